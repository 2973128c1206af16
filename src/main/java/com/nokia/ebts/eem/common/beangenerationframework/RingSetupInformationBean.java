/*
 * Records one port's ring setup as four text fields (port, role, state and path cost). Each starts
 * as an empty string and changes only through its setter.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class RingSetupInformationBean {

	private String myPort;
	private String myPortRole;
	private String myPortState;
	private String myPortPathCost;
	
	public RingSetupInformationBean() {
		myPort = new String();
		myPortRole = new String();
		myPortState = new String();
		myPortPathCost = new String();
	}
	
	public String getPort() {
		return myPort;
	}
	
	public String getPortRole() {
		return myPortRole;
	}
	
	public String getPortState() {
		return myPortState;
	}
	
	public String getPortPathCost() {
		return myPortPathCost;
	}
	
	public void setPort(String argPort) {
		myPort = argPort;
	}

	public void setPortRole(String argPortRole) {
		myPortRole = argPortRole;
	}
	
	public void setPortState(String argPortState) {
		myPortState = argPortState;
	}

	/**
	 * The path cost is kept as text, so no number conversion or range check applies when it is
	 * stored.
	 */
	public void setPortPathCost(String argPortPathCost) {
		myPortPathCost = argPortPathCost;
	}
}
