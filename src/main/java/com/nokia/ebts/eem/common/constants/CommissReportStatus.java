package com.nokia.ebts.eem.common.constants;

/**
 * This class contain all commissioning report status details
 */
public class CommissReportStatus
{
    /**
     * CommissReportStatus string
     */
    String myCommissReportStatus = "";

    /**
     * Constructor
     * @param reportStatus {@link String}
     *        report status
     */
    private CommissReportStatus(String reportStatus)
    {
        // This class declares no getter for the status text. Outside the package, statuses can
        // only be compared by reference.
        myCommissReportStatus = reportStatus;
    }

    public static final CommissReportStatus REPORT_UNSUCCESSFUL = new CommissReportStatus("Unsuccessful");
    public static final CommissReportStatus REPORT_SUCCESSFUL   = new CommissReportStatus("Successful");
}
