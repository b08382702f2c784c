/*
 * Packet of type 2 whose body is a 4-byte count followed by one flags2 byte; toBytes builds the
 * body before delegating to PacketHeader.
 */
package app.text;

public class PairRecord
		extends PacketHeader
{
	public int count = 0;
	public int flags2 = 0;

	@Override
	public byte[] toBytes()
	{
		ByteBufferStream g = new ByteBufferStream();
		g.writeInt( this.count );
		// Only the low 8 bits are kept, so flags2 of 300 is sent as 44.
		g.writeByte( (byte) this.flags2 );
		this.type = 2;
		this.body = g.toByteArray();
		return super.toBytes();
	}

	@Override
	public void fromBytes( byte[] data )
	{
		super.fromBytes( data );
		ByteBufferStream g = new ByteBufferStream( this.body );
		this.count = g.readInt();
		// Masking reads the byte back as a value from 0 to 255.
		this.flags2 = g.readByte() & 0xff;
	}
}
