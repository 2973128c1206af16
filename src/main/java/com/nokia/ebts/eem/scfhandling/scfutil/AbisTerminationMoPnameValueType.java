/*
 * Defines a fixed set of shared instances, each wrapping one parameter-name string of the Abis
 * termination managed object, and maps name strings back to those instances. Callers get an
 * instance either directly through a constant or by passing a name string to getTsc, which builds
 * the lookup map on its first call and then reads from it. Both the getter and toString return the
 * string an instance carries. Several constants carry the same string, so a lookup by string can
 * return only one of them.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;

/**
 * Parameter names of the Abis termination managed object.
 */
public class AbisTerminationMoPnameValueType {

    /**
     * The constructor is private, so these constants are the only instances and callers can tell
     * them apart with identity comparison.
     */
    public static final AbisTerminationMoPnameValueType OMUSIG_INTERFACE = new AbisTerminationMoPnameValueType("omusigSB");
    public static final AbisTerminationMoPnameValueType OMUSIG_TS = new AbisTerminationMoPnameValueType("omusigTS");
    public static final AbisTerminationMoPnameValueType OMUSIG_POS = new AbisTerminationMoPnameValueType("omusigPos");
    public static final AbisTerminationMoPnameValueType OMUSIG_WIDTH = new AbisTerminationMoPnameValueType("omusigWidth");
  
    public static final AbisTerminationMoPnameValueType PROTECTING_SB = new AbisTerminationMoPnameValueType("protectingSB");	
    public static final AbisTerminationMoPnameValueType CONDITION_TYPE = new AbisTerminationMoPnameValueType("conditionType");
    public static final AbisTerminationMoPnameValueType PROTECTED_CONDITION_SB = new AbisTerminationMoPnameValueType("protectedConditionSB");
    public static final AbisTerminationMoPnameValueType PROTECTED_CONDITION_TS = new AbisTerminationMoPnameValueType("protectedConditionTS");
    public static final AbisTerminationMoPnameValueType PROTECTED_CONDITION_BIT = new AbisTerminationMoPnameValueType("protectedConditionBit");
    public static final AbisTerminationMoPnameValueType PROTECTING_CONDITION_SB = new AbisTerminationMoPnameValueType("protectingConditionSB");
    public static final AbisTerminationMoPnameValueType PROTECTING_CONDITION_TS = new AbisTerminationMoPnameValueType("protectingConditionTS");
    public static final AbisTerminationMoPnameValueType PROTECTING_CONDITION_BIT = new AbisTerminationMoPnameValueType("protectingConditionBit");
    
    public static final AbisTerminationMoPnameValueType EXTRA_SB = new AbisTerminationMoPnameValueType("extraSB");
    public static final AbisTerminationMoPnameValueType REF_TS_AT_BTS = new AbisTerminationMoPnameValueType("refTSatBTS");
    public static final AbisTerminationMoPnameValueType REF_SIG_ID = new AbisTerminationMoPnameValueType("refSigId");
    public static final AbisTerminationMoPnameValueType EXTRA_PROTECTING_SB = new AbisTerminationMoPnameValueType("extraProtectingSB");

    /**
     * These constants repeat the strings of the condition constants above but are separate
     * objects, so CONDITION_TYPE_REFTS != CONDITION_TYPE even though both print conditionType.
     */
    public static final AbisTerminationMoPnameValueType CONDITION_TYPE_REFTS = new AbisTerminationMoPnameValueType("conditionType");
    public static final AbisTerminationMoPnameValueType PROTECTED_CONDITION_SB_REFTS = new AbisTerminationMoPnameValueType("protectedConditionSB");
    public static final AbisTerminationMoPnameValueType PROTECTED_CONDITION_TS_REFTS = new AbisTerminationMoPnameValueType("protectedConditionTS");
    public static final AbisTerminationMoPnameValueType PROTECTED_CONDITION_BIT_REFTS = new AbisTerminationMoPnameValueType("protectedConditionBit");
    public static final AbisTerminationMoPnameValueType PROTECTING_CONDITION_SB_REFTS = new AbisTerminationMoPnameValueType("protectingConditionSB");
    public static final AbisTerminationMoPnameValueType PROTECTING_CONDITION_TS_REFTS = new AbisTerminationMoPnameValueType("protectingConditionTS");
    public static final AbisTerminationMoPnameValueType PROTECTING_CONDITION_BIT_REFTS = new AbisTerminationMoPnameValueType("protectingConditionBit");
    
