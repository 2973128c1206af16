/*
 * Serves one requested file per connection over a socket. run reads the request through the
 * inherited receive. processHTTPMessage parses the request line and sends it either to sendFile or
 * to an error response, and each path queues exactly one header in myMessageBuffer through send.
 * run then writes that header, streams the opened file if there is one, and closes the file,
 * output stream and socket. While writing, ProgressTimerListener is driven by the timer service
 * and reports a percentage built from mySendBytes and myRequestedFileLength, so the per-request
 * fields are shared between the writing thread and the timer callback.
 */
package com.nokia.em.poseidon.comm.http.server;

import com.nokia.em.poseidon.comm.common.TransferInfo;
import com.nokia.em.poseidon.comm.http.HttpConstants;
import com.nokia.em.poseidon.util.TextUtils;
import com.nokia.em.poseidon.util.timer.TimerService;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.BufferedInputStream;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.net.SocketException;
import java.util.ArrayList;
import java.util.List;

import org.apache.logging.log4j.LogManager;

/**
 * A complete simple http file server
 */
public class FileHandler extends AbstractHandler {
    // property strings
    protected static final String FS = System.getProperty("file.separator");

    // special characters
    protected static final String ROW_CHANGE = "\r\n";

    // file type identifiers
    protected static final String FILE_TYPE_HTM = ".htm";
    protected static final String FILE_TYPE_HTML = ".html";
    protected static final String FILE_TYPE_TXT = ".txt";
    protected static final String FILE_TYPE_JPG = ".jpg";
    protected static final String FILE_TYPE_JPEG = ".jpeg";
    protected static final String FILE_TYPE_GIF = ".gif";
    protected static final String FILE_TYPE_JNLP = ".jnlp";
    protected static final String FILE_TYPE_JAR = ".jar";

    // file type descriptions (http)
    protected static final String FILE_TYPE_DESCRIPTION_HTML = "text/html";
    protected static final String FILE_TYPE_DESCRIPTION_GIF = "image/gif";
    protected static final String FILE_TYPE_DESCRIPTION_JPEG = "image/jpeg";
    protected static final String FILE_TYPE_DESCRIPTION_JNLP = "application/x-java-jnlp-file";
    protected static final String FILE_TYPE_DESCRIPTION_JAR = "application/java-archive";
    /**
     * Fallback type that getContent uses for any name matching none of the extensions above.
     */
    protected static final String FILE_TYPE_DESCRIPTION_STREAM = "application/octet-stream";

    // variables
    protected List<byte[]> myMessageBuffer = new ArrayList<byte[]>();
    /**
     * Only copied across in clone within this class; it starts as authentication off.
     */
    protected HttpConstants.Authentication myAuthentication = HttpConstants.Authentication.AUTHENTICATION_OFF;
    /**
     * Requested names are appended to this directory with FS, so it roots every file lookup.
     */
    protected String myDirectory = System.getProperty("user.home");
    protected String myCurrentRequestedFile;
    /**
     * Set only by loadText, so a HEAD request keeps the current value, which is 0 unless loadText
     * ran before. It serves as both Content-Length and the progress denominator; file sizes above
     * Integer.MAX_VALUE keep only their low 32 bits through intValue.
     */
    protected int myRequestedFileLength;
    /**
     * Non-null only after a GET for a servable file; run uses it to decide whether to write a
     * body, then closes and nulls it.
     */
    protected InputStream myRequestedFileInputStream;
    protected File myRequestedFile;

    private boolean myDecodeFileName = true;

    /**
     * Also the key that stopTimer uses to find this handler's timer.
     */
    private ProgressTimerListener myProgressListener;

    /**
     * Counts header bytes plus body bytes written, and is read by the timer callback as the
     * progress numerator.
     */
    private long mySendBytes;

    /**
     * The service is shared through getInstance; run's finally and close both set this to null, so
     * an instance can run only once.
     */
    private TimerService myTimerService;

    /**
     * Default constructor
     */
    public FileHandler() {
        myLogger = LogManager.getLogger(this.getClass());
        myLogger.debug("Created file handler for HTTP server.");

        myTimerService = TimerService.getInstance();
        myProgressListener = new ProgressTimerListener();
    }

    /**
     *
     * @see com.nokia.em.poseidon.comm.http.server.Handler#setServerHomeDirectory(java.lang.String)
     */
    @Override
    public void setServerHomeDirectory(String directory) {
        myDirectory = directory;
    }

    /**
     * Returns server directory
     */
    public String getServerDirectory() {
        return myDirectory;
    }

    /**
     * Method to set file name decoding on / off
     *
     * @param decode
     */
    public void setUseUrlDecoding(boolean decode) {
        myDecodeFileName = decode;
    }

