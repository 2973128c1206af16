package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * Class contains the value of ambient temperature offset
 */
public class AmbientAirTempOffsetType {

    /**
     * Each constant has two forms, a stored value such as "A_Normal" and a display text such as
     * "Normal".
     */
    private String myAmbientOffsetStr = "";
    private String myAmbientOffsetDisplayStr = "";

    /**
     * The maps are declared below these constants and are still null while the constants are
     * built. The constructor must therefore not touch them.
     */
    public static final AmbientAirTempOffsetType A_NORMAL = new AmbientAirTempOffsetType("A_Normal",
            "Normal");
    public static final AmbientAirTempOffsetType A_HIGH = new AmbientAirTempOffsetType("A_High",
            "High");

    private static HashMap myMap = new HashMap();
    private static HashMap myViewMap = new HashMap();

    /**
     * There is no init flag, so this runs on every getTsc call. Re-putting the same pairs leaves
     * both maps unchanged.
     */
    private static void addMap() {

        myMap.put("A_Normal", A_NORMAL);
        myMap.put("A_High", A_HIGH);
        myViewMap.put("Normal", A_NORMAL);
        myViewMap.put("High", A_HIGH);
    }

    /** Constructor accepting the stored value and the display value
     * 
     * @param mymyAmbientTempOffset
     * @param myAmbientTempOffsetView
     */
    public AmbientAirTempOffsetType(String mymyAmbientTempOffset, String myAmbientTempOffsetView)

    {

        this.myAmbientOffsetDisplayStr = myAmbientTempOffsetView;
        this.myAmbientOffsetStr = mymyAmbientTempOffset;
    }

    /** returns the string value of Ambient AirTemp offset
     * 
     * @return value as String A_Normal or A_High
     */
    public String getAmbientAirTempOffsetTypeStr() {

        return myAmbientOffsetStr;
    }
    /** returns the display string of Ambient AirTemp offset
    * 
    * @return value as String Normal or High
    */
    public String getAmbientAirTempOffsetTypeViewStr() {

        return myAmbientOffsetDisplayStr;
    }

    /** Returns the ambient temp offset type for a stored value or a display value
     * 
     * @param key
     * @return AmbientAirTempOffsetType for the key
     * @throws EMException
     */
    public static AmbientAirTempOffsetType getTsc(String key) throws EMException {

        addMap();

        if (myMap.get(key) != null) {
            return (AmbientAirTempOffsetType) myMap.get(key);
        } else if (myViewMap.get(key) != null) {
            return (AmbientAirTempOffsetType) myViewMap.get(key);
        } else {
            EMLogger.logError("Invalid value" + key + "passed in AmbientAirTempOffsetType");
            throw new EMException(SCFHandlingUtil
                    .getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
                    + BtsNeMoPnameValueType.AMBIENT_AIR_TEMP_OFFSET.getBtsNeMoPnameValueTypeStr());

        }

    }

    /** overrides toString to return the string value of ambient temperature offset
     */

    public String toString() {
        // Gives the stored value ("A_Normal"), not the display text.
        return getAmbientAirTempOffsetTypeStr();

    }

}
