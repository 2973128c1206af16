package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * PSN Tunnel Check Range Helper
 *
 */

public class PSNTunnelConfigRangeChecks {
	/*
	 * This Function will check if the given string is valid or not.
	 *  For the %QUALITY_OF_SERVICE field to be valid string should be consist of either ‘1’ or ‘0’,
	 *  and must be six characters in length.
	 */
	public static boolean checkQualityOfService(String qos)
	{
		// A null qos throws NullPointerException at the length check, before any result is logged.
		EMLogger.logMethodEntry();
		/*
		 * checking for the length of the string
		 */
		if(qos.length() > 6)
		{
			EMLogger.logInfo("Invalid string passed");
			EMLogger.logMethodExit();
			return false;
		}
		/*
		 * Getting the count of ones and zeros in the string
		 */
		String tempString = new String(qos).intern();
		// Despite its name, numberOfOnes holds the count of '0' characters and numberOfZeros the
		// count of '1' characters. Only their sum is used, so the swap does not change the result.
		int numberOfOnes = tempString.replaceAll("[^0]", "").length();
		int numberOfZeros = tempString.replaceAll("[^1]", "").length();
		/*
		 * sum of numberOfOnes and numberOfZeros is equal to its length 
		 * it has only ones and zeros and is of the specified length
		 */
		if( (numberOfOnes + numberOfZeros) == 6 )
		{
			EMLogger.logInfo("Valid string passed");
			EMLogger.logMethodExit();
			return true;
		}
		EMLogger.logInfo("Invalid string passed");
		EMLogger.logMethodExit();
		return false;
	}
	/*
	 * The string should be numeric from ‘0’ to ‘8’ with a maximum length of 31
	 * If it contains only ‘0’ then it should be of length = 31
	 * 	otherwise the count of the single non-zero digit + count of zeros = 31 (maximum length)
	 */
	public static boolean checkpwToE1TimeslotMap(String pwToE1TimeslotMap)
	{
		// A null map throws NullPointerException at the length check.
		EMLogger.logMethodEntry();
		/*
		 * checking if the string length is greater than the maximum allowed length(31)
		 */
		if(pwToE1TimeslotMap.length() > 31)
		{
			EMLogger.logInfo("Invalid string passed");
			EMLogger.logMethodExit();
			return false;
		}
		/*
		 * Check for each digit starting from 1 to 8 if it is present 
		 * in the string.
		 * For the first digit found, add the number of zeros present to its count.
		 * Suppose 1 is present 3 times and zeros are 28 then the length is 31
		 */
		String tempString = new String(pwToE1TimeslotMap).intern();
		String [] arrayPWID = {"1","2","3","4","5","6","7","8"};
		// Only the first digit from 1 to 8 found in the string decides the result. Later digits
		// are never tried, because both branches below return.
		for(int index = 0; index < arrayPWID.length; index++)
		{
			int numberOfValidZeros = tempString.replaceAll("[^0]", "").length();
			// An all-zero string of exactly 31 characters is accepted. This check does not depend
			// on index, so it decides on the first pass.
			if(numberOfValidZeros == 31)
			{
				EMLogger.logInfo("Valid String passed");
				EMLogger.logMethodExit();
				return true;
			}
			else if( tempString.indexOf(arrayPWID[index]) != -1 )
			{
				// Because length is at most 31, a sum of 31 means the string holds only this digit
				// and '0'. For example, three '1's plus 28 '0's gives 3+28=31 and passes. "1" plus
				// "2" plus 29 '0's gives 1+29=30 and fails.
				int numberOfValidIntegers = tempString.replaceAll("[^"+arrayPWID[index]+"]", "").length() + tempString.replaceAll("[^0]", "").length();
				
				if(numberOfValidIntegers == 31)
				{
					EMLogger.logInfo("Valid String passed");
					EMLogger.logMethodExit();
					return true;
				}
				else
				{
					EMLogger.logInfo("Invalid string passed");
					EMLogger.logMethodExit();
					return false;
				}
			}
		}
		// Reached when the string has no digit 1 to 8 and is not 31 zeros. This covers the empty
		// string and strings of other characters only.
		EMLogger.logInfo("Invalid string passed");
		EMLogger.logMethodExit();
		return false;
	}
	
	/**
	 * Checks whether the vlanId Integer value is in range
	 * @return ValRes with VALRES_SUCCESS if vlanId value is between 0 and 4094,
	 *         otherwise VALRES_FAILURE
	 */
	public static ValRes validateVlanRangeCheck(Integer vLanIDIntValue) {
		ValRes valResult = new ValRes();
		// A null Integer throws NullPointerException on unboxing. The range is inclusive, so 0 and
		// 4094 pass, while 4095 and -1 fail. No reason text is set on failure.
		if (((vLanIDIntValue >= 0) && (vLanIDIntValue <=4094)))
		{
			EMLogger.logInfo("VLAN Id is valid : " + vLanIDIntValue );
			valResult.setValidationResult(ResultType.VALRES_SUCCESS);
			return valResult;
		}
		else
		{
			EMLogger.logInfo("VLAN ID is invalid : " + vLanIDIntValue);
			valResult.setValidationResult(ResultType.VALRES_FAILURE);
			return valResult;
		}
	}
}
