/*
 * Holds one interval of end-to-end round-trip measurement counters for a PAoPSN link as long
 * fields, plus a timestamp in epoch milliseconds and a PM flag string. Instances come from three
 * places: the field constructor, the copy constructor, or the static parser. The parser turns
 * fifteen text values into thirteen longs, one parsed date and the unchanged flag. Most getters
 * and setters only read and write fields. The network delay getter is the exception: on each call
 * it derives its value from the round-trip sum, the processing delay sum and the success count,
 * then writes the result back into the field.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.text.DateFormat;
import java.text.SimpleDateFormat;

public class PAoPSNE2EHistoryData {
	private long myFailedMsmts; // Reported Failed Measurements in Time interval
	private long mySumOfRTripDelayMsmts; // Reported Sum of Round Trip Delay
											// Measurements in Time interval
	private long myMaxRTripDelayMsmts; // Reported Maximum Round Trip Delay
										// Measurements in Time interval
	private long myMinRTripDelayMsmts; // Reported Minimum Round Trip Delay
										// Measurements in Time interval
	private long myMaxRTVariationInInterval;
	/**
	 * Count of successful round-trip measurements; getMyNetworkDelay divides by it, and when it is
	 * zero the stored network delay is kept instead of being recomputed.
	 */
	private long mySuccessRTripDelayMsmts;
	/**
	 * Cached result of getMyNetworkDelay, which overwrites it on every call where the success
	 * count is nonzero, so a value passed to a constructor is replaced at that point.
	 */
	private long myNetworkDelay;
	private long myMinRTVariationInInterval; //Minimum Round trip Jitter
	private long mySumOfRTVariations; //Sum of the Jitters
	private long myNoOfSuccMsrdRTVariations; //Number of Measurements in the Interval
	private long myMaxRTAvgInSW1;
	private long myMaxRTAvgInSW5;
	/**
	 * Subtracted from the round-trip delay sum before dividing by the success count to get the
	 * network delay.
	 */
	private long mySumOfProcessingDelays;
	/**
	 * Epoch milliseconds; the parser fills it from text in the dtFormat pattern, and the default
	 * constructor leaves it at 0.
	 */
	private long myTimeStamp;
	/**
	 * Passed through by the parser without any checks; null after the default constructor.
	 */
	private String myPMFlag;
	/**
	 * Shared by every parse call. The pattern needs a two-digit day, a month name as text, a
	 * four-digit year and 24-hour time. With no locale or time zone given, month names are matched
	 * in the JVM default locale and the time is read in the default time zone.
	 */
	private static final DateFormat dtFormat = new SimpleDateFormat(
			"dd MMM yyyy HH:mm:ss");

	// Class constructors
	public PAoPSNE2EHistoryData() {
		EMLogger.logMethodEntry();
		// -1 marks each counter as not yet reported; the network delay is not set here and stays
		// 0, and the PM flag stays null.
		myFailedMsmts = -1;
		mySumOfRTripDelayMsmts = -1;
		myMaxRTripDelayMsmts = -1;
		myMinRTripDelayMsmts = -1;
		myMaxRTVariationInInterval = -1;
		mySuccessRTripDelayMsmts = -1;
		myMinRTVariationInInterval = -1;
		mySumOfRTVariations = -1;
		myNoOfSuccMsrdRTVariations = -1;
		myMaxRTAvgInSW1 = -1;
		myMaxRTAvgInSW5 = -1;
		mySumOfProcessingDelays = -1;
		myTimeStamp = 0;
		EMLogger.logMethodExit();
	}

	public PAoPSNE2EHistoryData(long failedMsmts,
			long sumOfRTripDelayMsmts,
			long maxRTripDelayMsmts,
			long minRTripDelayMsmts,
			long maxRTVariationInInterval,
			long successRTripDelayMsmts,
			long networkDelay,
			long minRTVariationInInterval,
			long sumOfRTVariations,
			long noOfSuccMsrdRTVariations,
			long maxRTAvgInSW1,
			long maxRTAvgInSW5, 
			long sumOfProcessingDelays,
			long timeStamp, 
			String pMFlag) {
		// Values are stored exactly as given, with no range checks, so negatives and -1 markers
		// pass through.
		myFailedMsmts = failedMsmts;
		mySumOfRTripDelayMsmts = sumOfRTripDelayMsmts;
		myMaxRTripDelayMsmts = maxRTripDelayMsmts;
		myMinRTripDelayMsmts = minRTripDelayMsmts;
		myMaxRTVariationInInterval = maxRTVariationInInterval;
		mySuccessRTripDelayMsmts = successRTripDelayMsmts;
		myNetworkDelay = networkDelay;
		myMinRTVariationInInterval = minRTVariationInInterval;
		mySumOfRTVariations = sumOfRTVariations;
		myNoOfSuccMsrdRTVariations = noOfSuccMsrdRTVariations;
		myMaxRTAvgInSW1 = maxRTAvgInSW1;
		myMaxRTAvgInSW5 = maxRTAvgInSW5;
		mySumOfProcessingDelays = sumOfProcessingDelays;
		myTimeStamp = timeStamp;
		myPMFlag = pMFlag;
	}

	public PAoPSNE2EHistoryData(PAoPSNE2EHistoryData data) {
		this.myFailedMsmts = data.getMyFailedMsmts();
		this.myMaxRTAvgInSW1 = data.getMyMaxRTAvgInSW1();
		this.myMaxRTAvgInSW5 = data.getMyMaxRTAvgInSW5();
		this.myMaxRTripDelayMsmts = data.getMyMaxRTripDelayMsmts();
		this.myMaxRTVariationInInterval = data.getMyMaxRTVariationInInterval();
		this.myMinRTripDelayMsmts = data.getMyMinRTripDelayMsmts();
		this.myMinRTVariationInInterval = data.getMyMinRTVariationInInterval();
		// Copied through the getter, so this takes the value getMyNetworkDelay derives (and also
		// writes back into data), not necessarily data's raw field.
		this.myNetworkDelay = data.getMyNetworkDelay();
		this.myNoOfSuccMsrdRTVariations = data
				.getMyNoOfSuccMsrdRTVariations();
		this.myPMFlag = data.getMyPMFlag();
		this.mySuccessRTripDelayMsmts = data.getMySuccessRTripDelayMsmts();
		this.mySumOfProcessingDelays = data.getMySumOfProcessingDelays();
		this.mySumOfRTripDelayMsmts = data.getMySumOfRTripDelayMsmts();
		this.mySumOfRTVariations = data.getMySumOfRTVariations();
		this.myTimeStamp = data.getMyTimeStamp();
	}

	/**
	 * This method parse the String and populates in the PAoPSNE2EHistoryData
	 * bean.
	 * 
	 * @param failedMsmts
	 * @param sumOfRTripDelayMsmts
	 * @param maxRTripDelayMsmts
	 * @param minRTripDelayMsmts
	 * @param maxRTVariationInInterval
	 * @param successRTripDelayMsmts
	 * @param networkDelay
	 * @param minRTVariationInInterval
	 * @param sumOfRTVariations
	 * @param noOfSuccMsrdRTVariations
	 * @param maxRTAvgInSW1
	 * @param maxRTAvgInSW5
	 * @param sumOfProcessingDelays
	 * @param timeStamp
	 * @param pMFlag
	 * 
	 * @return PAoPSNE2EHistoryData
	 */
	public static PAoPSNE2EHistoryData parsePAoPSNE2EHistoryData(
			String failedMsmts,
			String sumOfRTripDelayMsmts,
			String maxRTripDelayMsmts,
			String minRTripDelayMsmts,
			String maxRTVariationInInterval,
			String successRTripDelayMsmts, 
			String networkDelay, 
			String minRTVariationInInterval, 
			String sumOfRTVariations, 
			String noOfSuccMsrdRTVariations, 
			String maxRTAvgInSW1,
			String maxRTAvgInSW5, 
			String sumOfProcessingDelays, 
			String timeStamp,
			String pMFlag) {
		PAoPSNE2EHistoryData ret = null;
		try {
			// Each count goes through Long.parseLong, so a null, blank, decimal or out-of-range
			// string throws; for example "12" gives 12 while "12.0" fails.
			long myFailedMsmts = Long.parseLong(failedMsmts);
			long mySumOfRTripDelayMsmts = Long.parseLong(sumOfRTripDelayMsmts);
			long myMaxRTripDelayMsmts = Long.parseLong(maxRTripDelayMsmts);
			long myMinRTripDelayMsmts = Long.parseLong(minRTripDelayMsmts);
			long myMaxRTVariationInInterval = Long.parseLong(maxRTVariationInInterval);
			long mySuccessRTripDelayMsmts = Long.parseLong(successRTripDelayMsmts);
			long myNetworkDelay = Long.parseLong(networkDelay);
			long myMinRTVariationInInterval = Long
					.parseLong(minRTVariationInInterval);
			long mySumOfRTVariations = Long.parseLong(sumOfRTVariations);
			long myNoOfSuccMsrdRTVariations = Long
					.parseLong(noOfSuccMsrdRTVariations);
			long myMaxRTAvgInSW1 = Long.parseLong(maxRTAvgInSW1);
			long myMaxRTAvgInSW5 = Long.parseLong(maxRTAvgInSW5);
			long mySumOfProcessingDelays = Long.parseLong(sumOfProcessingDelays);
			// Text that does not match the shared pattern throws ParseException, and a null string
			// also throws before any value is produced.
			long myTimeStamp = dtFormat.parse(timeStamp).getTime();

			ret = new PAoPSNE2EHistoryData(myFailedMsmts,
					mySumOfRTripDelayMsmts,
					myMaxRTripDelayMsmts,
					myMinRTripDelayMsmts,
					myMaxRTVariationInInterval,
					mySuccessRTripDelayMsmts, 
					myNetworkDelay, 
					myMinRTVariationInInterval, 
					mySumOfRTVariations, 
					myNoOfSuccMsrdRTVariations, 
					myMaxRTAvgInSW1, 
					myMaxRTAvgInSW5,
					mySumOfProcessingDelays,
					myTimeStamp, 
					pMFlag);
		} catch (Exception ex) {
			// A failure in any one field discards the whole record: the caller gets null rather
			// than a partly filled object, and only a warning is logged.
			ret = null;
			EMLogger.logWarning("Exception while parsing PAoPSN E2E HistoryData", ex);
		}
		return ret;
	}

	public long getMyFailedMsmts() {
		return myFailedMsmts;
	}

	public void setMyFailedMsmts(long myFailedMsmts) {
		this.myFailedMsmts = myFailedMsmts;
	}

	public long getMyNetworkDelay() {
		if (mySuccessRTripDelayMsmts != 0) {
			// Long division drops the remainder: with sums 500 and 100 and 4 successes the result
			// is (500 - 100) / 4 = 100, and (401 - 0) / 4 also gives 100.
			myNetworkDelay = (mySumOfRTripDelayMsmts - mySumOfProcessingDelays)/mySuccessRTripDelayMsmts;
			myNetworkDelay = Math.round(myNetworkDelay);
		}

		// Any negative derived or stored value, for example when processing delays exceed the
		// round-trip sum, is clamped to 0 and written back, so this getter never returns a
		// negative number.
		if (myNetworkDelay < 0) {
			myNetworkDelay = 0;
		}

		return myNetworkDelay;
	}

	public long getMySumOfRTripDelayMsmts() {
		return mySumOfRTripDelayMsmts;
	}

	/**
	 * Feeds the next getMyNetworkDelay result, since that getter reads this sum on every call.
	 */
	public void setMySumOfRTripDelayMsmts(long mySumOfRTripDelayMsmts) {
		this.mySumOfRTripDelayMsmts = mySumOfRTripDelayMsmts;
	}

	public long getMyMaxRTripDelayMsmts() {
		return myMaxRTripDelayMsmts;
	}

	public void setMyMaxRTripDelayMsmts(long myMaxRTripDelayMsmts) {
		this.myMaxRTripDelayMsmts = myMaxRTripDelayMsmts;
	}

	public long getMyMinRTripDelayMsmts() {
		return myMinRTripDelayMsmts;
	}

	public void setMyMinRTripDelayMsmts(long myMinRTripDelayMsmts) {
		this.myMinRTripDelayMsmts = myMinRTripDelayMsmts;
	}

	public long getMyMaxRTVariationInInterval() {
		return myMaxRTVariationInInterval;
	}

	public void setMyMaxRTVariationInInterval(long myMaxRTVariationInInterval) {
		this.myMaxRTVariationInInterval = myMaxRTVariationInInterval;
	}

	public long getMySuccessRTripDelayMsmts() {
		return mySuccessRTripDelayMsmts;
	}

	/**
	 * Changes the divisor used by getMyNetworkDelay on its next call; zero makes it return the
	 * stored delay instead.
	 */
	public void setMySuccessRTripDelayMsmts(long mySuccessRTripDelayMsmts) {
		this.mySuccessRTripDelayMsmts = mySuccessRTripDelayMsmts;
	}

	public long getMySumOfRTVariations() {
		return mySumOfRTVariations;
	}

	public void setMySumOfRTVariations(long mySumOfRTVariations) {
		this.mySumOfRTVariations = mySumOfRTVariations;
	}

	public long getMyNoOfSuccMsrdRTVariations() {
		return myNoOfSuccMsrdRTVariations;
	}

	public void setMyNoOfSuccMsrdRTVariations(long myNoOfSuccMsrdRTVariations) {
		this.myNoOfSuccMsrdRTVariations = myNoOfSuccMsrdRTVariations;
	}

	public long getMyMaxRTAvgInSW1() {
		return myMaxRTAvgInSW1;
	}

	public void setMyMaxRTAvgInSW1(long myMaxRTAvgInSW1) {
		this.myMaxRTAvgInSW1 = myMaxRTAvgInSW1;
	}

	public long getMyMaxRTAvgInSW5() {
		return myMaxRTAvgInSW5;
	}

	public void setMyMaxRTAvgInSW5(long myMaxRTAvgInSW5) {
		this.myMaxRTAvgInSW5 = myMaxRTAvgInSW5;
	}

	public long getMyTimeStamp() {
		return myTimeStamp;
	}

	public void setMyTimeStamp(long myTimeStamp) {
		this.myTimeStamp = myTimeStamp;
	}

	public String getMyPMFlag() {
		return myPMFlag;
	}

	public void setMyPMFlag(String myPMFlag) {
		this.myPMFlag = myPMFlag;
	}

	public long getMyMinRTVariationInInterval() {
		return myMinRTVariationInInterval;
	}

	public void setMyMinRTVariationInInterval(long minRTVariationInInterval) {
		this.myMinRTVariationInInterval = minRTVariationInInterval;
	}
	
	public void setMySumOfProcessingDelays (long mySumOfProcessingDelays){
		this.mySumOfProcessingDelays = mySumOfProcessingDelays;
	}
	
	public long getMySumOfProcessingDelays (){
		return mySumOfProcessingDelays;
	}
}
