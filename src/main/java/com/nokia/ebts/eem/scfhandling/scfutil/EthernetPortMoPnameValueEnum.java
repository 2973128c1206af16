/*
 * Holds shared instances for Ethernet port attribute names and turns them into name lists and
 * lookups. getTsc fills a static string-to-instance map once, on its first call. The four entries
 * from portType on are added only if BTSName.isFC() or BTSName.isGF() returns true at that moment,
 * and the map is kept as built. getParamList gives two plain attributes, while getListParamList
 * gives the columns of a port list and checks the same condition again on every call. toString and
 * getEthernetPortPnameValueTypetr return the same wrapped string.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.application.main.BTSName;

import java.util.ArrayList;
import java.util.HashMap;

/**
* <code>EthernetPortMoPnameValueEnum</code> class contains pname value types
* of parameter list for fuctional resource of EthernetPort type
*/
public class EthernetPortMoPnameValueEnum {

  public static final EthernetPortMoPnameValueEnum MONITORING_ENABLED =
      new EthernetPortMoPnameValueEnum("monitoringEnabled");

  public static final EthernetPortMoPnameValueEnum PORT_ID =
      new EthernetPortMoPnameValueEnum("portID");

  public static final EthernetPortMoPnameValueEnum PORT_INUSE =
      new EthernetPortMoPnameValueEnum("portInUse");

  public static final EthernetPortMoPnameValueEnum DEST_INGRESS_PORT =
      new EthernetPortMoPnameValueEnum("destinationIngressPort");

  public static final EthernetPortMoPnameValueEnum DEST_EGRESS_PORT =
      new EthernetPortMoPnameValueEnum("destinationEgressPort");

  public static final EthernetPortMoPnameValueEnum ETHERNET_MTU_SIZE =
      new EthernetPortMoPnameValueEnum("ethernetMtuSize");

  public static final EthernetPortMoPnameValueEnum PORT_ROLE =
      new EthernetPortMoPnameValueEnum("portRole");

  public static final EthernetPortMoPnameValueEnum PORT_INGRESS_POLICING =
      new EthernetPortMoPnameValueEnum("portIngressPolicingEnabled");

  public static final EthernetPortMoPnameValueEnum PORT_INGRESS_CIR =
      new EthernetPortMoPnameValueEnum("portIngressCIR");

  public static final EthernetPortMoPnameValueEnum ETHERNET_AUTONEGOTIATION =
      new EthernetPortMoPnameValueEnum("ethernetAutoNegEnabled");

  public static final EthernetPortMoPnameValueEnum PORT_EGRESS_POLICING =
      new EthernetPortMoPnameValueEnum("portEgressPolicingEnabled");

  public static final EthernetPortMoPnameValueEnum PORT_EGRESS_CIR =
      new EthernetPortMoPnameValueEnum("portEgressCIR");

  public static final EthernetPortMoPnameValueEnum PORT_LINK_SPEED =
      new EthernetPortMoPnameValueEnum("portLinkSpeed");

  public static final EthernetPortMoPnameValueEnum PORT_CLOCK_SELECTION_MODE =
      new EthernetPortMoPnameValueEnum("portClockSelectionMode");
  
  public static final EthernetPortMoPnameValueEnum PORT_MAC_ADDRESS =
      new EthernetPortMoPnameValueEnum("portMacAddress");
  
  public static final EthernetPortMoPnameValueEnum PORT_TYPE =
      new EthernetPortMoPnameValueEnum("portType");
  
  public static final EthernetPortMoPnameValueEnum EGRESS_SHAPER_RATE =
      new EthernetPortMoPnameValueEnum("egressShaperRate");
  
  public static final EthernetPortMoPnameValueEnum INGRESS_RATE_LIMIT =
      new EthernetPortMoPnameValueEnum("ingressRateLimit");
  
  public static final EthernetPortMoPnameValueEnum PORT_INTERFACE_SETTINGS =
      new EthernetPortMoPnameValueEnum("portInterfaceSettings");
  
  /**
   * Set only by the private constructor. There is no public constructor, so every instance is one
   * of the 19 constants.
   */
  private String myEthernetPortPnameValueTypeStr = null;
  /**
   * Its keys are the wrapped strings, so getTsc(c.toString()) returns c for every mapped constant.
   */
  private static HashMap<String, EthernetPortMoPnameValueEnum> myMap = new HashMap<String, EthernetPortMoPnameValueEnum>();
  /**
   * Set only after every put. If addMap fails partway, the next getTsc runs it again, and repeated
   * puts simply overwrite the same keys.
   */
  private static boolean myMapInit = false;

