/*
 * Wraps a java.security.KeyStore for keystore formats 2 to 5, and most overridden methods hand off
 * to CertChainStore once the stored state is 6 or higher. load opens the keystore from a file path
 * or from in-memory bytes and records the format as state. loadCertificate finds a certificate
 * through findCertificate, copies its encoding, digests, dates, extensions, names, key algorithm
 * and serial into a CertResult, and remembers it in the certificate field. getMode, findPublicKey
 * and writeEntries then read that field. setFlag(true) drops both the keystore and the remembered
 * certificate.
 */
package app.text;

public class KeyStoreCertificates extends CertChainStore implements CertOwner {
    /**
     * Null before load and after setFlag(true); findCertificate and writeEntries then fall back to
     * the certificate field alone.
     */
    public java.security.KeyStore keyStore2 = null;
    /**
     * Set by loadCertificate and rejectCertificate, or parsed lazily by getCertificate; getMode
     * reports -1 while it is non-null.
     */
    public java.security.cert.X509Certificate certificate = null;
    /**
     * Key password used only by getPrivateKey; when it is null or empty, BaseHandler.charTable is
     * used instead.
     */
    public String password2 = "";
    /**
     * Bytes last given to load (after text decoding for formats 3 and 5), passed into every
     * Certificate2 that getEntryItems builds.
     */
    public byte[] keyStoreData;

    public KeyStoreCertificates() {
        keyStoreData = BaseHandler.emptyBytes;
        new java.util.Vector();
    }

    @Override
    public java.security.cert.Certificate[] getCertificateChain(String alias) {
        // Formats 6 and up are served by the parent store; below that the KeyStore answers, and a
        // missing keystore surfaces as a caught exception and so as null.
        if (state >= 6) {
            return super.getCertificateChain(alias);
        }
        try {
            return keyStore2.getCertificateChain(alias);
        } catch (Exception e) {
            return null;
        }
    }

    @Override
    public boolean hasPrivateKey(String alias) {
        if (state >= 6) {
            return super.hasPrivateKey(alias);
        }
        try {
            // Only key entries count, so an alias holding just a trusted certificate gives false,
            // as does any keystore error.
            return keyStore2.isKeyEntry(alias);
        } catch (Exception e) {
            return false;
        }
    }

