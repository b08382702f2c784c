/*
 * Builds a NamedProtocol codec for a name after lowercasing it and swapping one alias, rejecting
 * names missing from the inherited fourthEntries.
 */
package app.text;

public class TypeResolver extends EntryTable {

    @Override
	public Codec create(String name) throws KeyException {
		String lowerName = name.toLowerCase();
		if (lowerName.equals(StringPool.unscrambleString("",
				2434, 3, 51))) {
			lowerName = StringPool.unscrambleString("",
					2437, 7, 54);
		}
		// Matching uses the lowercased form, but the error message quotes the name as the caller
		// passed it.
		if (!fourthEntries.contains(lowerName)) {
			throw new KeyException(StringPool.unscrambleString("",
					2444, 43, 34) + name
					+ StringPool.unscrambleString("",
					2487, 16, 79));
		}
		return new NamedProtocol(lowerName);
	}

}
