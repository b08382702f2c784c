/*
 * Encodes and decodes ASN.1 BER/DER tag-length-value data with single-byte tags, using one mutable
 * object as either a reader or a writer. Reading walks data from pos up to limit: readHeader fills
 * tag, length and the indefinite and end-of-contents flags, and the value readers build on it,
 * while hasNext, skipElements and readChildAt peek or jump between sibling elements. A second read
 * path, parseChildren and parseAll, uses scanHeaderAt to split a constructed element into a tree
 * of child codecs. Writing appends encoded bytes to out; nested content is built in separate
 * codecs and merged through writeElement or finish and writeResult, and beginIndefinite and
 * endIndefinite keep a stack of header offsets closed innermost first. Read errors raise
 * ApiException, with code 447 meaning the input ran out, which hasNext turns into false.
 */
package app.text;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

/**
 * BER/DER ASN.1 codec.  Handles binary encoding and decoding, OID support, structured TLV building, and indefinite-length encoding.
 */
public class BerCodec {
    /**
     * Input bytes; readValueBytes and trimToValue check content bounds against its full length,
     * while the byte readers stop at limit.
     */
    public byte[] data;
    /**
     * Offset of the next byte to read in data; hasNext restores it after peeking a header.
     */
    public int pos;
    /**
     * Together with skipCount, caches where skipElements stopped: savedPos is the offset just past
     * the first skipCount elements, so a later call with a larger count continues from there
     * instead of rescanning.
     */
    public int savedPos;
    public int skipCount;
    /**
     * Exclusive end for byte reads; the reading constructors set it to data.length.
     */
    public int limit;
    /**
     * Tag and length of the header most recently read by readHeader; parseChildren also sets tag
     * on each child node so findChildByTag can match it.
     */
    public int tag;
    public int length;
    /**
     * True after readHeader meets length byte 0x80, meaning indefinite length; length then keeps
     * its previous value.
     */
    public boolean indefinite;
    /**
     * Copied from the parent's indefinite flag in the three-argument constructor; it lets hasNext
     * skip the length check against data and makes readValueBytes step over the trailing
     * end-of-contents pair.
     */
    public boolean parentIndefinite;
    /**
     * True when the last header had tag and length bytes that are zero apart from bit 0x20;
     * hasNext then reports that no further element follows.
     */
    public boolean endOfContents;
    /**
     * Tag that wraps this codec's content when finish or writeElement emits it; zero means the
     * content is emitted without a header.
     */
    public int outerTag;
    /**
     * Output buffer for every write method; the no-argument constructor and reset create it.
     */
    public ByteArrayOutputStream out;
    /**
     * Reader whose pos is moved to the end of an indefinite-length value once this nested reader
     * has consumed it.
     */
    public BerCodec parent;
    /**
     * When false, finish emits the indefinite-length form with a trailing end-of-contents pair.
     */
    public boolean definiteLength;
    /**
     * Position carried between codecs through ByteCursor.offset; any positive value makes finish
     * use the indefinite-length form.
     */
    public int pendingLength;
    /**
     * Stack of out offsets where beginIndefinite wrote a header; endIndefinite pops the most
     * recent one.
     */
    public Vector openOffsets;

    /**
     * Child nodes built by parseChildren; null for primitive elements and before parsing.
     */
    public Vector children;

    /**
     * Creates a writer: out is allocated and data stays empty, so a read fails at once with code
     * 447 because pos equals limit.
     */
    public BerCodec() {
        this.data = ErrorRelay.emptyBytes;
        this.pos = 0;
        this.savedPos = 0;
        this.skipCount = 0;
        this.limit = 0;
        this.tag = 0;
        this.length = 0;
        this.indefinite = false;
        this.parentIndefinite = false;
        this.endOfContents = false;
        this.outerTag = 0;
        this.out = null;
        this.parent = null;
        this.definiteLength = true;
        this.pendingLength = 0;
        this.openOffsets = new Vector();
        this.children = null;
        this.out = new ByteArrayOutputStream();
    }

    /**
     * Creates a reader over all of data; out is left null here, and reset creates one.
     */
    public BerCodec(byte[] data) {
        this.data = ErrorRelay.emptyBytes;
        this.pos = 0;
        this.savedPos = 0;
        this.skipCount = 0;
        this.limit = 0;
        this.tag = 0;
        this.length = 0;
        this.indefinite = false;
        this.parentIndefinite = false;
        this.endOfContents = false;
        this.outerTag = 0;
        this.out = null;
        this.parent = null;
        this.definiteLength = true;
        this.pendingLength = 0;
        this.openOffsets = new Vector();
        this.children = null;
        this.data = data;
        this.limit = data.length;
    }

    /**
     * Reader that also records tag as outerTag; readChild and readChildAt use it with the header
     * tag of the element whose content is data.
     */
    public BerCodec(byte[] data, int tag) {
        this.data = ErrorRelay.emptyBytes;
        this.pos = 0;
        this.savedPos = 0;
        this.skipCount = 0;
        this.limit = 0;
        this.tag = 0;
        this.length = 0;
        this.indefinite = false;
        this.parentIndefinite = false;
        this.endOfContents = false;
        this.outerTag = 0;
        this.out = null;
        this.parent = null;
        this.definiteLength = true;
        this.pendingLength = 0;
        this.openOffsets = new Vector();
        this.children = null;
        this.data = data;
        this.outerTag = tag;
        this.limit = data.length;
    }

