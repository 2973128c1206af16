package com.nokia.em.poseidon.comm.http.client;

import com.nokia.em.poseidon.comm.common.TransferInfo;
import com.nokia.em.poseidon.comm.common.TransferListener;
import com.nokia.em.poseidon.comm.http.HttpConstants;
import com.nokia.em.poseidon.comm.http.Tools;
import com.nokia.em.poseidon.util.TextUtils;
import com.nokia.em.poseidon.util.file.IOUtils;
import com.nokia.em.poseidon.util.file.PFileOutputStream;
import com.nokia.em.poseidon.util.file.diskspace.DiskSpaceChecker;
import com.nokia.em.poseidon.util.file.diskspace.DiskSpaceException;
import com.nokia.em.poseidon.util.security.Base64;
import com.nokia.em.poseidon.util.timer.TimerService;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedOutputStream;
import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.MalformedURLException;
import java.net.ProtocolException;
import java.net.SocketException;
import java.net.URL;
import java.security.KeyManagementException;
import java.security.KeyStoreException;
import java.security.NoSuchAlgorithmException;
import java.security.UnrecoverableKeyException;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.CopyOnWriteArraySet;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.HttpsURLConnection;
import javax.net.ssl.KeyManager;
import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLSession;
import javax.net.ssl.X509TrustManager;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * HTTP client implementation
 */
public class HttpClient {
	
	private static final String FS = System.getProperty("file.separator");
	
	//Because of sometimes SocketException "No buffer space available" is thrown, reconnections are conducted.
	private static final int CONNECTION_RETRY_ATTEMPTS = 10;
	private static final int CONNECTION_RETRY_INTERVAL = 2000;
	
	private int mySocketTimeOut = 30000;
	
	protected String myHost;
	protected int myPort = HttpConstants.DEFAULT_HTTP_PORT;
	
	protected String myLocalFileName;
	
	private String myUsername;
	private String myPassword;
	private HttpConstants.Authentication myAuthentication = HttpConstants.Authentication.AUTHENTICATION_OFF;
	
	//Previous value of the https.cipherSuites system property.
	private Object myTempStoredSystemCiphersSuites;
	
	private Set<TransferListener> myListeners;
	
	private boolean myUseSecure = false;
	private X509TrustManager myTrustManager;
	private String[] myEnabledCipherSuites;
	
	protected Logger myLogger;
	
	private boolean myUseClientMode = true;
	
	private String myTrustStoreFile = "com/nokia/em/poseidon/comm/http/Poseidon.jks";
	private String myClientKeyStoreFile = "com/nokia/em/poseidon/comm/http/Poseidon.jks";
	
	private char[] myClientKeyStorePassword = HttpConstants.DEFAULT_KEYSTORE_PASSWORD;
	private char[] myTrustStorePassword = HttpConstants.DEFAULT_KEYSTORE_PASSWORD;
	
	private HttpConstants.Protocol myProtocol = HttpConstants.Protocol.TLS;
	
	private String myDirectory = System.getProperty("java.io.tmpdir") + FS;
	private boolean myEncodeFileName = true;
	
	private Map<String, FileFetcher> myFileNameToFetcher;
	
	private ProgressTimerListener myProgressListener; 
	
	private long myGetBytes;
	private TimerService myTimerService;
	private long myRequestedFileLength;
	
	private boolean myPrintStack = true;
	
	public void setPrintStack(boolean on) {
	   myPrintStack = on;
	}
	
	/**
	 * Constructor
	 * 
	 * @param host The HTTP host name
	 * @param port The HTTP host port
	 */
	public HttpClient(String host, int port) {
		myPort = port;
		myHost = host.toLowerCase();
		myLogger = LogManager.getLogger(getClass());
		myListeners = new CopyOnWriteArraySet<TransferListener>();
		myFileNameToFetcher = new ConcurrentHashMap<String, FileFetcher>();
		myTimerService = TimerService.getInstance();
		myProgressListener = new ProgressTimerListener();
	}

	/**
	 * Adds a file transfer listener
	 * 
	 * @param listener listener to add
	 */
	public void addFileTransferListener(TransferListener listener) {
		myListeners.add(listener);
	}
	
