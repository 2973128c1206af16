package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

/**
 * Represents List of all Extended Error codes
 * 
 */

public enum EOAMErrorCodes {
	/**
	 * Same constants in the same order as ErrorCodes, so the ordinals of the two enums match only
	 * while both lists do.
	 */
	OK,
	BTS_NOT_PART_OF_MEG,
	SESSION_ALREADY_EXIST,
	VLAN_MISMATCH,
	P_BITS_MISMATCH,
	INVALID_MAC_ADDR_FOR_MEG_LEVEL,
	INVALID_MEG_LEVEL
}
