/*
 * A BerParser expecting tag 4, whose content parse skips length bytes and marks itself complete.
 */
package app.text;

public class FourByteField extends BerParser {

	 public FourByteField() {
	        expectedTag = 4; 
	 }

	@Override
	public int parseContent(byte[] buffer, int start) {
		complete = true;
		return start + length;
	}
}
