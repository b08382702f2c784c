/*
 * The encrypting engine. It derives 32-entry DES key schedules from consecutive 8-byte slices of
 * the key. For each block, it runs TripleDesCipher.cryptBlock on the inherited block buffer.
 */
package app.text;

public class TripleDesEngine extends AbstractEncryptor {

    public int[] key1Schedule;
    public int[] key2Schedule;
    public int[] key3Schedule;

    public TripleDesEngine(final byte[] array, final byte[] array2, final int n, final int n2, final int n3) {
        super(array2, 8, 8, n, n2, n3);
        this.key1Schedule = new int[32];
        this.key2Schedule = new int[32];
        this.key3Schedule = new int[32];
        DesCore.loadKeySchedule(array, 0, this.key1Schedule);
        DesCore.loadKeySchedule(array, 8, this.key2Schedule);
        // Only a key of exactly 24 bytes yields a third schedule; otherwise the first schedule is
        // reused as the third.
        if (array.length == 24) {
            this.key3Schedule = new int[32];
            DesCore.loadKeySchedule(array, 16, this.key3Schedule);
        } else {
            this.key3Schedule = this.key1Schedule;
        }
        this.initialized = true;
    }

    @Override
    public void processBlocks() throws Exception {
        TripleDesCipher.cryptBlock(this.block, this.key1Schedule, this.key2Schedule, this.key3Schedule);
    }
}
