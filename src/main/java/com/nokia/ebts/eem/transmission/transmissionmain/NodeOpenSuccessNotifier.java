package com.nokia.ebts.eem.transmission.transmissionmain;

/**
 * notifier interface for the successful node open operation
 * 
 */
public interface NodeOpenSuccessNotifier {

	/**
	 * Any observer who is interested to know about the successful node open
	 * operation can register using this registerNodeOpenSuccessListener()
	 * method.
	 * 
	 * @param nodeOpenSuccessListener
	 *        listener to be registered
	 */
	public void registerNodeOpenSuccessListener(NodeOpenSuccessListner nodeOpenSuccessListener);

	/**
	 * If any observer wants to deregister from this notifier for will use this
	 * method for the same.
	 * 
	 * @param nodeOpenSuccessListener
	 *        listener to be deregistered
	 */
	public void deregisterNodeOpenSuccessListener(NodeOpenSuccessListner nodeOpenSuccessListener);
}
