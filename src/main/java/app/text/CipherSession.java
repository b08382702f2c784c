package app.text;

import java.math.BigInteger;
import java.security.interfaces.DSAParams;
import java.security.interfaces.DSAPrivateKey;
import java.security.interfaces.DSAPublicKey;
import java.security.interfaces.RSAPrivateCrtKey;
import java.security.interfaces.RSAPrivateKey;
import java.security.interfaces.RSAPublicKey;

/**
 * State of one SSL/TLS connection: negotiated protocol version, key material
 * for both directions, and the certificates used for signing and verification.
 */
public class CipherSession {

	public static boolean initialized;
	public static RsaKeyData sharedKey;
	public static Object lock = new Object();

	// TLS 1.3 RSA-PSS signature scheme IDs
	private static final int RSA_PSS_RSAE_SHA256 = 0x0804;
	private static final int RSA_PSS_RSAE_SHA384 = 0x0805;
	private static final int RSA_PSS_RSAE_SHA512 = 0x0806;

	// Protocol version / state
	public int sequence;
	public short protocolVersion;
	public short cipherSuite;
	public byte[] sessionId;
	public byte[] sessionTicket;

	// Cipher state objects
	public CipherState clientContext = new CipherState();
	public CipherState serverContext = new CipherState();

	// Key material / randomness
	public byte[] clientRandom;
	public byte[] serverRandom;
	public byte[] mac;
	public byte[] hashOutput;
	public byte[] keyData;
	public byte[] pendingData;

	// Certificates / keys
	public byte[] certificate;
	public Certificate2 peerKey;
	public byte[] masterSecret;
	public RsaKeyData cachedPublicKey;
	public byte[] privateExponent;
	public byte[] buffer;

	// Remote (server) cipher info
	public int remoteCipherId;
	public boolean resumed = false;
	public boolean renegotiating;

	// Local (client) cipher info
	public int localCipherId;
	public Certificate2 localKey = null;

	// Misc negotiated params
	public int keyExchangeMode = 0;
	public boolean usesCachedKey = false;
	public boolean clientMode = true;
	public SessionInfo sessionInfo;

	/**
	 * Returns true when TLS 1.3 is negotiated and the ID is one of the three RSA-PSS signature schemes.
	 */
	public final boolean isRsaCipherSuite(int cipherId) {
		return isTls13(this.protocolVersion)
			&& (cipherId == RSA_PSS_RSAE_SHA256 || cipherId == RSA_PSS_RSAE_SHA384 || cipherId == RSA_PSS_RSAE_SHA512);
	}

	/**
	 * Returns true if SSL 3.0 protocol negotiated.
	 */
	public boolean isSsl3() {
		return this.protocolVersion == 0x0300;
	}

	/**
	 * Returns true if this is export-restricted ciphers
	 */
	public boolean isExportRestricted() {
		if (!clientContext.context.hasSpecialKind()) {
			return false;
		}
		if (this.peerKey == null) {
			return true;
		}
		try {
			int bits = new BigInteger(1, toPrivateKeyParams(this.peerKey).modulus).bitLength();
			if (bits > 512) return true;
		} catch (CryptoException e) {
			return true;
		}
		return false;
	}

	/**
	 * Returns true if TLS 1.2 protocol negotiated.
	 */
	public boolean isTls12() {
		return this.protocolVersion == 0x0303;
	}

	/**
	 * Returns true if TLS 1.0 or a later protocol.
	 */
	public boolean isTlsOrLater() {
		return this.protocolVersion >= 0x0301;
	}

	/**
	 * Returns the key size in bits (from session info or peer cert).
	 */
	public int getKeyBitLength() {
		if (this.sessionInfo != null) {
			return this.sessionInfo.keyBits;
		}
		if (isExportRestricted()) {
			return 512;
		}
		try {
			RsaKeyData params = this.clientMode ? getPublicKeyParams(this.localKey) : toPrivateKeyParams(this.peerKey);
			return new BigInteger(1, params.modulus).bitLength();
		} catch (Exception e) {
			return 0;
		}
	}

