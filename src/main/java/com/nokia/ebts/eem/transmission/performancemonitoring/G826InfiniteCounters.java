/*
 * Holds nine G826 counters as decimal text rather than numbers, with "NA" marking a counter that
 * has never been set. Each setter takes a long and stores its string form, and each getter returns
 * that text as is. The clear method pushes zero through all nine setters, so after it runs every
 * counter reads "0". Unlike the history data, it has no timestamp or flag.
 */
package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

public class G826InfiniteCounters
{
	public void setLineCodeViolationCounter(long lineCodeViolationCounter)
	{
		EMLogger.logMethodEntry();
		// Concatenating with "" gives the plain decimal text of the long, for example 1234 becomes
		// "1234" and -5 becomes "-5".
		myLineCodeViolationCounter = ""+lineCodeViolationCounter;
		EMLogger.logMethodExit();
	}
	
	/**
	 * Goes through the setters rather than the fields, so each counter ends as "0" and none stays
	 * "NA". After this, a cleared counter reads the same as a measured zero.
	 */
	public void clear()
	{
		EMLogger.logMethodEntry();
		long clearValue = 0;
		setAvailableTime(clearValue);
		setBackgroundBlockErrors(clearValue);
		setControlSlipEventCounter(clearValue);
		setLineCodeViolationCounter(clearValue);
		setErroredBlocks(clearValue);
		setErroredSeconds(clearValue);
		setFrameSynchBitErrorCounter(clearValue);
		setSeverelyErroredSeconds(clearValue);
		setTotalTime(clearValue);
		EMLogger.logMethodExit();
	}
	
	/**
	 * Returns the stored text, so a caller who needs a number must parse it. Long.parseLong throws
	 * NumberFormatException on the unset value "NA".
	 */
	public String getLineCodeViolationCounter()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myLineCodeViolationCounter;
	}
	
	public void setControlSlipEventCounter(long controlSlipEventCounter)
	{
		EMLogger.logMethodEntry();
		myControlSlipEventCounter = ""+controlSlipEventCounter;
		EMLogger.logMethodExit();
	}
	
	public String getControlSlipEventCounter()
	{
		return myControlSlipEventCounter;
	}
	
	public void setFrameSynchBitErrorCounter(long frameSynchBitErrorCounter)
	{
		EMLogger.logMethodEntry();
		myFrameSynchBitErrorCounter =""+frameSynchBitErrorCounter;
		EMLogger.logMethodExit();
	}
	
	public String getFrameSynchBitErrorCounter()
	{
		return myFrameSynchBitErrorCounter;
	}
	
	public void setTotalTime(long totalTime)
	{
		EMLogger.logMethodEntry();
		myTotalTime = ""+totalTime;
		EMLogger.logMethodExit();
	}
	
	public String getTotalTime()
	{
		return myTotalTime;
	}
	
	public void setAvailableTime(long availableTime)
	{
		EMLogger.logMethodEntry();
		myAvailableTime = ""+availableTime;
		EMLogger.logMethodExit();
	}
	
	public String getAvailableTime()
	{
		return myAvailableTime;
	}
	
	public void setErroredSeconds(long erroredSeconds)
	{
		EMLogger.logMethodEntry();
		myErroredSeconds = ""+erroredSeconds;
		EMLogger.logMethodExit();
	}
	
	public String getErroredSeconds()
	{
		return myErroredSeconds;
	}
	
	public void setSeverelyErroredSeconds(long severelyErroredSeconds)
	{
		EMLogger.logMethodEntry();
		mySeverelyErroredSeconds = ""+severelyErroredSeconds;
		EMLogger.logMethodExit();
	}
	
	public String getSeverelyErroredSeconds()
	{
		return mySeverelyErroredSeconds;
	}
	
	public void setErroredBlocks(long erroredBlocks)
	{
		EMLogger.logMethodEntry();
		myErroredBlocks = ""+erroredBlocks;
		EMLogger.logMethodExit();
	}
	
	public String getErroredBlocks()
    {
		return myErroredBlocks;
    }
	
	public void setBackgroundBlockErrors(long backgroundBlockErrors)
	{
		EMLogger.logMethodEntry();
		myBackgroundBlockErrors = ""+backgroundBlockErrors;
		EMLogger.logMethodExit();
	}
	
	public String getBackgroundBlockErrors()
	{
		return myBackgroundBlockErrors;
	}
	
	/**
	 * The class declares no constructor, so these initializers set the starting state: every
	 * counter reads "NA" until its setter or clear is called.
	 */
	private String myLineCodeViolationCounter = "NA";
	private String myControlSlipEventCounter = "NA";
	private String myFrameSynchBitErrorCounter = "NA";
	private String myTotalTime = "NA";
	private String myAvailableTime = "NA";
	private String myErroredSeconds = "NA";
	private String mySeverelyErroredSeconds = "NA";
	private String myErroredBlocks = "NA";
	private String myBackgroundBlockErrors = "NA";
}
