/*
 * Builds a type-0 packet body from the payload followed by optional zero padding, and parses such
 * a body back. When flag 8 is set, the first body byte holds the pad length.
 */
package app.text;

public class PaddedPayload extends PacketHeader {
    public int padding = 0;
    public byte[] payload = null;

    public PaddedPayload() {
        super();
    }

    @Override
    public byte[] toBytes() {
        ByteBufferStream stream = new ByteBufferStream();

        if (padding > 0) {
            stream.writeByte((byte) padding);
            // flag 8: body starts with a pad-length byte
            flags |= 8;
        }
        stream.write(payload);
        if (padding > 0) {
            stream.write(new byte[padding]);
        }

        // These are set before calling super.toBytes() so that it sees this type and body.
        this.type = 0;
        this.body = stream.toByteArray();

        return super.toBytes();
    }

    @Override
    public void fromBytes(byte[] data) {
        super.fromBytes(data);

        ByteBufferStream stream = new ByteBufferStream(this.body);

        // Example: bodyLength 10 with flag 8 and a pad byte of 3 gives 10 - 1 - 3 = 6 payload
        // bytes.
        int payloadLength = bodyLength;
        if ((flags & 8) == 8) {
            padding = stream.readByte() & 0xFF;
            payloadLength -= 1;
            payloadLength -= padding;
            // Rejects a pad length that equals or exceeds the whole body, before any payload bytes
            // are read.
            if (padding >= bodyLength) {
                throw new ApiException(null, 1,
                        ObfuscatedStrings.decode("", 24, 50, 101) + padding
                        + ObfuscatedStrings.decode("", 74, 19, 104) + payloadLength + "");
            }
        }
        payload = stream.readBytes(payloadLength);
    }

    /**
     * Only flag bit 1 decides this; the payload field itself is not checked.
     */
    public boolean hasPayload() {
        return (flags & 1) == 1;
    }
}
