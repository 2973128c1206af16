package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;

import java.util.HashMap;

/**
 * Names for the editor components of the antenna cabling table, one per column. A component's
 * name is the title of its column, so getTsc finds the constant from a component or a column name.
 */
public class AntennaCablingTblComponentName {

    public static final AntennaCablingTblComponentName ANTENNA_COMBINER_COMBO_NAME =
            new AntennaCablingTblComponentName(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.RF_SOURCE_UNIT));

    public static final AntennaCablingTblComponentName ANTENNA_COMBINER_PORT_COMBO_NAME =
            new AntennaCablingTblComponentName(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.RF_SOURCE_PORT));

    public static final AntennaCablingTblComponentName ANTENNA_ID_COMBO_NAME =
            new AntennaCablingTblComponentName(
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.ANTENNA_ID));

    private static HashMap<String, AntennaCablingTblComponentName> theMap =
            new HashMap<String, AntennaCablingTblComponentName>();

    static {
        theMap.put(ANTENNA_COMBINER_COMBO_NAME.getAntennaCablingTblComponentNameString(),
                ANTENNA_COMBINER_COMBO_NAME);
        theMap.put(ANTENNA_COMBINER_PORT_COMBO_NAME.getAntennaCablingTblComponentNameString(),
                ANTENNA_COMBINER_PORT_COMBO_NAME);
        theMap.put(ANTENNA_ID_COMBO_NAME.getAntennaCablingTblComponentNameString(),
                ANTENNA_ID_COMBO_NAME);
    }

    private String myAntennaCablingTblComponentNameStr = null;

    private AntennaCablingTblComponentName(String theComponentName) {
        this.myAntennaCablingTblComponentNameStr = theComponentName;
    }

    /**
     * Returns the resource bundle text looked up when the class loaded.
     */
    public String getAntennaCablingTblComponentNameString() {
        return this.myAntennaCablingTblComponentNameStr;
    }

    /**
     * Returns the constant named componentName, or null for null or any other name.
     */
    public static AntennaCablingTblComponentName getTsc(String componentName) {
        AntennaCablingTblComponentName component = null;
        if (null != componentName) {
            component = theMap.get(componentName);
        }
        return component;
    }
}
