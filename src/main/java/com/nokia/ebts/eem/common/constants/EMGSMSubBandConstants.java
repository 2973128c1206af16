package com.nokia.ebts.eem.common.constants;

/**
 * This class contains the TSC constants that represents various sub-bands of GSM.
 */
public final class EMGSMSubBandConstants{
	///Interface Constant for GSM 900 H sub band 
	public final static EMGSMSubBandConstants GSM_900_H_SUBBAND = new EMGSMSubBandConstants(9999);
	///Interface Constant for GSM 900 J sub band 
	public final static EMGSMSubBandConstants GSM_900_J_SUBBAND = new EMGSMSubBandConstants(9998);
	/**
	 * keeps track of sub band.
	 */
	private int myEMGSMSubBandConstants = -9999;
	
	/**
	 * constructor that assigns the sub band value to this.
	 * @param emGSMSubBandConstants
	 */
	private EMGSMSubBandConstants(int emGSMSubBandConstants){
		// GSM_900_H_SUBBAND holds 9999 and GSM_900_J_SUBBAND holds 9998; the -9999 initializer is
		// always replaced.
		myEMGSMSubBandConstants = emGSMSubBandConstants;
	}
	
	/**
	 * Gets the sub band value.
	 */
	public int getEMGSMSubBandConstantsVal(){
		// Only these two sub-bands exist, because the constructor is private.
		return myEMGSMSubBandConstants;
	}
}
