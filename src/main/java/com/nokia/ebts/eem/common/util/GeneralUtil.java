package com.nokia.ebts.eem.common.util;

import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;

import java.util.Collection;

/**
* 	It contains general utility methods.
* 	Uses:		<p>No dependency
* 	Used by:	<p>Used by various classes
* 	When:		Called to use general methods like 
* 				arguments check, empty check, convert
* 				subnet mask string to an integer & vice-versa, etc.	
*/

public final class GeneralUtil
{
	/*
	 * Class constants
	 */
	private static final String IS_EMPTY = " is empty";
	private static final String EMPTY = "";

	/**
	 * <b>Constructor.</b> 
	 */
	private GeneralUtil()
	{		
	}

	/**
	 * This method checks the null-ness of a given parameter on behalf of
	 * the caller method. This method uses {@link IllegalArgumentException}
	 * to propagate the error to calling method which may choose to take
	 * further course if action.
	 * 
	 * @param parameter
	 *            The caller will pass the parameter for checking the null-ness,
	 *            to this method by reference. This parameter cannot be
	 *            <code>null</code>.
	 * 
	 * @param parameterName
	 *            This is the name(parameter name) of the parameter which will
	 *            be used while throwing an exception to the client(in case of
	 *            null-ness check failure). if its value is also null it will
	 *            throw an exception also with the name as null and message as
	 *            input parameter is null.
	 * 
	 */
	public static void checkIfNull(Object parameter, String parameterName)
	{
		// The message is parameterName + " is null"; a null name gives "null is null".
		if (null == parameter)
		{
			throw new IllegalArgumentException(parameterName	+ " is null");
		}
	}

	/**
	 * This is overloaded method of {@link #checkIfNull(Object, String)} 
	 * to handle instances when parameterName is null.<p>
	 * This method checks the null-ness of a given parameter on behalf of
	 * the caller method. In this method we are also passing the parameter
	 * name by reference in order to check the null-ness of the parameter name.
	 * This is needed because if someone sends a parameter with non-null value
	 * but with a parameter name as null then this method will throw an exception
	 * and message will be parameter name is null, as we are printing the exception 
	 * with parameter name and parameter name is itself found as null.
	 * 
	 * This method uses {@link IllegalArgumentException}
	 * to propagate the error to calling method which may choose to take
	 * further course if action.
	 * 
	 * @param parameter
	 *            The caller will pass the parameter for checking the null-ness,
	 *            to this method by reference. This parameter cannot be
	 *            <code>null</code>.
	 * 
	 * @param parameterName
	 *            This is the name(parameter name) of the parameter which will
	 *            be used while throwing an exception to the client(in case of
	 *            null-ness check failure). If you want to check its null-ness
	 *            send it as an Object.
	 * 
	 */
	public static void checkIfNull(Object parameter, Object parameterName)
	{
		// Overload resolution picks this version only when the name's static type is not String. A
		// null name throws even when parameter is set.
		if(null == parameter || null == parameterName)
		{
			throw new IllegalArgumentException(parameterName	+ " is null");
		}
	}

	/**
	 * This method checks if a given parameter is not positive. This method uses
	 * {@link IllegalArgumentException} to propagate the error to calling method,
	 * which may choose to take further course of action.
	 * 
	 * @param parameter
	 *            The caller will pass the parameter for checking positiveness,
	 *            to this method by reference. This parameter cannot be
	 *            <code>0or-ve</code>.
	 * 
	 * @param parameterName
	 *            This is the name(parameter name) of the parameter which will
	 *            be used while throwing an exception to the client(in case of
	 *            non-positiveness check failure). if its value is found null it will
	 *            throw an exception with the name as null and message as
	 *            input parameter is null.
	 * 
	 * @param exclusion
	 *            This method when invoked will throw an exception for values <=0
	 *            excepting this exclusion value
	 */
	public static void checkIfNotPositive(int parameter, String parameterName,
			int exclusion)
	{
		checkIfNull(Integer.valueOf(parameter), parameterName);
		// Throws for zero and negative values except the exclusion value. With exclusion -1, the
		// values -1 and 5 pass while 0 and -2 throw. A positive exclusion changes nothing.
		if (exclusion != parameter && 0 >= parameter)
		{
			throw new IllegalArgumentException(parameterName
					+ " is not positive or " + exclusion);
		}
	}	

