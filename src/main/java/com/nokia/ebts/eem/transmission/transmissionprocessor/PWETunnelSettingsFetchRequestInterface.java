package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.transmission.pwetunnelsettings.PWETunnelSettingsData;

/**
 * This is the interface for using the fetch functionalities for Tunnel 
 * Settings data of PWE, the PWE peer status and the MAC Address/Port information.
 * 
 *
 */
public interface PWETunnelSettingsFetchRequestInterface extends PWETunnelSettingsSendRequestInterface 
{
    /**
     * This function is used for initiating the fetch for PWE Tunnel Settings data from BTS.
     * @param broadersidePwSettingFeatControllerImpl : Controller initiating the operation. This is used for notifying the status 
     * @throws EMException 
     */
    public void fetchPWETunnelSettings(ControllerInterface broadersidePwSettingFeatControllerImpl) throws EMException;

    /**
     * Initiates the fetch of the PWE peer status. The controller is notified of the result, and
     * the given tunnel settings data accompanies the request. Throws EMException if the fetch
     * cannot be started.
     */
    public void fetchPWEPeerStatus(ControllerInterface broadersidePwSettingFeatControllerImpl, PWETunnelSettingsData pWETunnelSettingsData) throws EMException;

    /**
     * This function is used for initiating the fetch for MAC Address/Port information.
     * @param broadersidePwSettingFeatControllerImpl : Controller initiating the operation. This is used for notifying the status 
     * @throws EMException 
     */
    public void fetchMACAddress(ControllerInterface broadersidePwSettingFeatControllerImpl) throws EMException;

    
    
    
}
