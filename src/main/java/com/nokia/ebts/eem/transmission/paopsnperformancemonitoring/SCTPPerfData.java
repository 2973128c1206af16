package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

/**
 * Groups the cumulative SCTP counter with the 15-minute and 24-hour history lists. All three
 * are null until their setters run.
 */
public class SCTPPerfData
{
	private SCTPCounters infiniteCounter = null;
	private ArrayList<SCTPHistoryData> my15MinSCTPHistory;
	private ArrayList<SCTPHistoryData> my24HrsSCTPHistory;

	/**
	 * @param ref the cumulative counter
	 */
	public void setInfinitecounter(SCTPCounters ref)
	{
		EMLogger.logMethodEntry();
		this.infiniteCounter = ref;
		EMLogger.logMethodExit();
	}

	/**
	 * @return the cumulative counter
	 */
	public SCTPCounters getInfinitecounter()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return infiniteCounter;
	}

	/**
	 * @param theHistory the 15-minute history samples
	 */
	public void set15MinSCTPHistory(ArrayList<SCTPHistoryData> theHistory)
	{
		EMLogger.logMethodEntry();
		this.my15MinSCTPHistory = theHistory;
		EMLogger.logMethodExit();
	}

	/**
	 * @return the 15-minute history samples
	 */
	public ArrayList<SCTPHistoryData> get15MinSCTPHistory()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return my15MinSCTPHistory;
	}

	/**
	 * @param theHistory the 24-hour history samples
	 */
	public void set24HrsSCTPHistory(ArrayList<SCTPHistoryData> theHistory)
	{
		EMLogger.logMethodEntry();
		this.my24HrsSCTPHistory = theHistory;
		EMLogger.logMethodExit();
	}

	/**
	 * @return the 24-hour history samples
	 */
	public ArrayList<SCTPHistoryData> get24HrsSCTPHistory()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return my24HrsSCTPHistory;
	}
}