	/**
	 * Sets keyExchangeMode from protocol version and kind.
	 */
	public void updateKeyExchangeMode() {
		CipherContext ctx = this.clientContext.context;
		short ver = this.protocolVersion;
		this.keyExchangeMode = (ver == 0x0303 || isTls13(ver)) ? ctx.ivSize : 0;
	}

	/**
	 * Applies keyMaterial and MAC key material based on client/server mode.
	 * Client mode: serverContext gets keyMat1/macKey1; server mode: clientContext.
	 */
	public void applyKeys(byte[] keyMat1, byte[] macKey1) throws CryptoException {
		if (this.clientMode) {
			this.serverContext.applyKeyMaterial(keyMat1, macKey1);
		} else {
			this.clientContext.applyKeyMaterial(keyMat1, macKey1);
		}
	}

	/**
	 * Sets MAC (HMAC) keys for both contexts based on client/server mode.
	 *   - isClient: client MAC ← macKey2, server MAC ← macKey1
	 *   - isServer: client MAC ← macKey1, server MAC ← macKey2
	 */
	public void setSessionKeys(byte[] macKey1, byte[] macKey2) throws CryptoException {
		if (this.clientMode) {
			CipherContext convCtx = this.clientContext.context;
			convCtx.macAlgorithm.setKey(macKey2);
			convCtx.macKey = macKey2;
			CipherContext certCtx = this.serverContext.context;
			certCtx.macAlgorithm.setKey(macKey1);
			certCtx.macKey = macKey1;
		} else {
			CipherContext convCtx = this.clientContext.context;
			convCtx.macAlgorithm.setKey(macKey1);
			convCtx.macKey = macKey1;
			CipherContext certCtx = this.serverContext.context;
			certCtx.macAlgorithm.setKey(macKey2);
			certCtx.macKey = macKey2;
		}
	}

	/**
	 * Applies keys with swapped arguments: inverts applyKeys behavior.
	 * Client mode: clientContext gets keyMat1/macKey1; server mode: serverContext.
	 */
	public void applyKeysSwapped(byte[] keyMat1, byte[] macKey1) throws CryptoException {
		if (this.clientMode) {
			this.clientContext.applyKeyMaterial(keyMat1, macKey1);
		} else {
			this.serverContext.applyKeyMaterial(keyMat1, macKey1);
		}
	}

	/**
	 * Lazily creates the shared 512-bit RSA key.
	 * Uses double-checked locking on a static lock object.
	 */
	public static RsaKeyData loadSharedKey() throws CryptoException {
		if (!initialized) {
			synchronized (lock) {
				if (!initialized) {
					String keySpec = SdkUtils.unscrambleString("", 0x2B, 0x03, 0x6E);
					HybridParams params = CipherProvider.INSTANCE.parseKeyParams(keySpec);
					if (!CryptoUtils.isKeySizeAllowed(params.algorithm, 512)) {
						CryptoUtils.rejectKeySize(params.algorithm);
						throw null;
					}
					params.keyBits = 512;
					sharedKey = (RsaKeyData) CryptoUtils.generate(params, true);
					initialized = true;
				}
			}
		}
		return sharedKey;
	}

	/**
	 * Sets key material based on client/server mode.
	 */
	public void setKeyBlocks(byte[] keyMat1, byte[] keyMat2) throws CryptoException {
		if (this.clientMode) {
			this.clientContext.context.keyMaterial = keyMat2;
			this.serverContext.context.keyMaterial = keyMat1;
		} else {
			this.clientContext.context.keyMaterial = keyMat1;
			this.serverContext.context.keyMaterial = keyMat2;
		}
	}

