package app.text;

public class StringConstants6 {
  // Resolved once at class initialization through the shared string pool.
  public static final String decodedText3 = StringPool.unscrambleString("", 19136, 20, 15);
}
