package com.nokia.ebts.eem.transmission.mplanesettings;

import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionProcessorInterface;

/**
 * @description	Model Interface to be registered as callback listener to TRS
 * 
 * @see com.nokia.ebts.eem.transmission.mplanesettings.MPlaneSettingsTRSProcessorInterface
 */

public interface MPlaneSettingsTRSProcessorInterface extends TransmissionProcessorInterface {

	// callback fetch operation complete function for Model to update the data 
	void q1FetchOperationComplete(MPlaneSettingsData aMPlaneSettingsData);
	
	// callback send operation complete function for Model
	void q1SendOperationComplete();
}
