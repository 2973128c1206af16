/*
 * Carries one RTC response: a response type, a short reference number, a NACK reason code and an
 * RTCConfigurationResultData. The nested RTCResponseTypeConst class works as a fixed enumeration.
 * Its private constructor means the four static constants are its only instances, pairing codes 1
 * to 4 with the labels ACK, NACK, RESULT and INVALID, so response types can be compared by
 * identity. The outer accessors only store and return their fields, inside entry and exit log
 * calls.
 */
package com.nokia.ebts.eem.btscontrol.model;

import com.nokia.ebts.eem.common.log.EMLogger;

public class RTCResponseData {
    public static class RTCResponseTypeConst {

        /**
         * Numeric value and string representation of the response type.
         */
        private int myRespType;
        private String myRespTypeStr;

        private RTCResponseTypeConst(int resType, String respTypeStr) {
            EMLogger.logMethodEntry();
            this.myRespType = resType;
            this.myRespTypeStr = respTypeStr;
            EMLogger.logMethodExit();
        }

        public static final RTCResponseTypeConst RTC_RESP_ACK = new RTCResponseTypeConst(1, "ACK");

        public static final RTCResponseTypeConst RTC_RESP_NACK = new RTCResponseTypeConst(2, "NACK");

        public static final RTCResponseTypeConst RTC_RESP_RSLT = new RTCResponseTypeConst(3, "RESULT");

        public static final RTCResponseTypeConst RTC_RESP_INVALID = new RTCResponseTypeConst(4, "INVALID");

        public int getValue() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return myRespType;
        }

        public String getStringValue() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return myRespTypeStr;
        }

    }

    /**
     * Stays null until setResponseType is called. getResponseType then returns null, not
     * RTC_RESP_INVALID, so callers must handle both.
     */
    private RTCResponseTypeConst myResponseType;

    /**
     * Kept as a short, so it holds only -32768 to 32767, unlike the int reference number in
     * ObjCommandData. Narrowing an int when setting it wraps larger values, for example 40000
     * becomes -25536.
     */
    private short myReferenceNo;

    private int myNackReason;

    private RTCConfigurationResultData myRTCConfigurationResultData;

    public int getNackReason() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myNackReason;
    }

    public void setNackReason(int nackReason) {
        EMLogger.logMethodEntry();
        this.myNackReason = nackReason;
        EMLogger.logMethodExit();
    }

    public short getReferenceNo() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myReferenceNo;
    }

    public void setReferenceNo(short nationalStandardRefNo) {
        EMLogger.logMethodEntry();
        this.myReferenceNo = nationalStandardRefNo;
        EMLogger.logMethodExit();
    }

    public RTCResponseTypeConst getResponseType() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myResponseType;
    }

    public void setResponseType(RTCResponseTypeConst responseType) {
        EMLogger.logMethodEntry();
        this.myResponseType = responseType;
        EMLogger.logMethodExit();
    }

    public RTCConfigurationResultData getRTCConfigurationResultData() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myRTCConfigurationResultData;
    }

    public void setRTCConfigurationResultData(RTCConfigurationResultData rTCConfigurationResultData) {
        EMLogger.logMethodEntry();
        this.myRTCConfigurationResultData = rTCConfigurationResultData;
        EMLogger.logMethodExit();
    }

}
