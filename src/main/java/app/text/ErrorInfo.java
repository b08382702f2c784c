/*
 * Immutable error record that answers the SDK's ErrorMessage accessors from four strings fixed at
 * construction.
 */
package app.text;

import com.nsoftware.ipworks3ds.sdk.event.ErrorMessage;

public class ErrorInfo implements ErrorMessage {
    public final String code;
    public final String description;
    public final String details;
    public final String transactionId;

    /**
     * The arguments come in the order transactionId, code, description, details, which differs
     * from the order the fields are declared in.
     */
    public ErrorInfo(String transactionId, String code, String description, String details) {
        this.transactionId = transactionId;
        this.code = code;
        this.description = description;
        this.details = details;
    }

    @Override
    public String getErrorCode() {
        return this.code;
    }

    @Override
    public String getErrorDescription() {
        return this.description;
    }

    @Override
    public String getErrorDetails() {
        return this.details;
    }

    @Override
    public String getTransactionID() {
        return this.transactionId;
    }

    @Override
    public String toString() {
        // The format pattern comes from SdkUtils and gets the four fields as arguments in the
        // order transaction id, code, description, details.
        return String.format(SdkUtils.unscrambleString("", 0, 62, 75), new Object[]{this.transactionId, this.code, this.description, this.details});
    }
}
