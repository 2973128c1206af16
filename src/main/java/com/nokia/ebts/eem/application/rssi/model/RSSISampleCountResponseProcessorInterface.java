package com.nokia.ebts.eem.application.rssi.model;

/**
 * This is an interface for processing or managing RSSI Sample Count response received from BTS.
 * 
 * <p>
 * It gets ACK, NACK and M_bts__RXDS_SAMPLE_COUNT_RES response and processes them accordingly. Also, calls the methods to process NACK and ACK
 * response for RSSI Sample Count response data.
 * 
 */
public interface RSSISampleCountResponseProcessorInterface {
    /**
     * Processes M_bts__RXDS_SAMPLE_COUNT_RES response data.
     * 
     * <p>
     * This method stores the sample count value received into the Model.
     * 
     * @param rssiSampleCount
     *            represents object of RSSISampleCountData containing sample count value
     */
    void processReceivedRSSISampleCountValue(RSSISampleCountData rssiSampleCount);

    /**
     * Processes NACK for RSSI Sample count
     * 
     * <p>
     * This method calls the processRSSISampleCountValueDisabledResp method of the Model to process NACK response for Sample-Count data.
     * 
     * @param reason
     *            represents reason for receiving NACK response
     */
    void processRSSISampleCountValueDisabledResp(String reason);

    /**
     * Processes ACK for RSSI Sample Count response data.
     * 
     * <p>
     * This method calls the processRSSISampleCountValueAck function of the Model to process ACK response for Sample-Count data.
     */
    void processRSSISampleCountValueAck();

}
