/*
 * Defines shared instances that each wrap one attribute-name string, and resolves those strings
 * back to the instances. getTsc fills a static string-to-instance map on its first call and only
 * reads it after that, so every lookup returns the same objects the constants hold. getParamList
 * and getListParamList build fresh name lists through toString. They split the names into two
 * plain attributes and the column pairs of three mapping lists, with TRAFFIC_CLASS as the second
 * column of all three.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

/**
* <code>ETHQOSMoPnameValueType</code> class contains pname value types
*/
public class ETHQOSMoPnameValueType implements MOPNameValueType {
  
  public static final ETHQOSMoPnameValueType QOS_AWARE_ETHERNET_SWITCHING_ENABLED =
      new ETHQOSMoPnameValueType("qosAwareEthSwitchingEnabled");

  public static final ETHQOSMoPnameValueType TRAFFIC_CLASSIFICATION_RULE =
      new ETHQOSMoPnameValueType("trafficClassificationRule");

  public static final ETHQOSMoPnameValueType VLAN_ID_TRAFFIC_CLASS_MAPPING = 
      new ETHQOSMoPnameValueType("vlanIdTrafficClassMapping");

  public static final ETHQOSMoPnameValueType PBITS_TRAFFIC_CLASS_MAPPING = 
      new ETHQOSMoPnameValueType("pBitsTrafficClassMapping");

  public static final ETHQOSMoPnameValueType DSCP_TRAFFIC_CLASS_MAPPING = 
      new ETHQOSMoPnameValueType("dscpTrafficClassMapping");

  public static final ETHQOSMoPnameValueType VLAN_ID = 
      new ETHQOSMoPnameValueType("vlanId");
    
  public static final ETHQOSMoPnameValueType PBIT_VALUE = 
      new ETHQOSMoPnameValueType("pBitValue");

  public static final ETHQOSMoPnameValueType DSCP_VALUE = 
      new ETHQOSMoPnameValueType("dscpValue");

  public static final ETHQOSMoPnameValueType TRAFFIC_CLASS =
      new ETHQOSMoPnameValueType("trafficClass");

  /**
   * Null only for instances made by the public no-arg constructor, and toString then returns null.
   */
  private String myETHQOSMoPnameValueTypeStr = null;
  /**
   * Starts empty and is filled by addMap on the first getTsc call. Its keys are the strings the
   * constants wrap, so getTsc(c.toString()) returns c for each of the nine constants.
   */
  private static HashMap<String, ETHQOSMoPnameValueType> myMap = new HashMap<String, ETHQOSMoPnameValueType>();
  private static boolean myMapInit = false;

  /**
   * Reads the constants, which class initialization has already assigned by the time getTsc, its
   * only caller here, runs.
   */
  private static void addMap() {
    myMapInit = true;

    myMap.put("qosAwareEthSwitchingEnabled", QOS_AWARE_ETHERNET_SWITCHING_ENABLED);
    myMap.put("trafficClassificationRule", TRAFFIC_CLASSIFICATION_RULE);
    myMap.put("vlanIdTrafficClassMapping", VLAN_ID_TRAFFIC_CLASS_MAPPING);
    myMap.put("pBitsTrafficClassMapping", PBITS_TRAFFIC_CLASS_MAPPING);
    myMap.put("dscpTrafficClassMapping", DSCP_TRAFFIC_CLASS_MAPPING);
    myMap.put("vlanId", VLAN_ID);
    myMap.put("pBitValue", PBIT_VALUE);
    myMap.put("dscpValue", DSCP_VALUE);
    myMap.put("trafficClass", TRAFFIC_CLASS);
  }

  private ETHQOSMoPnameValueType(String ETHQOSMoPnameValueTypeStr) {
    myETHQOSMoPnameValueTypeStr = ETHQOSMoPnameValueTypeStr;
  }

  /**
   * Leaves the name null. Such an instance still answers getParamList and getListParamList, since
   * both read only the static constants.
   */
  public ETHQOSMoPnameValueType() {

  }

  /**
   *  Get string representation of this pname value type object.
   */
  @Override
  public String toString() {
    return myETHQOSMoPnameValueTypeStr;
  }

  /**
   * This method is used to return QOS attributes of list type.
   * @param listType - Name of list which is to be queried.
   */
  @Override
  public List<String> getListParamList(ListNamesType listType)  {
    // The three checks compare by identity and are independent. A null or any other list type
    // matches none of them and yields an empty list, never null.
    ArrayList<String> ethQOSMoListParamList = new ArrayList<String>();
    
    if(listType == ListNamesType.VLAN_ID_TRAFFIC_CLASS_MAPPING_LIST) {
      ethQOSMoListParamList.add(ETHQOSMoPnameValueType.VLAN_ID.toString()); 
      ethQOSMoListParamList.add(ETHQOSMoPnameValueType.TRAFFIC_CLASS.toString());
    }
    // For PBITS_TRAFFIC_CLASS_MAPPING_LIST the result is [pBitValue, trafficClass].
    if(listType == ListNamesType.PBITS_TRAFFIC_CLASS_MAPPING_LIST) {
      ethQOSMoListParamList.add(ETHQOSMoPnameValueType.PBIT_VALUE.toString());
      ethQOSMoListParamList.add(ETHQOSMoPnameValueType.TRAFFIC_CLASS.toString());
    }
    
    if(listType == ListNamesType.DSCP_TRAFFIC_CLASS_MAPPING_LIST) {
      ethQOSMoListParamList.add(ETHQOSMoPnameValueType.DSCP_VALUE.toString());
      ethQOSMoListParamList.add(ETHQOSMoPnameValueType.TRAFFIC_CLASS.toString());
    }
    
    return ethQOSMoListParamList;
  }

  /**
   * This method is used to return QOS attributes of parameter type.
   */
  @Override
  public List<String> getParamList()  {
    // Holds only the two plain attributes. The three mapping names and the column names are not
    // included.
    ArrayList<String> ethQOSMoParamList = new ArrayList<String>();
    
    ethQOSMoParamList.add(ETHQOSMoPnameValueType.QOS_AWARE_ETHERNET_SWITCHING_ENABLED.toString());
    ethQOSMoParamList.add(ETHQOSMoPnameValueType.TRAFFIC_CLASSIFICATION_RULE.toString());
    return ethQOSMoParamList;
  }

  /**
   *  Get the Moname Value Type for the identifier.
   */
  public static ETHQOSMoPnameValueType getTsc(String str) {

    // Unknown or null names give null, and matching is case-sensitive, so "VlanId" finds nothing.
    if (!myMapInit) {
      addMap();
    }
    return (ETHQOSMoPnameValueType) myMap.get(str);
  }
}
