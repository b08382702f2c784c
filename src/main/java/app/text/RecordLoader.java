/*
 * Parses a byte buffer into a record message, copies the records held by its cipher handler into a
 * shared vector, validates them, and wraps the first one.
 */
package app.text;

import java.util.Vector;

public class RecordLoader {
    public Vector children;
    public CipherContext2 first;

    public RecordLoader() {
        children = new Vector();
        byte[] data = ErrorRelay.emptyBytes;
        first = null;
    }

    /**
     * Records are appended to children, so repeated calls accumulate, and first is rebuilt from
     * element zero of the whole vector.
     */
    public void loadBytes(byte[] buffer) {
        RecordMessage msg = new RecordMessage();
        msg.parse(buffer);

        BerParser ber_handler = msg.filter.berHandler;

        if (ber_handler instanceof CipherHandlerB) {
            CipherHandlerB cipher_handler = (CipherHandlerB) ber_handler;
            for (int i = 0; i < cipher_handler.records.items.size(); i++) {
                this.children.add(cipher_handler.records.getItem(i));
            }
            CertUtil.validate(children);
            // An empty vector after validation leaves first null.
            if (children.size() != 0) {
                first = new CipherContext2((CertificateRecord) children.get(0));
            } else {
                first = null;
            }
        } else {
            // Any other handler type is rejected with code 271.
            throw new ApiException(null, 271, SdkUtils.unscrambleString("", 18921, 38, 105));
        }
    }
}
