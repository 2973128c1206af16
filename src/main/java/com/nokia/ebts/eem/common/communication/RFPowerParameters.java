/*
 * Carries a count of power levels and a four-byte power value array. The copy constructor and the
 * setter share array references rather than copying bytes.
 */
package com.nokia.ebts.eem.common.communication;

/**
 * This java file contains RFPower parameters
 */
public class RFPowerParameters {
	/* private members which holds values of RF power parameters */
	private int myPowerLevels = 0;
	private byte[] myPowerValue = new byte[4];

	public RFPowerParameters() {
		myPowerLevels = 0;
		myPowerValue = new byte[4];
	}

	public RFPowerParameters(RFPowerParameters argRFPowerParameters) {
		this.myPowerLevels = argRFPowerParameters.myPowerLevels;
		// Assigns the source's array reference, so writes into its elements are seen by both
		// objects.
		this.myPowerValue = argRFPowerParameters.myPowerValue;
	}

	public int getPowerLevels() { return myPowerLevels; }

	public byte[] getPowerValue() { return myPowerValue; }

		
	public void setPowerLevels(int argPowerLevels) { myPowerLevels = argPowerLevels; }

	public void setPowerValue(byte[] argPowerValue) { myPowerValue = argPowerValue; }

}
