package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
 * Holds the six EXxA attribute names. This type has no list attributes.
 */
public class EXxAMoPnameValueType implements MOPNameValueType 
{

  public final static EXxAMoPnameValueType SERIAL_NO = new EXxAMoPnameValueType("serialNo");
  public final static EXxAMoPnameValueType PORT_IDENTIFIER = new EXxAMoPnameValueType("portIdentifier");
  public final static EXxAMoPnameValueType PRODUCT_TYPE = new EXxAMoPnameValueType("productType");
  public final static EXxAMoPnameValueType NETWORK_TYPE = new EXxAMoPnameValueType("networkType");
  public final static EXxAMoPnameValueType TXA = new EXxAMoPnameValueType("TxA");
  public final static EXxAMoPnameValueType TXB = new EXxAMoPnameValueType("TxB");
  
  private String myEXxAMoPnameValueTypeStr = null;
  private String attributeName = null;
  private static HashMap<String, EXxAMoPnameValueType> myMap = new HashMap<String, EXxAMoPnameValueType>();
  private static boolean myMapInit = false;

  /**
   * The order of the puts does not matter for lookup. Keys are case-sensitive, so "TxA" matches
   * and "txa" does not.
   */
  private static void addMap()
  {
    myMapInit = true;
    myMap.put("serialNo", SERIAL_NO);
    myMap.put("productType", PRODUCT_TYPE); 
    myMap.put("portIdentifier", PORT_IDENTIFIER);
    myMap.put("networkType", NETWORK_TYPE);
    myMap.put("TxA", TXA);
    myMap.put("TxB", TXB);
  }

  private EXxAMoPnameValueType(String prametertypeStr)
  {
    myEXxAMoPnameValueTypeStr = prametertypeStr;
    attributeName = prametertypeStr;
  }

  /**
   * Leaves the name null, so toString and getEXxAMoPnameValueTypeStr return null for such an
   * instance.
   */
  public EXxAMoPnameValueType()
  {
  }

  /**
   * This method is used to return EXxA attributes of string type
   *
   * @return attribute name.
   */
  public String getEXxAMoPnameValueTypeStr() {
    return myEXxAMoPnameValueTypeStr;
  }

  /**
   *  Get the Moname Value Type for the identifier.
   */
  public static EXxAMoPnameValueType getTsc(String str) 
  {
    // The map is filled on the first call. An unknown or null name returns null.
    if(!myMapInit) 
    {
      addMap();
    }
    return (EXxAMoPnameValueType)myMap.get(str);   
    
  }
  
  /**
   * This method is used to return string representation of EXxA attribute
   *
   * @return attribute string.
   */  
  @Override
  public String toString()
  {
    return myEXxAMoPnameValueTypeStr;
  }
  
  /**
   * This method is used to return EXxA attributes of list type.
   * @param listName - Name of list which is to be queried.
   */
  @Override
  public List<String> getListParamList(ListNamesType listName)
  {
    // Returns null, not an empty list, so callers must check for null before iterating.
    return null;
  }

  /**
   * This method is used to return EXxA attributes of parameter type.
   */
  @Override
  public List<String> getParamList()
  {
    // A new list on each call, in the order serialNo, portIdentifier, productType, networkType,
    // TxA, TxB.
    ArrayList<String> exxaParamList = new ArrayList<String>();
    exxaParamList.add(EXxAMoPnameValueType.SERIAL_NO.toString());
    exxaParamList.add(EXxAMoPnameValueType.PORT_IDENTIFIER.toString());
    exxaParamList.add(EXxAMoPnameValueType.PRODUCT_TYPE.toString());
    exxaParamList.add(EXxAMoPnameValueType.NETWORK_TYPE.toString());
    exxaParamList.add(EXxAMoPnameValueType.TXA.toString());
    exxaParamList.add(EXxAMoPnameValueType.TXB.toString());
    return exxaParamList;
  }
   
}
