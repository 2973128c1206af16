package com.nokia.ebts.eem.commissioning.repository;

/**Utility Class containing the List of UIControllerIDs maintained in the WizardControllerRepository
 */
public class UIControllerIDType
{
    /**
     * UIControllerID for the SiteSpecificUI controller
     */
    public static final UIControllerIDType SITE_SPECIFIC_UI_CONTROLLER_ID =
            new UIControllerIDType("Site Specific UI Controller");

    /**
     * UIControllerID for the Goal selection UI controller
     */
    public static final UIControllerIDType GOAL_SELECTION_UI_CONTROLLER_ID =
            new UIControllerIDType("Goal Selection UI Controller");
    /**
     * Key for the CablingConfigurationUIController in WizardControllerRepository.
     */
    public static final UIControllerIDType CABLING_UI_CONTROLLER_ID =
            new UIControllerIDType("Cabling UI Controller");
    /**
     * Key for the OtherPassiveUnitsUIController in WizardControllerRepository.
     */
    public static final UIControllerIDType OTHER_PASSIVE_UNITS_UI_CONTROLLER_ID =
            new UIControllerIDType("Other Passive Units UI Controller");
    /**
     * Key for the controller returned by HwConfigurationUIControllerFactory.
     */
    public static final UIControllerIDType HW_CONFIGURATION_UI_CONTROLLER_ID =
            new UIControllerIDType("HW Configuration UI Controller");

    /**
     * UIControllerID for the Local Sector Settings UI controller
     */
    public static final UIControllerIDType LOCAL_SECTOR_SETTINGS_UI_CONTROLLER_ID =
            new UIControllerIDType("Local Sector Settings UI Controller");;

    /**
     * UIControllerID for the RET Settings UI controller.
     */
    public static final UIControllerIDType RET_SETTINGS_UI_CONTROLLER_ID =
            new UIControllerIDType("RET Settings UI Controller");
    /**
     * UIControllerID for the EAC Lines UI controller.
     */
     public static final UIControllerIDType EAC_LINES_UI_CONTROLLER_ID =
             new UIControllerIDType("EAC Lines UI Controller");

    /**
     * UIControllerID for the BTS Security Parameters UI controller.
     */
     public static final UIControllerIDType BTS_SECURITY_PARAMS_UI_CONTROLLER_ID =
             new UIControllerIDType("BTS SECURITY PARAMETERS UI Controller");

    /**
     * Key for the TransmissionMainCommWizardUIController.
     */
    public static final UIControllerIDType TRANSMISSION_UI_CONTROLLER_ID =
            new UIControllerIDType("Transmission UI Controller");

    /**
     * Key for the BatteryBackupUIController.
     */
    public static final UIControllerIDType BATTERY_BACKUP_UI_CONTROLLER_ID =
            new UIControllerIDType("Battery Back Up UI Controller");

    /**
     * Key for the UndoCommissioningUIController.
     */
    public static final UIControllerIDType UNDOCOMMISSION_UI_CONTROLLER_ID =
            new UIControllerIDType("UndoCommissioning UI Controller");

    /**
     * Key for the controller that ControllerRepository holds under
     * COMMISSIONING_SCF_UPLOAD_CONTROLLER_ID.
     */
    public static final UIControllerIDType SCF_PREVIEW_UI_CONTROLLER_ID =
            new UIControllerIDType("SCF Preview UI Controller");

    /**
     * Maps to ACMController when the ACM feature is supported, and to
     * CMPSCFCommissioningUIController otherwise.
     */
    public static final UIControllerIDType CMP_SCF_COMMISSIONING_UI_CONTROLLER_ID =
			  new UIControllerIDType("CMP SCF Commissioning UI Controller");

    /**
     * Key for the AntennaMainUIController.
     */
    public static final UIControllerIDType ANTENNA_MAIN_UI_CONTROLLER_ID =
            new UIControllerIDType("Antenna Main UI Controller");
    
    /**
     * UIControllerID for the Commissioning Progress UI controller
     */
    public static final UIControllerIDType COMM_PROGRESS_CONTROLLER_ID =
            new UIControllerIDType("Commissioning Progress UI Controller");

    /**
     * Key for the ManualCommissioningTestController.
     */
    public static final UIControllerIDType MANUALTEST_CONTROLLER_ID =
			new UIControllerIDType("Manual Test Controller");

    /**
     * Key for the controller returned by ModuleConfigUIControllerFactory.
     */
    public static final UIControllerIDType MODULE_CONFIGURATION_UI_CONTROLLER_ID =
            new UIControllerIDType("Module Configuration Controller");
    
    /**
     * UIControllerID for the Network Settings UI Controller.
     */
    public static final UIControllerIDType NETWORK_SETTINGS_UI_CONTROLLER_ID =
            new UIControllerIDType("Network Settings UI Controller");
    
    /**
     * UIControllerID for the Test UI Controller.
     */
    public static final UIControllerIDType TEST_UI_CONTROLLER_ID =
            new UIControllerIDType("Test UI Controller");
    
    
    /**
     * String variable storing the controller id
     */
    private String myUIControllerID;

    /**
     * private parameterised constructor requires UIControllerID string parameter
     * The constructor is private so that new objects of this type cannot be created by other
     * classes.
     * @param ControllerID Unique ID of UIController
     */
    private UIControllerIDType(String ControllerID)
    {
        // equals and hashCode are not overridden, so Hashtable lookups match on the instance
        // itself. Two constants built from the same string would still be separate keys, and the
        // string serves only as a label.
        myUIControllerID = ControllerID;
    }

    /**
     * Method to retrieve the controller id
     * @return the controller id
     */
    public String getUIControllerID()
    {
        return myUIControllerID;
    }
}
