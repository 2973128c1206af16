/*
 * Holds one set of G826 performance counters, a timestamp and a flag as plain mutable fields, with
 * the same members and start values as G826Data. Each setter and getter wraps a bare field access
 * in EMLogger entry and exit calls. Callers fill the object through the setters and read it back
 * through the getters. Nothing is checked or derived on the way.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

public class G826HistoryData
{
	/**
	 * Each counter starts at -1 so an unset counter can be told apart from a real count of zero.
	 */
	public G826HistoryData()
	{
		EMLogger.logMethodEntry();

		// initialize with invalid values
		myTotalTime = -1;
		myAvailableTime = -1;
		mySeverelyErroredSeconds = -1;
		myErroredSeconds = -1;
		myBackgroundBlockErrors = -1;
		myErroredBlocks = -1;
		// The timestamp starts at 0 rather than -1, so a zero timestamp, not a negative one, marks
		// an object whose collection time was never set.
		myTimeStamp= 0;
		// The flag starts as a single space, not null, so getPMFlag returns a non-null string
		// until setPMFlag is given null.
		myPMFlag = " ";

		EMLogger.logMethodExit();
	}

	/**
	 * Setters store the value as given with no range check, so passing -1 puts a counter back to
	 * its unset marker.
	 */
	public void setTotalTime(long totalTime)
	{
		EMLogger.logMethodEntry();
		myTotalTime = totalTime;
		EMLogger.logMethodExit();
	}
	
	public long getTotalTime()
    {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myTotalTime;
    }
	
	public void setAvailableTime(long availableTime)
	{
		EMLogger.logMethodEntry();
		myAvailableTime = availableTime;
		EMLogger.logMethodExit();
	}
	
	public long getAvailableTime()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myAvailableTime;
	}
	
	public void setSeverelyErroredSeconds(long severelyErroredSeconds)
	{
		EMLogger.logMethodEntry();
		mySeverelyErroredSeconds = severelyErroredSeconds;
		EMLogger.logMethodExit();
	}
	
	public long getSeverelyErroredSeconds()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return mySeverelyErroredSeconds;
	}
	
	public void setErroredSeconds(long erroredSeconds)
	{
		EMLogger.logMethodEntry();
		myErroredSeconds = erroredSeconds;
		EMLogger.logMethodExit();
	}
	
	public long getErroredSeconds()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myErroredSeconds;
	}
	
	public void setBackgroundBlockErrors(long backgroundBlockErrors)
	{
		EMLogger.logMethodEntry();
		myBackgroundBlockErrors = backgroundBlockErrors;
		EMLogger.logMethodExit();
	}
	
	public long getBackgroundBlockErrors()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myBackgroundBlockErrors;
	}
	
	public void setErroredBlocks(long erroredBlocks)
	{
		EMLogger.logMethodEntry();
		myErroredBlocks = erroredBlocks;
		EMLogger.logMethodExit();
	}
	
	public long getErroredBlocks()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myErroredBlocks;
    }
	
	public void setTimeStamp(long timeStamp)
	{
		EMLogger.logMethodEntry();
		myTimeStamp = timeStamp;
		EMLogger.logMethodExit();
	}
	
	public long getTimeStamp()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myTimeStamp;
	}
	
	/**
	 * Any string, including null or an empty one, is stored without change.
	 */
	public void setPMFlag(String pmflag)
	{
		EMLogger.logMethodEntry();
		myPMFlag = pmflag;
		EMLogger.logMethodExit();
	}
	
	public String getPMFlag()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPMFlag;
	}
	
	/**
	 * Counters are long, so values above the int range are kept exactly.
	 */
	private long myTotalTime;
	private long myAvailableTime;
	private long mySeverelyErroredSeconds;
	private long myErroredSeconds;
	private long myBackgroundBlockErrors;
	private long myErroredBlocks;
	
	private long myTimeStamp;
	private String myPMFlag;
} // End class G826HistoryData
