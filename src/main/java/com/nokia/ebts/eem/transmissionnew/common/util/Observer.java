package com.nokia.ebts.eem.transmissionnew.common.util;

/**
 * Receives the observable that changed together with the new value, whose type depends on that
 * source.
 */
public interface Observer {

	/**
	 * Observer interface method which needs to be implemented by the observer to get notified by the observable
	 * @param observable
	 * @param value
	 */
	void update(Observable observable, Object value);
}
