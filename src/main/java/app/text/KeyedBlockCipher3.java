/*
 * Expands the key into four words once during construction, then each process call transforms the
 * inherited state with those words.
 */
package app.text;

public class KeyedBlockCipher3 extends AbstractEncryptor {

    public int[] keyWords;

    public KeyedBlockCipher3(byte[] key, byte[] input, int offsetA, int offsetB, int keySize) {
        super(input, input.length, input.length, offsetA, offsetB, keySize);
        keyWords = new int[4];
        CipherUtil.expandKey(key, keyWords);
        initialized = true;
    }

    @Override
    public void process() throws Exception {
        CipherUtil.transform(state, keyWords);
    }
}
