/*
 * Configures DesCipherBase for triple DES with 64-bit blocks and a default 128-bit key. It creates
 * a TripleDesEngine for encryption or a TripleDesDecryptEngine for decryption, passing the mode,
 * padding and feedback size. cryptBlock is the block routine that TripleDesEngine calls; it runs
 * three DES passes with separate key schedules.
 */
package app.text;

public class TripleDesCipher extends DesCipherBase {

    public TripleDesCipher() {
        this.keySizes = new KeySizeRange[] { new KeySizeRange(128, 192, 64) };
        // 128 bits is two 8-byte DES keys. TripleDesEngine treats only a 24-byte key as three
        // keys.
        this.keySize = 128;
        this.blockSize = 64;
        this.feedbackBits = 64;
    }

    @Override
    public BlockCipher createEncryptor(final byte[] array, final byte[] array2) {
        return new TripleDesEngine(array, array2, this.mode, this.padding, this.feedbackBits);
    }

    @Override
    public BlockCipher createDecryptor(final byte[] array, final byte[] array2) {
        return new TripleDesDecryptEngine(array, array2, this.mode, this.padding, this.feedbackBits);
    }

    @Override
    public void initKey(final byte[] array) throws CryptoException {
        super.initKey(array);
        adjustParity(this.keyBytes);
        adjustParity(this.keyBytes);
        if (this.keyBytes.length == 24) {
            adjustParity(this.keyBytes);
        }
    }

    // Encrypt-decrypt-encrypt of one 8-byte block in place, using little-endian words.
    public static void cryptBlock(final byte[] array, final int[] array2, final int[] array3, final int[] array4) {
        final int[] array5 = new int[2];
        int offset = 0;
        for (int i = 0; i < array5.length; ++i) {
            // Builds each word little-endian, so bytes 01 02 03 04 become 0x04030201. The masks
            // drop the sign extension from byte promotion.
            array5[i] = (array[offset] & 0xFF) | (array[offset + 1] << 8 & 0xFF00) | (array[offset + 2] << 16 & 0xFF0000) | (array[offset + 3] << 24 & 0xFF000000);
            offset += 4;
        }
        // With a two-key schedule set, array4 is the same schedule as array2, giving E(k1) D(k2)
        // E(k1).
        DesCore.encryptWords(array5, array2);
        DesCore.decryptWords(array5, array3);
        DesCore.encryptWords(array5, array4);
        int n = 0;
        for (int j = 0; j < array5.length; ++j) {
            // Writes the words back in the same little-endian order, overwriting the input block.
            array[n] = (byte) array5[j];
            array[n + 1] = (byte) (array5[j] >>> 8);
            array[n + 2] = (byte) (array5[j] >>> 16);
            array[n + 3] = (byte) (array5[j] >>> 24);
            n += 4;
        }
    }
}
