/*
 * Wraps and unwraps key bytes under a key-encryption key. When BaseHandler.strictMode is set, both
 * directions go through a JCE Cipher in doCipher. Otherwise they run a hand-written six-pass loop
 * over 8-byte blocks, using a BlockCipher built by CipherSettingsImpl. The loop path puts
 * defaultIv in front of the data on wrap and checks for it after unwrap. doCipher keeps its Cipher
 * in the public field, so repeated calls on one instance reuse the same Cipher object.
 */
package app.text;

import java.security.Key;
import java.util.Arrays;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * A simple implementation of key-encryption.
 */
public class KeyWrap
{

	/**
	 * Created on the first doCipher call and reused afterwards; each call re-initialises it for
	 * the requested mode.
	 */
	public Cipher cipher;
	/**
	 * Eight-byte check value placed before wrapped data and expected back after unwrapping.
	 */
	public static final byte[] defaultIv = { -90, -90, -90, -90, -90, -90, -90, -90 };

	/**
	 * Wraps ivlen bytes of iv starting at ivoff under cek; ivlen must be a multiple of 8 and at
	 * least 16, and the result is 8 bytes longer, e.g. ivlen 16 gives n = 2 and a 24-byte result.
	 */
	public byte[] wrap( byte[] cek, byte[] iv, int ivoff, int ivlen ) throws Exception
	{
		if ( BaseHandler.strictMode ) {
			// Strict mode passes null as the expected IV, so doCipher skips its IV comparison.
			return doCipher( cek, null, iv, ivoff, ivlen, true );
		}

		if ( ivlen < 16 || ivlen % 8 != 0
				|| defaultIv.length != 8 ) {
			throw new KeyException( StringDecoder.decode( "", 0, 15, 114 ) );
		}
		final CipherSettings commonOptions = new CipherSettingsImpl();
		commonOptions.flags = 1;
		commonOptions.rounds = 2;
		commonOptions.setKey( cek );
		BlockCipher encryptor = commonOptions.createEncryptor();
		byte[] cipherText = new byte[ivlen + 8];
		final byte[] cryptedBlock = new byte[16];
		final int n = ivlen / 8;
		System.arraycopy( defaultIv, 0, cipherText, 0, 8 );
		System.arraycopy( iv, ivoff, cipherText, 8, ivlen );
		// Six passes over the n blocks; the counter n*j+i runs from 1 to 6n, so with n = 2 it ends
		// at 12.
		for ( int j = 0; j <= 5; ++ j ) {
			for ( int i = 1; i <= n; ++ i ) {
				System.arraycopy( cipherText, 0, cryptedBlock, 0, 8 );
				System.arraycopy( cipherText, i * 8, cryptedBlock, 8, 8 );
				encryptor.processBlock( cryptedBlock, 0, 16, cryptedBlock, 0 );
				// The first 8 bytes become the big-endian counter XORed with the first half of the
				// encrypted block.
				writeLong( (long)(n * j + i), cipherText, 0 );
				for ( int k = 0; k < 8; ++ k ) {
					cipherText[k] ^= cryptedBlock[k];
				}
				// The second half of the encrypted block replaces data block i.
				System.arraycopy( cryptedBlock, 8, cipherText, i * 8, 8 );
			}
		}
		return cipherText;
	}

