/*
 * Holds one set of end-to-end performance counters for two groups named SW1 and SW5, plus a
 * timestamp, a network delay and a PM flag string. For each group it keeps failed measurement
 * counts, round-trip delay sums and success counts, round-trip variation sums and counts, and
 * processing delay sums. Instances come from the full constructor or from parsePAoPSNE2ECounters,
 * which turns fifteen strings into one object or returns null. After that the object is a plain
 * mutable holder read and written through getters and setters. getMyNetworkDelay is the one
 * derived value: it recomputes the network delay from the SW1 sums on each call and writes it back
 * into its field.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

public class PAoPSNE2ECounters
{

	/**
	 * Fields come in parallel sets: each SW1 field has an SW5 counterpart holding the same kind of
	 * value for the other group.
	 */
	private long myFailedMsmtsForSW1;

	private long mySumOfRTripDelayMsmtsForSW1;

	private long mySuccessRTripDelayMsmtsForSW1;

	private long mySumOfRTVariationsForSW1;

	private long myNoOfSuccMsrdRTVariationsForSW1;

	private long mySumOfProcDelaysForSW1;

	private long myFailedMsmtsForSW5;

	private long mySumOfRTripDelayMsmtsForSW5;

	private long mySuccessRTripDelayMsmtsForSW5;

	private long mySumOfRTVariationsForSW5;

	private long myNoOfSuccMsrdRTVariationsForSW5;

	private long mySumOfProcDelaysForSW5;

	/**
	 * Stored exactly as passed in; it is never parsed or checked, so it may be null.
	 */
	private String myPMFlag;

	private long myTimeStamp;

	/**
	 * Holds the value given at construction until getMyNetworkDelay overwrites it with a
	 * recomputed average. It stays as the fallback whenever the SW1 success count is zero.
	 */
	private long myNetworkDelay;

	private static final int MULTIPLICATION_FACTOR = 100;
/**
 * Constructor for the Class <code>PAoPSNE2ECounters</code>
 * 
 */
	public PAoPSNE2ECounters()
	{
		// Zeroes the counters through clear(). The processing-delay sums, network delay and PM
		// flag are not set by clear, so they keep their Java defaults of 0 and null.
		clear();
	}
/**
 * Constructor for the Class <code>PAoPSNE2ECounters</code>
 * 
 * @param failedMsmtsForSW1
 * @param mySumOfRTripDelayMsmtsForSW1
 * @param mySuccessRTripDelayMsmtsForSW1
 * @param mySumOfRTVariationsForSW1
 * @param myNoOfSuccMsrdRTVariationsForSW1
 * @param mySumOfProcDelaysForSW1
 * @param failedMsmtsForSW5
 * @param mySumOfRTripDelayMsmtsForSW5
 * @param mySuccessRTripDelayMsmtsForSW5
 * @param mySumOfRTVariationsForSW5
 * @param myNoOfSuccMsrdRTVariationsForSW5
 * @param mySumOfProcDelaysForSW5
 * @param networkDelay
 * @param timeStamp
 * @param pMFlag
 */
	public PAoPSNE2ECounters(long failedMsmtsForSW1, long mySumOfRTripDelayMsmtsForSW1, long mySuccessRTripDelayMsmtsForSW1,
			long mySumOfRTVariationsForSW1, long myNoOfSuccMsrdRTVariationsForSW1, long mySumOfProcDelaysForSW1, long failedMsmtsForSW5,
			long mySumOfRTripDelayMsmtsForSW5, long mySuccessRTripDelayMsmtsForSW5, long mySumOfRTVariationsForSW5, long myNoOfSuccMsrdRTVariationsForSW5,
			long mySumOfProcDelaysForSW5, long networkDelay, long timeStamp, String pMFlag)
	{

		// Values are stored as given, with no range or consistency checks, so negative or
		// mismatched counts are accepted.
		this.myFailedMsmtsForSW1 = failedMsmtsForSW1;
		this.mySumOfRTripDelayMsmtsForSW1 = mySumOfRTripDelayMsmtsForSW1;
		this.mySuccessRTripDelayMsmtsForSW1 = mySuccessRTripDelayMsmtsForSW1;
		this.mySumOfRTVariationsForSW1 = mySumOfRTVariationsForSW1;
		this.myNoOfSuccMsrdRTVariationsForSW1 = myNoOfSuccMsrdRTVariationsForSW1;
		this.mySumOfProcDelaysForSW1 = mySumOfProcDelaysForSW1;
		this.myFailedMsmtsForSW5 = failedMsmtsForSW5;
		this.mySumOfRTripDelayMsmtsForSW5 = mySumOfRTripDelayMsmtsForSW5;
		this.mySuccessRTripDelayMsmtsForSW5 = mySuccessRTripDelayMsmtsForSW5;
		this.mySumOfRTVariationsForSW5 = mySumOfRTVariationsForSW5;
		this.myNoOfSuccMsrdRTVariationsForSW5 = myNoOfSuccMsrdRTVariationsForSW5;
		this.mySumOfProcDelaysForSW5 = mySumOfProcDelaysForSW5;
		this.myNetworkDelay = networkDelay;
		this.myTimeStamp = timeStamp;
		this.myPMFlag = pMFlag;
	}