	/**
	 * Removes a file transfer listener
	 * 
	 * @param listener listener to remove
	 */
    public void removeFileTransferListener(TransferListener listener) {
    	myListeners.remove(listener);
    }
	
    /**
     * @return Set of FileTransferListeners
     */
    public Set<TransferListener> getFileTransferListeners() {
    	return myListeners;
    }
    
    /**
     * Sets the authentication mode for connecting to server
     * 
     * @param authentication Authentication mode to be used
     * 
     */
    public void setAuthentication(HttpConstants.Authentication authentication) {
    	myAuthentication = authentication;
    }
    
  
    public HttpConstants.Authentication getAuthetication() {
		return myAuthentication;
	}

	/**
     * Sets the user name to be used in case of basic/digest authentication
     * 
     * @param user user name
     */
    public void setUserName(String user) {
    	myUsername = user;
    }
    
    /**
     * Sets the base directory for files to be transferred from the server.
     * 
     * @param dir Base directory. Can either with or without separator character at the end.
     */
    public void setClientDirectory(String dir) {
    	//If the directory String is not ending with the File.separator, append it.
    	myDirectory = ((dir.lastIndexOf(FS) == dir.length() - 1) ? dir : (dir + FS));
    }

    /**
     * 
     * @return String value of the base directory for files to be transferred from the server.
     */
    public String getClientDirectory() {
    	return myDirectory;
    }
    
    /**
     * Sets the protocol usd in the communication.
     * 
     * @param protocol Protocol used in the communication (SSL, TLS)
     */
    public void setUsedProtocol(HttpConstants.Protocol protocol) {
    	myProtocol = protocol;
    }   
    
    /**
     * 
     * @return  Protocol used in the communication (SSL, TLS)
     */
    public HttpConstants.Protocol getUsedProtocol() {
    	return myProtocol;
    } 
    
	/**
	 * Sets the password to be used in case of basic/digest authentication
	 * 	
	 * @param pass password
	 */
	public void setPassword(String pass) {
		myPassword = pass;
	}
	
	/**
	 * Sets the connection secure or not
	 * 
	 * @param secure secure or unsecured connection
	 */
	public void setSecure(boolean secure) {
    	myUseSecure = secure;
    }
    
    /**
     * 
     * @return the secured state
     */
    public boolean getUseSecure() {
    	return myUseSecure;
    }

    /**
     * Enables/disables UrlEncoding of the file name.
     * UrlEncoding is enabled by default.
     * 
     * @param encode true - enable, false -disable
     */
    public void setUseUrlEncoding(boolean encode) {
		myEncodeFileName = encode;
	}

    /**
     * 
     * @return true --> encoding is enabled, false --> disabled.
     */
	public boolean getUseUrlEncoding() {
		return myEncodeFileName;
	}
	
    public void setUseClientMode(boolean clientMode) {
		this.myUseClientMode = clientMode;
	}
    
    public boolean getUseClientMode() {
		return myUseClientMode;
	}

    public void setSocketTimeOut(int timeOut) {
    	mySocketTimeOut = timeOut * 1000;
    }
    
    public int getSocketTimeOut() {
    	return mySocketTimeOut;
    }
    
    public void setEnabledCipherSuites(String[] enabledCipherSuites) {
		this.myEnabledCipherSuites = enabledCipherSuites;
	}
    
    public String[] getEnabledCipherSuites() {
		return myEnabledCipherSuites;
	}
    
    public void setKeyStoreFile(String keyStoreFile) {
		this.myTrustStoreFile = keyStoreFile;
	}
    
    /**
     * 
     * @param trustStoreFile Trust store file. Can be a file name or resource name from the class path. 
     */
    public void setTrustStoreFile(String trustStoreFile) {
    	this.myTrustStoreFile = trustStoreFile;
    }
    
    public void setKeyStorePassword(char[] password) {
		this.myTrustStorePassword = password;
	}
    
    /**
     * 
     * @param password Trust store password
     */
    public void setTrustStorePassword(char[] password) {
    	myTrustStorePassword = password;
    }
    
    /**
     * 
     * @param clientKeyStoreFile Client Key store file (for SSL authentication). Can be a file name or resource name from the class path. 
     */
    public void setClientKeyStoreFile(String clientKeyStoreFile) {
		this.myClientKeyStoreFile = clientKeyStoreFile;
	}
    
