/*
 * Holds the four M-Plane addresses (BTS, subnet mask, BSC, gateway) as a plain mutable bean with
 * no validation; the SCF communicator hands a filled instance to the SCF associations object,
 * which writes it into the latest SCF model.
 */
package com.nokia.ebts.eem.transmission.mplanesettings;

import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;

/**
 * @description	Model class for M-Plane settings (BTS, subnet mask, BSC and gateway addresses)
 */

public class MPlaneSettingsData {
	/**
	 * Each address starts null and stays null until its setter runs, so readers must handle unset
	 * values.
	 */
	private IPAddress btsIPAddress = null;
	private IPAddress subnetMask = null;
	private IPAddress bscIPAddress = null;
	private IPAddress gatewayIPAddress = null;
	
	
	public IPAddress getBtsIPAddress() {
		return btsIPAddress;
	}
	public void setBtsIPAddress(IPAddress btsIPAddress) {
		this.btsIPAddress = btsIPAddress;
	}
	public IPAddress getSubnetMask() {
		return subnetMask;
	}
	public void setSubnetMask(IPAddress subnetMask) {
		this.subnetMask = subnetMask;
	}
	public IPAddress getBscIPAddress() {
		return bscIPAddress;
	}
	public void setBscIPAddress(IPAddress bscIPAddress) {
		this.bscIPAddress = bscIPAddress;
	}
	public IPAddress getGatewayIPAddress() {
		return gatewayIPAddress;
	}
	public void setGatewayIPAddress(IPAddress gatewayIPAddress) {
		this.gatewayIPAddress = gatewayIPAddress;
	}
	

}
