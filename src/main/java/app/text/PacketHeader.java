/*
 * Writes a packet as a 3-byte body length, a type byte, a flags byte, a sequence int and the body,
 * and parses that same layout back into the public fields.
 */
package app.text;

public class PacketHeader {
	
	public int bodyLength = 0;
	public int type = 0;
	public int flags = 0;
	public int sequence = 0;
	public byte[] body = null;
	
	static {
		StringDecoder.load("",
				0, 24, 107);
	}
	
	public byte[] toBytes() {
		ByteBufferStream buffer = new ByteBufferStream();
		// Reserves the three length bytes at offset 0, which are filled in once the body size is
		// known.
		buffer.writeUInt24(0);
		buffer.writeByte((byte) type);
		buffer.writeByte((byte) flags);
		buffer.writeInt(sequence);
		if (body != null) {
			buffer.write(body);
		}

		// Fill in the 3-byte length prefix written as 0 above
		int bodyLength = body != null ? body.length : 0;
		buffer.coder.encode(bodyLength, buffer.buffer, 0, 3);
		
		return buffer.toByteArray();
	}
	
	public void fromBytes(byte[] packet) {
		ByteBufferStream buffer = new ByteBufferStream(packet);
		
		bodyLength = buffer.readUInt24();
		// The mask keeps type in 0 to 255, so a written 200 reads back as 200, not -56.
		type = buffer.readByte() & 0xff;
		flags = buffer.readByte() & 0xff;
		sequence = buffer.readInt();
		// Reads exactly the prefixed length, so a null body, encoded as length 0, comes back as an
		// empty read.
		body = buffer.readBytes(bodyLength);
	}


}
