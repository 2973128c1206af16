/*
 * Holds the single shared session, which always reports a non-local connection.
 */
package com.nokia.em.bts.common.factory;

public enum CurrentSession {
	SESSION;

	public boolean isLocalConnection() {
		return false;
	}

}
