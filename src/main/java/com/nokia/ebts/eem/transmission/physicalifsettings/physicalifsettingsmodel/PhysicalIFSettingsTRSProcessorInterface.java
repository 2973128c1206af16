package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PowerMeasurement;

import java.util.HashMap;

/**
 * This is the prototype for notifying (or) observing the model
 * upon operation for physical I/F settings screen is complete 
 */
public interface PhysicalIFSettingsTRSProcessorInterface {

	/**
	 * This method is used to update the data read from Network Element to UI after fetch operation 
	 * Populates the physical if settings data in UI
	 * @param data
	 */
	void q1FetchOperationCompleteForPhysicalIFSettings(HashMap data);
	
	/**
	 * This method is used to update the data read from Network Element to UI after fetch operation
	 * Populates the display status data in UI 
	 * @param data
	 */
	void q1FetchOperationCompleteForDisplayStatus(HashMap data);

	/**
	 * This method is used to indicate the UI that the send data for SetParams operation is complete
	 */
	void q1SendOperationCompleteForPhysicalIFSettings();
	/**
	 * This method is used to update the data read from Network Element to UI after fetch operation 
	 * Populates the Ingress and Egress Power measurement data for the particular port 
	 * @param inPowerMeasForRx
	 * @param inPowerMeasForTx
	 * @param portID
	 */
	void q1FetchOperationForRxTxPowerMeasurementComplete(PowerMeasurement inPowerMeasForRx, PowerMeasurement inPowerMeasForTx, PortIDType portID);
	/**
	 * This method is used to indicate that the error occurs in send operation for physical if settings
	 * @param error
	 */
	void commandSendFailedForPhysicalIFSettings(String error);
	
	/**
	 * This method is used to indicate that the send operation to Network Element for Power measurement has been failed
	 * @param error
	 */
	void commandSendFailedForRxTxPowerMeasurement(String error);

	/*****Update UI with EthernetPortDisplayProperties*****/
	void q1FetchOperationCompleteForEthernetPortDisplayProperties(HashMap<PortIDType, PhysicalIFSettingsData> map);

	/**
	 * Reports a failed fetch of the Ethernet port display properties; errMsg carries the message
	 * to show.
	 */
	void commandSendFailedForEthernetPortDisplalyProperties(String errMsg);
	
	/**
	 * Delivers the auto-negotiation values read from the Network Element, keyed by port.
	 */
	void q1FetchOperationCompleteForEthernetAutoNegotiation( HashMap<PortIDType, PhysicalIFSettingsData> data);
	
	/**
	 * Delivers the link speed values read from the Network Element, keyed by port.
	 */
	void q1FetchOperationCompleteForEthernetPortLinkSpeed( HashMap<PortIDType, PhysicalIFSettingsData> data);
	
	/**
	 * Delivers the clock mode values read from the Network Element, keyed by port.
	 */
	void q1FetchOperationCompleteForEthernetPortClockMode( HashMap<PortIDType, PhysicalIFSettingsData> data);

	/**
	 * Map form of the power measurement callback: delivers results for several ports in one call
	 * instead of one Rx/Tx pair for a single port.
	 */
	void q1FetchOperationForRxTxPowerMeasurementComplete(HashMap<PortIDType, PhysicalIFSettingsData> portDataMap);

	/**
	 * Delivers the SFP properties read from the Network Element, keyed by port.
	 */
	void q1FetchOperationCompleteForSFPProperties(HashMap<PortIDType, PhysicalIFSettingsData> data);
}
