package com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service;

import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data.IPCPLCPOptionsDomianData;

/**
 * Defines interface for UI Component Domain data model of IPCP LCP Options for SIR
 * This class handles the View_Only model of IPCP LCP Options.
 */
public class IPCPLCPOptionsSIRModel extends IPCPLCPOptionsModel
{

	public IPCPLCPOptionsDomianData getData() {
		return data;
	}

	/**
	 * Replaces the data directly. The dataUpdated flag is left as it is and no observer is
	 * notified.
	 */
	public void setData(IPCPLCPOptionsDomianData data) {
	
		this.data = data;
	}

	
}
