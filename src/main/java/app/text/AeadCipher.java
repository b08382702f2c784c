/*
 * Supplies a 96-bit-nonce authenticated cipher. The outer class fixes its size ranges and
 * defaults, draws a random 12-byte IV and a random key sized from keySize4, and returns an
 * Encryptor or a Decryptor bound to a key, nonce and associated data. Both inner transforms build
 * a key schedule with ChaChaCore.setupKey and then drive a BufferState through ChaChaUtil.
 * Whenever the state's length field is not 2, they reset it and load the nonce and AAD before any
 * data. The Encryptor's doFinal produces ciphertext and stores the tag for getTag, and the
 * Decryptor's doFinal returns plaintext only after its recomputed tag matches the expected one.
 */
package app.text;

public class AeadCipher extends AbstractKeyedCipher {
    public AeadCipher() throws KeyException {
        this.rangeTable = new KeySizeRange[] {new KeySizeRange(128, 128, 0)};
        this.validRanges = new KeySizeRange[] {new KeySizeRange(128, 256, 8)};
        this.keySizeRanges = new KeySizeRange[] {new KeySizeRange(96, 128, 8)};

        this.keySize4 = 256;
        this.blockSize3 = 128;
        this.tagSize = 128;

        // 12 * 8 gives 96 bits, the nonce size, which createSpec and createSpecWithIv later pass
        // on as keySize2.
        this.setKeySize2(12 * 8);
    }

    @Override
    public void initKeySchedule() throws KeyException {
        // A fresh 12-byte IV is drawn on each call, matching the 96 bits set in the constructor.
        this.setIv(CryptoUtils.randomBytes(12));
    }

    @Override
    public void initState() throws KeyException {
        // keySize4 is 256, so this draws a 32-byte key.
        this.setKey(CryptoUtils.randomBytes(this.keySize4 / 8));
    }

    @Override
    public AeadTransform createSpec(byte[] key, byte[] nonce, byte[] adata) throws KeyException {
        return new Encryptor(key, nonce, adata, this.keySize2, this.tagSize);
    }

    @Override
    public AeadTransform createSpecWithIv(byte[] key, byte[] nonce, byte[] adata, byte[] tag) throws KeyException {
        return new Decryptor(key, nonce, adata, tag, this.keySize2, this.tagSize);
    }

    public class Encryptor extends AbstractEncryptor implements AeadTransform {
        {
            // Instance initializers run after super() returns and before the constructor body, so
            // these defaults, including the 96-bit (2 * 6 * 8) tagBits, are overwritten by the
            // constructor.
            this.state = null;

            this.nonce = null;
            this.aad = null;

            this.tagBits = 2 * 6 * 8;

            this.initialized = true;
            this.streamMode = true;
        }

        public BufferState state;

        public byte[] nonce;
        public byte[] aad;

        public int tagBits;

        public Encryptor(byte[] key, byte[] nonce, byte[] aad, int tagBits, int keySize) throws KeyException {
            super(nonce, 2 * 8, 2 * 8, 1, 1, keySize);

            this.state = new BufferState();

            this.state.indexes = new int[64];

            this.nonce = nonce;
            this.aad = aad;

            this.tagBits = tagBits;

            // setupKey writes the schedule into the 64-entry indexes array, with a second 64-entry
            // scratch array, and its return value is kept in state.count.
            int[] empty = new int[64];
            this.state.count = ChaChaCore.setupKey(key, 0, key.length, this.state.indexes, empty);
        }

        @Override
        public void setParameters(byte[] nonce, byte[] aad, int tagBits) throws KeyException {
            this.nonce = nonce;
            this.aad = aad;
            this.tagBits = tagBits;
        }

        @Override
        public byte[] getTag() {
            return this.state.buffer;
        }

        @Override
        public void setTag(byte[] tag) {
        }

        @Override
        public void encryptRegister() throws Exception {
            this.buffer = this.encrypt(this.buffer);
        }

        public byte[] encrypt(byte[] plain) throws Exception {
            // Unless the state's length field reads 2, the state is reset and the nonce and AAD
            // are loaded before any data, so processing restarts from this transform's current
            // parameters.
            if (this.state.length != 2) {
                ChaChaUtil.reset(this.state);

                ChaChaUtil.setNonce(this.state, this.nonce);
                ChaChaUtil.setAad(this.state, this.aad);
            }

            byte[] cipher = new byte[plain.length];

            // true selects the encrypting direction, and the output array has the same length as
            // the input.
            ChaChaUtil.processBytes(this.state, plain, cipher, true);

            return cipher;
        }

