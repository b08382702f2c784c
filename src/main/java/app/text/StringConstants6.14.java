/*
 * Exposes one shared string constant, computed once when the class initializes.
 */
package app.text;

public class StringConstants6 {
    public static final String VALUE = StringPool.unscrambleString("", 19206, 25, 69);
}
