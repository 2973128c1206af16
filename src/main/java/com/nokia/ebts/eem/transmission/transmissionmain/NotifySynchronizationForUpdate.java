package com.nokia.ebts.eem.transmission.transmissionmain;

/**
 * @description: What all components are undergoing through synchronization for
 *               update.
 * 
 */
public interface NotifySynchronizationForUpdate {

	/**
	 * Register a listener for update synchronization notifications.
	 * 
	 * @param myListenerObj listener to be registered
	 */
	public void registerSynchronizationForNotification(SynchronizationListner myListenerObj);

	/**
	 * If any of the component under consideration for update Synchronization
	 * goes to normal state then this listner will be deregister from list.
	 * 
	 * @param myListenerObj listener to be deregistered
	 */
	public void deregisterSynchronizationForNotification(SynchronizationListner myListenerObj);
}
