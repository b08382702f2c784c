/*
 * Sets up a cipher with one 256-bit valid key range, a 512-bit range-table entry, 512-bit key and
 * IV sizes and a 256-bit block. It builds CBC encryptors and decryptors that share its rounds,
 * flags and seed.
 */
package app.text;

/** Cipher factory with fixed key and block sizes. */
public class CipherFactory extends BaseBlockCipher {
    public long seed = 0L;

    public CipherFactory() {
        this.validRanges = new KeySizeRange[]{ new KeySizeRange(256, 256, 0) };
        this.rangeTable = new KeySizeRange[]{ new KeySizeRange(512, 512, 0) };
        this.keySize = 512; this.ivBits = 512; this.blockSize = 256; this.flags = 1;
    }

    @Override
    public CipherEngine createEncryptor(byte[] state, byte[] keySchedule) throws KeyException {
        return new CbcEncryptor(state, keySchedule, this.rounds, flags, seed);
    }

    @Override
    public CipherEngine createDecryptor(byte[] state, byte[] keySchedule) throws KeyException {
        return new CbcDecryptor(state, keySchedule, this.rounds, flags, seed);
    }

    @Override
    public void initKeySchedule() throws KeyException {
        // Draws keySize / 8 = 64 random bytes and installs them as the IV.
        setIv(CryptoUtils.randomBytes(keySize / 8));
    }

    @Override
    public void initState() throws KeyException {
        // Draws blockSize / 8 = 32 random bytes and installs them as the key.
        setKey(CryptoUtils.randomBytes(blockSize / 8));
    }

    @Override
    public void setIv(byte[] iv) { this.iv = iv.clone(); }
}
