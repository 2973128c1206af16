/*
 * Declares one operation, DisableNotification, taking no arguments and returning nothing, for
 * implementing classes to provide.
 */
package com.nokia.ebts.eem.common.memorymonitor;

public interface MonitoringInterface {
	void DisableNotification();
}
