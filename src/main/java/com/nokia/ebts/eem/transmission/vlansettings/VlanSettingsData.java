package com.nokia.ebts.eem.transmission.vlansettings;

import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.ToPVlanPriorityValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.VlanPriorityValueType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

/**
 * this class keeps the VLAN settings: usage, PBits, ToP PBits and VLAN ID.
 */
public class VlanSettingsData {

	// default value of Vlan usage is VLAN Disabled
	private InterfaceUsageType myVLANUsage = InterfaceUsageType.INTERFACE_USAGE_NO;

	private VlanPriorityValueType myVLANPBits = VlanPriorityValueType.VLANPRIORITYVALUE_7;

	private ToPVlanPriorityValueType myToPVLANPBits = ToPVlanPriorityValueType.TOPVLANPRIORITYVALUE_7;

	private String myVLANId = ("");

	/**
	 * @return the vlanUsage
	 */
	public InterfaceUsageType getVLANUsage() {
		// In PAoPSN_relayMode the usage comes from TransmissionUtilities, and the stored value,
		// including anything set through setVLANUsage, is not returned.
		if (TransmissionUtilities.getMyModeType() 
				== ModeType.PAoPSN_relayMode ) {
			return TransmissionUtilities.getVlanUsage();
		}
		return myVLANUsage;
	}

	/**
	 * @return the vlanPbits
	 */
	public VlanPriorityValueType getVLANPBits() {
		return myVLANPBits;
	}

	/**
	 * @return the ToP vlanPbits
	 */
	public ToPVlanPriorityValueType getToPVLANPBits() {
		return myToPVLANPBits;
	}

	/**
	 * @return the VLAN ID
	 */
	public String getVLANId() {
		return myVLANId;
	}

	/**
	 * @param vlanUsage
	 *            the vlanUsage to set
	 */
	public void setVLANUsage(InterfaceUsageType vlanUsage) {
		myVLANUsage = vlanUsage;
	}

	/**
	 * @param vlanPbits
	 *            the vlanPbits to set
	 */
	public void setVLANPBits(VlanPriorityValueType vlanPbits) {
		myVLANPBits = vlanPbits;
	}

	/**
	 * @param topVlanPbits
	 *            the ToP vlanPbits to set
	 */
	public void setToPVLANPBits(ToPVlanPriorityValueType topVlanPbits) {
		myToPVLANPBits = topVlanPbits;
	}

	/**
	 * @param vlanId the VLAN ID to set
	 */

	public void setVLANId(String vlanId) {
		myVLANId = vlanId;
	}

	/**
	 * @return a copy of this Data.
	 */
	public VlanSettingsData getCopy() {
		VlanSettingsData vlanData = new VlanSettingsData();
		// myVLANId must not be null here, or the String constructor throws NullPointerException.
		// The empty default keeps this working until null is set.
		String vlanId = new String(myVLANId).intern();
		vlanData.setVLANId(vlanId);
		vlanData.setToPVLANPBits(myToPVLANPBits);
		vlanData.setVLANPBits(myVLANPBits);
		// The stored field is copied rather than getVLANUsage(), so in relay mode the copy keeps
		// the stored usage. The PBits values are shared by reference.
		vlanData.setVLANUsage(myVLANUsage);
		return vlanData;
	}
}
