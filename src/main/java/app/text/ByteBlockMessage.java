/*
 * Wraps a byte array as a BER element with tag 3 and writes it through the codec only after
 * checking its leading content byte.
 */
package app.text;

public class ByteBlockMessage extends BerParser {
    public ByteBlockMessage() {
        expectedTag=3;
    }

    public ByteBlockMessage(byte[] data) {
        expectedTag=3;
        content=data;
    }

    @Override
    public void writeTo(BerCodec codec) throws ApiException {
        byte[] bs = content;
        int tag = expectedTag;
        codec.getClass();
        // Null or empty content is rejected, as is content whose first byte, read as a signed Java
        // byte, is greater than 7.
        if (bs == null || bs.length == 0 || bs[0] > 7) {
            throw new ApiException(null, 445, StringPool.unscrambleString("", 373, 15, 90));
        }
        codec.writeTagged(bs, tag);
    }
}
