/*
 * Supplies a keyed cipher whose inner transform builds its JCE Cipher on the first update call and
 * reuses it afterwards. The outer algorithm field picks one of two pairs of cipher and
 * parameter-spec names. The transform's label, iv, extraData and key must be set before that first
 * call, because they are read only then.
 */
package app.text;

import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.security.spec.AlgorithmParameterSpec;

import javax.crypto.Cipher;
import javax.crypto.SecretKey;

/**
 * Keyed cipher whose transforms create their JCE {@link Cipher} lazily, on first use.
 */
public class BlockCipherMode extends AbstractKeyedCipher {
    public String algorithm;
    public String provider;

    /**
     * Holds per-transform state; as an inner class it reads the enclosing algorithm and a
     * blockSize value.
     */
    public class Decryptor extends AbstractEncryptor implements CipherTransform {
        public String label;
        public byte[] iv;
        public byte[] extraData;
        public SecretKey key;
        public Cipher cipher;

        public Decryptor() {
            this.iv = null;
            this.extraData = null;
            this.key = null;
        }

        /**
         * Creates and initializes the cipher on first use, then passes the input range through it
         * and returns the byte count that Cipher.update reports.
         */
        public int updateCipher(byte[] buffer, int offset, int len,
                    byte[] output, int outputOffset)  throws Exception {
            // Setup runs only while cipher is null, so later calls continue the same cipher
            // stream.
            if (cipher == null) {
                Class ofParams;
                String paramsName;
                String cipherName;

                if (algorithm.equals(StringPool.unscrambleString("", 344, 7, 54))) {
                    cipherName = StringPool.unscrambleString("", 351, 17, 76);
                    paramsName = StringPool.unscrambleString("", 368, 34, 85);
                } else {
                    cipherName = StringPool.unscrambleString("", 402, 17, 29);
                    paramsName = StringPool.unscrambleString("", 419, 34, 65);
                }

                // A null label uses the default provider lookup; otherwise label names the
                // provider.
                if (label == null) {
                    cipher = Cipher.getInstance(cipherName);
                } else {
                    cipher = Cipher.getInstance(cipherName, label);
                }

                // Parameter spec class and the method fed with extraData are resolved by reflection
                ofParams = Class.forName(paramsName);
                // The spec class needs a public constructor taking an int and a byte array, which
                // receives blockSize and iv.
                Constructor constructor = ofParams.getConstructor(int.class, byte[].class);
                AlgorithmParameterSpec params = (AlgorithmParameterSpec) constructor.newInstance(blockSize, iv);

                cipher.init(Cipher.ENCRYPT_MODE, key, params);
                // The method found here takes one byte array and receives extraData after init and
                // before any update.
                Method m = Cipher.class.getMethod(StringPool.unscrambleString("", 453, 9, 49), byte[].class);
                m.invoke(cipher, new Object[]{extraData});
            }

            return cipher.update(buffer, offset, len, output, outputOffset);
        }
    }
}
