package com.nokia.ebts.eem.common.observers;

/**
 * Interface for an Application wide notifier class
 * 
 */
public interface ApplicationObservable {

	/**
	 * Register an observer with the Observable
	 * 
	 * @param obs
	 *            Observer to be registered
	 */
	public void register(ApplicationObserver obs);

	/**
	 * De-Register a registered observer with the Observable
	 * 
	 * @param obs
	 *            Observer to be de-registered
	 */
	public void deRegister(ApplicationObserver obs);

}
