/*
 * Static registration calls for connection status listeners; each body is empty, so calls keep no
 * listener and have no effect.
 */
package com.nokia.em.bts.common.core;

public class StatusListenerHandler {

	public static void addConnectionListener(ConnectionStatusListener gpsMaintenanceAccessModel) {
	}

	public static void removePermanentConnectionStatusListener(ConnectionStatusListener managerDialogView) {
	}

	public static void addPermanentConnectionStatusListener(ConnectionStatusListener managerDialogView) {
	}

}
