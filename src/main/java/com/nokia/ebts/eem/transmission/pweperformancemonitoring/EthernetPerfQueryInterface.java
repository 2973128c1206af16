/*
 * Declares queries for the Ethernet performance data and for the port IDs of Ethernet interfaces
 * in use.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

import java.util.ArrayList;

public interface EthernetPerfQueryInterface {
	public EthernetPerfData getEthernetPerfData();
	public ArrayList<PortIDType> getEthernetInterfacesInUseList();
}
