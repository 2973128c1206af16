/*
 * Defines a closed set of signal-type constants as typesafe-enum singletons, each built once when
 * the class loads and each returning its label from toString. There is no parsing method, so
 * callers reach values only through the static fields and compare them by reference.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

public class SignalType {

	public static final SignalType OMUSIG = new SignalType("OMUSIG");
	public static final SignalType TCH = new SignalType("TCH");
	public static final SignalType TRXSIG = new SignalType("TRXSIG");
	public static final SignalType EDAP = new SignalType("EDAP");
	public static final SignalType CSDAP = new SignalType("CSDAP");
	public static final SignalType Q1EOC = new SignalType("Q1EOC");

    public static final SignalType BI_DIRECTIONAL_XC = new SignalType(
			"BI_DIRECTIONAL_XC");
    public static final SignalType UNI_DIRECTIONAL_XC = new SignalType(
			"UNI_DIRECTIONAL_XC");
	public static final SignalType MASKED_XC = new SignalType("MASKED_XC");
	/**
	 * The label is PROTECTED_BI_DIRECTIONAL_XC rather than the field name, so toString output
	 * differs from the constant's name here.
	 */
	public static final SignalType PB2_XC = new SignalType("PROTECTED_BI_DIRECTIONAL_XC");
	
	public static final SignalType CONDITION = new SignalType("CONDITION");
	public static final SignalType PROTECTED_TRAFFIC = new SignalType("PROTECTED_TRAFFIC");
	
	public static final SignalType MCB_LCB = new SignalType("MCB_LCB");
	
	public static final SignalType TS0_RESERVATION =new SignalType("TS0_RESERVATION");	
	
	/**
	 * Unlike the other labels this one is mixed case, "Free", so any string comparison against
	 * toString must match that exact casing.
	 */
	public static final SignalType FREE = new SignalType("Free");

	    public static final SignalType CONDITION_ON_CONDITION = new SignalType(
    			"CONDITION_ON_CONDITION");
	public static final SignalType CONDITION_ON_MASKED_BI_DIRECTIONAL = new SignalType(
			"CONDITION_ON_MASKED_BI_DIRECTIONAL");
	public static final SignalType CONDITION_ON_UNI_DIRECTIONAL = new SignalType(
			"CONDITION_ON_UNI_DIRECTIONAL");

	public static final SignalType OMUSIG_ON_TCH = new SignalType(
			"OMUSIG_ON_TCH");
	public static final SignalType TRXSIG_ON_TCH = new SignalType(
			"TRXSIG_ON_TCH");

	public static final SignalType NO_PWE_PAYLOAD = new SignalType(
			"NO_PWE_PAYLOAD");
	public static final SignalType OUT_OF_PDH_FRAME = new SignalType(
			"OUT_OF_PDH_FRAME");
	public static final SignalType OUT_OF_BSC_PDH_FRAME = new SignalType(
			"OUT_OF_BSC_PDH_FRAME");
	public static final SignalType REFERENCE_SIGNAL = new SignalType(
			"REFERENCE_SIGNAL");
	public static final SignalType ACTIVE_ALLOCATION = new SignalType(
			"ACTIVE_ALLOCATION");
	public static final SignalType OVERLAPPED_ALLOCATION = new SignalType(
			"OVERLAPPED_ALLOCATION");
	public static final SignalType PPP = new SignalType("PPP");
	public static final SignalType E2E = new SignalType("E2E");

	/**
	 * Set once by the constructor and returned unchanged by toString; the class defines no equals
	 * or hashCode, so two values are equal only when they are the same object.
	 */
	private String myType;

	/**
	 * Private so that the constants above are the only instances that can exist.
	 */
	private SignalType(String strType) {
		myType = strType;
	}

	public String toString() {
		return myType;
	}

}
