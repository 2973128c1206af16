package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Enum for different states of Subunit Type
 */
public enum SubunitTypeEnum
{
   /** Default value  */DEFAULT_VAL(-1),
   /** NORMAL_MHA     */NORMAL_MHA(0),
   /** DUAL_MHA       */DUAL_MHA(1);

   /**
    * The constructor always overwrites this 0 initial value.
    */
   private int intSubunitTypeEnum = 0;

   SubunitTypeEnum(int SubunitTypeEnumVal)
   {
      this.intSubunitTypeEnum = SubunitTypeEnumVal;
   }

   /**
    * Returns the numeric code, not the constant name, so valueOf cannot turn this result back into
    * the constant.
    */
   @Override
   public String toString()
   {
      return Integer.toString(this.intSubunitTypeEnum);
   }

   /**
    * To get the value of the Enum
    * @return Enum value as int
    */
   public int getValue()
   {
      return this.intSubunitTypeEnum;
   }

   /**
    * To return the enum for the input
    * @param findSubunitTypeEnumStr
    *           Enum value as int
    * @return the SubunitEnum value from the int value
    * @throws EMException
    */
   public static SubunitTypeEnum getSubunitTypeEnum(int findSubunitTypeEnumStr) throws EMException
   {
      for (SubunitTypeEnum enumList:values())
      {
         if (enumList.getValue() == findSubunitTypeEnumStr)
            return enumList;
      }
      throw new EMException("No enum const SubunitTypeEnum." + findSubunitTypeEnumStr);
   }
}
