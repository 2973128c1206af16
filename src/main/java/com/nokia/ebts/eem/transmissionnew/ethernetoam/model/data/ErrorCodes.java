/*
 * Enumerates the extended error outcomes, with OK as the first constant.
 */
package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

public enum ErrorCodes {
	OK,
	BTS_NOT_PART_OF_MEG,
	SESSION_ALREADY_EXIST,
	VLAN_MISMATCH,
	P_BITS_MISMATCH,
	INVALID_MAC_ADDR_FOR_MEG_LEVEL,
	INVALID_MEG_LEVEL
}
