package app.text;

public final class StringTable {

	// Constant label, built by the string pool's unscrambler with fixed arguments.
	public static final String label = StringPool.unscrambleString("", 5545, 1498, 60);
}
