package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * The ids, level and VLAN are primitive ints, so unset values read as 0 rather than null. The
 * stated range for domainId and assocId starts at 1, so 0 lies outside it.
 */
public class LossMeasurementSessionConfigEx5 {

	/**
	 * (Domain id) Identifies the Maintenance Domain (MD) Name format. It is the
	 * verifiable identifier that is in the scope of interested parties.
	 * Range: 1 to 4294967295. Default: <none>.
	 */
	private int domainId;

	/**
	 * (MA Id) A maintenance association (MA) is a set of MEPs, each configured with the
	 * same MA identifier and MD level, established to verify the integrity of a
	 * single service instance. Range: 1 to 4294967295. Default: <none>.
	 */
	private int assocId;

	
	/**
	 * (MD Level) The MD level determines the zero-relative levels of options for the two MEPs
	 * the MA contains.
	 *  Range: 0 to 7. Default: <none>.
	 */
	private int mdLevel;

	/**
	 * VLAN ID used in the transmitted loopback frame. 
	 * VLAN ID value zero indicates no tag. When attribute is non-zero, 
	 * the frame is VLAN tagged and VLAN priority is determined by value of p-bit. 
	 * Range: 0 to 4095. Default: 0.
	 */
	private int vLanId;

	/**
	 * VLAN priority used in transmitted frame, if frame has VLAN tag.
	 * Range: 0 to 7. Default: 0. 
	 */
	private VLANPriority priority;
	
	/**
	 * Enumeration defining the transmission period of Loss Measurement messages. 
	 * SP_PERIOD100MS = 100 ms, SP_PERIOD1S = 1,0 s. Default: 1,0 s.
	 */
	private TransmissionPeriodEnum transmissionPeriod;
	
	/**
	 * IEEE MAC address of the remote-end MEP to which a transmitted link
	 * trace message is sent.
	 */
	private String macAddress;

	public int getDomainId() {
		return domainId;
	}
	/**
	 * Each setter here logs method entry and exit around the assignment. The getters do not log.
	 */
	public void setDomainId(int domainId) {
		EMLogger.logMethodEntry();
		this.domainId = domainId;
		EMLogger.logMethodExit();
	}
	public int getAssocId() {
		return assocId;
	}
	/**
	 * The parameter maId is stored into assocId.
	 */
	public void setAssocId(int maId) {
		EMLogger.logMethodEntry();
		this.assocId = maId;
		EMLogger.logMethodExit();
	}
	public int getMdLevel() {
		return mdLevel;
	}
	public void setMdLevel(int mdLevel) {
		EMLogger.logMethodEntry();
		this.mdLevel = mdLevel;
		EMLogger.logMethodExit();
	}
	public int getVLanId() {
		return vLanId;
	}
	public void setVLanId(int vLan) {
		EMLogger.logMethodEntry();
		this.vLanId = vLan;
		EMLogger.logMethodExit();
	}
	/**
	 * Priority and transmissionPeriod are references, so they stay null until set.
	 */
	public VLANPriority getPriority() {
		return priority;
	}
	public void setPriority(VLANPriority vLanPrio) {
		EMLogger.logMethodEntry();
		this.priority = vLanPrio;
		EMLogger.logMethodExit();
	}
	public TransmissionPeriodEnum getTransmissionPeriod() {
		return transmissionPeriod;
	}
	public void setTransmissionPeriod(TransmissionPeriodEnum transmissionPeriod) {
		EMLogger.logMethodEntry();
		this.transmissionPeriod = transmissionPeriod;
		EMLogger.logMethodExit();
	}
	public String getMacAddress() {
		return macAddress;
	}
	/**
	 * The parameter s is stored into macAddress with no format check.
	 */
	public void setMacAddress(String s) {
		EMLogger.logMethodEntry();
		this.macAddress = s;
		EMLogger.logMethodExit();
	}

	
	
}
