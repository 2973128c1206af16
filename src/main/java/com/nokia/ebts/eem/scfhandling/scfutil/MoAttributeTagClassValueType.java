/*
 * Defines a fixed set of MO class-name values, each an instance holding the text that appears as
 * the class name attribute of an MO tag. getTsc turns such text back into an instance through a
 * static HashMap that addMap fills on the first call, keyed by text; after that, each call is a
 * plain map lookup. Because the map is keyed by text, constants that share the same text collide,
 * and whichever one was put last is what getTsc returns. Strings that addMap does not put resolve
 * to null.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;

/**
 * <MO ClassName=""/> className which is the attribute value in the MO tag.
 */
public class MoAttributeTagClassValueType { 
  
  /**
   * Holds the same text as the LUAC constant, so comparing getMoAttributeTagClassValueTypeStr()
   * with it matches LUAC, and getTsc(LUAC_STR) returns LUAC.
   */
  public static final String LUAC_STR = "LUAC";
  
  /**
   * Same text as the ETHIF constant; getTsc(ETHIF_STR) returns the ETHIF instance.
   */
  public static final String ETHIF_STR = "ETHIF";
  
  /**
   * Same text as the AUTOCON constant; getTsc(AUTOCON_STR) returns the AUTOCON instance.
   */
  public static final String AUTOCON_STR = "AUTOCON";
  
