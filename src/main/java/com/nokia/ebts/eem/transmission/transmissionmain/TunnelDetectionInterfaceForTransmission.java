/*
 * Declares one callback with no arguments or result, for implementers to react to each
 * notification.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

public interface TunnelDetectionInterfaceForTransmission
{
	void notifyTunnelDetection();
}
