/*
 * Translates integer result codes into outcomes: 0 is success, -1 through -6 name specific
 * failures, anything else is UNKNOWN.
 */
package com.nokia.em.bts.gui.common.gps.com_over_tcp;

public enum Result {
	SUCCESSFUL,
	ERROR_INITIALIZING,
	ERROR_COULD_NOT_CONNECT_TO_DRIVER,
	ERROR_DRIVER_BUSY,
	ERROR_COULD_NOT_RESOLVE_IP,
	ERROR_COULD_NOT_CONNECT_TO_IP,
	ERROR_COULD_NOT_FIND_LIBRARY,
	UNKNOWN;

	/**
	 * Only SUCCESSFUL yields true; UNKNOWN and every error constant count as failure.
	 */
	public boolean isSuccess() {
		return equals(SUCCESSFUL);
	}

	public static Result fromInt(int nr) {
		switch (nr) {
		case 0:
			return SUCCESSFUL;
		case -1:
			return ERROR_INITIALIZING;
		case -2:
			return ERROR_COULD_NOT_CONNECT_TO_DRIVER;
		case -3:
			return ERROR_DRIVER_BUSY;
		case -4:
			return ERROR_COULD_NOT_RESOLVE_IP;
		case -5:
			return ERROR_COULD_NOT_CONNECT_TO_IP;
		case -6:
			return ERROR_COULD_NOT_FIND_LIBRARY;
		// Codes outside 0 to -6, such as 1 or -7, map here instead of throwing.
		default:
			return UNKNOWN;
		}
	}
}
