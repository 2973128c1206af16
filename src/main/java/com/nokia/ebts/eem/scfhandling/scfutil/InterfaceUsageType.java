/*
 * Models a yes/no interface-in-use flag as exactly two shared instances. A private constructor
 * means no other instances can be created, so the methods compare by identity. getTsc parses the
 * stored strings back through a lazily filled map. The display method maps each instance to
 * localized text from the resource bundle.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;

import java.util.HashMap;

public class InterfaceUsageType {
    /**
     * The private constructor allows only these two instances, which is why == comparisons below
     * are sufficient.
     */
    public static final InterfaceUsageType INTERFACE_USAGE_YES = new InterfaceUsageType("Yes");
    public static final InterfaceUsageType INTERFACE_USAGE_NO = new InterfaceUsageType("No");

    private String myInterfaceUsageTypeStr = null;
    private static HashMap<String, InterfaceUsageType> myMap = new HashMap<String, InterfaceUsageType>();
    /**
     * Lets getTsc fill myMap on its first call only.
     */
    private static boolean myMapInit = false;

    private InterfaceUsageType(String interfaceUsageTypeStr) {
        myInterfaceUsageTypeStr = interfaceUsageTypeStr;
    }

    /**
     * @return - interface usage type string
     */
    public String getInterfaceUsageTypeStr() {
        return myInterfaceUsageTypeStr;
    }

    /**
     * @return the interface usage type as a string
     **/
    public String getParamString() {
        return myInterfaceUsageTypeStr;
    }

    /**
     * @return myInterfaceUsageTypeStr
     **/
    @Override
    public String toString() {
        return myInterfaceUsageTypeStr;
    }


    /**
     * True only for the INTERFACE_USAGE_YES instance; the only other instance gives false.
     */
    public boolean getValueAsBoolean() {
        EMLogger.logMethodEntry();
        if (this == INTERFACE_USAGE_YES) {
            return true;
        }
        EMLogger.logMethodExit();
        return false;

    }

    private static void addMap() {
        if (!myMapInit) {
            myMapInit = true;
            myMap.put("Yes", INTERFACE_USAGE_YES);
            myMap.put("No", INTERFACE_USAGE_NO);
        }
    }

    /**
     * Fills the map first if needed. Matching is exact and case-sensitive, so "yes" or null throws
     * EMException. The message is resource-bundle text followed by the parameter name.
     */
    public static InterfaceUsageType getTsc(String value) throws EMException {
        addMap();

        if (myMap.get(value) != null) {
            return myMap.get(value);
        } else {
            EMLogger.logError("Invalid value " + value + "passed in InterfaceUsageType");
            throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
                    + UnitMoPnameValueType.INTERFACE_IN_USE.getUnitMoPnameValueTypetr());
        }

    }

    /**
     * Returns the localized yes or no text; the empty default is returned only if this instance is
     * neither constant.
     */
    public String getInterfaceUsageTypeStrForDisplay() {
        String interfaceUsageTypeDisplayString = "";
        if (this == INTERFACE_USAGE_YES) {
            interfaceUsageTypeDisplayString =
                EMResourceBundle.getMessage(ResourceBundleType.YES);
        } else if (this == INTERFACE_USAGE_NO) {
            interfaceUsageTypeDisplayString =
                EMResourceBundle.getMessage(ResourceBundleType.NO);
        }
        return interfaceUsageTypeDisplayString;
    }

    /**
     * @FunctionName : getInterfaceUsageType
     * @Description : This function returns InterfaceUsageType Object
     * @param : boolean aInUse
     * @return : InterfaceUsageType
     */
    public static InterfaceUsageType getInterfaceUsageType(boolean aInUse) {
        EMLogger.logMethodEntry();
        if (aInUse) {
            return INTERFACE_USAGE_YES;
        }
        EMLogger.logMethodExit();
        return INTERFACE_USAGE_NO;
    }

}
