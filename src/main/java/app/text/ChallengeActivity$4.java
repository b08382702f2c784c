/*
 * Runs a background step that executes one command, performs the activity's challenge request and,
 * if the request succeeds, tells the challenge status receiver that the challenge was cancelled.
 * Whichever way run exits, including by an exception, the finally block cleans up the challenge
 * activity and finishes the activity it was given.
 */
package app.text;

import androidx.appcompat.app.AppCompatActivity;

import com.nsoftware.ipworks3ds.sdk.ChallengeStatusReceiver;

public class ChallengeActivity$4 extends Thread {
    public final ChallengeActivity challengeActivity;
    public final AppCompatActivity val$activity;

    public ChallengeActivity$4(ChallengeActivity challengeActivity, AppCompatActivity appCompatActivity) {
        this.challengeActivity = challengeActivity;
        this.val$activity = appCompatActivity;
    }

    @Override // java.lang.Thread, java.lang.Runnable
    public void run() {
        try {
            GlobalState state = GlobalState.instance;
            state.ensureInitialized();
            CommandExecutor commands = state.commands;
            try {
                commands.executeCommand(StringPool.unscrambleString("", 159, 33, 62));
            } catch (WrappedTlsException e) {
                GlobalState.instance.reportError(e);
                // The early return still passes through the finally block, so cleanup and finish
                // happen even when the command fails.
                return;
            }
            // A false result is logged and stops here, so the receiver is not notified.
            if (!ChallengeActivity.performChallengeRequest(this.challengeActivity.challengeRequest)) {
                state.logInfo(StringPool.unscrambleString("", 192, 50, 0));
                return;
            }
            ErrorHandler errorHandler = state.getErrorHandler();
            try {
                ChallengeStatusReceiver receiver = errorHandler.challengeStatusReceiver;
                if (receiver != null) {
                    // The cancelled callback is reached only after the command and the challenge
                    // request have both succeeded.
                    receiver.cancelled();
                }
            } catch (NullPointerException e) {
                GlobalState.instance.logError(e.getMessage());
            }
        } finally {
            ChallengeActivity.cleanUp(this.challengeActivity);
            this.val$activity.finish();
        }
    }
}
