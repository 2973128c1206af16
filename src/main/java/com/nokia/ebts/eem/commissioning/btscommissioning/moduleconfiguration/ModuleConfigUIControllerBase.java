package com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration;

import com.nokia.ebts.eem.commissioning.btscommissioning.GoalSelectionUIController;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.ScreenContextType;
import com.nokia.ebts.eem.commissioning.util.ZoomActionHandler;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.radiotypes.parser.RadioTypesParser;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.LinkIdEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 *  This class is responsible for delegating the UI request to
 *  ModuleConfigUINonGraphicalController or ModuleConfigUIVisualDesign.
 *  It is entry point for Module Configuration Screen.
 *
 *
 */
public class ModuleConfigUIControllerBase implements WizardUIControllerInterface, SCFDataNotificationInterface, ModuleConfigDataModelListenerInterface {

    //Actual UI
    protected ModuleConfigUIHelper myModuleConfigUIHelper;
    //UI action handler(delegates calls modification of data model & graphic view)
    protected ModuleConfigUIActionHandlerSupport myModuleConfigUIActionHandlerSupport;
    //Data model for module configuration screen(both graphical and non graphical)
    protected ModuleConfigDataModel myModuleConfigDataModel = null;
    //Controls the logic for Zoom In And out, Zoom Actual, Zoom Fit
    protected ZoomActionHandler myZoomActionHandler = null;
    //Controller for UI which do not have graphic view. It is aggregated within ModuleConfigUIController.
    protected ModuleConfigUINonGraphicalController myModuleConfigUINonGraphicalController = null;
    //Controller for UI with graphic view. It is aggregated within ModuleConfigUIController.
    protected ModuleConfigGraphicViewController myModuleConfigGraphicViewController = null;
    //Synchronises non graphical data model to graphic view data model
    protected ModuleConfigDataModelConverter myModuleConfigDataModelConverter = null;
    //Responsible for populating persisted data to data model
    protected ModuleConfigUIDataProvider myModuleConfigUIDataProvider = null;
    //Launch state of the UI
    BTSStateType myBTSStateType = null;
    SCFDataModel mySCFDataModel = null;
    boolean screenLaunched = false;
    WizardModeType myWizardModeType = WizardModeType.UnknownMode;
    //To get BTS specific information
    BTSParamInfoInterface btsParamInfoInterface;
    //Connection state
    EMState myEMState = null;
    //Writes the screen data back to the SCF data model
    ModuleConfigUISCFUpdator scfUpdator = null;
    //Wizard Control API
    protected WizardControllerInterface wizardController = null;

    /** Non-Javadoc
     *
     * @see com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface#launchWizardUI(com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType, com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel, com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface, com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType, com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType, com.nokia.ebts.eem.common.constants.LaunchContext)
     */
    @Override
    public JComponent launchWizardUI(ScreenNameType screenName,
            SCFDataModel scfDataModel, WizardControllerInterface wizardController,
            BTSStateType btsState, WizardModeType wizardMode, LaunchContext launchedFromContext) throws EMException {
        //Update local data model state
        screenLaunched = true;
        // The flag is mirrored into the data model here, and suspendUIController clears both the
        // same way.
        myModuleConfigDataModel.setLaunchedState(screenLaunched);
        //Close the graphic view panel
        myModuleConfigGraphicViewController.disposeGraphicView();
        // Any graphic view left from an earlier launch is torn down before the new data is loaded.
        // This is the same teardown suspendUIController does.
        myModuleConfigUIHelper.removeGraphicViewPanel();
        // Showing this screen always clears the goal selection screen's launched flag.
        GoalSelectionUIController.setTheGoalSelectionScreenLaunched(false);
        //Keep the reference of wizard controller which will give API to further navigate the wizard
        this.wizardController = wizardController;
        myBTSStateType = btsState;
        //data model from caller
        mySCFDataModel = scfDataModel;
        myWizardModeType = wizardMode;
        // Runs after the wizard controller, BTS state, data model and mode are stored, so a
        // subclass override can read this launch's values. The base version does nothing.
        initializeUIFactory();
        //Refresh with data present in passed scfDataModel
        updateLocalDataModel(scfDataModel);
        //Launch the screen by populating the default values
        myModuleConfigUIActionHandlerSupport.launchUI(scfDataModel, btsState);
        myModuleConfigUIActionHandlerSupport.setConnectionState(btsState);
        // The Next button state is worked out once at launch. After that, dataModelUpdated
        // refreshes it on FRM and RF chain changes.
        validateScreenData();
        return myModuleConfigUIHelper.getInstanceUI();
    }

