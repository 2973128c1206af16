package com.nokia.ebts.eem.btt.communication.message;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This Enumeration type holds the possible ACK NACK Reasons sent by the BTS.
 */

public enum NackReasonType {
    /**
     * Constructor values must stay equal to the private constants below, since getNackReasonType
     * switches on those and not on the enum.
     */
    EM_N_TRACING_GOING_ON(65110),
    EM_N_TRACING_ALREADY_STOPPED(
            65111),
    EM_N_SRT_CONNECTED(
            65112),
    EM_N_UNSUPPORTED_VERSION(
            65113),
    EM_N_BAD_PARAM(
            65114),
    EM_N_BTT_FAILURE(
            65115),
    /**
     * Any reason not listed maps here. getValue then returns 0, so the received number is lost.
     */
    Unknown(0);

    /**
     * Store nack reason for BTT
     */
    private int myValue;

    /**
     * Private constants for different NACK ID
     */
    private static final int myTracingOngoingNackID = 65110,
            myTracingAlreadyStoppedNackID = 65111, mySRTConnectedNackID = 65112,
            myUnsupportedVersionNackID = 65113, myBadParameterNackID = 65114,
            myBTTFailureNackID = 65115;

    NackReasonType(int value) {
        EMLogger.logMethodEntry();
        myValue = value;
        EMLogger.logMethodExit();
    }

    public int getValue() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myValue;
    }

    /**
     * This method accepts the nackReason sent from the BTS and
     * returns the enumerator type NackReasonType
     * 
     * @param nackReason int.
     * @return NackReasonType 
     */
    public static NackReasonType getNackReasonType(int nackReason) {

        switch (nackReason) {
            case myTracingOngoingNackID:
                return EM_N_TRACING_GOING_ON;
            case myTracingAlreadyStoppedNackID:
                return EM_N_TRACING_ALREADY_STOPPED;
            case mySRTConnectedNackID:
                return EM_N_SRT_CONNECTED;
            case myUnsupportedVersionNackID:
                return EM_N_UNSUPPORTED_VERSION;
            case myBadParameterNackID:
                return EM_N_BAD_PARAM;
            case myBTTFailureNackID:
                return EM_N_BTT_FAILURE;
            default:
                return NackReasonType.Unknown;
        }
    }
}
