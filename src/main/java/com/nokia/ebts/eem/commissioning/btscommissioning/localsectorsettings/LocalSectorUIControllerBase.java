package com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.ScreenContextType;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.rule.EMBaseRule;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfmodel.ANTLmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.LSECTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SMODmo;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxDbmPowerEnum;

import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * This class is base class for controller for Local Sector Settings wizard UI.
 * It is used for controlling Initialization and other controller activity. It
 * implements WizardUIController interface and SCFDataNotificationInterface
 * Interface for getting data of implemented UI and getting notification when
 * data has been changed.
 *
 */
public class LocalSectorUIControllerBase implements WizardUIControllerInterface, SCFDataNotificationInterface {

    /** This is LocalSectorDataModel object. */
    protected LocalSectorDataModel localSectorDataModel = null;
    /** This is LocalSectorUIDataProvider object. */
    protected LocalSectorUIDataProvider myLocalSectorUIDataProvider = null;
    /** This is LocalSectorUIHelper object. */
    protected LocalSectorUIHelper myLocalSectorUIHelper;
    /** This is LocalSectorUIActionHandlerSupport object. */
    protected LocalSectorUIActionHandlerSupport myLocalSectorUIActionHandlerSupport;
    /** This is LocalSectorActionPerform object. */
    protected LocalSectorActionPerform localSectorActionPerform = null;
    /** This is LocalSectorActionPerformFactory object. */
    protected LocalSectorActionPerformFactory localSectorActionPerformFactory = null;
    /** This is BTSStateType object. */
    BTSStateType myBTSStateType = null;
    /** This is SCFDataModel object. */
    SCFDataModel mySCFDataModel = null;
    /** This is boolean object. */
    boolean screenLaunched = false;
    /**
     * This signifies the wizard mode type whether it is a standalone wizard or
     * a part of Main wizard.
     */
    WizardModeType myWizardModeType = WizardModeType.UnknownMode;
    /** This is BTSParamInfoInterface object. */
    BTSParamInfoInterface btsParamInfoInterface;
    /** This is EMState object. */
    EMState myEMState = null;
    /** This is LocalSectorUISCFUpdator object. */
    LocalSectorUISCFUpdator scfUpdator = null;
    /**
     * This is a reference to WizardControllerInterface so that control of buttons
     * can be passed to controller of this UI.
     */
    protected WizardControllerInterface wizardController = null;

    /**
     * This method is called by the wizard controller to launch its UI.
     *
     * @param screenName            Here This is enum ScreenNameType object.
     * @param scfDataModel          Here This is SCFDataModel object.
     * @param wizardController      Here This is WizardControllerInterface object.
     * @param btsState              Here This is BTSStateType object.
     * @param wizardMode            Here This is WizardModeType object.
     * @param launchedFromContext   Here This is LaunchContext object.
     * @return JComponent
     * @throws EMException
     */
    @Override
    public JComponent launchWizardUI(ScreenNameType screenName, SCFDataModel scfDataModel,
            WizardControllerInterface wizardController, BTSStateType btsState,
            WizardModeType wizardMode, LaunchContext launchedFromContext) throws EMException {
        // Cleared again by suspendUIController.
        screenLaunched = true;
        // Stored first because validateScreenData, called at the end, sets the Next button through
        // it. init must already have run, because the helpers used below are created there.
        this.wizardController = wizardController;
        // Must be set before initializeUIFactory, which hands this state to the factory when it
        // creates the action-perform object.
        myBTSStateType = btsState;
        mySCFDataModel = scfDataModel;
        myWizardModeType = wizardMode;
        // Creates the action-perform object only if none exists yet, so a second launch reuses the
        // one from the first.
        initializeUIFactory();
        updateLocalDataModel(scfDataModel);
        // The UI is filled from the model before validation, so the Next button reflects the data
        // just loaded.
        myLocalSectorUIActionHandlerSupport.launchUI(scfDataModel, btsState);
        myLocalSectorUIActionHandlerSupport.setConnectionState(btsState);
        validateScreenData();
        return myLocalSectorUIHelper.getInstanceUI();
    }

    /**
     * This method is called by the wizard controller to get the selected
     * option from its UI.
     *
     * @return int
     */
    @Override
    public int getSelectedOption() {
        // Always 1, whatever the state of the screen.
        return 1;
    }

