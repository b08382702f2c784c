/*
 * Builds modes of operation out of one primitive, encryptRegister, which works in place on the
 * shared working array buffer. The iv field carries chaining state between calls. The ofb, cfb and
 * 8-bit variants copy iv into buffer on entry and copy buffer back into iv on exit, so a later
 * call continues the same keystream. The counter variant advances iv itself. doFinal chooses a
 * path from streamMode, mode and padType, runs the blocks and removes padding.
 */
package app.text;

public abstract class FeedbackMode extends BlockMode {

	public FeedbackMode(byte[] iv, int mode, int blockSize, int bufferSize, int padType, int streamMode) {
		super(iv, mode, blockSize, bufferSize, padType, streamMode);
	}

	public void init(byte[] m, byte[] e, byte[] iv, int blockSize) throws KeyException {
	}

	@Override
	public void cryptBlock(byte[] input, int inOffset, int inLength, byte[] output, int outOffset) throws Exception {
		// Reallocates buffer only when the length changes, so repeated calls with equal lengths
		// reuse one array.
		if (this.buffer == null || this.buffer.length != inLength) {
			this.buffer = new byte[inLength];
		}

		System.arraycopy(input, inOffset, this.buffer, 0, inLength);
		this.encryptRegister();
		System.arraycopy(this.buffer, 0, output, outOffset, inLength);
	}

	@Override
	public void ofbStreamCrypt(byte[] input, int inOffset, int inLength, byte[] output, int outOffset) throws Exception {
		// Assumes buffer already holds at least blockSize bytes; nothing here allocates it.
		System.arraycopy(this.iv, 0, this.buffer, 0, this.blockSize);

		while (inLength > 0) {
			// The register is re-encrypted in place each pass, so each block of keystream comes
			// from the previous one. For 20 bytes with blockSize 16, the loop runs twice and XORs
			// 16 bytes, then 4.
			this.encryptRegister();
			int l = Math.min(inLength, this.blockSize);

			for (int i = 0; i < l; ++i) {
				output[outOffset++] = (byte) (this.buffer[i] ^ input[inOffset++]);
				--inLength;
			}
		}

		System.arraycopy(this.buffer, 0, this.iv, 0, this.blockSize);
	}

	@Override
	public void cfbEncryptBlocks(byte[] input, int inOffset, int inLength, byte[] output, int outOffset) throws Exception {
		while (inLength > 0) {
			// No iv is involved; each whole input block is encrypted on its own. inLength is
			// expected to be a multiple of blockSize, because offsets and the count move a full
			// block per pass.
			System.arraycopy(input, inOffset, this.buffer, 0, this.blockSize);
			inOffset += this.blockSize;
			this.encryptRegister();
			System.arraycopy(this.buffer, 0, output, outOffset, this.blockSize);
			outOffset += this.blockSize;
			inLength -= this.blockSize;
		}

	}

	@Override
	public void cfb8Decrypt(byte[] input, int inOffset, int inLength, byte[] output, int outOffset) throws Exception {
		System.arraycopy(this.iv, 0, this.buffer, 0, this.blockSize);
		byte[] register = new byte[this.blockSize];

		while (inLength > 0) {
			// A snapshot is needed because encryptRegister overwrites buffer, and the shift below
			// must use the register as it was before encryption.
			System.arraycopy(this.buffer, 0, register, 0, this.blockSize);
			this.encryptRegister();
			byte b = (byte) (this.buffer[0] ^ input[inOffset]);
			// shift the register left by one byte, feeding in the input byte
			this.buffer[this.blockSize - 1] = input[inOffset];
			output[outOffset] = b;
			--inLength;
			// Copies only positions 0 to blockSize-2, so the byte stored just above at the last
			// position is not overwritten.
			System.arraycopy(register, 1, this.buffer, 0, this.blockSize - 1);
			++outOffset;
			++inOffset;
		}

		System.arraycopy(this.buffer, 0, this.iv, 0, this.blockSize);
	}

