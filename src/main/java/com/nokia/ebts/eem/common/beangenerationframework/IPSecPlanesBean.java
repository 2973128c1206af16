/*
 * Holds the settings of a single IPSec plane entry as five strings, with accessors that only read
 * and write them; instances go into the planes list of IPSecParametersBean.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class IPSecPlanesBean {
	/**
	 * Every field starts empty, so getters return "" until a setter stores another value.
	 */
	private String myPlane=new String();
	private String myState=new String();
	private String myTunnel_ID=new String();
	private String myDesignation_Address=new String();
	private String mySA_Encrypt_Algo=new String();
	public String getPlane() {
		return myPlane;
	}
	public String getState() {
		return myState;
	}
	public String getTunnel_ID() {
		return myTunnel_ID;
	}
	public String getDesignation_Address() {
		return myDesignation_Address;
	}
	public String getSA_Encrypt_Algo() {
		return mySA_Encrypt_Algo;
	}
	public void setPlane(String argPlane) {
		this.myPlane = argPlane;
	}
	public void setState(String argState) {
		this.myState = argState;
	}
	public void setTunnel_ID(String argTunnel_ID) {
		this.myTunnel_ID = argTunnel_ID;
	}
	public void setDesignation_Address(String argDesignation_Address) {
		this.myDesignation_Address = argDesignation_Address;
	}
	public void setSA_Encrypt_Algo(String argSA_Encrypt_Algo) {
		this.mySA_Encrypt_Algo = argSA_Encrypt_Algo;
	}
	
}
