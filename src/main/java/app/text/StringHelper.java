/*
 * Five static helpers that differ only in name: each passes its three integers, after an empty
 * string, to SdkUtils.unscrambleString and returns the result.
 */
package app.text;

public class StringHelper {

	public static String stringOne(int i, int j, int k) {
		return SdkUtils.unscrambleString("", i, j, k);
	}
	
	public static String stringTwo(int i, int j, int k) {
		return SdkUtils.unscrambleString("", i, j, k);
	}
	
	public static String stringThree(int i, int j, int k) {
		return SdkUtils.unscrambleString("", i, j, k);
	}

	public static String stringFour(int i, int j, int k) {
		return SdkUtils.unscrambleString("", i, j, k);
	}
	
	public static String stringFive(int i, int j, int k) {
		return SdkUtils.unscrambleString("", i, j, k);
	}

}