    @Override
    public CertResult loadCertificate(String password, byte[] certificateData) {
        // Stored before the state check so getCertificate can still parse certificateData later,
        // whichever path runs.
        this.password = password;
        this.certificateData = ArrayCopies.copyOf(certificateData);
        if (state >= 6) {
            return searchCertificate("", "", password, certificateData, null);
        }
        // With empty issuer and serial filters, the search matches by subject text or by
        // certificate bytes; it can return null, leaving every field of the result at its default.
        java.security.cert.X509Certificate certificate = findCertificate("", "", password,
                certificateData);
        this.certificate = certificate;
        CertResult result = new CertResult();
        if (certificate != null) {
            byte[] encoded = BaseHandler.emptyBytes;
            try {
                encoded = certificate.getEncoded();
            } catch (Exception ignored) {
            }

            result.encoded = ArrayCopies.copyOf(encoded);
            KeyUtils.computeHash(StringPool.unscrambleString("",
                343, 3, 26), encoded);
            // Both digests are taken over the DER encoding, each under the algorithm named by its
            // unscrambled string.
            result.firstDigest = KeyUtils.computeHash(StringPool.unscrambleString("",
                346, 4, 93), encoded);
            result.secondDigest = KeyUtils.computeHash(StringPool.unscrambleString("",
                350, 6, 69), encoded);
            result.notBefore = DateConverter.format2(certificate.getNotBefore(),
                DateConverter.PATTERN_ALT_5);
            result.notAfter = DateConverter.format2(certificate.getNotAfter(),
                DateConverter.PATTERN_ALT_5);
            // Critical extensions are added first, then non-critical ones; each NamedEntry holds
            // the OID, the raw value from getExtensionValue and the critical flag. A null set
            // means the certificate has no extensions of that kind.
            java.util.Vector details = new java.util.Vector();
            java.util.Set set = certificate.getCriticalExtensionOIDs();
            String alias;
            byte[] rawExtension;
            if (set != null) {
                java.util.Iterator oids = set.iterator();
                while (oids.hasNext()) {
                    alias = (String) oids.next();
                    rawExtension = certificate.getExtensionValue(alias);
                    details.add(new NamedEntry(alias, rawExtension, true));
                }
            }
            java.util.Set ncset = certificate.getNonCriticalExtensionOIDs();
            if (ncset != null) {
                java.util.Iterator oids = ncset.iterator();
                while (oids.hasNext()) {
                    alias = (String) oids.next();
                    rawExtension = certificate.getExtensionValue(alias);
                    details.add(new NamedEntry(alias, rawExtension, false));
                }
            }
            result.extensions = details;
            result.issuerDn = certificate.getIssuerDN().toString();
            result.issuerName = certificate.getIssuerX500Principal().getName(StringPool.unscrambleString("",
                356, 7, 82));
            try {
                // The alias comes from the keystore's own reverse lookup; when the provider name
                // is empty it is replaced by the first alias the keystore lists. Lookup errors
                // leave whatever alias was already set.
                if (keyStore2 != null) {
                    result.alias = keyStore2.getCertificateAlias(certificate);
                    if (keyStore2.getProvider() != null && "".equals(
                        keyStore2.getProvider().getName())) {
                        java.util.Enumeration temp = keyStore2.aliases();
                        if (temp.hasMoreElements()) result.alias = (String) temp.nextElement();
                    }
                }
            } catch (Exception ignored) {
            }

            java.security.PublicKey publicKey = certificate.getPublicKey();
            if (publicKey != null) publicKey.getEncoded();
            result.algorithm = publicKey != null ? publicKey.getAlgorithm() : "";
            int strength = 0;
            publicKey = certificate.getPublicKey();
            if (publicKey instanceof java.security.interfaces.RSAPublicKey)
                strength = ((java.security.interfaces.RSAPublicKey) publicKey).getModulus()
                    .bitLength();
            else if (publicKey instanceof java.security.interfaces.DSAPublicKey) strength = (
                (java.security.interfaces.DSAPublicKey) publicKey).getY().bitLength();
            // A negative serial number is shown as its unsigned value
            if (certificate.getSerialNumber().signum() < 0) {
                // Example: serial bytes FF 01 read as signed give -255 ("-ff"); BigInteger(1,
                // bytes) reads them as 65281, giving "ff01".
                result.serialHex = (new java.math.BigInteger(1,
                    certificate.getSerialNumber().toByteArray()).toString(16));
            } else result.serialHex = (certificate.getSerialNumber().toString(16));
            result.sigAlgName = certificate.getSigAlgName();
            result.subjectDn = certificate.getSubjectDN().toString();
            result.subjectName = certificate.getSubjectX500Principal().getName(
                StringPool.unscrambleString("", 363, 7, 9));
            Integer.toString(certificate.getVersion());
        }
        return result;
    }

    @Override
    public int getMode() {
        if (state >= 6) {
            return super.getMode();
        }
        // Returns -1 once a certificate is remembered and 0 otherwise.
        if (certificate != null) return -1;
        return 0;
    }

    @Override
    public Certificate2[] getEntryItems(String password) {
        if (state >= 6) {
            return super.getEntryItems(password);
        }
        // The argument is used as the keystore alias whose chain is listed.
        java.util.Vector items = new java.util.Vector();
        java.security.cert.Certificate[] chain = null;
        if (state >= 6) {
            chain = super.getCertificateChain(password);
        } else {
            try {
                chain = keyStore2.getCertificateChain(password);
            } catch (Exception ignored) {
            }

        }
        for (int i = 0; chain != null && i < chain.length; i++) {
            if (chain[i] instanceof java.security.cert.X509Certificate) {
                try {
                    // Each X.509 link becomes a Certificate2 built from the state, the keystore
                    // bytes, the load password held in algorithm, and the link's subject name.
                    // Links of any other type are skipped.
                    items.add(new Certificate2(state, keyStoreData, algorithm,
                        ((java.security.cert.X509Certificate) chain[i]).getSubjectDN().getName(),
                        EntryDefaults.EMPTY, ""));
                } catch (ProtocolException pe) {
                    // Only code 272, which findCertificate also uses for a failed lookup, triggers
                    // the fallback; every other error propagates unchanged.
                    if (pe.errorCode != 272) {
                        throw pe;
                    }
                    // Fall back to building the entry from the encoded certificate
                    try {
                        items.add(
                            new Certificate2(((java.security.cert.X509Certificate) chain[i]).getEncoded()));
                    } catch (Exception e) {
                        throw new ProtocolException(e,
                            ProtocolException.codeOf(e), ProtocolException.messageOf(e));
                    }
                }
            }
        }
        // Yields an empty array when the alias is unknown, has no chain, or the keystore lookup
        // fails.
        return (Certificate2[]) items.toArray(new Certificate2[0]);
    }

