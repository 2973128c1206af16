/*
 * Holds one 15-minute history record of ToP phase counters: received sync messages, sync lock
 * seconds, minimum, maximum and average phase error, a time stamp in epoch milliseconds and a PM
 * flag string. parseToPPhase15MinHistoryData turns text fields into a record and uses one shared
 * date format for the time stamp. Each of the five counters has a raw long getter and a string
 * getter for display. The string getter prefers a non-empty text field; otherwise it formats the
 * number and replaces a sentinel with the resource-bundle NA text. The no-arg constructor also
 * resets a class-wide counter that getMyCounter exposes.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.text.DateFormat;
import java.text.ParseException;
import java.text.SimpleDateFormat;

public class ToPPhase15MinHistoryData {

    /**
     * One formatter shared by every instance and call. It reads the day, the abbreviated month
     * name, a four-digit year and a 24-hour time, using the default locale and time zone.
     */
    private static final DateFormat dtFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");

    /**
     * In this field and the lock-seconds field, -1 means not available and is shown as the NA
     * text.
     */
    private long                    myReceivedToPSyncMessages;

    private long                    myToPSyncLockSeconds;

    /**
     * In the string getters, the phase error fields use -10000000 as their not-available value.
     */
    private long                    myToPMinimumPhaseError;

    private long                    myToPMaximumPhaseError;

    private long                    myToPAveragePhaseError;

    /**
     * Milliseconds since the epoch; 0 when no time stamp was given or it could not be parsed.
     */
    private long                    myTimeStamp;

    private String                  myPMFlag;
    
    /**
     * Text forms of the counters; when one of these is non-empty, the matching string getter
     * returns it instead of formatting the number.
     */
    private String                  myReceivedToPSyncMessagesStr             = "";

    private String                  myToPSyncLockSecondsStr              = "";

    private String                  myToPMinimumPhaseErrorStr            = "";

    private String                  myToPMaximumPhaseErrorStr             = "";

    private String	            	myToPAveragePhaseErrorStr             = "";

    /**
     * Class-wide rather than per record: it starts at 65535 and is set to 0 whenever the no-arg
     * constructor runs, which affects all instances at once.
     */
    private static int myCounter=65535;

    public static int getMyCounter() {
        return myCounter;
    }

	public ToPPhase15MinHistoryData() {
		EMLogger.logMethodEntry();
		// -1 marks each counter as not available, while time stamp 0 and a null PM flag mean none.
		this.myReceivedToPSyncMessages = -1;
		this.myToPSyncLockSeconds = -1;
		this.myToPMinimumPhaseError = -1;
		this.myToPMaximumPhaseError = -1;
		this.myToPAveragePhaseError = -1;
		this.myTimeStamp = 0L;
		this.myPMFlag = null;
		myCounter=0;
		EMLogger.logMethodExit();
	}

    public ToPPhase15MinHistoryData(long receivedToPSyncMessages, long topSyncLockSeconds, long topMinimumPhaseError,
            long topMaximumPhaseError, long topAveragePhaseError, long timeStamp, String pmFlag) {

        EMLogger.logMethodEntry();
        this.myReceivedToPSyncMessages = receivedToPSyncMessages;
        this.myToPSyncLockSeconds = topSyncLockSeconds;
        this.myToPMinimumPhaseError = topMinimumPhaseError;
        this.myToPMaximumPhaseError = topMaximumPhaseError;
        this.myToPAveragePhaseError = topAveragePhaseError;
        this.myTimeStamp = timeStamp;
        this.myPMFlag = pmFlag;
        EMLogger.logMethodExit();

    }

    /**
     * Function to parse ToPPhase15MinHistoryData objects from parameters
     * @param receivedToPSyncMessages
     * @param topSyncLockSeconds
     * @param topMinimumPhaseError
     * @param topMaximumPhaseError
     * @param topAveragePhaseError
     * @param timeStamp
     * @param pmFlag
     * @return the parsed data; the time stamp is 0 if it can't be parsed
     */
    public static ToPPhase15MinHistoryData parseToPPhase15MinHistoryData(String receivedToPSyncMessages, String topSyncLockSeconds, String topMinimumPhaseError,
            String topMaximumPhaseError, String topAveragePhaseError, String timeStamp, String pmFlag) {
        EMLogger.logMethodEntry();
        ToPPhase15MinHistoryData data = null;
        // These parses sit outside the try, so a null or non-numeric counter string throws
        // NumberFormatException to the caller instead of producing a record.
        long myReceivedToPSyncMessages = Long.parseLong(receivedToPSyncMessages);
        long myToPSyncLockSeconds = Long.parseLong(topSyncLockSeconds);
        long myToPMinimumPhaseError = Long.parseLong(topMinimumPhaseError);
        long myToPMaximumPhaseError = Long.parseLong(topMaximumPhaseError);
        long myToPAveragePhaseError = Long.parseLong(topAveragePhaseError);
        long myTimeStamp = 0;
        try {

            // Only the time stamp is tolerant: null leaves it at 0, and a ParseException is logged
            // and also gives 0, so a record is still returned.
            if (timeStamp != null)
                myTimeStamp = dtFormat.parse(timeStamp).getTime();
        } catch (ParseException e) {
            myTimeStamp = 0L;
            EMLogger.logWarning("ParseException while parsing ToPPhase15MinHistoryData", e);
        }

        // pmFlag is stored exactly as given, including null.
        data = new ToPPhase15MinHistoryData(myReceivedToPSyncMessages, myToPSyncLockSeconds,
                myToPMinimumPhaseError, myToPMaximumPhaseError, 
                myToPAveragePhaseError, myTimeStamp, pmFlag);
        EMLogger.logMethodExit();
        return data;
    }

    /**
     * @return the myReceivedToPSyncMessages
     */
    public long getMyReceivedToPSyncMessages() {
        return myReceivedToPSyncMessages;
    }
    
    /**
     * @return the myReceivedToPSyncMessages as string
     */
    public String getMyReceivedToPSyncMessagesStr() {
    	// Non-empty cached text wins; otherwise the long is formatted, so 120 gives "120" and -1
    	// gives the NA text.
    	if(!myReceivedToPSyncMessagesStr.equals(""))
    		return myReceivedToPSyncMessagesStr;
    	return getStrValue(myReceivedToPSyncMessages);
    }
    
    /**
     * @param value
     * @return the string value for the long, or the NA text for -1
     */
    private String  getStrValue(long value){
    	// Only -1 is the sentinel here; any other negative value is printed as a number.
    	if(value == -1)
    		return TransmissionUtilities.getMessage(ResourceBundleType.NA);
    	return Long.toString(value);
    }

    /**
     * @param receivedToPSyncMessages
     *            the myReceivedToPSyncMessages to set
     */
    public void setReceivedToPSyncMessages(long receivedToPSyncMessages) {
        this.myReceivedToPSyncMessages = receivedToPSyncMessages;
    }

    /**
     * @return the myToPSyncLockSeconds
     */
    public long getMyToPSyncLockSeconds() {
        return myToPSyncLockSeconds;
    }
    
    /**
     * @return the myToPSyncLockSeconds as string
     */
    public String getMyToPSyncLockSecondsStr() {
    	// Lock seconds use the -1 sentinel, the same as the received-message count.
    	if(!myToPSyncLockSecondsStr.equals(""))
    		return myToPSyncLockSecondsStr;
    	return getStrValue(myToPSyncLockSeconds);
    }

    /**
     * @param topSyncLockSeconds
     *            the myToPSyncLockSeconds to set
     */
    public void setToPSyncLockSeconds(long topSyncLockSeconds) {
        this.myToPSyncLockSeconds = topSyncLockSeconds;
    }



    /**
     * @return the myToPMinimumPhaseError
     */
    public long getMyToPMinimumPhaseError() {
        return myToPMinimumPhaseError;
    }
    
    
    /**
     * @param value
     * @return the string value for the long, or the NA text for the phase error offset
     */
    private String  getStrValueForPhaseError(long value){
    	// Only exactly -10000000 becomes NA; any other value, including -1 or -250, is printed as
    	// a number.
    	long PHASE_ERROR_OFFSET = -10000000;
    	if(value == PHASE_ERROR_OFFSET)
    		return TransmissionUtilities.getMessage(ResourceBundleType.NA);
    	return Long.toString(value);
    }

    /**
     * @return the myToPMinimumPhaseError as string
     */
    public String getMyToPMinimumPhaseErrorStr() {
    	// Same pattern as the other string getters, but with the phase-error sentinel instead of
    	// -1.
    	if(!myToPMinimumPhaseErrorStr.equals(""))
    		return myToPMinimumPhaseErrorStr;
    	return getStrValueForPhaseError(myToPMinimumPhaseError); 
    }

    /**
     * @param topMinimumPhaseError
     *            the myToPMinimumPhaseError to set
     */
    public void setToPMinimumPhaseError(long topMinimumPhaseError) {
        this.myToPMinimumPhaseError = topMinimumPhaseError;
    }

    /**
     * @return the myToPMaximumPhaseError
     */
    public long getMyToPMaximumPhaseError() {
        return myToPMaximumPhaseError;
    }
    
    /**
     * @return the myToPMaximumPhaseError as string
     */
    public String getMyToPMaximumPhaseErrorStr() {
	  	if(!myToPMaximumPhaseErrorStr.equals(""))
			return myToPMaximumPhaseErrorStr;
		return getStrValueForPhaseError(myToPMaximumPhaseError); 
    }

    /**
     * @param topMaximumPhaseError
     *            the myToPMaximumPhaseError to set
     */
    public void setToPMaximumPhaseError(long topMaximumPhaseError) {
        this.myToPMaximumPhaseError = topMaximumPhaseError;
    }

    /**
     * @return the myToPAveragePhaseError
     */
    public long getMyToPAveragePhaseError() {
        return myToPAveragePhaseError;
    }
    
    /**
     * @return the myToPAveragePhaseError as string
     */
    public String getMyToPAveragePhaseErrorStr() {
	  	if(!myToPAveragePhaseErrorStr.equals(""))
			return myToPAveragePhaseErrorStr;
		return getStrValueForPhaseError(myToPAveragePhaseError); 
    }

    /**
     * @param topAveragePhaseError
     *            the myToPAveragePhaseError to set
     */
    public void setToPAveragePhaseError(long topAveragePhaseError) {
        this.myToPAveragePhaseError = topAveragePhaseError;
    }

    /**
     * @return the myTimeStamp
     */
    public long getMyTimeStamp() {
        return myTimeStamp;
    }

    /**
     * @param timeStamp
     *            the myTimeStamp to set
     */
    public void setTimeStamp(long timeStamp) {
        // Uses the same unit that parseToPPhase15MinHistoryData produces: milliseconds since the
        // epoch.
        this.myTimeStamp = timeStamp;
    }

    /**
     * @return the myPMFlag
     */
    public String getMyPMFlag() {
        return myPMFlag;
    }

    /**
     * @param pmFlag
     *            the myPMFlag to set
     */
    public void setPMFlag(String pmFlag) {
        this.myPMFlag = pmFlag;
    }
}
