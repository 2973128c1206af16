package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningOptionType;
import com.nokia.ebts.eem.commissioning.commissioningframework.FallBackAttemptStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.FallBackStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.GoalSelectionType;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.TrafficBypassOptionInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.TrafficBypassOptionType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardConfigFileParser;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.ScreenContextType;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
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
import com.nokia.ebts.eem.common.emcomponents.EMCursor;
import com.nokia.ebts.eem.common.emcomponents.EMRadioButton;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingController;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.BTSNEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.GPSmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.BrowsedSCFDataModelUpdator;
import com.nokia.ebts.eem.scfhandling.scfutil.BtsSyncSourceTypeEnum;
import com.nokia.ebts.eem.scfhandling.scfutil.CommissioningState;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserData;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserDataSelector;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassName;
import com.nokia.ebts.eem.scfhandling.scfutil.MOClassNameFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.RFCablingSourceType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelUpdater;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFPhaseupdateLogic;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Cursor;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Vector;

import javax.swing.JComponent;
import javax.swing.JFileChooser;
import javax.swing.SwingUtilities;

/**
 * This class acts as the Controller for GoalSelection
 * screen.
 * 
 */

public class GoalSelectionUIController implements
        WizardUIControllerInterface, ActionListener,
        TrafficBypassOptionInterface, CommissioningEventInterface {

    /**
     * The screen panel. launchWizardUI sets it, the offline rebuild in setConnectionState replaces
     * it, and suspendUIController sets it to null, so every handler assumes a live screen.
     */
    private GoalSelectionUI myGoalSelectionUI = null;

    /**
     * Parser used by populateDataModelFromFilePath. It is fetched from the builder in
     * launchWizardUI, so no file can be loaded before the first launch.
     */
    private SCFHandlingInterface mySCFHandlingCtrl = null;

    /**
     * Wizard that owns this screen. Next-button state, fallback data, file path, edit state and
     * commissioning options all go through it. Set in launchWizardUI and cleared in
     * suspendUIController.
     */
    private WizardControllerInterface myWizRef = null;

    /**
     * The template and SCF info popups also read this field at the moment they run. It is written
     * only through setFilePath, which forwards the same value to the wizard.
     */
    private String myFilePath = ""; // Stores the scf path selected by the user
                                    // for commissioning the BTS by using an
                                    // available SCF or a pre-generated SCF File

    private WizardModeType myWizardMode = WizardModeType.UnknownMode;

    /**
     * True after an SCF file on the commissioned screen loaded without error.
     * setNextStateForCommissionedBTS enables Next only when this flag is set and the SCF radio
     * button is selected.
     */
    private boolean isCommSCFTemplateValid = false;

    /**
     * Uncommissioned counterpart of isCommSCFTemplateValid, read by
     * setNextStateForUnCommissionedBTS. suspendUIController does not reset it.
     */
    private boolean isUnCommSCFTemplateValid = false;

    /**
     * HW template state on the commissioned screen. enableNextButtonForEWTemplateForCommissioned
     * enables Next only when this flag and isCommTransTemplateValid are both true.
     */
    private boolean isCommHwTemplateValid = false;

    /**
     * HW template state on the uncommissioned screen, paired with isUnCommTransTemplateValid in
     * enableNextButtonForEWTemplateForUnCommissioned.
     */
    private boolean isUnCommHwTemplateValid = false;

    /**
     * TRS template state on the commissioned screen. A browse sets it from the load result, while
     * an HW browse sets it only from whether the TRS path field is non-empty.
     */
    private boolean isCommTransTemplateValid = false;

    /**
     * TRS template state on the uncommissioned screen, set in the same way as its commissioned
     * counterpart.
     */
    private boolean isUnCommTransTemplateValid = false;

    /**
     * Copy of the traffic bypass check box, refreshed by handleTrafficBypassCheckBox. It is
     * returned by isEraseTrafficBypassOptionSelected and chooses between KEEP_BYPASS and
     * ERASE_BYPASS in updateDataModelForTrafficByPass.
     */
    private boolean isTrafficBypassChkBoxSelected = false;

    /**
     * True when either the commissioned or the uncommissioned standalone box is ticked.
     * updateDataModelForTrafficByPass turns it into SCF_DOWNLOAD_STANDALONE, and false gives
     * SCF_DOWNLOAD.
     */
    private boolean isCommissionStandaloneChkBoxSelected = false;

    /**
     * Copy of the forceful re-commissioning box. The same value is also written to
     * GoalSelectionData and, through the builder, to the static
     * SCFPhaseupdateLogic.isForcefulRecomm.
     */
    private boolean isForcefulRecomChkBoxSelected = false;

    /**
     * Complete-SCF box of the offline screen: true selects MANUAL_OFFLINE, false selects
     * MANUAL_PARTIAL. suspendUIController does not reset it, so setWizardState uses the value from
     * the previous visit.
     */
    private boolean isCompleteSCFChkBoxSelected = false;

    /**
     * BTS state the screen was built for. Most handlers branch on it. setConnectionState changes
     * it to EM_OFFLINE when it rebuilds the screen, and suspendUIController sets it to null.
     */
    private BTSStateType myBtsState = null;

    /**
     * Gateway for popups, files, repositories and EDT scheduling. It is never null after
     * construction unless a caller passes null to the builder constructor.
     */
    private GoalSelectionUIControllerBuilder myBuilder = null;

    /**
     * Model assembled from the files chosen on this screen. An SCF browse replaces it, HW and TRS
     * template loads merge only their BTScm or TRScm part into it, and a manual selection replaces
     * it with an empty model. updateDataModel copies from it.
     */
    private SCFDataModel mySCFDataModel = null;

    /**
     * Path of the last SCF file written by saveDataModelinFile for an upload.
     * setMessageInCaseOfFallBackNotAttempted shows it as the new path.
     */
    private String filePath = "";

    /**
     * Last known connection state. setConnectionState compares against it to detect a change, and
     * populateDataModelFromFilePath passes it to the connection-status adjustment of each parsed
     * file.
     */
    private EMState emState = null;

    /**
     * Selection store obtained from the builder. It holds the chosen option, file paths, check box
     * states and the EM and BTS states of the last visit.
     */
    private GoalSelectionData myGoalSelectionData = null;

    /** The fall back label text. */
    private String fallBackLabelText = "";

    /**
     * Uncommissioned SCF path label text, captured by suspendUIController before the screen is
     * disposed.
     */
    private String unCommSCFPathLabelText = "";

    /** The scf returned by picker for comm hw. */
    private String scfReturnedByPickerForCommHW = "";

    /** The scf returned by picker for un comm hw. */
    private String scfReturnedByPickerForUnCommHW = "";

    /** The scf returned by picker for comm TRS. */
    private String scfReturnedByPickerForCommTRS = "";

    /**
     * Limits the HW template info popup to one showing per chosen file. It is set once the popup
     * is queued and cleared when a new HW file is browsed or the screen is suspended.
     */
    private boolean isInvalidHWInfoPopupDisplayed = false;

    /**
     * Same one-showing rule for the TRS template info popup.
     */
    private boolean isInvalidTRSInfoPopupDisplayed = false;

    private volatile boolean myIsSCFUploadinProgress = false; // True while an
                                                              // SCF upload sent
                                                              // from this screen
                                                              // awaits its data
                                                              // or NACK.

    private GoalSelectionUIRenderer myGoalSelectionUIRenderer = null;

    /**
     * Where the wizard was opened from. TRANSMISSION forces undo-commissioning modes, skips
     * restoring a stored selection, and enables Next as soon as an upload answer arrives.
     */
    private LaunchContext launchedFromContext = null;

    /** The my mo class name. */
    private MOClassName myMOClassName = null;

    /** The data model upadtor. */
    private GoalSelectionDataModelUpdator data_model_upadtor = null;

    /**
     * Set by any radio button press. updateDataModelForSelectManualOption checks it before
     * re-setting the listener list. suspendUIController resets it.
     */
    private boolean radioButtonSelectionChanged = false;

    /**
     * Copied from BTSSWPackageVersion in init. When true, manual selections use MANUAL; when
     * false, they use MANUAL_IPSEC_BASED.
     */
    private boolean myIsIPSecSupported = false;
    
    
	/**
	 * Static, so all instances share it. launchWizardUI sets it to true; only
	 * setTheGoalSelectionScreenLaunched sets it back.
	 */
	private static boolean theGoalSelectionScreenLaunched = false;

    /** Set when a radio button is selected while offline. */
	private boolean radioButtonSelectionChangedOffline = false;
	

    /**
     * Constructor of GoalSelectionUIController.
     */
    public GoalSelectionUIController() {
        // Builds its own default builder, so every popup, file and repository access goes through
        // GoalSelectionUIControllerBuilder.
        EMLogger.logMethodEntry();
        myGoalSelectionUI = null;
        mySCFHandlingCtrl = null;
        myWizRef = null;
        myBuilder = null;
        // The builder is created here rather than at the field declaration; the null assignment
        // before it has no effect.
        myBuilder = new GoalSelectionUIControllerBuilder();
        EMLogger.logMethodExit();
    }

    /**
     * Constructor of GoalSelectionUIController.
     * 
     * @param inBuilder
     *            the in builder
     */
    public GoalSelectionUIController(GoalSelectionUIControllerBuilder inBuilder) {
        // Lets the caller choose the builder through which popups, files and controllers are
        // reached. The builder must not be null because launchWizardUI and every handler call it.
        EMLogger.logMethodEntry();
        myGoalSelectionUI = null;
        mySCFHandlingCtrl = null;
        myWizRef = null;
        myBuilder = null;
        myBuilder = inBuilder;
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * @see
     * com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface
     * #init
     * (com.nokia.ebts.eem.common.controller.BTSParamInfoInterface,
     * com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
     */
    public void init(BTSParamInfoInterface bTSParamInfoInterface,
            SCFDataModel scfDataModel) {
    	// init must run before launchWizardUI and updateDataModel, because manual-option updates
    	// and all model merges use myMOClassName and data_model_upadtor, which are only set here.
    	// The scfDataModel argument is not used.
    	myIsIPSecSupported = BTSSWPackageVersion.getInstance().isIPSecSupported();
        // MO class names depend on the BTS type the EM was launched for. They name the BTSNE and
        // GPS objects created for a manual selection.
        myMOClassName = MOClassNameFactory.createMOClassName(bTSParamInfoInterface.getLaunchingModeBTSType());
        GoalSelectionDataModelUpdatorFactory modelUpadatorFactory = new GoalSelectionDataModelUpdatorFactory();
        // The updator is chosen by the same BTS type and performs every merge, BCF type, RF
        // cabling, site name and TRS copy in this class.
        data_model_upadtor = modelUpadatorFactory.getGoalSelectionDataModelUpdator(bTSParamInfoInterface.getLaunchingModeBTSType());

    }

    /*
     * (non-Javadoc)
     * @see
     * com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface
     * #launchWizardUI
     * (com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType,
     * com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel,
     * com.nokia.ebts.eem.commissioning
     * .commissioningframework.WizardControllerInterface,
     * com.nokia.ebts.eem.commissioning
     * .commissioningframework.BTSStateType,
     * com.nokia.ebts.eem.commissioning.
     * commissioningframework.WizardModeType,
     * com.nokia.ebts.eem.common.constants.LaunchContext)
     */
    public JComponent launchWizardUI(ScreenNameType currentScreenName,
            SCFDataModel scfDataModel, WizardControllerInterface wizardController,
            BTSStateType btsState, WizardModeType currentWizardMode,
            LaunchContext context) throws EMException {
        EMLogger.logMethodEntry();
        // Set on every launch; the static setter is the only way to clear it.
        theGoalSelectionScreenLaunched = true;
        myWizRef = wizardController;
        // Snapshot of the connection state. From here on only setConnectionState changes it.
        emState = myWizRef.getEMState();
        myBtsState = btsState;
        launchedFromContext = context;
        // createGoalSelectionUIRenderer reuses an existing renderer. suspendUIController drops it,
        // so each new visit after a suspend gets a fresh one.
        myGoalSelectionUIRenderer = createGoalSelectionUIRenderer();
        myGoalSelectionUI = myGoalSelectionUIRenderer
                .getGoalSelectionUIReference(myBtsState,
                        launchedFromContext, emState);
        // Listeners are registered before any state is applied. Setting a radio button
        // programmatically below therefore does not route through actionPerformed, because
        // setSelected fires no ActionEvent.
        myGoalSelectionUIRenderer.registerListeners(this);
        // The SCF handling controller and selection data must be in place before
        // setSelectionForContext, which may parse a file.
        mySCFHandlingCtrl = myBuilder.getSCFHandlingCtrlReference();
        myGoalSelectionData = myBuilder.getGoalSelectionDataRef();
        // The current BTS and EM states are stored in the selection data here. actionPerformed
        // refreshes them on every later event, and IsContextToBeMaintain compares against them.
        myGoalSelectionData.setBTSState(myBtsState);
        myGoalSelectionData
                .setEMState(myWizRef.getEMState());
        // On a commissioned online BTS, the SCF is uploaded only when the wizard has no fallback
        // data yet. Otherwise the fallback label text saved at the last suspend is put back.
        if (myBtsState.equals(BTSStateType.BTS_COMMISSIONED_EM_ONLINE)) {
            if (myWizRef.getFallBackData() == null) {

                // The upload answer arrives later in processUploadedSCFData or
                // processUploadSCFNack. Both of them reset the cursor and clear
                // myIsSCFUploadinProgress.
                myWizRef.sendUploadSCFCmd();

                myGoalSelectionUI.setCursor(new Cursor(Cursor.WAIT_CURSOR));
                myIsSCFUploadinProgress = true;
            } else {
                // An empty saved text means no label was captured, so the renderer's default label
                // stays.
                if (!"".equals(fallBackLabelText)) {
                    myGoalSelectionUI.getMyPlatyFallbackScfPathLbl().setText(
                            fallBackLabelText);
                }
            }
        } else if (myBtsState.equals(BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE)) {

            // On an uncommissioned BTS, the fallback state is discarded and a fresh upload is
            // requested on every visit.
            myWizRef.setFallBackState(FallBackStateType.FB_NA);
            myWizRef.setFallBackAttemptState(FallBackAttemptStateType.FB_ATTEMPT_UNKNOWN);
            myWizRef.setFallbackData(null);
            myWizRef.sendUploadSCFCmd();
            myGoalSelectionUI.setCursor(new Cursor(Cursor.WAIT_CURSOR));
            myIsSCFUploadinProgress = true;
        }
        // setWizardState applies the default mode and option first, then setSelectionForContext
        // may override them with the stored choice. false suppresses error popups for a stored SCF
        // that no longer loads during launch.
        setWizardState();
        setSelectionForContext(false);
        // In REMOTELY_ONLINE state, an informational popup about the lost remote connection is
        // queued on the EDT.
        if (EMState.REMOTELY_ONLINE.equals(myWizRef.getEMState())) {
            showRemoteConnectionLostInfoPopup();
        }

        // setSelectionForContext may have enabled Next, so it is disabled again while the upload
        // is still pending.
        if (myIsSCFUploadinProgress) {
            myWizRef.setNextState(ButtonStateType.DISABLED);
        }

        // Copies the standalone check box state into isCommissionStandaloneChkBoxSelected and the
        // selection data. As a side effect, this marks the wizard EDITED.
        handleCommissioningStandaloneCheckBoxEvent();

        EMLogger.logMethodExit();
        return myGoalSelectionUI;
    }

    /**
     * Sets the selection for context.
     */
    private void setSelectionForContext(boolean isErrorPopUpReq) {
        // The previous choice is restored only when both the EM state and the BTS state match the
        // stored ones; otherwise the option falls back to GOAL_SEL_DEFAULT. isErrorPopUpReq
        // decides whether a failing SCF reload shows a popup.
        if (IsContextToBeMaintain()) {
            setTheSelectionState(isErrorPopUpReq);
        } else {
            myGoalSelectionData
                    .setSelectedOption(GoalSelectionType.GOAL_SEL_DEFAULT);
        }
    }

    /**
     * Sets the message in case of fall back not attempted.
     */
    private void setMessageInCaseOfFallBackNotAttempted() {
        // Runs on the EDT, queued by processUploadedSCFData. The label reads LABEL1 plus the
        // wizard's fallback SCF name plus LABEL2 plus filePath. getAdjustableStringOnScreen starts
        // each path on a new line and breaks it every 75 characters.
        String fallbackPath = getAdjustableStringOnScreen(myWizRef
                .getFallBackSCFName());
        String newfallbackPath = getAdjustableStringOnScreen(filePath);
        myGoalSelectionUI.getMyPlatyFallbackScfPathLbl().setText(
                CommissioningUtil.getFromResourceBundle(
                        ResourceBundleType.COMM_GOAL_SEL_FALLBACK_NOTATTEMPTED_LABEL1)
                        + fallbackPath
                        + CommissioningUtil.getFromResourceBundle(
                                ResourceBundleType.COMM_GOAL_SEL_FALLBACK_NOTATTEMPTED_LABEL2)
                        + newfallbackPath);
        // In a transmission launch only the mode changes. Otherwise the SCF option is preselected
        // with the fallback file, and the EW option is disabled.
        if (LaunchContext.TRANSMISSION.equals(launchedFromContext)) {
            setSelectedMode(WizardModeType.UNDO_COMM_TRANSMISSION);
        } else {
            myGoalSelectionUI.getJSCFRadioBtn().setSelected(true);
            myGoalSelectionData
                    .setSelectedOption(GoalSelectionType.GOAL_SEL_SCF_OPTION);
            myGoalSelectionUI.getMyPlatySCFPathTxtFld().setText(
                    myWizRef.getFallBackSCFName());
            myGoalSelectionUIRenderer.changeStateOfCommissSCFOption(true);
            myGoalSelectionUIRenderer.changeStateOfCommissEWOption(false);
            setSelectedMode(WizardModeType.FILE_MODE);
        }

        // Next is enabled in both branches, before the fallback file is parsed.
        myWizRef.setNextState(ButtonStateType.ENABLED);
        enableNextBtn();

        try {
            // The fallback SCF is loaded as mySCFDataModel and recorded as the SCF path. A parse
            // error is only logged, and Next stays enabled.
            if (myWizRef.getFallBackSCFName() != null) {
                myGoalSelectionData.setFilePathdata(
                        GoalSelectionType.GOAL_SEL_SCF_OPTION,
                        myWizRef.getFallBackSCFName());
                mySCFDataModel = populateDataModelFromFilePath(
                        myWizRef.getFallBackSCFName(),
                        FileType.COMPLETE_SCF);
                setFilePath(myWizRef.getFallBackSCFName());
            }
        } catch (EMException e) {
            EMLogger.logError("Invalid FallBack SCF file" + e.getMessage(), e);
        }
    }

    /**
     * Sets the the selection state.
     */
    private void setTheSelectionState(boolean isErrorPopUpReq) {
        EMLogger.logMethodEntry();
        // Nothing is restored for a transmission launch; setWizardState has already fixed the mode
        // there.
        if (launchedFromContext != LaunchContext.TRANSMISSION) {

            // The option is read from myGoalSelectionData, while the check box states are read
            // from goalseldata; both come from the builder's getGoalSelectionDataRef.
            GoalSelectionType selectedOptionType = myGoalSelectionData
                    .getSelectedOption();
            GoalSelectionData goalseldata = myBuilder
                    .getGoalSelectionDataRef();

            // For a commissioned BTS, a stored SCF choice is first checked against the disk before
            // it is restored.
            if (myBtsState.equals(BTSStateType.BTS_COMMISSIONED_EM_ONLINE)) {

                if (GoalSelectionType.GOAL_SEL_SCF_OPTION
                        .equals(selectedOptionType)) {
                    String pathFile = myGoalSelectionUI
                            .getMyPlatySCFPathTxtFld().getText();
                    if (null != pathFile && !"".equals(pathFile)) {
                        // Example: a stored SCF option whose field holds the path of a file
                        // deleted since the last visit. The option becomes GOAL_SEL_MANUAL_OPTION,
                        // the SCF radio is cleared, the SCF option is disabled and the field is
                        // emptied, so the manual option is restored instead of a load failure.
                        File scfFile = new File(pathFile);
                        if (!scfFile.exists()) {
                            selectedOptionType = GoalSelectionType.GOAL_SEL_MANUAL_OPTION;
                            myGoalSelectionData
                                    .setSelectedOption(selectedOptionType);
                            myGoalSelectionUI.getJSCFRadioBtn().setSelected(
                                    false);
                            myGoalSelectionUIRenderer
                                    .changeStateOfCommissSCFOption(false);
                            myGoalSelectionUI.getMyPlatySCFPathTxtFld()
                                    .setText("");
                        }
                    }

                }

                setTheSelectionStateCommissionedonline(selectedOptionType,
                        goalseldata, isErrorPopUpReq);

            } else if (myBtsState
                    .equals(BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE)) {
                setTheSelectionStateUncommissionedonline(selectedOptionType,
                        goalseldata, isErrorPopUpReq);
            }

            else {
                // Any other state, including EM_OFFLINE after setConnectionState, uses the offline
                // rules.
                setTheSelectionStateOffline(selectedOptionType);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the the selection state offline.
     * 
     * @param selectedOptionType
     *            the new the selection state offline
     */
    private void setTheSelectionStateOffline(GoalSelectionType selectedOptionType) {
        EMLogger.logMethodEntry();
        // Offline EW selection sets HW_TEMPLATE mode and enables Next without loading a file. SCF,
        // undo and default options change nothing here.
        if (GoalSelectionType.GOAL_SEL_EW_OPTION
                .equals(selectedOptionType)) {
            setSelectedMode(WizardModeType.HW_TEMPLATE);
            myWizRef.setNextState(ButtonStateType.ENABLED);
        }

        else if (GoalSelectionType.GOAL_SEL_MANUAL_OPTION
                .equals(selectedOptionType)) {
            // For the offline manual option, the Create radio is selected and the complete-SCF box
            // is restored from the selection data; the box also chooses between MANUAL_OFFLINE and
            // MANUAL_PARTIAL.
            myGoalSelectionUI.getJSCFCreateRadioBtn().setSelected(true);
            myGoalSelectionUI.getMyJCompleteSCFCheckBox().setEnabled(true);
            if (myGoalSelectionData
                    .getCompleteSCFChkBoxStatus()) {
                myGoalSelectionUI.getMyJCompleteSCFCheckBox()
                        .setSelected(true);
                setSelectedMode(WizardModeType.MANUAL_OFFLINE);

            } else {
                myGoalSelectionUI.getMyJCompleteSCFCheckBox().setSelected(
                        false);
                setSelectedMode(WizardModeType.MANUAL_PARTIAL);
            }
            myWizRef.setNextState(ButtonStateType.ENABLED);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the the selection state uncommissionedonline.
     * 
     * @param selectedOptionType
     *            the selected option type
     * @param goalseldata
     *            the goalseldata
     */
    private void setTheSelectionStateUncommissionedonline(
            GoalSelectionType selectedOptionType, GoalSelectionData goalseldata, boolean isErrorPopUpReq) {
        EMLogger.logMethodEntry();
        // Options other than EW and DEFAULT are restored one by one. EW and DEFAULT both fall to
        // the final else branch, which shows the template fields.
        if (!(GoalSelectionType.GOAL_SEL_EW_OPTION
                .equals(selectedOptionType))
                && (!(GoalSelectionType.GOAL_SEL_DEFAULT
                        .equals(selectedOptionType)))) {
            if (GoalSelectionType.GOAL_SEL_SCF_OPTION
                    .equals(selectedOptionType)) {
                // Restoring SCF: enable the SCF part, select its radio, refill the path from the
                // stored SCF path, and restore the forceful and standalone boxes.
                myGoalSelectionUIRenderer.changeStateOfUnCommissSCFOption(true);
                myGoalSelectionUI.getJSCFUnCommRadioBtn().setSelected(true);

                myGoalSelectionUI.getMyPlatySCFPathUnCommTxtFld()
                        .setText(
                                myGoalSelectionData
                                        .getFilePath(GoalSelectionType.GOAL_SEL_SCF_OPTION));
                myGoalSelectionUIRenderer
                        .changeStateOfUnCommissEWOption(false);
                myGoalSelectionUI.getJForcefulRecomCheckBox().setSelected(
                        goalseldata.getForcefulRecomChkBoxStatus());
                myGoalSelectionUI.getUnCommStandaloneChkBox().setEnabled(true);
                myGoalSelectionUI.getUnCommStandaloneChkBox().setSelected(
                        goalseldata.getCommissioningStandaloneChkBoxStatus());

                // The null test after "".equals still works, because "".equals(null) is false and
                // the second operand then rejects null.
                if (!"".equals(myGoalSelectionUI
                        .getMyPlatySCFPathUnCommTxtFld().getText())
                        && myGoalSelectionUI
                                .getMyPlatySCFPathUnCommTxtFld().getText() != null) {
                	try {
	                    String filePathTemp = myGoalSelectionUI
	                    .getMyPlatySCFPathUnCommTxtFld().getText();
	            			
	                    // The file is parsed only when no model is loaded. A model already loaded,
	                    // for example by a browse, is kept, and Next is enabled in either case.
	                    if (mySCFDataModel == null) {
	                    	mySCFDataModel = populateDataModelFromFilePath(filePathTemp, FileType.COMPLETE_SCF);
	                        myGoalSelectionData.setFilePathdata(
	                                GoalSelectionType.GOAL_SEL_SCF_OPTION, filePathTemp);
	                        setFilePath(filePathTemp);
	      
		                    // A non-empty modified info list means loading adjusted the file, and
		                    // the user is told through an info popup.
		                    if (mySCFDataModel != null) {
		                    	if(mySCFDataModel.getModifiedInfoList() != null
	            					&& !mySCFDataModel.getModifiedInfoList().isEmpty()) {
		                    		showSCFTemplateInfoPopup(mySCFDataModel);
		                    	}
		                    }
	                    }
	
	                    myWizRef.setNextState(ButtonStateType.ENABLED);
	                    enableNextBtn();
	                } catch (EMException e) {
	                    EMLogger.logError("Invalid SCF file selected"
	                            + e.getMessage(), e);
	                    isUnCommSCFTemplateValid = false;
						// The error popup appears only when the caller asks for it. Launch passes
						// false; upload answers pass true.
						if (isErrorPopUpReq)
	                    showSCFTemplateErrorPopup(e.getMessage(), e.getCode());
	                    myWizRef.setNextState(ButtonStateType.DISABLED);
	                }
                }

                else {
                    // No SCF path yet, so Next stays disabled until the user browses.
                    myWizRef.setNextState(ButtonStateType.DISABLED);

                }
                // FILE_MODE is set whether or not a file loaded.
                setSelectedMode(WizardModeType.FILE_MODE);

            }

            else if (GoalSelectionType.GOAL_SEL_MANUAL_OPTION
                    .equals(selectedOptionType)) {

                // Manual restore enables Next right away; the mode depends on myIsIPSecSupported.
                myGoalSelectionUI.getJManualUnCommRadioBtn().setSelected(true);
                myGoalSelectionUIRenderer
                        .changeStateOfUnCommissEWOption(false);
                myGoalSelectionUI.getJForcefulRecomCheckBox().setSelected(
                        goalseldata.getForcefulRecomChkBoxStatus());
                myGoalSelectionUI.getUnCommStandaloneChkBox().setEnabled(true);
                myGoalSelectionUI.getUnCommStandaloneChkBox().setSelected(
                        goalseldata.getCommissioningStandaloneChkBoxStatus());
                myWizRef.setNextState(ButtonStateType.ENABLED);
                enableNextBtn();
                if(myIsIPSecSupported){
                	setSelectedMode(WizardModeType.MANUAL);
                }else{
                	 setSelectedMode(WizardModeType.MANUAL_IPSEC_BASED);
                }
            }

            else if (GoalSelectionType.GOAL_SEL_UNDO_OPTION
                    .equals(selectedOptionType)) {
                // Undo restore disables and clears the standalone box, since standalone download
                // does not apply to undo.
                myGoalSelectionUI.getJUndoUnCommRadioBtn().setSelected(true);
                myGoalSelectionUIRenderer
                        .changeStateOfUnCommissEWOption(false);
                myGoalSelectionUI.getUnCommStandaloneChkBox().setEnabled(false);
                myGoalSelectionUI.getUnCommStandaloneChkBox().setSelected(
                        false);
                myWizRef.setNextState(ButtonStateType.ENABLED);
                if (LaunchContext.TRANSMISSION.equals(launchedFromContext)) {
                    setSelectedMode(WizardModeType.UNDO_COMM_TRANSMISSION);
                } else {
                    setSelectedMode(WizardModeType.UNDO_COMM);
                }
            }

        }

        else {
            // For EW or DEFAULT, the template panel is enabled and both paths are refilled from
            // the stored EW and EW_TRS paths.
            myGoalSelectionUIRenderer.changeStateOfUnCommissEWOption(true);
            myGoalSelectionUI.getMyPlatyHwTemplatePathUnCommTxtFld().setText(
                    myGoalSelectionData
                            .getFilePath(GoalSelectionType.GOAL_SEL_EW_OPTION));
            myGoalSelectionUI
                    .getMyPlatyTransmissionTemplatePathUnCommTxtFld()
                    .setText(
                            myGoalSelectionData
                                    .getFilePath(GoalSelectionType.GOAL_SEL_EW_TRS_OPTION));

            myGoalSelectionUI.getJForcefulRecomCheckBox().setSelected(
                    goalseldata.getForcefulRecomChkBoxStatus());
            myGoalSelectionUI.getUnCommStandaloneChkBox().setEnabled(true);
            myGoalSelectionUI.getUnCommStandaloneChkBox().setSelected(
                    goalseldata.getCommissioningStandaloneChkBoxStatus());

            // Both templates are reparsed only when both fields are non-empty; otherwise Next is
            // disabled. The called method only ever enables Next, so a failed template leaves the
            // state set earlier in place.
            if (!"".equals(myGoalSelectionUI
                    .getMyPlatyTransmissionTemplatePathUnCommTxtFld()
                    .getText())
                    && myGoalSelectionUI
                            .getMyPlatyTransmissionTemplatePathUnCommTxtFld()
                            .getText() != null
                    && !"".equals(myGoalSelectionUI
                            .getMyPlatyHwTemplatePathUnCommTxtFld()
                            .getText())
                    && myGoalSelectionUI
                            .getMyPlatyHwTemplatePathUnCommTxtFld()
                            .getText() != null) {

                enableNextButtonForEWTemplateForUnCommissioned();
            }

            else {
                myWizRef.setNextState(ButtonStateType.DISABLED);

            }
            // FILE_MODE also applies to the template option.
            setSelectedMode(WizardModeType.FILE_MODE);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Sets the the selection state commissionedonline.
     * 
     * @param selectedOptionType
     *            the selected option type
     * @param goalseldata
     *            the goalseldata
     */
    private void setTheSelectionStateCommissionedonline(
            GoalSelectionType selectedOptionType, GoalSelectionData goalseldata, boolean isErrorPopUpReq) {
        EMLogger.logMethodEntry();
        // Same structure as the uncommissioned case. EW and DEFAULT go to the template branch at
        // the end.
        if (!(GoalSelectionType.GOAL_SEL_EW_OPTION
                .equals(selectedOptionType))
                && (!(GoalSelectionType.GOAL_SEL_DEFAULT
                        .equals(selectedOptionType)))) {
            if (GoalSelectionType.GOAL_SEL_SCF_OPTION
                    .equals(selectedOptionType)) {
                // The EW panel is switched off before the SCF panel is switched on, so only one
                // option's inputs are active.
                myGoalSelectionUIRenderer
                        .changeStateOfCommissEWOption(false);

                myGoalSelectionUI.getJSCFRadioBtn().setSelected(true);
                myGoalSelectionUIRenderer
                        .changeStateOfCommissSCFOption(true);
                myGoalSelectionUI.getMyPlatySCFPathTxtFld()
                        .setText(
                                myGoalSelectionData
                                        .getFilePath(GoalSelectionType.GOAL_SEL_SCF_OPTION));
                // The SCF browse button is re-enabled explicitly on the commissioned screen.
                myGoalSelectionUI.getMyPlatySCFBrowseBtn().setEnabled(true);
                myGoalSelectionUI.getJForcefulRecomCheckBox().setSelected(
                        goalseldata.getForcefulRecomChkBoxStatus());
                myGoalSelectionUI.getCommStandaloneChkBox().setEnabled(true);
                myGoalSelectionUI.getCommStandaloneChkBox().setSelected(
                        goalseldata.getCommissioningStandaloneChkBoxStatus());

                // Same empty-or-null test as the uncommissioned restore.
                if (!"".equals(myGoalSelectionUI.getMyPlatySCFPathTxtFld()
                        .getText())
                        && myGoalSelectionUI.getMyPlatySCFPathTxtFld()
                                .getText() != null) {

                	try {
                        String filePathTemp = myGoalSelectionUI
                                .getMyPlatySCFPathTxtFld().getText();
                        
                        // Parsing is skipped when a model is already loaded. Only a first load
                        // records the path and may show the info popup.
                        if (mySCFDataModel == null) {
                        	mySCFDataModel = populateDataModelFromFilePath(filePathTemp, FileType.COMPLETE_SCF);

                            myGoalSelectionData.setFilePathdata(
                                    GoalSelectionType.GOAL_SEL_SCF_OPTION,
                                    filePathTemp);
                            setFilePath(filePathTemp);

                            if (mySCFDataModel != null) {
                            	if(mySCFDataModel.getModifiedInfoList() != null
            					&& !mySCFDataModel.getModifiedInfoList().isEmpty()) {
                            		showSCFTemplateInfoPopup(mySCFDataModel);
                            	}
                            }
                        }

                        myWizRef.setNextState(ButtonStateType.ENABLED);
                        enableNextBtn();
                    } catch (EMException e) {
	                    EMLogger.logError("Invalid SCF file selected"
	                            + e.getMessage(), e);
	                    isCommSCFTemplateValid = false;
						// An error popup is shown only when the caller asks for it.
						if (isErrorPopUpReq)
							showSCFTemplateErrorPopup(e.getMessage(), e.getCode());
	                    myWizRef.setNextState(ButtonStateType.DISABLED);
                	}
                } else {

                    myWizRef.setNextState(ButtonStateType.DISABLED);

                }
                setSelectedMode(WizardModeType.FILE_MODE);
            }

            else if (GoalSelectionType.GOAL_SEL_MANUAL_OPTION
                    .equals(selectedOptionType)) {
                // Manual restore mirrors the uncommissioned case; the mode again depends on
                // myIsIPSecSupported.
                myGoalSelectionUI.getJManualRadioBtn().setSelected(true);
                myGoalSelectionUIRenderer
                        .changeStateOfCommissEWOption(false);
                myGoalSelectionUI.getJForcefulRecomCheckBox().setSelected(
                        goalseldata.getForcefulRecomChkBoxStatus());
                myGoalSelectionUI.getCommStandaloneChkBox().setEnabled(true);
                myGoalSelectionUI.getCommStandaloneChkBox().setSelected(
                        goalseldata.getCommissioningStandaloneChkBoxStatus());
                myWizRef.setNextState(ButtonStateType.ENABLED);
                enableNextBtn();
                if(myIsIPSecSupported){
                    setSelectedMode(WizardModeType.MANUAL);
                }else{
                	 setSelectedMode(WizardModeType.MANUAL_IPSEC_BASED);
                }
            }

            else if (GoalSelectionType.GOAL_SEL_UNDO_OPTION
                    .equals(selectedOptionType)) {
                // Only the commissioned undo option enables the traffic bypass box and restores
                // its stored state.
                myGoalSelectionUI.getJUndoCommRadioBtn().setSelected(true);
                myGoalSelectionUI.getJTrafficBypassCheckBox().setEnabled(true);
                myGoalSelectionUI.getJTrafficBypassCheckBox().setSelected(
                        goalseldata.getTrafficBypassCheckBoxStatus());
                myGoalSelectionUIRenderer
                        .changeStateOfCommissEWOption(false);
                myGoalSelectionUI.getCommStandaloneChkBox().setEnabled(false);
                myGoalSelectionUI.getCommStandaloneChkBox().setSelected(false);
                myWizRef.setNextState(ButtonStateType.ENABLED);
                enableNextBtn();
                if (LaunchContext.TRANSMISSION.equals(launchedFromContext)) {
                    setSelectedMode(WizardModeType.UNDO_COMM_TRANSMISSION);
                } else {
                    setSelectedMode(WizardModeType.UNDO_COMM);
                }
            }

        }

        else {
            // Template restore: enable the EW panel, refill both paths from the stored values, and
            // restore the forceful and standalone boxes.
            myGoalSelectionUIRenderer.changeStateOfCommissEWOption(true);
            myGoalSelectionUI.getMyPlatyHwTemplatePathTxtFld().setText(
                    myGoalSelectionData
                            .getFilePath(GoalSelectionType.GOAL_SEL_EW_OPTION));
            myGoalSelectionUI
                    .getMyPlatyTransmissionTemplatePathTxtFld()
                    .setText(
                            myGoalSelectionData
                                    .getFilePath(GoalSelectionType.GOAL_SEL_EW_TRS_OPTION));
            myGoalSelectionUI.getJForcefulRecomCheckBox().setSelected(
                    goalseldata.getForcefulRecomChkBoxStatus());
            myGoalSelectionUI.getCommStandaloneChkBox().setEnabled(true);
            myGoalSelectionUI.getCommStandaloneChkBox().setSelected(
                    goalseldata.getCommissioningStandaloneChkBoxStatus());

            // Both fields must be non-empty before the templates are reloaded.
            // enableNextButtonForEWTemplateForCommissioned clears a field whose file fails to
            // load.
            if (!"".equals(myGoalSelectionUI
                    .getMyPlatyTransmissionTemplatePathTxtFld().getText())
                    && myGoalSelectionUI
                            .getMyPlatyTransmissionTemplatePathTxtFld()
                            .getText() != null
                    && !"".equals(myGoalSelectionUI
                            .getMyPlatyHwTemplatePathTxtFld().getText())
                    && myGoalSelectionUI.getMyPlatyHwTemplatePathTxtFld()
                            .getText() != null) {
                enableNextButtonForEWTemplateForCommissioned();
            }

            else {

                myWizRef.setNextState(ButtonStateType.DISABLED);

            }

            setSelectedMode(WizardModeType.FILE_MODE);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Show remote connection lost info popup.
     */
    private void showRemoteConnectionLostInfoPopup() {
        EMLogger.logMethodEntry();
        // The popup is queued on the EDT, so launchWizardUI returns the screen before the popup is
        // shown. A failure to show it is only logged.
        Runnable r = new Runnable() {
            public void run() {
                try {
                    myBuilder
                            .showErrorPopup(
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_REMOTE_CONNECTION_LOST_INFO_HEADING),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_REMOTE_CONNECTION_LOST_INFO_DESC),
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_REMOTE_CONNECTION_LOST_INFO_TITLE));
                } catch (EMException e) {
                    EMLogger.logError("Unable to show Information popup"
                            + e.getMessage(), e);
                }
            }

        };

        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
    }

    private void setWizardState() {
        EMLogger.logMethodEntry();
        // A transmission launch always uses UNDO_COMM_TRANSMISSION. The bypass flag is synced only
        // for a commissioned BTS over a local or attempted local connection. Next is not touched
        // in this branch.
        if (LaunchContext.TRANSMISSION.equals(launchedFromContext)) {
            setSelectedMode(WizardModeType.UNDO_COMM_TRANSMISSION);
            if ((BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(myBtsState))
                    && (EMState.ATTEMPTING_LOCAL_CONNECTION.equals(emState) || EMState.LOCALLY_ONLINE
                            .equals(emState))) {
                handleTrafficBypassCheckBox();
            }
        } else {
            // Commissioned online: FILE_MODE with the SCF option and an empty stored SCF path, so
            // no earlier file is assumed. Next stays disabled until a file loads.
            if ((BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(myBtsState))) {
                setSelectedMode(WizardModeType.FILE_MODE);
                myGoalSelectionData
                        .setSelectedOption(GoalSelectionType.GOAL_SEL_SCF_OPTION);
                myGoalSelectionData.setFilePathdata(
                        GoalSelectionType.GOAL_SEL_SCF_OPTION, "");
                
                // Over a local or attempted local connection, the bypass flag is read from its
                // check box.
                if ((EMState.LOCALLY_ONLINE.equals(emState) || EMState.ATTEMPTING_LOCAL_CONNECTION
                         .equals(emState))) {
                 handleTrafficBypassCheckBox();
             }
                myWizRef.setNextState(ButtonStateType.DISABLED);
            } else if ((BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE
                    .equals(myBtsState))) {
                // Uncommissioned online is set up like the commissioned case, without the bypass
                // handling.
                setSelectedMode(WizardModeType.FILE_MODE);
                myGoalSelectionData
                        .setSelectedOption(GoalSelectionType.GOAL_SEL_SCF_OPTION);
                myGoalSelectionData.setFilePathdata(
                        GoalSelectionType.GOAL_SEL_SCF_OPTION, "");
                myWizRef.setNextState(ButtonStateType.DISABLED);
            } else {
                // Offline: the mode comes from isCompleteSCFChkBoxSelected, the option becomes
                // manual, and Next is enabled immediately.
                if (isCompleteSCFChkBoxSelected) {
                    setSelectedMode(WizardModeType.MANUAL_OFFLINE);
                } else {
                    setSelectedMode(WizardModeType.MANUAL_PARTIAL);
                }
                myGoalSelectionData
                        .setSelectedOption(GoalSelectionType.GOAL_SEL_MANUAL_OPTION);
                myWizRef.setNextState(ButtonStateType.ENABLED);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * Update data model for ew option or default option.
     * 
     * @param scfModelforUpdation
     *            the scf modelfor updation
     */
    private void updateDataModelForEWOptionOrDefaultOption(
            SCFDataModel scfModelforUpdation) {

        // Precondition: mySCFDataModel is non-null, as isEWOrDefaultOptionSelected requires. The
        // updator copies the loaded template content into the wizard's model, and the BTSNE object
        // is then chosen separately below.
        data_model_upadtor.updateDataModel(mySCFDataModel,
                scfModelforUpdation);

        // The BTSNE is picked in this order: the fallback copy, then the target's own BTSNE, then
        // mySCFDataModel's BTSNE.
        BTSNEmo btsNEMO = mySCFDataModel.getBTSNE();

        // Example: a commissioned online BTS with fallback data and a template that has a BTSNE.
        // The target gets a copy of the fallback BTSNE, and only its RF cabling source is taken
        // from the target's merged BTSNE.
        if ((btsNEMO != null)
                && (myBtsState
                        .equals(BTSStateType.BTS_COMMISSIONED_EM_ONLINE))
                && myWizRef.getFallBackData() != null) {
            btsNEMO = myWizRef.getFallBackData().getBTSNE().copy();
            if (scfModelforUpdation.getBTSNE() != null) {
                data_model_upadtor.updateRfCablingSource(scfModelforUpdation
                        .getBTSNE().getRfCablingSource(), btsNEMO);
            }

        } else if (scfModelforUpdation.getBTSNE() != null) {
            // Without fallback data, the target keeps a copy of its own merged BTSNE.
            btsNEMO = scfModelforUpdation.getBTSNE().copy();
        } else if (btsNEMO != null) {
            // When the target has no BTSNE, the object returned by mySCFDataModel.getBTSNE() gets
            // its BCF type set and is placed into the target.
            data_model_upadtor.setBCFType(btsNEMO);
        }

        // If none of the sources had a BTSNE, this writes null.
        scfModelforUpdation.setBTSNE(btsNEMO);
    }

    /**
     * Update data model for select manual option.
     * 
     * @param scfModelforUpdation
     *            the scf modelfor updation
     */
    private void updateDataModelForSelectManualOption(
            SCFDataModel scfModelforUpdation) {

        // The target is cleared first, so the transmission controller below is handed an empty
        // model.
        scfModelforUpdation.clear();
        try {
            // The transmission screen's model handler is pointed at the target model. A failure to
            // reach that controller is only logged, and filling continues.
            TransmissionMainCommWizardUIController trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController) myBuilder
                    .getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);

            SCFModelInstanceHandler scfHndlr = trsMainCommWizardCntrl
                    .getSCFModelInstanceHandlerRef();
            scfHndlr.updateCurrentScfModel(scfModelforUpdation);
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }

        // With fallback data, the manual start point is the uploaded SCF: BTSNE and GPS are
        // copied, and the module lists and unknown and known MO lists are passed as returned.
        if (myWizRef.getFallBackData() != null) {
			  if(radioButtonSelectionChanged){
                  // Re-register the model's current listeners
                  Vector<SCFDataNotificationInterface> listeners = scfModelforUpdation.getSCFDataModelListenerList();
                  scfModelforUpdation.setSCFDataModelListenerList(listeners);
			  }			  
            // A missing fallback BTSNE leaves the cleared target without one.
            BTSNEmo btsnemo = myWizRef.getFallBackData().getBTSNE();
            if (btsnemo != null) {
                scfModelforUpdation.setBTSNE(btsnemo.copy());
            }
            // The GPS is set even when the fallback has none, so the target's GPS is then null.
            GPSmo copy = null;
            if (myWizRef.getFallBackData().getGPS() != null) {
                copy = myWizRef.getFallBackData().getGPS().copy();
            }

            scfModelforUpdation.setGPS(copy);
            scfModelforUpdation.setSMODList(myWizRef.getFallBackData()
                    .getSMODList());
            scfModelforUpdation.setRMODList(myWizRef.getFallBackData()
                    .getRMODList());
            scfModelforUpdation.setBBMODList(myWizRef.getFallBackData()
                    .getBBMODList());
            scfModelforUpdation.setUnKncmDataList(myWizRef.getFallBackData()
                    .getUnKncmDataList());
            scfModelforUpdation.setKnownMOList(myWizRef.getFallBackData()
                    .getKnownMOList());
        } else {
            // Without fallback data, a new BTSNE is built with instance "1", operation CREATE, the
            // BTS type's BCF type and an AUTODETECTED RF cabling source.
            BTSNEmo btsNE = new BTSNEmo();

            btsNE.setMyClassAtrb(myMOClassName.getBTSNE());
            btsNE.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(
                    myMOClassName.getBTSNE(), "1"));
            btsNE.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            data_model_upadtor.setBCFType(btsNE);
            data_model_upadtor.updateRfCablingSource(
                    RFCablingSourceType.AUTODETECTED, btsNE);

            scfModelforUpdation.setBTSNE(btsNE);
            // A GPS object is added only when GPS_MO is supported and the new BTSNE's sync source
            // is PPS_TOD_GPS_DEV.
            if (CompatibilityChecker
                    .isFeatureSupported(FeatureTypeEnum.GPS_MO)) {
                BtsSyncSourceTypeEnum btsSync = btsNE.getBtsSyncSource();
                if (BtsSyncSourceTypeEnum.PPS_TOD_GPS_DEV.equals(btsSync)) {
                    GPSmo gpsMo = myBuilder.getGPSmo();
                    scfModelforUpdation.setGPS(gpsMo);
                }
            }

        }
        // TRS data from mySCFDataModel is copied last. After a manual radio press, that model is
        // the empty one created by the handler.
        if (mySCFDataModel != null) {
            data_model_upadtor.updateTRSData(mySCFDataModel,
                    scfModelforUpdation);

        }

    }

    /**
     * Update data model for traffic by pass.
     * 
     * @param scfModelforUpdation
     *            the scf modelfor updation
     */
    private void updateDataModelForTrafficByPass(
            SCFDataModel scfModelforUpdation) {
        // Example: box unchecked on a commissioned BTS gives KEEP_BYPASS. Box checked gives
        // ERASE_BYPASS. An uncommissioned online BTS always gives ERASE_BYPASS, whatever the box
        // says.
        if (!isTrafficBypassChkBoxSelected
                && !BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE
                        .equals(myBtsState)) {
            myWizRef.setUndoCommOption(TrafficBypassOptionType.KEEP_BYPASS);
        } else {
            myWizRef.setUndoCommOption(TrafficBypassOptionType.ERASE_BYPASS);
        }
        // The standalone flag always sets one of the two commissioning options, so the wizard
        // never keeps a stale value from an earlier call.
        if (isCommissionStandaloneChkBoxSelected) {
            myWizRef
                    .setCommStandaloneOption(CommissioningOptionType.SCF_DOWNLOAD_STANDALONE);
        } else {
            myWizRef.setCommStandaloneOption(CommissioningOptionType.SCF_DOWNLOAD);
        }
    }

    /**
     * Checks if is ew or default option selected.
     * 
     * @return true, if is ew or default option selected
     */
    private boolean isEWOrDefaultOptionSelected() {
        // True only when a model is loaded. Without one, an EW selection reaches the last branch
        // of updateDataModel instead.
        return ((GoalSelectionType.GOAL_SEL_EW_OPTION
                .equals(myGoalSelectionData.getSelectedOption())
                || GoalSelectionType.GOAL_SEL_DEFAULT
                        .equals(myGoalSelectionData.getSelectedOption())) && mySCFDataModel != null);
    }

    /**
     * Updates the given SCFDataModel according to the option selected on
     * this screen.
     * 
     * @param scfModelforUpdation
     *            the scf modelfor updation
     */
    public void updateDataModel(SCFDataModel scfModelforUpdation)
            throws EMException {
        EMLogger.logMethodEntry();
    	// The target's listeners are copied, then detached for the duration of the rewrite. A
    	// fresh Vector holding them is set back at the end.
    	Vector<SCFDataNotificationInterface> scfDataModelListenerList = new Vector<SCFDataNotificationInterface>();
     	
    	// A null listener list means there is nothing to detach, and an empty list is restored.
    	if(scfModelforUpdation.getSCFDataModelListenerList() != null) {
     		scfDataModelListenerList = new Vector<SCFDataNotificationInterface>(scfModelforUpdation.getSCFDataModelListenerList());
     		// The model's own vector is cleared in place, so the rewrite below runs with no
     		// listeners attached to the model.
     		scfModelforUpdation.getSCFDataModelListenerList().clear();
     	}
    		
    	
        boolean conditionGoalSelectionOption;
        // With GENERIC_GF_SUPPORT the SCF branch follows the SCF radio button of either the
        // commissioned or the uncommissioned screen. Otherwise it follows the stored option. Either
        // way a loaded mySCFDataModel is also required.
        if (InstanceCreator
                .isFeatureSupported(FeatureTypeEnum.GENERIC_GF_SUPPORT)) {
            // With GENERIC_GF_SUPPORT, the SCF branch follows the live radio buttons. These return
            // false once suspendUIController has cleared the screen.
            conditionGoalSelectionOption = getSCFRadBtnState()
                    || getJSCFUnCommRadioBtnState();
        } else {
            conditionGoalSelectionOption = isSCFOptionSelected();
        }
        // Branch order matters. A loaded SCF wins, then a loaded EW or default template, then
        // manual, then an offline radio press with no other match clears the target. EW with no
        // model is built like a manual selection.
        if (conditionGoalSelectionOption && mySCFDataModel != null) {
            data_model_upadtor.updateDataModel(mySCFDataModel,
                    scfModelforUpdation);
        } else if (isEWOrDefaultOptionSelected()) {
            updateDataModelForEWOptionOrDefaultOption(scfModelforUpdation);
        } else if (GoalSelectionType.GOAL_SEL_MANUAL_OPTION
                .equals(myGoalSelectionData.getSelectedOption())) {
            updateDataModelForSelectManualOption(scfModelforUpdation);
        } else if (radioButtonSelectionChangedOffline && scfModelforUpdation !=null) { 
			scfModelforUpdation.clear();
		}
		else if (GoalSelectionType.GOAL_SEL_EW_OPTION.equals(myGoalSelectionData.getSelectedOption())) { 
		
			updateDataModelForSelectManualOption(scfModelforUpdation);		
		}
        
        // A missing or empty site name on the resulting BTSNE is filled in by the updator.
        BTSNEmo btsNE = scfModelforUpdation.getBTSNE();

        if ((btsNE != null)
                && (btsNE.getSiteName() == null || btsNE.getSiteName().length() <= 0)) {
            data_model_upadtor.setSiteName(btsNE);
        }
        // Bypass and standalone options are written for every branch, including when no branch
        // changed the model.
        updateDataModelForTrafficByPass(scfModelforUpdation);
        // Reattaches the listeners captured at the start.
        scfModelforUpdation.setSCFDataModelListenerList(scfDataModelListenerList);
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * @see
     * com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface
     * #suspendUIController()
     */
    public void suspendUIController() {
        EMLogger.logMethodEntry();

        // Label texts are read before the screen is disposed. launchWizardUI puts the commissioned
        // fallback text back on the next visit.
        if (BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(myBtsState)) {
            fallBackLabelText = myGoalSelectionUI
                    .getMyPlatyFallbackScfPathLbl().getText();
        } else if (BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE
                .equals(myBtsState)) {
            unCommSCFPathLabelText = myGoalSelectionUI
                    .getMyPlatyUnCommissScfPathLbl().getText();
        }

        // Any non-EW radio selected on the commissioned screen clears the stored EW and TRS
        // template paths, so a later restore does not reload templates the user moved away from.
        if (myGoalSelectionUI.getJSCFRadioBtn().isSelected()
                || myGoalSelectionUI.getJManualRadioBtn().isSelected()
                || myGoalSelectionUI.getJUndoCommRadioBtn().isSelected()) {
            myGoalSelectionData.setFilePathdata(
                    GoalSelectionType.GOAL_SEL_EW_OPTION, "");
            myGoalSelectionData.setFilePathdata(
                    GoalSelectionType.GOAL_SEL_EW_TRS_OPTION, "");

        }

        // The same clearing applies on the uncommissioned screen.
        if (myGoalSelectionUI.getJSCFUnCommRadioBtn().isSelected()
                || myGoalSelectionUI.getJManualUnCommRadioBtn().isSelected()
                || myGoalSelectionUI.getJUndoUnCommRadioBtn().isSelected()) {
            myGoalSelectionData.setFilePathdata(
                    GoalSelectionType.GOAL_SEL_EW_OPTION, "");
            myGoalSelectionData.setFilePathdata(
                    GoalSelectionType.GOAL_SEL_EW_TRS_OPTION, "");

        }
        // The renderer disposes the screen. Both references are dropped, so the next launch builds
        // a new renderer and screen.
        myGoalSelectionUIRenderer.disposeGoalSelectionUI();
        myGoalSelectionUI = null;
        myGoalSelectionUIRenderer = null;

        // The template info popups may be shown again on the next visit.
        isInvalidHWInfoPopupDisplayed = false;
        isInvalidTRSInfoPopupDisplayed = false;

        // Controller and model references are dropped. Handlers and upload callbacks dereference
        // them, so none may run between this and the next launchWizardUI.
        mySCFHandlingCtrl = null;
        myWizRef = null;
        mySCFDataModel = null;
        myBtsState = null;
        isCommSCFTemplateValid = false;
        radioButtonSelectionChanged = false;
        radioButtonSelectionChangedOffline = false;
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * @see
     * com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface
     * #getSelectedOption()
     */
    public int getSelectedOption() {
        // Always 1, whatever is selected. The real choice lives in myGoalSelectionData and in the
        // mode returned by getSelectedMode.
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();

        return 1;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface
     * #isDataValid
     * (com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType,
     * com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType)
     */
    public boolean isDataValid(ScreenNameType screenName,
            WizardModeType wizardmode) {
        // Always true. This screen gates progress through the Next-button state instead of this
        // check.
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return true;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface
     * #updateLocalDataModel
     * (com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
     */
    public void updateLocalDataModel(SCFDataModel mySCFDataModel) {
        EMLogger.logMethodEntry();

        // Only logs; this screen keeps no separate local copy of the wizard model.
        EMLogger.logInfo("Not Applicable for this class");
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.commissioning.commissioningframework.
     * WizardUIControllerInterface#setConnectionState(EMState)
     */
    public void setConnectionState(final EMState state) {
        EMLogger.logMethodEntry();

        // Only a real change counts. Among the changes, only a switch to OFFLINE while a screen
        // exists rebuilds the UI.
        if (emState != state) {
            if (EMState.OFFLINE.equals(state) && myGoalSelectionUI != null) {

                Runnable r = new Runnable() {

                    // Runs later on the EDT: the old panel is emptied, the BTS state becomes
                    // EM_OFFLINE, the renderer supplies the offline screen, and this controller is
                    // registered again as its listener.
                    public void run() {
                        myGoalSelectionUI.removeAll();
                        myBtsState = BTSStateType.EM_OFFLINE;
                        myGoalSelectionUI = myGoalSelectionUIRenderer
                                .getGoalSelectionUIReference(myBtsState,
                                        launchedFromContext, state);
                        // The outer instance is named explicitly because this is an anonymous
                        // Runnable.
                        myGoalSelectionUIRenderer.registerListeners(
                                GoalSelectionUIController.this);
                    }

                };
                myBuilder.invokeLater(r);
            }
        }
        // emState is updated at once, before the queued rebuild runs, so code that runs in between
        // already sees the new state.
        emState = state;
        EMLogger.logInfo("Set Connection State called.");
        EMLogger.logMethodExit();

    }

    public WizardModeType getSelectedMode() {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        // Returns the last mode set by a handler, restore step or setWizardState.
        return myWizardMode;
    }

    public void setSelectedMode(WizardModeType mode) {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        // Stores the mode only; Next state and the selected option are handled separately by the
        // callers.
        myWizardMode = mode;
    }

    /*
     * (non-Javadoc)
     * @see
     * java.awt.event.ActionListener#actionPerformed(java.awt.event.ActionEvent
     * )
     */
    public void actionPerformed(ActionEvent actionEvent) {
        EMLogger.logMethodEntry();
        // The stored states are refreshed on every event, so the next IsContextToBeMaintain
        // compares against the states of the last interaction.
        myGoalSelectionData.setBTSState(myBtsState);
        myGoalSelectionData
                .setEMState(myWizRef.getEMState());
        // While an upload is pending, any press only re-applies the stored selection, with error
        // popups, and keeps Next disabled; the event itself is dropped.
        if (myIsSCFUploadinProgress) {
            setTheSelectionState(true);
            myWizRef.setNextState(ButtonStateType.DISABLED);
            return;
        }
        Object source = actionEvent.getSource();
        // Dispatch is by component class. Radio, push button and check box events each have their
        // own handler, and anything else is logged.
        if (source instanceof EMRadioButton) {
            actionPerformedForRadioBtn(actionEvent);
        } else if (source instanceof EMButton) {
            actionPerformedForBtn(actionEvent);
        } else if (source instanceof EMCheckBox) {
            actionPerformedForCheckBox(actionEvent);
        } else {
            EMLogger.logError("action Performed Called for unknown component");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Handle comm radio btn event.
     * 
     * @param actionEvent
     *            the action event
     */
    private void handleCommRadioBtn(ActionEvent actionEvent) {
        EMLogger.logMethodEntry();
        // Sources are compared by identity with the screen's components, so only the current
        // screen's buttons match.
        if (actionEvent.getSource() == myGoalSelectionUI.getJSCFRadioBtn()) {
            myGoalSelectionUIRenderer.changeStateOfCommissEWOption(false);

            myGoalSelectionUIRenderer.changeStateOfCommissSCFOption(true);
            myGoalSelectionUIRenderer
                    .changeStateOfCommissUndoCommOption(false);
            // Every commissioned radio press re-reads the bypass box and marks the wizard EDITED.
            handleTrafficBypassCheckBox();
            setSelectedMode(WizardModeType.FILE_MODE);
            myGoalSelectionData
                    .setSelectedOption(GoalSelectionType.GOAL_SEL_SCF_OPTION);
            myGoalSelectionUI.getCommStandaloneChkBox().setEnabled(true);

            // The model is dropped so that the check below always reparses the file in the SCF
            // field.
            mySCFDataModel = null;

            // With a path present, the file is loaded and Next is enabled. On a parse error, a
            // popup is shown and Next is disabled.
            if (!"".equals(myGoalSelectionUI.getMyPlatySCFPathTxtFld()
                    .getText())
                    && myGoalSelectionUI.getMyPlatySCFPathTxtFld().getText() != null) {

            	try {

                    String filePathTemp = myGoalSelectionUI
                            .getMyPlatySCFPathTxtFld().getText();

                    if (mySCFDataModel == null) {
                    	mySCFDataModel = populateDataModelFromFilePath(filePathTemp, FileType.COMPLETE_SCF);
                        myGoalSelectionData.setFilePathdata(
                                GoalSelectionType.GOAL_SEL_SCF_OPTION,
                                filePathTemp);
                        setFilePath(filePathTemp);

                        if (mySCFDataModel != null) {
                        	if(mySCFDataModel.getModifiedInfoList() != null
        					&& !mySCFDataModel.getModifiedInfoList().isEmpty()) {
                        		showSCFTemplateInfoPopup(mySCFDataModel);
                        	}
                        }
                    }


                    myWizRef.setNextState(ButtonStateType.ENABLED);
                    enableNextBtn();
                } catch (EMException e) {
                    EMLogger.logError("Invalid SCF file selected"
                            + e.getMessage(), e);
                    isCommSCFTemplateValid = false;
                    showSCFTemplateErrorPopup(e.getMessage(), e.getCode());
                    myWizRef.setNextState(ButtonStateType.DISABLED);
                }
            }

            else {

                // No path: Next stays disabled, and the stored SCF path is emptied.
                myWizRef.setNextState(ButtonStateType.DISABLED);
                myGoalSelectionData.setFilePathdata(
                        GoalSelectionType.GOAL_SEL_SCF_OPTION, "");
            }
        } else if (actionEvent.getSource() == myGoalSelectionUI
                .getJManualRadioBtn()) {
            myGoalSelectionUIRenderer.changeStateOfCommissEWOption(false);

            myGoalSelectionUIRenderer.changeStateOfCommissSCFOption(false);
            myGoalSelectionUIRenderer
                    .changeStateOfCommissUndoCommOption(false);

            handleTrafficBypassCheckBox();
            // The manual mode depends on myIsIPSecSupported, as in the restore paths.
            if(myIsIPSecSupported){
            	setSelectedMode(WizardModeType.MANUAL);
            }else{
            	 setSelectedMode(WizardModeType.MANUAL_IPSEC_BASED);
            }
            myGoalSelectionData
                    .setSelectedOption(GoalSelectionType.GOAL_SEL_MANUAL_OPTION);
            myGoalSelectionUI.getCommStandaloneChkBox().setEnabled(true);
            myWizRef.setNextState(ButtonStateType.ENABLED);
            enableNextBtn();
            // An empty model stands in for the manual selection, so the TRS copy in
            // updateDataModelForSelectManualOption reads from it.
            mySCFDataModel = new SCFDataModel();
            // Only the wizard's path is cleared; myFilePath keeps its old value.
            myWizRef.setFilePath("");
        } else if (actionEvent.getSource() == myGoalSelectionUI
                .getJUndoCommRadioBtn()) {
            myGoalSelectionUIRenderer.changeStateOfCommissEWOption(false);
            myGoalSelectionUIRenderer.changeStateOfCommissSCFOption(false);
            // The undo option panel is enabled except in a transmission launch.
            if (LaunchContext.TRANSMISSION.equals(launchedFromContext)) {
                myGoalSelectionUIRenderer
                        .changeStateOfCommissUndoCommOption(false);
            } else {
                myGoalSelectionUIRenderer
                        .changeStateOfCommissUndoCommOption(true);
            }
            handleTrafficBypassCheckBox();
            if (LaunchContext.TRANSMISSION.equals(launchedFromContext)) {
                setSelectedMode(WizardModeType.UNDO_COMM_TRANSMISSION);
            } else {
                setSelectedMode(WizardModeType.UNDO_COMM);
            }
            // Standalone download does not apply to undo, so the box is cleared before it is
            // disabled.
            myGoalSelectionUI.getCommStandaloneChkBox().setSelected(false);
            myGoalSelectionUI.getCommStandaloneChkBox().setEnabled(false);
            myGoalSelectionData
                    .setSelectedOption(GoalSelectionType.GOAL_SEL_UNDO_OPTION);
            myWizRef.setNextState(ButtonStateType.ENABLED);
            enableNextBtn();
        } else {
            EMLogger.logInfo("No handling for this component");
        }

        EMLogger.logMethodExit();
    }

    /**
     * Synchronized on the controller. Each template is loaded in its own try block, so a bad HW
     * file does not stop the TRS file from loading.
     */
    private synchronized void enableNextButtonForEWTemplateForCommissioned() {
        String filePathTempHW = myGoalSelectionUI
                .getMyPlatyHwTemplatePathTxtFld().getText();
        String filePathTempTRS = myGoalSelectionUI
                .getMyPlatyTransmissionTemplatePathTxtFld().getText();

        try {
            SCFDataModel tempHWModel = null;
            // An empty HW field leaves tempHWModel null, which marks the HW part invalid below.
            if (filePathTempHW != null && !"".equals(filePathTempHW)) {

                tempHWModel = populateDataModelFromFilePath(filePathTempHW, FileType.HW_TEMPLATE);
				// The info popup is shown at most once per chosen file, controlled by
				// isInvalidHWInfoPopupDisplayed.
				if (tempHWModel != null && !isInvalidHWInfoPopupDisplayed) {
					if (tempHWModel.getModifiedInfoList() != null
							&& !tempHWModel.getModifiedInfoList().isEmpty()) {
						showHwTemplateInfoPopup(tempHWModel);
						isInvalidHWInfoPopupDisplayed = true;
					}
				}
			}

			// If no model exists, the template becomes the model. Otherwise only its BTScm part
			// replaces the current one.
			if (tempHWModel != null) {
                if (mySCFDataModel == null) {
                	mySCFDataModel =  tempHWModel;
                } else {
                	mySCFDataModel.setMyBTScmData(tempHWModel.getMyBTScmData());
                }
                myGoalSelectionData.setFilePathdata(
                        GoalSelectionType.GOAL_SEL_EW_OPTION, filePathTempHW);
                isCommHwTemplateValid = true;
            } else {
                isCommHwTemplateValid = false;
            }
        } catch (EMException e) {
            // On the commissioned screen, a failed template clears its field and stored path
            // before the error popup is queued.
            EMLogger.logError("Invalid HW Template selected" + e.getMessage(), e);
            isCommHwTemplateValid = false;
            myGoalSelectionUI.getMyPlatyHwTemplatePathTxtFld().setText("");
            myGoalSelectionData.setFilePathdata(
                    GoalSelectionType.GOAL_SEL_EW_OPTION, "");
            showHwTemplateErrorPopup(e.getMessage(), e.getCode());
        }
        try {
            SCFDataModel tempTRSModel = null;

            // The TRS part follows the same steps; only the TRScm data is merged.
            if (!"".equals(filePathTempTRS) && filePathTempTRS != null) {

                tempTRSModel = populateDataModelFromFilePath(filePathTempTRS, FileType.TRS_TEMPLATE);
                SCFDataModel scfModel = tempTRSModel;
				if (tempTRSModel != null && !isInvalidTRSInfoPopupDisplayed) {
					if (tempTRSModel.getModifiedInfoList() != null
							&& !tempTRSModel.getModifiedInfoList().isEmpty()) {
						showTRSTemplateDataInfoPopup(scfModel);
						isInvalidTRSInfoPopupDisplayed = true;
					}
				}

			}
			if (tempTRSModel != null) {
                if (mySCFDataModel == null) {
                	mySCFDataModel =  tempTRSModel;
                } else {
                	mySCFDataModel.setMyTRScmData(tempTRSModel.getMyTRScmData());
                }
                myGoalSelectionData.setFilePathdata(
                        GoalSelectionType.GOAL_SEL_EW_TRS_OPTION,
                        filePathTempTRS);
                isCommTransTemplateValid = true;
            } else {
                isCommTransTemplateValid = false;
            }
        } catch (EMException e) {
            EMLogger.logError("Invalid Tranmsission Template selected" + e.getMessage(), e);
            isCommTransTemplateValid = false;
            myGoalSelectionUI.getMyPlatyTransmissionTemplatePathTxtFld()
                    .setText("");
            myGoalSelectionData.setFilePathdata(
                    GoalSelectionType.GOAL_SEL_EW_TRS_OPTION, "");
            showTransTemplateErrorPopup(e.getMessage(), e.getCode());
        }

        // This method only ever enables Next. Example: HW loads but the TRS field is empty, so the
        // TRS flag is false and the Next state is left as it was.
        if (isCommHwTemplateValid && isCommTransTemplateValid) {

            myWizRef.setNextState(ButtonStateType.ENABLED);
            enableNextBtn();
        }
    }

    /**
     * Same steps as the commissioned version, using the uncommissioned fields and validity flags.
     */
    private synchronized void enableNextButtonForEWTemplateForUnCommissioned() {

        String filePathTempHW = myGoalSelectionUI
                .getMyPlatyHwTemplatePathUnCommTxtFld().getText();
        String filePathTempTRS = myGoalSelectionUI
                .getMyPlatyTransmissionTemplatePathUnCommTxtFld().getText();

        try {

            SCFDataModel tempHWModel = null;

            if (!"".equals(filePathTempHW) && filePathTempHW != null) {

                tempHWModel = populateDataModelFromFilePath(filePathTempHW, FileType.HW_TEMPLATE);


                if (tempHWModel != null && !isInvalidHWInfoPopupDisplayed) {
            		if (tempHWModel.getModifiedInfoList() != null
                            && !tempHWModel.getModifiedInfoList().isEmpty()) {
                		showHwTemplateInfoPopup(tempHWModel);
                        isInvalidHWInfoPopupDisplayed = true;
                    }
                }

            }

            if (tempHWModel != null) {
                if (mySCFDataModel == null) {
                	mySCFDataModel =  tempHWModel;
                } else {
                	mySCFDataModel.setMyBTScmData(tempHWModel.getMyBTScmData());
                }
                myGoalSelectionData.setFilePathdata(
                        GoalSelectionType.GOAL_SEL_EW_OPTION, filePathTempHW);
                isUnCommHwTemplateValid = true;
            } else {
                isUnCommHwTemplateValid = false;
            }
        } catch (EMException e) {
            // Unlike the commissioned version, a failed template keeps its field text and stored
            // path.
            EMLogger.logError("Invalid HW Template selected" + e.getMessage(), e);
            isUnCommHwTemplateValid = false;
            showHwTemplateErrorPopup(e.getMessage(), e.getCode());
        }
        try {
            SCFDataModel tempTRSModel = null;
            if (!"".equals(filePathTempTRS) && filePathTempTRS != null) {
            	
                tempTRSModel = populateDataModelFromFilePath(filePathTempTRS, FileType.TRS_TEMPLATE);

				if (tempTRSModel != null && !isInvalidTRSInfoPopupDisplayed) {
					if (tempTRSModel.getModifiedInfoList() != null
							&& !tempTRSModel.getModifiedInfoList().isEmpty()) {
						showTRSTemplateDataInfoPopup(tempTRSModel);
						isInvalidTRSInfoPopupDisplayed = true;
					}
				}
			}

			if (tempTRSModel != null) {
                if (mySCFDataModel == null) {
                	mySCFDataModel =  tempTRSModel;
                } else {
                	mySCFDataModel.setMyTRScmData(tempTRSModel.getMyTRScmData());
                }
                myGoalSelectionData.setFilePathdata(
                        GoalSelectionType.GOAL_SEL_EW_TRS_OPTION,
                        filePathTempTRS);
                isUnCommTransTemplateValid = true;
            } else {
                isUnCommTransTemplateValid = false;
            }
        } catch (EMException e) {
            EMLogger.logError("Invalid Tranmsission Template selected" + e.getMessage(), e);
            isUnCommTransTemplateValid = false;
            showTransTemplateErrorPopup(e.getMessage(), e.getCode());
        }

        // Next is enabled only when both uncommissioned templates loaded.
        if (isUnCommHwTemplateValid && isUnCommTransTemplateValid) {
            myWizRef.setNextState(ButtonStateType.ENABLED);
            enableNextBtn();
        }

    }

    /**
     * Handle un comm radio btn event.
     * 
     * @param actionEvent
     *            the action event
     */
    private void handleUnCommRadioBtn(ActionEvent actionEvent) {
        EMLogger.logMethodEntry();
        // Unlike the commissioned handler, the model is not cleared here. An already loaded model
        // is kept, and the field's file is parsed only when none exists.
        if (actionEvent.getSource() == myGoalSelectionUI.getJSCFUnCommRadioBtn()) {
            myGoalSelectionUIRenderer.changeStateOfUnCommissEWOption(false);

            myGoalSelectionUIRenderer.changeStateOfUnCommissSCFOption(true);
            setSelectedMode(WizardModeType.FILE_MODE);
            myGoalSelectionData
                    .setSelectedOption(GoalSelectionType.GOAL_SEL_SCF_OPTION);
            myGoalSelectionUI.getUnCommStandaloneChkBox().setEnabled(true);

            if (!"".equals(myGoalSelectionUI.getMyPlatySCFPathUnCommTxtFld()
                    .getText())
                    && myGoalSelectionUI.getMyPlatySCFPathUnCommTxtFld()
                            .getText() != null) {

            	try {
                    String filePathTemp = myGoalSelectionUI
                            .getMyPlatySCFPathUnCommTxtFld().getText();

                    if (mySCFDataModel == null) {
                    	mySCFDataModel = populateDataModelFromFilePath(filePathTemp, FileType.COMPLETE_SCF);

                        myGoalSelectionData.setFilePathdata(
                                GoalSelectionType.GOAL_SEL_SCF_OPTION,
                                filePathTemp);
                        setFilePath(filePathTemp);

                        if (mySCFDataModel != null) {
                        	if(mySCFDataModel.getModifiedInfoList() != null
        					&& !mySCFDataModel.getModifiedInfoList().isEmpty()) {
                        		showSCFTemplateInfoPopup(mySCFDataModel);
                        	}
                        }
                    }

                    myWizRef.setNextState(ButtonStateType.ENABLED);
                    enableNextBtn();
                } catch (EMException e) {
                    EMLogger.logError("Invalid SCF file selected"
                            + e.getMessage(), e);
                    isUnCommSCFTemplateValid = false;
                    showSCFTemplateErrorPopup(e.getMessage(), e.getCode());
                    myWizRef.setNextState(ButtonStateType.DISABLED);
            	}
            } else {
                // No path: Next disabled, stored SCF path emptied.
                myWizRef.setNextState(ButtonStateType.DISABLED);
                myGoalSelectionData.setFilePathdata(
                        GoalSelectionType.GOAL_SEL_SCF_OPTION, "");
            }

        } else if (actionEvent.getSource() == myGoalSelectionUI
                .getJManualUnCommRadioBtn()) {
            myGoalSelectionUIRenderer.changeStateOfUnCommissEWOption(false);

            myGoalSelectionUIRenderer.changeStateOfUnCommissSCFOption(false);
            if(myIsIPSecSupported){
            	setSelectedMode(WizardModeType.MANUAL);
            }else{
            	 setSelectedMode(WizardModeType.MANUAL_IPSEC_BASED);
            }
            myGoalSelectionData
                    .setSelectedOption(GoalSelectionType.GOAL_SEL_MANUAL_OPTION);
            myGoalSelectionUI.getUnCommStandaloneChkBox().setEnabled(true);
            myWizRef.setNextState(ButtonStateType.ENABLED);
            enableNextBtn();
            // Manual selection swaps in an empty model and clears only the wizard's file path, as
            // on the commissioned screen.
            mySCFDataModel = new SCFDataModel();
            myWizRef.setFilePath("");

        } else if (actionEvent.getSource() == myGoalSelectionUI
                .getJUndoUnCommRadioBtn()) {

            myGoalSelectionUIRenderer.changeStateOfUnCommissEWOption(false);
            myGoalSelectionUIRenderer.changeStateOfUnCommissSCFOption(false);

            if (LaunchContext.TRANSMISSION.equals(launchedFromContext)) {
                setSelectedMode(WizardModeType.UNDO_COMM_TRANSMISSION);
            } else {

                setSelectedMode(WizardModeType.UNDO_COMM);
            }

            myGoalSelectionData
                    .setSelectedOption(GoalSelectionType.GOAL_SEL_UNDO_OPTION);
            // Undo disables and clears the standalone box.
            myGoalSelectionUI.getUnCommStandaloneChkBox().setEnabled(false);
            myGoalSelectionUI.getUnCommStandaloneChkBox().setSelected(false);
            myWizRef.setNextState(ButtonStateType.ENABLED);
            enableNextBtn();

        } else {
            EMLogger.logInfo("No handling for this component");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Handle off line radio btn event.
     * 
     * @param actionEvent
     *            the action event
     */
    private void handleOfflineRadioBtn(ActionEvent actionEvent) {
        EMLogger.logMethodEntry();
		// Set before the source check, so any offline radio press marks the change.
		// updateDataModel then clears the target when no other branch applies.
		radioButtonSelectionChangedOffline=true;
        if (actionEvent.getSource() == myGoalSelectionUI.getJSCFCreateRadioBtn()) {
            myGoalSelectionUIRenderer.changeStateOfOfflineCreateSCFOption(true);
            // The complete-SCF box is re-read so the mode matches its current state.
            handleCompleteSCFCheckBoxEvent();
            if (isCompleteSCFChkBoxSelected) {
                setSelectedMode(WizardModeType.MANUAL_OFFLINE);
            } else {
                setSelectedMode(WizardModeType.MANUAL_PARTIAL);
            }
            myGoalSelectionData
                    .setSelectedOption(GoalSelectionType.GOAL_SEL_MANUAL_OPTION);
            myWizRef.setNextState(ButtonStateType.ENABLED);
            enableNextBtn();
        } else {
            EMLogger.logInfo("No handling for this component");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Selects the offline Create SCF option and sets the mode for it.
     */
    public void handleOfflineRadioBtnInSnapshot() {
        // Public entry that selects the offline Create option from outside the event flow. Here
        // the mode comes from myIsIPSecSupported rather than from the complete-SCF box, and
        // keyboard focus is not moved. It needs a live screen and wizard.
        myGoalSelectionUIRenderer.changeStateOfOfflineCreateSCFOption(true);
        handleCompleteSCFCheckBoxEvent();
        if (myIsIPSecSupported) {
            setSelectedMode(WizardModeType.MANUAL_OFFLINE);
        } else {
            setSelectedMode(WizardModeType.MANUAL_IPSEC_BASED);
        }
        myGoalSelectionData.setSelectedOption(GoalSelectionType.GOAL_SEL_MANUAL_OPTION);
        myWizRef.setNextState(ButtonStateType.ENABLED);
    }

    private void actionPerformedForRadioBtn(ActionEvent actionEvent) {
        EMLogger.logMethodEntry();
		// Marks that the user changed the selection during this visit.
		radioButtonSelectionChanged = true;
        // Radio events are routed by BTS state. Offline, which includes null-free states other
        // than the two online ones, goes to the Create option handler.
        if (myBtsState.equals(BTSStateType.BTS_COMMISSIONED_EM_ONLINE)) {
            handleCommRadioBtn(actionEvent);

        }

        else if (myBtsState.equals(BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE)) {
            handleUnCommRadioBtn(actionEvent);
        }

        else {
            handleOfflineRadioBtn(actionEvent);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Handle hw browse btn event.
     */

    private void handleHwBrowseBtnEventForCommissionedBTS() {
        EMLogger.logMethodEntry();

        // The chooser returns null when it is cancelled or when the file is rejected.
        String path = openFileDialog(
                CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_HW_FILE_CHOOSER_EXTENSION),
                CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_HW_FILE_CHOOSER_TITLE),
                CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_HW_FILE_CHOOSER_FILTER_MSG));
        try {
            if (path != null) {
            	
            	// A newly chosen file may show its info popup again.
            	isInvalidHWInfoPopupDisplayed = false;

                SCFDataModel tempModel = null;
                
                // A parse error throws here, before any field or flag changes, so the previous
                // selection survives.
                tempModel = populateDataModelFromFilePath(path, FileType.HW_TEMPLATE);

                // Only the BTScm part of an existing model is replaced; a null load result leaves
                // the model as it was.
                if (mySCFDataModel == null) {
                    mySCFDataModel = tempModel;
                } else {
                	if(tempModel != null) {
                		mySCFDataModel.setMyBTScmData(tempModel.getMyBTScmData());
                	}
                }
                
                setFilePath(path);
                myGoalSelectionData.setFilePathdata(
                        GoalSelectionType.GOAL_SEL_EW_OPTION, path);
                myGoalSelectionUI.getMyPlatyHwTemplatePathTxtFld().setText(
                        path);

                // Set once the load returns without an exception.
                isCommHwTemplateValid = true;

                // The TRS part counts as valid when its field is non-empty; that file is not
                // reloaded here.
                if (!"".equals(myGoalSelectionUI
                        .getMyPlatyTransmissionTemplatePathTxtFld().getText())
                        && myGoalSelectionUI
                                .getMyPlatyTransmissionTemplatePathTxtFld()
                                .getText() != null) {
                    isCommTransTemplateValid = true;
                } else {
                    isCommTransTemplateValid = false;
                }
                
				if (tempModel != null && !isInvalidHWInfoPopupDisplayed) {
					if (tempModel.getModifiedInfoList() != null
							&& !tempModel.getModifiedInfoList().isEmpty()) {
						showHwTemplateInfoPopup(tempModel);
						isInvalidHWInfoPopupDisplayed = true;
					}
	        	}
            } else {

                // A cancelled dialog marks the HW part invalid.
                isCommHwTemplateValid = false;
            }

        } catch (EMException e) {
            EMLogger.logError("Invalid Template file selected" + e.getMessage(), e);
            showHwTemplateErrorPopup(e.getMessage(), e.getCode());
        }
        EMLogger.logMethodExit();
    }

    /**
     * Handle trans browse btn event.
     */

    private void handleTransBrowseBtnEventForCommissionedBTS() {
        EMLogger.logMethodEntry();
        // File filters and the parsed file type both come from the transmission-template chooser
        // data.
        FileChooserData fileChooserData = FileChooserDataSelector
                .getFileChooserData(FileChooserDataSelector.CONTEXT.TRANSMISSION_TEMPLATES);
        String path = openFileDialog(
                fileChooserData,
                CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_TRS_FILE_CHOOSER_TITLE));
        try {
            if (path != null) {
                isInvalidTRSInfoPopupDisplayed = false;

                SCFDataModel tempModel = null;

                tempModel = populateDataModelFromFilePath(path, fileChooserData
                        .getFileType());

                // Only the TRScm part of an existing model is replaced.
                if (mySCFDataModel == null) {
                    mySCFDataModel = tempModel;
                } else {
                	if(tempModel != null) {
                		mySCFDataModel.setMyTRScmData(tempModel.getMyTRScmData());
                	}
                }

                // The PIU mode is read from the merged model. If any link in that chain is null,
                // the result is null.
                myWizRef.setPIUModeType(getPIUModeTypeFromSCFDataModel());

                // PWEMode switches the wizard configuration from TDM to PWE. Any other mode, or
                // null, switches it from PWE to TDM.
                if (getPIUModeTypeFromSCFDataModel() != null) {
                    if (getPIUModeTypeFromSCFDataModel()
                            .equals(ModeType.PWEMode)) {
                        WizardConfigFileParser.changeNTEWFromTDMtoPWE();

                    } else {
                        WizardConfigFileParser.changeNTEWFromPWEtoTDM();

                    }
                } else {
                    WizardConfigFileParser.changeNTEWFromPWEtoTDM();
                }

                // The transmission screen's handler gets the merged model before common allocation
                // is updated, so the allocation works on the newly loaded template.
                TransmissionMainCommWizardUIController trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController) myBuilder
                        .getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
                SCFModelInstanceHandler scfHndlr =
                        trsMainCommWizardCntrl
                        .getSCFModelInstanceHandlerRef();
                scfHndlr.updateCurrentScfModel(mySCFDataModel);
                setFilePath(path);
                trsMainCommWizardCntrl.updateCommonAllocation();
                
                myGoalSelectionData.setFilePathdata(
                        GoalSelectionType.GOAL_SEL_EW_TRS_OPTION, path);
                myGoalSelectionUI.getMyPlatyTransmissionTemplatePathTxtFld()
                        .setText(path);
                isCommTransTemplateValid = true;

                // The HW part counts as valid when its field is non-empty.
                if (!"".equalsIgnoreCase(myGoalSelectionUI
                        .getMyPlatyHwTemplatePathTxtFld().getText())
                        && myGoalSelectionUI
                                .getMyPlatyHwTemplatePathTxtFld().getText() != null) {
                    isCommHwTemplateValid = true;
                } else {
                    isCommHwTemplateValid = false;
                }
                
				if (tempModel != null && !isInvalidTRSInfoPopupDisplayed) {
					if (tempModel.getModifiedInfoList() != null
							&& !tempModel.getModifiedInfoList().isEmpty()) {
						showTRSTemplateDataInfoPopup(tempModel);
						isInvalidTRSInfoPopupDisplayed = true;
					}
	        	}
            } else {

                isCommTransTemplateValid = false;
            }
        } catch (EMException e) {
            EMLogger.logError("Invalid Template file selected" + e.getMessage(), e);
            showTransTemplateErrorPopup(e.getMessage(), e.getCode());

        }
        EMLogger.logMethodExit();
    }

    /**
     * Handle SCF browse btn event.
     */

    private void handleSCFBrowseBtnEventForCommissionedBTS() {
        EMLogger.logMethodEntry();

        // Same chooser settings as the HW browse, with the SCF extension and texts.
        String path = openFileDialog(
                CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_SCF_FILE_CHOOSER_EXTENSION),
                CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_SCF_FILE_CHOOSER_TITLE),
                CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_SCF_FILE_CHOOSER_FILTER_MSG));
        try {
            if (path != null) {

                // A full SCF replaces the whole model instead of merging into it.
                mySCFDataModel = populateDataModelFromFilePath(path,
                        FileType.COMPLETE_SCF);

                // The PIU mode comes from the new model. Unlike the TRS browse, no TDM/PWE
                // configuration switch happens here.
                myWizRef.setPIUModeType(getPIUModeTypeFromSCFDataModel());

                TransmissionMainCommWizardUIController trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController) myBuilder
                        .getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
                SCFModelInstanceHandler scfHndlr =
                        trsMainCommWizardCntrl
                        .getSCFModelInstanceHandlerRef();
                // The transmission screen is pointed at the new model before the path is recorded.
                scfHndlr.updateCurrentScfModel(mySCFDataModel);
                setFilePath(path);
                myGoalSelectionData.setFilePathdata(
                        GoalSelectionType.GOAL_SEL_SCF_OPTION, path);
                myGoalSelectionUI.getMyPlatySCFPathTxtFld().setText(path);
                // Marks the SCF valid, which setNextStateForCommissionedBTS checks right after
                // this handler.
                isCommSCFTemplateValid = true;

                if (mySCFDataModel != null) {
                	if(mySCFDataModel.getModifiedInfoList() != null
					&& !mySCFDataModel.getModifiedInfoList().isEmpty()) {
                		showSCFTemplateInfoPopup(mySCFDataModel);
                	}
                }
            }
        } catch (EMException e) {
            EMLogger.logError("Invalid SCF file selected" + e.getMessage(), e);
            isCommSCFTemplateValid = false;
            showSCFTemplateErrorPopup(e.getMessage(), e.getCode());

        }
        EMLogger.logMethodExit();
    }

    /**
     * Same steps as the commissioned HW browse, using the uncommissioned fields and flags.
     */
    private void handleHwBrowseBtnEventForUnCommissionedBTS() {
        EMLogger.logMethodEntry();

        String path = openFileDialog(
                CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_HW_FILE_CHOOSER_EXTENSION),
                CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_HW_FILE_CHOOSER_TITLE),
                CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_HW_FILE_CHOOSER_FILTER_MSG));
        try {
            if (path != null) {
            	
            	// A newly chosen file may show its info popup again.
            	isInvalidHWInfoPopupDisplayed = false;

            	
                SCFDataModel tempModel = null;

                tempModel = populateDataModelFromFilePath(path, FileType.HW_TEMPLATE);

                if (mySCFDataModel == null) {
                    mySCFDataModel = tempModel;
                } else {
                	if(tempModel != null) {
                		mySCFDataModel.setMyBTScmData(tempModel.getMyBTScmData());
                	}
                }
                setFilePath(path);
                myGoalSelectionData.setFilePathdata(
                        GoalSelectionType.GOAL_SEL_EW_OPTION, path);
                myGoalSelectionUI.getMyPlatyHwTemplatePathUnCommTxtFld()
                        .setText(path);

                // Set once the load returns without an exception.
                isUnCommHwTemplateValid = true;

                if (!"".equals(myGoalSelectionUI
                        .getMyPlatyTransmissionTemplatePathUnCommTxtFld()
                        .getText())
                        && myGoalSelectionUI
                                .getMyPlatyTransmissionTemplatePathUnCommTxtFld()
                                .getText() != null) {
                    isUnCommTransTemplateValid = true;
                } else {
                    isUnCommTransTemplateValid = false;
                }
                
				if (tempModel != null && !isInvalidHWInfoPopupDisplayed) {
					if (tempModel.getModifiedInfoList() != null
							&& !tempModel.getModifiedInfoList().isEmpty()) {
						showHwTemplateInfoPopup(tempModel);
						isInvalidHWInfoPopupDisplayed = true;
					}
	        	}
            } else {

                isUnCommHwTemplateValid = false;
            }
        } catch (EMException e) {
            EMLogger.logError("Invalid Template file selected" + e.getMessage(), e);
            showHwTemplateErrorPopup(e.getMessage(), e.getCode());
        }
        EMLogger.logMethodExit();
    }

    /**
     * Same steps as the commissioned TRS browse, using the uncommissioned fields and flags.
     */
    private void handleTransBrowseBtnEventForUnCommissionedBTS() {
        EMLogger.logMethodEntry();
        FileChooserData fileChooserData = FileChooserDataSelector
                .getFileChooserData(FileChooserDataSelector.CONTEXT.TRANSMISSION_TEMPLATES);
        String path = openFileDialog(
                fileChooserData,
                CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_TRS_FILE_CHOOSER_TITLE));
        try {
            if (path != null) {
            	isInvalidTRSInfoPopupDisplayed = false;

            	SCFDataModel tempModel = null;

                tempModel = populateDataModelFromFilePath(path, fileChooserData
                        .getFileType());

                if (mySCFDataModel == null) {
                    mySCFDataModel = tempModel;
                } else {
                	// Unlike the commissioned version, a null load result sets the model's TRScm
                	// data to null.
                	TRScmData trsCMData = null;
                	if(tempModel != null) {
                	
                		trsCMData = tempModel.getMyTRScmData();
                	}
                    mySCFDataModel.setMyTRScmData(trsCMData);
                }

                myWizRef.setPIUModeType(getPIUModeTypeFromSCFDataModel());
                if (getPIUModeTypeFromSCFDataModel() != null) {
                    if (getPIUModeTypeFromSCFDataModel()
                            .equals(ModeType.PWEMode)) {
                        WizardConfigFileParser.changeNTEWFromTDMtoPWE();

                    } else {
                        WizardConfigFileParser.changeNTEWFromPWEtoTDM();

                    }
                } else {
                    WizardConfigFileParser.changeNTEWFromPWEtoTDM();
                }

                
                TransmissionMainCommWizardUIController trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController) myBuilder
                        .getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
                SCFModelInstanceHandler scfHndlr =
                        trsMainCommWizardCntrl
                        .getSCFModelInstanceHandlerRef();
                scfHndlr.updateCurrentScfModel(mySCFDataModel);
                setFilePath(path);
                myGoalSelectionData.setFilePathdata(
                        GoalSelectionType.GOAL_SEL_EW_TRS_OPTION, path);
                // Here common allocation is updated after the stored path is recorded; both happen
                // before the field is updated.
                trsMainCommWizardCntrl.updateCommonAllocation();
                myGoalSelectionUI
                        .getMyPlatyTransmissionTemplatePathUnCommTxtFld()
                        .setText(path);
                isUnCommTransTemplateValid = true;

                if (!"".equalsIgnoreCase(myGoalSelectionUI
                        .getMyPlatyHwTemplatePathUnCommTxtFld().getText())
                        && myGoalSelectionUI
                                .getMyPlatyHwTemplatePathUnCommTxtFld()
                                .getText() != null) {
                    isUnCommHwTemplateValid = true;
                } else {
                    isUnCommHwTemplateValid = false;
                }
                
				if (tempModel != null && !isInvalidTRSInfoPopupDisplayed) {
					if (tempModel.getModifiedInfoList() != null
							&& !tempModel.getModifiedInfoList().isEmpty()) {
						showTRSTemplateDataInfoPopup(tempModel);
						isInvalidTRSInfoPopupDisplayed = true;
					}
	        	}
            } else {

                isUnCommTransTemplateValid = false;
            }
        } catch (EMException e) {
            EMLogger.logError("Invalid Template file selected" + e.getMessage(), e);
            showTransTemplateErrorPopup(e.getMessage(), e.getCode());

        }
        EMLogger.logMethodExit();
    }

    private void handleSCFBrowseBtnEventForUnCommissionedBTS() {
        EMLogger.logMethodEntry();

        // Same as the commissioned SCF browse, using the uncommissioned field and flag.
        String path = openFileDialog(
                CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_SCF_FILE_CHOOSER_EXTENSION),
                CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_SCF_FILE_CHOOSER_TITLE),
                CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_SCF_FILE_CHOOSER_FILTER_MSG));
        try {
            if (path != null) {

                // The whole model is replaced.
                mySCFDataModel = populateDataModelFromFilePath(path,
                        FileType.COMPLETE_SCF);

                myWizRef.setPIUModeType(getPIUModeTypeFromSCFDataModel());

                TransmissionMainCommWizardUIController trsMainCommWizardCntrl = (TransmissionMainCommWizardUIController) myBuilder
                        .getController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
                SCFModelInstanceHandler scfHndlr =
                        trsMainCommWizardCntrl
                        .getSCFModelInstanceHandlerRef();
                scfHndlr.updateCurrentScfModel(mySCFDataModel);
                setFilePath(path);
                myGoalSelectionData.setFilePathdata(
                        GoalSelectionType.GOAL_SEL_SCF_OPTION, path);
                myGoalSelectionUI.getMyPlatySCFPathUnCommTxtFld().setText(path);
                isUnCommSCFTemplateValid = true;

                if (mySCFDataModel != null) {
                	if(mySCFDataModel.getModifiedInfoList() != null
            					&& !mySCFDataModel.getModifiedInfoList().isEmpty()) {
                		showSCFTemplateInfoPopup(mySCFDataModel);
                	}
                    
                }
            }
        } catch (EMException e) {
            EMLogger.logError("Invalid SCF file selected" + e.getMessage(), e);
            isUnCommSCFTemplateValid = false;
            showSCFTemplateErrorPopup(e.getMessage(), e.getCode());

        }
        EMLogger.logMethodExit();
    }

    /**
     * Handle button event for commissioned bts.
     * 
     * @param actionEvent
     *            the action event
     */
    private void handleButtonEventForCommissionedBTS(ActionEvent actionEvent) {
        EMLogger.logMethodEntry();
        // A button press is matched by identity with this screen's browse buttons.
        if (actionEvent.getSource() == myGoalSelectionUI.getMyPlatyHwBrowseBtn()) {
            handleHwBrowseBtnEventForCommissionedBTS();
        } else if (actionEvent.getSource() == myGoalSelectionUI
                .getMyPlatyTransmissionBrowseBtn()) {
            handleTransBrowseBtnEventForCommissionedBTS();

        } else if (actionEvent.getSource() == myGoalSelectionUI
                .getMyPlatySCFBrowseBtn()) {
            handleSCFBrowseBtnEventForCommissionedBTS();
        } else {
            EMLogger.logInfo("No handling for this component");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Handle button event for un commissioned bts.
     * 
     * @param actionEvent
     *            the action event
     */
    private void handleButtonEventForUnCommissionedBTS(ActionEvent actionEvent) {
        EMLogger.logMethodEntry();
        if (actionEvent.getSource() == myGoalSelectionUI
                .getMyPlatyHwUnCommBrowseBtn()) {
            handleHwBrowseBtnEventForUnCommissionedBTS();
        } else if (actionEvent.getSource() == myGoalSelectionUI
                .getMyPlatyTransmissionUnCommBrowseBtn()) {
            handleTransBrowseBtnEventForUnCommissionedBTS();

        } else if (actionEvent.getSource() == myGoalSelectionUI
                .getMyPlatySCFUnCommBrowseBtn()) {
            handleSCFBrowseBtnEventForUnCommissionedBTS();
        } else {
            EMLogger.logInfo("No handling for this component");
        }
        EMLogger.logMethodExit();
    }

    private void setNextStateForCommissionedBTS() {
        // Runs after every button on the commissioned screen. SCF selected and valid reloads the
        // file if no model exists and enables Next. Manual or undo enables Next. Any other
        // selection, including the template option, disables Next.
        if (myGoalSelectionUI.getJSCFRadioBtn().isSelected()
                && isCommSCFTemplateValid) {
        	try {
                String filePathTemp = myGoalSelectionUI
                        .getMyPlatySCFPathTxtFld().getText();

                // The file is reparsed only when an earlier load did not leave a model.
                if (mySCFDataModel == null) {
                	mySCFDataModel = populateDataModelFromFilePath(filePathTemp, FileType.COMPLETE_SCF);

                    myGoalSelectionData.setFilePathdata(
                            GoalSelectionType.GOAL_SEL_SCF_OPTION,
                            filePathTemp);
                    setFilePath(filePathTemp);
                    
                    if (mySCFDataModel != null) {
                    	if(mySCFDataModel.getModifiedInfoList() != null
        					&& !mySCFDataModel.getModifiedInfoList().isEmpty()) {
                    		showSCFTemplateInfoPopup(mySCFDataModel);
                    	}
        			}
                }

                myWizRef.setNextState(ButtonStateType.ENABLED);
                enableNextBtn();
            } catch (EMException e) {
	            EMLogger.logError("Invalid SCF file selected"
	                    + e.getMessage(), e);
	            isCommSCFTemplateValid = false;
	            showSCFTemplateErrorPopup(e.getMessage(), e.getCode());
	            myWizRef.setNextState(ButtonStateType.DISABLED);
        	}
        } else if (myGoalSelectionUI.getJManualRadioBtn().isSelected()
                || myGoalSelectionUI.getJUndoCommRadioBtn().isSelected()) {
            myWizRef.setNextState(ButtonStateType.ENABLED);
            enableNextBtn();
        } else {

            myWizRef.setNextState(ButtonStateType.DISABLED);
        }
    }

    private void setNextStateForUnCommissionedBTS() {
        // Uncommissioned counterpart with the same three outcomes.
        if (myGoalSelectionUI.getJSCFUnCommRadioBtn().isSelected()
                && isUnCommSCFTemplateValid) {
        	try {
                String filePathTemp = myGoalSelectionUI
                        .getMyPlatySCFPathUnCommTxtFld().getText();

                if (mySCFDataModel == null) {
                	mySCFDataModel = populateDataModelFromFilePath(filePathTemp, FileType.COMPLETE_SCF);
                    myGoalSelectionData.setFilePathdata(
                            GoalSelectionType.GOAL_SEL_SCF_OPTION,
                            filePathTemp);
                    setFilePath(filePathTemp);

                    if (mySCFDataModel != null) {
                    	if(mySCFDataModel.getModifiedInfoList() != null
        					&& !mySCFDataModel.getModifiedInfoList().isEmpty()) {
                    		showSCFTemplateInfoPopup(mySCFDataModel);
                    	}
        			}
                }

                myWizRef.setNextState(ButtonStateType.ENABLED);
                enableNextBtn();
            } catch (EMException e) {
	            EMLogger.logError("Invalid SCF file selected"
	                    + e.getMessage(), e);
    			isUnCommSCFTemplateValid = false;
    			showSCFTemplateErrorPopup(e.getMessage(), e.getCode());
	            myWizRef.setNextState(ButtonStateType.DISABLED);
        	}
        } else if (myGoalSelectionUI.getJManualUnCommRadioBtn().isSelected()
                || myGoalSelectionUI.getJUndoUnCommRadioBtn().isSelected()) {
            myWizRef.setNextState(ButtonStateType.ENABLED);
            enableNextBtn();
        } else {

            myWizRef.setNextState(ButtonStateType.DISABLED);
        }
    }

    private void actionPerformedForBtn(ActionEvent actionEvent) {
        EMLogger.logMethodEntry();
        // Buttons are only handled online; in other states the press is logged and ignored.
        if (myBtsState.equals(BTSStateType.BTS_COMMISSIONED_EM_ONLINE)) {

            handleButtonEventForCommissionedBTS(actionEvent);
            // Next state is recomputed from the radio selection after every button press.
            setNextStateForCommissionedBTS();

        } else if (myBtsState
                .equals(BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE)) {

            handleButtonEventForUnCommissionedBTS(actionEvent);
            setNextStateForUnCommissionedBTS();
        } else {
            EMLogger.logInfo("No handling for this state");
        }
        EMLogger.logMethodExit();
    }

    /**
     * Show hw template error popup.
     * 
     * @param exceptionMsg
     *            the exception msg
     * @param errorCode
     *            the error code
     */
    private void showHwTemplateErrorPopup(String exceptionMsg,
            EMErrorCodes errorCode) {
        EMLogger.logMethodEntry();
        // The arguments are copied into final locals so the anonymous Runnable can capture them.
        final String newExceptionMsg = exceptionMsg;
        final EMErrorCodes newErrorCode = errorCode;
        Runnable r = new Runnable() {
            public void run() {
                try {
                	// FILE_IO_EXCEPTION shows the file-not-found text. Any other code shows the
                	// description followed by the message, for example "<desc> ( bad root element
                	// )".
                	if(EMErrorCodes.FILE_IO_EXCEPTION.equals(newErrorCode)){
                    	myBuilder
                        .showErrorPopup(
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_HW_TEMPLATE_HEADING),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.FILE_NOT_FOUND),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_HW_TEMPLATE_TITLE));
                	}
                	else{
	                    myBuilder
	                            .showErrorPopup(
	                                    CommissioningUtil
	                                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_HW_TEMPLATE_HEADING),
	                                    CommissioningUtil
	                                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_HW_TEMPLATE_DESC)
	                                            + " ( " + newExceptionMsg + " )",
	                                    CommissioningUtil
	                                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_HW_TEMPLATE_TITLE));
                	}
                } catch (EMException e) {
                    EMLogger.logError("Unable to show Error popup"
                            + e.getMessage(), e);
                }
            }

        };

        // The popup runs later on the EDT, after the current handler returns.
        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
    }

    /**
     * Show trans template error popup.
     * 
     * @param exceptionMsg
     *            the exception msg
     * @param errorCode
     *            the error code
     */
    private void showTransTemplateErrorPopup(String exceptionMsg,
            EMErrorCodes errorCode) {
        EMLogger.logMethodEntry();
        // Same pattern as the HW popup, with the transmission template texts.
        final String newExceptionMsg = exceptionMsg;
        final EMErrorCodes newErrorCode = errorCode;
        Runnable r = new Runnable() {
            public void run() {
                try {
                	if(EMErrorCodes.FILE_IO_EXCEPTION.equals(newErrorCode)){
                    	myBuilder
                        .showErrorPopup(
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_TRANS_TEMPLATE_HEADING),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.FILE_NOT_FOUND),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_TRANS_TEMPLATE_TITLE));
                	}
                	else{
	                    myBuilder
	                            .showErrorPopup(
	                                    CommissioningUtil
	                                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_TRANS_TEMPLATE_HEADING),
	                                    CommissioningUtil
	                                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_TRANS_TEMPLATE_DESC)
	                                            + " ( " + newExceptionMsg + " )",
	                                    CommissioningUtil
	                                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_TRANS_TEMPLATE_TITLE));
                	}
                } catch (EMException e) {
                    EMLogger.logError("Unable to show Error popup"
                            + e.getMessage(), e);
                }
            }

        };

        myBuilder.invokeLater(r);

        EMLogger.logMethodExit();
    }

    /**
     * Show scf template error popup.
     * 
     * @param exceptionMsg
     *            the exception msg
     * @param errorCode
     *            the error code
     */
    private void showSCFTemplateErrorPopup(String exceptionMsg,
            EMErrorCodes errorCode) {
        EMLogger.logMethodEntry();
        // Same pattern, with the SCF texts.
        final String newExceptionMsg = exceptionMsg;
        final EMErrorCodes newErrorCode = errorCode;
        Runnable r = new Runnable() {

            public void run() {
                try {
                	if(EMErrorCodes.FILE_IO_EXCEPTION.equals(newErrorCode)){
                    	myBuilder
                        .showErrorPopup(
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_HEADING),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.FILE_NOT_FOUND),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_TITLE));
                	}
                	else{
	                    myBuilder
	                            .showErrorPopup(
	                                    CommissioningUtil
	                                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_HEADING),
	                                    CommissioningUtil
	                                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_DESC)
	                                            + " ( " + newExceptionMsg + " )",
	                                    CommissioningUtil
	                                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_TITLE));
                	}	
                } catch (EMException e) {
                    EMLogger.logError("Unable to show Error popup"
                            + e.getMessage(), e);
                }
            }

        };
        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
    }

    /**
     * Show hw template info popup.
     * 
     * @param model
     *            the model
     */
    private void showHwTemplateInfoPopup(final SCFDataModel model) {
        EMLogger.logMethodEntry();
        // myFilePath is read when the Runnable runs, not when it is queued, so the popup names the
        // path current at that time.
        Runnable r = new Runnable() {
            public void run() {
                myBuilder
                        .showInformationPopup(
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_HW_TEMPLATE_TITLE_INFO),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_HW_TEMPLATE_HEADING_INFO),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_HW_TEMPLATE_DESC_INFO),
                                myFilePath, model);

            }
        };
        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
    }

    /**
     * Show scf template info popup.
     * 
     * @param model
     *            the model
     */
    private void showSCFTemplateInfoPopup(final SCFDataModel model) {
        EMLogger.logMethodEntry();
        // Same as the HW info popup, with SCF texts; it also reads myFilePath at run time.
        Runnable r = new Runnable() {
            public void run() {
                myBuilder
                        .showInformationPopup(
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_SCF_TEMPLATE_TITLE_INFO),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_SCF_TEMPLATE_HEADING_INFO),
                                CommissioningUtil
                                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_SCF_TEMPLATE_DESC_INFO),
                                myFilePath, model);

            }
        };
        myBuilder.invokeLater(r);
        EMLogger.logMethodExit();
    }

    /**
     * Handle forceful recom check box event.
     */
    private void handleForcefulRecomCheckBoxEvent() {
        EMLogger.logMethodEntry();
        // Any change to this box marks the wizard EDITED.
        myWizRef.setEditState(EditStateType.EDITED);

        GoalSelectionData goaldata = myBuilder.getGoalSelectionDataRef();
        // The box state is written in three places: this controller's flag, the static flag in
        // SCFPhaseupdateLogic, and the selection data.
        if (myGoalSelectionUI.getJForcefulRecomCheckBox().isSelected()) {
            isForcefulRecomChkBoxSelected = true;
            myBuilder.setForceFulReComFlag(true);
            goaldata.setForcefulRecomChkBox(true);
        } else {
            isForcefulRecomChkBoxSelected = false;
            myBuilder.setForceFulReComFlag(false);
            goaldata.setForcefulRecomChkBox(false);

        }
        EMLogger.logMethodExit();
    }

    /**
     * Handle traffic by pass check box.
     */
    private void handleTrafficBypassCheckBox() {
        EMLogger.logMethodEntry();
        // Also called from the commissioned radio handlers and setWizardState, so those paths mark
        // the wizard EDITED too.
        myWizRef.setEditState(EditStateType.EDITED);

        if (myGoalSelectionUI.getJTrafficBypassCheckBox().isSelected()) {
            isTrafficBypassChkBoxSelected = true;
        } else {
            isTrafficBypassChkBoxSelected = false;
        }
        myGoalSelectionData
                .setTrafficBypassCheckBoxStatus(isTrafficBypassChkBoxSelected);
        EMLogger.logMethodExit();
    }

    /**
     * Handle commissioning standalone check box event.
     */
    private void handleCommissioningStandaloneCheckBoxEvent() {
        EMLogger.logMethodEntry();
        myWizRef.setEditState(EditStateType.EDITED);

        GoalSelectionData goaldata = myBuilder.getGoalSelectionDataRef();

        // A tick on either the commissioned or the uncommissioned box counts as selected.
        if (myGoalSelectionUI.getCommStandaloneChkBox().isSelected()
                || myGoalSelectionUI.getUnCommStandaloneChkBox().isSelected()) {
            isCommissionStandaloneChkBoxSelected = true;
            goaldata.setCommissioningStandaloneChkBox(true);
        } else {
            isCommissionStandaloneChkBoxSelected = false;
            goaldata.setCommissioningStandaloneChkBox(false);
        }
        EMLogger.logMethodExit();
        EMLogger.logMethodExit();
    }

    /**
     * Handle complete scf check box event.
     */
    private void handleCompleteSCFCheckBoxEvent() {
        EMLogger.logMethodEntry();
        // Keeps the flag and the selection data in step with the box; callers choose the mode from
        // the flag afterwards.
        myWizRef.setEditState(EditStateType.EDITED);

        if (myGoalSelectionUI.getMyJCompleteSCFCheckBox().isSelected()) {
            myGoalSelectionData.setSelectedCompleteSCFChkBox(true);
            isCompleteSCFChkBoxSelected = true;
        } else {
            myGoalSelectionData.setSelectedCompleteSCFChkBox(false);
            isCompleteSCFChkBoxSelected = false;
        }
        EMLogger.logMethodExit();
    }

    /**
     * Action performed for check box.
     * 
     * @param actionEvent
     *            the action event
     */
    private void actionPerformedForCheckBox(ActionEvent actionEvent) {
        EMLogger.logMethodEntry();
        // Check box events are matched by identity. Only the complete-SCF box changes the mode
        // directly.
        if (actionEvent.getSource() == myGoalSelectionUI
                .getJTrafficBypassCheckBox()) {
            handleTrafficBypassCheckBox();
        } else if (actionEvent.getSource() == myGoalSelectionUI
                .getCommStandaloneChkBox()
                || actionEvent.getSource() == myGoalSelectionUI
                        .getUnCommStandaloneChkBox()) {
            handleCommissioningStandaloneCheckBoxEvent();
        } else if (actionEvent.getSource() == myGoalSelectionUI
                .getMyJCompleteSCFCheckBox()) {
            handleCompleteSCFCheckBoxEvent();
            if (isCompleteSCFChkBoxSelected) {
                setSelectedMode(WizardModeType.MANUAL_OFFLINE);
            } else {
                setSelectedMode(WizardModeType.MANUAL_PARTIAL);
            }
        } else if (actionEvent.getSource() == myGoalSelectionUI
                .getJForcefulRecomCheckBox()) {
            handleForcefulRecomCheckBoxEvent();

        } else {
            EMLogger.logInfo("No handling for this component");
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method open the File Dialog to get the SCF file.
     * 
     * @param extension
     *            the extension
     * @param title
     *            the title
     * @param filterMsg
     *            the filter msg
     * return method return File Path as String
     */

    private String openFileDialog(String extension, String title,
            String filterMsg) {
        EMLogger.logMethodEntry();
        String currDir = null;

        // The dialog starts in the directory last saved under REPORT_SAVE_PATH_GOAL_SELECTION.
        currDir = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_GOAL_SELECTION);

        String scfPath = null;
        EMFileChooser fc = myBuilder.getFileChooserReference();
        // One filter built from the extension, with the accept-all filter turned off, so only
        // matching files are offered.
        CommonFileFilter filters = myBuilder.getFileFilterInstance(
                new String[]{extension}, filterMsg);
        fc.setFileFilter(filters);
        fc.setAcceptAllFileFilterUsed(false);
        fc.setDialogTitle(title);
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        fc.setCurrentDirectory(new File(currDir));

        int result = fc.showOpenDialog(Popup.getOwner());
        // Preset to the current path, but every branch below replaces it.
        scfPath = getFilePath();
        if (result == JFileChooser.APPROVE_OPTION) {

        	File selectedFile = fc.getSelectedFile();
			// A selected file whose parent directory does not exist causes an error popup and a
			// null result. If that popup throws, the error is logged and the name check still
			// runs.
			if (selectedFile != null && selectedFile.getParentFile() != null
					&& !selectedFile.getParentFile().exists()) {
				try {
					myBuilder
							.showErrorPopup(
									myBuilder
											.getMessage(ResourceBundleType.BROWSING_SCF_TITLE),
									myBuilder
											.getMessage(ResourceBundleType.BROWSING_SCF_FILE_NOT_EXISTED_DESCRIPTION),
									myBuilder
											.getMessage(ResourceBundleType.BROWSING_SCF_DIALOG_TITLE));
					EMLogger.logFatal("Some Error in browsing scf File is not existed");
					return null;
				} catch (EMException e) {
					EMLogger.logError(e.getMessage(), e);
				}
			}
				
			boolean isFileNameValid = false;
			if(selectedFile != null){
				// The absolute path must pass SaveFileUtil's name check; a file that is null or
				// fails the check gets an error popup and a null result.
				isFileNameValid = SaveFileUtil.isFileNameValid(selectedFile.getAbsolutePath());
			}
			if (!isFileNameValid) {
					try {
						myBuilder
							.showErrorPopup(
									myBuilder
											.getMessage(ResourceBundleType.BROWSING_SCF_TITLE),
									myBuilder
											.getMessage(ResourceBundleType.BROWSING_SCF_FILE_NAME_INVALID_DESCRIPTION),
									myBuilder
											.getMessage(ResourceBundleType.BROWSING_SCF_DIALOG_TITLE));
					EMLogger.logFatal("Some Error in browsing scf File contains special characters");
					return null;
					} catch (EMException e) {
						EMLogger.logError(e.getMessage(), e);
					}
			}

            scfPath = fc.getSelectedFile().getAbsolutePath();
            try {
                // The directory is remembered under both the goal-selection key and the raw-alarms
                // key; a save failure is only logged.
                myBuilder.setConfigValueOfReportFile(
                        ConfigUtilType.REPORT_SAVE_PATH_GOAL_SELECTION, fc
                                .getCurrentDirectory().getAbsolutePath());
                myBuilder.setConfigValueOfReportFile(
                        ConfigUtilType.REPORT_SAVE_PATH_RAW_ALARMS, fc
                                .getCurrentDirectory().getAbsolutePath());
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
            }

        }

        else {
            // Any result other than approve gives null.
            EMLogger.logFatal("Some Error in Opening File");
            scfPath = null;
        }

        EMLogger.logMethodExit();
        return scfPath;

    }

    /**
     * Opens the File Dialog with the filters of the given chooser data.
     * 
     * @param fileChooserData
     *            the file chooser data
     * @param title
     *            the title
     * @return the selected file path, or null
     */
    private String openFileDialog(FileChooserData fileChooserData, String title) {
        EMLogger.logMethodEntry();
        String currDir = null;
        EMFileChooser fc = myBuilder.getFileChooserReference();
        // Filters come from the chooser data. There is no existence or name check in this
        // overload.
        fc.setFileFilters(fileChooserData);
        fc.setDialogTitle(title);
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);
        currDir = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_GOAL_SELECTION);
        fc.setCurrentDirectory(new File(currDir));

        int result = fc.showOpenDialog(Popup.getOwner());
        String scfPath = getFilePath();
        // Cancel gives null. An error result is logged and also gives null.
        if (result == JFileChooser.CANCEL_OPTION) {
            scfPath = null;
        } else if (result == JFileChooser.APPROVE_OPTION) {

            scfPath = fc.getSelectedFile().getAbsolutePath();
            try {
                // Only the raw-alarms key is updated here, although the dialog starts from the
                // goal-selection key.
                myBuilder.setConfigValueOfReportFile(
                        ConfigUtilType.REPORT_SAVE_PATH_RAW_ALARMS, fc
                                .getCurrentDirectory().getAbsolutePath());
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
            }
        } else {
            EMLogger.logFatal("Some Error in Opening File");
            scfPath = null;
        }
        EMLogger.logMethodExit();
        return scfPath;

    }

    /**
     * Show transmission template data info popup.
     * 
     * @param trsDataModel
     *            the scf data model
     */
    private void showTRSTemplateDataInfoPopup(final SCFDataModel trsDataModel) {
        EMLogger.logMethodEntry();
        // Copied into a final local for the anonymous Runnable.
        final SCFDataModel scfDataModel = trsDataModel;
        Runnable r = new Runnable() {
            public void run() {
                String alertTitle = CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.TRS_TEMPLATE_BROWSE_ALERT_TITLE);
                String dialogTitle = CommissioningUtil
                        .getFromResourceBundle(ResourceBundleType.TRS_TEMPLATE_BROWSE_DIALOG_TITLE);
                // A model with TRS data and a non-null modified info list gets the detailed popup.
                // A model with TRS data but a null list gets no popup. A missing model or missing
                // TRS data gets the plain TRS browse information.
                if (scfDataModel != null
                        && scfDataModel.getMyTRScmData() != null
                      ) {
					if(scfDataModel.getModifiedInfoList() != null) {
                        myBuilder
                                .showInformationPopup(
                                        dialogTitle,
                                        alertTitle,
                                        CommissioningUtil
                                                .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_TRANS_TEMPLATE_DESC_INFO),
                                        myFilePath, scfDataModel);
                    }
                } else {
                    String desc = CommissioningUtil
                            .getFromResourceBundle(ResourceBundleType.TRS_TEMPLATE_BROWSE_DESC);
                    try {
                        myBuilder.showInfoPopup(alertTitle, desc, dialogTitle);
                    } catch (EMException e) {
                        EMLogger.logError(
                                "Unable to show Information popup"
                                        + e.getMessage(), e);
                    }
                }

            }
        };
        myBuilder.invokeLater(r);
        EMLogger.logMethodEntry();
    }

    /*
     * (non-Javadoc)
     * @see
     * com.nokia.ebts.eem.commissioning.commissioningframework.TrafficBypassOptionInterface
     * #isEraseTrafficBypassOptionSelected()
     */
    public boolean isEraseTrafficBypassOptionSelected() {
        // true means the user asked to erase the traffic bypass.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return isTrafficBypassChkBoxSelected;
    }

    /**
     * Checks if is commission standalone option selected.
     * 
     * @return true, if is commission standalone option selected
     */
    public boolean isCommissionStandaloneOptionSelected() {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        // Reflects the last standalone check box event or launch sync.
        return isCommissionStandaloneChkBoxSelected;
    }

    /**
     * Checks if is complete scf option selected.
     * 
     * @return true, if is complete scf option selected
     */
    public boolean isCompleteSCFOptionSelected() {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        // Reflects the last complete-SCF box read.
        return isCompleteSCFChkBoxSelected;
    }

    /*
     * (non-Javadoc)
     * @see
     * com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface
     * #updateDeviceStatus(int)
     */
    public void updateDeviceStatus(int status) {
        // Device status does not affect this screen.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * @see
     * com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface
     * #processTestStartedCompletedStatus(byte[])
     */
    public void processTestStartedCompletedStatus(byte[] msg) {
        // Test status messages are not used on this screen.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * @see
     * com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface
     * #processTestReportResponse(byte[])
     */
    public void processTestReportResponse(byte[] msg) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * @see
     * com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface
     * #updateCommissioningReportStatus(byte[])
     */
    public void updateCommissioningReportStatus(byte[] bs) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * @see
     * com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface
     * #processReportUpdateResponse(byte[])
     */
    public void processReportUpdateResponse(byte[] msg) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * @see
     * com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface
     * #processCommissioningState(CommissioningState)
     */
    public void processCommissioningState(CommissioningState commState) {
        // Commissioning state changes are not used here; only SCF upload answers update this
        // screen.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * @see
     * com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface
     * #processUndoCommissioningNack(java.lang.String)
     */
    public void processUndoCommissioningNack(String nackReason) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
    }

    /*
     * (non-Javadoc)
     * @see
     * com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface
     * #processUploadedSCFData
     * (com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel)
     */
    public void processUploadedSCFData(final SCFDataModel scfdata) {
        EMLogger.logMethodEntry();
        // The upload is answered: the screen is re-enabled and the pending flag is cleared, so
        // actionPerformed handles events normally again.
        myGoalSelectionUI.setEnabled(true);
        myIsSCFUploadinProgress = false;
        // In a transmission launch, Next is enabled as soon as the answer arrives.
        if (LaunchContext.TRANSMISSION.equals(launchedFromContext)) {
            myWizRef.setNextState(ButtonStateType.ENABLED);
            enableNextBtn();
        }

        if (BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(myBtsState)) {

            // A null upload on a commissioned BTS means no fallback. Fallback is set to not
            // applicable, the attempt state to unknown, and a warning is queued for the label.
            if (scfdata == null) {
                myWizRef.setFallBackState(FallBackStateType.FB_NA);
                myWizRef.setFallBackAttemptState(FallBackAttemptStateType.FB_ATTEMPT_UNKNOWN);
                Runnable r = new Runnable() {
                    public void run() {
                        myGoalSelectionUI
                                .getMyPlatyFallbackScfPathLbl()
                                .setText(
                                        CommissioningUtil
                                                .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_FALLBACK_SCF_WARNING_LABEL1)
                                                + CommissioningUtil
                                                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_LABEL)
                                                + CommissioningUtil
                                                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_FALLBACK_SCF_WARNING_LABEL2));

                    }
                };
                myBuilder.invokeLater(r);
            } else {
                // A real upload becomes the wizard's fallback data and is saved to a file.
                myWizRef.setFallBackState(FallBackStateType.FB_APPLICABLE);
                myWizRef.setFallbackData(scfdata);
                try {
                    filePath = saveDataModelinFile(scfdata);
                } 
                catch(EMException e) {
                	// If saving fails, the label shows a save error, the fallback name is emptied,
                	// and the method returns before the cursor is reset or the selection is
                	// restored.
                	Runnable r = new Runnable() {
                        public void run() {
                            myGoalSelectionUI
                                    .getMyPlatyFallbackScfPathLbl()
                                    .setText(
                                            CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.EMUI_FILE_SAVE_ERROR));
                        }
                    };
                    myBuilder.invokeLater(r);                
                	myWizRef.saveFallBackSCFName("");
                	EMLogger.logError(e.getMessage(), e);
                	return;
                }
				// The saved path becomes the wizard's fallback SCF name.
				myWizRef.saveFallBackSCFName(filePath);
                FallBackAttemptStateType fallbackattemptstate = myWizRef
                        .getFallBackAttemptState();
                // Unless the fallback was marked not attempted or attempted and failed, the label
                // just shows the saved path. In those two states, the not-attempted message also
                // preselects the fallback file.
                if (!(FallBackAttemptStateType.FB_NOTATTEMPTED
                        .equals(fallbackattemptstate))
                        && (!(FallBackAttemptStateType.FB_ATTEMPTED_FAILURE
                                .equals(fallbackattemptstate)))) {
                    // The wrapped path is computed before queuing, and the Runnable checks for a
                    // disposed screen because suspendUIController may run first.
                    final String fallbackPath = getAdjustableStringOnScreen(filePath);
                    Runnable r = new Runnable() {
                        public void run() {
                            if (null != myGoalSelectionUI) {
                                myGoalSelectionUI
                                        .getMyPlatyFallbackScfPathLbl()
                                        .setText(
                                                CommissioningUtil
                                                        .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_FALLBACK_SCF_PATH_LABEL1)
                                                        + fallbackPath
                                                        + CommissioningUtil
                                                                .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_FALLBACK_SCF_PATH_LABEL2));
                            }

                        }
                    };
                    myBuilder.invokeLater(r);

                } else {
                    Runnable r = new Runnable() {
                        public void run() {
                            setMessageInCaseOfFallBackNotAttempted();

                        }
                    };
                    myBuilder.invokeLater(r);
                }
            }
        } else if (BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE
                .equals(myBtsState)) {
            // For an uncommissioned BTS, the fetched SCF is stored and shown instead of being used
            // as fallback.
            EMLogger.logInfo("Setting SCF data model received from uncommissioned base station");
            updateForUncommSCFFetch(scfdata);
        }
        // Default cursor and a restore of the stored selection with error popups enabled, so a
        // stored SCF that no longer loads is reported now.
        myGoalSelectionUI.setCursor(EMCursor
                .getInstance(Cursor.DEFAULT_CURSOR));
        setSelectionForContext(true);
        EMLogger.logMethodExit();
    }

    private void updateForUncommSCFFetch(SCFDataModel scfdata) {
        // The wizard receives the fetched model even when it is null.
        myWizRef.setUnCommBTSSCFDataModel(scfdata);

        // A null fetch queues a warning in the uncommissioned label.
        if (scfdata == null) {
            EMLogger.logError("null scf data received for uncomm SCF fetch");
            Runnable r = new Runnable() {
                public void run() {
                    myGoalSelectionUI
                            .getMyPlatyUnCommissScfPathLbl()
                            .setText(
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_FALLBACK_SCF_WARNING_LABEL1)
                                            + CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_LABEL)
                                            + CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.UNCOMMISS_FILE_NOT_FETCH_WARN));

                }
            };
            myBuilder.invokeLater(r);
        } else {
            try {
                // The fetched SCF is saved like a fallback file. On a save error, the label shows
                // the error and nothing else changes.
                filePath = saveDataModelinFile(scfdata);
            } catch (EMException e) {
                EMLogger.logError("unable to save SCF fetched" + e.getMessage(), e);
                Runnable r = new Runnable() {
                    public void run() {
                        myGoalSelectionUI
                                .getMyPlatyUnCommissScfPathLbl()
                                .setText(
                                        CommissioningUtil
                                                .getFromResourceBundle(ResourceBundleType.EMUI_UNCOMMISS_FILE_SAVE_ERROR));
                    }
                };
                myBuilder.invokeLater(r);
                return;
            }
            // The label shows LABEL1 followed by the wrapped path of the saved file.
            final String scfPath = getAdjustableStringOnScreen(filePath);
            Runnable r = new Runnable() {
                public void run() {
                    myGoalSelectionUI
                            .getMyPlatyUnCommissScfPathLbl()
                            .setText(
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_FALLBACK_SCF_PATH_LABEL1)
                                            + scfPath);

                }
            };
            myBuilder.invokeLater(r);
        }
    }

    /**
     * Gets the adjustable string on screen.
     * 
     * @param filePath
     *            the file path
     * @return the adjustable string on screen
     */
    private String getAdjustableStringOnScreen(String filePath) {
        // Null passes through as null.
        if (filePath == null) {
            return null;
        }
        int pathLength = filePath.length();
        String path = "";
        // Splits into 75-character pieces, each starting with a newline. Example: 160 characters
        // give "\n" plus 75, "\n" plus 75, then "\n" plus the last 10.
        if (pathLength > 75) {
            path = "\n"
                    + filePath.substring(0, 75)
                    + getAdjustableStringOnScreen(filePath.substring(75));
        } else {
            path = "\n" + filePath;
        }
        // Every doubled backslash becomes a single one. This runs at each recursion level, so a
        // pair split by a piece boundary stays as it is.
        return path.replace("\\\\", "\\");
    }

    /**
     * Save data modelin file.
     * 
     * @param scfModel
     *            the scf model
     */
    public String saveDataModelinFile(SCFDataModel scfModel) throws EMException {
        // Target folder is the "user_emhome.dir" system property followed by SCF_From_BTS\Temp\.
        String path = myBuilder.getSystemProperty("user_emhome.dir")
                + "SCF_From_BTS\\Temp\\";
        EMLogger.logInfo("Fall Back SCF File Path:" + path);
        
        // If a previous fallback file exists, older fallback files in that folder are deleted,
        // apart from those the wizard keeps. A delete failure is only logged.
        String lastFallBackFile = myWizRef.getFallBackSCFName();
        if (lastFallBackFile != null) {
            lastFallBackFile = lastFallBackFile.replace("\\\\", "\\");
            try {
                myWizRef.deleteAllFallbackFilesExceptForRunningEMs(path, lastFallBackFile);
                EMLogger.logInfo("Files Deleted");
            } catch (EMException ex) {
                EMLogger.logError("Previous fallback SCF Files cannot be deleted"+ex.getMessage(), ex);
            }
        }

        // Both ids fall back to the NOT_KNOWN text when the model has no BTSNE or the value is
        // -9999.
        String bcfId = getBcfId(scfModel);

        String bscId = getBscId(scfModel);
        
        String fileName = "";
        
        EMState currEMState = myWizRef.getEMState();
        // When remotely online, the BSC id is added to the name. The suffix is _FallBackSCF_EM for
        // a commissioned online BTS and _SCF_EM otherwise.
        if (EMState.REMOTELY_ONLINE.equals(currEMState)) {
        	if (BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(myBtsState)) {
        		fileName = myBuilder.generateFileNameWithBSCId(bcfId, bscId, "_FallBackSCF_EM");
        	} else {
        		fileName = myBuilder.generateFileNameWithBSCId(bcfId, bscId, "_SCF_EM");
        	}
        	
        } else {
        	if (BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(myBtsState)) {
            	fileName = myBuilder.generateFileName(bcfId, "_FallBackSCF_EM");
            } else {
            	fileName = myBuilder.generateFileName(bcfId, "_SCF_EM");
            }
        }
        

        // A missing folder triggers an info dialog and then File.mkdir, which creates only the
        // last directory level. A failure to create it is only logged.
        File f = new File(path);
        if (!f.exists()) {
            showInfoDlg(myBuilder.getMessage(ResourceBundleType.SAVE_FOLDER_POPUP_TITLE),
                    myBuilder.getMessage(ResourceBundleType.SAVE_FOLDER_POPUP_DESC),
                    myBuilder.getMessage(ResourceBundleType.SAVE_FOLDER_POPUP_TITLE));
                if (f.mkdir()) {
                    EMLogger.logError("\n");
                    EMLogger.logError("=>TEMP FOLDER CREATED");
                } else {
                    EMLogger.logError("\n");
                    EMLogger.logError("=>UNABLE TO CREATE TEMP FOLDER");
                }
        } else {
            EMLogger.logError("\n");
            EMLogger.logError("=>TEMP FOLDER ALREADY EXIST");
        }

        // Example: folder ...\SCF_From_BTS\Temp\ plus the generated name plus ".xml".
        path = path + fileName + ".xml";

        try {

            SCFHandlingInterface scfHandlingCtrlref = myBuilder
                    .getSCFHandlingCtrlReference();
            // The text written is the SCF handling controller's current SCF string; scfModel is
            // only used to build the file name.
            StringBuffer scfToWrite = new StringBuffer(scfHandlingCtrlref.getSCFStr());

            myBuilder.saveTxtFile(path, scfToWrite);
            EMLogger.logInfo("Saved file to " + path);
        } catch (EMException e) {
            EMLogger.logFatal("Unable to get reference of SCFHandling Controller" + e.getMessage(), e);
        	// The exception is rethrown so that callers can show a save error in their label.
        	throw e;
        }

        EMLogger.logInfo("Falback SCF saved at location: " + path);
        EMLogger.logMethodExit();
        // The saved path is recorded in the wizard's lock file before it is returned.
        myWizRef.addFallBackSCFNameInLockFile(path);
        return path;
    }

    /**
     * Gets the bcf id.
     * 
     * @param scfModel the scf model
     * @return the bcf id
     */
    private String getBcfId(SCFDataModel scfModel) {
        String bcfID = null;
        // Example: a BTSNE with bcfId 12 gives "12"; a missing model, BTScm data or BTSNE gives
        // NOT_KNOWN.
        if (null != scfModel && null != scfModel.getMyBTScmData()
                && null != scfModel.getMyBTScmData().getMyBTSNEmo()) {
            bcfID = Integer.toString(scfModel.getMyBTScmData().getMyBTSNEmo().getBcfId());
        }
        // -9999 is also mapped to NOT_KNOWN.
        if (bcfID == null || bcfID.equals("-9999")) {
            bcfID = CommissioningUtil.getFromResourceBundle(ResourceBundleType.NOT_KNOWN);
        }

        return bcfID;
    }

    /**
     * Gets the bsc id.
     * 
     * @param scfModel the scf model
     * @return the bsc id
     */
    private String getBscId(SCFDataModel scfModel) {
        String bscID = null;
        // Same rules as getBcfId, applied to the BSC id.
        if (null != scfModel && null != scfModel.getMyBTScmData()
                && null != scfModel.getMyBTScmData().getMyBTSNEmo()) {
            bscID = Integer.toString(scfModel.getMyBTScmData().getMyBTSNEmo().getBscId());
        }
        if (bscID == null || bscID.equals("-9999")) {
            bscID = CommissioningUtil
                    .getFromResourceBundle(ResourceBundleType.NOT_KNOWN);
        }

        return bscID;
    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.commissioning.commissioningframework.
     * CommissioningEventInterface#processUploadSCFNack(java.lang.String)
     */
    public void processUploadSCFNack(String nackReason) {
        EMLogger.logMethodEntry();
        // The NACK ends the pending upload: the screen is re-enabled, the cursor reset and the
        // flag cleared.
        myGoalSelectionUI.setEnabled(true);
        myGoalSelectionUI.setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
        myIsSCFUploadinProgress = false;
        if (LaunchContext.TRANSMISSION.equals(launchedFromContext)) {
            myWizRef.setNextState(ButtonStateType.ENABLED);
            enableNextBtn();
        }
        // The stored selection is restored, with error popups, before the warning labels are
        // queued.
        setSelectionForContext(true);
        final String nackRes = nackReason;
        // On a commissioned BTS, fallback becomes not applicable, the attempt state unknown, and
        // the NACK reason is shown between the two warning texts.
        if (BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(myBtsState)) {
            myWizRef.setFallBackState(FallBackStateType.FB_NA);
            myWizRef.setFallBackAttemptState(FallBackAttemptStateType.FB_ATTEMPT_UNKNOWN);
            Runnable r = new Runnable() {
                public void run() {
                    myGoalSelectionUI
                            .getMyPlatyFallbackScfPathLbl()
                            .setText(
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_FALLBACK_SCF_WARNING_LABEL1)
                                            + nackRes
                                            + CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_FALLBACK_SCF_WARNING_LABEL2));

                }
            };
            myBuilder.invokeLater(r);
        } else if (BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE
                .equals(myBtsState)) {
            // On an uncommissioned BTS, the reason is shown with the not-fetched warning.
            Runnable r = new Runnable() {
                public void run() {
                    myGoalSelectionUI
                            .getMyPlatyUnCommissScfPathLbl()
                            .setText(
                                    CommissioningUtil
                                            .getFromResourceBundle(ResourceBundleType.COMM_GOAL_SEL_FALLBACK_SCF_WARNING_LABEL1)
                                            + nackRes
                                            + CommissioningUtil
                                                    .getFromResourceBundle(ResourceBundleType.UNCOMMISS_FILE_NOT_FETCH_WARN));

                }
            };
            myBuilder.invokeLater(r);

        }
        EMLogger.logMethodExit();

    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.commissioning.commissioningframework.
     * CommissioningEventInterface#updateSentReportUploadCmd()
     */
    public void updateSentReportUploadCmd() {

    }

    /*
     * (non-Javadoc)
     * @see com.nokia.ebts.eem.commissioning.commissioningframework.
     * CommissioningEventInterface#updateSentReportUploadAck()
     */
    public void updateSentReportUploadAck() {

    }

    /**
     * Gets the file path.
     * 
     * @return the file path
     */
    public String getFilePath() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // The path last recorded through setFilePath; openFileDialog uses it as a preset.
        return myFilePath;
    }

    /**
     * Sets the file path.
     * 
     * @param newFilePath
     *            the new file path
     */
    public void setFilePath(String newFilePath) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Both the local copy and the wizard's path are updated, so myWizRef must be set.
        myFilePath = newFilePath;
        myWizRef.setFilePath(newFilePath);

    }

    public void processInvalidBTSConfId(byte[] msg) {
        // Ignored on this screen.
        EMLogger.logInfo("Method never needed for GoalSelectionUi Controller");
    }

    /**
     * Gets the SCF radio button state.
     * 
     * @return SCF state if SCF button selected.
     */
    public boolean getSCFRadBtnState() {
        // Returns false when the screen is gone or the button is missing, so updateDataModel may
        // call it after suspendUIController.
        boolean result = false;
        if (null != myGoalSelectionUI && null != myGoalSelectionUI.getJSCFRadioBtn() && myGoalSelectionUI.getJSCFRadioBtn().isSelected()) {
            result = true;
        }
        return result;
    }

    public boolean getJSCFUnCommRadioBtnState() {
        boolean result = false;
        // Same null-safe test for the uncommissioned SCF radio button.
        if (null != myGoalSelectionUI && null != myGoalSelectionUI.getJSCFUnCommRadioBtn() && myGoalSelectionUI.getJSCFUnCommRadioBtn().isSelected()) {
            result = true;
        }
        return result;
    }

    /**
     * Show info dlg.
     * 
     * @param alertTitle
     *            the alert title
     * @param descr
     *            the descr
     * @param dlgTitle
     *            the dlg title
     */
    private void showInfoDlg(String alertTitle, String descr, String dlgTitle) {
        // A failure to show the dialog is only logged, so saving continues.
        try {
        	 myBuilder.informationDialog(alertTitle, descr, dlgTitle);
        } catch (EMException e) {
            EMLogger.logError("Uable to invoke the Information dialog" + e.getMessage(), e);
        }

    }

     private void enableNextBtn() {
        // Only moves keyboard focus to the Next button, and only when myWizRef is a
        // WizardController and the button lacks focus. Enabling is done by setNextState.
        if (myWizRef instanceof WizardController && !(((WizardController)myWizRef).getWizardUIInstance().getPlatyNextBtn().hasFocus())) {
            ((WizardController)myWizRef).getWizardUIInstance().getPlatyNextBtn().requestFocusInWindow();
        }
    }

    /**
     * The Class GoalSelectionUIControllerBuilder.
     */
    protected class GoalSelectionUIControllerBuilder {
        /**
         * Holds the last selection data returned by getGoalSelectionDataRef.
         */
        private GoalSelectionData data = null;

        public String generateFileName(String bcf_id, String image_file_name) throws EMException {

            // The file name format is up to SaveFileUtil; this builder only forwards the BCF id
            // and suffix.
            String file = SaveFileUtil.generateFileName( bcf_id, image_file_name);

            return file;

        }
        
        public String getMessage(ResourceBundleType string) throws EMException {
			EMLogger.logMethodEntry();
			String str = "";
			str = TransmissionUtilities.getMessage(string);
			EMLogger.logMethodExit();
			return str;
		}
        

        public GPSmo getGPSmo() {
            // A new GPS object for the launching BTS type, with instance "1" and operation CREATE.
            GPSmo gpsMo = new GPSmo();
            gpsMo.setMyClassAtrb(myMOClassName.getGPS());
            gpsMo.setMyDistNameAtrb(MEManagedObjectUtil.getDistName(
                    myMOClassName.getGPS(), "1"));
            gpsMo.setMyOperationAtrb(MoAttributeTagOperationValueType.CREATE);
            return gpsMo;

        }

        public void informationDialog(String alertTitle, String descr, String dlgTitle) throws EMException {
            // Forwards to Popup.informationDialog.
            Popup.informationDialog(alertTitle, descr, dlgTitle);
        }

        public String generateFileNameWithBSCId(String bcf_id, String bscId, String image_file_name) throws EMException {

            // Variant that also passes the BSC id, used when remotely online.
            String file = SaveFileUtil.generateFileNameWithBSCID( bcf_id, bscId, image_file_name);

            return file;

        }

        /**
         * Instantiates a new goal selection ui controller builder.
         */
        public GoalSelectionUIControllerBuilder() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }

        /**
         * Save txt file.
         * 
         * @param path
         *            the path
         * @param scfstring
         *            the text to write
         * @throws EMException the eM exception
         */

        public void saveTxtFile(String path, StringBuffer scfstring) throws EMException {

                // Thrown exceptions reach saveDataModelinFile, which rethrows them.
                SaveFileUtil.saveTxtFile(path, scfstring);


        }

        /**
         * Gets the sCF handling ctrl reference.
         * 
         * @return the sCF handling ctrl reference
         * @throws EMException
         */
        public SCFHandlingInterface getSCFHandlingCtrlReference()
                throws EMException {

            // Looked up from the repository on each call.
            return (SCFHandlingController) ControllerRepository
                    .getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
        }

        /**
         * Gets the file chooser reference.
         * 
         * @return the file chooser reference
         */
        public EMFileChooser getFileChooserReference() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            // The chooser comes from EMFileChooser.getInstance; both dialogs set filters, title,
            // mode and start directory on it every time.
            return EMFileChooser.getInstance();

        }

        /**
         * Gets the file filter instance.
         * 
         * @param filter
         *            the filter
         * @param desc
         *            the desc
         * @return the file filter instance
         */
        public CommonFileFilter getFileFilterInstance(String[] filter,
                String desc) {

            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // A new filter for each dialog.
            return new CommonFileFilter(filter, desc);

        }

        /**
         * Gets the eM ui controller reference.
         * 
         * @return the eM ui controller reference
         * @throws EMException
         */
        public GUIServicesInterface getEMUIControllerReference()
                throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // Looked up from the repository on each call.
            return (GUIServicesInterface) ControllerRepository
                    .getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
        }

        /**
         * 
         * Shows the Popup of the Screen
         * 
         * @param alertTitle
         *            Title of the Alert
         * @param yesBtnName
         *            yesButton Name
         * @param noBtnName
         *            no Button Name
         * @param desc
         *            Description of the dialog
         * @param dialogTitle
         *            Dialog Title
         * @return strYesNo
         * @throws EMException
         */
        public String showConfirmationPopup(String alertTitle,
                String yesBtnName, String noBtnName, String desc,
                String dialogTitle) throws EMException {
            EMLogger.logMethodEntry();
            String strYesNo = null;

            // Returns the choice string produced by Popup.confirmationDialog.
            strYesNo = Popup.confirmationDialog(alertTitle, desc, dialogTitle,
                    yesBtnName, noBtnName);
            EMLogger.logMethodExit();
            return strYesNo;

        }

        /**
         * Show an Error Popup.
         * 
         * @param alertTitle
         *            Title of the Alert
         * @param desc
         *            Description of the dialog
         * @param dialogTitle
         *            Dialog Title
         * @throws EMException 
         */
        public void showErrorPopup(String alertTitle,
                String desc, String dialogTitle) throws EMException {
            EMLogger.logMethodEntry();

            // Used for error popups and also for the remote-connection information popup.
            Popup.errorDialog(alertTitle, desc, dialogTitle);
            EMLogger.logMethodExit();

        }

        /**
         * 
         * Shows an Information Popup.
         * 
         * @param alertTitle
         *            Title of the Alert
         * @param desc
         *            Description of the dialog
         * @param dialogTitle
         *            Dialog Title
         * @throws EMException 
         */
        public void showInfoPopup(String alertTitle, String desc,
                String dialogTitle) throws EMException {
            EMLogger.logMethodEntry();

             Popup.informationDialog(alertTitle, desc, dialogTitle);
            EMLogger.logMethodExit();

        }

        /**
         * Show an Information Popup with the modified info of the model.
         * 
         * @param dialogTitle
         *            Dialog Title
         * @param alertTitle
         *            Title of the Alert
         * @param desc
         *            Description of the dialog
         * @param scfName
         *            the scf name
         * @param model
         *            the model
         */
        public void showInformationPopup(String dialogTitle, String alertTitle,
                String desc, String scfName, SCFDataModel model) {
            EMLogger.logMethodEntry();
            // Shows the model's modified info together with the file name.
            CommissioningInformationUI.readModifiedInfoAndShowPopup(
                    dialogTitle, alertTitle, desc, scfName, model);
            EMLogger.logMethodExit();
        }

        /**
         * Gets the goal selection data ref.
         * 
         * @return the goal selection data ref
         */
        public GoalSelectionData getGoalSelectionDataRef() {
            EMLogger.logMethodEntry();
            // Fetched again on each call and cached in data.
            data = GoalSelectionData.getGoalSelDataRef();

            EMLogger.logMethodExit();
            return data;
        }

        /**
         * Runs Thread Asynchronously.
         * 
         * @param r
         *            the r
         */
        public void invokeLater(Runnable r) {
            EMLogger.logMethodEntry();
            // Queues r on the Swing event thread and returns without waiting.
            SwingUtilities.invokeLater(r);
            EMLogger.logMethodExit();
        }

        /**
         * Gets the popup context instance.
         * 
         * @return the popup context instance
         */
        public PopupContext getPopupContextInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            // A new context object is created for each call.
            return new PopupContext();
        }

        /**
         * Sets the force ful re com flag.
         * 
         * @param isReComForceful
         *            the new force ful re com flag
         */
        public void setForceFulReComFlag(boolean isReComForceful) {
            EMLogger.logMethodEntry();
            // Writes a static field, so the setting is visible to all users of
            // SCFPhaseupdateLogic.
            SCFPhaseupdateLogic.isForcefulRecomm = isReComForceful;
            EMLogger.logMethodExit();

        }

        public WizardUIControllerInterface getController(UIControllerIDType id)
                throws EMException {
            // Looks up another wizard screen's controller, such as the transmission controller.
            return WizardControllerRepository.getUIController(id);
        }

        public String getSystemProperty(String propertyKey) throws EMException {
            // Used to build the SCF save folder.
            return SaveFileUtil.getSystemProperty(propertyKey);
        }

        /**
         * Gets the goal selection ui renderer.
         * 
         * @return the goal selection ui renderer
         */
        public GoalSelectionUIRenderer getGoalSelectionUIRenderer() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            // A new renderer is created each call; createGoalSelectionUIRenderer caches it.
            return new GoalSelectionUIRenderer();

        }

        /**
         * Update scf data model for connection status.
         * 
         * @param emState
         *            the em state
         * @param currentSCF
         *            the current scf
         * @param fallbackSCF
         *            the fallback scf
         */
        public void updateSCFDataModelForConnectionStatus(EMState emState,
                SCFDataModel currentSCF, SCFDataModel fallbackSCF) {
            EMLogger.logMethodEntry();
            // Adjusts a freshly parsed model for the connection state, using the fallback SCF and
            // the BTS type's class names.
            SCFDataModelUpdater scfModelUpdater = new SCFDataModelUpdater();
            scfModelUpdater.updateSCFDataModelForConnectionStatus(emState,
                    currentSCF, fallbackSCF, myMOClassName);
            EMLogger.logMethodExit();
        }

        /**
         * Sets a report file config value.
         * 
         * @param key
         *            the key
         * @param value
         *            the value
         */
        public void setConfigValueOfReportFile(ConfigUtilType key, String value)
                throws EMException {
            EMLogger.logMethodEntry();
            // Persists a report directory setting.
            ConfigUtil.setConfigValueOfReportFile(key, value);

            EMLogger.logMethodExit();

        }

        public BrowsedSCFDataModelUpdator getBrowsedSCFDataModelUpdator() {
            // A new updator for each parsed file.
            return new BrowsedSCFDataModelUpdator();
        }
    }

    /**
     * Gets the popup context.
     * 
     * @return the popup context
     */
    public PopupContext getPopupContext() {
        EMLogger.logMethodEntry();
        // PWE_SETTINGS_SENT with popups allowed only when the wizard has sent PWE settings and the
        // fallback SCF's PIU mode is not PWEMode; a null mode counts as not PWE. Every other case
        // gives SCF_NOT_SENT without a popup.
        PopupContext popUpContext = myBuilder.getPopupContextInstance();
        if (myWizRef.getPWESettingsSentFlag()
                && getPIUModeTypeFromFallBackDataModel() != ModeType.PWEMode) {

            popUpContext
                    .setMySCreenContextType(ScreenContextType.PWE_SETTINGS_SENT);
            popUpContext.setPopupAllowed(true);
        } else {
            popUpContext
                    .setMySCreenContextType(ScreenContextType.SCF_NOT_SENT);
            popUpContext.setPopupAllowed(false);

        }

        EMLogger.logMethodExit();
        return popUpContext;
    }

    /**
     * Checks if is the context to be maintain.
     * 
     * @return true, if is the context to be maintain
     */
    private boolean IsContextToBeMaintain() {
        EMLogger.logMethodEntry();
        // Compares the states stored in the selection data with the current ones by identity.
        // Example: stored LOCALLY_ONLINE and BTS_COMMISSIONED_EM_ONLINE with the same current
        // values gives true; a null on both sides also counts as equal.
        EMState lastEmState = myGoalSelectionData.getEMState();
        BTSStateType lastBtsState = myGoalSelectionData.getBTSState();
        EMState currEmState = myWizRef.getEMState();
        BTSStateType currBtsState = myBtsState;
        EMLogger.logMethodExit();
        return ((lastEmState == currEmState) && (lastBtsState == currBtsState));

    }


    /**
     * Gets the pIU mode type from sCF data model.
     * 
     * @return the pIU mode type from sCF data model
     */
    private ModeType getPIUModeTypeFromSCFDataModel() {
        EMLogger.logMethodEntry();
        ModeType modeType = null;
        // Any null link from the model to the mode is caught as a NullPointerException and turned
        // into a null result.
        try {
            modeType = mySCFDataModel.getMyTRScmData().getMyTRENEmo()
                    .getMyModeType();
        } catch (NullPointerException ex) {
            EMLogger.logError(ex.getMessage(), ex);
            return null;
        }
        EMLogger.logMethodExit();

        return modeType;
    }

    /**
     * Gets the pIU mode type from fall back data model.
     * 
     * @return the pIU mode type from fall back data model
     */
    private ModeType getPIUModeTypeFromFallBackDataModel() {
        // Same null handling for the wizard's fallback data.
        try {
            SCFDataModel fallbackdata = myWizRef.getFallBackData();
            return fallbackdata.getMyTRScmData().getMyTRENEmo()
                    .getMyModeType();
        } catch (NullPointerException e) {
            EMLogger.logError(e.getMessage(), e);
            return null;
        }
    }

    /**
     * Creates the goal selection ui renderer.
     * 
     * @return the goal selection ui renderer
     */
    private GoalSelectionUIRenderer createGoalSelectionUIRenderer() {
        EMLogger.logMethodEntry();
        // Created lazily, so launchWizardUI reuses a renderer until suspendUIController drops it.
        if (myGoalSelectionUIRenderer == null) {
            myGoalSelectionUIRenderer = myBuilder
                    .getGoalSelectionUIRenderer();
        }
        EMLogger.logMethodExit();
        return myGoalSelectionUIRenderer;
    }

	/**
	 * Requires launchWizardUI to have set mySCFHandlingCtrl and myWizRef. The file is parsed,
	 * adjusted for the connection state and fallback SCF, then passed through
	 * BrowsedSCFDataModelUpdator, whose returned model is the result.
	 */
	protected SCFDataModel populateDataModelFromFilePath(String fileName, FileType fileType) throws EMException {
    	EMLogger.logMethodEntry();
        SCFDataModel scfModel = null;
        try {
        	// The SCF handling controller parses the file according to the given file type.
        	scfModel = mySCFHandlingCtrl.populateDataModelFromFilePath(fileName, fileType);
        	SCFDataModel fallbackSCF = myWizRef.getFallBackData();
            // emState is the last connection state seen by this controller.
            myBuilder.updateSCFDataModelForConnectionStatus(emState,
            		scfModel, fallbackSCF);
            // The updator may return a different object from the one it was given.
            scfModel = myBuilder.getBrowsedSCFDataModelUpdator().updateDataModel(scfModel);
        } catch (EMException e) {
        	EMLogger.logError("Exception in getting SCFDataModel from SCFHandlingController: " + e.getMessage(), e);
        	// Logged, then rethrown so each caller can show its own error popup.
        	throw e;
        }
        
        EMLogger.logMethodExit();
        return scfModel;
    }

	/**
	 * Report size updates are ignored on this screen.
	 */
	@Override
	public void showCommReportecievedSize(double packetSize) 
	{
		
	}

	public static boolean isTheGoalSelectionScreenLaunched() {
		// Reads the shared static flag.
		return theGoalSelectionScreenLaunched;
	}

	public static void setTheGoalSelectionScreenLaunched(
			boolean theGoalSelectionScreenLaunched) {
		// The only way to clear the flag that launchWizardUI sets.
		GoalSelectionUIController.theGoalSelectionScreenLaunched = theGoalSelectionScreenLaunched;
	}
	
	private boolean isSCFOptionSelected (){
		// The stored option must be SCF and a model must be loaded; the enum constant is compared
		// by identity.
		return myGoalSelectionData
                .getSelectedOption() == GoalSelectionType.GOAL_SEL_SCF_OPTION
                && mySCFDataModel != null;
	}
}
