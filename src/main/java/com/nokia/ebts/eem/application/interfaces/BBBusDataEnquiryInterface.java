/*
 * Requests all BBBus properties for a controller; because both methods return nothing, replies
 * reach the passed GetDataResponseNotificationInterface, which removeControllerRef detaches again.
 */
package com.nokia.ebts.eem.application.interfaces;

import com.nokia.ebts.eem.common.controller.ControllerId;

public interface BBBusDataEnquiryInterface {
	
	public void getBBBusAllProperties(GetDataResponseNotificationInterface getDataNotifController, ControllerId controllerID);
	
	public void removeControllerRef ( GetDataResponseNotificationInterface processingController );

}
