/*
 * Wraps the JCA Cipher and KeyGenerator behind the CipherState contract. The outer class sets key,
 * IV and block parameters from a recognised algorithm name, generates keys and random IVs, and
 * hands out Encryptor and Decryptor objects. Each of these builds a transformation string from a
 * mode code and a padding code, then creates and initialises its Cipher on the first update or
 * doFinal, so the key and IV given at construction stay fixed from then on. The two inner classes
 * mirror each other, differing in cipher direction, base class and which override throws
 * ProtocolException.
 */
package app.text;

import javax.crypto.Cipher;
import javax.crypto.KeyGenerator;
import javax.crypto.SecretKey;
import javax.crypto.spec.IvParameterSpec;
import javax.crypto.spec.SecretKeySpec;

public class CipherSpec extends CipherState {

   public class Encryptor extends AbstractEncryptor {

      /**
       * Stays null until initCipher runs, and once set it is reused for every later call on this
       * object.
       */
      public Cipher cipher = null;
      public String keyAlgorithm;
      public String provider;
      public String transformation;
      public byte[] key;

      public Encryptor(byte[] key, byte[] iv, int mode,
         int padding, int ivMode, String keyAlgorithm,
         String provider) throws KeyException {
         // Both 16 arguments are fixed here, whatever key or algorithm is passed in.
         super(iv, 16, 16, mode, padding, ivMode);
         this.keyAlgorithm = keyAlgorithm;
         // the padding is resolved for the given provider
         this.transformation = keyAlgorithm + "" + getMode(mode) +
            "" + getPadding(padding, provider);
         this.key = key;
         this.provider = provider;
      }

      @Override
      public void failUnsupported() throws Exception {
         // Reports the operation as unsupported by throwing ProtocolException with code 0.
         throw new ProtocolException(0, StringCodec.decode("", 311, 29, 11));
      }

      public final void initCipher() throws Exception {
         // Makes later calls no-ops, so setting transformation, key or provider after the first
         // update has no effect.
         if (cipher != null) {
            return;
         }
         // A null provider falls back to the default provider lookup, matching the
         // provider-dependent choice in getPadding.
         if (provider != null) {
            cipher = Cipher.getInstance(transformation, provider);
         } else {
            cipher = Cipher.getInstance(transformation);
         }
         // Mode code 2 is initialised without an IV; every other mode passes the stored iv to the
         // cipher.
         cipher.init(Cipher.ENCRYPT_MODE, new SecretKeySpec(key, keyAlgorithm),
            (mode == 2) ? null : new IvParameterSpec(iv));
      }

      @Override
      public int update(byte[] p, int off, int len, byte[] q, int s) throws Exception {
         initCipher();
         p = cipher.update(p, off, len);
         // Cipher.update may return null when it has buffered the input without producing a whole
         // block, so nothing is written to q and zero is reported.
         if (p == null) return 0;
         // The caller must give q room for p.length bytes starting at s, or arraycopy throws.
         System.arraycopy(p, 0, q, s, p.length);
         return p.length;
      }

      @Override
      public byte[] doFinal(byte[] p, int off, int len) throws Exception {
         initCipher();
         // Returns the remaining output, including any buffered bytes and padding, and resets the
         // cipher for reuse with the same key and IV.
         return cipher.doFinal(p, off, len);
      }
   }

   public class Decryptor extends FeedbackMode {

      public Cipher cipher = null;
      public String keyAlgorithm;
      public String provider;
      public String transformation;
      public byte[] key;

      public Decryptor(byte[] key, byte[] iv, int mode,
         int padding, int ivMode, String keyAlgorithm,
         String provider) throws KeyException {
         super(iv, 16, 16, mode, padding, ivMode);
         this.keyAlgorithm = keyAlgorithm;
         // the padding is resolved for the given provider
         this.transformation = keyAlgorithm + "" + getMode(mode) +
            "" + getPadding(padding, provider);
         this.key = key;
         this.provider = provider;
      }

      @Override
      public void encryptRegister() throws Exception {
         // Encryption through a Decryptor is refused with ProtocolException code 0.
         throw new ProtocolException(0, StringCodec.decode("", 340, 29, 78));
      }

      public final void initCipher() throws Exception {
         if (cipher != null) {
            return;
         }
         if (provider != null) {
            cipher = Cipher.getInstance(transformation, provider);
         } else {
            cipher = Cipher.getInstance(transformation);
         }
         // Same IV rule as the encrypting side, so both sides need matching mode codes to agree.
         cipher.init(Cipher.DECRYPT_MODE, new SecretKeySpec(key, keyAlgorithm),
            (mode == 2) ? null : new IvParameterSpec(iv));
      }

