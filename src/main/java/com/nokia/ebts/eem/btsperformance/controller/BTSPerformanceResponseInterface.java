package com.nokia.ebts.eem.btsperformance.controller;

import com.nokia.ebts.eem.common.controller.ControllerInterface;

/**
 * This Interface will define the callback processing from Single Board
 * Apl
 */
public interface BTSPerformanceResponseInterface extends ControllerInterface{

    /**
     *   This is the interface method for processing the tracing byte array
     *   received from BTS
     *@param trcingByteArray
     *   tracing byte array received from BTS
     */
    void processTracingByteArray(byte[] trcingByteArray);
    /**
     *  This is interface method for processing the ACK/NACK response received
     *  from BTS.
     *@param reason
     *  reason String from BTS
     *@param causeCode
     *  cause code associated with NACK
     */
    void processACKNACK(String reason, short causeCode);
    
    /**
     *  This method is used for updating the progress bar
     * @param currentVal
     * @param totalNumOfPackets 
     */
    void updateProgressBar(long currentVal, long totalNumOfPackets);
    
    /**
     * Used for Invalid first packet Received from BTS
     */
    void processInvalidResponse();
}