  /** Eth lk strings as a part of the SCM and SCF*/
  public static final String ETHLK_STR = "ETHLK";
  
  
  /**
   * MO attribute tag class value type
   */
  public static final MoAttributeTagClassValueType CROSS_CONNECTION_8K = new MoAttributeTagClassValueType("CROSSCONNECTIONS"); 
  /**
   * Each constant is a separate instance and equals is not overridden, so instances compare by
   * reference; two constants with equal text, such as SYNC and SYNC_ME, are still unequal.
   */
  public static final MoAttributeTagClassValueType ABIS_TERMINATION = new MoAttributeTagClassValueType("ABIS_TERMINATION");  
  public static final MoAttributeTagClassValueType ABIS_MAPPING = new MoAttributeTagClassValueType("ABIS_MAPPING");
  public static final MoAttributeTagClassValueType ANTENNA_SETTINGS = new MoAttributeTagClassValueType("ANTENNA_SETTINGS"); 
  public static final MoAttributeTagClassValueType BATTERY_BACK_UP = new MoAttributeTagClassValueType("BATTERY_BACKUP");
  public static final MoAttributeTagClassValueType BTS_NE = new MoAttributeTagClassValueType("BTS_NE");
  public static final MoAttributeTagClassValueType ECXA = new MoAttributeTagClassValueType("ECXA");
  public static final MoAttributeTagClassValueType ERXA = new MoAttributeTagClassValueType("ERXA");
  /**
   * Differs from ERXA only in case; map lookup is case-sensitive, so getTsc("ERxA") and
   * getTsc("ERXA") return different instances, and getTsc("erxa") returns null.
   */
  public static final MoAttributeTagClassValueType ERxA = new MoAttributeTagClassValueType("ERxA");
  /**
   * The field name and its text differ: getTsc finds this instance under "ESEAFE", while
   * getTsc("ESEA") returns null.
   */
  public static final MoAttributeTagClassValueType ESEA = new MoAttributeTagClassValueType("ESEAFE");  
  public static final MoAttributeTagClassValueType ESMA = new MoAttributeTagClassValueType("ESMA");  
  public static final MoAttributeTagClassValueType EXXA = new MoAttributeTagClassValueType("EXXA");
  public static final MoAttributeTagClassValueType PASSIVE_UNIT = new MoAttributeTagClassValueType("PASSIVE_UNIT");
  public static final MoAttributeTagClassValueType SYNC = new MoAttributeTagClassValueType("SYNC");
  public static final MoAttributeTagClassValueType TRE_NE = new MoAttributeTagClassValueType("TRE_NE");
  public static final MoAttributeTagClassValueType UNIT = new MoAttributeTagClassValueType("UNIT");
  public static final MoAttributeTagClassValueType Q1_MANAGEMENT = new MoAttributeTagClassValueType("Q1_MANAGEMENT");  
  public static final MoAttributeTagClassValueType ABIS_TERMINATION_NEW = new MoAttributeTagClassValueType("ABIS_TERMINATION_NEW");
  public static final MoAttributeTagClassValueType SCF_VER = new MoAttributeTagClassValueType("SCF_VER");
  /**
   * Looked up by its upper-case text "ETHERNET_PORT", not by the field name.
   */
  public static final MoAttributeTagClassValueType EthernetPort = new MoAttributeTagClassValueType("ETHERNET_PORT");
  public static final MoAttributeTagClassValueType PseudoWireConfig = new MoAttributeTagClassValueType("PSEUDO_WIRE_CONFIG");
  /**
   * LOCAL_CONNECTION and REMOTE_CONNECTION are not put into the map, so getTsc returns null for
   * their text and they are reachable only through these fields.
   */
  public static final MoAttributeTagClassValueType LOCAL_CONNECTION = new MoAttributeTagClassValueType("LOCAL_CONNECTION");
  public static final MoAttributeTagClassValueType REMOTE_CONNECTION = new MoAttributeTagClassValueType("REMOTE_CONNECTION");  
  /*Class names used for management elements*/
  public static final MoAttributeTagClassValueType CROSS_CONNECTION_8K_ME = new MoAttributeTagClassValueType("XCCONF");
  public static final MoAttributeTagClassValueType ABIS_TERMINATION_ME = new MoAttributeTagClassValueType("ABTER");
  public static final MoAttributeTagClassValueType ABIS_MAPPING_ME = new MoAttributeTagClassValueType("ABMAP");
  public static final MoAttributeTagClassValueType BATTERY_BACK_UP_ME = new MoAttributeTagClassValueType("BATBKP");
  public static final MoAttributeTagClassValueType BTS_NE_ME  = new MoAttributeTagClassValueType("BTSNE");
  public static final MoAttributeTagClassValueType GPS = new MoAttributeTagClassValueType("GPS");
  public static final MoAttributeTagClassValueType PASSIVE_UNIT_ME = new MoAttributeTagClassValueType("PUNIT");
  /**
   * Shares the text "SYNC" with SYNC; addMap puts SYNC_ME under that key last, so getTsc("SYNC")
   * yields this instance.
   */
  public static final MoAttributeTagClassValueType SYNC_ME  = new MoAttributeTagClassValueType("SYNC");
  public static final MoAttributeTagClassValueType TRE_NE_ME  = new MoAttributeTagClassValueType("TRENE");
  /**
   * Shares the text "UNIT" with UNIT; getTsc("UNIT") yields this instance because addMap puts it
   * later.
   */
  public static final MoAttributeTagClassValueType UNIT_ME  = new MoAttributeTagClassValueType("UNIT");
  public static final MoAttributeTagClassValueType Q1_MANAGEMENT_ME = new MoAttributeTagClassValueType("Q1MGMT");
  public static final MoAttributeTagClassValueType SCF_VER_ME = new MoAttributeTagClassValueType("SCFVER");
  public static final MoAttributeTagClassValueType ETHNERNET_PORT_ME = new MoAttributeTagClassValueType("ETHPRT");
  public static final MoAttributeTagClassValueType PSEUDOWIRE_CONFIG_ME = new MoAttributeTagClassValueType("PWCONF");
  public static final MoAttributeTagClassValueType ANTL = new MoAttributeTagClassValueType("ANTL");
  public static final MoAttributeTagClassValueType RMOD = new MoAttributeTagClassValueType("RMOD");
  public static final MoAttributeTagClassValueType WLCEL = new MoAttributeTagClassValueType("WLCEL");
  public static final MoAttributeTagClassValueType LCELW = new MoAttributeTagClassValueType("LCELW");
  public static final MoAttributeTagClassValueType LSECT = new MoAttributeTagClassValueType("LCELC");
  public static final MoAttributeTagClassValueType LNCEL = new MoAttributeTagClassValueType("LNCEL");
  public static final MoAttributeTagClassValueType LCELL = new MoAttributeTagClassValueType("LCELL");
  public static final MoAttributeTagClassValueType LCELC = new MoAttributeTagClassValueType("LCELC");
  public static final MoAttributeTagClassValueType MHA = new MoAttributeTagClassValueType("MHA");
  public static final MoAttributeTagClassValueType RET = new MoAttributeTagClassValueType("RET");
  public static final MoAttributeTagClassValueType SMOD = new MoAttributeTagClassValueType("SMOD");  
  public static final MoAttributeTagClassValueType PA_TRANSPORT = new MoAttributeTagClassValueType("PABTRS");
  public static final MoAttributeTagClassValueType SSE_PLANE = new MoAttributeTagClassValueType("SSE"); 
  public static final MoAttributeTagClassValueType SCTP = new MoAttributeTagClassValueType("SCTP");
  public static final MoAttributeTagClassValueType IPSEC = new MoAttributeTagClassValueType("IPSEC");
  public static final MoAttributeTagClassValueType BBMOD = new MoAttributeTagClassValueType("BBMOD");
  public static final MoAttributeTagClassValueType CHLDSA = new MoAttributeTagClassValueType("CHLDSA");
  public static final MoAttributeTagClassValueType SBACK = new MoAttributeTagClassValueType("SBACK");
  /**
   * Its text is the long form "SITE_SUPPORT_EQUIPMENT", which addMap does not use as a key, so
   * getTsc returns null for that text.
   */
  public static final MoAttributeTagClassValueType SSEMO = new MoAttributeTagClassValueType("SITE_SUPPORT_EQUIPMENT"); 
  public static final MoAttributeTagClassValueType ANTSET_CLASS_NAME = new MoAttributeTagClassValueType("ANTSET");
  public static final MoAttributeTagClassValueType ETHOAM = new MoAttributeTagClassValueType("ETHOAM");
  public static final MoAttributeTagClassValueType ABDELM = new MoAttributeTagClassValueType("ABDELM");
  public static final MoAttributeTagClassValueType ETHQOS = new MoAttributeTagClassValueType("ETHQOS");
  public static final MoAttributeTagClassValueType IP_ROUTES = new MoAttributeTagClassValueType("IPRTAB");
  public static final MoAttributeTagClassValueType RING_PROTECTION = new MoAttributeTagClassValueType("ETHPRO");
  public static final MoAttributeTagClassValueType ETHSLC = new MoAttributeTagClassValueType("ETHSLC");
  public static final MoAttributeTagClassValueType ETHLK = new MoAttributeTagClassValueType("ETHLK");
  public static final MoAttributeTagClassValueType OAMMD = new MoAttributeTagClassValueType("OAMMD");
  public static final MoAttributeTagClassValueType OAMMA = new MoAttributeTagClassValueType("OAMMA");
  public static final MoAttributeTagClassValueType OAMPRF = new MoAttributeTagClassValueType("OAMPRF");
  public static final MoAttributeTagClassValueType PABBAC = new MoAttributeTagClassValueType("PABBAC");
  public static final MoAttributeTagClassValueType IDNS = new MoAttributeTagClassValueType("IDNS");
  public static final MoAttributeTagClassValueType CERTH = new MoAttributeTagClassValueType("CERTH");
  public static final MoAttributeTagClassValueType AUTOCON = new MoAttributeTagClassValueType("AUTOCON");
  public static final MoAttributeTagClassValueType CERT = new MoAttributeTagClassValueType("CERT");
  public static final MoAttributeTagClassValueType ETHIF = new MoAttributeTagClassValueType("ETHIF");
  /**
   * Same text as ETHLK; addMap puts this one under "ETHLK" after ETHLK, so getTsc("ETHLK") returns
   * ETHLKNCF.
   */
  public static final MoAttributeTagClassValueType ETHLKNCF = new MoAttributeTagClassValueType("ETHLK");
  public static final MoAttributeTagClassValueType IPNO = new MoAttributeTagClassValueType("IPNO");
  public static final MoAttributeTagClassValueType IPRT = new MoAttributeTagClassValueType("IPRT");
  public static final MoAttributeTagClassValueType LUAC = new MoAttributeTagClassValueType("LUAC");
  //String mo attribute tag class value type string
  private String myMoAttributeTagClassValueTypeStr = null;
  
