package app.text;

public class EntryTable extends CryptoFactory {
    // Unscrambled once, when the class is loaded
    public static final String label = StringPool.unscrambleString("",
            1103, 35, 52);
}
