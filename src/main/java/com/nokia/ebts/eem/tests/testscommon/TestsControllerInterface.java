package com.nokia.ebts.eem.tests.testscommon;

/**
 * Tests Controller Interface
 * 
 */

public interface TestsControllerInterface {
    
    /**
     * processAck
     * @param reference 
     * @return byte
     */
    byte processAck(short reference);

    /**
     * processNack
     * @param reason
     * @param reference 
     * @return byte
     */
    byte processNack(NackReasonType reason, short reference);

    /**
     * processInvalidResponse
     * @param reference
     */
    void processInvalidResponse(short reference);

    /**
     * processReport
     * @param response
     * @param reference 
     */
    void processReport(TestsResponseData response, short reference);

    /**
     * notifyTabStateChange
     */
    void notifyTabStateChange();

    /**
     * processStopIndication
     * @param trxReportType
     * @param nackReason
     * @param reference
     */
    void processStopIndication(int trxReportType, NackReasonType nackReason, short reference);

    /**
     * setVisbleProgressBar
     * @param isProgress
     */
    void setVisbleProgressBar(boolean isProgress);

    /**
     * stopCountDownTimerSecLabel
     */
    void stopCountDownTimerSecLabel();

    /**
     * setCountDownTimerSecLabel
     * @param iDuration
     */
    void setCountDownTimerSecLabel(int iDuration);

}
