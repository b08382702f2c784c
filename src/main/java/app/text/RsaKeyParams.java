/*
 * Holds RSA private key parts as big integers. Each part is null until it is set.
 */
package app.text;

import java.math.BigInteger;

/**
 * RSA private key components.
 */
public class RsaKeyParams extends app.text.CertOwner {
    public BigInteger modulus = null;

    public BigInteger publicExponent = null;

    public BigInteger privateExponent = null;

    public BigInteger prime1 = null;

    public BigInteger prime2 = null;

    public BigInteger exponent1 = null;

    public BigInteger exponent2 = null;

    public BigInteger coefficient = null;

    public RsaKeyParams() {
        version = 1;
    }

    /**
     * Returns the modulus size in bits, for example 2048 for a 2048-bit modulus, or 0 while the
     * modulus is unset.
     */
    @Override
    public int keySize() {
        return (modulus != null) ? modulus.bitLength() : 0;
    }

}
