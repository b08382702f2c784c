/*
 * Holds one public string constant, set once from StringPool.unscrambleString when the class
 * initializes.
 */
package app.text;

public class StringConstants6 {
    public static final String decodedConstant = StringPool.unscrambleString("",19177,13,76);
}
