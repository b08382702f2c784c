package app.text;

/**
 * Holds a local key state and an input key state and derives shared bytes from them.
 */
public class BigIntegerParams extends EncodedParams
{
    public KeyState left = null;
    public KeyState input = null;

    /**
     * Derives the shared bytes from the local key state and the input key state.
     */
    @Override
    public byte[] encodeBytes() throws KeyException
    {
        KeyState localKey = this.left;
        KeyState inputKey = this.input;
        CryptoProvider crypto = CryptoUtils.DEFAULT;
        byte[] shared = null;

        if( localKey == null )
            throw new KeyException(SdkUtils.unscrambleString("", 918, 42, 0x74));

        if( localKey.state != inputKey.state )
        {
            throw new KeyException(SdkUtils.unscrambleString("", 960, 41, 0x16));
        }

        if( CipherProvider.instance instanceof CodecResolver )
        {
            boolean legacy = false;
            shared = AsymmetricKeyHolder.deriveSharedSecret(localKey, inputKey, null, false, legacy, null);
        }
        else
        {
            byte[] localKeyBytes = localKey.keyBytes;
            if( localKey.isLegacyState() )
                localKeyBytes = localKey.privateKey;

            shared = AlternateKeyParams.derive(localKeyBytes, inputKey, false);
        }

        return shared;
    }

    @Override
    public byte[] toBytes() throws KeyException
    {
        return encodeBytes();
    }
}
