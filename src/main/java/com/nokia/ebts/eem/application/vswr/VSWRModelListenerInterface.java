package com.nokia.ebts.eem.application.vswr;

import java.util.ArrayList;

/**
 * VSWRModel calls this on every set, passing the list instance it stored.
 */
public interface VSWRModelListenerInterface {

	/**
	 * Notifies VSWR Values change to the Listeners
	 * 
	 * @param vswr
	 *            Values to be notified
	 */
	void notifyVSWRValueChange(ArrayList<VSWRValue> vswr);
}
