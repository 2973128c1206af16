package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Holds the PWE performance monitoring data values
 * 
 */
public class PWEData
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
	 * myEarlyPWPackets
	 */
	private long myEarlyPWPackets;

	/**
	 * myLatePWPackets
	 */
	private long myLatePWPackets;

	/**
	 * myReceivedPacketsWithLBitSet
	 */
	private long myReceivedPacketsWithLBitSet;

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
	public PWEData()
	{
		EMLogger.logMethodEntry();

		// Counters start at -1 rather than 0, so a counter that was never set reads -1, distinct
		// from a zero count. The timestamp starts at 0 and the flag is empty.
		myReceivedPacketsInTunnels = -1;
		myTransmittedPacketsInTunnels = -1;
		myReceivedPacketsWithIncorrectUDPPortId = -1;
		myNumPacketsLost = -1;
		myReceivedPacketsWithLBitSet = -1;
		myTimeStamp = 0;
		myEarlyPWPackets = -1;
		myLatePWPackets = -1;
		myPMFlag = "";
		EMLogger.logMethodExit();
	}

	/**
	 * Constructs a copy of the given data
	 * 
	 * @param pweData
	 */
	public PWEData(PWEData pweData)
	{
		// This constructor does not chain to the default one, so a field added without a line here
		// would be left at Java's default 0 or null, not at -1 or an empty string. A null argument
		// throws NullPointerException at the first read.
		this.myEarlyPWPackets = pweData.getMyEarlyPWPackets();
		this.myLatePWPackets = pweData.getMyLatePWPackets();
		this.myNumPacketsLost = pweData.getNumPacketsLost();
		// Sharing the String reference is enough for an independent copy since String is
		// immutable; every other field is a primitive.
		this.myPMFlag = pweData.getPMFlag();
		this.myReceivedPacketsInTunnels = pweData.getReceivedPacketsInTunnels();
		this.myReceivedPacketsWithIncorrectUDPPortId = pweData.getReceivedPacketsWithIncorrectUDPPortId();
		this.myReceivedPacketsWithLBitSet = pweData.getReceivedPacketsWithLBitSet();
		this.myTimeStamp = pweData.getTimeStamp();
		this.myTransmittedPacketsInTunnels = pweData.getTransmittedPacketsInTunnels();
	}

	/**
	 * Getter for the ReceivedPacketsInTunnels
	 * 
	 * @return ReceivedPacketsInTunnels
	 */
	public long getReceivedPacketsInTunnels()
	{
		// Every accessor from here to the PM flag setter logs entry and exit; the early and late
		// packet accessors at the end do not.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myReceivedPacketsInTunnels;
	}

	/**
	 * Sets the ReceivedPacketsInTunnels
	 * 
	 * @param recvPacksInTunnels
	 */
	public void setReceivedPacketsInTunnels(long recvPacksInTunnels)
	{
		EMLogger.logMethodEntry();
		myReceivedPacketsInTunnels = recvPacksInTunnels;
		EMLogger.logMethodExit();
	}

	/**
	 * Getter for the TransmittedPacketsInTunnels
	 * 
	 * @return TransmittedPacketsInTunnels
	 */
	public long getTransmittedPacketsInTunnels()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myTransmittedPacketsInTunnels;
	}

	/**
	 * Sets the TransmittedPacketsInTunnels
	 * 
	 * @param tranPacksInTunnels
	 */
	public void setTransmittedPacketsInTunnels(long tranPacksInTunnels)
	{
		EMLogger.logMethodEntry();
		myTransmittedPacketsInTunnels = tranPacksInTunnels;
		EMLogger.logMethodExit();
	}

	/**
	 * Getter for the ReceivedPacketsWithIncorrectUDPPortId
	 * 
	 * @return ReceivedPacketsWithIncorrectUDPPortId
	 */
	public long getReceivedPacketsWithIncorrectUDPPortId()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myReceivedPacketsWithIncorrectUDPPortId;
	}

	/**
	 * Sets the ReceivedPacketsWithIncorrectUDPPortId
	 * 
	 * @param recvPacksWithIncorrectUDPPortId
	 */
	public void setReceivedPacketsWithIncorrectUDPPortId(long recvPacksWithIncorrectUDPPortId)
	{
		EMLogger.logMethodEntry();
		myReceivedPacketsWithIncorrectUDPPortId = recvPacksWithIncorrectUDPPortId;
		EMLogger.logMethodExit();
	}

	/**
	 * Getter for the NumPacketsLost
	 * 
	 * @return NumPacketsLost
	 */
	public long getNumPacketsLost()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myNumPacketsLost;
	}

	/**
	 * Sets the NumPacketsLost
	 * 
	 * @param numPacketsLost
	 */
	public void setNumPacketsLost(long numPacketsLost)
	{
		EMLogger.logMethodEntry();
		myNumPacketsLost = numPacketsLost;
		EMLogger.logMethodExit();
	}

	/**
	 * Getter for the ReceivedPacketsWithLBitSet
	 * 
	 * @return ReceivedPacketsWithLBitSet
	 */
	public long getReceivedPacketsWithLBitSet()
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myReceivedPacketsWithLBitSet;
	}

	/**
	 * Sets the ReceivedPacketsWithLBitSet
	 * 
	 * @param recvPacksWithLBitSet
	 */
	public void setReceivedPacketsWithLBitSet(long recvPacksWithLBitSet)
	{
		EMLogger.logMethodEntry();
		myReceivedPacketsWithLBitSet = recvPacksWithLBitSet;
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
		myPMFlag = pmflag;
		EMLogger.logMethodExit();
	}

    /**
     * Named with the field prefix, unlike the accessors above, and these write no log entries.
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
