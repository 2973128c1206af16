package com.nokia.ebts.eem.transmission.cuplanesettings;

import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionProcessorInterface;

/*******************************************************************************
 * @filename    :   CUPlaneSettingsTRSProcessorInterface.java
 * @description :   Callback interface for the TRS processor to deliver fetched
 *              CUPlane Settings.
 *
 ******************************************************************************/

public interface CUPlaneSettingsTRSProcessorInterface extends TransmissionProcessorInterface{

	/**
	 * Called with the fetched settings. The shown model stores them as current before notifying
	 * its listeners.
	 */
	public void q1FetchOperationComplete(CUPlaneSettingsData myCUPlaneSettingsData);
}
