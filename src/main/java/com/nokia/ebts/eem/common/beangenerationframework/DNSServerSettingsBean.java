package com.nokia.ebts.eem.common.beangenerationframework;

/**
 * DNS Server settings bean class
 */

public class DNSServerSettingsBean {

	/**Instance of dns Primary IP Address*/
	String mydns_primary_ip_address = "";
	
	/**Instance of dns Secondary IP Address*/
	String mydns_secondary_ip_address = "";
	
	/**
	 *@return returns dns Primary IP Address in DNSServerSettingsBean. 
	 */
	public String getdns_primary_ip_address() {
		// Starts as "" and stays empty if nothing is set. No address format check is done here.
		return mydns_primary_ip_address;
	}
	
	/**
	 * Sets the dns Primary IP Address.
	 * @param mydns_primary_ip_address dns Primary IP Address to be set in DNSServerSettingsBean. 
	 */
	
	public void setdns_primary_ip_address(String mydns_primary_ip_address) {
		this.mydns_primary_ip_address = mydns_primary_ip_address;
	}
	
	/**
	 *@return returns dns Secondary IP Address in DNSServerSettingsBean. 
	 */
	public String getdns_secondary_ip_address() {
		return mydns_secondary_ip_address;
	}
	
	/**
	 * Sets the dns Secondary IP Address.
	 * @param mydns_secondary_ip_address dns Secondary IP Address to be set in DNSServerSettingsBean. 
	 */
	
	public void setdns_secondary_ip_address(String mydns_secondary_ip_address) {
		// Independent of the primary address. Either one may be set alone, or set to null.
		this.mydns_secondary_ip_address = mydns_secondary_ip_address;
	}

}
