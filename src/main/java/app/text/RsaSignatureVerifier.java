/*
 * Holds the public values of a discrete-logarithm key and checks signatures against them in the
 * DSA style. loadKey turns the unsigned big-endian byte arrays of a parameter bundle into the
 * BigInteger fields, and verifySignature reads those fields to accept or reject an (r, s) pair for
 * a given hash. loadKey must succeed first, because until then base is null and verification
 * throws. A signature is read either as a DER sequence of two integers or as raw r followed by s,
 * and a malformed or out-of-range signature returns false rather than throwing.
 */
package app.text;

import java.math.BigInteger;

public class RsaSignatureVerifier extends SignatureBase {

    public static BigInteger twoPow160 = BigInteger.valueOf(2L);

    static {
        twoPow160.pow(160);
    }

    /**
     * loadKey sets modulus, prime and base directly from the bundle; secondBase is the value
     * raised to u2 during verification, and secondPrime is the exponent used to derive secondBase
     * when the bundle omits it.
     */
    public BigInteger modulus;
    public BigInteger prime;
    public BigInteger base;
    public BigInteger secondBase;
    public BigInteger secondPrime;
    public int mode;
    /**
     * When true, loadKey rejects a modulus whose bit length matches none of keySizeRanges.
     */
    public boolean strictKeySize;

    public RsaSignatureVerifier() {
        // The no-argument form does not enforce key-size ranges.
        this(false);
    }

    public RsaSignatureVerifier(boolean strictKeySize) {
        new NoOpHelper();
        this.modulus = null;
        this.prime = null;
        this.base = null;
        this.secondBase = null;
        this.secondPrime = null;
        this.mode = 0;
        this.strictKeySize = strictKeySize;
        this.keySizeRanges = new KeySizeRange[] { new KeySizeRange(512, 4096, 64) };
        // This default is replaced by the modulus bit length on each successful loadKey.
        this.keySize = 1024;
    }

    /**
     * Loads the DSA key parameters from a parameter bundle.
     * Expects: bytesOne = modulus (p), bytesTwo = prime (q), bytesThree = base (g), bytesFour = secondBase (y), bytesFive = secondPrime
     */
    public void loadKey(DsaParams params) throws KeyException {
        // Each validation below throws before any field is assigned, so a rejected bundle leaves
        // the previously loaded values in place.
        if (params.bytesOne == null) {
            throw new KeyException(StringPool.unscrambleString("", 88, 37, 67));
        }

        BigInteger mod = new BigInteger(1, params.bytesOne);
        if (mod.intValue() == 0) {
            throw new KeyException(StringPool.unscrambleString("", 88, 37, 67));
        }

        if (params.bytesTwo == null) {
            throw new KeyException(StringPool.unscrambleString("", 88, 37, 67));
        }

        BigInteger prime = new BigInteger(1, params.bytesTwo);
        if (prime.intValue() == 0) {
            throw new KeyException(StringPool.unscrambleString("", 88, 37, 67));
        }

        if (params.bytesThree == null) {
            throw new KeyException(StringPool.unscrambleString("", 88, 37, 67));
        }

        // At least one of the two must be present so that secondBase is always set after loading,
        // which verifySignature relies on.
        if (params.bytesFour == null && params.bytesFive == null) {
            throw new KeyException(StringPool.unscrambleString("", 88, 37, 67));
        }

        // The bit length is checked only in strict mode, and that branch never reaches the
        // assignments below.
        if (this.strictKeySize && !CryptoUtils.matchesAnyRange(this.keySizeRanges, mod.bitLength())) {
            CryptoUtils.reportRange(this.keySizeRanges);
            throw null;
        }

        this.keySize = mod.bitLength();
        this.modulus = mod;
        this.prime = prime;
        this.base = new BigInteger(1, params.bytesThree);

        if (params.bytesFour != null) {
            this.secondBase = new BigInteger(1, params.bytesFour);
        }

        if (params.bytesFive != null) {
            this.secondPrime = new BigInteger(1, params.bytesFive);
            if (params.bytesFour == null) {
                // Without y it is derived from x: y = g^x mod p
                this.secondBase = this.base.modPow(this.secondPrime, mod);
            }
        }
    }

