package app.text;

// Public string constant, resolved through StringPool when the class loads.
public class StringConstants6 {
    public static final String decodedText2 = StringPool.unscrambleString("",19026,23,118);
}
