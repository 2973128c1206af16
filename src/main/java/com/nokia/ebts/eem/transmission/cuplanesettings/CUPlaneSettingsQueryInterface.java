package com.nokia.ebts.eem.transmission.cuplanesettings;

/*******************************************************************************
 * @filename    :   CUPlaneSettingsQueryInterface.java
 * @description :   Query access to the CUPlane Settings data and listener registration
 ******************************************************************************/
public interface CUPlaneSettingsQueryInterface {
	/**
	 * Returns the current settings object, which is replaced after each completed fetch.
	 */
	public CUPlaneSettingsData getMyCUPlaneSettingsData();

	/**
	 * Adds a listener for fetch results and failures. This interface offers no way to remove one.
	 */
	public void register(CUPlaneSettingsModelListenerInterface myCUPlaneSettingsModelListenerInterface);
}
