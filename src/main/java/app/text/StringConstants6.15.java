/*
 * Holds one static string set at class load, plus three public mutable instance fields.
 */
package app.text;

import java.util.Hashtable;

public class StringConstants6 {
    public static final String decodedEmpty = StringPool.unscrambleString("",
            19231, 24, 95);

    public CipherContext2 helper = null;

    public DerWriter reader = null;

    /**
     * Each instance starts with its own empty, synchronized, untyped table.
     */
    public Hashtable entries = new Hashtable();
}