	@Override
	public void ctrCrypt(byte[] input, int inOffset, int inLength, byte[] output, int outOffset) throws Exception {
		while (inLength > 0) {
			System.arraycopy(this.iv, 0, this.buffer, 0, this.blockSize);
			// Only a copy of the counter is encrypted, so iv still holds the counter value for
			// incrementCounter.
			this.encryptRegister();
			int l = Math.min(inLength, this.blockSize);

			for (int i = 0; i < l; ++i) {
				output[outOffset++] = (byte) (input[inOffset++] ^ this.buffer[i]);
			}

			inLength -= l;
			// The counter advances once per block, even after a partial final block, so unused
			// keystream bytes of that block are dropped.
			this.incrementCounter(this.iv);
		}

	}

	@Override
	public void cfbDecryptBlocks(byte[] input, int inOffset, int inLength, byte[] output, int outOffset) throws Exception {
		while (inLength > 0) {
			System.arraycopy(input, inOffset, this.buffer, 0, this.blockSize);
			this.encryptRegister();

			for (int i = 0; i < this.blockSize; ++i) {
				// Each output byte is the encrypted input byte XOR the previous iv byte. iv[i] is
				// then replaced by the input byte, so the next block chains on this input.
				this.buffer[i] = (byte) (this.buffer[i] ^ this.iv[i]);
				this.iv[i] = input[inOffset];
				++inOffset;
			}

			System.arraycopy(this.buffer, 0, output, outOffset, this.blockSize);
			outOffset += this.blockSize;
			inLength -= this.blockSize;
		}

	}

	@Override
	public void ofb8Crypt(byte[] input, int inOffset, int inLength, byte[] output, int outOffset) throws Exception {
		System.arraycopy(this.iv, 0, this.buffer, 0, this.blockSize);
		byte[] register = new byte[this.blockSize];

		while (inLength > 0) {
			System.arraycopy(this.buffer, 0, register, 0, this.blockSize);
			this.encryptRegister();
			// Unlike cfb8Decrypt, the byte fed back below is this keystream byte, not an input
			// byte.
			byte b = this.buffer[0];
			output[outOffset] = (byte) (input[inOffset] ^ b);
			--inLength;
			// shift the register left by one byte, feeding back the keystream byte
			this.buffer[this.blockSize - 1] = this.buffer[0];
			System.arraycopy(register, 1, this.buffer, 0, this.blockSize - 1);
			++outOffset;
			++inOffset;
		}

		System.arraycopy(this.buffer, 0, this.iv, 0, this.blockSize);
	}

	@Override
	public void cfbStreamEncrypt(byte[] input, int inOffset, int inLength, byte[] output, int outOffset) throws Exception {
		System.arraycopy(this.iv, 0, this.buffer, 0, this.blockSize);

		while (inLength > 0) {
			// After the first pass the register holds the previous ciphertext bytes, so each new
			// keystream block depends on earlier output.
			this.encryptRegister();
			int l = Math.min(inLength, this.blockSize);

			for (int i = 0; i < l; ++i) {
				byte b = this.buffer[i];
				output[outOffset++] = (byte) (input[inOffset++] ^ b);
				// the ciphertext byte is fed back into the register
				this.buffer[i] = output[outOffset - 1];
				--inLength;
			}
		}

		System.arraycopy(this.buffer, 0, this.iv, 0, this.blockSize);
	}

