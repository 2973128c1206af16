package com.nokia.ebts.eem.batchupload.util;

/**
 * This interface needs to be implemented by any class which notifies
 * BatchUploadMessage to other registered Observers of Message
 * 
 * @see Observer
 * 
 */
public interface Observable {

	/**
	 * Adds an observer that will be sent BatchUploadMessage notifications.
	 */
	void register(Observer observer);
	
	void deregister(Observer observer);
}
