package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

import java.util.ArrayList;

/**
 * Callbacks the model uses to report progress to the application layer. Only the two start
 * notifications declare EMException. A failure there surfaces before any completion callback,
 * while the completion, failure, detection and port-list callbacks declare no checked exception.
 * notifyPortsUsedInModuleConfiguration receives the port IDs as an ArrayList.
 */
public interface PhysicalIFSettingsPWEModelListenerInterface
{
    /**
     * Notify the app that sending a command failed.
     *
     * @param  aErrorMessage 
     */
    public void notifyCommandSendFailed(String aErrorMessage);

    /**
     * Notify the app about the Physical IF Settings data status receiving from TRS started
     * @throws EMException
     */
    public void notifyFetchStarted() throws EMException;

    /**
     * Notify the app about the Physical IF Settings data status sending to TRS started
     * @throws EMException
     */
    public void notifySendStarted() throws EMException;

    /**
     * Notify the app about Model State Change due to fetching Physical IF Settings data from TRS
     */
    public void notifyModelStateChangeForFetchComplete();

    /**
     * Notify the app about Model State Change due to sending Physical IF Settings data to TRS
     */
    public void notifyModelStateChangeForSendComplete();

    /**
     * Notify the app about SFPModule Detection by passing a Boolean value
     *
     * @param aModuleDetected true if Module detected else false.
     */
    public void notifySFPDetection(boolean aModuleDetected);

    /**
     * This method notifies the application layer about the model change.
     */
    public void notifyModelStateChange();

    /**
     * Notify the app about the ports used in module configuration.
     *
     * @param  aPortIDlist 
     */
    public void notifyPortsUsedInModuleConfiguration(ArrayList<PortIDType> aPortIDlist);

    /**
     * This method notifies that power measurement fetching is completed.
     */
    public void notifyModelStateChangeForRxTxPowerMeasurement();

    /**
     * This method notify if ethernet port status fetch success.
     */
    public void notifyEthernetPortStatusFetchSuccess();
}
