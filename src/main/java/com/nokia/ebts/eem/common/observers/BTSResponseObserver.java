package com.nokia.ebts.eem.common.observers;

/**
 * Interface for a class that can observe BTS Responses
 * 
 * 
 */
public interface BTSResponseObserver {
	/**
	 * Notifies a BTS Response
	 * 
	 * @param p
	 *            BTS Response handled as a notification event
	 */
	public void notify(BTSResponse p);
}
