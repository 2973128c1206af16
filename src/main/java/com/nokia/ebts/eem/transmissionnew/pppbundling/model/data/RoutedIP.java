package com.nokia.ebts.eem.transmissionnew.pppbundling.model.data;

/**
 * An IP address routed over a PPP bundle, as entered in the target BTS IP table. Its string form
 * is the address itself, so an empty address gives an empty string.
 */
public class RoutedIP {

	/**
	 * The routed IP address in dotted form.
	 */
	private final String myIpAddress;

	/**
	 * @param theIpAddress the routed IP address in dotted form
	 */
	public RoutedIP(String theIpAddress) {
		myIpAddress = theIpAddress;
	}

	/**
	 * @return the routed IP address in dotted form
	 */
	public String getIpAddress() {
		return myIpAddress;
	}

	/**
	 * @return the routed IP address
	 */
	@Override
	public String toString() {
		return myIpAddress;
	}
}
