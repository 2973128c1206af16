package com.nokia.ebts.eem.common.model;

import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;

/**
 * Callback for listeners that must react when a tunnel is detected on a port.
 */
public interface TunnelNotificationInterface {
	/**
	 * Notifies that a tunnel has been detected on the given port
	 * @param p
	 *            Port on which the tunnel was detected
	 */
	public void notifyTunnelDetection(PortIDType p);
}
