/*
 * Wraps an ApiException, keeping its message and code. The cause becomes the first
 * non-ApiException in its cause chain, or null.
 */
package app.text;

public class WrappedTlsException extends Exception {
	public int errorCode;
	
	public WrappedTlsException(ApiException e) {
		super(e.getMessage(), getRootCause(e));
		
		this.errorCode = e.getCode();
	}

	/**
	 * Skips every ApiException in the cause chain and returns the first other throwable, or null
	 * if there is none.
	 */
	public static Throwable getRootCause(Throwable e) {
		while (e != null && e instanceof ApiException)
			e = e.getCause();
		
		return e;
	}

	public int getErrorCode() {
		return errorCode;
	}	
}
