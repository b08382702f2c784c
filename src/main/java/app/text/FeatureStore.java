/*
 * Reads a fixed set of settings out of an SDK configuration object once, at construction, and
 * keeps them in final fields. Five string settings become booleans through parseFlag, each with
 * its own default. Parameter-name lists and key/value groups are copied by reference as the
 * configuration returns them. The license, signature and hash values are stored as returned
 * strings.
 */
package app.text;

import com.nsoftware.ipworks3ds.sdk.ConfigParameters;
import com.nsoftware.ipworks3ds.sdk.ConfigParameters.Builder;

import java.util.List;
import java.util.Map;

public class FeatureStore {
    /**
     * These static keys are built when the class loads, so they are ready before any constructor
     * reads the flags.
     */
    public static final String FLAG_KEY_ONE = StringPool.unscrambleString("", 0, 41, 77);
    public static final String FLAG_KEY_TWO = StringPool.unscrambleString("", 41, 30, 118);
    public static final String FLAG_KEY_THREE = StringPool.unscrambleString("", 71, 22, 99);
    public static final String FLAG_KEY_FOUR = StringPool.unscrambleString("", 93, 26, 2);
    public static final String FLAG_KEY_FIVE = StringPool.unscrambleString("", 119, 29, 72);
    public static final String APP_HASH_KEY = StringPool.unscrambleString("", 148, 16, 54);

    public final boolean verboseLogging;
    public final boolean strictMode;
    public final boolean sslEnabled;
    public final boolean proxyEnabled;
    public final boolean autoReconnect;

    public final List<String> clientConfigNames;
    public final Map<String, String> serverKeyGroup;
    public final Map<String, String> serverCaGroup;
    public final List<String> deviceBlackListNames;
    public final List<String> trustedAppStoreNames;
    public final List<String> maliciousAppNames;
    public final String runtimeLicense;
    public final String appSignature;
    public final String appSha256Hash;

    public FeatureStore(ConfigParameters config) {
        // Only sslEnabled and autoReconnect fall back to true when their setting is missing or not
        // recognised. The other three flags fall back to false.
        verboseLogging = parseFlag(config.getParamValue(null, FLAG_KEY_ONE), false);
        strictMode = parseFlag(config.getParamValue(null, FLAG_KEY_TWO), false);
        sslEnabled = parseFlag(config.getParamValue(null, FLAG_KEY_THREE), true);
        proxyEnabled = parseFlag(config.getParamValue(null, FLAG_KEY_FOUR), false);
        autoReconnect = parseFlag(config.getParamValue(null, FLAG_KEY_FIVE), true);

        clientConfigNames = config.getParamNamesInGroup(Builder.GROUP_CLIENT_CONFIG);

        serverKeyGroup = config.getGroup(Builder.GROUP_DIRECTORY_SERVER_KEY);
        serverCaGroup = config.getGroup(Builder.GROUP_DIRECTORY_SERVER_CA);

        deviceBlackListNames = config.getParamNamesInGroup(Builder.GROUP_DEVICE_PARAMETER_BLACK_LIST);
        trustedAppStoreNames = config.getParamNamesInGroup(Builder.GROUP_TRUSTED_APP_STORES);
        maliciousAppNames = config.getParamNamesInGroup(Builder.GROUP_MALICIOUS_APPS);

        runtimeLicense = config.getParamValue(null, Builder.RUNTIME_LICENSE);
        appSignature = config.getParamValue(null, Builder.APP_SIGNATURE);
        appSha256Hash = config.getParamValue(null, APP_HASH_KEY);

        config.getParamValue(null, Builder.APP_SHA256_HASH_VALUE);
    }

    public java.util.Map<String, String> getServerKeyGroup() { return serverKeyGroup; }

    public String getRuntimeLicense() { return runtimeLicense; }

    public java.util.Map<String, String> getServerCaGroup() { return serverCaGroup; }

    /**
     * Maps a setting string to a boolean. Null or empty input returns the caller's default before
     * any string work is done. Other input is lowercased and trimmed, then compared with pooled
     * words for true and false. Any other value, such as "maybe", also returns the default. It is
     * final, so the constructor cannot reach a subclass override.
     */
    public final boolean parseFlag(String feature, boolean defaultValue) {
        if (feature == null || feature.length() == 0) return defaultValue;

        String s = feature.toLowerCase().trim();
        if (s.equals(StringPool.unscrambleString("", 164, 4, 13)) || s.equals("") || s.equals(StringPool.unscrambleString("", 168, 3, 120))) return true;
        if (s.equals(StringPool.unscrambleString("", 171, 5, 96)) || s.equals("") || s.equals("")) return false;

        return defaultValue;
    }

}
