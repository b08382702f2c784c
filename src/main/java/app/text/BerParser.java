/*
 * Decodes one BER-style tag-length-value element from a byte array, possibly over several calls.
 * parse reads the header through parseHeader, checks the tag against expectedTag, then copies the
 * value bytes through parseContent. The public fields keep progress between calls, so when the
 * buffer is too short the caller gets back an offset with nothing further consumed and can call
 * again with more bytes. decode runs a single parse and rejects incomplete input, while
 * toByteArray and writeTo re-encode content under expectedTag through BerWriter.
 */
package app.text;

public class BerParser {

    public int expectedTag = 5;

    public byte[] content = new byte[0];

    public boolean checkTag = true;

    public boolean strict = true;

    /**
     * Count of header bytes, meaning the tag, the length byte and any long-form length bytes; it
     * is set only when a definite-length header finishes.
     */
    public int headerLength = 0;

    public int tagByte = 0;

    public int length = 0;

    /**
     * Set when the length byte is 0x80, meaning no length is given up front.
     */
    public boolean indefinite = false;

    public boolean headerDone = false;

    /**
     * Once true, parse returns the given offset without reading anything.
     */
    public boolean complete = false;

    public void setStrict(boolean z) {
        this.strict = z;
    }

    public int parse(byte[] input, int offset) throws ProtocolException {
        int off = offset;
        if (this.complete) {
            return off;
        }
        if (!this.headerDone) {
            off = parseHeader(input, off);
            if (!this.headerDone) {
                return off;
            }
            // A definite length of zero has no content to read, so the element is complete right
            // after the header.
            if (this.indefinite || this.length != 0) {
                // Bit 0x20 is masked out on both sides, so tag 0x25 is accepted when expectedTag
                // is 5.
                if (this.checkTag && ((this.tagByte & ~0x20) != (this.expectedTag & ~0x20))) {
                    throw new ProtocolException(null, 222, StringPool.unscrambleString("", 64, 29, 28) + this.expectedTag + StringPool.unscrambleString("", 93, 8, 64) + this.tagByte);
                }
            } else {
                this.complete = true;
                return off;
            }
        }
        int off2 = parseContent(input, off);
        if (this.complete) {
            onEnd();
        }
        return off2;
    }

    public int parseHeader(byte[] input, int offset) {
        // Fewer than two bytes cannot hold both a tag and a length, so nothing is consumed.
        if (input.length - offset < 2) {
            return offset;
        }
        int headerBytes = 2;
        int off = offset + 1;
        this.tagByte = input[offset] & 0xff;
        // All five low bits set would mean a multi-byte tag, which this parser rejects.
        if ((this.tagByte & 31) == 31) {
            throw new ProtocolException(null, 305, StringPool.unscrambleString("", 29, 20, 126));
        }
        int offset3 = off + 1;
        int lengthByte = unsignedByteAt(input, off);
        boolean z = false;
        // tag 0 with length 0 is an end-of-contents marker
        if ((this.tagByte & ~0x20) == 0 && (lengthByte & ~0x20) == 0) {
            z = true;
        }
        this.complete = z;
        if (this.complete) {
            return offset3;
        }
        // High bit set means long form, where the low seven bits count the length bytes that
        // follow. For 0x82 0x01 0x00 the length is 256 and headerBytes ends at 4.
        if ((lengthByte & 128) > 0) {
            int lengthOfLength = (byte) (lengthByte & -129) & 255;
            this.indefinite = lengthOfLength == 0;
            if (this.indefinite) {
                this.headerDone = true;
                return offset3;
            } else if (lengthOfLength > 4) {
                throw new ProtocolException(null, 446, StringPool.unscrambleString("", 49, 15, 119));
            } else {
                this.length = 0;
                if (offset3 + lengthOfLength <= input.length) {
                    for (int i = 0; i < lengthOfLength; i++) {
                        this.length = (this.length << 8) | unsignedByteAt(input, offset3);
                        headerBytes++;
                        offset3++;
                    }
                } else {
                    // The length bytes are not all present yet. offset3 - 2 equals the starting
                    // offset, so the next call starts again from the tag.
                    return offset3 - 2;
                }
                // Four length bytes can overflow int into a negative value, which is rejected
                // here.
                if (this.length < 0) {
                    throw new ProtocolException(null, 446, StringPool.unscrambleString("", 49, 15, 119));
                }
            }
        } else {
            this.length = lengthByte;
        }
        this.headerDone = true;
        this.headerLength = headerBytes;
        return offset3;
    }

    public int parseContent(byte[] input, int offset) {
        if (this.indefinite) {
            throw new ProtocolException(null, 702, StringPool.unscrambleString("", 13, 16, 115));
        } else if (!this.headerDone || this.length > input.length - offset) {
            return offset;
        } else {
            this.content = ArrayCopies.copyRange(input, offset, this.length);
            int off = offset + this.length;
            this.complete = true;
            return readEndOfContents(input, off);
        }
    }

    public void setExpectedTag(int tag) {
        this.expectedTag = tag;
    }

    public int unsignedByteAt(byte[] buf, int pos) {
        return buf[pos] & 255;
    }

    public void setCheckTag(boolean flag) {
        this.checkTag = flag;
    }

    /**
     * Builds a fresh BerWriter on each call and returns the data of its finished result.
     */
    public byte[] toByteArray() {
        BerWriter writer = new BerWriter();
        writeTo(writer);
        return writer.finish().data;
    }

    public void writeTo(BerWriter writer) throws ProtocolException {
        writer.writeTagged(this.content, expectedTag);
    }

    public void decode(byte[] bArr) throws ProtocolException {
        parse(bArr, 0);
        // A header or value cut short leaves complete false, and that becomes an error here.
        if (!this.complete) {
            throw new ProtocolException(null, 447, StringPool.unscrambleString("", 0, 13, 14));
        }
    }

    /**
     * For an indefinite element two zero bytes must follow. If fewer than two bytes remain, the
     * offset is returned unconsumed.
     */
    public int readEndOfContents(byte[] input, int offset) {
        if (this.indefinite) {
            int offset3 = offset + 1;
            if (offset3 >= input.length) {
                return offset;
            }
            if (!((input[offset] & 0xff) == 0 && unsignedByteAt(input, offset3) == 0)) {
                throw new ProtocolException(null, 446, StringPool.unscrambleString("", 101, 15, 72));
            }
            offset = offset3 + 1;
        }
        this.complete = true;
        return offset;
    }

    /**
     * Does nothing here. parse calls it only after parseContent completes, not for zero-length or
     * end-of-contents elements.
     */
    public void onEnd() {
    }
}
