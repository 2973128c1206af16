/*
 * Static checks on single values: three return a boolean (an int in a range, a string over a
 * length, two dates in order) and the rest return a new ValRes. The ValRes checks cover serial
 * number, product type and VSWR limits; each sets only the result type, so getReason stays null.
 * The antenna variants pass a null or empty string, while the plain variants fail it. The class
 * holds no state, and the three boolean methods are synchronized on the class object, so callers
 * of those three run one at a time.
 */
package com.nokia.ebts.eem.scfhandling.validation;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Date;

public class ValidationUtil
{

    /**
     * This method verifies whether the value is in the given range
     * value to be checked
     *
     * @param toCheck integer
     * @param lowerBound integer
     * @param upperBound integer
     *
     * @return boolean
     */

    public synchronized static boolean isRangeBetween(int toCheck, int lowerBound, int upperBound){
        EMLogger.logMethodEntry();
        // Both bounds are inclusive: with bounds 1 and 5, both 1 and 5 return true and 6 returns
        // false. If lowerBound is greater than upperBound, every value returns false.
        if ((toCheck < lowerBound) || (toCheck > upperBound)){
            EMLogger.logMethodExit();
            return false;
        }
        else{
            EMLogger.logMethodExit();
            return true;
        }
    }

    /**
     * This method verifies whether the string length is greater than the max char count
     * string to be checked
     *
     * @param strToChk String
     * @param maxCharCount integer
     *
     * @return boolean
     */

    public synchronized static boolean doesRangeExceed(String strToChk, int maxCharCount) {
        EMLogger.logMethodEntry();
         // The test is strictly greater than, so a length equal to maxCharCount is not over the
         // limit: "abcde" with 5 returns false. A null strToChk throws NullPointerException here.
         if(strToChk.length() > maxCharCount) {
             EMLogger.logMethodExit();
             return true;
         }
        else{
             EMLogger.logMethodExit();
            return false;
        }

    }

    /**
     * This method verifies whether the installation date is before expirydate
     *
     * @param installDate Date
     * @param expiryDate Date
     *
     * @return boolean
     */

    public synchronized static boolean isDateBefore(Date installDate, Date expiryDate) {
        EMLogger.logMethodEntry();
        // True is returned when the dates are equal as well as when expiry is later, and false
        // only when expiry is strictly earlier. A null expiryDate, or a null installDate passed to
        // compareTo, throws NullPointerException.
        if(expiryDate.compareTo(installDate) < 0 ) {
            EMLogger.logMethodExit();
            return false;
        }
        else {
            EMLogger.logMethodExit();
            return true;
        }

    }

    /**
     * This method verifies whether the string length is not greater than 11
     * string to be checked
     *
     * @param serialStr String
     *
     * @return ValRes
     */

    public static ValRes SerialNoValForAntenna(String serialStr)
    {
	     EMLogger.logMethodEntry();
	     ValRes myValResult = new ValRes();
	     // Null and empty strings skip the length check and are reported as success in the else
	     // branch below.
	     if( null != serialStr && !"".equals(serialStr))
	     {
		  // Lengths 1 to 11 pass; a 12-character serial falls to the failure branch.
		  if (serialStr.length() <= 11)
                  {
		    myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
                    EMLogger.logMethodExit();
                    return myValResult;
		  }
		  else{
		    EMLogger.logInfo("Validation for Serial No. failed");
            myValResult.setValidationResult(ResultType.VALRES_FAILURE);
            EMLogger.logMethodExit();
            return myValResult;
		  }
	     }
	     else{
		  EMLogger.logInfo("null parameter passed");
		  myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
		  EMLogger.logMethodExit();
		  return myValResult;
	     }
    }

