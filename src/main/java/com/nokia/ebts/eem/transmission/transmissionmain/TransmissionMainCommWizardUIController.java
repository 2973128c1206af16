/*
 * Runs the transmission part of a BTS commissioning wizard. launchWizardUI shows a configuration
 * selection screen, a hub manager screen, or a main transmission view whose equipment card depends
 * on PIU type, mode and hardware variant. Choices on the selection screen set the latest SCF model
 * in mySCFModelInstanceHandler and enable or disable Next. updateDataModel later copies screen
 * state and the live TRScmData into the wizard's model, through the selection logic or the
 * transmission controllers, as myActiveFunctionality decides. One progress dialog with a FIFO of
 * waiting requests, and a snapshot taken before undo commissioning, are also kept here.
 */
package com.nokia.ebts.eem.transmission.transmissionmain;

import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSResetInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.FileLoadNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardController;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.commissioning.util.NavigationTreeModeType;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.ScreenContextType;
import com.nokia.ebts.eem.commissioning.util.WizardModeToFileTypeMap;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TrafficAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.EthernetPortmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPRoutesMO;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.PortInterfaceSettingsItemList;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CommissioningState;
import com.nokia.ebts.eem.scfhandling.scfutil.CommonPDHAllocation;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserData;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserDataSelector;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MOOperationConverter;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortRoleType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortType;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparator;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFDataModelComparatorFactory;
import com.nokia.ebts.eem.scfhandling.validation.AbisMappingCardinality;
import com.nokia.ebts.eem.scfhandling.validation.AbisTreminationCardinality;
import com.nokia.ebts.eem.scfhandling.validation.CrossConnCardinality;
import com.nokia.ebts.eem.scfhandling.validation.Q1ManagementCardinality;
import com.nokia.ebts.eem.scfhandling.validation.SynchronizationCardinality;
import com.nokia.ebts.eem.scfhandling.validation.TRENECardinality;
import com.nokia.ebts.eem.scfhandling.validation.UnitCardinality;
import com.nokia.ebts.eem.transmission.hubmanager.LaunchFlexiHubManagerUIController;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingNotificationHandler;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.lineinterface.EditLIFListener;
import com.nokia.ebts.eem.transmission.monitorpwe.PWESettingsUIController;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityBuilder;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPAoPSNUIListener;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediator;
import com.nokia.ebts.eem.transmission.transmissionprocessor.SCFMediatorFactory;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPController;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPControllerFactory;
import com.nokia.ebts.eem.transmissionnew.common.controller.ControllerInterfaceEx;
import com.nokia.ebts.eem.scfhandling.raml.RAMLManagedObject;

import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import java.awt.event.KeyListener;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import javax.swing.JComponent;
import javax.swing.JFrame;
import javax.swing.SwingUtilities;

/**
 * Acts as the wizard's UI controller for transmission screens. It also receives file-load notices,
 * commissioning responses, BTS reset events and keystrokes. Most calls are forwarded to the
 * controller list held in the base class, with each entry cast to TRSControllerNotify.
 */
