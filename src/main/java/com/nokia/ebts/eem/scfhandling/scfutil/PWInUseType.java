package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;

/**
 * The class is used for converting the values of the PseudoWire in use
 * parameter ("Yes" / "No") to the corresponding objects.
 * 
 */
public class PWInUseType {

    /**
     * PseudoWire InUse
     * 
     */
    public static final PWInUseType PW_INUSE_YES = new PWInUseType("Yes");

    /**
     * PseudoWire NOT InUse
     * 
     */
    public static final PWInUseType PW_INUSE_NO = new PWInUseType("No");

    /**
     * String for storing the PseudoWire in use value
     * 
     */
    private String myPseudoWireTypeStr = null;

    /**
     * Map for managing the PseudoWire in use values
     * 
     */
    private static HashMap myMap = new HashMap();

    /**
     * Map initialization flag
     * 
     */
    private static boolean myMapInit = false;

    /**
     * The constructor is public, so callers can create instances beyond the two constants. Such an
     * instance maps to no display string and is never returned by getTsc.
     */
    public PWInUseType(String myPseudoWireTypeStr){
        this.myPseudoWireTypeStr = myPseudoWireTypeStr;
    }

    /**
     * The method returns the mapped string value.
     * 
     * @return String - Returns the mapped string value.
     * 
     */
    public String getInterfaceUsageTypeStr() {
        return myPseudoWireTypeStr;
    }

    /**
     * This returns the same value as getInterfaceUsageTypeStr and toString.
     */
    public String getParamString() {
        return myPseudoWireTypeStr;
    }

    /**
     * The method is used for adding the values to the HashMap . The hashmap
     * will be used to check the PseudoWire in use values are matching or not
     * 
     */
    private static void addMap() {
        if (!myMapInit) {
            myMapInit = true;
            // Keys are case-sensitive, so "yes" or "NO" is rejected by getTsc.
            myMap.put("Yes", PW_INUSE_YES);
            myMap.put("No", PW_INUSE_NO);
        }
    }

    /**
     * The method maps the string value of the PseudoWire in use parameter to
     * the corresponding PWInUseType.
     * 
     * @param inUse inUse
     * @return PWInUseType - Returns the mapped PseudoWire in use type.
     * @throws EMException EMException
     */
    public static PWInUseType getTsc(String inUse) throws EMException {

        addMap();
        // A null or unmapped value throws an exception that names the pseudo wire in-use
        // attribute.
        if (myMap.get(inUse) != null) {

            return (PWInUseType) myMap.get(inUse);

        } else {
            EMLogger.logError("Invalid value " + inUse
                    + "passed in PWInUseType");
            throw new EMException(
                    SCFHandlingUtil
                            .getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
                            + PseudoWireConfigPnameValueType.PW_INUSE
                                    .getPseudoWireConfigPnameValueTypetr());
        }

    }
    
    /**
     * the getPWInUseTypeStrForDisplay method return the display string 
     * corresponding to the PWInUseType
     * 
     * @return string for display
     */
    public String getPWInUseTypeStrForDisplay() {

    	String pwInUseTypeDisplayString = "";
    	
    	// The comparison is by identity, so only the two constants get localized text. Any other
    	// instance yields the empty string.
    	if (this == PWInUseType.PW_INUSE_YES) {
    		// The display text comes from the resource bundle, while the stored value stays "Yes"
    		// or "No".
    		pwInUseTypeDisplayString = EMResourceBundle
    				.getMessage(ResourceBundleType.YES);
    	} else if (this == PWInUseType.PW_INUSE_NO) {
    		pwInUseTypeDisplayString = EMResourceBundle
    				.getMessage(ResourceBundleType.NO);
    	} 
    	
    	return pwInUseTypeDisplayString;
     }

    /**
     * The method returns the mapped string value.
     * 
     * @return String - Returns the mapped string value.
     * 
     */
    @Override
    public String toString() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return getInterfaceUsageTypeStr();
    }

}
