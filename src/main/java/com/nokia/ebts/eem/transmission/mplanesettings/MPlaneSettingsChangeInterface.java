package com.nokia.ebts.eem.transmission.mplanesettings;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * @description	MPlaneSettings Change interface
 * 
 * @see com.nokia.ebts.eem.transmission.mplanesettings.MPlaneSettingsChangeInterface
 */

public interface MPlaneSettingsChangeInterface {
	
	//Request to tell the model to send MPlane settings to TRS
	void sendMPlaneSettingsToTRS();
	
	//Request to tell the model to fetch MPlane settings from TRS
	void fetchMPlaneSettingsFromTRS();
	
	//Request to set the model data for sending to the TRS
	void setMplaneSettings(MPlaneSettingsData mydata);

	//To update SCF data Model
	void updateSCFDataModel();
	
	//To update the Model from the SCF model
	void initializeModelFromSCFDataModel() throws EMException;

}
