/*
 * Builds two inner transforms that share state with the enclosing cipher. Decryptor stores its
 * key, IV, extra data and label, and passes the buffer size to the outer setKeySize2 when built
 * and on each reset. CipherDecryptor hands updates to the outer cipherUpdate2 and reads and writes
 * the outer iv2.
 */
package app.text;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public class BlockCipherMode extends AbstractKeyedCipher {
	public String algorithm;
	public String provider;

	// Keyed transform that only takes a new IV and extra data; finishing is not supported.
	public class Decryptor extends AbstractEncryptor implements AeadTransform {
		public SecretKey key;
		public Cipher cipher;
		public byte[] iv;
		public byte[] extraData;
		public String label;

		public Decryptor(SecretKey key, byte[] iv, byte[] extraData, int bufferSize, int option, String label) throws CryptoException {
			super(iv, 16, 16, 1, 1, option);
			initialized = true;
			active = true;
			this.key = null;
			this.iv = null;
			this.extraData = null;
			this.key = key;
			this.iv = iv;
			this.extraData = extraData;
			this.label = label;
			// This changes the enclosing instance, so every inner object made from it is affected.
			BlockCipherMode.this.setKeySize2(bufferSize);
			// No Cipher is created here, so the cipher field stays null.
			this.cipher = null;
		}

		@Override
		public void reset(byte[] iv, byte[] extraData, int bufferSize) throws CryptoException {
			this.iv = iv;
			this.extraData = extraData;
			BlockCipherMode.this.setKeySize2(bufferSize);
		}

		@Override
		public void doFinal() throws Exception {
			throw new CryptoException(SdkUtils.unscrambleString("",
					315, 29, 58));
		}
	}

	// Forwards updates and the IV to the enclosing cipher.
	public class CipherDecryptor extends FeedbackMode implements AeadTransform {
		public Cipher cipher;

		@Override
		public int cipherUpdate(byte[] input, int inputOffset, int inputLen,
				byte[] output, int outputOffset) throws Exception {
			return BlockCipherMode.this.cipherUpdate2(input, inputOffset,
					inputLen, output, outputOffset);
		}

		@Override
		public byte[] getIv() {
			// Returns the outer array itself, so changes through it show in every transform that
			// shares this IV.
			return BlockCipherMode.this.iv2;
		}

		@Override
		public void setIv(byte[] iv) {
			BlockCipherMode.this.iv2 = iv;
		}
	}
}
