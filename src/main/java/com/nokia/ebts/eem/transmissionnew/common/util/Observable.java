package com.nokia.ebts.eem.transmissionnew.common.util;

/**
 * Source side of the observer pair; each implementation decides how it keeps and notifies
 * observers.
 */
public interface Observable {

	/**
	 * register an observer on the observable
	 * @param observer
	 */
	void register(Observer observer);
	
	/**
	 * deregister an observer on the observable
	 * @param observer
	 */
	void deregister(Observer observer);
}
