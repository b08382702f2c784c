/*
 * Keeps a list of HmacParameters entries looked up by algorithm name, unwraps keys with one retry
 * when the result is not well-formed BER, and reads string values out of attribute lists.
 * resolvePrefix relies on findEntry, so the closed4 fallback also decides which provider it
 * returns.
 */
package app.text;
import java.util.Vector;

public class AttributeParser extends CertChainStore {
    public Vector entries2 = new Vector<>();
    public boolean closed4;

    /**
     * Linear search by exact algorithm match; with no match, closed4 true and a non-empty list
     * give the first entry, otherwise null.
     */
    public final HmacParameters findEntry(String str) {
        Vector vector = this.entries2;
        int i = 0;
        while (i < vector.size()) {
            HmacParameters entry1 = (HmacParameters) vector.get(i);
            if (entry1.algorithm.equals(str)) {
                return entry1;
            }
            i++;
        }
        return (!this.closed4 || vector.size() <= 0) ? null : (HmacParameters) vector.get(0);
    }

    @Override
    public String resolvePrefix(String str) {
        HmacParameters findEntry = findEntry(str);
        // A missing entry yields an empty provider rather than null.
        return findEntry == null ? "" : findEntry.provider;
    }

    public AttributeParser(boolean closed4) {
        this.closed4 = closed4;
    }

    public final byte[] unpackChecked(byte[] wrappedWithIv, String algorithm, BerParser entry) {
        byte[] raw = unwrapKey(wrappedWithIv, algorithm, entry);
        String current = this.algorithm;
        String fallback = "";
        // The retry runs only when the algorithm field is empty and the first unwrap is not
        // well-formed BER.
        if ((current.equals("") || this.algorithm.equals("")) && !BerCodec.isWellFormed(raw, false)) {
            // retry once with the fallback name, restoring the original name afterwards
            String name = this.algorithm;
            try {
                this.algorithm = name.equals("") ? "" : fallback;
                byte[] alternate = unwrapKey(wrappedWithIv, algorithm, entry);
                if (BerCodec.isWellFormed(alternate, false)) {
                    raw = alternate;
                }
            } catch (Exception e) {
                // An exception in the retry keeps the first result; finally still restores the
                // field.
                return raw;
            } finally {
                this.algorithm = name;
            }
        }
        return raw;
    }

    /**
     * Only the first value of a matching attribute is read, and only for the two OID and tag pairs
     * below; other matches keep scanning, ending in an empty string.
     */
    public final String readAttribute(Vector entries, String oid) {
        for (int i = 0; i < entries.size(); i++) {
            BerAttribute entry = (AttributeEntry) entries.get(i);
            if (entry.attribute.type.equals(oid)) {
                BerParser value = entry.values.get(0);
                byte[] content = value.content;
                if (oid.equals(StringConstants5.textConstant31) && value.expectedTag == 4) {
                    return "" + ArrayCopies.copyRange(content, 0, content.length, false);
                }
                if (oid.equals(StringConstants5.textConstant30) && value.expectedTag == 30) {
                    String result = ArrayCopies.copyToString(content, StringPool.unscrambleString("", 87, 8, 118));
                    // strip trailing NUL characters
                    while (result.length() > 0 && result.charAt(result.length() - 1) == '\0') {
                        result = result.substring(0, result.length() - 1);
                    }
                    return result;
                }
            }
        }
        return "";
    }
}
