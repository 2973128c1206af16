/*
 * Checked exception for connection data that cannot be turned into a connection model; its four
 * constructors pass a message, a cause, both or neither to Exception.
 */
package com.nokia.ebts.eem.batchupload.connection;

public class ConnectionModelConversionException extends Exception {

    public ConnectionModelConversionException() {
        super();
    }

    public ConnectionModelConversionException(final String msg) {
        super(msg);
    }

    public ConnectionModelConversionException(final Throwable cause) {
        super(cause);
    }

    public ConnectionModelConversionException(final String msg, final Throwable cause) {
        super(msg,cause);
    }
}
