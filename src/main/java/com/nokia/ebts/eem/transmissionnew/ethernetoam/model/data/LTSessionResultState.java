package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

/**
 * Class containing LinkTrace Results Enums
 * 
 */
public enum LTSessionResultState {

	/**
	 * valueOf(int) maps numbers by ordinal, 0 to LT_SESSION_STARTED and 4 to INVALID_MAC_ADDR.
	 * Reordering or inserting constants changes what each number means.
	 */
	LT_SESSION_STARTED, SESSION_ALREADY_EXIST, INVALID_MD_LEVEL, P_BITS_MISMATCH, INVALID_MAC_ADDR;

	/**
	 * Gets the LT session status matching to given ordinal.
	 * 
	 * @param ordinal
	 *            Session status
	 * @return Matching result state
	 */
	public static LTSessionResultState valueOf(final int ordinal) {

		LTSessionResultState status = null;

		for (final LTSessionResultState e : LTSessionResultState.values()) {
			if (e.ordinal() == ordinal) {
				status = e;
				break;
			}
		}

		// Null for any number outside 0 to 4.
		return status;
	}
}
