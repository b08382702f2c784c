/*
 * Decodes and encodes a BER SEQUENCE (tag 48) that holds up to three context-tagged parts: [0]
 * (160) and [2] (162) as AlgorithmIdentifier, and [1] (161) as SslClientConfig. parseContent reads
 * each optional part in that fixed order, advancing the offset past each one it finds. writeTo
 * builds the parts into a separate codec and wraps them in the outer tag. It leaves out [0] and
 * [1] when their OID still equals textConstant46, and always writes [2].
 */
package app.text;

public class ExtensionsMessage extends ObjectIdElement {

    public SslClientConfig secondBlock = new SslClientConfig();
    public AlgorithmIdentifier firstBlock = new AlgorithmIdentifier();
    public AlgorithmIdentifier thirdBlock = new AlgorithmIdentifier();
    public ExtensionsMessage() {
        expectedTag=48;
        // Starting firstBlock at the default OID means a freshly built message writes no [0] part.
        firstBlock.oidElement.oid=StringConstants5.textConstant46;
    }

    @Override
    public int parseContent(byte[] data, int off) {
        // Each part is optional, so its tag is tested at the current offset; a part that is absent
        // keeps its earlier object, and the following tags are still checked.
        if ((data[off] & 255) == 160) {
            BerParser berElement = new BerParser();
            berElement.expectedTag = 160;
            off = berElement.parse(data, off);
            this.firstBlock = new AlgorithmIdentifier();
            this.firstBlock.decode(berElement.content);
        }
        if (readUnsignedByte(data, off) == 161) {
            BerParser berElement3 = new BerParser();
            berElement3.expectedTag = 161;
            off = berElement3.parse(data, off);
            this.secondBlock = new SslClientConfig();
            this.secondBlock.decode(berElement3.content);
        }
        if (readUnsignedByte(data, off) == 162) {
            BerParser berElement5 = new BerParser();
            berElement5.expectedTag = 162;
            off = berElement5.parse(data, off);
            this.thirdBlock = new AlgorithmIdentifier();
            this.thirdBlock.decode(berElement5.content);
        }
        // The message is marked complete even when none of the three parts was present.
        this.complete = true;
        return off;
    }

    @Override
    public void writeTo(BerCodec codec) throws ApiException {
        // The parts are gathered here first so the outer 48 tag and length can wrap their combined
        // bytes.
        BerCodec berCodec = new BerCodec();
        if (!this.firstBlock.oidElement.oid.equals(StringConstants5.textConstant46)) {
            BerCodec berCodec2 = new BerCodec();
            this.firstBlock.writeTo(berCodec2);
            // outerTag must be set before finish so the encoded part comes out wrapped in its
            // context tag.
            berCodec2.outerTag = 160;
            berCodec.writeRaw(berCodec2.finish());
        }
        if (!this.secondBlock.session.oidElement.oid.equals(StringConstants5.textConstant46)) {
            BerCodec berCodec3 = new BerCodec();
            this.secondBlock.writeTo(berCodec3);
            berCodec3.outerTag = 161;
            berCodec.writeRaw(berCodec3.finish());
        }
        // Unlike the first two parts, [2] has no default check and is written every time.
        BerCodec berCodec4 = new BerCodec();
        this.thirdBlock.writeTo(berCodec4);
        berCodec4.outerTag = 162;
        berCodec.writeRaw(berCodec4.finish());
        berCodec.outerTag = this.expectedTag;
        codec.writeRaw(berCodec.finish());
    }

    @Override
    public void onEnd() {
    }
}
