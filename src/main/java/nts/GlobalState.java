/*
 * Keeps the single shared state behind the SDK service and runs its lifecycle. initialize checks
 * its inputs, builds the FeatureStore, the Logger core and the warning list, and reports each
 * known warning to the security listener. It then collects device parameters, stores them on core
 * and sets initialized. createTransaction and getSDKVersion start from that state: the first
 * starts the engine once, resets its session, copies in the device parameters and the app ID, and
 * returns a ChallengeTransaction. cleanup wipes the parameters, clears every field and unsets the
 * flag, so initialize can run again.
 */
package nts;

import android.content.Context;
import android.os.Looper;

import com.nsoftware.ipworks3ds.sdk.ClientEventListener;
import com.nsoftware.ipworks3ds.sdk.ConfigParameters;
import com.nsoftware.ipworks3ds.sdk.SecurityEventListener;
import com.nsoftware.ipworks3ds.sdk.Transaction;
import com.nsoftware.ipworks3ds.sdk.Warning;
import com.nsoftware.ipworks3ds.sdk.customization.UiCustomization;
import com.nsoftware.ipworks3ds.sdk.exception.InvalidInputException;
import com.nsoftware.ipworks3ds.sdk.exception.SDKAlreadyInitializedException;
import com.nsoftware.ipworks3ds.sdk.exception.SDKNotInitializedException;
import com.nsoftware.ipworks3ds.sdk.exception.SDKRuntimeException;

import java.nio.charset.Charset;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

public class GlobalState implements ThreeDsService {
    
    /**
     * Process-wide singleton; the code below calls back into it through INSTANCE, so all state
     * lives in these public fields.
     */
    public static final GlobalState INSTANCE = new GlobalState();
    
    /**
     * Log tags are decoded once at class load from StringPool.
     */
    public static final String LOG_TAG_INFO = StringPool.unscrambleString("", 0, 7, 72);
    public static final String LOG_TAG_DEBUG = StringPool.unscrambleString("", 7, 10, 47);
    public static final String LOG_TAG_WARNING = StringPool.unscrambleString("", 17, 8, 73);
    
    public static final Charset UTF8 = StandardCharsets.UTF_8;
    
    public Context context;
    
    public Logger core;
    /**
     * Guards every public entry point: initialize sets it last, and only after all setup succeeds;
     * cleanup clears it.
     */
    public boolean initialized = false;
    public ChallengeStatusDelegate errorHandler;
    public SecurityEventListener securityListener;
    public List<Warning> warnings;
    
    public UiCustomization uiCustomization;
    
    public FeatureStore config;
    
    /**
     * Lazily creates a delegate with a null argument on first use, so reportError always has a
     * handler, even before one is assigned.
     */
    public ChallengeStatusDelegate getErrorHandler() {
        if (errorHandler == null) {
            errorHandler = new ChallengeStatusDelegate(null);
        }
        return errorHandler;
    }
    
    /**
     * Called first by each service method except initialize, which needs the opposite state.
     */
    public final void checkInitialized() {
        if (!initialized) {
            throw new SDKNotInitializedException(StringPool.unscrambleString("", 137, 31, 116));
        }
    }
    
    public void logInfo(String msg) {
        if (core != null) {
            core.log(1, msg, LOG_TAG_DEBUG);
        }
    }
    
    /**
     * Turns a wrapped engine failure into a RuntimeErrorInfo; for example, errorCode 42 becomes
     * the string "42", paired with the exception message.
     */
    public void reportError(WrappedTlsException e) {
        RuntimeErrorInfo error = new RuntimeErrorInfo("" + e.errorCode, e.getMessage());
        getErrorHandler().runtimeError(error);
    }
    
    public void logDebug(String msg) {
        if (core != null) {
            core.log(1, msg, LOG_TAG_WARNING);
        }
    }
    
    /**
     * Releases everything initialize built; it throws SDKNotInitializedException when the SDK is
     * not initialized.
     */
    @Override
    public void cleanup(Context context) throws SDKNotInitializedException {
        checkInitialized();
        
        ChallengeActivity.imageCache.clear();
        uiCustomization = null;
        warnings = null;
        
        SdkEngine engine = core.engine;
        if (engine != null) {
            try {
                // Sent before core.shutdown() while the engine is still live; any exception is
                // swallowed so the rest of the teardown always runs.
                engine.sendCommand(StringPool.unscrambleString("", 152, 19, 90));
            } catch (Exception e) {
                // failures while shutting down the engine are ignored
            }
        }
        core.shutdown();
        
        // wipe and drop the collected device parameters
        List<DeviceParameter> parameters = core.deviceParameters;
        if (parameters != null) {
            int size = parameters.size();
            for (int i = 0; i < size; i++) {
                // Key and value buffers are wiped in place before the list is dropped, so the
                // parameter contents are overwritten rather than just left to the collector.
                ParameterContent content = core.deviceParameters.get(i).content;
                content.key.wipe();
                content.value.wipe();
            }
            core.deviceParameters.clear();
            core.deviceParameters = null;
        }
        core.listener = null;
        core.config = null;
        core.appId = null;
        core.context = null;
        
        // Clearing the flag lets a later initialize pass its already-initialized check.
        initialized = false;
        this.context = null;
    }
    
