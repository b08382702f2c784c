/*
 * Passes three integers and an empty string to StringPool.unscrambleString, returning its result.
 */
package app.text;

public class IntFormatter {

    public static String formatInts2(int i, int j, int k) {
        return StringPool.unscrambleString("",
                i, j, k);
    }
}
