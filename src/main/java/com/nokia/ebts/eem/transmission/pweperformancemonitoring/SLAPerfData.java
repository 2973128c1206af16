/*
 * Holds SLA performance data: one PWESLACounters value and two lists of PWESLAData, one for the
 * 15-minute history and one for the 24-hour history. Each setter stores the reference it is given,
 * and each getter returns it unchanged, or null until set.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;

/**
 * SLA model class
 * 
 */

public class SLAPerfData
{

	/**
	 * Member Variables
	 */
	private PWESLACounters	            myInfiniteCounters;
	/**
	 * The list object itself is kept, not a copy, so later changes by the caller appear through
	 * get15MinSLAHistory().
	 */
	private ArrayList<PWESLAData>		my15MinSLAHistory;
	private ArrayList<PWESLAData>		my24HrsSLAHistory;

	
	public void setInfinitecounter(PWESLACounters aInfinitecounter)
	{
		EMLogger.logMethodEntry();
		myInfiniteCounters = aInfinitecounter;
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to get Infinitecounter
	 * 
	 * @return Infinitecounter
	 */
	public PWESLACounters getInfinitecounter()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myInfiniteCounters;
	}

	public void set15MinSLAHistory(ArrayList<PWESLAData> aData) {
		EMLogger.logMethodEntry();
		my15MinSLAHistory = aData;
		EMLogger.logMethodExit();
	}

	public ArrayList<PWESLAData> get15MinSLAHistory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return my15MinSLAHistory;
	}
	public void set24HrsSLAHistory(ArrayList<PWESLAData> aData) {
		EMLogger.logMethodEntry();
		my24HrsSLAHistory = aData;
		EMLogger.logMethodExit();
	}

	public ArrayList<PWESLAData> get24HrsSLAHistory() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return my24HrsSLAHistory;
	}

}
