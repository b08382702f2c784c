package app.text;

public class StringConstants6 {

    // Resolved once, when the class is loaded
    public static final String encodedText = StringPool.unscrambleString("",
            19049, 23, 58);

}
