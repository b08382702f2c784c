package app.text;

// Holds the DECODED_TEXT constant, built by calling the unscrambling helper in StringPool.
public class StringConstants6 {
    public static final String DECODED_TEXT =
            StringPool.unscrambleString(
                    "",
                    0x4A1E,
                    14,
                    54
            );
}
