/*
 * Contract for adding and removing a ConfDataNotificationInterface callback; implementations
 * decide how registrations are stored and notified.
 */
package com.nokia.ebts.eem.confdata.interfaces;

import com.nokia.ebts.eem.common.controller.ConfDataNotificationInterface;

public interface ConfDataRegisterForNotification {
	public void register(ConfDataNotificationInterface confDataNotificationInterface);
	public void deregister(ConfDataNotificationInterface confDataNotificationInterface);
}