	public byte[] unwrap( byte[] cek, byte[] iv, int ivoff, int ivlen ) throws Exception
	{
		if ( BaseHandler.strictMode ) {
			return doCipher( cek, null, iv, ivoff, ivlen, false );
		}

		if ( ivlen < 16 || ivlen % 8 != 0
				|| defaultIv.length != 8 ) {
			throw new KeyException( StringDecoder.decode( "", 15, 15, 77 ) );
		}
		final CipherSettings commonOptions = new CipherSettingsImpl();
		commonOptions.flags = 1;
		commonOptions.rounds = 2;
		commonOptions.setKey( cek );
		BlockCipher decryptor = commonOptions.createDecryptor();
		byte[] plainText = new byte[ivlen - 8];
		final byte[] cryptedBlock = new byte[8];
		final byte[] decryptedBlock = new byte[16];
		// n counts the data blocks after the leading 8-byte check block, e.g. ivlen 24 gives n = 2
		// and a 16-byte result.
		final int n = ivlen / 8 - 1;
		System.arraycopy( iv, ivoff, cryptedBlock, 0, 8 );
		System.arraycopy( iv, ivoff + 8, plainText, 0, ivlen - 8 );
		// Walks the wrap passes in reverse, undoing the counter XOR before decrypting each block.
		for ( int j = 5; j >= 0; -- j ) {
			for ( int i = n; i > 0; -- i ) {
				writeLong( (long)(n * j + i), decryptedBlock, 0 );
				for ( int k = 0; k < 8; ++ k ) {
					decryptedBlock[k] ^= cryptedBlock[k];
				}
				System.arraycopy( plainText, (i - 1) * 8, decryptedBlock, 8, 8 );

				decryptor.processBlock( decryptedBlock, 0, 16, decryptedBlock, 0 );

				System.arraycopy( decryptedBlock, 0, cryptedBlock, 0, 8 );
				System.arraycopy( decryptedBlock, 8, plainText, (i - 1) * 8, 8 );
			}
		}
		// The recovered check block must equal defaultIv; any mismatch means the wrong key or
		// altered data, so a KeyException is thrown.
		for ( int i = 0; i < 8; ++ i ) {
			if ( defaultIv[i] != cryptedBlock[i] ) {
				throw new KeyException( StringDecoder.decode( "", 30, 23, 32 ) );
			}
		}
		return plainText;
	}

	public final byte[] doCipher( byte[] kek, byte[] defaultIV, byte[] src, int off, int len, boolean wrap )
			throws KeyException
	{
		// A null or empty defaultIV skips the check; any other value must match defaultIv byte for
		// byte.
		if ( defaultIV != null && defaultIV.length != 0 ) {
			if ( ! Arrays.equals( defaultIv, defaultIV) ) {
				throw new ProtocolException(0, StringDecoder.decode( "", 53, 35, 42 ));
			}
		}

		try {
			if ( this.cipher == null ) {
				this.cipher = Cipher.getInstance( StringDecoder.decode( "", 88, 5, 6 ),
						StringDecoder.decode( "", 93, 6, 43 ) );
			}
			final SecretKeySpec ee = new SecretKeySpec( kek, StringDecoder.decode( "", 99, 3, 102 ) );
			if ( wrap ) {
				final SecretKeySpec secretKeySpec = new SecretKeySpec( src, off, len,
						StringDecoder.decode( "", 102, 3, 10 ) );
				this.cipher.init( Cipher.WRAP_MODE, ee );
				return this.cipher.wrap( secretKeySpec );
			}
			else {
				// Cipher.unwrap takes a whole array, so a slice is first copied into an array of
				// exactly len bytes.
				if ( off != 0 || src.length != len ) {
					byte[] temp = new byte[len];
					System.arraycopy( src, off, temp, 0, len );
					src = temp;
				}
				this.cipher.init( Cipher.UNWRAP_MODE, ee );
				final Key unwrap = this.cipher.unwrap( src, StringDecoder.decode( "", 105, 3, 57 ),
						Cipher.SECRET_KEY );
				return unwrap.getEncoded();
			}
		}
		catch ( Exception e ) {
			// Any exception from the provider is rethrown as a KeyException carrying only its
			// message.
			throw new KeyException( e.getMessage() );
		}

	}

	/**
	 * Writes a as 8 big-endian bytes into b[o] to b[o+7], e.g. 12 gives seven zero bytes followed
	 * by 0x0C.
	 */
	public static void writeLong( long a, byte[] b, int o )
	{
		final long l = 0xffL;
		for ( int i = 7; i >= 0; -- i ) {
			long c = a & l;
			b[i + o] = (byte)c;
			a >>>= 8;
		}
	}
}
