/*
 * Wraps a SecureClient session. The constructor creates and configures the session, then derives a
 * device token that is kept in private SharedPreferences and guarded by a checksum the session
 * itself computes. Most public methods either call ensureSession first or return early when
 * session is null, so a session dropped by close is either rebuilt on demand or treated as absent.
 * Configuration commands from FeatureStore run in two passes around the default-host command. The
 * log level read afterwards filters what log forwards to the ClientEventListener.
 */
package nts;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;

import com.nsoftware.ipworks3ds.sdk.ClientEventListener;
import com.nsoftware.ipworks3ds.sdk.exception.InvalidInputException;
import com.nsoftware.ipworks3ds.sdk.exception.SDKRuntimeException;

import java.util.List;
import java.util.UUID;

public class Logger implements Connector {
    public SecureClient session;
    public Context context;
    public FeatureStore settings;
    public final ClientEventListener listener;
    public AddressParser addressParser;
    public List<Endpoint> endpoints;
    /**
     * Threshold used by log. It stays 0 until initSession parses a numeric reply, and it keeps its
     * previous value when the reply is not a number.
     */
    public int logLevel;
    public String deviceId;
    public static final String defaultHost;
    public static final String prefsName;

    public static final String keyDeviceToken;

    public static final String keyEngineId;

    public static final String keyAppVersion;

    public static final String keyChecksum;

    static {
        // These constants are built once at class load from StringPool offsets. The preference
        // keys must stay stable, or getDeviceId will find nothing saved and issue a new token.
        defaultHost = StringPool.unscrambleString("", 0, 29, 57);
        prefsName = StringPool.unscrambleString("", 29, 23, 72);
        keyDeviceToken = StringPool.unscrambleString("", 52, 19, 58);
        keyEngineId = StringPool.unscrambleString("", 71, 21, 110);
        keyAppVersion = StringPool.unscrambleString("", 92, 21, 56);
        keyChecksum = StringPool.unscrambleString("", 113, 21, 116);
    }

    /**
     * initSession runs first so that getDeviceId finds a configured session. getDeviceId can throw
     * SDKRuntimeException out of the constructor when the stored token fails its checksum.
     */
    public Logger(Context context, ClientEventListener listener, FeatureStore settings) {
        this.context = context;
        this.listener = listener;
        this.settings = settings;
        addressParser = new AddressParser(settings);
        initSession(context, settings.getRuntimeLicense());
        deviceId = getDeviceId();
    }

    /**
     * Rebuilds the session after close has cleared it, which runs all startup commands again.
     */
    public void ensureSession() {
        if (session == null) {
            initSession(context, settings.runtimeLicense);
        }
    }

    // Returns the stored device token, or creates a new one when the app version or engine changed
    public final String getDeviceId() {
        // Stays empty if the package lookup fails, so a later successful lookup counts as a
        // version change and issues a new token.
        String appVersion = "";
        try {
            PackageInfo pInfo = context.getPackageManager().getPackageInfo(context.getPackageName(), 0);
            appVersion = pInfo.versionName;
        } catch (Exception ignored) {}

        ensureSession();

        String engineId = session.getProductName();

        SharedPreferences prefs = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
        String deviceToken = prefs.getString(keyDeviceToken, null);
        String savedVersion = prefs.getString(keyAppVersion, null);
        String savedEngine = prefs.getString(keyEngineId, null);
        String savedChecksum = prefs.getString(keyChecksum, null);

        // A new random token is issued when nothing was saved or when the app version or engine
        // name differs, for example saved 1.0 against current 1.1. The four keys are committed one
        // after another.
        if (savedVersion == null || savedEngine == null ||
                !appVersion.equals(savedVersion) || !engineId.equals(savedEngine)) {
            deviceToken = UUID.randomUUID().toString().toLowerCase();
            String checksum = computeChecksum(deviceToken, appVersion, engineId);
            prefs.edit().putString(keyDeviceToken, deviceToken).commit();
            prefs.edit().putString(keyAppVersion, appVersion).commit();
            prefs.edit().putString(keyEngineId, engineId).commit();
            prefs.edit().putString(keyChecksum, checksum).commit();
        } else {
            // When version and engine match, the stored token must reproduce its checksum. Any
            // missing or mismatched value wipes all four keys and throws, so the next call issues
            // a fresh token.
            if (deviceToken == null || savedChecksum == null ||
                    !computeChecksum(deviceToken, savedVersion, savedEngine).equals(savedChecksum)) {
                prefs.edit().remove(keyDeviceToken).commit();
                prefs.edit().remove(keyAppVersion).commit();
                prefs.edit().remove(keyEngineId).commit();
                prefs.edit().remove(keyChecksum).commit();
                throw new SDKRuntimeException(StringPool.unscrambleString("", 339, 25, 34));
            }
        }

        return deviceToken;
    }

