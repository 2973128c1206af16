package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.transmission.util.PWEPerformanceReportType;

public interface PerformanceControllerListener {

	 /**
	  * Called when the selected performance report type changes. The method name is spelled as
	  * declared.
	  */
	 public void nofiyPerformanceReportChange(PWEPerformanceReportType reportType);
	
	 
	/**
     * Fetching PM data is completed
     * 
     */
	 public void notifyReportFetchOperationCompleted();     
	 
	 
	 /**
     * Failure in an Q1 operation It must cleanup.
     * 
     * @param failureReason
     *            An error message describing the failure
     */
     public void notifyQ1OperationFailed(String failureReason);
	
}