    public static ValRes SerialNoVal(String serialStr)
    {
	     EMLogger.logMethodEntry();
	     ValRes myValResult = new ValRes();
	     if( null != serialStr )
	     {
		  // Unlike the antenna variant, an empty string fails here, and null fails in the else
		  // branch below.
		  if ("".equals(serialStr))
		  {
		    myValResult.setValidationResult(ResultType.VALRES_FAILURE);
                    EMLogger.logMethodExit();
                    return myValResult;
		  }
		  // The empty case has already returned, so this passes lengths 1 to 11 only.
		  if (serialStr.length() <= 11)
		  {
		    myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
                    EMLogger.logMethodExit();
                    return myValResult;
		   }
		  else{
		    EMLogger.logInfo("Validation for Serial No. failed");
            myValResult.setValidationResult(ResultType.VALRES_FAILURE);
            EMLogger.logMethodExit();
            return myValResult;
		  }
	     }
	     else{
		  EMLogger.logInfo("null parameter passed");
		  myValResult.setValidationResult(ResultType.VALRES_FAILURE);
		  EMLogger.logMethodExit();
		  return myValResult;
	     }
    }


    public static ValRes ProductTypeValForAntenna(String prodStr)
    {
	      EMLogger.logMethodEntry();
	      ValRes myValResult = new ValRes();
	      if( null != prodStr && !"".equals(prodStr))
	     {
		  // The product type limit is 14 characters, inclusive, so 14 passes and 15 fails.
		  if (prodStr.length() <= 14)
		  {
		    myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
                    EMLogger.logMethodExit();
                    return myValResult;
		  }
		  else{
		    EMLogger.logInfo("Validation for Product Type failed");
                    myValResult.setValidationResult(ResultType.VALRES_FAILURE);
                    EMLogger.logMethodExit();
                    return myValResult;
		  }
	     }
	     else{
		  EMLogger.logInfo("null parameter passed");
		  // Missing product type is accepted for antennas, matching SerialNoValForAntenna.
		  myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
		  EMLogger.logMethodExit();
		  return myValResult;
	     }
    }

    public static ValRes ProductTypeVal (String prodStr)
    {
	      EMLogger.logMethodEntry();
	      ValRes myValResult = new ValRes();
	      if( null != prodStr )
	      {
		  // Empty fails before the length test, so only lengths 1 to 14 can succeed, and null
		  // fails in the else branch.
		  if ("".equals(prodStr))
		  {
		    myValResult.setValidationResult(ResultType.VALRES_FAILURE);
                    EMLogger.logMethodExit();
                    return myValResult;
		  }
		  if (prodStr.length() <= 14)
		  {
		    myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
                    EMLogger.logMethodExit();
                    return myValResult;
		  }
		  else{
		    EMLogger.logInfo("Validation for Product Type failed");
                    myValResult.setValidationResult(ResultType.VALRES_FAILURE);
                    EMLogger.logMethodExit();
                    return myValResult;
		  }
	      }
	      else{
		  EMLogger.logInfo("null parameter passed");
		  myValResult.setValidationResult(ResultType.VALRES_FAILURE);
		  EMLogger.logMethodExit();
		  return myValResult;
	      }
    }

    public static ValRes VSWRMinLimitVal (float vswrMinLimit)
    {
	   EMLogger.logMethodEntry();
	   ValRes myValResult = new ValRes();
	   // The range is inclusive, 1 to 3.5, so 1.0 and 3.5 pass and 0.99 or 3.51 fail. NaN makes
	   // both comparisons false, so it fails.
	   if( vswrMinLimit >= 1 && vswrMinLimit <= 3.5 )
	   {
	      myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
              EMLogger.logMethodExit();
              return myValResult;
	   }
	   else{
	      EMLogger.logInfo("Validation for VSWR min limit failed");
              myValResult.setValidationResult(ResultType.VALRES_FAILURE);
              EMLogger.logMethodExit();
              return myValResult;
           }
    }

    public static ValRes VSWRMaxLimitVal (float vswrMaxLimit)
    {
	  EMLogger.logMethodEntry();
	  ValRes myValResult = new ValRes();
	  // Same inclusive 1 to 3.5 window as the minimum check; nothing here compares the maximum
	  // against the minimum.
	  if(vswrMaxLimit>= 1 && vswrMaxLimit<= 3.5)
	  {
	    myValResult.setValidationResult(ResultType.VALRES_SUCCESS);
            EMLogger.logMethodExit();
            return myValResult;
	   }
	   else{
	    EMLogger.logInfo("Validation for VSWR max limit failed");
            myValResult.setValidationResult(ResultType.VALRES_FAILURE);
            EMLogger.logMethodExit();
            return myValResult;
	   }
    }
}
