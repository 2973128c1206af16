package com.nokia.ebts.eem.transmission.mplanesettings;

/**
 * @description	MPlaneSettings Query interface
 * 
 * @see com.nokia.ebts.eem.transmission.mplanesettings.MPlaneSettingsQueryInterface
 */

public interface MPlaneSettingsQueryInterface {
	
	//returns the MPlane settings data to the observers
	MPlaneSettingsData getMyMPlaneSettingsData();
	
	//To register a listener
	void register(MPlaneSettingsModelListenerInterface listener);
	
	//To deregister a listener
	void deRegister(MPlaneSettingsModelListenerInterface listener);

}
