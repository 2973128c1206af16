package com.nokia.em.poseidon.comm.ftp;

import java.io.Closeable;
import java.io.IOException;
import java.io.Reader;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;
import java.net.Socket;
import java.net.SocketAddress;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * <p>
 * AbstractConnection extended by DataConnection and ClientControlConnection.
 * Purpose is to provide common mechanisms for active and passive connection.
 */
public abstract class AbstractConnection {
    /** Default controll connection read timeout */
    protected static final int CTRL_CONNECTION_TIMEOUT = 2000;

    /** Socket for client identification */
    protected Socket mySocket;
    
    
    /** Timeout occurrence flag */
    protected boolean myTimeOutOccured;

    /** CR character */
    protected static char CR = (char) 13;

    /** LF character */
    protected static char LF = (char) 10;

    /** Logger */
    private Logger myLogger;

    /**
     * <p>
     * protected blank constructor used only by DataConnection constructor
     * with definied port range.
     */
    protected AbstractConnection() {
        // mySocket is left null; a subclass built this way holds no socket until it accepts one
        // itself.
        myTimeOutOccured = false;
        myLogger = LogManager.getLogger(AbstractConnection.class);
    }

    /**
     * <p>
     * Constructor to be used with ServerSocket to create ServerControlConnection.
     *
     * @param aControlSocket   connection alredy created by ServerSocket
     */
    public AbstractConnection(final Socket aControlSocket) {
        myLogger = LogManager.getLogger(AbstractConnection.class);
        mySocket = aControlSocket;
        myTimeOutOccured = false;
    }

    /**
     * <p>
     * Constructor called with specified address and port. mySocket property
     * is initialized.
     *
     * @param aAddress IP address
     * @param aPort port
     * @throws IOException when the socket can not be created
     */
    public AbstractConnection(final String aAddress, final int aPort) throws IOException {
        myLogger = LogManager.getLogger(AbstractConnection.class);
        // Resolves aAddress and connects at once, so construction blocks until the connection is
        // made or fails.
        mySocket = new Socket(aAddress, aPort);
        myTimeOutOccured = false;
    }
    
    /**
     * <p>
     * Constructor called with specified address and port. mySocket property
     * is initialized with the first free local port of the given range, or any
     * free local port if none of the range is free.
     *
     * @param aAddress IP address
     * @param aPort port
     * @param localAddr - local address to bind to
     * @param portRange - range of local ports to try
     * 
     * @throws IOException when the socket can not be created
     */
    public AbstractConnection(final InetAddress aAddress, final int aPort, final InetAddress localAddr, final PortRange portRange) throws IOException {

        myLogger = LogManager.getLogger(AbstractConnection.class);
        // Both bounds are inclusive: a range 5000..5002 tries 5000, 5001 and 5002. If start is
        // greater than end, no port is tried and the fallback below runs directly.
        for (int i=portRange.getStart(); i<=portRange.getEnd(); i++) {
            try {
                // This both binds the local port and connects to the remote side. A failure of
                // either, such as a refused connection, moves on to the next local port, so there
                // is one full attempt per port in the range.
                mySocket = new Socket(aAddress, aPort, localAddr, i);
                myLogger.debug("Bind port " + i + " to a data channel. Destination port is " + aPort);
                break;
            } catch (Exception ex) {
                myLogger.debug("Could not bind data socket for port:" +i+ " because" + ex);
            }
        }

        // Reached only when every port in the range failed. The fallback binds neither localAddr
        // nor a chosen port, so the system picks both, and any exception here leaves the
        // constructor.
        if (mySocket == null) {
            myLogger.debug("No free port on given range. As a last change try to find any free port");
            mySocket = new Socket(aAddress, aPort);
            final String message = "Opened port: " + mySocket.getLocalPort();
            myLogger.debug(message);
        }
        myTimeOutOccured = false;
    }

    /**
     * <p>
     * Closes the connection.
     */
    public void destroy() {
        // Can be called more than once, because closeSocket ignores null and the field is cleared
        // afterwards.
        closeSocket(mySocket);
        mySocket = null;
    }    

    /**
     * <p>
     * Raises a Timeout occurrence flag of the connection.
     */
    public void timeout() {
        // Only raises the flag. The read and accept loops in the subclasses check it after each
        // InterruptedIOException and then give up with a TimeOutException. Nothing in this class
        // clears it again.
        myTimeOutOccured = true;
    }

    /**
     * <p>
     * Returns socket address to which the socket associated with
     * ControlConnection or DataConnection is connected. If mySocket
     * is null method returns null.
     * 
     * @return socket address
     */
    public InetSocketAddress getSocketAddress() {
        // Returns null when there is no socket, when the socket is not connected, or when the
        // remote address is not an InetSocketAddress.
        InetSocketAddress socketAddress = null;
        if (mySocket != null) {
            final SocketAddress remoteSocketAddress = mySocket.getRemoteSocketAddress();
            if (remoteSocketAddress instanceof InetSocketAddress) {
                socketAddress = (InetSocketAddress) remoteSocketAddress;
            }
        }
        return socketAddress;
    }

    /**
     * <p>
     * Returns socket address of the address to which the socket associated
     * with ControlConnection or DataConnection is bound. If mySocket
     * is null method returns null.
     * 
     * @return socket address
     */
    public InetSocketAddress getLocalSocketAddress() {
        if (null != mySocket) {
            final SocketAddress localSocketAddress = mySocket.getLocalSocketAddress();
            if (localSocketAddress instanceof InetSocketAddress) {
                return (InetSocketAddress) localSocketAddress;
            }
        }
        return null;
    }

    /**
     * Closes the given socket. No exception is thrown.
     *
     * @param aSocket - socket that will be closed.
     */
    protected void closeSocket(final Socket aSocket) {
        // Every Throwable, Errors included, is swallowed so that cleanup in destroy continues
        // after a failed close, and a null argument does nothing. The other close helpers below
        // behave the same way.
        try {
            if (aSocket != null) aSocket.close();
        } catch (Throwable ioe) {
        }
    }

    /**
     * Closes the given server socket. No exception is thrown.
     *
     * @param aSocket - server socket that will be closed.
     */
    protected void closeServerSocket(final ServerSocket aSocket) {
        try {
            if (aSocket != null) aSocket.close();
        } catch (Throwable ioe) {
        }
    }

    /**
     * Closes the given Reader. No exception is thrown.
     *
     * @param aReader - reader that will be closed.
     */
    protected void closeReader(final Reader aReader) {
        try {
            if (aReader != null) aReader.close();
        } catch (Throwable ioe) {
        }
    }

    /**
     * Closes the given Writer. No exception is thrown.
     *
     * @param aWriter - writer that will be closed.
     */
    protected void closeWriter(final Writer aWriter) {
        try {
            if (aWriter != null) aWriter.close();
        } catch (Throwable ioe) {
        }
    }

    /**
     * Closes the given Stream. No exception is thrown.
     *
     * @param aStream - Stream that will be closed.
     */
    protected void closeStream(final Closeable aStream) {
        try {
            if (aStream != null) aStream.close();
        } catch (Throwable ioe) {
        }
    }
}
