package com.nokia.em.poseidon.comm.ftp;

import java.net.InetSocketAddress;
import java.util.StringTokenizer;

/**
 * A set of utility methods used by the FTP client and server.
 * All methods are defined as static so there shouldn't be a
 * need to create an object of this class.
 */
public class Utility {

	/**
	 * Parses a string and returns the address details found in it.
	 *
	 * @param addr The address string in format h1,h2,h3,h4,p1,p2.
	 * @return The socket address, or null if the string does not have six parts.
	 */
	public static InetSocketAddress parseAddressString(String addr) {
		StringBuffer address = new StringBuffer();
		// Empty fields are dropped by the tokenizer before counting.
		StringTokenizer st = new StringTokenizer(addr, ",");
		if(st.countTokens() != 6) {
			return null;
		}
		address.append(st.nextToken());
		address.append('.');
		address.append(st.nextToken());
		address.append('.');
		address.append(st.nextToken());
		address.append('.');
		address.append(st.nextToken());
		// A part that is not a number throws NumberFormatException instead of returning null.
		int portHigh = Integer.parseInt(st.nextToken());
		int portLow = Integer.parseInt(st.nextToken());
		return new InetSocketAddress(address.toString(), (portHigh << 8) | portLow);
	}

	/**
	 * Creates a string representation of the address.
	 *
	 * @param addr The IP-address.
	 * @param port The port
	 * @return the address string.
	 */
	public static String createAddressString(String addr, int port) {
		StringBuffer address = new StringBuffer();
		StringTokenizer st = new StringTokenizer(addr, ".");
		while(st.hasMoreTokens()) {
			address.append(st.nextToken());
			address.append(',');
		}
		address.append(Short.toString((short)(port >> 8)));
		address.append(',');
		address.append(Short.toString((short)(port & 0xff)));
		return address.toString();
	}
}
