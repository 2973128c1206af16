package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Mediator between q1 classes (TRSProcessor and Send/Fetch) and the data model logic Link to q1
 * classes to allow data model update or tell GUI to update its values This interface is used between
 * data model and view(data model-->view)
 */
public interface PhysicalIFSettingsPSNModelListenerInterface
{

    /**
     * Called when we have successfully fetched the Ethernet port status.
     */
    public void notifyEthernetPortStatusFetchSuccess();

    /**
     * Command Send failed. This method is added to support Dialog and not for the views, hence kept
     * abstract
     * @param message
     */
    public void notifyCommandSendFailed(String message);

    /**
     * Notify data model when start Fetch Q1 operation.
     */
    public void notifyFetchStarted() throws EMException;

    /**
     * Notify data model when start Send Q1 operation.
     */
    public void notifySendStarted() throws EMException;

    /**
     * Notify data model when fetch operation completed
     */
    public void notifyModelStateChangeForFetchComplete();

    /**
     * Notify data model when Send operation completed
     */
    public void notifyModelStateChangeForSendComplete();

    /**
     * Notify data model when Rx/Tx power values are received after fetch.
     */
    public void notifyModelStateChangeForRxTxPowerMeasurement();

    /**
     * To notify the SFP detection
     * @param verified : if the value is true, it implies that the SFPs are in place, else some SFPs
     *            might be missing
     */
    public void notifySFPDetection(boolean verified);

    /**
     * This method delegates the job of informing the registered views for the respective data
     * model's succesful update. Following call should be made from the model and not from the
     * views.
     */
    public void notifyModelStateChange();

    /**
     * This method delegates the job of informing the registered views so that they would now update
     * themselves with the values from model. Following call should be made from the model and not
     * from the views.
     */
    public void notifyUIUpdateFromDataModel();

    /**
     * This method delegates the job of informing the registered view regarding updates in the
     * details window so that the Parameters details are updated in the Details Window.
     */
    public void notifyDetailsWindowDataUpdate();
}