    /** Non-Javadoc
     *
     * @see com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface#updateDataModel(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
     */
    @Override
    public void updateDataModel(SCFDataModel scfModelforUpdation) throws EMException {
        // Writes the screen data into the model passed in, which need not be the one stored at
        // launch.
        scfUpdator.updateSCFModel(scfModelforUpdation);
    }

    @Override
    public void suspendUIController() {
        // Only the launched flag and graphic view are reset. The collaborators built in init stay
        // in place for the next launch.
        screenLaunched = false;
        myModuleConfigDataModel.setLaunchedState(screenLaunched);
        //Close the graphic view panel
        myModuleConfigGraphicViewController.disposeGraphicView();
        myModuleConfigUIHelper.removeGraphicViewPanel();
        GoalSelectionUIController.setTheGoalSelectionScreenLaunched(false);
    }

    /** Non-Javadoc
     *
     * @see com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface#getSelectedOption()
     */
    @Override
    public int getSelectedOption() {
        // Always reports option 1, whatever the screen shows.
        return 1;
    }

    /** Non-Javadoc
     *
     * @see com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface#isDataValid(com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType, com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType)
     */
    @Override
    public boolean isDataValid(ScreenNameType screenType,
            WizardModeType wizardMode) {

        EMBaseRule[] ruleResults = new EMBaseRule[0];
        boolean returnValue = true;

        //Requires a data model with at least one RMOD and the MCPA power set
        if ((mySCFDataModel != null) && (mySCFDataModel.getRMODList() != null) && !mySCFDataModel.getRMODList().isEmpty()
                && !mySCFDataModel.isMcpaPowerNotSet()) {
            // Requires a data model with at least one RMOD and the MCPA power set. The checks then
            // run in order and stop at the first failure: composite cell, lean GSM, module
            // location.
            returnValue = myModuleConfigDataModel.isDataValidForCompositeCell();
            if (returnValue) {
                returnValue = myModuleConfigDataModel.isDataValidForLeanGSM(mySCFDataModel);
            }
            if (returnValue) {
                returnValue = myModuleConfigGraphicViewController.validateModuleLocation();
            }
            return returnValue;
        }
        // A missing data model, a missing or empty RMOD list, or unset MCPA power always counts as
        // invalid.
        return false;
    }

    /** Non-Javadoc
     *
     * @see com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface#updateLocalDataModel(com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
     */
    @Override
    public void updateLocalDataModel(SCFDataModel mySCFDataModel) {
        //refresh the graphic view
        myModuleConfigDataModelConverter.updateLocalDataModel(mySCFDataModel);
    }

    /**
     * Stores the new connection state, then reruns the UI factory hook so a subclass can rebuild
     * for it.
     */
    @Override
    public void setConnectionState(EMState state) {

        myEMState = state;
        //Refresh the screen with new radio types & proper technology selection
        initializeUIFactory();
    }

    @Override
    public WizardModeType getSelectedMode() {
        // Stays UnknownMode until the first launchWizardUI.
        return myWizardModeType;
    }

    @Override
    public PopupContext getPopupContext() {
        PopupContext popUpContext = new PopupContext();
        popUpContext.setPopupAllowed(true);
        // PWE_SETTINGS_SENT needs both the wizard flag and a fallback TRS mode other than PWEMode.
        // A null mode, from missing fallback data, also counts as not PWEMode.
        if (wizardController.getPWESettingsSentFlag() && getPIUModeTypeFromFallBackDataModel() != ModeType.PWEMode) {
            popUpContext.setMySCreenContextType(
                ScreenContextType.PWE_SETTINGS_SENT);
        } else {
            popUpContext.setMySCreenContextType(ScreenContextType.SCF_NOT_SENT);
        }
        return popUpContext;
    }

