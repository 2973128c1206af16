/*
 * Turns port strings into a fixed set of 72 EXxAPortType constants and rejects any other string.
 * There are four ports (RxA, RxB, RxADiv, RxBDiv) for each of units 1 to 6 and 601 to 612. A
 * static initializer keys every constant by its own string in a shared map. convertToEXxAPortType
 * looks the input up in that map and returns the matching constant, or throws an EMException with
 * INVALID_ARGUMENT. Because the constructor is private, these 72 objects are the only instances
 * that can exist.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;

import java.util.HashMap;

/**
* For EXxA portType validation
*/
public class EXxAPortType
{
	/**
	 * Set once by the private constructor and never changed, since there is no setter; it serves
	 * as both the map key and the returned port text.
	 */
	private String myPort = null; 
	/**
	 * Maps each port string to its constant and is written only by the static block. A lookup of
	 * null, or of any string not put there, yields null, which convertToEXxAPortType turns into an
	 * EMException.
	 */
	private static HashMap myMap = new HashMap();    
	/**
	 * Private, so no code outside this class can create a port. Every converted value is one of
	 * the constants below, which lets callers compare results with ==.
	 */
	private EXxAPortType(String port){
	myPort = port;
	}
	/**
	 * Each string has the form "EXxA/<unit>/<port>". Lookup uses String equality, so it is exact
	 * and case-sensitive: "EXxA/1/RxA" converts to EXXA_1_RXA, while "exxa/1/rxa" or "EXxA/1/RxA "
	 * is rejected.
	 */
	public static final EXxAPortType EXXA_1_RXA = new EXxAPortType("EXxA/1/RxA");
	public static final EXxAPortType EXXA_1_RXB = new EXxAPortType("EXxA/1/RxB");
	public static final EXxAPortType EXXA_1_RXADIV = new EXxAPortType("EXxA/1/RxADiv");
	public static final EXxAPortType EXXA_1_RXBDIV = new EXxAPortType("EXxA/1/RxBDiv");
	
	/**
	 * Unit 2 repeats the same four port suffixes; only the unit number in the middle of the string
	 * differs.
	 */
	public static final EXxAPortType EXXA_2_RXA = new EXxAPortType("EXxA/2/RxA");
	public static final EXxAPortType EXXA_2_RXB = new EXxAPortType("EXxA/2/RxB");
	public static final EXxAPortType EXXA_2_RXADIV = new EXxAPortType("EXxA/2/RxADiv");
	public static final EXxAPortType EXXA_2_RXBDIV = new EXxAPortType("EXxA/2/RxBDiv");
	
	public static final EXxAPortType EXXA_3_RXA = new EXxAPortType("EXxA/3/RxA");
	public static final EXxAPortType EXXA_3_RXB = new EXxAPortType("EXxA/3/RxB");
	public static final EXxAPortType EXXA_3_RXADIV = new EXxAPortType("EXxA/3/RxADiv");
	public static final EXxAPortType EXXA_3_RXBDIV = new EXxAPortType("EXxA/3/RxBDiv");
	
	public static final EXxAPortType EXXA_4_RXA = new EXxAPortType("EXxA/4/RxA");
	public static final EXxAPortType EXXA_4_RXB = new EXxAPortType("EXxA/4/RxB");
	public static final EXxAPortType EXXA_4_RXADIV = new EXxAPortType("EXxA/4/RxADiv");
	public static final EXxAPortType EXXA_4_RXBDIV = new EXxAPortType("EXxA/4/RxBDiv");
	
	public static final EXxAPortType EXXA_5_RXA = new EXxAPortType("EXxA/5/RxA");
	public static final EXxAPortType EXXA_5_RXB = new EXxAPortType("EXxA/5/RxB");
	public static final EXxAPortType EXXA_5_RXADIV = new EXxAPortType("EXxA/5/RxADiv");
	public static final EXxAPortType EXXA_5_RXBDIV = new EXxAPortType("EXxA/5/RxBDiv");
	
