/*
 * Holds one 1-minute set of ToP phase error readings (minimum, maximum and average) with a
 * timestamp, and turns each reading into display text. Objects come from three places: the
 * no-argument constructor, which sets all readings to -1 and an empty timestamp; the value
 * constructor; or parseToPPhase1MinHistoryData, which parses decimal strings. Each string getter
 * returns its override field when that field is non-empty, and otherwise formats the numeric
 * reading through getStrValueForPhaseError. A data-source flag and a counter are static, so every
 * instance and caller shares one copy of each.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * Class for PAoP ToP Phase 1Min History Data attributes.
 */
public class ToPPhase1MinHistoryData {
	
	private long myToPMinimumPhaseError;
	/**
	 * Override text for the minimum reading; while it stays empty, getMyToPMinimumPhaseErrorStr
	 * formats the long instead. The maximum and average pairs below follow the same rule.
	 */
	String myToPMinimumPhaseErrorStr = "";
	private long myToPMaximumPhaseError;
	String myToPMaximumPhaseErrorStr = "";
	private long myToPAveragePhaseError;
	String myToPAveragePhaseErrorStr = "";
	private String myTimeStamp;
    /**
     * Class-wide, not per record: setting it through setDataFromSIR changes what dataFromSIR
     * returns for every caller and every instance.
     */
    private static boolean isDataFromSIR = false; 
    /**
     * Class-wide value starting at 65535, read and replaced only through getMyCounter and
     * setCounter.
     */
    private static int myCounter = 65535;

	// Constructor -  To set default values.
	public ToPPhase1MinHistoryData()
	{
		EMLogger.logMethodEntry();
		myToPMinimumPhaseError = -1L;
		myToPMaximumPhaseError = -1L;
		myToPAveragePhaseError = -1L;
		myTimeStamp = "";
		EMLogger.logMethodExit();
	}
	
	// Constructor
	public ToPPhase1MinHistoryData(long topMinimumPhaseError, long topMaximumPhaseError, long topAveragePhaseError, String timeStamp)
	{
		EMLogger.logMethodEntry();
		myToPMinimumPhaseError = topMinimumPhaseError;
		myToPMaximumPhaseError = topMaximumPhaseError;
		myToPAveragePhaseError = topAveragePhaseError;
		myTimeStamp = timeStamp;
		EMLogger.logMethodExit();
	}
	
	// To Create an object of ToPPhase1MinHistoryData from strings
	public static ToPPhase1MinHistoryData parseToPPhase1MinHistoryData(String topMinimumPhaseError, String topMaximumPhaseError, String topAveragePhaseError, String timeStamp)
	{
		EMLogger.logMethodEntry();
		ToPPhase1MinHistoryData data = null;
		// Long.parseLong throws NumberFormatException for null, empty or non-decimal text, so one
		// bad field aborts the call before any object is built; inputs "12", "-40" and "5" give
		// readings 12, -40 and 5.
		long myToPMinimumPhaseError = Long.parseLong(topMinimumPhaseError);
		long myToPMaximumPhaseError = Long.parseLong(topMaximumPhaseError);
		long myToPAveragePhaseError = Long.parseLong(topAveragePhaseError);
		data = new ToPPhase1MinHistoryData(myToPMinimumPhaseError, myToPMaximumPhaseError, myToPAveragePhaseError, timeStamp);
		EMLogger.logMethodExit();
		return data;
	}
	
	public static boolean dataFromSIR()
	{
		return isDataFromSIR;
	}
	
	public static void setDataFromSIR(boolean dataFromSIR)
	{
		isDataFromSIR = dataFromSIR;
	}

	// A phase error equal to the offset means no value is available
	private String getStrValueForPhaseError(long value)
	{
		final long PHASE_ERROR_OFFSET = -10000000L;
		// Only the exact value -10000000 maps to the localized not-available message; anything
		// else, including the constructor default -1, is printed as its decimal digits, so -1
		// becomes "-1".
		if(value == PHASE_ERROR_OFFSET )
		{
			return TransmissionUtilities.getMessage(ResourceBundleType.NA);
		}
		else
		{
			return Long.toString(value);
		}
	}
	
	/**
	 * @return the myToPMinimumPhaseError
	 */
	public long getMyToPMinimumPhaseError() {
		return myToPMinimumPhaseError;
	}

	/**
	 * @return the myToPMinimumPhaseErrorStr
	 */
	public String getMyToPMinimumPhaseErrorStr() {
		// An empty override falls through to formatting the numeric field, so a value changed
		// through setToPMinimumPhaseError shows up here only while the override stays empty.
		if(!(myToPMinimumPhaseErrorStr.equals("")))
		{
			return myToPMinimumPhaseErrorStr;
		}
		else
		{
			return getStrValueForPhaseError(myToPMinimumPhaseError);
		}
	}
	
	/**
	 * @param topMinimumPhaseError the topMinimumPhaseError to set
	 */
	public void setToPMinimumPhaseError(long topMinimumPhaseError) {
		myToPMinimumPhaseError = topMinimumPhaseError;
	}
	
	/**
	 * @return the myToPMaximumPhaseError
	 */
	public long getMyToPMaximumPhaseError() {
		return myToPMaximumPhaseError;
	}

	/**
	 * @return the myToPMaximumPhaseErrorStr
	 */
	public String getMyToPMaximumPhaseErrorStr() {
		if(!(myToPMaximumPhaseErrorStr.equals("")))
		{
			return myToPMaximumPhaseErrorStr;
		}
		else
		{
			return getStrValueForPhaseError(myToPMaximumPhaseError);
		}
	}
	
	/**
	 * @param topMaximumPhaseError the topMaximumPhaseError to set
	 */
	public void setToPMaximumPhaseError(long topMaximumPhaseError) {
			myToPMaximumPhaseError = topMaximumPhaseError;
	}
	
	/**
	 * @return the myToPAveragePhaseError
	 */
	public long getMyToPAveragePhaseError() {
		return myToPAveragePhaseError;
	}
	
	/**
	 * @return the myToPAveragePhaseErrorStr
	 */
	public String getMyToPAveragePhaseErrorStr() {
		if(!(myToPAveragePhaseErrorStr.equals("")))
		{
			return myToPAveragePhaseErrorStr;
		}
		else
		{
			return getStrValueForPhaseError(myToPAveragePhaseError);
		}		
	}
	
	/**
	 * @param topAveragePhaseError the topAveragePhaseError to set
	 */
	public void setToPAveragePhaseError(long topAveragePhaseError) {
		myToPAveragePhaseError = topAveragePhaseError;
	}
	
		
	/**
	 * @return the myTimeStamp
	 */
	public String getMyTimeStamp() {
		return myTimeStamp;
	}
	
	/**
	 * @param timeStamp the myTimeStamp to set
	 */
	public void setTimeStamp(String timeStamp) {
		myTimeStamp = timeStamp;
	}
	
	public static int getMyCounter()
	{
		return myCounter;
	}
	
	public static void setCounter(int counterVal)
	{
		myCounter = counterVal;
	}
}
