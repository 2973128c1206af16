/*
 * Holds one recorded state change: a timestamp string, a BTSObject module, a line number, and the
 * previous and current state strings, each stored and returned by plain accessors without
 * validation.
 */
package com.nokia.ebts.eem.tests.eacinput.model;

import com.nokia.ebts.eem.common.btsdata.BTSObject;

public class StateChangeHistoryData {

	private String myTimeStamp;
	
	private BTSObject myModule;

	/**
	 * Stays 0 until setMyLineNum is called, so a 0 here can't be told apart from an unset value.
	 */
	private int myLineNum;
	
	private String myPreviousState;
	
	private String myCurrentState;
	
	public String getMyTimeStamp() {
		return myTimeStamp;
	}

	public void setMyTimeStamp(String myTimeStamp) {
		this.myTimeStamp = myTimeStamp;
	}

	public BTSObject getMyModule() {
		return myModule;
	}

	public void setMyModule(BTSObject myModule) {
		this.myModule = myModule;
	}

	public String getMyPreviousState() {
		return myPreviousState;
	}

	public void setMyPreviousState(String myPreviousState) {
		this.myPreviousState = myPreviousState;
	}

	public String getMyCurrentState() {
		return myCurrentState;
	}

	public void setMyCurrentState(String myCurrentState) {
		this.myCurrentState = myCurrentState;
	}

	public int getMyLineNum() {
		return myLineNum;
	}

	public void setMyLineNum(int lineNum) {
		this.myLineNum = lineNum;
	}

}
