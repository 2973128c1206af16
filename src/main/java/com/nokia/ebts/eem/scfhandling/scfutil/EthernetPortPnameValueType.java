/*
 * Holds shared instances for Ethernet port attribute names and resolves name strings back to them.
 * getTsc fills a static string-to-instance map once, on its first call, and only reads it
 * afterwards. Whether portType is added depends on what BTSName reports during that first fill,
 * and later calls don't recheck it. The 16 constants and their strings match the first 16 of
 * EthernetPortMoPnameValueEnum, but the two types are separate and neither refers to the other.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.application.main.BTSName;

import java.util.HashMap;

/**
* <code>EthernetPortPnameValueType</code> class contains pname value types
* of parameter list for fuctional resource of EthernetPort type
*/
public class EthernetPortPnameValueType {

  public static final EthernetPortPnameValueType MONITORING_ENABLED =
      new EthernetPortPnameValueType("monitoringEnabled");

  public static final EthernetPortPnameValueType PORT_ID =
      new EthernetPortPnameValueType("portID");

  public static final EthernetPortPnameValueType PORT_INUSE =
      new EthernetPortPnameValueType("portInUse");

  public static final EthernetPortPnameValueType DEST_INGRESS_PORT =
      new EthernetPortPnameValueType("destinationIngressPort");

  public static final EthernetPortPnameValueType DEST_EGRESS_PORT =
      new EthernetPortPnameValueType("destinationEgressPort");

  public static final EthernetPortPnameValueType ETHERNET_MTU_SIZE =
      new EthernetPortPnameValueType("ethernetMtuSize");

  public static final EthernetPortPnameValueType PORT_ROLE =
      new EthernetPortPnameValueType("portRole");

  public static final EthernetPortPnameValueType PORT_INGRESS_POLICING =
      new EthernetPortPnameValueType("portIngressPolicingEnabled");

  public static final EthernetPortPnameValueType PORT_INGRESS_CIR =
      new EthernetPortPnameValueType("portIngressCIR");

  public static final EthernetPortPnameValueType ETHERNET_AUTONEGOTIATION =
      new EthernetPortPnameValueType("ethernetAutoNegEnabled");

  public static final EthernetPortPnameValueType PORT_EGRESS_POLICING =
      new EthernetPortPnameValueType("portEgressPolicingEnabled");

  public static final EthernetPortPnameValueType PORT_EGRESS_CIR =
      new EthernetPortPnameValueType("portEgressCIR");

  public static final EthernetPortPnameValueType PORT_LINK_SPEED =
      new EthernetPortPnameValueType("portLinkSpeed");

  public static final EthernetPortPnameValueType PORT_CLOCK_SELECTION_MODE =
      new EthernetPortPnameValueType("portClockSelectionMode");
  
  public static final EthernetPortPnameValueType PORT_MAC_ADDRESS =
      new EthernetPortPnameValueType("portMacAddress");
  /* portType parameter, mapped only for FC and GF */
  public static final EthernetPortPnameValueType PORT_TYPE =
	      new EthernetPortPnameValueType("portType");  

  
  /**
   * Set only by the private constructor. There is no public constructor, so every instance is one
   * of the 16 constants.
   */
  private String myEthernetPortPnameValueTypeStr = null;
  /**
   * Keys are the wrapped strings, so getTsc(c.toString()) returns c for every mapped constant.
   */
  private static HashMap<String, EthernetPortPnameValueType> myMap = new HashMap<String, EthernetPortPnameValueType>();
  /**
   * Set only after every put. If addMap fails partway, the next getTsc runs it again, and repeated
   * puts overwrite the same keys.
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
	// Read once, on the first getTsc. If the condition is false then, getTsc("portType") returns
	// null for good, while PORT_TYPE still exists and its toString still gives portType.
	if (BTSName.isGF() || BTSName.isFC()) {
		myMap.put("portType", PORT_TYPE);	
		}
    myMapInit = true;
  }

  /*
   * Constructor
   */
  private EthernetPortPnameValueType(String EthernetPortPnameValueTypeStr) {
    // Stored as given and never changed afterwards, so the constants can be shared freely.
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
   * @return Returns EthernetPortPnameValueType corresponding to the passed string.
   */
  public static EthernetPortPnameValueType getTsc(String str) {

    if (!myMapInit) {
      addMap();
    }
    // Returns null for unknown names, for null input, and for names that differ only in case, for
    // example "PortID".
    return (EthernetPortPnameValueType) myMap.get(str);
  }

  /**
   * @see java.lang.Object#toString()
   */
  @Override
  public String toString()
  {
    // Returns the same value as getEthernetPortPnameValueTypetr, so either can be used to build
    // parameter names.
    return this.myEthernetPortPnameValueTypeStr;
  }
  
}
