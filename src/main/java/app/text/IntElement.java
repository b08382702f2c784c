/*
 * Sends a single int as a packet of type 3: the value becomes the body on encode and is read back
 * from the body after the header decodes.
 */
package app.text;

public class IntElement extends PacketHeader {
    public int value = 0;

    @Override
    public byte[] toBytes() {
        ByteBufferStream writer = new ByteBufferStream();
        writer.writeInt(this.value);
        // Packet type 3 is the only thing that sets this apart from the type-8 enum element.
        this.type = 3;
        this.body = writer.toByteArray();
        return super.toBytes();
    }

    @Override
    public void fromBytes(byte[] buffer) {
        super.fromBytes(buffer);
        ByteBufferStream reader = new ByteBufferStream(this.body);
        this.value = reader.readInt();
    }
}
