package app.text;

/**
 * The ProxySettings class is used to store the proxy configuration.
 */
public class ProxySettings extends CipherBase {
	public boolean locked;
	public String auth, authRealm, description, host, password, username;
	public int port, proxyType;
	public boolean remoteDns, useProxy;

	/**
	 * Create a new instance of the ProxySettings class, all string fields are initialized as empty
	 * and the port is set to 0.
	 */
	public ProxySettings() {
		locked = false;
		auth = "";
		host = "";
		password = "";
		port = 0;
		proxyType = 0;
		username = "";
		useProxy = false;
		authRealm = "";
		description = "";
		remoteDns = true;
	}

	/**
	 * Compares this instance to another object
	 * @param obj object to be checked for equality with this object
	 * @return true if obj equals this object
	 */
	@Override
	public boolean equals(Object obj) {
		if (this == obj) {
			return true;
		}
	   	if (!(obj instanceof ProxySettings))
		   return false;
		ProxySettings ps = (ProxySettings) obj;
		return auth.equals(ps.auth)
			&& host.equals(ps.host)
			&& password.equals(ps.password)
			&& username.equals(ps.username)
				&& authRealm.equals(ps.authRealm)
			&& description.equals(ps.description)
			&& useProxy == ps.useProxy
			&& port == ps.port
			&& proxyType == ps.proxyType
			&& remoteDns == ps.remoteDns;
	}

	/**
	 * gets the authentication for the proxy
	 * @return the string representation of this authentication
	 */
	public String getAuth() {
		return auth;
	}
	/**
	 * gets a value indicating whether a proxy is in use
	 * @return true if a proxy is in use
	 */
	public boolean isUseProxy() {
		return useProxy;
	}

	/**
	 * gets the host of the proxy
	 * @return host of the proxy
	 */
	public String getHost() {
		return host;
	}

	/**
	 * gets the password used to access the proxy
	 * @return the password used to access the proxy
	 */
	public String getPassword() {
		return password;
	}
	/**
	 * gets the port used to comunicate to the proxy
	 * @return the port used to comunicate to the proxy
	 */
	public int getPort() {
		return port;
	}
	/**
	 * gets the type used to comunicate to the proxy
	 * @return the type used to comunicate to the proxy
	 */
	public int getProxyType() {
		return proxyType;
	}
	/**
	 * gets the username used to access the proxy
	 * @return the username used to access the proxy
	 */
	public String getUsername() {
		return username;
	}
	/**
	 * Sets the authentication used to access the service via the proxy
	 * @param value string representation of the authentication
	 */
	public void setAuth(String value) throws ProtocolException {
		if (locked)
			throw new ProtocolException(null, 211, StringDecoder.decode("", 0, 53, 9));
		auth = value == null ? "" : value;
	}
	/**
	 * Rebuilds the authentication from the username and password.
	 */
	public final void buildAuth() {
		if (username.length() == 0 && password.length() == 0) {
			auth = "";
		} else {
			Packet packet = new Packet(null, new Object());
			packet.mode = 1;
			packet.maxSize = 65535;
			byte[] bytes = (username + "" + password).getBytes();
			String encoding = ArrayCopies.defaultEncoding;
			if (bytes == null) {
				bytes = ByteArrays.EMPTY;
			}
			packet.data = ArrayCopies.copy(bytes, 0, bytes.length);
			try {
				packet.send(2);
			} catch (ProtocolException e) {
				// ignored
			}
			auth = ArrayCopies.toText(packet.output);
		}
	}

	/**
	 * Sets the host of the proxy
	 * @param value string representation of host url
	 */
	public void setHost(String value) {
		if (locked)
			throw new ProtocolException(null, 211, StringDecoder.decode("", 53, 44, 47));
		host = value == null ? "" : value;
	}
	/**
	 * Sets the password used to access the service via the proxy
	 * @param value string representation of the password
	 */
	public void setPassword(String value) {
		if (locked)
			throw new ProtocolException(null, 211, StringDecoder.decode("", 97, 48, 27));
		password = value == null ? "" : value;
		buildAuth();
	}
	/**
	 * Sets the username used to access the service via the proxy
	 * @param value string representation of the username
	 */
	public void setUsername(String value) {
		if (locked)
			throw new ProtocolException(null, 211, StringDecoder.decode("", 233, 44, 12));
		username = value == null ? "" : value;
		buildAuth();
	}

	/**
	 * Sets the type of connection to connect to the proxy
	 * @param value int representing the type of connection
	 */
	public void setProxyType(int value){
		if (locked)
			throw new ProtocolException(null, 211, StringDecoder.decode("", 189, 44, 101));
		proxyType = value;
		// default port: 80 for type 1, 1080 otherwise
		if (port == 0 && proxyType != 0) {
			port = proxyType == 1 ? 80 : 1080;
		}
	}
	/**
	 * Sets the port used to access the proxy
	 * @param value port of the proxy to connect to
	 */
	public void setPort(int value){
		if (locked)
			throw new ProtocolException(null, 211, StringDecoder.decode("", 145, 44, 91));
		port = value;
	}
	/**
	 * Sets a value indicating whether the proxy is used
	 * @param enabled indicator
	 */
	public void setUseProxy(boolean enabled) {
		if (enabled && !ArrayCopies.isSupported(FileStreamWriter.runtimeVersionString))
			throw new ProtocolException(null, 702, StringDecoder.decode("", 277, 71, 9));
		if (locked)
			throw new ProtocolException(null, 211, StringDecoder.decode("", 348, 50, 43));
		useProxy = enabled;
	}
}
