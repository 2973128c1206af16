/*
 * Holds one packet-network tunnel's addressing and VLAN settings as a mutable bean; most accessors
 * log entry and exit through EMLogger. The constructor fills strings with empty values and numbers
 * with -9999 as placeholders. Several getters consult the process-wide mode from
 * TransmissionUtilities: in PAoPSN_relayMode, with VLAN usage NO, they hide the stored VLAN ID or
 * priority values. copy() duplicates the raw stored fields rather than these filtered views.
 */
package com.nokia.ebts.eem.scfhandling.scfmodel;

import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PSNTunnelIdType;
import com.nokia.ebts.eem.scfhandling.scfutil.ToPVlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

public class PSNTunnelConfigItem {
	private PSNTunnelIdType pSNTunnelId;
	private String localIPAddress;
	private String remoteIPAddress;
	/**
	 * Boxed, so a setter may store null here; a new instance starts with the -9999 placeholder.
	 */
	private Integer subnetMask;
	private String gatewayIpAddress;
	private String typeOfService;
	private InterfaceUsageType vlanInUse;
	/**
	 * Starts at -9999, the same value getVlanID returns to mark an invalid VLAN ID.
	 */
	private int vlanID;
	private VlanPriorityValueType vlanPriorityValue;
	private ToPVlanPriorityValueType topVlanPriorityValue;
	private String topDiffSerValue;

	/**
	 * Only the fields named in invalidateData get placeholders; the tunnel id, VLAN usage and both
	 * priority types stay null until set.
	 */
	public PSNTunnelConfigItem() {
		super();
		EMLogger.logMethodEntry();
		invalidateData();
		EMLogger.logMethodExit();
	}

	/**
	 * Strings become empty rather than null, so their getters return "" on a fresh item; numeric
	 * fields get -9999.
	 */
	private void invalidateData() {
		localIPAddress = "";
		remoteIPAddress = "";
		gatewayIpAddress = "";
		typeOfService = "";
		subnetMask = -9999;
		vlanID = -9999;
		topDiffSerValue = "";
	}

