/*
 * Builds and caches the commissioning wizard's UI controllers in one static Hashtable keyed by the
 * UIControllerIDType constants. Those constants define no equals or hashCode of their own, so keys
 * match by identity. getUIController and getControllerMap fill the whole table through init on
 * first use and then serve every request from it. init mixes direct construction, factory calls, a
 * lookup in ControllerRepository and a feature check. deregisterAllControllers empties the table
 * and sets it to null, so the next request runs init again.
 */
package com.nokia.ebts.eem.commissioning.repository;

import com.nokia.ebts.eem.commissioning.btscommissioning.AntennaMainUIController;
import com.nokia.ebts.eem.commissioning.btscommissioning.BatteryBackupUIController;
import com.nokia.ebts.eem.commissioning.btscommissioning.CablingConfigurationUIController;
import com.nokia.ebts.eem.commissioning.btscommissioning.CommissioningProgressUIController;
import com.nokia.ebts.eem.commissioning.btscommissioning.GoalSelectionUIController;
import com.nokia.ebts.eem.commissioning.btscommissioning.ModuleConfigUIControllerFactory;
import com.nokia.ebts.eem.commissioning.btscommissioning.NetworkSettingsUIController;
import com.nokia.ebts.eem.commissioning.btscommissioning.OtherPassiveUnitsUIController;
import com.nokia.ebts.eem.commissioning.btscommissioning.SiteSpecificUIControllerFactory;
import com.nokia.ebts.eem.commissioning.btscommissioning.UndoCommissioningUIController;
import com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings.FRMEACUIControllerBase;
import com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings.HwConfigurationUIControllerFactory;
import com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings.LocalSectorUIControllerBase;
import com.nokia.ebts.eem.commissioning.btscommissioning.ret.MERETUIControllerBase;
import com.nokia.ebts.eem.commissioning.btscommissioning.securitysettings.SecurityParametersUIController;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.tests.manualcommissioningtests.ManualCommissioningTestController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmissionnew.acm.controller.ACMController;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPSCFCommissioningUIController;

import java.util.Hashtable;
import java.util.Iterator;

/**Repository of UI Controllers in the Commissioning Framework.
 * Accessor methods to access the UI Controllers in the Commisioning wizard are
 * provided here.
 *
 */
public class WizardControllerRepository
{
    /**
     * Hashtable containing all the objects of Controllers in the commissioning Wizard.
     */
    private static Hashtable theUIControllers = null;


    /**Static Method which retrieves the Controller referred by the UIControllerID.
     * UIControllerID represents the Unique ID of each visible portion of commissioning.
     * The referred Controller is returned as a WizardUIControllerInterface, since every
     * controller included in the Wizard implements that interface.
     * @param uicontrollerID UIControllerID referring to the required Controller
     * @return Reference of type WizardUIControllerInterface returned. Returns null if no matches found
     */
    public static WizardUIControllerInterface getUIController(UIControllerIDType uicontrollerID)
    {
        // Checked first because Hashtable.get throws NullPointerException on a null key.
        if(null == uicontrollerID){
            EMLogger.logError("Null value passed as argument");
            return null;
        }
        WizardUIControllerInterface ref = null;

        //check if the instances of all the controllers have been created.
        if(null == theUIControllers)
        {
            // The first lookup builds every controller at once, not just the requested one.
            init();
        }

        //retrieve the reference if it exists.
        ref = (WizardUIControllerInterface) theUIControllers.get(uicontrollerID);
        // A null result means init put nothing under this id; the caller gets null rather than an
        // exception.
        if(null == ref)
        {
            EMLogger.logError(" no referenece exists for the specified UIControllerID");
        }

        return ref;
    }

