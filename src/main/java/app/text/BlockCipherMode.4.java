/*
 * Decrypts data through a javax.crypto Cipher that is built on first use. The inner decryptor
 * chooses a cipher name and a parameter-spec class from the outer instance's algorithm, then gives
 * the cipher the key, the IV and the additional data. The outer fields are read during that first
 * update call, so they must be set before it.
 */
package app.text;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

public class BlockCipherMode extends AbstractKeyedCipher
{

  public String algorithm;
  public String provider;


  public class CipherDecryptor extends CipherTransform
                               implements AeadTransform
  {

    public byte[] iv3 = null;
    public byte[] additionalData = null;
    public SecretKey key = null;
    /**
     * Passed to Cipher.getInstance as the provider name; null means the default provider lookup.
     */
    public String algorithmName;
    public Cipher cipher;


    /*
     * Creates and initialises the cipher on first use; the parameter
     * spec and the AAD method are resolved by reflection.
     */
    public int cipherUpdate( byte[] input, int inOff, int inputLength,
                 byte[] output, int outOff )
      throws Exception
    {

      // Setup runs only while cipher is null, so later calls continue the same decryption.
      if (cipher == null)
      {
        String cipherName;
        String specName;

        // algorithm must be non-null here, or equals throws NullPointerException.
        if (BlockCipherMode.this.algorithm.equals(StringPool.decode("",
            566, 7, 102)))
        {
          cipherName = StringPool.decode("", 573, 17, 39);
          specName = StringPool.decode("", 590, 34, 114);
        }
        else
        {
          cipherName = StringPool.decode("", 624, 17, 47);
          specName = StringPool.decode("", 641, 34, 83);
        }

        cipher = (algorithmName == null
            ? Cipher.getInstance(cipherName)
            : Cipher.getInstance(cipherName, algorithmName));
        Class specClass = Class.forName(specName);
        Class[] types = new Class[] { int.class, byte[].class };
        Constructor constructor = specClass.getConstructor(types);
        // Built as new Spec(blockSize, iv3) through the spec class's (int, byte[]) constructor.
        Object spec = constructor.newInstance(BlockCipherMode.this.blockSize, iv3);

        cipher.init(Cipher.DECRYPT_MODE, key, (AlgorithmParameterSpec) spec);

        Class cipherClass = Cipher.class;
        Method method = cipherClass.getMethod(
          StringPool.decode("", 675, 9, 99), byte[].class);

        // The additional data is handed over after init and before the first update.
        method.invoke(cipher, new Object[] {additionalData});
      }

      // Returns the number of bytes written into output starting at outOff.
      return cipher.update(input, inOff, inputLength, output, outOff);
    }

  }

}