	/**
	 * Unit 6 is the last of the low range 1 to 6.
	 */
	public static final EXxAPortType EXXA_6_RXA = new EXxAPortType("EXxA/6/RxA");
	public static final EXxAPortType EXXA_6_RXB = new EXxAPortType("EXxA/6/RxB");
	public static final EXxAPortType EXXA_6_RXADIV = new EXxAPortType("EXxA/6/RxADiv");
	public static final EXxAPortType EXXA_6_RXBDIV = new EXxAPortType("EXxA/6/RxBDiv");

	/**
	 * The high range starts here and runs from 601 to 612. No constant exists for units 7 through
	 * 600, so a string such as "EXxA/7/RxA" fails to convert.
	 */
	public static final EXxAPortType EXXA_601_RXA = new EXxAPortType("EXxA/601/RxA");
	public static final EXxAPortType EXXA_601_RXB = new EXxAPortType("EXxA/601/RxB");
	public static final EXxAPortType EXXA_601_RXADIV = new EXxAPortType("EXxA/601/RxADiv");
	public static final EXxAPortType EXXA_601_RXBDIV = new EXxAPortType("EXxA/601/RxBDiv");
	
	public static final EXxAPortType EXXA_602_RXA = new EXxAPortType("EXxA/602/RxA");
	public static final EXxAPortType EXXA_602_RXB = new EXxAPortType("EXxA/602/RxB");
	public static final EXxAPortType EXXA_602_RXADIV = new EXxAPortType("EXxA/602/RxADiv");
	public static final EXxAPortType EXXA_602_RXBDIV = new EXxAPortType("EXxA/602/RxBDiv");
	
	public static final EXxAPortType EXXA_603_RXA = new EXxAPortType("EXxA/603/RxA");
	public static final EXxAPortType EXXA_603_RXB = new EXxAPortType("EXxA/603/RxB");
	public static final EXxAPortType EXXA_603_RXADIV = new EXxAPortType("EXxA/603/RxADiv");
	public static final EXxAPortType EXXA_603_RXBDIV = new EXxAPortType("EXxA/603/RxBDiv");
	
	public static final EXxAPortType EXXA_604_RXA = new EXxAPortType("EXxA/604/RxA");
	public static final EXxAPortType EXXA_604_RXB = new EXxAPortType("EXxA/604/RxB");
	public static final EXxAPortType EXXA_604_RXADIV = new EXxAPortType("EXxA/604/RxADiv");
	public static final EXxAPortType EXXA_604_RXBDIV = new EXxAPortType("EXxA/604/RxBDiv");

	/**
	 * Units 605 to 608 follow the same four-port pattern as every other unit.
	 */
	public static final EXxAPortType EXXA_605_RXA = new EXxAPortType("EXxA/605/RxA");
	public static final EXxAPortType EXXA_605_RXB = new EXxAPortType("EXxA/605/RxB");
	public static final EXxAPortType EXXA_605_RXADIV = new EXxAPortType("EXxA/605/RxADiv");
	public static final EXxAPortType EXXA_605_RXBDIV = new EXxAPortType("EXxA/605/RxBDiv");
	
	public static final EXxAPortType EXXA_606_RXA = new EXxAPortType("EXxA/606/RxA");
	public static final EXxAPortType EXXA_606_RXB = new EXxAPortType("EXxA/606/RxB");
	public static final EXxAPortType EXXA_606_RXADIV = new EXxAPortType("EXxA/606/RxADiv");
	public static final EXxAPortType EXXA_606_RXBDIV = new EXxAPortType("EXxA/606/RxBDiv");
	
	public static final EXxAPortType EXXA_607_RXA = new EXxAPortType("EXxA/607/RxA");
	public static final EXxAPortType EXXA_607_RXB = new EXxAPortType("EXxA/607/RxB");
	public static final EXxAPortType EXXA_607_RXADIV = new EXxAPortType("EXxA/607/RxADiv");
	public static final EXxAPortType EXXA_607_RXBDIV = new EXxAPortType("EXxA/607/RxBDiv");
	
