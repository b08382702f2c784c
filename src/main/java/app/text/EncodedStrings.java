/*
 * Exposes one shared string constant produced by StringPool.unscrambleString.
 */
package app.text;

public final class EncodedStrings {

    /**
     * Evaluated once, at class initialization; failures there surface as
     * ExceptionInInitializerError.
     */
    public static final String TEXT =
            StringPool.unscrambleString(
                    ""
                    ,
                    16331,
                    10,
                    99);

}
