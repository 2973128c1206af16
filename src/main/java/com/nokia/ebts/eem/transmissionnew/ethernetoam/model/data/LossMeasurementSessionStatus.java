/*
 * Loss measurement session outcomes, with a lookup from an int code.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

public enum LossMeasurementSessionStatus {
	
	SESSION_STARTED,
	P_BITS_MISMATCH,
	MISCONFIGURATION,
	SESSION_EXISTS,
	SESSION_STOPPED;
	
	/**
	 * Matches the zero-based ordinal, so 0 is SESSION_STARTED and 4 is SESSION_STOPPED; anything
	 * else returns null.
	 */
	public static LossMeasurementSessionStatus valueOf(int s) {
		
		for(LossMeasurementSessionStatus st : LossMeasurementSessionStatus.values()) {
			if(s == st.ordinal()) return st;
		}
		return null;
	}
}
