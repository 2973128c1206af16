package com.nokia.em.poseidon.comm.ftp;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.OutputStream;
import java.io.OutputStreamWriter;
import java.io.Reader;
import java.io.StringReader;
import java.io.StringWriter;
import java.io.Writer;
import java.net.InetAddress;
import java.net.InetSocketAddress;
import java.net.ServerSocket;

import org.apache.logging.log4j.LogManager;
import org.apache.logging.log4j.Logger;

/**
 * <p>
 * Data Connection is channel for data transition between FTP client and server.
 * It either listens on a server socket for the other side to connect, or
 * connects to a specified address.
 */
public class DataConnection extends AbstractConnection {

    /** The socket to create for first client connection */
    private ServerSocket myServerSocket;

    /** Input stream */
    private InputStream myInputStream;

    /** Output stream */
    private OutputStream myOutputStream;

    /** Cancel data transmition */
    private boolean myCancel = false;
    
    /** Offset  */
    private long myTransferredBytes = 0;

    /** Logger */
    private Logger myLogger = LogManager.getLogger(DataConnection.class);
    
    /**
     * <p>
     * Opens a server socket on any free port and listens for client
     * connections.
     * 
     * @param  aBindAddress   local address of data channel
     * @throws IOException    occurs trying to create the server socket
     */
    public DataConnection(final InetAddress aBindAddress) throws IOException {
        // Port 0 lets the system pick a free port, and 50 is the backlog of pending connections.
        // mySocket stays null until waitForClient accepts a connection.
        myServerSocket = new ServerSocket(0, 50, aBindAddress);
    }


    /**
     * <p>
     * Opens a server socket on the first free port of the given range, or any
     * free port if none of the range is free, and listens for client connections.
     * 
     * @param  aPortRange     range of ports to try
     * @param  aBindAddress   local address of data channel
     * 
     * @throws IOException    occurs trying to create the server socket
     */
    public DataConnection(final PortRange aPortRange, final InetAddress aBindAddress) throws IOException {
        // The range is inclusive and the first port that opens wins. If none opens, or start is
        // greater than end, the system picks a port below.
        for (int i=aPortRange.getStart(); i<=aPortRange.getEnd(); i++) {
            try {
                myServerSocket = new ServerSocket(i, 50, aBindAddress);
                myLogger.debug("Using port " + i +  " as a data channel");
                break;
            } catch (Exception ex) {
                myLogger.debug("Could not open data socket for port:" +i);
            }
        }

        if (myServerSocket == null) {
            myLogger.debug("No free port on given range");
            myServerSocket = new ServerSocket(0, 50, aBindAddress);
        }
    }

    /**
     * <p>
     * This is standard constructor, which is using to create FTP data connection.
     * It is used for passive and extended passive FTP transfer modes.
     * 
     * @param  aAddress       server address
     * @param  aPort          server port
     * @throws IOException    occurs trying to create receive cocknrol socket
     */
    public DataConnection(final String aAddress, final int aPort) throws IOException {
        super(aAddress, aPort);
        createStreams();
    }

    /**
     * Connects out through a local port taken from the range, with the range handling and fallback
     * done in super; the streams are ready straight away.
     */
    public DataConnection(final InetAddress aAddress, final int aPort, final InetAddress localAddr, final PortRange portRange) throws IOException {
        super(aAddress, aPort, localAddr, portRange);
        createStreams();
    }

    /**
     * <p>
     * <code>waitForClient</code> is setting current DataConnection socket to socket dedicated
     * to communication between server and client
     * 
     * @throws IOException if is problem with stream handling
     */
    public void waitForClient() throws IOException, FtpException {
        // Acts only for the listening constructors. A connection made in a constructor has no
        // server socket, so this returns at once.
        if(myServerSocket != null) {
            // accept is retried after each InterruptedIOException, such as a socket timeout
            // raises, until timeout() sets the flag.
            while (!myTimeOutOccured) {
                try {
                    mySocket = myServerSocket.accept();
                    break;
                }
                catch (InterruptedIOException intEx) {
                }
            }
            if (myTimeOutOccured) {
                throw new TimeOutException("File transfer failed because of timeout exceeded "+ 
                                           "when reading reply from server.");                
            }
            // A listening connection has streams only after accept, so no transfer can run on it
            // before this point.
            createStreams();
        }
    }
    
    /**
     * <p>
     * Returns server socket address on which it was created (new connection was established).
     * 
     * @return server address and port
     */
    public InetSocketAddress getServerSocketAddress() {
        
        InetSocketAddress serverAddress = null;
        
        // a connected socket exists
        if (mySocket != null) {
            // Once connected, this reports the local end of the accepted or connected socket
            // rather than the listening one.
            serverAddress = (InetSocketAddress) mySocket.getLocalSocketAddress();
            return serverAddress;
        }
        
        // still listening on the server socket
        return new InetSocketAddress (myServerSocket.getInetAddress(), myServerSocket.getLocalPort());
    }

    /**
     * <p>
     * Destroys dataConnection - closes streams and socket connection
     */
    @Override
    public void destroy() {
        // Closing order is streams, then the listening socket, then the connected socket in
        // super.destroy. Every close ignores null and failures.
        closeStream(myInputStream);
        myInputStream = null;
        closeStream(myOutputStream);
        myOutputStream = null;
        closeServerSocket(myServerSocket);
        myServerSocket = null;
        super.destroy();
    }

