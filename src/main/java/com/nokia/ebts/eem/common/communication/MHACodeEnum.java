/*
 * Pairs each MHA code label with a number. Lookup goes by label only, comparing case-insensitively
 * against toString, so "mdta" finds MDTA, and an unmatched label raises EMException.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * 
 * enum class for MHACode to identify the type.
 *
 **/

public enum MHACodeEnum
{
   MDTA("MDTA", 0),
   MDGA("MDGA", 1),
   MDGA_CS7299111_01("MDGA CS7299111.01", 2),
   MDGA_CS7299111_02("MDGA CS7299111.02", 3),
   MDDA("MDDA", 4),
   MDPA("MDPA", 5),
   /**
    * Other holds 20, not the 6 that would follow MDPA's 5; getValue returns 20.
    */
   Other("Other", 20); //Other Value

   private String strMHACodeEnum = null;
   private int intMHACodeEnum = 0;

  /**
   * Constructor for the enum class.
   *
   * @param MHACodeEnumStr
   */
   private MHACodeEnum(String MHACodeEnumStr, int MHACodeEnumVal) {
        this.strMHACodeEnum = MHACodeEnumStr;
        this.intMHACodeEnum = MHACodeEnumVal;
    }

   @Override
   public String toString() {
        return this.strMHACodeEnum;
    }
   
   public int getValue(){
      return intMHACodeEnum;
 }

   public static MHACodeEnum getMHACodeEnum(String findMHACodeEnumStr) throws EMException {
    MHACodeEnum[] values = MHACodeEnum.values();
    for (MHACodeEnum enumList : values) {
      // A null argument matches no constant, because equalsIgnoreCase returns false for null, so
      // the lookup ends in EMException with "null" in its message.
      if (enumList.toString().equalsIgnoreCase(findMHACodeEnumStr)) {
        return enumList;
      }
    }
    throw new EMException("No enum const MHACodeEnum." + findMHACodeEnumStr);
  }
}
