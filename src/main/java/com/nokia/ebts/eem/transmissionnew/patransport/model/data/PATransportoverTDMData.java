/*
 * Holds the packet Abis over TDM transport settings that move between the SCF model and the rest
 * of the program. The constructor allocates six empty maps. It seeds the maximum TDM packet size
 * from the current SCF model in snapshot state, or with a fixed "1500" otherwise.
 * PATransportoTDMSCFMediator.read fills the compression usages, packet size and port from the SCF
 * mos, and write copies the compression usages and packet size back. The map getters return the
 * held map itself, so callers fill and change it in place.
 */
package com.nokia.ebts.eem.transmissionnew.patransport.model.data;

import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CongestionControlState;
import com.nokia.ebts.eem.scfhandling.scfutil.DSCPClassBehaviorType;
import com.nokia.ebts.eem.scfhandling.scfutil.MLPPPHeaderCompressionUsage;
import com.nokia.ebts.eem.scfhandling.scfutil.PMTUDiscoveryState;
import com.nokia.ebts.eem.scfhandling.scfutil.SchedulingQueueType;
import com.nokia.ebts.eem.scfhandling.scfutil.TrafficPlaneType;
import com.nokia.ebts.eem.scfhandling.scfutil.UDPHeaderCompressionUsage;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;

import java.util.HashMap;
import java.util.Map;

public class PATransportoverTDMData {
	private String internalUplinkCIR = "";
	/**
	 * This field is public, so it can be written directly as well as through setTDMPacketSize. The
	 * mediator's write skips copying it back when it is null.
	 */
	public String tdmpacketSizeValue = "";
	private String internalDownlinkCIR = "";
	/**
	 * This stays 0, and pmtuDiscoveryState stays null, until their setters are called.
	 */
	private int pathMTUResult;
	private PMTUDiscoveryState pmtuDiscoveryState;
	private UDPHeaderCompressionUsage myUDPHeaderCompressionUsage;
	/**
	 * Port text copied from the ABDELM mo by the mediator's read. It is left null when that mo or
	 * its port is absent.
	 */
	private String MyPortAbdelm;
	private int abdelmPort;

	public MLPPPHeaderCompressionUsage getMyMLPPPHeaderCompressionUsage() {
		return myMLPPPHeaderCompressionUsage;
	}

	public void setMyMLPPPHeaderCompressionUsage(MLPPPHeaderCompressionUsage myMLPPPHeaderCompressionUsage) {
		this.myMLPPPHeaderCompressionUsage = myMLPPPHeaderCompressionUsage;
	}

	private MLPPPHeaderCompressionUsage myMLPPPHeaderCompressionUsage;

	/** Dscp class mapping object */
	private Map<String, DSCPClassBehaviorType> dscpClassMappingMap;
	/** Scheduling weightage object */
	private final Map<SchedulingQueueType, String> schedulingWeightageMap;
	/** Mc ppp classbehaviour */
	private Map<DSCPClassBehaviorType, String> mcPPPClassMap;
	/** BUThesholdParam object */
	private HashMap<String, String> buThresholdParamMap;
	/** PLThesholdParam object */
	private HashMap<String, String> plThresholdParamMap;
	/** Packet drop period object */
	private HashMap<TrafficPlaneType, String> pcktDropPeriodMap;
	private CongestionControlState ccState;

	/**
	 * This setter and the other map setters store the caller's map instance, replacing the one
	 * made in the constructor.
	 */
	public void setMcPPPClassMap(Map<DSCPClassBehaviorType, String> mcPPPClass) {
		this.mcPPPClassMap = mcPPPClass;
	}

	public void setDscpClassMappingMap(Map<String, DSCPClassBehaviorType> dspcClass) {
		this.dscpClassMappingMap = dspcClass;
	}

	public void setBUThresholdParamMap(HashMap<String, String> buThreshold) {
		this.buThresholdParamMap = buThreshold;
	}

	public UDPHeaderCompressionUsage getMyUDPHeaderCompressionUsage() {
		return myUDPHeaderCompressionUsage;
	}

	public void setMyUDPHeaderCompressionUsage(UDPHeaderCompressionUsage myUDPHeaderCompressionUsage) {
		this.myUDPHeaderCompressionUsage = myUDPHeaderCompressionUsage;
	}

