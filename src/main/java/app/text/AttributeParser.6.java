/*
 * Decrypts an encrypted private key in one of two ways, chosen by the key algorithm type. For one
 * type, the method reads salt, iteration count, PRF identifier and IV from the BER-encoded
 * parameters and hands them to KeyUtils.pbeDecrypt. Every other type goes through a
 * Pbkdf2Generator that derives a key and an 8-byte IV. The generator's digest algorithm and salt
 * come from a Sha2Hash that has been fed the encoded ContentInfo. The derived key and IV are then
 * used with a cipher selected by the type.
 */
package app.text;

public class AttributeParser extends CertChainStore {

    public final byte[] unwrapKey(byte[] encryptedKey, String keyAlgType, BerParser ContentInfo) {
        if(keyAlgType.equals(StringPool.unscrambleString("",95,21,66))) {
            BerCodec PBES2_Params = new BerCodec(ContentInfo.content);

            // The key-derivation parameters are the second child of the first element; their first
            // value is the salt, and the iteration count follows directly after it.
            BerCodec keyDerivationAlgParams = PBES2_Params.readChildAt(0).readChildAt(1);
            byte[] salt = keyDerivationAlgParams.readValueBytes();
            int rounds = keyDerivationAlgParams.readInt();
            // an optional key length may follow; it is read and skipped
            if (keyDerivationAlgParams.peekByte() == 2) {
                keyDerivationAlgParams.readInt();
            }
            String keyDerivationAlg = keyDerivationAlgParams.readChild().toOidString();

            BerCodec keyEncryptionAlg = PBES2_Params.readChildAt(1);
            String keyAlg = keyEncryptionAlg.toOidString();
            byte[] iv = keyEncryptionAlg.readValueBytes();

            // This check sits outside any try block, so an unsupported derivation algorithm
            // reaches the caller as this ProtocolException unwrapped.
            if(!keyDerivationAlg.equals(StringPool.unscrambleString("",116,18,118)))
                throw new ProtocolException(null, 271, StringPool.unscrambleString("",144,92,46)+keyDerivationAlg);

            String prf;
            // Only three encryption-scheme identifiers are accepted, and each selects its own
            // string passed to pbeDecrypt; any other identifier throws with code 271.
            if (keyAlg.equals(StringPool.unscrambleString("",236,23,47))) {
                prf = StringPool.unscrambleString("",259,11,125);
            } else if (keyAlg.equals(StringPool.unscrambleString("",270,22,102))) {
                prf = StringPool.unscrambleString("",292,11,17);
            } else if (keyAlg.equals(StringPool.unscrambleString("",303,18,76))) {
                prf = StringPool.unscrambleString("",321,12,84);
            } else {
                throw new ProtocolException(null, 271, StringPool.unscrambleString("",333,98,44) + keyAlg);
            }

            byte[] decryptedKey = KeyUtils.pbeDecrypt(encryptedKey,algorithm,prf,salt,false,StringPool.unscrambleString("",134,10,41),rounds,iv);
            return decryptedKey;

        }else {
            // The key size in bits is divided by 8 later to get the key length in bytes: 192 gives
            // 24 bytes, 128 gives 16 and 40 gives 5. An unlisted type leaves 0, and the method
            // then returns CryptoDefaults.emptyBytes.
            int kbits;

            if (keyAlgType.equals(StringConstants5.textConstant33)) {
                kbits = 128;
            } else if (keyAlgType.equals(StringConstants5.textConstant34)) {
                kbits = 40;
            } else if (keyAlgType.equals(StringConstants5.textConstant35)) {
                kbits = 192;
            } else if (keyAlgType.equals(StringConstants5.textConstant36) || keyAlgType.equals(StringConstants5.textConstant37)) {
                kbits = 128;
            } else if (keyAlgType.equals(StringConstants5.textConstant38)) {
                kbits = 40;
            } else {
                kbits = 0;
            }

            byte[] ContentInfoBytes = ContentInfo.toByteArray();

            Sha2Hash shaObj = new Sha2Hash();

            shaObj.update(ContentInfoBytes);

            // decryption key & iv
            Pbkdf2Generator rkd = new Pbkdf2Generator();
            rkd.digestAlgorithm = shaObj.hashInfo.algorithm;
            rkd.id = StringPool.unscrambleString("",431,4,109);
            rkd.algorithm = algorithm;
            try {

                byte[] key = rkd.deriveKey(shaObj.saltInfo.salt, kbits / 8); // converting to bytes
                byte[] iv = rkd.deriveIv(shaObj.saltInfo.salt, 8);

                if (keyAlgType.equals(StringConstants5.textConstant33) ||
                        keyAlgType.equals(StringConstants5.textConstant34)) {
                    // This KeyException is raised inside the try block, so the catch below rewraps
                    // it as a ProtocolException with code 271.
                    if (CryptoDefaults.strictMode) throw new KeyException(StringPool.unscrambleString("",435,63,41));
                    return StringPool.decryptBytes(encryptedKey, key);
                } else if (keyAlgType.equals(StringConstants5.textConstant35) ||
                        keyAlgType.equals(StringConstants5.textConstant36)) {

                    CipherState desObj = CryptoUtils.parse(StringPool.unscrambleString("",498,4,39));
                    desObj.mode = 2;
                    desObj.padding = 1;

                    Decryptor decryptor = desObj.createDecryptor(key, iv);
                    return decryptor.process(encryptedKey, 0, encryptedKey.length);

                } else if (keyAlgType.equals(StringConstants5.textConstant37) ||
                        keyAlgType.equals(StringConstants5.textConstant38)) {

                    CipherState desObj = CryptoUtils.parse(StringPool.unscrambleString("",502,3,0));
                    desObj.mode = 2;
                    desObj.padding = 1;
                    // For these two types, the block size is set from kbits, so it is 128 or 40
                    // depending on which constant matched.
                    desObj.setBlockSize(kbits);

                    Decryptor decryptor = desObj.createDecryptor(key, iv);
                    return decryptor.process(encryptedKey, 0, encryptedKey.length);
                }
                // This is reached only when keyAlgType matched none of textConstant33 to
                // textConstant38.
                return CryptoDefaults.emptyBytes;
            } catch (Exception e) {
                throw new ProtocolException(e,271,StringPool.unscrambleString("",505,69,9));
            }
        }
    }

}
