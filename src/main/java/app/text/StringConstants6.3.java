package app.text;

// Holds string constants that are decoded when the class loads.
public class StringConstants6 {

    public static final String decodedLabel = StringPool.unscrambleString("", 18988, 16, 56);

}
