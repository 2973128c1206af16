/*
 * Lists the interface groups known to the equipment view; each carries the label returned by
 * toString, used in view-object ids and parents.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview;

import com.nokia.ebts.eem.common.exception.EMException;

public enum IFTypeEnum {
   ETHERNET("ETHERNET"),
   PWE("PWE"),
   E1T1("E1T1"),
   ETHERNET_FSM("ETHERNET_FSM"),
   ETHERNET_FTIF("ETHERNET_FTIF"),
   ETHERNET_TRIF("ETHERNET_TRIF");

   private String myIFType;
   private IFTypeEnum(String type){ myIFType = type; }

   @Override
   public String toString(){
       return myIFType;
   }

   /**
    * Reverse lookup by exact, case-sensitive match on that label; an unknown or null string throws
    * EMException.
    */
   public static IFTypeEnum getIFTypeEnum(String ifStr) throws EMException {
      for (IFTypeEnum enumVal : IFTypeEnum.values()) {
         if (enumVal.toString().equals(ifStr)) {
            return enumVal;
         }
      }
      throw new EMException("Corresponding Enum not found for " + ifStr);
   }
}
