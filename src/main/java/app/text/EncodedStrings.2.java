package app.text;

// Text constants decoded through StringPool when the class loads.
public final class EncodedStrings {
    public static final String value = StringPool.unscrambleString("",
            17773, 1626, 86);
}
