/*
 * Represents the eight pseudo-wire ids "1" to "8" as shared instances and converts between them
 * and text. getTsc and getPWIDTypeMap both call addMap first, so the lookup map is filled once
 * before any read. getTsc returns the instance for a key, or logs and throws EMException with the
 * PWID parameter name appended to the invalid-value text. getInt parses the stored string, and
 * getPWIDTypeStrForDisplay picks a localized label by comparing identity with each constant.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;

/**
 * This is class for handling the pseudo wire id attribute.
 * 
 * 
 */
public class PWIDType {

    //constructor
    private PWIDType(String PWID){
        myPWID = PWID;
    }

    /**
     * Each constant's string equals its key in addMap, so getTsc("5") returns PSEUDO_WIRE_5 and
     * its getInt gives 5.
     */
    public static final PWIDType PSEUDO_WIRE_1 = new PWIDType("1");
    public static final PWIDType PSEUDO_WIRE_2 = new PWIDType("2");
    public static final PWIDType PSEUDO_WIRE_3 = new PWIDType("3");
    public static final PWIDType PSEUDO_WIRE_4 = new PWIDType("4");
    public static final PWIDType PSEUDO_WIRE_5 = new PWIDType("5");
    public static final PWIDType PSEUDO_WIRE_6 = new PWIDType("6");
    public static final PWIDType PSEUDO_WIRE_7 = new PWIDType("7");
    public static final PWIDType PSEUDO_WIRE_8 = new PWIDType("8");


    /**
     * To store the values for pseudo wire id type.
     * 
     */
    private static HashMap theMap = new HashMap(); 

    private static boolean theMapInit = false;

    /**
     * Add mapping of the string representation to the object
     */
    private static void addMap(){
        // The flag is set before the puts, so the eight entries are added only on the first call.
        if(!theMapInit){
            theMapInit = true;
            theMap.put("1", PSEUDO_WIRE_1);
            theMap.put("2", PSEUDO_WIRE_2);
            theMap.put("3", PSEUDO_WIRE_3);
            theMap.put("4", PSEUDO_WIRE_4);
            theMap.put("5", PSEUDO_WIRE_5);
            theMap.put("6", PSEUDO_WIRE_6);
            theMap.put("7", PSEUDO_WIRE_7);
            theMap.put("8", PSEUDO_WIRE_8);
        }
    }

    public static PWIDType getTsc(String pwId) throws EMException{
        addMap();
        // Keys outside "1" to "8", such as "0", "9" or null, get null from the map and lead to the
        // exception.
        if(theMap.get(pwId) != null){
            return (PWIDType)theMap.get(pwId);
        } else{
            EMLogger.logError("Invalid value " + pwId +"passed in PWIDType");
            throw new EMException(
                    SCFHandlingUtil.getFromResourceBundle(
                            ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + 
                            PseudoWireConfigPnameValueType.PWID.getPseudoWireConfigPnameValueTypetr());
        }
    }

    private String myPWID;
    @Override
    public String toString() {
        return myPWID;
    }
    public String getParamString() {
        return myPWID;
    }

    public int getInt(){
        return Integer.parseInt(myPWID);
    }
    
    /**
     * Returns the map object itself after filling it, keyed "1" to "8", so callers read the same
     * entries that getTsc uses.
     */
    public static HashMap getPWIDTypeMap(){
    	addMap();
    	return theMap;
    }
    
    /**
     * the getPWIDTypeStrForDisplay method return the display string 
     * corresponding to the PWIDType
     * 
     * @return string that display
     */
    public String getPWIDTypeStrForDisplay() {
    	
        // The empty string is kept only if no branch matches. Every instance is one of the eight
        // constants because the constructor is private, so one branch always sets a label.
        String pwIDTypeDisplayString = "";
    	
    	// Identity comparison is enough because no other instances exist; for example,
    	// PSEUDO_WIRE_3 reaches the third branch and gets the PW_ID_THREE message.
    	if (this == PWIDType.PSEUDO_WIRE_1) {
    		pwIDTypeDisplayString = EMResourceBundle
    				.getMessage(ResourceBundleType.PW_ID_ONE);
    	} else if (this == PWIDType.PSEUDO_WIRE_2) {
    		pwIDTypeDisplayString = EMResourceBundle
    				.getMessage(ResourceBundleType.PW_ID_TWO);
    	} else if (this == PWIDType.PSEUDO_WIRE_3) {
    		pwIDTypeDisplayString = EMResourceBundle
    				.getMessage(ResourceBundleType.PW_ID_THREE);
    	} else if (this == PWIDType.PSEUDO_WIRE_4) {
    		pwIDTypeDisplayString = EMResourceBundle
    				.getMessage(ResourceBundleType.PW_ID_FOUR);
    	} else if (this == PWIDType.PSEUDO_WIRE_5) {
    		pwIDTypeDisplayString = EMResourceBundle
    				.getMessage(ResourceBundleType.PW_ID_FIVE);
    	} else if (this == PWIDType.PSEUDO_WIRE_6) {
    		pwIDTypeDisplayString = EMResourceBundle
    				.getMessage(ResourceBundleType.PW_ID_SIX);
    	} else if (this == PWIDType.PSEUDO_WIRE_7) {
    		pwIDTypeDisplayString = EMResourceBundle
    				.getMessage(ResourceBundleType.PW_ID_SEVEN);
    	} else if (this == PWIDType.PSEUDO_WIRE_8) {
    		pwIDTypeDisplayString = EMResourceBundle
    				.getMessage(ResourceBundleType.PW_ID_EIGHT);
    	}
    	
    	return pwIDTypeDisplayString;
     }
}