    /**
     * Nested reader sharing the parent's data and inheriting whether the parent is inside an
     * indefinite-length value; parent must be non-null since its indefinite flag is read here.
     */
    public BerCodec(byte[] data, int outerTag, BerCodec parent) {
        this.data = ErrorRelay.emptyBytes;
        this.pos = 0;
        this.savedPos = 0;
        this.skipCount = 0;
        this.limit = 0;
        this.tag = 0;
        this.length = 0;
        this.indefinite = false;
        this.parentIndefinite = false;
        this.endOfContents = false;
        this.outerTag = 0;
        this.out = null;
        this.parent = null;
        this.definiteLength = true;
        this.pendingLength = 0;
        this.openOffsets = new Vector();
        this.children = null;
        this.data = data;
        this.outerTag = outerTag;
        this.parentIndefinite = parent.indefinite;
        this.limit = data.length;
        this.parent = parent;
    }

    /**
     * Reads a BIT STRING value and drops its first byte, the count of unused bits in the last
     * byte, which is rejected when greater than 7; the count itself is not returned. Example:
     * content 04 F0 returns {F0}, content 00 alone returns an empty array, and empty content fails
     * with code 446.
     */
    public byte[] readBitString() throws ApiException {
        byte[] data = this.readValueBytes();
        if (this.length == 0 || data[0] > 7) {
            throw new ApiException(null, 446, SdkUtils.unscrambleString("", 116, 15, 15));
        } else if (data.length == 1) {
            return ErrorRelay.emptyBytes;
        } else {
            byte[] tmp = new byte[data.length - 1];
            System.arraycopy(data, 1, tmp, 0, tmp.length);
            return tmp;
        }
    }

    /**
     * Returns the codec to an empty writer with a fresh out buffer and no open indefinite headers;
     * the indefinite flags, pendingLength, definiteLength and children keep their values.
     */
    public void reset() {
        this.out = new ByteArrayOutputStream();
        this.data = ErrorRelay.emptyBytes;
        this.outerTag = 0;
        this.parent = null;
        this.pos = 0;
        this.savedPos = 0;
        this.skipCount = 0;
        this.limit = 0;
        this.tag = 0;
        this.length = 0;
        this.openOffsets.clear();
    }

    /**
     * Writes tagByte, a minimal length and bits unchanged, without the sign padding that
     * writeTagged adds; null fails with code 445.
     */
    public void writeTaggedBytes(byte[] bits, int tagByte) throws ApiException {
        if (bits == null) {
            throw new ApiException(null, 445, SdkUtils.unscrambleString("", 328, 15, 99));
        } else {
            try {
                writeTagAndLength(this.out, tagByte, bits.length);
                this.out.write(bits);
            } catch (IOException e) {
                throw new ApiException(e, ApiException.messageOf(e));
            }
        }
    }

    /**
     * Reads the next element and returns a reader over its content only, carrying the element's
     * tag as outerTag; this reader moves past the element.
     */
    public BerCodec readChild() throws ApiException {
        return new BerCodec(this.readValueBytes(), this.tag);
    }

    /**
     * Negation of hasNext, so it likewise leaves pos, length and tag unchanged.
     */
    public boolean isAtEnd() throws ApiException {
        return !this.hasNext();
    }

    /**
     * Produces the finished bytes plus an offset for a parent's writeResult. With a nonzero
     * outerTag the content gets a definite header, or, when pendingLength is positive or
     * definiteLength is false, the indefinite form tag, 0x80, content, 00 00. Example: outerTag
     * 0x30 and pendingLength 5 give offset 7, the pending position shifted past the two header
     * bytes.
     */
    public ByteCursor finish() throws ApiException {
        ByteCursor tr = new ByteCursor();
        if (this.outerTag != 0) {
            ByteArrayOutputStream tmpout = new ByteArrayOutputStream();
            try {
                if (this.pendingLength > 0 || !this.definiteLength) {
                    tmpout.write(this.outerTag);
                    tmpout.write(128);
                    tr.offset = this.pendingLength + 2;
                } else {
                    writeTagAndLength(tmpout, this.outerTag, this.out.size());
                }

                tmpout.write(this.out.toByteArray());
                // A nonzero offset marks the indefinite form chosen above, which needs the
                // two-zero end-of-contents pair.
                if (tr.offset != 0) {
                    tmpout.write(new byte[2]);
                }

                tr.data = tmpout.toByteArray();
            } catch (IOException e) {
                throw new ApiException(e, ApiException.messageOf(e));
            }
        } else {
            // Without an outer tag the content and pendingLength pass through unchanged.
            tr.data = this.out.toByteArray();
            tr.offset = this.pendingLength;
        }

        return tr;
    }