    /**
     * Method to query if file name decoding is being used
     */
    public boolean getUseUrlDecoding() {
        return myDecodeFileName;
    }

    /**
     * @see com.nokia.em.poseidon.comm.http.server.AbstractHandler#run()
     */
    @Override
    public void run() {
        try {
            // If receive throws, nothing is queued, so remove(0) below throws
            // IndexOutOfBoundsException, which the generic catch logs before the finally block
            // closes everything.
            processHTTPMessage(receive());
        } catch (Exception e) {
            myLogger.debug("Failed to receive HTTP message: ", e);
        }

        byte[] messageHeaderArray;

        try {
            myLogger.trace("Write HTTP header to socket outputStream ");
            // Each path through processHTTPMessage queues exactly one header, so only index 0 is
            // ever written.
            messageHeaderArray = myMessageBuffer.remove(0);

            // report transfer progress periodically while sending
            startProgressTimer();

            myOutputStream.write(messageHeaderArray, 0, messageHeaderArray.length);
            // The counter restarts at the header length, so progress includes header bytes.
            mySendBytes = messageHeaderArray.length;
            myLogger.debug(new String(messageHeaderArray));

            myLogger.trace("Start writing message to socket outputStream ");

            // write message body
            if (myRequestedFileInputStream != null) {
                // read
                readInputStream();
                // Copies in 4096-byte chunks until read returns -1 at end of file.
                byte[] buf = new byte[4096];
                int length = 0;
                while ((length = myRequestedFileInputStream.read(buf)) > 0) {
                    myOutputStream.write(buf, 0, length);
                    mySendBytes += length;
                }
            }

            // Flushing before the completion notice means listeners hear of completion only after
            // the bytes have left the buffer.
            myOutputStream.flush();

            myLogger.debug("File transfer completed.");
            // This stops the timer on the success path only; the finally block stops it again to
            // cover the failure paths.
            stopProgressTimer();

            // notify transfer finished
            notifyListeners(new TransferInfo(messageHeaderArray.length, 1.0,
                    TransferInfo.TransferStatus.TRANSFER_COMPLETED, myRequestedFile, ""));

        } catch (NullPointerException npe) {
            // A null myOutputStream surfaces here as a NullPointerException. Each catch returns,
            // but the finally block below still runs.
            myLogger.error("HTTP server is not started yet. " + npe);
            return;
        } catch (SocketException se) {
            myLogger.error("Socket exception when server is writing to socket. Client has probably closed socket. "
                    + se);
            return;
        } catch (Exception e) {
            myLogger.error(e);
            return;
        } finally {
            // Release resources
            myLogger.trace("Close fileInputStream, outputStream and socket.");
            // Runs after success and after every caught failure. Each resource is closed in its
            // own try, so a failing close does not skip the ones after it.
            if (myRequestedFileInputStream != null) {
                try {
                    myRequestedFileInputStream.close();
                } catch (IOException e) {
                    myLogger.error("Requested file input stream closing failed. " + e);
                }
                myRequestedFileInputStream = null;
            }

            if (myOutputStream != null) {
                try {
                    myOutputStream.close();
                } catch (IOException e) {
                    myLogger.error("Socket output stream closing failed. " + e);
                }
                myOutputStream = null;
            }
            if (mySocket != null) {
                try {
                    mySocket.close();
                } catch (IOException e) {
                    myLogger.error("Socket closing failed. " + e);
                }
                mySocket = null;
            }
            // The timer is stopped unconditionally, since the earlier stopProgressTimer is skipped
            // whenever writing throws.
            myTimerService.stopTimer(myProgressListener);
            myTimerService = null;
        }
    }

    /**
     * Used to process a received HTTP message
     */
    protected void processHTTPMessage(String message) {
        String tempMessage = message;

        // A null or empty request leads to the 400 branch.
        if (tempMessage != null && !"".equalsIgnoreCase(tempMessage)) {
            // Removing CR and turning LF into spaces joins all header lines into one. For example,
            // "GET /a.txt HTTP/1.1\r\nHost: h" becomes "GET /a.txt HTTP/1.1 Host: h".
            tempMessage = tempMessage.replaceAll("\r", "");
            tempMessage = tempMessage.replaceAll("\n", " ");
            tempMessage = tempMessage.trim();

            // GET needs a leading slash, while any text beginning with "HEAD" counts as HEAD.
            if (tempMessage.startsWith("GET /") || tempMessage.startsWith("HEAD")) {
                boolean head = tempMessage.startsWith("HEAD");
                // The path is the text between the first space and "HTTP/1.1", trimmed, so the
                // example yields "/a.txt". With no literal "HTTP/1.1", indexOf returns -1,
                // substring throws, and run logs the exception with nothing queued.
                sendFile(head, tempMessage.substring(tempMessage.indexOf(" "), tempMessage.indexOf("HTTP/1.1")).trim());
            } else {
                // Every other method gets a 501 header with an empty body.
                send(createResponse("HTTP/1.1 501 Not Implemented"));
            }
        } else {
            myLogger.error("The client request to the server used improper syntax. Send HTTP Bad Request 400: Not"
                    + " Implemented.");
            notifyListeners(new TransferInfo(-1, -1, TransferInfo.TransferStatus.TRANSFER_ERROR, null, null, 400,
                    "HTTP not implemented"));
            send(createResponse("HTTP/1.1 400 Bad Request"));
        }
    }