    /**Static method which instantiates all the UIControllers for commissioning.
     * Instances of every UIController for commissioning are instantiated and stored in a Hashtable.
     */
    private static void init()
    {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Instantiating all wizard UIControllers...");

        // The field is set before any controller is built, so if a constructor below throws, later
        // calls find it non-null and never rerun init, seeing only the entries put so far.
        theUIControllers = new Hashtable();

	    // Hashtable rejects null values, so each factory call and constructor here must yield a
	    // controller or the put throws NullPointerException.
	    WizardUIControllerInterface ssi = SiteSpecificUIControllerFactory.getSiteSpecificUIController();
        theUIControllers.put(UIControllerIDType.SITE_SPECIFIC_UI_CONTROLLER_ID, ssi);

        GoalSelectionUIController goalSelection = new GoalSelectionUIController();
        theUIControllers.put(UIControllerIDType.GOAL_SELECTION_UI_CONTROLLER_ID, goalSelection);

        WizardUIControllerInterface hwConfig = HwConfigurationUIControllerFactory.getHwConfigurationUIController();
        theUIControllers.put(UIControllerIDType.HW_CONFIGURATION_UI_CONTROLLER_ID, hwConfig);

        MERETUIControllerBase retController = new MERETUIControllerBase();
        theUIControllers.put(UIControllerIDType.RET_SETTINGS_UI_CONTROLLER_ID, retController);

        LocalSectorUIControllerBase localSectorController = new LocalSectorUIControllerBase();
        theUIControllers.put(UIControllerIDType.LOCAL_SECTOR_SETTINGS_UI_CONTROLLER_ID, localSectorController);

        FRMEACUIControllerBase eacLineController = new FRMEACUIControllerBase();
        theUIControllers.put(UIControllerIDType.EAC_LINES_UI_CONTROLLER_ID, eacLineController);

        NetworkSettingsUIController nwSettings = new NetworkSettingsUIController();
        theUIControllers.put(UIControllerIDType.NETWORK_SETTINGS_UI_CONTROLLER_ID, nwSettings);

        CablingConfigurationUIController cabling = new CablingConfigurationUIController();
        theUIControllers.put(UIControllerIDType.CABLING_UI_CONTROLLER_ID, cabling);

        BatteryBackupUIController bbu = new BatteryBackupUIController();
        theUIControllers.put(UIControllerIDType.BATTERY_BACKUP_UI_CONTROLLER_ID, bbu);

        OtherPassiveUnitsUIController otherPassive = new OtherPassiveUnitsUIController();
        theUIControllers.put(UIControllerIDType.OTHER_PASSIVE_UNITS_UI_CONTROLLER_ID, otherPassive);

        SecurityParametersUIController securityParams = new SecurityParametersUIController();
        theUIControllers.put(UIControllerIDType.BTS_SECURITY_PARAMS_UI_CONTROLLER_ID, securityParams);

        WizardUIControllerInterface transmission = new TransmissionMainCommWizardUIController();
        theUIControllers.put(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID, transmission);

        WizardUIControllerInterface antenna = new AntennaMainUIController();
        theUIControllers.put(UIControllerIDType.ANTENNA_MAIN_UI_CONTROLLER_ID, antenna);

        UndoCommissioningUIController undoCommissioning = new UndoCommissioningUIController();
        theUIControllers.put(UIControllerIDType.UNDOCOMMISSION_UI_CONTROLLER_ID, undoCommissioning);

        // The SCF preview controller is shared with ControllerRepository: the registered instance
        // is fetched first, and only when that lookup throws EMException is one created through
        // its instance creator.
        try {
            WizardUIControllerInterface scfPreview = (WizardUIControllerInterface) ControllerRepository.getController(
                    ControllerId.COMMISSIONING_SCF_UPLOAD_CONTROLLER_ID);
            theUIControllers.put(UIControllerIDType.SCF_PREVIEW_UI_CONTROLLER_ID, scfPreview);
        } catch (EMException eme) {
            EMLogger.logWarning(eme.getStackTrace().toString(), eme);
            try
            {
                //register it if it not already registered
                WizardUIControllerInterface scfPreview =
                        (WizardUIControllerInterface) ControllerRepository.getCreateControllerInstance().create(
                        ControllerId.COMMISSIONING_SCF_UPLOAD_CONTROLLER_ID);

                theUIControllers.put(UIControllerIDType.SCF_PREVIEW_UI_CONTROLLER_ID, scfPreview);
            }//end try
            catch (EMException ex) {
                // If creation also fails, init aborts with EMRuntimeException, which reaches the
                // caller of getUIController or getControllerMap.
                EMLogger.logFatal("failed to instantiate SCFPreviewUIController", ex);
                throw new EMRuntimeException(ex,"failed to instantiate SCFPreviewUIController");
            }//end catch
        }
        WizardUIControllerInterface cmpSCFCommissioningUIController;
        // With the ACM feature supported, ACMController fills the CMP SCF commissioning slot;
        // otherwise CMPSCFCommissioningUIController does. Callers of that id get whichever one the
        // feature check picked when the table was built.
        if( InstanceCreator.isFeatureSupported(FeatureTypeEnum.ACM) )
        {
            cmpSCFCommissioningUIController = new ACMController();
        }//end if
        else{
            cmpSCFCommissioningUIController = new CMPSCFCommissioningUIController();
        }//end else
        theUIControllers.put(UIControllerIDType.CMP_SCF_COMMISSIONING_UI_CONTROLLER_ID,
	                         cmpSCFCommissioningUIController);
	    CommissioningProgressUIController commProgress = new CommissioningProgressUIController();
	    theUIControllers.put(UIControllerIDType.COMM_PROGRESS_CONTROLLER_ID, commProgress);

        ManualCommissioningTestController manualTest = new ManualCommissioningTestController();
        theUIControllers.put(UIControllerIDType.MANUALTEST_CONTROLLER_ID, manualTest);

        // The factory is called with both arguments null, and whatever it returns for them fills
        // the module configuration slot.
        WizardUIControllerInterface moduleConfiguration =
        		ModuleConfigUIControllerFactory.getModuleConfigUIControllerBase(null, null);
        theUIControllers.put(UIControllerIDType.MODULE_CONFIGURATION_UI_CONTROLLER_ID, moduleConfiguration);

        EMLogger.logMethodExit();
    }

    /**
     * Removes every entry through the key iterator and then drops the table, so the next
     * getUIController or getControllerMap call runs init again. The table must already exist: with
     * a null field the keySet call throws NullPointerException.
     */
    public static void deregisterAllControllers()
    {
        EMLogger.logMethodEntry();
        Iterator itr = theUIControllers.keySet().iterator();

        // Locks the table itself, the same monitor that Hashtable's own synchronized methods use,
        // while the entries are removed.
        synchronized(theUIControllers)
        {
            for (; itr.hasNext(); ) {
                itr.next();
                itr.remove();
            }		
        }
        // Setting the field to null, not just emptying the table, is what makes the next request
        // call init again; an empty but non-null table would return null for every id.
        theUIControllers = null;
        EMLogger.logMethodExit();
    }

    //return controller map
	public static Hashtable getControllerMap() 
	{
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
        // Builds the table on first use, the same way getUIController does.
        if(null == theUIControllers)
        {
        	init();
        }
        
		// Returns the repository's own table, not a copy, so puts or removes made by the caller
		// change what getUIController finds.
		return theUIControllers;
	}

}