    /**
     * Peeks one header and reports whether a complete element starts at pos: false at limit, at an
     * end-of-contents header, when the declared length runs past data outside an indefinite
     * parent, or when the header is cut off (code 447). Other exceptions propagate. pos, length
     * and tag are restored; indefinite and endOfContents stay as the peeked header set them.
     */
    public boolean hasNext() throws ApiException {
        int savedPos = this.pos;
        int savedLength = this.length;
        int savedTag = this.tag;

        boolean result;
        try {
            if (this.pos >= this.limit) {
                return false;
            }

            this.readHeader();
            // pos + length - 1 < data.length equals pos + length <= data.length; e.g. pos 2 and
            // length 3 pass over 5 bytes but fail over 4.
            result = !this.endOfContents && (this.parentIndefinite || this.pos + this.length - 1 < this.data.length);
        } catch (ApiException e) {
            if (e.code != 447) {
                throw e;
            }

            result = false;
        }

        this.pos = savedPos;
        this.length = savedLength;
        this.tag = savedTag;
        return result;
    }

    /**
     * Positions on element idx through the skipElements cache, then reads it like readChild;
     * indices count siblings from offset 0 of data regardless of earlier reads.
     */
    public BerCodec readChildAt(int idx) throws ApiException {
        this.skipElements(idx);
        return new BerCodec(this.readValueBytes(), this.tag);
    }

    /**
     * Appends a nested writer's content, first wrapping it in a definite-length header with its
     * outerTag when that is nonzero; unlike finish, elem's pendingLength is not consulted.
     */
    public void writeElement(BerCodec elem) throws ApiException {
        try {
            if (elem.outerTag != 0) {
                writeTagAndLength(this.out, elem.outerTag, elem.out.size());
            }

            this.out.write(elem.out.toByteArray());
        } catch (IOException e) {
            throw new ApiException(e, ApiException.messageOf(e));
        }
    }

    /**
     * Appends a ByteCursor from finish. A positive offset is re-based onto this buffer by adding
     * the bytes already written, so it keeps pointing at the same byte; e.g. offset 7 written
     * after 10 existing bytes gives pendingLength 17, which makes this codec's own finish use
     * indefinite length.
     */
    public void writeResult(ByteCursor data) throws ApiException {
        if (data.offset > 0) {
            this.pendingLength = data.offset + this.out.size();
        }

        try {
            this.out.write(data.data);
        } catch (IOException e) {
            String desc = ApiException.messageOf(e);
            int code = ApiException.codeOf(e);
            throw new ApiException(e, code, desc);
        }
    }

    // byte/int reads


    public int readInt() throws ApiException {
        // Decodes a two's-complement INTEGER into an int. Content longer than four bytes is
        // accepted when each extra leading byte is zero; the sign comes from the first remaining
        // byte and the bytes are shifted in one at a time. Example: content FF 7F starts at -1,
        // then (-1<<8)|0xFF = -1, then (-1<<8)|0x7F = -129.
        this.readHeader();

        for(int i = 0; i < this.length - 4; ++i) {
            if (this.readUnsignedByte() != 0) {
                throw new ApiException(null, 446, SdkUtils.unscrambleString("", 13, 15, 121));
            }
        }

        int tr = (this.peekByte() & 128) != 0 ? -1 : 0;

        for(int i = Math.max(0, this.length - 4); i < this.length; ++i) {
            tr = tr << 8 | this.readUnsignedByte();
        }

        return tr;
    }

    public void trimToValue() throws ApiException {
        // Narrows this reader to the content of the next element: data becomes that content, limit
        // its length, and the cursor and skipElements cache restart at 0 so later reads walk
        // inside the element.
        this.readHeader();
        if (this.pos + this.length > this.data.length) {
            throw new ApiException(null, 447, SdkUtils.unscrambleString("", 0, 13, 112));
        } else {
            byte[] v = new byte[this.length];
            System.arraycopy(this.data, this.pos, v, 0, this.length);
            this.data = v;
            this.limit = this.length;
            this.skipCount = 0;
            this.savedPos = 0;
            this.pos = 0;
        }
    }

    // byte/int reads


    public void readHeader() throws ApiException {
        // Reads one tag byte and one length byte, decodes the length and leaves pos at the first
        // content byte. Tags in the high-tag-number form (low five bits all set) are rejected with
        // code 305.
        this.tag = this.readUnsignedByte();
        if ((this.tag & 31) == 31) {
            throw new ApiException(null, 305, SdkUtils.unscrambleString("", 252, 20, 3));
        } else {
            int len = this.readUnsignedByte();
            // Treats 00 00, and either byte equal to 0x20, as end of contents; length and
            // indefinite are then left untouched.
            this.endOfContents = (this.tag & -33) == 0 && (len & -33) == 0;
            if (!this.endOfContents) {
                // Long form: the low seven bits count the big-endian length bytes that follow,
                // e.g. 82 01 F4 is length 500; a count of zero means indefinite length.
                if ((len & 128) > 0) {
                    byte numbytes = (byte)(len & -129);
                    this.indefinite = numbytes == 0;
                    if (this.indefinite) {
                        return;
                    }

                    if (numbytes > 4) {
                        throw new ApiException(null, 446, SdkUtils.unscrambleString("", 272, 15, 100));
                    }

                    this.length = 0;

                    for(int i = 0; i < numbytes; ++i) {
                        this.length = this.length << 8 | this.readUnsignedByte();
                    }
                } else {
                    this.length = len;
                }

                // Four length bytes with the top bit set overflow int to a negative value, which
                // is rejected.
                if (this.length < 0) {
                    throw new ApiException(null, 446, SdkUtils.unscrambleString("", 287, 15, 86));
                }
            }

        }
    }

