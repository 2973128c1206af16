package com.nokia.ebts.eem.transmission.util;

/**
 * This enum describes the VLAN settings Q1 operations.
 */
public enum VLANSettingsQ1Operation {
	/**
	 * Send and fetch pairs for VLAN P-bits and ToP VLAN P-bits.
	 */
	SendVLANPBits, 
	FetchVLANPBits, 
	SendToPVLANPBits,
	FetchToPVLANPBits
}
