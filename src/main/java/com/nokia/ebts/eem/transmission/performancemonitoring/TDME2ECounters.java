package com.nokia.ebts.eem.transmission.performancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Mutable holder for one set of end-to-end TDM counters. -1 marks a value that has not been set.
 * The network delay is derived from the other counters each time it is read.
 */
public class TDME2ECounters {

    private long myFailedMsmts;
    private long mySumOfRTripDelayMsmts;

    private long myMaxRTripDelayMsmts;
    private long myMinRTripDelayMsmts;

    private long myJitterBufferFillLevelMsmts;
    private long mySuccessRTripDelayMsmts;
    private long mySumOFProcDelayMsmts;
    private String myPMFlag;
    private long myTimeStamp;
    private long myNetworkDelay;


    public TDME2ECounters() {
        super();
        clear();
    }

    /**
     * Method to reset all counters to -1
     */
    public void clear() {
        // Resets every counter and the timestamp but leaves the PM flag as it is; a new instance
        // has the flag null.
        EMLogger.logMethodEntry();
        myNetworkDelay = -1;

        setMyFailedMsmts(-1);
        setMySumOfRTripDelayMsmts(-1);
        setMyMaxRTripDelayMsmts(-1);
        setMyMinRTripDelayMsmts(-1);


        setMyJitterBufferFillLevelMsmts(-1);
        setMySumOFProcDelayMsmts(-1);
        setMySuccessRTripDelayMsmts(-1);
        setMyTimeStamp(-1);

        EMLogger.logMethodExit();
    }

    /**
     * Method to get total number of measurements failed
     */
    public long getMyFailedMsmts() {
        return myFailedMsmts;
    }

    /**
     * Method to set failed measurements
     */
    public void setMyFailedMsmts(long aMyFailedMsmts) {
        myFailedMsmts = aMyFailedMsmts;
    }

    /**
     * Method to get Sum of all Round trip measurements
     */
    public long getMySumOfRTripDelayMsmts() {
        return mySumOfRTripDelayMsmts;
    }

    /**
     * Method to set Sum of all round trip measurements to TDME2ECounters
     */
    public void setMySumOfRTripDelayMsmts(long aMySumOfRTripDelayMsmts) {
        mySumOfRTripDelayMsmts = aMySumOfRTripDelayMsmts;
    }

    /**
     * Method to get NetworkDelay
     */
    public long getMyNetworkDelay() {
        // With a non-zero success count the stored delay is recomputed, overwriting any value
        // given to setNetworkDelay. With zero, the stored value is returned.
        if (mySuccessRTripDelayMsmts != 0) {

            // Integer division truncates toward zero. Example: round-trip sum 1000, processing sum
            // 200, fill level 100 and 4 successes give (1000 - 200 - 200) / 4 = 150.
            myNetworkDelay =
                (mySumOfRTripDelayMsmts - mySumOFProcDelayMsmts - (2 * myJitterBufferFillLevelMsmts))
                / (mySuccessRTripDelayMsmts);
            myNetworkDelay = Math.round(myNetworkDelay);
        }
        // Negative results are stored and returned as 0. After clear() all inputs are -1, giving
        // (-1 + 1 + 2) / -1 = -2, so the getter returns 0 rather than -1.
        if (myNetworkDelay < 0) {
            myNetworkDelay = 0;
        }
        return myNetworkDelay;
    }

    /**
     * Method to set NetworkDelay
     */
    public void setNetworkDelay(long myNetworkDelay) {
        this.myNetworkDelay = myNetworkDelay;
    }

    /**
     * Method to get Max Round trip Measurements from TDME2ECounters
     */
    public long getMyMaxRTripDelayMsmts() {
        return myMaxRTripDelayMsmts;
    }

    /**
     * Method to set Max Round trip Measurements to TDME2ECounters
     */
    public void setMyMaxRTripDelayMsmts(long aMyMaxRTripDelayMsmts) {
        myMaxRTripDelayMsmts = aMyMaxRTripDelayMsmts;
    }

    /**
     * Method to get Min Round trip Measurements from TDME2ECounters
     */
    public long getMyMinRTripDelayMsmts() {
        return myMinRTripDelayMsmts;
    }

    /**
     * Method to set Min Round trip Measurements to TDME2ECounters
     */
    public void setMyMinRTripDelayMsmts(long aMyMinRTripDelayMsmts) {
        myMinRTripDelayMsmts = aMyMinRTripDelayMsmts;
    }

    /**
     * The Jitter Buffer Fill Level measurements to be returned
     */
    public long getMyJitterBufferFillLevelMsmts() {
        return myJitterBufferFillLevelMsmts;
    }

    /**
     * The Jitter Buffer Fill Level measurements to be set
     */
    public void setMyJitterBufferFillLevelMsmts(long aMyJitterBufferFillLevelMsmts) {
        myJitterBufferFillLevelMsmts = aMyJitterBufferFillLevelMsmts;
    }

    /**
     * The Success Round Trip delay measurements to be returned
     */
    public long getMySuccessRTripDelayMsmts() {
        return mySuccessRTripDelayMsmts;
    }

    /**
     * The Success Round Trip delay measurements to be set
     */
    public void setMySuccessRTripDelayMsmts(long aMySuccessRTripDelayMsmts) {

        mySuccessRTripDelayMsmts = aMySuccessRTripDelayMsmts;
    }

    /**
     * The TimeStamp of measurements to be returned
     */
    public long getMyTimeStamp() {
        return myTimeStamp;
    }

    public void setMyTimeStamp(long aMyTimeStamp) {

        myTimeStamp = aMyTimeStamp;
    }

    /**
     * The PM state flag
     */
    public String getMyPMFlag() {
        return myPMFlag;
    }

    public void setMyPMFlag(String aMyPMFlag) {

        myPMFlag = aMyPMFlag;
    }


    /**
    * Method to set Sum of all Proc delay measurements to TDME2ECounters
    */
    public void setMySumOFProcDelayMsmts(long aMySumOfRTripDelayMsmts) {
        mySumOFProcDelayMsmts = aMySumOfRTripDelayMsmts;
    }

    public long getMySumOFProcDelayMsmts() {
        return mySumOFProcDelayMsmts;
    }



}
