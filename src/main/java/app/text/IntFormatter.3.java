/*
 * Both methods pass their three ints to StringPool.unscrambleString and return its result
 * unchanged.
 */
package app.text;

public class IntFormatter {

	public static String formatTriple(int a, int b, int c) {
		String s = StringPool.unscrambleString("", a, b, c);
		return s;
	}

	public static String joinTriple(int a, int b, int c) {
		String s = StringPool.unscrambleString("", a, b, c);
		return s;
	}

}
