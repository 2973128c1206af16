package com.nokia.ebts.eem.common.report;

/**
 * 
 * enum to specify the report format
 *
 */
public enum ReportFormat {
    /**
     * CSV has no branch of its own in the Jasper manager, so it is exported as PDF.
     */
    PDF,
    HTML,
    XML,
    CSV,
}
