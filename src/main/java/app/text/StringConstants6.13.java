/*
 * Exposes one shared string constant produced by StringPool.unscrambleString.
 */
package app.text;

public class StringConstants6 {
    /**
     * Evaluated once during class initialization, not on each access.
     */
    public static final String decodedText = StringPool.unscrambleString("",
            19190, 16, 53);
}
