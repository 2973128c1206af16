package com.nokia.ebts.eem.tests.eacinput.model;

/**
 * This interface should be implemented by the classes EACInputModel to maintain
 * the list of registered listeners and notifying them
 * 
 */
public interface EACInputModelNotificationRegisterInterface {

	/**
	 * This method gets called to register a listener
	 * 
	 * @param listener
	 */
	public void register(EACInputModelNotificationInterface listener);

	/**
	 * This method gets called to deregister a listener
	 * 
	 * @param listener
	 */
	public void deregister(EACInputModelNotificationInterface listener);
}
