/*
 * Packet of type 9 whose body holds nested elements: encoding writes content as the body, and
 * decoding copies the body into content and parses it into items for the owning ParseState.
 */
package app.text;

import java.util.Vector;

public class TaggedElementList extends PacketHeader {
    public byte[] content = null;
    public Vector items = new Vector<>();
    public ParseState owner;

    public TaggedElementList(ParseState parent) {

        this.owner = parent;
    }

    @Override

    public byte[] toBytes() {
        ByteBufferStream stream = new ByteBufferStream();
        // Only content is written; items are not encoded back.
        stream.write(this.content);
        this.type = 9;
        this.body = stream.toByteArray();
        return super.toBytes();
    }

    @Override

    public void fromBytes(byte[] buffer) {
        super.fromBytes(buffer);
        this.content = new ByteBufferStream(this.body).readRemaining();
        // Parsing is limited by the header's bodyLength, not by content.length.
        this.items = ElementParser.parseElements(this.content, 0, this.bodyLength, this.owner);
    }
}
