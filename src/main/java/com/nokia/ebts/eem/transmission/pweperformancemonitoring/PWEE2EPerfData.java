/*
 * Groups end-to-end performance data: one PWEE2ECounters object and two lists of
 * PWEE2EHistoryData, one for 15-minute and one for 24-hour history. All three stay null until
 * their setters run. The setters store the given references as they are, so later changes to a
 * list made through another reference show through the getters.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

public class PWEE2EPerfData
{
	private PWEE2ECounters infiniteCounter = null;
	private ArrayList<PWEE2EHistoryData> my15MinE2EHistory;
	private ArrayList<PWEE2EHistoryData> my24HrsE2EHistory;

	public void setInfinitecounter(PWEE2ECounters ref)
	{
		EMLogger.logMethodEntry();
		this.infiniteCounter= ref;
		EMLogger.logMethodExit();
	}

	public PWEE2ECounters getInfinitecounter()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return infiniteCounter;
	}

	public void set15MinE2EHistory(ArrayList<PWEE2EHistoryData> aPweE2EHistory)
	{
		EMLogger.logMethodEntry();
		this.my15MinE2EHistory = aPweE2EHistory;
		EMLogger.logMethodExit();
	}

	public ArrayList<PWEE2EHistoryData> get15MinE2EHistory()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return my15MinE2EHistory;
	}

	public void set24HrsE2EHistory(ArrayList<PWEE2EHistoryData> aPweE2EHistory)
	{
		EMLogger.logMethodEntry();
		this.my24HrsE2EHistory = aPweE2EHistory;
		EMLogger.logMethodExit();
	}

	public ArrayList<PWEE2EHistoryData> get24HrsE2EHistory()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return my24HrsE2EHistory;
	}
}
