/*
 * Downloads SiteEM.xml from a network element over HTTP or HTTPS and turns it into both a DOM
 * document and a SiteEM object model, returned together in a BTSFileGetterResult. call() sets up
 * an HttpClient with optional Basic or Digest authentication and TLS or SSL, registers this object
 * as its transfer listener, then blocks on its own monitor. transferUpdated records the downloaded
 * file or an error code in the shared result and notifies the waiting thread; cancel sets a flag
 * and notifies the same way. The request is repeated every five seconds until a non-empty file
 * arrives, cancel is called, or an error stops the loop, which happens only when the instance is
 * marked as the only poller. For secure connections this object is also the client's trust
 * manager.
 */
package com.nokia.em.launcher.necommunication.btscommunication;

import com.nokia.em.launcher.necommunication.NECommunicationErrorCode;
import com.nokia.em.launcher.necommunication.NEConnectionInformation;
import com.nokia.em.launcher.utils.XmlUtils;
import com.nokia.em.poseidon.comm.common.TransferInfo;
import com.nokia.em.poseidon.comm.common.TransferListener;
import com.nokia.em.poseidon.comm.http.HttpConstants;
import com.nokia.em.poseidon.comm.http.client.HttpClient;
import com.nokia.em.poseidon.services.cl.conf.node.SiteEM;
import com.nokia.em.poseidon.util.file.IOUtils;
import com.nokia.em.poseidon.util.xml.ObjectLoadException;
import com.nokia.em.poseidon.util.xml.ObjectLoader;

import java.io.File;
import java.io.FileInputStream;
import java.io.IOException;
import java.net.MalformedURLException;
import java.security.KeyStore;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.cert.CertificateException;
import java.security.cert.X509Certificate;
import java.util.concurrent.Callable;

import javax.net.ssl.TrustManagerFactory;
import javax.net.ssl.X509TrustManager;

import org.apache.log4j.Logger;
import org.w3c.dom.Document;

