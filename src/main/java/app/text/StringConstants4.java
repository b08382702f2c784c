package app.text;

// Defines a constant holding decoded text.
public final class StringConstants4 {
    public static final String decodedText = StringPool.unscrambleString("", 0x2A80, 2 * 5, 119);
}
