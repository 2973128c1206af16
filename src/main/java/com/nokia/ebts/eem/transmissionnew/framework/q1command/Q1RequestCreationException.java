package com.nokia.ebts.eem.transmissionnew.framework.q1command;

/**
 * This will be exception for creating the request for team New
 *
 */
public class Q1RequestCreationException extends Exception {

    /**
     * Creates a new instance of Q1RequestCreationException
     */
    public Q1RequestCreationException() {
        // Leaves both the message and the cause null. Checked exception, so callers must catch or
        // declare it.
        super();
    }

    /**
     * Creates a new instance of Q1RequestCreationException
     *
     * @param msg - Contains more details about the creation error
     */
    public Q1RequestCreationException(String msg) {
        super(msg);
    }

    /**
     * Create a new instance of Q1RequestCreationException
     *
     * @param cause - Used to relay cause of the exception
     */
    public Q1RequestCreationException(Throwable cause) {
        // As in Throwable, the message becomes cause.toString() when the cause is non-null.
        super(cause);
    }

    /**
     * Creates a new instance of Q1RequestCreationException
     *
     * @param msg - Contains more details about the creation error
     * @param cause - Used to relay cause of the exception
     */
    public Q1RequestCreationException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
