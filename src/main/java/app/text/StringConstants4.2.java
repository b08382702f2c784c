package app.text;

// Holds a constant string that StringPool builds from an encoded literal.
public final class StringConstants4 {
   public static final String DECODED_TEXT = StringPool.unscrambleString("", 12553, 1306, 92);
}
