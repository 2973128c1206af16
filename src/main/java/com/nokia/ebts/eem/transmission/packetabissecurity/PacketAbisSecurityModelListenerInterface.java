package com.nokia.ebts.eem.transmission.packetabissecurity;

import com.nokia.ebts.eem.transmission.packetabissecurity.model.ChildSAConfigurationData;

/**
 * One callback per kind of change. The two callbacks taking a ChildSAConfigurationData receive the
 * configuration entry concerned.
 */
public interface PacketAbisSecurityModelListenerInterface {

	//listener interfaces for each event,
	// for example add event for data change in Tunnel and IP setting
	
	//event for Packet Abis Security Fetch Complete
	public void notifyChangeForFetchComplete(); 
    
	public void notifyTunnelIPSettingDataChange();

	public void notifyIKESASettingDataChange();

	public void notifyProtectedPlaneDataChange();

	public void notifyGlobalIPSecChange();

	public void notifyIPSecModeChange();

	public void notifyAntiEnabledChange(ChildSAConfigurationData token);

	public void notifyChildSAConfigurationListChange();
	
	public void notifyChildSAConfigurationChange(ChildSAConfigurationData token);

	void notifyRowChanged(TunnelIPSettingRowData row);




}
