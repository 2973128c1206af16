package com.nokia.ebts.eem.common.report;

/**
 * Checked exception thrown by a {@link ReportManager} when a report cannot be generated, saved or
 * printed. It keeps the failure of the reporting engine as its cause.
 */
public class ReportException extends Exception {

    private static final long serialVersionUID = 1L;

    /**
     * Creates the exception for a report failure.
     *
     * @param theMessage text of the failure, shown to the user
     * @param theCause the failure of the reporting engine
     */
    public ReportException(final String theMessage, final Throwable theCause) {
        super(theMessage, theCause);
    }
}
