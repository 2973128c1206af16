package com.nokia.ebts.eem.batchupload.history;

/**
 * This class represents the exceptions thrown by different EM Meta Data
 * History Manager methods
 */
public class HistoryException extends Exception {

    public static final String DEFAULT_MSG = "Meta data History Manager Exception";

    /**
     * Default constructor.
     */
    public HistoryException() {
        super();
    }

    /**
     * Constructs an HistoryException with the specified detail message.
     * 
     * @param msg
     *            the detail message
     */
    public HistoryException(final String msg) {
        // SearchHistoryImpl uses this form, so a failed search carries only the message and no
        // cause.
        super(msg);
    }

    /**
     * Constructs an HistoryException with the specified detail throwable as
     * cause.
     * 
     * @param cause
     *            the cause (which is saved for later retrieval by the
     *            {@link Throwable#getCause()} method). (A
     *            <tt>null</tt> value is permitted, and indicates that the
     *            cause is nonexistent or unknown.)
     */
    public HistoryException(final Throwable cause) {
        // Per Throwable, the message becomes the cause's toString(), or null when cause is null.
        super(cause);
    }

    /**
     * Constructs an HistoryException with the specified detail throwable and
     * message.
     * 
     * @param msg
     *            the detail message
     * @param cause
     *            the cause (which is saved for later retrieval by the
     *            {@link Throwable#getCause()} method). (A
     *            <tt>null</tt> value is permitted, and indicates that the
     *            cause is nonexistent or unknown.)
     */
    public HistoryException(final String msg, final Throwable cause) {
        // HistoryManagerFileImpl uses this form, so the failing exception stays reachable through
        // getCause().
        super(msg, cause);
    }

}
