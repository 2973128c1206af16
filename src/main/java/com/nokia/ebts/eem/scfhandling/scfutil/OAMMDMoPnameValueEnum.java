package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.Map;

/**
 * Stores the attributes of the OAMMD MO and their values for the MO parameters of type string.
 */

public class OAMMDMoPnameValueEnum
{

  /**
   * Maps each attribute name to its OAMMDMoPnameValueEnum; built lazily.
   */
  private static Map<String, OAMMDMoPnameValueEnum> theMap;

  /**
   * Name of the OAMMD
   */
  public static final OAMMDMoPnameValueEnum MD_NAME = new OAMMDMoPnameValueEnum("mdName");

  /**
   * MD Level. This is a string type parameter.
   */
  public static final OAMMDMoPnameValueEnum MD_LEVEL = new OAMMDMoPnameValueEnum("mdLevel");

  /**
   * Returns the OAMMD enum value for the given attribute name.
   * 
   * @param value - name of the OAMMD attribute.
   * @return (OAMMDMoPnameValueEnum) - The enum value, or null if unknown.
   */
  public static OAMMDMoPnameValueEnum getTsc(String value)
  {

    // addMap runs only from here, after class initialization, so both constants are set when the
    // map is filled.
    if (theMap == null)
    {
      addMap();
    }
    // An unknown name, or null, returns null rather than throwing.
    return theMap.get(value);
  }

  /**
   * Returns a ArrayList containing the list of the OAMMD parameters as per the order shown in the
   * UI table.
   * 
   * @return (ArrayList) paramList - contains the OAMMD parameters.
   */
  public static ArrayList<String> getParamList()
  {
    ArrayList<String> oamMDParamList = new ArrayList<String>();

    // The order matches the UI table: name first, then level.
    oamMDParamList.add(MD_NAME.getMyOAMMDMoPnameValueTypeStr());
    oamMDParamList.add(MD_LEVEL.getMyOAMMDMoPnameValueTypeStr());

    return oamMDParamList;
  }

  /**
   * OAMMD has no child mo parameter lists.
   * 
   * @return always null.
   */
  public static ArrayList<String> getListParamList(ListNamesType listNamesType)
  {
    // OAMMD has no child lists, so the result is null for every list type. Callers must check for
    // null, unlike OAMMAMoPnameValueEnum, which returns an empty list.
    ArrayList<String> oamMDParamList = null;

    return oamMDParamList;
  }

  /**
   * Stores the OAMMD MO attributes and their corresponding value.
   */
  private static void addMap()
  {
    theMap = new HashMap<String, OAMMDMoPnameValueEnum>();

    theMap.put(MD_NAME.toString(), MD_NAME);
    // Keys are read through toString when the map is built, so a later setter call does not change
    // the lookup keys.
    theMap.put(MD_LEVEL.toString(), MD_LEVEL);

  }

  /**
   * String value of the OAMMDMoPnameValueEnum
   */
  private String myOAMMDMoPnameValueTypeStr = null;

  /**
   * Get function for myOAMMDMoPnameValueTypeStr
   * 
   * @return the myOAMMDMoPnameValueTypeStr
   */
  public String getMyOAMMDMoPnameValueTypeStr()
  {
    return myOAMMDMoPnameValueTypeStr;
  }

  /**
   * @param myOAMMDMoPnameValueTypeStr
   */
  public void setMyOAMMDMoPnameValueTypeStr(String myOAMMDMoPnameValueTypeStr)
  {
    this.myOAMMDMoPnameValueTypeStr = myOAMMDMoPnameValueTypeStr;
  }

  /**
   * constructor
   * 
   * @param OAMMDMoPnameValueEnumStr
   */
  private OAMMDMoPnameValueEnum(String OAMMDMoPnameValueEnumStr)
  {
    this.myOAMMDMoPnameValueTypeStr = OAMMDMoPnameValueEnumStr;
  }

  /**
   * Returns the string value of the OAMMDMoPnameValueEnum
   * 
   * @return the myOAMMDMoPnameValueTypeStr
   */

  public String toString()
  {
    return getMyOAMMDMoPnameValueTypeStr();
  }
}
