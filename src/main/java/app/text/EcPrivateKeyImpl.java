/*
 * Holds an elliptic-curve private key as a secret scalar, two point coordinates, curve parameters
 * and a label, served through ECPrivateKey. getEncoded builds a PrivateKeyInfo whose KeyState type
 * is derived from the label. Each of the three numbers is then fitted to that type's length before
 * encoding.
 */
package app.text;

import java.math.BigInteger;
import java.security.interfaces.ECPrivateKey;
import java.security.spec.ECParameterSpec;

public class EcPrivateKeyImpl implements ECPrivateKey {
    public BigInteger secretValue;
    public BigInteger pointX;
    public BigInteger pointY;
    public ECParameterSpec params;
    public String label;

    public EcPrivateKeyImpl(final BigInteger secretValue, final BigInteger pointX, final BigInteger pointY, final ECParameterSpec params, final String label) {
        this.secretValue = secretValue;
        this.pointX = pointX;
        this.pointY = pointY;
        this.params = params;
        this.label = label;
    }

    @Override
    public String getAlgorithm() {
        return ArchiveFile.KEY_TYPE_THREE;
    }

    @Override
    public String getFormat() {
        return "";
    }

    @Override
    public byte[] getEncoded() {
        final PrivateKeyInfo privateKeyInfo = new PrivateKeyInfo();
        (privateKeyInfo.keyState = new KeyState()).state = KeyState.typeCodeOf(this.label);
        // BigInteger.toByteArray is big-endian two's complement, so its length can vary with the
        // value; for example, a 32-byte value with its top bit set yields 33 bytes. Hence each
        // number passes through KeyState.resize with the length KeyState.sizeOf gives.
        privateKeyInfo.keyState.privateKey = KeyState.resize(this.secretValue.toByteArray(), KeyState.sizeOf(privateKeyInfo.keyState.state));
        privateKeyInfo.keyState.publicKey = KeyState.resize(this.pointX.toByteArray(), KeyState.sizeOf(privateKeyInfo.keyState.state));
        privateKeyInfo.keyState.sharedSecret = KeyState.resize(this.pointY.toByteArray(), KeyState.sizeOf(privateKeyInfo.keyState.state));
        return privateKeyInfo.encode();
    }

    @Override
    public ECParameterSpec getParams() {
        return this.params;
    }

    @Override
    public BigInteger getS() {
        return this.secretValue;
    }
}
