/*
 * Computes a keyed hash in the HMAC pattern. An inner digest runs over the ipad block and then the
 * message, and an outer digest runs over the opad block and then the inner result. The constructor
 * runs setAlgorithm first to size both pad arrays, then initialize to create the two digests, then
 * setKey to fill the pads. update collects input into block-sized chunks for the inner digest, and
 * doFinal finishes the last partial chunk and runs the outer pass. The started flag is set on the
 * first update, blocks later key changes and is cleared by reset.
 */
package app.text;

/**
 * Base HMAC implementation (RFC 2104) over a pluggable digest.
 */
public abstract class AbstractHmac extends KeyedDigest {

  public boolean started = false;

  public String algorithm;

  public BlockCipher innerDigest = null;

  public BlockCipher outerDigest = null;

  public byte[] buffer = null;

  public int bufferPos = 0;

  public int blockSize = 64;

  public byte[] opad;

  public byte[] ipad;

  public AbstractHmac(String paramAlgorithm, byte[] paramKey)
      throws KeyException {
    // The order matters because setKey writes into the pads that setAlgorithm allocates and hashes
    // long keys with the inner digest that initialize creates.
    setAlgorithm(paramAlgorithm);
    initialize(paramAlgorithm);
    setKey(paramKey);
  }

  @Override
  public void update(byte[] tmp, int off, int len) throws KeyException {
    if (!this.started) {
      // Start the inner hash with the key XOR ipad block.
      this.innerDigest.reset();
      this.innerDigest.process(this.ipad, 0, this.blockSize, this.ipad, 0);
      this.buffer = new byte[this.blockSize];
      this.started = true;
    }
    int processed = 0;
    while (processed < len) {
      // This takes only what fits in the rest of the block. For example, with blockSize 64,
      // bufferPos 60 and 10 input bytes, 4 bytes fill the block, which is then processed, and the
      // other 6 start a new block.
      int length =
          Math.min(this.buffer.length - this.bufferPos, len - processed);
      System.arraycopy(tmp, off + processed, this.buffer, this.bufferPos,
          length);
      processed += length;
      this.bufferPos += length;
      if (this.bufferPos == this.buffer.length) {
        this.innerDigest.process(this.buffer, 0, this.buffer.length,
            this.buffer, 0);
        this.bufferPos = 0;
      }
    }
  }

  public void initialize(String paramAlgorithm) throws KeyException {
    this.algorithm = paramAlgorithm;
    this.innerDigest = createDigest(this.algorithm);
    this.outerDigest = createDigest(this.algorithm);
    this.started = false;
    // The output length in bytes comes from the outer digest's bit size, so 160 bits gives a
    // 20-byte array.
    this.digestBits = this.outerDigest.digestBits;
    this.output = new byte[this.digestBits / 8];
  }

  @Override
  public void reset() throws KeyException {
    this.started = false;
    this.bufferPos = 0;
    this.innerDigest.reset();
    this.outerDigest.reset();
  }

  public BlockCipher createDigest(String paramAlgorithm)
      throws KeyException {
    return CryptoFactory.instance.getDigest(paramAlgorithm);
  }

  @Override
  public void setKey(byte[] paramKey) throws KeyException {
    if (this.started)
      throw new KeyException(StringPool.decode("", 190, 38, 102));
    // A null key acts as an empty one, so each pad is then just its constant.
    if (paramKey == null) {
      this.key = new byte[0];
    } else if (paramKey.length > this.blockSize) {
      this.key = this.innerDigest.hash(paramKey);
    } else {
      this.key = (byte[])paramKey.clone();
    }
    // The pads are cleared so that bytes past the key end are zero before the XOR.
    for (int i = 0; i < this.blockSize; i++) {
      this.ipad[i] = this.opad[i] = '\000';
    }
    System.arraycopy(this.key, 0, this.ipad, 0, this.key.length);
    System.arraycopy(this.key, 0, this.opad, 0, this.key.length);
    for (int j = 0; j < this.blockSize; j++) {
      this.ipad[j] = (byte)(this.ipad[j] ^ 0x36);
      this.opad[j] = (byte)(this.opad[j] ^ 0x5C);
    }
  }

  public void setAlgorithm(String paramAlgorithm) throws KeyException {
    // Names match without regard to case. The first group uses 64-byte blocks, the second group
    // uses 128-byte blocks, and any other name throws.
    if (paramAlgorithm.equalsIgnoreCase(StringPool.decode("", 111, 4, 109)) ||
        paramAlgorithm.equalsIgnoreCase(StringPool.decode("", 115, 6, 17)) ||
        paramAlgorithm.equalsIgnoreCase(StringPool.decode("", 121, 6, 123)) ||
        paramAlgorithm.equalsIgnoreCase(StringPool.decode("", 139, 3, 94)) ||
        paramAlgorithm.equalsIgnoreCase(StringPool.decode("", 142, 9, 2))) {
      this.blockSize = 64;
    } else if (paramAlgorithm.equalsIgnoreCase(StringPool.decode("", 127, 6, 90)) ||
        paramAlgorithm.equalsIgnoreCase(StringPool.decode("", 133, 6, 87))) {
      this.blockSize = 128;
    } else {
      throw new KeyException(StringPool.decode("", 151, 21, 54) + paramAlgorithm +
          StringPool.decode("", 172, 18, 121));
    }
    this.ipad = new byte[this.blockSize];
    this.opad = new byte[this.blockSize];
  }

  @Override
  public byte[] doFinal() throws KeyException {
    // An empty message still starts the inner hash with the key XOR ipad block.
    if (!this.started)
      update(new byte[0], 0, 0);
    // finish completes the inner hash over whatever partial block is left in buffer.
    this.innerDigest.finish(this.buffer, 0, this.bufferPos);
    this.bufferPos = 0;
    byte[] arrayOfByte = this.innerDigest.output;
    // Outer hash: key XOR opad block followed by the inner result.
    this.outerDigest.reset();
    this.outerDigest.process(this.opad, 0, this.blockSize, this.opad, 0);
    this.outerDigest.finish(arrayOfByte, 0, arrayOfByte.length);
    // The same output array is returned on every call, so the next doFinal overwrites it.
    System
        .arraycopy(this.outerDigest.output, 0, this.output, 0,
            this.digestBits / 8);
    return this.output;
  }
}
