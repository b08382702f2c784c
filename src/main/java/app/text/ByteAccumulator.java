/*
 * Captures the exact bytes a SectionBlock parser consumes so they can be written back unchanged.
 * Each parse call runs the inner parser, appends the consumed span to accumulated and copies its
 * completion flag. writeTo emits those raw bytes and falls back to the parser's own encoding only
 * if nothing was captured.
 */
package app.text;

public class ByteAccumulator extends BerParser {

    public byte[] accumulated = null;
    public SectionBlock parser = new SectionBlock();

    @Override
    public int parse(final byte[] buf, final int startPos) throws ApiException {
        // Once complete, further input is left alone and the start position is returned as is.
        if (complete)
            return startPos;
        int newPos = parser.parse(buf, startPos);
        if (accumulated == null) {
            accumulated = ByteUtils.copyRange(buf, startPos, newPos - startPos);
        } else {
            byte[] newBuf = new byte[accumulated.length + (newPos - startPos)];
            System.arraycopy(accumulated, 0, newBuf, 0, accumulated.length);
            System.arraycopy(buf, startPos, newBuf, accumulated.length, newPos - startPos);
            accumulated = newBuf;
        }
        complete = parser.complete;
        return newPos;
    }

    @Override
    public void writeTo(final BerCodec encoder) throws ApiException {
        if (accumulated != null)
            encoder.writeRaw(accumulated);
        else
            parser.writeTo(encoder);
    }

}