    /**
     * 
     * @param password Client key store password
     */
    public void setClientKeyStorePassword(char[] password) {
		this.myClientKeyStorePassword = password;
	}
    
    /**
	 * 
	 * @return The user name being used in case of basic/digest authentification
	 */
	public String getUserName() {
		return myUsername;
	}
	
	/**
	 * 
	 * @param trustManager X509TrustManager for SSL connections
	 */
	public void setTrustManager(X509TrustManager trustManager) {
		myTrustManager = trustManager;
	}
	
	/**
	 * @return the X509TrustManager
	 */
	public X509TrustManager getTrustManager() {
		return myTrustManager;
	}
	
	/**
	 * Fetches a file from the server to the client directory as a separate thread
	 * 
	 * @param serverFileName file name to fetch from server
	 * @param localFileName local filename for the file
	 */
	public void getFile(String serverFileName, String localFileName) {
		myLocalFileName = localFileName;
		getFile(serverFileName);
	}
	
	/**
	 * Fetches a file from the server to the loadDirectory as a separate thread
	 * 
	 * @param serverFileName file name to fetch from server
	 */
	public void getFile(final String serverFileName) {
		Thread t = new Thread("Thread " + this) {
			@Override
			public void run() {
				doGetFile(serverFileName);
			}
		};

		t.start();
	}
		
	/**
	 * Fetches a file from the server to the loadDirectory
	 * 
	 * @param serverFileName file name to fetch from server
	 * @param localFileName local filename for the file
	 * @return reference to file if transfer was successfull, otherwise null
	 */
	public File getFileSynchronously(String serverFileName, String localFileName) {
		myLocalFileName = localFileName;
		return doGetFile(serverFileName);
	}

	/**
	 * Fetches a file from the server to the loadDirectory
	 * 
	 * @param serverFileName file name to fetch from server
	 * @return reference to file if transfer was successfull, otherwise null
	 */
	public File getFileSynchronously(String serverFileName) {
		return doGetFile(serverFileName);
	}
	
    
	/**
	 * Fetches bytes from the server as a separate thread
	 * Transfer updates are sent to listeners, individual bytes are not notified on the data structure
	 * The result is sent to listeners.
	 * 
	 * @param serverFileName file name to fetch from server
	 */
	public void getByteArray(final String serverFileName) {
		Thread t = new Thread("Thread " + this) {
			@Override
	    	public void run() {
	    		getByteArraySynchronously(serverFileName);
	    	}
	    };    	
	    t.start();
	}

	/**
	 * Fetches bytes from the server
	 * Transfer updates are sent to listeners, individual are not notified on the data structure
	 * 
	 * @param serverFileName file name to fetch from server
	 * @return reference to byte[] if transfer was successfull, otherwise null
	 */
	public byte[] getByteArraySynchronously(String serverFileName) {
		ByteArrayOutputStream bao = new ByteArrayOutputStream();
		if (!doGet(serverFileName,bao,bao)) {
			return null;
		}
		
		return bao.toByteArray();
	}
		
    
	/**
	 * Cancels all ongoing get's
	 */
	public void cancel() {
		for (FileFetcher ff : myFileNameToFetcher.values()) {
			ff.cancel();
		}
	}
	
	/**
	 * Cancels ongoing get for the given fileName
	 * @param serverFileName
	 */
	public void cancel(String serverFileName) {
		FileFetcher ff = myFileNameToFetcher.get(serverFileName); 
		if (ff != null) {
			ff.cancel();	
		}
	}
	
