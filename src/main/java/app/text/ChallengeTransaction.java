/*
 * Implements the 3-D Secure SDK Transaction contract on top of the process-wide GlobalState and
 * its core Logger. getAuthenticationRequestParameters feeds the reference number and hostname into
 * the core, fetches a device token from the session and caches the resulting parameters.
 * doChallenge passes the challenge parameters and timeout to the same core, runs the challenge
 * request and, on success, starts the challenge activity. A single progress dialog is built lazily
 * by doChallenge or getProgressView and shared between them, and close drops the cached parameters
 * and the dialog, then closes the core.
 */
package app.text;

import android.app.Activity;
import android.app.ProgressDialog;
import android.os.Handler;

import com.nsoftware.ipworks3ds.sdk.AuthenticationRequestParameters;
import com.nsoftware.ipworks3ds.sdk.ChallengeParameters;
import com.nsoftware.ipworks3ds.sdk.ChallengeStatusReceiver;
import com.nsoftware.ipworks3ds.sdk.Transaction;
import com.nsoftware.ipworks3ds.sdk.exception.InvalidInputException;
import com.nsoftware.ipworks3ds.sdk.exception.SDKRuntimeException;

import java.util.Objects;

public class ChallengeTransaction implements Transaction {

    /**
     * Holds the constructor's threeDSServerName; it is shown as the progress dialog message and
     * passed to setHostname when authentication parameters are built.
     */
    public final String progressMessage;

    /**
     * Sent to the core as a command argument and copied into the authentication parameters.
     */
    public final String sdkReferenceNumber;

    /**
     * Cache filled by the first successful getAuthenticationRequestParameters call and cleared by
     * close, so later calls reuse one instance until then.
     */
    public CipherSpecImpl authRequestParams;

    /**
     * Shared between doChallenge and getProgressView; whichever runs first builds it and the other
     * reuses it.
     */
    public LogoProgressDialog progressDialog;

    public ChallengeTransaction(String threeDSServerName, String sdkReferenceNumber) {
        this.progressMessage = threeDSServerName;
        this.sdkReferenceNumber = sdkReferenceNumber;
    }

    /**
     * Reads the session payload value as a string, using an empty string when there is no session,
     * and maps it to an InputType; an unmatched value is logged at debug level and yields INVALID.
     * checkInitialized runs before state.core is read.
     */
    public static InputType getUiType() {
        GlobalState state = GlobalState.INSTANCE;
        state.checkInitialized();
        SecureClient session = state.core.session;
        String runtimeOptionVal = (session == null) ? "" : session.client.payload.value.toString();
        if ("".equals(runtimeOptionVal)) {
            return InputType.TEXT;
        } else if ("".equals(runtimeOptionVal)) {
            return InputType.SINGLE_SELECT;
        } else if ("".equals(runtimeOptionVal)) {
            return InputType.MULTI_SELECT;
        } else if ("".equals(runtimeOptionVal)) {
            return InputType.OOB;
        } else if ("".equals(runtimeOptionVal)) {
            return InputType.HTML;
        } else {
            state.logDebug(StringPool.unscrambleString("", 306, 16, 60) + runtimeOptionVal);
            return InputType.INVALID;
        }
    }

    /**
     * Clears the cached parameters and dismisses and drops the dialog before the initialization
     * check, so this local reset happens even if that check throws; the core is closed last.
     */
    @Override
    public void close() {
        GlobalState state = GlobalState.INSTANCE;
        String logMessage = StringPool.unscrambleString("", 288, 18, 23);
        Logger logger = state.core;
        if (logger != null) {
            logger.log(2, logMessage, GlobalState.logSource);
        }
        this.authRequestParams = null;
        if (progressDialog != null) {
            progressDialog.dismiss();
        }
        progressDialog = null;

        state.checkInitialized();
        state.core.close();
    }