	/**
	 * This method checks if a given parameter is not positive. This method uses
	 * {@link IllegalArgumentException} to propagate the error to calling method,
	 * which may choose to take further course of action.
	 * 
	 * @param parameter
	 *            The caller will pass the parameter for checking positiveness,
	 *            to this method by reference. This parameter cannot be
	 *            <code>0or-ve</code>.
	 * 
	 * @param parameterName
	 *            This is the name(parameter name) of the parameter which will
	 *            be used while throwing an exception to the client(in case of
	 *            non-positiveness check failure). if its value is found null it will
	 *            throw an exception with the name as null and message as
	 *            input parameter is null.
	 * 
	 */
	public static void checkIfNotPositive(long parameter, String parameterName)
	{
		checkIfNull(Long.valueOf(parameter), parameterName);
		// Zero is rejected.
		if (0 >= parameter)
		{
			throw new IllegalArgumentException(parameterName
					+ " is not positive");
		}
	}

	/**
	 * This method checks if a given parameter is not NonNegative. This method uses
	 * {@link IllegalArgumentException} to propagate the error to calling method,
	 * which may choose to take further course of action.
	 * 
	 * @param parameter
	 *            The caller will pass the parameter for checking Non Negative,
	 *            to this method by reference. This parameter cannot be -ve.
	 * 
	 * @param parameterName
	 *            This is the name(parameter name) of the parameter which will
	 *            be used while throwing an exception to the client(in case of
	 *            non-positiveness check failure). if its value is found null it will
	 *            throw an exception with the name as null and message as
	 *            input parameter is null.
	 * 
	 */
	public static void checkIfNonNegative(long parameter, String parameterName)
	{
		checkIfNull(Long.valueOf(parameter), parameterName);
		// Zero is accepted; only values below zero throw.
		if (0 > parameter)
		{
			throw new IllegalArgumentException(parameterName
					+ " is not NonNegative");
		}
	}

	/**
	 * This method checks if a given parameter is not positive. This method uses
	 * {@link IllegalArgumentException} to propagate the error to calling method,
	 * which may choose to take further course of action.
	 * 
	 * @param parameter
	 *            The caller will pass the parameter for checking positiveness,
	 *            to this method by reference. This parameter cannot be
	 *            <code>0or-ve</code>.
	 * 
	 * @param parameterName
	 *            This is the name(parameter name) of the parameter which will
	 *            be used while throwing an exception to the client(in case of
	 *            non-positiveness check failure). if its value is found null it will
	 *            throw an exception with the name as null and message as
	 *            input parameter is null.
	 * 
	 */
	public static void checkIfNotPositive(String parameter, String parameterName)
	{
		checkIfNull(parameter, parameterName);

		try
		{
			// The value must parse as an int. "0" and "-3" fail the sign check, while " 5", "1.5"
			// and "3000000000" go to the catch. The sign-check exception is not a
			// NumberFormatException, so the catch leaves it alone.
			if (0 >= Integer.parseInt(parameter))
			{
				throw new IllegalArgumentException(parameterName
						+ " is not positive");
			}
		}

		catch (NumberFormatException exception)
		{
			throw new IllegalArgumentException(parameterName
					+ " is not a valid number", exception);
		}
	}

	/**
	 * This method will check the null-ness and emptiness of a collection
	 * parameter. It also verifies the null-ness and emptiness of the parameter
	 * name on behalf of the caller.
	 * 
	 * @param parameter
	 *            The input collection parameter whose null-ness and emptiness is
	 *            to be checked. This parameter cannot be empty or null.
	 * 
	 * @param parameterName
	 *            Parameter name to be passed to an exception, incase of
	 *            illegal-state.
	 * 
	 */
	public static void isCollectionNullOrEmpty(Collection parameter,
			String parameterName)
	{
		// Despite its name, this returns nothing; a null or empty collection throws.
		checkIfNull(parameter, parameterName);

		if (true == parameter.isEmpty())
		{
			throwIllegalArgumentExceptionForEmptiNess(parameterName);
		}
	}

	/*
	 * This method will throw an {@link IllegalArgumentException} which will be
	 * conveyed to the client about empty-ness of a parameter.
	 * 
	 * @param parameterName This is the name of the parameter which is empty. If
	 * this parameter itself is null, then it will be thrown as null to the
	 * client as the name and input is null as the message in the exception.
	 */
	private static void throwIllegalArgumentExceptionForEmptiNess(
			String parameterName)
	{
		throw new IllegalArgumentException(parameterName + IS_EMPTY);
	}

