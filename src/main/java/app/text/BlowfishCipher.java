/*
 * Encrypts one 8-byte block held in the inherited buffer with Blowfish. The constructor expands
 * the key through BlowfishCore into an 18-word P-array and four 256-word S-boxes. encryptRegister
 * then either hands the block to BlowfishCore.crypt or runs the Feistel rounds inline on two
 * 32-bit halves.
 */
package app.text;

/** Blowfish block cipher engine. */
public class BlowfishCipher extends FeedbackMode {
    public int[] pArray;
    public int[] s0, s1, s2, s3;

    public BlowfishCipher(byte[] key, byte[] iv, int modeOverride, int streamMode, int padType) {
        super(iv, 8, 8, modeOverride, streamMode, padType);
        pArray = new int[18];
        s0 = new int[256]; s1 = new int[256]; s2 = new int[256]; s3 = new int[256];
        BlowfishCore.expandKey(key, pArray, s0, s1, s2, s3);
        // Set only after key expansion has filled the tables.
        initialized = true;
    }

    @Override
    public void encryptRegister() throws Exception {
        if (mode == 4 || mode == 3) {
            BlowfishCore.crypt(buffer, pArray, s0, s1, s2, s3);
            return;
        }
        int[] left = new int[1], right = new int[1];
        byte[] in = buffer;
        int[] p = pArray, ss0 = s0, ss1 = s1, ss2 = s2, ss3 = s3;
        left[0] = BlowfishCore.readWord(in, 0);
        right[0] = BlowfishCore.readWord(in, 4);
        left[0] ^= p[17];
        // Subkeys go from p[17] down to p[0]. Each pass uses indices i and i-1, so i = 16, 14,
        // ..., 2 covers p[16] through p[1].
        for (int i = 16; i > 0; i -= 2) {
            right[0] = BlowfishCore.round(p, ss0, ss1, ss2, ss3, right[0], left[0], i);
            left[0] = BlowfishCore.round(p, ss0, ss1, ss2, ss3, left[0], right[0], i - 1);
        }
        right[0] ^= p[0];
        // The halves are swapped back before writing, undoing the swap left by the last round.
        int tmp = left[0]; left[0] = right[0]; right[0] = tmp;
        BlowfishCore.writeWord(left[0], in, 0);
        BlowfishCore.writeWord(right[0], in, 4);
    }
}
