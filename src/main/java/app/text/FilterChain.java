/*
 * Parses a SEQUENCE (tag 0x30) whose content is a header, then one of two alternative elements,
 * then fixed and optional elements, and writes the same structure back. parseContent walks the
 * sub-elements in order and returns the offset reached whenever one is still incomplete. The two
 * primed flags stay set across calls, so each optional element's presence is decided only once.
 * writeTo rebuilds the content in the same order inside a nested BerCodec.
 */
package app.text;

/** SEQUENCE of nested elements, parsed incrementally and re-encoded. */
public class FilterChain extends BerParser {
    public HeaderCoder headerCoder = new HeaderCoder();
    public ArmCoder armCoder = new ArmCoder();
    public DeltaCoder deltaCoder = new DeltaCoder();
    public BaseElement lzCoder = new BaseElement();
    public X86Coder x86Coder = new X86Coder();
    public AlgorithmIdentifier lzmaCoder = new BaseElement();
    public ArmThumbCoder armThumbCoder = new ArmThumbCoder();
    public SparcCoder sparcCoder = new SparcCoder();
    public boolean x86Primed = false;
    public boolean sparcPrimed = false;

    /**
     * The x86 and SPARC elements are optional. They are made non-strict and given the context tags
     * 0xA0 and 0xA1 that parseContent peeks for.
     */
    public FilterChain() {
        this.expectedTag = 0x30;
        x86Coder.setStrict(false);
        sparcCoder.setStrict(false);
        x86Coder.expectedTag = 0xA0;
        sparcCoder.expectedTag = 0xA1;
    }

    @Override
    public int parseContent(byte[] b, int off) {
        int cur = headerCoder.parse(b, off);
        if (!headerCoder.complete) return cur;
        // Header kind 0x01 selects the ARM element and 0x03 the delta element. Any other kind
        // raises ProtocolException 446.
        switch (headerCoder.kind) {
            case 0x01:
                cur = armCoder.parse(b, cur);
                if (!armCoder.complete) return cur;
                break;
            case 0x03:
                cur = deltaCoder.parse(b, cur);
                if (!deltaCoder.complete) return cur;
                break;
            default: throw new ProtocolException(null, 446,
                StringPool.unscrambleString("", 664, 28, 76));
        }
        cur = lzCoder.parse(b, cur);
        if (!lzCoder.complete) return cur;
        // x86: presence is decided once, from the next tag byte
        if (!x86Primed) {
            // With no byte left to peek, this returns before deciding, so a later call with more
            // data can still prime the decision.
            if (cur >= b.length) return cur;
            x86Coder.available = (b[cur] & 0xFF) == 0xA0;
            x86Primed = true;
        }
        if (x86Coder.available)
            cur = x86Coder.parse(b, cur);
        cur = lzmaCoder.parse(b, cur);
        if (!lzmaCoder.complete) return cur;
        cur = armThumbCoder.parse(b, cur);
        if (!armThumbCoder.complete) return cur;
        // When no bytes remain, the SPARC check is skipped and its flag stays unprimed.
        if (cur < b.length) {
            // SPARC: presence is decided once, from the next tag byte
            if (!sparcPrimed) {
                sparcCoder.available = (b[cur] & 0xFF) == 0xA1;
                sparcPrimed = true;
            }
            if (sparcCoder.available)
                cur = sparcCoder.parse(b, cur);
        }
        return readEndOfContents(b, cur);
    }

    @Override
    public void writeTo(BerCodec out) throws ProtocolException {
        BerCodec filter = new BerCodec();
        filter.writeInt(headerCoder.kind, headerCoder.expectedTag);
        if (headerCoder.kind == 0x01) {
            armCoder.writeTo(filter);
        } else if (headerCoder.kind == 0x03) {
            // The delta content is written directly under implicit tag 0x80 rather than through
            // its own writeTo.
            deltaCoder.expectedTag = 0x80;
            filter.writeTagged(deltaCoder.content, 0x80);
        }
        lzCoder.writeTo(filter);
        if (x86Coder.available) {
            x86Coder.expectedTag = 0xA0;
            x86Coder.writeTo(filter);
        }
        lzmaCoder.writeTo(filter);
        // ArmThumb tagged wrapper
        filter.writeTagged(armThumbCoder.content, armThumbCoder.expectedTag);
        if (sparcCoder.available) {
            sparcCoder.expectedTag = 0xA1;
            filter.writeTagged(sparcCoder.content, 0xA1);
        }
        // The outer tag comes from expectedTag, 0x30, so the finished bytes form the whole
        // SEQUENCE.
        filter.outerTag = this.expectedTag;
        out.writeResult(filter.finish());
    }
}
