/*
 * Drives the physical interface settings screen for the Ethernet-interface and E1/T1 menu choices.
 * It builds the models that the PIU mode type calls for, creates the listener and panel, and loads
 * SCF data into them. When the element is online, it also fetches live data from TRS and posts the
 * send-all button state. initializeModel decides which of the PWE, TDM and PAoPSN models exist,
 * and the fetch and validation methods also create the PSN model when it is still null. The PSN
 * models come from the builder's GF factories and are bound to the GF panel types together with
 * the shared listener. suspendController writes PSN edits back to the SCF data model and then
 * drops the panel and listener.
 */
package com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller;

import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PISPanel;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsE1T1UI;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsview.PhysicalIFSettingsPSNUIPIUGF;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import javax.swing.JComponent;

public class PhysicalIFSettingsUIControllerGF extends PhysicalIFSettingsUIController {

    /**
     * Set after the first online standalone launch, so the TRS fetch in launchUI runs at most once
     * per controller instance.
     */
    boolean isAlreadyLaunched = false;

    public PhysicalIFSettingsUIControllerGF(ContextType argContextType) {
        super(argContextType);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    public PhysicalIFSettingsUIControllerGF(ContextType argContextType, PhysicalIFSettingsUIControllerBuilder argBuilder) {
        super(argContextType, argBuilder);
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC argChoice) {
        // Delegates with the flag set to true.
        return launchUI(argChoice, true);
    }

    @Override
    public JComponent[] launchUI(MenuItemIdTSC argChoice, LaunchContext argContext) {
        // The launch context is not used; this overload launches exactly like the single-argument
        // one.
        return launchUI(argChoice, true);
    }

    /**
     * This method is the starting point of the Physical IF Settings module. It
     * will construct Model, PisUIListener, Physical IF Setting UI and
     * initialize the data in the UI.
     *
     * @param argChoice The invoking menu item choice by the user
     */
    @Override
    public JComponent[] launchUI(MenuItemIdTSC argChoice, boolean argRegisteredUIPisPanelListener) {
        // Any other menu choice yields null instead of an array, so callers must handle a null
        // result.
        if (argChoice != MenuItemIdTSC.ETHERNET_INTERFACE && argChoice != MenuItemIdTSC.E1T1_INTERFACE_SETTINGS) {
            return null;
        }
        JComponent[] javaCompos = new JComponent[1];
        functionality = argChoice;
        // Stored in a static shared field, which isDataValid reads to decide which validation
        // applies.
        TransmissionUtilities.launchedScreenInstance = functionality;
        initializeModel(getPIUModeType());

        createListener(getPIUModeType(), getPIUType());
        pisPanel = createUI(getPIUModeType(), getPIUType());
        pisPanel.setContextType(myContextType);
        javaCompos[0] = pisPanel;
        // SCF data is loaded into the models only after the panel has been created and its context
        // type set.
        initializeModelDataFromSCF();
        pisUIListener.setTransMainCtrRef(myTrsMainController);
        pisUIListener.setLicenceRef(licenceUtilityRef);

        if (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE) {
            // Runs only on the first online launch of a standalone context, and the fetch is
            // skipped in TDM mode. This matters because fetchPhysicalIFDataFromTRS would otherwise
            // create and fill a PSN model.
            if (!isAlreadyLaunched && myContextType == ContextType.LAUNCHED_STANDALONE) {
                if (getPIUModeType() != ModeType.TDMMode) {
                    fetchPhysicalIFDataFromTRS();
                }
                isAlreadyLaunched = true;
            }

            // Computed on the calling thread before posting. Send-all is enabled only if the main
            // controller allows sending and the current data is valid, and isDataValid may create
            // the PSN model as a side effect.
            boolean sendAllBtnState = (myTrsMainController.isSendBtnEnabled() && isDataValid());

            Runnable doRun = new Runnable() {
                @Override
                public void run() {
                    // suspendController may null the panel before this deferred task runs, so the
                    // update is skipped in that case.
                    if (pisPanel != null) {
                        pisPanel.setSendAllButtonStatus(sendAllBtnState);
                    }
                }
            };
            // The button update is deferred through the builder's invokeLater rather than applied
            // directly.
            myBuilder.invokeLater(doRun);
        }

        EMLogger.logMethodExit();
        return javaCompos;
    }

    /**
     * Instantiates and initializes the PhysicalIFSettingsPSN model data and
     * fetch the data from SCF.
     */
    @Override
    protected void initializePAoPSNModel() {
        EMLogger.logMethodEntry();
        // The change, query and register models are all built from the current emState, context
        // type and PIU type. Only the change model gets the transmission controller and navigation
        // buttons.
        physicalIFSettingsPSNModelChange = myBuilder.getPhysicalIFSettingsPSNChangeGF(emState, myContextType,
                getPIUType());
        physicalIFSettingsPSNModelChange.setTransmissionRef(myTrsMainController);
        physicalIFSettingsPSNModelQuery = myBuilder.getPhysicalIFSettingsPSNQueryGF(emState, myContextType,
                getPIUType());
        physicalIFSettingsPSNModelRegister = myBuilder.getPhysicalIFSettingsPSNRegisterGF(emState, myContextType,
                getPIUType());
        physicalIFSettingsPSNModelChange.setPhysicalIFSettingsPAoPSNNavigationButtonRef(paoPSNnavigationButton);
        physicalIFSettingsPSNModelChange.setPhysicalIFSettingsPWENavigationButtonRef(pweNavigationButton);
        // Loads the model from the SCF data model and then writes it straight back. The navigation
        // button references set just above are already in place for this step.
        physicalIFSettingsPSNModelChange.initializeModelFromSCFDataModel();
        physicalIFSettingsPSNModelChange.updateSCFDataModel();
        EMLogger.logMethodExit();
    }

    @Override
    protected void fetchPortSatusForCommissioning() {
        // Does nothing offline or in modes other than PWE, PWE relay, PAoPSN and PAoPSN relay.
        if (emState == EMState.LOCALLY_ONLINE || emState == EMState.REMOTELY_ONLINE) {
            if (getPIUModeType() == ModeType.PWEMode || getPIUModeType() == ModeType.PWE_relayMode) {
                physicalIFSettingsPWEModelChange.fetchEthernetPortsDisplayProperties();
                physicalIFSettingsPWEModelChange.updateSFPModuleDetection(myTrsMainController.getSFPModuleExistence());
            } else if (getPIUModeType() == ModeType.PAoPSNMode || getPIUModeType() == ModeType.PAoPSN_relayMode) {
                // PAoPSN modes refresh port display properties only when a new configuration is
                // being created, while PWE modes always refresh them; SFP module existence is
                // passed in both cases.
                if (isCreateNewConfiguration()) {
                    physicalIFSettingsPSNModelChange.fetchEthernetPortsDisplayProperties();
                }
                physicalIFSettingsPSNModelChange.updateSFPModuleDetection(myTrsMainController.getSFPModuleExistence());
            }
        }
    }

    /**
     * Registers Model and listeners for PhysicalIFSettingsPSNPanel.
     *
     * @param argPhysicalIFSettingsPanel
     */
    @Override
    protected void registerModelandListenersWithUI(PISPanel argPhysicalIFSettingsPanel) {
        // The GF PSN panel gets its register model, is registered with the listener, and registers
        // the listener on itself. The E1/T1 panel gets the TDM register model and is registered
        // with the listener, but does not register listeners on itself. All other panels go to the
        // parent.
        if (argPhysicalIFSettingsPanel instanceof PhysicalIFSettingsPSNUIPIUGF) {
            PhysicalIFSettingsPSNUIPIUGF physicalIFSettingsPSNPanel = (PhysicalIFSettingsPSNUIPIUGF) argPhysicalIFSettingsPanel;
            physicalIFSettingsPSNPanel.registerModel(physicalIFSettingsPSNModelRegister);
            pisUIListener.registerUI(physicalIFSettingsPSNPanel);
            physicalIFSettingsPSNPanel.registerListeners(pisUIListener);
        } else if (argPhysicalIFSettingsPanel instanceof PhysicalIFSettingsE1T1UI) {
            PhysicalIFSettingsE1T1UI physicalIFSettingsTDMPanel = (PhysicalIFSettingsE1T1UI) argPhysicalIFSettingsPanel;
            physicalIFSettingsTDMPanel.registerModel(physicalIFSettingsTDMModelRegister);
            pisUIListener.registerUI(argPhysicalIFSettingsPanel);
        } else {
            super.registerModelandListenersWithUI(argPhysicalIFSettingsPanel);
        }
    }

    /**
     * Do the model updation and set the reference to null.
     */
    @Override
    public void suspendController() {
        // PSN edits are flushed to the SCF data model before the references are dropped; launchUI
        // recreates the listener and panel on the next launch.
        if (physicalIFSettingsPSNModelChange != null) {
            physicalIFSettingsPSNModelChange.updateSCFDataModel();
        }

        pisUIListener = null;
        pisPanel = null;

    }

    @Override
    public boolean isDataValid() {
        EMLogger.logMethodEntry();
        // Only the Ethernet screen in a PAoPSN mode is checked through the PSN model, which is
        // created first if needed. For any other screen or mode, the previously stored isDataValid
        // value is returned unchanged.
        if (MenuItemIdTSC.ETHERNET_INTERFACE == TransmissionUtilities.launchedScreenInstance && (getPIUModeType() == ModeType.PAoPSNMode || getPIUModeType() == ModeType.PAoPSN_relayMode)) {
            if (physicalIFSettingsPSNModelChange == null) {
                initializePAoPSNModel();
            }
            isDataValid = physicalIFSettingsPSNModelChange.isDataValid();
        } else if (MenuItemIdTSC.E1T1_INTERFACE_SETTINGS == TransmissionUtilities.launchedScreenInstance) {
            isDataValid = true;   //always true as of now 
        }
        EMLogger.logMethodExit();
        return isDataValid;
    }

    @Override
    public void fetchPhysicalIFDataFromTRS(TRSDataNotificationInterface argGenericNotification, EMControllerNotificationsConstants argNotification) {
        EMLogger.logMethodEntry();
        try {
            // Stores the notification callback before any fetch starts.
            myTRSDataNotification = argGenericNotification;
            if (null == physicalIFSettingsPSNModelChange) {
                initializePAoPSNModel();
            }
            // argNotification must not be null, because equals is called on it. SFP_PROPERTIES_SIR
            // fetches only the port display properties, and every other constant fetches the full
            // settings.
            if (argNotification.equals(EMControllerNotificationsConstants.SFP_PROPERTIES_SIR)) {
                physicalIFSettingsPSNModelChange.fetchPortsDisplayPropertiesOnly();
            } else {
                physicalIFSettingsPSNModelChange.fetchPhysicalIFSettingsFromTRS();
            }

        } catch (EMException ex) {
            // Failures are logged and not rethrown, so the caller gets no signal that the fetch
            // failed.
            EMLogger.logError("Exception while fetching PhysicalIF data from TRS " + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void fetchPhysicalIFDataFromTRS() {
        EMLogger.logMethodEntry();
        try {
            if (null == physicalIFSettingsPSNModelChange) {
                initializePAoPSNModel();
            }
            // Always a full settings fetch; an EMException is only logged.
            physicalIFSettingsPSNModelChange.fetchPhysicalIFSettingsFromTRS();

        } catch (EMException ex) {
            EMLogger.logError("Exception while fetching PhysicalIF data from TRS " + ex.getMessage(), ex);
        }
        EMLogger.logMethodExit();
    }

    @Override
    protected void initializeModel(ModeType argModeType) {
        // PWE builds only the PWE model and clears TDM, while TDM or PAoTDM builds only TDM and
        // clears PWE. PWE relay builds PWE and TDM, and either PAoPSN mode builds TDM, then PSN.
        // Any other mode builds nothing.
        if (argModeType == ModeType.PWEMode) {
            initializePWEModel();
            //make sure no TDM model is kept when mode is PWE only
            if (physicalIFSettingsTDMModelChange != null) {
                physicalIFSettingsTDMModelChange = null;
            }
        } else if (argModeType == ModeType.TDMMode || argModeType == ModeType.PAoTDMMode) {
            initializeTDMModel();
            //make sure no PWE model is kept when mode is TDM only
            if (physicalIFSettingsPWEModelChange != null) {
                physicalIFSettingsPWEModelChange = null;
            }
        } else if (argModeType == ModeType.PWE_relayMode) {
            initializePWEModel();
            initializeTDMModel();
        } else if (argModeType == ModeType.PAoPSN_relayMode || argModeType == ModeType.PAoPSNMode) {
            initializeTDMModel();
            initializePAoPSNModel();
        }
    }

}
