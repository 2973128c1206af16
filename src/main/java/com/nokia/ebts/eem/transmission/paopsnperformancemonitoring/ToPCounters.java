/*
 * Holds one set of ToP counter values, storing the lock status and the unicast negotiation result
 * as small integer codes and exposing them as display strings. Text comes in through
 * parseToPCounters or the String setters, which match the known strings case-insensitively to 0 or
 * 1 and map anything else to -1. The String getters map the codes back and give NA for -1 or any
 * other code. The numeric counters are plain fields, and clear resets all five values.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Bean for the counter values represented in ToPCounterPanel.
 */

public class ToPCounters {

    /**
     * Lock status code: 0 for Disabled(Unlocked), 1 for Enabled(Locked), -1 when unknown.
     */
    private int      myLockStatus;

    private float    myLockValue;

    private long     mySyncMsgRate;

    /**
     * Unicast negotiation code: 0 for Success, 1 for Fail, -1 when unknown.
     */
    private int      myUnicastMsgNeg;

    private long     myNoOfLockTrans;

    private static final String successStr               = "Success";
    private static final String failureStr               = "Fail";
    private static final String disabledStr              = "Disabled(Unlocked)";
    private static final String enabledStr               = "Enabled(Locked)";
   
    private static final String notApplicable  = "NA";

    public ToPCounters() {
        // A new empty bean starts cleared: both codes are -1 (shown as NA) and the numeric values
        // are zero.
        clear();
    }

    /**
     * Constructor
     */
    public ToPCounters(int lockStatus, float lockValue, long syncMsgRate, int unicastMsgNeg, long noOfLockTrans) {
        myLockStatus = lockStatus;
        myLockValue = lockValue;
        mySyncMsgRate = syncMsgRate;
        myUnicastMsgNeg = unicastMsgNeg;
        myNoOfLockTrans = noOfLockTrans;
    }

    /**
     * Parses the counter values from their string forms.
     * 
     * @return the parsed counters, or null if a numeric value can't be parsed
     */
    public static ToPCounters parseToPCounters(String lockStatus, String lockValue, String syncMsgRate,
            String unicastMsgNeg, String noOfLockTrans) {
        // Example: ("enabled(locked)", "0.5", "16", "SUCCESS", "3") yields status 1, lock value
        // 0.5, rate 16, unicast 0 and 3 transitions.
        ToPCounters ret = null;
        try {
            // myLockStatus
            int myLockStatus = -1;
            // A null or unrecognised status string is not an error; the code just stays -1.
            if (lockStatus != null) {
                if (lockStatus.compareToIgnoreCase(disabledStr) == 0) {
                    myLockStatus = 0;
                } else if (lockStatus.compareToIgnoreCase(enabledStr) == 0) {
                    myLockStatus = 1;
                }
            }

            // myUnicastMsgNeg
            int myUnicastMsgNeg = -1;
            if (unicastMsgNeg != null) {
                if (failureStr.compareToIgnoreCase(unicastMsgNeg) == 0) {
                    myUnicastMsgNeg = 1;
                } else if (successStr.compareToIgnoreCase(unicastMsgNeg) == 0) {
                    myUnicastMsgNeg = 0;
                }
            }
            // A null or non-numeric string throws here (NullPointerException or
            // NumberFormatException), and the catch turns that into a null result, so callers must
            // check for null.
            float myLockValue = Float.parseFloat(lockValue);
            long mySyncMsgRate = Long.parseLong(syncMsgRate);
            long myNoOfLockTrans = Long.parseLong(noOfLockTrans);

            ret = new ToPCounters(myLockStatus, myLockValue, mySyncMsgRate, myUnicastMsgNeg, myNoOfLockTrans);

        } catch (Exception ex) {
            ret = null;
            EMLogger.logWarning("Exception while parsing ToP counters", ex);
        }
        return ret;
    }

    /**
     * Method to clear the data
     */
    public void clear() {
        // -1 puts both codes into the NA state, while the numeric counters go to zero.
        int clearIntVal = -1;
        long clearValue = 0;
        float clearFVal = 0.0f;
        this.setMyLockValue(clearFVal);
        this.setMyNoOfLockTrans(clearValue);
        this.setMySyncMsgRate(clearValue);
        this.setMyUnicastMsgNeg(clearIntVal);
        this.setMyLockStatus(clearIntVal);
    }

    // --------------------------- Getters and Setters ---------------------

    public void setMyLockStatus(int lockStatus) {
        myLockStatus = lockStatus;
    }

    public String getMyLockStatus() {
        // Any code other than 0 or 1, for example 2 passed to the int setter, reads back as NA.
        if (myLockStatus  == 0) {
            return disabledStr;
        }
        if (myLockStatus  == 1) {
            return enabledStr;
        }
        return notApplicable;
    }

    public void setMyLockStatus(String lockStatus) {
        if (null != lockStatus) {
        	// Uses the same case-insensitive match as parseToPCounters, so a set followed by a get
        	// keeps the same text.
        	if (lockStatus.equalsIgnoreCase(disabledStr)){
        		myLockStatus = 0;
        	} else if (lockStatus.equalsIgnoreCase(enabledStr)) {
        		myLockStatus = 1;
        	} else {
        		myLockStatus = -1;
        	}
        } else {
            myLockStatus = -1;
        }
    }

    public void setMyLockValue(float myLockValue) {
        this.myLockValue = myLockValue;
    }

    public float getMyLockValue() {
        return myLockValue;
    }

    public void setMyUnicastMsgNeg(int myUnicastMsgNeg) {
        this.myUnicastMsgNeg = myUnicastMsgNeg;
    }

    public String getMyUnicastMsgNeg() {
        if (myUnicastMsgNeg == 0) {
            return successStr;
        }
        if (myUnicastMsgNeg == 1) {
            return failureStr;
        } 
        	return notApplicable;

    }

    public void setMyUnicastMsgNeg(String unicastMsgNeg) {
        if (null != unicastMsgNeg) {
        	// The codes here run the other way from lock status: Fail is 1 and Success is 0.
        	if (unicastMsgNeg.equalsIgnoreCase(failureStr)){
        		myUnicastMsgNeg = 1;
        	} else if(unicastMsgNeg.equalsIgnoreCase(successStr)){
        		myUnicastMsgNeg = 0; 
        	} else {
        		myUnicastMsgNeg = -1 ;
        	}
        } else {
            myUnicastMsgNeg = -1;
        }
    }

    public void setMySyncMsgRate(long mySyncMsgRate) {
        this.mySyncMsgRate = mySyncMsgRate;
    }

    public long getMySyncMsgRate() {
        return mySyncMsgRate;
    }

    public void setMyNoOfLockTrans(long myNoOfLockTrans) {
        this.myNoOfLockTrans = myNoOfLockTrans;
    }

    public long getMyNoOfLockTrans() {
        return myNoOfLockTrans;
    }

}
