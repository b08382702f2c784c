/*
 * Both methods return SdkUtils.unscrambleString with an empty first argument and the three given
 * ints; the two methods are identical.
 */
package app.text;

public class ErrorMessages {
	public static String formatTriple(int e1, int e2, int e3) {
		String unscrambledString = SdkUtils.unscrambleString("",e1, e2, e3);
		return unscrambledString;
	}	
	
	public static String formatTripleAlt(int e1, int e2, int e3) {
		String unscrambledString = SdkUtils.unscrambleString("",e1, e2, e3);
		return unscrambledString;
	}

}
