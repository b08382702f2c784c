/*
 * Exposes one string constant that StringPool.unscrambleString computes during class
 * initialization.
 */
package app.text;

public class StringConstants6 {
    /**
     * Computed once when the class loads and then shared by every reader.
     */
    public static final String decoded = StringPool.unscrambleString("",
            19118, 18, 116);
}
