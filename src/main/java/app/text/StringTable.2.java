package app.text;

public final class StringTable {

    // decoded when the class is initialized
    public static final String decodedLabel = StringPool.unscrambleString("",
            2249, 1994, 36);
}
