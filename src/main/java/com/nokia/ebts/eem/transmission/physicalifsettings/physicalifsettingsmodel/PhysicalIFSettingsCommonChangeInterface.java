/*
 * Declares the refresh operations a physical interface settings model offers: fetching port
 * display status, Rx/Tx power measurements and Ethernet link speed, each able to throw
 * EMException, plus switching auto-refresh of the power measurement on or off.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel;

import com.nokia.ebts.eem.common.exception.EMException;

public interface PhysicalIFSettingsCommonChangeInterface {
	public void fetchPortDisplayStatusFromTRS() throws EMException;

	public void fetchRxTxPowerMeasurementFromTRS() throws EMException;

	public void setPowerMeasurementAutoRefreshStatusFC(boolean enable);

	public void fetchEthernetlinkSpeedInfo() throws EMException;
}