/**
 * Method used to construct a <code>PAoPSNE2ECounters</code> object from the given arguments	
 * 
 * @param myFailedMsmtsForSW1String
 * @param mySumOfRTripDelayMsmtsForSW1String
 * @param mySuccessRTripDelayMsmtsForSW1String
 * @param mySumOfRTVariationsForSW1String
 * @param myNoOfSuccMsrdRTVariationsForSW1String
 * @param mySumOfProcDelaysForSW1String
 * @param myFailedMsmtsForSW5String
 * @param mySumOfRTripDelayMsmtsForSW5String
 * @param mySuccessRTripDelayMsmtsForSW5String
 * @param mySumOfRTVariationsForSW5String
 * @param myNoOfSuccMsrdRTVariationsForSW5String
 * @param mySumOfProcDelaysForSW5String
 * @param myNetworkDelayString
 * @param myTimeStampString
 * @param statusString
 * @return the parsed counters, or null if any value cannot be parsed
 */
	public static PAoPSNE2ECounters parsePAoPSNE2ECounters(String myFailedMsmtsForSW1String, String mySumOfRTripDelayMsmtsForSW1String,
			String mySuccessRTripDelayMsmtsForSW1String, String mySumOfRTVariationsForSW1String, String myNoOfSuccMsrdRTVariationsForSW1String,
			String mySumOfProcDelaysForSW1String, String myFailedMsmtsForSW5String, String mySumOfRTripDelayMsmtsForSW5String,
			String mySuccessRTripDelayMsmtsForSW5String, String mySumOfRTVariationsForSW5String, String myNoOfSuccMsrdRTVariationsForSW5String,
			String mySumOfProcDelaysForSW5String, String myNetworkDelayString, String myTimeStampString, String statusString)
	{

		// Stays null unless every numeric string parses, so callers must check the result for
		// null.
		PAoPSNE2ECounters ret = null;

		try
		{

			// Each string must be a plain decimal long such as "12". A value like "12.5" or a null
			// makes Long.parseLong throw NumberFormatException, and the first failing value stops
			// the remaining parses.
			long myFailedMsmtsForSW1 = Long.parseLong(myFailedMsmtsForSW1String);
			long mySumOfRTripDelayMsmtsForSW1 = Long.parseLong(mySumOfRTripDelayMsmtsForSW1String);
			long mySuccessRTripDelayMsmtsForSW1 = Long.parseLong(mySuccessRTripDelayMsmtsForSW1String);
			long mySumOfRTVariationsForSW1 = Long.parseLong(mySumOfRTVariationsForSW1String);
			long myNoOfSuccMsrdRTVariationsForSW1 = Long.parseLong(myNoOfSuccMsrdRTVariationsForSW1String);
			long mySumOfProcDelaysForSW1 = Long.parseLong(mySumOfProcDelaysForSW1String);
			long myFailedMsmtsForSW5 = Long.parseLong(myFailedMsmtsForSW5String);
			long mySumOfRTripDelayMsmtsForSW5 = Long.parseLong(mySumOfRTripDelayMsmtsForSW5String);
			long mySuccessRTripDelayMsmtsForSW5 = Long.parseLong(mySuccessRTripDelayMsmtsForSW5String);
			long mySumOfRTVariationsForSW5 = Long.parseLong(mySumOfRTVariationsForSW5String);
			long myNoOfSuccMsrdRTVariationsForSW5 = Long.parseLong(myNoOfSuccMsrdRTVariationsForSW5String);
			long mySumOfProcDelaysForSW5 = Long.parseLong(mySumOfProcDelaysForSW5String);
			long myNetworkDelay = Long.parseLong(myNetworkDelayString);
			long myTimeStamp = Long.parseLong(myTimeStampString);

			// statusString is not parsed; it becomes the PM flag unchanged.
			ret = new PAoPSNE2ECounters(myFailedMsmtsForSW1, mySumOfRTripDelayMsmtsForSW1, mySuccessRTripDelayMsmtsForSW1, mySumOfRTVariationsForSW1,
					myNoOfSuccMsrdRTVariationsForSW1, mySumOfProcDelaysForSW1, myFailedMsmtsForSW5, mySumOfRTripDelayMsmtsForSW5,
					mySuccessRTripDelayMsmtsForSW5, mySumOfRTVariationsForSW5, myNoOfSuccMsrdRTVariationsForSW5, mySumOfProcDelaysForSW5,
					myNetworkDelay, myTimeStamp, statusString);

		}
		catch (Exception ex)
		{

			// Catching Exception covers a NumberFormatException from any field. The failure is
			// logged as a warning rather than propagated, so one bad record yields null instead of
			// an exception.
			ret = null;
			EMLogger.logWarning("Exception while parsing PAoPSNE2E counters", ex);
		}

		return ret;

	}

	/**
	 * Method to clear the corresponding fields;
	 * 
	 */
	public void clear()
	{

		EMLogger.logMethodEntry();
		// Resets eleven fields. The two processing-delay sums, the network delay and the PM flag
		// are left as they were, so a cleared object can still carry those earlier values.
		long clearValue=0L;
		
		setMyFailedMsmtsForSW1(clearValue);
		setMyFailedMsmtsForSW5(clearValue);
		setMySumOfRTripDelayMsmtsForSW1(clearValue);
		setMySumOfRTripDelayMsmtsForSW5(clearValue);
		setMyTimeStamp(clearValue);
		setMySumOfRTVariationsForSW1(clearValue);
		setMySumOfRTVariationsForSW5(clearValue);
		setMyNoOfSuccMsrdRTVariationsForSW1(clearValue);
		setMyNoOfSuccMsrdRTVariationsForSW5(clearValue);
		setMySuccessRTripDelayMsmtsForSW1(clearValue);
		setMySuccessRTripDelayMsmtsForSW5(clearValue);
		
		EMLogger.logMethodExit();
	}

	/**
	 * Getter method for the field <code>myFailedMsmtsForSW1</code>
	 * 
	 * @return - field myFailedMsmtsForSW1
	 */
	public long getMyFailedMsmtsForSW1()
	{
		return myFailedMsmtsForSW1;
	}
	/**
	 * Setter method for the <code>myFailedMsmtsForSW1</code>
	 * 
	 * @param myFailedMsmts - the value to be set
	 */
	public void setMyFailedMsmtsForSW1(long myFailedMsmts)
	{
		this.myFailedMsmtsForSW1 = myFailedMsmts;
	}
	/**
	 * Getter method for the field mySumOfRTripDelayMsmtsForSW1
	 * 
	 * @return - field mySumOfRTripDelayMsmtsForSW1
	 */
	public long getMySumOfRTripDelayMsmtsForSW1()
	{
		return mySumOfRTripDelayMsmtsForSW1;
	}
	/**
	 * Setter method for the mySumOfRTripDelayMsmtsForSW1
	 * 
	 * @param mySumOfRTripDelayMsmts - the value to be set
	 */
	public void setMySumOfRTripDelayMsmtsForSW1(long mySumOfRTripDelayMsmts)
	{
		this.mySumOfRTripDelayMsmtsForSW1 = mySumOfRTripDelayMsmts;
	}
	/**
	 * Getter method for the field myNetworkDelay
	 * 
	 * @return - field - myNetworkDelay
	 */
	public long getMyNetworkDelay()
	{

		// Guards the division. With no successful SW1 round trips the average cannot be formed, so
		// the network delay stored earlier is kept.
		if (mySuccessRTripDelayMsmtsForSW1 != 0)
		{
			// Average network delay is total round-trip time minus total processing time, divided
			// by the number of successful measurements, using integer division. For example, (1003
			// - 3) / 4 = 250, and (1002 - 0) / 4 = 250 with the remainder dropped. Only SW1 values
			// feed this result; the SW5 sums play no part.
			myNetworkDelay = (mySumOfRTripDelayMsmtsForSW1 - mySumOfProcDelaysForSW1) / mySuccessRTripDelayMsmtsForSW1;
			myNetworkDelay = Math.round(myNetworkDelay);
		}
		// Clamps the result to zero when processing delays exceed round-trip delays, e.g. (40 -
		// 60) / 2 = -10 becomes 0. The clamp also applies to a negative value stored earlier and
		// kept by the zero-count branch.
		if (myNetworkDelay < 0)
		{
			myNetworkDelay = 0;
		}
		// Because this getter writes the field, each call changes the fallback value that later
		// calls see.
		return myNetworkDelay;
	}
	/**
	 * Getter method for the field mySuccessRTripDelayMsmtsForSW1
	 * 
	 * @return - mySuccessRTripDelayMsmtsForSW1
	 */
	public long getMySuccessRTripDelayMsmtsForSW1()
	{
		return mySuccessRTripDelayMsmtsForSW1;
	}

	public void setMySumOfRTVariationsForSW1(long mySumOfRTVariations)
	{
		this.mySumOfRTVariationsForSW1 = mySumOfRTVariations;
	}

	public long getMySumOfRTVariationsForSW1()
	{
		return mySumOfRTVariationsForSW1;
	}

	public void setMyNoOfSuccMsrdRTVariationsForSW1(long myNoOfSuccMsrdRTVariations)
	{
		this.myNoOfSuccMsrdRTVariationsForSW1 = myNoOfSuccMsrdRTVariations;
	}

	public long getMyNoOfSuccMsrdRTVariationsForSW1()
	{
		return myNoOfSuccMsrdRTVariationsForSW1;
	}
	/**
	 * Setter method for the field mySuccessRTripDelayMsmtsForSW1
	 * 
	 * @param mySuccessRTripDelayMsmts
	 */
	public void setMySuccessRTripDelayMsmtsForSW1(long mySuccessRTripDelayMsmts)
	{
		this.mySuccessRTripDelayMsmtsForSW1 = mySuccessRTripDelayMsmts;
	}
	/**
	 * Getter method for the field myFailedMsmtsForSW5
	 * 
	 * @return - myFailedMsmtsForSW5
	 */
	public long getMyFailedMsmtsForSW5()
	{
		return myFailedMsmtsForSW5;
	}
	/**
	 * Setter method for the myFailedMsmtsForSW5
	 * 
	 * @param myFailedMsmts
	 */
	public void setMyFailedMsmtsForSW5(long myFailedMsmts)
	{
		this.myFailedMsmtsForSW5 = myFailedMsmts;
	}
	/**
	 * Getter method for the field mySumOfRTripDelayMsmtsForSW5
	 * 
	 * @return - mySumOfRTripDelayMsmtsForSW5
	 */
	public long getMySumOfRTripDelayMsmtsForSW5()
	{
		return mySumOfRTripDelayMsmtsForSW5;
	}

	public void setMySumOfRTripDelayMsmtsForSW5(long mySumOfRTripDelayMsmts)
	{
		this.mySumOfRTripDelayMsmtsForSW5 = mySumOfRTripDelayMsmts;
	}

	public long getMySuccessRTripDelayMsmtsForSW5()
	{
		return mySuccessRTripDelayMsmtsForSW5;
	}

	public void setMySumOfRTVariationsForSW5(long mySumOfRTVariations)
	{
		this.mySumOfRTVariationsForSW5 = mySumOfRTVariations;
	}

	public long getMySumOfRTVariationsForSW5()
	{
		return mySumOfRTVariationsForSW5;
	}

	public void setMyNoOfSuccMsrdRTVariationsForSW5(long myNoOfSuccMsrdRTVariations)
	{
		this.myNoOfSuccMsrdRTVariationsForSW5 = myNoOfSuccMsrdRTVariations;
	}

	public long getMyNoOfSuccMsrdRTVariationsForSW5()
	{
		return myNoOfSuccMsrdRTVariationsForSW5;
	}

	public void setMySuccessRTripDelayMsmtsForSW5(long mySuccessRTripDelayMsmts)
	{
		this.mySuccessRTripDelayMsmtsForSW5 = mySuccessRTripDelayMsmts;
	}

	public long getMyTimeStamp()
	{
		return myTimeStamp;
	}

	public void setMyTimeStamp(long myTimeStamp)
	{
		this.myTimeStamp = myTimeStamp;
	}

	public String getMyPMFlag()
	{
		return myPMFlag;
	}

	public void setMyPMFlag(String myPMFlag)
	{
		this.myPMFlag = myPMFlag;
	}

	/**
	 * The processing-delay sums are not reset by clear(), so set them explicitly when reusing an
	 * object.
	 */
	public void setMySumOfProcDelaysForSW5(long mySumOfProcDelaysForSW5)
	{
		this.mySumOfProcDelaysForSW5 = mySumOfProcDelaysForSW5;
	}

	public long getMySumOfProcDelaysForSW5()
	{
		return mySumOfProcDelaysForSW5;
	}

	public void setMySumOfProcDelaysForSW1(long mySumOfProcDelaysForSW1)
	{
		this.mySumOfProcDelaysForSW1 = mySumOfProcDelaysForSW1;
	}

	public long getMySumOfProcDelaysForSW1()
	{
		return mySumOfProcDelaysForSW1;
	}

}
