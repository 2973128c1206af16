package com.nokia.ebts.eem.transmission.pseudowiresettings;

import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;

/**
 * 
 * This interface should be implemented by any class which wants to listen to
 * Pseudo Wire events.
 * 
 */
public interface PseudoWireSettingsModelListenerInterface
{
    /**
     * This method will be called after the fetch/send Pseudo Wire settings operation
     * is completed successfully. The controller should get
     * the model reference from the passed model.
     * 
     * @param pwID PWID 
     */
    void notifyPseudoWireSettingsChange(PWIDType pwID);
    
    /**
     * This method will be called after the fetch current status operation
     * is completed successfully. The controller should get
     * the status reference from the passed model.
     * 
     * @param pwID PWID 
     */
    void notifyPseudoWireCurrentStatusChange(PWIDType pwID);
    
    /**
     * Carry only the PWID, and for a nack also the reason text given by the caller.
     */
    void notifyAck(PWIDType pwID);
    void notifyNack(PWIDType pwID,String nackReason);
}
