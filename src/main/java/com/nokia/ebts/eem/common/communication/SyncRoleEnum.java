package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Enum for different states of SyncRole Type
 */
public enum SyncRoleEnum 
{
   
   /**
    * The default here is 0, unlike the -1 default of the other type enums.
    */
   DEFAULT_VAL(0),     // SyncRole_UNDEFINED
   EM_BTS_MASTER(1),   // SyncRole_EM_BTS_MASTER
   EM_BTS_SLAVE(2);    // SyncRole_EM_BTS_SLAVE
   
   private int intSyncRoleEnum = 0;
   
   private SyncRoleEnum (int SyncRoleEnumVal )
   {
      this.intSyncRoleEnum = SyncRoleEnumVal;
   }
   
   /**
    * Returns the numeric code, not the constant name, so valueOf cannot turn it back into the
    * constant.
    */
   @Override
   public String toString()
   {
      return Integer.toString(this.intSyncRoleEnum);
   }
   
   /**
    * To get the value of the Enum
    * @return
    *   Enum value as int
    */
   public int getValue() 
   {
      return this.intSyncRoleEnum;
   }
   
   /**
    * To return the enum for the input
    * @param findSyncRoleEnumStr
    *    Enum value as int 
    * @return
    *    the SyncRoleEnum value from the int value
    * @throws EMException
    */
   public static SyncRoleEnum getSyncRoleEnum(int findSyncRoleEnumStr) throws EMException
   {
      for(SyncRoleEnum enumList: values())
      {
         if (enumList.getValue() == findSyncRoleEnumStr)
            return enumList;
      }
      throw new EMException("No enum const SyncRoleEnum."+findSyncRoleEnumStr);
   }
}
