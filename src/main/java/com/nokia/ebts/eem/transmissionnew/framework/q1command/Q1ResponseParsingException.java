package com.nokia.ebts.eem.transmissionnew.framework.q1command;

/**
 * This will be exception for parsing the response for team New
 *
 */
public class Q1ResponseParsingException extends Exception {

    /**
     * Creates a new instance of Q1ResponseParsingException
     */
    public Q1ResponseParsingException() {
        // Leaves both the message and the cause null. Checked exception, so callers must catch or
        // declare it.
        super();
    }

    /**
     * Creates a new instance of Q1ResponseParsingException
     *
     * @param msg - Contains more details about the parsing error
     */
    public Q1ResponseParsingException(String msg) {
        super(msg);
    }

    /**
     * Create a new instance of Q1ResponseParsingException
     *
     * @param cause - Used to relay cause of the exception
     */
    public Q1ResponseParsingException(Throwable cause) {
        // As in Throwable, the message becomes cause.toString() when the cause is non-null.
        super(cause);
    }

    /**
     * Creates a new instance of Q1ResponseParsingException
     *
     * @param msg - Contains more details about the parsing error
     * @param cause - Used to relay cause of the exception
     */
    public Q1ResponseParsingException(String msg, Throwable cause) {
        super(msg, cause);
    }

}
