package com.nokia.ebts.eem.tests.eacinput.view;

/*
 * Interface for register and de-register
 * 
 */
public interface EACInputUIModelRegisterInterface {

	/**
	 * registers this instance to EAC Input Test UI Model. This will
	 * enable the instance to get notified/called 'notifyUIModelUpdate' when
	 * the model changes
	 * 
	 * @param listener
	 *            - observer instance listening to the object
	 */
	public void register(EACInputUIModelNotificationInterface listener);

	/**
	 * deregisters the instance from EAC Input Test UI Model. This results
	 * into not getting any more call backs to the listener
	 * 
	 * @param listener
	 *            - observer instance listening to the object
	 */
	public void deregister(EACInputUIModelNotificationInterface listener);
}
