package com.nokia.ebts.eem.connection.ui;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This is java bean class for local connection data.
 * 
 *
 */
public class LocalConnectionsItem {

	/**
	 * The IP address reads null until set; the int fields read 0. The setters accept any value
	 * without checks.
	 */
	private String myIPAddress;
	private int myPortNo;
	private int myQ1Address;
	private int myPollingTimeout;
	
	/**
	 * This method returns ip address of LocalConnectionItem object.
	 * 
	 * @return String - ip address of LocalConnectionItem object.
	 */
	public String getMyIPAddress() {
		// Logs entry and exit around a plain field read, so each call adds two log records.
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myIPAddress;
	}
	
	/**
	 * This method sets ip address of LocalConnectionItem object.
	 * 
	 * @param ipAddress - ip address of LocalConnectionItem object.
	 */
	public void setMyIPAddress(String ipAddress) {
		EMLogger.logMethodEntry();
		this.myIPAddress = ipAddress;
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * This method returns port no of LocalConnectionItem object.
	 * 
	 * @return int - port no of LocalConnectionItem object.
	 */
	public int getMyPortNo() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPortNo;
	}
	
	/**
	 * This method sets port no of LocalConnectionItem object.
	 * 
	 * @param portNo - port no of LocalConnectionItem object.
	 */
	public void setMyPortNo(int portNo) {
		EMLogger.logMethodEntry();
		this.myPortNo = portNo;
		EMLogger.logMethodExit();
	}
	
	
	/**
	 * This method returns Q1 address of LocalConnectionItem object.
	 * 
	 * @return int - Q1 address of LocalConnectionItem object.
	 */
	public int getMyQ1Address() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myQ1Address;
	}
	
	/**
	 * This method sets Q1 address of LocalConnectionItem object.
	 * 
	 * @param q1Address - Q1 address of LocalConnectionItem object.
	 */
	public void setMyQ1Address(int q1Address) {
		EMLogger.logMethodEntry();
		this.myQ1Address = q1Address;
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method returns polling timeout of LocalConnectionItem object.
	 * 
	 * @return int - polling timeout of LocalConnectionItem object.
	 */
	public int getMyPollingTimeout() {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		return myPollingTimeout;
	}
	
	/**
	 * This method sets polling timeout of LocalConnectionItem object.
	 * 
	 * @param pollingTimeout - polling timeout of LocalConnectionItem object.
	 */
	public void setMyPollingTimeout(int pollingTimeout) {
		EMLogger.logMethodEntry();
		this.myPollingTimeout = pollingTimeout;
		EMLogger.logMethodExit();
	}

	/**
	 * This method returns copy of LocalConnectionItem object.
	 * 
	 * @return LocalConnectionsItem - copy of LocalConnectionsItem object.
	 */
	public LocalConnectionsItem copy() {
		EMLogger.logMethodEntry();
		// The copy shares nothing mutable with the original. Strings are immutable, so passing the
		// same reference is enough.
		LocalConnectionsItem copyLocalconnItem = new LocalConnectionsItem();
		copyLocalconnItem.setMyIPAddress(this.myIPAddress);
		copyLocalconnItem.setMyPortNo(this.myPortNo);
		copyLocalconnItem.setMyQ1Address(this.myQ1Address);
		copyLocalconnItem.setMyPollingTimeout(this.myPollingTimeout);
		EMLogger.logMethodExit();
		return copyLocalconnItem;	
	}
}
