package com.nokia.ebts.eem.transmission.cuplanesettings;

/*******************************************************************************
 * @filename    :   CUPlaneSettingsChangeInterface.java
 * @description :   Used by the CUPlane Settings model to expose the functionality
 *              to receive the CUPlane data and process it.
 *
 ******************************************************************************/

public interface CUPlaneSettingsChangeInterface {

    /**
     * Hands over a settings object for the implementer to hold as its current settings. In the
     * shown model, listeners are not notified.
     */
    public void setCUPlaneSettings(CUPlaneSettingsData myCUPlaneSettingsData);
    /**
     * Starts a fetch of the settings from TRS.
     */
    public void fetchCUPlaneSettingsFromTRS();
    /**
     * isUserStop tells whether the user asked for the stop.
     */
    public void stopQ1Operation(boolean isUserStop);

}
