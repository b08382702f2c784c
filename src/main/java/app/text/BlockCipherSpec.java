/*
 * Sets up a cipher with 128-bit blocks, a 128-bit default key and one KeySizeRange(128, 256, 64)
 * for each direction, then builds encryptors and decryptors from these same settings.
 */
package app.text;

public class BlockCipherSpec extends BaseBlockCipher {

    public BlockCipherSpec() {
        this.encryptParams = new KeySizeRange[]{new KeySizeRange(128, 256, 64)};
        this.decryptParams = new KeySizeRange[]{new KeySizeRange(128, 256, 64)};
        this.keyBits = 128;
        this.blockBits = 128;
        this.maxKeyBits = 256;
        this.rounds = 1;
        this.mode = 1;
    }

    @Override
    public BlockCipher createEncryptor(byte[] key, byte[] iv) throws CryptoException {
        // The key length goes in as bytes, so the default 128 bits becomes 16, while the block
        // size stays in bits.
        return new BlockEncryptor(key, iv, this.rounds, this.mode, this.keyBits / 8, this.blockBits);
    }

    @Override
    public void initKeySchedule() throws CryptoException {
        // The random IV is keyBits / 8 bytes long, 16 by default, and does not depend on
        // blockBits.
        setIv(CryptoUtils.randomBytes(this.keyBits / 8));
    }

    @Override
    public void initState() throws CryptoException {
        // The random key is always maxKeyBits / 8 = 32 bytes, whatever keyBits is set to.
        setKey(CryptoUtils.randomBytes(this.maxKeyBits / 8));
    }

    @Override
    public BlockCipher createDecryptor(byte[] key, byte[] iv) throws CryptoException {
        return new BlockDecryptor(key, iv, this.rounds, this.mode, this.keyBits / 8, this.blockBits);
    }
}
