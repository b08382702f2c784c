/*
 * Reads bit fields from data[pos..limit). It returns them lowest bit first and keeps the bits not
 * yet consumed in bitBuffer, with bitCount saying how many are valid. readBits and readBitsQuiet
 * peek and then consume. readBytes first drains the whole buffered bytes, then copies raw input.
 * Callers must set data, pos and limit before reading.
 */
package app.text;

public class BitReader {
    public byte[] data;
    public int pos = 0;
    public int limit = 0;
    public int bitBuffer = 0;
    public int bitCount = 0;

    /**
     * Returns -1 when the input cannot supply n bits, and then consumes nothing.
     */
    public int readBits(int n) throws ApiException {
        int bits = this.peekBits(n);
        if (bits != -1) {
            this.bitBuffer >>= n;
            this.bitCount -= n;
        }
        return bits;
    }

    public int readBitsQuiet(int n) {
        int bits = this.peekBits(n);
        if (bits != -1) {
            this.bitBuffer >>= n;
            this.bitCount -= n;
        }
        return bits;
    }

    // Refills the bit buffer from the input (two bytes at a time, one at the end) and returns the low n bits, or -1 if not enough input remains.
    public int peekBits(int n) {
        // A single refill is enough only when n is at most 16. Example: bitCount 3 and n 9 loads
        // two bytes shifted left by 3, making bitCount 19.
        if (this.bitCount < n) {
            if (this.pos == this.limit) {
                return -1;
            }
            if (this.pos == this.limit - 1) {
                // With one byte left that still cannot cover n, that byte stays unread.
                if (this.bitCount + 8 < n) {
                    return -1;
                }
                this.bitBuffer |= (this.data[this.pos++] & 0xFF) << this.bitCount;
                this.bitCount += 8;
            } else {
                this.bitBuffer |= ((this.data[this.pos++] & 0xFF | (this.data[this.pos++] & 0xFF) << 8) << this.bitCount);
                this.bitCount += 16;
            }
        }
        // Masks the low n bits; for example, n 5 gives (1<<5)-1 = 31.
        return this.bitBuffer & (1 << n) - 1;
    }

    /**
     * Assumes at least n bits are buffered, as after a successful peekBits(n).
     */
    public void skipBits(int n) {
        this.bitBuffer >>= n;
        this.bitCount -= n;
    }

    public int available() {
        // Counts whole bytes only, so 10 unread input bytes plus 12 buffered bits gives 11.
        return this.limit - this.pos + (this.bitCount >> 3);
    }

    public int readBytes(byte[] b, int pos, int len) {
        int cnt;
        // Buffered bytes come out first, low byte first, because they precede pos in the input.
        for (cnt = 0; this.bitCount > 0 && len > 0; --len, ++cnt, ++pos) {
            b[pos] = (byte)this.bitBuffer;
            this.bitBuffer >>= 8;
            this.bitCount -= 8;
        }
        if (len == 0) {
            return cnt;
        }
        if (len > this.limit - this.pos) {
            len = this.limit - this.pos;
        }
        System.arraycopy(this.data, this.pos, b, pos, len);
        this.pos += len;
        // keep the remaining input aligned to two-byte reads
        if ((this.pos - this.limit & 1) != 0) {
            this.bitBuffer = this.data[this.pos++] & 0xFF;
            this.bitCount = 8;
        }
        return cnt + len;
    }
}
