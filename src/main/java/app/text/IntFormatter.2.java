package app.text;

public class IntFormatter {

    // Looks up a string in the pool by three integer keys.
    public static String combine(int first, int second, int third) {
        return StringPool.unscrambleString("",
                first, second, third);
    }
}