    /**
     * Sends a file from the server to the remote client
     *
     * @param fileName
     *            The name of the file
     */
    protected void sendFile(boolean head, String fileName) {
        String content;
        String decodedFileName = fileName;

        if (myDecodeFileName) {
            decodedFileName = TextUtils.decodeHTML(fileName);
        }

        // The content type comes from the decoded name and is used only in the 200 header.
        content = getContent(decodedFileName);
        myCurrentRequestedFile = decodedFileName;

        // The name keeps its leading slash, so a directory "/srv" and the request "/a.txt" give
        // the path "/srv//a.txt" when FS is "/".
        myRequestedFile = new File(myDirectory + FS + decodedFileName);
        boolean doesExist = myRequestedFile.exists();
        boolean isReadable = myRequestedFile.canRead();
        // Names containing ".." or ":" go to the 404 branch even if the file exists.
        boolean hasTwoDots = decodedFileName.indexOf("..") >= 0;
        boolean hasColon = decodedFileName.indexOf(":") >= 0;
        boolean isDirectory = myRequestedFile.isDirectory();

        if ((doesExist) && (isReadable) && !hasTwoDots && !hasColon && !isDirectory) {

            // A HEAD request opens no stream, so run writes only the header.
            if (!head) {
                // loadText returns null if opening fails; the header below still carries the file
                // length.
                myRequestedFileInputStream = loadText(myRequestedFile);
            }
            // notify status after file reading and before response
            notifyListeners(new TransferInfo(myRequestedFileLength, 0.0,
                    TransferInfo.TransferStatus.TRANSFER_INITIALIZING, myRequestedFile, null, 200, "HTTP URL connection OK"));

            // getContent begins with CRLF, so this yields "HTTP/1.1 200 OK\r\nContent-Type:
            // text/html\r\nContent-Length: 512\r\n\r\n" for a 512-byte .htm file.
            StringBuilder builder = new StringBuilder();
            builder.append("HTTP/1.1 200 OK");
            builder.append(content);
            builder.append(ROW_CHANGE);
            builder.append("Content-Length: ");
            builder.append(myRequestedFileLength);
            builder.append(ROW_CHANGE);
            builder.append(ROW_CHANGE);

            send(builder.toString());
            // Inherited status field, set only on the 200 path in this class.
            this.myResponseCode = 200;
            myLogger.debug("Created header");

        } else if (doesExist && isDirectory) {
            myLogger.error("Client requests directory" + myRequestedFile.getPath()
                    + ". Directory requests are not supported.");
            notifyListeners(new TransferInfo(-1, -1, TransferInfo.TransferStatus.TRANSFER_ERROR, myRequestedFile, null,
                    501, "HTTP not implemented"));
            send(createResponse("HTTP/1.1 501 Not Implemented"));
        } else {
            // This branch covers missing or unreadable files and names containing ".." or ":". The
            // flags are logged to show which check failed.
            String properties = String.format("exists:%s, canRead:%s, no2Dots:%s, noColon:%s, notDir:%s", doesExist,
                    isReadable, !hasTwoDots, !hasColon, !isDirectory);
            myLogger.error("File " + myRequestedFile.getPath() + " not found. Flags: " + properties);
            notifyListeners(new TransferInfo(-1, -1, TransferInfo.TransferStatus.TRANSFER_ERROR, myRequestedFile, null,
                    null, "HTTP URL connection not found"));
            send(createResponse("HTTP/1.1 404 Not Found"));
        }
    }

