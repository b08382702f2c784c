package app.text;

public final class StringConstants {
    // String constant decoded at class load time
    public static final String value = StringPool.unscrambleString("", 8846, 2034, 97);

}
