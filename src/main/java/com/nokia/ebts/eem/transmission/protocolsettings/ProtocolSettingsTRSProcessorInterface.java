/*
 * Extends the transmission processor contract with a callback that receives BFD data when a Q1
 * fetch operation completes.
 */
package com.nokia.ebts.eem.transmission.protocolsettings;

import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionProcessorInterface;

public interface ProtocolSettingsTRSProcessorInterface extends
		TransmissionProcessorInterface {
	public void q1FetchOperationComplete(final ProtocolSettingsBFDData myPSBFDData);
	
}
