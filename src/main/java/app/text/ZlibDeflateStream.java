/*
 * Extends FilterOutput with a fixed two-byte header, a running Adler32Checksum over the bytes
 * given to write, and a trailer holding that checksum's bytes. Header and trailer go straight to
 * the underlying stream.
 */
package app.text;

import java.io.IOException;
import java.io.OutputStream;

public class ZlibDeflateStream
  extends FilterOutput
{
  public static byte[] ZLIB_HEADER = { 120, -100 };
  

  public Adler32Checksum checksum = new Adler32Checksum();
  
  public ZlibDeflateStream(OutputStream out)
  {
    super(out);
  }
  
  @Override
  public void write(byte[] buf, int offset, int length)
    throws IOException
  {
    super.write(buf, offset, length);
    // Gets the caller's bytes, not what super.write passes on.
    checksum.update(buf, offset, length);
  }
  
  @Override
  public void writeHeader()
    throws IOException
  {
    out.write(ZLIB_HEADER, 0, 2);
  }
  
  @Override
  public void writeTrailer()
    throws IOException
  {
    byte[] arrayOfByte = checksum.toBytes();
    out.write(arrayOfByte, 0, arrayOfByte.length);
  }
}
