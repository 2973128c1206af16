package com.nokia.ebts.eem.common.observers;

/**
 * Interface that should be implemented by a class that can observe GPS
 * Maintenance Access Control responses sent from BTS
 * 
 * 
 */
public interface GPSMaintenanceAccessResponseObserver {
	/**
	 * Notifies a GPS Maintenance Access Control Response
	 * 
	 * @param msg
	 *            GPS Maintenance Access Control Response message
	 */
	public void notify(GPSMaintenanceAccessResponse msg);
}