  //HashMap to store the tag class value type
  private static HashMap<String,MoAttributeTagClassValueType> myMap = new HashMap<String,MoAttributeTagClassValueType>();
  
  //boolean to check whether map is initialized or not
  private static boolean myMapInit = false;
  
  /**
   * Constructor of MoAttributeTagClassValueType
   * @param moAttributeTagClassValueStr class value string
   */
  private MoAttributeTagClassValueType(String moAttributeTagClassValueStr) {
    // The constructor is private, so the set of instances is exactly the constants declared above.
    myMoAttributeTagClassValueTypeStr = moAttributeTagClassValueStr;
  }

  /**
   * Returns tag class value string
   * @return tag class value string
   */
  public String getMoAttributeTagClassValueTypeStr() {
    // Returns the raw text given at construction; toString returns the same value.
    return myMoAttributeTagClassValueTypeStr;
  }
  
  /**
   * Add tag class value type to a HashMap
   */
  private static void addMap() {
    // Sets the flag before filling, then puts one entry per key; for a key put twice, the later
    // put replaces the earlier value, so the order of these lines decides what getTsc returns.
    myMapInit = true;
    myMap.put("ABIS_TERMINATION", ABIS_TERMINATION);
    myMap.put("ABIS_TERMINATION_NEW", ABIS_TERMINATION_NEW);
    myMap.put("ABIS_MAPPING", ABIS_MAPPING);
    myMap.put("CROSSCONNECTIONS", CROSS_CONNECTION_8K);
    myMap.put("ANTENNA_SETTINGS", ANTENNA_SETTINGS);
    myMap.put("BATTERY_BACKUP", BATTERY_BACK_UP);
    myMap.put("BTS_NE", BTS_NE);
    myMap.put("GPS", GPS);
    myMap.put("ECXA", ECXA);
    myMap.put("ERXA", ERXA);
    myMap.put("ESEAFE", ESEA);
    myMap.put("ESMA", ESMA);
    myMap.put("EXXA", EXXA);
    myMap.put("PASSIVE_UNIT", PASSIVE_UNIT);
    // Replaced later by SYNC_ME under the same key.
    myMap.put("SYNC", SYNC);
    myMap.put("TRE_NE", TRE_NE);
    // Replaced later by UNIT_ME under the same key.
    myMap.put("UNIT", UNIT);
    myMap.put("Q1_MANAGEMENT", Q1_MANAGEMENT);
    myMap.put("SCF_VER", SCF_VER);
    myMap.put("ETHERNET_PORT", EthernetPort);
    myMap.put("PSEUDO_WIRE_CONFIG", PseudoWireConfig);
    myMap.put("SCFVER", SCF_VER_ME);
    myMap.put("ETHPRT", ETHNERNET_PORT_ME);
    myMap.put("PWCONF", PSEUDOWIRE_CONFIG_ME);
    myMap.put("ANTL", ANTL);
    myMap.put("RMOD", RMOD);
    myMap.put("WLCEL", WLCEL);
    myMap.put("LSECT", LSECT);
    myMap.put("LCELC", LCELC);
    myMap.put("MHA", MHA);
    myMap.put("RET", RET);
    myMap.put("LNCEL", LNCEL);
    myMap.put("LCELL", LCELL);
    myMap.put("SMOD", SMOD);    
    myMap.put("BBMOD", BBMOD);    
    myMap.put("XCCONF", CROSS_CONNECTION_8K_ME);
    myMap.put("ABTER", ABIS_TERMINATION_ME);
    myMap.put("ABMAP", ABIS_MAPPING_ME);
    myMap.put("BATBKP", BATTERY_BACK_UP_ME);
    myMap.put("BTSNE", BTS_NE_ME);
    myMap.put("PUNIT", PASSIVE_UNIT_ME);
    // Overwrites the SYNC entry put above.
    myMap.put("SYNC", SYNC_ME);
    myMap.put("TRENE", TRE_NE_ME);
    // Overwrites the UNIT entry put above.
    myMap.put("UNIT", UNIT_ME);
    myMap.put("Q1MGMT", Q1_MANAGEMENT_ME);
    myMap.put("PABTRS", PA_TRANSPORT);
    myMap.put("SCTP", SCTP);
    myMap.put("IPSEC", IPSEC);    
    myMap.put("SBACK", SBACK);
    myMap.put("SSE", SSE_PLANE);
    myMap.put("IDNS", IDNS);    
    myMap.put("ANTSET", ANTSET_CLASS_NAME);
    myMap.put("ETHOAM", ETHOAM);
    myMap.put("ABDELM", ABDELM);   
    myMap.put("IPRTAB", IP_ROUTES);    
    myMap.put("ERxA", ERxA);
    myMap.put("ETHQOS", ETHQOS);   
    myMap.put("ETHPRO", RING_PROTECTION);
    myMap.put("ETHSLC",ETHSLC);
    // Overwritten later by ETHLKNCF under the same key.
    myMap.put("ETHLK",ETHLK);
    myMap.put("OAMMD",OAMMD);
    myMap.put("OAMMA",OAMMA);    
    myMap.put("OAMPRF",OAMPRF); 
    myMap.put("CERTH",CERTH);
    // The key is taken from the instance's own text, "CHLDSA", so key and constant cannot drift
    // apart.
    myMap.put(CHLDSA.getMoAttributeTagClassValueTypeStr(), CHLDSA);
    myMap.put("PABBAC",PABBAC);
    myMap.put("AUTOCON",AUTOCON);
    myMap.put("CERT",CERT);
    myMap.put("ETHIF",ETHIF);
    // Final value for the key "ETHLK", replacing ETHLK.
    myMap.put("ETHLK",ETHLKNCF);
    myMap.put("IPNO",IPNO);
    myMap.put("IPRT",IPRT);
    myMap.put("LUAC",LUAC);
  }

  /**
   * Fills the HashMap on first use and returns the MoAttribute type which is mapped to the tag class value string.
   * @param value tag class value string
   * @return instance of MoattributeTag Class value, or null if none is mapped
   */
  public static MoAttributeTagClassValueType getTsc(String value) {
    // The first call fills the map; the flag keeps later calls from refilling it.
    if (!myMapInit) {
      addMap();
    }        
    // Exact, case-sensitive match; unknown text returns null, and so does a null argument, since
    // no null key is ever put.
    return myMap.get(value);
  }
  
  /**
   * Convert the MoAttributeTagValueClass to String
   * @return MoAttributeTagValueClassValue in string
   */
  @Override
  public String toString() {
    // Same text as the getter, so SCF_VER_ME prints as "SCFVER".
    return myMoAttributeTagClassValueTypeStr;
  }

}
