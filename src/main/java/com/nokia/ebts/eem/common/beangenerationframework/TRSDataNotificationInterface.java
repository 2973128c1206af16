/*
 * Callback contract: an implementer receives each notification as one
 * EMControllerNotificationsConstants value.
 */
package com.nokia.ebts.eem.common.beangenerationframework;

import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;

public interface TRSDataNotificationInterface
{
	void notify(EMControllerNotificationsConstants notificationType);
}