    /**
     * Requires initialize to have succeeded and core to be ready; each call reuses the same engine
     * but starts from a reset session.
     */
    @Override
    public Transaction createTransaction(final String directoryServerID, String mySchVer)
            throws InvalidInputException, SDKNotInitializedException, SDKRuntimeException {
        checkInitialized();
        core.checkReady();
        try {
            SdkEngine engine = core.engine;
            try {
                // The started flag is set only after start() returns, so if start throws, the next
                // call retries the start.
                if (!engine.started) {
                    engine.start();
                    engine.started = true;
                }
                engine.session.reset();
            } catch (EngineException e) {
                throw new WrappedTlsException(e);
            }
            
            List<DeviceParameter> parameters = core.deviceParameters;
            // Replaces the session's parameter list with the device parameters collected at
            // initialize; the replacement is skipped when there are none.
            if (parameters != null && parameters.size() > 0) {
                ParameterList parameterList = new ParameterList(core.engine.session.parameters, false);
                parameterList.clear();
                parameterList.addAll(core.deviceParameters);
            }
            
            SdkEngine currentEngine = core.engine;
            String appId = core.appId;
            try {
                // Every transaction gets the app ID held by core at this moment.
                currentEngine.session.settings.setAppId(appId);
            } catch (EngineException e) {
                throw new WrappedTlsException(e);
            }
        } catch (WrappedTlsException e) {
            throw new WrappedRuntimeException(e);
        }
        return new ChallengeTransaction(directoryServerID, mySchVer);
    }
    
    @Override
    public String getSDKVersion() throws SDKNotInitializedException, SDKRuntimeException {
        checkInitialized();
        core.checkReady();
        return core.engine.getVersion();
    }
    
    /**
     * Returns a new list on every call: empty when nothing was loaded, otherwise a shallow copy,
     * so callers cannot change the stored list.
     */
    @Override
    public List<Warning> getWarnings() {
        checkInitialized();
        
        if (warnings == null) {
            return new ArrayList<>();
        }
        return new ArrayList<>(warnings);
    }
    
