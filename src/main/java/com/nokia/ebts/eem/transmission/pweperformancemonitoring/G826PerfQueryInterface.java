package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

/**
 * The controller casts its query interface to this type and reads data through it.
 */
public interface G826PerfQueryInterface {

	/**
	 * This api shall enable access to the G.826 performance data.
	 * 
	 * @return G.826 PerformanceData.
	 */

	public G826PerfData getG826PerfData();

}
