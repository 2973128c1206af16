/*
 * Callback contract that receives either updated BFD data or an error description on a negative
 * acknowledgement.
 */
package com.nokia.ebts.eem.transmission.protocolsettings;

public interface ProtocolSettingsModelListenerInterface {
	
	public void notifyUpdate(final ProtocolSettingsBFDData myPSBFDData);
	public void notifyNack(final String errorDesc);
}
