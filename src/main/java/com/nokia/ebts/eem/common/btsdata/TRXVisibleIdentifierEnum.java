package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

public enum TRXVisibleIdentifierEnum{

  DEFAULT(""),
  MAIN(EMResourceBundle.getMessage(ResourceBundleType.MAIN_TRX_VISIBLE_IDENTIFIER)),
  AUXILIARY(EMResourceBundle.getMessage(ResourceBundleType.AUXILIARY_TRX_VISIBLE_IDENTIFIER)),
  ;

  private String strTRXVisibleIdentifierEnum = null;

  TRXVisibleIdentifierEnum(String TRXVisibleIdentifierEnumStr){
    strTRXVisibleIdentifierEnum = TRXVisibleIdentifierEnumStr;
  }

  /**
   * Returns the bundle text rather than the constant name, so valueOf and
   * getTRXVisibleIdentifierEnum accept different input.
   */
  @Override
  public String toString(){
    return strTRXVisibleIdentifierEnum;
  }
/**
  * This may be used to get the enum value from the passed enum list str.
  *
  * @param findTRXVisibleIdentifierEnumStr String value to be searched
  * @return returns the equivalent enum value for passed str value
  * @throws EMException throws if no value is found
*/
  static public TRXVisibleIdentifierEnum getTRXVisibleIdentifierEnum(String findTRXVisibleIdentifierEnumStr) throws EMException{
    // Matches without regard to case, in declaration order, and the first hit wins. A null
    // argument matches nothing and ends in EMException.
    TRXVisibleIdentifierEnum[] values = TRXVisibleIdentifierEnum.values();
    for(TRXVisibleIdentifierEnum enumList :values ){
      if (enumList.toString().equalsIgnoreCase((findTRXVisibleIdentifierEnumStr))){
        return enumList;
      }
    }
    throw new EMException("No enum const TRXVisibleIdentifierEnum."+findTRXVisibleIdentifierEnumStr);
  }
}
