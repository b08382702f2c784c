package app.text;

public final class StringConstants3 {
    // Scrambled text, decoded when the class loads.
    public static final String text = StringPool.unscrambleString("",
            21166, 1970, 90);
}
