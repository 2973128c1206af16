/*
 * Read-only access point for a performance data model: one getter per data category (G.826, SCTP,
 * Ethernet, Ethernet ring, SLA, user plane, traffic, utilization, end-to-end, ToP, local
 * switching, ToP phase, Ethernet OAM), plus the Ethernet interfaces in use and the link layer
 * profile-to-port list. The per-interface Ethernet map is the only value that can also be set
 * through it.
 */
package com.nokia.ebts.eem.transmission.paopsnperformancemonitoring;

import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetOamData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.EthernetRingPerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.G826PerfData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.SLAPerfData;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data.LinkLayerProfileToPortData;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * @Description         : This interface is used to fetch the PAoPSN Performance Data.
 */
public interface PAoPSNPerfDataModelQueryInterface {


    public G826PerfData getG826PerfData();
    public SCTPPerfData getSCTPPerfData();
    public EthernetPerfData getEthernetPerfData();
    public Map<String, EthernetPerfData> getEthernetPerfDataForInterface();
    /**
     * Sole setter of the interface; counterpart of getEthernetPerfDataForInterface, whose map is
     * keyed by String.
     */
    public void setEthernetPerfDataForInterface(Map<String, EthernetPerfData> pEthPerfDataList);
    public EthernetRingPerfData getEthernetRingPerfData();
    public SLAPerfData getSLAPerfData();
    public UserPlanePerfData getUserPlanePerfData();
    public PAoPSNTrafficPerfData getTrafficPerfData();
	public PAoPSNUtilizationPerfData getUtilizationPerfData();
	public PAoPSNE2EPerfData getPAoPSNE2EPerfData();
	public ToPPerfData getPAoPSNToPPerfData();
	public LocalSwitchingPerfData getLocalSwitchingPerfData();
	public ToPPhasePerfData getToPPhasePerfData();
    /**
     * Returns the concrete ArrayList type rather than List, unlike getProfileToPortList.
     */
    public ArrayList<PortIDType> getEthernetInterfacesInUseList();
    public EthernetOamData getEthernetOamData();
    public List<LinkLayerProfileToPortData> getProfileToPortList();
	
    
}
