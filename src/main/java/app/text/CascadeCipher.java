/*
 * Chains two BlockCipher instances. selectCiphers fixes the first as a NullCipher and picks the
 * second from a pooled method name. process runs the data through both ciphers in place, in that
 * order. generateKey finalises each cipher and joins their keys into one 288-bit key.
 */
package app.text;

/** Two-stage cascading cipher. */
public class CascadeCipher extends BlockCipher {
    public BlockCipher firstCipher;
    public BlockCipher secondCipher;

    public CascadeCipher() throws KeyException {
        this.keyBits = 288;
        selectCiphers();
    }

    @Override
    public void process(byte[] data, int offset, int length) throws KeyException {
        if (data == null) throw new NullArgumentException(StringPool.unscrambleString("", 0, 4, 105));
        firstCipher.process(data, offset, length);
        System.arraycopy(data, offset, data, offset, length);
        secondCipher.process(data, offset, length);
        System.arraycopy(data, offset, data, offset, length);
    }

    @Override
    public void selectCiphers() throws KeyException {
        firstCipher = new NullCipher();
        // The name is upper-cased before comparison, so matching ignores case. An empty name, or
        // one that matches none of the pooled names, falls through to the KeyException at the end,
        // which embeds the name.
        String method = StringPool.unscrambleString("", 4, 4, 48);
        if (!ArrayCopies.isEmpty(method)) {
            method = method.toUpperCase();
            if (method.equals(StringPool.unscrambleString("", 35, 4, 98))) {
                this.secondCipher = new NoOpHelper();
                return;
            }
            if (method.equals(StringPool.unscrambleString("", 39, 3, 21))) {
                this.secondCipher = new NullCipher();
                return;
            }
            if (method.equals(StringPool.unscrambleString("", 42, 7, 119)) || method.equals(StringPool.unscrambleString("", 49, 6, 89))) {
                this.secondCipher = new AesCipher();
                return;
            }
            if (method.equals(StringPool.unscrambleString("", 55, 7, 27)) || method.equals(TWOFISH_ALIAS)) {
                this.secondCipher = new TwofishCipher();
                return;
            }
            if (method.equals(StringPool.unscrambleString("", 62, 7, 34)) || method.equals(SERPENT_ALIAS)) {
                this.secondCipher = new SerpentCipher();
                return;
            }
        }
        throw new KeyException(StringPool.unscrambleString("", 69, 15, 108) + method + StringPool.unscrambleString("", 84, 18, 44));
    }

    @Override
    public byte[] generateKey() throws KeyException {
        // Both ciphers are finalised on an empty input before their key fields are read.
        byte[] empty = new byte[0];
        firstCipher.processFinal(empty, 0, 0);
        secondCipher.processFinal(empty, 0, 0);
        RandomSource rng = CryptoUtils.DEFAULT;
        byte[] k1 = firstCipher.key, k2 = secondCipher.key;
        // keyBits / 8 gives 288 / 8 = 36 bytes. The first key fills the front and the second
        // follows at offset k1.length. The two keys together must not exceed 36 bytes, or
        // System.arraycopy throws IndexOutOfBoundsException. Any unfilled tail stays zero.
        this.key = new byte[keyBits / 8];
        System.arraycopy(k1, 0, this.key, 0, k1.length);
        System.arraycopy(k2, 0, this.key, k1.length, k2.length);
        return this.key;
    }
}
