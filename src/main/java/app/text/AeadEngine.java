/*
 * Implements a ChaCha-keystream AEAD authenticated with Poly1305, kept entirely in plain fields.
 * Callers set the key, nonce, AAD, tag and counter through init or initWithNonce, may pass data
 * through processData, and end each message with finish. The phase field tracks progress. The
 * first processData call after phase 0 derives the one-time MAC key from a keystream block,
 * authenticates the AAD and moves to phase 2, and finish returns phase to 0 so the next message
 * starts over. Outside streaming mode, the AAD and the data are each zero-padded to 16 bytes and
 * both lengths are appended, as in the ChaCha20-Poly1305 layout.
 */
package app.text;

public class AeadEngine {

    public Keystream keystream = new Keystream();
    public Poly1305 mac = new Poly1305();
    public int phase = 0;
    public long totalLength = 0;
    public boolean encrypting = true;
    public byte[] tag = new byte[16];
    public int tagBits = 128;
    public byte[] aad = null;
    public byte[] nonce = null;
    public byte[] key = null;
    public long counter = 0;

    public boolean streaming = false;

    public AeadEngine() {
        reset();
    }

    /**
     * Restores every field to its declared default and returns 0 in every case; the constructor
     * relies on it for the initial state.
     */
    public int reset() {
        keystream.reset();
        mac.reset();
        phase = 0;
        totalLength = 0;
        encrypting = true;
        tag = new byte[16];
        tagBits = 128;
        aad = null;
        nonce = null;
        key = null;
        counter = 0;
        streaming = false;
        return 0;
    }

    public void setStreaming(boolean s) {
        streaming = s;
    }

    /**
     * Sets the key, counter and direction along with the message parameters, but resets neither
     * keystream nor phase, so a call made in phase 2 does not re-derive the MAC key.
     */
    public void init(byte[] k, byte[] n, byte[] a, byte[] t, int tb, long c, boolean encrypt) {
        key = k;
        nonce = n;
        aad = a;
        tag = t;
        tagBits = tb;
        counter = c;
        encrypting = encrypt;
        mac.reset();
        totalLength = 0;
    }

    /**
     * Unlike init, this keeps the key, counter and direction and puts phase back to 0, so the next
     * processData call re-derives the MAC key for the new nonce.
     */
    public void initWithNonce(byte[] nonce, byte[] aad, byte[] tag, int tagBits) {
        this.nonce = nonce;
        this.aad = aad;
        this.tag = tag;
        this.tagBits = tagBits;
        keystream.reset();
        mac.reset();
        totalLength = 0;
        phase = 0;
    }

    public byte[] finish(byte[] input, int offset, int length) throws Exception {
        byte[] tag = this.tag;
        boolean encrypting = this.encrypting;
        if ((offset + length) > input.length) {
            throw new Exception(StringPool.unscrambleString("", 18, 58, 27));
        }
        byte[] subData = new byte[length];
        System.arraycopy(input, offset, subData, 0, length);
        // processData runs first so that, even for empty input, the MAC key and AAD are in place
        // before the phase check below.
        byte[] output = processData(subData, encrypting);
        if (phase != 2) throw new KeyException(StringPool.unscrambleString("", 76, 17, 18));
        if (!streaming) {
            byte[] block = new byte[8];
            // Pads the data to a 16-byte boundary: a totalLength of 20 gives lastLen 4 and 12 zero
            // bytes, and a multiple of 16 adds none.
            int lastLen = (int)(totalLength % 16);
            if (lastLen > 0) {
                int padLen = 16 - lastLen;
                byte[] pad = new byte[padLen];
                mac.update(pad, 0, padLen);
            }
            // The AAD length and then the data length are fed in as 8-byte little-endian words, in
            // that order.
            encodeLength(block, aad.length);
            mac.update(block, 0, 8);
            encodeLength(block, totalLength);
            mac.update(block, 0, 8);
        }
        {
            // Poly1305 finalization: pad the last partial block, reduce h and add s
            Poly1305 p = mac;
            byte[] out;
            int i;
            long f;
            // A partial final block gets a 1 byte after its data and zeros up to 16 before it is
            // processed.
            if (p.blockPos > 0) {
                byte[] padBlock = p.block;
                int pos = p.blockPos;
                padBlock[pos++] = 1;
                p.blockPos = pos;
                while (pos < 16) {
                    p.block[pos++] = 0;
                }
                p.processBlock(p.block, 16, 0, 0, p);
            }
            // Computes h + 5 across the 32-bit limbs with carries, and mask becomes all ones when
            // that sum reaches 2^130, selecting h + 5, which modulo 2^128 is h reduced by 2^130 -
            // 5; otherwise h is kept.
            long f0 = (0xffffffffL & (long) p.h[0]) + 5L;
            long f1 = (0xffffffffL & (long) p.h[1]) + (f0 >> 32);
            long f2 = (0xffffffffL & (long) p.h[2]) + (f1 >> 32);
            long f3 = (0xffffffffL & (long) p.h[3]) + (f2 >> 32);
            int mask = -((p.h[4] + (int) (f3 >> 32)) >> 2);
            int keep = ~mask;
            p.h[0] = ((int) f0 & mask) | (p.h[0] & keep);
            p.h[1] = (p.h[1] & keep) | ((int) f1 & mask);
            p.h[2] = (p.h[2] & keep) | ((int) f2 & mask);
            p.h[3] = ((int) f3 & mask) | (keep & p.h[3]);
            // s is then added limb by limb with carry and the final carry is dropped, so the tag
            // is taken modulo 2^128.
            f = (0xffffffffL & (long) p.h[0]) + (0xffffffffL & (long) p.s[0]);
            p.h[0] = (int) f;
            f = (0xffffffffL & (long) p.h[1]) + (f >> 32) + (0xffffffffL & (long) p.s[1]);
            p.h[1] = (int) f;
            f = (0xffffffffL & (long) p.h[2]) + (f >> 32) + (0xffffffffL & (long) p.s[2]);
            p.h[2] = (int) f;
            f = (0xffffffffL & (long) p.h[3]) + (f >> 32) + (0xffffffffL & (long) p.s[3]);
            p.h[3] = (int) f;
            out = new byte[16];
            i = 0;
            int out2 = 0;
            // Writes the four limbs little-endian, 4 bytes each, into the 16-byte result.
            while (out2 < 16) {
                out[out2] = (byte) (p.h[i] >> 0);
                out[out2+1] = (byte) (p.h[i] >> 8);
                out[out2+2] = (byte) (p.h[i] >> 16);
                out[out2+3] = (byte) (p.h[i] >> 24);
                out2 += 4;
                ++i;
            }
            p.macResult = out;
        }
        mac.macResult = mac.macResult;
        // Decryption compares the whole 16-byte MAC with the tag captured at entry and fails with
        // code 2001 on mismatch, while encryption copies the first tagBits / 8 bytes into
        // this.tag.
        if (!encrypting) {
            if (tag == null || tag.length == 0) {
                throw new KeyException(StringPool.unscrambleString("", 93, 15, 91));
            }
            if (!ArrayCopies.constantTimeEquals(tag, mac.macResult)) {
                throw new ProtocolException(null, 2001, StringPool.unscrambleString("", 108, 38, 28));
            }
        } else {
            if (this.tag == null) {
                this.tag = new byte[tagBits / 8];
            }
            System.arraycopy(mac.macResult, 0, this.tag, 0, tagBits / 8);
        }
        // Returning to phase 0 makes the next message re-derive the one-time key.
        phase = 0;
        return output;
    }

