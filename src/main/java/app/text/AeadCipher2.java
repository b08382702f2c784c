/*
 * Encrypts a byte array under the scheme described by params.spec, optionally compressing it
 * first, and writes the ciphertext and tag into params. The serialized spec is bound into the tag
 * as extra data. A 12- or 16-byte nonce is either checked or generated and stored back into
 * params.iv. Specs with a short nonce take a single-wrapper path; the others split the key into
 * halves, producing the ciphertext with one half and the tag with the other.
 */
package app.text;

public class AeadCipher2 extends CipherBase {

    public void transform(byte[] input, byte[] output, CipherParams2 params) {
        this.checkParams(input, params, true);
        String compression = params.spec.getName();
        // Compression runs only when the spec names one, and only the name in Constants2.NAME is
        // accepted; the compressed bytes then replace output for every later step.
        if (!ArrayCopies.isEmpty(compression)) {
            if (!compression.equals(Constants2.NAME)) {
                throw new ProtocolException(null, 102, StringPool.unscrambleString("", 609, 34, 79));
            }
            CompressionStream stream = new CompressionStream(null, new Object());
            stream.state = 0;
            stream.input = output;
            try {
                stream.running = true;
                stream.engine.reset();
                stream.process(true);
            } finally {
                stream.running = false;
            }
            output = stream.engine.finish();
        }
        ByteSink sink = new ByteSink();
        params.spec.writeTo(sink);
        int ivLength = params.spec.hasShortNonce() ? 12 : 16;
        // A caller-supplied nonce must already have the required length; an empty one is replaced
        // by fresh random bytes, so params.iv holds the nonce actually used on return.
        if (params.iv.nonce.length() > 0) {
            if (ivLength != params.iv.nonce.length()) {
                throw new ProtocolException(null, 117, StringPool.unscrambleString("", 0, 11, 121));
            }
        } else {
            params.iv.setNonce(CryptoUtils.randomBytes(ivLength));
        }
        if (params.spec.hasShortNonce()) {
            // Key, nonce and serialized spec go to separate queues of one wrapper with a 128-bit
            // tag length; ciphertext and tag are copied out and the method returns before the
            // key-length check below.
            CallWrapper wrapper = new CallWrapper(this, this);
            wrapper.mode = 0x06;
            wrapper.state2 = 0;
            wrapper.packetQueue.write(input);
            byte[] keyBytes = params.iv.getBytes();
            wrapper.state2 = 0;
            wrapper.inQueue.write(keyBytes);
            byte[] rawSpec = sink.toBytes();
            wrapper.ackQueue.write(rawSpec);
            wrapper.bitLength = 128;
            wrapper.setInput(output);
            wrapper.transfer(true);
            params.output.write(wrapper.buffer6.toBytes());
            params.tag.write(wrapper.chainBuffer.toBytes());
            return;
        }
        if (!params.spec.isSupported()) {
            throw new ProtocolException(null, 103, StringPool.unscrambleString("", 11, 33, 77));
        }
        int keyLength = input.length;
        // Only 32-, 48- or 64-byte keys pass, giving halves of 16, 24 or 32 bytes.
        if (keyLength != 32 && keyLength != 48 && keyLength != 64) {
            throw new ProtocolException(null, 106, StringPool.unscrambleString("", 535, 17, 4));
        }
        byte[] keyBytes = params.iv.getBytes();
        byte[] encodedLength = new byte[8];
        // Length of the serialized spec in bits, as eight big-endian bytes; a 20-byte spec gives
        // 160.
        AeadCipher2.writeLongBE(sink.data.length() * 8, encodedLength, 0);
        // The key is split in half: the first half for the tag, the second half for the cipher
        byte[] encKey = new byte[input.length / 2];
        System.arraycopy(input, 0, encKey, 0, encKey.length);
        byte[] macKey = new byte[input.length / 2];
        System.arraycopy(input, input.length / 2, macKey, 0, macKey.length);
        CallWrapper wrapper = new CallWrapper(null, new Object());
        wrapper.counter = 0;
        wrapper.mode = 0x00;
        wrapper.state2 = 0;

        wrapper.inQueue.write(keyBytes);
        wrapper.state2 = 0;
        wrapper.packetQueue.write(macKey);
        wrapper.state2 = 0;
        wrapper.inputBuffer.write(output);
        wrapper.transfer(true);
        byte[] ciphertext = wrapper.buffer6.toBytes();
        // The tag is computed from the first key half over the spec, nonce, ciphertext and encoded
        // length, and written truncated to half the key length.
        byte[] tag = AeadCipher2.encryptAes(encKey, sink.toBytes(), keyBytes, ciphertext, encodedLength, keyLength / 2);
        params.tag.writeTruncated(tag, keyLength / 2);
        params.output.write(ciphertext);
    }

}
