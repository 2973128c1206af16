/*
 * Pairs a BTS id with its STIRC state as two ints, both zero until set. The copy constructor
 * copies both, giving an independent object.
 */
package com.nokia.ebts.eem.common.communication;

public class STIRCOptionSetting {
	/* private members which holds the BTS id and its STIRC state */
	private int myBTSId = 0;
	private int mySTIRCState = 0;

	public STIRCOptionSetting() {
		myBTSId = 0;
		mySTIRCState = 0;
	}

	public STIRCOptionSetting(STIRCOptionSetting argSTIRCOptionSetting) {
		this.myBTSId = argSTIRCOptionSetting.myBTSId;
		this.mySTIRCState = argSTIRCOptionSetting.mySTIRCState;
	}

	public int getBTSId() { return myBTSId; }

	public int getSTIRCState() { return mySTIRCState; }

		
	/**
	 * Stored without validation.
	 */
	public void setBTSId(int argBTSId) { myBTSId = argBTSId; }

	public void setSTIRCState(int argSTIRCState) { mySTIRCState = argSTIRCState; }
}
