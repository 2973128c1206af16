package com.nokia.ebts.eem.common.report;

/**
 * 
 * Report Factory to get ReportManager Instance
 *
 */
public class ReportFactory {

    /**
     * Returns a new Jasper-backed manager on each call; nothing is shared between callers.
     */
    public static ReportManager getReportManager() {
        return new ReportManagerJasperImpl();
    }
}
