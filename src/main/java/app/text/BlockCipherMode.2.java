/*
 * Wraps raw key bytes in a SecretKeySpec whose algorithm name follows the configured algorithm,
 * then hands it with the IV, AAD and extra bytes to a CipherDecryptor.
 */
package app.text;
import javax.crypto.spec.SecretKeySpec;

public class BlockCipherMode extends AbstractKeyedCipher {

    public String algorithm;
    public String provider;

    @Override
    public AeadTransform createSpecWithIv(byte[] seedBytes, byte[] iv, byte[] aad, byte[] additionalBytes) throws KeyException {
        checkJavaVersion();
        // A null algorithm field throws NullPointerException at the first comparison.
        SecretKeySpec spec;

        // The key's algorithm name depends on which of three algorithms is configured
        if (algorithm.equals(SdkUtils.unscrambleString("",


                233,6,79)) || algorithm.equals(SdkUtils.unscrambleString("",
                239,7,0)) || algorithm.equals(SdkUtils.unscrambleString("",
                246,7,94))) {
            spec = new SecretKeySpec(seedBytes, SdkUtils.unscrambleString("",
                    253,3,25));
        } else {
            // Any other algorithm value, even an unrecognized one, gets this name.
            spec = new SecretKeySpec(seedBytes, SdkUtils.unscrambleString("",
                    256,6,92));
        }

        return new CipherDecryptor(spec, iv, aad, additionalBytes, this.cipher,this.transform, this.provider);
    }
}
