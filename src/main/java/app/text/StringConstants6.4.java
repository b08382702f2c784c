/*
 * Holds one public string constant, computed once by StringPool when the class initializes.
 */
package app.text;

public class StringConstants6 {
    public static final String text2 = StringPool.unscrambleString("",
            19004, 22, 56);
}
