/*
 * Groups a state and a classification rule, both plain text, with a list of
 * TrafficClassificationBean entries. Each is read and replaced independently.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import java.util.ArrayList;

public class QosAwareEthernetSwitchingBean {
	
	/* 
	 * member variable declaration
	 */
	private String myState= new String();
	private String myClassificationRule= new String();
	/**
	 * The list starts empty rather than null, so callers can iterate or add straight away.
	 * getTrafficClassificationBeanList returns this same object, so additions made through it land
	 * in the bean.
	 */
	private ArrayList<TrafficClassificationBean> myTrafficClassificationBeanList = new ArrayList<TrafficClassificationBean>();
	
	/*
	 * getter function list
	 */
	public String getState() {
		return myState;
	}
	
	public String getClassificationRule() {
		return myClassificationRule;
	}
	
	public ArrayList<TrafficClassificationBean> getTrafficClassificationBeanList() {
		return myTrafficClassificationBeanList;
	}
	
	/*
	 * setter function list
	 */
	
	public void setState(String argState) {
		myState = argState;
	}
	
	public void setClassificationRule(String argClassificationRule) {
		myClassificationRule = argClassificationRule;
	}
	
	public void setTrafficClassificationBeanList(
			ArrayList<TrafficClassificationBean> argTrafficClassificationBeanList) {
		// Keeps the caller's list by reference, so later edits to that list show through this
		// bean; null is stored as is.
		myTrafficClassificationBeanList = argTrafficClassificationBeanList;
	}
	
}