	/**
	 * This method will check for null-ness of method parameter. It also verifies
	 * the null-ness of the parameter name on behalf of the caller.
	 * 
	 * @param parameter
	 *            The input array parameter whose null-ness is to be checked.
	 *            This parameter cannot be empty or null.
	 * 
	 * @param parameterName
	 *            Parameter name to be passed to an exception, incase of
	 *            illegalstate.
	 * 
	 */
	public static void checkIfEmpty(Object[] parameter, String parameterName)
	{
		checkIfNull(parameter, parameterName);
		if (parameter.length == 0)
		{
			throw new IllegalArgumentException(parameterName + " is empty");
		}
	}

	/**
	 * This method will check for null and empty-ness of method parameter. It
	 * also verifies the null-ness of the parameter name on behalf of the
	 * caller.
	 * 
	 * @param parameter
	 *            The input collection parameter whose null-ness is to be
	 *            checked. This parameter cannot be empty or null.
	 * 
	 * @param parameterName
	 *            Parameter name to be passed to an exception, incase of
	 *            illegal-state.
	 * 
	 * 
	 */
	public static void checkIfEmpty(Collection parameter, String parameterName)
	{
		checkIfNull(parameter, parameterName);
		if (parameter.isEmpty())
		{
			throw new IllegalArgumentException(parameterName + " is empty");
		}
	}	

	/**
	 * This method will check for null and empty-ness of method parameter. It
	 * also verifies the null-ness of the parameter name on behalf of the
	 * caller.
	 * 
	 * @param parameter
	 *            The input String parameter whose null-ness is to be
	 *            checked. This parameter cannot be empty or null.
	 *
	 * @param parameterName
	 *            Parameter name to be passed to an exception, in case of
	 *            illegal-state.
	 * 
	 */
	public static void checkIfEmpty(String parameter, String parameterName)
	{
		checkIfNull(parameter, parameterName);
		// Only "" counts as empty, so whitespace such as " " passes.
		if (parameter.equals(EMPTY))
		{
			throw new IllegalArgumentException(parameterName + " is empty");
		}
	}	

	/**
	 * This method will check for null of the parameters. It
	 * also verifies the null-ness of the parameter name on behalf of the
	 * caller.
	 * 
	 * @param parameter1
	 *            The input String parameter whose null-ness is to be
	 *            checked. This parameter cannot be empty or null.
	 * @param parameter2
	 *            The input String parameter whose null-ness is to be
	 *            checked. This parameter cannot be empty or null.
	 */
	public static void checkCmdLineArgs(String parameter1, String parameter2)
	{
		// Only null is rejected; empty strings pass.
		if ((parameter1 == null) || (parameter2== null))
		{
			throw new IllegalArgumentException("Null Value Not allowed");
		}
	}

	/**
	 * This method will convert the SubNetMask address(in string format) to an
	 * integer.
	 */

	public static int convertToIntegerForSubNetMask(String subNetMaskString)
	{
		String EMPTY_SRING = "";
		EMLogger.logMethodEntry();
		String [] myOctetValues = subNetMaskString.split("\\.");
		// split drops trailing empty strings, so "255.255.255.0." still has four parts, while
		// "255.255.0" has three.
		if(myOctetValues.length != 4)
		{
			return -9999;
		}
		int noOfOnesCount =0;
		// This flag carries across octets, so once any 0 bit is seen, every later 1 bit rejects
		// the mask.
		boolean isTrailingZerosStarted = false;
		for(int i = 0;i < myOctetValues.length;i++)
		{
			int myOctetInt = 0;
			if(!(myOctetValues[i]).contains(" ") && !myOctetValues[i].equals(EMPTY_SRING))
			{
				try
				{
					myOctetInt = Integer.parseInt(myOctetValues[i]);
				}
				catch(NumberFormatException e)
				{
					EMLogger.logError("error in converting to integer",e);
					return -9999;
				}

				if(myOctetInt < 0 || myOctetInt > 255)
				{
					return -9999;
				}
				String myOctetBinString = Integer.toBinaryString(myOctetInt);
				String myTemp="0";
				// Left-pads to eight bits so that leading zeros are checked too. For example, 15
				// becomes "00001111", which fails because its ones follow zeros.
				while(myOctetBinString.length() < 8)
				{
					myOctetBinString = myTemp.concat(myOctetBinString);
				}

				for(int j =0;j < myOctetBinString.length();j++)
				{

					if(myOctetBinString.charAt(j) == '1')
					{
						if(isTrailingZerosStarted)
						{
							return -9999;
						}
						noOfOnesCount++;
						continue;
					}
					else if(myOctetBinString.charAt(j) == '0')
					{
						isTrailingZerosStarted = true;
					}
					else
					{
						return -9999;
					}
				}
			}
			else
			{
				return -9999;
			}
		}

		EMLogger.logMethodExit();
		return noOfOnesCount;
	}

