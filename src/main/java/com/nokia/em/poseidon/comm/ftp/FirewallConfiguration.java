package com.nokia.em.poseidon.comm.ftp;

/**
 * <p>
 * Represents FTP firewall configuration properties
 */

public class FirewallConfiguration {
	
	/**
	 * The no-argument constructor leaves these null or 0. Values are stored without checks, and
	 * the password is held and returned as a plain String.
	 */
	private String myHostAddress;
	private int myPort;
	private String myUsername;
	private String myPassword;
	private int myFirewallType;

	/**
	 * <p>
	 * Creates firewal configuration object
	 */
	public FirewallConfiguration() {
		
	}
	/**
	 * <p>
	 * Creates firewal configuration object with given parameters
	 */
	public FirewallConfiguration(final String aHostAddress, final int aPort, final String aUserName, final String aPassword, final int aFirewallType) {
		myHostAddress = aHostAddress;
		myPort = aPort;
		myUsername = aUserName;
		myPassword = aPassword;
		myFirewallType = aFirewallType;
	}
	/**
	 * <p>
	 * Gets firewall host address
	 */
	public String getHostAddress() {
		return  myHostAddress;
	}
	/**
	 * <p>
	 * Gets firewall host port
	 */
	public int getPort() {
		return  myPort;
	}
	/**
	 * <p>
	 * Gets firewall username
	 */
	public String getUsername() {
		return  myUsername;
	}
	/**
	 * <p>
	 * Gets firewall password
	 */
	public String getPassword() {
		return  myPassword;
	}
	/**
	 * <p>
	 * Gets firewall type
	 */
	public int getFirewallType() {
		return  myFirewallType;
	}
}
