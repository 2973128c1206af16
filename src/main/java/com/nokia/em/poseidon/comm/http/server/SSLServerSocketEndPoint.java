package com.nokia.em.poseidon.comm.http.server;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.net.ServerSocket;
import java.security.GeneralSecurityException;
import java.security.KeyStore;

import javax.net.ssl.KeyManagerFactory;
import javax.net.ssl.SSLContext;
import javax.net.ssl.SSLServerSocket;
import javax.net.ssl.TrustManagerFactory;

/**
 * An SSL end point: serves its clients over TLS with the key of its key store; when client
 * authentication is needed, clients must present a certificate trusted by the client key store.
 */
public class SSLServerSocketEndPoint extends ServerSocketEndPoint {

    private String myKeyStorePath;
    private String myKeyStorePassword;
    private String myKeyPassword;
    private boolean myNeedClientAuthentication;
    private String myClientKeyStorePath;
    private char[] myClientKeyStorePassword;

    /**
     * @param name name of the end point
     */
    public SSLServerSocketEndPoint(String name) {
        super(name);
    }

    /** @param keyStorePath path of the key store holding the server key */
    public void setKeyStorePath(String keyStorePath) {
        myKeyStorePath = keyStorePath;
    }

    /** @param keyStorePassword password of the key store */
    public void setKeyStorePassword(String keyStorePassword) {
        myKeyStorePassword = keyStorePassword;
    }

    /** @param keyPassword password of the server key */
    public void setKeyPassword(String keyPassword) {
        myKeyPassword = keyPassword;
    }

    /** @param needClientAuthentication whether clients must present a trusted certificate */
    public void setNeedClientAuthentication(boolean needClientAuthentication) {
        myNeedClientAuthentication = needClientAuthentication;
    }

    /** @param clientKeyStorePath path of the key store holding the trusted client certificates */
    public void setClientKeyStorePath(String clientKeyStorePath) {
        myClientKeyStorePath = clientKeyStorePath;
    }

    /** @param clientKeyStorePassword password of the client key store */
    public void setClientKeyStorePassword(char[] clientKeyStorePassword) {
        myClientKeyStorePassword = clientKeyStorePassword;
    }

    @Override
    protected ServerSocket createServerSocket(int port) throws IOException {
        try {
            KeyManagerFactory keyManagers = KeyManagerFactory.getInstance(KeyManagerFactory.getDefaultAlgorithm());
            keyManagers.init(loadKeyStore(myKeyStorePath, toChars(myKeyStorePassword)), toChars(myKeyPassword));
            TrustManagerFactory trustManagers = null;
            if (myClientKeyStorePath != null) {
                trustManagers = TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm());
                trustManagers.init(loadKeyStore(myClientKeyStorePath, myClientKeyStorePassword));
            }
            SSLContext context = SSLContext.getInstance("TLS");
            context.init(keyManagers.getKeyManagers(), trustManagers == null ? null : trustManagers.getTrustManagers(),
                    null);
            SSLServerSocket socket = (SSLServerSocket) context.getServerSocketFactory().createServerSocket(port);
            socket.setNeedClientAuth(myNeedClientAuthentication);
            return socket;
        } catch (GeneralSecurityException e) {
            throw new IOException("Cannot set up SSL for end point " + getName() + ": " + e.getMessage(), e);
        }
    }

    private static KeyStore loadKeyStore(String path, char[] password) throws IOException, GeneralSecurityException {
        KeyStore keyStore = KeyStore.getInstance(KeyStore.getDefaultType());
        InputStream in = new FileInputStream(path);
        try {
            keyStore.load(in, password);
        } finally {
            in.close();
        }
        return keyStore;
    }

    private static char[] toChars(String password) {
        return password == null ? null : password.toCharArray();
    }
}
