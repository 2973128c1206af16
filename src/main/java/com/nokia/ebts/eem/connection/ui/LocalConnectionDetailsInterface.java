package com.nokia.ebts.eem.connection.ui;

/**
 * This interface provides the details of a local connection.
 * Implementers have to provide the string and integer values in the return type of getIPAddr & getPortNo respectively.
 * 
 *
 */
public interface LocalConnectionDetailsInterface {

	/**
	 * The address is returned as text and the port as an int.
	 */
	public abstract String getIPAddr();
	public abstract int getPortNo();
}