	/**
	 * Fetches a file from server to the loadDirectory.
	 * 
	 * @param serverFileName file name to fetch from server
	 * @return reference to file if transfer was successfull, otherwise null
	 */
	protected File doGetFile(String serverFileName) {
	    
	    File transferredFile = null;
	    boolean tmpFileCreated = false;
	    File tmpFile = null;
	    
        try {

            // Create a temp file name if it was not given from external
            if (myLocalFileName == null) {
                tmpFileCreated = true;
                tmpFile = File.createTempFile("tmp", null);
                tmpFile.deleteOnExit();
                myLocalFileName = tmpFile.getName();
            }

			if (tmpFileCreated) {
				transferredFile = tmpFile;
			}  else {
				int index = myLocalFileName.lastIndexOf(FS);
				transferredFile = new File(myDirectory + (index < 0 ? myLocalFileName : myLocalFileName.substring(index)));
			}

			// The local file name applies to this fetch only
			myLocalFileName = null;

			OutputStream fileOutPutStream = new PFileOutputStream(transferredFile);

			if (!doGet(serverFileName, fileOutPutStream, transferredFile)) {
				IOUtils.deleteFile(transferredFile);
				transferredFile = null;
			}			
		}
		catch (Exception e) {
		    TransferInfo failedTransferInfo = new TransferInfo(-1L, -1.0, TransferInfo.TransferStatus.TRANSFER_ERROR, transferredFile, myUsername, null, e.getMessage());
		    failedTransferInfo.setErrorData(e);

		    notifyListeners(failedTransferInfo);
		    myLogger.error("HTTP client failed local file operation for transfer", e);
		}
		
		return transferredFile;
	}
	

	/**
	 * Fetches bytes from server.
	 * 
	 * @param serverFileName 		File name to fetch from server.
	 * @param target 				Where to write bytes in.
	 * @param transferTarget		Target context where the data is written. 
	 * @return 						true if transfer was successfull, otherwise false.
	 */
	protected boolean doGet(String serverFileName, OutputStream target, Object transferTarget) {
		FileFetcher ff = new FileFetcher();
		myFileNameToFetcher.put(serverFileName, ff);
		boolean returnValue = ff.get(serverFileName, target, transferTarget);
		myFileNameToFetcher.remove(serverFileName);
		return returnValue;
	}
	
	
	/**
	 * @param serverFile
	 * @return new {@link HttpURLConnection} based on SSL state
	 * @throws IOException
	 * @throws NoSuchAlgorithmException
	 * @throws KeyManagementException
	 * @throws UnrecoverableKeyException
	 * @throws KeyStoreException
	 * @throws	MalformedURLException
	 */
	protected HttpURLConnection createUrlConnection(String serverFile) throws IOException, NoSuchAlgorithmException, KeyManagementException,
			UnrecoverableKeyException, KeyStoreException {
		String encodedFilePath=HttpClient.this.myEncodeFileName ? TextUtils.encodeHTML(serverFile) : serverFile;
		
		HttpURLConnection myConnection = null;
	
		if (!HttpClient.this.myUseSecure) {	
			URL elementAddress = getURL("http",encodedFilePath);
			myConnection = (HttpURLConnection) elementAddress.openConnection();
			myLogger.debug ("HTTP client connecting to: " + elementAddress.toString());
		} else {
			URL elementAddress = getURL("https",encodedFilePath);

			myLogger.debug ("HTTP client connecting to: " + elementAddress.toString());
			SSLContext sslctx = getSSLContext();
			
			if (null == myTrustManager) {
				myTrustManager = new DefaultTrustManager(myTrustStoreFile, myTrustStorePassword);
			}
			
			configureEnabledCipherSuites();

			KeyManager[] keyManagers = null;
			
			//Here should always generate KeyManagers if authetication between client and server is set on.
			if (!HttpClient.this.myUseClientMode) {
				KeyManagerFactory keyManagerFactory = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());		
				keyManagerFactory.init(Tools.loadKeyStoreFromFile(myClientKeyStoreFile, myClientKeyStorePassword), myClientKeyStorePassword);
				keyManagers = keyManagerFactory.getKeyManagers();
			}
	
			sslctx.init(keyManagers, new X509TrustManager[] { myTrustManager }, null);
			HttpsURLConnection.setDefaultSSLSocketFactory(sslctx.getSocketFactory());
			HttpsURLConnection.setDefaultHostnameVerifier(new HostnameVerifier() {
				@Override
				public boolean verify(String urlHostname, SSLSession session) {
					// Asked only when the host is not one the server's certificate names: refused.
					return false;
				}
			});								
			myConnection = (HttpsURLConnection) elementAddress.openConnection();
		}

