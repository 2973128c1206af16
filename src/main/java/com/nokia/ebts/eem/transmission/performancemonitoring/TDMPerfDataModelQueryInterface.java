package com.nokia.ebts.eem.transmission.performancemonitoring;

/**
 * public query interface for the TDM performance data model 
 *
 */
public interface TDMPerfDataModelQueryInterface {

	/**
	 * This method returns the present G826 performance data
	 */
	public TDMG826PerfData getG826PerfData();
	/**
	 * This method returns the present E2E performance data
	 */
	public TDME2EPerfData getE2EPerfData();
	
}