    /**
     * Gets the content type for a request of a file
     *
     * @param filename
     *            The filename
     * @return The content type for the file
     */
    protected String getContent(String filename) {
        // The leading CRLF lets sendFile append the result directly after the status line.
        StringBuffer c = new StringBuffer("\r\nContent-Type: ");

        // The comparisons are case-sensitive, so "a.HTML" falls through to octet-stream; .txt is
        // served as text/html.
        if (filename.endsWith(FILE_TYPE_HTM) || filename.endsWith(FILE_TYPE_HTML) || filename.endsWith(FILE_TYPE_TXT)) {
            c.append(FILE_TYPE_DESCRIPTION_HTML);
        } else if (filename.endsWith(FILE_TYPE_JPG) || filename.endsWith(FILE_TYPE_JPEG)) {
            c.append(FILE_TYPE_DESCRIPTION_JPEG);
        } else if (filename.endsWith(FILE_TYPE_GIF)) {
            c.append(FILE_TYPE_DESCRIPTION_GIF);
        } else if (filename.endsWith(FILE_TYPE_JNLP)) {
            c.append(FILE_TYPE_DESCRIPTION_JNLP);
        } else if (filename.endsWith(FILE_TYPE_JAR)) {
            c.append(FILE_TYPE_DESCRIPTION_JAR);
        } else {
            c.append(FILE_TYPE_DESCRIPTION_STREAM);
        }

        return c.toString();
    }

    /**
     * Loads a file
     *
     * @param file
     *            The file to load
     * @return A stream to the contents of the file
     */
    protected synchronized BufferedInputStream loadText(File file) {
        myLogger.debug("Read file " + file.getName() + " content");
        // The length is read before the open attempt, so it is set even when the open fails.
        myRequestedFileLength = Long.valueOf(file.length()).intValue();
        BufferedInputStream in = null;

        try {
            in = new BufferedInputStream(new FileInputStream(file));
        } catch (FileNotFoundException e) {
            myLogger.error("Http Server file handler cannot read requested file. " + e);
        }
        return in;
    }

    /**
     * Queues a message to be sent from Server to Client
     *
     * @param message
     *            The message to be sent
     */
    protected void send(String message) {
        // The bytes come from getBytes with the platform default charset and are written later by
        // run, not here.
        myMessageBuffer.add(message.getBytes());
    }

    /**
     * Creates a response HTTP message
     *
     * @param statusCode
     *            HTTP status code
     * @return HTTP header
     */
    protected String createResponse(String statusCode) {
        // For "HTTP/1.1 404 Not Found" this yields "HTTP/1.1 404 Not Found\r\nContent-Length:
        // 0\r\n\r\n".
        StringBuilder builder = new StringBuilder();
        builder.append(statusCode);
        builder.append(ROW_CHANGE);
        builder.append("Content-Length:");
        builder.append(" 0");
        builder.append(ROW_CHANGE);
        builder.append(ROW_CHANGE);
        return builder.toString();
    }

    /**
     * Closes current socket
     */
    protected void close() {
        // With mySocket already null, the NullPointerException is caught and logged at trace
        // level.
        try {
            mySocket.close();
        } catch (Exception e) {
            myLogger.trace("Exception when closing socket in HTTP server. " + e);
        }
        mySocket = null;
        myTimerService = null;
    }

    /**
     * @see com.nokia.em.poseidon.comm.http.server.Handler#shutdown()
     */
    @Override
    public boolean shutdown() {
        close();
        // Returns true whether or not closing succeeded.
        return true;
    }

    /**
     * @see com.nokia.em.poseidon.comm.http.server.Handler#clone()
     */
    @Override
    public FileHandler clone() {
        // Beyond super.clone, only the authentication mode and directory are copied explicitly.
        FileHandler handler = (FileHandler) super.clone();
        handler.myAuthentication = myAuthentication;
        handler.myDirectory = new String(myDirectory);

        return handler;
    }

    private void startProgressTimer() {
        // The listener is set in the constructor, so this guard passes on every constructed
        // instance.
        if (null != myProgressListener) {
            myTimerService.startTimer(System.currentTimeMillis(), myProgressListener, 1000L, false, 0, true);
        }
    }

    private void stopProgressTimer() {
        if (null != myProgressListener) {
            myTimerService.stopTimer(myProgressListener);
        }
    }

    private class ProgressTimerListener implements ActionListener {
        @Override
        public void actionPerformed(ActionEvent event) {
            // The zero check avoids division by zero for HEAD requests, empty files and lengths
            // never set.
            if (myRequestedFileLength != 0) {
                // Long integer division gives a 0–100 percentage; for example, 600 of 1000 bytes
                // sent gives 60. The header bytes in mySendBytes are counted too.
                notifyListeners(new TransferInfo(myRequestedFileLength, (100 * mySendBytes) / myRequestedFileLength,
                        TransferInfo.TransferStatus.TRANSFER_ONGOING, myRequestedFile, null));
            } else {
                myLogger.error("The length of http Server file handler requested file is zero. Probably due to broken connection ");
                notifyListeners(new TransferInfo(myRequestedFileLength, 0.0, TransferInfo.TransferStatus.TRANSFER_ERROR,
                        myRequestedFile, null));
            }
        }
    }
}
