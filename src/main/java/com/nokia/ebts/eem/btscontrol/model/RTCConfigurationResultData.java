package com.nokia.ebts.eem.btscontrol.model;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Arrays;

/**
 * Holds the cavity tuning and gain control results received from RTC.
 */
public class RTCConfigurationResultData {

    /**
     * Result value constants of the RTC configuration.
     */
    public static class RTCResultValueConst {
        /**
         * The constructor is private, so only the four constants below exist. Each pairs a numeric
         * result code with its display text.
         */
        private int myRsltValue;
        private String myRsltStr;

        private RTCResultValueConst(int value, String stringValue) {
            EMLogger.logMethodEntry();
            myRsltValue = value;
            myRsltStr = stringValue;
            EMLogger.logMethodExit();
        }

        // Common Result part
        public static final RTCResultValueConst RTC_OP_FAILURE = new RTCResultValueConst(0, "OPERATION_FAILURE");

        public static final RTCResultValueConst RTC_OP_SUCCESS = new RTCResultValueConst(1, "OPERATION_SUCCESSFULL");

        /**
         * Code 255 marks an operation that was not requested.
         */
        public static final RTCResultValueConst RTC_OP_NOTCONF = new RTCResultValueConst(255,
                "OPERATION_NOT_REQUESTED");

        // RTC specific to GAIN result part
        public static final RTCResultValueConst RTC_OP_PARTIAL_SUCCESS = new RTCResultValueConst(3,
                "OPERATION_PARTIAL_SUCCESS");

        public int getIntValue() {
            EMLogger.logMethodEntry();
            final int rsltValue = myRsltValue;
            EMLogger.logMethodExit();
            return rsltValue;
        }

        public String getStringValue() {
            EMLogger.logMethodEntry();
            final String rsltStr = myRsltStr;
            EMLogger.logMethodExit();
            return rsltStr;
        }
    }

    // Stays true until a gain result is set.
    private boolean myIsCavityTunedOnly = true;
    private RTCResultValueConst myGainResults;
    private RTCResultValueConst[] myCavityTuningResults;
    /**
     * defines Unit index is received from RTC
     */
    private byte myUnitIndex = -1;

    /**
     * @return the myIsCavityTunedOnly
     */
    public boolean isCavityTunedOnly() {
        EMLogger.logMethodEntry();
        final boolean tunedOnly = myIsCavityTunedOnly;
        EMLogger.logMethodExit();
        return tunedOnly;
    }

    /**
     * @return the myCavityTuningResults
     */
    public RTCResultValueConst[] getCavityTuningResults() {
        EMLogger.logMethodEntry();
        // The stored array is returned directly, not a copy.
        final RTCResultValueConst[] rtcResultValue = myCavityTuningResults;
        EMLogger.logMethodExit();
        return rtcResultValue;
    }

    /**
     * Sets the Cavity tuning results obtained from RTC.
     * 
     * @param cavityTuningResults the Cavity tuning results
     */

    public void setCavityTuningResults(RTCResultValueConst[] cavityTuningResults) {
        EMLogger.logMethodEntry();
        // The array is copied, but its elements are the shared constant instances. A null argument
        // throws NullPointerException.
        myCavityTuningResults = Arrays.copyOf(cavityTuningResults, cavityTuningResults.length);
        EMLogger.logMethodExit();
    }

    /**
     * @return the myGainResults
     */
    public RTCResultValueConst getGainResults() {
        EMLogger.logMethodEntry();
        final RTCResultValueConst rtcResultValue = myGainResults;
        EMLogger.logMethodExit();
        return rtcResultValue;
    }

    /**
     * Sets the Gain control result obtained from RTC.
     * 
     * @param gainResults the Gain result
     */

    public void setGainResults(RTCResultValueConst gainResults) {
        EMLogger.logMethodEntry();
        myGainResults = gainResults;
        // Any call, even with null, clears the cavity-only flag. No setter turns it back to true.
        myIsCavityTunedOnly = false;
        EMLogger.logMethodExit();
    }

    /**
     * Gets the Unit index.
     * 
     * @return the index of the RTC Unit
     */

    public byte getUnitIndex() {
        EMLogger.logMethodEntry();
        final byte index = myUnitIndex;
        EMLogger.logMethodExit();
        return index;
    }

    /**
     * Sets the Unit index.
     * 
     * @param index of the RTC Unit
     */

    public void setUnitIndex(byte index) {
        EMLogger.logMethodEntry();
        myUnitIndex = index;
        EMLogger.logMethodExit();
    }
}
