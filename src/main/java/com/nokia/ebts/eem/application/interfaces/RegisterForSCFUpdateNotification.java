/*
 * Registers an SCFUpdateNotificationInterface listener with the implementing class through a
 * single method.
 */
package com.nokia.ebts.eem.application.interfaces;

import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;

public interface RegisterForSCFUpdateNotification {
	public void register(SCFUpdateNotificationInterface scfUpdateListener);
}
