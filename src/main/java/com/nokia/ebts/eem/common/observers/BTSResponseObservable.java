package com.nokia.ebts.eem.common.observers;

/**
 * Interface for a class that can propagate a BTS Response event
 * 
 * 
 */
public interface BTSResponseObservable {
	/**
	 * Register an observer
	 * 
	 * @param p
	 *            Observer to be registered
	 */
	public void register(BTSResponseObserver p);

	/**
	 * De-register an observer
	 * 
	 * @param p
	 *            Observer to be de-registered
	 */
	public void deRegister(BTSResponseObserver p);
}
