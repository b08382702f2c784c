/*
 * Passes three ints, unchanged, to StringPool.unscrambleString and returns its result.
 */
package app.text;

public class IntFormatter {

    public static String joinInts(int i, int i1, int i2) {
        return StringPool.unscrambleString("",
                i, i1, i2);
    }
}
