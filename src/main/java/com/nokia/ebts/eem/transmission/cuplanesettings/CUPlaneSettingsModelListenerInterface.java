package com.nokia.ebts.eem.transmission.cuplanesettings;

/*******************************************************************************
 * @filename    :   CUPlaneSettingsModelListenerInterface.java
 * @description :   Listener interface for the CUPlane Setting model
 *
 ******************************************************************************/

public interface CUPlaneSettingsModelListenerInterface  {


	/**
	 * Called after each completed fetch with the object the model now holds.
	 */
	public void notifyUpdate(CUPlaneSettingsData myCUPlaneSettingsData);
	/**
	 * Called when a fetch fails. The shown model always passes an empty string.
	 */
	public void notifyNack(String s);
}
