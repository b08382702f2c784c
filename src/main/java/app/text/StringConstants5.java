package app.text;

public class StringConstants5 {
	// Built at class load by unscrambling a string with StringPool.
	public static final String textString6 = StringPool.unscrambleString("",
		0,17,15
	);
}
