package com.nokia.ebts.eem.rnwplanvalidation.report;

import com.nokia.ebts.eem.rnwplanvalidation.service.RNWValidationSummary;
import com.nokia.ebts.eem.rnwplanvalidation.validator.ValidationResults;

/**
 * Interface for creating report content and generating report.
 */
public interface ReportManager {

    /**
     * Creates the actual content of the report. The results are gathered from the ValidationResults
     * 
     * @param validationResults Object holding the results of validations.
     * @throws ReportException : When error occurred in adding report content.
     */
    void addReportContent(ValidationResults validationResults) throws ReportException;

    /**
     * Actually creates the report. This is done by marshalling the already filled structure of the
     * report.
     * 
     * @throws ReportException : When error occurred in generating the report
     */
    void generateReport() throws ReportException;

    /**
     * Generates validation statistics.
     * 
     * @param rnwValidationSummary The summary object containing statistics.
     * @throws ReportException : When error occurred in generating statistics.
     */
    void generateStatistics(RNWValidationSummary rnwValidationSummary) throws ReportException;
}
