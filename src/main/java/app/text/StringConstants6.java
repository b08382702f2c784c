package app.text;

// Holds string constants that are unscrambled through StringPool when the class loads.
public class StringConstants6 {

    public static final String label = StringPool.unscrambleString(
            "",
            18959, 15,48);
}
