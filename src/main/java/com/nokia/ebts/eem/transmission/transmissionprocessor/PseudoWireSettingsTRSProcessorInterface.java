package com.nokia.ebts.eem.transmission.transmissionprocessor;

/**
 * 
 * Interface between the controller and TRS Processor
 *
 */
public interface PseudoWireSettingsTRSProcessorInterface extends TransmissionProcessorInterface {
	
	/** 
	 * This method is called from the TRS processor when the the fetch operation is completed and
	 * data is fetched from the BTS and updated to the Cached model
	 */
	public void q1FetchOperationCompleteForPWSettings(PseudoWireSettingsFetchDataModel myPseudoWireSettingsFetchDataModel);
	/**
	 * 	This method will callback the controller once the Q1 command is send to the BTS
	 */
	public void q1SendOperationCompleteForPWSettings();
	
	/**
	 * This callback method is used to send fetched data after completion of Q1 operation to send Current PseudoWire Status
	 * @param myPseudoWireSettingsFetchDataModel
	 */
	public void q1FetchOperationCompleteForPWCurrentStatus(PseudoWireSettingsFetchDataModel myPseudoWireSettingsFetchDataModel);
	
	/**
	 * 
	 * This function is used to handle command sending failure during process of send operation for PseudoWire settings
	 */
	@Override
	public void commandSendFailed(Q1Operation q1operation, String command);
}
