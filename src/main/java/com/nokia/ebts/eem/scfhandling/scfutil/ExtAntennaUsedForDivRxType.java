/*
 * Maps the SCF text values "Yes" and "No" to the two shared instances of this class, so callers
 * compare objects instead of strings. getTsc fills a static lookup map on its first call, then
 * looks the text up in it. Unknown text is logged and raises an EMException.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class ExtAntennaUsedForDivRxType {
		
		public static final ExtAntennaUsedForDivRxType YES	=	new ExtAntennaUsedForDivRxType("Yes");
		public static final ExtAntennaUsedForDivRxType NO	=	new ExtAntennaUsedForDivRxType("No");
		
		private String myExtAntennaUsedForDivRxTypeStr = null;
		 
		/**
		 * Keys are the exact SCF strings, so lookup is case-sensitive.
		 */
		private static HashMap  myMap		=	new HashMap();
		private static boolean  myMapInit	=	false;
		 
		private ExtAntennaUsedForDivRxType(String extAntennaUsedForDivRxTypeStr){
			myExtAntennaUsedForDivRxTypeStr				=	extAntennaUsedForDivRxTypeStr;
		}
		
		public String getExtAntennaUsedForDivRxTypeStr(){
			return myExtAntennaUsedForDivRxTypeStr;
		}
		 
		
		private static void addMap(){
			if(!myMapInit){
				myMapInit = true;
				myMap.put("Yes",YES);
				myMap.put("No",NO);
			}
		}
		
		 public static ExtAntennaUsedForDivRxType getTsc(final String value) throws EMException {
			    addMap();
			    // A null or differently cased value such as "yes" finds no entry and falls through
			    // to the exception.
			    if(myMap.get(value) != null) {
			      return (ExtAntennaUsedForDivRxType)myMap.get(value);
			    }else{
					EMLogger.logError("Invalid value "+value+"passed in ExtAntennaUsedForDivRxType");
					// The message is the invalid-value resource text followed by the parameter
					// name, so the user sees which SCF field was rejected.
					throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, SCFHandlingUtil.getFromResourceBundle(
												ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)+ ECxAMoPnameValueType.EXT_ANT_USED_FOR_DIV_RX.getECxAMoPnameValueTypeStr());

				}
			    
			}
}
