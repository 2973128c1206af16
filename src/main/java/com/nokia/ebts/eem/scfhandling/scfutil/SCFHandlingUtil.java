package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.application.interfaces.ApplicationEventLogInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMResourceBundleException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.Event;

/**
*
* SCFHandlingUtil is the class which provides common functionality to be
* used in SCF Handling layer.
*/
public class SCFHandlingUtil {

	/* Builder providing the event controller and resource bundle access. */
	protected static SCFHandlingUtilBuilder myBuilder = 
		new SCFHandlingUtilBuilder();
	/**
	 * This method helps to add event to event log
	 * @param eventType represents EventType
	 * @param descString represents Event description
	 */
	public static void logEvent(
			final EventType eventType, 
			final String descString) {
		
		EMLogger.logMethodEntry();
		
		// A null type or description logs an error and returns without adding an event or logging
		// method exit.
		if (eventType != null && descString != null) {
			try {
				
				final Event event =
					new Event(eventType, descString);
				final ApplicationEventLogInterface eventLogger = 
					myBuilder.getEventController();
				
				eventLogger.addEvent(event);
				
			}catch (EMException e) {
				// Failure to get the controller or add the event is only logged; the caller is not
				// told.
				EMLogger.logError("Not Able To Log Event" 
						+ e.getMessage(), e);
			}
			
			EMLogger.logMethodExit();
			return;
		}
		
		EMLogger.logError("Recieved null eventType ordescString");
	}
	
	/**
	 * This method helps to get a predefined message from resource bundle
	 * 
	 * @param key pertains to a type of string
	 * @return String value found the the corresponding key in resource bundle
	 */
	
	public static String getFromResourceBundle( 
			final ResourceBundleType key) {
		
		String messageFromResourceBundle	    = null; 
		try {
			messageFromResourceBundle = myBuilder.getMesssage(key);
		}catch (EMException e) {
			EMLogger.logError(EMErrorCodes.INVALID_RESOURCE_BUNDLE_EXCEPTION + "String not found for" + key, e);
			// Rethrown unchecked, since the method declares no checked exception. Callers in
			// static initialisers, such as the constants class, then fail class loading.
			throw new EMResourceBundleException(key);
		}
		return messageFromResourceBundle;
	}
	
	/**
	*
	* SCFHandlingUtilBuilder helps to build internals of 
	* SCFHandlingUtil.
	*/
	
	protected static class SCFHandlingUtilBuilder {
		
		public ApplicationEventLogInterface getEventController() 
			throws EMException {
			
			EMLogger.logMethodEntry();
			
			EMLogger.logMethodExit();
			
			// Throws ClassCastException if the registered controller does not implement
			// ApplicationEventLogInterface.
			return (ApplicationEventLogInterface) 
			ControllerRepository.getController(
					ControllerId.APPLICATION_EVENT_CONTROLLER_ID);		
		}
		
		public String getMesssage(final ResourceBundleType key)			
			throws EMException {
			
			EMLogger.logMethodEntry();
			
			EMLogger.logMethodExit();
			
			return EMResourceBundle.getMessage(key);
		}
	}
}
