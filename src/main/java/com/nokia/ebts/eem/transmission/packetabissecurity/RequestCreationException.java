/*
 * Checked exception with the four usual Exception constructors, so callers can pass a message, a
 * cause, both, or neither.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

public class RequestCreationException extends Exception {

    public RequestCreationException() {
        super();
    }

    public RequestCreationException(String message) {
        super(message);
    }

    public RequestCreationException(Throwable causeException) {
        super(causeException);
    }

    public RequestCreationException(String message, Throwable causeException) {
        super(message, causeException);
    }
	
}
