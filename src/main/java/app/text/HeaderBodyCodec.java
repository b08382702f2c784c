/*
 * Reads and writes a tag-48 element made of a header followed by a body. Parsing stops at the
 * first part that is not complete, and writing nests both parts in a new BerCodec under
 * expectedTag.
 */
package app.text;

public class HeaderBodyCodec
  extends BerParser
{
  public EmptyCipherMode header = new EmptyCipherMode();
  public RawBlockMessage body = new RawBlockMessage();
  
  public HeaderBodyCodec()
  {
    super.expectedTag = 48;
  }
  
  @Override
  public int parseContent(byte[] packet, int cursor)
  {
    int next = header.parse(packet, cursor);
    
    if (header.complete)
    {
      next = body.parse(packet, next);
      if (body.complete)
      {
        next = readEndOfContents(packet, next);
      }
    }
    
    return next;
  }
  
  @Override
  public void writeTo(BerCodec codec)
  {
    BerCodec local1 = new BerCodec();
    
    header.writeTo(local1);
    body.writeTo(local1);
    
    local1.outerTag = expectedTag;
    codec.writeElement(local1.finish());
  }
}
