package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.ArrayList;
import java.util.HashMap;

/**
 * Contains the different values strings of the name attributes in the OAMMA MO for SCF.
 */
public class OAMMAMoPnameValueEnum
{

  /**
   * name of the OAMMA
   */
  public static final OAMMAMoPnameValueEnum MA_NAME = new OAMMAMoPnameValueEnum("maName");

  /**
   * local MEP id.
   */
  public static final OAMMAMoPnameValueEnum LOCAL_MEP_ID = new OAMMAMoPnameValueEnum("localMepId");

  /**
   * portID
   */
  public static final OAMMAMoPnameValueEnum PORT_ID = new OAMMAMoPnameValueEnum("portID");

  /**
   * Enable CCM
   */
  public static final OAMMAMoPnameValueEnum ENABLE_CCM = new OAMMAMoPnameValueEnum("ccmEnabled");

  /**
   * CCM Tx period
   */
  public static final OAMMAMoPnameValueEnum CCM_TX_PERIOD = new OAMMAMoPnameValueEnum("ccmTxPeriod");

  /**
   * AIS Enabled.
   */
  public static final OAMMAMoPnameValueEnum AIS_ENABLED = new OAMMAMoPnameValueEnum("aisEnabled");
  
  /**
   * AIS Client MD Level
   */
  public static final OAMMAMoPnameValueEnum AIS_CLIENT_MD_LEVEL = new OAMMAMoPnameValueEnum("aisClientMDLevel");

  /**
   * AIS Tx period
   */
  public static final OAMMAMoPnameValueEnum AIS_TX_PERIOD = new OAMMAMoPnameValueEnum("aisTxPeriod");

  /**
   * VLAN Id.
   */
  public static final OAMMAMoPnameValueEnum VLAN_ID = new OAMMAMoPnameValueEnum("vlanId");

  /**
   * VLAN Priority.
   */
  public static final OAMMAMoPnameValueEnum VLAN_PRIORITY = new OAMMAMoPnameValueEnum("vlanPrio");
  
  /**
   * MEP Id.
   */
  public static final OAMMAMoPnameValueEnum MEP_ID = new OAMMAMoPnameValueEnum("mepId");

  /**
   * MAC Address.
   */
  public static final OAMMAMoPnameValueEnum MAC_ADDRESS = new OAMMAMoPnameValueEnum("macAddr");

  /**
   * Maps each attribute name to its OAMMAMoPnameValueEnum; built lazily.
   */
  private static HashMap<String, OAMMAMoPnameValueEnum> theMap;

  /**
   * Fills the map with the data of this enumeration.
   */
  private static void addMap()
  {
    // The map is built on the first getTsc call, after class initialization, so all constants
    // already exist. Keys are read through toString at this point, so renaming a constant later
    // through its setter leaves the old key in the map.
    theMap = new HashMap<String, OAMMAMoPnameValueEnum>();

    theMap.put(MA_NAME.toString(), MA_NAME);
    theMap.put(LOCAL_MEP_ID.toString(), LOCAL_MEP_ID);
    theMap.put(PORT_ID.toString(), PORT_ID);
    theMap.put(ENABLE_CCM.toString(), ENABLE_CCM);
    theMap.put(CCM_TX_PERIOD.toString(), CCM_TX_PERIOD);

    theMap.put(AIS_ENABLED.toString(), AIS_ENABLED);
    theMap.put(AIS_CLIENT_MD_LEVEL.toString(), AIS_CLIENT_MD_LEVEL);
    theMap.put(AIS_TX_PERIOD.toString(), AIS_TX_PERIOD);
    theMap.put(VLAN_ID.toString(), VLAN_ID);
    theMap.put(VLAN_PRIORITY.toString(), VLAN_PRIORITY);

    theMap.put(MEP_ID.toString(), MEP_ID);
    theMap.put(MAC_ADDRESS.toString(), MAC_ADDRESS);
  }

  /**
   * Returns the enum value for the attribute name.
   * 
   * @param value - the name of the attribute.
   * @return (OAMMAMoPnameValueEnum) - enum value, or null if unknown.
   */
  public static OAMMAMoPnameValueEnum getTsc(String value)
  {

    if (theMap == null)
    {
      addMap();
    }
    // An unknown name, or null, returns null rather than throwing.
    return theMap.get(value);
  }

