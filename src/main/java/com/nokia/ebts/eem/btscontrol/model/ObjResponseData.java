package com.nokia.ebts.eem.btscontrol.model;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * ResponseData contains the response to a command.
 */
public class ObjResponseData {

    /**
     * IsAck defines whether Response to last command was positive (ACK) or negative (NACK)
     */
    private boolean myIsAck;

    /**
     * Reference number of the command this response answers.
     */
    private int myResponseRefNo;

    /**
     * NackReasonCode in case of negative response to last command.
     */
    private int myNackReason;

    /**
     * Sets the response type of the command.
     * 
     * @param responseType
     *            True if Response to last command was positive (ACK) false otherwise (NACK)
     */
    public void setResponseType(boolean responseType) {
        // A new object reports NACK (false) until this is called, because boolean fields default
        // to false.
        EMLogger.logMethodEntry();
        this.myIsAck = responseType;
        EMLogger.logMethodExit();
    }

    /**
     * Set the Response To Last Message Value
     * 
     * @param responseRefNo
     *            the reference number of the last message for which a response is provided
     */
    public void setReferenceNo(int responseRefNo) {
        EMLogger.logMethodEntry();
        this.myResponseRefNo = responseRefNo;
        EMLogger.logMethodExit();
    }

    /**
     * Set the NAck reason code
     * 
     * @param nackReason
     *            NackReasonCode in case of negative response to last command.
     */
    public void setNackReason(int nackReason) {
        // Stored independently of the response type: setting a reason does not change myIsAck. It
        // reads 0 unless set.
        EMLogger.logMethodEntry();
        this.myNackReason = nackReason;
        EMLogger.logMethodExit();
    }

    /**
     * Get the response type of the Command.
     * 
     * @return Response Type.
     */
    public boolean getResponseType() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Also returns false when setResponseType was never called, so an unset response reads as
        // NACK.
        return myIsAck;
    }

    /**
     * Get the reference no.
     * 
     * @return Reference No.
     */
    public int getReferenceNo() {
        // Returns 0 until setReferenceNo is called.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myResponseRefNo;
    }

    /**
     * Get the NackReasonCode
     * 
     * @return NackReasonCode.
     */
    public int getNackReason() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myNackReason;
    }

}
