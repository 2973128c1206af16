/*
 * Type-safe constants naming the possible outcomes of validating an IP address or a related field.
 * Each outcome is one shared instance that holds a label string. Because the constructor is
 * private, no other instances can be made, so callers can compare outcomes with == instead of
 * comparing labels.
 */
package com.nokia.ebts.eem.transmission.validation;

/**
 * This class contains type safe constants related to different kinds of
 * validation of IP address that can happen
 */
public class ValidationResponseType 
{
	/**
	 * Each constant's label is the same text as its field name, so FORMAT_ERROR carries the label
	 * "FORMAT_ERROR".
	 */
	public static final ValidationResponseType FORMAT_ERROR = new ValidationResponseType("FORMAT_ERROR");
	public static final ValidationResponseType OUT_OF_RANGE_ERROR = new ValidationResponseType("OUT_OF_RANGE_ERROR");
	public static final ValidationResponseType FULL_OCTET = new ValidationResponseType("FULL_OCTET");
	public static final ValidationResponseType INCOMPLETE_OCTET = new ValidationResponseType("INCOMPLETE_OCTET");
	public static final ValidationResponseType LOOPBACK_IP = new ValidationResponseType("LOOPBACK_IP");
	public static final ValidationResponseType SUBNET_RES_IP = new ValidationResponseType("SUBNET_RES_IP");
	public static final ValidationResponseType SUBNET_MASK_DEP_IP = new ValidationResponseType("SUBNET_MASK_DEP_IP"); 
	public static final ValidationResponseType SUBNET_MASK_BROADCAST_IP = new ValidationResponseType("SUBNET_MASK_BROADCAST_IP");
	public static final ValidationResponseType ALL_ONE_IP = new ValidationResponseType("ALL_ONE_IP");
	public static final ValidationResponseType INVALID_ALL_ZERO_IP = new ValidationResponseType("INVALID_ALL_ZERO_IP");
	public static final ValidationResponseType NOT_SAME_SUBNET = new ValidationResponseType("NOT_SAME_SUBNET");
	public static final ValidationResponseType EMPTY_FIELD = new ValidationResponseType("EMPTY_FIELD");
	public static final ValidationResponseType DEFAULT_VALUE = new ValidationResponseType("DEFAULT_VALUE");
	public static final ValidationResponseType IS_SAME_IP = new ValidationResponseType("IS_SAME_IP");
	public static final ValidationResponseType IS_SAME_BSC_IP = new ValidationResponseType("IS_SAME_BSC_IP");





	/**
	 * Label given at construction; nothing in this class changes it afterwards.
	 */
	private String myResponseFormat;
	
	/**
	 * Constructor
	 * @param ipFormat
	 */
	private ValidationResponseType(String ipFormat)
	{
		myResponseFormat = ipFormat;
	}
	
	/**
	 * Returns the format of IP
	 * @return
	 */
	public String getIPFormat()
	{
		// Returns the stored label, for example "LOOPBACK_IP" for LOOPBACK_IP.
		return myResponseFormat;
	}
}
