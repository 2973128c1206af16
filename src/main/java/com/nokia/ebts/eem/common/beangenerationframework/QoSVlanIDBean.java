/*
 * Pairs a value with a traffic class, both kept as text that starts empty. The setters store each
 * one exactly as passed, with no check that the two belong together.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class QoSVlanIDBean {
	
	/*
	 * member variable declaration
	 */
	private String myValue = new String();
	private String myTrafficClass = new String();
	
	/*
	 * getter function list
	 */
	public String getValue() {
		return myValue;
	}
	public String getTrafficClass() {
		return myTrafficClass;
	}
	
	/*
	 * setter function list
	 */
	public void setValue(String argValue) {
		myValue = argValue;
	}
	public void setTrafficClass(String argTrafficClass) {
		myTrafficClass = argTrafficClass;
	}
	
}
