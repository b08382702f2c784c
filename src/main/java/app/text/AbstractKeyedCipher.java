/*
 * Builds encryptors and decryptors by passing the stored key, IV, nonce and second IV to two
 * abstract factory methods that subclasses implement. It also checks a second key size against a
 * list of allowed ranges. Encryption calls initState first when no key is set yet, while
 * decryption makes no such call.
 */
package app.text;

public abstract class AbstractKeyedCipher extends BaseBlockCipher {
    public byte[] iv2 = new byte[0];
    public byte[] nonce = new byte[0];
    /**
     * Stays null until assigned, yet setKeySize2 iterates it for any nonzero size, so it must be
     * set before then.
     */
    public KeySizeRange[] keySizeRanges = null;
    public int keySize2;

    static {
        // Results are discarded; only the decoding side effects matter.
        StringPool.unscrambleString("",
                0, 7, 16);
        StringPool.unscrambleString("",
                7, 17, 87);
        StringPool.unscrambleString("",
                24, 7, 3);
    }

    @Override
    public BlockCipher createEncryptor() throws CryptoException {
        if (this.key == null) {
            initState();
        }
        return createSpec(this.key, this.iv, this.nonce);
    }

    public void setKeySize2(int keySize2Bits) throws CryptoException {
        // Zero skips validation and is stored as is.
        if (keySize2Bits != 0) {
            boolean valid = false;
            search:
            for (KeySizeRange range : this.keySizeRanges) {
                // For a range with start 128, end 256 and step 64, sizes 128, 192 and 256 pass,
                // while 160 throws.
                for (int i = range.start; i <= range.end; i += range.step) {
                    if (i == keySize2Bits) {
                        valid = true;
                        break search;
                    }
                }
            }
            if (!valid) {
                throw new CryptoException(StringPool.unscrambleString("", 31, 24, 104));
            }
        }
        this.keySize2 = keySize2Bits;
    }

    @Override
    public void setIv(byte[] iv) {
        // Stores a copy, so later changes to the caller's array leave this IV unchanged; a null
        // argument throws NullPointerException.
        this.iv = (byte[]) iv.clone();
    }

    @Override
    public BlockCipher createDecryptor() throws CryptoException {
        return createSpecWithIv(this.key, this.iv, this.nonce, this.iv2);
    }

    @Override
    public BlockCipher createDecryptor(byte[] iv, byte[] nonce) throws CryptoException {
        return createSpecWithIv(iv, nonce, this.nonce, this.iv2);
    }

    @Override
    public BlockCipher createEncryptor(byte[] iv, byte[] nonce) throws CryptoException {
        return createSpec(iv, nonce, this.nonce);
    }

    public boolean supportsKeySize(int bits) {
        return true;
    }

    public abstract AeadTransform createSpec(byte[] key, byte[] iv, byte[] nonce) throws CryptoException;

    public abstract AeadTransform createSpecWithIv(byte[] key, byte[] iv, byte[] nonce, byte[] iv2) throws CryptoException;
}
