/*
 * Checked exception that mirrors the four standard Exception constructors and carries an optional
 * message and an optional cause.
 */
package com.nokia.ebts.eem.transmission.packetabissecurity;

public class ResponseParsingException extends Exception {

    public ResponseParsingException() {
        super();
    }

    public ResponseParsingException(String message) {
        super(message);
    }

    public ResponseParsingException(Throwable causeException) {
        super(causeException);
    }

    public ResponseParsingException(String message, Throwable causeException) {
        super(message, causeException);
    }
}
