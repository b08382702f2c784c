/*
 * Holds a suite's name, numeric code, keyed digest and key-exchange kind, with a static name table
 * and a default suite built at class load, and prints as name plus two-digit padded hex code.
 */
package app.text;

import java.util.Hashtable;

public class CipherSuite {

    public String name;
    public int code;
    public KeyedDigest macAlgorithm;
    public int keyExchange;
    public static Hashtable lookupTable;

    public static CipherSuite DEFAULT;

    static {
        lookupTable = getNameTable();
        DEFAULT = new CipherSuite(
                IntFormatter.formatInts(15660, 35, 127),
                106,
                5,
                3,
                IntFormatter.formatInts(15695, 3, 46),
                256,
                1,
                12,
                771);
    }

    @Override
    public String toString() {
        return name + StringPool.unscrambleString(
                "",
                18582,
                4,
                69) + ArrayCopies.toPaddedHex(code, 2, false) + "";
    }

    public int getKeySizeBytes() {
        // Integer division truncates, so 256 bits gives 32 bytes and 100 bits gives 12.
        return macAlgorithm.keySizeBits / 8;
    }

    public boolean hasSpecialKind() {
        int i = keyExchange;
        // Only kinds 2, 6, 8 and 10 count; any other value, including 0, gives false.
        return i == 2 || i == 8 || i == 6 || i == 10;
    }

}
