package com.nokia.em.poseidon.comm.http.server;

import com.nokia.em.poseidon.comm.common.TransferListener;

import java.net.Socket;

/**
 * Interface definition for http handler
 * This interface manages processing of the communication with the
 * http client(s) at the server side
 */
public interface Handler {
    /**
     * Initializes handler
     *
     * @param name
     */
    public boolean initialize(String name);

    /**
     * Gets handler class name
     */
    public String getHandlerName();

    /**
     * Processes a handle to the connection
     *
     * @param socket
     */
    public boolean handle(Socket socket);

    /**
     * Shuts down Handler
     */
    public boolean shutdown();

    /**
     * Adds listener for processed message
     *
     * @param transferListener
     */
    public void addFileTransferListener(TransferListener transferListener);

    /**
     * Removes listener
     *
     * @param transferListener
     */
    public void removeFileTransferListener(TransferListener transferListener);

    /**
     * Sets server directory
     */
    public void setServerHomeDirectory(String homeDirectory);

    /**
     * Clones <CODE>Handler</CODE>
     *
     * @return new instance of <CODE>Handler</CODE>
     */
    public Handler clone();

}
