package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.data;

/**
 * Constant order is significant: valueOf(int) maps a number to a status by ordinal, so reordering
 * or inserting constants changes what each number means.
 */
public enum CCResultStatus {

	CCM_DISABLED,
	NO_CCM_FRAME_RECEIVED_FROM_REMOTE_MEPS,
	RESULT_READY;

	/**
	 * Returns the status with the given ordinal, or null if there is none.
	 */
	public static CCResultStatus valueOf(int s) {

		CCResultStatus status = null;

		for (CCResultStatus e : CCResultStatus.values()) {
			if (e.ordinal() == s) {
				status = e;
				break;
			}
		}
		return status;
	}

}
