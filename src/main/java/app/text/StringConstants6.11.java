/*
 * Exposes one string constant, computed once by StringPool when the class initializes.
 */
package app.text;

public class StringConstants6 {
    public static final String label2 = StringPool.unscrambleString("",
            19156, 21, 12);
}
