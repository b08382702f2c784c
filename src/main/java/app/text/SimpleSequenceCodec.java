/*
 * Parses a tag-48 element as a header followed by a body, returning early with the current
 * position whenever a part is not complete. It writes by encoding both parts into a nested
 * BerCodec wrapped under expectedTag.
 */
package app.text;

/**
 * Sequence with two elements.
 */
public class SimpleSequenceCodec extends BerParser
{
  public HeaderCoder header = new HeaderCoder();
  public ValueCodec body = new ValueCodec();
  
  public SimpleSequenceCodec()
  {
    super.expectedTag = 48;
  }
  
  @Override
  public int parseContent(byte[] packet, int cursor)
  {
    int next = header.parse(packet, cursor);
    
    if (!header.complete) {
      return next;
    }
    next = body.parse(packet, next);
    
    if (!body.complete) {
      return next;
    }
    return readEndOfContents(packet, next);
  }
  
  @Override
  public void writeTo(BerCodec codec) throws ApiException
  {
    BerCodec local1 = new BerCodec();
    
    local1.writeInt(header.tag, header.value);
    
    body.writeTo(local1);
    
    local1.outerTag = super.expectedTag;
    codec.writeElement(local1.finish());
  }
}
