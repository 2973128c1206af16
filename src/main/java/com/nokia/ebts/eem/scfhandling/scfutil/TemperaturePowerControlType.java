/*
 * Three temperature power control constants, each with an internal name and a view label.
 * getTypeFromString accepts either form: it rebuilds both static maps, tries the internal-name
 * map, then the label map, and otherwise logs and throws an EMException naming the temperature
 * power control parameter.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class TemperaturePowerControlType {

    public static final TemperaturePowerControlType NONE = new TemperaturePowerControlType("NONE", "None");
    public static final TemperaturePowerControlType NORMAL_CONVECTION = new TemperaturePowerControlType(
            "NORMAL_CONVECTION",
            "Normal Convection");
    public static final TemperaturePowerControlType LIMITED_CONVECTION = new TemperaturePowerControlType(
            "LIMITED_CONVECTION",
            "Limited Convection");

    private String mySCFTemperaturePowerControlTypeStr = null;
    private String mySCFTemperaturePowerControlTypeViewStr = null;
    /**
     * Keyed by internal name, for example "NORMAL_CONVECTION". myViewMap below is keyed by label,
     * for example "Normal Convection".
     */
    private static HashMap<String, TemperaturePowerControlType> myMap = new HashMap<String, TemperaturePowerControlType>();
    private static HashMap<String, TemperaturePowerControlType> myViewMap = new HashMap<String, TemperaturePowerControlType>();
    private static boolean myMapInit = false;

    /**
     * Nothing here checks myMapInit, so each lookup puts all six entries again. Each put replaces
     * an identical key with the same constant, so the map contents do not change.
     */
    private static void addMap() {
        EMLogger.logMethodEntry();
        myMapInit = true;
        myMap.put("NONE", NONE);
        myMap.put("NORMAL_CONVECTION", NORMAL_CONVECTION);
        myMap.put("LIMITED_CONVECTION", LIMITED_CONVECTION);

        myViewMap.put("None", NONE);
        myViewMap.put("Normal Convection",
                NORMAL_CONVECTION);
        myViewMap.put("Limited Convection",
                LIMITED_CONVECTION);
        EMLogger.logMethodExit();

    }

    /**
     * The constructor is private, so the three constants are the only instances and can be
     * compared by identity.
     */
    private TemperaturePowerControlType(String temperaturePowerControlTypeStr,
            String temperaturePowerControlViewTypeStr) {
        EMLogger.logMethodEntry();
        mySCFTemperaturePowerControlTypeStr = temperaturePowerControlTypeStr;
        mySCFTemperaturePowerControlTypeViewStr = temperaturePowerControlViewTypeStr;
        EMLogger.logMethodExit();

    }

    public String getSCFTemperaturePowerControlTypeStr() {
        return mySCFTemperaturePowerControlTypeStr;
    }

    public String getSCFTemperaturePowerControlTypeViewStr() {
        return mySCFTemperaturePowerControlTypeViewStr;
    }

    /**
     * Matching is case-sensitive in both maps. "LIMITED_CONVECTION" and "Limited Convection" both
     * return LIMITED_CONVECTION, but "none" throws.
     */
    public static TemperaturePowerControlType getTypeFromString(String tempPowerControl) throws EMException {
        EMLogger.logMethodEntry();
        addMap();
        if (myMap.get(tempPowerControl) != null) {
            EMLogger.logMethodExit();
            return myMap.get(tempPowerControl);
        } else if (myViewMap.get(tempPowerControl) != null) {
            EMLogger.logMethodExit();
            return myViewMap.get(tempPowerControl);
        } else {
            // Throw invalid value found exception.
            EMLogger.logError("Invalid value" + tempPowerControl + "passed in TemperaturePowerControlType");
            throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
                    + RMODMoPnameValueEnum.TEMPERATURE_POWER_CONTROL.toString());
        }
    }

    /**
     * Gives the internal name, not the view label, so NORMAL_CONVECTION prints as
     * "NORMAL_CONVECTION".
     */
    public String toString() {
        return mySCFTemperaturePowerControlTypeStr;
    }
}
