/*
 * Holds a single PDV string, empty until setMyPDV stores another value.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class PDV_ParametersBean {
	String myPDV="";

	public String getPDV() {
		return myPDV;
	}

	public void setMyPDV(String myPDV) {
		this.myPDV = myPDV;
	}
	
}
