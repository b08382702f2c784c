/*
 * Recovers a payload from CipherParams2 using the data argument as key material, choosing GCM or a
 * CBC-plus-HMAC construction from the header. The header first writes its associated data into a
 * ByteSink that both branches read. Each branch loads the key, IV and input into a CallWrapper,
 * runs it and takes its output buffer. Any failure becomes a ProtocolException with a numeric
 * code. If the header names a compression identifier, that output is then passed through
 * CompressionStream before it is returned.
 */
package app.text;

public class AeadCipher2 extends CipherBase {

    public byte[] transform(byte[] data, CipherParams2 p) {
        byte[] out;
        ByteSink ad = new ByteSink();
        checkParams(data, p, false);
        // Both branches read this sink, so it must be filled before the branch is chosen.
        p.header.writeAad(ad);
        if (p.header.isGcm()) {
            try {
                // The key, IV, associated data, tag and ciphertext all go into one context, and a
                // single run produces the output, so a tag failure comes out of run().
                CallWrapper ctx = new CallWrapper(this, this);
                ctx.mode = 6;
                ctx.position = 0;
                ctx.keyBuffer.write(data);
                byte[] key = p.iv.toByteArray();
                ctx.position = 0;
                ctx.ivBuffer.write(key);
                byte[] sendCounter = ad.toByteArray();
                ctx.aadBuffer.write(sendCounter);
                byte[] receiveCounter = p.tag.toByteArray();
                ctx.tagBuffer.write(receiveCounter);
                byte[] mask = p.ciphertext.toByteArray();
                ctx.position = 0;
                ctx.inputBuffer.write(mask);
                ctx.run(false);
                out = ctx.outputBuffer.toByteArray();
            } catch (Exception e) {
                // Any exception from the GCM path, including a failed run, is rethrown as code 115
                // with the cause's description appended.
                throw new ProtocolException(null, 115, StringPool.get("", 44, 18, 39) + ProtocolException.describe(e));
            }
        } else if (p.header.isCbcHmac()) {
            byte[] key2 = p.iv.toByteArray();
            byte[] seq1 = p.ciphertext.toByteArray();
            byte[] mac1 = p.tag.toByteArray();
            if (data.length != 32 && data.length != 48 && data.length != 64) {
                throw new ProtocolException(null, 106, StringPool.get("", 552, 17, 96));
            }
            // first half of the key authenticates, second half decrypts
            byte[] block = new byte[data.length / 2];
            System.arraycopy(data, 0, block, 0, data.length / 2);
            byte[] block2 = new byte[data.length / 2];
            System.arraycopy(data, data.length / 2, block2, 0, data.length / 2);
            // bit length of the associated data
            byte[] ad2 = new byte[8];
            // For example, 20 bytes of associated data gives 160, written as eight big-endian
            // bytes.
            writeLongBE(ad.buffer.length() * 8, ad2, 0);
            CallWrapper dc = new CallWrapper(null, new Object());
            dc.padding = 0;
            dc.mode = 0;
            dc.position = 0;
            dc.ivBuffer.write(key2);
            dc.position = 0;
            dc.keyBuffer.write(block2);
            // Failures are only recorded here and thrown once after the tag check, so a failed
            // run, a wrong tag length and a tag mismatch all give the same code-115 error.
            boolean sane = true;
            dc.position = 0;
            dc.inputBuffer.write(seq1);
            try {
                dc.run(false);
            } catch (ProtocolException e2) {
                sane = false;
            }
            // For example, a 48-byte key needs a 24-byte tag.
            int macLength = data.length / 2;
            if (mac1.length != macLength) {
                sane = false;
            }
            // The value computed over the first key half, the associated data, IV, ciphertext and
            // bit length is compared against the received tag.
            byte[] computed = encryptAes(block, ad.toByteArray(), key2, seq1, ad2, data.length / 2);
            // compares every byte instead of stopping at the first mismatch
            for (int k = 0; k < data.length / 2 && k < mac1.length; k++) {
                if (computed[k] != mac1[k]) {
                    sane = false;
                }
            }
            if (!sane) {
                throw new ProtocolException(null, 115, StringPool.get("", 569, 40, 12));
            }
            out = dc.outputBuffer.toByteArray();
        } else {
            throw new ProtocolException(null, 103, StringPool.get("", 62, 33, 103));
        }
        // An empty compression string skips this step; any other value must match
        // AppConsts.COMPRESSION_ID or code 102 is thrown.
        String z = p.header.getCompression();
        if (z.length() > 0) {
            if (!z.equals(AppConsts.COMPRESSION_ID)) {
                throw new ProtocolException(null, 102, StringPool.get("", 643, 34, 107));
            }
            try {
                CompressionStream cz = new CompressionStream(null, new Object());
                int len = CompressionStream.counter;
                cz.level = 0;
                cz.input = out;
                try {
                    cz.active = true;
                    cz.output.reset();
                    cz.compress();
                } finally {
                    // The active flag is cleared even if compress() throws.
                    cz.active = false;
                }
                out = cz.output.bytes();
            } catch (ProtocolException e3) {
                throw new ProtocolException(null, 102, StringPool.get("", 677, 30, 117) + e3.getMessage());
            }
        }
        return out;
    }
}
