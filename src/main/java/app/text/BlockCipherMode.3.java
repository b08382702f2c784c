/*
 * Holds authenticated-cipher parameters in an inner class: the key, IV and additional data stay on
 * the inner object, while the tag and MAC size are written into the enclosing BlockCipherMode.
 * init swaps these parameters on an existing instance, and encryptRegister always throws.
 */
package app.text;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public class BlockCipherMode extends AbstractKeyedCipher {

	public String algorithm;
	public String provider;

	public class CipherDecryptor extends FeedbackMode implements AeadTransform {
		public byte[] iv3=null;
		public byte[] additionalData=null;
		public SecretKey key=null;
		public String algorithmName;
		public Cipher cipher;
		public CipherDecryptor(SecretKey key, byte[] iv, byte[] additionalData, byte[] tag, int macSize, int feedbackSize, String algorithmName) throws CipherException {
			super(iv, 16, 16, 1, 1, feedbackSize);
			this.encrypting=true;
			streamMode=true;
			this.key=key;
			this.iv3=iv;
			this.additionalData=additionalData;
			// The tag lands in the outer instance's iv2, so decryptors sharing one BlockCipherMode
			// overwrite each other's tag.
			BlockCipherMode.this.iv2=tag;
			this.algorithmName=algorithmName;
			BlockCipherMode.this.setKeySize2(macSize);
			// The constructor leaves cipher null.
			cipher=null;
		}
		@Override
		public void encryptRegister() throws Exception {
			// Each call throws a CipherException.
			throw new CipherException(StringPool.unscrambleString("",0x219, 0x1d, 0x10));
		}
		@Override
		public void init(byte[] iv, byte[] additionalData, byte[] tag, int macSize) throws CipherException {
			this.iv3=iv;
			this.additionalData=additionalData;
			BlockCipherMode.this.iv2=tag;
			BlockCipherMode.this.setKeySize2(macSize);
		}
		
	}

}
