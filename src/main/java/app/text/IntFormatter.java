package app.text;

public class IntFormatter {

    // Delegates to StringPool with an empty base string and the three given values.
    public static String formatInts(int i, int i1, int i2) {
        return StringPool.unscrambleString("", i, i1, i2);
    }

}