	/**
	 * This method will convert any SubnetMask value represented as Integer
	 * back to a String SubnetMask.
	 * @param subNetMaskInteger of type Integer
	 * @return SubNetMask of type String
	 * @throws EMException 
	 */
	public static String convertSubNetMaskIntegerToMaskString(
			Integer subNetMaskInteger) throws EMException
	{
		EMLogger.logMethodEntry();
		StringBuilder mySubNetMaskString = new StringBuilder("");
		int subnetMaskValue = subNetMaskInteger;
		// A -9999 from convertToIntegerForSubNetMask passes through as the string "-9999". A null
		// argument throws on unboxing.
		if( -9999 == subnetMaskValue)
		{
			return String.valueOf(-9999);
		}
		int myCount = 4;
		// Each full 8 bits emits "255."; for example, 20 gives "255.255." with 4 bits left.
		while(subnetMaskValue >= 8)
		{
			subnetMaskValue -= 8;
			double myIPAdeesInt = (Math.pow(2,8)) -1; //calculating 2 to the power of 8 which gives you 256, - 1 is done to get 255
			mySubNetMaskString.append(((Integer)((int)myIPAdeesInt)).toString());
			mySubNetMaskString.append(".");
			myCount--;
		}
		if( myCount > 0)
		{
			if(subnetMaskValue>0)
			{
				// For the remaining n bits the octet is 255 - (2^(8-n) - 1); with n = 4 this gives
				// 255 - 15 = 240.
				double myIPAdeesInt = (Math.pow(2,8 - subnetMaskValue) - 1);
				myIPAdeesInt = 255 - myIPAdeesInt;
				mySubNetMaskString.append(((Integer)((int)myIPAdeesInt)).toString());
				mySubNetMaskString.append(".");
				myCount--;
			}

			while( myCount > 0)
			{
				mySubNetMaskString.append("0");
				mySubNetMaskString.append(".");
				myCount--;
			}
			// Drops the trailing dot left by the last octet.
			mySubNetMaskString.deleteCharAt(mySubNetMaskString.length() - 1);
		}
		else
		{
			// All four octets were 255 (prefix 32), so only the trailing dot needs removing.
			mySubNetMaskString.deleteCharAt(mySubNetMaskString.length() - 1);
		}
		return mySubNetMaskString.toString();
	}

	/**
	 * Returns true if parameter is null or empty. False otherwise.
	 * @param value String to check
	 * @return boolean
	 */

	public static boolean isNullOrEmpty(String value) {
		if(null == value || value.equals("")) {
			return true;
		} else {
			return false;
		}
	}

	/**
	 * Returns true if parameter is null or empty. False otherwise.
	 * @param value Integer to check
	 * @return boolean
	 */

	public static boolean isNullOrEmpty(Integer value) {
		if(null == value || value.equals("")) {
			return true;
		} else {
			return false;
		}
	}
	/**
	 * Checks the supplied byte[] and returns true if 
	 * it is containing only zeros.
	 * @param source byte[] to check
	 * @return boolean
	 */
	public static boolean isEmpty(byte[] source) {
		boolean empty = true;
		// Scans the whole array. A zero-length array counts as empty, and a null array throws.
		for (byte b : source) {
			if (b != 0) {
				empty = false;
			}
		}
		return empty;	
	}

	/**
	 * This will return the release text delimiter based on the feature support.
	 */
	public static String getReleaseDelimiter() {
		// Returns "_" when the release-delimiter feature is supported, otherwise ".".
		return InstanceCreator.isFeatureSupported(FeatureTypeEnum.RELEASE_DELIMITER) ? 
				"_" : ".";
	}
}
