/*
 * An AlgorithmIdentifier whose base element is a nested identifier, non-strict, with its own
 * algorithm OID.
 */
package app.text;

public class SslClientConfig extends AlgorithmIdentifier {
	public BaseElement session;
	
	public SslClientConfig() {
		session = new BaseElement();

		algorithm.oid = StringConstants5.textConstant06;
		baseElement = session;
		session.baseElement.setStrict(false);
		session.algorithm.oid = StringConstants5.textConstant46;
	}
}
