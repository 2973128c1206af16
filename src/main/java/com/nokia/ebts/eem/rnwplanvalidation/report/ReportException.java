package com.nokia.ebts.eem.rnwplanvalidation.report;

/**
 * Checked exception thrown when the feedback report cannot be filled or written.
 */
public class ReportException extends Exception {

    /**
     * Keeps the cause so callers can reach the underlying failure and its stack trace.
     */
    public ReportException(final String message, final Throwable cause) {
        super(message, cause);
    }
}