	/**
	 * Signs data with the server's private key of the negotiated type.
	 */
	public byte[] signData(byte[] data) throws CryptoException {
		if (this.peerKey.getKeyType() == 1) {
			String defaultDigest = SdkUtils.unscrambleString("", 0xA2, 0x07, 0x22);
			String withParams = this.keyExchangeMode == 1
				? SdkUtils.unscrambleString("", 0xA9, 0x06, 0x04)
				: defaultDigest;
			String digestName = this.keyExchangeMode == 2
				? SdkUtils.unscrambleString("", 0xAF, 0x06, 0x77)
				: withParams;
			String cipherName = isTls13(this.protocolVersion)
				? CodeTable.describeCode(this.remoteCipherId)
				: digestName;
			return CryptoUtils.signRsa(toPrivateKeyParams(this.peerKey), data, cipherName, isRsaCipherSuite(this.remoteCipherId));
		}
		if (this.peerKey.getKeyType() == 3) {
			String defaultDigest = SdkUtils.unscrambleString("", 0xB5, 0x07, 0x05);
			String withParams = this.keyExchangeMode == 1
				? SdkUtils.unscrambleString("", 0xBC, 0x06, 0x3C)
				: defaultDigest;
			String digestName = this.keyExchangeMode == 2
				? SdkUtils.unscrambleString("", 0xC2, 0x06, 0x14)
				: withParams;
			String cipherName = isTls13(this.protocolVersion)
				? CodeTable.describeCode(this.remoteCipherId)
				: digestName;
			return CryptoUtils.signWithKey(getKeyParameters(this.peerKey), data, cipherName, false, null, 0, true, true);
		}
		if (isTls13(this.protocolVersion) && this.peerKey.getKeyType() == 4) {
			return CryptoUtils.pack(getKeyParameters(this.peerKey), data, "");
		}
		// DSA path
		DSAPrivateKey dsaKey = (DSAPrivateKey) this.peerKey.getPrivateKey();
		DsaParams dsaParams = new DsaParams();
		DSAParams dsaBits = null;
		if (dsaKey != null) {
			dsaParams.x = toUnsignedBytes(dsaKey.getX());
			dsaBits = dsaKey.getParams();
		}
		if (dsaBits != null) {
			dsaParams.p = toUnsignedBytes(dsaBits.getP());
			dsaParams.g = toUnsignedBytes(dsaBits.getG());
			dsaParams.q = toUnsignedBytes(dsaBits.getQ());
		}
		byte[] derSig = CryptoUtils.process(dsaParams, data, SdkUtils.unscrambleString("", 0xC8, 0x04, 0x57), false);
		// Split the raw signature in halves: r, then s
		byte[] r = new byte[derSig.length / 2];
		byte[] s = new byte[derSig.length - r.length];
		System.arraycopy(derSig, 0, r, 0, r.length);
		System.arraycopy(derSig, r.length, s, 0, s.length);
		return CryptoUtils.encodeSignature(r, s);
	}

	/**
	 * Hashes the input with the digest selected by keyExchangeMode (0, 1 or 2).
	 */
	public byte[] hashData(byte[] inputData) throws CryptoException {
		switch (this.keyExchangeMode) {
		case 0:
			return CipherProvider.INSTANCE.getDigest(SdkUtils.unscrambleString("", 0x0C, 0x07, 0x43)).hash(inputData);
		case 1:
			return CipherProvider.INSTANCE.getHashFunction(SdkUtils.unscrambleString("", 0x06, 0x06, 0x72)).hash(inputData);
		case 2:
			return CipherProvider.INSTANCE.getHashFunction(SdkUtils.unscrambleString("", 0x00, 0x06, 0x4A)).hash(inputData);
		default:
			throw new ApiException(null, 276, SdkUtils.unscrambleString("", 0x13, 0x18, 0x77));
		}
	}