    /**
     * Order matters: the null checks come before any field is set, and core must exist before
     * warnings are loaded and parameters are collected. If a later step throws, the fields already
     * assigned stay set while initialized stays false.
     */
    @Override
    public void initialize(Context context, ConfigParameters configParameters, String locale,
                           UiCustomization uiCustomization, ClientEventListener eventListener,
                           SecurityEventListener securityEventListener)
            throws InvalidInputException, SDKAlreadyInitializedException, SDKRuntimeException {
        if (initialized) {
            throw new SDKAlreadyInitializedException();
        }
        if (configParameters == null) {
            throw new InvalidInputException(StringPool.unscrambleString("", 25, 35, 68));
        }
        if (context == null) {
            throw new InvalidInputException(StringPool.unscrambleString("", 60, 37, 62));
        }
        
        this.context = context;
        securityListener = securityEventListener;
        config = new FeatureStore(configParameters);
        this.uiCustomization = uiCustomization;

        core = new Logger(context, eventListener, config);
    
        // Warnings are loaded against the application context, not the context passed in.
        WarningLoader warningLoader = new WarningLoader(context.getApplicationContext(), config);
        warnings = warningLoader.warnings;
    
        if (warnings != null) {
            int size = warnings.size();
            for (int i = 0; i < size; i++) {
                String warningID = warnings.get(i).getID();
                // Each recognised warning ID maps to a severity and an event, for example
                // fourthText gives (2, 7), which is MEDIUM and DEBUG_ENABLED. Unrecognised IDs
                // raise no alarm.
                if (WarningLoader.firstText.equals(warningID)) {
                    GlobalState.INSTANCE.reportSecurityEvent(3, 1);
                } else if (WarningLoader.secondText.equals(warningID)) {
                    GlobalState.INSTANCE.reportSecurityEvent(3, 2);
                } else if (WarningLoader.thirdText.equals(warningID)) {
                    GlobalState.INSTANCE.reportSecurityEvent(3, 5);
                } else if (WarningLoader.fourthText.equals(warningID)) {
                    GlobalState.INSTANCE.reportSecurityEvent(2, 7);
                }
            }
        }
        
        // collect device parameters, followed by one entry per warning
        List<Warning> currentWarnings = warnings;
        // Must follow core creation; the collector needs the engine's version and the app ID.
        core.checkReady();
        FeatureStore coreConfig = core.config;
        DeviceInfoCollector collector = new DeviceInfoCollector(context, coreConfig, core.appId,
                core.engine.getVersion());
        ArrayList<DeviceParameter> deviceParameters = new ArrayList<>();
        if (collector.context == null) {
            throw new InvalidInputException(StringPool.unscrambleString("", 0, 26, 0));
        }
        // Filter names are copied in lower case, and only when the collector has none yet and a
        // config exists.
        if (collector.filteredParameterNames == null && coreConfig != null) {
            List<String> filteredParameters = coreConfig.filteredParameters;
            collector.filteredParameterNames = new ArrayList<>();
            for (String name : filteredParameters) {
                collector.filteredParameterNames.add(name.toLowerCase());
            }
        }
        // Collected parameters go first; each warning is then appended with its ID as the key, a
        // null value and fixed codes 2 and 3.
        collector.collect(deviceParameters);
        if (currentWarnings != null) {
            for (Warning warning : currentWarnings) {
                deviceParameters.add(new DeviceParameter(warning.getID(), null, 2, 3));
            }
        }
        // Published to core only after the list is complete; createTransaction reads it from here.
        core.deviceParameters = deviceParameters;
        
        // With proxyEnabled, this replaces the process-wide default handler for uncaught
        // exceptions.
        if (config.proxyEnabled) {
            Thread.setDefaultUncaughtExceptionHandler(new Thread.UncaughtExceptionHandler() {
                @Override
                public void uncaughtException(Thread t, Throwable e) {
                    // Builds one log message from the exception text followed by each stack frame
                    // on its own line.
                    String msg = StringPool.unscrambleString("", 97, 26, 112) + e.getLocalizedMessage() +
                            StringPool.unscrambleString("", 123, 14, 83);
                    StackTraceElement[] stackTrace = e.getStackTrace();
                    for (int i = 0; i < stackTrace.length; i++) {
                        msg += stackTrace[i].toString() + "\n";
                    }
                    
                    GlobalState.this.logDebug(msg);
                
                    // On the main thread the process exits with status 2; on other threads the
                    // failure is only logged.
                    if (Looper.myLooper() == Looper.getMainLooper()) {
                        System.exit(2);
                    }
                }
            });
        }
        
        // Set last, so any earlier throw leaves the SDK uninitialized.
        initialized = true;
    }
    
    /**
     * Does nothing when no listener was supplied to initialize. Severity 1 maps to LOW and 2 to
     * MEDIUM; any other value gives HIGH, so (3, 5) alarms with HIGH and EMULATOR.
     */
    public void reportSecurityEvent(int severityInt, int securityEventInt) {
        
        if (securityListener != null) {
            SecurityEventListener.Severity severity;
            switch (severityInt) {
                case 1:
                    severity = SecurityEventListener.Severity.LOW;
                    break;
                case 2:
                    severity = SecurityEventListener.Severity.MEDIUM;
                    break;
                default:
                    severity = SecurityEventListener.Severity.HIGH;
            }
            
            SecurityEventListener.SecurityEvent securityEvent;
            switch (securityEventInt) {
                case 1:
                    securityEvent = SecurityEventListener.SecurityEvent.ROOT;
                    break;
                case 2:
                    securityEvent = SecurityEventListener.SecurityEvent.TAMPERED;
                    break;
                case 3:
                    securityEvent = SecurityEventListener.SecurityEvent.INSTALLED_FROM_UNTRUSTED_STORE;
                    break;
                case 4:
                    securityEvent = SecurityEventListener.SecurityEvent.HOOK;
                    break;
                case 5:
                    securityEvent = SecurityEventListener.SecurityEvent.EMULATOR;
                    break;
                case 6:
                    securityEvent = SecurityEventListener.SecurityEvent.DEBUGGING;
                    break;
                case 7:
                    securityEvent = SecurityEventListener.SecurityEvent.DEBUG_ENABLED;
                    break;
                // Out-of-range event codes fall back to DEBUG_ENABLED, the same event as code 7.
                default:
                    securityEvent = SecurityEventListener.SecurityEvent.DEBUG_ENABLED;
            }
            
            securityListener.alarm(severity, securityEvent);
        }
    }
}
