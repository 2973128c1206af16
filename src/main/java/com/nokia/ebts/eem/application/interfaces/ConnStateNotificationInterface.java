package com.nokia.ebts.eem.application.interfaces;

import com.nokia.ebts.eem.common.communication.ConnectionStatus;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Notification interface for connection state changes and disconnection
 * handling.
 */
public interface ConnStateNotificationInterface {

	/**
	 * updateConnection may throw EMException; handleDisconnection returns an int result to its
	 * caller.
	 */
	void updateConnection(ConnectionStatus connectionStatus) throws EMException;
	int handleDisconnection();
}
