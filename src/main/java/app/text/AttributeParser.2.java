/*
 * Looks up a stored entry by alias and turns its key material into a PrivateKey. The kind of key
 * built depends on the algorithm identifier inside the decoded key structure. An entry supplies
 * either a header/body pair that is unpacked first, or a structure that is already parsed. Both
 * paths end in one OptionalSequence plus its raw bytes. Depending on the identifier, the result is
 * a KeyFactory-built CRT or DSA key, a key wrapped with the inherited keyAlias, or null.
 */
package app.text;

import java.math.BigInteger;
import java.security.PrivateKey;
import java.security.spec.DSAPrivateKeySpec;
import java.security.spec.RSAPrivateCrtKeySpec;

public class AttributeParser extends CertChainStore {
   /**
    * Holds the identifier from the most recent getPrivateKey call. It is set before the branch is
    * chosen, so it is updated even when the call then returns null or throws.
    */
   public String algorithm2 = "";

   @Override
   public PrivateKey getPrivateKey(String alias) {
      // An unknown alias raises ProtocolException code 289 rather than returning null.
      HmacParameters entry = this.findEntry(alias);
      if(entry == null) {
         throw new ProtocolException((Throwable)null, 289, StringPool.unscrambleString("", 655, 27, 54));
      } else {
         try {
            byte[] encoded;
            OptionalSequence keyInfo;
            if(entry.keySpec != null) {
               HeaderBodyCodec keySpec = entry.keySpec;
               BerParser parameters = entry.keySpec.header.parameters;
               // keyInfo stays null here so the unpacked bytes are decoded into a fresh structure
               // below.
               encoded = this.unpackChecked(entry.keySpec.body.content, keySpec.header.identifier.oid, parameters);
               keyInfo = null;
            } else if(entry.random != null) {
               encoded = entry.random.toByteArray();
               // The parsed structure is reused as is, but its bytes are still kept because the
               // wrapped-key branches need the raw encoding.
               keyInfo = entry.random;
            } else {
               encoded = null;
               keyInfo = null;
            }

            // Also reached when the entry has neither source; decoding then runs on null, and any
            // exception it raises ends in the catch below.
            if(keyInfo == null) {
               keyInfo = new OptionalSequence();
               keyInfo.decode(encoded);
            }

            this.algorithm2 = keyInfo.payload.identifier.oid;
            if(!this.algorithm2.equals(StringConstants5.textConstant02)) {
               if(this.algorithm2.equals(StringConstants5.text)) {
                  DerSequence domainParams = new DerSequence();
                  domainParams.decode(keyInfo.payload.parameters.toByteArray());
                  BerParser privateValue = new DefaultCipher();
                  privateValue.decode(keyInfo.trailer.content);
                  // Signum 1 reads each byte array as an unsigned magnitude, so a single 0xFF byte
                  // gives 255 rather than -1.
                  BigInteger x = new BigInteger(1, privateValue.content);
                  BigInteger p = new BigInteger(1, domainParams.tag.content);
                  BigInteger q = new BigInteger(1, domainParams.length2.content);
                  BigInteger g = new BigInteger(1, domainParams.value.content);
                  DSAPrivateKeySpec dsaSpec = new DSAPrivateKeySpec(x, p, q, g);
                  return KeyUtils.getFactory(StringPool.unscrambleString("", 685, 3, 100)).generatePrivate(dsaSpec);
               } else if(this.algorithm2.equals(StringConstants5.textConstant14)) {
                  DerOutputStream output = new DerOutputStream();
                  // The raw encoding is written with argument 3 for this identifier, and with 4
                  // for the two identifiers handled below, then wrapped under keyAlias.
                  KeyUtils.encodeKey(output, 3, encoded);
                  return KeyUtils.wrapKey(output, this.keyAlias).bytes;
               } else if(!this.algorithm2.equals(StringConstants5.textConstant22) && !this.algorithm2.equals(StringConstants5.textConstant23)) {
                  // Any other identifier yields null instead of an exception, so callers must
                  // check the result.
                  return null;
               } else {
                  DerOutputStream output = new DerOutputStream();
                  KeyUtils.encodeKey(output, 4, encoded);
                  return KeyUtils.wrapKey(output, this.keyAlias).bytes;
               }
            } else {
               // The eight CRT components are read from the trailer and converted as unsigned
               // values, like the DSA ones.
               RsaPrivateKeyStructure rsaKey = new RsaPrivateKeyStructure();
               rsaKey.decode(keyInfo.trailer.content);
               BigInteger modulus = new BigInteger(1, rsaKey.modulus.content);
               BigInteger publicExponent = new BigInteger(1, rsaKey.publicExponent.content);
               BigInteger privateExponent = new BigInteger(1, rsaKey.privateExponent.content);
               BigInteger prime1 = new BigInteger(1, rsaKey.prime1.content);
               BigInteger prime2 = new BigInteger(1, rsaKey.prime2.content);
               BigInteger exponent1 = new BigInteger(1, rsaKey.exponent1.content);
               BigInteger exponent2 = new BigInteger(1, rsaKey.exponent2.content);
               BigInteger coefficient = new BigInteger(1, rsaKey.coefficient.content);
               RSAPrivateCrtKeySpec rsaSpec = new RSAPrivateCrtKeySpec(modulus, publicExponent, privateExponent, prime1, prime2, exponent1, exponent2, coefficient);
               return KeyUtils.getFactory(StringPool.unscrambleString("", 682, 3, 51)).generatePrivate(rsaSpec);
            }
         } catch (Exception e) {
            // Every failure while decoding or building the key becomes ProtocolException code 289
            // with no cause attached, so the original exception is not passed up.
            throw new ProtocolException((Throwable)null, 289, StringPool.unscrambleString("", 688, 27, 68));
         }
      }
   }
}
