/*
 * Drives the hardware-configuration screen of the commissioning wizard. It turns the three radio
 * choices (settings from a file, settings specified manually, settings left unchanged) and the
 * upload-from-BTS checkbox into wizard button states, and later into updates on an SCF data model.
 * The wizard calls init and then launchWizardUI, which builds the screen, restores the remembered
 * choices and registers this object as the listener. Clicks come back through actionPerformed and
 * are routed by component type. A chosen file is loaded through the nested builder, merged with
 * fallback data into localSCFDataModel, and its path is kept in HWConfigData and in the wizard
 * controller. When the wizard moves on, updateDataModel writes the chosen option's data into the
 * model it is given, with the local model's listeners detached while it changes and reattached
 * afterwards.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.application.appmodel.ObjectModel;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.btscommissioning.hwconfigsettings.HWConfigSCFBrowseUtility;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.FileLoadNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.HWConfigurationSCFDataModelUpdator;
import com.nokia.ebts.eem.commissioning.commissioningframework.HWConfigurationSCFDataModelUpdatorFactory;
import com.nokia.ebts.eem.commissioning.commissioningframework.MEHWConfigurationSCFDataModelUpdator;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.ScreenContextType;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import com.nokia.ebts.eem.common.emcomponents.EMCheckBox;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.EMHelpButton;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.ConfigurationMode;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfutil.BrowsedSCFDataModelUpdator;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * Class Name: HwConfigurationUIController.
 */
