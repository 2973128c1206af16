/*
 * Pairs a bundleSB number with an integer state and gives text forms of both: the number through
 * String.valueOf, and the state through IPCP_LCPSublevelController.getState, which owns the
 * mapping from code to label.
 */
package com.nokia.ebts.eem.transmissionnew.ipcplcp.model.data;

import com.nokia.ebts.eem.application.siteinformationreport.IPCP_LCPSublevelController;

public class IPCPBundleState {

	int bundleSB;
	int state;
	
	/**
	 * Leaves both fields at 0, so getStateStr on such an instance asks for the label of state 0.
	 */
	public IPCPBundleState(){
		
	}
	public IPCPBundleState(int bundleSB, int state) {
		super();
		this.bundleSB = bundleSB;
		this.state = state;
	}

	public int getBundleSB() {
		return bundleSB;
	}
	
	public String getBundleSBStr() {
		String bundleSBStr="";
		bundleSBStr=String.valueOf(this.getBundleSB());
		return bundleSBStr;
	}

	public void setBundleSB(int bundleSB) {
		this.bundleSB = bundleSB;
	}

	public int getState() {
		return state;
	}

	public String getStateStr() {
		String stateStr ="";
		stateStr= IPCP_LCPSublevelController.getState(this.getState());
		return stateStr;
	}
	public void setState(int state) {
		this.state = state;
	}
	
}
