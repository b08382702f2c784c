/*
 * Resolves a type name to a MacFilter if its lowercase form is in thirdEntries, otherwise throws
 * KeyException; lookupType delegates to findDigest.
 */
package app.text;

public class TypeResolver extends EntryTable {

    @Override
    public KeyedDigest resolveType(String type) throws KeyException {
        // Only the lowercased name is checked, so a match ignores case if thirdEntries holds
        // lowercase names.
        if (!thirdEntries.contains(type.toLowerCase())) {
            throw new KeyException(StringPool.unscrambleString(
                "", 2378, 40, 12) + type +
                StringPool.unscrambleString(
                "", 2418, 16, 79));
        }

        return new MacFilter(type.toLowerCase());
    }

    @Override
    public Digest lookupType(String type) throws KeyException {
        return findDigest(type);
    }
}