public class TransmissionMainCommWizardUIController extends TransmissionBaseController
        implements
        WizardUIControllerInterface,
        KeyListener,
        FileLoadNotificationInterface,
        CommissioningEventInterface,
        BTSResetInterface {

    /**
     * Never changes, and is read only by isDataValid1 when it checks the cross-connection
     * cardinality.
     */
    private static final boolean MYCROSSCONNEDITFLAG = false;
    /**
     * Set by launchWizardUI or setWizardCtrlRef. getFallbackData and
     * saveSCFDataModelAndSetFlagForUndoCommissioning fetch it from the repository when it is still
     * null. Most other methods dereference it without a check, so it must be set before they run.
     */
    private WizardControllerInterface myWizardControllerRef = null;
    /**
     * Screen name from the last launch. initialiseActiveFunctionality looks up its menu item, and
     * getScreenName returns it.
     */
    private ScreenNameType screenName = null;
    /**
     * Created on first use in initializeConfigSelectData and kept afterwards. It holds the chosen
     * option (0 create, 1 open, 2 manual, 3 don't change), the file path, and the type index or
     * module state, so the choices outlive the disposed selection screen.
     */
    private TransConfigSelectionData myConfigSelectData = null;
    /**
     * Created once by launchFlexiHubManagerUI, then reused on later launches.
     */
    private LaunchFlexiHubManagerUIController myFlexiHubManagerUIController = null;
    /**
     * Factory for UI objects, popups, cardinalities and repository lookups. Calls go through it
     * instead of being made directly.
     */
    private TransmissionMainCommWizardUIControllerBuilder myBuilder = null;
    /**
     * Set by selection actions and keystrokes, read when the data model is rebuilt, and cleared
     * when the config screen is suspended.
     */
    private boolean mySelectionChangeFlag = false;
    /**
     * Set true after each rebuild in handleActiveFunctinalityTransConfigSelection.
     */
    private boolean myDataModelUpdateFlag = false;
    /**
     * True once the selection screen has been filled. The HwVariantCbBox and PIUTypeCbBox branches
     * of actionPerformed count a combo event as a user change only while this is true.
     */
    private boolean myAutoActionPIUComboFlag = false;
    /**
     * Set by browse, setFileName, notifyNewConfigurationLoaded and updateForConfigurationChange.
     * Cleared after initializeConfigSelectData reloads the file, or when a child screen has edits
     * at launch.
     */
    private boolean myNewFileLoaded = false;
    /**
     * BTS state passed in at launch. It decides which radio buttons are visible and enabled, and
     * which model "manual" and "don't change" load.
     */
    private BTSStateType myBtsState = null;
    /**
     * Guards the template info popups in openConfigurationFromFile, so one browse shows at most
     * one of them.
     */
    private boolean isDisplayed = false;
    /**
     * Set only by processBTSReset, for resets triggered from SOM.
     */
    private boolean resetOccured = false;
    /**
     * Cleared to null when an uncommissioned state arrives in processCommissioningState.
     */
    private SCFDataModel myUnCommSCFDataModelBeforeUndoComm = null;
    /**
     * Together with the next two fields, this is the snapshot taken by
     * saveSCFDataModelAndSetFlagForUndoCommissioning. processCommissioningState puts it back when
     * an undo started from PWE settings succeeds.
     */
    private SCFDataModel mySCFDataModelBeforeUndoComm = null;
    private SCFDataModel myFallBackSCFDataModelBeforeUndoComm = null;
    private String myFallBackSCFPathBeforeUndoComm = null;
    /**
     * Obtained anew on every checkLicensesValidation call.
     */
    private LicensingUtility myLicenceUtilityRef;
    /**
     * Created and removed only inside runnables queued on the event dispatch thread.
     */
    private ProgressDialogUI myProgressDialogUI = null;
    /**
     * Written on the caller's thread in showProgressIndication and cleared on the event dispatch
     * thread in removeProgressIndication. It is volatile, so each thread sees the other's writes.
     */
    private volatile boolean myProgressDialogRequested = false;

    /**
     * The operation whose progress dialog is showing. stopQ1Operation reads it to tell the
     * controllers what to stop.
     */
    private FunctionalityIDType myCurrentQ1Functionality = null;
    private String myCurrentQ1OperationContext = null;
    /**
     * Parallel FIFO queues of pending progress requests. Index i of both lists is one request.
     */
    private ArrayList myPendingQ1ProgressContext = new ArrayList();
    private ArrayList myPendingQ1ProgressFunctionality = new ArrayList();
    /**
     * Written back into the PIU UI when undo commissioning is rejected.
     */
    private InterfaceModeType myInterfaceModeBeforeUndoComm = null;
    /**
     * Kept here and mirrored to the wizard by setPWESettingsSentFlag. getPopupContext reads it to
     * choose the screen context.
     */
    private boolean myPWESettingsSentFlag = false;
    /**
     * True from saveSCFDataModelAndSetFlagForUndoCommissioning until
     * handleUndoCommResponseForPWESettingsUICntrl reports the response.
     */
    private boolean myUndoCommSentFromPWESettingsCntrl = false;
    /**
     * Relaunched by initialiseActiveFunctionality when the state becomes LOCALLY_ONLINE, then
     * cleared.
     */
    private MenuItemIdTSC myActiveFunBeforUndoComm;
    /**
     * One-shot request, together with the parent frame below. The next progress dialog is created
     * with that frame as parent, then the flag is reset.
     */
    private boolean isProgressIndicationForMonitorModify;
    private JFrame parentFrameForProgressIndctnDialog = null;
    /**
     * Created in init from the launching BTS type. The builder's IsPIUTypeChanged and
     * IsInterfaceTypeChanged use it, so init must run first.
     */
    private SCFDataModelComparator mySCFDataModelComparator = null;
    /**
     * When not null, launchTransmissionScreen clears its view-activating flag before opening a
     * screen.
     */
    private CMPController cmpController = null;
    /**
     * Recorded by isDataValid and returned by getSelectedMode.
     */
    private WizardModeType selectedWizardMode;

    /**
     * Maps each wizard screen to the menu item the controllers understand. It is built once, and a
     * screen not in the map looks up as null.
     */
    private Map<ScreenNameType, MenuItemIdTSC> mapBetweenScreenAndMenu;

    /**
     * Builds its own builder. The base class is set up through its no-argument constructor.
     */
    public TransmissionMainCommWizardUIController() {
        myBuilder = new TransmissionMainCommWizardUIControllerBuilder();
    }

    /**
     * Takes both builders from the caller, so every collaborator comes from the given factories.
     */
    public TransmissionMainCommWizardUIController(
            TransmissionMainCommWizardUIControllerBuilder builder,
            TransmissionBaseControllerBuilder baseBuilder) {
        super(baseBuilder);
        myBuilder = builder;
    }

    /**
     * The model comparator depends on the launching BTS type.
     */
    @Override
    public void init(BTSParamInfoInterface btsParamInfoInterface, SCFDataModel scfDataModel) {
        this.btsParamInfoInterface = btsParamInfoInterface;
        mySCFDataModelComparator = SCFDataModelComparatorFactory.createSCFDataModelComparator(btsParamInfoInterface.getLaunchingModeBTSType());
        // Both calls create their objects only the first time, so repeated init calls keep the
        // same map and factory.
        createMappingBetweenScreenAndMenu();
        createModeFactory();
    }

    /**
     * A commissioned BTS loads the fallback model and an uncommissioned one loads the data read
     * from the BTS. In any other state the model is unchanged, but Next is still enabled.
     */
    private void actionPerformedUploadFromBTS() {
        // These static flags are global and are read by other screens, so they must be set before
        // those screens open.
        PacketAbisSecurityBuilder.UPLOAD_SEL_STS = false;
        TransmissionUtilities.IS_FROM_UPLOAD_BTS = true;
        // Option code 2 is the manual choice. populateScreenData makes the same call when it
        // restores option 2.
        myConfigSelectionUI.setNewConfigOptionsEnable(false, 2);
        SCFDataModel fallbackdata = myWizardControllerRef.getFallBackData();
        if (myBtsState == BTSStateType.BTS_COMMISSIONED_EM_ONLINE && fallbackdata != null && fallbackdata.getMyTRScmData() != null) {
            mySCFModelInstanceHandler.updateCurrentScfModel(fallbackdata);
            // The wizard is told the loaded model's mode, so its PIU mode matches the model that
            // is now current.
            notifyWizardControllerAboutModeChange(fallbackdata.getMyTRScmData().getMyTRENEmo().getMyModeType());
        } else if (myBtsState == BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE && myWizardControllerRef.getUnCommBTSSCFDataModel() != null) {
            mySCFModelInstanceHandler.updateCurrentScfModel(myWizardControllerRef.getUnCommBTSSCFDataModel());
            notifyWizardControllerAboutModeChange(myWizardControllerRef.getUnCommBTSSCFDataModel().getMyTRScmData().getMyTRENEmo().getMyModeType());
        }

        myWizardControllerRef.setNextState(ButtonStateType.ENABLED);

        resetSyncProtectionMCBLCBList(); //reset MCB and LCB data in Synchronization screen
        // Marks the selection as changed, so the next updateDataModel handles the manual option
        // and rebuilds Abis lists.
        mySelectionChangeFlag = true;
        // Edit marks left from an earlier choice are cleared, and the tree is computed again from
        // the model that is now current.
        clearAllNavigationEditIcons();
        myWizardControllerRef.navigationTreeViewChange(getNavigationTreeViewState());
    }

    /**
     * Creates the factory once and returns the same instance afterwards.
     */
    private ModeFactory createModeFactory() {
        if (myModeFactory == null) {
            myModeFactory = new ModeFactory();
        }

        return myModeFactory;
    }

    /**
     * Sets the PIU type in the mode factory and fetches the commissioning controller list. On the
     * factory's first use, it initialises every controller with the current EM state. It runs on
     * each launch, from initializeConfigSelectionUI and from isDataValid, and the factory's
     * initiated flag decides whether init runs again.
     */
    public void initializeControllers() throws EMException {
        setPiuTypeInModeFactory();

        // The list is replaced on every call, even when the controllers are not initialised again.
        myTRSControllerList = getTRSControllerList(ContextType.LAUNCHED_IN_COMMISSIONING);

        // Controllers are initialised once per ModeFactory. Old listener references are dropped
        // first, so controllers do not register twice.
        if (myTRSControllerList != null && !myModeFactory.isControllersInitiated()) {
            DisposeAllListnersReference();

            Iterator itr = myTRSControllerList.iterator();
            while (itr.hasNext()) {
                ControllerInterface myCntl = (ControllerInterface) itr.next();
                // Each controller gets the current EM state and the BTS parameter info, so both
                // must be set before this point.
                myCntl.init(myEMState, btsParamInfoInterface);
                // Only extended controllers get the back-reference and the shared send-response
                // processor.
                if (myCntl instanceof ControllerInterfaceEx) {
                    ((ControllerInterfaceEx) myCntl).setTransMainCommWizardController(this);
                    ((ControllerInterfaceEx) myCntl).setTransmissionSendResponseProcessor(myBuilder.getTRSSendResponseProcessorInstance());
                }
            }
        }
    }

    /**
     * Handles the selection screen's radio buttons, combos and file picker, the Stop button and
     * the PIU mode radio buttons. It picks the branch by the source component's name.
     */
    @Override
    public
            void actionPerformed(ActionEvent event) {
        // The event source must be a JComponent with a name, since the branches dispatch on
        // getName().
        if (event == null) {
            EMLogger.logError("Null action event passed");
            return;
        }

        JComponent component = (JComponent) event.getSource();
        String source = component.getName();
        // The file type is computed for every event but is used only by the TDM and PWE radio
        // branches.
        FileChooserData fileChooserData = FileChooserDataSelector.getFileChooserData(FileChooserDataSelector.CONTEXT.TRANSMISSION_TEMPLATES);
        FileType fileType = fileChooserData.getFileType();

        if (source.equals("CONFIG_SELECT_BROWSE")) {
            // The browse branch loads the chosen file, resets the synchronization lists and marks
            // the selection as changed.
            handleBrowseSelection();
            resetSyncProtectionMCBLCBList();
            TransmissionUtilities.IS_FROM_UPLOAD_BTS = true;
            mySelectionChangeFlag = true;
        } else if ("CONFIG_SELECT_FILE_PICKER".equals(source)) {
            resetSyncProtectionMCBLCBList();
            mySelectionChangeFlag = true;
        } else if (source.equals("CONFIG_SELECT_CREATE_NEW_OPTION")) {
            // Create-new turns both static upload flags the opposite way from the upload and open
            // branches.
            PacketAbisSecurityBuilder.UPLOAD_SEL_STS = true;
            TransmissionUtilities.IS_FROM_UPLOAD_BTS = false;
            // Option code 0 is create-new.
            myConfigSelectionUI.setNewConfigOptionsEnable(true, 0);

            if (BTSName.isFC()) {
                // On FC, create-new starts with the "NO PIU" entry selected.
                myConfigSelectionUI.getTransExtensionModuleCheckBox().setSelectedItem("NO PIU");
            }

            // On GF, type index 0 disables Next and the transmission child nodes. Any other
            // combination enables them.
            if (myConfigSelectionUI.getSelectedTypeIndex() == 0 && BTSName.isGF()) {

                myWizardControllerRef.setNextState(ButtonStateType.DISABLED);
                myWizardControllerRef.disableNodesForTransmissionScreen();
            } else {
                myWizardControllerRef.setNextState(ButtonStateType.ENABLED);
                myWizardControllerRef.enableChildNodes();
            }
            mySelectionChangeFlag = true;
            resetSyncProtectionMCBLCBList();
            if (BTSName.isGF()) {
                int index2 = myConfigSelectionUI.getSelectedTransExtensionModuleState();
                myConfigSelectionUI.setSelectedTransExtensionModuleState(index2);
            } else {
                int index = myConfigSelectionUI.getSelectedTypeIndex();
                myConfigSelectionUI.setSelectedTypeIndex(index);
            }

            clearAllNavigationEditIcons();
        } else if (source.equals("CONFIG_SELECT_OPEN_EXISTING_OPTION")) {
            TransmissionUtilities.IS_FROM_UPLOAD_BTS = true;
            resetSyncProtectionMCBLCBList();
            // Option code 1 is open-existing.
            myConfigSelectionUI.setNewConfigOptionsEnable(false, 1);
            // A file is opened only with a non-empty path and a chosen module. Otherwise Next is
            // disabled and the latest model gets an empty TRScmData, so data from an earlier
            // choice is not used.
            if ((myConfigSelectionUI.getSCFTxtFldPath() != null && !"".equals(myConfigSelectionUI.getSCFTxtFldPath())) && (myConfigSelectionUI.getSelectedTransExtensionModuleState() != 0)) {
                try {
                    openConfigurationFromFile();
                    myWizardControllerRef.navigationTreeViewChange(getNavigationTreeViewState());
                    SCFDataModel scfDataModel = mySCFModelInstanceHandler.getLatestScfModel();
                    // The wizard gets the mode of the newly opened model, which is null when that
                    // model has no TRENE MO.
                    myWizardControllerRef.setPIUModeType(getPIUModeTypeFromSCFDataModel());

                    // Next is enabled only when the opened model has a TRENE MO.
                    if (scfDataModel.getMyTRScmData() == null || scfDataModel.getMyTRScmData().getMyTRENEmo() == null) {
                        setWizardStateToDisabled();
                    } else {
                        setWizardStateToEnabled();
                    }
                } catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    setWizardStateToDisabled();

                    try {
                        // After a failed open, Next is already disabled. The invalid-template
                        // popup then shows the exception message in parentheses, and a failure to
                        // show it is only logged.
                        myBuilder.showErrorPopupDialog(
                                TransmissionUtilities
                                        .getMessage(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_HEADING),
                                TransmissionUtilities
                                        .getMessage(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_DESC) + " ( " + e.getMessage() + " )",
                                TransmissionUtilities
                                        .getMessage(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_TITLE));
                    } catch (EMException e1) {
                        EMLogger.logError("Unable to show error popup", e1);
                    }

                }
            } else {
                myWizardControllerRef.setNextState(ButtonStateType.DISABLED);
                myWizardControllerRef.disableNodesForTransmissionScreen();

                SCFDataModel scfDataModel = mySCFModelInstanceHandler.getLatestScfModel();
                scfDataModel.setMyTRScmData(new TRScmData());
            }
            mySelectionChangeFlag = true;
        } else if (source.equals("CONFIG_SELECT_MANUALLY_CHANGE")) {
            // The "manually change" button loads the model from the BTS, as described in
            // actionPerformedUploadFromBTS.
            actionPerformedUploadFromBTS();
        } else if (source.equals("CONFIG_SELECT_DONT_CHANGE_SETTING")) {
            // Option code 3 is don't-change.
            myConfigSelectionUI.setNewConfigOptionsEnable(false, 3);
            SCFDataModel fallbackdata = myWizardControllerRef.getFallBackData();
            // The fallback is loaded only for a commissioned BTS whose fallback has TRScmData.
            // Otherwise the current model stays.
            if (myBtsState == BTSStateType.BTS_COMMISSIONED_EM_ONLINE && fallbackdata != null && fallbackdata.getMyTRScmData() != null) {
                mySCFModelInstanceHandler.updateCurrentScfModel(fallbackdata);
            }
            // Next is enabled even when the fallback was not loaded.
            myWizardControllerRef.setNextState(ButtonStateType.ENABLED);
            resetSyncProtectionMCBLCBList();
            mySelectionChangeFlag = true;
            clearAllNavigationEditIcons();
            myWizardControllerRef.navigationTreeViewChange(getNavigationTreeViewState());

        } else if (source.equals("HwVariantCbBox")) {
            // This flag is false while initializeConfigSelectionUI fills the combos, so
            // programmatic selections there neither clear the equipment view nor mark a change.
            if (myAutoActionPIUComboFlag == true) {
                // reset equipment view panel.
                CommETH_E1T1_TDMquipmentViewUI.clearPanel();
                resetSyncProtectionMCBLCBList();
                mySelectionChangeFlag = true;
            }
            // The tree mode may be null here when no selection change is pending. See
            // getNavigationTreeForPIUTypeChange.
            myWizardControllerRef.navigationTreeViewChange(getNavigationTreeForPIUTypeChange());
            myWizardControllerRef.setPIUModeType(getPIUModeTypeFromSCFDataModel());
            // Stores the current module state, so the PiuCbBox branch compares against the latest
            // value.
            myConfigSelectData.setTransExtensionModuleState(myConfigSelectionUI.getSelectedTransExtensionModuleState());
        } else if (source.equals("PiuCbBox")) {
            // A change is marked only when the module state differs from the stored one.
            // Reselecting the same entry keeps the flag as it was.
            if (myConfigSelectData.getTransExtensionModuleState() != myConfigSelectionUI.getSelectedTransExtensionModuleState()) {
                mySelectionChangeFlag = true;
            }
            myConfigSelectData.setTransExtensionModuleState(myConfigSelectionUI.getSelectedTransExtensionModuleState());

            // Module state 0 means nothing was chosen, so Next and the child nodes stay disabled
            // until a module is picked.
            if (myConfigSelectionUI.getSelectedTransExtensionModuleState() == 0) {
                myWizardControllerRef.setNextState(ButtonStateType.DISABLED);
                myWizardControllerRef.disableNodesForTransmissionScreen();
            } else {
                myWizardControllerRef.setNextState(ButtonStateType.ENABLED);
                myWizardControllerRef.enableChildNodes();
            }
        } else if (source.equals("PIUTypeCbBox")) {
            if (myAutoActionPIUComboFlag == true) {
                resetSyncProtectionMCBLCBList();
                mySelectionChangeFlag = true;
            }
            myWizardControllerRef.navigationTreeViewChange(getNavigationTreeForPIUTypeChange());
            myWizardControllerRef.setPIUModeType(getPIUModeTypeFromSCFDataModel());

            // Stores the type index for createDefaultConfiguration and populateScreenData.
            myConfigSelectData.setDefaultConfigIndex(myConfigSelectionUI.getSelectedTypeIndex());

        } else if (source.equals("Stop")) {
            // Unlike stopQ1Operation, this only removes the dialog and does not tell the
            // controllers.
            removeProgressIndication();
        } else if (PIUComponentsEnum.valueOf(source) == PIUComponentsEnum.TDM) {
            handleTDMModeRadioBtnActionPerformed(fileType);
        } else if (PIUComponentsEnum.valueOf(source) == PIUComponentsEnum.PWE) {
            handlePWEModeRadioBtnActionPerformed(fileType);
        } else {
            EMLogger.logError("Default case of action performed called ");
        }
    }
    
    /**
     * Copies the NCF MOs from the fallback model only when the fallback is flagged as having them.
     * Each MO is copied only if present. An absent one leaves the latest model's value unchanged.
     */
    private void populateNCFParameters(SCFDataModel latestSCFModel){
       
       SCFDataModel fallbackdata = myWizardControllerRef.getFallBackData();
       if(isNCFParamsPresentInFallback(fallbackdata) && (latestSCFModel != null) && latestSCFModel.getMyTRScmData() != null){
           TRScmData latestTRScmData = latestSCFModel.getMyTRScmData(); 
           TRScmData fallBackTRScmData = fallbackdata.getMyTRScmData();
           // The flag is copied too, so the latest model then also reports its NCF parameters as
           // present.
           latestTRScmData.setNCFParamsPresent(fallBackTRScmData.isNCFParamsPresent());

           // For Auto-connection setting.
           if (fallBackTRScmData.getAutoconMo() != null)
               latestTRScmData.setAutoconMo(fallBackTRScmData.getAutoconMo().copy());

           // For certificate management.
           if (fallBackTRScmData.getCertMo() != null)
               latestTRScmData.setCertMo(fallBackTRScmData.getCertMo().copy());

           // For ethernet interface settings
           if (fallBackTRScmData.getEthifMo() != null)
               latestTRScmData.setEthifMo(fallBackTRScmData.getEthifMo().copy());

           // For ethernet link NCF settings.
           if (fallBackTRScmData.getEthlkNCFMo() != null)
               latestTRScmData.setEthlkNCFMo(fallBackTRScmData.getEthlkNCFMo().copy());

           // For IP node settings.
           if (fallBackTRScmData.getIpnoMo() != null)
               latestTRScmData.setIpnoMo(fallBackTRScmData.getIpnoMo().copy());

           // For IP routing.
           if (fallBackTRScmData.getIprtMo() != null)
               latestTRScmData.setIprtMo(fallBackTRScmData.getIprtMo().copy());

       }
    }
    
    /**
     * True only for a non-null fallback whose TRScmData exists and carries the NCF-present flag.
     */
    private boolean isNCFParamsPresentInFallback(SCFDataModel fallbackdata){
        return (fallbackdata != null && fallbackdata.getMyTRScmData() != null) && (fallbackdata.getMyTRScmData().isNCFParamsPresent() == true);
    }
                    
    /**
     * Asks before switching to PWE mode, and does nothing when already in PWE. On confirm, the
     * interfaces change to pseudo-wire mode and the wizard is told about PWE mode.
     */
    private void handlePWEModeRadioBtnActionPerformed(FileType fileType) {
        ModeType piuModeType = myTransmissionMainAssociations.getModeType();
        if (piuModeType == ModeType.PWEMode)
            return;

        try {
            // Cancel puts the radio button back on the mode that is still in effect.
            if (showConfirmationPopupForPIUModeChange(ModeType.PWEMode).equals(myBuilder.getMessage(ResourceBundleType.CANCEL_STR))) {
                myTransmissionMainUI.getTransmissionPIUUI().setRadioBtnSelection(ModeType.TDMMode);
            } else {
                handlePIUModeChangeAction(InterfaceModeType.MODE_PSEUDO_WIRE, fileType);
                notifyWizardControllerAboutModeChange(ModeType.PWEMode);
            }
        } catch (EMException e) {
            // A failure here is only logged, and the radio button stays where the user put it.
            EMLogger.logError(e.getMessage(), e);
        }
    }

    /**
     * Asks before switching to TDM mode, and does nothing when already in TDM. On confirm, PWE
     * E1/T1 PIUs go to E1 120 and PWE E1 PIUs to E1 75.
     */
    private void handleTDMModeRadioBtnActionPerformed(FileType fileType) {
        ModeType piuModeType = myTransmissionMainAssociations.getModeType();
        PIUType piuType = myTransmissionMainAssociations.getPiuType();
        if (piuModeType == ModeType.TDMMode)
            return;

        try {
            if (showConfirmationPopupForPIUModeChange(ModeType.TDMMode).equals(myBuilder.getMessage(ResourceBundleType.CANCEL_STR))) {
                myTransmissionMainUI.getTransmissionPIUUI().setRadioBtnSelection(ModeType.PWEMode);
            } else {
                // Only these two PIU types change the interface mode. For any other type the
                // wizard is still told the mode is TDM.
                if (piuType == PIUType.TYPE_PWE_E1T1)
                    handlePIUModeChangeAction(InterfaceModeType.MODE_E1_120, fileType);
                else if (piuType == PIUType.TYPE_PWE_E1)
                    handlePIUModeChangeAction(InterfaceModeType.MODE_E1_75, fileType);
                notifyWizardControllerAboutModeChange(ModeType.TDMMode);
            }
        } catch (EMException e) {
            // On failure the radio button goes back to PWE, since the mode change did not
            // complete.
            EMLogger.logError(e.getMessage(), e);
            myTransmissionMainUI.getTransmissionPIUUI().setRadioBtnSelection(ModeType.PWEMode);
        }
    }

    private void notifyWizardControllerAboutModeChange(ModeType modeType) {
        myWizardControllerRef.notifyPIUModeChange(modeType);
    }

    /**
     * Returns "" when a message key lookup fails. That is not the cancel label, so callers go
     * ahead with the mode change.
     */
    private String showConfirmationPopupForPIUModeChange(ModeType piuModeType) {
        // Modes other than PWE and TDM leave the heading and message empty, but the popup is still
        // shown.
        String selectedOption = "";
        String headingMessage = "";
        try {
            String confirmMessage = "";
            if (piuModeType == ModeType.PWEMode) {
                confirmMessage = myBuilder.getMessage(ResourceBundleType.POPUP_PWE_MODE_CHANGE_DIALOG_DESC);
                headingMessage = myBuilder.getMessage(ResourceBundleType.MODE_CHANGE_FROM_TDM_TO_PWE);
            } else if (piuModeType == ModeType.TDMMode) {
                confirmMessage = myBuilder.getMessage(ResourceBundleType.POPUP_TDM_MODE_CHANGE_DIALOG_DESC);
                headingMessage = myBuilder.getMessage(ResourceBundleType.MODE_CHANGE_FROM_PWE_TO_TDM);
            }

            selectedOption = showConfirmationPopup(headingMessage, confirmMessage,
                    myBuilder.getMessage(ResourceBundleType.POPUP_LOSS_OF_CONFIGUARTION),
                    myBuilder.getMessage(ResourceBundleType.POPUP_PIU_MODE_CHANGE),
                    myBuilder.getMessage(ResourceBundleType.CANCEL_STR));
        } catch (EMException e) {
            EMLogger.logError("Message for the key not present in Transmission Constants", e);
        }
        return selectedOption;
    }

    /**
     * This method shows popup for 'TRS Template is containing data other than
     * transmission related'
     */
    private void showInfoPopUpForDataExtraThanTRSTemplate(String selectedFile,
            SCFDataModel model) {

        // In snapshot state the popup is skipped entirely.
        if (getEMState() == EMState.SNAPSHOT) {
            return;
        }
        // The same title key fills both the first and the second argument.
        showTransConfigInfoPopup(
                TransmissionUtilities
                        .getMessage(ResourceBundleType.TRS_TEMPLATE_BROWSE_DIALOG_TITLE),

                TransmissionUtilities
                        .getMessage(ResourceBundleType.TRS_TEMPLATE_BROWSE_DIALOG_TITLE),

                TransmissionUtilities
                        .getMessage(ResourceBundleType.COMM_GOAL_SEL_TRANS_TEMPLATE_DESC_INFO),

                selectedFile,
                model);
    }

    /**
     * Lets the user pick a template file and loads it as the current model. The result decides the
     * state of Next and the child nodes. Afterwards the main associations are refreshed and the
     * PIU type is checked.
     */
    private void handleBrowseSelection() {
        FileChooserData fileChooserData = FileChooserDataSelector.getFileChooserData(FileChooserDataSelector.CONTEXT.TRANSMISSION_TEMPLATES);
        String selectedFilePath = showFileChooser(fileChooserData);

        // A null path means the chooser was cancelled. Next is then enabled only if a path is
        // already shown.
        if (selectedFilePath != null) {
            // The path is stored before the load, because openConfigurationFromFile reads it from
            // the selection data.
            myConfigSelectData.setFilePath(selectedFilePath);
            isDisplayed = false; // when browse selected again, for different file then display info popup.

            try {
                openConfigurationFromFile();
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                setWizardStateToDisabled();

                try {
                    myBuilder.showErrorPopupDialog(
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_HEADING),
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_DESC) + " ( " + e.getMessage() + " )",
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_TITLE));
                } catch (EMException e1) {
                    EMLogger.logError("Unable to show error popup", e1);
                }

            }

            // Runs even after a failed load, so the path field and wizard state reflect whatever
            // model is current.
            SCFDataModel updatedScfDataModel = mySCFModelInstanceHandler.getLatestScfModel();

            // The text field shows the chosen path even when loading failed.
            myConfigSelectionUI.setSCFTxtFldPath(selectedFilePath);
            // Marks a new file, so the next transmission-screen launch reloads it in
            // initializeConfigSelectData.
            myNewFileLoaded = true;

            updateInterface();
            if (updatedScfDataModel.getMyTRScmData() == null || updatedScfDataModel.getMyTRScmData().getMyTRENEmo() == null) {
                setWizardStateToDisabled();
            } else {
                setWizardStateToEnabled();
            }
        } else {
            if (myConfigSelectionUI.getSCFTxtFldPath() != null && !"".equals(myConfigSelectionUI.getSCFTxtFldPath())) {
                setWizardStateToEnabled();
            } else {
                setWizardStateToDisabled();
            }
        }
        // The associations are refreshed with whatever model is now latest, so the PIU type check
        // below reads that model.
        myTransmissionMainAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());

        // A missing PIU type disables Next, whatever the outcome above.
        if (null == myTransmissionMainAssociations.getPiuType())
        {
            EMLogger.logInfo("PIU type retrieved from SCF mdoel is null. Disabling next button and child nodes.");
            setWizardStateToDisabled();
        }

        if (myActiveFunctionality != MenuItemIdTSC.ETHERNET_INTERFACE
                && myActiveFunctionality == MenuItemIdTSC.E1T1_INTERFACE_SETTINGS) {
        }
    }

    /**
     * Disables Next and every child node. This differs from disableNodesForTransmissionScreen,
     * which some branches use instead.
     */
    private void setWizardStateToDisabled() {
        myWizardControllerRef.setNextState(ButtonStateType.DISABLED);
        myWizardControllerRef.disableChildNodes();
    }

    private void setWizardStateToEnabled() {
        myWizardControllerRef.setNextState(ButtonStateType.ENABLED);
        myWizardControllerRef.enableChildNodes();
    }

    /**
     * Shows the popup for a file that has no transmission data. It uses the browse dialog title,
     * the alert title and the description keys.
     */
    private void showInfoPopUpForNoTRSTemplateData() {
        // Alert Message
        String alertTitle = TransmissionUtilities
                .getMessage(ResourceBundleType.TRS_TEMPLATE_BROWSE_ALERT_TITLE);

        // Popup title
        String dialogTitle = TransmissionUtilities
                .getMessage(ResourceBundleType.TRS_TEMPLATE_BROWSE_DIALOG_TITLE);

        // Information to show
        String desc = TransmissionUtilities
                .getMessage(ResourceBundleType.TRS_TEMPLATE_BROWSE_DESC);

        showInfoPopup(dialogTitle, alertTitle, desc);
    }

    private void updateInterface() {

        SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
        LineInterfaceAssociations tempLineInterfaceAssoc = new LineInterfaceAssociations(
                scfModel);
        if (scfModel.getMyTRScmData() != null) {
            InterfaceModeType mode = tempLineInterfaceAssoc
                    .getInterfaceType(InterfaceIDType.IF_1);
            InterfaceModeType ifMode = null;
            int tsCountForMode = 32;
            if (mode == InterfaceModeType.MODE_E1_120
                    || mode == InterfaceModeType.MODE_E1_75) {
                ifMode = InterfaceModeType.MODE_E1_120;
                tsCountForMode = 32;
            }
            if (mode == InterfaceModeType.MODE_T1_100) {
                ifMode = InterfaceModeType.MODE_T1_100;
                tsCountForMode = 24;
            }
        }
    }

    /**
     * Each registered synchronization listener clears its MCB and LCB lists. With no listener
     * list, nothing happens.
     */
    private void resetSyncProtectionMCBLCBList() {
        if (null != synchronizationListner) {
            for (int i = 0; i < synchronizationListner.size(); i++) {
                synchronizationListner.get(i).resetSyncProtectionMCBLCBList();
            }
        }
    }

    public CMPController getMycmpController() {
        return cmpController;
    }

    /**
     * Returns null unless a selection change is pending, so callers must accept null. The non-FC,
     * non-GF index order must match createDefaultConfiguration. 0 and 1 give TDM, 2 gives TDMFLEX,
     * 3 to 6 give PWEORTDM, and any other index logs and returns null.
     */
    public NavigationTreeModeType getNavigationTreeForPIUTypeChange() {
        NavigationTreeModeType newNavigationTreeModeType = null;
        if (mySelectionChangeFlag) {
            // FC and GF decide by module state. Other BTS types decide by the PIU type combo
            // index.
            if (!BTSName.isFC() && !BTSName.isGF()) {
                int index = myConfigSelectionUI.getSelectedTypeIndex();
                if (index == 0 || index == 1) {
                    newNavigationTreeModeType = NavigationTreeModeType.TDM;
                } else if (index == 2) {
                    newNavigationTreeModeType = NavigationTreeModeType.TDMFLEX;
                } else if (index == 3 || index == 4) {
                    newNavigationTreeModeType = NavigationTreeModeType.PWEORTDM;
                } else if (index == 5 || index == 6) {
                    newNavigationTreeModeType = NavigationTreeModeType.PWEORTDM;
                } else {
                    EMLogger.logInfo("New PIU Type Added");
                }
            } else {
                // On FC and GF, module state 1 gives PWEORTDM. Every other state, including 0
                // (nothing chosen), gives PAoPSN.
                boolean isTransExtensionModuleSelected = (myConfigSelectionUI
                        .getSelectedTransExtensionModuleState() == 1);
                if (isTransExtensionModuleSelected) {
                    newNavigationTreeModeType = NavigationTreeModeType.PWEORTDM;
                } else {
                    newNavigationTreeModeType = NavigationTreeModeType.PAoPSN;
                }
            }
        }
        return newNavigationTreeModeType;
    }

    @Override
    public void navigateToFunctionality(MenuItemIdTSC navToFunc) {
    }

    /**
     * Asks every controller to refresh for the selected interface and the active functionality.
     * Nothing is sent while no interface is selected.
     */
    @Override
    public void updateActiveFunctionalityUI() {
        try {
            if (null != myTRSControllerList) {
                Iterator itr = myTRSControllerList.iterator();
                while (itr.hasNext()) {
                    ControllerInterface myCntl = (ControllerInterface) itr
                            .next();
                    if(mySelectedInterfaceRef != null){
                    String id = mySelectedInterfaceRef.getInterfaceId();
                    // If getTsc throws, the exception is caught outside the loop, so the remaining
                    // controllers are not updated.
                    InterfaceIDType interfaceId = InterfaceIDType.getTsc(id);
                    ((TRSControllerNotify) myCntl).updateUI(interfaceId, myActiveFunctionality);
                }
                }
            }
        } catch (EMException e) {
            EMLogger.logError("Exception in updateUI of functionality " + myActiveFunctionality.toString(), e);
        }
    }

    /**
     * Entry point for each wizard screen. It records the wizard, EM and BTS state, prepares the
     * controllers, and makes the latest IP routes and TRScmData visible in the passed model. It
     * then builds the screen for screenName and registers every controller's licences. A null
     * model raises EMException.
     */
    @Override
    public JComponent launchWizardUI(ScreenNameType screenName,
            SCFDataModel scfDataModel,
            WizardControllerInterface wizardController, BTSStateType stateType, WizardModeType modeType, LaunchContext launchedFromContext)
            throws EMException {
        JComponent component;

        myWizardControllerRef = wizardController;
        myEMState = myWizardControllerRef.getEMState();
        // The wizard reference and EM state must be set before super.init, which receives the EM
        // state.
        super.init(myEMState, btsParamInfoInterface);
        super.setContextType(ContextType.LAUNCHED_IN_COMMISSIONING);
        // These static context values are shared with every other user of TransmissionUtilities.
        TransmissionUtilities.myContext = ContextType.LAUNCHED_IN_COMMISSIONING;
        TransmissionUtilities.myEMState = myEMState;
        
        EMLogger.logInfo("Screen name received from commissioning controller " + screenName.getScreenName());
        if (scfDataModel == null || wizardController == null) {
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,
                    "Null data passed");
        }

        // Stored before the controllers and the selection screen are prepared, since both read the
        // BTS state.
        myBtsState = stateType;
        this.screenName = screenName;
        // Controllers must exist before any screen is built, since every branch below uses the
        // controller list.
        initializeControllers();
        // The mapping must exist before launchIndividualUI looks up the screen's menu item.
        createMappingBetweenScreenAndMenu();

        // Next starts enabled, and the branches below may disable it.
        myWizardControllerRef.setNextState(ButtonStateType.ENABLED);

        if (null != mySCFModelInstanceHandler.getLatestScfModel()) {

            TRScmData trsCMData = mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData();
            List<IPRoutesMO> listIpRoutesMOCopy = new ArrayList<IPRoutesMO>();

            // Each route goes through copy(), and the passed model's own routes are discarded
            // first. Later route edits in one model do not change the other's list.
            for (IPRoutesMO mo : mySCFModelInstanceHandler.getLatestScfModel().getIpRoutesMos()) {
                listIpRoutesMOCopy.add(mo.copy());
            }
            // Replace the IP routes of the passed model with copies of the latest ones.
            scfDataModel.getIpRoutesMos().clear();
            scfDataModel.getIpRoutesMos().addAll(listIpRoutesMOCopy);

            if (trsCMData != null) {
                // The TRScmData is shared by reference, not copied.
                scfDataModel.setMyTRScmData(trsCMData);
            }
        }

        if (screenName != ScreenNameType.PHYSICAL_SETTING || screenName != ScreenNameType.E1T1_IF_SETTING) {
            mySCFModelInstanceHandler.updateCurrentScfModel(scfDataModel);
        }

        if (screenName == ScreenNameType.TRANSMISSION_PARAMETER) {

            // Edits made in child screens cancel a pending file reload, so
            // initializeConfigSelectData does not overwrite them with the file's data.
            if (myWizardControllerRef.isAnyChildEdited()) {

                myNewFileLoaded = false;
            }

            // A missing TRENE MO or a new file marks the selection as changed. The next
            // updateDataModel then rebuilds from the screen's choices.
            if (scfDataModel.getMyTRScmData() == null || scfDataModel.getMyTRScmData().getMyTRENEmo() == null || myNewFileLoaded) {
                // on selection of new configuration or new file load
                mySelectionChangeFlag = true;
            }

            // This may replace the passed model's TRScmData with data from a newly loaded file,
            // and it happens before the radio button checks below.
            initializeConfigSelectionUI(scfDataModel);

            // check radio button config selection and set the data model
            if (myConfigSelectionUI.isManualRadioBtnSelected()) {
                // When the manual button is selected, the BTS upload is applied again on each
                // launch of this screen.
                actionPerformedUploadFromBTS();
            }
            if (myConfigSelectionUI.isNoChangeRadioBtnSelected()) {
                // The fallback becomes current here without the commissioned-state check that
                // actionPerformed applies.
                mySCFModelInstanceHandler.updateCurrentScfModel(myWizardControllerRef.getFallBackData());
            }

            if (myConfigSelectionUI.isOpenRadioBtnSelected()) {
                TransmissionUtilities.IS_FROM_UPLOAD_BTS = true;
            }

            // The selection screen is returned. Next is enabled when the latest model has a TRENE
            // MO, or when create-new is selected. Otherwise it stays as populateScreenData left
            // it.
            component = myConfigSelectionUI;
            if (mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData() != null && mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo() != null) {
                setWizardStateToEnabled();
            } else if (myConfigSelectionUI.isCreateRadioBtnSelected()) {
                myWizardControllerRef.setNextState(ButtonStateType.ENABLED);
                myWizardControllerRef.enableChildNodes();
            }
            // A new licensing notification handler is created on each launch of this screen.
            myLicensingNotificationHandlerRef = new LicensingNotificationHandler(ContextType.LAUNCHED_IN_COMMISSIONING);
        } else if (screenName == ScreenNameType.FlexiHubManager) {
            // Only the first component returned by the hub manager is shown.
            component = launchFlexiHubManagerUI()[0];
        } else {
            if (BTSName.isGF() && PIUType.isNoPiu()) {
                // On GF with no PIU, the RP3 flag is set before the main UI is built.
                setDefaultRP301(scfDataModel);
            }
            // A new main UI with its equipment card is built for this launch.
            initializeTransmissionMainUI(true);
            // Interface selection and edit state are cleared before the screen's own panel is
            // placed, so no earlier selection carries over.
            clearInterfaceSelection();
            clearEditState();
            launchIndividualUI(screenName, scfDataModel);
            // The PIU label, interface icons and edit icons are refreshed for the model that is
            // now current.
            updateUI();
            updateInterfacesEditIcon();
            updateInterfacesErrorIcon();
            component = myTransmissionMainUI;
        }
        // Licences from every controller are registered on each launch. A registration failure is
        // logged, and the screen is still returned.
        try {
            if (myTRSControllerList != null) {
                Iterator itr = myTRSControllerList.iterator();
                while (itr.hasNext()) {
                    ControllerInterface myCntl = (ControllerInterface) itr
                            .next();

                    // Each controller is cast to TRSControllerNotify to read its licence map. A
                    // null map is skipped.
                    Map<LicenceCode, Licence> licenceInfo = ((TRSControllerNotify) myCntl).getLicenceInfo();
                    if (licenceInfo != null) {
                        for (Map.Entry<LicenceCode, Licence> entry : licenceInfo.entrySet()) {
                            LicenceCode licenceCode = entry.getKey();
                            Licence licence = entry.getValue();
                            getTrsLicensingFactoryReference().registerToLicenceFactory(licenceCode, licence);

                        }
                    }
                }
            }

        } catch (EMException e) {
            EMLogger.logError("Cannot register Licences with License Factory...", e);
        }

        return component;
    }

    /**
     * Sets the static isRP3 flag of the PAoPSN physical settings listener for GF launches with no
     * PIU.
     */
    private void setDefaultRP301(SCFDataModel scfDataModel) {
        // When EM is offline or an SFP module exists, isRP3 comes from port EIF2 (outdoor) or EIF5
        // (indoor). It is true if that port is not an SFP port or is not in use. Otherwise isRP3
        // is always true.
        if (myBtsState == BTSStateType.EM_OFFLINE || getSFPModuleExistence()) {

            if (scfDataModel != null) {
                // Assumes the model has TRScmData and an Ethernet port MO. Only the first matching
                // port counts. With no match, isRP3 keeps its previous value.
                ArrayList<PortInterfaceSettingsItemList> items = scfDataModel.getMyTRScmData().getMyEthernetPortmo().getPortInterfaceSettingsItemList();
                for (PortInterfaceSettingsItemList item : items) {
                    if (HwVariant.isOutdoor() && item.getPortID() == PortIDType.Port_Outdoor_EIF2
                            || !HwVariant.isOutdoor() && item.getPortID() == PortIDType.Port_Indoor_EIF5) {
                        PhysicalIFSettingsPAoPSNUIListener.isRP3 =
                                (item.getMyportType() != PortType.PORT_TYPE_SFP || item.getPortInUse() != InterfaceUsageType.INTERFACE_USAGE_YES);
                        break;
                    }
                }
            }

        } else {
            PhysicalIFSettingsPAoPSNUIListener.isRP3 = true;
        }
    }

    /**
     * A new main UI is built on every call, because the field is cleared before the null check.
     * With cardUpdateNeed false the card setup is skipped and only the UI and adapter are
     * refreshed.
     */
    private void initializeTransmissionMainUI(boolean cardUpdateNeed) {
        myTransmissionMainUI = null;
        if (myTransmissionMainUI == null) {
            myTransmissionMainUI = myBuilder.getTransmissionMainUI(this);
            // The new UI is stored in both references.
            theTransmissionMainUI = myTransmissionMainUI;
            SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
            myTransmissionMainAssociations.updateSCFInstance(scfModel);
            PIUType piuType = myTransmissionMainAssociations.getPiuType();
            ModeType piuModeType = myTransmissionMainAssociations.getModeType();
            // The SVG adapter is set before the card setup, because every card initialiser passes
            // mySVGAdapter.
            setSVGAdapter(piuType, piuModeType);

            // The line interface associations use the same model. The mode of interface 1 goes to
            // the legacy and FQxx cards.
            myLineInterfaceAssoc.updateSCFInstance(scfModel);
            InterfaceModeType interfaceMode = myLineInterfaceAssoc
                    .getInterfaceType(InterfaceIDType.IF_1);
            if (cardUpdateNeed) {
                // Cards are chosen by PIU type first, then by launching mode FC, then by HW
                // variant. A variant that is neither indoor nor outdoor gets no card.
                if ((piuType == PIUType.TYPE_E1)
                        || (piuType == PIUType.TYPE_E1T1)
                        || (piuType == PIUType.TYPE_FLEXBUS)) {
                    initializeTransmissionMainUIForLegacyPIUs(piuType,
                            piuModeType, interfaceMode);

                } else if (piuType == PIUType.TYPE_PWE_E1T1) {
                    initializeTransmissionMainUIForFIQA(piuModeType,
                            getInterfaceModeType(scfModel));

                } else if (piuType == PIUType.TYPE_PWE_B_E1T1) {
                    initializeTransmissionMainUIForFIQB(piuModeType,
                            getInterfaceModeType(scfModel));

                } else if (piuType == PIUType.TYPE_PWE_E1) {
                    initializeTransmissionMainUIForFIYA(piuModeType);

                } else if (piuType == PIUType.TYPE_PWE_B_E1) {
                    initializeTransmissionMainUIForFIYB(piuModeType);
                } else if (btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.FC) {
                    initializeTransmissionMainUIForFQxx(piuModeType,
                            interfaceMode);
                } else {
                    SCFDataModel scfDataModel = mySCFModelInstanceHandler
                            .getLatestScfModel();
                    // This path reads the TRENE MO without a null check, so the model must have
                    // TRScmData and a TRENE MO here.
                    HwVariant hwVariant = scfDataModel.getMyTRScmData().getMyTRENEmo().getHwVariant();
                    if (hwVariant == HwVariant.TYPE_INDOOR) {
                        initializeTransmissionMainUIForFSI(piuModeType, piuType);
                    } else if (hwVariant == HwVariant.TYPE_OUTDOOR) {
                        initializeTransmissionMainUIForFSM(piuModeType, piuType);
                    }

                }
            }
            // Set the SVG adapter again after the card initialisation.
            setSVGAdapter(piuType, piuModeType);

        }
    }

    /**
     * This method is used to provide the interface mode type.
     * 
     * @param scfModel
     * @return the mode of the first interface, MODE_E1_120 by default
     */
    private InterfaceModeType getInterfaceModeType(SCFDataModel scfModel) {
        // Defaults to MODE_E1_120 when there are no line interface associations or the interface
        // ID lookup fails.
        PIUType piuType = null;
        if (scfModel != null &&
                scfModel.getMyTRScmData() != null && scfModel.getMyTRScmData().getMyTRENEmo() != null) {
            piuType = scfModel.getMyTRScmData().getMyTRENEmo().getPiuType();
        }
        // interfaceMin starts at 1 and the PWE branch sets 1 again, so interface "1" is the one
        // looked up.
        Integer interfaceMin = 1;
        if ((piuType == PIUType.TYPE_PWE_E1) ||
                (piuType == PIUType.TYPE_PWE_E1T1)
                || (piuType == PIUType.TYPE_PWE_B_E1)
                || (piuType == PIUType.TYPE_PWE_B_E1T1)) {
            interfaceMin = 1;
        }
        InterfaceModeType interfaceMode = InterfaceModeType.MODE_E1_120;
        if (myLineInterfaceAssoc != null) {
            try {
                interfaceMode = myLineInterfaceAssoc
                        .getInterfaceType(InterfaceIDType.getTsc(interfaceMin
                                .toString()));
            } catch (EMException e) {
                EMLogger.logError("Interface Type is not correct", e);
            }
        }
        return interfaceMode;
    }

    /**
     * PWE, PAoPSN and both relay modes use pseudo-wire interfaces. TDM and PAoTDM use E1 75. Any
     * other mode leaves the main UI without a commissioning card.
     */
    private void initializeTransmissionMainUIForFIYB(ModeType piuModeType) {
        if (piuModeType == ModeType.PWEMode) {
            myTransmissionMainUI.initializeForCommissioningFIYBPWE(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.TDMMode) {
            myTransmissionMainUI.initializeForCommissioningFIYBTDM(
                    InterfaceModeType.MODE_E1_75, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoPSNMode) {
            myTransmissionMainUI.initializeForCommissioningFIYBPAoPSN(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoTDMMode) {
            myTransmissionMainUI.initializeForCommissioningFIYBPAoTDM(
                    InterfaceModeType.MODE_E1_75, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoPSN_relayMode) {
            myTransmissionMainUI.initializeForCommissioningFIYBPAoPSN_relay(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.PWE_relayMode) {
            myTransmissionMainUI.initializeForCommissioningFIYBPWE_relay(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        }
    }

    /**
     * Same mapping as the FIYB card: pseudo-wire for PWE, PAoPSN and the relay modes, and E1 75
     * for TDM and PAoTDM. Other modes set no card.
     */
    private void initializeTransmissionMainUIForFIYA(ModeType piuModeType) {
        if (piuModeType == ModeType.PWEMode) {
            myTransmissionMainUI.initializeForCommissioningFIYAPWE(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.TDMMode) {
            myTransmissionMainUI.initializeForCommissioningFIYATDM(
                    InterfaceModeType.MODE_E1_75, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoPSNMode) {
            myTransmissionMainUI.initializeForCommissioningFIYAPAoPSN(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoTDMMode) {
            myTransmissionMainUI.initializeForCommissioningFIYAPAoTDM(
                    InterfaceModeType.MODE_E1_75, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoPSN_relayMode) {
            myTransmissionMainUI.initializeForCommissioningFIYAPAoPSN_relay(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.PWE_relayMode) {
            myTransmissionMainUI.initializeForCommissioningFIYAPWE_relay(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        }
    }

    /**
     * PWE and PAoTDM get pseudo-wire interfaces. TDM, PAoPSN and both relay modes get the passed
     * interface mode. Other modes set no card.
     */
    private void initializeTransmissionMainUIForFIQB(ModeType piuModeType,
            InterfaceModeType interfaceModeType) {
        if (piuModeType == ModeType.PWEMode) {
            myTransmissionMainUI.initializeForCommissioningFIQBPWE(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.TDMMode) {
            myTransmissionMainUI.initializeForCommissioningFIQBTDM(
                    interfaceModeType, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoPSNMode) {
            myTransmissionMainUI.initializeForCommissioningFIQBPAoPSN(
                    interfaceModeType, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoTDMMode) {
            myTransmissionMainUI.initializeForCommissioningFIQBPAoTDM(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoPSN_relayMode) {
            myTransmissionMainUI.initializeForCommissioningFIQBPAoPSN_relay(
                    interfaceModeType, mySVGAdapter);
        } else if (piuModeType == ModeType.PWE_relayMode) {
            myTransmissionMainUI.initializeForCommissioningFIQBPWE_relay(
                    interfaceModeType, mySVGAdapter);
        }
    }

    /**
     * PWE and both relay modes get pseudo-wire interfaces. TDM, PAoPSN and PAoTDM get the passed
     * interface mode. Other modes set no card.
     */
    private void initializeTransmissionMainUIForFQxx(ModeType piuModeType,
            InterfaceModeType interfaceModeType) {
        if (piuModeType == ModeType.PWEMode) {
            myTransmissionMainUI.initializeForCommissioningFQxxPWE(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.TDMMode) {
            myTransmissionMainUI.initializeForCommissioningFQxxTDM(
                    interfaceModeType, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoPSNMode) {
            myTransmissionMainUI.initializeForCommissioningFQxxPAoPSN(
                    interfaceModeType, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoTDMMode) {
            myTransmissionMainUI.initializeForCommissioningFQxxPAoTDM(
                    interfaceModeType, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoPSN_relayMode) {
            myTransmissionMainUI.initializeForCommissioningFQxxPAoPSN_relay(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.PWE_relayMode) {
            myTransmissionMainUI.initializeForCommissioningFQxxPWE_relay(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        }
    }

    /**
     * Indoor cards cover only no-PIU in PAoPSN mode, and ETH_E1T1 in PAoPSN, TDM or PAoTDM mode.
     * The TDM kinds use E1 120. Any other pair sets no card.
     */
    private void initializeTransmissionMainUIForFSI(ModeType piuModeType, PIUType piuType) {
        if (piuModeType == ModeType.PAoPSNMode && piuType == PIUType.TYPE_NOPIU) {
            myTransmissionMainUI.initializeForCommissioningFSINOPIUPAoPSN(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoPSNMode && piuType == PIUType.TYPE_ETH_E1T1) {
            myTransmissionMainUI.initializeForCommissioningFSI_ETH_E1T1_PAOPSN(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.TDMMode && piuType == PIUType.TYPE_ETH_E1T1) {
            myTransmissionMainUI.initializeForCommissioningFSI_ETH_E1T1_TDM(
                    InterfaceModeType.MODE_E1_120, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoTDMMode && piuType == PIUType.TYPE_ETH_E1T1) {
            myTransmissionMainUI.initializeForCommissioningFSI_ETH_E1T1_PAoTDM(
                    InterfaceModeType.MODE_E1_120, mySVGAdapter);
        }
    }

    /**
     * Outdoor cards cover no-PIU in PAoPSN mode and ETH_E1T1 in TDM, PAoTDM or PAoPSN mode. PAoTDM
     * uses E1 120 whatever the interface mode string is.
     */
    private void initializeTransmissionMainUIForFSM(ModeType piuModeType, PIUType piuType) {
        if(piuModeType == ModeType.PAoPSNMode && piuType == PIUType.TYPE_NOPIU) {
            myTransmissionMainUI.initializeForCommissioningFSMNOPIUPAoPSN(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);

        }
        // TDM interfaces are E1 or T1 depending on the current interface mode
        if (piuModeType == ModeType.TDMMode && piuType == PIUType.TYPE_ETH_E1T1) {
            // TDM interfaces are built as E1 only when inModeType is exactly "E1". Any other
            // value, including null, gives T1.
            if ("E1".equals(TransmissionUtilities.inModeType)) {
                myTransmissionMainUI.initializeForCommissioningFSM_ETH_E1T1_TDM(
                        InterfaceModeType.MODE_E1_120, mySVGAdapter);
            } else {
                myTransmissionMainUI.initializeForCommissioningFSM_ETH_E1T1_TDM(
                        InterfaceModeType.MODE_T1_100, mySVGAdapter);
            }
        } else if (piuModeType == ModeType.PAoTDMMode && piuType == PIUType.TYPE_ETH_E1T1) {
            myTransmissionMainUI.initializeForCommissioningFSM_ETH_E1T1_PAoTDM(
                    InterfaceModeType.MODE_E1_120, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoPSNMode && piuType == PIUType.TYPE_ETH_E1T1) {
            myTransmissionMainUI.initializeForCommissioningFSM_ETH_E1T1_PAOPSN(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        }
    }

    /**
     * PWE and PAoPSN get pseudo-wire interfaces. TDM, PAoTDM and both relay modes get the passed
     * interface mode. Other modes set no card.
     */
    private void initializeTransmissionMainUIForFIQA(ModeType piuModeType,
            InterfaceModeType interfaceModeType) {
        if (piuModeType == ModeType.PWEMode) {
            myTransmissionMainUI.initializeForCommissioningFIQAPWE(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.TDMMode) {
            myTransmissionMainUI.initializeForCommissioningFIQATDM(
                    interfaceModeType, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoPSNMode) {
            myTransmissionMainUI.initializeForCommissioningFIQAPAoPSN(
                    InterfaceModeType.MODE_PSEUDO_WIRE, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoTDMMode) {
            myTransmissionMainUI.initializeForCommissioningFIQAPAoTDM(
                    interfaceModeType, mySVGAdapter);
        } else if (piuModeType == ModeType.PAoPSN_relayMode) {
            myTransmissionMainUI.initializeForCommissioningFIQAPAoPSN_relay(
                    interfaceModeType, mySVGAdapter);
        } else if (piuModeType == ModeType.PWE_relayMode) {
            myTransmissionMainUI.initializeForCommissioningFIQAPWE_relay(
                    interfaceModeType, mySVGAdapter);
        }
    }

    /**
     * E1 PIUs get the FIEA cards, E1/T1 PIUs get FIPA and FLEXBUS gets FIFA. Only TDM and PAoTDM
     * modes get a card, and the FIFA cards take no interface mode.
     */
    private void initializeTransmissionMainUIForLegacyPIUs(PIUType piuType,
            ModeType piuModeType, InterfaceModeType interfaceMode) {
        if (piuType == PIUType.TYPE_E1) {
            if (piuModeType == ModeType.TDMMode) {
                myTransmissionMainUI.initializeForCommissioningFIEATDM(
                        interfaceMode, mySVGAdapter);
            } else if (piuModeType == ModeType.PAoTDMMode) {
                myTransmissionMainUI.initializeForCommissioningFIEAPAoTDM(
                        interfaceMode, mySVGAdapter);
            }

        } else if (piuType == PIUType.TYPE_E1T1) {
            if (piuModeType == ModeType.TDMMode) {
                myTransmissionMainUI.initializeForCommissioningFIPATDM(
                        interfaceMode, mySVGAdapter);
            } else if (piuModeType == ModeType.PAoTDMMode) {
                myTransmissionMainUI.initializeForCommissioningFIPAPAoTDM(
                        interfaceMode, mySVGAdapter);
            }
        } else if (piuType == PIUType.TYPE_FLEXBUS) {
            if (piuModeType == ModeType.TDMMode) {
                myTransmissionMainUI
                        .initializeForCommissioningFIFA(mySVGAdapter);
            } else if (piuModeType == ModeType.PAoTDMMode) {
                myTransmissionMainUI.initializeForCommissioningFIFAPAoTDM(mySVGAdapter);
            }
        }
    }

    /**
     * Prepares the selection data and controllers, and creates the selection screen on first use.
     * Radio button visibility and state follow the BTS state and which models exist. The screen is
     * then filled from the stored selection.
     */
    private void initializeConfigSelectionUI(SCFDataModel scfDataModel)
            throws EMException {

        initializeConfigSelectData(scfDataModel);
        initializeControllers(); // renew the controllers for new selection

        // The flag stays false while populateScreenData sets the combos, and is set true only once
        // the screen is filled.
        myAutoActionPIUComboFlag = false;
        // The selection screen is created once per launch and disposed in suspendUIController.
        if (myConfigSelectionUI == null) {
            if (btsParamInfoInterface.getLaunchingModeBTSType() == LaunchingModeBTSType.FC) {
                myConfigSelectionUI = myBuilder
                        .getTransmissionConfigSelectionUIFC(this);
            } else {
                myConfigSelectionUI = myBuilder
                        .getTransmissionConfigSelectionUI(this);
            }
            // The manual button is shown in every state except offline, and also when no state was
            // passed.
            if (myBtsState != null && myBtsState != BTSStateType.EM_OFFLINE) {
                myConfigSelectionUI.setVisibleManualRadioBtn(true);
                // Manual upload is disabled when the uncommissioned BTS data is missing or has no
                // TRENE MO. For a commissioned BTS, a missing fallback TRENE disables both manual
                // and "don't change".
                if (myBtsState == BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE) {
                    if (myWizardControllerRef.getUnCommBTSSCFDataModel() != null) {
                        if (myWizardControllerRef.getUnCommBTSSCFDataModel()
                                .getMyTRScmData() == null
                                || myWizardControllerRef
                                        .getUnCommBTSSCFDataModel()
                                        .getMyTRScmData().getMyTRENEmo() == null) {
                            myConfigSelectionUI
                                    .setEnabledManualRadioBtn(false);
                        }
                    } else {
                        myConfigSelectionUI.setEnabledManualRadioBtn(false);
                    }
                }
                if (myBtsState == BTSStateType.BTS_COMMISSIONED_EM_ONLINE) {
                    myConfigSelectionUI.setVisibleDontChangedRadioBtn(true);
                    if (myWizardControllerRef.getFallBackData() == null
                            || myWizardControllerRef.getFallBackData()
                                    .getMyTRScmData() == null
                            || myWizardControllerRef.getFallBackData()
                                    .getMyTRScmData().getMyTRENEmo() == null) {
                        myConfigSelectionUI.setEnabledManualRadioBtn(false);
                        myConfigSelectionUI
                                .setEnabledDontChangedRadioBtn(false);
                    }
                }
            }

        }
        // The warning is only ever turned on here.
        if (myWizardControllerRef.isAnyChildEdited()) {
            myConfigSelectionUI.setWarningVisible(true);
        }
        populateScreenData();

        // The active functionality is always NODELEVELOPS while this screen is up, so
        // updateDataModel routes to the config selection.
        myActiveFunctionality = MenuItemIdTSC.NODELEVELOPS; // Assign always transmission parameter screen
        myAutoActionPIUComboFlag = true;
    }

    /**
     * The first controller that returns a panel for the screen's menu item wins. Its panel is
     * shown and that item becomes active.
     */
    private void launchIndividualUI(ScreenNameType screenName, SCFDataModel scfDataModel) throws EMException {
        // The PIU mode radio buttons are enabled only on the physical settings and E1/T1 interface
        // settings screens.
        if ((screenName == ScreenNameType.PHYSICAL_SETTING) || (screenName == ScreenNameType.E1T1_IF_SETTING)) {
            if (myTransmissionMainUI.getTransmissionPIUUI() instanceof PIURadioButtonUI) {
                ((PIURadioButtonUI) myTransmissionMainUI.getTransmissionPIUUI()).enablePIUModeChangeRadioBtns(true);
            }
        } else {
            if (myTransmissionMainUI.getTransmissionPIUUI() instanceof PIURadioButtonUI) {
                ((PIURadioButtonUI) myTransmissionMainUI.getTransmissionPIUUI()).enablePIUModeChangeRadioBtns(false);
            }
        }

        if (myTRSControllerList != null) {
            Iterator itr = myTRSControllerList.iterator();
            while (itr.hasNext()) {
                ControllerInterface myCntl = (ControllerInterface) itr.next();
                // Screens missing from the mapping give a null menu item, which is passed to the
                // controllers as is.
                MenuItemIdTSC menuItem = mapBetweenScreenAndMenu.get(screenName);
                // Each controller is offered the screen's menu item, and one that does not handle
                // it returns null.
                JComponent[] component = ((TRSControllerNotify) myCntl)
                        .launchUIFromCommissioningWizard(menuItem, scfDataModel);
                if (component != null) {
                    // The first returned component must be an EMPanel, since it is cast before
                    // being shown.
                    myTransmissionMainUI.setRightView((EMPanel) component[0]);
                    clearInterfaceSelection();
                    myActiveFunctionality = menuItem;
                    break;
                }
            }

            // The Ethernet FE panel is refreshed even when no controller returned a panel.
            updateEthernetFEPanel();
        } else {
            EMLogger.logError("Error :: Invalid screen id type passed to"
                    + "Transmission Controller");
            // Thrown only when there is no controller list at all.
            throw new EMException(
                    "Invalid screen id type passed toTransmission Controller ");
        }

    }

    // This function is used to handle the transmission config selection menu item
    private boolean handleActiveFunctinalityTransConfigSelection(SCFDataModel myScfModelforUpdation) throws EMException {
        // Copies the current UI choices into the selection data first, so they survive the config
        // screen being disposed in suspendUIController.
        if (myConfigSelectionUI != null) {
            myConfigSelectData.setFilePath(myConfigSelectionUI
                    .getSCFTxtFldPath());

            if (BTSName.isGF()) {
                myConfigSelectData.setTransExtensionModuleState(myConfigSelectionUI.getSelectedTransExtensionModuleState());
            } else {
                myConfigSelectData.setDefaultConfigIndex(myConfigSelectionUI.getSelectedTypeIndex());
            }

        }

        // Nothing is rebuilt unless a selection action or keystroke set the change flag since the
        // screen was last suspended.
        if (mySelectionChangeFlag && myConfigSelectionUI != null) {
            if (myConfigSelectionUI.isOpenRadioBtnSelected()) {
                // Storing option 1 makes populateScreenData restore the open button on the next
                // launch.
                myConfigSelectData.setSelectedOption(1);
                try {
                    // Opens the path copied from the text field above.
                    openConfigurationFromFile();

                    // A file without a TRENE MO still hands its TRScmData to the caller, but stops
                    // before the tree, Abis lists and listeners are touched.
                    if (mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData() == null
                            || mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo() == null) {
                        myScfModelforUpdation.setMyTRScmData(mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData());
                        return true;
                    }
                    myWizardControllerRef.navigationTreeViewChange(getNavigationTreeViewState());
                } catch (EMException e) {
                    EMLogger.logError("Invalid file", e);
                    // An invalid file also returns true, so updateDataModel skips the Abis cleanup
                    // and the TRScmData copy.
                    return true;
                }
                // Abis lists are rebuilt from the opened model before the node-open listeners are
                // told.
                createAbisLists(mySCFModelInstanceHandler.getLatestScfModel());

                if (nodeOpenSuccessListner != null) {
                    for (int i = 0; i < nodeOpenSuccessListner.size(); i++) {
                        nodeOpenSuccessListner.get(i).nodeOpenSuccess();
                    }
                }
                myDataModelUpdateFlag = true;
            } else if (myConfigSelectionUI.isCreateRadioBtnSelected()) {
                myConfigSelectData.setSelectedOption(0);
                // Module state 0 means nothing was chosen. createDefaultConfiguration would build
                // no configuration for it, so the update stops here.
                if (myConfigSelectionUI.getSelectedTransExtensionModuleState() == 0 && BTSName.isGF()) {
                    EMLogger.logError("Invalid TransExtensionModuleState");
                    return true;
                }

                // Builds a new configuration from the type index or module state copied at the
                // top.
                createDefaultConfiguration();
                if (nodeOpenSuccessListner != null) {
                    for (int i = 0; i < nodeOpenSuccessListner.size(); i++) {
                        nodeOpenSuccessListner.get(i).nodeOpenSuccess();
                    }
                }
                myDataModelUpdateFlag = true;
            } else if (myConfigSelectionUI.isNoChangeRadioBtnSelected()) {
                myConfigSelectData.setSelectedOption(3);
                // This variable holds the latest model, not the wizard's fallback data.
                SCFDataModel fallbackdata = mySCFModelInstanceHandler.getLatestScfModel();
                if (fallbackdata != null && fallbackdata.getMyTRScmData() != null) {
                    // The TRScmData goes through MOOperationConverter before the Abis lists are
                    // built.
                    MOOperationConverter.changeTRSCMDataMOOperation(fallbackdata.getMyTRScmData());
                }
                // Abis lists and node-open listeners are skipped in PAoPSN mode. This line assumes
                // the latest model has TRScmData and a TRENE MO.
                if (!(fallbackdata.getMyTRScmData().getMyTRENEmo().getTrsMode().equals(ModeType.PAoPSNMode))) {
                    createAbisLists(mySCFModelInstanceHandler.getLatestScfModel());
                    if (nodeOpenSuccessListner != null) {
                        for (int i = 0; i < nodeOpenSuccessListner.size(); i++) {
                            nodeOpenSuccessListner.get(i).nodeOpenSuccess();
                        }
                    }
                }
                myDataModelUpdateFlag = true;
                myWizardControllerRef.navigationTreeViewChange(getNavigationTreeViewState());
            } else if (myConfigSelectionUI.isManualRadioBtnSelected()) {
                myConfigSelectData.setSelectedOption(2);
                // The manual option works on the latest model, which the BTS upload made current.
                SCFDataModel scfDatamodel = mySCFModelInstanceHandler.getLatestScfModel();
                if (scfDatamodel != null && scfDatamodel.getMyTRScmData() != null) {
                    MOOperationConverter.changeTRSCMDataMOOperation(scfDatamodel.getMyTRScmData());
                }
                createAbisLists(mySCFModelInstanceHandler.getLatestScfModel());
                if (nodeOpenSuccessListner != null) {
                    for (int i = 0; i < nodeOpenSuccessListner.size(); i++) {
                        nodeOpenSuccessListner.get(i).nodeOpenSuccess();
                    }
                }
                myDataModelUpdateFlag = true;
                myWizardControllerRef.navigationTreeViewChange(getNavigationTreeViewState());
            }

            if (myTransmissionMainUI != null) {
                // The equipment view is rebuilt only when a main UI already exists.
                updateEquipmentView();
            }
            // Controllers learn the interface count of the rebuilt model.
            initializeInterfaceFlags();


            // This assumes the latest model has TRScmData, whichever option ran.
            TRENEmo treneMO = mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo();

            if (null != treneMO) {

                // The HW variant is forced from the selection screen: the selected variant on GF,
                // and compact on FC. For other BTS types the model's value is kept.
                if (BTSName.isGF()) {
                    treneMO.setHwVariant(getSelectedHwVariant());
                } else if (BTSName.isFC()) {
                    treneMO.setHwVariant(HwVariant.TYPE_COMPACT);
                }

                ModeType currentMode = treneMO.getMyModeType();

                // Listeners already notified above get nodeOpenSuccess a second time in TDM and
                // PAoTDM modes.
                if ((currentMode == ModeType.TDMMode || currentMode == ModeType.PAoTDMMode)
                        && nodeOpenSuccessListner != null) {
                    for (int i = 0; i < nodeOpenSuccessListner.size(); i++) {
                        nodeOpenSuccessListner.get(i).nodeOpenSuccess();
                    }
                }

                // Active PDH allocations are rebuilt from the latest model whenever it has a TRENE
                // MO.
                myCommonPDHAllocCtrl.setActiveAllocations(new CommonPDHAllocation(mySCFModelInstanceHandler.getLatestScfModel()));
            }
        }

        // A missing config screen also stops the caller. Nothing else here ran in that case, since
        // every step needs the screen.
        if (myConfigSelectionUI == null) {
            return true;
        }
        return false;
    }

    /**
     * Copies the current screen state into the passed model. On the selection screen this goes
     * through the selection logic. Elsewhere each controller writes its part for the active
     * functionality. Some screens then prune Abis MOs, and last the latest TRScmData, log list and
     * CM data are placed on the passed model. A null model raises EMException.
     */
    @Override
    public void updateDataModel(SCFDataModel myScfModelforUpdation) throws EMException {

        if (myScfModelforUpdation == null) {
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "SCF Data model null passed");
        }
        if (myActiveFunctionality == MenuItemIdTSC.NODELEVELOPS) {

            // A true result ends the update at once. The Abis cleanup below is skipped, and so is
            // the copy of TRScmData back into the passed model.
            boolean quitActiveFunctionality = handleActiveFunctinalityTransConfigSelection(myScfModelforUpdation);
            if (quitActiveFunctionality) {
                return;
            }
        } else if (myTRSControllerList != null) {
            Iterator itr = myTRSControllerList.iterator();
            while (itr.hasNext()) {
                ControllerInterface myCntl = (ControllerInterface) itr.next();
                ((TRSControllerNotify) myCntl).getUpdatedSCF(myScfModelforUpdation, myActiveFunctionality);
            }
        }
        // On these screens, outside PAoPSN mode, the traffic controller prepares the model first.
        // Then the DELETE- and EXIST-tagged Abis termination and mapping MOs are taken out of the
        // latest model before the node is saved.
        if (myActiveFunctionality == MenuItemIdTSC.TRAFFIC_ALLOCATION || myActiveFunctionality == MenuItemIdTSC.NODELEVELOPS || myActiveFunctionality == MenuItemIdTSC.ABIS_PROTECTION || myActiveFunctionality == MenuItemIdTSC.PPP_MENU_PROTECT) {
            SCFDataModel scfData = mySCFModelInstanceHandler.getLatestScfModel();
            // This assumes the latest model has TRScmData and a TRENE MO on these screens.
            ModeType trsMode = scfData.getMyTRScmData().getMyTRENEmo().getTrsMode();

            // Outside PAoPSN mode, remove the deleted and existing Abis termination and mapping MOs before node save.
            if (trsMode != null) {
                if (!(scfData.getMyTRScmData().getMyTRENEmo().getTrsMode().equals(ModeType.PAoPSNMode))) {

                    if (null != getTrafficCtrlRef()) {
                        getTrafficCtrlRef().prepareForNodeSave(scfData);
                    }

                    AbisTerminationmo deleteMo = null;
                    AbisTerminationmo existMo = null;
                    TrafficAssociations trafficAssoc = new TrafficAssociations(scfData);
                    if (scfData.getMyTRScmData().getMyAbisTerminationList() != null
                            && !scfData.getMyTRScmData().getMyAbisTerminationList().isEmpty()) {

                        deleteMo = trafficAssoc
                                .getAbisTerminationMO(MoAttributeTagOperationValueType.DELETE);
                        existMo = trafficAssoc
                                .getAbisTerminationMO(MoAttributeTagOperationValueType.EXIST);

                        // The associations return at most one MO per operation tag. Removing a
                        // null result leaves the ArrayList unchanged.
                        scfData.getMyTRScmData().getMyAbisTerminationList().remove(deleteMo);
                        scfData.getMyTRScmData().getMyAbisTerminationList().remove(existMo);
                        deleteMo = null;
                        existMo = null;
                    }

                    // Mapping MOs are pruned even when the termination list is empty. This assumes
                    // the mapping list exists.
                    AbisMappingmo deleteMappingMo = trafficAssoc
                            .getAbisMappingMO(MoAttributeTagOperationValueType.DELETE);
                    AbisMappingmo existMappingMo = trafficAssoc
                            .getAbisMappingMO(MoAttributeTagOperationValueType.EXIST);

                    scfData.getMyTRScmData().getMyAbisMappingList().remove(deleteMappingMo);
                    scfData.getMyTRScmData().getMyAbisMappingList().remove(existMappingMo);
                    deleteMappingMo = null;
                    existMappingMo = null;
                }
            }
        }
        updateTransmissionRelatedDataInSCFDataModel(myScfModelforUpdation);
    }

    private void updateTransmissionRelatedDataInSCFDataModel(SCFDataModel myScfModelforUpdation) {
        // The passed model receives the live TRScmData object, not a copy, so later edits to
        // either model show in both.
        myScfModelforUpdation.setMyTRScmData(mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData());
        if (myScfModelforUpdation.getMyTRScmData() != null) {
            // This branch covers non-TDM modes that are not null. TDM, a null mode or a missing
            // TRENE MO go to the unit branch.
            if (myScfModelforUpdation.getMyTRScmData().getMyTRENEmo() != null
                    && myScfModelforUpdation.getMyTRScmData()
                            .getMyTRENEmo().getMyModeType() != ModeType.TDMMode
                    && myScfModelforUpdation.getMyTRScmData().getMyTRENEmo()
                            .getMyModeType() != null) {
                // In PWE mode, cross-connections and Q1 management entries are dropped from the
                // outgoing model.
                if (myScfModelforUpdation.getMyTRScmData().getMyTRENEmo().getMyModeType() == ModeType.PWEMode) {
                    myScfModelforUpdation.getMyTRScmData().setMyCrossConnList(null);
                    myScfModelforUpdation.getMyTRScmData().setQ1MgmtList(null);
                }
            } else if (myScfModelforUpdation.getMyTRScmData().getMyUnitmo() != null) {
                ArrayList lifDataList = myScfModelforUpdation.getMyTRScmData().getMyUnitmo().getInterfaceSettingItemList();
                if (null != lifDataList) {
                    PlatformInterfaceSettingsItem[] lifData = new PlatformInterfaceSettingsItem[lifDataList.size()];
                    for (int i = 0; i < lifDataList.size(); i++) {
                        lifData[i] = (PlatformInterfaceSettingsItem) lifDataList.get(i);
                    }
                }
            }
            // keep the log list of the latest model
            if (null != mySCFModelInstanceHandler.getLatestScfModel().getMyLogList()) {
                myScfModelforUpdation.setMyLogList(mySCFModelInstanceHandler.getLatestScfModel().getMyLogList());
            }

            // keep the CM data of the latest model
            if (mySCFModelInstanceHandler.getLatestScfModel().getCMData() != null) {
                myScfModelforUpdation.setCMData(mySCFModelInstanceHandler
                        .getLatestScfModel().getCMData());
            }

        }
    }

    /**
     * Merges two MO lists with one entry per distName. For a shared distName the entry from
     * moList2 replaces the one from moList1. A null list counts as empty. The result follows
     * HashMap iteration order, not input order.
     */
    ArrayList<RAMLManagedObject> combineAndRemoveDuplicates(ArrayList<RAMLManagedObject> moList1, ArrayList<RAMLManagedObject> moList2) {
        Map<String, RAMLManagedObject> combinedMOMap = new HashMap<String, RAMLManagedObject>();
        if (null != moList1) {
            for (RAMLManagedObject mo : moList1) {
                combinedMOMap.put(mo.getDistName(), mo);
            }
        }
        if (null != moList2) {
            for (RAMLManagedObject mo : moList2) {
                // Example: list 1 holds a(x) and b(y), list 2 holds a(z). The map ends with b(y)
                // and a(z), so the later list wins for the shared distName.
                combinedMOMap.put(mo.getDistName(), mo);
            }
        }
        ArrayList<RAMLManagedObject> combinedMOList = new ArrayList<RAMLManagedObject>(combinedMOMap.values());
        for (RAMLManagedObject mo : combinedMOList) {
            // Each kept distName is logged.
            EMLogger.logInfo(mo.getDistName());
        }
        return combinedMOList;
    }

    /**
     * This method gives the navigation tree mode view
     */
    private NavigationTreeModeType getNavigationTreeViewState() {
        // The default is TDM whenever the model, TRScmData or TRENE MO is missing. Each match also
        // pushes the PIU mode to the wizard, except a PWE PIU in TDM mode, where the wizard's mode
        // is left as is.
        NavigationTreeModeType returnNavigationTreeView = NavigationTreeModeType.TDM;
        if ((mySCFModelInstanceHandler != null && mySCFModelInstanceHandler.getLatestScfModel() != null) && (mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData() != null
                && mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData()
                        .getMyTRENEmo() != null)) {
            TRENEmo curTreneMo = mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo();
            if (curTreneMo.getPiuType() != null) {
                if (curTreneMo.getPiuType() == PIUType.TYPE_FLEXBUS) {
                    if (curTreneMo.getMyModeType() == ModeType.PAoTDMMode) {
                        myWizardControllerRef.setPIUModeType(ModeType.PAoTDMMode);
                        returnNavigationTreeView = NavigationTreeModeType.PAoTDMFLEX;
                    } else {
                        myWizardControllerRef.setPIUModeType(ModeType.TDMMode);
                        returnNavigationTreeView = NavigationTreeModeType.TDMFLEX;
                    }
                } else if ((curTreneMo.getPiuType() == PIUType.TYPE_E1T1 || curTreneMo
                        .getPiuType() == PIUType.TYPE_E1)) {
                    // for legacy PIU..
                    if (curTreneMo.getMyModeType() == ModeType.PAoTDMMode) {
                        myWizardControllerRef.setPIUModeType(ModeType.PAoTDMMode);
                        returnNavigationTreeView = NavigationTreeModeType.PAoTDM;
                    } else {
                        myWizardControllerRef.setPIUModeType(ModeType.TDMMode);
                        returnNavigationTreeView = NavigationTreeModeType.TDM;
                    }
                } else if (curTreneMo.getMyModeType() != null
                        && (curTreneMo.getPiuType() == PIUType.TYPE_PWE_E1
                                || curTreneMo.getPiuType() == PIUType.TYPE_PWE_E1T1
                                || curTreneMo.getPiuType() == PIUType.TYPE_PWE_B_E1
                                || curTreneMo.getPiuType() == PIUType.TYPE_PWE_B_E1T1 || curTreneMo
                                    .getPiuType() == PIUType.TYPE_NOPIU)) {
                    // For PWE PIUs and no PIU.
                    if (curTreneMo.getMyModeType() == ModeType.PWEMode) {
                        myWizardControllerRef.setPIUModeType(ModeType.PWEMode);
                        returnNavigationTreeView = NavigationTreeModeType.PWE;
                    } else if (curTreneMo.getMyModeType() == ModeType.TDMMode) {
                        returnNavigationTreeView = NavigationTreeModeType.PWETDM;
                    } else if (curTreneMo.getMyModeType() == ModeType.PAoPSNMode) {
                        myWizardControllerRef.setPIUModeType(ModeType.PAoPSNMode);
                        returnNavigationTreeView = NavigationTreeModeType.PAoPSN;
                    } else if (curTreneMo.getMyModeType() == ModeType.PAoTDMMode) {
                        myWizardControllerRef.setPIUModeType(ModeType.PAoTDMMode);
                        returnNavigationTreeView = NavigationTreeModeType.PAoTDM;
                    } else if (curTreneMo.getMyModeType() == ModeType.PWE_relayMode) {
                        myWizardControllerRef.setPIUModeType(ModeType.PWE_relayMode);
                        returnNavigationTreeView = NavigationTreeModeType.PWE_relay;
                    } else if (curTreneMo.getMyModeType() == ModeType.PAoPSN_relayMode) {
                        myWizardControllerRef.setPIUModeType(ModeType.PAoPSN_relayMode);
                        returnNavigationTreeView = NavigationTreeModeType.PAoPSN_relay;
                    }
                } else if (curTreneMo.getPiuType() == PIUType.TYPE_ETH_E1T1) { // E1T1 ETH PIU
                    if (curTreneMo.getMyModeType() == ModeType.TDMMode) {
                        myWizardControllerRef.setPIUModeType(ModeType.TDMMode);
                        returnNavigationTreeView = NavigationTreeModeType.TDM;
                    } else if (curTreneMo.getMyModeType() == ModeType.PAoPSNMode) {
                        myWizardControllerRef.setPIUModeType(ModeType.PAoPSNMode);
                        returnNavigationTreeView = NavigationTreeModeType.PAoPSN;
                    } else if (curTreneMo.getMyModeType() == ModeType.PAoTDMMode) {
                        myWizardControllerRef.setPIUModeType(ModeType.PAoTDMMode);
                        returnNavigationTreeView = NavigationTreeModeType.PAoTDM;
                    }
                }
            } else {
                EMLogger.logError("PIUtype fetch is null");
            }
        }

        return returnNavigationTreeView;
    }

    @Override
    public void suspendUIController() {
        if (myActiveFunctionality == MenuItemIdTSC.NODELEVELOPS) {

            // The screen is disposed later on the event dispatch thread. The change flag is
            // cleared now, so reopening starts with no pending change.
            Runnable r = new Runnable() {
                public void run() {
                    // The screen's children are removed before the reference is dropped.
                    // initializeConfigSelectionUI then builds a new screen on the next launch.
                    myConfigSelectionUI.removeAll();
                    myConfigSelectionUI = null;
                }
            };
            myBuilder.invokeLater(r);

            mySelectionChangeFlag = false;
        } else {
            if (myTRSControllerList != null) {
                Iterator itr = myTRSControllerList.iterator();
                while (itr.hasNext()) {
                    ControllerInterface myCntl = (ControllerInterface) itr.next();
                    ((TRSControllerNotify) myCntl).suspendController(myActiveFunctionality);
                }
            }
            // Other screens suspend every controller and clear the active functionality.
            myActiveFunctionality = null;
        }
        // The licensing factory reference is dropped on every suspend.
        myTrsLicensingFactoryRef = null;
    }

    /**
     * This numbering differs from the selection data options (0 create, 1 open, 2 manual, 3 no
     * change). Here 2 means "don't change", and every other case, including no screen, gives 1.
     */
    @Override
    public int getSelectedOption() {
        if (myConfigSelectionUI != null && myConfigSelectionUI.isNoChangeRadioBtnSelected()) {
            return 2;
        }
        return 1;
    }

    /**
     * Stores the new EM state and updates the selection screen and the synchronization listeners.
     * On LOCALLY_ONLINE it relaunches the functionality saved before undo commissioning.
     */
    @Override
    public void setConnectionState(EMState state) {
        myEMState = state;

        // Going offline hides the manual and "don't change" buttons, on the event dispatch thread.
        if (null != myEMState && myEMState == EMState.OFFLINE) {
            Runnable r = new Runnable() {
                public void run() {
                    if (null != myConfigSelectionUI) {
                        myConfigSelectionUI.setVisibleManualRadioBtn(false);
                        myConfigSelectionUI.setVisibleDontChangedRadioBtn(false);
                    }
                }
            };
            myBuilder.invokeLater(r);
        }

        // Synchronization listeners are told every non-null state, not only the offline one.
        if ((null != myEMState) && (null != synchronizationListner)) {
            for (int i = 0; i < synchronizationListner.size(); i++) {
                synchronizationListner.get(i).setState(myEMState);
            }
        }

        // Going locally online relaunches the functionality saved before undo commissioning.
        if (myEMState == EMState.LOCALLY_ONLINE) {
            try {
                initialiseActiveFunctionality();
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
            }
        }
    }

    /**
     * Relaunches the functionality saved before undo commissioning. Unlike launchIndividualUI
     * there is no break, so a later panel replaces an earlier one.
     */
    private void initialiseActiveFunctionality() throws EMException {
        if (null != myTRSControllerList) {
            Iterator itr = myTRSControllerList.iterator();
            while (itr.hasNext()) {
                ControllerInterface myCntl = (ControllerInterface) itr.next();
                // The menu item comes from the last launched screen, not from the saved
                // functionality.
                MenuItemIdTSC menuItem = mapBetweenScreenAndMenu.get(screenName);
                // Each controller is asked to launch the functionality saved before undo
                // commissioning.
                JComponent[] component = ((TRSControllerNotify) myCntl).launchUI(myActiveFunBeforUndoComm);
                if (component != null) {
                    // This assumes a main UI exists when a panel comes back.
                    myTransmissionMainUI.setRightView((EMPanel) component[0]);
                    clearInterfaceSelection();
                    myActiveFunctionality = menuItem;
                }
            }
        }
        // The saved functionality is used once and then cleared.
        myActiveFunBeforUndoComm = null;
    }

    /**
     * Used when there is no TRScmData. TRANSMISSION_PARAMETER is then always invalid. Other
     * screens are invalid if their minimum cardinality for the mode's file type is above 0.
     */
    public boolean isDataValid1(ScreenNameType screenType, WizardModeType wizardMode) {
        boolean result = true;
        if (screenType == ScreenNameType.TRANSMISSION_PARAMETER)
        {
            result = false;
        } else if (screenType == ScreenNameType.TRAFFIC_ALLOCATION) {
            // The file type comes from the wizard mode through WizardModeToFileTypeMap. Example: a
            // termination minimum of 1 and a mapping minimum of 0 make traffic allocation invalid.
            AbisTreminationCardinality abisTermCardinality = myBuilder.getAbisTerminationCardinalityRef(WizardModeToFileTypeMap.getFileType(wizardMode));
            AbisMappingCardinality abisMapCardinality = myBuilder.getMappingCardinalityRef(WizardModeToFileTypeMap.getFileType(wizardMode));
            if (abisTermCardinality.getMinimumCardinality() > 0 || abisMapCardinality.getMinimumCardinality() > 0) {
                result = false;
            }
        } else if (screenType == ScreenNameType.ABIS_PROTECTION) {
            AbisTreminationCardinality abisTermCardinality = myBuilder.getAbisTerminationCardinalityRef(WizardModeToFileTypeMap.getFileType(wizardMode));
            if (abisTermCardinality.getMinimumCardinality() > 0) {
                result = false;
            }

        } else if (screenType == ScreenNameType.CROSS_CONNECTION) {
            CrossConnCardinality xconnCardinality = myBuilder.getXCConnCardinalityRef(WizardModeToFileTypeMap.getFileType(wizardMode));
            // This constant is always false, so the cross-connection cardinality is always
            // checked.
            if (MYCROSSCONNEDITFLAG == false) {
                if (xconnCardinality.getMinimumCardinality() > 0) {
                    result = false;
                }
            }
        } else if (screenType == ScreenNameType.Q1_MANAGEMENT) {
            Q1ManagementCardinality q1Cardinality = myBuilder.getQ1CardinalityRef(WizardModeToFileTypeMap.getFileType(wizardMode));
            if (q1Cardinality.getMinimumCardinality() > 0) {
                result = false;
            }

        } else if (screenType == ScreenNameType.SYNCHRONIZATION) {
            SynchronizationCardinality syncCardinality = myBuilder.getSyncCardinalityRef(WizardModeToFileTypeMap.getFileType(wizardMode));
            if (syncCardinality.getMinimumCardinality() > 0) {
                result = false;
            }
        } else if (screenType == ScreenNameType.LIF_SETTINGS) {
            SynchronizationCardinality lifCardinality = myBuilder.getSyncCardinalityRef(WizardModeToFileTypeMap.getFileType(wizardMode));
            if (lifCardinality.getMinimumCardinality() > 0) {
                result = false;
            }
        }
        return result;
    }

    /**
     * Reports whether the latest model is valid for a screen. It also initialises the base
     * controller and the controllers, and records the wizard mode. Init failures are logged and
     * validation continues.
     */
    @Override
    public boolean isDataValid(ScreenNameType screenType, WizardModeType wizardMode) {
        boolean result = true;

        // Initialise the base controller before the data is validated.
        try {
            super.init(myEMState, btsParamInfoInterface);
        } catch (EMException e) {
            EMLogger.logError("Not able to initialise Licensing Controller..may cause problems. Error message: " + e.getMessage(), e);

        }
        SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
        try {
            initializeControllers();
        } catch (EMException e) {
            EMLogger.logError("Not able to initialize controllers" + e.getMessage(), e);

        }
        // Recorded for getSelectedMode.
        selectedWizardMode = wizardMode;

        // Without TRScmData, validity comes from cardinalities only. On the transmission screen
        // the result stays true, but Next may be disabled. Otherwise the first controller that
        // reports invalid data ends the check.
        if (scfModel.getMyTRScmData() == null) {
            result = isDataValid1(screenType, wizardMode);
        } else if (screenType == ScreenNameType.TRANSMISSION_PARAMETER) {
            if (null != myConfigSelectionUI) {
                // With module state 0 and create-new selected, Next and the transmission nodes are
                // disabled. In any other case only the child nodes are enabled, and Next is left
                // as it was.
                if (myConfigSelectionUI.getSelectedTransExtensionModuleState() == 0 && myConfigSelectionUI.isCreateRadioBtnSelected()) {

                    myWizardControllerRef.setNextState(ButtonStateType.DISABLED);
                    myWizardControllerRef.disableNodesForTransmissionScreen();
                } else {
                    myWizardControllerRef.enableChildNodes();
                }
            }
        } else if (myTRSControllerList != null) {
            Iterator itr = myTRSControllerList.iterator();
            while (itr.hasNext()) {
                ControllerInterface myCntl = (ControllerInterface) itr.next();

                if (myCntl instanceof TRSControllerNotify) {
                    MenuItemIdTSC menuItem = mapBetweenScreenAndMenu.get(screenType);
                    // Controllers that do not implement TRSControllerNotify are skipped and do not
                    // affect the result.
                    result = ((TRSControllerNotify) myCntl).isSCFDataValid(menuItem);
                    if (result == false) {
                        return result;
                    }
                }
            }
        }
        return result;
    }

    @Override
    public void updateLocalDataModel(SCFDataModel scfDataModel) {
        // This fresh model becomes current only on the path with no current model.
        SCFDataModel copyOfScfModel = new SCFDataModel();
        TRScmData copyOfTrsCmData = null;

        if (null == scfDataModel) {
            EMLogger.logError("Scf Data Model received is null");
            return;
        }

        SCFDataModel currentSCFDataModel = mySCFModelInstanceHandler.getLatestScfModel();
        TRScmData trsCmdata = null;
        ModeType currentTrsModeType = null;
        if (currentSCFDataModel != null) {
            trsCmdata = currentSCFDataModel.getMyTRScmData();
            // When a current model exists, the passed model receives a copy of the current
            // Ethernet port MO. The current model itself is not replaced on this path.
            if (trsCmdata != null) {
                if (trsCmdata.getMyTRENEmo() != null) {
                    // The mode is taken from the passed model's TRENE, even though the presence
                    // check is on the current model.
                    currentTrsModeType = scfDataModel.getTRENE().getTrsMode();
                }
                TRScmData trsData = scfDataModel.getMyTRScmData();
                EthernetPortmo ethernetPortmo = trsCmdata.getMyEthernetPortmo();
                if (null != trsData && null != ethernetPortmo) {
                    trsData.setMyEthernetPortmo(ethernetPortmo
                            .copy());
                    // update destination ports for the PAoPSN relay and PA over PSN services
                    if (ModeType.PAoPSN_relayMode.equals(currentTrsModeType)
                            || ModeType.PAoPSNMode.equals(currentTrsModeType)) {
                        // The passed model's Ethernet port MO was just replaced by the copy, so
                        // the destination ports are adjusted on that copy.
                        updateDestinationPort(scfDataModel.getMyTRScmData().getMyEthernetPortmo());
                    }
                }
                copyOfTrsCmData = trsCmdata.copy();
            }
            copyOfScfModel.setMyTRScmData(copyOfTrsCmData);
        } else {
            // With no current model, the passed model's TRScmData is copied with TRScmData.copy()
            // into a fresh model, which becomes the current one. Later edits to the passed model
            // do not reach it.
            trsCmdata = scfDataModel.getMyTRScmData();
            if (trsCmdata != null) {
                if (trsCmdata.getMyTRENEmo() != null) {
                    currentTrsModeType = scfDataModel.getTRENE().getTrsMode();
                }
                TRScmData trsData = scfDataModel.getMyTRScmData();
                EthernetPortmo ethernetPortmo = trsCmdata.getMyEthernetPortmo();
                if (null != trsData && null != ethernetPortmo) {
                    trsData.setMyEthernetPortmo(ethernetPortmo
                            .copy());
                    // update destination ports for the PAoPSN relay and PA over PSN services
                    if (ModeType.PAoPSN_relayMode.equals(currentTrsModeType)
                            || ModeType.PAoPSNMode.equals(currentTrsModeType)) {
                        updateDestinationPort(scfDataModel.getMyTRScmData().getMyEthernetPortmo());
                    }
                }
                copyOfTrsCmData = trsCmdata.copy();
            }
            copyOfScfModel.setMyTRScmData(copyOfTrsCmData);
            mySCFModelInstanceHandler.updateCurrentScfModel(copyOfScfModel);
        }
    }

    /**
     * Resets the destination ingress and egress ports that do not point to a
     * monitoring port in use.
     */
    private void updateDestinationPort(EthernetPortmo ethernetPortmo) {
        // Keeps a port's destination ingress or egress only if it names another port that is in
        // use and has the monitoring role. Any other value becomes Port_NONE. Example: ports A, B
        // and C, where A has ingress B and egress C. B is in use with the monitoring role, so A
        // keeps ingress B. C is not in use, so A's egress becomes Port_NONE. A port naming itself
        // is always reset, because the identity test skips the port itself. The scan compares
        // every pair, n by n.
        if (ethernetPortmo != null
                && ethernetPortmo.getPortInterfaceSettingsItemList() != null
                && ethernetPortmo.getPortInterfaceSettingsItemList().size() > 0) {
            ArrayList<PortInterfaceSettingsItemList> portList = ethernetPortmo
                    .getPortInterfaceSettingsItemList();
            int size = portList.size();

            for (int i = 0; i < size; i++) {
                PortInterfaceSettingsItemList portItem1 = portList.get(i);
                boolean ingressFound = false;
                boolean egressFound = false;
                for (int j = 0; j < size; j++) {
                    PortInterfaceSettingsItemList portItem2 = portList.get(j);
                    // Compares by reference, so this skips only the port under test. Another item
                    // with the same port ID still counts as a candidate.
                    if (portItem1 != portItem2
                            && portItem2.getPortInUse() == InterfaceUsageType.INTERFACE_USAGE_YES
                            && portItem2.getMyportRoleType() == PortRoleType.PORT_ROLE_MONITORING) {
                        if (portItem2.getPortID() == portItem1
                                .getDestinationIngressPort())
                            ingressFound = true;
                        if (portItem2.getPortID() == portItem1
                                .getDestinationEgressPort())
                            egressFound = true;
                    }
                }
                if (!ingressFound)
                    portItem1
                            .setDestinationIngressPort(PortIDType.Port_NONE);
                if (!egressFound)
                    portItem1.setDestinationEgressPort(PortIDType.Port_NONE);

            }
        }
    }

    @Override
    public WizardModeType getSelectedMode() {
        return selectedWizardMode;
    }

    /**
     * Created once in offline state, and suspended before each launch.
     */
    private JComponent[] launchFlexiHubManagerUI() throws EMException {
        if (null == myFlexiHubManagerUIController) {
            myFlexiHubManagerUIController = myBuilder.getFlexiHubControllerInstance();
            myFlexiHubManagerUIController.init(EMState.OFFLINE, btsParamInfoInterface);
        }
        myFlexiHubManagerUIController.suspendController();
        // launchWizardUI shows only element 0 of the returned array.
        return myFlexiHubManagerUIController
                .launchUI(MenuItemIdTSC.LAUNCH_FLEXIHUB_MANAGER);
    }

    /**
     * Populates the config selection screen from the stored selection data.
     */
    private void populateScreenData() {
        int option = myConfigSelectData.getSelectedOption();
        String path = myConfigSelectData.getFilePath();
        int index = 0;
        int isSelected = 0;
        // On GF the hardware variant index is read, but only the module state is applied below.
        if (BTSName.isGF()) {
            index = myConfigSelectData.getHwVariantConfigIndex();
            isSelected = myConfigSelectData.getTransExtensionModuleState();
        } else {
            index = myConfigSelectData.getDefaultConfigIndex();
        }

        // The option codes are the ones stored in handleActiveFunctinalityTransConfigSelection: 0
        // create, 1 open, 2 manual, 3 don't change.
        switch (option) {
        case 0:
            myConfigSelectionUI.setCreateRadioBtnSelected(true);
            PacketAbisSecurityBuilder.UPLOAD_SEL_STS = true;
            TransmissionUtilities.IS_FROM_UPLOAD_BTS = false;
            myConfigSelectionUI.setNewConfigOptionsEnable(true, 0);
            myWizardControllerRef.enableChildNodes();
            
            if (BTSName.isGF()) {
                myConfigSelectionUI.setSelectedTransExtensionModuleState(isSelected);

                // GF module state 0 means no module was chosen, so Next and the transmission nodes
                // are disabled.
                if (isSelected == 0) {
                    myWizardControllerRef.setNextState(ButtonStateType.DISABLED);
                    myWizardControllerRef.disableNodesForTransmissionScreen();
                }
            } else {
                myConfigSelectionUI.setSelectedTypeIndex(index);
            }
            break;

        case 1:
            myConfigSelectionUI.setOpenRadioBtnSelected(true);
            myConfigSelectionUI.setNewConfigOptionsEnable(false, 0);
            // When a file is opened, Next is enabled only if a non-empty path is stored.
            if (path != null && (!"".equals(path))) {
                setWizardStateToEnabled();
            } else {
                setWizardStateToDisabled();
            }
            break;

        case 2:
            myConfigSelectionUI.setNewConfigOptionsEnable(false, 2);
            myConfigSelectionUI.setManualRadioBtnSelected(true);
            TransmissionUtilities.IS_FROM_UPLOAD_BTS = true;
            PacketAbisSecurityBuilder.UPLOAD_SEL_STS = false;
            myWizardControllerRef.enableChildNodes();
            break;

        case 3:
            myConfigSelectionUI.setNewConfigOptionsEnable(false, 3);
            myConfigSelectionUI.setDontChangedRadioBtnSelected(true);
            myWizardControllerRef.enableChildNodes();
            break;
        // An unknown option only logs. The stored path is still written to the text field below.
        default:
            EMLogger.logError("Invalid config Selection option passed");
            break;
        }

        // The path is written in every case, including an empty one.
        myConfigSelectionUI.setSCFTxtFldPath(path);
    }

    private void initializeConfigSelectData(SCFDataModel scfDataModel) {
        SCFDataModel scfData = null;
        // The first default is "open file" (1) when EM is offline or the BTS is uncommissioned,
        // and "manual" (2) otherwise.
        if (myConfigSelectData == null) {
            myConfigSelectData = myBuilder.getTransConfigSelectionData();
            // This check uses the wizard's BTS state, not myBtsState.
            if (myWizardControllerRef.getBTSState().equals(
                    BTSStateType.EM_OFFLINE)
                    || myWizardControllerRef.getBTSState().equals(
                            BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE)) {
                myConfigSelectData.setSelectedOption(1);
            } else {
                myConfigSelectData.setSelectedOption(2);
            }
        }

        String filePath = myWizardControllerRef.getFilePath();
        // A stored non-empty path takes priority over the wizard's path.
        if (!"".equals(myConfigSelectData.getFilePath())) {
            filePath = myConfigSelectData.getFilePath();
        }

        if (myConfigSelectData.getSelectedOption() == 1) {
            // If a new file has been loaded, populate the data from that file and
            // override the transmission data of the passed model
            if (myNewFileLoaded) {
                if (filePath != null && (!"".equals(filePath))) {
                    try {
                        FileChooserData fileChooserData = FileChooserDataSelector.getFileChooserData(FileChooserDataSelector.CONTEXT.TRANSMISSION_TEMPLATES);
                        scfData = populateDataModelFromFilePath(filePath, fileChooserData.getFileType());
                        if (scfData == null || scfData.getMyTRScmData() == null) {
                            // Returns without clearing myNewFileLoaded, so the next launch tries
                            // the file again.
                            return;
                        }
                        myConfigSelectData.setFilePath(filePath);

                        // The passed model takes the file's TRScmData, which replaces what the
                        // wizard held.
                        scfDataModel.setMyTRScmData(scfData.getMyTRScmData());
                        myNewFileLoaded = false;
                    } catch (EMException e) {
                        EMLogger.logInfo("Unable to populate data from " + filePath);
                        EMLogger.logError(e.getStackTrace().toString(), e);
                    }
                }
            }
        } else {
            // For every option except "open file" the stored path is cleared, so a later switch
            // back to "open" starts with no path.
            myConfigSelectData.setFilePath("");
        }
    }

    @Override
    protected void updateInterfacesEditIcon() {
        try {

            SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
            myTransmissionMainAssociations.updateSCFInstance(scfModel);
            int interface_count = myTransmissionMainAssociations
                    .getNoOfInterfaces();
            boolean[] editFlags = new boolean[interface_count];

            myTransmissionMainUI.getAllInterfaceUIs();
            // The first listener that returns edit flags for the active functionality decides
            // them.
            if (interfaceSwitchListnerList != null) {
                for (int i = 0; i < interfaceSwitchListnerList.size(); i++) {
                    editFlags = interfaceSwitchListnerList.get(i)
                            .getEditFlags(myActiveFunctionality);
                    if (null != editFlags) {
                        break;
                    }
                }
            }
        } catch (EMException e) {
            EMLogger.logError(" Exception in getting interface count from TransmissionMainAsociation : PIUType may be null", e);
        }
    }

    /**
     * The id is not used. The wizard's edit state is set to NOT_EDITED.
     */
    @Override
    public void clearNavigationEditIcon(FunctionalityIDType id) {
        myWizardControllerRef.setEditState(EditStateType.NOT_EDITED);
    }

    /**
     * Every child node of the wizard is marked unedited.
     */
    @Override
    public void clearAllNavigationEditIcons() {
        myWizardControllerRef.setMyChildNodesUnedited();
    }

    @Override
    public void setNavigationEditIcon(FunctionalityIDType id) {
        myWizardControllerRef.setEditState(EditStateType.EDITED);
    }

    /**
     * Error icons map only to the Next button state, and the id is not used.
     */
    @Override
    public void clearNavigationErrorIcon(FunctionalityIDType id) {
        if (myWizardControllerRef != null) {
            myWizardControllerRef.setNextState(ButtonStateType.ENABLED);
        }
    }

    @Override
    public void setNavigationErrorIcon(FunctionalityIDType id) {
        if (myWizardControllerRef != null) {
            myWizardControllerRef.setNextState(ButtonStateType.DISABLED);
        }
    }

    public void setWizardCtrlRef(WizardControllerInterface wizardCrelRef) {
        myWizardControllerRef = wizardCrelRef;
    }

    /**
     * Every controller is told the interface count of the latest model. A null model is skipped.
     */
    @Override
    public void initializeInterfaceFlags() {
        try {
            SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
            if (null != scfModel) {
                myTransmissionMainAssociations.updateSCFInstance(scfModel);

                myTransmissionMainAssociations.getModeType();
                int ifCount = myTransmissionMainAssociations.getNoOfInterfaces();
                if (null != myTRSControllerList) {
                    Iterator itr = myTRSControllerList.iterator();
                    while (itr.hasNext()) {
                        ControllerInterface myCntl = (ControllerInterface) itr
                                .next();
                        ((TRSControllerNotify) myCntl).initializeInterfaceFlags(ifCount);
                    }
                }
            }
        } catch (EMException e) {
            EMLogger.logError("Exception in getting interface count from TransmisssionMainAssociation", e);
        }

    }

    @Override
    public void updateEquipmentView() {
        // Rebuilds the main UI without card setup, then refreshes interface flags for the current
        // model.
        initializeTransmissionMainUI(false);
        SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
        myTransmissionMainAssociations.updateSCFInstance(scfModel);
        initializeInterfaceFlags();

        myTransmissionMainAssociations.getPiuType();
        myTransmissionMainAssociations.getModeType();
        myLineInterfaceAssoc.updateSCFInstance(scfModel);
    }

    @Override
    protected void updateInterfacesErrorIcon() {
    }

    /**
     * Refreshes the PIU label and the interface panel from the latest model. In TDM and PAoTDM,
     * each interface's E1/T1 label and usage icon are set, and PWE E1/T1 PIUs also get their
     * interface mode. A null model hides the interface panel.
     */
    @Override
    protected void updateUI() {
        SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
        InterfaceIDType interfaceId;
        try {
            if (scfModel != null) {
                // A new associations object is built from the latest model instead of using the
                // shared field.
                TransmissionMainAssociations mainAssociationsObj = myBuilder
                        .getTransmissionMainAssociations(scfModel);
                PIUType piuType = mainAssociationsObj.getPiuType();
                ModeType modeType = mainAssociationsObj.getModeType();
                myTransmissionMainUI.getTransmissionPIUUI().setPIUType(piuType);

                myTransmissionMainUI.getInterfacesPnl().setVisible(true);

                int interface_count = mainAssociationsObj
                        .getNoOfInterfaces();

                // The UI array is indexed by interface number minus one.
                InterfaceUI interfaces[] = myTransmissionMainUI
                        .getAllInterfaceUIs();
                myTransmissionMainUI.getAllE1InterfaceUIsPWE();
                LineInterfaceAssociations lifAssociation = new LineInterfaceAssociations(
                        scfModel);

                // Interface IDs are 1-based while the UI array is 0-based. Example: starting index
                // 1 and 8 interfaces give IDs "1" to "8" at array slots 0 to 7.
                if ((modeType == ModeType.TDMMode)
                        || (modeType == ModeType.PAoTDMMode)) {
                    String strMode = "E1";
                    for (int i = mainAssociationsObj
                            .getStartingIndexofInterfaces() - 1; i < interface_count; i++) {
                        try {
                            String id = Integer.toString(i + 1);
                            interfaceId = InterfaceIDType.getTsc(id);
                            InterfaceModeType type = lifAssociation
                                    .getInterfaceType(interfaceId);

                            if (null != type) {
                                // The first two characters of the mode string decide E1 or T1. The
                                // last interface with a known type decides the PIU interface mode.
                                String str = type.getInterfaceMode().substring(
                                        0, 2);
                                strMode = str;
                                // FLEXBUS interfaces keep their label, and only the usage icon is
                                // updated.
                                if (piuType != PIUType.TYPE_FLEXBUS) {
                                    interfaces[i].setInterfaceType(str);
                                }

                                InterfaceUsageType ifUsage = lifAssociation
                                        .getInterfaceInUse(interfaceId);
                                // The usage icon is set for every interface with a known type,
                                // FLEXBUS included.
                                interfaces[i].setUsageIcon(ifUsage);
                            }
                        } catch (EMException ex) {
                            EMLogger.logError(ex.getStackTrace().toString(), ex);
                            EMLogger.logError("Exception in getting TSC from InterfaceIDType :" + ex);
                        }
                    }
                    // Only the PWE E1/T1 PIU types get an interface mode selection.
                    if ("E1".equals(strMode)
                            && (piuType == PIUType.TYPE_PWE_E1T1 || piuType == PIUType.TYPE_PWE_B_E1T1)) {
                        myTransmissionMainUI.getTransmissionPIUUI().setSelectedInterfaceMode(
                                InterfaceModeType.MODE_E1_120);
                    } else if ("T1".equals(strMode)
                            && (piuType == PIUType.TYPE_PWE_E1T1 || piuType == PIUType.TYPE_PWE_B_E1T1)) {
                        myTransmissionMainUI.getTransmissionPIUUI().setSelectedInterfaceMode(
                                InterfaceModeType.MODE_T1_100);
                    }
                } else if (modeType == ModeType.PWEMode) {
                    updateEquipmentViewForPseudoWire();
                }

                else if ((modeType == ModeType.PWE_relayMode) || (modeType == ModeType.PAoPSN_relayMode)) {
                    String strMode = "E1";
                    // Relay modes always scan four interfaces, whatever the PIU reports.
                    interface_count = 4;
                    for (int i = mainAssociationsObj
                            .getStartingIndexofInterfaces() - 1; i < interface_count; i++) {
                        try {
                            String id = Integer.toString(i + 1);
                            interfaceId = InterfaceIDType.getTsc(id);
                            InterfaceModeType type = lifAssociation
                                    .getInterfaceType(interfaceId);

                            if (null != type) {
                                String str = type.getInterfaceMode().substring(
                                        0, 2);
                                strMode = str;
                                lifAssociation
                                        .getInterfaceInUse(interfaceId);
                            }
                        } catch (EMException ex) {
                            EMLogger.logError(ex.getStackTrace().toString(), ex);
                            EMLogger.logError("Exception in getting TSC from InterfaceIDType :" + ex);
                        }
                    }

                    if ("E1".equals(strMode)
                            && (piuType == PIUType.TYPE_PWE_E1T1 || piuType == PIUType.TYPE_PWE_B_E1T1)) {
                        myTransmissionMainUI.getTransmissionPIUUI().setSelectedInterfaceMode(
                                InterfaceModeType.MODE_E1_120);
                    } else if ("T1".equals(strMode)
                            && (piuType == PIUType.TYPE_PWE_E1T1 || piuType == PIUType.TYPE_PWE_B_E1T1)) {
                        myTransmissionMainUI.getTransmissionPIUUI().setSelectedInterfaceMode(
                                InterfaceModeType.MODE_T1_100);
                    }
                    updateEquipmentViewForPseudoWire();
                }
            } else {
                EMLogger.logInfo("Making Interface panel invisible as SCF model was found null.");
                // Without a model the interface panel is hidden.
                myTransmissionMainUI.getInterfacesPnl().setVisible(false);
            }
        } catch (EMException e) {

            EMLogger.logError(e.getStackTrace().toString(), e);
            EMLogger.logError(" Exception in getting interface count from TransmissionMainAsociation : PIUType may be null");
        }

    }

    @Override
    public void updateEquipmentViewForPseudoWire() {
    }

    @Override
    public void switchInterface(InterfaceIDSuper interfaceId, boolean ifStateChanged) {

        EMLogger.logInfo("Changing " + interfaceId.toString() + " of " + myActiveFunctionality.toString());

        // Registered listeners take precedence. The selected interface is cleared only when no
        // listener list exists.
        if (interfaceSwitchListnerList != null) {
            for (int i = 0; i < interfaceSwitchListnerList.size(); i++) {
                interfaceSwitchListnerList.get(i).interfaceSwitchNotify(interfaceId, myActiveFunctionality);
            }
        } else if (mySelectedInterfaceRef != null) {
            mySelectedInterfaceRef.clearInterfaceSelection();
        }
    }

    @Override
    public PopupContext getPopupContext() {
        PopupContext popUpContext = myBuilder.getPopupContextInstance();
        // Popups are allowed in every case.
        popUpContext.setPopupAllowed(true);
        // "PWE settings sent" applies only when the fallback mode is not PWE, including when no
        // fallback mode can be read.
        if (myPWESettingsSentFlag && getPIUModeTypeFromFallBackDataModel() != ModeType.PWEMode) {
            popUpContext.setMySCreenContextType(ScreenContextType.PWE_SETTINGS_SENT);
        } else {
            popUpContext.setMySCreenContextType(ScreenContextType.SCF_NOT_SENT);
        }
        return popUpContext;
    }

    /**
     * Only index 0 maps to a known variant. Every other index gives TYPE_UNKNOWN, never
     * TYPE_INDOOR.
     */
    public HwVariant getSelectedHwVariant() {
        int index = myConfigSelectData.getHwVariantConfigIndex();
        if (index == 0) {
            return HwVariant.TYPE_OUTDOOR;
        }
        return HwVariant.TYPE_UNKNOWN;
    }

    private void createDefaultConfiguration() throws EMException {
        int index = 0;
        HwVariant hwVariant = null;
        int isTransExtensionModuleChecked = 0;

        if (BTSName.isGF()) {
            hwVariant = getSelectedHwVariant();
            isTransExtensionModuleChecked = myConfigSelectData.getTransExtensionModuleState();
        } else {
            index = myConfigSelectData.getDefaultConfigIndex();
        }

        FileChooserData fileChooserData = FileChooserDataSelector.getFileChooserData(FileChooserDataSelector.CONTEXT.TRANSMISSION_TEMPLATES);
        FileType fileType = fileChooserData.getFileType();

        // GF module state 1 creates an ETH_E1T1 configuration and state 2 a no-PIU one. State 0
        // creates nothing, and the latest model is left as it was.
        if (BTSName.isGF()) {
            if (isTransExtensionModuleChecked == 1) {
                EMLogger.logInfo("TransExtensionModule is PIU.");
                // hwVariant comes from getSelectedHwVariant: TYPE_OUTDOOR for index 0, otherwise
                // TYPE_UNKNOWN.
                createNewConfiguration(PIUType.TYPE_ETH_E1T1, hwVariant, null, fileType);
            } else if (isTransExtensionModuleChecked == 2) {
                EMLogger.logInfo("TransExtensionModule is NOPIU.");
                createNewConfiguration(PIUType.TYPE_NOPIU, hwVariant, null, fileType);
            } else {
                EMLogger.logInfo("TransExtensionModule is not Selected.");
            }
        } else if (BTSName.isFC()) {
            // FC always creates a no-PIU configuration without a hardware variant.
            createNewConfiguration(PIUType.TYPE_NOPIU, null, fileType);
        } else {
            // The index order is the PIU type combo order and must match
            // getNavigationTreeForPIUTypeChange. An index above 6 creates nothing.
            if (index == 0) {
                EMLogger.logInfo("PIU type E1 is selected.");
                // Legacy PIU types pass no mode, while the PWE types start in TDM mode.
                createNewConfiguration(PIUType.TYPE_E1, null, fileType);
            } else if (index == 1) {
                EMLogger.logInfo("PIU type E1-T1 is selected.");
                createNewConfiguration(PIUType.TYPE_E1T1, null, fileType);
            } else if (index == 2) {
                EMLogger.logInfo("PIU type FIFA is selected.");
                createNewConfiguration(PIUType.TYPE_FLEXBUS, null, fileType);
            } else if (index == 3) {
                EMLogger.logInfo("PIU type FIQA is selected.");
                createNewConfiguration(PIUType.TYPE_PWE_E1T1, ModeType.TDMMode, fileType);
            } else if (index == 4) {
                EMLogger.logInfo("PIU type FIYA is selected.");
                createNewConfiguration(PIUType.TYPE_PWE_E1, ModeType.TDMMode, fileType);
            } else if (index == 5) {
                EMLogger.logInfo("PIU type FIQB is selected.");
                createNewConfiguration(PIUType.TYPE_PWE_B_E1T1, ModeType.TDMMode, fileType);
            } else if (index == 6) {
                EMLogger.logInfo("PIU type FIYB is selected.");
                createNewConfiguration(PIUType.TYPE_PWE_B_E1, ModeType.TDMMode, fileType);
            }
        }
        
        // NCF parameters from the fallback model are merged in only when the FDSW download feature
        // is supported.
        if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.FDSW_DOWNLOAD))
            populateNCFParameters(mySCFModelInstanceHandler.getLatestScfModel());  
        
        // Only the concrete WizardController tracks that a new configuration was created. Other
        // implementations are not told.
        if (myWizardControllerRef instanceof WizardController)
            ((WizardController) myWizardControllerRef).setCreateNewConfiguration(true);
    }

    /**
     * Loads the template at the stored path into a new model and shows at most one info popup. It
     * merges fallback NCF parameters when supported, then makes the result current. A path without
     * the .nod, .xml or .ept extension raises EMException.
     */
    private void openConfigurationFromFile() throws EMException {

        String filePath = myConfigSelectData.getFilePath();
        SCFDataModel newFileSCFData = null;

        // Try opening the file
        FileChooserData fileChooserData = FileChooserDataSelector.getFileChooserData(FileChooserDataSelector.CONTEXT.TRANSMISSION_TEMPLATES);
        newFileSCFData = populateDataModelFromFilePath(filePath, fileChooserData.getFileType());
        // Only .nod, .xml and .ept paths are accepted. Any other extension throws with the
        // localized message.
        if (filePath.endsWith(".nod") || filePath.endsWith(".xml")
                || filePath.endsWith(".ept")) {
            newFileSCFData = populateDataModelFromFilePath(filePath, fileChooserData.getFileType());
            // The info popup appears at most once per browse, and isDisplayed is reset in
            // handleBrowseSelection. The "no TRS data" popup takes precedence over the "extra
            // data" one.
            if (!isTRScmDataPresent(newFileSCFData) && isDisplayed == false) {
                showInfoPopUpForNoTRSTemplateData();
                isDisplayed = true;
            } else if ((newFileSCFData.getModifiedInfoList() != null && !newFileSCFData.getModifiedInfoList().isEmpty()) && isDisplayed == false)
            {
                showInfoPopUpForDataExtraThanTRSTemplate(filePath, newFileSCFData);
                isDisplayed = true;
            }

            if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.FDSW_DOWNLOAD))
                populateNCFParameters(newFileSCFData);  
            
            // The current model is replaced even when the file holds no TRS data.
            mySCFModelInstanceHandler.updateCurrentScfModel(newFileSCFData);
            // The wizard gets the new model's mode, which is null without a TRENE MO.
            myWizardControllerRef.setPIUModeType(getPIUModeTypeFromSCFDataModel());
        } else {
            throw new EMException(
                    TransmissionUtilities
                            .getMessage(ResourceBundleType.POPUP_NODE_XML_FILE_EXT_DESC));
        }
    }

    /**
     * Data counts as present unless every listed MO is null and neither Abis list has a meaningful
     * entry.
     */
    private boolean isTRScmDataPresent(SCFDataModel scfDataModel) {
        boolean isPresent = false;
        if (null == scfDataModel) {
            EMLogger.logError("Got null SCF data model");
            isPresent = false;
        } else if (null == scfDataModel.getMyTRScmData()) {
            EMLogger.logError("Got null TRScmData");
            isPresent = false;
        } else if (!isAbisMappingPresent(scfDataModel)
                && !isAbisTerminationPresent(scfDataModel)
                && null == scfDataModel.getMyTRScmData().getMyAbisTerminationNewList()
                && null == scfDataModel.getMyTRScmData().getMyCrossConnList()
                && null == scfDataModel.getMyTRScmData().getMyEthernetPortmo()
                && null == scfDataModel.getMyTRScmData().getMyPseudoWireConfigmo()
                && null == scfDataModel.getMyTRScmData().getMySynchronizationmo()
                && null == scfDataModel.getMyTRScmData().getMyTRENEmo()
                && null == scfDataModel.getMyTRScmData().getMyUnitmo()
                && null == scfDataModel.getMyTRScmData().getQ1MgmtList()) {
            EMLogger.logError("TRScmData contains all null values");
            isPresent = false;
        } else {
            isPresent = true;
        }
        return isPresent;
    }

    /**
     * An empty or missing list does not count. A single termination MO counts only if one of the
     * fields below is set or its reference timeslot list is non-empty. Two or more entries always
     * count.
     */
    private boolean isAbisTerminationPresent(SCFDataModel scfDataModel) {
        boolean isPresent = false;
        ArrayList abisTerminationList = scfDataModel.getMyTRScmData().getMyAbisTerminationList();
        if (null == abisTerminationList) {
            EMLogger.logInfo("abis termination list is null");
            isPresent = false;
        } else if (abisTerminationList.isEmpty()) {
            EMLogger.logInfo("abis termination list is empty");
            isPresent = false;
        } else if (abisTerminationList.size() == 1) {
            AbisTerminationmo abisTerminationMo = (AbisTerminationmo) abisTerminationList.get(0);

            if (null == abisTerminationMo.getMyOmusigInterface() && null == abisTerminationMo.getMyOmusigTS() && null == abisTerminationMo.getMyOmusigPos()
                    && null == abisTerminationMo.getMyOmusigWidth() && null == abisTerminationMo.getMyProtectingSB() && null == abisTerminationMo.getMyConditionType()
                    && null == abisTerminationMo.getProtectedConditionSB() && null == abisTerminationMo.getMyProtectedConditionTS() && null == abisTerminationMo.getMyProtectedConditionBit()
                    && null == abisTerminationMo.getProtectingConditionSB() && null == abisTerminationMo.getMyProtectingConditionTS() && null == abisTerminationMo.getMyProtectingConditionBit()
                    && (null == abisTerminationMo.getMyReferenceTimeslotsList() || abisTerminationMo.getMyReferenceTimeslotsList().isEmpty())) {
                EMLogger.logInfo("abisTerminationMo contains all null values");
                isPresent = false;
            } else {
                isPresent = true;
            }
        } else {
            isPresent = true;
        }
        return isPresent;
    }

    /**
     * An empty or missing list does not count. A single mapping MO counts only with a non-empty
     * signal or EDAP allocation list. Two or more entries always count.
     */
    private boolean isAbisMappingPresent(SCFDataModel scfDataModel) {
        boolean isPresent = false;
        ArrayList abisMappingList = scfDataModel.getMyTRScmData().getMyAbisMappingList();
        if (null == abisMappingList) {
            EMLogger.logInfo("abis mapping list is null");
            isPresent = false;
        } else if (abisMappingList.isEmpty()) {
            EMLogger.logInfo("abis mapping list is empty");
            isPresent = false;
        } else if (abisMappingList.size() == 1) {
            AbisMappingmo abisMappingMo = (AbisMappingmo) abisMappingList.get(0);
            if ((null != abisMappingMo.getAbisSignalAllocationsItemList() && !abisMappingMo.getAbisSignalAllocationsItemList().isEmpty())
                    || (null != abisMappingMo.getEdapAllocationsItemList() && !abisMappingMo.getEdapAllocationsItemList().isEmpty())) {
                isPresent = true;
            } else {
                EMLogger.logInfo("abisMappingMo contains all null values");
                isPresent = false;
            }
        } else {
            isPresent = true;
        }
        return isPresent;
    }

    @Override
    public void keyPressed(KeyEvent arg0) {
    }

    @Override
    public void keyReleased(KeyEvent arg0) {
    }

    /**
     * Any keystroke, for example in the path field, marks the selection as changed.
     */
    @Override
    public void keyTyped(KeyEvent arg0) {
        mySelectionChangeFlag = true;
    }

    /**
     * The next launch of the transmission screen reloads the file.
     */
    @Override
    public void notifyNewConfigurationLoaded() {
        myNewFileLoaded = true;
    }

    /**
     * Same effect as notifyNewConfigurationLoaded. The path argument is not used.
     */
    @Override
    public void updateForConfigurationChange(String filePath) {
        myNewFileLoaded = true;
    }

    /**
     * Conflicts disable Next. The controller list and the OMUSIG flag are not used.
     */
    @Override
    public void activeAllocationConflictsOcurred(List errCtlrList, boolean omusigAllocated) {
        myWizardControllerRef.setNextState(ButtonStateType.DISABLED);
    }

    @Override
    public void activeAllocationConflictsCleared(boolean omusigAllocated) {
        myWizardControllerRef.setNextState(ButtonStateType.ENABLED);
    }

    @Override
    public void setIsUploadFromBTSSelected(boolean isUploadFromBTS) {
    }

    public String getFileName() {
        return myConfigSelectData.getFilePath();
    }

    /**
     * Opens the given path as the current template, much as browse does.
     */
    public void setFileName(String selectedFilePath) {

        // A null or empty path only logs, and the current state stays.
        if ((selectedFilePath != null) && !"".equals(selectedFilePath)) {
            try {
                // Stored before the open, because openConfigurationFromFile reads the path from
                // the selection data.
                myConfigSelectData.setFilePath(selectedFilePath);
                openConfigurationFromFile();
                // Unlike browse, the text field and the new-file flag are updated only when the
                // open succeeds.
                myConfigSelectionUI.setSCFTxtFldPath(selectedFilePath);
                myNewFileLoaded = true;
                setWizardStateToEnabled();
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                setWizardStateToDisabled();
                try {
                    myBuilder.showErrorPopupDialog(
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_HEADING),
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_DESC) + " ( " + e.getMessage() + " )",
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.COMM_GOAL_SEL_INVALID_SCF_TEMPLATE_TITLE));
                } catch (EMException e1) {
                    EMLogger.logError("Unable to show error popup", e1);
                }
            }
        } else {
            EMLogger.logInfo("No file chosen through the file picker");
        }
    }

    /**
     * Shows the info popup through the builder. A failure is only logged.
     */
    public void showInfoPopup(String dialogTitle, String alertString, String messageInfo) {
        try {
            myBuilder.showInfoPopupDialog(dialogTitle, alertString, messageInfo);
        } catch (EMException ex) {
            EMLogger.logError("Exception in showing Info Popup", ex);
        }
    }

    public boolean checkLicensesValidation() {
        myLicenceUtilityRef = getLicensingUtility(this);
        try {
            if (myLicenceUtilityRef.checkLicenceForSendSCF() != myBuilder.getMessage(ResourceBundleType.SEND_SCF)) {
                return false;
            }
        } catch (EMException e) {
            // Any EMException counts as a failed licence check.
            EMLogger.logError("No violation in offline mode", e);
            return false;
        }
        return true;
    }

    /**
     * Callers pass the description first. It is reordered into the builder's alert, message, title
     * order.
     */
    private void showErrorPopup(String desc, String alertTitle,
            String dialogTitle) {
        try {
            myBuilder.showErrorPopupDialog(alertTitle, desc, dialogTitle);
        } catch (EMException e) {
            EMLogger.logError("Error Popup encountered an error", e);
        }
    }

    /**
     * Popup.informationDialog takes alert, message and title, so the arguments are reordered.
     */
    public void showInfoPopupDialog(String dialogTitle, String alertString, String messageInfo)
            throws EMException {
        Popup.informationDialog(alertString, messageInfo, dialogTitle);
    }

    @Override
    public boolean isOnlineToOfflineState() {
        return false;
    }

    @Override
    public boolean isOfflineToOnlineState() {
        return false;
    }

    /**
     * Creates the collaborators used by this controller.
     */
    protected class TransmissionMainCommWizardUIControllerBuilder {

        /**
         * Fetches the controller registered under the id in ControllerRepository.
         */
        public ControllerInterface getController(ControllerId ctrlId) throws EMException {
            ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
            return ctrl;
        }

        public TransmissionMainAssociations getTransmissionMainAssociations(SCFDataModel scfModel) {
            return new TransmissionMainAssociations(scfModel);
        }

        public PWESettingsUIController getPWESettingsUIController() throws EMException {
            // The repository entry is cast to PWESettingsUIController, so another registered type
            // fails with ClassCastException.
            return (PWESettingsUIController) ControllerRepository.getController(ControllerId.PWE_SETTINGS_CONTROLLER_ID);
        }

        public TransmissionMainUI getTransmissionMainUI(TransmissionMainCommWizardUIController controller) {
            return new TransmissionMainUI(controller);
        }

        public PopupContext getPopupContextInstance() {
            return new PopupContext();
        }

        public LaunchFlexiHubManagerUIController getFlexiHubControllerInstance() {
            return new LaunchFlexiHubManagerUIController(
                    ContextType.LAUNCHED_IN_COMMISSIONING);
        }

        public WizardController getWizardControllerInstance() throws EMException {
            return (WizardController) (WizardController) ControllerRepository.getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
        }

        public TransmissionConfigSelectionUI getTransmissionConfigSelectionUI(TransmissionMainCommWizardUIController ctrlRef) {
            return new TransmissionConfigSelectionUI(ctrlRef);
        }

        public TransmissionConfigSelectionUIFC getTransmissionConfigSelectionUIFC(TransmissionMainCommWizardUIController ctrlRef) {
            return new TransmissionConfigSelectionUIFC(ctrlRef);
        }

        public TransConfigSelectionData getTransConfigSelectionData() {
            return new TransConfigSelectionData();
        }

        public void showErrorPopupDialog(String alertString, String messageInfo, String dialogTitle)
                throws EMException {
            Popup.errorDialog(alertString, messageInfo, dialogTitle);
        }

        public void showInfoPopupDialog(String dialogTitle, String alertString, String messageInfo) throws EMException {
            Popup.informationDialog(alertString, messageInfo, dialogTitle);
        }

        public void showWarningPopupDialog(String alertString, String messageInfo,
                String dialogTitle) throws EMException {
            Popup.warningDialog(alertString, messageInfo, dialogTitle);
        }

        public String confirmationDialog(String alertTitle, String message, String dialogTitle,
                String yesBtnName, String noBtnName) throws EMException {

            String selectedOption = Popup.confirmationDialog(alertTitle,
                    message, dialogTitle, yesBtnName, noBtnName);
            return selectedOption;
        }

        public Q1ManagementCardinality getQ1CardinalityRef(FileType fileType) {
            Q1ManagementCardinality cardinality = Q1ManagementCardinality
                    .getQ1ManagementCardinality(fileType);
            return cardinality;
        }

        public TRENECardinality getTreNeCardinalityRef(FileType fileType) {
            TRENECardinality cardinality = TRENECardinality
                    .getTRENECardinality(fileType);
            return cardinality;
        }

        public AbisTreminationCardinality getAbisTerminationCardinalityRef(FileType fileType) {
            AbisTreminationCardinality cardinality = AbisTreminationCardinality
                    .getAntennaCardinality(fileType);
            return cardinality;
        }

        public CrossConnCardinality getXCConnCardinalityRef(FileType fileType) {
            CrossConnCardinality cardinality = CrossConnCardinality
                    .getCrossConnCardinality(fileType);
            return cardinality;
        }

        public AbisMappingCardinality getMappingCardinalityRef(FileType fileType) {
            AbisMappingCardinality cardinality = AbisMappingCardinality
                    .getAbisMappingCardinality(fileType);
            return cardinality;
        }

        public SynchronizationCardinality getSyncCardinalityRef(FileType fileType) {
            SynchronizationCardinality cardinality = SynchronizationCardinality
                    .getSynchronizationCardinality(fileType);
            return cardinality;
        }

        public UnitCardinality getUnitCardinalityRef(FileType fileType) {
            UnitCardinality cardinality = UnitCardinality
                    .getLIFCardinality(fileType);
            return cardinality;
        }

        /**
         * Queues the runnable on the Swing event dispatch thread. The suspend, offline and
         * progress-removal runnables go through here.
         */
        public void invokeLater(Runnable r) {
            SwingUtilities.invokeLater(r);
        }

        /**
         * Looks up the localized text for the key. A missing key surfaces as EMException from
         * TransmissionUtilities.
         */
        public String getMessage(ResourceBundleType string) throws EMException {
            String str = "";
            str = TransmissionUtilities.getMessage(string);
            return str;
        }

        /**
         * Uses the comparator created in init, so init must run before this is called.
         */
        public boolean IsPIUTypeChanged(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
            return mySCFDataModelComparator.isPIUTypeChanged(mySCFDataModel, myFallBackSCFDataModel);
        }

        public boolean IsInterfaceTypeChanged(SCFDataModel mySCFDataModel, SCFDataModel myFallBackSCFDataModel) {
            return mySCFDataModelComparator.isInterfaceTypeChanged(mySCFDataModel, myFallBackSCFDataModel);
        }

        /**
         * Passes alert title, description and dialog title to Popup, in that order, and returns
         * the label of the button pressed.
         */
        public String showConfirmationPopup(String dialogTitle, String alertTitle, String desc,
                String yesBtnName, String noBtnName) throws EMException {
            String btnPressed = null;
            btnPressed = Popup.confirmationDialog(alertTitle, desc, dialogTitle, yesBtnName, noBtnName);
            return btnPressed;
        }

        /**
         * Returns the shared processor instance. Every extended controller receives this one
         * instance in initializeControllers.
         */
        public TRSSendResponseProcessor getTRSSendResponseProcessorInstance() {
            return TRSSendResponseProcessor.getInstance();
        }

        public ProgressDialogUI getProgressDialogUIInstance(TransmissionMainCommWizardUIController ctrlRef) {
            return new ProgressDialogUI(ctrlRef);
        }

        /**
         * Builds the dialog over the given parent frame, for the one-shot monitor-modify request.
         */
        public ProgressDialogUI getProgressDialogUIInstance(TransmissionMainCommWizardUIController ctrlRef, JFrame parentFrame) {
            return new ProgressDialogUI(ctrlRef, parentFrame);
        }

        public TrafficAssociations getTrafficAsso(SCFDataModel scfData) {
            return new TrafficAssociations(scfData);
        }

        public CMPController getCMPControllerInstance() throws EMException {
            return CMPControllerFactory.getCMPControllerInstance(ContextType.LAUNCHED_IN_COMMISSIONING);
        }
    }

    public BTSStateType getBTSStateType() {
        return myBtsState;
    }

    @Override
    public void showProgressIndication(final String context, FunctionalityIDType id) throws EMException {
        // A null id, or a null or empty context, raises EMException before any state changes.
        if (id == null || context == null || "".equals(context)) {
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        // Only one progress dialog exists at a time. While one is up, further requests wait in
        // FIFO order in the two pending lists, and removeProgressIndication shows them one by one.
        if (!myProgressDialogRequested) {
            // The flag is set at once on the calling thread, before the dialog exists, so a second
            // request in the meantime is queued.
            myProgressDialogRequested = true;
            myCurrentQ1Functionality = id;
            myCurrentQ1OperationContext = context;

            final String finalContext = context;
            final TransmissionMainCommWizardUIController ctrl = this;
            Runnable showProgress = new Runnable() {
                public void run() {

                    // The parent-frame request is one-shot. It applies only to the next dialog
                    // created, then it is reset.
                    if (isProgressIndicationForMonitorModify) {
                        myProgressDialogUI = myBuilder.getProgressDialogUIInstance(ctrl, parentFrameForProgressIndctnDialog);
                        isProgressIndicationForMonitorModify = false;
                    } else {
                        myProgressDialogUI = myBuilder.getProgressDialogUIInstance(ctrl);
                    }
                    myProgressDialogUI.setCurrentOperationText(finalContext);
                    myProgressDialogUI.showProgressDialog();
                }
            };
            // The dialog is created and shown later, on the event dispatch thread.
            SwingUtilities.invokeLater(showProgress);
        } else {
            EMLogger.logInfo("One Q1 operation is already ongoing. add this operation in pending Q1 Progress queue");
            // The functionality and context lists are parallel. Both must get an add or remove at
            // the same index, or a later dialog pairs an operation with the wrong text.
            myPendingQ1ProgressFunctionality.add(id);
            myPendingQ1ProgressContext.add(context);
        }
    }

    @Override
    public void removeProgressIndication() {
        Runnable removeProgress = new Runnable() {
            @Override
            public void run() {

                if (myProgressDialogUI != null) {
                    myProgressDialogUI.removeProgressDialog();
                    myProgressDialogUI = null;
                }
                myProgressDialogRequested = false;
                // Runs on the event dispatch thread. It takes the head of both pending lists, so
                // queued operations are shown in request order. When nothing is pending, the
                // current operation is cleared.
                if (!myPendingQ1ProgressFunctionality.isEmpty()) {
                    try {
                        myCurrentQ1OperationContext = (String) myPendingQ1ProgressContext.get(0);
                        myCurrentQ1Functionality = (FunctionalityIDType) myPendingQ1ProgressFunctionality.get(0);
                        myPendingQ1ProgressFunctionality.remove(0);
                        myPendingQ1ProgressContext.remove(0);
                        // Example: requests A, B and C arrive. A shows, and B and C wait. The
                        // first removal shows B and leaves C. The next shows C, and a third clears
                        // the current operation. The call here queues a new runnable, so the next
                        // dialog appears in a later event turn.
                        showProgressIndication(myCurrentQ1OperationContext, myCurrentQ1Functionality);
                    } catch (EMException e) {
                        EMLogger.logError("Exception: in showing progress indication for next functionality", e);
                    }
                } else {
                    myCurrentQ1Functionality = null;
                    myCurrentQ1OperationContext = null;
                }

            }
        };
        myBuilder.invokeLater(removeProgress);

    }

    public void stopQ1Operation(boolean isUserClicked) {
        EMLogger.logInfo("user stopped current q1 operation");
        // Read before removeProgressIndication. Its runnable later overwrites or clears the
        // current functionality with the next queued request, so the controllers must be told
        // which operation was showing when Stop was pressed.
        FunctionalityIDType functionalityToStop = myCurrentQ1Functionality;
        removeProgressIndication();
        if (myTRSControllerList != null) {
            Iterator itr = myTRSControllerList.iterator();
            while (itr.hasNext()) {
                ControllerInterface myCntl = (ControllerInterface) itr.next();
                ((TRSControllerNotify) myCntl).stopQ1Operation(functionalityToStop, isUserClicked);
            }
        }
    }

    @Override
    public MenuItemIdTSC getActiveFunctionality()
    {
      return myActiveFunctionality;
    }

    @Override
    public void processInvalidBTSConfId(byte[] msg) {
    }

    @Override
    public void processReportUpdateResponse(byte[] msg) {
    }

    @Override
    public void processTestReportResponse(byte[] msg) {
    }

    @Override
    public void processTestStartedCompletedStatus(byte[] msg) {
    }

    @Override
    public void processUploadSCFNack(String nackReason) {
    }

    @Override
    public void processUploadedSCFData(SCFDataModel scfdata) {
    }

    @Override
    public void updateCommissioningReportStatus(byte[] msg) {
    }

    @Override
    public void updateSentReportUploadAck() {
    }

    @Override
    public void updateSentReportUploadCmd() {
    }

    @Override
    public void processBTSReset(EMTrigger emtrigger) {

        // Only resets triggered from SOM are recorded.
        if (emtrigger == EMTrigger.HW_RESET_FROM_SOM
                || emtrigger == EMTrigger.LOGICAL_RESET_FROM_SOM) {
            resetOccured = true;
        }
    }

    @Override
    public void processUndoCommissioningNack(String nackReason) {
        // A rejected undo commissioning restores the interface mode selected before it was sent.
        myTransmissionMainUI.getTransmissionPIUUI().setSelectedInterfaceMode(myInterfaceModeBeforeUndoComm);
        showErrorPopup(
                TransmissionUtilities
                        .getMessage(ResourceBundleType.POPUP_UNDO_COMM_NACK_ALERT_TITLE),
                TransmissionUtilities
                        .getMessage(ResourceBundleType.POPUP_UNDO_COMM_NACK_DESCRIPTION),
                TransmissionUtilities
                        .getMessage(ResourceBundleType.POPUP_UNDO_COMM_NACK_DIALOG_TITLE));
    }

    @Override
    public void updateDeviceStatus(int deviceStatus) {
    }

    /**
     * Forwarded to the traffic controller with the wizard reference, and ignored when there is
     * none.
     */
    @Override
    public void notifyInterfaceSelection(InterfaceIDType intId) {
        if (null != getTrafficCtrlRef()) {
            getTrafficCtrlRef().handleInterfaceSelection(intId, myWizardControllerRef);
        }
    }

    @Override
    public void notifyInterfaceUnSelection(InterfaceIDType intId) {
        if (null != getTrafficCtrlRef()) {
            getTrafficCtrlRef().handleInterfaceUnSelection(intId, myWizardControllerRef);
        }
    }

    @Override
    public void processCommissioningState(CommissioningState commState) {
        // A null or Unknown state reports failure to the PWE settings controller.
        if (commState == CommissioningState.Unknown || null == commState) {
            EMLogger.logError("Unknown Commissioning state msg received");
            handleUndoCommResponseForPWESettingsUICntrl(false);
        } else if (commState == CommissioningState.UnCommissioned) {

            // An uncommissioned response to an undo started from PWE settings restores the model,
            // fallback data and fallback name saved beforehand.
            if (myUndoCommSentFromPWESettingsCntrl) {
                mySCFModelInstanceHandler.updateCurrentScfModel(mySCFDataModelBeforeUndoComm);
                myWizardControllerRef.setFallbackData(myFallBackSCFDataModelBeforeUndoComm);
                myWizardControllerRef.saveFallBackSCFName(myFallBackSCFPathBeforeUndoComm);
                // Reporting success also clears the undo flag, in
                // handleUndoCommResponseForPWESettingsUICntrl.
                handleUndoCommResponseForPWESettingsUICntrl(true);
            }
            myUnCommSCFDataModelBeforeUndoComm = null; // Release the data model saved before undo commissioning.

        } else {
            EMLogger.logInfo(" Commissioned state msg received ");
        }
    }

    /**
     * Built once. TRANSMISSION_PARAMETER maps to NODELEVELOPS, which sends updateDataModel to the
     * config selection logic.
     */
    private void createMappingBetweenScreenAndMenu() {
        if (null == mapBetweenScreenAndMenu) {
            mapBetweenScreenAndMenu = new HashMap<ScreenNameType, MenuItemIdTSC>();

            mapBetweenScreenAndMenu.put(ScreenNameType.ABIS_PROTECTION, MenuItemIdTSC.ABIS_PROTECTION);
            mapBetweenScreenAndMenu.put(ScreenNameType.ABIS_TERMINATION, MenuItemIdTSC.ABIS_TERMINATION);
            mapBetweenScreenAndMenu.put(ScreenNameType.CERTIFICATE_MGMT, MenuItemIdTSC.CMP_MENU_ITEM);
            mapBetweenScreenAndMenu.put(ScreenNameType.TRAFFIC_ALLOCATION, MenuItemIdTSC.TRAFFIC_ALLOCATION);
            mapBetweenScreenAndMenu.put(ScreenNameType.CROSS_CONNECTION, MenuItemIdTSC.CROSS_CONNONNECTION);
            mapBetweenScreenAndMenu.put(ScreenNameType.Q1_MANAGEMENT, MenuItemIdTSC.Q1_MANAGEMENT);
            mapBetweenScreenAndMenu.put(ScreenNameType.E1T1_IF_SETTING, MenuItemIdTSC.E1T1_INTERFACE_SETTINGS);

            mapBetweenScreenAndMenu.put(ScreenNameType.PACKET_ABIS_TRANSPORT, MenuItemIdTSC.PACKET_ABIS_TRANSPORT);
            mapBetweenScreenAndMenu.put(ScreenNameType.TUNNEL_SETTING, MenuItemIdTSC.PWE_TUNNEL);
            mapBetweenScreenAndMenu.put(ScreenNameType.PACKET_ABIS_SECURITY, MenuItemIdTSC.PACKET_ABIS_SECURITY);
            mapBetweenScreenAndMenu.put(ScreenNameType.PROTOCOL_SETTING, MenuItemIdTSC.PROTOCOL_SETTINGS);
            mapBetweenScreenAndMenu.put(ScreenNameType.ETHERNET_MONITORING, MenuItemIdTSC.PWE_ETHERNET_MONITORING);

            mapBetweenScreenAndMenu.put(ScreenNameType.PHYSICAL_SETTING, MenuItemIdTSC.ETHERNET_INTERFACE);
            mapBetweenScreenAndMenu.put(ScreenNameType.PSEUDOWIRE_SETTING, MenuItemIdTSC.PSEUDO_WIRE);
            mapBetweenScreenAndMenu.put(ScreenNameType.SYNCHRONIZATION, MenuItemIdTSC.SYNCHRONIZATION);
            mapBetweenScreenAndMenu.put(ScreenNameType.LIF_SETTINGS, MenuItemIdTSC.LINE_INTERFACE_SETTINGS);

            mapBetweenScreenAndMenu.put(ScreenNameType.M_Plane_Setting, MenuItemIdTSC.M_PLANE_SETTINGS);
            mapBetweenScreenAndMenu.put(ScreenNameType.SSE_PLANE_SETTINGS, MenuItemIdTSC.SSE_PLANE);
            mapBetweenScreenAndMenu.put(ScreenNameType.PPP_BUNDLE_ALLOCATION, MenuItemIdTSC.PPP_MENU_ITEM);
            mapBetweenScreenAndMenu.put(ScreenNameType.ETHERNET_OAM, MenuItemIdTSC.ETHERNET_OAM);
            mapBetweenScreenAndMenu.put(ScreenNameType.QOS_AWARE_ETHERNET_SWITCH, MenuItemIdTSC.QOS_AWARE_ETHERNET_SWITCH);
            mapBetweenScreenAndMenu.put(ScreenNameType.RING_PROTECTION, MenuItemIdTSC.RING_PROTECTION);
            mapBetweenScreenAndMenu.put(ScreenNameType.LOCAL_MANAGEMENT_PORT, MenuItemIdTSC.LMP_SETTINGS);
            mapBetweenScreenAndMenu.put(ScreenNameType.IP_ROUTING, MenuItemIdTSC.IP_ROUTING);
            mapBetweenScreenAndMenu.put(ScreenNameType.PPP_CONFIG, MenuItemIdTSC.PPP_CONFIG);
            // PPP bundle protection, traffic allocation, Abis protection and the transmission
            // screen map to the menu items for which updateDataModel prunes Abis MOs.
            mapBetweenScreenAndMenu.put(ScreenNameType.PPP_BUNDLE_PROTECTION, MenuItemIdTSC.PPP_MENU_PROTECT);
                        
            mapBetweenScreenAndMenu.put(ScreenNameType.TRANSMISSION_PARAMETER, MenuItemIdTSC.NODELEVELOPS);
            
        }
    }

    private void handleUndoCommResponseForPWESettingsUICntrl(boolean isUndoCommSuccessful) {
        // The flag is cleared before notifying, so a repeated response does not notify PWE
        // settings twice.
        if (myUndoCommSentFromPWESettingsCntrl) {
            myUndoCommSentFromPWESettingsCntrl = false;
            try {
                // The PWE settings controller is fetched from the repository on each response. A
                // lookup failure is only logged.
                PWESettingsUIController pweSettingsUICntrl = myBuilder.getPWESettingsUIController();
                pweSettingsUICntrl.notifyUndoCommissioningResponse(isUndoCommSuccessful);
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
            }
        }
    }

    @Override
    public BTSStateType getBTSState() {
        return myBtsState;
    }

    /**
     * Returns null when the model, TRScmData or TRENE MO is missing.
     */
    private ModeType getPIUModeTypeFromSCFDataModel() {
        ModeType modeType = null;
        try {
            modeType = mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getMyModeType();
        } catch (NullPointerException ex) {
            EMLogger.logError(ex.getMessage(), ex);
        }
        return modeType;
    }

    /**
     * Keeps the flag here and mirrors it to the wizard. getPopupContext reads it.
     */
    public void setPWESettingsSentFlag(boolean isSettingsSent) {
        myPWESettingsSentFlag = isSettingsSent;
        myWizardControllerRef.setPWESettingsSentFlag(isSettingsSent);
    }

    public boolean getPWESettingsSentFlag() {
        return myPWESettingsSentFlag;
    }

    /**
     * Returns null when the fallback model or any link on the way to the mode is missing.
     */
    private ModeType getPIUModeTypeFromFallBackDataModel() {
        SCFDataModel fallbackdata = myWizardControllerRef.getFallBackData();
        try {
            return fallbackdata.getMyTRScmData().getMyTRENEmo().getMyModeType();
        } catch (NullPointerException e) {
            EMLogger.logError(e.getStackTrace().toString(), e);
            return null;
        }
    }

    /**
     * Gets the wizard from the repository if none was set. A commissioned BTS returns the fallback
     * model, and any other state the uncommissioned BTS model.
     */
    public SCFDataModel getFallbackData() {
        if (myWizardControllerRef == null) {
            try {
                myWizardControllerRef = myBuilder.getWizardControllerInstance();
            } catch (EMException e) {
                EMLogger.logError("Error In gettings WizardController's reference from ControllerRepository", e);
            }
        }
        if (myWizardControllerRef.getBTSState() == BTSStateType.BTS_COMMISSIONED_EM_ONLINE) {
            return myWizardControllerRef.getFallBackData();
        } else {
            return myWizardControllerRef.getUnCommBTSSCFDataModel();
        }
    }

    /**
     * Takes a snapshot of the model, fallback data, fallback name and active functionality.
     * processCommissioningState and setConnectionState restore them after undo commissioning.
     */
    public void saveSCFDataModelAndSetFlagForUndoCommissioning() {
        // The flag and the model snapshot are set first. If the wizard lookup below fails, the
        // method returns without saving the fallback data or the active functionality.
        myUndoCommSentFromPWESettingsCntrl = true;
        mySCFDataModelBeforeUndoComm = mySCFModelInstanceHandler.getLatestScfModel();
        if (myWizardControllerRef == null) {
            try {
                myWizardControllerRef = myBuilder.getWizardControllerInstance();
            } catch (EMException e) {
                EMLogger.logError("Error In gettings WizardController's reference from ControllerRepository", e);
                return;
            }
        }
        myFallBackSCFDataModelBeforeUndoComm = myWizardControllerRef.getFallBackData();
        myFallBackSCFPathBeforeUndoComm = myWizardControllerRef.getFallBackSCFName();
        myActiveFunBeforUndoComm = myActiveFunctionality;
    }

    @Override
    public void updateE1InUseIconForPWEMode(boolean isInUse, InterfaceIDType ifType) {
        // Ignored while no main UI exists.
        if (myTransmissionMainUI != null) {
            myTransmissionMainUI.updateE1InUseIconForPWEMode(isInUse, ifType);
        }
    }

    @Override
    public void udpatePIUModeTypeWithWizardController(ModeType modeType) {
        myWizardControllerRef.setPIUModeType(modeType);
    }

    /**
     * One-shot request. The next dialog created in showProgressIndication uses this frame, then
     * the flag is reset.
     */
    public void launchProgressIndicationForMonitorModifyScreen(boolean isProgressIndicationForMonitorModify, JFrame parentFrameForProgressIndctnDialog) {
        this.isProgressIndicationForMonitorModify = isProgressIndicationForMonitorModify;
        this.parentFrameForProgressIndctnDialog = parentFrameForProgressIndctnDialog;
    }

    /**
     * Makes the given model current. A NullPointerException from the handler is rethrown as
     * EMException with its message.
     */
    public void initialiseSCFDataModel(SCFDataModel scfDataModel) throws EMException {
        try {
            mySCFModelInstanceHandler.updateCurrentScfModel(scfDataModel);
        } catch (NullPointerException ex) {
            EMLogger.logError(ex.getStackTrace().toString(), ex);
            throw new EMException(ex.getMessage());
        }
    }

    /**
     * Only the CREATE-tagged termination and mapping MOs feed the common allocation.
     */
    public void updateCommonAllocation() {
        TrafficAssociations tempTrafficAsso = myBuilder.getTrafficAsso(mySCFModelInstanceHandler.getLatestScfModel());
        AbisTerminationmo abisTermMo = tempTrafficAsso.getAbisTerminationMO(MoAttributeTagOperationValueType.CREATE);
        AbisMappingmo abisMappingMo = tempTrafficAsso.getAbisMappingMO(MoAttributeTagOperationValueType.CREATE);

        myCommonPDHAllocCtrl.updateAllocation(abisMappingMo, abisTermMo);
    }

    @Override
    public boolean isAbisMappingEnabled() {
        return false;
    }

    @Override
    public void removeMsgFromAbisMapping(boolean msgRemoved) {
    }

    @Override
    public boolean isErrMsgRemove() {
        return false;
    }

    /**
     * Opens a named screen inside the main UI. The name is converted through
     * ScreenNameType.getTSC, and the latest model is used. Failures, including an unknown name,
     * are logged.
     */
    @Override
    public void launchTransmissionScreen(String screenName) {
        try {
            if(null != cmpController) {
                // The CMP controller's activation flag is cleared before another screen is shown.
                cmpController.isCMPViewActivating = false;
            }
            launchIndividualUI(ScreenNameType.getTSC(screenName), mySCFModelInstanceHandler.getLatestScfModel());

        } catch (EMException e) {
            EMLogger.logError("Error :: Invalid screen id type passed to" + "Transmission Controller : " + screenName, e);
        }
    }

    /**
     * Clears the SVG adapter and every static equipment view panel, for both the commissioning and
     * the Tx variants.
     */
    @Override
    public void clearValues() {
        if (null != mySVGAdapter)
            mySVGAdapter.clearValues();

        // Commissioning equipment views
        CommFIQATDMEquipmentViewUI.clearPanel();
        CommFIQAPAoPSNEquipmentViewUI.clearPanel();
        CommFIQAPAoTDMEquipmentViewUI.clearPanel();
        CommFIQAPWEEquipmentViewUI.clearPanel();
        CommFIQAPWE_relayEquipmentViewUI.clearPanel();
        CommFIQAPAoPSN_relayEquipmentViewUI.clearPanel();

        CommFIQBPAoTDMEquipmentViewUI.clearPanel();
        CommFIQBTDMEquipmentViewUI.clearPanel();
        CommFIQBPAoPSNEquipmentViewUI.clearPanel();
        CommFIQBPWEEquipmentViewUI.clearPanel();
        CommFIQBPWE_relayEquipmentViewUI.clearPanel();
        CommFIQBPAoPSN_relayEquipmentViewUI.clearPanel();

        CommFIYATDMEquipmentViewUI.clearPanel();
        CommFIYAPAoTDMEquipmentViewUI.clearPanel();
        CommFIYAPAoPSNEquipmentViewUI.clearPanel();
        CommFIYAPWEEquipmentViewUI.clearPanel();
        CommFIYAPWE_relayEquipmentViewUI.clearPanel();
        CommFIYAPAoPSN_relayEquipmentViewUI.clearPanel();

        CommFIYBTDMEquipmentViewUI.clearPanel();
        CommFIYBPAoTDMEquipmentViewUI.clearPanel();
        CommFIYBPAoPSNEquipmentViewUI.clearPanel();
        CommFIYBPWEEquipmentViewUI.clearPanel();
        CommFIYBPWE_relayEquipmentViewUI.clearPanel();
        CommFIYBPAoPSN_relayEquipmentViewUI.clearPanel();

        CommFIPATDMEquipmentViewUI.clearPanel();
        CommFIPAPAoTDMEquipmentViewUI.clearPanel();

        CommFIEAPAoTDMEquipmentViewUI.clearPanel();
        CommFIEATDMEquipmentViewUI.clearPanel();

        CommFIFAEquipmentViewUI.clearPanel();
        CommFIFAPAoTDMEquipmentViewUI.clearPanel();

        CommFQxxPAoPSN_relayEquipmentViewUI.clearPanel();
        CommFQxxPAoPSNEquipmentViewUI.clearPanel();
        CommFQxxPAoTDMEquipmentViewUI.clearPanel();
        CommFQxxPWE_relayEquipmentViewUI.clearPanel();
        CommFQxxPWEEquipmentViewUI.clearPanel();
        CommFQxxTDMEquipmentViewUI.clearPanel();
        CommETH_E1T1_TDMquipmentViewUI.clearPanel();
        CommETH_E1T1_PAoTDMquipmentViewUI.clearPanel();

        CommFSINOPIUPAoPSNEquipmentViewUI.clearPanel();
        CommFSMNOPIUPAoPSNEquipmentViewUI.clearPanel();
        CommFSI_ETHE1T1_PAoPSNEquipmentViewUI.clearPanel();
        CommFSM_ETHE1T1_PAoPSNEquipmentViewUI.clearPanel();

        // Tx Nodes

        TxFIQATDMEquipmentViewUI.clearPanel();
        TxFIQAPAoPSNEquipmentViewUI.clearPanel();
        TxFIQAPAoTDMEquipmentViewUI.clearPanel();
        TxFIQAPWEEquipmentViewUI.clearPanel();
        TxFIQAPWERelayEquipmentViewUI.clearPanel();
        TxFIQAPAoPSNRelayEquipmentViewUI.clearPanel();

        TxFIYATDMEquipmentViewUI.clearPanel();
        TxFIYAPAoPSNEquipmentViewUI.clearPanel();
        TxFIYAPAoTDMEquipmentViewUI.clearPanel();
        TxFIYAPWEEquipmentViewUI.clearPanel();
        TxFIYAPWERelayEquipmentViewUI.clearPanel();
        TxFIYAPAoPSNRelayEquipmentViewUI.clearPanel();

        TxFIQBTDMEquipmentViewUI.clearPanel();
        TxFIQBPAoPSNSVGEquipmentViewUI.clearPanel();
        TxFIQBPAoTDMEquipmentViewUI.clearPanel();
        TxFIQBPWEEquipmentViewUI.clearPanel();
        TxFIQBPWERelayEquipmentViewUI.clearPanel();
        TxFIQBPAoPSNRelayEquipmentViewUI.clearPanel();

        TxFIYBTDMSVGEquipmentViewUI.clearPanel();
        TxFIYBPAoPSNSVGEquipmentViewUI.clearPanel();
        TxFIYBPAoTDMEquipmentViewUI.clearPanel();
        TxFIYBPWEEquipmentViewUI.clearPanel();
        TxFIYBPWERelayEquipmentViewUI.clearPanel();
        TxFIYBPAoPSNRelayEquipmentViewUI.clearPanel();

        TxFIEAEquipmentViewUI.clearPanel();
        TxFIEAPAoTDMEquipmentViewUI.clearPanel();
        TxFIPAEquipmentViewUI.clearPanel();
        TxFIPAPAoTDMEquipmentViewUI.clearPanel();
        TxFIFAEquipmentViewUI.clearPanel();
        TxFIFAPAoTDMEquipmentViewUI.clearPanel();
        TxETH_E1T1_TDMEquipmentViewUI.clearPanel();
        TxETH_E1T1_PAoTDMEquipmentViewUI.clearPanel();
        
        TxFSINoPIUPAoPSNEquipmentViewUI.clearPanel();
        TxFSMNoPIUPAoPSNEquipmentViewUI.clearPanel();
        TxETH_E1T1_PAoPSN_FSIEquipmentViewUI.clearPanel();
        TXETH_E1T1_PAoPSN_FSMEquipmentViewUI.clearPanel();
    }


    /**
     * Making traffic allocation the active functionality routes later updateDataModel calls to the
     * traffic controller.
     */
    public void initializeBSCAbisMappingData(SCFDataModel scfDataModel, BTSParamInfoInterface btsParamInfoInterface) {
        this.btsParamInfoInterface = btsParamInfoInterface;
        mySCFModelInstanceHandler.updateCurrentScfModel(scfDataModel);
        myActiveFunctionality = MenuItemIdTSC.TRAFFIC_ALLOCATION;
        if (null != getTrafficCtrlRef()) {
            // The traffic controller refreshes its reference signals from the model just made
            // current.
            getTrafficCtrlRef().updateReferenceSignals();
        }
    }

    public boolean getSCFRadBtnState() {
        return false;
    }

    @Override
    public void showCommReportecievedSize(double packetSize) {
    }

    /**
     * Reads Ethernet interface data into the given model through a new SCF mediator and the shared
     * mutable Ethernet port service handler. Failures are logged.
     */
    public void updateEthernetInterfaceData(EMState myEMState, SCFDataModel scfDataModel) {

        // Ethernet interface data is read only when locally or remotely online.
        if (myEMState == EMState.LOCALLY_ONLINE
                || myEMState == EMState.REMOTELY_ONLINE) {
            try {
                // update FE Port data
                EthernetPortServiceHandlerMutableInterface pisServiceHandler = ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();

                // get data model to search data for FE Settings.
                SCFMediator scfMediator = (new SCFMediatorFactory()).getSCFMediator();
                scfMediator.readEthernetInterfaceData(scfDataModel, pisServiceHandler);
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
            }
        }
    }

    /**
     * Same path as the browse button.
     */
    public void handleLoadingFileInBrowerBtn() {
        handleBrowseSelection();
    }

    @Override
    public boolean isCCupdated() {
        return false;
    }

    @Override
    public void possibleAllocationConflictsOcurred(List errCtlrList,
            boolean omusigAllocated) {
    }

    @Override
    public void possibleAllocationConflictsCleared(boolean omusigAllocated) {
    }

    /**
     * Errors disable Next and their absence enables it. Without a wizard reference nothing
     * happens.
     */
    @Override
    public void handleError(boolean isErrorExist) {
        if (null != myWizardControllerRef) {
            if (isErrorExist) {
                myWizardControllerRef.setNextState(ButtonStateType.DISABLED);
            } else {
                myWizardControllerRef.setNextState(ButtonStateType.ENABLED);
            }
        }
    }

    @Override
    public void registerInterfaceSwitchActionListner(InterfaceSwitchActionListner obj) {
        if (null == interfaceSwitchListnerList) {
            interfaceSwitchListnerList = new ArrayList<InterfaceSwitchActionListner>();
        }
        // Any earlier equal registration is removed before adding. Since every add goes through
        // here, a listener appears at most once and a re-registered listener moves to the end of
        // the notification order.
        if (null != obj) {
            for (int i = 0; i < interfaceSwitchListnerList.size(); i++) {
                if (obj.equals(interfaceSwitchListnerList.get(i))) {
                    interfaceSwitchListnerList.remove(i);
                }
            }
            interfaceSwitchListnerList.add(obj);
        }
    }

    @Override
    public void deregisterInterfaceSwitchActionListner(InterfaceSwitchActionListner obj) {
        // Removes the first equal entry. A null list or null listener does nothing.
        if (null != interfaceSwitchListnerList && null != obj) {
            interfaceSwitchListnerList.remove(obj);
        }
    }

    @Override
    public void registerCrossConnBankListner(CrossConnBankListner obj) {
    }

    @Override
    public void deregisterCrossConnBankListner(CrossConnBankListner obj) {
    }

    @Override
    public void registerLIFEditListner(EditLIFListener obj) {
    }

    @Override
    public void deregisterLIFEditListner(EditLIFListener obj) {
    }

    public ScreenNameType getScreenName() {
        return screenName;
    }

}
