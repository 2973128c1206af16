package com.nokia.ebts.eem.common.report;

import java.io.File;

/**
 * 
 * Report for generating report in different format
 *
 */
public class Report {
    /**
     * Points at the filled report file that the save and print methods read.
     */
    File report;
    
    public Report(File report) {
        this.report = report;
    }
    
    public File getReport() {
        return this.report;
    }
}
