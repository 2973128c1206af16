package com.nokia.ebts.eem.transmissionnew.framework.q1command;

/**
 * The following class implements the q1command response.
 * 
 * 
 */
public class Q1ResponseData {

	private final byte[] response;

	/**
	 * The constructor for the class
	 * 
	 * @param response
	 *            The Q1Command response in the form of byte array.
	 */
	public Q1ResponseData(byte[] response) {
		// Keeps the caller's array without copying it. Later changes to that array show through
		// getData and toString.
		this.response = response;

	}

	/**
	 * The function returns the response as a string object.
	 */
	public String toString() {
		// Decodes with the platform default charset, and the result is interned.
		return new String(response).intern();

	}

	/**
	 * Returns the response in the form of byte array.
	 * 
	 * @return byte[]
	 */
	public byte[] getData() {
		return response;

	}
}
