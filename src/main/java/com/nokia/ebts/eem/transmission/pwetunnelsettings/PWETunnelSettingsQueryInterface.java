package com.nokia.ebts.eem.transmission.pwetunnelsettings;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;

/**<code><pre>
 * Interface: PWETunnelSettingsQueryInterface
 *
 * DESCRIPTION:   Interfaces to query info from the PWETunnelSettingsModel . 
 *     This interface is implemented by PWETunnelSettingsModel.
 *     This is used in various controller/UI to query the model.
 *                     
 *
 * <b>getMyTunnelSettingsData</b>  - Purpose: to get information from PWETunnelSettingsModel
 * 
 * <b>register</b> - Registers for model listeners
 * <b>deRegister</b> - De-registers for model listeners
 * 
 * @see PWETunnelSettingsModel 
 */

public interface PWETunnelSettingsQueryInterface 
{
	/**
	 * Returns the model's working object itself, so changes made through it change the model.
	 */
	PWETunnelSettingsData getMyTunnelSettingsData();
	
	/**
	 * 
	 * @param listener
	 */
	void register(PWETunnelSettingsModelListenerInterface listener);
	
	/**
	 * 
	 * @param listener
	 */
	void deRegister(PWETunnelSettingsModelListenerInterface listener); 

	/**
	 * Uses the TRS snapshot when one exists, and is false only for ICMP mode Disabled.
	 */
	boolean isICMPModeSetOnTRS();
	
	/**
	 * 
	 * @param scfDataModel
	 */
	boolean compareModel(SCFDataModel scfDataModel) throws EMException;
		
	/**
	 * MAC address from the last completed MAC fetch.
	 */
	public String getMACAddress() throws EMException;
}
