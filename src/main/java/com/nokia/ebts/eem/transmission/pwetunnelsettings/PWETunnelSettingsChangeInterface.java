/*
 * Declares the operations for sending PWE tunnel settings and a MAC command to TRS, fetching
 * settings and peer status back, and syncing with the SCF data model.
 */
package com.nokia.ebts.eem.transmission.pwetunnelsettings;

import com.nokia.ebts.eem.common.exception.EMException;

public interface PWETunnelSettingsChangeInterface {
	void sendPWETunnelSettingsToTRS();
	void fetchPWETunnelSettingsFromTRS();
	void fetchPeerStatusfromTRS();
    void updateSCFDataModel();
    void stopQ1Operation(boolean b );
    /**
     * The only operation here that declares a checked EMException.
     */
    void initializeModelFromSCFDataModel() throws EMException;
    void setMyTunnelSettingsData(PWETunnelSettingsData pweTunnelSettingsData);
    void sendMacCommandToTrs();
    
}
