package com.nokia.ebts.eem.common.observers;

/**
 * Counterpart of GPSMaintenanceAccessResponseObserver. Implementors keep the registered observers.
 */
public interface GPSMaintenanceAccessResponseObservable {
	/**
	 * Register an observer
	 * 
	 * @param p
	 *            Observer to be registered
	 */
	public void register(GPSMaintenanceAccessResponseObserver p);

	/**
	 * De-register an observer
	 * 
	 * @param p
	 *            Observer to be de-registered
	 */
	public void deRegister(GPSMaintenanceAccessResponseObserver p);
}
