/*
 * Holds one public constant, computed by StringPool.unscrambleString when the class initializes.
 */
package app.text;

public class StringConstants6 {
    /**
     * Evaluated once, when the JVM first initializes this class.
     */
    public static final String decodedText4 = StringPool.unscrambleString("",

        19072,

        18,

        31);
}
