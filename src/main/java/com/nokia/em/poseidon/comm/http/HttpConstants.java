package com.nokia.em.poseidon.comm.http;

/**
 * The interface containing all constants used for the Poseidon HTTP server.
 */
public interface HttpConstants {

	/**
	 * Enumeration for all authentication methods.
	 */
	public enum Authentication {
		/**
		 * Reordering or inserting values changes their ordinal() and compareTo results.
		 */
		AUTHENTICATION_OFF,
		AUTHENTICATION_BASIC,
		AUTHENTICATION_DIGEST
	};
	
	/**
	 * Enumeration for all protocols.
	 */
	public enum Protocol {
		/**
		 * The value names equal PROTOCOL_SSL and PROTOCOL_TLS, so name() yields the same strings.
		 */
		SSL, TLS
	};
	
	/**
	 * The string defining protocol SSL.
	 */
	public static final String PROTOCOL_SSL                      = "SSL";
	
	/**
	 * The string defining protocol TLS.
	 */
	public static final String PROTOCOL_TLS                      = "TLS";

	/**
	 * The string defining protocol TLSv1.
	 */
	public static final String PROTOCOL_TLS_V1                   = "TLSv1";
	
	/**
	 * The string defining protocol TLSv1.2.
	 */
	public static final String PROTOCOL_TLS_V1_2                 = "TLSv1.2";

	/**
	 * The string defining a Trust Manager.
	 */
	public static final String TRUST_MANAGER_PROVIDER   = "SunX509";
	
	/**
	 * The string defining a key store type.
	 */
	public static final String KEY_STORE_TYPE                     = "JKS";
	
	/**
	 * The string defining a digest algorithm.
	 */
	public static final String CRYPTOGRAPHIC_MD5                  = "MD5";
	
	/**
	 * The string defining the HTTP scheme.
	 */
	public static final String HTTP                               = "http";
	
	/**
	 * The string defining the HTTPS scheme.
	 */
	public static final String HTTPS                              = "https";
	
	/**
	 * The default port for HTTP server.
	 */
	public static final int DEFAULT_HTTP_PORT                                      = 80;
	
	/**
	 * The string defining the domain.
	 */
	public static final String HTTP_POSEIDON_DOMAIN               = "\"/PoseidonHTTP\"";
	
	/**
	 * The string defining the realm.
	 */
	public static final String HTTP_POSEIDON_REALM                = "\"Poseidon\"";
	
	/**
	 * The string used for HTTP header - get.
	 */
	public static final String HTTP_HEADER_GET_REQUEST            = "GET";
	
	/**
	 * The string used for HTTP header - head.
	 */
	public static final String HTTP_HEADER_HEAD_REQUEST           = "HEAD";
	
	/**
	 * The string defining the supported HTTP version.
	 */
	public static final String HTTP_SUPPORTED_VERSION             = "HTTP/1.1";

	/**
	 * The string defining the digest as authentication method.
	 */
	public static final String HTTP_HEADER_DIGEST_AUTHENTICATION  = "Digest";
	
	/**
	 * The string defining the basic as authentication method.
	 */
	public static final String HTTP_HEADER_BASIC_AUTHENTICATION   = "Basic";
	
	/**
	 * The string used for HTTP header - authorization.
	 */
	public static final String HTTP_HEADER_AUTHORIZATION          = "Authorization";
	
	/**
	 * The string used for HTTP header - response.
	 */
	public static final String HTTP_HEADER_RESPONSE               = "response";
	
	/**
	 * The string used for HTTP header - content type.
	 */
	public static final String HTTP_HEADER_CONTENT_TYPE           = "Content-Type:";
	
	/**
	 * The string used for HTTP header - connection.
	 */
	public static final String HTTP_HEADER_CONNECTION             = "Connection:";
	
	/**
	 * The string used for HTTP header - content length.
	 */
	public static final String HTTP_HEADER_CONTENT_LENGTH         = "Content-Length:";
	
	/**
	 * The string used for HTTP header - server.
	 */
	public static final String HTTP_HEADER_SERVER                 = "Server:";
	
	/**
	 * The string used for HTTP header - domain.
	 */
	public static final String HTTP_HEADER_DOMAIN                 = "domain=";
	
	/**
	 * The string used for HTTP header - authenticate.
	 */
	public static final String HTTP_HEADER_WWW_AUTHENTICATE       = "WWW-Authenticate:";
	
	/**
	 * The string used for HTTP header - realm.
	 */
	public static final String HTTP_HEADER_REALM                  = "realm";
	
	/**
	 * The string used for HTTP header - cnonce.
	 */
	public static final String HTTP_HEADER_CNONCE                 = "cnonce";
	
	/**
	 * The string used for HTTP header - nonce.
	 */
	public static final String HTTP_HEADER_NONCE                  = "nonce";
	
	/**
	 * The string used for HTTP header - algorithm.
	 */
	public static final String HTTP_HEADER_ALGORITHM              = "algorithm=";
	
	/**
	 * The string used for HTTP header - nc.
	 */
	public static final String HTTP_HEADER_NC                     = "nc";
	
	/**
	 * The string used for HTTP header - nextnonce.
	 */
	public static final String HTTP_HEADER_NEXTNONCE              = "nextnonce";
	
	/**
	 * The string used for HTTP header - qop.
	 */
	public static final String HTTP_HEADER_QOP                    = "qop";
	
	/**
	 * The string used for HTTP header - rspauth.
	 */
	public static final String HTTP_HEADER_RSPAUTH                = "rspauth";
	
	/**
	 * The string used for HTTP header - OK.
	 */
	public static final String HTTP_HEADER_OK                     = "HTTP/1.1 200 OK";
	
	/**
	 * The string used for HTTP header - bad request.
	 */
	public static final String HTTP_HEADER_BAD_REQUEST            = "HTTP/1.1 400 Bad Request";
	
	/**
	 * The string used for HTTP header - unauthorized.
	 */
	public static final String HTTP_HEADER_UNAUTHORIZED           = "HTTP/1.1 401 Unauthorized";
	
	/**
	 * The string used for HTTP header - not found.
	 */
	public static final String HTTP_HEADER_NOT_FOUND              = "HTTP/1.1 404 Not Found";
	
	/**
	 * The string used for HTTP header - not implemented.
	 */
	public static final String HTTP_HEADER_NOT_IMPLEMENTED        = "HTTP/1.1 501 Not Implemented";

	/**
	 * The default password used when protecting the keystore.
	 */
	public static final char[] DEFAULT_KEYSTORE_PASSWORD = { 'P', 'L', 'A', 'C', 'E', 'H', 'O', 'L', 'D', 'E', 'R' };

	/**
	 * The relative path to the default keystore.
	 */
	public static final String DEFAULT_KEYSTORE_FILE = "com/nokia/em/poseidon/comm/http/Poseidon.jks";

	/**
	 * The system property key restricting which cipher suites are used for HTTPS.
	 */
	public static final String SYSTEM_KEY_CIPHER_SUITES = "https.cipherSuites";
}
