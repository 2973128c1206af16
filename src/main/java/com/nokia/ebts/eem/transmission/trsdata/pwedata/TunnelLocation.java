/*
 * Records which port carries a tunnel; a tunnel counts as detected only when a port is set and it
 * is not Port_NONE, so both null and Port_NONE read as undetected.
 */
package com.nokia.ebts.eem.transmission.trsdata.pwedata;

import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

public class TunnelLocation implements TunnelLocationImmutableInterface,TunnelLocationMutableInterface {
    
    private PortIDType myTunnelCarryingPort;

    @Override
	public boolean isTunnelDetected() {
		return (myTunnelCarryingPort != null && !myTunnelCarryingPort.equals(PortIDType.Port_NONE)) ? true : false;
	}

	@Override
	public void setTunnelDetection(PortIDType port) {
		myTunnelCarryingPort = port;
	}

	@Override
    public PortIDType getTunnelDetection() {
		return myTunnelCarryingPort;
	}
}
