package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Listener interface that has to be implemented in 
 * EthernetMonitoringUIController
 */
public interface EthernetMonitoringModelListenerInterface {
    
    /**
     * This method will be called by EthernetMonitoringModel while notifying any 
     * state change to all interested listeners. It's the responsibility
     * of the Listener (EthernetMonitoringUIController) which registered itself 
     * with EthernetMonitoringModel, to populate the user's view with latest
     * monitoring data.
     */
    void notifyModelStateChange();
    
    /**
     * This method will be called by modellogic after filter CSR code has 
     * completed processing
     */
    void notifyModelStateChangeForFetchComplete();
    
    /**
     * This method will be called by modellogic after send command has 
     * completed processing
     */
    void notifyModelStateChangeForSendComplete();
    
    /**
     * This method calls the ethernetmonitoringUI Controller to notify
     * that the fetch is underway.
     * 
     * @throws EMException
     */
    void notifyFetchStarted() throws EMException;
    
    /**
     * This method calls the ethernetmonitoringUI Controller to notify
     * that the send command is underway
     * 
     * @throws EMException
     */
    void notifySendStarted() throws EMException;
 
    /**
     * This method notifies the ethernetmonitoring UI Controller that the 
     * snmp send command has failed.
     * 
     * @param msg
     */
    void notifyCommandSendFailed(String msg);
    
    /**
     * Sets the error icon for ethernet monitoring main menu item.
     */
    void setNavigationErrorIcon();
    
    /**
     * Removes the error icon form ethernet monitoring main menu item.
     */
    void clearNavigationErrorIcon();

}
