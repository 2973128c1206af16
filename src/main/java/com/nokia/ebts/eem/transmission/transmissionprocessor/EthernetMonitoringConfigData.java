/*
 * Holds one Ethernet monitoring port mapping: a source port plus separate ingress and egress
 * destination ports, each null until set.
 */
package com.nokia.ebts.eem.transmission.transmissionprocessor;

import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

/**
 * Equality is not overridden, so sets treat two instances with the same ports as distinct.
 */
public class EthernetMonitoringConfigData {

	//private attributes for keeping the data
	private PortIDType sourcePort = null;
	/**
	 * Each destination is set and read independently, with no check against the source port.
	 */
	private PortIDType ingressDestinationPort = null;
	private PortIDType egressDestinationPort = null;

	public void setSourcePort(PortIDType port){
		sourcePort = port;
	}

	public PortIDType getSourcePort(){
		return sourcePort;

	}

	public void setIngressDestinationPort(PortIDType port){
		ingressDestinationPort = port;
	}

	public PortIDType getIngressDestinationPort(){
		return ingressDestinationPort;

	}

	public void setEgressDestinationPort(PortIDType port){
		egressDestinationPort = port;
	}

	public PortIDType getEgressDestinationPort(){
		return egressDestinationPort;

	}

}
