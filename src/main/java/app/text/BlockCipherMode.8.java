/*
 * Decrypts data in chunks through a Cipher that the caller supplies. decryptInto streams the
 * middle chunks into caller buffers, and finishDecrypt handles the last chunk. finishDecrypt calls
 * doFinal, stores the result in the outer iv2 and moves its leading bytes into the plaintext.
 * getOutput then returns what remains in iv2.
 */
package app.text;

import javax.crypto.Cipher;

public class BlockCipherMode extends AbstractKeyedCipher {

	public class Decryptor extends AbstractEncryptor implements AeadTransform {

        /**
         * Must be set before decrypting; finishDecrypt sets it to null after doFinal.
         */
        public Cipher cipher;

		/**
		 * Ignores associatedData and changes no state.
		 */
		@Override
		public void reset(byte[] associatedData) {
		}

        /**
         * Decrypts the last chunk. Output of doFinal beyond the expected tag length is
         * plaintext; the rest is kept as the tag.
         */
        @Override
        public byte[] finishDecrypt(byte[] e, int offset, int count) throws Exception {
            if (offset + count > e.length) throw new Exception(app.text.BasicAeadTransform.decode("",
                    462, 58, 121));
            byte[] plaintext = new byte[count];
            
            int written = updateCipher(e, offset, count, plaintext, 0);
            
            BlockCipherMode.this.iv2 = cipher.doFinal();
            cipher = null;
            
            // The doFinal output must exceed keySize2/8 by exactly the bytes still missing, e.g.
            // keySize2 128, count 40, written 32 requires 24 bytes.
            if (BlockCipherMode.this.iv2.length - (BlockCipherMode.this.keySize2 / 8) != count - written) throw new Exception(app.text.BasicAeadTransform.decode("",
                    520, 17, 12));
            // When updateCipher filled every byte, iv2 is left as returned.
            if (written < count) {
                System.arraycopy(BlockCipherMode.this.iv2, 0, plaintext, written, count - written);
                BlockCipherMode.this.iv2 = ArrayCopies.copyOfRange(BlockCipherMode.this.iv2, count - written, BlockCipherMode.this.iv2.length - (count - written));
            }
            
            return plaintext;
        }

        @Override
        public byte[] getOutput() {
            // Holds the value left by the last finishDecrypt.
            return BlockCipherMode.this.iv2;
        }

        @Override
        public int decryptInto(byte[] e, int eOffset, int count, byte[] plaintext, int offset) throws Exception {
            return updateCipher(e, eOffset, count, plaintext, offset);
        }
	}

}
