package app.text;

/**
 * Block cipher with an 8-byte block; the key is expanded into four words
 * that are applied for a configurable number of rounds.
 */
public class BlockCipherEngine extends app.text.AbstractEncryptor {
    public int[] keyWords = new int[4];
    public int rounds = 32;

    public BlockCipherEngine(byte[] encryptedData, byte[] parsedKey,
                             int range, int initialValue, int increment, int blockSize) {
        super(parsedKey, 8, 8, range, initialValue, blockSize);
        KeySchedule.expandKey(encryptedData, keyWords);
        rounds = increment;
        initialized = true;
    }

    @Override
    public void transform() throws Exception {
        KeySchedule.expandKey(key, keyWords, rounds);
    }
}
