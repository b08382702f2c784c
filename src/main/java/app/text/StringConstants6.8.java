/*
 * Exposes one public string constant, computed by StringPool during class initialization.
 */
package app.text;

public class StringConstants6 {
    public static final String text = StringPool.unscrambleString("", 0x4A92, 28, 107);

}
