package com.nokia.em.launcher.model;

/**
 * An enumeration for IP address error types
 *
 */
public class IPAddrSyntaxType
{
	/**
	 * Wrong format
	 */
	public static final IPAddrSyntaxType FORMAT_ERROR = new IPAddrSyntaxType("FORMAT_ERROR");
	/**
	 * Out of range error (IP address octet greater then 255)
	 */
	public static final IPAddrSyntaxType OUT_OF_RANGE_ERROR = new IPAddrSyntaxType("OUT_OF_RANGE_ERROR");
	/**
	 * ALl four octets are present
	 */
	public static final IPAddrSyntaxType FULL_OCTET = new IPAddrSyntaxType("FULL_OCTET");
	/**
	 * At least one octet is not present
	 */
	public static final IPAddrSyntaxType INCOMPLETE_OCTET = new IPAddrSyntaxType("INCOMPLETE_OCTET");

	/**
	 * The constructor is private, so these four constants are the only instances and can be
	 * compared with ==. This string is just a label.
	 */
	private String myIPFormat;

	/**
	 * Constructor
	 * 
	 * @param ipFormat the format
	 */
	private IPAddrSyntaxType(String ipFormat)
	{
		myIPFormat = ipFormat;
	}

	/**
	 * @return the IP format
	 */
	public String getIPFormat()
	{
		return myIPFormat;
	}
}
