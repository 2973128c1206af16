/*
 * Defines a fixed set of wizard button constants, each carrying the label text it was built with.
 * getButtonConstant turns a label back into its constant by looking it up in a static map. init
 * fills that map on the first lookup, and every later lookup reuses it.
 */
package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class WizardButtonType
{

    /**
     * Label text given at construction; getWizardButtonTypeString returns it unchanged.
     */
    private String btnName = null;


    /**
     * Lookup table from label to constant. It stays null until the first getButtonConstant call
     * makes init build it.
     */
    private static HashMap theBtnMap = null;


    /**
     * The constructor is private, so the constants below are the only instances and can be
     * compared with ==.
     */
    private WizardButtonType(String btnName)
    {
        this.btnName = btnName;
    }

    public static WizardButtonType NEXT                     = new WizardButtonType("Next");
    public static WizardButtonType BACK                     = new WizardButtonType("Back");
    public static WizardButtonType COMMISSION_BTS           = new WizardButtonType("Commission BTS");
    public static WizardButtonType CANCEL                   = new WizardButtonType("Cancel");
    public static WizardButtonType SCF_PREVIEW              = new WizardButtonType("SCF Preview");
    public static WizardButtonType SEND_SCF                 = new WizardButtonType("Send SCF");
    public static WizardButtonType SAVE_AND_EXIT            = new WizardButtonType("Save & Exit");
    public static WizardButtonType FINISH                   = new WizardButtonType("Finish");
    public static WizardButtonType REVERT_SETTINGS          = new WizardButtonType("Revert Settings");
    public static WizardButtonType MANUAL_TEST              = new WizardButtonType("Manual Test");
    public static WizardButtonType MONITOR_PWE              = new WizardButtonType("Monitor PWE");
    public static WizardButtonType MODIFY_PWE_CONN          = new WizardButtonType("Modify PWE");
    public static WizardButtonType RETURN_TO_TRANSMISSION   = new WizardButtonType("Return to Transmission");

    /**
     * Get the button type constant for a given button string.
     * @param btnTypeStr The string that represents a button
     * @return The constant of type WizardButtonType
     */
    public static WizardButtonType getButtonConstant(String btnTypeStr)
    {
        // Only the first lookup builds the map; later calls skip straight to the get.
        if (null == theBtnMap)
        {
            init();
        }
        // Matching is exact and case-sensitive. For example, "Save & Exit" gives SAVE_AND_EXIT,
        // but "save & exit", or any label not put in by init, gives null.
        return (WizardButtonType)theBtnMap.get(btnTypeStr);
    }

    /**
     * Initialise all the constants against their string.
     */
    private static void init()
    {

        EMLogger.logMethodEntry();
        // The keys below are typed out again rather than read from each constant's label. A label
        // changed in a constructor call must be changed here too, or lookups for it return null.
        theBtnMap = new HashMap();

        theBtnMap.put("Next", NEXT);
        theBtnMap.put("Back", BACK);
        theBtnMap.put("Commission BTS", COMMISSION_BTS);
        theBtnMap.put("SCF Preview", SCF_PREVIEW);
        theBtnMap.put("Send SCF", SEND_SCF);
        theBtnMap.put("Save & Exit", SAVE_AND_EXIT);
        theBtnMap.put("Cancel", CANCEL);
        theBtnMap.put("Finish", FINISH);
        theBtnMap.put("Revert Settings", REVERT_SETTINGS);
        theBtnMap.put("Manual Test", MANUAL_TEST);
        theBtnMap.put("Monitor PWE", MONITOR_PWE);
        // The key is the label "Modify PWE", not the constant's name MODIFY_PWE_CONN.
        theBtnMap.put("Modify PWE", MODIFY_PWE_CONN);
        theBtnMap.put("Return to Transmission", RETURN_TO_TRANSMISSION);

        EMLogger.logMethodExit();
    }

    public String getWizardButtonTypeString()
    {
        return btnName;
    }
}
