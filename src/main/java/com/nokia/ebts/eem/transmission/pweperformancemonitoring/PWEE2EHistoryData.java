/*
 * Holds one history record of end-to-end delay measurements: failure and success counts, round
 * trip sum, minimum and maximum, a jitter buffer fill sum and count, a processing delay sum, a
 * flag string and a timestamp. Most fields have plain getter and setter pairs. The exception is
 * getMyNetworkDelay, which recomputes the network delay from the sums on every call and writes the
 * result back into its field. The copy constructor reads every value through the getters, so a
 * copy receives the recomputed network delay.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

public class PWEE2EHistoryData
{
	private long   myFailedMsmts;
	private long   mySumOfRTripDelayMsmts;
	private long   myMaxRTripDelayMsmts;
	private long   myMinRTripDelayMsmts;
	private long   myJitterBufferFillLevelMsmts;
	private long   mySuccessRTripDelayMsmts;
	private long   myNetworkDelay;
	private long   myNoOfTimesJitterBufferFillLevelMsrd;		
	private long   mySumOfProcessingDelays;
	private String myPMFlag;
	private long   myTimeStamp;

	public PWEE2EHistoryData()
	{
		EMLogger.logMethodEntry();
		//give default value

		myFailedMsmts				= -1;
		// -1 marks a value not yet set. mySumOfProcessingDelays and myPMFlag are not assigned
		// here, so they keep the Java defaults 0 and null, and the timestamp starts at 0.
		myNetworkDelay = -1;
		mySumOfRTripDelayMsmts		= -1;
		myMaxRTripDelayMsmts		= -1;
		myMinRTripDelayMsmts		= -1;
		myJitterBufferFillLevelMsmts= -1;
		mySuccessRTripDelayMsmts	= -1;
		myNoOfTimesJitterBufferFillLevelMsrd = -1;
		myTimeStamp = 0;
		EMLogger.logMethodExit();
	}

	public PWEE2EHistoryData(PWEE2EHistoryData anHistoryData)
	{
		// A null argument throws NullPointerException at this first getter call. Unlike the
		// default constructor, this one does no logging.
		myFailedMsmts                = anHistoryData.getMyFailedMsmts();
		myJitterBufferFillLevelMsmts = anHistoryData.getMyJitterBufferFillLevelMsmts();
		myMaxRTripDelayMsmts         = anHistoryData.getMyMaxRTripDelayMsmts();
		myMinRTripDelayMsmts         = anHistoryData.getMyMinRTripDelayMsmts();
		// Copying through getMyNetworkDelay also overwrites the source record's stored network
		// delay with the recomputed, clamped value.
		myNetworkDelay			     =  anHistoryData.getMyNetworkDelay();
		myNoOfTimesJitterBufferFillLevelMsrd = anHistoryData.getMyNoOfJBFLevelsMsrd();
		myPMFlag                     = anHistoryData.getMyPMFlag();
		mySuccessRTripDelayMsmts     = anHistoryData.getMySuccessRTripDelayMsmts();
		mySumOfProcessingDelays		 = anHistoryData.getMySumOfProcessingDelays();
		mySumOfRTripDelayMsmts       = anHistoryData.getMySumOfRTripDelayMsmts();
		
		myTimeStamp                  = anHistoryData.getMyTimeStamp();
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

	public long getMyNetworkDelay()
	{
		// With zero successful measurements the division is skipped and the stored value is kept.
		// So a value from setNetworkDelay survives only in that case, and only if it is not
		// negative.
		if(mySuccessRTripDelayMsmts != 0)
		{
			// Integer division gives the average per successful measurement. Sums of 1000 round
			// trip, 100 processing and 50 jitter fill with 8 successes give (1000 - 100 - 100) / 8
			// = 100. The constructor defaults of -1, with processing at 0, give (-1 - 0 + 2) / -1
			// = -1, which the clamp below turns into 0.
			myNetworkDelay = (mySumOfRTripDelayMsmts - mySumOfProcessingDelays - 2 * myJitterBufferFillLevelMsmts)/mySuccessRTripDelayMsmts;
			myNetworkDelay = Math.round(myNetworkDelay);
		}
		// Negative results, whether from the formula or from a stored -1, are returned as 0 and
		// also stored as 0.
		if(myNetworkDelay<0)
		{
			myNetworkDelay = 0;
		}
		
		return myNetworkDelay;
	}

	public void setNetworkDelay(long aNetworkDelay)
	{
		this.myNetworkDelay = aNetworkDelay;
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
	 * @return the myMaxRTripDelayMsmts
	 */
	public long getMyMaxRTripDelayMsmts()
	{
		return myMaxRTripDelayMsmts;
	}
	/**
	 * @param myMaxRTripDelayMsmts the myMaxRTripDelayMsmts to set
	 */
	public void setMyMaxRTripDelayMsmts(long myMaxRTripDelayMsmts)
	{
		this.myMaxRTripDelayMsmts = myMaxRTripDelayMsmts;
	}
	/**
	 * @return the myMinRTripDelayMsmts
	 */
	public long getMyMinRTripDelayMsmts()
	{
		return myMinRTripDelayMsmts;
	}
	/**
	 * @param myMinRTripDelayMsmts the myMinRTripDelayMsmts to set
	 */
	public void setMyMinRTripDelayMsmts(long myMinRTripDelayMsmts)
	{
		this.myMinRTripDelayMsmts = myMinRTripDelayMsmts;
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

	public long getMyNoOfJBFLevelsMsrd()
	{
		return myNoOfTimesJitterBufferFillLevelMsrd;
	}
	public void setMyNoOfJBFLevelsMsrd(long myNoOfTimesJitterBufferFillLevelMsrd)
	{
		this.myNoOfTimesJitterBufferFillLevelMsrd = myNoOfTimesJitterBufferFillLevelMsrd;
	}

	public void setMySumOfProcessingDelays (long mySumOfProcessingDelays)
	{
		this.mySumOfProcessingDelays = mySumOfProcessingDelays;
	}
	
	
	public long getMySumOfProcessingDelays()
	{
		return mySumOfProcessingDelays;
	}	
	
}
