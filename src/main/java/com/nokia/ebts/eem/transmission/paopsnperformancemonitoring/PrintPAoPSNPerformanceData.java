package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.transmission.util.TransmissionConstants;

/**
 * 
 * PrintPAoPSNPerformanceData class determines the Counter Name of the PAoPSN
 * performance parameter selected in the tree panel and calls the appropriate
 * method of  supporting classes.
 * 
 *
 */
public class PrintPAoPSNPerformanceData {

	/**
	 * This method calls the actual functions to print the performance data based
	 * on the argument passed to it.
	 * 
	 * @param currDir String
	 * @param perfType String
	 * @exception Exception
	 */
	public void printPAoPSNPerformanceReport(final String currDir,
			final String perfType) throws Exception {

		// Matching is exact and case-sensitive and the first matching branch wins; an unmatched
		// type prints nothing and raises no error, and a null type throws NullPointerException.
		if (perfType.equals("G.826")) {
			PrintPAoPSNReport.printG826PerformanceData();
		} else if (perfType.equals("SLA")) {
			PrintPAoPSNReport.printSLAPerformanceData();
		} else if (perfType.equals("Ethernet")) {
			PrintPAoPSNReport.printEthernetPerformanceData();
		} else if (perfType.equals("Ethernet Ring")) {
			PrintPAoPSNReport.printEthernetRingPerformanceData();
		} else if (perfType.equals("SCTP")) {
			PrintPAoPSNReport.printSCTPPerformanceData();
		} else if (perfType.equals("User plane")) {
			PrintPAoPSNReport.printUserPlanePerformanceData();
		} else if (perfType.equals("Packet Abis traffic")) {
			PrintPAoPSNReport.printTrafficPerformanceData();
		} else if (perfType.equals("Packet Abis utilization")) {
			PrintPAoPSNReport.printUtilizationPerformanceData();
		} else if (perfType.equals("Delay measurement channel")) {
			PrintPAoPSNReport.printE2EPerformanceData();
		} else if (perfType.equals(TransmissionConstants.ToP_IEEE)) {
			PrintPAoPSNReport.printToPPerformanceData();
		}else if (perfType.equals(TransmissionConstants.ToP_PHASE)) {
			PrintPAoPSNReport.printToPPhasePerformanceData();
		}

	}	// end of method

}	// end of class
