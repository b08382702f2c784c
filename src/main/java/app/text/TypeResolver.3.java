/*
 * Overrides resolveType2 so that two reserved names yield a BlockCipherMode, other names found in
 * fifthEntries yield a CipherSpec, and anything else raises KeyException.
 */
package app.text;

public class TypeResolver extends EntryTable {

    @Override
    public CipherState resolveType2(String name) throws KeyException {
        // The reserved-name checks use this lowercased copy, but the fifthEntries lookup uses the
        // original name, so its case must match exactly.
        String lowerName = name.toLowerCase();
        // Two names are handled directly; any other must be one of the known entries.
        if (!lowerName.equals(StringTable.decode("",
                2503, 7, 54))
                && !lowerName.equals(StringTable.decode("",
                2510, 6, 92))) {
            if (!fifthEntries.contains(name)) {
                throw new KeyException(StringTable.decode("",
                        2516, 39, 13) + name
                        + StringTable.decode("",
                        2555, 16, 123));
            }
            // The lowercased name is passed on, not the original.
            return new CipherSpec(lowerName, null);
        }
        return new BlockCipherMode(lowerName, null);
    }
}