    /**
     * This method is called by the wizard controller to get the selected mode
     * from its UI.
     *
     * @return WizardModeType
     */
    @Override
    public WizardModeType getSelectedMode() {
        return myWizardModeType;
    }

    /**
     * This method is called by the wizard controller to update Data from its
     * UI.
     *
     * @param scfModelforUpdation   Here Reference of SCFDataModel to be updated
     *                              with values from UI.
     * @throws EMException
     */
    @Override
    public void updateDataModel(SCFDataModel scfModelforUpdation) throws EMException {
        // scfUpdator is created in init, so calling this before init throws NullPointerException.
        scfUpdator.updateSCFModel(scfModelforUpdation);
    }

    /**
     * This method is called by the wizard controller to suspend controller
     * UI.
     */
    @Override
    public void suspendUIController() {
        // Only clears the launch flag. The helpers, the action-perform object and the registration
        // with the SCF model stay in place.
        screenLaunched = false;
    }

    /**
     * This method is called by the wizard controller to update wizard
     * controller data model.
     *
     * @param mySCFDataModel    Here Reference of SCFDataModel.
     */
    @Override
    public void updateLocalDataModel(SCFDataModel mySCFDataModel) {
    }

    /**
     * This method is called by the wizard controller to set connection state
     * to controller.
     *
     * @param state Here This is EMState object.
     */
    @Override
    public void setConnectionState(EMState state) {
        // The state is kept, but the action-perform object is created only if it is missing. An
        // existing one is not rebuilt for the new state.
        myEMState = state;
        initializeUIFactory();
    }

    /**
     * This method creates the helper objects of the screen and registers this
     * controller for SCF data notifications.
     *
     * @param btsParamInfoInterface     Here btsParamInfoInterface
     * @param scfDataModel              Here This is SCFDataModel.
     */
    @Override
    public void init(BTSParamInfoInterface btsParamInfoInterface, SCFDataModel scfDataModel) {
        this.btsParamInfoInterface = btsParamInfoInterface;

        // The helper is built first because the handler support, updator and data provider below
        // all take it.
        myLocalSectorUIHelper = new LocalSectorUIHelper(this);

        myLocalSectorUIActionHandlerSupport =
                new LocalSectorUIActionHandlerSupport(myLocalSectorUIHelper, this);
        scfUpdator = new LocalSectorUISCFUpdator(myLocalSectorUIHelper, this);
        // Provide a reference of this Controller object to all the
        // action handlers
        myLocalSectorUIActionHandlerSupport.provideControllerRefToHandlers(this);

        // The local sector model is derived from the SCF model given here, and both validation
        // methods read from it.
        localSectorDataModel = new LocalSectorDataModel(scfDataModel);
        myLocalSectorUIDataProvider = new LocalSectorUIDataProvider(myLocalSectorUIHelper);

        // Cleared so the next initializeUIFactory call builds a new action-perform object for this
        // data model and helper.
        localSectorActionPerform = null;
        localSectorActionPerformFactory = new LocalSectorActionPerformFactory();
        mySCFDataModel = scfDataModel;
        // Registered last so that the notification callbacks, which use
        // myLocalSectorUIDataProvider, find it already created.
        scfDataModel.register(this);
    }

    /**
     * This method is to initialize the GUI factory
     */
    public void initializeUIFactory() {
        // Instantiate only when the corresponding class objects are null
        if (null == localSectorActionPerform) {
            // Needs the factory created in init. The data model, BTS state and helper passed here
            // stay fixed for the life of the object, since it is not replaced while non-null.
            localSectorActionPerform = localSectorActionPerformFactory.getActionPerformObject(
                    localSectorDataModel, myBTSStateType, myLocalSectorUIHelper);
        }
    }

