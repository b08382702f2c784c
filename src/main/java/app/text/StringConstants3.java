package app.text;

/**
 * Holds a string constant that is decoded by StringPool.
 */
public final class StringConstants3 {
  public static final String TEXT =
      StringPool.unscrambleString(
          "",19399,10,67
      );
}
