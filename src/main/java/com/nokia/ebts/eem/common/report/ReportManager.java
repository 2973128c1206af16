package com.nokia.ebts.eem.common.report;

import java.util.List;

/**
 * 
 * Interface for Generating and Saving Report
 *
 */
public interface ReportManager {

    /**
     * Generates Report from List object and report template
     * @param reportTemplate
     * @param data
     * @return
     * @throws ReportException
     */
    public Report generateReport(String reportTemplate, List data) throws ReportException;
    
    /**
     * Saves Report in the Report Format
     * @param report
     * @param reportFormat
     * @param fileName
     * @throws ReportException
     */
    public void saveReport(Report report, ReportFormat reportFormat, String fileName) throws ReportException;
    
    /**
     * Prints the report
     * @param report
     * @throws ReportException
     */
    public void printReport(Report report) throws ReportException;
}
