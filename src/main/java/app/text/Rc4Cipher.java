/*
 * RC4 stream cipher: setKey runs the key schedule over a 256-entry state, and process XORs data
 * with keystream, carrying the i and j indices between calls so that successive calls continue one
 * stream.
 */
package app.text;

public class Rc4Cipher extends Codec {
    public int[] sbox = new int[256];
    public int[] indices;

    public Rc4Cipher() {
        this.indices = new int[]{0, 0};
    }

    public void setKey(byte[] key) {
        int[] iArr = this.indices;
        // The indices are reset even for a null or empty key, and in that case the existing sbox
        // is left as it is.
        iArr[0] = 0;
        iArr[1] = 0;
        if (key != null && key.length != 0) {
            int i = 0;
            while (true) {
                int[] iArr2 = this.sbox;
                if (i >= iArr2.length) {
                    break;
                }
                iArr2[i] = i;
                i++;
            }
            int j = 0;
            for (int i2 = 0; i2 < this.sbox.length; i2++) {
                // Key bytes are signed, but masking with 255 keeps j in 0..255, and the key
                // repeats cyclically over the 256 steps.
                j = ((this.sbox[i2] + j) + key[i2 % key.length]) & 255;
                int[] iArr3 = this.sbox;
                int temp = iArr3[i2];
                iArr3[i2] = iArr3[j];
                iArr3[j] = temp;
            }
        }
    }

    // XORs data with the next keystream bytes, in place.
    @Override

    public void process(byte[] data) {
        if (data != null && data.length > 0) {
            int i = this.indices[0];
            int j = this.indices[1];
            for (int n = 0; n < data.length; n++) {
                i = (i + 1) & 255;
                j = (j + this.sbox[i]) & 255;
                int[] iArr = this.sbox;
                int temp = iArr[i];
                iArr[i] = iArr[j];
                iArr[j] = temp;
                int k = this.sbox[(this.sbox[i] + this.sbox[j]) & 255];
                // Encrypting and decrypting are the same operation, given the same key and stream
                // position.
                data[n] = (byte) ((data[n] ^ k) & 255);
            }
            // Saving i and j lets the next call pick up the stream where this one stopped.
            int[] iArr2 = this.indices;
            iArr2[0] = i;
            iArr2[1] = j;
        }
    }
}
