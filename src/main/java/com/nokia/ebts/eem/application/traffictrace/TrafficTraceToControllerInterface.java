package com.nokia.ebts.eem.application.traffictrace;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This is an interface which is used to propagate the requests for Data from GUI presentation to controller.
 */
public interface TrafficTraceToControllerInterface extends ControllerInterface {

    /**
     * This method is used communicate the TrafficTrace EventNotification to provider.
     * 
     * @param bcfNumber Bcf logical object index number
     * @param trxIndices TRX indices to be passed to BTS
     */
    void updateTrafficTrace(int bcfNumber, byte[] trxIndices);
    
    /**
     * Processes the ACK/NACK of the given transaction.
     * 
     * @param ebtsTransactionID 
     */
    void processAckNack(String ebtsTransactionID) throws EMException;
    
    /**
     * 
     * @param disableUi whether the view should disable the UI.
     */
    void updateTrafficTraceUI(boolean disableUi);
}
