/*
 * A packet whose body is nothing but a payload: reading takes the rest of the body as the payload,
 * and writing puts the payload back as the body under type 6.
 */
package app.text;

public class PayloadMessage extends PacketHeader {
    public byte[] payload = null;

    @Override
    public void fromBytes(byte[] data) {
        super.fromBytes(data);
        payload = new ByteBufferStream(body).readRemaining();
    }

    @Override
    public byte[] toBytes() {
        ByteBufferStream byteStream = new ByteBufferStream();
        byteStream.write(payload);
        // type and body must be set before super.toBytes, which encodes the header and body
        // fields.
        type = 6;
        body = byteStream.toByteArray();
        return super.toBytes();
    }
}
