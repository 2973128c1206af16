package com.nokia.ebts.eem.batchupload.history;

/**
 * Thrown by HistoryDao. HistoryManagerFileImpl catches it and rethrows it as HistoryException.
 */
public class HistoryDaoException extends Exception {

    /**
     * Default constructor.
     */
    public HistoryDaoException() {
        super();
    }

    /**
     * Constructs an HistoryDaoException with the specified detail message.
     * 
     * @param msg
     *            the detail message
     */
    public HistoryDaoException(final String msg) {
        super(msg);
    }

    /**
     * Constructs an HistoryDaoException with the specified detail
     * throwable as cause.
     * 
     * @param cause
     *            the cause (which is saved for later retrieval by the
     *            {@link Throwable#getCause()} method). (A
     *            <tt>null</tt> value is permitted, and indicates that the
     *            cause is nonexistent or unknown.)
     */
    public HistoryDaoException(final Throwable cause) {
        // Per Throwable, the message becomes the cause's toString(), or null when cause is null.
        super(cause);
    }

    /**
     * Constructs an HistoryDaoException with the specified detail throwable
     * and message.
     * 
     * @param msg
     *            the detail message
     * @param cause
     *            the cause (which is saved for later retrieval by the
     *            {@link Throwable#getCause()} method). (A
     *            <tt>null</tt> value is permitted, and indicates that the
     *            cause is nonexistent or unknown.)
     */
    public HistoryDaoException(final String msg, final Throwable cause) {
        // HistoryDaoJaxbImpl uses this form. It copies the underlying message into the text and
        // keeps the original as the cause.
        super(msg, cause);
    }

}
