package com.nokia.em.poseidon.comm.ftp;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.io.InterruptedIOException;
import java.io.PrintWriter;

import org.apache.logging.log4j.LogManager;

/**
 * <p>
 * ClientControlConnection used for communication with remote server.
 * Client sends FtpCommand to remote servers and receives FtpReply.
 */
public class ClientControlConnection extends AbstractConnection {
    /** Control stream reader */
    protected BufferedReader myInputStream;
    /** Control sream writer */
    protected PrintWriter myOutputStream;

    /**
     * <p>
     * Creates ClientControlConnection object.
     * 
     * @param   aAddress    server address
     * @param   aPort       server port
     * 
     * @throws  IOException If an I/O error occurs when creating the socket.
     */
    public ClientControlConnection(final String aAddress, final int aPort) throws IOException {
        // super connects the socket first; createStreams needs mySocket to be set.
        super(aAddress, aPort);
        createStreams();
   }

    /**
     * <p>
     * Sending FtpCommand
     *
     * @param  aCommand command to send to the server.  
     * 
     * @throws IOException If an I/O error occurs jin stream.
     */
    public void sendCommand(final FtpCommand aCommand) throws IOException {
        // PrintWriter does not throw on write failure. checkError also flushes the buffered text,
        // so it both sends the command and reports a broken connection. Every command ends with CR
        // LF.
        myOutputStream.print(aCommand.toString() + CR + LF);
        if (myOutputStream.checkError()) {
            throw new IOException("Connection lost");
        }
    }

    /**
     * <p>
     * Reads and parses FtpReply from remote server.
     *
     * @return   FtpReply object parsed from input stream.
     * @throws IOException reading faild
     * @throws FtpException invalid string entry 
     */
    public FtpReply readReply() throws IOException, FtpException {

        String code = "";
        String message = "";
        boolean hasMore = false;

        try {
            String str = null;
            // A read timeout surfaces as InterruptedIOException, and the read is simply retried.
            // Only timeout() raising the flag stops a silent server from keeping this loop
            // retrying.
            while (!myTimeOutOccured) {
                try {
                    str = myInputStream.readLine();
                    break;
                }
                catch (InterruptedIOException intEx) {
                }
            }
            if (myTimeOutOccured) {
                throw new TimeOutException("File transfer failed because of timeout exceeded "+ 
                                           "when reading reply from server.");                
            }
            message += str;
            // A reply line needs a three-digit code plus one separator character. "220-Welcome"
            // starts a multi-line reply, while "220 Ready" is complete. End of stream (null) and
            // short lines return null instead of throwing.
            if (null != str && str.length() >= 4) {
                code = str.substring(0, 3);
                hasMore = (str.charAt(3) == '-');
            }
            else {
                LogManager.getLogger(getClass()).warn("Server returned invalid reply code: " + str);
                return null;
            }
        }
        catch (TimeOutException te) {
            // Rethrown unchanged so callers can tell a timeout apart from other failures, which
            // are wrapped as plain IOException below.
            throw te;
        }
        catch (Throwable t) {
            throw new IOException(t.getMessage());
        }

        try {
            message = readReplyMessage(hasMore, message, code);
        }
        catch (Throwable t) {
            throw new IOException(t.getMessage());
        }
        return new FtpReply(code, message);
    }

    /**
     * <p>
     * Closes connection and destroys streams.
     */
    @Override
    public void destroy() {
        closeReader(myInputStream);
        myInputStream = null;
        closeWriter(myOutputStream);
        myOutputStream = null;
        super.destroy();
    }

    /**
     * <p>
     * Creaetes buffered reader and print writer to read control data from
     * network stream.
     * 
     * @throws IOException when stream handling problem occurs
     */
    private void createStreams() throws IOException {

        myInputStream = new BufferedReader(new InputStreamReader(mySocket.getInputStream()));
        myOutputStream = new PrintWriter(mySocket.getOutputStream());

    }

    /**
     * <p>
     * Reads reply message.
     * 
     * @throws Exception when stream handling problem occurs
     */
    private String readReplyMessage(boolean aHasMore, final String aMessage, final String aCode) throws Exception {

        String str = "";
        String lastCode="";
        boolean hasMore = aHasMore;
        final String lineBreak = System.getProperty("line.separator");
        final StringBuffer sb = new StringBuffer();
        sb.append(aMessage);

        // Lines are added until one starts with the same code followed by a space. For example,
        // "220-a", "x", "220 b" ends at the third line. Lines are joined with the platform line
        // separator.
        while (hasMore) {
            while (!myTimeOutOccured) {
                try {
                    str = myInputStream.readLine();
                    break;
                }
                catch (InterruptedIOException intEx) {
                }
            }
            if (myTimeOutOccured) {
                throw new TimeOutException("File transfer failed because of timeout exceeded "+ 
                                           "when reading reply from server.");
            }
            if (null == str) {
                throw new IOException("Connection lost");
            }
            sb.append(lineBreak);
            sb.append(str);

            if (null != str && str.length() >= 4) {
                lastCode = str.substring(0,3);
                if (lastCode.compareTo(aCode) == 0 && str.charAt(3) == ' ') {
                    hasMore=false;
                }
            }
        }
        return sb.toString();
    }
}
