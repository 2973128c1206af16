/*
 * Holds the port number and BTS IP address of a connection whose mode the constructor always sets
 * to local.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.constants.ConnectionModeType;

public class LocalConnectionStatus extends ConnectionStatus 
{
	/**
	 * Starts at -1, but the only constructor always overwrites it with the given port.
	 */
	private int myPortNo = -1;
	private String myBtsIp = null;
	
	public LocalConnectionStatus(int portNo, String btsIp) {
		super(ConnectionModeType.CONN_MODE_LOCAL);
		myPortNo = portNo;
		myBtsIp = btsIp;
	}
	
	public String getMyBtsIp() {
		return myBtsIp;
	}
	
	public int getPortNo() {
		return myPortNo;
	}
}
