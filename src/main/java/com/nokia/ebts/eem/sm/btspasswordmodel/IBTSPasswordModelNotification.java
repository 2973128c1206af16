package com.nokia.ebts.eem.sm.btspasswordmodel;

/**
 * The interface provides a method for registering a listener, so that the response
 * notifications of the opertions on the BTS Password can be received.
 */
public interface IBTSPasswordModelNotification {
	
	/**
	 * Interface for registering a listener to be notified of the BTS Password operation results
	 * @param listener The listener object. Must implement the {@link IBTSPasswordModelListener}.
	 */
	public void register(final IBTSPasswordModelListener listener);

}
