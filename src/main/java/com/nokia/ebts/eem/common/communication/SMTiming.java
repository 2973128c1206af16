/*
 * Holds six int timing values for one RP3 port: the maximum offset, DeltaDL, PIMeasurementUL, PIUL
 * and the reception delay. All are zero until set. The getters and setters pass values through
 * unchanged, with no range checks.
 */
package com.nokia.ebts.eem.common.communication;

/**
 * This java file contains timings related to SM and RF modules
 */
public class SMTiming {
	/* private members which holds values of SM timings */
	private int myRP3Port = 0;
	private int myMaxOffset = 0;
	private int myDeltaDL = 0;
	private int myPIMeasurementUL = 0;
	private int myPIUL = 0;
	private int myReceptionDelay = 0;

	public SMTiming() {
		myRP3Port = 0;
		myMaxOffset = 0;
		myDeltaDL = 0;
		myPIMeasurementUL = 0;
		myPIUL = 0;
		myReceptionDelay = 0;
	}

	/**
	 * Copies each of the six fields, and a null source throws NullPointerException. The copy is
	 * independent because every field is a primitive.
	 */
	public SMTiming(SMTiming argSMTiming) {
		this.myRP3Port = argSMTiming.myRP3Port;
		this.myMaxOffset = argSMTiming.myMaxOffset;
		this.myDeltaDL = argSMTiming.myDeltaDL;
		this.myPIMeasurementUL = argSMTiming.myPIMeasurementUL;
		this.myPIUL = argSMTiming.myPIUL;
		this.myReceptionDelay = argSMTiming.myReceptionDelay;
	}
	
	public int getRP3Port() { return myRP3Port; }

	public int getMaxOffset() { return myMaxOffset; }

	public int getDeltaDL() { return myDeltaDL; }

	public int getPIMeasurementUL() { return myPIMeasurementUL; }

	public int getPIUL() { return myPIUL; }

	public int getReceptionDelay() { return myReceptionDelay; }


	/**
	 * Any int is accepted here, including negatives.
	 */
	public void setRP3Port(int argRP3Port) { myRP3Port = argRP3Port; }

	public void setMaxOffset(int argMaxOffset) { myMaxOffset = argMaxOffset; }

	public void setDeltaDL(int argDeltaDL) { myDeltaDL = argDeltaDL; }

	public void setPIMeasurementUL(int argPIMeasurementUL) { myPIMeasurementUL = argPIMeasurementUL; }

	public void setPIUL(int argPIUL) { myPIUL = argPIUL; }

	public void setReceptionDelay(int argReceptionDelay) { myReceptionDelay = argReceptionDelay; }
}
