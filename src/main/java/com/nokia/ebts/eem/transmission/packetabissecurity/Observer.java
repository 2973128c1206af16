package com.nokia.ebts.eem.transmission.packetabissecurity;

/**
 * This is unrelated to java.util.Observer; its source parameter is this package's Observable
 * interface.
 */
public interface Observer {
	
	/**
	 * Called to notify the observer that the current Observable has changed in some way.
	 * 
	 * @param source Observable that has changed state.
	 * @param detail Detail of the update.
	 */
	public void update( Observable source, Object detail );
}
