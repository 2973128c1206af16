package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;

import java.util.HashMap;

/**
 * The <code>EthernetInterfaceIDType</code> class wraps the Transmission EthernetInterface IDs.
 */
public final class EthernetInterfaceIDType extends InterfaceIDSuper {

  /**
   * Several constants carry the same ID string, for example "1" in EIF1_1, FSM_EIF1 and EIF1. They
   * are distinct objects, so == tells them apart, while toString and getInt do not.
   */
  public static final EthernetInterfaceIDType EIF1_1 = new EthernetInterfaceIDType("1");
  public static final EthernetInterfaceIDType EIF2_2 = new EthernetInterfaceIDType("2");
  public static final EthernetInterfaceIDType EIF_3 = new EthernetInterfaceIDType("3");

  public static final EthernetInterfaceIDType FSM_EIF1 = new EthernetInterfaceIDType("1");
  /**
   * This carries "3", not "2".
   */
  public static final EthernetInterfaceIDType FSM_EIF2 = new EthernetInterfaceIDType("3");
    
  public static final EthernetInterfaceIDType FTIF_EIF1 = new EthernetInterfaceIDType("5");
  public static final EthernetInterfaceIDType FTIF_EIF2 = new EthernetInterfaceIDType("6");
  public static final EthernetInterfaceIDType FTIF_EIF3 = new EthernetInterfaceIDType("7");
  public static final EthernetInterfaceIDType FTIF_EIF4 = new EthernetInterfaceIDType("8");
  
  /**
   * These are returned only by getEthernetInterfaceID. "4" is never in the lookup map, so
   * getTsc("4") throws.
   */
  private static final EthernetInterfaceIDType EIF1 = new EthernetInterfaceIDType("1");
  private static final EthernetInterfaceIDType EIF2 = new EthernetInterfaceIDType("2");
  private static final EthernetInterfaceIDType EIF3 = new EthernetInterfaceIDType("3");
  private static final EthernetInterfaceIDType EIF4 = new EthernetInterfaceIDType("4");

  /**
   * Lookup table from interface ID string to its type
   */
  
  private static HashMap<String, EthernetInterfaceIDType> theMap = new HashMap<String, EthernetInterfaceIDType>();
  private static boolean theMapInit = false;

  /**
   * Creates a type for the given interface ID.
   */
  public EthernetInterfaceIDType(String iInterfaceID) {
    myInterfaceID = iInterfaceID;
  }

  /**
   *  Get string representation of this interface ID type object.
   */
  @Override
  public String toString() {
    return getInterfaceID();
  }

 
  /**
   * @return Integer equivalent of myInterfaceID
   */
  @Override
  public int getInt(){
    // Throws NumberFormatException for a non-numeric ID. Every constant here holds a decimal digit
    // string.
    return Integer.parseInt(myInterfaceID);
  }

  /**
   * Adds values associated with each ID, once, on first lookup.
   */
  private static void addMap() {

    // The guard makes this idempotent, which lets getTsc call it on every lookup.
    if (!theMapInit) {
      theMapInit = true;
      // Only "1" to "3" are mapped. getTsc("3") returns EIF_3, not FSM_EIF2, and "5" to "8" throw.
      theMap.put("1", EIF1_1);
      theMap.put("2", EIF2_2);
      theMap.put("3", EIF_3);
    }
  }

  /**
   * Returns a EthernetInterface IDtype corresponding to the passed interface ID string.
   *
   * @param str type of String
   * @return Returns EthernetInterfaceIDType corresponding to the passed interface ID string.
   */
  public static EthernetInterfaceIDType getTsc(String str) throws EMException {
    // A null or unmapped string is logged, and an EMException is thrown instead of returning null.
    addMap();
    if (theMap.get(str) != null)
      return (EthernetInterfaceIDType) theMap.get(str);
    else {
      EMLogger.logError("Invalid value " + str + "passed in InterfaceIDType");
      throw new EMException("Interface Value is out of range.");
    }
  }
  
  /** Method to fetch the EIF Id for the given port ID.
   *  This is the identification of Ethernet Interface in the eNB
   *  @param iPortId port Id
   *  @param iPortType port type
   *  @return EthernetInterfaceIDType EIF ID
   */
  public static EthernetInterfaceIDType getEthernetInterfaceID(final PortIDType iPortId,
                                                               final PortType iPortType)
  {
    // The outdoor EIF1 and EIF2 ports ignore port type. The virtual ports choose by RJ45 versus
    // anything else, including null. For example, Port_Outdoor_Virtual_EIF5 gives "7" for RJ45 and
    // "5" otherwise, and Port_Virtual_EIF1 gives "1" or "4".
    EMLogger.logMethodEntry();
    EthernetInterfaceIDType interfaceReturn=null;
    
   if (iPortId == PortIDType.Port_Outdoor_EIF1)
      {
        interfaceReturn=  FSM_EIF1;
      }
    else if (iPortId == PortIDType.Port_Outdoor_EIF2)
      {
        interfaceReturn=FSM_EIF2;
      } 
    else if (iPortId == PortIDType.Port_Outdoor_Virtual_EIF5)
      {
        if (iPortType == PortType.PORT_TYPE_RJ45)
          {
            interfaceReturn=FTIF_EIF3;
          }
        else
          {
            interfaceReturn=FTIF_EIF1;
          }
      }
    else if (iPortId == PortIDType.Port_Outdoor_Virtual_EIF6)
      {
        if (iPortType == PortType.PORT_TYPE_RJ45)
          {
            interfaceReturn=FTIF_EIF4;
          }
        else
          {
            interfaceReturn = FTIF_EIF2;
          }
      }  
    else if (iPortId == PortIDType.Port_Virtual_EIF1)
      {
        if (iPortType == PortType.PORT_TYPE_RJ45)
          {
            interfaceReturn=EIF1;
          }
        else
          {
            interfaceReturn=EIF4;
          }
      }
    else if (iPortId == PortIDType.Port_Virtual_EIF2)
      {
        if (iPortType == PortType.PORT_TYPE_RJ45)
          {
            interfaceReturn=EIF2;
          }
        else
          {
            interfaceReturn=EIF3;
          }
      }
    else
      {
        // Any other port ID returns null after this log. iPortId must be non-null, since it is
        // dereferenced here.
        EMLogger.logError("Exception: Invalid value port received"+iPortId.getNameString());
      }
    EMLogger.logMethodExit();
    return interfaceReturn;
  }
  
  
}