    /**
     * This method enables/disables the next button according to the screen
     * data.
     *
     * @return boolean
     */
    public boolean validateScreenData() {
        ArrayList<AntennaLine> associatedAntennaList;
        // Starts valid. The first failing sector clears it and ends the loop, and the check after
        // the loop can only clear it further.
        boolean isDataValid = true;
        // A missing local sector model, like an empty sector list, leaves Next disabled.
        if (localSectorDataModel == null) {
            isDataValid = false;
        } else if (localSectorDataModel.getlocalSectorList().size() > 0) {
            for (LocalSector myLocalSector : localSectorDataModel.getlocalSectorList()) {
                associatedAntennaList =
                        localSectorDataModel.getAssociatedAntennaList(myLocalSector);
                if (associatedAntennaList.size() > 0) {
                    // The lean GSM checks run only for sectors with antennas, and only when the
                    // feature is supported and enabled in the SCF model. isLocalSectorValid and
                    // isLocalSectorValidForMinConfig look at the whole model, so they repeat for
                    // each sector.
                    if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED) &&
                            MEManagedObjectUtil.isLeanGSMEnabled(mySCFDataModel)) {
                        if (!LocalSectorUtil.isLocalSectorValid(localSectorDataModel) ||
                                !LocalSectorUtil.isLocalSectorValidForMinConfig(localSectorDataModel)) {
                            isDataValid = false;
                            break;
                        }
                        if (!LocalSectorUtil.isAntennasOfSameFrequency(
                                localSectorDataModel, myLocalSector) ||
                                !LocalSectorUtil.isAntennaCountValid(localSectorDataModel, myLocalSector)) {
                            isDataValid = false;
                            break;
                        }
                        if (!LocalSectorUtil.isBeamAssociationValid(
                                localSectorDataModel, myLocalSector) ||
                                !LocalSectorUtil.isRRHBeamMappingValid(localSectorDataModel,
                                        myLocalSector)) {
                            isDataValid = false;
                            break;
                        }
                        if (!LocalSectorUtil.isAntennaAssociationValid(
                                localSectorDataModel, myLocalSector) ||
                                !LocalSectorUtil.isBeamIdValid(localSectorDataModel,
                                        myLocalSector)) {
                            isDataValid = false;
                            break;
                        }
                    }
                }
                // a local sector without associated antennas is invalid
                if (associatedAntennaList.size() <= 0 ||
                        myLocalSector.getLocalSectorMO().getPerTrxPower() ==
                        PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_0 ||
                        MEManagedObjectUtil.isPeerTechUsedAllPower(associatedAntennaList) ||
                        LocalSectorUtil.isMOBSSVoilated(localSectorDataModel, myLocalSector)) {
                    isDataValid = false;
                    break;
                }
                if (!LocalSectorUtil.isTXRXPresent(myLocalSector)) {
                    isDataValid = false;
                    break;
                }
                if (LocalSectorUtil.isDPPInvalid(localSectorDataModel, myLocalSector)) {
                    isDataValid = false;
                    break;
                }
            }
        } else {
            isDataValid = false;
        }
        // Any false entry in the truth table's error-label display map keeps Next disabled, even
        // when every sector passes.
        if (myLocalSectorUIHelper.getMyTruthTable().getErrorLabelDisplayMap().containsValue(false)) {
            isDataValid = false;
        }
        if (isDataValid) {
            wizardController.setNextState(ButtonStateType.ENABLED);
        } else {
            wizardController.setNextState(ButtonStateType.DISABLED);
        }
        return isDataValid;
    }


    /**
     * This method enables finish button in popup context according to the
     * validations in popup mode.
     *
     * @param screenType   ScreenType
     * @param wizardMode   WizardMode
     * @return boolean
     */
    @Override
    public boolean isDataValid(ScreenNameType screenType, WizardModeType wizardMode) {

        ArrayList<AntennaLine> associatedAntennaList;
        EMBaseRule[] ruleResults = new EMBaseRule[0];
        boolean returnValue = true;

        // A missing model, or a null or empty LSECT list, is invalid through the else branch.
        if (mySCFDataModel != null && mySCFDataModel.getLSECTList() != null
                && !mySCFDataModel.getLSECTList().isEmpty()) {

            for (LSECTmo myLSECTmo : mySCFDataModel.getLSECTList()) {

                // checks whether per trx is null or not
                if (myLSECTmo.getPerTrxPower() == null) {
                    return false;
                }

                // checks whether res is null if composite cell is disabled
                if (!MEManagedObjectUtil.isCompositeCellEnable(mySCFDataModel)) {
                    if (myLSECTmo.getResourceItemList() == null || myLSECTmo.getResourceItemList().isEmpty()) {

                        return false;
                    }
                }

                // checks whether sector_id is an integer
                try {
                    // Only the format is checked and the parsed value is discarded. An index of
                    // "3" passes, and "3a" fails.
                    Integer.parseInt(MEManagedObjectUtil.getDistNameIndex(myLSECTmo.getMyDistNameAtrb()));
                } catch (NumberFormatException e) {

                    return false;
                }
            }



            // check for mobss value
            // check for tx and rx selection

            for (LocalSector myLocalSector : localSectorDataModel.getlocalSectorList()) {
                // Same per-sector checks as validateScreenData, but this loop reads
                // localSectorDataModel from init, returns at the first failure and never changes
                // the buttons.
                associatedAntennaList = localSectorDataModel.getAssociatedAntennaList(myLocalSector);
                if (associatedAntennaList.size() > 0) {
                    // if lean GSM is enabled
                    if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED) &&
                            MEManagedObjectUtil.isLeanGSMEnabled(mySCFDataModel)) {
                        if (!LocalSectorUtil.isLocalSectorValid(localSectorDataModel) ||
                                !LocalSectorUtil.isLocalSectorValidForMinConfig(
                                localSectorDataModel)) {
                            return false;
                        }

                        if (!LocalSectorUtil.isAntennasOfSameFrequency(localSectorDataModel, myLocalSector) ||
                                !LocalSectorUtil.isAntennaCountValid(localSectorDataModel, myLocalSector)) {
                            return false;
                        }

                        if (!LocalSectorUtil.isBeamAssociationValid(
                                localSectorDataModel, myLocalSector) ||
                                !LocalSectorUtil.isRRHBeamMappingValid(localSectorDataModel, myLocalSector)) {
                            return false;
                        }

                        if (!LocalSectorUtil.isAntennaAssociationValid(localSectorDataModel, myLocalSector) ||
                                !LocalSectorUtil.isBeamIdValid(localSectorDataModel, myLocalSector)) {
                            return false;
                        }

                    }
                }

                if (LocalSectorUtil.isMOBSSVoilated(localSectorDataModel, myLocalSector)) {

                    return false;
                }

                if (!LocalSectorUtil.isTXRXPresent(myLocalSector)) {
                    return false;
                }

                if (LocalSectorUtil.isDPPInvalid(localSectorDataModel, myLocalSector)) {
                    return false;
                }
            }

            // check for conflicting sector_id
            int count;
            // Each outer sector is compared with every sector, itself included, so the self-match
            // brings count to 1 and a second match means a duplicate index. For indexes 1, 2, 1
            // the first sector reaches 2 at the third entry, and false is returned.
            for (LSECTmo myLSECTmo : mySCFDataModel.getLSECTList()) {
                count = 0;
                for (LSECTmo tempLSECTmo : mySCFDataModel.getLSECTList()) {
                    associatedAntennaList = MEManagedObjectUtil.getAntennaLineList(mySCFDataModel, myLSECTmo);
                    if (MEManagedObjectUtil.getDistNameIndex(myLSECTmo.getMyDistNameAtrb()).equals(
                            MEManagedObjectUtil.getDistNameIndex(tempLSECTmo.getMyDistNameAtrb()))) {
                        count++;
                    }

                    if (count > 1) {
                        return false;
                    }

                    // checks if peer tech is used all power or not
                    if (MEManagedObjectUtil.isPeerTechUsedAllPower(associatedAntennaList)) {
                        return false;
                    }
                }

            }
        }else{
            return false;
        }

        return returnValue;
    }

    /**
     * This method overrides notifySCFDataUpdate method of
     * SCFDataNotificationInterface. It does nothing here.
     *
     * @param scfDataModel  Here This is SCFDataModel object.
     */
    @Override
    public void notifySCFDataUpdate(SCFDataModel scfDataModel) {
    }

    /**
     * This method overrides notifyLocalSectorUpdate method of
     * SCFDataNotificationInterface to get any change in LSECTmo and update data
     * Provider.
     *
     * @param oldLSECTMOList    Here This is ArrayList of LSECTmo.
     * @param newLSECTMOList    Here This is ArrayList of LSECTmo.
     */
    @Override
    public void notifyLocalSectorUpdate(ArrayList<LSECTmo> oldLSECTMOList, ArrayList<LSECTmo> newLSECTMOList) {
        // Forwards both lists together with the SCF model stored by init or the latest launch.
        myLocalSectorUIDataProvider.updateLocalSectorInformation(oldLSECTMOList, newLSECTMOList, mySCFDataModel);
    }

    /**
     * This method overrides notifyModuleConfigurtionUpdate method of
     * SCFDataNotificationInterface to get any change inside RMODmo or SMODmo
     * and update data provider.
     *
     * @param oldRMODMOList this is ArrayList of RMODmo.
     * @param newRMODMOList this is ArrayList of RMODmo.
     * @param oldSMODList   this is ArrayList of SMODmo.
     * @param newSMODList   this is ArrayList of SMODmo.
     */
    @Override
    public void notifyModuleConfigurtionUpdate(ArrayList<RMODmo> oldRMODMOList, ArrayList<RMODmo> newRMODMOList,
            ArrayList<SMODmo> oldSMODList, ArrayList<SMODmo> newSMODList) {
        myLocalSectorUIDataProvider.updateModuleConfigInformation(
                oldRMODMOList, newRMODMOList, oldSMODList, newSMODList, mySCFDataModel);
    }

    /**
     * This method overrides notifyAntennaModificationUpdate method of
     * SCFDataNotificationInterface to get any change inside ANTLmo and update
     * data provider.
     *
     * @param oldANTLMOList This is ArrayList of ANTLmo.
     * @param newANTLMOList This is ArrayList of ANTLmo.
     */
    @Override
    public void notifyAntennaModificationUpdate(ArrayList<ANTLmo> oldANTLMOList, ArrayList<ANTLmo> newANTLMOList) {
        myLocalSectorUIDataProvider.updateAntennaInformation(oldANTLMOList, newANTLMOList, mySCFDataModel);
    }

    /**
     * This method is a getter method to get LocalSectorUIHelper object.
     *
     * @return LocalSectorUIHelper
     */
    public LocalSectorUIHelper getUI() {
        return myLocalSectorUIHelper;
    }

    /**
     * This method is a getter method to get LocalSectorDataModel object.
     *
     * @return LocalSectorDataModel
     */
    public LocalSectorDataModel getLocalSectorDataModel() {
        return localSectorDataModel;
    }

    /**
     * This method is a getter method to get LocalSectorUIDataProvider object.
     *
     * @return LocalSectorUIDataProvider
     */
    public LocalSectorUIDataProvider getMyLocalSectorUIDataProvider() {
        return myLocalSectorUIDataProvider;
    }

    /**
     * This method is a getter method to get LocalSectorActionPerform object.
     *
     * @return LocalSectorActionPerform
     */
    public LocalSectorActionPerform getLocalSectorActionPerform() {
        // Null until initializeUIFactory has run through launchWizardUI or setConnectionState, and
        // null again after each init.
        return localSectorActionPerform;
    }

    /**
     * This method is a getter method to get LocalSectorActionPerformFactory
     * object.
     *
     * @return LocalSectorActionPerformFactory
     */
    public LocalSectorActionPerformFactory getLocalSectorActionPerformFactory() {
        return localSectorActionPerformFactory;
    }

    /**
     * Any missing link in the chain (no fallback data, or no getMyTRScmData or getMyTRENEmo
     * result) ends in NullPointerException and gives null.
     */
    private ModeType getPIUModeTypeFromFallBackDataModel() {
        try {
            SCFDataModel fallbackdata = wizardController.getFallBackData();
            return fallbackdata.getMyTRScmData().getMyTRENEmo().getPWEOrTdmMode();
        } catch (NullPointerException e) {
            return null;
        }
    }

    public WizardControllerInterface getWizardControllerInterface() {
        return wizardController;
    }

    @Override
    public PopupContext getPopupContext() {
        PopupContext popUpContext = new PopupContext();
        //This is a always displayed.
        popUpContext.setPopupAllowed(true);
        // A null mode from the lookup is not PWEMode. So with the sent flag set and no fallback
        // data, the PWE_SETTINGS_SENT context is chosen.
        if (wizardController.getPWESettingsSentFlag() && getPIUModeTypeFromFallBackDataModel() != ModeType.PWEMode) {
            popUpContext.setMySCreenContextType(
                    ScreenContextType.PWE_SETTINGS_SENT);
        } else {
            // Also reached when the sent flag is set but the fallback data is already in PWEMode.
            popUpContext.setMySCreenContextType(ScreenContextType.SCF_NOT_SENT);
        }
        return popUpContext;
    }
}
