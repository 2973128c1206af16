package com.nokia.ebts.eem.transmission.pwetunnelsettings;

import com.nokia.ebts.eem.scfhandling.scfutil.IPAddress;
import com.nokia.ebts.eem.scfhandling.scfutil.IcmpModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.ToPDiffSerValue;
import com.nokia.ebts.eem.scfhandling.scfutil.TypeOfService;
import com.nokia.ebts.eem.transmission.util.ReachabilityStatusTSC;
import com.nokia.ebts.eem.transmission.vlansettings.VlanSettingsData;

/**
 * Only tunnelIdType and the VLAN settings start with values. Every other field stays null until it
 * is set, so readers must expect null.
 */
public class PWETunnelSettingsData {

	private PSNTunnelIdType tunnelIdType = PSNTunnelIdType.TUNNEL_IDENTIFIER;

	/**
	 * This IPAddress comes from scfutil, not the transmissionnew IPAddress used by
	 * ToPSyncEdataModel, so values cannot be passed between the two without conversion.
	 */
	private IPAddress localIPAddress;

	private IPAddress peerIPAddress;

	private IPAddress localIPAddSubnetMask;

	private IPAddress gateWayAddress;

	private TypeOfService typeOfService;

	private ReachabilityStatusTSC myReachabilityStatusTSC;

	private IcmpModeType icmpModeType;

	/**
	 * Created at construction, so getVlanSettingsData on a fresh instance is never null. Passing
	 * null to the setter removes that guarantee.
	 */
	private VlanSettingsData myVlanSettingsData = new VlanSettingsData();
	
	/**
	 * Kept as plain text and stored as given, with no format check or null check.
	 */
	private String myMACAddress;
	
	private ToPDiffSerValue topDiffSerValue;

	/**
	 * @return the gateWayAddress
	 */
	public IPAddress getGateWayAddress() {
		return gateWayAddress;
	}

	/**
	 * @param gateWayAddress
	 *            the gateWayAddress to set
	 */
	public void setGateWayAddress(IPAddress gateWayAddress) {
		this.gateWayAddress = gateWayAddress;
	}

	/**
	 * @return the icmpModeType
	 */
	public IcmpModeType getIcmpModeType() {
		return icmpModeType;
	}

	/**
	 * @param icmpModeType
	 *            the icmpModeType to set
	 */
	public void setIcmpModeType(IcmpModeType icmpModeType) {
		this.icmpModeType = icmpModeType;
	}

	/**
	 * @return the localIPAddress
	 */
	public IPAddress getLocalIPAddress() {
		return localIPAddress;
	}

	/**
	 * @param localIPAddress
	 *            the localIPAddress to set
	 */
	public void setLocalIPAddress(IPAddress localIPAddress) {
		this.localIPAddress = localIPAddress;
	}

	/**
	 * @return the localIPAddSubnetMask
	 */
	public IPAddress getLocalIPAddSubnetMask() {
		return localIPAddSubnetMask;
	}

	/**
	 * @param localIPAddSubnetMask
	 *            the localIPAddSubnetMask to set
	 */
	public void setLocalIPAddSubnetMask(IPAddress localIPAddSubnetMask) {
		this.localIPAddSubnetMask = localIPAddSubnetMask;
	}

	/**
	 * @return the myReachabilityStatusTSC
	 */
	public ReachabilityStatusTSC getMyReachabilityStatusTSC() {
		return myReachabilityStatusTSC;
	}

	/**
	 * @param myReachabilityStatusTSC
	 *            the myReachabilityStatusTSC to set
	 */
	public void setMyReachabilityStatusTSC(
			ReachabilityStatusTSC myReachabilityStatusTSC) {
		this.myReachabilityStatusTSC = myReachabilityStatusTSC;
	}

	/**
	 * @return the peerIPAddress
	 */
	public IPAddress getPeerIPAddress() {
		return peerIPAddress;
	}

	/**
	 * @param peerIPAddress
	 *            the peerIPAddress to set
	 */
	public void setPeerIPAddress(IPAddress peerIPAddress) {
		this.peerIPAddress = peerIPAddress;
	}

	/**
	 * @return the tunnelIdType
	 */
	public PSNTunnelIdType getTunnelIdType() {
		return tunnelIdType;
	}

	/**
	 * @param tunnelIdType
	 *            the tunnelIdType to set
	 */
	public void setTunnelIdType(PSNTunnelIdType tunnelIdType) {
		this.tunnelIdType = tunnelIdType;
	}

	/**
	 * @return the typeOfService
	 */
	public TypeOfService getTypeOfService() {
		return typeOfService;
	}

	/**
	 * @param typeOfService
	 *            the typeOfService to set
	 */
	public void setTypeOfService(TypeOfService typeOfService) {
		this.typeOfService = typeOfService;
	}

	/**
	 * @return the ToPDiffSerValue
	 */
	public ToPDiffSerValue getToPDiffSerValue() {
		return topDiffSerValue;
	}

	/**
	 * @param topDiffSerValue the topDiffSerValue to set
	 */
	public void setToPDiffSerValue(ToPDiffSerValue topDiffSerValue) {
		this.topDiffSerValue = topDiffSerValue;
	}
	
	/**
	 * @param myVlanSettingsData the myVlanSettingsData to set
	 */
	public void setVlanSettingsData(VlanSettingsData myVlanSettingsData) {
		// Keeps the caller's object itself, so later changes made through that reference show up
		// here.
		this.myVlanSettingsData = myVlanSettingsData;
	}
	
	/**
	 * @return the myVlanSettingsData
	 */
	public VlanSettingsData getVlanSettingsData() {
		// Returns the held object rather than a copy, so edits on it change this instance.
		return this.myVlanSettingsData;
	}
	
	/**
	 * @param MACAddres the myMACAddress to set
	 */
	public void setMACAddress(String MACAddres) {
		this.myMACAddress = MACAddres;
	}
	
	/**
	 * @return the myMACAddress
	 */
	public String getMACAddress() {
		return this.myMACAddress;
	}

}