public class BTSFileGetter implements Callable<BTSFileGetterResult>,
		TransferListener, X509TrustManager {

	/**
	 * File transfer connection timeout.
	 */
	private static final int CONNECTION_TIMEOUT = 25;
	/**
	 * Milliseconds between attempts (5000 ms = 5 s), passed to wait(long), so a notify from cancel
	 * or transferUpdated ends the pause early.
	 */
	private static final int CONNECTION_RETRY_DELAY = 5000;
	/**
	 * Package that ObjectLoader resolves the XML into; the loaded root object must be a SiteEM for
	 * the site model to be set.
	 */
	private static final String SITE_DEFINITION_PACKAGE = "com.nokia.em.poseidon.services.cl.conf.node";
	/**
	 * The IP address for NE.
	 */
	private final String myIPAddress;

	/**
	 * The port of agent which is used in communication.
	 */
	private final int myPort;

	/**
	 * The protocol used for authentication.
	 */
	private final String myAuthenticationProtocol;

	/**
	 * The protocol used in secure transmission.
	 */
	private final String mySecureProtocol;

	/**
	 * The transferred site file.
	 */
	private File myFile;

	/**
	 * HttpClient instance used for file transmissions.
	 */
	private HttpClient myHttpClient;

	/**
	 * True if canceled.
	 */
	private boolean myCanceled = false;

	/**
	 * The username used in connecting, if authentication is configured, in
	 * getting agent information.
	 */
	private String myUsername;

	/**
	 * The password used in connecting, if authentication is configured, in
	 * getting agent information.
	 */
	private char[] myPassword;

	/**
	 * Logger.
	 */
	private Logger myLogger = null;

	/**
	 * The result of the file transfer.
	 */
	private BTSFileGetterResult myResult;
	
	//Transfer errors are only reported once the transfer has started initialising.
	private boolean myTransferInitialized;
	
	/**
	 * Set through setOnlyPollerInstance. When true, failure responses set myErrorOccured and so
	 * end the retry loop in call; when false, errors are only written to the result and call keeps
	 * retrying.
	 */
	private boolean myIsOnlyInstance;
	/**
	 * One of the three exits of the retry loop in call; it is changed only in transferUpdated and
	 * only while myIsOnlyInstance is true.
	 */
	private boolean myErrorOccured;

	/**
	 * Constructor.
	 * 
	 * @param neConnectionInformationImpl
	 *            connection information of the NE
	 */
	public BTSFileGetter(
			final NEConnectionInformation neConnectionInformationImpl) {
		myLogger = Logger.getLogger(this.getClass());
		myResult = new BTSFileGetterResult();
		myResult.setNEConnectionInformation(neConnectionInformationImpl);
		myIPAddress = neConnectionInformationImpl.getIPAddress();
		myPort = neConnectionInformationImpl.getPort();
		// Null protocols become "" so the equalsIgnoreCase checks in call cannot throw, and ""
		// means no authentication or no secure protocol.
		myAuthenticationProtocol = neConnectionInformationImpl
				.getAuthenticationProtocol() == null ? ""
				: neConnectionInformationImpl.getAuthenticationProtocol();
		mySecureProtocol = neConnectionInformationImpl.getSecureProtocol() == null ? ""
				: neConnectionInformationImpl.getSecureProtocol();
		myUsername = neConnectionInformationImpl.getUserName();
		myPassword = neConnectionInformationImpl.getPassword();

	}

	/**
	 * {@inheritDoc}
	 */
	public BTSFileGetterResult call() {
		// Reset on each run so that a TRANSFER_ERROR arriving before TRANSFER_INITIALIZING is
		// ignored by transferUpdated.
		myTransferInitialized = false;
		myLogger.debug(this.toString() + ":  Initialising file transfer.");

		myHttpClient = new HttpClient(myIPAddress, myPort);
		myHttpClient.setUseUrlEncoding(false);
		myHttpClient.setSocketTimeOut(CONNECTION_TIMEOUT);

		if (myAuthenticationProtocol.equalsIgnoreCase("Basic")) {
			myLogger.debug(this.toString()
					+ ":  Initialising basic authentication.");
			myHttpClient
					.setAuthentication(HttpConstants.Authentication.AUTHENTICATION_BASIC);
			myHttpClient.setUserName(myUsername);
			// Needs a non-null password whenever Basic or Digest is configured, since new String
			// on a null char array throws NullPointerException.
			myHttpClient.setPassword(new String(myPassword));
		}
		if (myAuthenticationProtocol.equalsIgnoreCase("Digest")) {
			myLogger.debug(this.toString()
					+ ": Initialising digest authentication.");
			myHttpClient
					.setAuthentication(HttpConstants.Authentication.AUTHENTICATION_DIGEST);
			myHttpClient.setUserName(myUsername);
			myHttpClient.setPassword(new String(myPassword));
		}
		// Any other non-empty value is only logged; the transfer then goes ahead without
		// setSecure.
		if (mySecureProtocol.equalsIgnoreCase("TLS")) {
			initSecure("TLS");
		} else if (mySecureProtocol.equalsIgnoreCase("SSL")) {
			initSecure("SSL");
		} else if (!"".equals(mySecureProtocol)) {
			myLogger.error(
					"Not supported secure protocol: " + mySecureProtocol);
		}

		// Registered before the first getFile so no transfer event of this run is missed.
		myHttpClient.addFileTransferListener(this);

		while (myFile == null && !myCanceled && !myErrorOccured) {
			// The monitor is held across getFile and wait. When the client reports on another
			// thread, transferUpdated blocks on this monitor until wait releases it, so its notify
			// cannot be lost.
			synchronized (this) {
				try {
					myLogger.debug(this.toString() + ": "
							+ "Started file transfer of: " + "/"
							+ "SiteEM.xml" + ": ");
					myHttpClient.getFile("/SiteEM.xml");
					myLogger.debug(this.toString()
							+ ": Waiting for file transfer result.");
					// Untimed wait, ended by the notify in transferUpdated (any status other than
					// ongoing or initializing) or in cancel.
					this.wait();
				} catch (InterruptedException ie) {
					myLogger.debug(this.toString()
							+ ": Waiting for file transfer result interrupted.");
				}

				// Reached after a failed attempt with no stop condition, for example a 404 while
				// not the only instance. The thread pauses for the retry delay before the loop
				// issues getFile again.
				if (myFile == null && !myCanceled && !myErrorOccured) {
					try {
						myLogger.debug(this.toString()
								+ ": Waiting for next attempt to transfer file.");
						this.wait(CONNECTION_RETRY_DELAY);
					} catch (InterruptedException ie) {
						myLogger.debug(this.toString()
								+ ": Waiting for next attempt to transfer file interrupted.");
					}
				}
			}
		}

		// myFile is null here only after a cancel or a stopping error; the result then carries the
		// code set earlier.
		if (myFile != null) {
			try {
				myLogger.debug(this.toString()
						+ ": Trying to parse file.");
				// Both parsers read the same temporary file, so deletion comes after both succeed.
				myResult.setDocument(parseDocument());
				myResult.setSiteEM(parseNetworkElements());
				myLogger.debug(this.toString()
						+ ": File parsed successfully.");
                
                if (IOUtils.delFile(myFile)) {
                	myLogger.debug(this.toString()
    						+ ": Temp File deleted successfully.");
                } else {
                	myLogger.debug(this.toString()
    						+ ": Temp File deleted failed.");
                }
				
			} catch (Exception e) {
				// Any exception from either parser, including XSD validation and ObjectLoader
				// failures, is reported as VERSIONINFO_UNREADABLE.
				myResult.setNECommunicationErrorCode(
						NECommunicationErrorCode.VERSIONINFO_UNREADABLE);
				myLogger.error(this.toString() + ": Parsing file failed.", e);

			}
			// In case the DOMParser say that the doc is valid(no parsing
			// exception) but it can't
			// be parsed any further.
			if(myResult.getDocument() == null){
				myResult.setNECommunicationErrorCode(
						NECommunicationErrorCode.VERSIONINFO_UNREADABLE);
			}
		}

		// The listener is removed and the client cancelled before returning, so later transfer
		// events no longer reach this instance.
		myHttpClient.removeFileTransferListener(this);
		myHttpClient.cancel();

		return myResult;
	}
	/**
	 * Reads the whole file into an array sized by its length, decodes it as UTF-8 and has XmlUtils
	 * parse it against SiteEM.xsd.
	 */
	private Document parseDocument() throws IOException {
		String fileContent = null;

		FileInputStream fis = new FileInputStream(myFile);
		byte[] byteArray = new byte[(int) myFile.length()];
		fis.read(byteArray);
		fis.close();

		fileContent = new String(byteArray, "UTF-8");

		myLogger.debug("Parsing: " + fileContent);
		
		return XmlUtils.getInstance().parseDoc(fileContent,
						"SiteEM.xsd");
	}
	
	/**
	 * A root object of another type yields null instead of an exception; load and URL errors are
	 * logged and rethrown so call can map them to VERSIONINFO_UNREADABLE.
	 */
	private SiteEM parseNetworkElements() throws ObjectLoadException,
			MalformedURLException {
		ObjectLoader loader = new ObjectLoader(SITE_DEFINITION_PACKAGE);

		try {
			Object o = loader.loadObject(myFile.toURI().toURL());
			if(!(o instanceof SiteEM)){
				return null;
			}
			return (SiteEM) o;
		} catch (ObjectLoadException e) {
			myLogger.error("Site model parsing failed. ", e);
			throw e;
		} catch (MalformedURLException e) {
			myLogger.error("Site model parsing failed. ", e);
			throw e;
		}
	}
	
	/**
	 * {@inheritDoc}
	 */
	public void transferUpdated(final TransferInfo info) {

		// The response code is parsed from its string form. A 200 or 202 clears the error code,
		// and when this is the only instance it clears myErrorOccured; 404 and 401 set
		// FILE_NOT_FOUND or UNAUTHORIZED; any other code leaves the result unchanged. Example:
		// "401" sets UNAUTHORIZED, and as the only instance the loop ends after the notify below.
		if (info.getProtocolResponseCode() != null) {
			try {
				int code = Integer.parseInt(String.valueOf(info
						.getProtocolResponseCode()));
				if (code == 200 || code == 202) {
					myResult.setNECommunicationErrorCode(null);
					if(myIsOnlyInstance){
						myErrorOccured = false;
					}
				} else if (code == 404) {
					myResult.setNECommunicationErrorCode(
							NECommunicationErrorCode.FILE_NOT_FOUND);
					if(myIsOnlyInstance){
						myErrorOccured = true;
					}
				} else if (code == 401) {
					myResult.setNECommunicationErrorCode(
							NECommunicationErrorCode.UNAUTHORIZED);
					if(myIsOnlyInstance){
						myErrorOccured = true;
					}
				} 
			} catch (final NumberFormatException nfe) {
				myLogger.error("Malformed Http response code.", nfe);
			}
		}
		
		// From this point, TRANSFER_ERROR events count as failures.
		if (info.getTransferStatus() == TransferInfo.TransferStatus.TRANSFER_INITIALIZING) {
			myTransferInitialized = true;
		}

		if (info.getTransferStatus() == TransferInfo.TransferStatus.TRANSFER_COMPLETED) {
			
			File tmp = info.getFile();
			
			// An empty download counts as unreadable; myFile stays null, so call retries unless
			// this is the only instance.
			if (tmp.length() > 0) {				
				myFile = info.getFile();
				myLogger.debug(this.toString()
						+ ": File transferred successfully.");
				myResult.setNECommunicationErrorCode(null);
			} else {
				myLogger.error(this.toString()
						+ ": File transfer failed: empty siteEM.xml file.");
				myResult.setNECommunicationErrorCode(
						NECommunicationErrorCode.VERSIONINFO_UNREADABLE);
				if(myIsOnlyInstance){
					myErrorOccured = true;
				}
			}		

		} else if (info.getTransferStatus() == TransferInfo.TransferStatus.TRANSFER_ERROR && myTransferInitialized) {

			myLogger.error(this.toString()
					+ ": File transfer failed: " + info.getInfoMessage());
			myResult.setNECommunicationErrorCode(
					NECommunicationErrorCode.CANNOT_CONNECT_TO);
			if(myIsOnlyInstance){
				myErrorOccured = true;
			}
		}

		// Wakes call on completion, error or any other final status; ongoing and initializing
		// events do not, so the waiting thread sleeps through progress updates.
		if (!(info.getTransferStatus() == TransferInfo.TransferStatus.TRANSFER_ONGOING ||
				info.getTransferStatus() == TransferInfo.TransferStatus.TRANSFER_INITIALIZING)) {
			synchronized (this) {
				this.notify();
			}
		}
	}

	/**
	 * Cancels the file transfer.
	 */
	public void cancel() {
		myLogger.debug(this.toString() + ": Canceling.");

		synchronized (this) {
			// Flag and code are set under the monitor before notify, so the woken loop in call
			// sees myCanceled and exits from either wait.
			myCanceled = true;
			myResult.setNECommunicationErrorCode(
					NECommunicationErrorCode.CANCELLED);
			this.notify();
		}
	}

	/**
	 * @return true if canceled.
	 */
	public boolean isCanceled() {
		return myCanceled;
	}

	@Override
	public String toString() {
		// Used as the prefix of every log message of this instance: object identity plus address,
		// port and protocols, with no username or password.
		final StringBuffer stringBuffer = new StringBuffer();

		stringBuffer.append(super.toString());
		stringBuffer.append(" ");
		stringBuffer.append("IPAddress: ");
		stringBuffer.append(myIPAddress);
		stringBuffer.append(", Port: ");
		stringBuffer.append(myPort);
		stringBuffer.append(", SecureProtocol: ");
		stringBuffer.append(mySecureProtocol);
		stringBuffer.append(", AuthenticationProtocol: ");
		stringBuffer.append(myAuthenticationProtocol);

		return stringBuffer.toString();
	}


	/**
	 * Read by transferUpdated on each event, so setting it before call makes it apply to the whole
	 * run.
	 */
	public void setOnlyPollerInstance(boolean isOnly){
		myIsOnlyInstance = isOnly;
	}
	
	/**
	 * The protocol string must match an HttpConstants.Protocol constant name for valueOf; passing
	 * this as trust manager makes checkServerTrusted below decide on the server certificate.
	 */
	private void initSecure(String protocol) {
		myLogger.debug(this.toString() + ": Initialising " + protocol
				+ " protocol.");

		myHttpClient.setClientDirectory(System
				.getProperty("java.io.tmpdir"));
		myHttpClient.setSecure(true);
		myHttpClient.setUsedProtocol(HttpConstants.Protocol
				.valueOf(protocol));
		myHttpClient.setUseClientMode(true);
		myHttpClient.setTrustManager(this);
	}



	// The network element's certificate is checked by the JDK's default trust manager (the trust
	// store that javax.net.ssl.trustStore names, else the JDK's cacerts).
	public void checkClientTrusted(X509Certificate[] chain, String authType) {	
	}

	/**
	 * A fresh default factory is built on each check; init with a null KeyStore loads the default
	 * trust store, and its first trust manager is used as the X509 one. A missing algorithm or
	 * keystore becomes a CertificateException, so the handshake fails instead of continuing.
	 */
	public void checkServerTrusted(X509Certificate[] chain, String authType) throws CertificateException {
		try {
			TrustManagerFactory factory = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
			factory.init((KeyStore) null);
			((X509TrustManager) factory.getTrustManagers()[0]).checkServerTrusted(chain, authType);
		} catch (NoSuchAlgorithmException | KeyStoreException e) {
			throw new CertificateException("No trust manager to check the certificate.", e);
		}
	}

	/**
	 * An empty array, so no certificate issuers are advertised.
	 */
	public X509Certificate[] getAcceptedIssuers() {
		return new X509Certificate[0];
	}

}
