/*
 * Holds fourteen int values for RF module timing: the SMRP3Port, chain position, node type, source
 * and destination ports, maximum offsets at each port, the PIMeasurement values, forwarding
 * delays, looping delay and RTT. Every value starts at zero. Callers fill the values through the
 * setters and read them back through the getters. The copy constructor gives an independent
 * object, because every field is a primitive.
 */
package com.nokia.ebts.eem.common.communication;

/**
 * This java file contains timings related to SM and RF modules
 */
public class RFMTiming {
	/* private members which holds values of RFM timings */
	private int mySMRP3Port = 0;
	private int myChainPosition = 0;
	private int myNodeType = 0;
	private int myNodeSourcePort = 0;
	private int myNodeDestPort = 0;
	private int myMaxOffsetAtSourcePort = 0;
	private int myMaxOffsetAtDestPort = 0;
	private int myPIMeasurementUL = 0;
	private int myPIMeasurementDL = 0;
	private int myPIMeasurementULDest = 0;
	private int myFwdDelayUL = 0;
	private int myFwdDelayDL = 0;
	private int myLoopingDelay = 0;
	private int myRTT = 0;

	/**
	 * Sets each field to zero again, matching the field initializers, so a new object reads all
	 * zeros until a setter is called.
	 */
	public RFMTiming() {
		mySMRP3Port = 0;
		myChainPosition = 0;
		myNodeType = 0;
		myNodeSourcePort = 0;
		myNodeDestPort = 0;
		myMaxOffsetAtSourcePort = 0;
		myMaxOffsetAtDestPort = 0;
		myPIMeasurementUL = 0;
		myPIMeasurementDL = 0;
		myPIMeasurementULDest = 0;
		myFwdDelayUL = 0;
		myFwdDelayDL = 0;
		myLoopingDelay = 0;
		myRTT = 0;
	}

	/**
	 * Copies each of the fourteen fields from the source, and a null source throws
	 * NullPointerException. Since every field is an int, later setter calls on either object never
	 * affect the other.
	 */
	public RFMTiming(RFMTiming argRFMTiming) {
		this.mySMRP3Port = argRFMTiming.mySMRP3Port;
		this.myChainPosition = argRFMTiming.myChainPosition;
		this.myNodeType = argRFMTiming.myNodeType;
		this.myNodeSourcePort = argRFMTiming.myNodeSourcePort;
		this.myNodeDestPort = argRFMTiming.myNodeDestPort;
		this.myMaxOffsetAtSourcePort = argRFMTiming.myMaxOffsetAtSourcePort;
		this.myMaxOffsetAtDestPort = argRFMTiming.myMaxOffsetAtDestPort;
		this.myPIMeasurementUL = argRFMTiming.myPIMeasurementUL;
		this.myPIMeasurementDL = argRFMTiming.myPIMeasurementDL;
		this.myPIMeasurementULDest = argRFMTiming.myPIMeasurementULDest;
		this.myFwdDelayUL = argRFMTiming.myFwdDelayUL;
		this.myFwdDelayDL = argRFMTiming.myFwdDelayDL;
		this.myLoopingDelay = argRFMTiming.myLoopingDelay;
		this.myRTT = argRFMTiming.myRTT;		
	}

	/**
	 * Each getter returns the stored value unchanged, so a field that was never set reads 0.
	 */
	public int getSMRP3Port() { return mySMRP3Port; }

	public int getChainPosition() {	return myChainPosition; }

	public int getNodeType() { return myNodeType; }

	public int getNodeSourcePort() { return myNodeSourcePort; }

	public int getNodeDestPort() { return myNodeDestPort; }

	public int getMaxOffsetAtSourcePort() { return myMaxOffsetAtSourcePort; }

	public int getMaxOffsetAtDestPort() { return myMaxOffsetAtDestPort; }

	public int getPIMeasurementUL() { return myPIMeasurementUL; }

	public int getPIMeasurementDL() { return myPIMeasurementDL; }

	public int getPIMeasurementULDest() { return myPIMeasurementULDest; }

	public int getFwdDelayUL() { return myFwdDelayUL; }

	public int getFwdDelayDL() { return myFwdDelayDL; }

	public int getLoopingDelay() { return myLoopingDelay; }

	public int getRTT() { return myRTT; }


	/**
	 * Each setter overwrites its field without any check, so negative or out-of-range port, offset
	 * and delay values are kept exactly as given.
	 */
	public void setSMRP3Port(int argSMRP3Port) { mySMRP3Port = argSMRP3Port; }

	public void setChainPosition(int argChainPosition) { myChainPosition = argChainPosition; }

	public void setNodeType(int argNodeType) { myNodeType = argNodeType; }

	public void setNodeSourcePort(int argNodeSourcePort) { myNodeSourcePort = argNodeSourcePort; }

	public void setNodeDestPort(int argNodeDestPort) { myNodeDestPort = argNodeDestPort; }

	public void setMaxOffsetAtSourcePort(int argMaxOffsetAtSourcePort) { myMaxOffsetAtSourcePort = argMaxOffsetAtSourcePort; }

	public void setMaxOffsetAtDestPort(int argMaxOffsetAtDestPort) { myMaxOffsetAtDestPort = argMaxOffsetAtDestPort; }

	public void setPIMeasurementUL(int argPIMeasurementUL) { myPIMeasurementUL = argPIMeasurementUL; }

	public void setPIMeasurementDL(int argPIMeasurementDL) { myPIMeasurementDL = argPIMeasurementDL; }

	public void setPIMeasurementULDest(int argPIMeasurementULDest) { myPIMeasurementULDest = argPIMeasurementULDest; }

	public void setFwdDelayUL(int argFwdDelayUL) { myFwdDelayUL = argFwdDelayUL; }

	public void setFwdDelayDL(int argFwdDelayDL) { myFwdDelayDL = argFwdDelayDL; }

	public void setLoopingDelay(int argLoopingDelay) { myLoopingDelay = argLoopingDelay; }

	public void setRTT(int argRTT) { myRTT = argRTT; }
	

}