    @Override
    public java.security.cert.X509Certificate getCertificate() {
        // Parses only when nothing is held and there are bytes to parse; later calls return the
        // same object until it is replaced or cleared.
        if (certificate == null && certificateData != null && certificateData.length > 0) {
            certificate = KeyUtils.parseCertificate(
                certificateData);
        }
        return certificate;
    }

    @Override
    public void rejectCertificate(java.security.cert.X509Certificate certificate) {
        // Replaces the remembered certificate with the argument. Passing null clears it, so the
        // next getCertificate call parses certificateData again.
        this.certificate = certificate;
    }

    @Override
    public java.security.PrivateKey getPrivateKey(String alias) {
        if (state >= 6) {
            // From format 6 on, the alias is ignored and the single cached key is returned.
            return cachedKey != null ? cachedKey.privateKey : null;
        }
        try {
            if (alias != null && keyStore2.isKeyEntry(alias)) {
                // Uses password2 when it is set, otherwise the shared default table.
                char[] passwordChars = BaseHandler.charTable;
                if (password2 != null && password2.length() > 0) {
                    passwordChars = password2.toCharArray();
                }
                return (java.security.PrivateKey) keyStore2.getKey(alias, passwordChars);
            }
        } catch (java.security.UnrecoverableKeyException e) {
            // A wrong key password is reported as code 289 only for formats 4 and 5; other
            // formats, and any other failure, fall through to null.
            if (state == 4 || state == 5) {
                throw new ProtocolException(null, 289,
                    KeyUtils.errorPrefix + StringPool.unscrambleString("",
                        380, 25, 41) + e.getMessage());
            }
        } catch (Exception e) {
        }
        return null;
    }

    public String getPassword() {
        // Returns the password load received, which it keeps in the algorithm field, or "" before
        // any load.
        return algorithm != null ? algorithm : "";
    }

    @Override
    public String resolvePrefix(String password) {
        if (state >= 6) return "";
        try {
            if (keyStore2 != null)
                return keyStore2.getCertificateAlias(keyStore2.getCertificate(password));
        } catch (Exception ignored) {
        }
        return null;
    }

