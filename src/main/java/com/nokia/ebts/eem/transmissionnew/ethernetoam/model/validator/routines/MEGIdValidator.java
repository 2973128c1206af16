package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator.routines;

/**
 * This is the validator class for Meg Id  
 *
 */

public class MEGIdValidator 
{

	/**
	 * String.matches must cover the whole input, so only exactly 13 characters pass. \p{Alnum} is
	 * ASCII-only by default, so accented letters are rejected.
	 */
	private static String alphaNumPattern = "\\p{Alnum}{13,13}";
		
	/**
	 * This method checks validiity of MEG Id
	 * @param Meg String of exactly 13 alphanumeric characters
	 * @return boolean valid or not valid
	 */
	public static boolean isValidMeg(String Meg)
	{
		boolean isMeg=false;
		if(Meg.matches(alphaNumPattern))
		{
			isMeg=true;
		}
		return isMeg;
		
	}
	
	
	
	/**
	 * This method validates that the MegID entered on GUI is exactly 143 characters long
	 * @param Meg 143 character string
	 * @return true or false based on entered string length
	 */
	public static boolean isValidMegStringLength(String Meg)
	{
		boolean isValidLength = false;
		if( Meg.length() == 143)
		{
			isValidLength = true;
		}
		return isValidLength;
	}
	
	
	
	/**
	 * Checks whether the new MEG ID equals the existing one.
	 * @return boolean isDuplicate true if duplicate, false if not
	 */
	public static boolean isDuplicateMeg(String newMeg, String existingMeg)
	{
		boolean isDuplicate = false;

		// A null existingMeg compares as not equal, so this returns false.
		if( newMeg.equals(existingMeg))
		{
			isDuplicate = true;
		}
		return isDuplicate;
	}

}
