/*
 * Adapts javax.crypto.Mac to BlockCipher2. The constructor gets the Mac from a fixed provider and
 * sets digestLength from the name, and setKey stores a SecretKeySpec. The first update after init
 * or doFinal initializes the Mac with that key, and doFinal clears the flag so the next update
 * does so again.
 */
package app.text;

import java.security.Key;

import javax.crypto.Mac;
import javax.crypto.spec.SecretKeySpec;

public class MacFilter
  extends BlockCipher2
{
  public Mac mac = null;
  public Key key = null;
  public String algorithm;
  public boolean initialized;
  
  /**
   * Maps the ending of the algorithm name to a digest length in bits. An empty name, or an ending
   * not in the list, gives -1.
   */
  public static int lengthFromName(String name)
  {
    if (ArrayCopies.isEmpty(name)) {
      return -1;
    }
    if (name.endsWith(SdkUtils.unscrambleString("",
    	      101, 4, 73))){
        return 160;
      	            }

    if (name.endsWith(SdkUtils.unscrambleString("",
    	      105, 6, 10))){
    return 256;
              }

    if (name.endsWith(SdkUtils.unscrambleString("",
    	      111, 6, 40))){
      return 224;
                }

    if (name.endsWith(SdkUtils.unscrambleString("",
    	      117, 6, 112))){
       return 384;
     }
     
    if (name.endsWith(SdkUtils.unscrambleString("",
    	      123, 6, 34))){
       return 512;
     }
     
     if (name.endsWith(SdkUtils.unscrambleString("",
    	      129, 3, 71))){
       return 128;
     }
     
     return -1;
   }
   
 
   public MacFilter(String name)
     throws CryptoException
   {
     algorithm = name;
     initialized = false;
     digestLength = lengthFromName(name);
     init();
   }
   
 
   @Override
   public void update(byte[] input, int offset, int length)
     throws CryptoException
   {
     // Setup waits for the first update, so setKey can run after construction but not once data
     // has been fed.
     if (!initialized)
     {
 
       initialized = true;
       try {
         mac.init(key);
       } catch (Exception e) {
         throw new CryptoException(e.getMessage());
       }
     }
     
     mac.update(input, offset, length);
   }
   
 
   @Override
   public void setKey(byte[] keyData)
     throws CryptoException
   {
     if (initialized) {
       throw new CryptoException(SdkUtils.unscrambleString("",
        	      57, 38, 35));
     }
     // Kept until the next first update, when it is passed to mac.init.
     key = new SecretKeySpec(keyData, algorithm);
   }
   
 
   @Override
   public void init()
     throws CryptoException
   {
     try {
       mac = Mac.getInstance(algorithm, SdkUtils.unscrambleString("",
        	      95, 6, 60));
     } catch (Exception e) {
       throw new CryptoException(e.getMessage());
     }
     initialized = false;
   }
   
 
   @Override
   public byte[] doFinal()
     throws CryptoException
   {
     initialized = false;
     return mac.doFinal();
   }
 }
