package app.text;

public final class StringTable {

	// Decoded through StringPool when the class is loaded.
	public static final String text = StringPool.unscrambleString("", 0x1093,	0x516, 0x3e);

}
