/*
 * Describes a remote endpoint by id and MAC address, with a flag marking whether it is a MEP;
 * isValid requires the two strings to be both empty or both filled.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

public class RemoteEndpointData {

	private String id=null;
	private String macAddress=null;
	private boolean mep;

	public RemoteEndpointData(){
		setMep(true);
	}

	/**
	 * mep keeps its default of false here, whereas the no-argument constructor sets it to true.
	 */
	public RemoteEndpointData(String id, String macAddress){
		this.id=id;
		this.macAddress=macAddress;
	}

	public boolean isMep() {
		return mep;
	}

	public void setMep(boolean mep) {
		this.mep = mep;
	}

	public String getId() {
		return id;
	}

	public void setId(String id) {
		this.id = id;
	}

	public String getMACAddress() {
		return macAddress;
	}

	public void setMACAddress(String macAddress) {
		this.macAddress = macAddress;
	}

	/**
	 * Fails only when exactly one value is empty: ("", "") and two filled values pass, while a
	 * filled id with an empty MAC fails.
	 */
	public boolean isValid(){
		if ((getId().equalsIgnoreCase("") && !getMACAddress().equalsIgnoreCase("")) ||
				(!getId().equalsIgnoreCase("") && getMACAddress().equalsIgnoreCase("")))
			return false;
		return true;
	}

}