    /**
     * Order matters: the helper comes first because the action handler support and SCF updator
     * take it. The zoom handler, both view controllers and the converter then share the single
     * data model built here. scfDataModel must not be null, since this registers with it.
     */
    @Override
    public void init(BTSParamInfoInterface btsParamInfoInterface, SCFDataModel scfDataModel) {
        this.btsParamInfoInterface = btsParamInfoInterface;
        myModuleConfigUIHelper = new ModuleConfigUIHelper(this);
        myModuleConfigUIActionHandlerSupport = new ModuleConfigUIActionHandlerSupport(myModuleConfigUIHelper, this);
        scfUpdator = new ModuleConfigUISCFUpdator(myModuleConfigUIHelper, this);
        myModuleConfigUIActionHandlerSupport.provideControllerRefToHandlers(this);
        myModuleConfigDataModel = new ModuleConfigDataModel();
        myZoomActionHandler = new ZoomActionHandler(myModuleConfigDataModel);
        myModuleConfigUINonGraphicalController = new ModuleConfigUINonGraphicalController(myModuleConfigUIHelper, myModuleConfigDataModel);
        myModuleConfigGraphicViewController = new ModuleConfigGraphicViewController(myModuleConfigDataModel);
        myModuleConfigDataModelConverter = new ModuleConfigDataModelConverter(myModuleConfigDataModel);
        myModuleConfigUIDataProvider = new ModuleConfigUIDataProvider();
        //Register with module configuration data model
        myModuleConfigDataModel.addListener(this);
        //Eager loading of Radio technologies
        RadioTypesParser.getRadioModuleBasedOnMivAndPlatform();
        mySCFDataModel = scfDataModel;
        //Register with Facade
        scfDataModel.register(this);
    }

    /**
     * Hook for subclasses to set up the UI factory; does nothing here.
     *
     */
    public void initializeUIFactory() {
        //nothing to be done here
    }

    /**
     * Validates the data present and enables or disables the Next button accordingly
     *
     * @return true if the screen data is valid
     */
    public boolean validateScreenData() {

        // Starts valid, and each later check can only turn it false.
        boolean isDataValid = true;
        int frmCount = 0;
        boolean is2GDedicated = false;

        // A null configuration mode is treated as dedicated 2G, which skips both FC-only checks
        // below.
        if ((ConfigurationMode.getConfigurationMode() == null) || (ConfigurationMode.getConfigurationMode() == ConfigurationMode.ConfigurationModes.DEDICATED_2G)) {
            is2GDedicated = true;
        }
        // With no RF chains the screen is invalid. Otherwise it is valid as long as any chain has
        // an FRM. For example, chains with 0, 0 and 2 FRMs pass; chains with 0 and 0 fail.
        if ((myModuleConfigDataModel.getRFChainList() != null) && (myModuleConfigDataModel.getRFChainList().size() != 0)) {
            if (isDataValid) {
                for (RFChain myRFChain : myModuleConfigDataModel.getRFChainList()) {
                    if (myRFChain.getFRMList().length >= 1) {
                        isDataValid = true;
                        break;
                    } else {
                        isDataValid = false;
                    }
                }
            }
            // FC launch only: a chain on RP3_4 may carry at most one FRM. FRMs on all other links
            // are summed into frmCount.
            if ((btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.FC)) {

                for (RFChain myRFChain : myModuleConfigDataModel.getRFChainList()) {
                    if (myRFChain.getFRMList().length > 0) {
                        if (myRFChain.getLinkID() == LinkIdEnum.RP3_4) {

                            if (myRFChain.getFRMList().length > 1) {
                                isDataValid = false;
                            }

                        } else {
                            frmCount += myRFChain.getFRMList().length;
                        }
                    }
                }


                // For example, one FRM on each of two non-RP3_4 chains gives frmCount 2. That
                // fails unless the mode is dedicated 2G or RFM_ONLY_MODE_SUPPORT is available.
                if ((is2GDedicated == false) && (frmCount > 1) &&
                        (CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.RFM_ONLY_MODE_SUPPORT) == false)) {

                    isDataValid = false;
                }

                if ((is2GDedicated == false) && (MEManagedObjectUtil.isIRMconnectionListValid(mySCFDataModel) == false)) {
                    isDataValid = false;
                }
            }
        } else {
            isDataValid = false;
        }

        // The remaining model and graphic view checks run only while the data is still valid.
        if (isDataValid) {
            isDataValid = myModuleConfigDataModel.isDataValidForCompositeCell();
        }

        if (isDataValid) {
            isDataValid = myModuleConfigDataModel.isDataValidForLeanGSM(mySCFDataModel);
        }

        if (isDataValid) {
            isDataValid = myModuleConfigGraphicViewController.validateMcpaPower();
        }

        if (isDataValid) {
            isDataValid = myModuleConfigGraphicViewController.validateMcpaPower();
        }

        if (isDataValid) {
            isDataValid = myModuleConfigGraphicViewController.validateModuleLocation();
        }