	@Override
	public byte[] doFinal(byte[] input, int offset, int inLength) throws Exception {
		if (offset + inLength > input.length) {
			throw new Exception(StringPool.unscrambleString("", 390, 58, 12));
		} else if (this.streamMode) {
			byte[] output = new byte[inLength];
			this.cryptBlock(input, offset, inLength, output, 0);
			return output;
		} else if (this.mode == 5) {
			// The space for bufferSize extra bytes leaves room for the bytes held in lastBlock
			// beyond the processed input.
			byte[] output = new byte[this.bufferSize + inLength];
			int lastOff = this.processLastBlocks(input, offset, inLength, output, 0);
			// Requires lastBlock to hold more than one full block.
			if (this.bufferSize <= this.blockSize) {
				throw new Exception(StringPool.unscrambleString("", 334, 56, 74));
			} else {
				// ciphertext stealing for the final, partial block
				byte[] tempIV = new byte[this.blockSize];
				System.arraycopy(this.iv, 0, tempIV, 0, this.blockSize);
				// With blockSize 16 and bufferSize 20, iv becomes the 4 tail bytes followed by 12
				// zeros.
				System.arraycopy(this.lastBlock, this.blockSize, this.iv, 0, this.bufferSize - this.blockSize);

				for (int i = this.bufferSize - this.blockSize; i < this.blockSize; ++i) {
					this.iv[i] = 0;
				}

				byte[] tempBlock = new byte[this.blockSize];
				this.cfbDecryptBlocks(this.lastBlock, 0, this.blockSize, tempBlock, 0);
				// The saved iv is put back because cfbDecryptBlocks replaces iv with its input.
				System.arraycopy(tempIV, 0, this.iv, 0, this.blockSize);
				byte[] block = new byte[this.blockSize];
				System.arraycopy(this.lastBlock, this.blockSize, block, 0, this.bufferSize - this.blockSize);
				// Continuing the example, block is the 4 tail bytes plus tempBlock[4..16], which
				// is 2*16-20 = 12 bytes.
				System.arraycopy(tempBlock, this.bufferSize - this.blockSize, block, this.bufferSize - this.blockSize, 2 * this.blockSize - this.bufferSize);
				byte[] tempCip = new byte[this.blockSize];
				this.cfbDecryptBlocks(block, 0, this.blockSize, tempCip, 0);
				// The result is the processed prefix, then one decrypted block, then the first 4
				// bytes of tempBlock, for lastOff + 20 bytes in total.
				byte[] res = new byte[lastOff + this.bufferSize];
				System.arraycopy(output, 0, res, 0, lastOff);
				System.arraycopy(tempCip, 0, res, lastOff, this.blockSize);
				System.arraycopy(tempBlock, 0, res, lastOff + this.blockSize, this.bufferSize - this.blockSize);
				return res;
			}
		} else if (this.mode != 3 && (this.mode != 4 || this.padType != 1) && inLength % this.blockSize != 0) {
			throw new Exception(StringPool.unscrambleString("", 448, 44, 24));
		} else {
			byte[] output = new byte[inLength];
			this.processBlocks(input, offset, inLength, output, 0);
			byte[] plain = output;
			if (this.mode == 3) {
				return plain;
			} else {
				int len = 0;
				switch (this.padType) {
				case 1:
					break;
				case 2:
					// The last byte gives the pad length. For 16 bytes ending in 4, 12 bytes are
					// returned.
					len = plain[inLength - 1];
					break;
				case 3:
					int lengthToCheck;
					// Counts trailing zero bytes. An all-zero block gives len = inLength and an
					// empty result.
					for (lengthToCheck = 0; inLength > lengthToCheck; ++lengthToCheck) {
						if (plain[inLength - 1 - lengthToCheck] != 0) {
							break;
						}
					}

					len = lengthToCheck;
					break;
				case 4:
				case 5:
					len = plain[inLength - 1];
				}

				// Bytes are signed, so a final byte of 0x80 or above reads as negative and is
				// rejected here, as is any length above inLength.
				if (len >= 0 && len <= inLength) {
					if (len > 0) {
						byte[] temp = new byte[inLength - len];
						System.arraycopy(plain, 0, temp, 0, inLength - len);
						plain = temp;
					}

					return plain;
				} else {
					throw new KeyException(StringPool.unscrambleString("", 492, 69, 113));
				}
			}
		}
	}

	@Override
	public void cfbStreamDecryptUnused() {
	}
}
