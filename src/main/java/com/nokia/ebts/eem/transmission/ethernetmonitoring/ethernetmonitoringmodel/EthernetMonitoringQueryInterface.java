/*
 * Read-only view of the monitoring model: its validation result, its EM state, whether sending is
 * enabled, and the Q1 operation type it reports as needed.
 */
package com.nokia.ebts.eem.transmission.ethernetmonitoring.ethernetmonitoringmodel;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.transmission.util.EthernetMonitoringSettingsQ1OperationType;

public interface EthernetMonitoringQueryInterface {

    
    public ValidationResult getValidationResult();

    
    public EMState getEMSate() ;

    
    public boolean isSendBtnEnabled(); 

    
    EthernetMonitoringSettingsQ1OperationType checkTypeOfQ1OprNeeded();
}