        // Besides returning the result, this always sets the wizard's Next button to match.
        if (isDataValid) {
            wizardController.setNextState(ButtonStateType.ENABLED);
        } else {
            wizardController.setNextState(ButtonStateType.DISABLED);
        }
        return isDataValid;
    }

    /**
     * Reads the PWE/TDM mode of the TRS from the wizard's fallback data model.
     * Returns null if any part of that data is missing.
     */
    private ModeType getPIUModeTypeFromFallBackDataModel() {
        // Any null along fallback data, TRS data and TRENE yields null instead of an exception.
        // Callers must allow a null mode.
        try {
            SCFDataModel fallbackdata = wizardController.getFallBackData();
            return fallbackdata.getMyTRScmData().getMyTRENEmo().getPWEOrTdmMode();
        } catch (NullPointerException e) {
            return null;
        }
    }

    /**
     * This method gets the wizardControllerInterface object
     */
    public WizardControllerInterface getWizardControllerInterface() {
        return wizardController;
    }
    //-----------------------------Listeners----------------------------

    //Listener for SCFDataModel updation
    @Override
    public void notifySCFDataUpdate(SCFDataModel scfDataModel) {
        //Do nothing for now
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataNotificationInterface#notifyLocalSectorUpdate(java.util.ArrayList, java.util.ArrayList)
     */
    @Override
    public void notifyLocalSectorUpdate(ArrayList<LSECTmo> oldLSECTMOList,
            ArrayList<LSECTmo> newLSECTMOList) {
        // Sector, module and antenna changes are passed on together with the current SCF data
        // model.
        myModuleConfigUIDataProvider.updateLocalSectorInformation(oldLSECTMOList, newLSECTMOList, mySCFDataModel);
    }

    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataNotificationInterface#notifyModuleConfigurtionUpdate(java.util.ArrayList, java.util.ArrayList, java.util.ArrayList, java.util.ArrayList)
     */
    @Override
    public void notifyModuleConfigurtionUpdate(ArrayList<RMODmo> oldRMODMOList,
            ArrayList<RMODmo> newRMODMOList, ArrayList<SMODmo> oldSMODList,
            ArrayList<SMODmo> newSMODList) {
        myModuleConfigUIDataProvider.updateModuleConfigInformation(oldRMODMOList, newRMODMOList, oldSMODList, newSMODList, mySCFDataModel);
    }

    @Override
    public void notifyAntennaModificationUpdate(ArrayList<ANTLmo> oldANTLMOList,
            ArrayList<ANTLmo> newANTLMOList) {
        myModuleConfigUIDataProvider.updateAntennaInformation(oldANTLMOList, newANTLMOList, mySCFDataModel);
    }

    //Implementation of ModuleConfigDataModelListenerInterface
    /* (non-Javadoc)
     * @see com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.ModuleConfigDataModelListenerInterface#dataModelUpdated(com.nokia.ebts.eem.commissioning.btscommissioning.moduleconfiguration.ModuleConfigDataModelUpdateEventTypeEnum, java.lang.Object)
     */
    @Override
    public void dataModelUpdated(
            ModuleConfigDataModelUpdateEventTypeEnum event, Object data) {
        // Only FRM additions, FRM removals and RF chain removals trigger revalidation and the OPT6
        // info refresh. Other events are ignored here.
        if (event == ModuleConfigDataModelUpdateEventTypeEnum.FRM_ADDED
                || event == ModuleConfigDataModelUpdateEventTypeEnum.FRM_REMOVED
                || event == ModuleConfigDataModelUpdateEventTypeEnum.RFCHAIN_REMOVED) {

            this.validateScreenData();
            myModuleConfigUIHelper.updateRFChainOPT6InfoUI(this.mySCFDataModel);
        }
    }
//----------------GETTERS----------------------

    public ModuleConfigUIHelper getUI() {
        return myModuleConfigUIHelper;
    }

    public ModuleConfigDataModel getMyModuleConfigDataModel() {
        return myModuleConfigDataModel;
    }

    public ZoomActionHandler getMyZoomActionHandler() {
        return myZoomActionHandler;
    }

    public ModuleConfigUINonGraphicalController getMyModuleConfigUINonGraphicalController() {
        return myModuleConfigUINonGraphicalController;
    }

    public ModuleConfigGraphicViewController getMyModuleConfigGraphicViewController() {
        return myModuleConfigGraphicViewController;
    }

    public ModuleConfigDataModelConverter getMyModuleConfigDataModelConverter() {
        return myModuleConfigDataModelConverter;
    }

    public ModuleConfigUIDataProvider getMyModuleConfigUIDataProvider() {
        return myModuleConfigUIDataProvider;
    }

}
