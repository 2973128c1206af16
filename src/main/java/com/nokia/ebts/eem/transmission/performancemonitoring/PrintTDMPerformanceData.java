/*
 * Routes a TDM performance report request to the matching PrintTDMReport printer, chosen by
 * monitoring type and PIU kind.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

public class PrintTDMPerformanceData {

	public void printTDMPerformanceReport(String performanceMonitoringType,String myInterfaceName,String myInterfaceType,
			PIUType myCurrPIUType, String interfaceID)
			throws Exception {
		// Compares literal type names; any other string prints nothing, and a null type throws
		// NullPointerException.
		if (performanceMonitoringType.equals("G.826")) {

			// FIFA units are recognised by matching the PIU's display string to the message
			// TransmissionUtilities returns for STR_FIFA, so both must carry the same text or the
			// generic G.826 report is printed.
			if (TransmissionUtilities.getMessage(
					ResourceBundleType.STR_FIFA).equals(
					myCurrPIUType.getDisplayString()))
				PrintTDMReport.printG826FIFAPerformanceData(
					myInterfaceName, myInterfaceType, myCurrPIUType, interfaceID);
			else
				PrintTDMReport.printG826PerformanceData(myInterfaceName, myInterfaceType,
						myCurrPIUType, interfaceID);
		} else if (performanceMonitoringType
				.equals("Delay measurement channel")) {
			PrintTDMReport.printTDME2EPerformanceData(myInterfaceName, myInterfaceType,
					myCurrPIUType, interfaceID);
		}
	}
}
