/*
 * Parses and builds a BER SEQUENCE (tag 48) that starts with a DefaultRecord header naming a
 * content type and may then carry a content part held by filter. Parsing can be incremental: each
 * step returns the offset reached so far when the header or the content is not yet complete. The
 * content handler is chosen from the header's contentType, and the context is handed to four of
 * the six handlers. writeTo writes the content type as an OID and adds the content only when
 * filter.strict is set.
 */
package app.text;

public class RecordMessage extends BerParser {
    /**
     * This is passed to CipherHandlerA through CipherHandlerD; RecordMessage itself never reads
     * it.
     */
    public CipherContext context;
    public OutputBuffer filter = new OutputBuffer(160);
    public DefaultRecord header = new DefaultRecord();
    public RecordMessage() {
        expectedTag=48;
    }

    public RecordMessage(CipherContext cipherContext) {
        this.context = cipherContext;
        expectedTag=48;
    }

    @Override
    public int parseContent(byte[] data, int off) {
        // The header is parsed first; if it is incomplete, the offset is returned so parsing can
        // resume once more data is available.
        int off2=header.parse(data,off);
        BerParser record=header;
        if(!record.complete){
            return off2;
        }
        // total is the header element's full encoded size. With a definite length, a total that
        // reaches this element's length means no content follows.
        int total=record.headerLength+record.length;
        if(indefinite){
            // With an indefinite length, two bytes are needed to test for the 00 00
            // end-of-contents marker; if they are missing, the method returns and waits for more
            // data.
            if(off2+1>=data.length){
                return off2;
            }else if(readUnsignedByte(data,off2)==0&&readUnsignedByte(data,off2+1)==0){
                // A following end-of-contents marker means the content part is absent, so clearing
                // strict skips the handlers below.
                filter.strict=false;
            }
        }else if(total>=length){
            filter.strict=false;
        }
        OutputBuffer outputBuffer = this.filter;
        // The handler is picked by comparing contentType with six constants in turn. Any other
        // type throws ApiException 224 with the unknown type appended.
        if (outputBuffer.strict) {
            String contentType = this.header.contentType;
            String str = StringConstants5.textConstant25;
            if (contentType.equals(str)) {
                off2 = outputBuffer.processWith(data, off2, new CipherHandlerA(this.context));
            } else {
                String contentType2 = this.header.contentType;
                String str2 = StringConstants5.textConstant26;
                if (contentType2.equals(str2)) {
                    off2 = outputBuffer.processWith(data, off2, new CipherHandlerB(this.context));
                } else {
                    String contentType3 = this.header.contentType;
                    String str3 = StringConstants5.textConstant24;
                    if (contentType3.equals(str3)) {
                        off2 = outputBuffer.processWith(data, off2, new CipherHandlerC(this.context));
                    } else {
                        String contentType4 = this.header.contentType;
                        String str4 = StringConstants5.textConstant29;
                        if (contentType4.equals(str4)) {
                            off2 = outputBuffer.processWith(data, off2, new CipherHandlerD(this.context));
                        } else {
                            String contentType5 = this.header.contentType;
                            String str5 = StringConstants5.textConstant27;
                            if (contentType5.equals(str5)) {
                                off2 = outputBuffer.processWith(data, off2, new SimpleSequenceCodec());
                            } else {
                                String contentType6 = this.header.contentType;
                                String str6 = StringConstants5.textConstant45;
                                if (!contentType6.equals(str6)) {
                                    String unscrambleString = StringPool.unscrambleString("", 298, 44, 88);
                                    throw new ApiException(null, 224, unscrambleString + this.header.contentType);
                                }
                                off2 = outputBuffer.processWith(data, off2, new RawContentHandler());
                            }
                        }
                    }
                }
            }
        }
        BerParser o=filter;
        // While content is expected but not yet fully parsed, the method returns here so the
        // closing of this element is not read too early.
        if (o.strict && !o.complete) {
            return off2;
        }
        return readEndOfContents(data,off2);
    }

    @Override
    public void writeTo(BerCodec codec) throws ApiException {
        BerCodec codec2 = new BerCodec();
        // The content type is encoded as OID bytes under universal tag 6, ahead of any content.
        codec2.writeIntegerBytes(BerCodec.parseOid(this.header.contentType), 6);
        // strict is cleared during parsing when no content follows, so such a record is written
        // back without content.
        if (this.filter.strict) {
            this.filter.writeTo(codec2);
        }
        codec2.outerTag = this.expectedTag;
        codec.writeRaw(codec2.finish());
    }
}
