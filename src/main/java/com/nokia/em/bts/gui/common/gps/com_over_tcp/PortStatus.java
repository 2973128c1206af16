/*
 * Maps integer codes to port states: 1 gives CONNECTED, 2 gives REMOTE_CLOSED, and any other value
 * falls back to UNKNOWN.
 */
package com.nokia.em.bts.gui.common.gps.com_over_tcp;

public enum PortStatus {
	CONNECTED, REMOTE_CLOSED, UNKNOWN;

	public static PortStatus fromInt(int nr) {
		switch (nr) {
		case 1:
			return CONNECTED;
		case 2:
			return REMOTE_CLOSED;
		default:
			return UNKNOWN;
		}
	}
}
