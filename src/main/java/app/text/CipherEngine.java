/*
 * Fills the caller's data1 and data2 buffers, in that order, with one derived byte stream as long
 * as both together. When algorithm contains a fixed marker substring, the stream comes from
 * SignatureVerifier.transform. Otherwise it is built from chained hashes of the previous block,
 * the password bytes and initVector, with each block rehashed for the requested number of
 * iterations. The existing contents of both buffers are overwritten.
 */
package app.text;

public class CipherEngine {
    public static byte[] EMPTY = new byte[0];
    public String algorithm = StringHelper.stringThree(0, 3, 27);
    public String password = "";
    public byte[] initVector = new byte[0];

    public void process(int iterations, byte[] data1, byte[] data2, boolean reverse)
            throws CryptoException {

        // Null buffers count as zero bytes and are skipped when the result is copied out.
        int length = 0;
        if (data1 != null)
            length += data1.length;
        if (data2 != null)
            length += data2.length;

        byte[] initialVector = initVector;
        byte[] output;

        // check to determine algorithm
        if (algorithm.toLowerCase()
                .indexOf(
                        SdkUtils.unscrambleString("U]/eanm", 3, 4,
                                10)) >= 0) {
            output = SignatureVerifier.transform(iterations, algorithm,
                    password.getBytes(), initialVector, length);
        } else {

            // Default algorithm
            Digest hasher = CipherProvider.DEFAULT.create(algorithm);

            byte[] keyVal = EMPTY;

            if (password != null && password.length() > 0) {
                keyVal = password.getBytes();
            }

            if (initialVector == null) {
                initialVector = EMPTY;
            }

            output = new byte[length];
            byte[] currentVal = EMPTY;

            int pos = 0;
            // Each pass produces one digest-sized block and copies only as much as still fits. For
            // example, with a 20-byte digest and length 30, the first pass fills bytes 0-19 and
            // the second fills 20-29, dropping the rest of its digest. Every block after the first
            // is seeded with the previous block's final value.
            while (pos < length) {

                hasher.reset();
                int len;

                // the previous block goes before the key, or after it when reversed
                if (!reverse) {
                    len = currentVal.length;
                    hasher.update(currentVal, 0, len);
                    System.arraycopy(currentVal, 0, currentVal, 0, len);
                }

                len = keyVal.length;
                hasher.update(keyVal, 0, len);
                System.arraycopy(keyVal, 0, keyVal, 0, len);

                if (reverse) {
                    len = currentVal.length;
                    hasher.update(currentVal, 0, len);
                    System.arraycopy(currentVal, 0, currentVal, 0, len);
                }

                len = initialVector.length;
                hasher.update(initialVector, 0, len);
                hasher.lastDigest = hasher.finish();
                System.arraycopy(initialVector, 0, new byte[len], 0, len);

                currentVal = hasher.lastDigest;
                // Extra rounds rehash the block alone; with iterations of 1 or less this loop is
                // skipped and the single keyed hash is used.
                for (int i = 1; i < iterations; i++) {
                    hasher.reset();
                    currentVal = hasher.process(currentVal);
                }
                for (int i = 0; pos < length && i < currentVal.length; i++, pos++) {
                    output[pos] = currentVal[i];
                }
            }
        }

        // data1 takes the first data1.length bytes of the stream and data2 the bytes that follow.
        int pos = 0;
        if (data1 != null) {
            System.arraycopy(output, pos, data1, 0, data1.length);
            pos += data1.length;
        }
        if (data2 != null) {
            System.arraycopy(output, pos, data2, 0, data2.length);
        }
    }

}
