/*
 * Type-safe set of the two sources that can issue a report upload command. The constructor is
 * private, so only these constants exist, and each carries a fixed source string.
 */
package com.nokia.ebts.eem.commissioning.reporthandling;

public class ReportUploadCommandSourceType
{
    private String mySource = null;
    
    private ReportUploadCommandSourceType (String source)
    {
        mySource = source;
    }
    
    public static final ReportUploadCommandSourceType REPORT_CONTROLLER = new ReportUploadCommandSourceType ("CommissioningReoprtUIController");
    public static final ReportUploadCommandSourceType REPORT_NOTIFICATION_INTF = new ReportUploadCommandSourceType ("ReportNotificationInterface");
   
    public String getReportUploadCommandSource()
    {
        return mySource;
    }
}
