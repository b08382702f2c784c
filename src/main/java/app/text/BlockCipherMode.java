/*
 * Configures a keyed cipher with fixed key, IV and size ranges, then supplies random material.
 * initState draws a key sized from blockSize, and initKeySchedule draws a fresh 12-byte IV. Both
 * use the static random source on NamedProtocol, which initState creates when it is missing. A
 * static check throws for runtimes whose leading version number is 6 or below.
 */
package app.text;

public class BlockCipherMode extends AbstractKeyedCipher {
    public String algorithm;
    public String provider;

    public BlockCipherMode(String algorithm, String provider) throws KeyException {
        fullRanges = new KeySizeRange[]{new KeySizeRange(128, 128, 0)};
        aesRanges = new KeySizeRange[]{new KeySizeRange(128, 256, 8)};
        ivRanges = new KeySizeRange[]{new KeySizeRange(96, 128, 8)};
        blockSize = 256;
        keySize = 128;
        ivBits = 128;
        this.algorithm = algorithm;
        this.provider = provider;
        // The 12 random bytes drawn in initKeySchedule are exactly these 96 bits.
        setIvSize(96);
    }

    public static void checkJavaVersion() throws KeyException {
        // Java version sanity checks
        String fullVersion = System.getProperty(SdkUtils.unscrambleString("",
                262, 12, 108));
        if (fullVersion.startsWith("")) {
            String dotType = ArrayCopies.EMPTY;
            fullVersion = fullVersion.substring(2);
        }
        // The leading number ends at character code 46, else at code 45, else after the first
        // character.
        int firstDot = fullVersion.indexOf(46);
        int firstMinus = fullVersion.indexOf(45);
        if (firstDot <= -1) {
            if (firstMinus > -1) {
                firstDot = firstMinus;
            } else {
                firstDot = 1;
            }
        }
        if (Integer.parseInt(fullVersion.substring(0, firstDot)) <= 6) {
            throw new KeyException(SdkUtils.unscrambleString("",
                    274, 41, 40));
        }
    }

    @Override
    public void initKeySchedule() throws KeyException {
        setIv(NamedProtocol.randomBytes(12));
    }

    @Override
    public void initState() throws KeyException {
        // With blockSize 256 this gives a 32-byte key.
        int bytes = blockSize / 8;
        // Created once and then reused by later calls and by other users of NamedProtocol.random.
        if (NamedProtocol.random == null) {
            NamedProtocol.random = NamedProtocol.createRandom(SdkUtils.unscrambleString("", 10, 7, 15));
        }
        byte[] byteArray = new byte[bytes];
        NamedProtocol.random.nextBytes(byteArray);
        setKey(byteArray);
    }
}
