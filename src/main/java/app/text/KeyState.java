/*
 * Holds one key's material, with the integer state choosing which fields matter. States 3 to 6 use
 * the secretKey and signature arrays, each sizeOf(state) bytes long. The other known states use
 * privateKey and a publicKey/sharedSecret pair, worked out through ApduProfile values and
 * BitConverter arithmetic. verify sends a key to verifyKeys or checkSignature according to its
 * state, and deriveSecret fills the public half from the private one. serialize and parseKeys move
 * the pair to and from encoded bytes, and all of these use the profile that getParams caches in
 * params.
 */
package app.text;

public class KeyState {
/**
 * Name constants for each type code, built once when the class loads; nameOf and typeCodeOf map
 * between these and the codes.
 */
public static final String NAME_0=
  StringPool.unscrambleString("",0,19,87);
public static final String NAME_1=
  StringPool.unscrambleString("",19,12,60);
public static final String NAME_2=
  StringPool.unscrambleString("",31,12,100);
public static final String NAME_7=
  StringPool.unscrambleString("",43,11,31);
public static final String NAME_8=
  StringPool.unscrambleString("",54,12,102);
public static final String NAME_9=
  StringPool.unscrambleString("",66,12,50);
public static final String NAME_10=
  StringPool.unscrambleString("",78,12,20);
public static final String NAME_5=
  StringPool.unscrambleString("",90,11,47);
public static final String NAME_6=
  StringPool.unscrambleString("",101,11,31);
public static final String NAME_3=
  StringPool.unscrambleString("",112,11,117);
public static final String NAME_4=
  StringPool.unscrambleString("",123,11,14);
/**
 * Fixed 32-byte point passed to ScalarMath.scalarMult by computeSharedSecret; its first byte is 9
 * and the rest are zero.
 */
public static final byte[] basePoint25519=new byte[]{9,0,0,0,0,0,0,0,
  0,0,0,0,0,0,0,0,
  0,0,0,0,0,0,0,0,
  0,0,0,0,0,0,0,0};
/**
 * Fixed 56-byte point passed to ScalarMath.scalarMult448 by deriveKey448.
 */
public static final byte[] basePoint448=new byte[]{5,0,0,0,0,0,0,0,
  0,0,0,0,0,0,0,0,
  0,0,0,0,0,0,0,0,
  0,0,0,0,0,0,0,0,
  0,0,0,0,0,0,0,0,
  0,0,0,0,0,0,0,0,
  0,0,0,0,0,0,0,0};
/**
 * Key fields for the states that isLegacyState accepts; states 3 to 6 use secretKey and signature
 * instead, as hasPrivateKey and hasKeyMaterial show.
 */
public byte[] privateKey=null;
public byte[] publicKey=null;
public byte[] sharedSecret=null;
public ApduProfile params=null;
public byte[] signature=null;
public byte[] secretKey=null;
/**
 * Type code; 0 after construction or clear, and -1 makes verify fail at once.
 */
public int state=0;

public boolean isSealed() {
  // States 4 and 6 are sealed; together with isPrivateState (3 and 5) they make up the states that
  // keep a single secretKey/signature pair.
  return state==4||state==6;
}

public void clear() {
privateKey=null;
publicKey=null;
sharedSecret=null;
signature=null;
secretKey=null;
params=null;
state=0;
}

/**
 * Maps a state to the profile count that getParams looks up: states 3 and 5 share 3, states 4 and
 * 6 share 4, states 8, 9 and 10 map to 10, 12 and 14, and any other state gives -1.
 */
public int getCode() {
  switch (state) {
    case 0:
      return 0;
    case 1:
      return 1;
    case 2:
      return 2;
    case 3:
    case 5:
      return 3;
    case 4:
    case 6:
      return 4;
    case 7:
      return 7;
    case 8:
      return 10;
    case 9:
      return 12;
    case 10:
      return 14;
    }
  return -1;
}

public ApduProfile getParams() {
int count=getCode();
// Looks the profile up again only when none is cached or its count no longer fits the state, so
// changing state without calling clear still picks the right profile.
if (params==null||params.count()!=count) {
params=ApduProfile.cache.get(count);
}
return params;
}

public boolean isPending() {
  return (state==5);
}

public boolean hasKeyMaterial() {
// States 3 to 6 count as having key material when the signature is non-empty; other states need
// both publicKey and sharedSecret to be non-empty.
if (isPrivateState()||isSealed()) {
byte[] signature=this.signature;
return (signature!=null&&signature.length>0);
}
byte[] publicKey=this.publicKey;
byte[] sharedSecret=this.sharedSecret;
return (publicKey!=null&&sharedSecret!=null&&publicKey.length>0&&sharedSecret.
length>0);
}

public boolean hasPrivateKey() {
if (isPrivateState()||isSealed()) {
byte[] secretKey=this.secretKey;
return (secretKey!=null&&secretKey.length>0);
}
byte[] privateKey=this.privateKey;
return (privateKey!=null&&privateKey.length>0);
}

public int getKeyLength() {
// Length in bytes for the current state, for example 57 for state 4 and -1 for an unknown state.
return sizeOf(state);
}

public void copyFrom(KeyState source,boolean propagateSecrets) {
// params is shared by reference with the source, while each byte array goes through
// ArrayCopies.copy, and a null in the source becomes null here.
this.state=source.state;
this.params=source.params;
if (source.signature!=null) {
this.signature=ArrayCopies.copy(source.signature);
}
else {
this.signature=null;
}
if (source.publicKey!=null) {
this.publicKey=ArrayCopies.copy(source.publicKey);
}
else {
this.publicKey=null;
}
if (source.sharedSecret!=null) {
this.sharedSecret=ArrayCopies.copy(source.sharedSecret);
}
else {
this.sharedSecret=null;
}
// The two private arrays are taken only when propagateSecrets is true; otherwise they are set to
// null, so no old secret stays in this object.
if (propagateSecrets&&source.privateKey!=null) {
this.privateKey=ArrayCopies.copy(source.privateKey);
}
else {
this.privateKey=null;
}
if (propagateSecrets&&source.secretKey!=null) {
this.secretKey=ArrayCopies.copy(source.secretKey);
}
else {
this.secretKey=null;
}
}

public boolean isVerified() {
  return (state==4);
}

public boolean isEncrypted() {
  return (state==3);
}

public boolean isTagged() {
  return (isEncrypted()||isVerified());
}

public boolean isState6() {
  return (state==6);
}

public boolean isPrivateState() {
  return (state==3||state==5);
}

public boolean isLegacyState() {
  return (state==0||state==1||state==2||state==10||state==9||state==8||state==7);
}

public static void deriveKey448(byte[] a,byte[] b) throws KeyException {
if (b.length!=56) {
throw new KeyException(StringPool.unscrambleString("",268,24,77));
}
ScalarMath.scalarMult448(a,basePoint448,b);
}

public boolean verify(boolean fullCheck) {
  // Any exception thrown by either check is turned into false rather than passed to the caller.
  if (state==-1) {
    return false;
  }
  try {
    if (isPrivateState()||isSealed()) {
      return verifyKeys(this,fullCheck);
    }
    return checkSignature(this,fullCheck);
  }
  catch (Exception ex) {
    return false;
  }
}

public static String nameOf(int code) {
switch (code) {
case 0:
return NAME_0;
case 1:
return NAME_1;
case 2:
return NAME_2;
case 3:
return NAME_3;
case 4:
return NAME_4;
case 5:
return NAME_5;
case 6:
return NAME_6;
case 10:
  return NAME_10;
case 9:
  return NAME_9;
case 8:
  return NAME_8;
case 7:
  return NAME_7;
}
// An unknown code gives an empty string, not null.
return "";
}

public static boolean checkSignature(KeyState key,boolean fullCheck) {
  byte[] publicKey=key.publicKey;
  int publicKeyLength=((publicKey==null)?(0):(publicKey.length));
  byte[] sharedSecret=key.sharedSecret;
  int sharedSecretLength=((sharedSecret==null)?(0):(sharedSecret.length));
  byte[] privateKey=key.privateKey;
  int privateKeyLength=((privateKey==null)?(0):(privateKey.length));
  // Fails when there is no private key and either half of the public pair is missing; with
  // fullCheck false, passing this presence test is the whole result.
  if (privateKeyLength==0&&(publicKeyLength==0||sharedSecretLength==0)) {
    return false;
  }
  if (!fullCheck) {
    return true;
  }
  ApduProfile keyParams=key.getParams();
  BitString scratchBits=new BitString(1);
  BitString modulus=new BitString(1);
  BitString copyBits=new BitString(1);
  BitString input=new BitString(1);
  BitString seedOffset1=new BitString(1);
  BitString seedOffset2=new BitString(1);
  BitString match=new BitString(1);
  BitString seedOffset3=new BitString(1);
  BitString secret=new BitString(1);
  BitString xComponent=new BitString(1);
  BitString yComponent=new BitString(1);
  try {
    // Loads the profile's fields into bit strings; copyBits, from keyParams.data, is the bound
    // used in every compare below, and seedOffset3 is the bound for the private value.
    byte[] primeBits=keyParams.data;
    BitString.fillFrom(primeBits,0,primeBits.length,copyBits);
    primeBits=keyParams.seedE;
    BitString.fillFrom(primeBits,0,primeBits.length,seedOffset3);
    ApduProfile.loadBits(keyParams.secondBytes,copyBits,scratchBits);
    ApduProfile.loadBits(keyParams.seedB,copyBits,modulus);
    ApduProfile.loadBits(keyParams.quaternaryBuffer,copyBits,input);
    ApduProfile.loadBits(keyParams.quinaryBuffer,copyBits,seedOffset1);
    if (publicKeyLength>0) {
      ApduProfile.loadBits(key.publicKey,copyBits,xComponent);
    }
    if (sharedSecretLength>0) {
      ApduProfile.loadBits(key.sharedSecret,copyBits,yComponent);
    }
    if (privateKeyLength>0) {
      primeBits=key.privateKey;
      BitString.fillFrom(primeBits,0,primeBits.length,secret);
    }
    boolean isValidBounds=false;
    if (publicKeyLength>0&&sharedSecretLength>0) {
      boolean isWithinBounds;
      if (keyParams.mode==24577) {
        // compare returning -1 means less than, so both coordinates must be strictly below
        // copyBits.
        isWithinBounds=((BitConverter.compare(xComponent,copyBits,copyBits)==-1)&&
          (BitConverter.compare(yComponent,copyBits,copyBits)==-1));
      } else {
        isWithinBounds=((BitConverter.compare(xComponent,copyBits,copyBits)==-1)&&
          (BitConverter.compare(yComponent,copyBits,copyBits)==-1));
      }
      if (!isWithinBounds) {
        return false;
      }
      // Mode 24577 uses the verifyRelation check and every other mode uses verifyRelationAlt, both
      // with the same inputs.
      if (keyParams.mode==24577) {
        isValidBounds=BitConverter.verifyRelation(xComponent,yComponent,scratchBits,
          modulus,copyBits,keyParams.initialMode);
      }
      else {
        isValidBounds=BitConverter.verifyRelationAlt(xComponent,yComponent,scratchBits,
          modulus,copyBits,keyParams.initialMode);
      }
      if (!isValidBounds) {
        return false;
      }
    }
    if (privateKeyLength>0) {
      // The private value must be strictly below seedOffset3.
      isValidBounds=(BitConverter.compare(secret,seedOffset3,copyBits)==-1);
      if (!isValidBounds) {
        return false;
      }
      // When the pair is also present, the point is derived again from the secret and must match
      // both stored coordinates exactly.
      if (publicKeyLength>0&&sharedSecretLength>0) {
        if (keyParams.mode==24577) {
          BitConverter.deriveCoords(input,seedOffset1,copyBits,scratchBits,
            secret,keyParams.initialMode,seedOffset2,match);
          if (BitConverter.compare(xComponent,seedOffset2,copyBits)!=0||
            BitConverter.compare(yComponent,match,copyBits)!=0) {
          return false;
        }
      } else {
        BitConverter.deriveCoordsAlt(input,seedOffset1,scratchBits,modulus,copyBits,
          secret,keyParams.initialMode,seedOffset2,match);
        if (BitConverter.compare(xComponent,seedOffset2,copyBits)!=0) {
          return false;
        }
        if (BitConverter.compare(yComponent,match,copyBits)!=0) {
          return false;
        }
      }
      // Reached once the private value passes its checks, even when the public pair is absent.
      return true;
    }
  }
  return isValidBounds;
}
catch (Exception ignored) {
  }
  return false;
}

public byte[] serialize(boolean useExtended) {
  try {
    ApduProfile params=getParams();
    int keyLength=params.getEncodedLength();
    // Pads or strips both stored halves to the profile's encoded length before encoding; this
    // writes the resized arrays back into the fields.
    this.publicKey=resize(this.publicKey,keyLength);
    this.sharedSecret=resize(this.sharedSecret,keyLength);
    return ApduProfile.transform(this.publicKey,this.sharedSecret,params,
      useExtended,false);
  }
  catch (Exception ex) {
 throw new ProtocolException(ex,ProtocolException.messageOf(ex));
  }
}

public void parseKeys(byte[] data) {
int dataLength=data.length;
ApduProfile params=getParams();
int keyLength=params.getEncodedLength();
byte[][] publicKeyOut=new byte[1][];
byte[][] sharedSecretOut=new byte[1][];
// Output arrays are allocated at the encoded length, and the fields are set only after
// ApduProfile.verify returns, so a failed parse leaves the old values in place.
publicKeyOut[0]=new byte[keyLength];
sharedSecretOut[0]=new byte[keyLength];
try {
ApduProfile.verify(data,0,dataLength,params,publicKeyOut,sharedSecretOut);
publicKey=publicKeyOut[0];
sharedSecret=sharedSecretOut[0];
}
catch (Exception ex) {
throw new ProtocolException(ex,ProtocolException.messageOf(ex));
}
}

public static boolean verifyKeys(KeyState key,boolean fullCheck) {
boolean hasKeyMaterial=(key.signature!=null&&key.signature.length>0);
boolean hasPrivateKey=(key.secretKey!=null&&key.secretKey.length>0);
// Returns false when neither array has any bytes.
if (!hasKeyMaterial&&!hasPrivateKey) {
return false;
}
boolean arePayloadsConsistent=true;
int expectedLength=sizeOf(key.state);
if (hasKeyMaterial&&key.signature.length!=expectedLength) {
  arePayloadsConsistent=false;
}
// A wrong secretKey length, or an earlier signature length mismatch, marks the key as
// inconsistent; for example, state 4 expects 57 bytes in each array.
if (hasPrivateKey&&(!arePayloadsConsistent||key.secretKey.length!=
                    expectedLength)) {
  arePayloadsConsistent=false;
}
try {
// With both halves present, recompute the public half from the secret and compare
if (arePayloadsConsistent&&fullCheck&&hasKeyMaterial&&hasPrivateKey) {
byte[] sharedKey=new byte[sizeOf(key.state)];
// Picks the derivation by state: 3 uses computeX25519, 4 computePublicKey, 5 computeSharedSecret,
// 6 deriveKey448, and any other state fails.
if (key.isEncrypted()) {
computeX25519(key.secretKey,sharedKey);
}
else if (key.isVerified()) {
computePublicKey(key.secretKey,sharedKey);
}
else if (key.isPending()) {
computeSharedSecret(key.secretKey,sharedKey);
} else {
  if (!key.isState6()) return false;
  deriveKey448(key.secretKey,sharedKey);
  }
arePayloadsConsistent=ArrayCopies.equal(key.signature,sharedKey);
}
}
catch (Exception ignored) {
arePayloadsConsistent=false;
}
return arePayloadsConsistent;
}

public void deriveSecret() {
// Runs only when a private half exists and no public half does, so it never overwrites existing
// key material.
if (hasPrivateKey()&&!hasKeyMaterial()) {
try {
// Legacy states fill publicKey and sharedSecret through computeVerifier; the other states allocate
// a signature of sizeOf(state) bytes and write the result into it.
if (isLegacyState()) {
computeVerifier(this);
}
else {
signature=new byte[sizeOf(state)];
if (isEncrypted()) {
computeX25519(secretKey,signature);
}
else if (isVerified()) {
computePublicKey(secretKey,signature);
}
else if (isPending()) {
computeSharedSecret(secretKey,signature);
} else if (isState6()) {
deriveKey448(secretKey,signature);
}
}
}
catch (KeyException ex) {
  throw new ProtocolException(ex,ProtocolException.messageOf(ex));
}
}
}

public static void computePublicKey(byte[] source,byte[] dest) throws
    KeyException {
  // Both input and output must be exactly 57 bytes long.
  if (source.length!=57||dest.length!=57) {
    throw new KeyException(StringPool.unscrambleString("",190,24,78));
  }
  WordState wordState=new WordState();
  int[] expandedScalar=new int[14];
  DefaultCipherParams engineParams=new DefaultCipherParams();
  engineParams.rounds=912;
  engineParams.reset();
  engineParams.update(source,0,source.length);
  engineParams.result=engineParams.finish();
  byte[] updatedValue=(byte[])engineParams.result.clone();
  // Clears the two low bits of the first hash byte and sets the high bit of byte 55 before the
  // value is decoded as a scalar.
  updatedValue[0]&=252;
  updatedValue[55]|=128;
  ScalarMath.decodeScalar(expandedScalar,updatedValue);
  ScalarMath.expandScalar(wordState,expandedScalar);
  ScalarMath.encodeWords(dest,wordState);
}

// Pads with leading zeros, or strips leading zeros, towards the given length
public static byte[] resize(byte[] a,int length) {
// A null input is returned as it is; padding adds zero bytes at the front, so {1,2} resized to 4
// becomes {0,0,1,2}.
if (a!=null&&a.length!=length) {
if (a.length<length) {
ByteArrayBuilder aStream0=new ByteArrayBuilder(256);
while (aStream0.length+a.length<length) {
aStream0.appendByte((byte)0);
}
aStream0.append(a);
a=aStream0.toByteArray();
}
else {
// Stops at the first non-zero byte, so the result can stay longer than requested; for example,
// {7,0,0} resized to 2 keeps all 3 bytes.
while (a.length>0&&a[0]==0&&a.length>length) {
a=CryptoUtils.stripLeadingZero(a);
}
}
}
return a;
}

public static int typeCodeOf(String name) {
// Inverse of nameOf; an unknown name gives -1, and a null name throws a NullPointerException from
// equals.
if (name.equals(NAME_0)) {
  return 0;
}
if (name.equals(NAME_1)) {
  return 1;
}
if (name.equals(NAME_2)) {
  return 2;
}
if (name.equals(NAME_3)) {
  return 3;
}
if (name.equals(NAME_4)) {
  return 4;
}
if (name.equals(NAME_5)) {
  return 5;
}
if (name.equals(NAME_6)) {
  return 6;
}
if (name.equals(NAME_10)) {
  return 10;
}
if (name.equals(NAME_9)) {
  return 9;
}
if (name.equals(NAME_8)) {
  return 8;
}
if (name.equals(NAME_7)) {
return 7;
}
return -1;
}

public static void computeSharedSecret(byte[] scalar,byte[] out) throws
    KeyException {
  // Only the output length is checked here; the scalar goes to scalarMult unchecked.
  if (out.length!=32) {
    throw new KeyException(StringPool.unscrambleString("",244,24,116));
  }
  ScalarMath.scalarMult(scalar,basePoint25519,out);
}

public static void computeVerifier(KeyState key) throws KeyException {
  // In legacy states hasPrivateKey requires a non-empty privateKey, which is the array read below.
  if (!key.hasPrivateKey()) {
    throw new KeyException(StringPool.unscrambleString("",175,15,96));
  }
  ApduProfile keyParams=key.getParams();
  BitString xComponent=new BitString(1);
  BitString yComponent=new BitString(1);
  BitString secret=new BitString(1);
  BitString modulus=new BitString(1);
  BitString scratchBits=new BitString(1);
  BitString outputBits1=new BitString(1);
  BitString outputBits2=new BitString(1);
  BitString copyBits=new BitString(1);
  byte[] primeBits=keyParams.data;
  BitString.fillFrom(primeBits,0,primeBits.length,modulus);
  ApduProfile.loadBits(keyParams.secondBytes,modulus,xComponent);
  ApduProfile.loadBits(keyParams.seedB,modulus,yComponent);
  ApduProfile.loadBits(keyParams.quaternaryBuffer,modulus,scratchBits);
  ApduProfile.loadBits(keyParams.quinaryBuffer,modulus,outputBits1);
  primeBits=key.privateKey;
  BitString.fillFrom(primeBits,0,primeBits.length,secret);
  int byteLength;
  if (keyParams.mode==24577) {
    // Rounds the profile's bit length up to whole bytes; the other branch rounds one bit less, so
    // 257 bits gives 33 bytes here but 32 bytes there.
    byteLength=(ApduProfile.bitLength(keyParams.data)+7)>>>3;
    BitConverter.deriveCoords(scratchBits,outputBits1,modulus,xComponent,secret,
      keyParams.initialMode,outputBits2,copyBits);
  }
  else {
    byteLength=((ApduProfile.bitLength(keyParams.data)+7)-1)>>>3;
    BitConverter.deriveCoordsAlt(scratchBits,outputBits1,xComponent,yComponent,
      modulus,secret,keyParams.initialMode,outputBits2,copyBits);
  }
  // Writes the derived coordinates into publicKey and sharedSecret, each padded to byteLength by
  // toBytes.
  key.publicKey=BitConverter.toBytes(outputBits2,byteLength);
  key.sharedSecret=BitConverter.toBytes(copyBits,byteLength);
}

public static void computeX25519(byte[] scalar,byte[] out) throws KeyException {
  if (scalar.length!=32||out.length!=32) {
    throw new KeyException(StringPool.unscrambleString("",214,24,118));
  }
  ScalarPoint scalarPoint=new ScalarPoint();
  Digest digest=null;
  digest=DigestRegistry.DEFAULT.getInstance(StringPool.unscrambleString("",238,
    6,126));
  int scalarLength=scalar.length;
  digest.reset();
  digest.update(scalar,0,scalarLength);
  digest.result=digest.finish();
  byte[] buffer=(byte[])digest.result.clone();
  // Clears the three low bits of the first byte and the two top bits of byte 31, then sets bit 6
  // of byte 31, before multiplying the base by this value.
  buffer[0]&=248;
  buffer[31]&=63;
  buffer[31]|=64;
  ScalarMath.multiplyBase(scalarPoint,buffer);
  ScalarMath.encodePoint(out,scalarPoint);
}

/**
 * Byte length for each type code; codes 0, 3, 5 and 10 all use 32 bytes, and any unknown code
 * gives -1.
 */
public static int sizeOf(int code) {
switch (code) {
case 0:
return 32;
case 1:
return 48;
case 2:
return 66;
case 3:
return 32;
case 4:
return 57;
case 5:
return 32;
case 6:
return 56;
case 10:
return 32;
case 9:
return 28;
case 8:
return 24;
case 7:
return 20;
}
return -1;
}
}
