/*
 * Checks the current index before passing an element on to writeEntry as a PacketHeader.
 */
package app.text;

public class ParseState {
	public int index = 0;
	public void dispatch(EnumElement u)
	{
		// states 2 and 6 reject this element
		switch (index) {
			case 2:
			case 6:
				throw new ProtocolException(null, 1, StringPool.unscrambleString(
					"",
					4322, 57, 8) + labelFor(index) + "");
			default:
				break;
		}

		// Any index other than 2 or 6 reaches here; the cast throws ClassCastException unless u is
		// a PacketHeader.
		writeEntry((PacketHeader)u);
	}
}