	public static final EXxAPortType EXXA_608_RXA = new EXxAPortType("EXxA/608/RxA");
	public static final EXxAPortType EXXA_608_RXB = new EXxAPortType("EXxA/608/RxB");
	public static final EXxAPortType EXXA_608_RXADIV = new EXxAPortType("EXxA/608/RxADiv");
	public static final EXxAPortType EXXA_608_RXBDIV = new EXxAPortType("EXxA/608/RxBDiv");

	public static final EXxAPortType EXXA_609_RXA = new EXxAPortType("EXxA/609/RxA");
	public static final EXxAPortType EXXA_609_RXB = new EXxAPortType("EXxA/609/RxB");
	public static final EXxAPortType EXXA_609_RXADIV = new EXxAPortType("EXxA/609/RxADiv");
	public static final EXxAPortType EXXA_609_RXBDIV = new EXxAPortType("EXxA/609/RxBDiv");
	
	public static final EXxAPortType EXXA_610_RXA = new EXxAPortType("EXxA/610/RxA");
	public static final EXxAPortType EXXA_610_RXB = new EXxAPortType("EXxA/610/RxB");
	public static final EXxAPortType EXXA_610_RXADIV = new EXxAPortType("EXxA/610/RxADiv");
	public static final EXxAPortType EXXA_610_RXBDIV = new EXxAPortType("EXxA/610/RxBDiv");
	
	public static final EXxAPortType EXXA_611_RXA = new EXxAPortType("EXxA/611/RxA");
	public static final EXxAPortType EXXA_611_RXB = new EXxAPortType("EXxA/611/RxB");
	public static final EXxAPortType EXXA_611_RXADIV = new EXxAPortType("EXxA/611/RxADiv");
	public static final EXxAPortType EXXA_611_RXBDIV = new EXxAPortType("EXxA/611/RxBDiv");
	
	/**
	 * Unit 612 is the last defined unit, so "EXxA/613/RxA" is rejected.
	 */
	public static final EXxAPortType EXXA_612_RXA = new EXxAPortType("EXxA/612/RxA");
	public static final EXxAPortType EXXA_612_RXB = new EXxAPortType("EXxA/612/RxB");
	public static final EXxAPortType EXXA_612_RXADIV = new EXxAPortType("EXxA/612/RxADiv");
	public static final EXxAPortType EXXA_612_RXBDIV = new EXxAPortType("EXxA/612/RxBDiv");