    @Override
    public void doChallenge(final Activity activity, ChallengeParameters challengeParameters,
        ChallengeStatusReceiver challengeStatusReceiver, int timeOutTime)
        throws InvalidInputException, SDKRuntimeException {
        // Timeouts below 5 are rejected before any handler, dialog or core state is touched; 5
        // itself is accepted.
        if (timeOutTime < 5) {
            throw new InvalidInputException(StringPool.unscrambleString("", 90, 48, 116));
        } else {
            final GlobalState state = GlobalState.INSTANCE;
            boolean success = true;
            // Wraps the caller's receiver so that errors reported through state, such as
            // reportError below, reach it.
            state.errorHandler = new ChallengeStatusDelegate(challengeStatusReceiver);
            try {
                // Dialog creation and show are posted to the UI thread, while the core setup below
                // continues on the calling thread.
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog == null) {
                            String logMessage = StringPool.unscrambleString("", 262, 26, 8);
                            Logger logger = state.core;
                            if (logger != null) {
                                logger.log(2, logMessage, GlobalState.logSource);
                            }
                            boolean autoClear = state.config.autoClear;
                            boolean showDebugHtml = state.config.showDebugHtml;
                            LogoProgressDialog dialog = new LogoProgressDialog(activity);
                            // speedLog forces a 2000 ms minimum display time; otherwise the dialog
                            // keeps its own default.
                            if (state.config.speedLog) {
                                dialog.minDisplayMillis = 2000;
                            }
                            dialog.showDebugHtml = showDebugHtml;
                            dialog.autoClear = autoClear;
                            dialog.message = progressMessage;
                            dialog.configured = true;
                            progressDialog = dialog;
                        }
                        progressDialog.show();
                    }
                });

                try {
                    state.checkInitialized();
                    Logger core = state.core;
                    String cres = challengeParameters.getThreeDSServerAuthResponse();
                    core.executeCommand(StringPool.unscrambleString("", 138, 15, 117) + Objects.toString(challengeParameters.getThreeDSRequestorAppURL(), ""));
                    // With no server auth response, the ACS transaction ID, server transaction ID
                    // and signed content are passed instead and null is sent; a non-empty response
                    // is sent as is. Null getter results become empty strings through
                    // Objects.toString.
                    if (cres == null || cres.length() == 0) {
                        core.executeCommand(StringPool.unscrambleString("", 153, 17, 29) + Objects.toString(challengeParameters.getAcsTransactionID(), ""));
                        core.executeCommand(StringPool.unscrambleString("", 170, 20, 119) + Objects.toString(challengeParameters.get3DSServerTransactionID(), ""));
                        core.executeCommand(StringPool.unscrambleString("", 190, 17, 13) + Objects.toString(challengeParameters.getAcsSignedContent(), ""));
                        cres = null;
                    }

                    core.sendCommand(cres);
                    core.executeCommand(StringPool.unscrambleString("", 207, 14, 113) + timeOutTime);
                } catch (WrappedTlsException e) {
                    state.logInfo(StringPool.unscrambleString("", 221, 41, 92) + e.toString());
                    state.reportError(e);
                    return;
                }

                // Only this result decides whether the challenge activity starts below; the
                // request runs with no Handler.
                success = ChallengeActivity.performChallengeRequest((Handler) null);
            } finally {
                // The progress dialog is dismissed on every exit path
                activity.runOnUiThread(new Runnable() {
                    @Override
                    public void run() {
                        if (progressDialog != null) {
                            progressDialog.dismiss();
                        }
                    }
                });
            }

            // Reached only when no exception escaped the try block; the activity starts after the
            // dismissal has been posted.
            if (success) {
                activity.startActivity(StringPool.createChallengeIntent(activity));
            }
        }
    }

    @Override
    public AuthenticationRequestParameters getAuthenticationRequestParameters()
        throws SDKRuntimeException {
        // Built once per transaction; later calls return the cached object without touching the
        // core.
        if (this.authRequestParams == null) {
            GlobalState state = GlobalState.INSTANCE;
            state.checkInitialized();
            Logger core = state.core;
            core.ensureSession();

            String deviceData = "";
            String sdkTransactionId;
            String serialNumber;
            String threeDSSdkAppId;
            try {
                core.executeCommand(StringPool.unscrambleString("", 0, 16, 56) + sdkReferenceNumber);
                core.setHostname(progressMessage);
                SecureClient secureClient = core.session;
                String token;
                if (secureClient == null) {
                    token = "";
                } else {
                    try {
                        // The license is verified only on the first token request for a session,
                        // and the initialized flag skips it afterwards. With no session the device
                        // data is an empty string.
                        if (!secureClient.initialized) {
                            secureClient.verifyLicense();
                            secureClient.initialized = true;
                        }
                        token = secureClient.client.getToken();
                    } catch (ProtocolException e) {
                        // Protocol errors are wrapped so the outer handler logs them and rethrows
                        // them as InitException, which leaves the cache null so a later call
                        // retries.
                        throw new WrappedTlsException(e);
                    }
                }
                deviceData = token;
                sdkTransactionId = core.executeCommand(StringPool.unscrambleString("", 16, 10, 85));
                serialNumber = core.executeCommand(StringPool.unscrambleString("", 26, 21, 56));
                threeDSSdkAppId = core.executeCommand(StringPool.unscrambleString("", 47, 18, 96));
            } catch (WrappedTlsException e) {
                state.logInfo(StringPool.unscrambleString("", 65, 25, 44) + e.toString());
                throw new InitException(e);
            }

            // Arguments go in this order: server name, the three command results, the session
            // challenge value or an empty string, the reference number, and the token as device
            // data.
            this.authRequestParams = new CipherSpecImpl(core.getServerName(), sdkTransactionId, serialNumber, core.session != null ? core.session.client.challenge.value.toString() : "", threeDSSdkAppId, sdkReferenceNumber, deviceData);
        }

        return this.authRequestParams;
    }

    /**
     * Returns the shared dialog, building it with the same settings as doChallenge on first use;
     * the activity argument is used only then, and later calls return the existing instance even
     * for another activity.
     */
    @Override
    public ProgressDialog getProgressView(Activity activity) throws InvalidInputException {
        if (progressDialog == null) {
            GlobalState state = GlobalState.INSTANCE;
            String logMessage = StringPool.unscrambleString("", 262, 26, 8);
            Logger logger = state.core;
            if (logger != null) {
                logger.log(2, logMessage, GlobalState.logSource);
            }
            boolean autoClear = state.config.autoClear;
            boolean showDebugHtml = state.config.showDebugHtml;
            LogoProgressDialog dialog = new LogoProgressDialog(activity);
            if (state.config.speedLog) {
                dialog.minDisplayMillis = 2000;
            }
            dialog.showDebugHtml = showDebugHtml;
            dialog.autoClear = autoClear;
            dialog.message = progressMessage;
            dialog.configured = true;
            progressDialog = dialog;
        }

        return progressDialog;
    }

}
