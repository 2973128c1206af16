package com.nokia.em.poseidon.comm.http.server;

import com.nokia.em.poseidon.comm.common.TransferInfo;
import com.nokia.em.poseidon.comm.common.TransferListener;

import java.io.BufferedOutputStream;
import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.net.Socket;
import java.util.Set;
import java.util.concurrent.CopyOnWriteArraySet;

import org.apache.logging.log4j.Logger;

/**
 * This class is the base handler for the specific handler, such as AuthFileHandler and FileHandler.
 */
abstract public class AbstractHandler extends Thread implements Handler, Cloneable {
    /** The handler's name. */
    protected String myName;

    /** The logger object that logs debug, error messages. */
    protected Logger myLogger;

    /** The socket that is used to put bytes into/extract bytes from the server's port. */
    protected Socket mySocket;

    /** The stream that filters the input stream which is derived from the socket. */
    protected BufferedReader myInputStream = null;

    /** The stream that filters the output stream which is connected to the socket. */
    protected BufferedOutputStream myOutputStream = null;

    /** The listeners which are notified about transfer updates of the handler. */
    protected Set<TransferListener> myListeners = new CopyOnWriteArraySet<TransferListener>();

    /** The HTTP response code. */
    protected int myResponseCode;

    @Override
    public String getHandlerName() {
        return myName;
    }

    @Override
    public boolean handle(Socket socket) {
        mySocket = socket;
        try {
            myInputStream = new BufferedReader(new InputStreamReader(socket.getInputStream()));
            myOutputStream = new BufferedOutputStream(socket.getOutputStream());
            run(); // blocking
        } catch (IOException e) {
            myLogger.error(e);
            return false;
        }
        return true;
    }

    @Override
    public boolean initialize(String handlerName) {
        myName = handlerName;
        return true;
    }

    @Override
    public void addFileTransferListener(TransferListener listener) {
        myListeners.add(listener);
    }

    @Override
    public void removeFileTransferListener(TransferListener listener) {
        myListeners.remove(listener);
    }

    protected String receive() {
        myLogger.debug("Received HTTP message. ");
        String status = "";
        StringBuffer message = new StringBuffer();
        try {
            while (!"".equalsIgnoreCase((status = myInputStream.readLine()) == null ? "" : status)) {
                message.append(status).append("\n");
            }
            myLogger.trace("Received HTTP message: " + parseHTTPMessage(message.toString()));
            return message.toString();
        } catch (Exception e) {
            myLogger.error("Failed to receive HTTP message: ", e);
            return "";
        }
    }

    protected void readInputStream() {
        myLogger.debug("keep reading input stream.");
        Thread receiverThread = new Thread(new Runnable() {
            public void run() {
                while (true) {
                    try {
                        // keep reading the input stream until the connection is lost.
                        if (myInputStream.readLine() == null) {
                            break;
                        }
                    } catch (Exception e) {
                        myLogger.debug("Failed to receive input stream, " + e.getMessage());
                        break;
                    }
                }
            }
        });
        receiverThread.start();
    }

    protected void notifyListeners(TransferInfo info) {
        for (TransferListener listener : myListeners) {
            try {
                listener.transferUpdated(info);
            } catch (Exception e) {
                myLogger.error("HTTP server listener " + listener + " thrown exception ", e);
            }
        }
    }

    /**
     * This method is used to prepare the message that will be logged into the logger.
     * 
     * @return the parsed message string.
     */
    protected String parseHTTPMessage(final String message) {
        try {
            return message.substring(0, message.indexOf("Authorization"));
        } catch (IndexOutOfBoundsException e) {
            return message;
        }
    }

    @Override
    public Handler clone() {
        try {
            AbstractHandler clonedHandler = (AbstractHandler) getClass().newInstance();

            clonedHandler.myListeners = new CopyOnWriteArraySet<TransferListener>(myListeners);

            return clonedHandler;
        } catch (InstantiationException e) {
            myLogger.error("AbstractHandler cloning failed. " + e);
            throw new AssertionError(e);
        } catch (IllegalAccessException e) {
            myLogger.error("AbstractHandler cloning failed. " + e);
            throw new AssertionError(e);
        }
    }

}
