package com.nokia.ebts.eem.transmission.mplanesettings;

/**
 * @description	MPlaneSettings listener interface
 * 	
 * @see com.nokia.ebts.eem.transmission.mplanesettings.MPlaneSettingsModelListenerInterface
 */
public interface MPlaneSettingsModelListenerInterface {
	
	//to notify the result of fetch/Send MPlaneSettings request
	void notifyUpdate(boolean succesful, MPlaneSettingsData mydata);
	
	//notify Nack for MPlanesetting operation  
	void notifyNack(String comment);

	//notify Ack for MPlanesetting operation 
	void notifyAck();
	
	//To notify the fetch received  
	void notifyMacAddFetch();
}
