/*
 * Reports stored certificate entries to a writer, finds a public key by subject text or exact DER
 * bytes, and derives a numeric mode from a key entry. findPublicKey reorders the shared entries
 * vector in place before scanning, so later writeEntries calls see that new order. getMode reads
 * only the first element of entries2 and leaves the decoded name in algorithm2.
 */
package app.text;

import java.security.PublicKey;
import java.util.Vector;

public class AttributeParser extends PemBlockSource {

   public String algorithm2 = "";
   public Vector entries2 = new Vector();

   @Override
   public void writeEntries(CertificateFetcher writer) throws Exception {
      for(int i=0; i < entries.size(); i++) {
         CertificateRecord cert = ((AliasEntry)entries.elementAt(i)).record;
         byte[] certData = ArrayCopies.copyOf(cert.getEncoded());
         byte[] certP7 = ArrayCopies.concat(certData, EncodedBytes.decode("", 715, 11, 39));
         PublicKey key = KeyUtils.parsePublicKey(cert.content.keyInfo.publicKey.encoded, false);
         String subject = getDisplayName(cert);
         String thumbprint = getThumbprint(cert);
         // The flag is true whenever findEntry returns an entry for this alias.
         boolean isRoot = (findEntry(((AliasEntry)entries.elementAt(i)).alias) != null);
         writer.logCertificate(certP7, key, subject, thumbprint, isRoot);
      }
   }

   @Override
   public PublicKey findPublicKey(String subject, byte[] der) {
      int[] auxEntries = KeyUtils.oids;
      Vector<AliasEntry> entries_tmp = new Vector();
      Vector<CertificateRecord> ee = new Vector();
      for(int l=0; l < entries.size(); l++) {
         ee.add(((AliasEntry)entries.elementAt(l)).record);
         entries_tmp.add((AliasEntry)entries.elementAt(l));
      }
      KeyUtils.sortEntries(ee);
      // put the entries into the order of their sorted records
      for(int l=0; l < entries.size(); l++) {
         // Each entry moves to the slot its record now holds in the sorted list, so entries
         // follows the order that sortEntries gave ee.
         int idx = ee.indexOf(entries_tmp.elementAt(l).record);
         entries.setElementAt(entries_tmp.elementAt(l), idx);
      }
      AliasEntry validEntry = null;
      // The scan never stops early, so the last match wins; an empty subject matches every entry,
      // and a DER match overrides a subject match found earlier.
      for(int l=0; l < entries.size(); l++) {
         AliasEntry e = ((AliasEntry)(entries.elementAt(l)));
         if (subject.equals("")==true) {
            validEntry = e;
         } else {
            String d = PemBlockSource.getDistinguishedName(e.record);
            if (d.indexOf(subject) > -1) validEntry = e;
         }
         byte[] cp = e.record.getEncoded();
         cp = ArrayCopies.copyOf(cp);
         if (ArrayCopies.arraysEqual(der, cp)==true) validEntry = e;
      }
      // Returns null when no entry matched or the list is empty.
      if (validEntry==null) return null;
      PublicKey publicKey = publicKeyOf(validEntry.record);
      return publicKey;
   }

   @Override
   public int getMode() {
      HeaderBodyCodec epk;
      byte[] in = null;
      // Only the first element is used; an empty entries2 gives -1.
      if (entries2.size()>0) epk = ((HmacParameters)entries2.elementAt(0)).keySpec; else return -1;
      AlgorithmIdentifier algorithm = epk.header;
      String oid = algorithm.algorithm.name;
      BerParser params = algorithm.parameters;
      in = unpackChecked(epk.body.data, oid, params);
      OptionalSequence seq = new OptionalSequence();
      seq.decode(in);
      algorithm2 = seq.payload.entry.name;
      // Known names map to 1 to 4, two of them sharing 4; any other name gives -1.
      if (algorithm2.equals(StringConstants5.textConstant02)==true) return 1;
      if (algorithm2.equals(StringConstants5.text)==true) return 2;
      if (algorithm2.equals(StringConstants5.textConstant14)==true) return 3;
      if ((algorithm2.equals(StringConstants5.textConstant22) == true) || (algorithm2.equals(StringConstants5.textConstant23) == true)) return 4;
      return -1;
   }
}
