/*
 * Holds one VLAN configuration row as three strings, set and read through plain accessors.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

/** ----------------------------------------------------------------------
 *
 * VLAN Configuration
 * ----------------------------------------------------------------------
 **/
public class VlanConfigurationBean
{

	/**
	 * Serial Number
	 */
	private String mySlNo;	
	
	/**
	 * Instance Identifier
	 */
	private String myInstanceID;	
	
	/**
	 * VLAN ID
	 */
	private String myVlanID;	
	
	
	/**
	 * Fields start empty rather than null, but setters store whatever they receive, including
	 * null. The VLAN id is kept as text and never checked against a range.
	 */
	public VlanConfigurationBean()
	{
		mySlNo = new String();
		myInstanceID= new String();
		myVlanID= new String();
	}


	public String getSlNo() {
		return mySlNo;
	}


	public String getInstanceID() {
		return myInstanceID;
	}


	public String getVlanID() {
		return myVlanID;
	}


	public void setSlNo(String argSlNo) {
		this.mySlNo = argSlNo;
	}


	public void setInstanceID(String argInstanceID) {
		this.myInstanceID = argInstanceID;
	}


	public void setVlanID(String argVlanID) {
		this.myVlanID = argVlanID;
	}
	
}