public class HwConfigurationUIController implements WizardUIControllerInterface, ActionListener,
        FileLoadNotificationInterface {
    /**
     * Factory for every collaborator this controller creates or looks up: panels, data holders,
     * controllers, popups and file choosers. The one-argument constructor lets another builder be
     * supplied.
     */
    protected HwConfigurationUIControllerBuilder myBuilder = null;
    protected WizardControllerInterface myWizardController = null;
    /**
     * Null until launchWizardUI runs, and set back to null by the task that suspendUIController
     * queues, so any method that touches the panel must run while the screen is launched.
     */
    protected HwConfigurationUI myHwConfigurationUI = null;
    /**
     * Holds the chosen option and the file path. The builder caches one HWConfigData, so these
     * values survive each relaunch of the screen by this controller.
     */
    protected HWConfigData myHWConfigData = null;
    /**
     * Set by every actionPerformed call, and cleared on suspend and by the no-change or unknown
     * radio branches.
     */
    protected boolean actionPerformedCalled = false;
    protected BTSStateType myBtsState = null;
    protected WizardModeType myWizardMode = WizardModeType.UnknownMode;
    /**
     * Mirrors the upload checkbox and is used to restore it when the screen is rebuilt. It starts
     * true and is set to false by notifyNewConfigurationLoaded.
     */
    protected boolean isUploadSCFChkBoxSelected = true;
    /**
     * Becomes true after a template file has loaded without an exception.
     */
    protected boolean isSCFFileValid = false;
    protected boolean isConfPickerSelected = false;
    /**
     * Model given at launch. A successful browse replaces it with the merged file and fallback
     * model (see processBrowsedSCFDataModel1).
     */
    protected SCFDataModel localSCFDataModel = null;
    /**
     * Path given through setFileName; validateSCF loads this path.
     */
    protected String myConfFilePath = null;
    /**
     * Starts true, so updateDataModel applies the selected option even when nothing was clicked.
     * suspendUIController clears it, and the next click sets it again.
     */
    protected boolean actionPerformed = true;
    protected boolean uploadscfChkd = false;
    /**
     * Version read from the BTSNE class name in init; it stays empty until init runs.
     */
    protected String btsNeMoVersion = "";
    /**
     * Last state passed to setConnectionState. While it is null, every OFFLINE and SNAPSHOT check
     * below is false.
     */
    protected EMState myEMState = null;
    protected MOClassName myMOClassName = null;
    protected HWConfigurationSCFDataModelUpdator myHWConfigurationSCFDataModelUpdator;
    /**
     * These two flags outlive the panel, which is rebuilt at every launch, so launchWizardUI can
     * reapply the last upload and no-change choices.
     */
    protected boolean lastUploadFromBTSState = false;
    protected boolean lastDoNotChangeSettingsState = false;

    /**
     * Path returned for snapshot state, so the snapshot file is loaded without showing a dialog.
     */
    protected String snapshotHWTemplateFile;
    protected BTSParamInfoInterface btsParamInfoInterface;

    /**
     * This method is used to call the Constructor.
     */
    public HwConfigurationUIController() {
        // The builder is an inner class, so this instance is bound to the controller being
        // constructed.
        super();
        myBuilder = new HwConfigurationUIControllerBuilder();

    }

    /**
     * Constructor.
     *
     * @param inBuilder HWConfigurationUIBuilder
     */
    public HwConfigurationUIController(HwConfigurationUIControllerBuilder inBuilder) {
        super();
        EMLogger.logMethodEntry();
        myBuilder = inBuilder;
        EMLogger.logMethodExit();
    }

    /**
     * This will initialize data members.
     *
     * @param btsParamInfoInterface interface to access BTS param info available on login screen.
     * @param scfDataModel SCFDataModel
     */
    @Override
    public void init(BTSParamInfoInterface btsParamInfoInterface, SCFDataModel scfDataModel) {
        // Must run before launchWizardUI or updateDataModel, which use the class name, the version
        // and the updator. All three are chosen by the launching-mode BTS type.
        myMOClassName = myBuilder.getMOClassNameRef(btsParamInfoInterface);
        this.btsParamInfoInterface = btsParamInfoInterface;
        btsNeMoVersion = MEManagedObjectUtil.getVersion(myMOClassName.getBTSNE());
        myHWConfigurationSCFDataModelUpdator = myBuilder
                .getHWConfigurationSCFDataModelUpdatorRef(btsParamInfoInterface);
    }

    /**
     *
     * @param scfDataModel SCFDataModel
     * @param wizardController WizardControllerInterface
     * @param btsState btsState
     * @param wizardMode wizardMode
     * @return JComponent .
     * @param launchedFromContext the context in which the UI is launched
     */
    @Override
    public JComponent launchWizardUI(ScreenNameType screenName, SCFDataModel scfDataModel,
            WizardControllerInterface wizardController, BTSStateType btsState,
            WizardModeType wizardMode, LaunchContext launchedFromContext) {
        EMLogger.logMethodEntry();
        myBtsState = btsState;
        myWizardController = wizardController;
        // The builder creates a new panel at each launch. HWConfigData, by contrast, is the cached
        // instance, so earlier choices carry over.
        myHwConfigurationUI = myBuilder.getHWConfigUIRef();
        myHWConfigData = myBuilder.getHwConfigDataRef();
        localSCFDataModel = scfDataModel;
        myWizardMode = wizardMode;
        // Next is disabled only when the stored path is an empty string; a null path leaves the
        // button state unchanged.
        if ("".equals(myHWConfigData.getFilePath())) {
            myWizardController.setNextState(ButtonStateType.DISABLED);
        }
        myWizardController.enableChildNodes();
        // The path is seeded from the wizard after the disable decision, so Next stays disabled
        // even if the wizard supplies a path. setTheSelectionState may enable it again further
        // down.
        if ("".equals(myHWConfigData.getFilePath())) {
            myHWConfigData.setFilePath(wizardController.getFilePath());
        }
        myHwConfigurationUI.initialize(btsState);
        // The warning label is shown only when some child screen has already been edited.
        if (myWizardController.isAnyChildEdited()) {
            myHwConfigurationUI.getPlatyWarningLbl().setVisible(true);
        } else {
            myHwConfigurationUI.getPlatyWarningLbl().setVisible(false);
        }
        registerListeners();
        // For a commissioned BTS with EM online, the no-change option can be picked only when the
        // wizard holds fallback data.
        if (btsState.equals(BTSStateType.BTS_COMMISSIONED_EM_ONLINE)) {
            if (myWizardController.getFallBackData() == null) {
                myHwConfigurationUI.getMyjNoChangeRadioBtn().setEnabled(false);
            } else {
                myHwConfigurationUI.getMyjNoChangeRadioBtn().setEnabled(true);
            }
        }
        // The stored option is applied first, so the remembered no-change and upload states below
        // override what it set.
        setTheSelectionState(scfDataModel);
        // Restoring no-change disables both the file section and the upload checkbox, as a
        // no-change click does.
        if (lastDoNotChangeSettingsState) {
            changeStateForSpecifySCFOption(false);
            changeStateForSpecifyManuallyOption(false);
            myHwConfigurationUI.getMyjNoChangeRadioBtn().setSelected(lastDoNotChangeSettingsState);
        }
        // This only re-selects the checkbox. A remembered false leaves whatever
        // setTheSelectionState chose.
        if (lastUploadFromBTSState) {
            myHwConfigurationUI.getMyjUploadCheckBox().setSelected(lastUploadFromBTSState);
        }
        EMLogger.logMethodExit();
        return myHwConfigurationUI;
    }

    protected void registerListeners() {
        myHwConfigurationUI.registerListeners(this, myBtsState);
    }

    /**
     * This method will set the selection and UI state for the goal selection UI.
     *
     * @param scfDataModel SCFDataModel
     */
    protected void setTheSelectionState(SCFDataModel scfDataModel) {
        EMLogger.logMethodEntry();
        // The option stored in HWConfigData decides which UI state is rebuilt. NONE means no
        // choice has been made yet.
        HWConfigData.HW_CONFIG_OPTION selectedOption = myHWConfigData.geSelectedOptionOnHWSetting();

        // Default choice: from file, unless the BTS is EM_OFFLINE or BTS_UNCOMMISSIONED_EM_ONLINE;
        // SNAPSHOT always picks from file. Examples: EM_OFFLINE in SNAPSHOT gives
        // SPECIFY_FROM_FILE, EM_OFFLINE otherwise gives SPECIFY_MANUALLY, and
        // BTS_COMMISSIONED_EM_ONLINE gives SPECIFY_FROM_FILE.
        if (HWConfigData.HW_CONFIG_OPTION.NONE.equals(selectedOption)) {
            if (!(myWizardController.getBTSState().equals(BTSStateType.EM_OFFLINE) || myWizardController
                    .getBTSState().equals(BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE))
                    || myWizardController.getEMState() == EMState.SNAPSHOT) {
                selectedOption = HWConfigData.HW_CONFIG_OPTION.SPECIFY_FROM_FILE;
            } else {
                selectedOption = HWConfigData.HW_CONFIG_OPTION.SPECIFY_MANUALLY;
            }
        }

        // Stored back so that later launches reuse the choice instead of recomputing the default.
        myHWConfigData.seSelectedOptionOnHWSetting(selectedOption);

        // SPECIFY_MANUALLY, and any other value not listed, falls to the manual state in the
        // default branch.
        switch (selectedOption) {

            case SPECIFY_FROM_FILE:
                    setUIStateFromModelForSpecifyFromFile();
                    break;
                case DO_NOT_CHANGE_SETTING:
                    setUIStateFromModelForDoNotChange();
                    break;
                default:
                    setUIStateFromModelForSpecifyManually();
                    break;

        }

        EMLogger.logMethodExit();
    }

    /**
     * Resetting the HWConfig UI If it is launched.
     */
    public void resetUIIfGoalSelectionUILaunched() {
        // doClick fires the registered listeners, so the model and the wizard update exactly as
        // for a user click. The checkbox is clicked only when unchecked, so it always ends up
        // checked.
        if (null != myHwConfigurationUI) {
            myHwConfigurationUI.getMyjManualRadioBtn().doClick();
            if (!myHwConfigurationUI.getMyjUploadCheckBox().isSelected()) {
                myHwConfigurationUI.getMyjUploadCheckBox().doClick();
            }
        }
    }

    private void setUIStateFromModelForDoNotChange() {
        // No file is needed for this option, so browsing is disabled and Next is enabled straight
        // away.
        myHwConfigurationUI.getMyjNoChangeRadioBtn().setSelected(true);
        myHwConfigurationUI.getMyPlatyBrowseBtn().setEnabled(false);
        myWizardController.setNextState(ButtonStateType.ENABLED);
    }

    private void setUIStateFromModelForSpecifyManually() {
        // The upload checkbox is restored and enabled only when fallback data exists; otherwise
        // only a log line is written. The file section is disabled in both cases.
        myHwConfigurationUI.getMyjManualRadioBtn().setSelected(true);
        if (myWizardController.getFallBackData() != null) {
            myHwConfigurationUI.getMyjUploadCheckBox().setSelected(isUploadSCFOptionSelected());
            changeStateForSpecifyManuallyOption(true);
        } else {
            EMLogger.logInfo("Fall Back Data is NULL");
        }
        changeStateForSpecifySCFOption(false);
        myWizardController.setNextState(ButtonStateType.ENABLED);
    }

    /**
     * This method will set the UI state when the selected HWSettings option is
     * "Get hardware settings from existing file".
     */
    protected void setUIStateFromModelForSpecifyFromFile() {
        // The stored path is shown as is. Next is enabled only for a non-null, non-empty path;
        // otherwise it keeps the state launchWizardUI gave it.
        myHwConfigurationUI.getMyjSpecifySCFRadioBtn().setSelected(true);
        myHwConfigurationUI.getMyPlatyPathTxtFld().setEnabled(true);
        myHwConfigurationUI.getMyPlatyPathTxtFld().setText(myHWConfigData.getFilePath());

        if ((myHWConfigData.getFilePath() != null)
                && !("".equals(myHWConfigData.getFilePath()))) {
            myWizardController.setNextState(ButtonStateType.ENABLED);
        }

        myHwConfigurationUI.getMyjUploadCheckBox().setSelected(isUploadSCFOptionSelected());
    }

    /**
     * This method will load the HWConfig headerSCF Data Model.
     *
     * @param path - Site path.
     * @throws EMException
     */
    protected SCFDataModel loadHWConfigData(String path, SCFDataModel model) throws EMException {
        EMLogger.logMethodEntry();
        // Reads the file as a HW_TEMPLATE through the SCF handling controller. Read failures
        // surface as EMException to the caller (validateSCF or handleBrowseBtnEvent), which shows
        // the error popup. The model argument is returned.
        SCFDataModel tempFileModel = null;
        boolean is3RATFeature = false;
        tempFileModel = myBuilder.getSCFDataModelFromFilePath(path, FileType.HW_TEMPLATE);
        ButtonStateType state = ButtonStateType.ENABLED;

        // A null file model skips merging and the information popup alike.
        if (null != tempFileModel) {
            if (null != tempFileModel.getMyBTScmData()) {
                // After this call localSCFDataModel refers to the merged model, while the feature
                // blocks below read and update the model argument.
                state = processBrowsedSCFDataModel1(path, model, tempFileModel);

                // Each feature block acts only when its feature is supported, the model has no
                // BTSNE yet and EM is offline. It then builds a new BTSNE with the current class
                // name and version, copies that feature's values from the file's BTSNE, and sets
                // it on the model.
                if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.POWER_REDUCTION_THRESHOLD)
                        && MEManagedObjectUtil.isSharedRmodExist(tempFileModel)) {
                    BTSNEmo myBTSNE = model.getBTSNE();
                    if (myBTSNE == null && EMState.OFFLINE.equals(myEMState)) {
                        MEHWConfigurationSCFDataModelUpdator modelUpdator = new MEHWConfigurationSCFDataModelUpdator();
                        myBTSNE = modelUpdator.createBtsneMo(new BTSNEmo(), myMOClassName,
                                btsNeMoVersion);
                        myBTSNE.setPowerReductionThreshold(tempFileModel.getBTSNE()
                                .getPowerReductionThreshold());
                        model.setBTSNE(myBTSNE);
                    }
                }

                // Copies the four loose-phase-sync values: mode, multi-BSC mode, and the maximum
                // BSC and BTS time errors.
                if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LOOSE_PHASE_SYNC_SUPPORT)) {
                    BTSNEmo myBTSNE = model.getBTSNE();
                    if (myBTSNE == null && EMState.OFFLINE.equals(myEMState)) {
                        MEHWConfigurationSCFDataModelUpdator modelUpdator = new MEHWConfigurationSCFDataModelUpdator();
                        myBTSNE = modelUpdator.createBtsneMo(new BTSNEmo(), myMOClassName,
                                btsNeMoVersion);
                        myBTSNE.setLoosePhaseSyncMode(tempFileModel.getBTSNE()
                                .getLoosePhaseSyncMode());
                        myBTSNE.setMultiBscMode(tempFileModel.getBTSNE().getMultiBscMode());
                        myBTSNE.setMaxBscTimeError(tempFileModel.getBTSNE().getMaxBscTimeError());
                        myBTSNE.setMaxBtsTimeError(tempFileModel.getBTSNE().getMaxBtsTimeError());
                        model.setBTSNE(myBTSNE);
                    }
                }

                if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.SWCR_2807)) {
                    BTSNEmo myBTSNE = model.getBTSNE();
                    if (myBTSNE == null && EMState.OFFLINE.equals(myEMState)) {
                        MEHWConfigurationSCFDataModelUpdator modelUpdator = new MEHWConfigurationSCFDataModelUpdator();
                        myBTSNE = modelUpdator.createBtsneMo(new BTSNEmo(), myMOClassName,
                                btsNeMoVersion);
                        myBTSNE.setLmuPhaseSync(tempFileModel.getBTSNE().getLmuPhaseSync());
                        model.setBTSNE(myBTSNE);
                    }
                }

                // Child screens are marked unedited only when the file carried CM data.
                myWizardController.setMyChildNodesUnedited();
            } else {
                // A file without CM data is logged and not merged, but its information popup is
                // still shown.
                EMLogger.logInfo("file specified does not contain any BTSCMData:" + path);
            }
            showHwTemplateInfoPopup(path, tempFileModel);
        }

        EMLogger.logMethodExit();
        return model;
    }

    protected ButtonStateType processBrowsedSCFDataModel1(String path, SCFDataModel model,
            SCFDataModel tempFileModel) throws EMException {
        // The fallback model, or an empty one, carries the current local BTSNE into the merge. The
        // merged result replaces localSCFDataModel, and ENABLED is returned for every input.
        SCFDataModel fallBackData = getFallDataToMerge();
        localSCFDataModel = HWConfigSCFBrowseUtility.mergeSCFs(tempFileModel, fallBackData);
        return ButtonStateType.ENABLED;
    }

    /**
     * This method is called on connection state change (Offline/Online).
     *
     * @param state EMstate.
     */
    @Override
    public void setConnectionState(EMState state) {
        EMLogger.logMethodEntry();
        myEMState = state;

        // Only a switch to OFFLINE while a panel exists rebuilds the screen. Other states are just
        // recorded.
        if ((null != myEMState) && EMState.OFFLINE.equals(myEMState)
                && (null != myHwConfigurationUI)) {
            Runnable r = new Runnable() {

                @Override
                public void run() {
                    // The rebuild runs as a queued task. getHWConfigUIRef returns the current
                    // panel, or builds a new one if a suspend task cleared it first; the panel
                    // fields are then nulled and the panel is initialised for EM_OFFLINE.
                    myHwConfigurationUI.removeAll();
                    myHwConfigurationUI = getHWConfigUIRef();
                    myHwConfigurationUI.myPlatyHWConfigPnl = null;
                    myHwConfigurationUI.myTopPanel = null;
                    myHwConfigurationUI.initialize(BTSStateType.EM_OFFLINE);
                }
            };
            // SwingUtilities.invokeLater runs the rebuild on the event dispatch thread after the
            // events already pending.
            myBuilder.invokeLater(r);
        }

        EMLogger.logInfo("Set Connection State called.");
        EMLogger.logMethodExit();
    }

    /**
     * This method is called to suspend the UI controller.
     */
    @Override
    public void suspendUIController() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Panel removal is deferred to the event dispatch thread, but both flags below are reset
        // at once, before that task runs.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                myHwConfigurationUI.removeAll();
                myHwConfigurationUI = null;
            }
        };
        myBuilder.invokeLater(r);
        // With this false, updateDataModel skips the option-specific update until a new click,
        // unless the goal selection screen is launched.
        actionPerformed = false;
        actionPerformedCalled = false;
    }

    /**
     *
     * @return Selected Radio button id.
     */
    @Override
    public int getSelectedOption() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();

        // Returns 2 for no change and 1 for both other options. This numbering differs from
        // HWConfigData.setSelectedOption, where 1 is file, 2 is manual and 3 is no change.
        if (myHwConfigurationUI.getMyjNoChangeRadioBtn().isSelected()) {
            return 2;
        } else {
            return 1;
        }

    }

    /**
     * This method checks whether the HW Configuration screen data is valid or not.
     *
     * @param screenName ScreenNameType
     * @param wizardmode WizardModeType
     * @return true if data is valid.
     */
    @Override
    public boolean isDataValid(ScreenNameType screenName, WizardModeType wizardmode) {
        EMLogger.logMethodEntry();
        boolean isValid = true;
        EMLogger.logMethodExit();
        return isValid;
    }

    /**
     * This method will handle the radio button selection click actions
     * and provides respective business logic for radio button action.
     *
     * @param actionEvent ActionEvent.
     */
    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        EMLogger.logMethodEntry();
        Object source = actionEvent.getSource();
        // Both flags are set before dispatch. An unknown source returns early, without the exit
        // log.
        actionPerformed = true;
        actionPerformedCalled = true;

        if (source instanceof EMRadioButton) {
            actionPerformedForRadioBtn(actionEvent);
        } else if (source instanceof EMButton || source instanceof EMHelpButton) {
            // Exceptions escaping the browse handling are logged here and not passed on.
            try {
                actionPerformedForBtn(actionEvent);
            } catch (EMException e) {
                EMLogger.logError("An exception occurs" + e.getMessage(), e);
            }
        } else if (source instanceof EMCheckBox) {
            actionPerformedForCheckBox(actionEvent);
        } else {
            EMLogger.logError("actionPerformed Called for unknown component");
            return;
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method will perform the actions on clicking of buttons.
     *
     * @param actionEvent ActionEvent
     * @throws EMException
     */
    protected void actionPerformedForBtn(ActionEvent actionEvent) throws EMException {
        EMLogger.logMethodEntry();
        // Matched by identity against the browse button of the current panel. Any other button,
        // including the help button, is only logged.
        if (actionEvent.getSource() == myHwConfigurationUI.getMyPlatyBrowseBtn()) {
            handleBrowseBtnEvent();
        } else {
            EMLogger.logError("actionPerformed Called for unknown component to this class");
        }
        EMLogger.logMethodExit();
    }

    protected void validateSCF() {
        // Loads myConfFilePath into the local model. On success, the path goes to HWConfigData,
        // the text field and the wizard (read back from the field), and Next is enabled. On
        // failure, an error popup is shown, the field is cleared and Next is disabled.
        try {
            loadHWConfigData(myConfFilePath, localSCFDataModel);
            myHWConfigData.setFilePath(myConfFilePath);
            myHwConfigurationUI.getMyPlatyPathTxtFld().setText(myConfFilePath);
            myWizardController.setFilePath(myHwConfigurationUI.getMyPlatyPathTxtFld().getText());
            isSCFFileValid = true;
            myWizardController.setNextState(ButtonStateType.ENABLED);
        } catch (EMException e) {
            EMLogger.logError("Invalid Template file selected" + e.getMessage(), e);
            showHwSCFErrorPopup(e.getMessage(), e.getCode());
            myHwConfigurationUI.getMyPlatyPathTxtFld().setText("");
            myWizardController.setNextState(ButtonStateType.DISABLED);
        }
    }

    /**
     * This method handles the click of browse button. The chosen HW template file is loaded
     * into the local data model and its path is shown and stored.
     *
     * @throws EMException Throws when user has choosen wrong template file
     */
    protected void handleBrowseBtnEvent() throws EMException {
        EMLogger.logMethodEntry();
        Vector<SCFDataNotificationInterface> scfDataModelListenerList =
                new Vector<SCFDataNotificationInterface>();
        // A null path (dialog cancelled, or no snapshot path) leaves the model, field and wizard
        // unchanged.
        String path = getHWTemplateFile();
        try {
            if (path != null) {
                // A copy of the listener list is kept and the live list is emptied, so the load
                // below runs with no listeners attached to the local model. The copy is put back
                // after the load, or in the catch block when the load throws.
                if (null != localSCFDataModel.getSCFDataModelListenerList()) {
                    scfDataModelListenerList =
                            new Vector<SCFDataNotificationInterface>(
                                    localSCFDataModel.getSCFDataModelListenerList());
                    localSCFDataModel.getSCFDataModelListenerList().clear();
                }
                // The load may replace localSCFDataModel with the merged model; the saved
                // listeners are then set on that new model.
                loadHWConfigData(path, localSCFDataModel);
                localSCFDataModel.setSCFDataModelListenerList(scfDataModelListenerList);
                myHwConfigurationUI.getMyPlatyPathTxtFld().setText(path);
                myHWConfigData.setFilePath(path);
                // Path, text field and HWConfigData are updated only after a successful load, so a
                // failed load keeps the previous path.
                myWizardController.setFilePath(path);

                if (!path.contains(".epb")) {
                    myWizardController.setFilePath(path);
                }
                isSCFFileValid = true;
                myWizardController.setNextState(ButtonStateType.ENABLED);
            }
        } catch (EMException e) {
            // On failure the saved listeners are put back on the model before the popup, so the
            // model keeps its listeners.
            localSCFDataModel.setSCFDataModelListenerList(scfDataModelListenerList);
            EMLogger.logError("Invalid Template file selected" + e.getMessage(), e);
            showHwSCFErrorPopup(e.getMessage(), e.getCode());
        }
        EMLogger.logMethodExit();
    }

    /**
     * Handling Load File for reading the HW.scf file.
     *
     * @throws EMException EMException
     */
    public void handleLoadingFileInBrowerBtn() throws EMException {
        handleBrowseBtnEvent();
    }

    /**
     * Gets HW Template File. checks for the snapshot file and returns the snapshot file name
     *
     * @return HW Template File.
     */
    protected String getHWTemplateFile() throws EMException {
        // In snapshot state no dialog opens; the path comes from the wizard controller. The cast
        // requires that controller to be a WizardController instance.
        if (EMState.SNAPSHOT.equals(myEMState)) {
            snapshotHWTemplateFile = ((WizardController) myWizardController).getSCFFilePathForSnapshot();
            return snapshotHWTemplateFile;
        } else {
            return openFileDialog();
        }
    }

    /**
     * This method invokes Error dialog that contains error popup in case of
     * wrong file is chosen by user to parse HWConfig or error occurs while
     * processing the file.
     *
     * @param desc String.
     * @param errorCode EMErrorCodes
     */
    protected void showHwSCFErrorPopup(String desc, EMErrorCodes errorCode) {
        EMLogger.logMethodEntry();

        try {
            // Each error code selects its own popup text: FILE_IO_EXCEPTION and DAISY_CHAIN_ERROR
            // show fixed resource texts, and any other code shows desc wrapped by
            // getSCFErrorDescription.
            String problemDesc = getSCFErrorDescription(desc);
            if (EMErrorCodes.FILE_IO_EXCEPTION.equals(errorCode)) {
                myBuilder
                  .showErrorPopup(
                           CommissioningUtil
                          .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_HEADING), CommissioningUtil
                          .getFromResourceBundle(ResourceBundleType.FILE_NOT_FOUND)
                          + " / " + CommissioningUtil.getFromResourceBundle(ResourceBundleType.ACCESS_DENIED),
                                  CommissioningUtil
                                  .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_TITLE));
        } else if (EMErrorCodes.DAISY_CHAIN_ERROR.equals(errorCode)) {
            myBuilder
                    .showErrorPopup(
                            CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_HEADING),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.PROBLEM_TYPE_DAISY_CHAIN_NOT_ALLOW),
                            CommissioningUtil
                                    .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_TITLE));
        } else {
            myBuilder.showErrorPopup(getSCFErrorAlertTitle(desc), problemDesc,
                    getSCFErrorDialogMsg());
        }
        } catch (EMException e) {
        // A failure to show the popup is only logged, so the calling flow continues.
        EMLogger.logError("Unable to show Error popup" + e.getMessage(), e);
        }
        EMLogger.logMethodExit();
    }

    protected String getSCFErrorDialogMsg() {
        return CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_TITLE);
    }

    protected String getSCFErrorDescription(String desc) {
        // Example: desc "bad header" yields the description text followed by " ( bad header )".
        return CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_DESC)
                + " ( " + desc + " )";
    }

    protected String getSCFErrorAlertTitle(String desc) {
        // Returns the same heading whatever desc is passed.
        return CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_HEADING);
    }

    /**
     * This method invokes an information dialog about the loaded HW template file.
     *
     * @param desc name of the loaded file.
     * @param scfDataModel data model read from the file
     */
    protected void showHwTemplateInfoPopup(String desc, SCFDataModel scfDataModel) {
        EMLogger.logMethodEntry();
        // The file path is passed as the shown file name, together with the model read from the
        // file.
        myBuilder.showInformationPopup(
                CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_HW_TEMPLATE_TITLE_INFO),
                CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_HW_TEMPLATE_HEADING_INFO),
                CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_HW_TEMPLATE_DESC_INFO),
                desc, scfDataModel);
        EMLogger.logMethodExit();
    }

    /**
     * This method will perform the actions on clicking of checkbox.
     *
     * @param actionEvent ActionEvent.
     */
    protected void actionPerformedForCheckBox(ActionEvent actionEvent) {
        EMLogger.logMethodEntry();
        // A checkbox change marks the wizard edited, records the new state in three places, and
        // resends the path currently in the text field.
        if (actionEvent.getSource() == myHwConfigurationUI.getMyjUploadCheckBox()) {
            myWizardController.setEditState(EditStateType.EDITED);
            boolean bSelected = myHwConfigurationUI.getMyjUploadCheckBox().isSelected();
            updateUploadFromBTSState(bSelected);
            myWizardController.setFilePath(myHwConfigurationUI.getMyPlatyPathTxtFld().getText());
        } else {
            EMLogger.logError("actionPerformed Called for unknown component");
        }
    }

    protected void updateUploadFromBTSState(boolean bSelected) {
        // Keeps the relaunch memory, the local flag and the wizard controller in sync.
        lastUploadFromBTSState = bSelected;
        isUploadSCFChkBoxSelected = bSelected;
        myWizardController.setIsUploadFromBTSSelected(bSelected);
    }

    /**
     * This method will perform the actions on clicking of radio buttons.
     *
     * @param actionEvent ActionEvent.
     */
    private void actionPerformedForRadioBtn(ActionEvent actionEvent) {
        EMLogger.logMethodEntry();

        // Selecting "from file" enables the file section. If the field already holds a path,
        // setFileName reloads and validates it, so the information or error popup appears again.
        if (actionEvent.getSource() == myHwConfigurationUI.getMyjSpecifySCFRadioBtn()) {
            myHWConfigData
                    .seSelectedOptionOnHWSetting(HWConfigData.HW_CONFIG_OPTION.SPECIFY_FROM_FILE);
            String fileNameInTxtFld = myHwConfigurationUI.getMyPlatyPathTxtFld().getText();
            lastDoNotChangeSettingsState = false;
            changeStateForSpecifySCFOption(true);

            // For a commissioned BTS with EM online, upload from BTS does not apply to a file, so
            // the checkbox is disabled.
            if (myBtsState.equals(BTSStateType.BTS_COMMISSIONED_EM_ONLINE)) {
                changeStateForSpecifyManuallyOption(false);
            }

            // Next stays disabled until a file has been chosen.
            if ("".equals(fileNameInTxtFld)) {
                myWizardController.setNextState(ButtonStateType.DISABLED);
            } else {
                setFileName(fileNameInTxtFld);
            }

            // Numbering used by HWConfigData: 1 file, 2 manual, 3 no change.
            myHWConfigData.setSelectedOption(1);
        } else if (actionEvent.getSource() == myHwConfigurationUI.getMyjManualRadioBtn()) {
            myHWConfigData
                    .seSelectedOptionOnHWSetting(HWConfigData.HW_CONFIG_OPTION.SPECIFY_MANUALLY);
            lastDoNotChangeSettingsState = false;
            changeStateForSpecifySCFOption(false);

            // Enabling Upload from BTS checkbox only if fall back data is available.
            if (myBtsState.equals(BTSStateType.BTS_COMMISSIONED_EM_ONLINE)
                    && myWizardController.getFallBackData() != null) {
                changeStateForSpecifyManuallyOption(true);
            }

            // Manual entry needs no file, so Next is always enabled here.
            myWizardController.setNextState(ButtonStateType.ENABLED);
            myHWConfigData.setSelectedOption(2);
        } else if (actionEvent.getSource() == myHwConfigurationUI.getMyjNoChangeRadioBtn()) {
            myHWConfigData
                    .seSelectedOptionOnHWSetting(HWConfigData.HW_CONFIG_OPTION.DO_NOT_CHANGE_SETTING);
            // No change disables both sections and is remembered for the next launch.
            changeStateForSpecifySCFOption(false);
            changeStateForSpecifyManuallyOption(false);
            lastDoNotChangeSettingsState = true;
            myWizardController.setNextState(ButtonStateType.ENABLED);
            myHWConfigData.setSelectedOption(3);
            actionPerformedCalled = false;
        } else {
            EMLogger.logError("actionPerformed Called for unknown component");
            actionPerformedCalled = false;
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method will change the UI state on specify SCF option selection.
     *
     * @param stateSelected boolean
     */
    protected void changeStateForSpecifySCFOption(boolean stateSelected) {
        EMLogger.logMethodEntry();
            myHwConfigurationUI.changeUIStateForSpecifySCFOptionSelection(stateSelected);
        EMLogger.logMethodExit();
    }

    /**
     * This method will change the UI state on specify Manually option selection.
     *
     * @param state boolean
     */
    protected void changeStateForSpecifyManuallyOption(boolean state) {
        EMLogger.logMethodEntry();
        // Only the enabled state changes; the checkbox selection and the upload flag stay as they
        // were.
        myHwConfigurationUI.getMyjUploadCheckBox().setEnabled(state);
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to open File dialog for browsing SCF.
     */
    private String openFileDialog() {
        // Returns the absolute path of the chosen file, or null on cancel. For any other dialog
        // result the stored HWConfigData path is returned.
        EMLogger.logMethodEntry();
        String currDir = null;
        GUIServicesInterface emRef = null;
        try {
            // If either lookup throws, the dialog opens in the directory given by an empty path.
            emRef = myBuilder.getEMUIControllerReference();
            currDir = SaveFileUtil
                    .getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_GOAL_SELECTION);
        } catch (EMException e) {
            EMLogger.logError(
                    "Unable to fetch reference of GUIServicesInterface" + e.getMessage(), e);
            currDir = "";
        }
        String scfPath = null;
        EMFileChooser fc = myBuilder.getFileChooserReference();
          // Two filters are set in turn; the XML filter is set last, so it is the active one when
          // the dialog opens.
          CommonFileFilter EPBfilters = myBuilder.getFileFilterInstance(
				new String[] {"epb"},
				"EPB Files");
          fc.setFileFilter(EPBfilters);
          CommonFileFilter filters = myBuilder.getFileFilterInstance(
				new String[] {"xml"},
				"XML Files");
        fc.setFileFilter(filters);
        // Without the accept-all filter, only the listed extensions can be chosen.
        fc.setAcceptAllFileFilterUsed(false);
        fc.setDialogTitle("Open SCF");
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fc.setCurrentDirectory(new File(currDir));
        // The dialog is modal over Popup.getOwner(), so this call blocks until the user closes it.
        int result = fc.showOpenDialog(Popup.getOwner());
        scfPath = myHWConfigData.getFilePath();
        if (result == JFileChooser.CANCEL_OPTION) {
            scfPath = null;
        } else if (result == JFileChooser.APPROVE_OPTION) {
            scfPath = fc.getSelectedFile().getAbsolutePath();
            try {
                // The chosen directory is saved so the next dialog opens there; a save failure is
                // only logged and the path is still returned.
                myBuilder.setConfigValueOfReportFile(
                        ConfigUtilType.REPORT_SAVE_PATH_GOAL_SELECTION, fc.getCurrentDirectory()
                                .getAbsolutePath());
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
            }
        } else {
            EMLogger.logFatal("Some Error in Opening File");
        }
        EMLogger.logMethodExit();
        return scfPath;
    }

    /**
     * This method is used to update the local data model
     *
     * @param mySCFDataModel SCFDataModel containing data model that is to be updated locally
     */
    @Override
    public void updateLocalDataModel(SCFDataModel mySCFDataModel) {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Updating local screen data moodel to wizardContoller.");
        Vector<SCFDataNotificationInterface> scfDataModelListenerList =
                new Vector<SCFDataNotificationInterface>();
        // With no local model nothing happens. Otherwise its listeners are detached while the
        // hardware configuration is copied in from the given model, then reattached.
        if (localSCFDataModel != null) {
            if (null != localSCFDataModel.getSCFDataModelListenerList()) {
                scfDataModelListenerList =
                        new Vector<SCFDataNotificationInterface>(
                                localSCFDataModel.getSCFDataModelListenerList());
                localSCFDataModel.getSCFDataModelListenerList().clear();
            }
            localSCFDataModel.updateHwConfigDataFromSCF(mySCFDataModel);
            localSCFDataModel.setSCFDataModelListenerList(scfDataModelListenerList);
        }
        EMLogger.logMethodExit();
    }

    /**
     *
     * This method is used to update the UI of feature screens when new configuration is loaded.
     */
    @Override
    public void notifyNewConfigurationLoaded() {
        EMLogger.logMethodEntry();
        // Has no effect until launchWizardUI has set myHWConfigData. After that it resets the
        // option to 1, clears the upload flag and takes the path from the wizard.
        if (null != myHWConfigData) {
            myHWConfigData.setSelectedOption(1);
            isUploadSCFChkBoxSelected = false;
            myHWConfigData.setFilePath(myWizardController.getFilePath());
        }
        EMLogger.logMethodExit();
    }

    @Override
    public void updateForConfigurationChange(String mSelectedSBTSConfFilePath) {
        // The path is taken from the wizard controller, not from the argument.
        if (null != myHWConfigData) {
            myHWConfigData.setFilePath(myWizardController.getFilePath());
        }
    }

    /**
     * This method is used to get the selected mode .
     */
    @Override
    public WizardModeType getSelectedMode() {
        return myWizardMode;
    }

    /**
     * This method is used to return the isUploadSCFChkBoxSelected variable.
     *
     * @return isUploadSCFChkBoxSelected boolean.
     */
    public boolean isUploadSCFOptionSelected() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return isUploadSCFChkBoxSelected;
    }

    /**
     * gets HwConfigurationUI reference.
     *
     * @return HwConfigurationUI reference
     */
    public HwConfigurationUI getHWConfigUIRef() {
        EMLogger.logMethodEntry();
        // Builds a panel only when none exists; otherwise the live panel is returned.
        if (myHwConfigurationUI == null) {
            myHwConfigurationUI = myBuilder.getHWConfigUIRef();
        }
        EMLogger.logMethodExit();
        return myHwConfigurationUI;
    }

    /**
     * Class Name: HwConfigurationUIControllerBuilder.
     */
    public class HwConfigurationUIControllerBuilder {
        /**
         * Cached once created, so the controller gets the same HWConfigData at every launch.
         */
        private HWConfigData data = null;
        /**
         * Looked up from the controller repository on first use, then reused.
         */
        private SCFHandlingInterface scfController = null;

        public HwConfigurationUI getHWConfigUIRef() {
            EMLogger.logMethodEntry();
            // A new panel on each call, unlike the cached data object.
            HwConfigurationUI ref = new HwConfigurationUI();
            EMLogger.logMethodExit();
            return ref;
        }

        public HWConfigData getHwConfigDataRef() {
            EMLogger.logMethodEntry();
            if (data == null) {
                data = new HWConfigData();
            }
            EMLogger.logMethodExit();
            return data;
        }

        public HWConfigurationSCFDataModelUpdator getHWConfigurationSCFDataModelUpdatorRef(
                BTSParamInfoInterface btsParamInfoInterface) {
            // The updator and the class name below are both chosen by the launching-mode BTS type.
            return HWConfigurationSCFDataModelUpdatorFactory
                    .getHWConfigSCFDataModelUpdatorFactory(btsParamInfoInterface
                            .getLaunchingModeBTSType());
        }

        public MOClassName getMOClassNameRef(BTSParamInfoInterface btsParamInfoInterface) {
            return MOClassNameFactory.createMOClassName(btsParamInfoInterface
                    .getLaunchingModeBTSType());
        }

        public SCFHandlingInterface getSCFHandlingRef() throws EMException {
            EMLogger.logMethodEntry();
            if (scfController == null) {
                // The repository result is cast to SCFHandlingController before it is cached.
                scfController =
                        (SCFHandlingController) ControllerRepository.getController(
                                ControllerId.SCFHANDLING_CONTROLLER_ID);
            }
            EMLogger.logMethodExit();
            return scfController;
            }

        /**
         * Gets file Chooser reference.
         *
         * @return file Chooser instance
         */
        public EMFileChooser getFileChooserReference() {
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();
            return EMFileChooser.getInstance();
            }

        public PopupContext getPopupContextInstance() {
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();
            return new PopupContext();
            }

        public CommonFileFilter getFileFilterInstance(String[] filter, String desc) {
                EMLogger.logMethodEntry();
                EMLogger.logMethodExit();
            return new CommonFileFilter(filter, desc);
            }

        /**
         * This method will return the main Controller reference which can be used. to fetch different application objects
         *
         * @return ControllerInterface
         * @throws EMException EMException
         */
        public GUIServicesInterface getEMUIControllerReference() throws EMException {
            EMLogger.logMethodEntry();
                EMLogger.logMethodExit();
                return (GUIServicesInterface) ControllerRepository
                        .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
            }

        /**
         * Read modified information and show popup.
         *
         * @param dialogTitle the dialog title
         * @param alertTitle the alert title
         * @param desc the desc
         */
        public void showInformationPopup(String dialogTitle, String alertTitle, String desc,
                String scfName, SCFDataModel scfDataModel) {
            CommissioningInformationUI.readModifiedInfoAndShowPopup(dialogTitle, alertTitle, desc,
                    scfName, scfDataModel);
        }

        public void showErrorPopup(String alertTitle, String problemDesc, String desc)
                throws EMException {
            EMLogger.logMethodEntry();
            Popup.errorDialog(alertTitle, problemDesc, desc);
            EMLogger.logMethodExit();
        }

        public void invokeLater(Runnable r) {
            EMLogger.logMethodEntry();
            // SwingUtilities.invokeLater queues the task on the event dispatch thread and returns
            // at once.
            SwingUtilities.invokeLater(r);
            EMLogger.logMethodExit();
        }

        public void setConfigValueOfReportFile(ConfigUtilType key, String value)
                throws EMException {
            EMLogger.logMethodEntry();
            ConfigUtil.setConfigValueOfReportFile(key, value);
            EMLogger.logMethodExit();
        }

        /**
         * This method will return BrowsedSCFDataModelUpdator reference.
         *
         * @return BrowsedSCFDataModelUpdator
         */
        public BrowsedSCFDataModelUpdator getBrowsedSCFDataModelUpdator() {
            return new BrowsedSCFDataModelUpdator();
        }

        public WizardControllerInterface getWizardController() {
            try {
                // Tries the repository first, then asks the repository's factory to create the
                // controller, and returns null when both throw.
                return (WizardControllerInterface) ControllerRepository
                        .getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
            } catch (EMException e) {
                EMLogger.logError(
                        "Error in getting SCFHandling Controller"
                                + "from controller repository" + e.getMessage(), e);
                try {
                    return (WizardControllerInterface) ControllerRepository
                            .getCreateControllerInstance().create(
                                    ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
                } catch (EMException e1) {
                    EMLogger.logError(e1.getMessage(), e1);
                }
            }
            return null;
        }

        public SCFDataModel getSCFDataModelFromFilePath(String fileName, FileType myFileType)
                throws EMException {
            // Any failure in the controller lookup or in reading the file surfaces as EMException
            // to loadHWConfigData.
            return getSCFHandlingRef().populateDataModelFromFilePath(fileName, myFileType);
        }

    }

    /**
     * This method is used to return file name
     *
     * @return myConfFilePath String
     */
    public String getFileName() {
        return myConfFilePath;
    }

    /**
     * This method is used to set file name
     *
     * @param fileName String
     */
    public void setFileName(String fileName) {
        // A null or empty name is only logged. Any other name is stored and validated at once,
        // which loads the file and sets the button state.
        if (fileName != null && !"".equals(fileName)) {
            isConfPickerSelected = true;
            myConfFilePath = fileName;
            validateSCF();
        } else {
            EMLogger.logInfo("No file chosen through the file picker");
        }
    }

    /**
     * This method performs the updation of data model sent to this class.
     *
     * @param scfModelforUpdation SCFDataModel
     */
    @Override
    public void updateDataModel(SCFDataModel scfModelforUpdation) throws EMException {
        EMLogger.logMethodEntry();
        Vector<SCFDataNotificationInterface> scfDataModelListenerList =
                new Vector<SCFDataNotificationInterface>();

        // localSCFDataModel must be non-null here. Its listeners are copied and detached so the
        // updates below raise no notifications, and they are put back after the CM data update.
        if (null != localSCFDataModel.getSCFDataModelListenerList()) {
            scfDataModelListenerList =
                    new Vector<SCFDataNotificationInterface>(
                            localSCFDataModel.getSCFDataModelListenerList());
            localSCFDataModel.getSCFDataModelListenerList().clear();
        }

        boolean theGoalSelectionScreenLaunched =
                GoalSelectionUIController.isTheGoalSelectionScreenLaunched();

        // The option-specific update runs after a click since the last suspend, or whenever the
        // goal selection screen is launched.
        if (actionPerformed || theGoalSelectionScreenLaunched) {

            boolean selected = myHwConfigurationUI.getMyjManualRadioBtn().isSelected();

            // && binds before ||, so this branch is taken for manual with upload, or for no
            // change. Examples: no change selected goes here; manual without upload goes to the
            // next branch; from file goes to the last branch.
            if (selected && myHwConfigurationUI.getMyjUploadCheckBox().isSelected()
                    || myHwConfigurationUI.getMyjNoChangeRadioBtn().isSelected()) {
                // Offline, the mode is forced to DEDICATED_2G; online, the BTS configuration mode
                // from the wizard is used.
                if (EMState.OFFLINE.equals(myEMState)) {
                    ObjectModel.getReference().setConfigurationMode(
                            ConfigurationMode.ConfigurationModes.DEDICATED_2G);
                } else {
                    ObjectModel.getReference().setConfigurationMode(
                            myWizardController.getBTSConfigurationMode());
                }
                SCFDataModel fallbaackdata = myWizardController.getFallBackData();
                myHWConfigurationSCFDataModelUpdator
                        .updateSCFFromFallBackDataModel(scfModelforUpdation, fallbaackdata);

            } else if (selected) {
                if (EMState.OFFLINE.equals(myEMState)) {
                    ObjectModel.getReference().setConfigurationMode(
                            ConfigurationMode.ConfigurationModes.DEDICATED_2G);
                } else {
                    ObjectModel.getReference().setConfigurationMode(
                            myWizardController.getBTSConfigurationMode());
                }
                updateSCFDatamodelForSpecifiManuallyUploadFromBTSNotOpted(scfModelforUpdation);
            } else if (myHwConfigurationUI.getMyjSpecifySCFRadioBtn().isSelected()) {
                String filePath = myHwConfigurationUI.getMyPlatyPathTxtFld().getText();

                // The path in the text field is passed with the local model, which after a browse
                // holds the merged file data.
                myHWConfigurationSCFDataModelUpdator.updateSCFForBrowsedFile(scfModelforUpdation,
                        localSCFDataModel, myMOClassName, btsNeMoVersion, filePath);
            }

        }
        // The CM data update runs on every call, whatever option is selected.
        myHWConfigurationSCFDataModelUpdator.updateSCFCMData(scfModelforUpdation, myMOClassName,
                btsNeMoVersion);

        localSCFDataModel.setSCFDataModelListenerList(scfDataModelListenerList);

        // Outside FC, the wizard receives the HWConfigData, the updated model takes the local
        // model's listener list, and the module configuration controller base is fetched with the
        // updated model.
        if (!BTSName.isFC()) {
            myWizardController.setHWConfigData(myHWConfigData);
            scfModelforUpdation.setSCFDataModelListenerList(localSCFDataModel
                    .getSCFDataModelListenerList());
            ModuleConfigUIControllerFactory.getModuleConfigUIControllerBase(btsParamInfoInterface,
                    scfModelforUpdation);
        }
        EMLogger.logMethodExit();
    }

    protected void updateSCFDatamodelForSpecifiManuallyUploadFromBTSNotOpted(
            SCFDataModel scfModelforUpdation) {
        // Manual without upload: the fallback data is passed along with the local model, the class
        // name and the version.
        SCFDataModel fallbaackdata = myWizardController.getFallBackData();
        myHWConfigurationSCFDataModelUpdator.updateSCFForSpecifyManuallyOption(
                scfModelforUpdation, localSCFDataModel, myMOClassName, btsNeMoVersion,
                fallbaackdata);
    }

    /**
     * This method is used to return POP up context.
     *
     * @return PopUpContext
     */
    @Override
    public PopupContext getPopupContext() {
        PopupContext popUpContext = myBuilder.getPopupContextInstance();
        // Popups are always allowed; only the screen context varies.
        popUpContext.setPopupAllowed(true);

        // PWE_SETTINGS_SENT is chosen when PWE settings were sent and the fallback mode is not
        // PWEMode, which includes a null mode when no fallback chain exists. Otherwise
        // SCF_NOT_SENT is used.
        if (myWizardController.getPWESettingsSentFlag()
                && (getPIUModeTypeFromFallBackDataModel() != ModeType.PWEMode)) {
            popUpContext.setMySCreenContextType(ScreenContextType.PWE_SETTINGS_SENT);
        } else {
            popUpContext.setMySCreenContextType(ScreenContextType.SCF_NOT_SENT);
        }

        return popUpContext;
    }

    @Override
    public void setIsUploadFromBTSSelected(boolean isUploadFromBTS) {
        // The argument is ignored; only a log line is written.
        EMLogger.logInfo("Empty Implementation");
    }

    private ModeType getPIUModeTypeFromFallBackDataModel() {
        // A null anywhere along the fallback, TRS CM data and TRENE chain ends in the catch block,
        // which logs it and returns null.
        try {
            SCFDataModel fallbackdata = myWizardController.getFallBackData();
            return fallbackdata.getMyTRScmData().getMyTRENEmo().getMyModeType();
        } catch (NullPointerException e) {
            EMLogger.logError(e.getMessage(), e);
        }

        return null;
    }

    protected SCFDataModel getFallDataToMerge() {
        // Fetches the wizard controller through the builder's repository lookup rather than
        // through myWizardController. When there is no fallback data, an empty model is used.
        SCFDataModel fallBackData = myBuilder.getWizardController().getFallBackData();
        if (fallBackData == null) {
            fallBackData = new SCFDataModel();
        }
        // The current local BTSNE is set on the returned model, which is the wizard's fallback
        // object whenever one exists.
        fallBackData.setBTSNE(this.localSCFDataModel.getBTSNE());
        return fallBackData;
    }

}
