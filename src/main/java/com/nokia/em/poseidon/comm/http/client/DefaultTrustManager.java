package com.nokia.em.poseidon.comm.http.client;

import com.nokia.em.poseidon.comm.http.HttpConstants;
import com.nokia.em.poseidon.comm.http.Tools;

import java.security.KeyStore;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.ArrayList;
import java.util.Enumeration;
import java.util.List;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * A class that acts as a TrustManager. 
 * The class will be called when ever a SSL connect is established to confirm the certificate provided.
 */
public class DefaultTrustManager implements X509TrustManager {

	// The internal logger. 
	private Logger myLogger                = LogManager.getLogger(getClass());
	
	// Store for certificates.
	private KeyStore myKeyStore;
	
	// The trust manager the checks are delegated to.
	private X509TrustManager myDefaultTrustManager;
	
	// TrustStore location.
	private  String myTrustStoreFile;
	
	// Password for TrustStore.
	private  char[] myTrustStorePassword;

	/**
	 * Initializes the class.
	 * @param trustStoreFile The trust store to use.
	 * @param trustStorePassword The trust store password.
	 */
	public DefaultTrustManager(String trustStoreFile, char[] trustStorePassword) {
		// Nothing is loaded here; the store is read on first use.
		myTrustStoreFile     = trustStoreFile;
		myTrustStorePassword = trustStorePassword;
	}

	/**
	 * Not implemented.
	 */
	@Override
	public void checkClientTrusted(X509Certificate[] chain, String authType) throws CertificateException {		
	}

	/**
	 * Checks the certificate chain. 
	 * The class will be called when ever a SSL connect is established to confirm the certificate provided.
	 * @param chain The certificate chain.
	 * @param authType Authorisation type.
	 * @throws CertificateException Throws a exception if the certificate checks fails.
	 */
	@Override
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		// A failed load leaves the field null, so loading is tried again on every check.
		if (myKeyStore == null) {
			initKeyStore();
		}
		// initTrustManager also loads the key store if it is still missing.
		if (myDefaultTrustManager == null) {
			initTrustManager();
		}
		// Without a working trust manager no certificate can be verified.
		if (myDefaultTrustManager == null) {
			throw new CertificateException("Trust manager not available.");
		}
		// Certificate failures are rethrown unchanged so the handshake reports the original
		// reason.
		try {
			myDefaultTrustManager.checkServerTrusted(chain, authType);
		}catch (CertificateException certE) {
			myLogger.debug("Connection attempted with invalid certificates. ", certE);
			throw certE;
		}
		catch (Exception e) {
			myLogger.error("Exception in connection attempt.",e);
			throw new CertificateException("Certificate check failed.", e);
		}
	}

	/**
	 * Loads all the accepted issuers in the key store.
	 * @return Returns the certificates in the keystore or a empty list is list could not be loaded.
	 */
	@Override
	public X509Certificate[] getAcceptedIssuers() {
		try {
			// If loading fails, aliases() on the null store throws and an empty array is returned.
			if (myKeyStore == null) {
				initKeyStore();
			}
			List<X509Certificate> certs = new ArrayList<X509Certificate>();
			Enumeration<String> alias   = myKeyStore.aliases();
			while (alias.hasMoreElements()) {
				// A non-X.509 entry makes the cast fail, and the whole result becomes empty.
				certs.add((X509Certificate)myKeyStore.getCertificate(alias.nextElement()));
			}
			X509Certificate[] certArray = new X509Certificate[certs.size()];
			return certs.toArray(certArray);
		} catch(Exception e) {
			myLogger.error(e);
		}
		return new X509Certificate[0];
	}

	/**
	 * Loads a key store.
	 */
	private void initKeyStore() {
		try {
			// Errors are only logged; callers must cope with myKeyStore staying null.
			this.myKeyStore = Tools.loadKeyStoreFromFile(myTrustStoreFile, myTrustStorePassword);
		} catch (Exception e) {
			myLogger.error("Keystore initialization failed.",e);
		}
	}

	/**
	 * Loads the default Trust manager.
	 */
	public void initTrustManager() {
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(HttpConstants.TRUST_MANAGER_PROVIDER);
			if (myKeyStore == null) {
				initKeyStore();
			}
			if (myKeyStore == null) {
				return;
			}
			factory.init(this.myKeyStore);
			// If this cast or the factory fails, the field stays null and checkServerTrusted then
			// rejects every chain.
			this.myDefaultTrustManager = (X509TrustManager) factory.getTrustManagers()[0];
		} catch(Exception e) {
			this.myLogger.error("Trust manager initialization failed.",e);
		}
	}
}
