package com.nokia.ebts.eem.btt.communication.message;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This Enumeration type holds the possible trace complete reasons sent by the BTS.
 */

public enum TraceCompleteReasonType {
    /**
     * Constructor values must stay equal to the private constants below, which getReasonType
     * switches on.
     */
    EM_BTTBTT_IF_NORMAL_TRANSFER_COMPL(0),
    EM_BTTBTT_IF_SRT_DETECTION_TRANSFER_COMPL(1),
    EM_BTTBTT_IF_NO_UNIT_DETECTED_TRANSFER_COMPL(2),
    /**
     * 77777 is not one of the switch constants, so it too falls to the default branch and returns
     * Unknown.
     */
    Unknown(77777);

    /**
     * Store reason for transfer complete for BTT
     */
    private int myReason;

    /**
     * Private constants of reason for indication sent by the BTS.
     */
    private static final int NORMAL_TRANSFER_COMPLETE = 0,
            SRT_DETECTION_COMPLETE = 0x01,
            NO_UNIT_DETECTED_COMPLETE = 0x02;

    TraceCompleteReasonType(int reason) {
        EMLogger.logMethodEntry();
        myReason = reason;
        EMLogger.logMethodExit();
    }

    /**
     * @return int reason
     */
    public int getReason() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myReason;
    }

    /**
     * This method accepts the reason sent from the BTS and returns
     * the enumerator type TraceCompleteReasonType
     * 
     * @param reason int.
     */
    public static TraceCompleteReasonType getReasonType(int reason) {

        // Any reason other than 0, 1 or 2 returns Unknown, and getReason then gives 77777 instead
        // of the received value.
        switch (reason) {
            case NORMAL_TRANSFER_COMPLETE:
                return EM_BTTBTT_IF_NORMAL_TRANSFER_COMPL;
            case SRT_DETECTION_COMPLETE:
                return EM_BTTBTT_IF_SRT_DETECTION_TRANSFER_COMPL;
            case NO_UNIT_DETECTED_COMPLETE:
                return EM_BTTBTT_IF_NO_UNIT_DETECTED_TRANSFER_COMPL;
            default:
                return TraceCompleteReasonType.Unknown;
        }
    }

}
