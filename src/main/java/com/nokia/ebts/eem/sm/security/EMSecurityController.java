package com.nokia.ebts.eem.sm.security;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.sm.authorization.UserAccessLevelControlInterface;
import com.nokia.ebts.eem.sm.emjaas.JAASBasedUserAccessLevelControlHandler;

/** This class is to control entire Security related items.
 * 
 * 
 *
 */
public class EMSecurityController {
	
	/** 
	 * This is to hold the reference of Builder instance.*/
	private  EMSecurityControllerBuilder myBuilder;
	
	/** This data member is of type UserAccessLevelControlInterface to control the entire authorization phases.
	 */
	private static UserAccessLevelControlInterface theUALCHandler;
	
	/** This function is the constructor initializing its own builder instance.
	 * 
	 */
	public EMSecurityController() {
		//log the method entry
		EMLogger.logMethodEntry();
		// The default builder obtains the handler through its singleton getter.
		myBuilder = new EMSecurityControllerBuilder();
		//log the method exit
		EMLogger.logMethodExit();
	}
	
	/** This function is the constructor to initialize the Builder reference to the given builder instance.
	 * @param builder
	 */
	public EMSecurityController(EMSecurityControllerBuilder builder) {
		//log the method entry
		EMLogger.logMethodEntry();
		// Lets the caller choose where the handler comes from.
		myBuilder = builder;
		//log the method exit
		EMLogger.logMethodExit();
	}

	/** This function is used to prepare the entire environment for authorization move.
	 * 
	 * This is the entry point for all other EM modules to start define their security boundary control.
	 * 
	 * @throws EMException  if the UALC handler cannot be created.
	 */
	public void initializeEMSecurity() throws EMException {
		// theUALCHandler is static, so the controller that initialized last sets the handler that
		// all callers see. If getUALCHandlerInstance throws, the previous value is kept.
		EMLogger.logMethodEntry();
		//get the JAAS based security handler.
		theUALCHandler = myBuilder.getUALCHandlerInstance();
		//log the method exit.
		EMLogger.logMethodExit();
	}
	
	
	/** This function is to return the UALC Handler Instance.
	 * 
	 * @return UserAccessLevelControlInterface Instance.
	 */
	public static UserAccessLevelControlInterface getUALCHandler() {
		//log the method entry
		EMLogger.logMethodEntry();
		//log the method exit
		EMLogger.logMethodExit();
		// Null until initializeEMSecurity has succeeded at least once.
		return theUALCHandler;
	}

	
	/** This class is to Build the EMSecurityController class.
	 * 
	 *
	 */
	protected class EMSecurityControllerBuilder {
		/** This function is responsible for returning the instance of UALCHandler.
		 * 
		 * @return UserAccessLevelControlInterface Type instance.
		 */
		public UserAccessLevelControlInterface getUALCHandlerInstance() throws EMException {
			//log the method entry
			EMLogger.logMethodEntry();
			//log the method exit
			EMLogger.logMethodExit();
			// The first successful call performs the JAAS login and installs the security manager.
			// Later calls return the same instance.
			return JAASBasedUserAccessLevelControlHandler.getInstance();
		}
		
		
	}
}
