/*
 * Callbacks that a PAoP-SN model uses to notify its listeners about fetch and send progress and
 * completion, command failures with a message, SFP detection, Rx/Tx power refresh, UI updates from
 * the data model, and the ports used in module configuration.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

import java.util.ArrayList;

public interface PhysicalIFSettingsPAoPSNModelListenerInterface
{
    public void notifyEthernetPortStatusFetchSuccess();

    public void notifyCommandSendFailed(String errorMessage);

    public void notifyModelStateChangeForRxTxPowerMeasurement();

    /**
     * The start notifications may throw EMException, so a listener can abort a fetch or send
     * before it begins.
     */
    public void notifyFetchStarted() 
    					throws EMException;

    public void notifySendStarted() 
    					throws EMException;

    public void notifyModelStateChangeForFetchComplete();

    public void notifyModelStateChangeForSendComplete();

    public void notifySFPDetection(boolean isSFPDetected);
    
    public void notifySFPDetectionFC(boolean isSFPDetected, PortIDType portId);

    public void notifyModelStateChange();

    public void notifyUIUpdateFromDataModel();

    /**
     * Receives the list of port IDs that the module configuration uses.
     */
    public void notifyPortsUsedInModuleConfiguration(
            ArrayList<PortIDType> aPortArrayList);
}
