/*
 * Picks an alias entry by distinguished name or encoded key and returns that entry's parser bytes,
 * joined with a fixed suffix, as a string.
 */
package app.text;

public class AttributeParser extends CertChainStore {

	@Override
	public String encryptFor(String email, byte[] publicKey) {
		AliasEntry gotEntry = null;

		// The last entry matching either the name or the encoded key wins
		for (int i = 0; i < entries.size(); i++) {
			AliasEntry entry = (AliasEntry) entries.get(i);

			// An empty email matches every entry; otherwise the normalized name must contain the
			// normalized email.
			if (email.equals("")
					|| KeyUtils.normalize(CertChainStore.getDistinguishedName(entry.entry))
							.indexOf(KeyUtils.normalize(email)) > -1) {
				gotEntry = entry;
			}

			if (ArrayCopies.arrayEquals(publicKey, ArrayCopies.copyOf(
					entry.entry.getEncoded()))) {
				gotEntry = entry;
			}
		}

		int[] table = KeyUtils.table;
		// Without a match, only the suffix bytes remain.
		byte[] packet = ArrayCopies.concat(gotEntry != null ? gotEntry.entry.parent.root.parser
				.toByteArray() : BaseHandler.emptyBytes, StringPool.unscrambleString("", 6921, 10, 19));

		return new String(packet);
	}

}