	/**
	 * Builds 64 space bytes, a direction-dependent label, a zero byte and the hash of the input.
	 * The result is hashed with the digest of the selected signature scheme,
	 * except for schemes 0x0807 and 0x0808, which get it unhashed.
	 */
	public byte[] computeFinishedHash(byte[] inputHash, boolean clientKind) throws CryptoException {
		byte[] innerHash = hashData(inputHash);
		ByteBuffer2 buf = new ByteBuffer2(256);
		byte padByte = 0x20;
		for (int i = 0; i < 64; i++) {
			buf.append(padByte);
		}
		if (this.clientMode) {
			if (clientKind) buf.append(CodeTable.innerPad);
			else buf.append(CodeTable.outerPad);
		} else {
			if (clientKind) buf.append(CodeTable.outerPad);
			else buf.append(CodeTable.innerPad);
		}
		buf.append((byte) 0);
		buf.append(innerHash);

		int cipherSuite = clientKind ? this.remoteCipherId : this.localCipherId;
		if (cipherSuite == 0x0807 || cipherSuite == 0x0808) {
			return buf.toByteArray();
		}
		String digestName = CodeTable.describeCode(cipherSuite);
		return CipherProvider.INSTANCE.getHashFunction(digestName).hash(buf.toByteArray());
	}

	/**
	 * Converts an application-level Certificate2 (wrapping SDK key) into RsaKeyData.
	 */
	public final RsaKeyData toPrivateKeyParams(Certificate2 cert) throws ApiException, CryptoException {
		if (cert == null) {
			throw new ApiException(null, 278, SdkUtils.unscrambleString("", 0xCC, 0x2C, 0x7D));
		}
		RsaKeyData rsa = new RsaKeyData();
		RSAPrivateKey pk = (RSAPrivateKey) cert.getPrivateKey();
		rsa.modulus = toUnsignedBytes(pk.getModulus());
		rsa.privateExponent = toUnsignedBytes(pk.getPrivateExponent());
		if (pk instanceof RSAPrivateCrtKey) {
			RSAPrivateCrtKey crt = (RSAPrivateCrtKey) pk;
			rsa.publicExponent = toUnsignedBytes(crt.getPublicExponent());
			rsa.primeP = toUnsignedBytes(crt.getPrimeP());
			rsa.primeQ = toUnsignedBytes(crt.getPrimeQ());
			rsa.exponentP = toUnsignedBytes(crt.getPrimeExponentP());
			rsa.exponentQ = toUnsignedBytes(crt.getPrimeExponentQ());
			rsa.crtCoefficient = toUnsignedBytes(crt.getCrtCoefficient());
		}
		return rsa;
	}

	/**
	 * Returns the label byte array for the given direction,
	 * depending on SSL 3.0 and client/server mode.
	 */
	public byte[] getLabel(boolean isFinishedOrClient) {
		if (isFinishedOrClient) {
			if (isSsl3()) {
				return this.clientMode ? CodeTable.clientSsl3Label : CodeTable.serverSsl3Label;
			}
			return this.clientMode ? CodeTable.clientLabel : CodeTable.serverLabel;
		} else {
			if (isSsl3()) {
				return this.clientMode ? CodeTable.serverSsl3Label : CodeTable.clientSsl3Label;
			}
			return this.clientMode ? CodeTable.serverLabel : CodeTable.clientLabel;
		}
	}

	/**
	 * Copies the session-related fields from another CipherSession.
	 */
	public void copyFrom(CipherSession other) {
		this.sessionId = other.sessionId;
		this.cipherSuite = other.cipherSuite;
		this.resumed = other.resumed;
		this.keyData = other.keyData;
		this.cachedPublicKey = other.cachedPublicKey;
		this.usesCachedKey = other.usesCachedKey;
		this.peerKey = other.peerKey;
		this.localKey = other.localKey;
		this.protocolVersion = other.protocolVersion;
		this.sessionTicket = other.sessionTicket;
		this.privateExponent = other.privateExponent;
		this.keyExchangeMode = other.keyExchangeMode;
	}

