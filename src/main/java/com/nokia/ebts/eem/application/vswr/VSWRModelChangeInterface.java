package com.nokia.ebts.eem.application.vswr;

import java.util.ArrayList;

/**
 * VSWRModel implements this and notifies its listeners on every call.
 */
public interface VSWRModelChangeInterface {
	/**
	 * Sets the VSWR Values
	 * 
	 * @param vswr
	 *            Values to be set
	 */
	void setVSWRValue(ArrayList<VSWRValue> vswr);
}
