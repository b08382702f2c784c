/*
 * Plugs a key schedule into AbstractEncryptor with 16-byte sizes. ChaChaCore.initKey fills
 * roundKeys and returns the round count, which replaces the default of 10, and runCipher uses
 * both.
 */
package app.text;

public class KeyScheduledCipher
  extends AbstractEncryptor
{
  public int[] roundKeys;
  public int rounds = 10;
  
  public KeyScheduledCipher(byte[] key, byte[] iv, int pad, int flush, int chunk)
  {
    super(iv, 16, 16, pad, flush, chunk);
    roundKeys = new int[64];
    rounds = ChaChaCore.initKey(key, 0, key.length, roundKeys, new int[64]);
    ready = true;
  }
  
  @Override
  public void runCipher()
    throws Exception
  {
    ChaChaCore.process(this.key, roundKeys, rounds);
  }
}
