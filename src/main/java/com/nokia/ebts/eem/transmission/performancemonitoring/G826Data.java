package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Description: It contains G826 data.
 * 
 */
public class G826Data
{
	/** Constructs a G826 data initializing all the fields with invalid values.
	 */
	public G826Data()
	{
		// Every counter starts at -1, the invalid marker, so an unset counter can be told apart
		// from a real zero. The time stamp starts at 0. The flag starts as a single space, so
		// getPMFlag returns no null until null is set.
		EMLogger.logMethodEntry();

		// initialize with invalid values
		myTotalTime = -1;
		myAvailableTime = -1;
		mySeverelyErroredSeconds = -1;
		myErroredSeconds = -1;
		myBackgroundBlockErrors = -1;
		myErroredBlocks = -1;
		myTimeStamp= 0;
		myPMFlag = " ";

		EMLogger.logMethodExit();
	}

	/** Set the G826 Total Time counter of this PM data.
	 * @param totalTime G826 TT counter
	 */
	public void setTotalTime(long totalTime)
	{
		// Setters take any value, including negatives, without a check. Storing -1 makes a counter
		// look unset again.
		EMLogger.logMethodEntry();
		myTotalTime = totalTime;
		EMLogger.logMethodExit();
	}
	/** Get the TotalTime counter of this PM data.
	 * @return G826 TT counter
	 */
	public long getTotalTime()
    {
		// Every getter logs entry and exit, so each read costs two log calls.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myTotalTime;
    }
	/** Set the G826 Available Time (AT) counter of this PM data.
	 * @param availableTime G826 AT counter
	 */
	public void setAvailableTime(long availableTime)
	{
		EMLogger.logMethodEntry();
		myAvailableTime = availableTime;
		EMLogger.logMethodExit();
	}
	/** Get the G826 Available Time (AT) counter of this PM data.
	 * @return G826 AT counter
	 */
	public long getAvailableTime()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myAvailableTime;
	}
	/** Set the G826 Severly Errored Seconds (SES) counter of this PM data.
	 * @param severelyErroredSeconds G826 SES counter
	 */
	public void setSeverelyErroredSeconds(long severelyErroredSeconds)
	{
		EMLogger.logMethodEntry();
		mySeverelyErroredSeconds = severelyErroredSeconds;
		EMLogger.logMethodExit();
	}
	/** Get the G826 Severly Errored Seconds (SES) counter of this PM data.
	 * @return G826 SES counter
	 */
	public long getSeverelyErroredSeconds()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return mySeverelyErroredSeconds;
	}
	/** Set the G826 Errored Seconds counter of this PM data.
	 * @param erroredSeconds G826 ER counter
	 */
	public void setErroredSeconds(long erroredSeconds)
	{
		EMLogger.logMethodEntry();
		myErroredSeconds = erroredSeconds;
		EMLogger.logMethodExit();
	}
	/** Get the G826 Errored Senconds counter of this PM data.
	 * @return G826 ER counter
	 */
	public long getErroredSeconds()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myErroredSeconds;
	}
	/** Set the G826 Background Block Errors (BBE)  of this PM data.
	 * @param backgroundBlockErrors G826 BBE counter
	 */
	public void setBackgroundBlockErrors(long backgroundBlockErrors)
	{
		EMLogger.logMethodEntry();
		myBackgroundBlockErrors = backgroundBlockErrors;
		EMLogger.logMethodExit();
	}
	/** Get the G826 Background Block Errors (BBE) of this PM data.
	 * @return G826 BBE counter
	 */
	public long getBackgroundBlockErrors()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myBackgroundBlockErrors;
	}

	/** Set Errored Blocks
	 * @param erroredBlocks Errored Block counter
	 */
	public void setErroredBlocks(long erroredBlocks)
	{
		// Errored blocks start at -1, like the G826 counters.
		EMLogger.logMethodEntry();
		myErroredBlocks = erroredBlocks;
		EMLogger.logMethodExit();
	}
		
	public long getErroredBlocks() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myErroredBlocks;
    }
	
	/** Set the Time when this stats value is collected.
	 * @param timeStamp Time stamp
	 */
	public void setTimeStamp(long timeStamp)
	{
		EMLogger.logMethodEntry();
		myTimeStamp = timeStamp;
		EMLogger.logMethodExit();
	}
	/** Get the time when this stats value is collected.
	 * @return Time stamp
	 */
	public long getTimeStamp()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myTimeStamp;
	}

	/** Set the G826 Value Flag.
	 * @param pmflag G826 Flag
	 */
	public void setPMFlag(String pmflag)
	{
		// The given string is stored as is; null is accepted.
		EMLogger.logMethodEntry();
		myPMFlag = pmflag;
		EMLogger.logMethodExit();
	}
	/** Get the G826 Value Flag.
	 * @return G826 Flag
	 */
	public String getPMFlag()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPMFlag;
	}
	// G826 PM fields
	private long myTotalTime;
	private long myAvailableTime;
	private long mySeverelyErroredSeconds;
	private long myErroredSeconds;
	private long myBackgroundBlockErrors;
	private long myErroredBlocks;
	// Other Fields
	private long myTimeStamp;
	private String myPMFlag;
} // End class G826Data