	public String getGatewayIpAddress() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return gatewayIpAddress;
	}

	public void setGatewayIpAddress(String gatewayIPAddress) {
		EMLogger.logMethodEntry();
		this.gatewayIpAddress = gatewayIPAddress;
		EMLogger.logMethodExit();
	}

	public String getLocalIPAddress() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return localIPAddress;
	}

	public void setLocalIPAddress(String localIPAddress) {
		EMLogger.logMethodEntry();
		this.localIPAddress = localIPAddress;
		EMLogger.logMethodExit();
	}

	public PSNTunnelIdType getPSNTunnelId() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return pSNTunnelId;
	}

	public void setPSNTunnelId(PSNTunnelIdType psnTunnelId) {
		EMLogger.logMethodEntry();
		this.pSNTunnelId = psnTunnelId;
		EMLogger.logMethodExit();
	}

	public String getRemoteIPAddress() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return remoteIPAddress;
	}

	public void setRemoteIPAddress(String remoteIPAddress) {
		EMLogger.logMethodEntry();
		this.remoteIPAddress = remoteIPAddress;
		EMLogger.logMethodExit();
	}

	public Integer getSubnetMask() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return subnetMask;
	}

	public void setSubnetMask(Integer subnetMask) {
		EMLogger.logMethodEntry();
		this.subnetMask = subnetMask;
		EMLogger.logMethodExit();
	}

	public String getTypeOfService() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return typeOfService;
	}

	public void setTypeOfService(String typeOfService) {
		EMLogger.logMethodEntry();
		this.typeOfService = typeOfService;
		EMLogger.logMethodExit();
	}

	/**
	 * Relay-mode filtering uses this item's own vlanInUse field. For example, with 100 stored,
	 * relay mode and usage NO, this returns -9999. In any other mode, or if vlanInUse is null or
	 * YES, it returns the stored 100.
	 */
	public int getVlanID() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		if (TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode) {
			if (getVlanInUse() == InterfaceUsageType.INTERFACE_USAGE_NO) {
				return -9999; // Invalid VLAN ID is returned
			} else
				return vlanID;
		} else {
			return vlanID;
		}
	}

	/**
	 * Reads the raw field with no mode check, so in the relay/NO case above it yields "100" while
	 * getVlanID yields -9999.
	 */
	public String getVlanIDToString() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return Integer.toString(vlanID);
	}

	/**
	 * Also raw: 100 gives "64", and the -9999 placeholder gives its two's-complement form
	 * "ffffd8f1", not a negative number.
	 */
	public String getVlanIDToHex() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return Integer.toHexString(vlanID);

	}

	public void setVlanID(int vlanID) {
		EMLogger.logMethodEntry();
		this.vlanID = vlanID;
		EMLogger.logMethodExit();
	}

	public String getToPDiffSerValue() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return topDiffSerValue;
	}

	public void setToPDiffSerValue(String topDiffSerValue) {
		EMLogger.logMethodEntry();
		this.topDiffSerValue = topDiffSerValue;
		EMLogger.logMethodExit();
	}

	/**
	 * In relay mode this ignores the stored field and returns
	 * TransmissionUtilities.getVlanUsage(); otherwise it returns the stored field.
	 */
	public InterfaceUsageType getPacketAbisTransportVlanInUse() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		if (TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode) {
			return TransmissionUtilities.getVlanUsage();
		} else
			return vlanInUse;

	}

	/**
	 * Returns the stored field without logging or mode checks; getVlanID and getVlanPriorityValue
	 * base their relay-mode filtering on it.
	 */
	public InterfaceUsageType getVlanInUse() {
		return vlanInUse;
	}

	public void setVlanInUse(InterfaceUsageType vlanInUse) {
		EMLogger.logMethodEntry();
		this.vlanInUse = vlanInUse;
		EMLogger.logMethodExit();
	}

	/**
	 * Callers must handle null: in relay mode with this item's vlanInUse set to NO, null is
	 * returned even when a priority is stored.
	 */
	public VlanPriorityValueType getVlanPriorityValue() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		if (TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode) {
			if (getVlanInUse() == InterfaceUsageType.INTERFACE_USAGE_NO) {
				return null; // in Relay mode,if vlan usage is No,then priority
								// value is not applicable.
			} else
				return vlanPriorityValue;
		} else {
			return vlanPriorityValue;
		}
	}

	public void setVlanPriorityValue(VlanPriorityValueType vlanPriorityValue) {
		EMLogger.logMethodEntry();
		this.vlanPriorityValue = vlanPriorityValue;
		EMLogger.logMethodExit();
	}

	/**
	 * Unlike getVlanPriorityValue, the relay-mode check reads the process-wide VLAN usage from
	 * TransmissionUtilities, not this item's vlanInUse field.
	 */
	public ToPVlanPriorityValueType getToPVlanPriorityValue() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();

		if (TransmissionUtilities.getMyModeType() == ModeType.PAoPSN_relayMode) {
			if (TransmissionUtilities.getVlanUsage() == InterfaceUsageType.INTERFACE_USAGE_NO) {
				return null;
			} else
				return topVlanPriorityValue;
		}else
			return topVlanPriorityValue;
	}

	public void setToPVlanPriorityValue(
			ToPVlanPriorityValueType topVlanPriorityValue) {
		EMLogger.logMethodEntry();
		this.topVlanPriorityValue = topVlanPriorityValue;
		EMLogger.logMethodExit();
	}

	/**
	 * The copy receives the same String and type references through the plain setters. Because raw
	 * fields are copied, a VLAN ID hidden by getVlanID in relay mode is still carried over.
	 */
	public PSNTunnelConfigItem copy() {
		EMLogger.logMethodEntry();
		// The constructor writes placeholders first; every one of them is then overwritten by the
		// setters below.
		PSNTunnelConfigItem copyPSNTunnelConfigItem = new PSNTunnelConfigItem();

		copyPSNTunnelConfigItem.setGatewayIpAddress(gatewayIpAddress);
		copyPSNTunnelConfigItem.setLocalIPAddress(localIPAddress);
		copyPSNTunnelConfigItem.setPSNTunnelId(pSNTunnelId);
		copyPSNTunnelConfigItem.setRemoteIPAddress(remoteIPAddress);
		copyPSNTunnelConfigItem.setSubnetMask(subnetMask);
		copyPSNTunnelConfigItem.setTypeOfService(typeOfService);
		copyPSNTunnelConfigItem.setVlanID(vlanID);
		copyPSNTunnelConfigItem.setVlanInUse(vlanInUse);
		copyPSNTunnelConfigItem.setVlanPriorityValue(vlanPriorityValue);
		copyPSNTunnelConfigItem.setToPVlanPriorityValue(topVlanPriorityValue);
		copyPSNTunnelConfigItem.setToPDiffSerValue(topDiffSerValue);
		EMLogger.logMethodExit();
		return copyPSNTunnelConfigItem;
	}

}
