/*
 * Holds the local address, subnet mask, remote address and gateway address of one m_Plane as four
 * strings that start empty; the accessors only read and write them, with no address checks.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class MPlaneIPAddressesBean {

	/**
	 * The fields have package access, so classes in this package can set them directly without
	 * going through the setMym setters.
	 */
	String mym_Plane_Local_IPAddress="";
	String mym_Plane_Subnetmask="";
	String mym_Plane_Remote_IPAddress="";
	String mym_Plane_Gateway_IPAddress="";
	public String getm_Plane_Local_IPAddress() {
		return mym_Plane_Local_IPAddress;
	}
	public void setMym_Plane_Local_IPAddress(String mym_Plane_Local_IPAddress) {
		this.mym_Plane_Local_IPAddress = mym_Plane_Local_IPAddress;
	}
	public String getm_Plane_Subnetmask() {
		return mym_Plane_Subnetmask;
	}
	public void setMym_Plane_Subnetmask(String mym_Plane_Subnetmask) {
		this.mym_Plane_Subnetmask = mym_Plane_Subnetmask;
	}
	public String getm_Plane_Remote_IPAddress() {
		return mym_Plane_Remote_IPAddress;
	}
	public void setMym_Plane_Remote_IPAddress(String mym_Plane_Remote_IPAddress) {
		this.mym_Plane_Remote_IPAddress = mym_Plane_Remote_IPAddress;
	}
	public String getm_Plane_Gateway_IPAddress() {
		return mym_Plane_Gateway_IPAddress;
	}
	public void setMym_Plane_Gateway_IPAddress(String mmy_Plane_Gateway_IPAddress) {
		this.mym_Plane_Gateway_IPAddress = mmy_Plane_Gateway_IPAddress;
	}
	
}
