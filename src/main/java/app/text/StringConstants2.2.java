package app.text;

public final class StringConstants2 {
  // Built by unscrambling an encoded string through StringPool.
  public static final String decryptedText =
      StringPool
          .unscrambleString(
              "",
              15129, 1202, 55);
}