    public byte[] readValueBytes() throws ApiException {
        // Returns the content of the next element and moves pos past it. Definite content is
        // copied directly, failing with code 447 if it runs past data. Indefinite content is read
        // as a series of nested elements whose contents are concatenated, as in the constructed
        // form of a string type.
        this.readHeader();
        if (!this.indefinite) {
            if (this.pos + this.length > this.data.length) {
                throw new ApiException(null, 447, SdkUtils.unscrambleString("", 73, 13, 57));
            } else {
                byte[] v = new byte[this.length];
                System.arraycopy(this.data, this.pos, v, 0, this.length);
                this.pos += this.length;
                return v;
            }
        } else if ((this.tag | 32) == 0) {
            throw new ApiException(null, 446, SdkUtils.unscrambleString("", 86, 15, 2));
        } else {
            // An indefinite header is always two bytes (single-byte tag, 0x80), so stepping back
            // two and re-reading restores tag and indefinite for the nested reader.
            this.pos -= 2;
            this.readHeader();
            // The nested reader shares data and inherits parentIndefinite as true, so its hasNext
            // stops at the end-of-contents pair instead of checking lengths against data.
            BerCodec tmp = new BerCodec(this.data, this.tag, this);
            tmp.pos = this.pos;
            if (!this.indefinite) {
                tmp.limit = this.pos + this.length;
            }

            ByteBuffer2 buf = new ByteBuffer2(256);

            // A nested segment may itself be indefinite; the recursive call then moves tmp.pos
            // forward through tmp's own parent link.
            while(!tmp.isAtEnd()) {
                byte[] t = tmp.readValueBytes();
                buf.append(t);
            }

            if (!tmp.isAtEnd()) {
                throw new ApiException(null, 446, SdkUtils.unscrambleString("", 58, 15, 124));
            } else {
                // Skip the 00 00 end-of-contents pair, then hand the final position back so this
                // reader's next read starts after the whole element.
                if (tmp.parentIndefinite) {
                    tmp.pos += 2;
                }

                if (tmp.parent != null) {
                    tmp.parent.pos = tmp.pos;
                }

                return buf.toByteArray();
            }
        }
    }

    // byte/int reads


    public int peekByte() throws ApiException {
        // Returns the byte at pos as 0..255 without consuming it; readInt uses it to choose the
        // sign. Code 447 at limit.
        if (this.pos >= this.limit) {
            throw new ApiException(null, 447, SdkUtils.unscrambleString("", 302, 13, 53));
        } else {
            return this.data[this.pos] & 255;
        }
    }

    // oid conversion


    public String toOidString() throws ApiException {
        // Reads an OBJECT IDENTIFIER as dotted decimal, printing each arc as an unsigned 32-bit
        // value so arcs past the int sign bit still appear positive; e.g. arcs {1, 2, 840} become
        // "1.2.840".
        int[] components = this.readOid();
        StringBuffer tr = new StringBuffer();

        for(int i = 0; i < components.length; ++i) {
            tr.append((long)components[i] & 4294967295L);
            if (i < components.length - 1) {
                tr.append('.');
            }
        }

        return tr.toString();
    }

    /**
     * Splits text into runs of decimal digits, any other character acting as a separator, so
     * "1.2.840" and " 1 2 840 " both give {1, 2, 840} and text without digits gives an empty
     * array. Each run is parsed as a long and narrowed to int, keeping values up to 4294967295 in
     * the bit pattern toOidString prints unsigned. The scratch array holds 255 arcs.
     */
    public static int[] parseOid(String s) {
        int[] decoded = new int[255];
        int numComponents = 0;
        int sLen = s.length();

        for(int i = 0; i < sLen; ++i) {
            while(i < sLen && !Character.isDigit(s.charAt(i))) {
                ++i;
            }

            int start = i;

            while(i < sLen && Character.isDigit(s.charAt(i))) {
                ++i;
            }

            if (i != start) {
                decoded[numComponents++] = (int)Long.parseLong(s.substring(start, i));
            }
        }

        int[] tr = new int[numComponents];
        System.arraycopy(decoded, 0, tr, 0, numComponents);
        return tr;
    }

    /**
     * Decodes OID content as base-128 subidentifiers, each byte adding seven bits while a set top
     * bit means more follow. Slot 0 stays free so the first subidentifier, stored at slot 1, can
     * be split into the first two arcs. Example: 2A 86 48 gives 42 and (6<<7)+0x48 = 840, then 42
     * splits into 1 and 2, so {1, 2, 840}. Empty content returns {0}.
     */
    public int[] readOid() throws ApiException {
        int[] tr = new int[255];
        int idx = 1;
        this.readHeader();
        int oidLength = this.length;
        if (oidLength == 0) {
            return new int[]{0};
        } else {
            while(oidLength > 0) {
                int arc = 0;
                while (true) {
                    int b = this.readUnsignedByte();
                    // Any of the top seven bits already set means the next seven-bit shift would
                    // overflow 32 bits, so code 446.
                    if ((-33554432 & arc) != 0) {
                        throw new ApiException(null, 446, SdkUtils.unscrambleString("", 131, 39, 39));
                    }

                    arc = (arc << 7) + (b & -129);
                    --oidLength;
                    if ((b & 128) == 0) {
                        // Slots 1 through 254 hold subidentifiers, so storing a 255th is rejected.
                        if (idx == 255) {
                            throw new ApiException(null, 446, SdkUtils.unscrambleString("", 170, 32, 12) + "" + SdkUtils.unscrambleString("", 202, 19, 103));
                        }

                        tr[idx] = arc;
                        ++idx;
                        break;
                    }
                }
            }

            int[] tmp = new int[idx];
            System.arraycopy(tr, 0, tmp, 0, idx);
            int firstByte = tmp[1];
            tmp[0] = firstByte / 40;
            tmp[1] = firstByte % 40;
            return tmp;
        }
    }

