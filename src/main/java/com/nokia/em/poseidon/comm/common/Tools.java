package com.nokia.em.poseidon.comm.common;

import com.jalsalor.widgets.ipfield.rules.IpRule;

import java.net.InetSocketAddress;
import java.net.UnknownHostException;
import java.util.List;

/**
 * <p>
 * Utility class.
 * 
 * @deprecated The class has been moved to {@link com.nokia.em.poseidon.comm.http.Tools com.nokia.em.poseidon.comm.http.Tools}.
 *             Everyone should use the class in http package.
 */
@Deprecated
public class Tools {

	/**
	 * <p>
	 * Test if the item specified by <code>entry</code> is against any of the rules specified by the
	 * <code>rulesEntry</code>.
	 * 
	 * @param entry
	 *            The IP address to be tested.
	 * @param rulesEntry
	 *            List of IP rules.
	 * @return <code>true</code> if at least 1 rule matches. <code>false</code> if no rule was passed or no
	 *         rule is matching.
	 * 
	 */
	public static boolean testAgainstRules(final String entry, final List<IpRule> rulesEntry) {
		// Each method here only forwards to com.nokia.em.poseidon.comm.http.Tools with the same
		// arguments. Results, exceptions and null handling are therefore whatever that class does,
		// so keep these signatures in step with it.
		return com.nokia.em.poseidon.comm.http.Tools.testAgainstRules(entry, rulesEntry);
	}

	/**
	 * <p>
	 * Return a byte array which represents the String form of an IP address / DNS name.
	 * 
	 * @param entry
	 *            The address/DNS which needs to converted.
	 * @return the <code>byte[]</code> representation of the address.
	 */

	public static byte[] getBytes(final String entry) {
		// The array comes straight from the delegate; this wrapper adds no conversion of its own.
		return com.nokia.em.poseidon.comm.http.Tools.getBytes(entry);
	}

	/**
	 * <p>
	 * Test weather the argument is an IPv4 address.
	 * 
	 * @param entry
	 *            IP address to test
	 * @return <code>true</code> if it is an IPv4 address.
	 */
	public static boolean isIpv4Address(final String entry) {
		return com.nokia.em.poseidon.comm.http.Tools.isIpv4Address(entry);
	}

	/**
	 * <p>
	 * Test weather the argument is an IPv6 address.
	 * 
	 * @param entry
	 *            IP address to test
	 * @return <code>true</code> if it is an IPv6 address.
	 */
	public static boolean isIpv6Address(final String entry) {
		return com.nokia.em.poseidon.comm.http.Tools.isIpv6Address(entry);
	}
	
	/**
	 * <p>
	 * Test weather the argument is an IPv6 address withport.
	 * 
	 * @param entry
	 *            IP address to test
	 * @return <code>true</code> if it is an IPv6 address with port.
	 */
	public static boolean isIpv6WithPort(final String entry) {
		return com.nokia.em.poseidon.comm.http.Tools.isIpv6WithPort(entry);
	}
	/**
	 * <p>
	 * Test weather the argument is a port number.
	 * 
	 * @param entry
	 *            The port number to test.
	 * @return <code>true</code> if the input is a valid port number.
	 */
	public static boolean isValidPort(final String entry) {
		// The port is passed as text, so both number parsing and the range check belong to the
		// delegate.
		return com.nokia.em.poseidon.comm.http.Tools.isValidPort(entry);
	}

	/**
	 * <p>
	 * Check is the argument a DNS name.
	 * 
	 * @param entry
	 *            DNS name to test.
	 * @return <code>true</code> if it is a valid DNS name.
	 */
	public static boolean isDnsName(final String entry) {
		return com.nokia.em.poseidon.comm.http.Tools.isDnsName(entry);
	}


	/**
	 * Creates a new <code>InetSocketAddress</code> for the provided <code>address</code> and <code>port</code>
	 * . <code>address</code> can either be IP address or DNS name.
	 * 
	 * @param address - DNS name or IP address the created <code>InetSocketAddress</code> will point to.
	 * @param port - port the to be created <code>InetSocketAddess</code> will point to.
	 * @return - new <code>InetSocketAddress</code> for the provided <code>address</code> and
	 *         <code>port</code>
	 * @throws UnknownHostException - it the provided <code>address</code> can not be resolved.
	 */
	public static InetSocketAddress createInetSocketAddress(final String address, final int port) throws UnknownHostException {
		// The declared UnknownHostException comes from the delegate; this wrapper adds no
		// resolution or port checks.
		return com.nokia.em.poseidon.comm.http.Tools.createInetSocketAddress(address, port);
	}
}
