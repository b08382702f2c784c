/*
 * Keeps a growable byte array with one cursor, offset, shared by reads and writes, and a count,
 * size, of the bytes that hold data. Writes go in at offset, grow the array through
 * ensureCapacity, and advance offset and size together. Reads check against size through
 * checkAvailable and advance only offset. Multi-byte integers go through the IntegerCodec that
 * createCoder returns, so a subclass can override the encoding.
 */
package app.text;

public class ByteBufferStream
{
  /**
   * Starts as the shared empty array, so the first write allocates.
   */
  public byte[] buffer = ErrorRelay.emptyBytes;
  public int size = 0;
  public IntegerCodec coder = null;
  public int offset = 0;
  
  public ByteBufferStream()
  {
    coder = createCoder();
  }
  
  public void writeMedium(int value)
  {
    writeNumber(value, 3);
  }
  
  public byte[] toByteArray()
  {
    int i = size;
    byte[] arrayOfByte = buffer;
    
    // When the data fills the whole array, the array itself is returned and is then shared with
    // this stream.
    if (i == arrayOfByte.length)
    {
      return arrayOfByte;
    }
    

    return ArrayCopies.copyOfRange(buffer, 0, size);
  }
  
  public int available()
  {
    return size - offset;
  }
  
  public void reset()
  {
    buffer = ErrorRelay.emptyBytes;
    size = 0;
    offset = 0;
  }
  
  public void skip(int n)
  {
    offset += n;
  }
  
  /**
   * Reads from offset up to the first zero byte or size and decodes with the platform default
   * charset. For bytes a, b, 0 at offset 0 it returns "ab" and leaves offset at 3; with no zero
   * byte, offset ends one past size.
   */
  public String readCString()
  {
    int i = offset;
    int k;
    for (;;)
    {
      k = size;
      if (i >= k) {
        break;
      }
      if (buffer[i] == 0) {
        break;
      }
      
      i++;
    }
    if (i > k)
    {
        String s = SdkUtils.unscrambleString("", 17, 42, 6);
        throw new ApiException(null, 0, s);
    }
    String localString = new String(buffer, offset, i - offset);
    offset = (i + 1);
    return localString;
  }
  
  public byte[] readBytes(int n)
  {
    checkAvailable(n);
    byte[] arrayOfByte = new byte[n];
    int j = Math.min(size - offset, n);
    System.arraycopy(buffer, offset, arrayOfByte, 0, j);
    offset += j;
    return arrayOfByte;
  }
  
  /**
   * Writes the string's default-charset bytes up to its first zero byte, and adds a terminator
   * only when it has none, so for "a\0b" only the byte a is written.
   */
  public void writeCString(String value)
  {

    String s = ArrayCopies.emptyString;
    byte[] arrayOfByte1 = value.getBytes();
    
    int i = 0;
    for (;;)
    {
      int j = arrayOfByte1.length;
      if (i >= j)
      {
        break;
      }
      byte byte1 = arrayOfByte1[i];
      if (byte1 == 0) {
        break;
      }
      int m = i + 1;
      i = m;
    }
    writeRange(arrayOfByte1, 0, i);
    if (i == arrayOfByte1.length) {
      writeByte((byte)0);
    }
  }
  
  public byte[] readBitField()
  {
    // A 4-byte bit count is rounded up to whole bytes: 9 bits gives (9 + 7) / 8 = 2 bytes.
    return readBytes((readInt() + 7) / 8);
  }
  
  public void writeInt(int value)
  {
    writeNumber(value, 4);
  }
  
  public String readPrefixedString()
  {
    byte[] arrayOfByte = readBytes(readInt());
    
    String s = ArrayCopies.emptyString;
    return new String(arrayOfByte);
  }
  
  public void writeShort(int value)
  {
    writeNumber(value, 2);
  }
  
  public byte[] readRemaining()
  {
    return readBytes(size - offset);
  }
  
  public int readInt()
  {
    return (int)readUnsigned(4);
  }
  
  public short readShort()
  {
    // Truncated to short, so 0xFFFF comes back as -1.
    return (short)(int)readUnsigned(2);
  }
  
  public byte[] readPrefixedBytes()
  {
    return readBytes(readInt());
  }
  
  public int readUInt24()
  {
    return (int)readUnsigned(3);
  }
  
  public byte[] readNumber(int n)
  {
    // Does not move offset.
    return ArrayCopies.copyOfRange(buffer, n, size - n);
  }
  
  /**
   * Grows the array to exactly offset + length when that is larger, copying only the first offset
   * bytes. With length 4, offset 3 and a request for 4, the new array has 7 bytes and 3 are
   * copied.
   */
  public void ensureCapacity(int length)
  {
    int i = offset;
    byte[] arrayOfByte1 = buffer;
    int j = length + i - arrayOfByte1.length;
    
    if (j > 0)
    {
      byte[] arrayOfByte2 = new byte[arrayOfByte1.length + j];
      System.arraycopy(arrayOfByte1, 0, arrayOfByte2, 0, i);
      buffer = arrayOfByte2;
    }
  }
  
  public byte readByte()
  {
    checkAvailable(1);
    byte[] arrayOfByte = buffer;
    
    int i = offset;
    offset = (i + 1);
    
    return arrayOfByte[i];
  }
  
  public ByteBufferStream(byte[] arr, int offset, int length)
  {
    this();
    
    setBuffer(arr, offset, length);
  }
  
  public ByteBufferStream(byte[] data)
  {
    this(data, 0, data.length);
  }
  
  /**
   * Preallocates the array but marks no bytes as data.
   */
  public ByteBufferStream(int size)
  {
    this(new byte[size]);
    this.size = 0;
  }
  
  public void writeRange(byte[] data, int offset, int length)
  {
    ensureCapacity(length);
    System.arraycopy(data, offset, buffer, this.offset, length);
    this.offset += length;
    size += length;
  }
  
  public long readUnsigned(int width)
  {
    // Throws before decoding, so a short read leaves offset unchanged.
    checkAvailable(width);
    long l = coder.read(buffer, offset, width);
    offset += width;
    return l;
  }
  
  public IntegerCodec createCoder()
  {
    return new DefaultIntegerCodec();
  }
  
  /**
   * The whole array is kept as is, and any other range is copied. size becomes the kept length and
   * offset is untouched.
   */
  public void setBuffer(byte[] source, int offset, int end)
  {
    if ((offset == 0) && (end == source.length))
    {
      buffer = source;
      size = source.length;
    }
    else
    {
      buffer = ArrayCopies.copyOfRange(source, offset, end);
      size = buffer.length;
    }
  }
  
  /**
   * Writes 2 bytes at position size without moving offset or size and without growing the array.
   */
  public void writeSized(int size, long value)
  {
    coder.write(value, buffer, size, 2);
  }
  
  public void write(byte[] src)
  {
    writeRange(src, 0, src.length);
  }
  
  public void writeByte(byte value)
  {
    ensureCapacity(1);
    buffer[(offset++)] = value;
    size += 1;
  }
  
  public void writeShortValue(short value)
  {
    writeNumber(value, 2);
  }
  
  public final void writeNumber(long value, int n)
  {
    ensureCapacity(n);
    coder.write(value, buffer, offset, n);
    offset += n;
    size += n;
  }
  
  public void checkAvailable(int n)
  {
    if (offset + n > size) {
      throw new ApiException(null, 0,SdkUtils.unscrambleString("",
    	      0, 17, 117));
    }
  }
}