  /**
   * Returns a ArrayList containing the list of the OAMMA parameters as per the order shown in the
   * UI table.
   * 
   * @return (ArrayList) paramList - contains the OAMMA parameters.
   */
  public static ArrayList<String> getParamList()
  {
    EMLogger.logMethodEntry();
    // A new list is built on every call, so callers may change it freely.
    ArrayList<String> oamMAParamList = new ArrayList<String>();

    oamMAParamList.add(MA_NAME.getMyOAMMAMoPnameValueTypeStr());
    oamMAParamList.add(LOCAL_MEP_ID.getMyOAMMAMoPnameValueTypeStr());
    oamMAParamList.add(PORT_ID.getMyOAMMAMoPnameValueTypeStr());
    oamMAParamList.add(ENABLE_CCM.getMyOAMMAMoPnameValueTypeStr());
    oamMAParamList.add(CCM_TX_PERIOD.getMyOAMMAMoPnameValueTypeStr());

    // The order follows the UI table, not the declaration order: AIS_CLIENT_MD_LEVEL comes before
    // AIS_ENABLED. MEP_ID and MAC_ADDRESS are left out because they belong to the remote MEP list.
    oamMAParamList.add(AIS_CLIENT_MD_LEVEL.getMyOAMMAMoPnameValueTypeStr());
    oamMAParamList.add(AIS_ENABLED.getMyOAMMAMoPnameValueTypeStr());
    oamMAParamList.add(AIS_TX_PERIOD.getMyOAMMAMoPnameValueTypeStr());
    oamMAParamList.add(VLAN_ID.getMyOAMMAMoPnameValueTypeStr());
    oamMAParamList.add(VLAN_PRIORITY.getMyOAMMAMoPnameValueTypeStr());

    EMLogger.logMethodExit();
    return oamMAParamList;
  }

  /**
   * Returns a ArrayList containing the list of the parameters of OAMMA child mo as per the order
   * shown in the UI table.
   * 
   * @return (ArrayList) paramList - contains the OAMMA parameters.
   */
  public static ArrayList<String> getListParamList(ListNamesType listNamesType)
  {
    EMLogger.logMethodEntry();
    ArrayList<String> paramList = new ArrayList<String>();
    // Only REMOTE_MEP_LIST has parameters. Any other type, or null, gives an empty list, never
    // null.
    if (listNamesType == ListNamesType.REMOTE_MEP_LIST)
    {
      paramList.add(MEP_ID.getMyOAMMAMoPnameValueTypeStr());
      paramList.add(MAC_ADDRESS.getMyOAMMAMoPnameValueTypeStr());
    }

    EMLogger.logMethodExit();
    return paramList;
  }

  /**
   * Holds the string value of the variable.
   */
  private String myOAMMAMoPnameValueTypeStr = null;

  /**
   * @return myOAMMAMoPnameValueTypeStr
   */
  public String getMyOAMMAMoPnameValueTypeStr()
  {
    return myOAMMAMoPnameValueTypeStr;
  }

  /**
   * @param myOAMMAMoPnameValueTypeStr - name of the attribute
   */
  public void setMyOAMMAMoPnameValueTypeStr(String myOAMMAMoPnameValueTypeStr)
  {
    // The constants are shared statics, so this changes the name for every user. getTsc and
    // toString then return the new text.
    this.myOAMMAMoPnameValueTypeStr = myOAMMAMoPnameValueTypeStr;
  }

  /**
   * Constructor
   * 
   * @param OAMMAMoPnameValueEnumStr
   */
  private OAMMAMoPnameValueEnum(String OAMMAMoPnameValueEnumStr)
  {
    this.myOAMMAMoPnameValueTypeStr = OAMMAMoPnameValueEnumStr;
  }

  /**
   * Get function for myOAMMAMoPnameValueType.
   * 
   * @return myOAMMAMoPnameValueTypeStr
   */
  public String toString()
  {
    return getMyOAMMAMoPnameValueTypeStr();
  }
}