	/**
	 * Default constructor for PATransportoverTDMData
	 * 
	 */
	public PATransportoverTDMData() {

		// schedulingWeightageMap is final and has no setter. This instance is therefore the only
		// one, and it changes only through getSchedulingWeightageMapReference.
		schedulingWeightageMap = new HashMap<>();
		dscpClassMappingMap = new HashMap<>();
		mcPPPClassMap = new HashMap<>();
		buThresholdParamMap = new HashMap<>();
		plThresholdParamMap = new HashMap<>();
		pcktDropPeriodMap = new HashMap<>();

		// In snapshot state the size comes from the loaded SCF model. When there is no model or no
		// PABTRS mo, it keeps the empty string from the field initializer. Any other state uses
		// "1500".
		if (EMState.getCurrentEMState() == EMState.SNAPSHOT) {
			SCFDataModel scfModel = SCFModelInstanceHandler.getCurrentSCFModel();
			if (scfModel != null && scfModel.getPABTRS() != null) {
				tdmpacketSizeValue = scfModel.getPABTRS().getMaximumTDMPacketSize();
			}
		} else {
			tdmpacketSizeValue = "1500";
		}

	}

	/**
	 * @param MyPortAbdelm
	 *            the MyPort to set
	 */
	public void setMyPortAbdelm(String MyPortAbdelm) {
		this.MyPortAbdelm = MyPortAbdelm;
	}

	/**
	 * @return the MyPort
	 */
	public String getMyPortAbdelm() {
		return MyPortAbdelm;
	}

	public CongestionControlState getCcState() {
		return ccState;
	}

	public void setCcState(CongestionControlState ccState) {
		this.ccState = ccState;
	}

	public String getInternalUplinkCIR() {
		return internalUplinkCIR;
	}

	/**
	 * Accepts any string, including null; no range or format check is made here.
	 */
	public void setTDMPacketSize(String tdmpacketSize) {
		this.tdmpacketSizeValue = tdmpacketSize;
	}

	public String gettdmPacketSize() {
		return this.tdmpacketSizeValue;
	}

	public void setInternalUplinkCIR(String internalCIR) {
		this.internalUplinkCIR = internalCIR;
	}

	public String getInternalDownlinkCIR() {
		return internalDownlinkCIR;
	}

	public void setInternalDownlinkCIR(String internalDownlinkCIR) {
		this.internalDownlinkCIR = internalDownlinkCIR;
	}

	public PMTUDiscoveryState getPmtuDiscoveryState() {
		return pmtuDiscoveryState;
	}

	public void setPmtuDiscoveryState(PMTUDiscoveryState pmtuDiscoveryState) {
		this.pmtuDiscoveryState = pmtuDiscoveryState;
	}

	public int getPathMTUResult() {
		return pathMTUResult;
	}

	public void setPathMTUResult(int pathMTUResult) {
		this.pathMTUResult = pathMTUResult;
	}

	/**
	 * Returns the live map, not a copy, so changes made through it are seen by every holder of
	 * this object.
	 */
	public Map<String, DSCPClassBehaviorType> getDSCPClassMapReference() {
		return dscpClassMappingMap;
	}

	public Map<SchedulingQueueType, String> getSchedulingWeightageMapReference() {
		return schedulingWeightageMap;
	}

	public Map<DSCPClassBehaviorType, String> getmcPPPClasMapReference() {
		return mcPPPClassMap;
	}

	public HashMap<String, String> getBUThresholdParamMapReference() {
		return buThresholdParamMap;
	}

	public HashMap<String, String> getPLThresholdParamMapReference() {
		return plThresholdParamMap;
	}

	public HashMap<TrafficPlaneType, String> getPcktDropPeriodMapReference() {
		return pcktDropPeriodMap;
	}

	public void setPLThresholdParam(HashMap<String, String> plThresholdParam) {
		this.plThresholdParamMap = plThresholdParam;
	}

	public void setpcktDropPeriodMap(HashMap<TrafficPlaneType, String> pcktDropPeriodMap) {
		this.pcktDropPeriodMap = pcktDropPeriodMap;
	}
}
