package com.nokia.ebts.eem.batchupload.connection;

/**
 * Checked exception thrown when connecting to or disconnecting from a BTS fails.
 */
public class ConnectionException extends Exception {

    /**
     * Keeps the cause so callers can reach the underlying failure and its stack trace.
     */
    public ConnectionException(final String msg, final Throwable cause) {
        super(msg, cause);
    }
}
