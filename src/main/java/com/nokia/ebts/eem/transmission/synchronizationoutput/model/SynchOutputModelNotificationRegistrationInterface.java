package com.nokia.ebts.eem.transmission.synchronizationoutput.model;

/**
 * The SynchOutputModelNotificationRegistrationInterface interface allows the 
 * implementing interface to register/deregister listeners for out going notifications
 * from the Model
 */
public interface SynchOutputModelNotificationRegistrationInterface {
	
	
	/**
	 * This method is implemented to register a listener.
	 */
	public void register(SynchOutputModelNotificationListenerInterface inListener);
	
	/**
	 * This method is implemented to de-register a listener.
	 */
	public void deRegister(SynchOutputModelNotificationListenerInterface inListener);

}
