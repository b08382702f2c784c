/*
 * Defines cipher suites as shared static tables and per-suite objects, turns a suite spec into a
 * list of codes, and picks one suite for a connection. Static lists drive the lookups: allSuites
 * is scanned by name in idForName and idsFor, suitesById maps an Integer code to its suite in
 * select, and allSuites2 holds the names treated as enabled. Each suite instance builds one
 * encryptor and one decryptor from its factory on first use and then reuses them, so encrypt and
 * decrypt carry cipher state across calls.
 */
package app.text;

import java.util.Hashtable;
import java.util.Vector;

public class CipherSuite {
    public static Hashtable suitesById = new Hashtable();
    public static Vector allSuites = new Vector();

    /**
     * Static fields initialise in textual order, so getNameTable and buildSuiteList run after
     * suitesById and allSuites exist but before any of the suite constants below are constructed.
     */
    public static Hashtable lookupTable = getNameTable();
    public static Vector allSuites2 = buildSuiteList();
    public static CipherSuite DEFAULT2 = new CipherSuite(IntFormatter.formatInts(15519,22,42), 0x1301, 0, 3, IntFormatter.formatInts(15541,7,99), 128, 1, 0, 772);
    public static CipherSuite aes256GcmSha384Suite = new CipherSuite(IntFormatter.formatInts(15548,22,116), 0x1302, 0, 4, IntFormatter.formatInts(15570,7,11), 256, 2, 0, 772);
    public static CipherSuite chacha20Poly1305Suite = new CipherSuite(IntFormatter.formatInts(15577,28,113), 0x1303, 0, 3, IntFormatter.formatInts(15605,17,123), 256, 1, 0, 772);
    public static CipherSuite dheDssAes256CbcSha256Suite = new CipherSuite(IntFormatter.formatInts(15622,35,53), 0x6b, 7, 3, IntFormatter.formatInts(15657,3,77), 256, 1, 12, 771);
    public static CipherSuite DEFAULT = new CipherSuite(IntFormatter.formatInts(15660,35,127), 0x6a, 5, 3, IntFormatter.formatInts(15695,3,46), 256, 1, 12, 771);
    public static CipherSuite dheDssAes256CbcSha = new CipherSuite(IntFormatter.formatInts(15698,32,81), 0x39, 7, 2, IntFormatter.formatInts(15730,3,70), 256, 1, 12);
    public static CipherSuite dheDss3desSha = new CipherSuite(IntFormatter.formatInts(15914,33,63), 0x16, 7, 2, IntFormatter.formatInts(15947,4,53), 192, 1, 12);
    public CipherState factory;
    /**
     * Created on the first encrypt or decrypt call and then reused, so later calls continue the
     * same cipher state instead of starting fresh.
     */
    public BlockCipher bulkCipher;
    public BlockCipher decryptor;
    public String name;
    public int code;
    public int keyExchange;
    public int maxVersion;
    
    public byte[] decrypt(byte[] data) throws Exception {
        // A null factory at this point throws NullPointerException, so factory must be set before
        // the first call.
        if (this.decryptor == null) {
            this.decryptor = this.factory.createDecryptor();
        }
        BlockCipher cipher = this.decryptor;
        // For the AEAD factory the result is a new array; otherwise the
        // input array is overwritten in place and returned.
        if (this.factory instanceof AbstractKeyedCipher) {
            data = cipher.update(data, 0, data.length);
        } else {
            cipher.processBlock(data, 0, data.length, data, 0);
        }
        return data;
    }

    public byte[] encrypt(byte[] data) throws Exception {
        if (this.bulkCipher == null) {
            this.bulkCipher = this.factory.createEncryptor();
        }
        BlockCipher cipher = this.bulkCipher;
        if (this.factory instanceof AbstractKeyedCipher) {
            // AEAD output is followed by its tag and comes back as a new array, while the block
            // path below changes the caller's array in place.
            data = CodeTable.concatBytes(cipher.update(data, 0, data.length), ((AeadTransform)cipher).getTagBytes());
        } else {
            cipher.processBlock(data, 0, data.length, data, 0);
        }
        return data;
    }

    public static int idForName(String name, boolean enabledOnly) {
        // With enabledOnly, the upper-cased name must appear in allSuites2. The search itself
        // ignores case and returns the code of the first match, and -1 covers both an unknown name
        // and a disabled one.
        if (!enabledOnly || allSuites2.contains(name.toUpperCase())) {
            for (int i = 0; i < allSuites.size(); i++) {
                String str = ((CipherSuite)allSuites.get(i)).name;
                String str2 = ByteUtils.separator;
                if (((CipherSuite)allSuites.get(i)).name.equalsIgnoreCase(name)) {
                    return ((CipherSuite)allSuites.get(i)).code;
                }
            }
        }
        return -1;
    }

