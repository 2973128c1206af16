/*
 * Holds five weight settings, for AF1 to AF4 and BE, as strings, with one getter and setter per
 * value. Each starts as the empty string, so a getter returns "" rather than null until its setter
 * runs; getter names drop the "my" prefix that setter names keep.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class TrafficSchedulingBean {
	String myAF1_WFQ_Weight = "";
	String myAF2_WFQ_Weight = "";
	String myAF3_WFQ_Weight = "";
	String myAF4_WFQ_Weight = "";
	String myBE_WFQ_Weight = "";

	public String getAF4_WFQ_Weight() {
		return myAF4_WFQ_Weight;
	}
	/**
	 * Stores the value as given, null included; nothing checks that it is a number.
	 */
	public void setMyAF4_WFQ_Weight(String myAF4_WFQ_Weight) {
		this.myAF4_WFQ_Weight = myAF4_WFQ_Weight;
	}
	public String getAF3_WFQ_Weight() {
		return myAF3_WFQ_Weight;
	}
	public void setMyAF3_WFQ_Weight(String myAF3_WFQ_Weight) {
		this.myAF3_WFQ_Weight = myAF3_WFQ_Weight;
	}
	public String getAF2_WFQ_Weight() {
		return myAF2_WFQ_Weight;
	}
	public void setMyAF2_WFQ_Weight(String myAF2_WFQ_Weight) {
		this.myAF2_WFQ_Weight = myAF2_WFQ_Weight;
	}
	public String getAF1_WFQ_Weight() {
		return myAF1_WFQ_Weight;
	}
	public void setMyAF1_WFQ_Weight(String myAF1_WFQ_Weight) {
		this.myAF1_WFQ_Weight = myAF1_WFQ_Weight;
	}
	public String getBE_WFQ_Weight() {
		return myBE_WFQ_Weight;
	}
	public void setMyBE_WFQ_Weight(String myBE_WFQ_Weight) {
		this.myBE_WFQ_Weight = myBE_WFQ_Weight;
	}
}
