/*
 * Parses and writes a BER element with tag 48 whose content is a content type, a body whose codec
 * depends on that type, and an optional trailing element with tag 49.
 */
package app.text;

/**
 * Message content sequence codec.
 */
public class ContentSequenceCodec extends BerParser
{
  public TlsSessionBase header = new TlsSessionBase();
  public OutputBuffer inner = new OutputBuffer(160);
  public FlagCodec flagCodec = new FlagCodec();
  public boolean flagChecked = false;
  
  public ContentSequenceCodec()
  {
    super.expectedTag = 48;
  }
  
  @Override
  public int parseContent(byte[] packet, int cursor)
  {
    // Returns early with the position reached whenever the header or body is not complete. An
    // unknown content type throws ApiException with code 224 and the type appended.
    int next = header.parse(packet, cursor);
    
    if (!header.complete) {
      return next;
    }
    if (header.contentType.equals(StringConstants5.textConstant40))
    {
      next = inner.parseWith(packet, next, new HeaderBodyCodec());
      
      if (!inner.complete) {
        return next;
      }
    }
    else
    {
      if (header.contentType.equals(StringConstants5.textConstant41))
      {
        next = inner.parseWith(packet, next, new SimpleBodyCodec());
        if (!inner.complete) {
          return next;
        }
        
      }
      else if (header.contentType.equals(StringConstants5.textConstant39))
      {
        next = inner.parseWith(packet, next, new PlainBodyCodec());
        
        if (!inner.complete) {
          return next;
        }
      }
      else
      {
        throw new ApiException(null, 224,SdkUtils.unscrambleString("",
      	      76, 44, 23) + header.contentType);
      }
    }


    if (next < packet.length)
    {
      // The check for a trailing element runs only once; flagChecked keeps the decision across
      // later calls.
      if (!flagChecked)
      {
        // Byte 49 at the next position selects the optional trailing element. Any other byte is
        // left to readEndOfContents.
        if ((packet[next] & 0xFF) == 49) {
          flagCodec.strict = true;
        } else {
          flagCodec.strict = false;
        }
        
        flagChecked = true;
      }
      
      if (flagCodec.strict) {
        next = flagCodec.parse(packet, next);
      }
    }
    
    return readEndOfContents(packet, next);
  }
  
  @Override
  public void writeTo(BerCodec codec) throws ApiException
  {
    BerCodec local1 = new BerCodec();
    
    // The content type goes in as an OID under tag 6, then the body and, when strict is set, the
    // tag-49 element, all nested under expectedTag.
    local1.writeInt(BerCodec.parseOid(header.contentType), 6);
    inner.writeTo(local1);
    
    if (flagCodec.strict)
    {
      flagCodec.expectedTag = 49;
      flagCodec.writeTo(local1);
    }
    
    local1.outerTag = expectedTag;
    codec.writeElement(local1.finish());
  }
}
