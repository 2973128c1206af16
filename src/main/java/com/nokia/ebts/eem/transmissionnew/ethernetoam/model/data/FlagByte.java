package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

/**
 * FlagByte for message for CFM
 * 
 */
public enum FlagByte {
	/**
	 * Flag values run from 1 to 7 and must stay unique, because valueOf(int) returns the first
	 * constant whose value matches.
	 */
	LBM_SENT_REPLY_RECEIVED(1, "Message send and reply received"), LBM_SENT_REPLY_NOT_RECEIVED(2,
			"Message send and reply not received"), RESULT_NOT_READY(3, "Result not ready"), INVALID_MD_LEVEL(
			4,
			"MDlevel passed as parameter is different from with which the session exists"), VLAN_MISMATCH(
			5,
			"Either VLAN is not enabled at BTS or VLAN passed as parameter is different from VLAN with which the session exists"), P_BITS_MISMATCH(
			6,
			"Pbit passed as parameter is different from pbit with which the session exists"), INVALID_MAC_ADDR(
			7,
			"MAC Address passed as parameter is different from macAdd with which the session exists");

	// flag value
	private int flagValue;

	// String Value
	private String strValue;

	/**
	 * Constructor.
	 * 
	 * @param flag int
	 * @param value String
	 */
	FlagByte(final int flag, final String value) {
		this.flagValue = flag;
		this.strValue = value;

	}

	/**
	 * Getter FlagByte value
	 * 
	 * @return flag value
	 */
	public int getFlagValue() {
		return flagValue;
	}

	/**
	 * Gets the value as text.
	 * 
	 * @return value as text
	 */
	public String toString() {
		// Returns the description text, not the constant name; use name() where the identifier is
		// needed.
		return strValue;
	}

	/**
	 * Gets FlagByte matching to given value.
	 * 
	 * @param flag Integer
	 * @return Matching FlagByte if found or <code>null</code> if not found
	 */
	public static FlagByte valueOf(final int flag) {

		// Stays null when no constant carries the given value, e.g. 0 or 8, so callers must check
		// for null.
		FlagByte fByte = null;

		for (final FlagByte b : FlagByte.values()) {
			if (flag == b.getFlagValue()) {
				// Matching enumeration found
				fByte = b;
				break;
			}
		}

		return fByte;
	}

}
