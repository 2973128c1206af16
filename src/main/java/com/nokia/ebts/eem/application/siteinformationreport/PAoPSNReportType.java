/*
 * Maps report type strings to enum constants, each constant holding the exact string it is looked
 * up by; strings that match no constant resolve to UNKNOWN rather than null.
 */
package com.nokia.ebts.eem.application.siteinformationreport;

import com.nokia.ebts.eem.common.log.EMLogger;

public enum PAoPSNReportType
{
    SLA("SLA"), 
    G826("G826"),
    ETHERNET("ETHERNET"),
    SCTP("SCTP"),
    USER_PLANE("USER_PLANE"),
    TRAFFIC("TRAFFIC"),
    UTILIZATION("UTILIZATION"),
    DMC("DMC"),
    TOP("TOP"),
    LOCAL_SWITCHING("LOCAL_SWITCHING"),
    ToP_PHASE("ToP_PHASE"),
    UNKNOWN("UNKNOWN");
    
    private String myPAoPSNReportType;
    
    PAoPSNReportType(String myPAoPSNReport)
    {
        EMLogger.logMethodEntry();
        myPAoPSNReportType = myPAoPSNReport;
        EMLogger.logMethodExit();
    }
    
    public String paopsnReportType()
    {
        return myPAoPSNReportType;
    }
    
    public static PAoPSNReportType getPAoPSNReportType(String paopsnReportTypeStr)
    {
        EMLogger.logMethodEntry();
        PAoPSNReportType returnPAoPSNReportType = null;
        for (PAoPSNReportType paopsnReportType : values())
        {
            // Matching is exact and case-sensitive, so "top" finds nothing while "TOP" and
            // "ToP_PHASE" resolve to separate constants; a null argument matches nothing because
            // equals(null) is false.
            if (paopsnReportType.paopsnReportType().equals(paopsnReportTypeStr))
            {
                returnPAoPSNReportType = paopsnReportType;
                break;
            }
        }
        
        // Falling back to UNKNOWN means callers never receive null; for example, "SLA2" returns
        // UNKNOWN.
        if (null == returnPAoPSNReportType)
        {
            returnPAoPSNReportType = UNKNOWN;
        }
        EMLogger.logMethodExit();
        return returnPAoPSNReportType;
    }
}
