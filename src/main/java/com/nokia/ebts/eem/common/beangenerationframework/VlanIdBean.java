/*
 * Holds the mPlane and cPlane VLAN ids as strings, empty until set. The setters store any value
 * without a format or range check.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class VlanIdBean {

	String mymPlane_VlanId = "";
	String mycPlane_VlanId = "";
	
	public String getmPlane_VlanId() {
		
		return mymPlane_VlanId;
	}
	public void setMymPlane_VlanId(String mymPlane_VlanId) {
		
		this.mymPlane_VlanId = mymPlane_VlanId;
	}
	public String getcPlane_VlanId() {
		
		return mycPlane_VlanId;
	}
	public void setMycPlane_VlanId(String mycPlane_VlanId) {
		
		this.mycPlane_VlanId = mycPlane_VlanId;
	}
	
}
