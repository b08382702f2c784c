/*
 * Holds one constant string, computed once at class initialization by StringPool.unscrambleString.
 */
package app.text;

public final class StringTable {
    public static final String text2 = StringPool.unscrambleString("",
    92, 10, 94);
}