    // byte/int reads


    public int readUnsignedByte() throws ApiException {
        // Consumes one byte as 0..255; code 447 at limit is the signal hasNext catches to report
        // that no element follows.
        if (this.pos >= this.limit) {
            throw new ApiException(null, 447, SdkUtils.unscrambleString("", 315, 13, 74));
        } else {
            return this.data[this.pos++] & 255;
        }
    }

    // tree navigation


    public void parseAll() {
        // Builds the tree depth first: each child holds its full encoding, so parseChildren on it
        // splits it in turn, and primitive children have no children, ending the recursion.
        this.parseChildren();

        for(int i = 0; i < this.childCount(); ++i) {
            this.getChild(i).parseAll();
        }

    }

    /**
     * Appends bytes with no header, e.g. an element that is already encoded.
     */
    public void writeRaw(byte[] d) throws ApiException {
        try {
            this.out.write(d);
        } catch (IOException e) {
            throw new ApiException(e, ApiException.messageOf(e));
        }
    }

    // tree navigation


    public BerCodec findChildByTag(int tag) {
        // Returns the first parsed child whose tag byte equals tag, or null; before parseChildren
        // there are no children, so the result is null.
        for(int i = 0; i < this.childCount(); ++i) {
            if (this.getChild(i).tag == tag) {
                return this.getChild(i);
            }
        }

        return null;
    }

    /**
     * Encodes a BIT STRING with a zero unused-bits byte in front, so the value is whole bytes;
     * e.g. {F0} with tagByte 3 becomes 03 02 00 F0. Null or empty input fails with code 445.
     */
    public void writeBitString(byte[] bits, int tagByte) throws ApiException {
        if (bits != null && bits.length != 0) {
            byte[] tmp = new byte[bits.length + 1];
            tmp[0] = 0;
            System.arraycopy(bits, 0, tmp, 1, bits.length);
            this.writeTaggedBytes(tmp, tagByte);
        } else {
            throw new ApiException(null, 445, SdkUtils.unscrambleString("", 358, 15, 48));
        }
    }

    /**
     * Parses dotted text and writes it with tag 6, the universal OBJECT IDENTIFIER tag.
     */
    public void writeOidString(String oid) throws ApiException {
        int[] intoid = parseOid(oid);
        this.writeOid(intoid, 6);
    }

    /**
     * Writes i as a minimal two's-complement INTEGER of one to four bytes. The loop drops the top
     * byte while the top nine bits are all zero or all one, because the next byte's top bit
     * already carries the sign. Example: 127 shrinks to 7F; 128 stops at 00 80 since 0x00800000
     * has bit 23 set; -1 becomes FF.
     */
    public void writeInt(int i, int tagByte) throws ApiException {
        int numbytes = 4;

        // drop leading bytes that only repeat the sign bit
        int leadingBits;
        while(numbytes > 1 && ((leadingBits = -8388608 & i) == 0 || leadingBits == -8388608)) {
            --numbytes;
            i <<= 8;
        }

        try {
            writeTagAndLength(this.out, tagByte, numbytes);
        } catch (IOException e) {
            throw new ApiException(e, ApiException.messageOf(e));
        }

        // The kept bytes now sit at the top of i, so each pass emits the highest byte and shifts
        // the next one up.
        for(; numbytes > 0; --numbytes) {
            this.out.write((byte)((-16777216 & i) >>> 24));
            i <<= 8;
        }
    }

    /**
     * Moves pos to the start of element count among siblings beginning at offset 0, jumping over
     * each header and its length. A count below the cached skipCount restarts from offset 0;
     * otherwise skipping resumes at savedPos, so after skipElements(1) a call to skipElements(3)
     * reads two more headers.
     */
    public void skipElements(int count) throws ApiException {
        if (count < this.skipCount) {
            this.savedPos = 0;
            this.skipCount = 0;
        }

        for(this.pos = this.savedPos; this.skipCount < count; ++this.skipCount) {
            this.readHeader();
            this.pos += this.length;
        }

        this.savedPos = this.pos;
    }