    public final byte[] processData(byte[] data, boolean encrypting) throws Exception {
        if (phase != 2) {
            // Running keystream.process over 64 zero bytes at the set counter gives the one-time
            // MAC key: bytes 0-15 load r and bytes 16-31 load s.
            byte[] initBlock = new byte[64];
            keystream.init(key, nonce, counter);
            keystream.process(initBlock);
            mac.loadWords(initBlock, 0, 16, mac.r);
            mac.loadWords(initBlock, 16, 16, mac.s);
            // clamp r
            mac.r[0] &= 0xfffffff;
            // The 0xffffffc masks on limbs 1-3 also clear their low two bits, as Poly1305 clamping
            // requires.
            mac.r[1] &= 0xffffffc;
            mac.r[2] &= 0xffffffc;
            mac.r[3] &= 0xffffffc;
            phase = 0;
            byte[] aadPad = aad;
            int lastAadLen = aadPad.length % 16;
            mac.update(aadPad, 0, aadPad.length);
            // AAD padding is skipped in streaming mode, matching finish, which then also skips
            // data padding and the lengths.
            if (lastAadLen > 0 && !streaming) {
                int padLen = 16 - lastAadLen;
                byte[] pad = new byte[padLen];
                mac.update(pad, 0, padLen);
            }
            phase = 1;
        }
        if (phase == 1) {
            phase = 2;
        }
        if (phase != 2) {
            throw new KeyException(StringPool.unscrambleString("", 0, 18, 75));
        }
        byte[] dataArr = data;
        // Null data is treated as empty, so totalLength is unchanged and the MAC receives no
        // bytes.
        if (dataArr == null) {
            dataArr = new byte[0];
        }
        totalLength += (long)dataArr.length;
        // The order flips with direction: encryption updates the MAC after keystream.process, and
        // decryption updates it before.
        if (encrypting) {
            keystream.process(dataArr);
            mac.update(dataArr, 0, dataArr.length);
        } else {
            mac.update(dataArr, 0, dataArr.length);
            keystream.process(dataArr);
        }
        return dataArr;
    }

    public static void encodeLength(byte[] out, long length) {
        // Writes length as 8 little-endian bytes, low 32 bits first; for example, 300 gives 2C 01
        // 00 00 00 00 00 00.
        int hi = (int)(length >> 32);
        if (out.length < 8) {
            out = new byte[8];
        }
        for (int i2 = 0; i2 < 4; i2 = (i2 + 1)) {
            out[i2] = (byte)(length >> ((i2) * 8));
        }
        for (int i2 = 0; i2 < 4; i2 = (i2 + 1)) {
            out[i2+4] = (byte)(hi >> ((i2) * 8));
        }
    }

}