	/**
	 * Creates a seed by concatenating label + seed (if label non-empty),
	 * then computes PRF output of specified length.
	 */
	public byte[] computePrf(byte[] secret, byte[] label, byte[] seed, int length) throws Exception {
		byte[] seedData;
		if (label.length > 0) {
			seedData = CodeTable.concatBytes(label, seed);
		} else {
			seedData = seed;
		}
		return pseudoRandomFunction(secret, seedData, length);
	}


	// --- PRF (pseudorandom function) ---

	/**
	 * Pseudo-random function (PRF).
	 * SSL 3.0 uses its own two-digest expansion; keyExchangeMode 1 and 2 use a keyed digest;
	 * otherwise the split-halves PRF is used.
	 */
	public byte[] pseudoRandomFunction(byte[] secret, byte[] seed, int outLength) throws Exception {
		if (isSsl3()) {
			if (ErrorRelay.strictMode) {
				throw new ApiException(0, SdkUtils.unscrambleString("", 0x14, 0x25, 0x6B));
			}
			Digest outerDigest = CipherProvider.INSTANCE.getDigest(SdkUtils.unscrambleString("", 0x39, 0x03, 0x0A));
			Digest innerDigest = CipherProvider.INSTANCE.getDigest(SdkUtils.unscrambleString("", 0x3C, 0x04, 0x5C));
			byte[] out = new byte[outLength];
			byte[] pad = new byte[100];
			// Round n hashes n copies of a counter byte starting at 'A'
			int padValue = 65;
			int offset = 0;
			int rounds = 1;
			while (outLength > 0) {
				for (int j = 0; j < rounds; j++) {
					pad[j] = (byte) padValue;
				}
				innerDigest.reset();
				innerDigest.update(pad, 0, rounds);
				System.arraycopy(pad, 0, pad, 0, rounds);
				int secretLength = secret.length;
				innerDigest.update(secret, 0, secretLength);
				System.arraycopy(secret, 0, secret, 0, secretLength);
				int seedLength = seed.length;
				innerDigest.update(seed, 0, seedLength);
				innerDigest.result = innerDigest.digest();
				System.arraycopy(seed, 0, new byte[seedLength], 0, seedLength);
				byte[] innerHash = innerDigest.result;
				outerDigest.reset();
				int outerSecretLength = secret.length;
				outerDigest.update(secret, 0, outerSecretLength);
				System.arraycopy(secret, 0, secret, 0, outerSecretLength);
				int innerLength = innerHash.length;
				outerDigest.update(innerHash, 0, innerLength);
				outerDigest.result = outerDigest.digest();
				System.arraycopy(innerHash, 0, new byte[innerLength], 0, innerLength);
				byte[] block = outerDigest.result;
				System.arraycopy(block, 0, out, offset, Math.min(block.length, outLength));
				outLength -= block.length;
				offset += block.length;
				rounds++;
				padValue++;
				padValue = (byte) padValue;
			}
			return out;
		}
		if (this.keyExchangeMode == 1) {
			byte[] output;
			if (ErrorRelay.strictMode) {
				output = CipherUtils.applyReflectiveCipher(secret, seed, outLength, 1);
			} else {
				BlockCipher2 prfHmac = CipherProvider.INSTANCE.getKeyedDigest(SdkUtils.unscrambleString("", 0x00, 0x0A, 0x67));
				prfHmac.setKey(secret);
				output = CipherUtils.generateKeystream(prfHmac, seed, outLength);
			}
			return output;
		}
		if (this.keyExchangeMode == 2) {
			byte[] output;
			if (ErrorRelay.strictMode) {
				output = CipherUtils.applyReflectiveCipher(secret, seed, outLength, 2);
			} else {
				BlockCipher2 prfHmac = CipherProvider.INSTANCE.getKeyedDigest(SdkUtils.unscrambleString("", 0x0A, 0x0A, 0x40));
				prfHmac.setKey(secret);
				output = CipherUtils.generateKeystream(prfHmac, seed, outLength);
			}
			return output;
		}
		return CipherUtils.encryptSplitHalves(secret, seed, outLength);
	}