    /**
     * Splits the bytes from pos to limit, which must hold exactly one element, into child codecs;
     * a bad header or trailing bytes fail with code 446. For a constructed tag (bit 0x20) each
     * child gets its complete encoding, header included, and its tag, so it can be parsed the same
     * way; the scanned content range already excludes an end-of-contents pair. A primitive element
     * leaves children null.
     */
    public void parseChildren() {
        // One-element arrays serve as out parameters for scanHeaderAt: tag, content start and end,
        // element start and end.
        int[] tagOut = new int[]{0};
        int[] ctStartOut = new int[]{0};
        int[] ctEndOut = new int[]{0};
        int[] elemStartOut = new int[]{0};
        int[] elemEndOut = new int[]{0};
        if (!this.scanHeaderAt(this.pos, this.limit, tagOut, ctStartOut, ctEndOut, elemStartOut, elemEndOut)) {
            throw new ApiException(null, 446, SdkUtils.unscrambleString("", 424, 13, 104));
        } else if (elemEndOut[0] != this.limit) {
            throw new ApiException(null, 446, SdkUtils.unscrambleString("", 437, 14, 120));
        } else {
            this.tag = tagOut[0];
            if ((this.tag & 32) == 32) {
                this.children = new Vector();
                int elemPos = ctStartOut[0];
                int elemPosEnd = ctEndOut[0];

                while(elemPos < elemPosEnd) {
                    if (!this.scanHeaderAt(elemPos, elemPosEnd, tagOut, ctStartOut, ctEndOut, elemStartOut, elemEndOut)) {
                        throw new ApiException(null, 446, SdkUtils.unscrambleString("", 451, 13, 102));
                    }

                    byte[] tmp = ByteUtils.copyRange(this.data, elemStartOut[0], elemEndOut[0] - elemStartOut[0]);
                    BerCodec node = new BerCodec(tmp);
                    node.tag = tagOut[0];
                    this.children.add(node);
                    elemPos = elemEndOut[0];
                }

            }
        }
    }

    /**
     * Writes bytes as an unsigned big-endian INTEGER: a leading 00 is inserted when the first byte
     * has its top bit set, so the value does not read back as negative. Example: {80} becomes tab,
     * 02, 00, 80 while {7F} becomes tab, 01, 7F. Null fails with 445; an empty array gives length
     * 0.
     */
    public void writeTagged(byte[] bytes, int tab) throws ApiException {
        if (bytes == null) {
            throw new ApiException(null, 445, SdkUtils.unscrambleString("", 343, 15, 42));
        } else {
            int pad = bytes.length > 0 && (bytes[0] & 255) >= 128 ? 1 : 0;

            try {
                writeTagAndLength(this.out, tab, bytes.length + pad);
                if (pad != 0) {
                    this.out.write(0);
                }

                this.out.write(bytes);
            } catch (IOException e) {
                throw new ApiException(e, ApiException.messageOf(e));
            }
        }
    }

    // oid conversion


    public final void writeOid(int[] components, int tab) throws ApiException {
        // Encodes arcs as base-128 subidentifiers, combining the first two as 40*first+second in
        // one byte, then writes them with tab and a minimal length. With fewer than two arcs a
        // single 0 byte is written.
        int num = components.length;
        ByteArrayOutputStream bOut = new ByteArrayOutputStream();
        int firstArc;
        int secondArc;
        int iter;
        if (num < 2) {
            firstArc = 0;
            bOut.write(firstArc);
            iter = 1;
        } else {
            firstArc = components[0];
            secondArc = components[1];
            bOut.write(40 * firstArc + secondArc);
            iter = 2;
        }

        while(iter < num) {
            int nextInt = components[iter++];
            int levelShift = 0;
            int levelShiftReal = 0;
            int bits = 127;

            // Finds the highest seven-bit group holding a set bit: masks 127 shifted by 0, 7, 14,
            // 21 and 28, the last truncated to 0xF0000000 before the next shift wraps to zero;
            // bits keeps that mask and levelShift its shift.
            for(int mask = 127; mask != 0; mask <<= 7) {
                if ((mask & nextInt) != 0) {
                    levelShift = levelShiftReal;
                    bits = mask;
                }

                levelShiftReal += 7;
            }

            // Arcs 0..126 take one byte; 127 also ends as one byte because bits stays 127 and the
            // loop below is skipped.
            if (nextInt >= 0 && nextInt < 127) {
                bOut.write(nextInt);
            } else {
                // Each group above the lowest is written with continuation bit 0x80; e.g. 840 has
                // groups 6 and 0x48, giving 86 then 48.
                for(; bits != 127; bits >>>= 7) {
                    // Shifting the four-bit top mask down gives only bits 21..24, so it is widened
                    // to the full group 127<<21.
                    if (bits == 31457280) {
                        bits = 266338304;
                    }

                    bOut.write((nextInt & bits) >>> levelShift | 128);
                    levelShift -= 7;
                }

                bOut.write(nextInt & bits);
            }
        }

        byte[] oid = bOut.toByteArray();

        try {
            writeTagAndLength(this.out, tab, oid.length);
            this.out.write(oid);
        } catch (IOException e) {
            String desc = ApiException.messageOf(e);
            int code = ApiException.codeOf(e);
            throw new ApiException(e, code, desc);
        }
    }

    /**
     * Child by index in parse order; children must first be built by parseChildren.
     */
    public BerCodec getChild(int idx) {
        return (BerCodec)this.children.get(idx);
    }

