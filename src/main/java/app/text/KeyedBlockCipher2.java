/*
 * Feeds the first constructor argument to WordCodec.expandKey, which fills 40 work keys and 1024
 * table entries, and passes the second to AbstractEncryptor. runCipher hands the inherited key and
 * both arrays to WordCodec.process.
 */
package app.text;

public class KeyedBlockCipher2
  extends AbstractEncryptor
{
  public int[] workKeys;
  public int[] tables;
  
  public KeyedBlockCipher2(byte[] iv, byte[] key, int pad, int flushMode, int chunkSize)
  {
    super(key, 16, 16, pad, flushMode, chunkSize);
    workKeys = new int[40];
    tables = new int[1024];
    WordCodec.expandKey(iv, workKeys, tables);
    ready = true;
  }
  
  @Override
  public void runCipher()
    throws Exception
  {
    WordCodec.process(key, workKeys, tables);
  }
}
