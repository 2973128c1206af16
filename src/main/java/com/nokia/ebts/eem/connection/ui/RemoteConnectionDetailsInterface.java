package com.nokia.ebts.eem.connection.ui;

/**
 * Interface provide remote eem connection detail like BscId and connection name 
 * 
 *
 */
public interface RemoteConnectionDetailsInterface {

	/**
	 * The BSC id is an int, and this interface sets no range for it.
	 */
	public abstract int getBSCID();

	public abstract String getConnectionName();

}
