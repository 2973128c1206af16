package com.nokia.ebts.eem.common.viewframework.modeleventhandler;

import java.util.ArrayList;

/**
 * Interface for registering model event listeners. Implementers of this 
 * interface must register received listeners for model layer events.
 */
public interface ModelEventRegisterInterface {
	/**
	 * The event list is null when the listener has no event mapper.
	 */
	public void registerListener(UIModelEventListener modelEventListener, ArrayList<String> eventTypes);

}
