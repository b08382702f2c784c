/*
 * Reads and writes a BER record under tag 48 that holds up to four context-tagged fields, 160
 * through 163. The constructor sets defaults: the textConstant46 algorithm name, 20 and 1.
 * parseContent overwrites a default only when its tag is present. writeTo leaves out the first two
 * fields while they still hold the default algorithm name.
 */
package app.text;

public class TaggedRecord extends BerParser {

    public BaseElement settings;
    public SslClientConfig chunks;
    public IntValue lengthValue;
    public IntValue levelValue;

    public TaggedRecord() {
        settings = new BaseElement();
        chunks = new SslClientConfig();
        lengthValue = new IntValue();
        levelValue = new IntValue();
        settings.algorithm.name = StringConstants5.textConstant46;
        settings.params.setFlag(false);
        lengthValue.value = 20;
        levelValue.value = 1;
        // writeTo uses this tag for the outer wrapper, so reading and writing share it.
        expectedTag = 48;
    }

    @Override
    public int parseContent(byte[] bytes, int pos) {
        BerParser tmp;
        // The fields are checked in order 160, 161, 162, 163, so an absent field is simply passed
        // over. A field that appears out of order is not consumed.
        if ((bytes[pos] & 0xff) == 160) {
            tmp = new BerParser();
            tmp.expectedTag = 160;
            // Each field is parsed by its own BerParser with the expected tag, and only that
            // parser's content reaches the field's decode. pos moves past the whole element.
            pos = tmp.parse(bytes, pos);
            settings.decode(tmp.content);
        }
        if (readUnsignedByte(bytes, pos) == 161) {
            tmp = new BerParser();
            tmp.expectedTag = 161;
            pos = tmp.parse(bytes, pos);
            chunks.decode(tmp.content);
        }
        if (readUnsignedByte(bytes, pos) == 162) {
            tmp = new BerParser();
            tmp.expectedTag = 162;
            pos = tmp.parse(bytes, pos);
            lengthValue.decode(tmp.content);
        }
        if (readUnsignedByte(bytes, pos) == 163) {
            tmp = new BerParser();
            tmp.expectedTag = 163;
            pos = tmp.parse(bytes, pos);
            levelValue.decode(tmp.content);
        }
        complete = true;
        return pos;
    }

    @Override
    public void writeTo(BerCodec codec) throws ProtocolException {
        BerCodec outer = new BerCodec();
        if (settings != null && !settings.algorithm.name.equals(StringConstants5.textConstant46)) {
            BerCodec child = new BerCodec();
            settings.writeTo(child);
            child.outerTag = 160;
            outer.writeRaw(child.finish());
        }
        if (chunks != null && chunks.session != null && !chunks.session.algorithm.name.equals(StringConstants5.textConstant46)) {
            BerCodec child = new BerCodec();
            chunks.writeTo(child);
            child.outerTag = 161;
            outer.writeRaw(child.finish());
        }
        // The length and level integers are written even when they equal their defaults of 20 and
        // 1.
        BerCodec ca = new BerCodec();
        ca.writeInt(lengthValue.value, lengthValue.width);
        ca.outerTag = 162;
        outer.writeRaw(ca.finish());
        BerCodec cb = new BerCodec();
        cb.writeInt(levelValue.value, levelValue.width);
        cb.outerTag = 163;
        outer.writeRaw(cb.finish());
        // The children written into outer are wrapped under expectedTag and appended to the
        // caller's codec as one element.
        outer.outerTag = expectedTag;
        codec.writeRaw(outer.finish());
    }
}