        @Override
        public byte[] doFinal(byte[] plain, int offset, int length) throws Exception {
            // The requested slice must lie inside plain: for example, length 10 at offset 8 needs
            // at least 18 bytes.
            if ((offset + length) > plain.length) {
                throw new Exception(StringPool.unscrambleString("", 0, 58, 118));
            }

            byte[] cipher = new byte[length];
            byte[] sub = new byte[length];

            System.arraycopy(plain, offset, sub, 0, length);

            cipher = this.encrypt(sub);

            // tagBits / 8 tag bytes (16 for 128 bits) are computed after the data and kept in
            // state.buffer, where getTag reads them.
            byte[] tag = new byte[this.tagBits / 8];
            ChaChaUtil.computeTag(this.state, tag);
            this.state.buffer = tag;

            return cipher;
        }
    }

    public class Decryptor extends FeedbackMode implements AeadTransform {
        {
            this.state = new BufferState();

            this.nonce = null;
            this.aad = null;

            this.tag = null;

            this.tagBits = 2 * 6 * 8;

            this.initialized = true;
            this.streamMode = true;
        }

        public BufferState state;

        public byte[] nonce;
        public byte[] aad;

        public byte[] tag;

        public int tagBits;

        public Decryptor(byte[] key, byte[] nonce, byte[] aad, byte[] tag, int tagBits, int keySize) throws KeyException {
            super(nonce, 8 * 2, 8 * 2, 1, 1, keySize);

            // state was already created by the instance initializer, which runs before this body.
            this.state.indexes = new int[64];

            this.nonce = nonce;
            this.aad = aad;

            this.tag = tag;

            this.tagBits = tagBits;

            int[] empty = new int[64];
            this.state.count = ChaChaCore.setupKey(key, 0, key.length, this.state.indexes, empty);
        }

        @Override
        public void init(byte[] nonce, byte[] aad, byte[] tag, int tagBits) throws KeyException {
            this.nonce = nonce;
            this.aad = aad;

            this.tag = tag;

            this.tagBits = tagBits;
        }

        @Override
        public byte[] getTag() {
            return this.tag;
        }

        @Override
        public void setTag(byte[] tag) {
            this.tag = tag;
        }

        @Override
        public void encryptRegister() throws Exception {
            this.buffer = this.decrypt(this.buffer);
        }

        public byte[] decrypt(byte[] cipher) throws Exception {
            if (this.state.length != 2) {
                ChaChaUtil.reset(this.state);

                ChaChaUtil.setNonce(this.state, this.nonce);
                ChaChaUtil.setAad(this.state, this.aad);
            }

            byte[] decrypt = new byte[cipher.length];
            // Uses the same restart rule as Encryptor.encrypt, with false selecting the decrypting
            // direction.
            ChaChaUtil.processBytes(this.state, cipher, decrypt, false);

            return decrypt;
        }

        @Override
        public byte[] doFinal(byte[] cipher, int length, int offset) throws Exception {
            if ((length + offset) > cipher.length) {
                throw new Exception(StringPool.unscrambleString("", 58, 58, 25));
            }

            // Tag checking goes ahead only when a tag was supplied or tagBits is 0; otherwise
            // control falls to the final exception with code 0.
            if (this.tag.length > 0 || this.tagBits == 0) {
                String message = StringPool.unscrambleString("", 138, 38, 108);

                // The expected tag's length must equal tagBits / 8 (16 bytes for 128 bits); a
                // mismatch fails with code 2001 before anything is decrypted.
                if (this.tagBits / 8 == this.tag.length) {
                    byte[] sub = new byte[offset];

                    // Here length is the start index and offset the byte count: a 40-byte cipher
                    // with length 8 and offset 32 decrypts bytes 8 to 39.
                    System.arraycopy(cipher, length, sub, 0, offset);

                    byte[] plain = this.decrypt(sub);

                    byte[] inTag = new byte[this.tag.length];
                    ChaChaUtil.computeTag(this.state, inTag);

                    // Plaintext is returned only after the recomputed tag equals the supplied one,
                    // compared with MessageDigest.isEqual; on mismatch it is dropped and code 2001
                    // is raised.
                    if (!java.security.MessageDigest.isEqual(inTag, this.tag)) {
                        throw new ProtocolException(null, 2001, message);
                    }

                    return plain;
                } else {
                    throw new ProtocolException(null, 2001, message);
                }
            }

            throw new ProtocolException(0, StringPool.unscrambleString("", 116, 22, 51));
        }
    }
}
