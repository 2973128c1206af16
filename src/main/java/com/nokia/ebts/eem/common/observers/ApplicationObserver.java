package com.nokia.ebts.eem.common.observers;

import com.nokia.ebts.eem.common.util.ApplicationObserverType;

/**
 * Interface for an Application wide Observer class
 * 
 * 
 */
public interface ApplicationObserver {

	/**
	 * Called when a relevant Application event occurs
	 * 
	 * @param type
	 *            Application event type that occured
	 */
	public void notify(ApplicationObserverType type);

}
