package com.nokia.ebts.eem.tests.eacinput.model;

/**
 * This interface should be implemented by the classes interested in the modal
 * changes of EAC Input model
 * 
 */
public interface EACInputModelNotificationInterface {

	/**
	 * This method gets called on each data updation from EAC Input test
	 * response
	 * 
	 * @throws NullPointerException
	 */
	public void notifyModelUpdate() throws NullPointerException;

	/**
	 * This method gets called on invalidation of EAC Input test response
	 * 
	 * @throws NullPointerException
	 */
	public void notifyInvalidEACInputTestIndication(short refNo) throws NullPointerException;
}
