package com.nokia.ebts.eem.application.main;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This interface indicates the classes implementing it
 * will be notified if the EM640 initialization is complete.
 */
public interface StartUpListener {

	/**
	 * Classes interested getting notified of an EM640 initialization complete
	 * should implement this method.
	 */
	public void notifyStartUpComplete() throws EMException;
}
