/*
 * Holds six timing values as strings, each read and written through its own getter and setter with
 * no parsing or checks, so the calls may come in any order.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class SMTimingBean {

	/**
	 * Each field starts as an empty string, so a getter returns empty rather than null until a
	 * setter stores something else.
	 */
	private String myRP3PortID = new String();
	private String myMaxOffset = new String();
	private String myDeltaDL = new String();
	private String myPIMeasurementUL = new String();
	private String myPIUL = new String();
	private String myReceptionDelay = new String();

	public String getRP3PortID() {
		return myRP3PortID;
	}

	public String getMaxOffset() {
		return myMaxOffset;
	}

	public String getDeltaDL() {
		return myDeltaDL;
	}

	public String getPIMeasurementUL() {
		return myPIMeasurementUL;
	}

	public String getPIUL() {
		return myPIUL;
	}

	public String getReceptionDelay() {
		return myReceptionDelay;
	}

	/**
	 * No null check here or in any setter below: a null argument replaces the empty default and
	 * the matching getter then returns null.
	 */
	public void setRP3PortID(final String argRP3PortID) {
		myRP3PortID = argRP3PortID;
	}

	public void setMaxOffset(final String argMaxOffset) {
		myMaxOffset = argMaxOffset;
	}

	public void setDeltaDL(final String argDeltaDL) {
		myDeltaDL = argDeltaDL;
	}

	public void setPIMeasurementUL(final String argPIMeasurementUL) {
		myPIMeasurementUL = argPIMeasurementUL;
	}

	public void setPIUL(final String argPIUL) {
		myPIUL = argPIUL;
	}

	public void setReceptionDelay(final String argReceptionDelay) {
		myReceptionDelay = argReceptionDelay;
	}
}