    /**
     * Writes one tag byte and a minimal length: short form below 128, otherwise 0x80 plus the
     * count of big-endian length bytes. Example: 500 gives tag, 82, 01, F4.
     */
    public static void writeTagAndLength(ByteArrayOutputStream out, int tag, int length) throws IOException {
        out.write(tag);
        if (length < 128) {
            out.write(length);
        } else {
            int numbytes = 0;

            // numbytes ends as one plus the index of the highest non-zero byte of length.
            for(int i = 0; i < 4; ++i) {
                if (length >>> i * 8 != 0) {
                    numbytes = i + 1;
                }
            }

            out.write(128 | numbytes);

            for(int i = 8 * numbytes - 8; i >= 0; i -= 8) {
                out.write(length >>> i & 255);
            }

        }
    }

    /**
     * Checks whether data starts with one complete element per scanHeader; strict also requires it
     * to end at the last byte, while lenient mode allows trailing bytes. Arrays shorter than two
     * bytes are never accepted.
     */
    public static boolean isWellFormed(byte[] data, boolean strict) {
        int dl = data.length;
        int[] tagOut = new int[]{0};
        int[] ctStartOut = new int[]{0};
        int[] ctEndOut = new int[]{0};
        int[] elemStartOut = new int[]{0};
        int[] elemEndOut = new int[]{0};
        if (!scanHeader(data, 0, dl, tagOut, ctStartOut, ctEndOut, elemStartOut, elemEndOut)) {
            return false;
        } else if (strict) {
            return elemStartOut[0] == 0 && elemEndOut[0] == dl;
        } else {
            return elemStartOut[0] == 0 && elemEndOut[0] <= dl;
        }
    }

    /**
     * Locates one element in data between start and bound without throwing, reporting through
     * one-element arrays the tag, content start and end, and element start and end; false means
     * the header or content does not fit or the length is malformed. A 00 00 pair counts as a
     * two-byte element with empty content.
     */
    public static boolean scanHeader(byte[] data, int start, int bound, int[] tagOut, int[] ctStartOut, int[] ctEndOut, int[] elemStartOut, int[] elemEndOut) {
        elemStartOut[0] = start;
        int i = start;
        // Both the tag and the first length byte must lie inside bound and inside data.
        if (start < 0 || start > bound - 2 || start > data.length - 2) {
            return false;
        }
        int tag = tagOut[0] = data[i++] & 255;
        int len = data[i++] & 255;
        if (tag == 0 && len == 0) {
            ctStartOut[0] = ctEndOut[0] = elemEndOut[0] = i;
            return true;
        } else {
            int offset = i;
            boolean isIndefinite = false;
            if ((len & 128) > 0) {
                char numbytes = (char)(len & -129);
                if (numbytes > 4) {
                    return false;
                }

                // The long-form length bytes must also lie inside bound and data.
                if (numbytes > bound - offset || numbytes > data.length - offset) {
                    return false;
                }

                if (numbytes == 0) {
                    len = 0;
                    isIndefinite = true;
                } else {
                    len = 0;

                    for(int j = 0; j < numbytes; ++offset) {
                        len = len << 8 | data[offset] & 255;
                        ++j;
                    }
                }
            }

            if (len < 0) {
                return false;
            } else {
                ctStartOut[0] = offset;
                if (isIndefinite) {
                    // Constructed indefinite content is walked element by element, recursing into
                    // nested indefinite elements, until a two-byte element with tag 0 marks the
                    // end; content end is the offset just before that pair.
                    if ((tagOut[0] & 32) == 32) {
                        // constructed: scan nested elements until the end-of-contents marker
                        int[] tmpTagOut = new int[]{0};
                        int[] ctS = new int[]{0};
                        int[] ctE = new int[]{0};
                        int[] eS = new int[]{0};
                        int[] eE = new int[]{0};
                        for(; offset < bound && scanHeader(data, offset, bound, tmpTagOut, ctS, ctE, eS, eE); offset = eE[0]) {
                            if (tmpTagOut[0] == 0 && eE[0] - eS[0] == 2) {
                                ctEndOut[0] = eE[0] - 2;
                                elemEndOut[0] = eE[0];
                                return true;
                            }
                        }

                        return false;
                    } else {
                        // Primitive indefinite content has no inner structure, so it is searched
                        // byte by byte for two adjacent bytes that are zero apart from bit 0x20.
                        for(; offset < bound - 1; ++offset) {
                            if ((data[offset] & -33) == 0 && (data[offset + 1] & -33) == 0) {
                                ctEndOut[0] = offset;
                                elemEndOut[0] = offset + 2;
                                return true;
                            }
                        }

                        return false;
                    }
                } else if (len > bound - offset) {
                    return false;
                } else {
                    ctEndOut[0] = offset + len;
                    elemEndOut[0] = ctEndOut[0];
                    return true;
                }
            }
        }
    }

    /**
     * Zero before parsing and for primitive elements, whose children is null.
     */
    public int childCount() {
        return this.children == null ? 0 : this.children.size();
    }