    /**
     * <p>
     * Sets internal flag to eleminate furthe exchange of data
     * between server and client.
     */
    public void cancel() {
        myCancel = true;
    }

    /**
     * <p>
     * This method sends file from server to client.
     * 
     * @param aFile - File to send
     * @throws  IOException if stream access problem occurs
     */
    public synchronized void sendFile(final File aFile) throws IOException {
        // Cleared at the start so a cancel left over from an earlier transfer does not stop this
        // one, and cleared again in finally so a cancel cannot leak into the next.
        myCancel = false;
        final FileInputStream fileStream = new FileInputStream(aFile);
        try {
            // The copy stops at end of file or at a cancel, which is checked between 4000-byte
            // chunks; a blocked read is not interrupted by cancel. The socket stream is flushed
            // but kept open.
            copyFromStream(fileStream, myOutputStream);
        }
        catch(IOException ioEx) {
            myLogger.error("Send file failed at " + myTransferredBytes , ioEx);
            throw ioEx;
        }
        finally {
            if (myOutputStream != null) {
                myOutputStream.flush();
            }
            closeStream(fileStream);
            myCancel = false;
        }
    }

    /**
     * <p>
     * This method reads File aFile from client
     * 
     * @param aFile - specify where to write data
     * @throws  IOException if stream access problem occurs
     */
    public synchronized void readFile(final File aFile) throws IOException {
        myCancel = false;
        // FileOutputStream creates the file, or truncates an existing one, before any data
        // arrives. A failed read therefore leaves a partial or empty file.
        final FileOutputStream fileStream = new FileOutputStream(aFile);
        try {
            copyFromStream(myInputStream, fileStream);
        }
        catch(IOException ioEx) {
            myLogger.error("Read file failed at " + myTransferredBytes , ioEx);
            throw ioEx;
        }
        finally {
            fileStream.flush();
            closeStream(fileStream);
            myCancel = false;
        }
    }

    /**
     * <p>
     * This method sends String to client
     * 
     * @param aString - String to send
     * @throws  IOException if stream access problem occurs
     */
    public synchronized void sendString(final String aString) throws IOException {
        myCancel = false;
        final Reader inputStream = new StringReader(aString);
        // Uses the platform default charset. Closing this writer in finally also closes
        // myOutputStream, and with it the socket, so nothing more can be sent on this connection.
        final Writer outputStream = new OutputStreamWriter(myOutputStream);
        try {
            copyFromStream(inputStream, outputStream);
        }
        catch(IOException ioEx) {
            myLogger.error("Send string failed at " + myTransferredBytes , ioEx);
            throw ioEx;
        }
        finally {
            closeWriter(outputStream);
            closeReader(inputStream);
            myCancel = false;
        }
    }

    /**
     * <p>
     * This method reads String from client
     * 
     * @throws  IOException if stream access problem occurs
     */
    public synchronized String readString() throws IOException {
        myCancel = false;
        String string = null;
        final  StringWriter stringStream = new StringWriter();
        try {
            // Reads until the peer closes the stream, decoding with the platform default charset.
            copyFromStream(new InputStreamReader(myInputStream), stringStream);
        }
        catch(IOException ioEx) {
            myLogger.error("Read string failed at" + myTransferredBytes , ioEx);
            throw ioEx;
        }
        finally {
            string = stringStream.toString();
            closeWriter(stringStream);
        }
        return string;
    }

    /**
     * <p>
     * This method returns number of already transferred bytes
     * 
     * @return myTransferredBytes
     */
    public long getTransferredBytes() {
        return myTransferredBytes;
    }

    /**
     * <p>
     * Takes the input and output streams of the connected socket.
     * 
     * @throws IOException when stream handling problem occurs
     */
    private void createStreams() throws IOException {
        myInputStream = mySocket.getInputStream();
        myOutputStream = mySocket.getOutputStream();
    }

    /**
     * <p>
     * Reads from <code>aInputStream</code> and writes 
     * to <code>aOutputStream</code>
     * 
     * @param aInputStream
     * @param aOutputStream
     * @throws IOException
     */
    private void copyFromStream(final InputStream aInputStream, final OutputStream aOutputStream) throws IOException {
        
        // The counter restarts for every byte copy, so getTransferredBytes reports only the
        // current or last byte transfer. The char copy below never updates it.
        myTransferredBytes = 0;
        final byte[] buffer = new byte[4000];
        // read may return fewer than 4000 bytes, and only numBytes of the buffer are written.
        int numBytes = aInputStream.read(buffer);
        while((!myCancel) && (numBytes != -1)) {
            myTransferredBytes += numBytes;
            aOutputStream.write(buffer, 0, numBytes);
            numBytes = aInputStream.read(buffer);
        }
    }

    /**
     * <p>
     * Reads from <code>aInputStream</code> and writes 
     * to <code>aOutputStream</code>
     * 
     * @param aInputStream
     * @param aOutputStream
     * @throws IOException
     */
    private void copyFromStream(final Reader aInputStream, final Writer aOutputStream) throws IOException {

        final char[] buffer = new char[4000];
        int numBytes = aInputStream.read(buffer);
        while((!myCancel) && (numBytes != -1)) {
            aOutputStream.write(buffer, 0, numBytes);
            numBytes = aInputStream.read(buffer);
        }
    }
}
