/*
 * Collects bytes into one growing ByteArrayBuilder through several append paths, compares the
 * collected bytes with a String, and clears them on finish or on a null block.
 */
package app.text;

public class DataBuffer {
    public ByteArrayBuilder buffer=new ByteArrayBuilder();

    /**
     * A null array is skipped, and the method returns 0 in every case.
     */
    public int update(byte[] data) {
        if (data != null) {
            this.buffer.append(data);
        }
        return 0;
    }

    /**
     * A zero or negative len appends nothing, so only the first len bytes of data are ever taken.
     */
    public int updatePrefix(byte[] data, int len) {
        if (len > 0) {
            this.buffer.append(data, 0, len);
        }
        return 0;
    }

    @Override
    public boolean equals(Object str) {
        if (str instanceof String) {
            String str2 = (String) str;
            if (str2 == null) {
                str2 = "";
            }
            byte[] byteArray = this.buffer.toByteArray();
            String str3 = ArrayCopies.text;
            return new String(byteArray).equals(str2);
        }
        return super.equals(str);
    }

    public int processBlock(byte[] data) {
        // A null block acts as an end marker and clears everything collected so far.
        if (data == null) {
            finish();
            return 0;
        }
        this.buffer.addBlock(data);
        return 0;
    }

    public int updateWithLength(byte[] data, int len) {
        if (len >= 0) {
            this.buffer.addBlock(data, 0, len);
        }
        return 0;
    }

    public int finish() {
        this.buffer.clear();
        return 0;
    }
}