    /**
     * Same scan as scanHeader over this codec's data, except that more than four length bytes or a
     * negative length throw code 446 instead of returning false.
     */
    public final boolean scanHeaderAt(int start, int bound, int[] tagOut, int[] ctStartOut, int[] ctEndOut, int[] elemStartOut, int[] elemEndOut) {
        elemStartOut[0] = start;
        int i = start;
        if (start < 0 || start > bound - 2 || start > this.data.length - 2) {
            return false;
        }
        int tag = tagOut[0] = this.data[i++] & 255;
        int len = this.data[i++] & 255;
        if (tag == 0 && len == 0) {
            ctStartOut[0] = ctEndOut[0] = elemEndOut[0] = i;
            return true;
        } else {
            int offset = i;
            boolean isIndefinite = false;
            if ((len & 128) > 0) {
                char numbytes = (char)(len & -129);
                if (numbytes > 4) {
                    throw new ApiException(null, 446, SdkUtils.unscrambleString("", 464, 15, 37));
                }

                if (numbytes > bound - offset || numbytes > this.data.length - offset) {
                    return false;
                }

                if (numbytes == 0) {
                    len = 0;
                    isIndefinite = true;
                } else {
                    len = 0;

                    for(int j = 0; j < numbytes; ++offset) {
                        len = len << 8 | this.data[offset] & 255;
                        ++j;
                    }
                }
            }

            if (len < 0) {
                throw new ApiException(null, 446, SdkUtils.unscrambleString("", 479, 15, 82));
            } else {
                ctStartOut[0] = offset;
                if (isIndefinite) {
                    if ((tagOut[0] & 32) == 32) {
                        // constructed: scan nested elements until the end-of-contents marker
                        int[] tmpTagOut = new int[]{0};
                        int[] ctS = new int[]{0};
                        int[] ctE = new int[]{0};
                        int[] eS = new int[]{0};
                        int[] eE = new int[]{0};
                        for(; offset < bound && this.scanHeaderAt(offset, bound, tmpTagOut, ctS, ctE, eS, eE); offset = eE[0]) {
                            if (tmpTagOut[0] == 0 && eE[0] - eS[0] == 2) {
                                ctEndOut[0] = eE[0] - 2;
                                elemEndOut[0] = eE[0];
                                return true;
                            }
                        }

                        return false;
                    } else {
                        for(; offset < bound - 1; ++offset) {
                            if ((this.data[offset] & -33) == 0 && (this.data[offset + 1] & -33) == 0) {
                                ctEndOut[0] = offset;
                                elemEndOut[0] = offset + 2;
                                return true;
                            }
                        }

                        return false;
                    }
                } else if (len > bound - offset) {
                    return false;
                } else {
                    ctEndOut[0] = offset + len;
                    elemEndOut[0] = ctEndOut[0];
                    return true;
                }
            }
        }
    }

    /**
     * Opens an indefinite-length element by writing tag and 0x80 and pushing the header's offset
     * in out; each call needs a matching endIndefinite, innermost first.
     */
    public void beginIndefinite(int tag) {
        int offset = this.out.size();
        this.openOffsets.add(Integer.valueOf(offset));

        try {
            this.out.write(new byte[]{(byte)tag, -128});
        } catch (Exception e) {
            throw new ApiException(e, ApiException.messageOf(e));
        }
    }

    /**
     * Closes the most recently opened element; an empty stack fails with code 445. With
     * dereferenceContext true the indefinite form stays and 00 00 is appended; otherwise the
     * header is rewritten to a definite length over everything written since it opened.
     */
    public void endIndefinite(boolean dereferenceContext) {
        if (this.openOffsets.size() <= 0) {
            throw new ApiException(null, 445, SdkUtils.unscrambleString("", 494, 19, 1));
        } else {
            int offset = (Integer)this.openOffsets.lastElement();
            this.openOffsets.removeElementAt(this.openOffsets.size() - 1);
            if (dereferenceContext) {
                try {
                    this.out.write(new byte[]{0, 0});
                } catch (Exception e) {
                    throw new ApiException(e, ApiException.messageOf(e));
                }
            } else {
                // Content begins two bytes after the header offset; e.g. a header at 4 with 10
                // bytes in out gives length 4.
                int valueStart = offset + 2;
                int inLength = this.out.size() - valueStart;
                byte[] outValue = this.out.toByteArray();
                // A short length replaces the 0x80 byte in place, so the buffer size does not
                // change.
                if (inLength < 128) {
                    outValue[offset + 1] = (byte)inLength;
                } else {
                    // Long form: length bytes are collected right-aligned in inBytes and inserted
                    // after the header, shifting the content; e.g. 300 gives 82 01 2C. Offsets of
                    // outer headers still open lie before this insertion and stay valid.
                    byte[] inBytes = new byte[4];

                    int numBytesForLength;
                    for(numBytesForLength = 0; inLength > 0; inLength >>= 8) {
                        inBytes[3 - numBytesForLength] = (byte)(inLength & 255);
                        ++numBytesForLength;
                    }

                    outValue[offset + 1] = (byte)(128 | numBytesForLength);
                    byte[] tmpValue = new byte[outValue.length + numBytesForLength];
                    System.arraycopy(outValue, 0, tmpValue, 0, valueStart);
                    System.arraycopy(inBytes, 4 - numBytesForLength, tmpValue, valueStart, numBytesForLength);
                    System.arraycopy(outValue, valueStart, tmpValue, valueStart + numBytesForLength, outValue.length - offset - 2);
                    outValue = tmpValue;
                }

                // out cannot be patched in place, so it is emptied and refilled with the rewritten
                // bytes.
                this.out.reset();

                try {
                    this.out.write(outValue);
                } catch (Exception e) {
                    throw new ApiException(e, ApiException.messageOf(e));
                }
            }

        }
    }
}
