/*
 * Takes a reason text reported from outside, logs it, and adds it as a blue info Event to the
 * application event controller obtained from ControllerRepository.
 */
package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

public class EventFromOtherApplication {
	
	public void updateEventWithReason(String reason) {
		try {
			String message = "got Event to log, message: " + reason;
			EMLogger.logInfo(message);
			ApplicationEventLogInterface myEventUIControllerRef = (ApplicationEventLogInterface)getEventControllerInstance();
			// A null controller skips the add. An EMException from the controller lookup, or from
			// Event creation when the reason is null or blank after trimming, is logged here
			// rather than thrown.
			if (myEventUIControllerRef != null)
				myEventUIControllerRef.
					addEvent(new Event(EventType.EVENT_TYPE_INFO,reason,MarkUp.BLUE_MARK_UP));
		}
		catch (EMException e){
			EMLogger.logError("Error in getting event controller", e);
		}
	}

	/**
	 * The result is cast to ApplicationEventLogInterface by updateEventWithReason.
	 */
	public static ControllerInterface getEventControllerInstance() throws EMException{
		return ControllerRepository.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
	}
}