    public static int[] idsFor(String spec, int version, boolean allowSpecial, int secureRenegotiation, boolean enabledOnly) {
        Vector list2;
        int i;
        Vector list = new Vector();
        for (i = 0; i < allSuites.size(); i++) {
            list.add(allSuites.get(i));
        }
        // Without a "*" wildcard the spec is a ";"-separated list. Each chunk must equal a suite
        // name exactly, the result follows the spec's order, unknown names are dropped and a
        // repeated name yields its suite twice. With "*", every suite is kept in allSuites order.
        if (spec.indexOf("*") == -1) {
            String[] chunks = ByteUtils.split(spec, ";", true, false);
            list2 = new Vector();
            for (i = 0; i < chunks.length; i++) {
                CipherSuite cs = null;
                
                String name = chunks[i];
                for (int j = 0; j<allSuites.size(); j++) {
                    CipherSuite candidate = (CipherSuite) allSuites.get(j);
                    if (name.equals(candidate.name)) {
                        cs = candidate;
                        break;
                    }
                }
                if (cs != null) {
                    list2.add(cs);
                }
            }
            list = list2;
        }
        if (!allowSpecial) {
            list2 = new Vector();
            for (i = 0; i < list.size(); i++) {
                CipherSuite cs = (CipherSuite)list.get(i);
                if (!cs.hasSpecialKind()) {
                    list2.add(cs);
                }
            }
            list = list2;
        }
        // Walks backwards so removeElementAt does not shift entries not yet visited. A suite is
        // dropped when its maxVersion exceeds version, or, when secureRenegotiation is 12288, when
        // its maxVersion is below 772; for example, version 771 removes every suite with
        // maxVersion 772.
        for (i = list.size() - 1; i >= 0; i--) {
            int siteVersion = ((CipherSuite)list.get(i)).maxVersion;
            if (siteVersion > version) {
                list.removeElementAt(i);
            } else if (secureRenegotiation == 12288 && siteVersion < 772) {
                list.removeElementAt(i);
            }
        }
        if (enabledOnly) {
            for (i = list.size() - 1; i >= 0; i--) {
                CipherSuite cs = (CipherSuite)list.get(i);
                // Unlike idForName, this check uses the name exactly as stored, without
                // upper-casing.
                if (!allSuites2.contains(cs.name)) {
                    list.removeElementAt(i);
                }
            }
        }
        int[] resp = new int[list.size()];
        for (i = 0; i < resp.length; i++) {
            resp[i] = ((CipherSuite)list.get(i)).code;
        }
        return resp;
    }

    public static CipherSuite select(int[] supportedSuites, ArchiveFile holder, Vector certTokens, String spec, boolean isHelper, boolean allowSpecial, boolean preferTls13, int version) throws Exception {
        // A "*" anywhere in spec accepts every name. Otherwise a suite passes when its upper-cased
        // name occurs as a substring of spec, so spec must hold the name in upper case.
        boolean matchAll = spec.indexOf("*") >= 0;
        Vector candidates = new Vector();
        int certVersion = -1;
        // certVersion stays -1 unless the key type is 3 or 4, where it is derived from the key's
        // state.
        if (holder.getKeyType() == 3) {
            certVersion = BigIntegerParams.setValue(((KeyState)CertUtil.keyOf(holder)).state);
        } else if (holder.getKeyType() == 4) {
            certVersion = BigIntegerParams.setValue(((KeyState)CertUtil.keyOfAlt(holder)).state);
        }
        boolean anyCert25519 = false;
        boolean certVersionOkWithAead = false;
        // A null certTokens skips this loop and leaves both flags false, so with key type 3 or 4
        // only the preferTls13 branch can add candidates.
        for (int i = 0; certTokens != null && i < certTokens.size(); i++) {
            int tk = (Integer)certTokens.get(i);
            if (ChannelState.isFlagValue(tk)) {
                anyCert25519 = true;
            }
            if (tk == certVersion) {
                certVersionOkWithAead = true;
            }
        }
        // Client codes are walked in the order given, so the client's ordering decides which suite
        // wins; codes missing from suitesById are skipped.
        for (int i = 0; i < supportedSuites.length; i++) {
            CipherSuite cs = (CipherSuite)suitesById.get(new Integer(supportedSuites[i]));
            if (cs != null && (allowSpecial || !cs.hasSpecialKind())) {
                if (matchAll || spec.indexOf(cs.name.toUpperCase()) >= 0) {
                    // Legacy-only suites are accepted only in helper mode, and every suite
                    // only when the key type fits it.
                    if (!cs.isLegacyOnly() || isHelper) {
                        // With preferTls13, a suite whose maxVersion is 772 is taken regardless of
                        // key type.
                        if (preferTls13 && cs.maxVersion == 772) {
                            candidates.add(cs);
                        } else if (holder.getKeyType() == 1 && cs.isRsaOnly()) {
                            candidates.add(cs);
                        } else {
                            // Key type 2 accepts only suites whose keyExchange is 3, 5 or 6.
                            if (holder.getKeyType() == 2) {
                                boolean isDss;
                                switch (cs.keyExchange) {
                                    case 3:
                                    case 5:
                                    case 6:
                                        isDss = true;
                                        break;
                                    default:
                                        isDss = false;
                                }
                                if (isDss) {
                                    candidates.add(cs);
                                }
                            } else if (!(holder.getKeyType() != 3 && holder.getKeyType() != 4)) {
                                if (cs.isAead() && anyCert25519) {
                                    if (!cs.isLegacyKey() || certVersionOkWithAead) {
                                        candidates.add(cs);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        if (candidates.size() > 0) {
            // With preferTls13, the first candidate at maxVersion 772 wins even if that exceeds
            // version. Otherwise the first candidate whose maxVersion is at most version is
            // returned; for example, version 771 skips a 772 suite and takes the next 771 one.
            // null means no suite fits.
            if (preferTls13) {
                for (int i = 0; i < candidates.size(); i++) {
                    CipherSuite cs = (CipherSuite)candidates.get(i);
                    if (cs.maxVersion == 772) {
                        return cs;
                    }
                }
            }
            for (int i = 0; i < candidates.size(); i++) {
                CipherSuite cs = (CipherSuite)candidates.get(i);
                if (cs.maxVersion <= version) {
                    return cs;
                }
            }
        }
        return null;
    }
}
