package app.text;

public final class StringConstants {
    // Resolved once, when the class loads, through the shared string pool
    public static final String text = StringPool.unscrambleString("",
            7043, 10, 50);
}
