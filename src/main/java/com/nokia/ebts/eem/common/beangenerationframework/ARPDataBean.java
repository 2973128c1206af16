package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * ARPDataBean class is responsible for
 * holding IP Address and MAC Address of HW Unit.
 *
 */

public class ARPDataBean
{
	/**
	 * Both fields start as empty strings, so the getters return "" until set. The setters store
	 * the argument as given, null included.
	 */
	private String myIPAddress = new String();		// IP Address
	private String myMACAddress = new String();		// MAC Address
		
	/**
	 * 
	 * @return myIPAddress
	 */
	public String getIPAddress()
	{
		return myIPAddress;
	}

	/**
	 * 
	 * @return myMACAddress
	 */
	public String getMACAddress()
	{
		return myMACAddress;
	}

	/**
	 * Sets IP address.
	 * @param argIPAddress
	 */
	public void setIPAddress(String argIPAddress)
	{
		this.myIPAddress = argIPAddress;
	}

	/**
	 * Sets MAC address.
	 * @param argMACAddress
	 */
	public void setMACAddress(String argMACAddress)
	{
		this.myMACAddress = argMACAddress;
	}
}