	/**
	 * Verifies a signature using the key type from an application-level Certificate2.
	 */
	public final boolean verifySignature(Certificate2 cert, byte[] sig, byte[] data, String digestName, boolean checkFormat) throws Exception {
		// Branches ordered: RSA, type 3, type 4, DSA.
		if (cert.getKeyType() == 1) {
			return CryptoUtils.verifySignature(this.getPublicKeyParams(cert), data, sig, digestName, checkFormat, digestName, -1, true);
		} else if (cert.getKeyType() == 3) {
			return CryptoUtils.verifySignature(getKeyParameters(cert), data, sig, digestName, false, digestName, -1, true);
		} else if (cert.getKeyType() == 4) {
			return CryptoUtils.verify(getKeyParameters(cert), data, sig, "", false);
		} else if (cert.getKeyType() == 2) {
			DSAPublicKey dsaPublic = (DSAPublicKey) cert.getPublicKey();
			if (dsaPublic != null) {
				DsaParams dsaParams = new DsaParams();
				dsaParams.y = this.toUnsignedBytes(dsaPublic.getY());
				DSAParams spec = dsaPublic.getParams();
				if (spec != null) {
					dsaParams.p = this.toUnsignedBytes(spec.getP());
					dsaParams.g = this.toUnsignedBytes(spec.getG());
					dsaParams.q = this.toUnsignedBytes(spec.getQ());
				}
				return CryptoUtils.verifySignature(dsaParams, data, sig, digestName, false, digestName, -1, true);
			}
		}
		throw new ApiException(null, 278, SdkUtils.unscrambleString("", 0x13F, 0x1B, 0x0A));
	}

	/**
	 * Converts an application-level Certificate2 into the KeyInfo used for signing and verification.
	 */
	public final KeyInfo getKeyParameters(Certificate2 cert) {
		// 4 -> Edwards-curve key info, else -> generic key info
		return cert.getKeyType() == 4
			? (KeyInfo) CertUtil.toEdKeyInfo(cert)
			: (KeyInfo) CertUtil.toKeyInfo(cert);
	}

	/**
	 * Converts a BigInteger to its unsigned byte array representation
	 * (strips sign byte, strips leading zero if present).
	 * Returns null if input is null.
	 */
	public final byte[] toUnsignedBytes(BigInteger bi) {
		if (bi == null) {
			return null;
		}
		BigInteger abs = new BigInteger(1, bi.toByteArray());
		return stripLeadingZero(abs.toByteArray());
	}

	/**
	 * Strips the leading zero byte from a byte array, if present.
	 */
	public static byte[] stripLeadingZero(byte[] bytes) {
		if (bytes[0] == 0) {
			byte[] result = new byte[bytes.length - 1];
			System.arraycopy(bytes, 1, result, 0, result.length);
			return result;
		}
		return bytes;
	}

	/**
	 * Converts an application-level Certificate2 (wrapping SDK key) into RsaKeyData (public params only).
	 */
	public final RsaKeyData getPublicKeyParams(Certificate2 cert) throws ApiException {
		if (cert == null || cert.getKeyType() != 1) {
			throw new ApiException(null, 278, SdkUtils.unscrambleString("", 0xF8, 0x1B, 0x41));
		}
		if (this.usesCachedKey) {
			return this.cachedPublicKey;
		}
		RSAPublicKey pubKey = (RSAPublicKey) cert.getPublicKey();
		RsaKeyData rsa = new RsaKeyData();
		if (pubKey != null) {
			rsa.modulus = toUnsignedBytes(pubKey.getModulus());
			rsa.publicExponent = toUnsignedBytes(pubKey.getPublicExponent());
		}
		return rsa;
	}

	/**
	 * Returns true if TLS 1.3 (0x0304).
	 */
	public static boolean isTls13(int version) {
		return version == 0x0304;
	}

}
