/*
 * Checks the inputs of a cipher operation and runs a one-shot AES-style encryption through
 * Cipher2. checkParams throws ProtocolException with code 101 on the first failed check.
 * encryptAes sets the engine mode, loads the key, then filters each input in a fixed order.
 */
package app.text;

public class AeadCipher2 extends CipherBase {

    // Validates the parameters for decryption and checks that the buffer matches the message size
    public final void checkParams(byte[]partialCipher, CipherParams2 cipherParams, boolean enc){
        // Only when enc is false are associated data, iv, key and tag checked; when true, only the
        // size check below runs.
        if(!enc) {
            // An encrypted message needs empty associated data, while a non-empty plain message
            // needs non-empty associated data.
            if (cipherParams.message.isEncrypted()) {
                if (cipherParams.associatedData.text.length() > 0)
                    throw new ProtocolException(null, 101,
                            StringPool.unscrambleString("", 95, 102, 66));
            } else if (!cipherParams.message.isEmpty()
                    && cipherParams.associatedData.text.length() <= 0)
                throw new ProtocolException(null, 101,
                        StringPool.unscrambleString("", 197, 66, 47));
            if (cipherParams.iv.text.length() <= 0)
                throw new ProtocolException(null, 101,
                        StringPool.unscrambleString("", 263, 55, 15));
            if (cipherParams.key.text.length() <= 0)
                throw new ProtocolException(null, 101,
                        StringPool.unscrambleString("", 318, 64, 83));
            if (cipherParams.tag.text.length() <= 0)
                throw new ProtocolException(null, 101,
                        StringPool.unscrambleString("", 382, 71, 51));
        }
        // Null is tested first, so length is never read on null.
        if (partialCipher == null || cipherParams.message.size()
                != partialCipher.length)
            throw new ProtocolException(null, 101,
                    StringPool.unscrambleString("", 453, 82, 18));
    }

    // Picks the cipher mode from the key length in bytes (16, 24, otherwise the largest)
    public static byte[] encryptAes(byte[]key, byte[]iv, byte[]ad, byte[]buf
            ,byte[]fin, int keySize){
        // keySize is taken as given, not from key.length; any value other than 16 or 24, such as
        // 32 or 0, selects mode 15.
        Cipher2 cipher2 = new Cipher2(null, new Object());
        if (keySize == 16) {
            cipher2.mode = 13;
            cipher2.initEngine();
        } else if (keySize == 24) {
            cipher2.mode = 14;
            cipher2.initEngine();
        } else {
            cipher2.mode = 15;
            cipher2.initEngine();
        }
        // The returned bytes come only from the final call with true; the outputs of the three
        // earlier filter calls are discarded.
        cipher2.ready = false;
        cipher2.pending.setInput(key);
        cipher2.filter(iv, false);
        cipher2.filter(ad, false);
        cipher2.filter(buf, false);
        return cipher2.filter(fin, true);
    }

    /**
     * Writes eight bytes, most significant first; for example 0x0102 at pos 0 gives arr[6]=1,
     * arr[7]=2 and zeros before.
     */
    public static void writeLongBE(long val, byte[]arr, int pos){
        for(int i=7;i>=0;i--){
            arr[pos+i] = (byte)(val & 0xFF);
            val >>>= 8;
        }
    }

}
