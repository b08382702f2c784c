/*
 * A BER element with tag 4 that writes its content bytes exactly as given, with no check on them.
 */
package app.text;

public class RawBlockMessage extends BerParser {
    public RawBlockMessage() {
        expectedTag=4;
    }

    public RawBlockMessage(byte[] data) {
        expectedTag=4;
        content=data;
    }

    @Override
    public void writeTo(BerCodec codec) throws ApiException {
        codec.writeTagged(content, expectedTag);
    }
}