    /**
     * Returns the first non-empty value among the primary, IPv6 and fallback buffers. The fallback
     * is returned even when it is empty.
     */
    public String getLocalIp() {
        ensureSession();
        String resultIp = session.engine.localIp.buffer.toString();
        if (resultIp.length() > 0) {
            return resultIp;
        }

        resultIp = session.engine.localIpv6.buffer.toString();
        if (resultIp.length() > 0) {
            return resultIp;
        }

        return session.engine.localFallback.buffer.toString();
    }

    /**
     * Uses the same precedence as getLocalIp, applied to the remote-address buffers.
     */
    public String getRemoteIp() {
        ensureSession();
        String resultIp = session.engine.remoteIp.buffer.toString();
        if (resultIp.length() > 0) {
            return resultIp;
        }

        resultIp = session.engine.remoteIpv6.buffer.toString();
        if (resultIp.length() > 0) {
            return resultIp;
        }

        return session.engine.remoteFallback.buffer.toString();
    }

    /**
     * Null or empty hostnames are still passed to the engine but skip address parsing, leaving the
     * previous address list and selection in place.
     */
    public void setHostname(String hostname) throws WrappedTlsException {
        ensureSession();
        try {
            session.engine.hostname.set(hostname);
        } catch (EngineException e) {
            throw new WrappedTlsException(e);
        }
        if(hostname != null && hostname.length() != 0) {
            try {
                // The list is cleared first so that repeated calls replace addresses rather than
                // accumulate them. A parse failure partway through leaves the list partly filled.
                new AddressListView(session.engine.addresses, false).clear();
                List<Address> parsedAddresses = addressParser.parseAll(hostname);
                for (Address address : parsedAddresses) {
                    new AddressListView(session.engine.addresses, false).add(address);
                }
            } catch (WrappedTlsException e) {
                throw new InitException(StringPool.unscrambleString("", 218, 24, 107) + hostname, e);
            }

            try {
                // The selection comes from a separate single parse of the same hostname, not from
                // the list built above.
                Address parseAddress = addressParser.parse(hostname);
                session.engine.selectedAddress = parseAddress.value;
            } catch (WrappedTlsException e) {
                throw new InitException(StringPool.unscrambleString("", 242, 33, 72) + hostname, e);
            }
        }
    }

    /**
     * Errors from the close command are ignored, so the session is always dropped. Later calls
     * that go through ensureSession create a new one.
     */
    public void close() {
        if (this.session != null) {
            try {
                final String closeCommand = StringPool.unscrambleString("", 134, 18, 53);
                this.session.processCommand(closeCommand);
            } catch (Exception ignored) {
            }

            this.session = null;
        }
    }

    public String getServerName() {
        return session == null ? "" : session.engine.serverName.buffer.toString();
    }

    /**
     * Has no effect after close, since it does not call ensureSession.
     */
    public void setEnabled(boolean enabled) throws WrappedTlsException {
        if (session != null) {
            session.engine.enabled = enabled;
        }
    }

    /**
     * Each configured entry falls into exactly one pass. With beforeConnect true, only entries
     * starting with the StringPool prefix run; with false, only the others run. A null list is
     * skipped, and a failing entry aborts the pass with its text in the exception message.
     */
    public final void applyStartupCommands(boolean beforeConnect) {
        List<String> configParmNames = settings.clientConfigNames;
        if (configParmNames == null) {
            return;
        }
        for (String configParmName : configParmNames) {
            if (beforeConnect != configParmName.startsWith(StringPool.unscrambleString("", 275, 4, 113))) {
                continue;
            }
            try {
                session.processCommand(configParmName);
            } catch (WrappedTlsException e) {
                throw new InvalidInputException(StringPool.unscrambleString("", 279, 33, 114) + configParmName, e);
            }
        }
    }

