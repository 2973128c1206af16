/*
 * Pairs two VLAN priority values used for OAM measurement; both default to VLAN_PRIORITY_0 and can
 * be replaced through the full constructor or the setters.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

public class OamMeasVlanPBits {
	private VLANPriority OamMeasVlanPBit1;
	
	private VLANPriority OamMeasVlanPBit2;
	
	public OamMeasVlanPBits(){
		this.OamMeasVlanPBit1= VLANPriority.VLAN_PRIORITY_0;
		this.OamMeasVlanPBit2= VLANPriority.VLAN_PRIORITY_0;
	}
	/**
	 * Stores the arguments as given, so passing null leaves that priority null rather than
	 * VLAN_PRIORITY_0.
	 */
	public OamMeasVlanPBits(VLANPriority OamMeasVlanPBit1, VLANPriority OamMeasVlanPBit2){
		this.OamMeasVlanPBit1 = OamMeasVlanPBit1;
		this.OamMeasVlanPBit2 = OamMeasVlanPBit2;
	}
	
	public VLANPriority getOamMeasVlanPBit1() {
		return OamMeasVlanPBit1;
	}
	public void setOamMeasVlanPBit1(VLANPriority oamMeasVlanPBit1) {
		OamMeasVlanPBit1 = oamMeasVlanPBit1;
	}
	public VLANPriority getOamMeasVlanPBit2() {
		return OamMeasVlanPBit2;
	}
	public void setOamMeasVlanPBit2(VLANPriority oamMeasVlanPBit2) {
		OamMeasVlanPBit2 = oamMeasVlanPBit2;
	} 

}
