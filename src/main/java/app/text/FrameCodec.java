/*
 * Decodes and encodes a SEQUENCE with a two-step layout. The object identifier is read first, and
 * its value decides which decoder fills the shared output buffer. Encoding writes the same two
 * parts back, in the same order, under the SEQUENCE tag.
 */
package app.text;

/**
 * SEQUENCE holding an object identifier followed by content whose parser
 * is chosen by that identifier.
 */
public class FrameCodec extends BerParser {
    public ObjectIdElement headerReader = new ObjectIdElement();
    public app.text.OutputBuffer outputBuffer = new app.text.OutputBuffer(160);

    public FrameCodec() {
        expectedTag = 48; // SEQUENCE
    }

    @Override
    public int parseContent(byte[] data, int index) {
        int index2 = headerReader.parse(data, index);
        // The identifier is not fully read yet, so the index reached is returned and
        // end-of-contents is not checked.
        if (!headerReader.complete) {
            return index2;
        }
        if (headerReader.oid.equals(StringConstants5.textConstant43)) {
            index2 = outputBuffer.parse(data, index2, new BinaryDecoder());
            if (!outputBuffer.complete) {
                return index2;
            }
        } else if (headerReader.oid.equals(StringConstants5.textConstant44)) {
            index2 = outputBuffer.parse(data, index2, new RawBlockMessage());
            if (!outputBuffer.complete) {
                return index2;
            }
        } else {
            // An unknown identifier stops parsing with error code 224. The message includes the
            // identifier.
            throw new CodecException(null, 224,
                    StringPool.unscrambleString("", 860, 44, 46) + headerReader.oid);
        }
        return readEndOfContents(data, index2);
    }

    @Override
    public void writeTo(app.text.BerCodec out) throws CodecException {
        // The parts are written into a separate encoder so they can be wrapped under tag 48. The
        // identifier goes first because the parser picks the content decoder from it.
        app.text.BerCodec encoder = new app.text.BerCodec();
        headerReader.writeTo(encoder);
        outputBuffer.writeTo(encoder);
        encoder.tag = expectedTag;
        out.writeResult(encoder.getResult());
    }
}
