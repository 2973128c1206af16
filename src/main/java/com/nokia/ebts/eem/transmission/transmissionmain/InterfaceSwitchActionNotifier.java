package com.nokia.ebts.eem.transmission.transmissionmain;

/**
 * @description : Notifier to register Listeners for Interface switch
 */
public interface InterfaceSwitchActionNotifier {

	/**
	 * @description : Register listener whose object is provided as parameter
	 * 
	 * @param interfaceSwitchListener : Listener to be registered for Interface switch
	 */
	public abstract void registerInterfaceSwitchActionListner(InterfaceSwitchActionListner interfaceSwitchListener);

	/**
	 * @description : Deregister listener whose object is provided as parameter
	 * 
	 * @param interfaceSwitchListener : Listener to be deregistered for Interface switch
	 */
	public abstract void deregisterInterfaceSwitchActionListner(InterfaceSwitchActionListner interfaceSwitchListener);

}
