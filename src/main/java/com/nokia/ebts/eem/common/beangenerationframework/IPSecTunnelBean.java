/*
 * Holds the settings of one IPSec tunnel as eight strings; instances are collected in the tunnel
 * list of IPSecParametersBean. The accessors only copy references in and out, with no parsing, so
 * address, mask, rekey time and DH group values keep whatever text the caller supplied.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class IPSecTunnelBean {
	/**
	 * This tunnel ID and the one in IPSecPlanesBean are separate strings; nothing in these classes
	 * links a plane to its tunnel, so matching them by ID is left to the code that reads both.
	 */
	private String myTunnel_ID=new String();
	private String myLocalIpAddress=new String();
	private String mySubnetMask=new String();
	private String myRemote_IPAddress=new String();
	private String myGatewayIpAddress=new String();
	private String myIkeSaRekeyTime=new String();
	private String myIkeSaEncryptAlgo=new String();
	private String myDhGroup=new String();
	public String getTunnel_ID() {
		return myTunnel_ID;
	}
	public String getLocalIpAddress() {
		return myLocalIpAddress;
	}
	public String getSubnetMask() {
		return mySubnetMask;
	}
	public String getRemote_IPAddress() {
		return myRemote_IPAddress;
	}
	public String getGatewayIpAddress() {
		return myGatewayIpAddress;
	}
	public String getIkeSaRekeyTime() {
		return myIkeSaRekeyTime;
	}
	public String getIkeSaEncryptAlgo() {
		return myIkeSaEncryptAlgo;
	}
	public String getDhGroup() {
		return myDhGroup;
	}
	public void setTunnel_ID(String argTunnel_ID) {
		this.myTunnel_ID = argTunnel_ID;
	}
	public void setLocalIpAddress(String argLocalIpAddress) {
		this.myLocalIpAddress = argLocalIpAddress;
	}
	public void setSubnetMask(String argSubnetMask) {
		this.mySubnetMask = argSubnetMask;
	}
	public void setRemote_IPAddress(String argRemote_IPAddress) {
		this.myRemote_IPAddress = argRemote_IPAddress;
	}
	public void setGatewayIpAddress(String argGatewayIpAddress) {
		this.myGatewayIpAddress = argGatewayIpAddress;
	}
	public void setIkeSaRekeyTime(String argIkeSaRekeyTime) {
		this.myIkeSaRekeyTime = argIkeSaRekeyTime;
	}
	public void setIkeSaEncryptAlgo(String argIkeSaEncryptAlgo) {
		this.myIkeSaEncryptAlgo = argIkeSaEncryptAlgo;
	}
	public void setDhGroup(String argDhGroup) {
		this.myDhGroup = argDhGroup;
	}
	
	
}
