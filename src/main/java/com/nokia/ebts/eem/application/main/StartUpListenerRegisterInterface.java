package com.nokia.ebts.eem.application.main;

/**
 * Classes implementing this interface can be used to register a 
 * startup listener.
 * once registered, the implementing calling should notify the registered listener
 * when the EM640 startup is complete.
 *
 */
public interface StartUpListenerRegisterInterface {

	/**
	 * Method to register the StartUpListener
	 */
	public void registerStartUpListener( StartUpListener listener );
}
