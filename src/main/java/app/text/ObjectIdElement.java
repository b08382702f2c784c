/*
 * Handles a BER object identifier: writeTo turns the dotted oid string into content bytes through
 * BerCodec, and onEnd rebuilds the dotted string from the parsed content.
 */
package app.text;

public class ObjectIdElement extends BerParser {
    public String oid;

    public ObjectIdElement() {
        
        // Tag 6 is the universal OBJECT IDENTIFIER tag.
        this.expectedTag = 6;
    }

    @Override
    public void writeTo(BerCodec codec) throws ApiException {
        codec.writeIntegerBytes(BerCodec.parseOid(this.oid), 6);
    }

    // Decodes the base-128 subidentifiers of the content into dotted notation.
    @Override
    public void onEnd() {
        // Slot 0 is kept free for the split first arc, so at most 254 encoded subidentifiers fit.
        int[] ids2 = new int[255];
        int remaining = this.length;
        // Empty content is rejected with error 446.
        if (remaining == 0) {
            throw new ApiException(null, 446, SdkUtils.unscrambleString("", 162, 15, 13));
        }
        int elementCount2 = 0;
        int pos = 0;
        int idx = 1;
        while (remaining > 0) {
            int cur = 0;
            while (true) {
                int next = pos + 1;
                int part = this.content[pos] & 0xff;
                // Stops once the top seven bits are set, because one more 7-bit shift would
                // overflow 32 bits.
                if ((0xfe000000 & cur) != 0) {
                    throw new ApiException(null, 446, SdkUtils.unscrambleString("", 177, 40, 68));
                }
                cur = (cur << 7) + (part & ~0x80);
                remaining--;
                // A clear high bit ends a subidentifier; for example, bytes 0x86 0x48 give (6 <<
                // 7) + 0x48 = 840.
                if ((part & 0x80) == 0) {
                    if (idx == 255) {
                        throw new ApiException(null, 446, SdkUtils.unscrambleString("", 217, 32, 76) + ""
                                + SdkUtils.unscrambleString("", 249, 19, 25));
                    }
                    ids2[idx] = cur;
                    idx++;
                    pos = next;
                    break;
                }
                pos = next;
            }
        }
        int[] ids3 = new int[idx];
        System.arraycopy(ids2, 0, ids3, 0, idx);
        int first = ids3[1];
        // The first encoded value packs two arcs as 40*X+Y, so 42 splits into 1 and 2.
        ids3[0] = first / 40;
        ids3[1] = first % 40;
        StringBuffer s = new StringBuffer();
        while (elementCount2 < idx) {
            // The mask prints each arc as unsigned, since a value up to 32 bits can be negative as
            // an int.
            s.append(ids3[elementCount2] & 4294967295L);
            if (elementCount2 < idx - 1) {
                s.append('.');
            }
            elementCount2++;
        }
        this.oid = s.toString();
    }
}
