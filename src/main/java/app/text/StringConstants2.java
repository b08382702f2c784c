/*
 * Exposes one string constant, computed once by StringPool.unscrambleString during class
 * initialization.
 */
package app.text;

public final class StringConstants2 {
    /**
     * A method result is not a compile-time constant, so reading it initializes this class.
     */
    public static final String DECODED_TEXT = StringPool.unscrambleString("", 
        13859, 10, 3);
}
