/*
 * Holds two threshold values, PL1 and PL2, as strings that start empty; nothing here orders or
 * compares them.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class PacketLoss_ParametersBean {
String myPL1_Threshold="";
String myPL2_Threshold="";

public String getPL1_Threshold() {
	return myPL1_Threshold;
}

public void setMyPL1_Threshold(String myPL1_Threshold) {
	this.myPL1_Threshold = myPL1_Threshold;
}

public String getPL2_Threshold() {
	return myPL2_Threshold;
}

public void setMyPL2_Threshold(String myPL2_Threshold) {
	this.myPL2_Threshold = myPL2_Threshold;
}

}
