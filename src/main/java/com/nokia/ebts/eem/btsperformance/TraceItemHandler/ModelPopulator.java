/*
 * Contract for filling a model from a list of raw byte records, printing its contents and saving
 * it as a report; both save methods may fail with a JasperReports JRException.
 */
package com.nokia.ebts.eem.btsperformance.TraceItemHandler;

import java.util.ArrayList;

import net.sf.jasperreports.engine.JRException;

public interface ModelPopulator {
    void updateModel(ArrayList<byte[]> bytes) throws ClassNotFoundException;
    
    void printInformation() throws Exception;

    void saveReport(String path, String dataFileName) throws JRException;
    void saveReportCli(String path, String dataFileName) throws JRException;
}
