/*
 * Holds the key, IV and size settings for a block cipher and builds encryptors or decryptors from
 * them. Subclasses supply the cipher itself and fill validRanges and rangeTable. Both tables must
 * be non-null before setKey, setBlockSize or setKeySize is called, or the loops throw
 * NullPointerException. The setters check sizes against these tables and keep private copies of
 * the key and IV arrays.
 */
package app.text;

public abstract class CipherState {
	public byte[] iv = null;
	public byte[] key = null;

	// Current block size, in bits.
	public int blockSize;

	// Current key size.
	public int keySize;

	// Current iv size, in bits.
	public int ivBits;

	// Current number of rounds
	public int rounds;

	// Current flags
	public int flags;

	public KeySizeRange[] validRanges;
	public KeySizeRange[] rangeTable;

	public abstract BlockCipher createDecryptor(byte[] key, byte[] iv) throws CryptoException;
	public abstract BlockCipher createEncryptor(byte[] key, byte[] iv) throws CryptoException;
	public abstract void initState() throws CryptoException;
	public abstract void initKeySchedule() throws CryptoException;
	
	public void setKey(byte[] key) throws CryptoException {
		// The key's length in bits is checked through setBlockSize, against validRanges, before
		// the key is copied. For example, a 16-byte key is checked as 128. If the check fails, the
		// old key is kept.
		setBlockSize(key.length * 8);

		this.key = (byte[])key.clone();
	}

	public void setRounds(int rounds) {
		this.rounds = rounds;
	}

	public int getKeySize() {
		return keySize;
	}

	public void setFlags(int flags) {
		this.flags = flags;
	}

	public void setIv(byte[] iv) {
		this.ivBits = iv.length * 8;

		this.iv = (byte[])iv.clone();
	}

	/**
	 * Missing state is filled in lazily: initState runs when no key is set and initKeySchedule
	 * runs when no IV is set, before the subclass builds the encryptor. createDecryptor does no
	 * such filling.
	 */
	public BlockCipher createEncryptor() throws CryptoException {
		if (key == null) {
			initState();
		}
		
		if (iv == null) {
			initKeySchedule();
		}
		
		return createEncryptor(key, iv);
	}

	public BlockCipher createDecryptor() throws CryptoException {
		return createDecryptor(key, iv);
	}

	public void setKeySize(int keySize) throws CryptoException {
	
		// First, check that this key size is actually valid for this cipher.
		boolean isValid = false;
		// The outer loop stops at the first range that accepts keySize. A range with a positive
		// step accepts every value from min up to max in steps of step; for example, min 128, max
		// 256 and step 64 accept 128, 192 and 256. Any other range accepts only min or max.
		for (int i = 0; i < rangeTable.length && !isValid; i++) {
	
			KeySizeRange range = rangeTable[i];

			if (range.step > 0) {
				int current;
							
				for (current = range.min; current <= range.max; current += range.step)
					if (current == keySize) {
						isValid = true;
                                                break;
					}
			}
			else {
				if (keySize == range.min || keySize == range.max)
					isValid = true;
			}
		}
			
		if(!isValid)
			throw new CryptoException(SdkUtils.unscrambleString("",41, 43, 26));
		
		this.keySize = keySize;
	}

	public void setBlockSize(int blockSize) throws CryptoException {
		// First, check that this block size is actually valid for this cipher.
		boolean isValid = false;
		for (int i = 0; i < validRanges.length && !isValid; i++) {
			KeySizeRange range = validRanges[i];

			// Each range is walked from min, adding step each time, and the walk ends at the value
			// equal to max. With min 64, max 128 and step 64, the sizes 64 and 128 are accepted.
			for (int current = range.min; ; current += range.step) {
				if (current == blockSize) {
					isValid = true;
					break;
				}

				if (current == range.max)
					break;
			}
		}

		if (!isValid)
			throw new CryptoException(SdkUtils.unscrambleString("",0, 41, 57));

		this.blockSize = blockSize;
	}
}
