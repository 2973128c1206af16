/*
 * Defines a fixed set of response kinds as shared constants, a typesafe enumeration in which each
 * instance carries the label that toString returns.
 */
package com.nokia.ebts.eem.tests.testscommon;

/******************************************************************************************************
Class Name: 		TestsResponseType

Responsibilities:	This class represents all the response sent from EEM
				
Collaborators:		None
*******************************************************************************************************
*/
public class TestsResponseType   
{
	
	private String myResponseType = null;
	
	public static final TestsResponseType ACK = new TestsResponseType("ACK");
	public static final TestsResponseType NACK = new TestsResponseType("NACK");
	public static final TestsResponseType REPORT = new TestsResponseType("REPORT");
	public static final TestsResponseType STOP_IND = new TestsResponseType("STOP_IND");
	public static final TestsResponseType INVALID = new TestsResponseType("INVALID");
	
	/**
	 * Private, so the five constants are the only instances and callers can compare them with ==.
	 */
	private TestsResponseType(String responseType)
	{
		myResponseType = responseType;
	}
	
	@Override
	public String toString()
	{
		// Returns the label given at construction, such as REPORT.
		return myResponseType;
	}
}
