/*
 * Reads and writes one context-tagged BER element, using the low four bits of its tag byte to
 * choose how the content is handled. parse picks an inner parser for that tag: a FrameCodec for
 * tag 0, an OctetStringElement for tags 1, 2 and 6, and a RawBlockMessage for any other tag. It
 * then turns the inner content into the string field value and copies the inner header and content
 * lengths. writeTo does the reverse for tags 1, 2, 6 and 7: it encodes value, adds expectedTag and
 * the length in front, and hands the bytes to the given codec.
 */
package app.text;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.Vector;

public class TaggedElement extends BerParser {
    /**
     * Low four bits of the tag. parse sets it from the input byte and writeTo sets it from
     * expectedTag.
     */
    public int tagNumber;
    /**
     * Decoded text of the element. It starts empty and is only replaced after a complete parse.
     */
    public String value;

    @Override
    public int parse(byte[] data, int offset) {
        // At or past the end of the data nothing is read, and the offset comes back unchanged.
        if (offset >= data.length)
            return offset;
        
        // the low nibble of the context tag selects the element type
        int i = (data[offset] & 0xFF) & 0xF;
        tagNumber = i;
        
        BerParser elem = null;
        if (i != 0) {
            if (i != 1) {
                if (i != 2) {
                    if (i != 6) {
                        // 7 (an address) and the other tags are read as raw blocks
                        elem = new RawBlockMessage();
                    }
                    else
                        elem = new OctetStringElement();
                } else {
                    elem = new OctetStringElement();
                }
            } else {
                elem = new OctetStringElement();
            }
        } else {
            elem = new FrameCodec();
        }
        
        // This element expects the primitive context form 0x80 | tag. The inner parser is given
        // the actual input byte so that its own tag check matches.
        expectedTag = 128 | i;
        elem.expectedTag = data[offset] & 0xFF;
        int end = elem.parse(data, offset);
        // An incomplete inner parse returns the start offset and leaves value and the lengths as
        // they were.
        if (!elem.complete) return offset;
        
        // For tag 0 with a matching header value, the text is the nested content up to its first
        // zero byte, or all of it if there is none.
        if (i == 0 && ((FrameCodec) elem).headerReader.element.value.equals(StringConstants5.textConstant43)) {
            byte[] content = ((FrameCodec) elem).outputBuffer.element.content;
            int j = 0;
            while (j < content.length && content[j] != 0)
                j++;
            String charsetName = ArrayCopies.charsetName;
            value = new String(content, 0, j);
        } else if (i == 7) {
            // Tag 7 content must be exactly four bytes. Each byte is read unsigned, so 0xC0
            // becomes 192.
            if (elem.content.length != 4)
                throw new ProtocolException(null, 446, StringPool.unscramble("", 845, 15, 96));
            value = ((elem.content[0] & 255) + "" + (elem.content[1] & 255) + "" + (elem.content[2] & 255) + "" + (elem.content[3] & 255));
        } else {
            String charsetName = ArrayCopies.charsetName;
            // String(byte[]) decodes with the platform default charset.
            value = new String(elem.content);
        }
        
        headerLength = elem.headerLength;
        length = elem.length;
        // The returned offset comes from readEndOfContents, which starts where the inner element
        // ended.
        return readEndOfContents(data, end);
    }

    @Override
    public void writeTo(BerCodec out) throws ProtocolException {
        byte[] emptyBytes = BaseHandler.emptyBytes;
        Vector vector = new Vector<>();
        ByteArrayOutputStream messageBuffer = new ByteArrayOutputStream();
        
        // For example, an expectedTag of 0x86 gives tag 6.
        tagNumber = expectedTag & 15;
        
        switch (tagNumber) {
            case 1:
            case 2:
            case 6:
                String charsetName = ArrayCopies.charsetName;
                byte[] strContent = value.getBytes();
                try {
                    messageBuffer.write(strContent);
                    break;
                } catch (IOException e) {
                    ProtocolException error = new ProtocolException(e, ProtocolException.messageOf(e));
                    throw error;
                }
                
            case 7:
                // Each of the four parts is parsed as an integer and masked to one byte, so 256 is
                // written as 0. A non-numeric part makes Integer.parseInt throw
                // NumberFormatException.
                String[] parts = ArrayCopies.split(value, "");
                if (parts.length != 4) {
                    throw new ProtocolException(0, value + StringPool.unscramble("", 801, 14, 105));
                }
                
                byte[] addrBytes = new byte[4];
                addrBytes[0] = (byte) (Integer.parseInt(parts[0]) & 255);
                addrBytes[1] = (byte) (Integer.parseInt(parts[1]) & 255);
                addrBytes[2] = (byte) (Integer.parseInt(parts[2]) & 255);
                addrBytes[3] = (byte) (Integer.parseInt(parts[3]) & 255);
                
                try {
                    messageBuffer.write(addrBytes);
                    break;
                } catch (IOException e) {
                    ProtocolException error = new ProtocolException(e, ProtocolException.messageOf(e));
                    throw error;
                }
                
            default:
                // Any other tag cannot be written, including tag 0.
                throw new ProtocolException(0, StringPool.unscramble("", 815, 15, 13) + expectedTag + StringPool.unscramble("", 830, 15, 57));
        }
        
        ByteCursor cursor = new ByteCursor();
        
        // A nonzero expectedTag puts a tag-and-length header before the content. Zero emits the
        // bare content.
        if (expectedTag != 0) {
            ByteArrayOutputStream wrapBuffer = new ByteArrayOutputStream();
            
            try {
                BerCodec.writeTagAndLength(wrapBuffer, expectedTag, messageBuffer.size());
                wrapBuffer.write(messageBuffer.toByteArray());
                if (cursor.offset != 0) {
                    wrapBuffer.write(new byte[2]);
                }
                cursor.data = wrapBuffer.toByteArray();
            } catch (IOException e) {
                ProtocolException error = new ProtocolException(e, ProtocolException.messageOf(e));
                throw error;
            }
        } else {
            cursor.data = messageBuffer.toByteArray();
            cursor.offset = 0;
        }
        
        // The finished bytes are passed to out in a cursor.
        out.writeResult(cursor);
    }

    public TaggedElement() {
        value = "";
        tagNumber = 0;
        // The default 160 is 0xA0, the constructed context-specific form of tag 0.
        expectedTag = 160;
    }
}