  /**
   * Add entries to the map
   */
  private static void addMap()
  {
    myMap.put("monitoringEnabled", MONITORING_ENABLED);
    myMap.put("portID", PORT_ID);    
    myMap.put("portInUse", PORT_INUSE);
    myMap.put("destinationIngressPort", DEST_INGRESS_PORT);
    myMap.put("destinationEgressPort", DEST_EGRESS_PORT);
    myMap.put("ethernetMtuSize", ETHERNET_MTU_SIZE);
    myMap.put("portRole", PORT_ROLE);
    myMap.put("portIngressPolicingEnabled", PORT_INGRESS_POLICING);
    myMap.put("portIngressCIR", PORT_INGRESS_CIR);
    myMap.put("ethernetAutoNegEnabled", ETHERNET_AUTONEGOTIATION);
    myMap.put("portEgressPolicingEnabled", PORT_EGRESS_POLICING);
    myMap.put("portEgressCIR", PORT_EGRESS_CIR);
    myMap.put("portLinkSpeed", PORT_LINK_SPEED);
    myMap.put("portClockSelectionMode", PORT_CLOCK_SELECTION_MODE);
    myMap.put("portMacAddress", PORT_MAC_ADDRESS);
    // Evaluated once, on the first getTsc, and the map is not rebuilt afterwards. If the condition
    // is false then, getTsc returns null for these four names even though their constants exist.
    if(BTSName.isFC() || BTSName.isGF()){
    	myMap.put("portType",PORT_TYPE);
    	myMap.put("egressShaperRate",EGRESS_SHAPER_RATE);
    	myMap.put("ingressRateLimit",INGRESS_RATE_LIMIT);
    	myMap.put("portInterfaceSettings",PORT_INTERFACE_SETTINGS);
    }
    myMapInit = true;
  }

  /**
   * Get EthernetPort parameter list type attributes.
   * @return ArrayList of parameter attributes
   */
  public static ArrayList<String> getParamList() {
    // Returns a fresh list each call: [monitoringEnabled, ethernetMtuSize]. Neither of these names
    // appears in getListParamList.
    ArrayList<String> etherNetPortParamList = new ArrayList<String>();

    etherNetPortParamList.add(EthernetPortMoPnameValueEnum.MONITORING_ENABLED.getEthernetPortPnameValueTypetr());

    etherNetPortParamList.add(EthernetPortMoPnameValueEnum.ETHERNET_MTU_SIZE.getEthernetPortPnameValueTypetr());
    return etherNetPortParamList;
  }

  /*
   * Constructor
   */
  private EthernetPortMoPnameValueEnum(String EthernetPortPnameValueTypeStr) {
    myEthernetPortPnameValueTypeStr = EthernetPortPnameValueTypeStr;
  }

  /**
   * Returns the string which needs to be added as scf parameter
   *
   * @return String representing Ethernet Port pname value
   */
  public String getEthernetPortPnameValueTypetr() {
    return myEthernetPortPnameValueTypeStr;
  }

  /**
   * Returns a EthernetPort Pname Value Type
   * @return Returns EthernetPortMoPnameValueEnum corresponding to the passed string.
   */
  public static EthernetPortMoPnameValueEnum getTsc(String str) {

    if (!myMapInit) {
      addMap();
    }
    // Returns null for names not in the map, for null, and for names that differ only in case.
    return (EthernetPortMoPnameValueEnum) myMap.get(str);
  }

  /**
   * Retrieve list list parameters
   *
   * @param listType - type of list
   * @return array list
   */
  public static ArrayList<String> getListParamList(ListNamesType listType) {
    // listType is never read, so every argument, including null, gives the same list. Without the
    // condition the list has 13 names. With it there are 16: portType after ethernetAutoNegEnabled
    // and the two rate names at the end. portInterfaceSettings is in neither list, although getTsc
    // can resolve it.
    ArrayList<String> paramList = new ArrayList<String>();
    paramList.add(PORT_ID.getEthernetPortPnameValueTypetr());
    paramList.add(PORT_INUSE.getEthernetPortPnameValueTypetr());
    paramList.add(DEST_INGRESS_PORT.getEthernetPortPnameValueTypetr());
    paramList.add(DEST_EGRESS_PORT.getEthernetPortPnameValueTypetr());
    paramList.add(PORT_ROLE.getEthernetPortPnameValueTypetr());
    paramList.add(PORT_INGRESS_POLICING.getEthernetPortPnameValueTypetr());
    paramList.add(PORT_INGRESS_CIR.getEthernetPortPnameValueTypetr());
    paramList.add(ETHERNET_AUTONEGOTIATION.getEthernetPortPnameValueTypetr());
    // Checked on each call rather than cached, so the list follows the current BTSName answer even
    // if the getTsc map was built under another one.
    if(BTSName.isFC() || BTSName.isGF()){
    	paramList.add(PORT_TYPE.getEthernetPortPnameValueTypetr());
    	}
    paramList.add(PORT_EGRESS_POLICING.getEthernetPortPnameValueTypetr());
    paramList.add(PORT_EGRESS_CIR.getEthernetPortPnameValueTypetr());
    paramList.add(PORT_LINK_SPEED.getEthernetPortPnameValueTypetr());
    paramList.add(PORT_CLOCK_SELECTION_MODE.getEthernetPortPnameValueTypetr());
    paramList.add(PORT_MAC_ADDRESS.getEthernetPortPnameValueTypetr());
    
    // The same condition is checked again. The two rate names go last, so the 13 common names keep
    // their order.
    if(BTSName.isFC() || BTSName.isGF()){
    	paramList.add(EGRESS_SHAPER_RATE.getEthernetPortPnameValueTypetr());
        paramList.add(INGRESS_RATE_LIMIT.getEthernetPortPnameValueTypetr());
    }
    
    return paramList;
  }

  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    // Returns the wrapped name, so constants can be concatenated or logged directly.
    return getEthernetPortPnameValueTypetr();
  }
}
