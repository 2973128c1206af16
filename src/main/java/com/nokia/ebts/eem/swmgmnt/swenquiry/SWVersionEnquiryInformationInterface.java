/*
 * Declares how to ask for a controller's software version details and how to drop a notification
 * object; the request returns nothing and takes that notification object alongside the controller
 * id.
 */
package com.nokia.ebts.eem.swmgmnt.swenquiry;

import com.nokia.ebts.eem.application.interfaces.SWVersionNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;

/**
 * Interface for Exchanging SW Version information<br/>
 * 
 */

public interface SWVersionEnquiryInformationInterface
{
	public void getSWVersionDetails(SWVersionNotificationInterface swVersionNotificationInterfaceImpl,ControllerId controllerId);
	public void removeControllerRef(SWVersionNotificationInterface swVersionNotificationInterfaceImpl);

}
