package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Holds the PWE performance monitoring counter values
 * 
 */
public class PWECounters
{

	/**
	 * myReceivedPacketsInTunnels
	 */
	private long myReceivedPacketsInTunnels;

	/**
	 * myTransmittedPacketsInTunnels
	 */
	private long myTransmittedPacketsInTunnels;

	/**
	 * myReceivedPacketsWithIncorrectUDPPortId
	 */
	private long myReceivedPacketsWithIncorrectUDPPortId;

	/**
	 * myNumPacketsLost
	 */

	private long myNumPacketsLost;

	/**
	 * myReceivedPacketsWithLBitSet
	 */
	private long myReceivedPacketsWithLBitSet;
	
	/**
	 * myEarlyPWPackets
	 */
	private long myEarlyPWPackets;

	/**
	 * myLatePWPackets
	 */
	private long myLatePWPackets;
	
	/**
	 * myTimeStamp
	 */
	private long myTimeStamp;

	/**
	 * myPMFlag
	 */
	private String myPMFlag;

	/**
	 * Constructs and initialises the object
	 */
	public PWECounters()
	{
		EMLogger.logMethodEntry();

		// Counters start at 0 and the flag at a single space, whereas PWEData starts its counters
		// at -1 and its flag at an empty string; code moving values between the two types cannot
		// rely on the defaults matching.
		myReceivedPacketsInTunnels = 0;
		myTransmittedPacketsInTunnels = 0;
		myReceivedPacketsWithIncorrectUDPPortId = 0;
		myNumPacketsLost = 0;
		myReceivedPacketsWithLBitSet = 0;
		myTimeStamp = 0;
		myEarlyPWPackets = 0;
		myLatePWPackets = 0;
		myPMFlag = " ";
		EMLogger.logMethodExit();
	}

	/**
	 * Sets the timeStamp
	 * 
	 * @param timeStamp
	 *            timeStamp
	 */
	public void setTimeStamp(long timeStamp)
	{
		EMLogger.logMethodEntry();
		// Stored as given with no range check, so a timestamp that was never set and an explicit 0
		// read the same.
		myTimeStamp = timeStamp;
		EMLogger.logMethodExit();
	}

	/**
	 * Getter for the timeStamp
	 * 
	 * @return timeStamp timeStamp
	 * 
	 */
	public long getTimeStamp()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myTimeStamp;
	}

	/**
	 * Getter for the PMFlag
	 * 
	 * @return pmFlag pmFlag
	 * 
	 */
	public String getPMFlag()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPMFlag;
	}

	/**
	 * Sets the PMFlag
	 * 
	 * @param pmflag
	 *            pmflag
	 * 
	 */
	public void setPMFlag(String pmflag)
	{
		EMLogger.logMethodEntry();
		// Stored as given, including null, which getPMFlag then returns instead of the default
		// space.
		myPMFlag = pmflag;
		EMLogger.logMethodExit();
	}

	/**
	 * Getter for the ReceivedPacketsInTunnels
	 * 
	 * @return ReceivedPacketsInTunnels
	 */
	public long getReceivedPacketsInTunnels()
	{
		return myReceivedPacketsInTunnels;
	}

	/**
	 * Sets the ReceivedPacketsInTunnels
	 * 
	 * @param receivedPacketsInTunnels
	 */
	public void setReceivedPacketsInTunnels(long receivedPacketsInTunnels)
	{
		// These setters do no validation and no logging, so negative values are kept as given.
		myReceivedPacketsInTunnels = receivedPacketsInTunnels;
	}

	/**
	 * Getter for the TransmittedPacketsInTunnels
	 * 
	 * @return TransmittedPacketsInTunnels
	 */
	public long getTransmittedPacketsInTunnels()
	{
		return myTransmittedPacketsInTunnels;
	}

	/**
	 * Sets the TransmittedPacketsInTunnels
	 * 
	 * @param transmittedPacketsInTunnels
	 */
	public void setTransmittedPacketsInTunnels(long transmittedPacketsInTunnels)
	{
		myTransmittedPacketsInTunnels = transmittedPacketsInTunnels;
	}

	/**
	 * Getter for the ReceivedPacketsWithIncorrectUDPPortId
	 * 
	 * @return ReceivedPacketsWithIncorrectUDPPortId
	 */
	public long getReceivedPacketsWithIncorrectUDPPortId()
	{
		return myReceivedPacketsWithIncorrectUDPPortId;
	}

	/**
	 * Sets the ReceivedPacketsWithIncorrectUDPPortId
	 * 
	 * @param receivedPacketsWithIncorrectUDPPortId
	 */
	public void setReceivedPacketsWithIncorrectUDPPortId(long receivedPacketsWithIncorrectUDPPortId)
	{
		myReceivedPacketsWithIncorrectUDPPortId = receivedPacketsWithIncorrectUDPPortId;
	}

	/**
	 * Getter for the NumPacketsLost
	 * 
	 * @return NumPacketsLost
	 */
	public long getNumPacketsLost()
	{
		return myNumPacketsLost;
	}

	/**
	 * Sets the NumPacketsLost
	 * 
	 * @param numPacketsLost
	 */
	public void setNumPacketsLost(long numPacketsLost)
	{
		myNumPacketsLost = numPacketsLost;
	}

	/**
	 * Getter for the ReceivedPacketsWithLBitSet
	 * 
	 * @return ReceivedPacketsWithLBitSet
	 */
	public long getReceivedPacketsWithLBitSet()
	{
		return myReceivedPacketsWithLBitSet;
	}

	/**
	 * Sets the ReceivedPacketsWithLBitSet
	 * 
	 * @param receivedPacketsWithLBitSet
	 */
	public void setReceivedPacketsWithLBitSet(long receivedPacketsWithLBitSet)
	{
		myReceivedPacketsWithLBitSet = receivedPacketsWithLBitSet;
	}

    /**
     * These accessors keep the field prefix in their names, unlike the others, so callers use
     * getMyEarlyPWPackets rather than getEarlyPWPackets.
     */
    public long getMyEarlyPWPackets()
    {
        return myEarlyPWPackets;
    }

    public void setMyEarlyPWPackets(long myEarlyPWPackets)
    {
        this.myEarlyPWPackets = myEarlyPWPackets;
    }

    public long getMyLatePWPackets()
    {
        return myLatePWPackets;
    }

    public void setMyLatePWPackets(long myLatePWPackets)
    {
        this.myLatePWPackets = myLatePWPackets;
    }

}
