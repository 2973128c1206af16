package com.nokia.ebts.eem.common.beangenerationframework;

/***
 * This class is to store SSE Plane data
 *
 */

public class SSEPlaneDataBean {

	/**
	 * All fields start as empty strings. IPsec status is held as a string rather than a boolean
	 * and is not parsed. Setters store values unchecked, including null.
	 */
	private String mySSEId = new String();
	private String myIPAddress = new String();
	private String myIpsecEnabled = new String();

	/**
	 * Gets unique SSE Id
	 *
	 * @return the mySSEId
	 */
	public String getSSEId() {
		return mySSEId;
	}

	/**
	 * Gets IP Address of SSE Plane
	 *
	 * @return the myIPAddress of SSE plane
	 */
	public String getIPAddress() {
		return myIPAddress;
	}

	/**
	 * Get IPSec Status
	 *
	 * @return the myIpsecEnabled
	 */
	public String getIpsecEnabled() {
		return myIpsecEnabled;
	}

	/**
	 * Set SSE Id
	 *
	 * @param argSSEId
	 */
	public void setSSEId(final String argSSEId) {
		mySSEId = argSSEId;
	}

	/**
	 * Set IP Address of SSE Plane
	 *
	 * @param argIPAddress
	 */
	public void setIPAddress(final String argIPAddress) {
		myIPAddress = argIPAddress;
	}

	/**
	 * Set IPSec Status
	 *
	 * @param argIpsecEnabled
	 */
	public void setIpsecEnabled(final String argIpsecEnabled) {
		myIpsecEnabled = argIpsecEnabled;
	}
}
