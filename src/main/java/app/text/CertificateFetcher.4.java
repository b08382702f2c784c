/*
 * Collects certificate log output: logEntry forwards each entry to the listener and appends a
 * tab-separated line to logBuffer under lock, log passes messages at or below level, and
 * checkStatus records a pending protocol error when state is nonzero.
 */
package app.text;

public class CertificateFetcher extends BaseHandler {
    public int state = 0;
    public StringBuffer logBuffer;
    public int level;
    public CertificateListener listener;

    public void checkStatus() {
        synchronized (lock) {
            if (state != 0) {
                setPendingError(new ProtocolException(null, 301,
                        StringPool.unscrambleString("", 19, 12, 12)));
            }
        }
    }

    public void logEntry(byte[] digest, String str, String str2, String str3, int severity, int currentTime) {
        synchronized (lock) {
            CertificateListener current = listener;
            if (current != null) {
                current.logEntry(digest, str, str2, str3, severity, currentTime);
            }

            logBuffer.append(str + "\t");
            logBuffer.append(str2 + "\t");
            logBuffer.append(str3 + "\t");
            // Severity and time are written in hexadecimal, so a severity of 255 appears as "ff".
            logBuffer.append(Integer.toHexString(severity) + "\t");
            logBuffer.append(Integer.toHexString(currentTime) + Platform2.lineSeparator());
        }
    }

    public void log(int level, String message, String stack) {

        // Messages above the configured level are dropped: with level 2, a level-3 message returns
        // here.
        if (level > this.level) {
            return;
        }

        // Only one trailing CRLF is removed.
        if (message.endsWith("\r\n")) {
            message = message.substring(0, message.length() - 2);
        }

        CertificateListener current = listener;
        if (current != null) {
            current.fireLog(level, message, stack);
        }
    }
}
