/*
 * Maps each interface ID to its PerformanceMonitoringData in a Hashtable, filled by
 * addToPMDataTable and read by getmyCurrentPMData; keys match through InterfaceIDType's equals and
 * hashCode.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;

import java.util.Hashtable;

public class PerformanceMonitoringModel {

	public PerformanceMonitoringModel() {
		EMLogger.logMethodEntry();
		myPMDataTable = new Hashtable();
		EMLogger.logMethodExit();
	}

	/**
	 * A key equal to an existing one replaces the old data; Hashtable rejects a null ID or null
	 * data with NullPointerException.
	 */
	public void addToPMDataTable(InterfaceIDType interfaceID,
			PerformanceMonitoringData perfData) {
		EMLogger.logMethodEntry();
		myPMDataTable.put(interfaceID, perfData);
		EMLogger.logMethodExit();
	}

	public PerformanceMonitoringData getmyCurrentPMData(
			InterfaceIDType interfaceID) {
		EMLogger.logMethodEntry();
		PerformanceMonitoringData toRet = null;
		// A null ID returns null instead of reaching Hashtable.get, which would throw; an unknown
		// ID also yields null.
		if (interfaceID != null) {
			toRet = (PerformanceMonitoringData) myPMDataTable
					.get(interfaceID);
		}
		EMLogger.logMethodExit();
		return toRet;
	}

	/**
	 * Private class variables used in this class.
	 */
	private Hashtable myPMDataTable;

}
