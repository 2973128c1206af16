package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Holds one set of end-to-end counters. Each numeric field reads -1 until set, meaning "no value";
 * the network delay is derived from the others.
 */
public class PWEE2ECounters
{
	private long myFailedMsmts;
	private long mySumOfRTripDelayMsmts;
	private long myJitterBufferFillLevelMsmts;
	private long mySuccessRTripDelayMsmts;
	private long myNetworkDelay;
	private long mySumOfProcDelaysMsrd;

	private String  myPMFlag;
	private long myTimeStamp;

	public PWEE2ECounters()
	{
		clear();
	}

	/**
	 * This resets every numeric counter to -1, but myPMFlag is left unchanged.
	 */
	public void clear()
	{
		EMLogger.logMethodEntry();
		long clearValue = -1l;
		myNetworkDelay = -1l;
		setMyFailedMsmts(clearValue);
		setMySumOfRTripDelayMsmts(clearValue);
		setMyJitterBufferFillLevelMsmts(clearValue);
		setMySuccessRTripDelayMsmts(clearValue);
		setMyTimeStamp(clearValue);
		setMySumOfProcDelaysMsrd(clearValue);
		EMLogger.logMethodExit();
	}

	/**
	 * @return the myFailedMsmts
	 */
	public long getMyFailedMsmts()
	{
		return myFailedMsmts;
	}
	/**
	 * @param myFailedMsmts the myFailedMsmts to set
	 */
	public void setMyFailedMsmts(long myFailedMsmts)
	{
		this.myFailedMsmts = myFailedMsmts;
	}
	/**
	 * @return the mySumOfRTripDelayMsmts
	 */
	public long getMySumOfRTripDelayMsmts()
	{
		return mySumOfRTripDelayMsmts;
	}
	/**
	 * @param mySumOfRTripDelayMsmts the mySumOfRTripDelayMsmts to set
	 */
	public void setMySumOfRTripDelayMsmts(long mySumOfRTripDelayMsmts)
	{
		this.mySumOfRTripDelayMsmts = mySumOfRTripDelayMsmts;
	}
	/**
	 * @return the myNetworkDelay
	 */
	public long getMyNetworkDelay()
	{
		if (mySuccessRTripDelayMsmts!=0)
		{
			myNetworkDelay = (mySumOfRTripDelayMsmts - mySumOfProcDelaysMsrd - 2*myJitterBufferFillLevelMsmts)/mySuccessRTripDelayMsmts;
			myNetworkDelay = Math.round(myNetworkDelay);
		}
		// A negative result, or the -1 "no value" marker, is reported as 0.
		if(myNetworkDelay < 0)
		{
			myNetworkDelay = 0;
		}
		return myNetworkDelay;
	}
	/**
	 * @param aNetworkDelay the myNetworkDelay to set
	 */
	public void setNetworkDelay(long aNetworkDelay)
	{
		this.myNetworkDelay = aNetworkDelay;
	}
	/**
	 * @return the myJitterBufferFillLevelMsmts
	 */
	public long getMyJitterBufferFillLevelMsmts()
	{
		return myJitterBufferFillLevelMsmts;
	}
	/**
	 * @param myJitterBufferFillLevelMsmts the myJitterBufferFillLevelMsmts to set
	 */
	public void setMyJitterBufferFillLevelMsmts(
			long myJitterBufferFillLevelMsmts)
	{
		this.myJitterBufferFillLevelMsmts = myJitterBufferFillLevelMsmts;
	}
	/**
	 * @return the mySuccessRTripDelayMsmts
	 */
	public long getMySuccessRTripDelayMsmts()
	{
		return mySuccessRTripDelayMsmts;
	}
	/**
	 * @param mySuccessRTripDelayMsmts the mySuccessRTripDelayMsmts to set
	 */
	public void setMySuccessRTripDelayMsmts(long mySuccessRTripDelayMsmts)
	{
		this.mySuccessRTripDelayMsmts = mySuccessRTripDelayMsmts;
	}
	/**
	 * @return the myTimeStamp
	 */

	public long getMyTimeStamp()
	{
		return myTimeStamp;
	}

	/**
	 * @param myTimeStamp the myTimeStamp to set
	 */
	public void setMyTimeStamp(long myTimeStamp)
	{
		this.myTimeStamp = myTimeStamp;
	}
	/**
	 * @return the myPMFlag
	 */
	public String getMyPMFlag()
	{
		return myPMFlag;
	}
	/**
	 * @param myPMFlag the myPMFlag to set
	 */
	public void setMyPMFlag(String myPMFlag)
	{
		this.myPMFlag = myPMFlag;
	}
	public void setMySumOfProcDelaysMsrd(long mySumOfProcDelaysMsrd)
	{
		this.mySumOfProcDelaysMsrd = mySumOfProcDelaysMsrd;
	}
	public long getMySumOfProcDelaysMsrd()
	{
		return mySumOfProcDelaysMsrd;
	}		
}
