package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;

/**
 * This is the interface for using the send functionalities for Tunnel Settings data of PWE.
 * 
 *
 */
public interface PWETunnelSettingsSendRequestInterface 
{
    /**
     * This function is used for sending the PWE Tunnel Settings data to BTS
     * @param broadersidePwSettingFeatControllerImpl : Controller initiating the operation. This is used for notifying the status 
     * @param pWETunnelSettings : The PWE Tunnel Settings data
     * @throws EMException 
     */
    public void sendPWETunnelSettings(ControllerInterface broadersidePwSettingFeatControllerImpl, PWETunnelSettingsData pWETunnelSettings) throws EMException; 
    
    /**
     * This methods stops the current operation
     */
    public void stopQ1Operation(ControllerInterface controller);
}
