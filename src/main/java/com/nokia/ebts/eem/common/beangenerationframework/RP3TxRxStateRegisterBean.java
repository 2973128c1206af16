/*
 * Pairs a port ID with the text of a Tx/Rx state register value. Both start empty and the setters
 * store exactly what they receive, so any interpretation of the register value happens outside
 * this bean.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class RP3TxRxStateRegisterBean {
	
	/* 
	 * member variable declaration
	 */
	private String myRP3PortID = new String();
	private String myTxRxStateRegVal = new String();
	
	/*
	 * getter function list
	 */
	public String getRP3PortID() {
		return myRP3PortID;
	}
	public String getTxRxStateRegVal() {
		return myTxRxStateRegVal;
	}
	
	/*
	 * setter function list
	 */
	public void setRP3PortID(String argRP3PortID) {
		this.myRP3PortID = argRP3PortID;
	}
	public void setTxRxStateRegVal(String argTxRxStateRegVal) {
		this.myTxRxStateRegVal = argTxRxStateRegVal;
	}

}