    /**
     * The first pass runs before this object is registered as the session's listener and before
     * the default-host command. The second pass runs after that command, and the log level is
     * queried last, once all configuration has been applied.
     */
    public final void initSession(Context context, String runtimeLicense) {
        this.session = new SecureClient(context, runtimeLicense);
        applyStartupCommands(true);
        // Both this object and the client are locked while the listener is assigned.
        synchronized (this) {
            SecureClient client = session;
            synchronized (client) {
                client.listener = this;
            }
        }

        try {
            session.processCommand(StringPool.unscrambleString("", 312, 19, 79) + defaultHost);
        } catch (WrappedTlsException e) {
            throw new InitException(e);
        }

        applyStartupCommands(false);

        try {
            String setLogLevelCommand = session.processCommand(StringPool.unscrambleString("", 331, 8, 104));
            // A non-numeric reply is ignored, leaving logLevel unchanged.
            logLevel = Integer.parseInt(setLogLevelCommand);
        } catch (WrappedTlsException e) {
            throw new InitException(e);
        } catch (NumberFormatException ignored) {
        }
    }

    /**
     * Ignored when no session exists. Engine errors are rethrown as WrappedTlsException.
     */
    public void setCertificate(String certificate) throws WrappedTlsException {
        if (session != null) {
            try {
                session.engine.certificate.set(certificate);
            } catch (EngineException e) {
                throw new WrappedTlsException(e);
            }
        }
    }

    /**
     * The checksum is the session's reply to a StringPool prefix followed by token, version and
     * engine name joined without separators. It therefore needs a live session, and a command
     * failure becomes SDKRuntimeException.
     */
    public final String computeChecksum(String token, String version, String engineId) {
        String check = StringPool.unscrambleString("", 364, 20, 102) + token + version + engineId;
        try {
            String checkCommand = session.processCommand(check);
            return checkCommand;
        } catch (WrappedTlsException tle) {
            throw new SDKRuntimeException(StringPool.unscrambleString("", 384, 39, 92));
        }
    }

    public void sendCommand(String message) throws WrappedTlsException {
        if (session != null) {
            try {
                // Start the client lazily before the first send
                if (!session.started) {
                    session.start();
                    // Set only after start returns, so a start that throws is retried on the next
                    // send.
                    session.started = true;
                }
                session.engine.send(message);
            } catch (EngineException e) {
                throw new WrappedTlsException(e);
            }
        }
    }

    /**
     * Returns an empty string rather than failing when the session is closed.
     */
    public String executeCommand(String message) throws WrappedTlsException {
        if (session == null) {
            return "";
        }

        String cmdResponse = session.processCommand(message);
        return cmdResponse;
    }

    /**
     * Defaults to 300 when the session is null, the command fails or the reply is not a number.
     * For example, a reply of 60 yields 60 and a reply of abc yields 300.
     */
    public int getTimeout() {
        int timeout = 300;
        try {
            String timeoutCommand = session.processCommand(StringPool.unscrambleString("", 196, 22, 50));
            timeout = Integer.parseInt(timeoutCommand);
        } catch (Exception ignored) {}
        return timeout;
    }

    /**
     * Forwards only messages whose level is at most logLevel. With logLevel 2, levels 0 to 2 pass
     * and 3 is dropped. Listener exceptions are swallowed.
     */
    public void log(int logLevelMessage, String message, String logType) {
        if (listener != null && this.logLevel >= logLevelMessage) {
            try {
                listener.fireLog(logLevelMessage, message, logType);
            }
            catch (Exception ignored) {}
        }
    }

    /**
     * Always forwards at level 1 with the warning tag, bypassing the logLevel filter and without
     * catching listener exceptions.
     */
    public void logEvent(ErrorArgs e) {
        if (listener != null) {
            final String details = StringPool.unscrambleString("", 423, 15, 115) + e.source + "" + e.detail;
            listener.fireLog(1, details, GlobalState.LOG_TAG_WARNING);
        }
    }
}
