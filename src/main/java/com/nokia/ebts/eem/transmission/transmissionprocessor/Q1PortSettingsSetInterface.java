package com.nokia.ebts.eem.transmission.transmissionprocessor;

/**
 * This interface needs to be implemented by all the transcoder controller's which needs to be notified about
 * commands failures for setting Q1Settings parameter of an Ethernet interface.
 */
public interface Q1PortSettingsSetInterface {
    /**
     * This method will be called for failure while setting Q1Settings parameter of an Ethernet interface.
     * It will not be notified for failure of fetch data.
     *
     * @param message The error message comes as response from q1layer.
     */
    void nackResponseForSetQ1portSettings(String message);
    /**
     * This method will be called only for Fetch operation success case
     */
    void notifyControllerForFetch();

    /**
     * This method will be called for Send operation
     */
    void notifyControllerForSend();

}
