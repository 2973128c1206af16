package com.nokia.ebts.eem.application.vswr;

import java.util.ArrayList;

/**
 * Interface that needs to implemented by Application Layer to receive the data
 * from the Manager
 */
public interface VSWRNotificationInterface {
	/**
	 * Notifies VSWR Values to the UI
	 * 
	 * @param value
	 *            VSWR Values to be notified
	 */
	public void notifyVSWRValues(ArrayList<VSWRValue> value);
}
