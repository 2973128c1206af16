/*
 * Outcome codes returned when a loopback session is requested.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

/**
 * Status of loop back session:
        SESSION_STARTED,
        SESSION_EXIST,
        INVALID_MEG_LEVEL,
        VLAN_MISMATCH,
        P_BITS_MISMATCH,
        INVALID_MAC_ADDR
 * 
 *
 */
public enum LoopBackSessionStatus {

	SESSION_STARTED, SESSION_EXIST, INVALID_MEG_LEVEL, VLAN_MISMATCH, P_BITS_MISMATCH, INVALID_MAC_ADDR;
	
	/**
	 * Scans the constants for a matching zero-based ordinal: 0 gives SESSION_STARTED and 5 gives
	 * INVALID_MAC_ADDR, while any other value, including a negative one, gives null.
	 */
	public static LoopBackSessionStatus valueOf(int flag) {
		LoopBackSessionStatus status = null;
		for(LoopBackSessionStatus b : LoopBackSessionStatus.values()) {
			if(flag == b.ordinal()) {
				status = b;
				break;
			}
		}
		return status;
	}
}
