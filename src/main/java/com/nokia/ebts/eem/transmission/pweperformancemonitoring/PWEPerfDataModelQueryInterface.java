/*
 * Declares read-only getters for each kind of performance result: G.826, Ethernet, Ethernet ring,
 * SLA, PWE, tunnel, E2E, ToP, ToP phase and Ethernet OAM. It also returns the Ethernet interfaces
 * in use and the link-layer profile-to-port list.
 */
package com.nokia.ebts.eem.transmission.pweperformancemonitoring;

import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPerfData;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.ToPPhasePerfData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;

import java.util.ArrayList;
import java.util.List;

public interface PWEPerfDataModelQueryInterface {
	public G826PerfData getG826PerfData();

	public EthernetPerfData getEthernetPerfData();

	public EthernetRingPerfData getEthernetRingPerfData();

	public SLAPerfData getSLAPerfData();

	public PWEPerfData getPwePerfData();

	/**
	 * Returns the same PWEPerfData type as getPwePerfData, so callers can tell PWE and tunnel
	 * results apart only by which getter they called.
	 */
	public PWEPerfData getTunnelPerfData();

	public PWEE2EPerfData getE2EPerfData();

	public ToPPerfData getToPPerfData();

	/**
	 * Declared to return ArrayList, not List as getProfileToPortList does, so implementations must
	 * supply that concrete type.
	 */
	public ArrayList<PortIDType> getEthernetInterfacesInUseList();
	
	public EthernetOamData getEthernetOamData();
	
	public List<LinkLayerProfileToPortData> getProfileToPortList();	
	
	public ToPPhasePerfData getToPPhasePerfData();

}
