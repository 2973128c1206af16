/*
 * Defines a fixed set of wizard mode constants, each tied to a mode string. getModeType resolves a
 * string to its constant through myMap. addMap fills myMap once, on the first getModeType call,
 * with myMapInit recording that this has been done.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * This type gives the current mode for which commissioning opened.
 */
public class WizardModeType
{

    /**
     * Mode string given at construction and returned by getWizardModeString.
     */
    private String myWizardModeStr = null;

    /**
     * The constructor is private, so the constants below are the only instances and can be
     * compared with ==.
     */
    private WizardModeType(String wizardModeStr)
    {
        myWizardModeStr = wizardModeStr;
    }

    public String getWizardModeString()
    {
        return myWizardModeStr;
    }

    public static final WizardModeType UnknownMode                      = new WizardModeType(
            "Unknown");
    public static final WizardModeType EWMode                           = new WizardModeType("EW");
    public static final WizardModeType MANUAL                           = new WizardModeType("Manual");
    public static final WizardModeType MANUAL_PARTIAL                   = new WizardModeType(
            "ManualPartial");
    public static final WizardModeType MANUAL_OFFLINE                   = new WizardModeType(
            "ManualOffline");
    public static final WizardModeType HW_TEMPLATE                      = new WizardModeType(
            "HWTemplate");
    public static final WizardModeType TRS_TEMPLATE                     = new WizardModeType(
            "TRSTemplate");
    public static final WizardModeType UNDO_COMM                        = new WizardModeType(
            "UndoCommission");
    public static final WizardModeType FILE_MODE                        = new WizardModeType(
            "FileMode");
    public static final WizardModeType UNDO_COMM_TRANSMISSION           = new WizardModeType(
            "UndoCommissionTransmission");
    public static final WizardModeType MANUAL_IPSEC_BASED               = new WizardModeType(
            "ManualIPSECBased");


    /**
     * Mode string to constant lookup; it stays empty until addMap first runs.
     */
    private static HashMap myMap                                        = new HashMap();
    /**
     * Set to true once the map has been filled, so repeated getModeType calls do not refill it.
     */
    private static boolean myMapInit                                    = false;

    private static void addMap()
    {
        if (false == myMapInit)
        {
            // The flag is set before the puts, so the map is filled only once, on the first call.
            myMapInit = true;
            // Only the exact string "Unknown" maps to UnknownMode.
            myMap.put("Unknown", UnknownMode);
            myMap.put("EW", EWMode);
            myMap.put("Manual", MANUAL);
            myMap.put("ManualPartial", MANUAL_PARTIAL);
            myMap.put("ManualOffline", MANUAL_OFFLINE);
            myMap.put("HWTemplate", HW_TEMPLATE);
            myMap.put("TRSTemplate", TRS_TEMPLATE);
            myMap.put("UndoCommission", UNDO_COMM);
            myMap.put("FileMode", FILE_MODE);
            myMap.put("UndoCommissionTransmission", UNDO_COMM_TRANSMISSION);
            myMap.put("ManualIPSECBased", MANUAL_IPSEC_BASED);

        }
    }

    public static WizardModeType getModeType(String modeType)
    {
        EMLogger.logMethodEntry();
        // addMap must run before the get below; without it, the lookup would always return null.
        addMap();
        EMLogger.logMethodExit();
        // A string absent from the map returns null, not UnknownMode. For example, "Manual" gives
        // MANUAL, but "manual" gives null.
        return (WizardModeType) myMap.get(modeType);

    }
}