      @Override
      public int update(byte[] p, int off, int len, byte[] q, int s) throws Exception {
         initCipher();
         p = cipher.update(p, off, len);
         // A null result means the input is still buffered inside the cipher, waiting for a full
         // block.
         if (p == null) return 0;
         System.arraycopy(p, 0, q, s, p.length);
         return p.length;
      }

      @Override
      public byte[] doFinal(byte[] p, int off, int len) throws Exception {
         initCipher();
         return cipher.doFinal(p, off, len);
      }
   }

   public String algorithm;
   /**
    * Created once on the first initState call and kept for every later key generation.
    */
   public KeyGenerator keyGenerator = null;
   public String provider;

   public CipherSpec(String algorithm, String provider) {
      // Upper-casing makes the name match case-insensitive; the stored algorithm is the
      // upper-cased form.
      algorithm = algorithm.toUpperCase();
      this.algorithm = algorithm;
      this.provider  = provider;
      // An unrecognised name leaves every size and code field at the values inherited from
      // CipherState.
      if (algorithm.equals(StringPool.get(188, 3, 50))) {
         validRanges = new KeySizeRange[] {new KeySizeRange(128, 256, 64)};
         rangeTable = new KeySizeRange[] {new KeySizeRange(128, 128, 0)};
         keySize = 128;
         ivBits = 128;
         blockSize = 256;
         rounds = 1;
         flags = 1;
      } else if (algorithm.equals(StringPool.get(191, 4, 126)) || algorithm.equals(StringPool.get(195, 9, 1))) {
         // Both accepted names map to one stored algorithm, which is later used for KeyGenerator,
         // SecretKeySpec and the transformation.
         this.algorithm = StringPool.get(204, 6, 111);
         validRanges = new KeySizeRange[] {new KeySizeRange(128, 192, 64)};
         rangeTable = new KeySizeRange[] {new KeySizeRange(64, 64, 0)};
         blockSize = 128;
         keySize = 64;
         ivBits = 64;
         rounds = 1;
         flags = 1;
      }
   }

   @Override
   public void initKeySchedule() throws KeyException {
      // The IV length follows keySize, not ivBits: with keySize 128 this asks for 16 bytes, and
      // with 64 it asks for 8.
      byte[] rand = NamedProtocol.randomBytes(keySize/8);
      setIv(rand);
   }

   public static String getMode(int mode) {
      switch (mode) {
         case 1 :
            return StringCodec.decode("", 210, 3, 111);
         case 2 :
            return StringCodec.decode("", 213, 3, 14);
         case 3 :
            return StringCodec.decode("", 216, 3, 8);
         case 4 :
            return StringCodec.decode("", 219, 3, 33);
         case 5 :
            return StringCodec.decode("", 222, 3, 59);
         case 6 :
            return StringCodec.decode("", 225, 3, 58);
      }
      // Codes outside 1 to 6 add nothing to the transformation string.
      return "";
   }

   public static String getPadding(int flags, String provider) throws KeyException {
      switch (flags) {
         case 1 :
            return StringCodec.decode("", 228, 9, 31);
         case 2 :
         // Code 2 gives a different padding name depending on whether a provider was named.
         return (provider == null) ? StringCodec.decode("", 237, 12, 7) :
                                     StringCodec.decode("", 249, 12, 112);
         case 3 :
            // Padding code 3 is always rejected with KeyException, so a cipher object can never be
            // built with it.
            throw new KeyException(StringCodec.decode("", 290, 21, 36));
         case 4 :
            return StringCodec.decode("", 278, 12, 29);
         case 5 :
            return StringCodec.decode("", 261, 17, 104);
      }
      return "";
   }

   @Override
   public BlockCipher createEncryptor(byte[] key, byte[] iv) throws KeyException {
      // rounds is passed as the mode code and flags as the padding code; both branches of the
      // constructor set these to 1.
      return new Encryptor(key, iv, rounds, flags, ivBits, algorithm, provider);
   }

   @Override
   public BlockCipher createDecryptor(byte[] key, byte[] iv) throws KeyException {
      return new Decryptor(key, iv, rounds, flags, ivBits, algorithm, provider);
   }

   @Override
   public void initState() throws KeyException {
      if (keyGenerator == null) {
         try {
            if (provider != null) {
               keyGenerator = KeyGenerator.getInstance(algorithm, provider);
            } else {
               keyGenerator = KeyGenerator.getInstance(algorithm);
            }
         } catch (Exception e) {
            // Lookup failures, such as an unknown algorithm or provider, are turned into a
            // KeyException that keeps only the message.
            throw new KeyException(e.getMessage());
         }
         // The key length in bits is taken from blockSize, so the first branch of the constructor
         // gives 256-bit keys and the second gives 128-bit keys.
         keyGenerator.init(blockSize);
      }
      // Each call produces and stores a fresh key, even when the generator already exists.
      SecretKey k = keyGenerator.generateKey();
      byte[] q = k.getEncoded();
      setKey(q);
   }
}
