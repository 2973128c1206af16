/*
 * Chooses which PrintPWEReport method prints a performance report, based on a report-type label.
 * Each branch hands the interface name, interface ID and unit type through unchanged, and the
 * chosen method does the filling and printing.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

public class PrintPWEPerformanceData {
    /**
     * Labels are compared with case-sensitive equals in a fixed order, so "pwe" matches nothing.
     * An unmatched label silently prints nothing, and a null label throws NullPointerException
     * because equals is called on it. Exceptions from the chosen print method propagate to the
     * caller.
     */
    public void printPWEPerformanceReport(String myReportType, String IFName, String infID, PIUType myCurrPIUType) throws Exception {

        if(myReportType.equals("G.826")){
            PrintPWEReport.printG826PerformanceData(IFName,infID, myCurrPIUType);
        }else if(myReportType.equals("SLA")){
            PrintPWEReport.printSLAPerformanceData(IFName,infID, myCurrPIUType);
        }else if(myReportType.equals("Ethernet")){
            PrintPWEReport.printEthernetPerformanceData(IFName,infID, myCurrPIUType);
        }else if(myReportType.equals("Ethernet Ring")){
            PrintPWEReport.printEthernetRingPerformanceData(IFName,infID, myCurrPIUType);
        }else if(myReportType.equals("PWE")){
            PrintPWEReport.printPWEPerformanceData(IFName,infID, myCurrPIUType);
        }else if(myReportType.equals("Delay measurement channel")){
            PrintPWEReport.printE2EPerformanceData(IFName,infID, myCurrPIUType);
        }else if(myReportType.equals(TransmissionConstants.ToP_IEEE)){
            PrintPWEReport.printToPPerformanceData(IFName,infID, myCurrPIUType);
        }else if(myReportType.equals(TransmissionConstants.ToP_PHASE)){
            PrintPWEReport.printToPPhasePerformanceData(IFName,infID, myCurrPIUType);
        }
    }
}
