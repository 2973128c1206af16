package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;

import java.util.HashMap;

/**
 * <MO ClassName Operation=""/> which is the operation value in the MO tag.
 */

public class MoAttributeTagOperationValueType { 

  /**
   * MO attribute tag Operation  value type
   */
  public static final MoAttributeTagOperationValueType CREATE = new MoAttributeTagOperationValueType("create");
  public static final MoAttributeTagOperationValueType UPDATE = new MoAttributeTagOperationValueType("update");
  public static final MoAttributeTagOperationValueType DELETE = new MoAttributeTagOperationValueType("delete");
  /**
   * EXIST carries the string "auto", the same as AUTO. Because equals and hashCode use only that
   * string, EXIST.equals(AUTO) is true and both have the same hash.
   */
  public static final MoAttributeTagOperationValueType EXIST = new MoAttributeTagOperationValueType("auto");
  public static final MoAttributeTagOperationValueType AUTO = new MoAttributeTagOperationValueType("auto");

  private String myMoAttributeTagOperationValueTypeStr = null;
  private static HashMap myMap = new HashMap();
  private static boolean myMapInit = false;
 
  /**
   * Constructor of MoAttributeTagOperationValueType
   * @param moAttributeTagOperationValueTypeStr operation value string
   */
  private MoAttributeTagOperationValueType(String moAttributeTagOperationValueTypeStr) {
    myMoAttributeTagOperationValueTypeStr = moAttributeTagOperationValueTypeStr;    
  }
  
  /**
   * Returns tag Operation value string
   * @return tag Operation value string
   */
  public String getMoAttributeTagOperationValueTypeStr() {
    return myMoAttributeTagOperationValueTypeStr;
  }

  /**
   * Add tag Operation value type to a HashMap
   */
  private static void addMap() {
    if (!myMapInit) {
      myMapInit = true;
      myMap.put("create", CREATE);
      myMap.put("update", UPDATE);
      myMap.put("delete", DELETE);
      // The key "exist" returns EXIST, whose getMoAttributeTagOperationValueTypeStr() is "auto",
      // not "exist".
      myMap.put("exist", EXIST);
      myMap.put("auto", AUTO);      
    }
  }
  
  /**
   * Fills the HashMap on first use and 
   * returns the MoAttributeTagOperationValueType which is mapped to the tag Operation value string.
   * @param value operation value string, matched case-insensitively
   * @return instance of MoattributeTagOperationValueType, CREATE if none is mapped
   * @throws EMException
   */
  public static MoAttributeTagOperationValueType getTsc(String value) throws EMException {

	  String strLower = "";

	  // Safe to call on every lookup, since the guard inside addMap makes later calls do nothing.
	  addMap ();

	  if (value != null) {
		  // Lowercased so that "Update" or "DELETE" match the lowercase keys. A null value stays
		  // as the empty key.
		  strLower = value.toLowerCase ();
	  }

	  // Any value with no entry, including null or a misspelling, falls back to CREATE instead of
	  // failing.
	  if (null != myMap.get (strLower)) {
		  return (MoAttributeTagOperationValueType) myMap.get (strLower );
	  } else {
		  return CREATE;
	  }
  }

  @Override
  public int hashCode() {
    final int prime = 31;
    int result = 1;
    // The result is 31 * 1 plus the string's hash. Equal strings give equal hashes, which keeps
    // this consistent with equals.
    result = prime
        * result
        + ((myMoAttributeTagOperationValueTypeStr == null) ? 0
            : myMoAttributeTagOperationValueTypeStr.hashCode());
    return result;
  }

  @Override
  public boolean equals(Object obj) {
    MoAttributeTagOperationValueType mo = null;
    if (obj instanceof MoAttributeTagOperationValueType) {
      mo = (MoAttributeTagOperationValueType) obj;
    } else {
      return false;
    }
    boolean isEqual = false;
    // The result is false when the other instance's string is null.
    if (mo != null && mo.getMoAttributeTagOperationValueTypeStr() != null) {
      isEqual = mo.getMoAttributeTagOperationValueTypeStr().equals(myMoAttributeTagOperationValueTypeStr);
    }
    return isEqual;
  }

}
