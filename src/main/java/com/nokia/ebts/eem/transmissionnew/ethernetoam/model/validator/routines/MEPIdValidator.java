package com.nokia.ebts.eem.transmissionnew.ethernetoam.model.validator.routines;

import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class will provide with the validation functionality for the MEP ID.
 * These validations include check for MEP Id value range, and duplication of MEP Id.
 *
 */
public class MEPIdValidator {

   /**
    * checks if the MEP Id is within the required range of values.
    * returns true if MEP Id value is within the range. 
    */
   public static boolean isValidMepId(String mepId) { 
	      boolean isMepIdValid = false;
	      try{
	      int mepIdValue = Integer.parseInt(mepId);
	      // Accepts 1 to 8191 inclusive; for example "8191" passes while "0", "8192", non-numeric
	      // text and null return false.
	      if(mepIdValue <= 8191 && mepIdValue >= 1) {
	    	  isMepIdValid = true;
	      } 
   		} catch (final NumberFormatException exc) {
   		   EMLogger.logError(exc.getStackTrace().toString(), exc);
   		   isMepIdValid =  false;
   		}
	   return isMepIdValid;
   }
   
   /**
    * Checks for duplication of MEP Id.
    * Returns true if its duplicate MEP Id.
    */
   public static boolean isDuplicateMepId(String newMep, String oldMep) {
	   boolean isDuplicate = false;
	   // newMep must not be null; the match is exact text, so "01" and "1" are not duplicates.
	   if(newMep.equals(oldMep))
		   isDuplicate = true;
	   return isDuplicate;
   }

}