	// Fill the Map
	static
	{
		// Java runs static initializers in the order they appear. This block comes after every
		// constant declaration, so each constant already exists when its getter is called here. If
		// the block were moved above the constants, the first put would throw a
		// NullPointerException during class loading.
		myMap.put(EXXA_1_RXA.getEXxAPortTypeStr(), EXXA_1_RXA);
		myMap.put(EXXA_1_RXB.getEXxAPortTypeStr(), EXXA_1_RXB);
		myMap.put(EXXA_1_RXADIV.getEXxAPortTypeStr(), EXXA_1_RXADIV);
		myMap.put(EXXA_1_RXBDIV.getEXxAPortTypeStr(), EXXA_1_RXBDIV);
		
		// A constant only converts if it also has a put line here. A new constant declared without
		// its put would be rejected by convertToEXxAPortType.
		myMap.put(EXXA_2_RXA.getEXxAPortTypeStr(), EXXA_2_RXA);
		myMap.put(EXXA_2_RXB.getEXxAPortTypeStr(), EXXA_2_RXB);
		myMap.put(EXXA_2_RXADIV.getEXxAPortTypeStr(), EXXA_2_RXADIV);
		myMap.put(EXXA_2_RXBDIV.getEXxAPortTypeStr(), EXXA_2_RXBDIV);
		
		myMap.put(EXXA_3_RXA.getEXxAPortTypeStr(), EXXA_3_RXA);
		myMap.put(EXXA_3_RXB.getEXxAPortTypeStr(), EXXA_3_RXB);
		myMap.put(EXXA_3_RXADIV.getEXxAPortTypeStr(), EXXA_3_RXADIV);
		myMap.put(EXXA_3_RXBDIV.getEXxAPortTypeStr(), EXXA_3_RXBDIV);
		
		myMap.put(EXXA_4_RXA.getEXxAPortTypeStr(), EXXA_4_RXA);
		myMap.put(EXXA_4_RXB.getEXxAPortTypeStr(), EXXA_4_RXB);
		myMap.put(EXXA_4_RXADIV.getEXxAPortTypeStr(), EXXA_4_RXADIV);
		myMap.put(EXXA_4_RXBDIV.getEXxAPortTypeStr(), EXXA_4_RXBDIV);
		
		myMap.put(EXXA_5_RXA.getEXxAPortTypeStr(), EXXA_5_RXA);
		myMap.put(EXXA_5_RXB.getEXxAPortTypeStr(), EXXA_5_RXB);
		myMap.put(EXXA_5_RXADIV.getEXxAPortTypeStr(), EXXA_5_RXADIV);
		myMap.put(EXXA_5_RXBDIV.getEXxAPortTypeStr(), EXXA_5_RXBDIV);
		
		myMap.put(EXXA_6_RXA.getEXxAPortTypeStr(), EXXA_6_RXA);
		myMap.put(EXXA_6_RXB.getEXxAPortTypeStr(), EXXA_6_RXB);
		myMap.put(EXXA_6_RXADIV.getEXxAPortTypeStr(), EXXA_6_RXADIV);
		myMap.put(EXXA_6_RXBDIV.getEXxAPortTypeStr(), EXXA_6_RXBDIV);
		
		// The keys are the constants' own strings, so the map text and the declared text always
		// match. Because all 72 strings are distinct, no put overwrites another, and the map ends
		// with 72 entries.
		myMap.put(EXXA_601_RXA.getEXxAPortTypeStr(), EXXA_601_RXA);
		myMap.put(EXXA_601_RXB.getEXxAPortTypeStr(), EXXA_601_RXB);
		myMap.put(EXXA_601_RXADIV.getEXxAPortTypeStr(), EXXA_601_RXADIV);
		myMap.put(EXXA_601_RXBDIV.getEXxAPortTypeStr(), EXXA_601_RXBDIV);
		
		myMap.put(EXXA_602_RXA.getEXxAPortTypeStr(), EXXA_602_RXA);
		myMap.put(EXXA_602_RXB.getEXxAPortTypeStr(), EXXA_602_RXB);
		myMap.put(EXXA_602_RXADIV.getEXxAPortTypeStr(), EXXA_602_RXADIV);
		myMap.put(EXXA_602_RXBDIV.getEXxAPortTypeStr(), EXXA_602_RXBDIV);
		
		myMap.put(EXXA_603_RXA.getEXxAPortTypeStr(), EXXA_603_RXA);
		myMap.put(EXXA_603_RXB.getEXxAPortTypeStr(), EXXA_603_RXB);
		myMap.put(EXXA_603_RXADIV.getEXxAPortTypeStr(), EXXA_603_RXADIV);
		myMap.put(EXXA_603_RXBDIV.getEXxAPortTypeStr(), EXXA_603_RXBDIV);
		
		myMap.put(EXXA_604_RXA.getEXxAPortTypeStr(), EXXA_604_RXA);
		myMap.put(EXXA_604_RXB.getEXxAPortTypeStr(), EXXA_604_RXB);
		myMap.put(EXXA_604_RXADIV.getEXxAPortTypeStr(), EXXA_604_RXADIV);
		myMap.put(EXXA_604_RXBDIV.getEXxAPortTypeStr(), EXXA_604_RXBDIV);
		
		myMap.put(EXXA_605_RXA.getEXxAPortTypeStr(), EXXA_605_RXA);
		myMap.put(EXXA_605_RXB.getEXxAPortTypeStr(), EXXA_605_RXB);
		myMap.put(EXXA_605_RXADIV.getEXxAPortTypeStr(), EXXA_605_RXADIV);
		myMap.put(EXXA_605_RXBDIV.getEXxAPortTypeStr(), EXXA_605_RXBDIV);
		
		myMap.put(EXXA_606_RXA.getEXxAPortTypeStr(), EXXA_606_RXA);
		myMap.put(EXXA_606_RXB.getEXxAPortTypeStr(), EXXA_606_RXB);
		myMap.put(EXXA_606_RXADIV.getEXxAPortTypeStr(), EXXA_606_RXADIV);
		myMap.put(EXXA_606_RXBDIV.getEXxAPortTypeStr(), EXXA_606_RXBDIV);
		
		myMap.put(EXXA_607_RXA.getEXxAPortTypeStr(), EXXA_607_RXA);
		myMap.put(EXXA_607_RXB.getEXxAPortTypeStr(), EXXA_607_RXB);
		myMap.put(EXXA_607_RXADIV.getEXxAPortTypeStr(), EXXA_607_RXADIV);
		myMap.put(EXXA_607_RXBDIV.getEXxAPortTypeStr(), EXXA_607_RXBDIV);
		
		myMap.put(EXXA_608_RXA.getEXxAPortTypeStr(), EXXA_608_RXA);
		myMap.put(EXXA_608_RXB.getEXxAPortTypeStr(), EXXA_608_RXB);
		myMap.put(EXXA_608_RXADIV.getEXxAPortTypeStr(), EXXA_608_RXADIV);
		myMap.put(EXXA_608_RXBDIV.getEXxAPortTypeStr(), EXXA_608_RXBDIV);
		
		myMap.put(EXXA_609_RXA.getEXxAPortTypeStr(), EXXA_609_RXA);
		myMap.put(EXXA_609_RXB.getEXxAPortTypeStr(), EXXA_609_RXB);
		myMap.put(EXXA_609_RXADIV.getEXxAPortTypeStr(), EXXA_609_RXADIV);
		myMap.put(EXXA_609_RXBDIV.getEXxAPortTypeStr(), EXXA_609_RXBDIV);
		
		myMap.put(EXXA_610_RXA.getEXxAPortTypeStr(), EXXA_610_RXA);
		myMap.put(EXXA_610_RXB.getEXxAPortTypeStr(), EXXA_610_RXB);
		myMap.put(EXXA_610_RXADIV.getEXxAPortTypeStr(), EXXA_610_RXADIV);
		myMap.put(EXXA_610_RXBDIV.getEXxAPortTypeStr(), EXXA_610_RXBDIV);
		
		myMap.put(EXXA_611_RXA.getEXxAPortTypeStr(), EXXA_611_RXA);
		myMap.put(EXXA_611_RXB.getEXxAPortTypeStr(), EXXA_611_RXB);
		myMap.put(EXXA_611_RXADIV.getEXxAPortTypeStr(), EXXA_611_RXADIV);
		myMap.put(EXXA_611_RXBDIV.getEXxAPortTypeStr(), EXXA_611_RXBDIV);
		
		myMap.put(EXXA_612_RXA.getEXxAPortTypeStr(), EXXA_612_RXA);
		myMap.put(EXXA_612_RXB.getEXxAPortTypeStr(), EXXA_612_RXB);
		myMap.put(EXXA_612_RXADIV.getEXxAPortTypeStr(), EXXA_612_RXADIV);
		// This is the last entry. After this block, the map is only read.
		myMap.put(EXXA_612_RXBDIV.getEXxAPortTypeStr(), EXXA_612_RXBDIV);
	}
	
	/**
	 * Returns the same text that served as the map key. For example,
	 * convertToEXxAPortType("EXxA/602/RxBDiv") gives EXXA_602_RXBDIV, and calling this on it gives
	 * back "EXxA/602/RxBDiv".
	 */
	public String getEXxAPortTypeStr(){
	return myPort;
	}
	
	/**
	* method to validate and convert strings to their corresponding port types.
	* In case of an invalid string (not matching one of the predefined strings)
	* an exception is thrown
	*
	* @param str the port string
	*/
	public static EXxAPortType convertToEXxAPortType(String str)
	throws EMException
	{
	//if the string is found in the Map
		if (null != myMap.get(str))
		{
		//Returning the corresponding port type object
			return (EXxAPortType) myMap.get(str);
		}
		//we can not convert the string
		//throw an exception
		throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
			"Invalid EXxA Port." );
	}
}
