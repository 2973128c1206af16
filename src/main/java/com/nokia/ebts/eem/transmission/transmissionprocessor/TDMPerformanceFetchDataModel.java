/*
 * Carries fetched TDM performance data: two counter objects and an optional array of session
 * values, each replaced through its setter.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.transmission.performancemonitoring.TDME2EPerfData;
import com.nokia.ebts.eem.transmission.performancemonitoring.TDMG826PerfData;

import java.util.Arrays;

/**
 * Performance counters model
 */
public class TDMPerformanceFetchDataModel
{
	/**
	 * Both counter objects start as fresh instances, so their getters return non-null values until
	 * a setter is passed null.
	 */
	private TDMG826PerfData G826PerfData = new TDMG826PerfData();
	private TDME2EPerfData E2EPerfData = new TDME2EPerfData();
	private long[] e2eSessionData;

	public TDMG826PerfData getG826PerfData()
	{
		return G826PerfData;
	}

	public void setG826PerfData(TDMG826PerfData perfData)
	{
		this.G826PerfData = perfData;
	}

	public TDME2EPerfData getE2EPerfData()
	{
		return E2EPerfData;
	}

	public void setE2EPerfData(TDME2EPerfData E2EperfData)
	{
		this.E2EPerfData = E2EperfData;
	}
	
	public void setE2eSessionData(long[] e2eSessionData) {
		// A null argument leaves the previous array in place, and the copy keeps later changes to
		// the caller's array from reaching this model.
		if (null != e2eSessionData) {
			this.e2eSessionData = Arrays.copyOf(e2eSessionData, e2eSessionData.length);
		}
	}

	/**
	 * Returns the stored array itself, which is null until a non-null array is set.
	 */
	public long[] getE2eSessionData() {
		return e2eSessionData;
	}
}
