/*
 * Holds three BFD settings as strings, exactly as given to the constructor; nothing is parsed or
 * range-checked, so values may be null or non-numeric.
 */
package com.nokia.ebts.eem.confdata.model;

public class BFDParametersConfigData {

	/**
	 * Package-private, so classes in this package can read these fields without the getters.
	 */
	String myDetectMult;
	String myMinIntrvl;
	String myMaxIntrvl;
	
	public BFDParametersConfigData(String detectMult, String minIntrvl, String maxIntrvl) {
		myDetectMult = detectMult;
		myMinIntrvl = minIntrvl;
		myMaxIntrvl = maxIntrvl;
	}
	
	public String getMyDetectMult() {
		return myDetectMult;
	}
	public void setMyDetectMult(String myDetectMult) {
		this.myDetectMult = myDetectMult;
	}
	public String getMyMinIntrvl() {
		return myMinIntrvl;
	}
	public void setMyMinIntrvl(String myMinIntrvl) {
		this.myMinIntrvl = myMinIntrvl;
	}
	public String getMyMaxIntrvl() {
		return myMaxIntrvl;
	}
	public void setMyMaxIntrvl(String myMaxIntrvl) {
		this.myMaxIntrvl = myMaxIntrvl;
	}
	
	
}
