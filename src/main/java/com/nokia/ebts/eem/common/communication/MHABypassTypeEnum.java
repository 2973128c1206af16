/*
 * Maps MHA bypass settings to integer codes and back: each constant stores its code, which
 * toString and getValue both return, and getMHABypassTypeEnum scans all constants for a matching
 * code, throwing EMException when none matches.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * 
 * enum class for MHABypassType to identify the type.
 *
 **/

public enum MHABypassTypeEnum
{
   /**
    * DEFAULT_VAL holds -1, so looking up -1 returns this constant instead of throwing.
    */
   DEFAULT_VAL(-1),
   NO(0), //No Bypass
   YES(1); //Yes Bypass

   private int intMHABypassTypeEnum = 0;

  /**
   * Constructor for the enum class.
   *
   * @param MHABypassTypeEnumVal
   */
   private MHABypassTypeEnum(int MHABypassTypeEnumVal) {
       this.intMHABypassTypeEnum = MHABypassTypeEnumVal;
    }

   @Override
   public String toString() {
	   return Integer.toString(intMHABypassTypeEnum);
    }
   
   public int getValue(){
	      return intMHABypassTypeEnum;
	 }
   
   public static MHABypassTypeEnum getMHABypassTypeEnum(int findMHABypassTypeEnumStr) throws EMException {
	    MHABypassTypeEnum[] values = MHABypassTypeEnum.values();
	    for (MHABypassTypeEnum enumList : values) {
	      if (enumList.getValue() == findMHABypassTypeEnumStr) {
	        return enumList;
	      }
	    }
	    throw new EMException("No enum const MHABypassTypeEnum." + findMHABypassTypeEnumStr);
	  }
}
