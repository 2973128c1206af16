package com.nokia.ebts.eem.transmission.transmissionprocessor;

/**
 * This interface is implemented by Controllers in need for SFP Properties over Q1.
 * SFP Properties info controller should implement this interface in order to use the
 * asynchronous method of SFPPropertiesTRSSendResponseProcessor to fetch data using Q1
 * interface.
 */
public interface SFPPropertiesTRSSendResponseProcessorInterface {

    /**
     * Fetch of the SFP information over Q1 is complete
     */
    public void q1FetchOperationCompleteForSFPInformation();

    /**
     * Stop Q1 operation
     */
    public void stopQ1Operation(boolean isAuthenticationNeededAgainForQ1);

    /**
     * Invoked when a command could not be sent to TRS
     * @param command the command that could not be sent
     */
    public void commandSendFailed(String command);


}
