/*
 * Defines a fixed set of four named IP address syntax categories as singleton constants, each
 * carrying its own name string.
 */
package com.nokia.ebts.eem.connection.ui;

/**
 * This class contains the enumeration of the IP address syntax types.
 * 
 *
 */
public class IPAddrSyntaxType
{
	public static final IPAddrSyntaxType FORMAT_ERROR= new IPAddrSyntaxType("FORMAT_ERROR");
	
	public static final IPAddrSyntaxType OUT_OF_RANGE_ERROR= new IPAddrSyntaxType("OUT_OF_RANGE_ERROR");
	
	public static final IPAddrSyntaxType FULL_OCTET= new IPAddrSyntaxType("FULL_OCTET");
	
	public static final IPAddrSyntaxType INCOMPLETE_OCTET= new IPAddrSyntaxType("INCOMPLETE_OCTET");

	
	private String myIPFormat;

	/**
	 * Private, so the four constants are the only instances and can be compared with ==.
	 */
	private IPAddrSyntaxType(String ipFormat) {
		myIPFormat = ipFormat;
	}
	
	public String getIPFormat(){
		return myIPFormat;
	
	}
	
	
	
}
