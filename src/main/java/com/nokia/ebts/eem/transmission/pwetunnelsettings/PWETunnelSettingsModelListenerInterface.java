package com.nokia.ebts.eem.transmission.pwetunnelsettings;

/**<code><pre>
 * INTERFACE:     PWETunnelSettingsModelListenerInterface 
 *
 * DESCRIPTION:   This interface serves as a mechanism for the model(PWETunnelSettingsModel) to notify the PWETunnelSettingsUI. 
 *                
 *
 * <b>NOTIFICATION        </b> :-To notify the SUCCESS
 * <b>NEGATIVE NOTIFICATION    </b> :-To notify the FAILURE
 * 
 * @see PWETunnelSettingsModel
 *
 */

public interface PWETunnelSettingsModelListenerInterface {
	/**
	 * 
	 * @param  reachabilityUpdate
	 * @param  myTunnelSettingsData
	 */
	public void notifyUpdate(boolean reachabilityUpdate, PWETunnelSettingsData myTunnelSettingsData);
	
	/**
	 * 
	 * @param  commandName
	 */
	public void notifyNack(String commandName);
	
	/**
	 * Sent after TRS accepts a send, once the snapshot has been updated.
	 */
	public void notifyAck();
	/**
	 * Sent after a MAC address fetch. The value is not passed here and is read through
	 * getMACAddress.
	 */
	public void notifyMacAddFetch();

}
