/*
 * Records certificates and runs one action per requested state: attaching this handler to a
 * certificate source, or reading the stored key-store entry's chain and passing each X.509
 * certificate to addCertificate. logCertificate forwards one certificate's details to the
 * listener, if set, and appends a line to certificateLog. State changes happen under the inherited
 * lock, and setState's finally block returns state to 0.
 */
package app.text;
import java.security.cert.Certificate;
import java.security.cert.X509Certificate;

public class CertificateFetcher extends BaseHandler {
	public int state = 0;
	public CertificateListener listener;

	public StringBuffer certificateLog;


	public KeyStoreEntry keyStoreEntry = null;

	
	public void logCertificate(
			byte[] certData,
			String subjectName,
			String issuerName,
			String serialNumber,
			boolean isServer
		) {
		// Read the field once, so the null check and the call see the same listener.
		CertificateListener listener = this.listener;
		if (listener != null) {
			listener.logCertificate(certData, subjectName, issuerName, serialNumber, isServer);
		}
		// Writes one tab-separated line, such as "CN=a\tCN=b\t1f\ttrue"; certificateLog must be
		// non-null here.
		certificateLog.append(
			subjectName
				+ "\t"
				+ issuerName
				+ "\t"
				+ serialNumber
				+ "\t"
				+ isServer
			+ Platform.lineSeparator()
		);
	}

	// Any failure is recorded as the pending error; the state is always reset afterwards.
	public void setState(int newState) {
		// State 0 only runs checkStatus and never takes the lock.
		if (newState == 0) {
			checkStatus();
			return;
		}


		synchronized (lock) {
			start();

			state = newState;
		}


		// Snapshot taken before the work and written back in the finally block.
		KeyStoreEntry entry = keyStoreEntry;
		try {
			switch (newState) {
			// States 1 and 4 fail at once; the outer catch stores the error.
			case 1: 
			case 4:
				throw new ProtocolException(
					null,
					702,
					StringPool.unscrambleString(
						"",
						310,
						27,
						93
					)
				);
	
	
			case 2:
				CertificateSource source = getSource();
				try {



					source.attach(this);


				} catch (Exception error) {
					throw new ProtocolException(
						null,
						274,
						StringPool.unscrambleString(
							"",
							187,
							29,
							51
						) + ProtocolException.describe(error)
					);
				}
				break;


			case 3:
				Certificate[] certificates = null;
				if (entry == null) {
					throw new ProtocolException(
						null,
						274,
						StringPool.unscrambleString(
							"",
							216,
							64,
							80
						)
					);
				} else {
					try {
						CertificateSource keySource = entry.source;
						if (keySource != null) {
							certificates = keySource.getCertificateChain(entry.identity.alias);
						}
					} catch (Exception error) {
						throw new ProtocolException(
							null,
							274,
							StringPool.unscrambleString(
								"",
								280,
								30,
								40
							) + ProtocolException.describe(error)
						);
					}
				}
				for (int i = 0; i < certificates.length; i++) {
					Certificate certificate = certificates[i];
					// Certificates of other types are skipped.
					if (certificate instanceof X509Certificate) {
						X509Certificate x509Certificate = (X509Certificate) certificate;
						String subjectName = x509Certificate.getSubjectDN().getName();
						String issuerName = x509Certificate.getIssuerDN().getName();
						// Serial number in base 16, so 255 becomes "ff".
						String serialNumber = x509Certificate.getSerialNumber().toString(16);
						byte[] certificateData = x509Certificate.getEncoded();
						addCertificate(certificateData, subjectName, issuerName, serialNumber, 0, 0);
					}
				}
				break;
			default:
				break;
			}
		} catch (Exception error) {
			setPendingError(error);
		} finally {
			// Under the lock, restore the entry and clear the state before throwPending runs.
			synchronized (lock) {
				keyStoreEntry = entry;
				state = 0;
				throwPending();
			}
		}
	}
}
