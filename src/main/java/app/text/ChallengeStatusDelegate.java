/*
 * Forwards each 3-D Secure challenge status callback to a wrapped receiver. Any of the five
 * callbacks is skipped when the delegate is null. A NullPointerException thrown during forwarding
 * is caught and its message logged through ThreeDsSdkWrapper.INSTANCE, so it never reaches the
 * caller. Protocol errors, runtime errors and timeouts are also logged before they are forwarded.
 */
package app.text;

import com.nsoftware.ipworks3ds.sdk.ChallengeStatusReceiver;
import com.nsoftware.ipworks3ds.sdk.event.CompletionEvent;
import com.nsoftware.ipworks3ds.sdk.event.ProtocolErrorEvent;
import com.nsoftware.ipworks3ds.sdk.event.RuntimeErrorEvent;

public class ChallengeStatusDelegate implements ChallengeStatusReceiver {
	public ChallengeStatusReceiver delegate;

	public ChallengeStatusDelegate(ChallengeStatusReceiver delegate) {
		this.delegate = delegate;
	}

	@Override
	public void cancelled() {
		try {
			if (delegate != null) {
				delegate.cancelled();
			}
		}
		catch (NullPointerException ex) {
			// The catch covers only NullPointerException; other exceptions from the delegate still
			// reach the caller.
			ThreeDsSdkWrapper.INSTANCE.logDebug(ex.getMessage());
		}
	}

	@Override
	public void completed(CompletionEvent completionEvent) {
		try {
			if (delegate != null) {
				delegate.completed(completionEvent);
			}
		}
		catch (NullPointerException ex) {
			ThreeDsSdkWrapper.INSTANCE.logDebug(ex.getMessage());
		}
	}

	@Override
	public void protocolError(ProtocolErrorEvent protocolErrorEvent) {
		// The log line is written before the null check, so protocol errors are logged even when
		// there is no delegate.
		ThreeDsSdkWrapper.INSTANCE.logDebug(SdkUtils.unscrambleString("",8, 15, 82) + protocolErrorEvent.getErrorMessage());

		try {
			if (delegate != null) {
				delegate.protocolError(protocolErrorEvent);
			}
		}
		catch (NullPointerException ex) {
			ThreeDsSdkWrapper.INSTANCE.logDebug(ex.getMessage());
		}
	}

	@Override
	public void runtimeError(RuntimeErrorEvent runtimeErrorEvent) {
		// The logged text is the scrambled prefix followed by the error code and then the error
		// message, with nothing between them.
		ThreeDsSdkWrapper.INSTANCE.logDebug(SdkUtils.unscrambleString("",23, 13, 15) + runtimeErrorEvent.getErrorCode() + "" + runtimeErrorEvent.getErrorMessage());

		try {
			if (delegate != null) {
				delegate.runtimeError(runtimeErrorEvent);
			}
		}
		catch (NullPointerException ex) {
			ThreeDsSdkWrapper.INSTANCE.logDebug(ex.getMessage());
		}
	}

	@Override
	public void timedout() {
		// The timeout is logged first and then forwarded, so it is logged even when the delegate
		// is null.
		ThreeDsSdkWrapper.INSTANCE.logDebug(SdkUtils.unscrambleString("",0, 8, 37));

		try {
			if (delegate != null) {
				delegate.timedout();
			}
		}
		catch (NullPointerException ex) {
			ThreeDsSdkWrapper.INSTANCE.logDebug(ex.getMessage());
		}
	}
}
