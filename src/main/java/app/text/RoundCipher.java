/*
 * Transforms the inherited buffer in place with KeyScheduler, using round keys and a round count
 * produced by expanding the key.
 */
package app.text;

/** Block cipher engine whose round count comes from the key schedule. */
public class RoundCipher extends AbstractEncryptor {
    public int[] roundKeys;
    public byte[] keyBytes;
    public int rounds = 16;

    public RoundCipher(byte[] key, byte[] iv, int modeOverride, int streamMode, int padType) {
        super(iv, 8, 8, modeOverride, streamMode, padType);
        // Both tables are sized with the default of 16 before expandKey replaces rounds with its
        // return value.
        roundKeys = new int[rounds];
        keyBytes = new byte[rounds];
        rounds = KeyScheduler.expandKey(key, roundKeys, keyBytes);
        initialized = true;
    }

    @Override
    public void crypt() throws Exception {
        KeyScheduler.transformBlock(buffer, roundKeys, keyBytes, rounds);
    }
}
