/*
 * Exposes one shared string constant produced by StringPool.unscrambleString.
 */
package app.text;

public class TypeResolver extends EntryTable {
    /**
     * Not a compile-time constant, so it is computed during class initialization.
     */
    public static final String TEXT = StringPool.unscrambleString("",
            2170, 41, 85);
}
