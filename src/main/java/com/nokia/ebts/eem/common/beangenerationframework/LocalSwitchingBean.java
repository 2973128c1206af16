/*
 * Holds three strings for one local switching entry, each defaulting to an empty string.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class LocalSwitchingBean {

	/**
	 * The fields have package access, so classes in this package can read or set them without the
	 * accessors.
	 */
	String localSwitchingAreaID="";
	String ipAddress="";
	String peerBCFID="";
	
	public String getlocalSwitchingAreaID() {
		return localSwitchingAreaID;
	}
	public void setLocalSwitchingAreaID(String localSwitchingAreaID) {
		this.localSwitchingAreaID = localSwitchingAreaID;
	}
	public String getipAddress() {
		return ipAddress;
	}
	public void setIpAddress(String ipAddress) {
		this.ipAddress = ipAddress;
	}
	public String getpeerBCFID() {
		return peerBCFID;
	}
	public void setPeerBCFID(String peerBCFID) {
		this.peerBCFID = peerBCFID;
	}
	
	
}
