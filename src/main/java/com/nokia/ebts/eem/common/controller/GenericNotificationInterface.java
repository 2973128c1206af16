package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;

/** Generic notification interface which a controller provides to its clients 
 *  in order to notify certain events which do not require passing of 
 *  additional information like notification id, etc.
 */
public interface GenericNotificationInterface {
	/**
	 * Carries only the constant with no payload. ObjectNotificationInterface is the variant that
	 * passes an AppModelNotification.
	 */
	public void notify( EMControllerNotificationsConstants notification );

}
