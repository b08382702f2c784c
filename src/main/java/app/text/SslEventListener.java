package app.text;

public interface SslEventListener 
{
	/** The server authentication event.
	 *
	 * Fired after the SSL server sends its certificate to the client. The event gives information on the SSL server's certificate and allows the user to indicate whether the connection should be continued.
	 */
	public void fireSSLServerAuthentication(byte[] certEncoded, String certSubject, String certIssuer, String status, boolean[] accept);

	/** The status event.
	 *
	 * Fired whenever updated status information is available.
	 */
	public void fireSSLStatus(String statusMessage);
}
