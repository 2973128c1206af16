/*
 * Exception declared by RNWParser.parse, with the four standard Throwable constructors so callers
 * can pass a message, a cause, both, or neither.
 */
package com.nokia.ebts.eem.rnwplanvalidation.parser;

/**
 * Checked exception class thrown to indicate a parsing problem.
 */
public class RNWParseException extends Exception {

    public RNWParseException() {
        super();
    }

    public RNWParseException(final String exceptionMessage) {
        super(exceptionMessage);
    }

    /**
     * Given only a cause, Throwable sets the message to the cause's toString(), or null when the
     * cause is null.
     */
    public RNWParseException(final Throwable cause) {
        super(cause);
    }

    public RNWParseException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
