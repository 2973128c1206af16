/*
 * Enumerates the GPS cable length choices, each with two spellings: a view string and an SCF
 * mapping string, which toString returns. getGPSCableLengthEnum resolves the view string and
 * getGPSCableLengthMapping resolves the mapping string. Both throw an EMException naming
 * gpsCableLength when nothing matches.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

 public  enum GPSCableLengthTypeEnum {

       /**
        * For NOT_USED and UNKNOWN both spellings are the same. For the lengths they differ by a
        * trailing "m".
        */
       NOT_USED("Not Used", "Not Used"),
       THIRTY("30", "30m"),
       HUNDRED("100", "100m"),
       UNKNOWN("Unknown", "Unknown");
       
       private String myGPSCableLengthTypeViewStr = null;
       private String myGPSCableLengthMapStr = null;
       
       private GPSCableLengthTypeEnum(String myGPSCableLengthTypeViewStr, String myGPSCableLengthMapStr){
    	      this.myGPSCableLengthTypeViewStr = myGPSCableLengthTypeViewStr;
    	      this.myGPSCableLengthMapStr = myGPSCableLengthMapStr;
       }
       
       public String getGPSCableLengthTypeViewStr(){
    	   return myGPSCableLengthTypeViewStr;
       }
       
       public static GPSCableLengthTypeEnum getGPSCableLengthEnum(final String value)throws EMException{
    	   for(GPSCableLengthTypeEnum gpsCableLengthEnum : GPSCableLengthTypeEnum.values()){
    		   // Comparison ignores case, so "30" gives THIRTY and "Not used" gives NOT_USED. A
    		   // null value never matches and ends in the exception.
    		   if(gpsCableLengthEnum.getGPSCableLengthTypeViewStr().equalsIgnoreCase(value))
    			   return gpsCableLengthEnum;
    	   }
    	   throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, SCFHandlingUtil.getFromResourceBundle(
					   						ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)+ GPSMoPnameValueEnum.GPS_CABLE_LENGTH.getGPSMoPnameValueTypeStr());
       }
       /**
        * Overrides the enum's default name text. getGPSCableLengthMapping depends on this, so
        * changing it changes which inputs resolve.
        */
       public String toString(){
    	   return myGPSCableLengthMapStr;
       }
       
       public static GPSCableLengthTypeEnum getGPSCableLengthMapping(final String value)throws EMException{
    	   for(GPSCableLengthTypeEnum gpsCableLengthEnum : GPSCableLengthTypeEnum.values()){
    		   // Matches the mapping string ignoring case, so "100M" gives HUNDRED, while the view
    		   // form "100" is rejected here.
    		   if(gpsCableLengthEnum.toString().equalsIgnoreCase(value))
    			   return gpsCableLengthEnum;
    	   }
    	   throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, SCFHandlingUtil.getFromResourceBundle(
					   						ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)+ GPSMoPnameValueEnum.GPS_CABLE_LENGTH.getGPSMoPnameValueTypeStr());
       }
       
}