    /**
     * Verifies a DSA signature.
     * Parses DER-encoded or raw signature bytes, then performs the verification operation.
     */
    public boolean verifySignature(byte[] messageHash, String hashAlgorithm, byte[] signatureBytes)
            throws KeyException {
        // Invalid arguments throw, while problems with the signature bytes themselves return false
        // further down.
        if (messageHash == null) {
            throw new NullArgumentException(StringPool.unscrambleString("", 344, 7, 95));
        }
        // The algorithm name must match one of a fixed set, but it is only validated here and
        // takes no part in the arithmetic.
        if (hashAlgorithm == null
                || (!hashAlgorithm.equals(StringPool.unscrambleString("", 351, 4, 49))
                        && !hashAlgorithm.equals(StringPool.unscrambleString("", 355, 13, 79))
                        && !hashAlgorithm.equals(StringPool.unscrambleString("", 368, 6, 101))
                        && !hashAlgorithm.equals(StringPool.unscrambleString("", 374, 22, 115))
                        && !hashAlgorithm.equals(StringPool.unscrambleString("", 396, 6, 112))
                        && !hashAlgorithm.equals(StringPool.unscrambleString("", 402, 22, 79))
                        && !hashAlgorithm.equals(StringPool.unscrambleString("", 424, 6, 49))
                        && !hashAlgorithm.equals(StringPool.unscrambleString("", 430, 22, 54))
                        && !hashAlgorithm.equals(StringPool.unscrambleString("", 452, 6, 5))
                        && !hashAlgorithm.equals(StringPool.unscrambleString("", 458, 22, 116))
                        && !hashAlgorithm.equals(StringPool.unscrambleString("", 480, 9, 91)))) {
            throw new KeyException(StringPool.unscrambleString("", 489, 74, 16));
        }
        if (signatureBytes == null) {
            throw new NullArgumentException(StringPool.unscrambleString("", 570, 12, 46));
        }
        // base is null until loadKey has succeeded, so this rejects verification without a key.
        if (this.base == null) {
            throw new KeyException(StringPool.unscrambleString("", 582, 23, 90));
        }

        byte[] rBytes;
        byte[] sBytes;
        // r and s each take the byte length of the subgroup order
        int orderLength = (this.prime.bitLength() + 7) / 8;

        // A signature shorter than one r-length cannot hold both values in either format.
        if (signatureBytes.length < orderLength) {
            return false;
        }

        // Check if signature is DER-encoded (starts with 0x30)
        boolean isDerEncoded = false;
        // DER layout: 0x30, total length, 0x02, r length, r bytes, 0x02, s length, s bytes. With
        // 20-byte r and s, the array is 46 bytes and the total length byte is 44.
        if (signatureBytes.length >= 6 && signatureBytes[0] == 0x30
                && (signatureBytes[1] & 0xFF) + 1 <= signatureBytes.length && signatureBytes[2] == 0x02) {
            // rStart first indexes the second 0x02 tag (4 + rLen). After the increment it indexes
            // the s length byte, and the bound check keeps the s bytes inside the array.
            int rStart = 3 + (signatureBytes[3] & 0xFF) + 1;
            if (rStart < signatureBytes.length && signatureBytes[rStart++] == 0x02
                    && rStart + (signatureBytes[rStart] & 0xFF) < signatureBytes.length) {
                isDerEncoded = true;
            }
        }

        if (isDerEncoded) {
            // Parse DER-encoded signature into r and s (lengths read as unsigned bytes)
            int totalLen = signatureBytes[1] & 0xFF;
            int rLen = signatureBytes[3] & 0xFF;
            rBytes = new byte[rLen];
            System.arraycopy(signatureBytes, 4, rBytes, 0, rLen);

            // sOffset points at the s length byte, one past the second 0x02 tag, and the
            // post-increment moves it to the first s byte.
            int sOffset = 4 + rLen + 1;
            int sLen = signatureBytes[sOffset++] & 0xFF;
            if (sLen <= 0) {
                return false;
            }
            sBytes = new byte[sLen];
            System.arraycopy(signatureBytes, sOffset, sBytes, 0, sLen);

            // The declared total must equal both tags, both length bytes and both bodies. For 20
            // and 20 bytes, that is 2 + 20 + 2 + 20 = 44.
            if (totalLen != 2 + rLen + 2 + sLen) {
                return false;
            }
        } else {
            // Raw format: first orderLength bytes are r, rest are s
            rBytes = new byte[orderLength];
            System.arraycopy(signatureBytes, 0, rBytes, 0, orderLength);

            // For a 160-bit prime, orderLength is 20, so a 40-byte signature splits into 20 bytes
            // of r and 20 of s, and a 20-byte signature gives sLen 0 and is rejected.
            int sLen = signatureBytes.length - orderLength;
            if (sLen <= 0) {
                return false;
            }
            sBytes = new byte[sLen];
            System.arraycopy(signatureBytes, orderLength, sBytes, 0, signatureBytes.length - orderLength);
        }

        BigInteger r = new BigInteger(1, rBytes);
        BigInteger s = new BigInteger(1, sBytes);
        BigInteger zero = BigInteger.ZERO;

        // Range checks: 0 < r < prime, 0 < s < prime
        if (zero.compareTo(r) >= 0 || this.prime.compareTo(r) <= 0) {
            return false;
        }
        if (zero.compareTo(s) >= 0 || this.prime.compareTo(s) <= 0) {
            return false;
        }

        // Compute verification values
        BigInteger h = new BigInteger(1, messageHash);
        // A hash longer than the order is cut to its leftmost bits, as many as the order has
        if (messageHash.length * 8 > this.prime.bitLength()) {
            // For a 32-byte hash and a 160-bit prime, the shift is 256 - 160 = 96 bits.
            h = h.shiftRight(messageHash.length * 8 - this.prime.bitLength());
        }
        // modInverse throws ArithmeticException if s and prime share a factor; the range checks
        // above rule out zero.
        BigInteger sInverse = s.modInverse(this.prime);
        BigInteger u1 = h.multiply(sInverse).mod(this.prime);
        BigInteger u2 = r.multiply(sInverse).mod(this.prime);

        // Compute (base^u1 * secondBase^u2 mod modulus) mod prime
        BigInteger v = this.base.modPow(u1, this.modulus)
                .multiply(this.secondBase.modPow(u2, this.modulus))
                .mod(this.modulus)
                .mod(this.prime);

        // The signature is accepted only when the reduced value equals r exactly.
        return v.equals(r);
    }
}
