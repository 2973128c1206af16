package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

/**
 * Groups the cumulative TDM end-to-end counter with the 15-minute and 24-hour history lists. All three
 * are null until their setters run.
 */
public class TDME2EPerfData
{
	private TDME2ECounters infiniteCounter = null;
	private ArrayList<TDME2EHistoryData> my15MinE2EHistory;
	private ArrayList<TDME2EHistoryData> my24HrsE2EHistory;

	/**
	 * @param ref the cumulative counter
	 */
	public void setInfinitecounter(TDME2ECounters ref)
	{
		EMLogger.logMethodEntry();
		this.infiniteCounter = ref;
		EMLogger.logMethodExit();
	}

	/**
	 * @return the cumulative counter
	 */
	public TDME2ECounters getInfinitecounter()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return infiniteCounter;
	}

	/**
	 * @param theHistory the 15-minute history samples
	 */
	public void set15MinE2EHistory(ArrayList<TDME2EHistoryData> theHistory)
	{
		EMLogger.logMethodEntry();
		this.my15MinE2EHistory = theHistory;
		EMLogger.logMethodExit();
	}

	/**
	 * @return the 15-minute history samples
	 */
	public ArrayList<TDME2EHistoryData> get15MinE2EHistory()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return my15MinE2EHistory;
	}

	/**
	 * @param theHistory the 24-hour history samples
	 */
	public void set24HrsE2EHistory(ArrayList<TDME2EHistoryData> theHistory)
	{
		EMLogger.logMethodEntry();
		this.my24HrsE2EHistory = theHistory;
		EMLogger.logMethodExit();
	}

	/**
	 * @return the 24-hour history samples
	 */
	public ArrayList<TDME2EHistoryData> get24HrsE2EHistory()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return my24HrsE2EHistory;
	}
}
