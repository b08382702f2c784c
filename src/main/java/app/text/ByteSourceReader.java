/*
 * A ByteBufferStream that can be built over a whole array or a slice, and whose codec is a
 * LongCodec.
 */
package app.text;

public class ByteSourceReader extends ByteBufferStream {

	public ByteSourceReader() {
	}

	/**
	 * Sets the buffer to the slice of data that begins at start and spans length bytes.
	 */
	public ByteSourceReader(byte[] data, int start, int length) {
		this();
		setBuffer(data, start, length);
	}

	public ByteSourceReader(byte[] data) {
		this(data, 0, data.length);
	}

	@Override
	public IntegerCodec createCoder() {
		return new LongCodec();
	}
}
