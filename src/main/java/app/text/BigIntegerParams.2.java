/*
 * Builds a key pair from the input key's state through the registered provider and keeps it as
 * left, which the byte accessors read while setBytes writes into input; prepare must run, directly
 * or through reload, before getData or getBytes.
 */
package app.text;

public class BigIntegerParams extends AbstractParams {
    public KeyInfo left = null;
    public KeyInfo input = null;

    public void prepare() throws KeyException {
        int state = this.input.state;
        ContextHandle context = KeyContext.current;
        String h = SdkUtils.unscrambleString("",
                1001, 4, 44);
        // The spec name is unscrambled first and handed to the registered provider.
        KeyGenSpec keygenSpec = KeyProviderRegistry.provider.create(h);
        Object keypair;
        // The registered provider decides which kind of spec was returned
        if (KeyProviderRegistry.provider instanceof AsymmetricKeyProvider) {
            AsymmetricKeyHolder holder = (AsymmetricKeyHolder) keygenSpec;
            holder.keyState = state;
            keypair = holder.useKeyPair(true);
        } else {
            AlternateKeyParams params = (AlternateKeyParams) keygenSpec;
            params.enabled = false;
            params.spec.state = state;
            keypair = params.createKey(true);
        }
        this.left = (KeyInfo) keypair;
    }

    @Override
    public byte[] getData() {
        return getBytes();
    }

    @Override
    public byte[] getBytes() {
        // Legacy keys are serialized with false; other keys return their stored signature.
        return left.isLegacyState() ? this.left.serialize(false) : this.left.signature;
    }

    @Override
    public void reload(int i) throws KeyException {
        // The index is ignored; left is rebuilt from input's current state.
        prepare();
    }

    @Override
    public void setBytes(byte[] input) {
        if (this.input.isLegacyState()) {
            this.input.parseKeys(input);
            byte[] publicKey = this.input.publicKey;
            // Eight bits per public key byte, so 32 bytes give 256; no key gives 0.
            this.bitLength = publicKey == null ? 0 : publicKey.length * 8;
        } else {
            this.input.signature = input;
            this.bitLength = input.length * 8;
        }
    }
}
