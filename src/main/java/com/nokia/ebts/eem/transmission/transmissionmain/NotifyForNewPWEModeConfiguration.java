package com.nokia.ebts.eem.transmission.transmissionmain;

/**
 * Notifier on any new configuration of PWE to update internal model
 * 
 */
public interface NotifyForNewPWEModeConfiguration {

	/**
	 * Any observer who is interested to know about the fetching of configuration
	 * then one can register using this registerPWEModeConfigureListner() method.
	 * 
	 * @param myListenerObj listener to be registered
	 */
	public void registerPWEModeConfigureListner(ListnerWhenPWEModeConfigure myListenerObj);

	/**
	 * If any observer wants to deregister from this notifier for will use this
	 * method for the same.
	 * 
	 * @param myListenerObj listener to be deregistered
	 */
	public void deregisterPWEModeConfigureListner(ListnerWhenPWEModeConfigure myListenerObj);
}
