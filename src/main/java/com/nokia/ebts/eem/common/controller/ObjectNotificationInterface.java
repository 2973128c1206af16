/*
 * Callback through which implementors receive an application-model notification object.
 */
package com.nokia.ebts.eem.common.controller;

import com.nokia.ebts.eem.common.btsdata.AppModelNotification;

public interface ObjectNotificationInterface 
{
	public void notify( AppModelNotification anAppModelNotification );
}
