/*
 * Finishes a decryption inside a keyed block cipher. The inner decryptor checks the requested
 * input range and the outer cipher's iv2 and keySize2. It then runs that range through the outer
 * cipherUpdate2 and calls doFinal on its own Cipher, joining the two outputs into one array.
 */
package app.text;

import javax.crypto.Cipher;

public class BlockCipherMode extends AbstractKeyedCipher {
    public class CipherDecryptor extends FeedbackMode implements AeadTransform {
        public Cipher cipher;

        @Override
        public byte[] doFinal(byte[] input, int offset, int length) throws Exception {
            // A range that runs past the end of input is rejected before any cipher work starts.
            if (offset + length > input.length) {
                throw new Exception(StringPool.unscrambleString("",
                        684, 58,61));
            } else {
                AbstractKeyedCipher outer = BlockCipherMode.this;
                if (outer.iv2.length <= 0 && outer.keySize2 != 0) {
                    throw new ApiException(0,StringPool.unscrambleString("",
                            742, 22,31));
                }
                String message = StringPool.unscrambleString("",
                        764, 38,105);
                // iv2 must hold exactly keySize2 bits, so a keySize2 of 128 needs 16 bytes; any
                // other length fails with code 2001.
                if (outer.keySize2 / 8 != outer.iv2.length) {
                    throw new ApiException(null,2001,message);
                } else {
                    byte[] output = new byte[length];
                    int produced = BlockCipherMode.this.cipherUpdate2(input, offset, length, output, 0);

                    byte[] finalBlock = cipher.doFinal(BlockCipherMode.this.iv2);
                    // The field is cleared once the final call returns, so a later call finds no
                    // cipher.
                    cipher = null;
                    byte[] result = finalBlock;
                    // Prepend the bytes already produced by the update step to the final block
                    if (produced != 0) {
                        // With 10 update bytes and a 16-byte final block, the result is 26 bytes,
                        // with the update bytes first.
                        result = new byte[finalBlock.length + produced];
                        System.arraycopy(output, 0, result, 0, produced);
                        System.arraycopy(finalBlock, 0, result, produced, finalBlock.length);
                    }

                    return result;
                }
            }
        }
    }
}
