/*
 * Builds a mask of maskLen bytes by repeatedly running the algorithm's object over data followed
 * by a 4-byte big-endian counter that starts at 0. It copies each round's output into the mask one
 * after another and cuts the final round short to fit.
 */
package app.text;

public class MaskGenerator {
    public String algorithm = StringHelper.stringFour(0, 4, 125);

    /**
     * A null name is refused, so algorithm is never null when generateMask creates the object.
     */
    public void setAlgorithm(String str) throws Exception {
        if (str == null) {
            throw new NullArgumentException(StringPool.unscrambleString("", 4, 5, 82));
        }
        this.algorithm = str;
    }

    public byte[] generateMask(byte[] data, int maskLen) throws CryptoException {
        if (data == null) {
            throw new NullArgumentException(StringPool.unscrambleString("", 9, 7, 38));
        } else if (maskLen < 0) {
            throw new IndexOutOfBoundsException(StringPool.unscrambleString("", 16, 39, 48));
        } else {
            // A maskLen of 0 skips the loop and returns an empty array.
            byte[] mask = new byte[maskLen];
            BlockCipher cipherObj = CryptoUtils.DEFAULT.createCipher(this.algorithm);
            int i = 0;
            byte[] bytes = new byte[4];
            // blockSize is in bits, so dividing by 8 gives the output bytes per round. For
            // example, 256 bits gives 32 bytes, and a maskLen of 40 needs two rounds, with only 8
            // bytes taken from the second.
            int i2 = cipherObj.blockSize / 8;
            int digit = 0;
            while (i < maskLen) {
                bytes[0] = (byte) (digit >> 24);
                bytes[1] = (byte) (digit >> 16);
                bytes[2] = (byte) (digit >> 8);
                bytes[3] = (byte) digit;
                byte[] dataCopy = new byte[data.length];
                int length = data.length;
                cipherObj.update(data, 0, length);
                System.arraycopy(data, 0, dataCopy, 0, length);
                cipherObj.update(bytes, 0, 4);
                cipherObj.output = cipherObj.finish();
                System.arraycopy(bytes, 0, new byte[4], 0, 4);
                byte[] obj = cipherObj.output;
                // remain is what the mask still needs, and it caps the copy in the final round.
                int remain = maskLen - i;
                if (i2 <= remain) {
                    System.arraycopy(obj, 0, mask, i, i2);
                } else {
                    System.arraycopy(obj, 0, mask, i, remain);
                }
                // The reset is needed so the next round processes only data plus the new counter,
                // without anything left over from this round.
                cipherObj.reset();
                digit++;
                i += i2;
            }
            return mask;
        }
    }
}