		return myConnection;
	}


	/**
	 * @param protocol	Used protocol.
	 * @param encodedFilePath 	URL encoded path.
	 * @return	URL with proper protocol.
	 * @throws MalformedURLException	If failed to create a proper URL.
	 */
	protected URL getURL(String protocol, String encodedFilePath) throws MalformedURLException {
		String host = removeHttpStarter(protocol);
		URL elementAddress = new URL(protocol, host,myPort, encodedFilePath);
		return elementAddress;
	}

	/**
	 * Remove protocol part from host if present.
	 */
	private String removeHttpStarter(String protocol) {
		String host = myHost;
		String httpStarter = protocol +"://";
		if(myHost.startsWith(httpStarter))
		{
			host = myHost.replace(httpStarter, "");
		}
		return host;
	}

	private SSLContext getSSLContext() throws NoSuchAlgorithmException {
		SSLContext sc = null;
		if (myProtocol.equals(HttpConstants.Protocol.SSL)) {
			sc = SSLContext.getInstance("SSL");
		} else {
			sc = Tools.getSSLContextWithStrongestTLSVersion();
		}
		return sc;
	}
	
	
	
	/** Enables the configured cipher suites through the https.cipherSuites system property.
	 *  The previous value of the property is stored for restoring.
	 */
	protected void configureEnabledCipherSuites() {
		if (myEnabledCipherSuites != null && myEnabledCipherSuites.length > 0) {
	    	myTempStoredSystemCiphersSuites = System.getProperty("https.cipherSuites");
	    	
	    	//Configure new ciphers
	    	StringBuilder builder = new StringBuilder();
	    	for (int i = 0; i < myEnabledCipherSuites.length;i++) {
	    		builder.append(myEnabledCipherSuites[i] + ",");
	    	}
	    	String temp = builder.substring(0,(builder.length()-1));
			System.setProperty("https.cipherSuites", temp);
	    }
	}
	
	protected void initializeConnection(HttpURLConnection connection) throws ProtocolException {
		connection.setConnectTimeout(mySocketTimeOut);
		connection.setReadTimeout(mySocketTimeOut);
		connection.setRequestMethod("GET");

		if (!myAuthentication.equals(HttpConstants.Authentication.AUTHENTICATION_OFF)) {
			connection.setRequestProperty("Authorization", getAuthenticationText() + " " +
					Base64.encodeToString(myUsername + ":" + myPassword , false));
		}
		
		if (myAuthentication.equals(HttpConstants.Authentication.AUTHENTICATION_DIGEST)) {
			connection.setRequestProperty("response", Base64.encodeToString(myUsername + ":" + myPassword , false));
		}
	}
	
	/**
	 * Resolves the authentication string.
	 */
	protected String getAuthenticationText() {
		if (myAuthentication.equals(HttpConstants.Authentication.AUTHENTICATION_BASIC)) {
			return "Basic";
		}else if (myAuthentication.equals(HttpConstants.Authentication.AUTHENTICATION_DIGEST)) {
			return "Digest";
		}else{ //off
		 return "";
		}
	}
	
	/**
	 * Notify current listeners of a transfer 
	 * 
	 * @param info
	 */
	protected void notifyListeners(TransferInfo info) {		
		for (TransferListener listener : myListeners) {
			try {
				listener.transferUpdated(info);	
			} catch (Exception e) {
				myLogger.error("Http client listener " + listener + " thrown exception ", e);
			}			
		}		
	}
	
	/**
	 * Method starts a timer, which uses callback to notify 
	 * listener about progress of file transfer.
	 */
	private void startProgressTimer() {
		
		// Note that, for every second, listener is notified
		if (null != this.myProgressListener) {
			this.myTimerService.startTimer(System.currentTimeMillis(), this.myProgressListener, 1000L, false, 0, true);
		}
	}
	
	
	/**
	 * Method stops the timer, which is responsible of notifying listeners
	 * about progress of file transfer.
	 */
	private void stopProgressTimer() {
		
		// Stop the progress timer
		if (null != this.myProgressListener) {
			this.myTimerService.stopTimer(this.myProgressListener);
		}
	}
	
	//************************************************************************
	// INNER CLASS: ProgressTimerListener
	//************************************************************************
	private class ProgressTimerListener implements ActionListener {
		
		/**
		 * Called one second intervals while the file is being transferred.
		 * 
		 * @param event The timer event.
		 */
		@Override
		public void actionPerformed(ActionEvent event) {
			HttpClient.this.notifyListeners(new TransferInfo(HttpClient.this.myRequestedFileLength, HttpClient.this.myGetBytes*100L / HttpClient.this.myRequestedFileLength, TransferInfo.TransferStatus.TRANSFER_ONGOING, null,null));			
		}
		
	}
	
	//************************************************************************
	// INNER CLASS: FileFetcher
	//************************************************************************
	
	private class FileFetcher {
		private HttpURLConnection myConnection = null;
		private InputStream myIn = null;
		private BufferedOutputStream myOut = null;
		private OutputStream myTarget = null;
		private boolean myCancelled;
		private String myServerFileName;
		
		public void cancel() {
			myCancelled = true;
			closeAll();
			restoreSystemCipherSuites();
			notifyListeners(new TransferInfo(-1L,-1.0,TransferInfo.TransferStatus.TRANSFER_CANCELLED,null, myUsername));
			myLogger.debug("Cancelled file transfer with server filename: " + myServerFileName);
		}
		
		public boolean get(String serverFileName, OutputStream target, Object transferTarget) {
			
			boolean success = true; //initially, transfer is passing well
			
			myServerFileName = serverFileName;
			myTarget = target;
			
			try {
				String fileSeparator = serverFileName.indexOf("/") == 0 ? "" : "/";

				myConnection = createUrlConnection(fileSeparator + serverFileName);
				
				initializeConnection(myConnection);
										
				createConnection();
				
				success = handleResponseCode(myConnection.getResponseCode(), refreshTarget(transferTarget));
				
				if (success) {
					myIn = myConnection.getInputStream();
					myOut = new BufferedOutputStream(target);					
					myRequestedFileLength = myConnection.getContentLength();
					checkDiskSpace(serverFileName);
					
					//Start timer, which in its turn is sent to client through listeners.
					startProgressTimer();
					
					myGetBytes = 0L;
					int c;
					while ((c = myIn.read()) >= 0 && !myCancelled) {
						myOut.write(c);
						myGetBytes++;
					}
				}
			} catch (Exception e) {
				
				if (!myCancelled) {	
				
					TransferInfo failedTransferInfo = new TransferInfo(-1L, -1.0, TransferInfo.TransferStatus.TRANSFER_ERROR, refreshTarget(transferTarget), myUsername, null, e.getMessage());
				    failedTransferInfo.setErrorData(e);
				
					notifyListeners(failedTransferInfo);
					if (myPrintStack) {
    					myLogger.error("HTTP client failed to connect to " + myHost + ":" + myPort , e);
    					success = false;
					} else {
					    myLogger.error("HTTP client failed to connect to " + myHost + ":" + myPort );
	                    success = false;
					}
				} else {
					// It is possible, that on this point transfer is cancelled, but as cancel is used to terminate ongoing transfer, 
					// it should not be flagged as progressing well on listeners.
					success = false;
				}
			} finally {
				stopProgressTimer();
				closeAll();
				restoreSystemCipherSuites();
			}
			
			if (success && !myCancelled){
				notifyListeners(new TransferInfo(-1L, -1.0, TransferInfo.TransferStatus.TRANSFER_COMPLETED, refreshTarget(transferTarget), myUsername));
				myLogger.debug("HTTP data fetched from " + myHost);
				
				if (transferTarget instanceof File) {
					myLogger.debug("Server file: " + serverFileName + ", transfer target: " + transferTarget.toString() + ", file size: " + ((File)transferTarget).length() + " bytes.");
				}
			}
			
			return (success && !myCancelled);
		}
		
		
		private void checkDiskSpace(String serverFileName) throws DiskSpaceException{
			if(myTarget instanceof PFileOutputStream) {
				File target = ((PFileOutputStream)myTarget).getDestinationFile();
				String serverFile=myHost+":"+myPort+"/"+serverFileName;
				DiskSpaceChecker.checkDiskSpaceException(target, serverFile, myRequestedFileLength);	
			}
		}
		
		private void restoreSystemCipherSuites() {
			if (myEnabledCipherSuites != null && myEnabledCipherSuites.length > 0) {
				if(myTempStoredSystemCiphersSuites != null){
					System.setProperty("https.cipherSuites", myTempStoredSystemCiphersSuites.toString());
				}		
			}
		}
		
		private void createConnection() throws Exception{
			//Because of occasional SocketException (No buffer space available) reconnecting to the server is tried.
			int i = 0;
			while(i < CONNECTION_RETRY_ATTEMPTS){
				try{
					myConnection.connect();
					break;
				}catch(SocketException e){
					//Try reconnection in exception case "No buffer space available".
					if(e.getMessage() != null && e.getMessage().contains("No buffer space available")){
						if(i < CONNECTION_RETRY_ATTEMPTS - 1){
							myLogger.debug("No buffer space available exception thrown. Try reconnection after 2000 milliseconds.");
							Thread.sleep(CONNECTION_RETRY_INTERVAL);
						}else{
							throw e;
						}
					}else{
						throw e;
					}
				}catch(Exception e){
					throw e;
				}
				
				i++;
			}
		}
		
		private Object refreshTarget(Object transferTarget) {
			if (transferTarget instanceof ByteArrayOutputStream) {
				return ((ByteArrayOutputStream) transferTarget).toByteArray();
			}
			return transferTarget;
		}
		
		/**
		 * Evaluate http response code and return is option is succesfull or not.
		 * @param responseCode	code.
		 * @param transferTarget Where data is stored.
		 * @return	true when http response is OK.
		 */
		private boolean handleResponseCode(int responseCode, Object transferTarget) {
			boolean returnValue;
			String message = null;
			TransferInfo.TransferStatus status = TransferInfo.TransferStatus.TRANSFER_ERROR;
			
			switch (responseCode) {
			case HttpURLConnection.HTTP_OK:				
				message = "HTTP URL connection OK";
				returnValue = true;
				status = TransferInfo.TransferStatus.TRANSFER_INITIALIZING;
				myLogger.debug("HTTP Server accepted request. Response code: " + responseCode);				
				break;
			case HttpURLConnection.HTTP_NOT_FOUND:				
				message = "HTTP URL connection: not found"; 
				returnValue = false;
				myLogger.error("HTTP Server doesn't have requested file. Response code: " + responseCode);
				break;
			case HttpURLConnection.HTTP_FORBIDDEN:				
				message = "HTTP URL connection: forbidden";
				returnValue = false;
				myLogger.error("HTTP client was denied to connect to " + myHost + " Response code: " + responseCode);
				break;
			case HttpURLConnection.HTTP_INTERNAL_ERROR:				
				message = "HTTP URL connection: internal error";
				returnValue = false;
				myLogger.error("Internal error in the HTTP Server. Response code: " + responseCode);
				break;
			case HttpURLConnection.HTTP_BAD_REQUEST:				
				message = "HTTP URL connection: bad request";
				returnValue = false;
				myLogger.error("Bad request response get from " + myHost + " Response code: " + responseCode);
				break;
			case HttpURLConnection.HTTP_UNAUTHORIZED:				
				message = "HTTP URL connection: unauthorized";
				returnValue = false;
				myLogger.error("Client request was unauthorized. Response code: " + responseCode);
				break;
			default:				
				message = "HTTP URL connection: unrecognized response code";
				returnValue = false;
				myLogger.error("Received a unrecognized response code: " + responseCode);
				break;
			}
			
			notifyListeners(new TransferInfo(-1L, -1.0, status, transferTarget, myUsername, Integer.valueOf(responseCode), message));
			
			return returnValue;
		}

		private void closeAll() {
			try {
				if (myIn != null) {
					myIn.close();										
				}
			} catch (IOException e) {
				myLogger.error("Failed to close the HTTPClient input stream." + e);
			}
			
			try {
				if (myOut != null) {
					myOut.close();					
				}
			} catch (IOException e) {
				myLogger.error("Failed to close the HTTPClient output stream." + e);
			} 
			
			try {
				if (myTarget != null) {
					myTarget.close();					
				}
			} catch (IOException e) {
				myLogger.error("Failed to close the HTTPClient target output stream." + e);
			} 
			
			if (myConnection != null) {
				myConnection.disconnect();	
			}
			
			
		}
	}

}