    private String myAbisTerminationMoPnameValueTypeStr = null;
    /**
     * Raw map from name string to constant, filled only by addMap; the cast in getTsc relies on
     * every value put here being an instance of this class.
     */
    private static HashMap myMap = new HashMap();
    /**
     * Set to true at the start of addMap and never reset, so the map is built at most once.
     */
    private static boolean myMapInit = false;
    
    /**
     * Later puts with an existing key overwrite the earlier value, so the order of the puts
     * decides which constant a shared string resolves to.
     */
    private static void addMap() {
			myMapInit = true;
			myMap.put("omusigSB", AbisTerminationMoPnameValueType.OMUSIG_INTERFACE);
			myMap.put("omusigTS", AbisTerminationMoPnameValueType.OMUSIG_TS);
			myMap.put("omusigPos", AbisTerminationMoPnameValueType.OMUSIG_POS);
			myMap.put("omusigWidth", AbisTerminationMoPnameValueType.OMUSIG_WIDTH);
			
			myMap.put("protectingSB", AbisTerminationMoPnameValueType.PROTECTING_SB);
			myMap.put("conditionType", AbisTerminationMoPnameValueType.CONDITION_TYPE);
			myMap.put("protectedConditionSB", AbisTerminationMoPnameValueType.PROTECTED_CONDITION_SB);
			myMap.put("protectedConditionTS", AbisTerminationMoPnameValueType.PROTECTED_CONDITION_TS);
			myMap.put("protectedConditionBit", AbisTerminationMoPnameValueType.PROTECTED_CONDITION_BIT);
			myMap.put("protectingConditionSB", AbisTerminationMoPnameValueType.PROTECTING_CONDITION_SB);
			myMap.put("protectingConditionTS", AbisTerminationMoPnameValueType.PROTECTING_CONDITION_TS);
			myMap.put("protectingConditionBit", AbisTerminationMoPnameValueType.PROTECTING_CONDITION_BIT);
			
			// The *_REFTS entries share keys with the entries above and replace them
			myMap.put("extraProtectingSB", AbisTerminationMoPnameValueType.EXTRA_PROTECTING_SB);
			// Example: after this line getTsc("conditionType") returns CONDITION_TYPE_REFTS, and
			// CONDITION_TYPE is reachable only through the constant itself.
			myMap.put("conditionType", AbisTerminationMoPnameValueType.CONDITION_TYPE_REFTS);
			myMap.put("protectedConditionSB", AbisTerminationMoPnameValueType.PROTECTED_CONDITION_SB_REFTS);
			myMap.put("protectedConditionTS", AbisTerminationMoPnameValueType.PROTECTED_CONDITION_TS_REFTS);
			myMap.put("protectedConditionBit", AbisTerminationMoPnameValueType.PROTECTED_CONDITION_BIT_REFTS);
			myMap.put("protectingConditionSB", AbisTerminationMoPnameValueType.PROTECTING_CONDITION_SB_REFTS);
			myMap.put("protectingConditionTS", AbisTerminationMoPnameValueType.PROTECTING_CONDITION_TS_REFTS);
			myMap.put("protectingConditionBit", AbisTerminationMoPnameValueType.PROTECTING_CONDITION_BIT_REFTS);
			
			// These three keys are put only once, so each resolves to its own constant.
			myMap.put("extraSB", AbisTerminationMoPnameValueType.EXTRA_SB);
			myMap.put("refTSatBTS", AbisTerminationMoPnameValueType.REF_TS_AT_BTS);
			myMap.put("refSigId", AbisTerminationMoPnameValueType.REF_SIG_ID);
    }
    
    private AbisTerminationMoPnameValueType(String abisTerminationMoPnameValueTypeStr) {
    	this.myAbisTerminationMoPnameValueTypeStr = abisTerminationMoPnameValueTypeStr;
    }
    
    /**
     * Method to get the parameter name string.
     */
    public String getAbisTerminationMoPnameValueTypeStr(){
	return myAbisTerminationMoPnameValueTypeStr;
    }
    
    /**
     * Looks up the constant whose key equals the given string exactly, with case sensitivity;
     * unknown strings and null give null rather than an exception, so callers must check the
     * result.
     */
    public static AbisTerminationMoPnameValueType getTsc(String key) {
    	// The map is built lazily here, on the first lookup, rather than when the class loads.
    	if(myMapInit == false) {
    		addMap();
    	}
    	return (AbisTerminationMoPnameValueType) myMap.get(key);
    }

    /**
     * Overrides the toString() method of Object class.
     * @return The parameter name string.
     */
    public String toString() {
	// Returns the bare parameter name, so constants that share a string cannot be told apart by
	// their printed form.
	return getAbisTerminationMoPnameValueTypeStr();
    }
}
