package com.nokia.ebts.eem.transmission.transmissionmain;

/**
 * Listener for notification of update on post node open success
 */
public interface NodeOpenSuccessListner {
	
	/**
	 * method to notify the listeners for node open success
	 */
	public void nodeOpenSuccess();

}