    @Override
    public void load(int keystoreFormat, byte[] data, String password) {
        if (keystoreFormat >= 6) {
            super.load(keystoreFormat, data, password);
            return;
        }
        // Cleared first so a failed load cannot leave a certificate or keystore from the previous
        // load in use.
        keyStore2 = null;
        certificate = null;
        // Formats 0 and 1 are rejected with code 702; formats 2 and 4 read from a file path, and
        // formats 3 and 5 read from the bytes themselves.
        if (keystoreFormat < 2) {
            throw new ProtocolException(null, 702, StringPool.unscrambleString("",
                24, 65, 66) + (int) keystoreFormat + StringPool.unscrambleString("",
                89, 10, 102));
        }
        java.io.InputStream stream = null;
        switch (keystoreFormat) {
            case 3:
            case 5:
                java.lang.String candidate = ArrayCopies.prefixText;
                // Data made only of printable text is decoded before it is loaded
                boolean textual = true;
                for (int i = 0; i < data.length; i++) {
                    int value = ((int) data[i]) & 0xFF;
                    // Accepted bytes are tab, LF, CR, space, and 43 through 122. A DER keystore
                    // starting 0x30 0x82 fails at 0x82 (130), so it is loaded as is. An empty
                    // array counts as textual.
                    if ((value < 43 && value != 32 && value != 13 && value != 10 && value != 9) || value > 122) {
                        textual = false;
                        break;
                    }
                }
                if (textual) {
                    data = ArrayCopies.decodeBytes(1, data, 0, data.length);
                }
                stream = new java.io.ByteArrayInputStream(data);
                break;
            case 2:
            case 4:
                try {
                    // The bytes give a file path; failing to open it becomes code 271 with the
                    // cause described.
                    stream = new java.io.FileInputStream(ArrayCopies.toPath(data));
                } catch (Exception e) {
                    throw new ProtocolException(null, 271, StringPool.unscrambleString("",
                        99, 31, 36) + ProtocolException.describe(e));
                }
                break;
        }
        try {
            this.keyStore2 = KeyUtils.openKeyStore(keystoreFormat, keyAlias);
            char[] passwordChars = null;
            // An empty password reaches KeyStore.load as null, except for formats 2 and 3. For
            // those the error thrown here is caught below and rewrapped, still with code 271.
            if (password != null && password.length() > 0) {
                passwordChars = password.toCharArray();
            } else if (keystoreFormat == 2
                || keystoreFormat == 3) {
                throw new ProtocolException(null, 271, StringPool.unscrambleString("",
                    130, 113, 73));
            }
            this.keyStore2.load(stream, passwordChars);
        } catch (Exception e) {
            throw new ProtocolException(null, 271, StringPool.unscrambleString("",
                243, 31, 121) + ProtocolException.describe(e));
        } finally {
            // The stream is closed whether the keystore loaded or not; close errors are ignored.
            if (stream != null) {
                try {
                    stream.close();
                } catch (java.io.IOException ignored) {
                }
            }
        }
        // Reached only after a successful load, so state, data and password keep their previous
        // values when loading fails.
        this.state = keystoreFormat;
        this.keyStoreData = data;
        this.algorithm = password;
        this.keyAlias = keyAlias;
    }

    @Override
    public String encryptFor(String password, byte[] encodedKey) {
        if (state >= 6)
            return super.encryptFor(password, encodedKey);
        // The match is by subject text or by the key bytes. The public key's DER is encoded with
        // the scheme the unscrambled string names; when no certificate is found, an empty array is
        // encoded instead.
        java.security.cert.X509Certificate certificate = findCertificate("",
            "", password, encodedKey);

        java.security.PublicKey publicKey = certificate != null ? certificate.getPublicKey() : null;
        byte[] data = publicKey != null ? publicKey.getEncoded() : BaseHandler.emptyBytes;
        byte[] encodedBytes = ArrayCopies.encodeWith(data,
            StringPool.unscrambleString("", 370, 10, 39));
        return new String(encodedBytes);
    }

