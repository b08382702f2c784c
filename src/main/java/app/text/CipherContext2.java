/*
 * Holds a certificate record and a DerOutputStream into which CertUtil.encodeInto writes the
 * record's info.body.params, whether the record is passed in or parsed from bytes.
 */
package app.text;

public class CipherContext2
{
  public CertificateRecord source = null;
  public DerOutputStream cipher = null;
  
  public CipherContext2(CertificateRecord cert)
  {
    source = cert;
    cipher = new DerOutputStream();
    CertUtil.encodeInto(cipher, source.info.body.params);
  }
  
  public CipherContext2(byte[] buf)
  {
    source = new CertificateRecord();
    cipher = new DerOutputStream();
    source.parse(buf);
    CertUtil.encodeInto(cipher, source.info.body.params);
  }
}
