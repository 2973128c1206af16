/*
 * Holds fourteen timing values for one node: an SMRP3 port ID and chain position, node type,
 * source and destination ports, maximum offsets, PI values, forward and loop delays, and RTT. All
 * values are text that starts empty. The bean does no arithmetic, so any relation among delays,
 * offsets and RTT is neither computed nor checked here. Each setter replaces only its own field.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

public class RFMTimingBean {
	
	/*
	 * member variable declaration
	 */
	private String mySMRP3PortID= new String();
	private String myRFMChainPosition= new String();
	private String myNodeType= new String();
	private String myNodeSourcePort= new String();
	private String myNodeDestPort= new String();
	private String mySourceMaxOffset= new String();
	private String myDestMaxOffset= new String();
	/**
	 * The source side has both a UL and a DL PI field, while the destination side has only
	 * myDestPIUL; there is no destination DL counterpart in this bean.
	 */
	private String mySourcePIUL= new String();
	private String mySourcePIDL= new String();
	private String myDestPIUL= new String();
	/**
	 * Delays stay as text, so a caller that adds or compares them must parse each one. An unset
	 * field holds the empty default, which does not parse as a number.
	 */
	private String myFwdDelayUL= new String();
	private String myFwdDelayDL= new String();
	private String myLoopDelay= new String();
	private String myRTT= new String();
	
	/*
	 * getter function list
	 */
	public String getSMRP3PortID() {
		return mySMRP3PortID;
	}
	
	public String getRFMChainPosition() {
		return myRFMChainPosition;
	}

	public String getNodeType() {
		return myNodeType;
	}

	public String getNodeSourcePort() {
		return myNodeSourcePort;
	}

	public String getNodeDestPort() {
		return myNodeDestPort;
	}

	public String getSourceMaxOffset() {
		return mySourceMaxOffset;
	}

	public String getDestMaxOffset() {
		return myDestMaxOffset;
	}

	public String getSourcePIUL() {
		return mySourcePIUL;
	}

	public String getSourcePIDL() {
		return mySourcePIDL;
	}

	public String getDestPIUL() {
		return myDestPIUL;
	}

	public String getFwdDelayUL() {
		return myFwdDelayUL;
	}

	public String getFwdDelayDL() {
		return myFwdDelayDL;
	}

	public String getLoopDelay() {
		return myLoopDelay;
	}
	
	public String getRTT() {
		return myRTT;
	}

	
	/*
	 * setter function list
	 */
	public void setSMRP3PortID(String argSMRP3PortID) {
		// Takes the value as given. Nothing here flags a partly filled instance, so callers must
		// set every related field before passing the bean on.
		mySMRP3PortID = argSMRP3PortID;
	}
	
	public void setRFMChainPosition(String argRFMChainPosition) {
		myRFMChainPosition = argRFMChainPosition;
	}

	public void setNodeType(String argNodeType) {
		myNodeType = argNodeType;
	}

	public void setNodeSourcePort(String argNodeSourcePort) {
		myNodeSourcePort = argNodeSourcePort;
	}

	public void setNodeDestPort(String argNodeDestPort) {
		myNodeDestPort = argNodeDestPort;
	}

	public void setSourceMaxOffset(String argSourceMaxOffset) {
		mySourceMaxOffset = argSourceMaxOffset;
	}

	public void setDestMaxOffset(String argDestMaxOffset) {
		myDestMaxOffset = argDestMaxOffset;
	}

	public void setSourcePIUL(String argSourcePIUL) {
		mySourcePIUL = argSourcePIUL;
	}

	public void setSourcePIDL(String argSourcePIDL) {
		mySourcePIDL = argSourcePIDL;
	}

	public void setDestPIUL(String argDestPIUL) {
		myDestPIUL = argDestPIUL;
	}

	public void setFwdDelayUL(String argFwdDelayUL) {
		myFwdDelayUL = argFwdDelayUL;
	}

	public void setFwdDelayDL(String argFwdDelayDL) {
		myFwdDelayDL = argFwdDelayDL;
	}

	public void setLoopDelay(String argLoopDelay) {
		myLoopDelay = argLoopDelay;
	}
	
	public void setRTT(String argRTT) {
		myRTT = argRTT;
	}
	
}