    public java.security.cert.X509Certificate findCertificate(String prefixList, String minAge, String password, byte[] certData) {
        // Without a keystore, only the remembered certificate can match, and only by exact subject
        // name with every other filter empty.
        if (keyStore2 == null) {
            if (certificate != null && certificate.getSubjectDN().getName().equals(password)
                && prefixList.length() == 0 && minAge.length() == 0
                && certData.length == 0) {
                return certificate;
            }
            return null;
        }
        // Returns null when no usable criterion is given: the issuer and serial pair is
        // incomplete, there is no subject text, and there are no bytes.
        if (!(prefixList.length() != 0 && minAge.length() != 0)
            && !(password != null && password.length() != 0)
            && !(certData != null && certData.length != 0)) {
            return null;
        }
        if (password != null) {
            // Subject text and each entry's subject are normalized and lowercased the same way, so
            // "CN=Test" finds a subject whose normalized form contains "cn=test".
            password = KeyUtils.normalizeName(password).toLowerCase();
        }
        try {
            java.util.Enumeration entry = keyStore2.aliases();
            while (entry.hasMoreElements()) {
                String key = (String) entry.nextElement();
                // Skips aliases that hold neither a key nor a trusted certificate.
                if (!(keyStore2.isKeyEntry(key) || keyStore2.isCertificateEntry(key))) {
                    continue;
                }
                java.security.cert.Certificate cert = keyStore2.getCertificate(key);
                if (cert == null || !(cert instanceof java.security.cert.X509Certificate))
                    continue;
                java.security.cert.X509Certificate x509 = (java.security.cert.X509Certificate) cert;
                // Issuer DN and lowercase hex serial must both match exactly; for example, serial
                // 255 is written "ff".
                if (prefixList.length() > 0 && minAge.length() > 0) {
                    if (prefixList.equals(x509.getIssuerDN().toString()) &&
                        minAge.equals(x509.getSerialNumber().toString(16)))
                        return x509;
                } else if (password != null && password.length() > 0) {
                    if (password.equals("")) return x509;
                    String subj = KeyUtils.normalizeName(x509.getSubjectDN().toString())
                        .toLowerCase();
                    if (subj.indexOf(password) >= 0) return x509;
                }
                // Byte matching runs for every entry whatever the other filters were, first as an
                // exact match and then as containment.
                if (ArrayCopies.bytesMatch(x509.getEncoded(), certData))
                    return x509;
                if (ByteArrayBuilder.containsBytes(x509.getEncoded(), certData))
                    return x509;
            }
        } catch (Exception e) {
            throw new ProtocolException(null, 272,
                StringPool.unscrambleString("", 274, 35, 33) + ProtocolException.describe(
                    e));
        }
        // Running out of entries without a match also raises 272, which getEntryItems treats as
        // its fallback case.
        throw new ProtocolException(null, 272,
            StringPool.unscrambleString("", 309, 34, 78));
    }

    @Override
    public void writeEntries(CertificateFetcher output) throws Exception {
        if (state >= 6) {
            super.writeEntries(output);
            return;
        }
        java.util.Enumeration entry = null;
        // Without a keystore, the enumeration holds at most the remembered certificate, so nothing
        // is written when none is set.
        if (keyStore2 != null) entry = keyStore2.aliases();
        else {
            java.util.Vector data = new java.util.Vector();
            if (certificate != null) data.addElement(certificate);
            entry = data.elements();
        }
        for (; entry.hasMoreElements();) {
            // Without a keystore the enumeration holds the single certificate, not an alias.
            Object element = entry.nextElement();
            String key = keyStore2 != null ? (String) element : null;
            java.security.cert.Certificate cert = null;
            if (keyStore2 != null) cert = keyStore2.getCertificate(key);
            else cert = (java.security.cert.Certificate) element;
            if (!(cert instanceof java.security.cert.X509Certificate)) {
                continue;
            }
            // Each certificate is rewrapped as a format-7 Certificate2 from its DER to obtain its
            // names and serial.
            Certificate2 item = new Certificate2(7, cert.getEncoded(), "", "",
                EntryDefaults.EMPTY, "");
            char[] passwordChars = BaseHandler.charTable;
            // The key password here is the load password from getPassword, not the password2 that
            // getPrivateKey uses.
            if (getPassword() != null && getPassword().length() > 0) {
                passwordChars = getPassword().toCharArray();
            }
            // The final flag is true only when the alias yields a key with that password; it is
            // always false without a keystore.
            output.logCertificate(item.getData(), item.getName2(), item.getName3(),
                item.entry == null ? "" : item.entry.serialHex,
                keyStore2 != null && keyStore2.getKey(key, passwordChars) != null);
        }
    }

    @Override
    public void setFlag(boolean clearFlag) {
        // Passing false changes nothing.
        if (clearFlag) {
            keyStore2 = null;
            certificate = null;
        }
    }

    @Override
    public java.security.PublicKey findPublicKey(String alias, byte[] encodedKey) {
        if (state >= 6)
            return super.findPublicKey(alias, encodedKey);
        // Below format 6, both arguments are ignored and the remembered certificate's key is
        // returned, or null when none is held.
        java.security.cert.X509Certificate certificate = this.certificate;
        return certificate != null ? certificate.getPublicKey() : null;
    }
}
