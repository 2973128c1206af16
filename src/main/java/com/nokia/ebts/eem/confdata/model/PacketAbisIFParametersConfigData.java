/*
 * Holds one BSC control-plane address string, set by the public constructor and replaceable
 * through the setter. Any value, null included, is stored as given without checks.
 */
package com.nokia.ebts.eem.confdata.model;

public class PacketAbisIFParametersConfigData 
{
	String myBSCControlPlaneAddress;
	
	
	/**
	 * @return the myBSCControlPlaneAddress
	 */
	public String getMyBSCControlPlaneAddress() {
		return myBSCControlPlaneAddress;
	}


	/**
	 * @param myBSCControlPlaneAddress the myBSCControlPlaneAddress to set
	 */
	public void setMyBSCControlPlaneAddress(String myBSCControlPlaneAddress) {
		this.myBSCControlPlaneAddress = myBSCControlPlaneAddress;
	}


	public PacketAbisIFParametersConfigData(String bscControlPlaneAddress){
		this.myBSCControlPlaneAddress = bscControlPlaneAddress;
	}

	
}
