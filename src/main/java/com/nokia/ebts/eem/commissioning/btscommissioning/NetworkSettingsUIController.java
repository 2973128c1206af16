/*
 * Runs the network settings step of the commissioning wizard. It reads the transmission settings
 * from the SCF data model and sets the NetworkSettingsUI radio buttons, mode combo boxes,
 * switch-back controls and satellite Abis check box to match. Later user events become mode
 * changes on a copied TRENE object. launchWizardUI must run first, because it fills the shared
 * fields that actionPerformed, stateChanged and the handle methods use: the panel, the wizard
 * interface, the local model, the copied mode object and the transmission controller. A mode
 * switch asks for confirmation through the builder's popups, then notifies the wizard controller
 * and the PIU radio helper, and can have the transmission main controller create a new template
 * configuration. Switch-back and satellite Abis values are written back to the data model after
 * each change.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.application.interfaces.SCFModelDispatcherInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.FileLoadNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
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
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.emcomponents.EMTable;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AUTOCONmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CERTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHIFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.ETHLKNCFmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPNOmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.IPRTmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SBACKmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.AbisSignalTimingType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.CommFIQAPAoPSNEquipmentViewUI;
import com.nokia.ebts.eem.transmission.transmissionmain.CommFIQAPAoPSN_relayEquipmentViewUI;
import com.nokia.ebts.eem.transmission.transmissionmain.CommFIQAPWE_relayEquipmentViewUI;
import com.nokia.ebts.eem.transmission.transmissionmain.CommFIQATDMEquipmentViewUI;
import com.nokia.ebts.eem.transmission.transmissionmain.CommFIQBPAoPSNEquipmentViewUI;
import com.nokia.ebts.eem.transmission.transmissionmain.CommFIQBPAoPSN_relayEquipmentViewUI;
import com.nokia.ebts.eem.transmission.transmissionmain.CommFIQBPWE_relayEquipmentViewUI;
import com.nokia.ebts.eem.transmission.transmissionmain.CommFIQBTDMEquipmentViewUI;
import com.nokia.ebts.eem.transmission.transmissionmain.PIURadioButtonUIHelper;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.AbstractAction;
import javax.swing.JComponent;
import javax.swing.JSpinner;
import javax.swing.JTextField;
import javax.swing.SwingUtilities;
import javax.swing.event.ChangeEvent;
import javax.swing.event.ChangeListener;

/**
 * The same instance is attached as the one listener of the screen's radio buttons, combo boxes,
 * check boxes and spinner, so every control event on the panel ends in actionPerformed or
 * stateChanged and uses the shared fields below.
 */
public class NetworkSettingsUIController implements WizardUIControllerInterface,
        ActionListener, FileLoadNotificationInterface,ChangeListener {

    protected SCFModelInstanceHandler mySCFModelInstanceHandler = null;
    /**
     * Looked up from the wizard controller repository in launchWizardUI. It is used to create
     * template configurations, reset interface flags and read the latest SCF model. If the lookup
     * throws, the error is logged and the field keeps its previous value, which is null on the
     * first launch.
     */
    private TransmissionMainCommWizardUIController myTrsMainController;
    protected TransmissionMainAssociations myTransmissionMainAssociations = null;
    /**
     * Panel being driven. launchWizardUI takes it from the builder, the offline rebuild in
     * setConnectionState reinitializes it, and suspendUIController sets it to null on the event
     * thread.
     */
    private NetworkSettingsUI myNetworkSettingsUI = null;
    /**
     * Wizard controller passed to launchWizardUI. Every Next-button state, edit state and PIU mode
     * notification from this class goes through it, so nothing here works before the first launch.
     */
    private WizardControllerInterface myWizInterface = null;
    /**
     * Wizard mode stored at launch and returned unchanged by getSelectedMode.
     */
    private WizardModeType mywizardMode = WizardModeType.UnknownMode;
    /**
     * Holder of all outside services: the controller and UI repositories, confirmation popups,
     * resource-bundle messages, panel creation and the Swing event queue. The controller reaches
     * them only through this field, and the second constructor accepts a different builder.
     */
    private NetworkSettingsUIControllerBuilder myBuilder = null;
    /**
     * Set by setConnectionState. launchWizardUI adds the NCF tab only when this is not OFFLINE,
     * and the initial null counts as not offline.
     */
    private EMState myEMState = null;
    /**
     * Holds the selected network option. The builder caches one instance, so the value written by
     * actionPerformed on a packet click is still there on the next launch.
     */
    private NetworkSettingsData myNetworkSettingsData = null;
    /**
     * BTS state passed to launchWizardUI. It decides whether the BTS mode is read from the
     * dispatcher, whether the switch-back controls are shown and whether switch-back data is
     * written at all.
     */
    private BTSStateType myBtsState = null;
    /**
     * Model passed to launchWizardUI. PIU type, current mode, NCF objects, switch-back objects and
     * the satellite timing flag are read from and written to this model.
     */
    private SCFDataModel localSCFDataModel = null;
    private TRENEmo myTRSMode = null;
    /**
     * Last SBACK object created by writeSwitchBackDataToSCFDataModel when the model had none.
     */
    private SBACKmo mySBACKMo = null; 
    /**
     * Mode the BTS is running, taken from the dispatcher's latest SCF model. It is only filled for
     * states other than EM_OFFLINE and BTS_UNCOMMISSIONED_EM_ONLINE. The switch-back controls are
     * shown and written only when this is TDMMode.
     */
    private ModeType myBTSModeType = null;
    /**
     * Outcome of the last switch-back timeout range check; setNextState enables the Next button
     * only while this is true.
     */
    boolean myOMUSigValid = true;
    /**
     * Spinner value, as text, saved the last time the enabled spinner was checked. It starts at
     * "0" and is parsed back into the spinner whenever switch back is turned off for TDM.
     */
    private String myOMUSIGTimeout = "0";
    /**
     * Launch mode set by init. It picks the FC, GF, EP or other variant of every confirmation text
     * and decides whether the PWE entry is removed from the packet combo. It stays null if init
     * was never called.
     */
    public LaunchingModeBTSType lanchMode = null;
    /**
     * Resource-bundle text for the network type (circuit or packet) selected after the last
     * handled event. actionPerformed drops an event whose command equals it.
     */
    private String lastCommand = null;
    /**
     * Tab position used to disable the NCF tab and set its tooltip when the model has no NCF
     * parameters.
     */
    private static final int NCF_TAB_INDEX = 1;
    /**
     * Every NCF table is filled in a single row, so this one constant serves as both the row and
     * the first column index.
     */
    private static final int ROW_COL_0 = 0;
    private static final int COL_1 = 1;
    private static final int COL_2 = 2;
    private static final int COL_3= 3;

    /**
     * Default Constructor for NetworkSettingsUIController.
     */
    public NetworkSettingsUIController() {
        // Builds its own builder, so the repositories, popups and panels come from the inner class
        // below.
        EMLogger.logMethodEntry();
        myBuilder = new NetworkSettingsUIControllerBuilder();
        EMLogger.logMethodExit();
    }

    /**
     * Constructor for NetworkSettingsUIController.
     *
     * @param inBuilder
     * An Inner class object for communication between business layer and
     * third party framework layer.
     *
     */
    public NetworkSettingsUIController(NetworkSettingsUIControllerBuilder inBuilder) {
        // Uses the given builder for every outside call, so a caller can supply its own builder in
        // place of the inner default.
        EMLogger.logMethodEntry();
        myBuilder = inBuilder;
        EMLogger.logMethodExit();
    }

    /**
     * Notify invoking wizard controller about the mode change.
     */
    private void notifyWizardControllerAboutModeChange(ModeType modeType) {
        // The wizard controller and the static mode in TransmissionUtilities are updated together,
        // so code that reads either one sees the same mode.
        EMLogger.logMethodEntry();
        myWizInterface.notifyPIUModeChange(modeType);
        TransmissionUtilities.setMyModeType(modeType);
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to return NetworkSettingsUI View.
     *
     * @param screenName
     * An ScreenNameType object
     * @param scfDataModel
     * An SCFDataModel object
     * @param wizardController
     * An WizardControllerInterface object
     * @param btsState
     * An EMState object
     * @param wizardMode
     * An WizardModeType object
     * @param launchedFromContext
     * An LaunchContext object
     *
     * @return JComponent
     * JComponent corresponding to NetworkSettingsUI.
     */
    @Override
    public JComponent launchWizardUI(ScreenNameType screenName, SCFDataModel scfDataModel,
            WizardControllerInterface wizardController, BTSStateType btsState,
            WizardModeType wizardMode, LaunchContext launchedFromContext) {
        // Builds the screen each time the wizard shows it and returns the panel. The order
        // matters: the shared fields are filled first, then the TRENE copy is made, then the
        // controls are set from the PIU type and mode, the satellite and switch-back values are
        // restored, and listeners are added last. Because listeners come last, none of the
        // programmatic selections made during setup reach actionPerformed on the new panel.
        EMLogger.logMethodEntry();
        myWizInterface = wizardController;
        // With the builder shown here each call returns a new panel, so every launch starts from
        // fresh controls. The data object, by contrast, is the builder's cached instance.
        myNetworkSettingsUI = myBuilder.getNetworkSettingsUIRef();
        myNetworkSettingsData = myBuilder.getNetworkSettingsDataRef();
        myBtsState = btsState;
        localSCFDataModel = scfDataModel;
        // Must follow the assignment of myBtsState above, because it uses that state to decide
        // whether to ask the dispatcher for the running mode.
        setBTSModeFromSCFDataModel();
        SCFModelDispatcherInterface scfModelDispatchRef = null;
        try {
            scfModelDispatchRef = ((SCFModelDispatcherInterface) myBuilder.getBaseStationUIController());
        }
        catch (EMException  e) {
            EMLogger.logError("Exception in ProtocolSettingsSCFCommunicator :" + e.getMessage(), e);
        }
        // Reads the running mode a second time with the same rule: for every state except
        // EM_OFFLINE and BTS_UNCOMMISSIONED_EM_ONLINE, the mode comes from the dispatcher's latest
        // model. Each link of the chain is null-checked, and a missing link leaves myBTSModeType
        // unchanged.
        if ((myBtsState != BTSStateType.EM_OFFLINE) && (myBtsState != BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE)) {
            SCFDataModel latestBTSSCFDataModel = scfModelDispatchRef.getSCFModel();            
            if ((null != latestBTSSCFDataModel) && (latestBTSSCFDataModel.getMyTRScmData() != null) && (latestBTSSCFDataModel.getMyTRScmData().getMyTRENEmo() != null)) {
                myBTSModeType = latestBTSSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
            }
        }
        mywizardMode = wizardMode;
        // Transmission controller used later for template creation, interface flags and the latest
        // model.
        try {
            myTrsMainController = (TransmissionMainCommWizardUIController) myBuilder
            .getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
        }
        catch (EMException e) {
            EMLogger.logError("Exception occurred!!!" + e.getMessage(), e);
        }
        // Edits made on this screen go to a copy, never to the TRENE object the caller passed in.
        if(null != scfDataModel && null != scfDataModel.getMyTRScmData()
                && null!=scfDataModel.getMyTRScmData().getMyTRENEmo()){
            myTRSMode = scfDataModel.getMyTRScmData().getMyTRENEmo().copy();
        }
        // When the BTS data and its BTSNE object exist, the copy replaces the TRENE object in the
        // model. From then on the model and myTRSMode share one object, so changes to myTRSMode's
        // mode show in the model at once. Without BTS data the two stay separate.
        if(scfDataModel != null && scfDataModel.getMyBTScmData() != null &&
                scfDataModel.getMyBTScmData().getMyBTSNEmo() != null){
            scfDataModel.getMyTRScmData().setMyTRENEmo(myTRSMode);
        }
        // default UI behavior for Network Settings screen
        setDefaultUIBehavior(scfDataModel);
        // For a GF launch the PWE entry is taken out of the packet mode combo. That changes the
        // item order the index-based selections elsewhere rely on.
        if(LaunchingModeBTSType. GF.equals(lanchMode)){
            myNetworkSettingsUI.getMyJPSModeComboBox().removeItem(CommissioningUtil.getFromResourceBundle(ResourceBundleType.PWE_MODE_TYPE));

        }
        // Sets again the same switch-back action that setDefaultUIBehavior installed. Checking the
        // box enables the timeout label, unit label and spinner and resets the spinner to 30.
        // Unchecking disables them. Either way the switch-back data is rewritten and the Next
        // button rechecked.
        myNetworkSettingsUI.getJChkBoxSwitchBack().setAction(new AbstractAction(
                TransmissionUtilities.getMessage(ResourceBundleType.ENABLE_SWITCH_BACK)) {
            private static final long serialVersionUID = 1L;
            @Override
            public void actionPerformed(ActionEvent e) {
                if (myNetworkSettingsUI.isSwitchBackSelected()) {
                    myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutLbl().setEnabled(true);
                    myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutMinLbl().setEnabled(true);
                    myNetworkSettingsUI.getSpinnerOMUSIGTimeout().setEnabled(true);
                    myNetworkSettingsUI.getSpinnerOMUSIGTimeout().setValue(30);
                }else {
                    myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutLbl().setEnabled(false);
                    myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutMinLbl().setEnabled(false);
                    myNetworkSettingsUI.getSpinnerOMUSIGTimeout().setEnabled(false);
                }
                writeSwitchBackDataToSCFDataModel();
            }
        });
        // The switch-back option is shown only when the BTS is commissioned with EM online and
        // already runs TDM. In every other case all four switch-back controls are hidden.
        if(BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(myBtsState) &&
                ModeType.TDMMode.equals(myBTSModeType)){
            myNetworkSettingsUI.getJChkBoxSwitchBack().setVisible(true);
            myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutLbl().setVisible(true);
            myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutMinLbl().setVisible(true);
            myNetworkSettingsUI.getSpinnerOMUSIGTimeout().setVisible(true);
        }else {
            myNetworkSettingsUI.getJChkBoxSwitchBack().setVisible(false);
            myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutLbl().setVisible(false);
            myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutMinLbl().setVisible(false);
            myNetworkSettingsUI.getSpinnerOMUSIGTimeout().setVisible(false);
        }
        /* Default code which enables the UI according the relevant data */
        String pIUType = (scfDataModel.getMyTRScmData().getMyTRENEmo().
                getPiuType()).getDisplayString();
        // Stores the PIU type in TransmissionUtilities' static state for other transmission
        // screens.
        TransmissionUtilities.setPIUType(scfDataModel.getMyTRScmData().getMyTRENEmo().
                getPiuType());
        // When the model has no mode, the TDM display string is used. Otherwise the EM mode string
        // is used. These strings are then compared, ignoring case, with "TDM", "PWE", "PAoPSN",
        // "PAoTDM", "PWE_relay" and "PAoPSN_relay".
        String modeType ="";
        if(null == localSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())
        {
            modeType = ModeType.TDMMode.getModeTypeStrForDisplay();
        }
        else{
            modeType = localSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType().getEmModeString();
        }
        /* Code to update the PIU mode Type.*/
        PIURadioButtonUIHelper.setPiuModetype(scfDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType());
        // Runs the PIU and mode setup a second time, after setDefaultUIBehavior. Where the two
        // passes differ, this one wins. Examples are the NOPIU layout for PAoPSN and the satellite
        // box, which this pass leaves enabled for PWE.
        setNetworkSettingsUIBaseOnPIU(pIUType, modeType);
        // A null timing type on the copy leaves the box unchecked. Otherwise the model's TRENE
        // value is read: NORMAL gives unchecked and any other value, such as SATELLITE, gives
        // checked.
        if(myTRSMode.getAbisSignalTimingType() != null)
        {
            if (scfDataModel.getTRENE().getAbisSignalTimingType().equals(AbisSignalTimingType.NORMAL)) {
                myNetworkSettingsUI.setMyCheckBoxSatAbis(false);
            }
            else{
                myNetworkSettingsUI.setMyCheckBoxSatAbis(true);
            }
        }
        else
        {
            myNetworkSettingsUI.setMyCheckBoxSatAbis(false);
        }
        // The satellite warning always follows the check box as set just above.
        if(myNetworkSettingsUI.isSatelliteAbisEnabled()){
            myNetworkSettingsUI.setWarningforSatelliteAbis(true);
        }else {
            myNetworkSettingsUI.setWarningforSatelliteAbis(false);
        }

        //intializes the controls in panel according to values in scf file
        if(null != scfDataModel.getSBACKMo())
        {
              /* for initializing switch back values*/
               if ("true".equals(scfDataModel.getSBACKMo().getSwitchBackMode()))
               {
                   // The model's SBACK value "true" restores a checked box with the timeout
                   // controls enabled and the spinner set to the stored time; a non-numeric time
                   // throws NumberFormatException here. "false" gives an enabled, unchecked box,
                   // and any other text leaves the controls as they were.
                   int a = Integer.parseInt(scfDataModel.getSBACKMo().getSwitchBackTime());
                   myNetworkSettingsUI.getJChkBoxSwitchBack().setSelected(true);
                   myNetworkSettingsUI.getJChkBoxSwitchBack().setEnabled(true);
                   myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutLbl().setEnabled(true);
                   myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutMinLbl().setEnabled(true);
                   myNetworkSettingsUI.getSpinnerOMUSIGTimeout().setEnabled(true);
                   myNetworkSettingsUI.getSpinnerOMUSIGTimeout().setValue(a);
               }
               else if ("false".equals(scfDataModel.getSBACKMo().getSwitchBackMode())) {
                   myNetworkSettingsUI.getJChkBoxSwitchBack().setSelected(false);
                   myNetworkSettingsUI.getJChkBoxSwitchBack().setEnabled(true);
               }
        }
        // For PAoPSN and TDM the switch-back box is forced off and disabled, overriding what was
        // restored from SBACK just above.
        ModeType currentModeType = scfDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
        if(ModeType.PAoPSNMode.equals(currentModeType) || ModeType.TDMMode.equals(currentModeType)){
            myNetworkSettingsUI.getJChkBoxSwitchBack().setEnabled(false);
            myNetworkSettingsUI.getJChkBoxSwitchBack().setSelected(false);
        }
        // In circuit-switched mode with the first CS combo entry selected (the entry the TDM paths
        // choose), every switch-back control is turned off. The spinner is reset to the last saved
        // timeout, which is "0" on the first launch. The range check ignores a disabled spinner,
        // so 0 does not block Next.
        if(myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().isSelected() &&
                myNetworkSettingsUI.getMyJCSModeComboBox().getSelectedIndex() == 0){
            int a = Integer.parseInt(myOMUSIGTimeout);
            myNetworkSettingsUI.getJChkBoxSwitchBack().setEnabled(false);
            myNetworkSettingsUI.getJChkBoxSwitchBack().setSelected(false);
            myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutLbl().setEnabled(false);
            myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutMinLbl().setEnabled(false);
            myNetworkSettingsUI.getSpinnerOMUSIGTimeout().setEnabled(false);
            myNetworkSettingsUI.getSpinnerOMUSIGTimeout().setValue(a);

        }
        // The panel is initialized only after all controls above have their values, with the BTS
        // state given to launchWizardUI.
        myNetworkSettingsUI.initialize(btsState);
        // The NCF tab is added only when the connection is not OFFLINE (a null state counts as
        // online) and the FDSW download feature is supported.
        if(myEMState != EMState.OFFLINE && InstanceCreator.isFeatureSupported(FeatureTypeEnum.FDSW_DOWNLOAD)){
            //Adding NCF tab
            addNCFTab();
        }
        // Listeners are added to the panel only after setup, so the programmatic selections above
        // do not run actionPerformed.
        registerActionListenersForCommScreen();
        //for setting next state
        myWizInterface.setNextState(ButtonStateType.ENABLED);
        writeSwitchBackDataToSCFDataModel();
        EMLogger.logMethodExit();
        // Seeds the repeat guard in actionPerformed with the network type the panel now shows.
        if(myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().isSelected()){
            lastCommand = CommissioningUtil.getFromResourceBundle(ResourceBundleType.NS_CIRCUIT_SWITCHED_NETWORK);
        } else{
            lastCommand = CommissioningUtil.getFromResourceBundle(ResourceBundleType.NS_PACKET_SWITCHED_NETWORK);
        }
        //disable switch back in case of PABBAC
        if (scfDataModel.getPabbacMo() != null) {
            // When the model holds a PABBAC object, switch back is forced off with an information
            // message. The data is then rewritten so the model matches the unchecked box.
            myNetworkSettingsUI.getJChkBoxSwitchBack().setEnabled(false);
            myNetworkSettingsUI.getJChkBoxSwitchBack().setSelected(false);
            myNetworkSettingsUI.getInfoLabel().setIcon(new EMImageIcon(ImagesPath.INFO_IMG));
            myNetworkSettingsUI.getInfoLabel().setText(TransmissionUtilities.getMessage(ResourceBundleType.SWITCH_BACK_NWRESILIENCY_DISABLED));
            writeSwitchBackDataToSCFDataModel();
        }
        // The lean GSM rule runs last so it overrides any satellite Abis state set above.
        setSatelliteAbisChkboxState();
        return myNetworkSettingsUI;
    }

    /**
     * Adds NCF tab.
     */
    private void addNCFTab()
    {
        // The NCF tab is always appended. With NCF parameters in the model, its panel is
        // initialized and its six tables filled. Without them, the tab is disabled and given an
        // explanatory tooltip.
        myNetworkSettingsUI.getNetworkSettingsTabPnl().addTab(CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.NCF_TAB_HEADING),
                myNetworkSettingsUI.getNcfPanel());
        if(localSCFDataModel.isNCFParamsPresent())
        {
            myNetworkSettingsUI.initializeNCFTabPnl();
            populateNCFParamTables();
        }
        else
        {
            myNetworkSettingsUI.getNetworkSettingsTabPnl().setEnabledAt(NCF_TAB_INDEX, false);
            myNetworkSettingsUI.getNetworkSettingsTabPnl().setToolTipTextAt(NCF_TAB_INDEX,
                    CommissioningUtil.getFromResourceBundle(ResourceBundleType.NCF_TAB_DISABLED_TOOL_TIP));
        }
    }

    /**
     * Populates NCF param tables
     */
    private void populateNCFParamTables()
    {
        // Fills the six NCF tables in turn. Each writes one row and falls back to "Not Configured"
        // in every column when its managed object is missing from the model.
        populateAutoconTable();
        populateCERTTable();
        populateIPRoutingTable();
        populateIPNOTable();
        populateETHLKTable();
        populateETHIFTable();
    }

    /**
     * Populates ETHIF parameters
     */
    private void populateETHIFTable()
    {
        // populating ETHIFmo param table
        ETHIFmo ethifMo = localSCFDataModel.getEthifMo();
        // Columns are VLAN id, local IP prefix length and local IP address. The two numbers go
        // through getValue, so -1 shows as "Not Configured", while the address is written as it
        // is.
        if(ethifMo==null)
        {
            setNotConfigured(myNetworkSettingsUI.getETHIFTable());
        }
        else
        {
            myNetworkSettingsUI.getETHIFTable().setValueAt(getValue(ethifMo.getVlanId()),
                    ROW_COL_0, ROW_COL_0);
            myNetworkSettingsUI.getETHIFTable().setValueAt(getValue(ethifMo.getLocalIpPrefixLength()),
                    ROW_COL_0, COL_1);
            myNetworkSettingsUI.getETHIFTable().setValueAt(ethifMo.getLocalIpAddress(),
                    ROW_COL_0, COL_2);

        }
    }

    /**
     * Populates ETHLK parameters
     */
    private void populateETHLKTable()
    {
        // populating ETHLKmo param table
        ETHLKNCFmo ethlkNcfMo = localSCFDataModel.getEthlkNCFMo();
        // Columns are Ethernet link id, speed and duplex, and administrative state, all written
        // unchanged from the ETHLK NCF object.
        if(ethlkNcfMo==null)
        {
            setNotConfigured(myNetworkSettingsUI.getETHLKTable());
        }
        else
        {
            myNetworkSettingsUI.getETHLKTable().setValueAt(ethlkNcfMo.getEthLinkId(),
                    ROW_COL_0, ROW_COL_0);
            myNetworkSettingsUI.getETHLKTable().setValueAt(ethlkNcfMo.getSpeedAndDuplex(),
                    ROW_COL_0, COL_1);
            myNetworkSettingsUI.getETHLKTable().setValueAt(ethlkNcfMo.getAdministrativeState(),
                    ROW_COL_0, COL_2);
        }
    }

    /**
     * Poulates IPNO parameters
     */
    private void populateIPNOTable()
    {
        // populating IPNOmo param table
        IPNOmo ipnoMo = localSCFDataModel.getIpnoMo();
        // Columns are OAM peer IP, PnP software mediator IP, TLS renegotiation interval and TLS
        // mode. Only the interval is an int, so only it passes through getValue.
        if(ipnoMo==null)
        {
            setNotConfigured(myNetworkSettingsUI.getIPNOTable());
        }
        else
        {
            myNetworkSettingsUI.getIPNOTable().setValueAt(ipnoMo.getOamPeerIpAddress(), ROW_COL_0, ROW_COL_0);
            myNetworkSettingsUI.getIPNOTable().setValueAt(ipnoMo.getPnpSwMediatorIpAddress(), ROW_COL_0,
                    COL_1);
            myNetworkSettingsUI.getIPNOTable().setValueAt(getValue(ipnoMo.getTlsRenegotiationInterval()),
                    ROW_COL_0,COL_2);
            myNetworkSettingsUI.getIPNOTable().setValueAt(ipnoMo.getTlsMode(), ROW_COL_0,COL_3);
        }
    }

    /**
     * Populates IProute parameters
     */
    private void populateIPRoutingTable()
    {
        // populating IPRTmo param table
        IPRTmo iprtMo = localSCFDataModel.getIprtMo();
        // Columns are routing table id, destination IP, destination prefix length and gateway IP.
        // The table id and prefix length are ints and pass through getValue.
        if(iprtMo==null)
        {
            setNotConfigured(myNetworkSettingsUI.getIPRTTable());
        }
        else
        {
            myNetworkSettingsUI.getIPRTTable().setValueAt(getValue(iprtMo.getIpRoutingTableId()), ROW_COL_0,
                    ROW_COL_0);
            myNetworkSettingsUI.getIPRTTable().setValueAt(iprtMo.getDestIpAddress(), ROW_COL_0, COL_1);
            myNetworkSettingsUI.getIPRTTable().setValueAt(getValue(iprtMo.getDestIpPrefixLength()),
                    ROW_COL_0,COL_2);
            myNetworkSettingsUI.getIPRTTable().setValueAt(iprtMo.getGatewayIpAddress(), ROW_COL_0,COL_3);
        }
    }

    /**
     * Populates CERT parameters
     */
    private void populateCERTTable()
    {
        // populating CERTmo param table
        CERTmo certMo = localSCFDataModel.getCertMo();
        // Columns are CMP directory, server IP, subject name and server port. Only the port passes
        // through getValue.
        if(certMo==null)
        {
            setNotConfigured(myNetworkSettingsUI.getCERTTable());
        }
        else
        {
            myNetworkSettingsUI.getCERTTable().setValueAt(certMo.getCmpDirectory(), ROW_COL_0, ROW_COL_0);
            myNetworkSettingsUI.getCERTTable().setValueAt(certMo.getCmpServerIpAddress(), ROW_COL_0,COL_1);
            myNetworkSettingsUI.getCERTTable().setValueAt(certMo.getCmpSubjectName(), ROW_COL_0,COL_2);
            myNetworkSettingsUI.getCERTTable().setValueAt(getValue(certMo.getCmpServerPort()),
                    ROW_COL_0,COL_3);
        }
    }

    /**
     * Populates AUTOCON parameters
     */
    private void populateAutoconTable()
    {
        // populating AUTOCONmo param table
        AUTOCONmo autoconMo = localSCFDataModel.getAutoConMo();
        // Columns are identification server IP, NE id, NE type and NE software version. The NE id
        // and type pass through getValue.
        if(autoconMo==null)
        {
            setNotConfigured(myNetworkSettingsUI.getAutoconTable());
        }
        else
        {
            myNetworkSettingsUI.getAutoconTable().setValueAt(autoconMo.getIdentificationServerIpAddress(),
                    ROW_COL_0, ROW_COL_0);
            myNetworkSettingsUI.getAutoconTable().setValueAt(getValue(autoconMo.getNeId()), ROW_COL_0,
                    COL_1);
            myNetworkSettingsUI.getAutoconTable().setValueAt(getValue(autoconMo.getNeType()), ROW_COL_0,
                    COL_2);
            myNetworkSettingsUI.getAutoconTable().setValueAt(autoconMo.getNeSwVersion(), ROW_COL_0,COL_3);
        }
    }

    /**
     * This method is used to get the NCF table parameters
     *
     * @param ncfInt
     * NCF table value
     *
     * @return String
     * NCF table String either not configured or actual table parameters
     */
    private String getValue(int ncfInt)
    {
        // -1 is the marker for an unset int parameter. For example, 24 gives "24" and -1 gives
        // "Not Configured", while any other negative such as -2 is shown as "-2".
        return (ncfInt == -1) ? "Not Configured" : ncfInt + "";
    }

    /**
     * This method is used to set the ncf table value as "not configured"
     *
     * @param ncfTable
     * NCF input table
     *
     */
    private void setNotConfigured(EMTable ncfTable)
    {
        // Covers every column of the first row, taking the count from the table itself, so it fits
        // both the three- and four-column tables.
        for(int col=0;col<ncfTable.getColumnCount();col++)
        {
            ncfTable.setValueAt("Not Configured", ROW_COL_0, col);
        }
    }

    /**
     * This method is used to enable/disable UI componnetts.
     *
     * @param pIUType - PIU Type
     * @param modeType - Mode Type
     */
    private void setNetworkSettingsUIBaseOnPIU(String pIUType, String modeType)
    {
        // Disable Packet Switch radio button
        if ("FIFA".equalsIgnoreCase(pIUType) || "FIEA".equalsIgnoreCase(pIUType)
                || "FIPA".equalsIgnoreCase(pIUType)) {
            // Second PIU-and-mode pass, called from launchWizardUI. FIFA, FIEA and FIPA (ignoring
            // case) allow only circuit switching: the packet radio and packet combo are disabled,
            // and the mode is either TDM (CS combo index 0) or PAoTDM (index 1). Other PIUs are
            // set from the mode string. The lean GSM rule runs at the end.
            myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setToolTipText(CommissioningUtil.
                    getFromResourceBundle(ResourceBundleType.PSN_REQ_ETH_CONN));
            myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setEnabled(true);
            myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(true);
            myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setEnabled(false);
            myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(false);
            myNetworkSettingsUI.getMyPlatyTransmissonPktLbl().setEnabled(false);
            myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(false);

            // Only this branch writes the mode into myTRSMode. For these PIUs any mode string
            // other than "TDM", for example "PWE", is turned into PAoTDM.
            if ("TDM".equalsIgnoreCase(modeType)) {
                myTRSMode.setMyModeType(ModeType.TDMMode);

                myNetworkSettingsUI.getMyJCSModeComboBox().
                setSelectedIndex(0);

                notifyWizardControllerAboutModeChange(ModeType.TDMMode);
                PIURadioButtonUIHelper.setPiuModetype(ModeType.TDMMode);
            } else {
                myTRSMode.setMyModeType(ModeType.PAoTDMMode);

                myNetworkSettingsUI.getMyJCSModeComboBox().
                setSelectedIndex(1);

                notifyWizardControllerAboutModeChange(ModeType.PAoTDMMode);

                PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoTDMMode);
            }

        } else {
            // For PIUs other than FIFA, FIEA and FIPA, the cases below change only the UI, the
            // wizard controller and the PIU helper; myTRSMode keeps the mode read from the model.
            if ("PWE".equalsIgnoreCase(modeType)) {

                myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);

                myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);

                myNetworkSettingsUI.loadImage();

                myNetworkSettingsUI.getMyJPSModeComboBox().setSelectedIndex(0);
                myNetworkSettingsUI.getJChkBoxRelayConfig().setEnabled(true);
                notifyWizardControllerAboutModeChange(ModeType.PWEMode);

                PIURadioButtonUIHelper.setPiuModetype(ModeType.PWEMode);

            } else if ("PAoPSN".equalsIgnoreCase(modeType)) {
                // For a PAoPSN mode the satellite option is enabled. With no PIU on a non-FC BTS,
                // the circuit radio, label and CS combo, the packet radio and the relay box are
                // hidden, and the FSM3 image is loaded. The packet combo is editable only on GF.
                myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(true);
                myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(true);

                if("NOPIU".equalsIgnoreCase(pIUType) && !BTSName.isFC()){
                    myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setVisible(false);
                    myNetworkSettingsUI.getMyPlatyTransmissonCktLbl().setVisible(false);
                    myNetworkSettingsUI.getMyJCSModeComboBox().setVisible(false);
                    myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setVisible(false);
                    if(BTSName.isGF()){
                        myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(true);
                    }
                    else{
                        myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(false);
                    }
                    myNetworkSettingsUI.getJChkBoxRelayConfig().setVisible(false);
                    myNetworkSettingsUI.loadImageFSM3(pIUType);
                }

                // The packet radio ends up selected and enabled for every PAoPSN case, hidden or
                // not.
                myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);
                myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setEnabled(true);
                myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);
                notifyWizardControllerAboutModeChange(ModeType.PAoPSNMode);
            } else if ("TDM".equalsIgnoreCase(modeType)) {
                myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(false);
                myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(false);
                myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(true);
                myNetworkSettingsUI.loadImage();

                myNetworkSettingsUI.getMyJCSModeComboBox().setSelectedIndex(0);

                notifyWizardControllerAboutModeChange(ModeType.TDMMode);

                PIURadioButtonUIHelper.setPiuModetype(ModeType.TDMMode);

                myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(true);
                myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(true);
            } else if ("PAoTDM".equalsIgnoreCase(modeType)) {
                myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(false);
                myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(false);
                myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(true);
                myNetworkSettingsUI.loadImage();

                myNetworkSettingsUI.getMyJCSModeComboBox().setSelectedIndex(1);

                notifyWizardControllerAboutModeChange(ModeType.PAoTDMMode);

                PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoTDMMode);
                myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(true);
                myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(true);
            } else if ("PWE_relay".equalsIgnoreCase(modeType)) {
                myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);

                myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);

                myNetworkSettingsUI.loadImage();

                myNetworkSettingsUI.getMyJPSModeComboBox().setSelectedIndex(0);
                myNetworkSettingsUI.getJChkBoxRelayConfig().setEnabled(true);
                myNetworkSettingsUI.getJChkBoxRelayConfig().setSelected(true);
                notifyWizardControllerAboutModeChange(ModeType.PWE_relayMode);

                PIURadioButtonUIHelper.setPiuModetype(ModeType.PWE_relayMode);

                myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(true);
                myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(true);
            } else if ("PAoPSN_relay".equalsIgnoreCase(modeType)) {
                myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);

                myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);

                myNetworkSettingsUI.loadImage();

                myNetworkSettingsUI.getMyJPSModeComboBox().setSelectedIndex(1);
                myNetworkSettingsUI.getJChkBoxRelayConfig().setEnabled(true);
                myNetworkSettingsUI.getJChkBoxRelayConfig().setSelected(true);
                notifyWizardControllerAboutModeChange(ModeType.PAoPSN_relayMode);

                PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoPSN_relayMode);

                myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(true);
                myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(true);
            } else {
                // An unrecognized mode string falls back to the option stored in
                // NetworkSettingsData.
                setTheSelectionState();
            }
        }
        // Runs after every branch so lean GSM can still disable the satellite option.
        setSatelliteAbisChkboxState();
    }

    /**
     * This method is used to show the Info Popup if Data modified from the TRS
     * Template.
     */
    public void showInfoPopUpForDataExtraThanTRSTemplate() {
        // Casts the wizard interface to WizardController to get the snapshot file path, loads a
        // model from that file, and hands both to the commissioning information popup. The
        // template dialog title is passed both as heading and as title, and the description comes
        // from the template info text.
        final String filePath = ((WizardController) myWizInterface).getSCFFilePathForSnapshot();
        final SCFDataModel scfDataModel = ((WizardController) myWizInterface).
        getSCFDataModelFromSCFFile(filePath);
        CommissioningInformationUI.readModifiedInfoAndShowPopup(TransmissionUtilities.
                getMessage(ResourceBundleType.TRS_TEMPLATE_BROWSE_DIALOG_TITLE), TransmissionUtilities.
                getMessage(ResourceBundleType.TRS_TEMPLATE_BROWSE_DIALOG_TITLE),
                TransmissionUtilities.
                getMessage(ResourceBundleType.COMM_GOAL_SEL_TRANS_TEMPLATE_DESC_INFO), filePath, scfDataModel);
    }

    /**
     * This method is used to set default UI fields.
     */
    private void setDefaultUIBehavior(SCFDataModel scfDataModel) {
        // First PIU-and-mode pass, run from launchWizardUI before listeners exist. It installs the
        // switch-back action, sets control visibility from the BTS state, sets the radio buttons
        // and combos from the PIU type and mode, and restores the satellite and switch-back
        // values. It differs from the later pass: the FIFA, FIEA and FIPA branch also enables the
        // satellite option, and PWE disables it.
        myNetworkSettingsUI.getJChkBoxSwitchBack().setAction(new AbstractAction(
                TransmissionUtilities.getMessage(ResourceBundleType.ENABLE_SWITCH_BACK)) {
            private static final long serialVersionUID = 1L;

            @Override
            public void actionPerformed(ActionEvent e) {
                if (myNetworkSettingsUI.isSwitchBackSelected()) {
                    myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutLbl().setEnabled(true);
                    myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutMinLbl().setEnabled(true);
                    myNetworkSettingsUI.getSpinnerOMUSIGTimeout().setEnabled(true);
                    myNetworkSettingsUI.getSpinnerOMUSIGTimeout().setValue(30);
                } else {
                    myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutLbl().setEnabled(false);
                    myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutMinLbl().setEnabled(false);
                    myNetworkSettingsUI.getSpinnerOMUSIGTimeout().setEnabled(false);
                }
                writeSwitchBackDataToSCFDataModel();
            }
        });
        // Also shows or hides the information label, which the later visibility block in
        // launchWizardUI does not touch.
        setNetworkUIBehaviorBasedOnBTSSTate();
        // default code which enables the UI according the relevant data
        String pIUType = (scfDataModel.getMyTRScmData().getMyTRENEmo().
                getPiuType()).getDisplayString();
        // A missing mode is treated as TDM, so a model without a mode starts on the
        // circuit-switched TDM layout.
        String modeType = "";
        if (null == localSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType()) {
            modeType = ModeType.TDMMode.getModeTypeStrForDisplay();
        } else {
            modeType = localSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType().getEmModeString();
        }
        PIURadioButtonUIHelper.setPiuModetype(scfDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType());
        /* Disable Packet Switch radio button */
        if ("FIFA".equalsIgnoreCase(pIUType) || "FIEA".equalsIgnoreCase(pIUType)
                || "FIPA".equalsIgnoreCase(pIUType)) {
            myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setToolTipText(CommissioningUtil.
                    getFromResourceBundle(ResourceBundleType.PSN_REQ_ETH_CONN));
            myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setEnabled(true);
            myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(true);
            myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setEnabled(false);
            myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(false);
            myNetworkSettingsUI.getMyPlatyTransmissonPktLbl().setEnabled(false);
            myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(false);
            // Only "TDM" (ignoring case) keeps TDM on these PIUs. Any other mode string is stored
            // in myTRSMode as PAoTDM with CS combo index 1.
            if ("TDM".equalsIgnoreCase(modeType)) {
                myTRSMode.setMyModeType(ModeType.TDMMode);

                myNetworkSettingsUI.getMyJCSModeComboBox().
                setSelectedIndex(0);

                notifyWizardControllerAboutModeChange(ModeType.TDMMode);

                PIURadioButtonUIHelper.setPiuModetype(ModeType.TDMMode);
                myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(true);
                myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(true);
            } else {
                myTRSMode.setMyModeType(ModeType.PAoTDMMode);

                myNetworkSettingsUI.getMyJCSModeComboBox().
                setSelectedIndex(1);

                notifyWizardControllerAboutModeChange(ModeType.PAoTDMMode);


                PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoTDMMode);
                myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(true);
                myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(true);
            }
        } else {
            // For other PIUs the mode string alone decides the layout, and myTRSMode is not
            // changed.
            updateUIBasedOnModeType(modeType);
        }
        // Same rule as in launchWizardUI: a null timing type on the copy or NORMAL in the model
        // gives an unchecked box, and any other value gives a checked one.
        if (myTRSMode.getAbisSignalTimingType() != null) {
            if (scfDataModel.getTRENE().getAbisSignalTimingType().equals(AbisSignalTimingType.NORMAL)) {
                myNetworkSettingsUI.setMyCheckBoxSatAbis(false);
            } else {
                myNetworkSettingsUI.setMyCheckBoxSatAbis(true);
            }
        } else {
            myNetworkSettingsUI.setMyCheckBoxSatAbis(false);
        }
        if (myNetworkSettingsUI.isSatelliteAbisEnabled()) {
            myNetworkSettingsUI.setWarningforSatelliteAbis(true);
        }else {
            myNetworkSettingsUI.setWarningforSatelliteAbis(false);
        }
        // Restores switch back from the model's SBACK object: "true" enables the controls and
        // parses the stored time into the spinner, "false" leaves an enabled unchecked box, and
        // other text changes nothing.
        if (null != scfDataModel.getSBACKMo()) {
            /* for initializing switch back values */
            if ("true".equals(scfDataModel.getSBACKMo().getSwitchBackMode())) {
                int a = Integer.parseInt(scfDataModel.getSBACKMo().getSwitchBackTime());
                myNetworkSettingsUI.getJChkBoxSwitchBack().setSelected(true);
                myNetworkSettingsUI.getJChkBoxSwitchBack().setEnabled(true);
                myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutLbl().setEnabled(true);
                myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutMinLbl().setEnabled(true);
                myNetworkSettingsUI.getSpinnerOMUSIGTimeout().setEnabled(true);
                myNetworkSettingsUI.getSpinnerOMUSIGTimeout().setValue(a);
            } else if ("false".equals(scfDataModel.getSBACKMo().getSwitchBackMode())) {
                myNetworkSettingsUI.getJChkBoxSwitchBack().setSelected(false);
                myNetworkSettingsUI.getJChkBoxSwitchBack().setEnabled(true);
            }
        }
        // Circuit mode with the first CS entry turns switch back off and resets the spinner to the
        // saved timeout, overriding the restore above.
        if(myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().isSelected() &&
                myNetworkSettingsUI.getMyJCSModeComboBox().getSelectedIndex() == 0){
            int a = Integer.parseInt(myOMUSIGTimeout);
            myNetworkSettingsUI.getJChkBoxSwitchBack().setEnabled(false);
            myNetworkSettingsUI.getJChkBoxSwitchBack().setSelected(false);
            myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutLbl().setEnabled(false);
            myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutMinLbl().setEnabled(false);
            myNetworkSettingsUI.getSpinnerOMUSIGTimeout().setEnabled(false);
            myNetworkSettingsUI.getSpinnerOMUSIGTimeout().setValue(a);
        }
        setSatelliteAbisChkboxState();
    }

    /**
     * This method is used to update NetworkSettingsUI depend on mode type.
     */
    private void updateUIBasedOnModeType(String modeType) {
        // Sets the controls for PIUs outside the FIFA, FIEA and FIPA group from the mode string
        // alone. Here PWE disables the satellite option and PAoPSN selects packet combo index 0 on
        // FC and 1 otherwise. An unknown string falls back to the stored option. myTRSMode is left
        // as it is.
        if ("PWE".equalsIgnoreCase(modeType)) {

            myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);

            myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);

            myNetworkSettingsUI.loadImage();

            myNetworkSettingsUI.getMyJPSModeComboBox().setSelectedIndex(0);
            myNetworkSettingsUI.getJChkBoxRelayConfig().setEnabled(true);

            notifyWizardControllerAboutModeChange(ModeType.PWEMode);

            PIURadioButtonUIHelper.setPiuModetype(ModeType.PWEMode);
            myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(false);
            myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(false);
        } else if ("PAoPSN".equalsIgnoreCase(modeType)) {

            // Unlike the later pass, PAoPSN here does not hide any controls for NOPIU; it enables
            // the relay box and the satellite option.
            myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);

            myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);

            myNetworkSettingsUI.loadImage();

            myNetworkSettingsUI.getMyJPSModeComboBox().setSelectedIndex(BTSName.isFC()?0:1);
            myNetworkSettingsUI.getJChkBoxRelayConfig().setEnabled(true);

            notifyWizardControllerAboutModeChange(ModeType.PAoPSNMode);

            PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoPSNMode);

            myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(true);
            myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(true);
        } else if ("TDM".equalsIgnoreCase(modeType)) {

            myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(false);

            myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(false);

            myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(true);

            myNetworkSettingsUI.loadImage();

            myNetworkSettingsUI.getMyJCSModeComboBox().setSelectedIndex(0);

            notifyWizardControllerAboutModeChange(ModeType.TDMMode);

            PIURadioButtonUIHelper.setPiuModetype(ModeType.TDMMode);
            myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(true);
            myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(true);
        } else if ("PAoTDM".equalsIgnoreCase(modeType)) {
            myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(false);

            myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(false);

            myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(true);

            myNetworkSettingsUI.loadImage();

            myNetworkSettingsUI.getMyJCSModeComboBox().setSelectedIndex(1);

            notifyWizardControllerAboutModeChange(ModeType.PAoTDMMode);


            PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoTDMMode);
            myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(true);
            myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(true);
        } else if ("PWE_relay".equalsIgnoreCase(modeType)) {
            myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);

            myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);

            myNetworkSettingsUI.loadImage();

            myNetworkSettingsUI.getMyJPSModeComboBox().setSelectedIndex(0);
            myNetworkSettingsUI.getJChkBoxRelayConfig().setEnabled(true);
            myNetworkSettingsUI.getJChkBoxRelayConfig().setSelected(true);
            
            notifyWizardControllerAboutModeChange(ModeType.PWE_relayMode);

            PIURadioButtonUIHelper.setPiuModetype(ModeType.PWE_relayMode);

            myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(true);
            myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(true);
        } else if ("PAoPSN_relay".equalsIgnoreCase(modeType)) {
            myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);

            myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);

            myNetworkSettingsUI.loadImage();

            myNetworkSettingsUI.getMyJPSModeComboBox().setSelectedIndex(1);
            myNetworkSettingsUI.getJChkBoxRelayConfig().setEnabled(true);
            myNetworkSettingsUI.getJChkBoxRelayConfig().setSelected(true);
            notifyWizardControllerAboutModeChange(ModeType.PAoPSN_relayMode);

            PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoPSN_relayMode);

            myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(true);
            myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(true);
        } else {
            setTheSelectionState();
        }
        setSatelliteAbisChkboxState();
    }

    /**
     * This method is used to set network setting UI beahvior based on BTS state.
     */
    private void setNetworkUIBehaviorBasedOnBTSSTate() {
        // Same visibility rule as in launchWizardUI (commissioned, EM online, BTS running TDM),
        // extended to the information label.
        if (BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(myBtsState) && ModeType.TDMMode.equals(myBTSModeType)) {
            myNetworkSettingsUI.getJChkBoxSwitchBack().setVisible(true);
            myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutLbl().setVisible(true);
            myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutMinLbl().setVisible(true);
            myNetworkSettingsUI.getSpinnerOMUSIGTimeout().setVisible(true);
            myNetworkSettingsUI.getInfoLabel().setVisible(true);
        } else {
            myNetworkSettingsUI.getJChkBoxSwitchBack().setVisible(false);
            myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutLbl().setVisible(false);
            myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutMinLbl().setVisible(false);
            myNetworkSettingsUI.getSpinnerOMUSIGTimeout().setVisible(false);
            myNetworkSettingsUI.getInfoLabel().setVisible(false);
        }
    }

    /**
     * This method is used to set the Mode to BTS TRS.
     */
    private void setBTSModeFromSCFDataModel() {
        // Asks the BTS model dispatcher for its latest SCF model and copies that model's TRENE
        // mode into myBTSModeType. If the dispatcher lookup throws, the error is only logged.
        SCFModelDispatcherInterface scfModelDispatchRef = null;
        try {
            scfModelDispatchRef = ((SCFModelDispatcherInterface) myBuilder.getBaseStationUIController());
        }
        catch (EMException  e) {
            EMLogger.logError("Exception in ProtocolSettingsSCFCommunicator :" + e.getMessage(), e);
        }
        // Offline and uncommissioned-online states keep myBTSModeType as it was, which is null on
        // a new controller.
        if ((myBtsState != BTSStateType.EM_OFFLINE) && (myBtsState != BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE)) {
            SCFDataModel latestBTSSCFDataModel = scfModelDispatchRef.getSCFModel();
            if ((null != latestBTSSCFDataModel && (null != latestBTSSCFDataModel.getMyTRScmData()))
                    && (null != latestBTSSCFDataModel.getMyTRScmData().getMyTRENEmo())) {
                myBTSModeType = latestBTSSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType();
            }
        }
    }

    /**
     * This method is used to set the status of selected option type.
     */
    private void setTheSelectionState() {
        // Fallback when the mode string matched none of the known modes. Stored option 1 selects
        // circuit with the CS combo enabled. Option 2, written by a packet radio click, selects
        // packet and sets the combo from the model's mode display text. Any other value is handled
        // like option 1.
        EMLogger.logMethodEntry();
        int selectedOption = myNetworkSettingsData.getSelectedOption();
        switch (selectedOption) {
        case 1:
            myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(true);

            myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(true);

            myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(false);

            PIURadioButtonUIHelper.setPiuModetype(ModeType.TDMMode);

            break;
        case 2:
            myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);

            myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(true);

            myWizInterface.setNextState(ButtonStateType.ENABLED);

            myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);
            // The display string, not the EM string used elsewhere, is compared here. "PWE"
            // selects combo index 0 and "PAoPSN" index 1; any other text leaves the combo as it
            // is.
            String modeType = localSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType().
            getModeTypeStrForDisplay();
            if ("PWE".equalsIgnoreCase(modeType)) {
                myNetworkSettingsUI.getMyJPSModeComboBox().setSelectedIndex(0);

                PIURadioButtonUIHelper.setPiuModetype(ModeType.PWEMode);
                myWizInterface.setNextState(ButtonStateType.ENABLED);
            } else if ("PAoPSN".equalsIgnoreCase(modeType)) {
                myNetworkSettingsUI.getMyJPSModeComboBox().setSelectedIndex(1);
                PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoPSNMode);
            }
            break;
        default:
            myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(true);
            myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(true);
            PIURadioButtonUIHelper.setPiuModetype(ModeType.TDMMode);
            break;
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is used for register the action listeners for communication screen.
     */
    private void registerActionListenersForCommScreen() {
        EMLogger.logMethodEntry();
        // One listener object serves all six controls and the spinner. actionPerformed tells the
        // sources apart by identity or by action command, and the spinner reports through
        // stateChanged.
        myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().addActionListener(this);
        myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().addActionListener(this);
        myNetworkSettingsUI.getMyJCSModeComboBox().addActionListener(this);
        myNetworkSettingsUI.getMyJPSModeComboBox().addActionListener(this);
        myNetworkSettingsUI.getJChkBoxSatelliteAbis().addActionListener(this);
        myNetworkSettingsUI.getJChkBoxRelayConfig().addActionListener(this);
        myNetworkSettingsUI.getSpinnerOMUSIGTimeout().addChangeListener(this);
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to set Connection State.
     *
     * @param state
     *                An EMState object.
     */
    @Override
    public void setConnectionState(EMState state) {
        // Stores the connection state for the NCF check in launchWizardUI. Going OFFLINE while a
        // panel exists queues a rebuild on the event thread, because Swing components must be
        // changed there.
        EMLogger.logMethodEntry();
        myEMState = state;
        if ((myEMState != null) && EMState.OFFLINE.equals(myEMState)
                && (myNetworkSettingsUI != null)) {
            // Rebuild the UI in offline state on the event dispatch thread.
            Runnable r = new Runnable() {
                @Override
                public void run() {
                    myNetworkSettingsUI.removeAll();
                    // When the runnable runs, the field normally still holds the panel, so this
                    // returns that same panel. The panel is then emptied and initialized again in
                    // the offline state rather than replaced.
                    myNetworkSettingsUI = getNetworkSettingsUIRef();
                    myNetworkSettingsUI.initialize(BTSStateType.EM_OFFLINE);
                }
            };
            myBuilder.invokeLater(r);
        }
        EMLogger.logInfo("Set Connection State called.");
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to get the Selected Option
     *
     * @return int - Selected option
     */
    @Override
    public int getSelectedOption() {
        EMLogger.logMethodEntry();
        // Always reports option 1, whatever NetworkSettingsData holds.
        int selectedOption = 1;

        EMLogger.logMethodExit();
        return selectedOption;
    }

    /**
     * This method is called to check mywizardData is valid or not. When all the
     * data models are updated, then model controllers calls this method on
     * update of the data.
     *
     * @param screenName
     * Current ScreenNameType object
     * @param wizardmode
     * Current WizardModeType object
     *
     * @return boolean - Flag to set the focus
     */
    @Override
    public boolean isDataValid(ScreenNameType screenName, WizardModeType wizardmode) {
        // Always valid. The timeout range is enforced through the Next button in setNextState
        // instead.
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return true;
    }

    /**
     * This method is used for performing the action for control.
     *
     * @param actionEvent
     * ActionEvent action event
     */
    @Override
    public void actionPerformed(ActionEvent actionEvent) {
        // Handles every control event on the panel. The source object picks among the radio
        // buttons and combos, and the action command picks the satellite and relay check boxes.
        // After any branch, the relay box is enabled only for packet switching, lastCommand is
        // updated, switch-back data is rewritten and the lean GSM rule is applied again.
        EMLogger.logMethodEntry();
        String command = actionEvent.getActionCommand();

        // An event whose command equals the stored network-type text ends here, with no edit
        // state, no mode change and no write-back.
        if (command.equals(lastCommand)){
            return;
        }

        // Circuit radio: the edit is recorded, then handleNetworkChange may ask for confirmation
        // and rebuild the configuration before the image and satellite option are refreshed.
        if (actionEvent.getSource() == myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn()) {
            myWizInterface.setEditState(EditStateType.EDITED);
            handleNetworkChange();
            myNetworkSettingsUI.loadImage();
            myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(true);
            myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(true);
        } else if (actionEvent.getSource() == myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn()) {
            myWizInterface.setEditState(EditStateType.EDITED);
            handleNetworkChange();
            myNetworkSettingsUI.loadImage();
            if ("Packet Abis".equals(myNetworkSettingsUI.getMyJPSModeComboBox().getSelectedItem())) {
                myWizInterface.setNextState(ButtonStateType.ENABLED);
                myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(true);
                myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(true);
            } else if ("PWE".equals(myNetworkSettingsUI.getMyJPSModeComboBox().getSelectedItem())) {
                myWizInterface.setNextState(ButtonStateType.ENABLED);
                myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(false);
                myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(false);
            }
            // Option 2 is remembered so that setTheSelectionState selects packet switching if it
            // later runs as the fallback.
            myNetworkSettingsData.setSelectedOption(2);
            myNetworkSettingsUI.getJChkBoxRelayConfig().setEnabled(true);
        } else if (actionEvent.getSource() == myNetworkSettingsUI.getMyJCSModeComboBox()) {
            myWizInterface.setEditState(EditStateType.EDITED);
            if ("Packet Abis".equals(myNetworkSettingsUI.getMyJCSModeComboBox().getSelectedItem())) {
                myWizInterface.setNextState(ButtonStateType.ENABLED);
                myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(true);
                myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(true);
                handlePAoTDMMode();
            } else if ("TDM".equals(myNetworkSettingsUI.getMyJCSModeComboBox().getSelectedItem())) {
                myWizInterface.setNextState(ButtonStateType.ENABLED);
                myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(true);
                myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(true);
                handleTDMMode();
            }
            myWizInterface.setEditState(EditStateType.EDITED);
        } else if (actionEvent.getSource() == myNetworkSettingsUI.getMyJPSModeComboBox()) {
            myWizInterface.setEditState(EditStateType.EDITED);
            if ("Packet Abis".equals(myNetworkSettingsUI.getMyJPSModeComboBox().getSelectedItem())) {
                myWizInterface.setNextState(ButtonStateType.ENABLED);
                myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(true);
                myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(true);
                handlePAoPSNMode();
            } else if ("PWE".equals(myNetworkSettingsUI.getMyJPSModeComboBox().getSelectedItem())) {
                myWizInterface.setNextState(ButtonStateType.ENABLED);
                myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(false);
                myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(false);
                handlePWEMode();
            }
        } else if (command.equals("ENABLE_SATELLITE_ABIS")) {
            EMLogger.logInfo("Enable Satellite Button Toggled by User");
            if (myNetworkSettingsUI.isSatelliteAbisEnabled()) {
                localSCFDataModel.getMyTRScmData().getMyTRENEmo().setAbisSignalTimingType(
                        AbisSignalTimingType.SATELLITE);
                myNetworkSettingsUI.setWarningforSatelliteAbis(true);
                localSCFDataModel.getTRENE().setAbisSignalTimingType(AbisSignalTimingType.SATELLITE);
                myTRSMode.setAbisSignalTimingType(AbisSignalTimingType.SATELLITE);
                localSCFDataModel.setTRENE(myTRSMode);
                localSCFDataModel.getMyTRScmData().setMyTRENEmo(myTRSMode);
            } else {
                // The box is unchecked in this branch, so the warning is set to false.
                myNetworkSettingsUI.setWarningforSatelliteAbis(myNetworkSettingsUI.isSatelliteAbisEnabled());
                localSCFDataModel.getMyTRScmData().getMyTRENEmo().setAbisSignalTimingType(AbisSignalTimingType.NORMAL);
                localSCFDataModel.getTRENE().setAbisSignalTimingType(AbisSignalTimingType.NORMAL);
                myTRSMode.setAbisSignalTimingType(AbisSignalTimingType.NORMAL);
                localSCFDataModel.setTRENE(myTRSMode);
                localSCFDataModel.getMyTRScmData().setMyTRENEmo(myTRSMode);
            }
        } else if (command.equals("ENABLE_RELAY_MODE")) {
            if (myNetworkSettingsUI.isRelayModeSelected()) {
                myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(true);
                myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(true);
                if(myNetworkSettingsUI.getMyJPSModeComboBox().getSelectedIndex()==0)
                {
                    handlePWE_relayMode();
                }
                else
                {
                   handlePAoPSN_relayMode();
                }
            } else {
                handleRelayToNormalModeType();
            }
        } else {
            EMLogger.logError("actionPerformed Called for unknown component");
        }
        // Runs after every branch so the relay box and the repeat guard always match the network
        // type now selected.
        if(myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().isSelected()){
            myNetworkSettingsUI.getJChkBoxRelayConfig().setEnabled(false);
            lastCommand = CommissioningUtil.getFromResourceBundle(ResourceBundleType.NS_CIRCUIT_SWITCHED_NETWORK);
        } else{
            myNetworkSettingsUI.getJChkBoxRelayConfig().setEnabled(true);
            lastCommand = CommissioningUtil.getFromResourceBundle(ResourceBundleType.NS_PACKET_SWITCHED_NETWORK);
        }
        // The switch-back data is rewritten after every event. The rewrite also rechecks the
        // timeout range and the Next button.
        writeSwitchBackDataToSCFDataModel();
        setSatelliteAbisChkboxState();
        EMLogger.logMethodExit();
    }

    /**
     * Every spinner value change revalidates the timeout and rewrites the switch-back data, so the
     * model and Next button follow each edit.
     */
    @Override
    public void stateChanged(ChangeEvent cEve) {
        writeSwitchBackDataToSCFDataModel();
    }
    
    /**
     * This method is used to write the switch back data values to scf datamodel.
     */
    private void writeSwitchBackDataToSCFDataModel() {
        // Only a commissioned BTS with EM online keeps switch-back data. In every other state the
        // model-level SBACK reference is cleared. The timeout is range-checked only while the
        // spinner is enabled: 4 or 121 marks it invalid with a red field, and 30 valid with a
        // white one. A disabled spinner counts as valid.
        if(BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(myBtsState)){
            // The spinner value is read as text before the enabled check so that the same value is
            // written to the SBACK object below; an Integer 30 gives "30", which parseInt reads
            // back as 30.
            String sub = myNetworkSettingsUI.getSpinnerOMUSIGTimeout().getValue().toString();
            if(myNetworkSettingsUI.getSpinnerOMUSIGTimeout().isEnabled()){
                myOMUSIGTimeout = sub;
                int val = Integer.parseInt(sub);
                JTextField tf = ((JSpinner.DefaultEditor) myNetworkSettingsUI.getSpinnerOMUSIGTimeout()
                        .getEditor()).getTextField();
                if(val < 5 || val > 120){
                    myOMUSigValid = false;
                    tf.setBackground(Color.red);
                }else {
                    myOMUSigValid = true;
                    tf.setBackground(Color.white);
                }
            }else {
                myOMUSigValid = true;
            }
            // Updates the error notice and the Next button from the flag just set.
            setNextState();
            // The mode tested below comes from the transmission controller's latest model, not
            // from localSCFDataModel, while the BTS mode comes from myBTSModeType.
            SCFDataModel scfDataModel = myTrsMainController.
            getSCFModelInstanceHandlerRef().getLatestScfModel();
            ModeType currentModeType = scfDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType(); 
            // Switch-back data is kept only when the screen's mode is PAoTDM and the BTS runs TDM.
            // Without an existing model-level SBACK object, a new one is created.
            if(null == localSCFDataModel.getSBACKMo() && 
                    ModeType.PAoTDMMode.equals(currentModeType) &&
                    ModeType.TDMMode.equals(myBTSModeType)){
                
                    // For the new SBACK object, a visible checked box gives mode "true" with the
                    // spinner time. A visible unchecked box gives "false" with an empty time, and
                    // a hidden box gives empty mode and time. The fixed "EX4.1" version attribute
                    // is then added.
                    mySBACKMo = new SBACKmo();
                    if(myNetworkSettingsUI.getJChkBoxSwitchBack().isVisible()){
                        if(myNetworkSettingsUI.getJChkBoxSwitchBack().isSelected()){
                        mySBACKMo.setSwitchBackMode("true");
                        mySBACKMo.setSwitchBackTime(sub);
                        }else {
                            mySBACKMo.setSwitchBackMode("false");
                            mySBACKMo.setSwitchBackTime("");
                        }
                   }else {
                        mySBACKMo.setSwitchBackMode("");
                        mySBACKMo.setSwitchBackTime("");
                   }
                    mySBACKMo.setMyVersionAtrb("EX4.1");               
                    // The new object is placed both in TRScmData and at model level.
                    localSCFDataModel.getMyTRScmData().setMySBACKMo(mySBACKMo);
                    localSCFDataModel.setSBACKMo(mySBACKMo);
                } else if (ModeType.PAoTDMMode.equals(currentModeType) && 
                        ModeType.TDMMode.equals(myBTSModeType)) {
                    // writing the switch back check box values in the existing SBACKmo
                    if (myNetworkSettingsUI.getJChkBoxSwitchBack().isVisible()) {
                        // An existing SBACK object gets the same true, false or empty values. They
                        // are written through TRScmData and again through the model-level getter
                        // in writeToSCFDatamodel.
                        if (myNetworkSettingsUI.getJChkBoxSwitchBack().isSelected()) {
                            localSCFDataModel.getMyTRScmData().getMySBACKMo().setSwitchBackMode("true");
                            localSCFDataModel.getMyTRScmData().getMySBACKMo().setSwitchBackTime(sub);
                            writeToSCFDatamodel("true", sub);
                        } else {
                            localSCFDataModel.getMyTRScmData().getMySBACKMo().setSwitchBackMode("false");
                            localSCFDataModel.getMyTRScmData().getMySBACKMo().setSwitchBackTime("");
                            writeToSCFDatamodel("false", "");
                        }
                    } else {
                            localSCFDataModel.getMyTRScmData().getMySBACKMo().setSwitchBackMode("");
                            localSCFDataModel.getMyTRScmData().getMySBACKMo().setSwitchBackTime("");
                            writeToSCFDatamodel("", "");
                    }
                    localSCFDataModel.getMyTRScmData().getMySBACKMo().setMyVersionAtrb("EX4.1");
                } else {
                    // Any other pair of modes drops switch back by clearing the model-level
                    // reference; the SBACK object in TRScmData is not touched here.
                    localSCFDataModel.setSBACKMo(null);
                }
        } else{
            localSCFDataModel.setSBACKMo(null);
        }
    }

    /**
     * This method is used to write the data in to scf file. 
     */
    private void writeToSCFDatamodel(String switchBackMode, String switchBackTime) {
        // Does nothing when the model-level SBACK getter returns null.
        if (localSCFDataModel.getMySBACKMo() != null) {
            localSCFDataModel.getMySBACKMo().setSwitchBackMode(switchBackMode);
            localSCFDataModel.getMySBACKMo().setSwitchBackTime(switchBackTime);
        }
    }

    /**
     * Null checks let this run without a panel or wizard interface. The error notice is updated
     * only when a panel exists, and Next follows myOMUSigValid only when the wizard interface is
     * set.
     */
    private void setNextState(){
        if (null != myNetworkSettingsUI) {
            myNetworkSettingsUI.updateErrorNotification(myOMUSigValid);
        }
        if(null != myWizInterface){
            if (myOMUSigValid) {
                myWizInterface.setNextState(ButtonStateType.ENABLED);
            } else {
                myWizInterface.setNextState(ButtonStateType.DISABLED);
            }
        }
    }
    /**
     * This method is used to get the selected mode.
     * @return WizardModeType - Selected mode
     */
    @Override
    public WizardModeType getSelectedMode() {
        // Returns the wizard mode stored by launchWizardUI, or UnknownMode before the first
        // launch.
        return mywizardMode;
    }

    /**
     * This method is used to update the local datamodel.
     * @param mySCFDataModel - An SCFDataModel object
     */
    @Override
    public void updateLocalDataModel(SCFDataModel mySCFDataModel) {
        // Only forwards the model's TRENE mode to the PIU radio helper. When the model, its TRS
        // data or its TRENE is null, nothing happens.
        EMLogger.logMethodEntry();
        EMLogger.logInfo("This method is not implementable as there is no SCFDataModel for this UI ");
        if (null != mySCFDataModel && null != mySCFDataModel.getMyTRScmData() 
                  && null != mySCFDataModel.getMyTRScmData().getMyTRENEmo()) {
          /* Code to update the PIU mode Type.*/
          PIURadioButtonUIHelper.setPiuModetype(mySCFDataModel.getMyTRScmData().
                                                getMyTRENEmo().getMyModeType());
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to return reference for NetworkSettingsUI.
     *
     * @return NetworkSettingsUI instance
     */
    public NetworkSettingsUI getNetworkSettingsUIRef() {
        // Reuses the current panel and asks the builder for a new one only when the field is null,
        // for example after suspendUIController has run.
        EMLogger.logMethodEntry();
        if (null == myNetworkSettingsUI) {
            this.myNetworkSettingsUI = myBuilder.getNetworkSettingsUIRef();
        }
        EMLogger.logMethodExit();

        return this.myNetworkSettingsUI;
    }

    /**
     * This method is used when a network change is selected.
     */
    private void handleNetworkChange() {
        // Decides on the mode held in the copy, not the one selected in the UI. Any packet mode
        // (PWE, PAoPSN or their relay forms) goes to networkChangeForPSNModes. TDM or PAoTDM goes
        // to networkChangeForCSNModes, except on E1, E1T1 and FLEXBUS PIUs. Those PIUs, a null
        // mode or any other mode make no change.
        ModeType piuModeType = myTRSMode.getMyModeType();
        PIUType piuType = localSCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
        if (ModeType.PWEMode.equals(piuModeType) || ModeType.PAoPSNMode.equals(piuModeType)
                || ModeType.PWE_relayMode.equals(piuModeType) || ModeType.PAoPSN_relayMode.equals(piuModeType)) {
            networkChangeForPSNModes(piuType, piuModeType);
        } else {
            if((ModeType.TDMMode.equals(piuModeType) || ModeType.PAoTDMMode.equals(piuModeType)) &&
               (!PIUType.TYPE_E1.equals(piuType) && !PIUType.TYPE_E1T1.equals(piuType) &&
                       !PIUType.TYPE_FLEXBUS.equals(piuType))){
                networkChangeForCSNModes(piuType, piuModeType);
            }
            
        }
    }

    /**
     * This method is used to launch the Application when Network Change for Packet Switched Modes is selected.
     *
     * @param piuType
     * @param piuModeType
     */
    private void networkChangeForCSNModes(PIUType piuType, ModeType piuModeType) {
        // Handles a switch away from a circuit mode. The packet-network popup is shown, and its
        // result is compared with the NO_CHANGE_NETWORK text. A match keeps circuit switching with
        // the mode named by the CS combo. Any other result, including the empty string returned
        // when a message lookup fails, moves to the packet mode named by the PS combo.
        try {
            if (showConfirmationPopupForPacketNetworkChangeOnline(piuModeType).equals
                    (myBuilder.getMessage(ResourceBundleType.NO_CHANGE_NETWORK))){
                // Declined: the CS combo's "TDM" or "Packet Abis" text is written back as TDM or
                // PAoTDM and the circuit controls are restored. Any other text leaves the mode as
                // it was.
                if ("TDM".equals(myNetworkSettingsUI.getMyJCSModeComboBox().getSelectedItem())) {
                    myTRSMode.setMyModeType(ModeType.TDMMode);
                    myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(true);
                    myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(false);
                    myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(true);
                    myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(false);
                    notifyWizardControllerAboutModeChange(ModeType.TDMMode);
                    PIURadioButtonUIHelper.setPiuModetype(ModeType.TDMMode);
                    try {
                        myTrsMainController.initializeInterfaceFlags();
                    } catch (Exception e) {
                        EMLogger.logError(e.getMessage(), e);
                    }
                } else if ("Packet Abis".equals(myNetworkSettingsUI.getMyJCSModeComboBox().getSelectedItem())) {
                    myTRSMode.setMyModeType(ModeType.PAoTDMMode);
                    myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(true);
                    myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(false);
                    myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(true);
                    myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(false);
                    notifyWizardControllerAboutModeChange(ModeType.PAoTDMMode);
                    PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoTDMMode);
                    try {
                        myTrsMainController.initializeInterfaceFlags();
                    } catch (Exception e) {
                        EMLogger.logError(e.getMessage(), e);
                    }
                }
            } else {
                // Accepted: switch back is meaningless in a packet mode, so a visible switch-back
                // box is unchecked and disabled together with its timeout controls.
                if (myNetworkSettingsUI.getJChkBoxSwitchBack().isVisible()) {
                    myNetworkSettingsUI.getJChkBoxSwitchBack().setSelected(false);
                    myNetworkSettingsUI.getJChkBoxSwitchBack().setEnabled(false);
                    myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutLbl().setEnabled(false);
                    myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutMinLbl().setEnabled(false);
                    myNetworkSettingsUI.getSpinnerOMUSIGTimeout().setEnabled(false);
                }
                if ("PWE".equals(myNetworkSettingsUI.getMyJPSModeComboBox().getSelectedItem())) {
                    myTRSMode.setMyModeType(ModeType.PWEMode);
                    myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);
                    myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(false);
                    myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(true);
                    myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);
                    notifyWizardControllerAboutModeChange(ModeType.PWEMode);
                    PIURadioButtonUIHelper.setPiuModetype(ModeType.PWEMode);
                    // Only the move to PWE removes the two network resiliency timers from BTSNE
                    // before the new configuration is built.
                    removeNRParamsfromBTSNEMo();
                    try {
                        createModeBasedNetworkChangeNewConfigurations(piuType, ModeType.PWEMode);
                        myTrsMainController.initializeInterfaceFlags();
                    } catch (Exception e) {
                        EMLogger.logError(e.getMessage(), e);
                    }
                } else if ("Packet Abis".equals(myNetworkSettingsUI.getMyJPSModeComboBox().getSelectedItem())) {
                    myTRSMode.setMyModeType(ModeType.PAoPSNMode);
                    myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);
                    myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(false);
                    myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(true);
                    myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);
                    notifyWizardControllerAboutModeChange(ModeType.PAoPSNMode);
                    PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoPSNMode);
                    try {
                        createModeBasedNetworkChangeNewConfigurations(piuType, ModeType.PAoPSNMode);
                        myTrsMainController.initializeInterfaceFlags();
                    } catch (Exception e) {
                        EMLogger.logError(e.getMessage(), e);
                    }
                }
            }
        } catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }

    /**
     * This method is used to launch the Application based on Network Change for Circuit Switched Modes is selected.
     *
     * @param piuType
     * @param piuModeType
     */
    private void networkChangeForPSNModes(PIUType piuType, ModeType piuModeType) {
        // Handles a switch away from a packet mode. A declined popup restores the packet mode from
        // the PS combo text and the relay box: PWE or PWE_relay, PAoPSN or PAoPSN_relay. Any other
        // result clears the relay box and moves to the circuit mode named by the CS combo.
        // Exceptions anywhere are logged.
        try {
            if (showConfirmationPopupForCircuitNetworkChangeOnline(piuModeType).equals(
                    myBuilder.getMessage(ResourceBundleType.NO_CHANGE_NETWORK))) {
                if ("PWE".equals(myNetworkSettingsUI.getMyJPSModeComboBox().getSelectedItem())) {
                    if(myNetworkSettingsUI.getJChkBoxRelayConfig().isSelected()){
                        myTRSMode.setMyModeType(ModeType.PWE_relayMode);
                        myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);
                        myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(false);
                        myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(true);
                        myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);
                        notifyWizardControllerAboutModeChange(ModeType.PWE_relayMode);
                        PIURadioButtonUIHelper.setPiuModetype(ModeType.PWE_relayMode);
                        try {
                            myTrsMainController.initializeInterfaceFlags();
                        } catch (Exception e) {
                          EMLogger.logError(e.getMessage(), e);
                        }
                    }else{
                        myTRSMode.setMyModeType(ModeType.PWEMode);
                        myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);
                        myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(false);
                        myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(true);
                        myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);
                        notifyWizardControllerAboutModeChange(ModeType.PWEMode);
                        PIURadioButtonUIHelper.setPiuModetype(ModeType.PWEMode);
                        try {
                            myTrsMainController.initializeInterfaceFlags();
                        } catch (Exception e) {
                          EMLogger.logError(e.getMessage(), e);
                        }
                    }
                } else if ("Packet Abis".equals(myNetworkSettingsUI.getMyJPSModeComboBox().getSelectedItem())) {
                    if(myNetworkSettingsUI.getJChkBoxRelayConfig().isSelected()){
                        myTRSMode.setMyModeType(ModeType.PAoPSN_relayMode);
                        myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(false);
                        myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);
                        myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);
                        myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(true);
                        notifyWizardControllerAboutModeChange(ModeType.PAoPSN_relayMode);

                        PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoPSN_relayMode);
                    }
                    else
                    {
                        myTRSMode.setMyModeType(ModeType.PAoPSNMode);
                        myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(false);
                        myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);
                        myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);
                        myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(true);
                        notifyWizardControllerAboutModeChange(ModeType.PAoPSNMode);
                        PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoPSNMode);
                    }
                }
            } else {
                // Accepted: relay belongs to packet modes only, so the box is cleared before the
                // circuit mode is chosen.
                myNetworkSettingsUI.getJChkBoxRelayConfig().setSelected(false);
                if ("TDM".equals(myNetworkSettingsUI.getMyJCSModeComboBox().getSelectedItem())) {
                    myTRSMode.setMyModeType(ModeType.TDMMode);
                    // Going to TDM clears the TDM equipment view that matches the PIU: FIQA for
                    // PWE E1T1 and FIQB for PWE B E1T1. Then the timers are removed and a TDM
                    // template is built.
                    if (PIUType.TYPE_PWE_E1T1.equals(piuType)) {
                        CommFIQATDMEquipmentViewUI.clearPanel();
                    } else if (PIUType.TYPE_PWE_B_E1T1.equals(piuType)){
                        CommFIQBTDMEquipmentViewUI.clearPanel();
                    }
                    myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(true);
                    myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(false);
                    myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(true);
                    myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(false);
                    notifyWizardControllerAboutModeChange(ModeType.TDMMode);
                    PIURadioButtonUIHelper.setPiuModetype(ModeType.TDMMode);
                    removeNRParamsfromBTSNEMo();
                    try {
                        createModeBasedNetworkChangeNewConfigurations(piuType, ModeType.TDMMode);
                        myTrsMainController.initializeInterfaceFlags();
                    } catch (Exception e) {
                        EMLogger.logError(e.getMessage(), e);
                    }
                } else if ("Packet Abis".equals(myNetworkSettingsUI.getMyJCSModeComboBox().getSelectedItem())) {
                    // Going to PAoTDM makes a visible switch-back box usable again, unchecked,
                    // because switch back applies in PAoTDM.
                    if (myNetworkSettingsUI.getJChkBoxSwitchBack().isVisible()) {
                        myNetworkSettingsUI.getJChkBoxSwitchBack().setEnabled(true);
                        myNetworkSettingsUI.getJChkBoxSwitchBack().setSelected(false);
                    }
                    myTRSMode.setMyModeType(ModeType.PAoTDMMode);
                    myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(true);
                    myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(false);
                    myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(true);
                    myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(false);
                    notifyWizardControllerAboutModeChange(ModeType.PAoTDMMode);
                    PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoTDMMode);
                    try {
                        createModeBasedNetworkChangeNewConfigurations(piuType, ModeType.PAoTDMMode);
                        myTrsMainController.initializeInterfaceFlags();
                    } catch (Exception e) {
                        EMLogger.logError(e.getMessage(), e);
                    }
                }
            }
         } catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }

    /**
     * This method is used to create and launch new configuration when network change to PWE Mode
     * is selected.
     */
    private void handlePWEMode() {
        // Runs when the PS combo shows "PWE". If the copy is already in PWE, nothing happens. A
        // declined popup goes back to PAoPSN, or PAoPSN_relay when the relay box is checked, and
        // selects combo index 1. Acceptance clears relay, switches to PWE, removes the timers,
        // builds a PWE template and selects index 0.
        ModeType piuModeType = myTRSMode.getMyModeType();
        PIUType piuType = localSCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
        if (ModeType.PWEMode.equals(piuModeType)) {
            return;
        }
        // Display a confirmation pop-up.
        try {
            // The result is compared with the NO_CHANGE_NETWORK text; anything else, including ""
            // after a failed message lookup, counts as acceptance.
            if (showConfirmationPopupForPIUModeChangeOnline(ModeType.PWEMode).equals
                    (myBuilder.getMessage(ResourceBundleType.NO_CHANGE_NETWORK))) {
                if(myNetworkSettingsUI.getJChkBoxRelayConfig().isSelected()){
                    myTRSMode.setMyModeType(ModeType.PAoPSN_relayMode);
                    myNetworkSettingsUI.getJChkBoxRelayConfig().setSelected(true);
                    myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);
                    myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(false);
                    myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(true);
                    myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);
                    notifyWizardControllerAboutModeChange(ModeType.PAoPSN_relayMode);
                    PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoPSN_relayMode);
                    try {
                        myTrsMainController.initializeInterfaceFlags();
                    } catch (Exception e) {
                        EMLogger.logError(e.getMessage(), e);
                    }
                }
                else{
                myTRSMode.setMyModeType(ModeType.PAoPSNMode);

                myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(false);
                myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);
                myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);
                myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(true);
                // Notify wizard controller about this change. PIU FSM changes have to made in the
                // from the wizard controller.
                notifyWizardControllerAboutModeChange(ModeType.PAoPSNMode);

                PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoPSNMode);
                }
                // The mode was updated before this selection. If the selection fires a new combo
                // event, the handler it reaches finds the copy already in that mode and returns at
                // its first check.
                myNetworkSettingsUI.getMyJPSModeComboBox().setSelectedIndex(1);

            } else {
                if(myNetworkSettingsUI.isRelayModeSelected()){
                    myNetworkSettingsUI.getJChkBoxRelayConfig().setSelected(false);
                }
                myTRSMode.setMyModeType(ModeType.PWEMode);

                myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);
                myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(false);
                myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(true);
                myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);
                // Only the PWE path removes the resiliency timers, as PWE does not keep them.
                removeNRParamsfromBTSNEMo();
                // Notify wizard controller about this change. PIU FSM changes have to made in the
                // from the wizard controller.
                notifyWizardControllerAboutModeChange(ModeType.PWEMode);
                PIURadioButtonUIHelper.setPiuModetype(ModeType.PWEMode);
                try {
                    createModeBasedNetworkChangeNewConfigurations(piuType, ModeType.PWEMode);
                    myTrsMainController.initializeInterfaceFlags();
                } catch (Exception e) {
                    EMLogger.logError(e.getMessage(), e);
                }

                // Puts the combo on the entry this path uses for PWE, after the template has been
                // built.
                myNetworkSettingsUI.getMyJPSModeComboBox().setSelectedIndex(0);
            }

        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }
    /**
     * This method is used to create and launch new configuration when network change to PAoTDM Mode
     * is selected.
     */
    private void handlePAoTDMMode()
    {
        // Runs when the CS combo shows "Packet Abis". If the copy is already in PAoTDM, nothing
        // happens. A declined popup returns to TDM with the switch-back box disabled and selects
        // CS index 0. Acceptance switches to PAoTDM, enables switch back, builds the configuration
        // through the circuit-switched builder and selects index 1.
        ModeType piuModeType = myTRSMode.getMyModeType();
        PIUType piuType = localSCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
        if (ModeType.PAoTDMMode.equals(piuModeType)) {
            return;
        }
        // Display a confirmation pop-up.
        try {
            if (showConfirmationPopupForPIUModeChangeCSOnline(ModeType.PAoTDMMode).equals
                    (myBuilder.getMessage(ResourceBundleType.NO_CHANGE_NETWORK))) {
                if (myNetworkSettingsUI.getJChkBoxSwitchBack().isVisible()) {
                    myNetworkSettingsUI.getJChkBoxSwitchBack().setEnabled(false);
                }
                // Declined means the previous circuit mode, TDM, is restored, and the interface
                // flags are reset.
                myTRSMode.setMyModeType(ModeType.TDMMode);
                myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(false);
                myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(true);
                myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(false);
                myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(true);
                // Notify wizard controller about this change. PIU FSM changes have to made in the
                // from the wizard controller.
                notifyWizardControllerAboutModeChange(ModeType.TDMMode);
                PIURadioButtonUIHelper.setPiuModetype(ModeType.TDMMode);
                try {
                    myTrsMainController.initializeInterfaceFlags();
                } catch (Exception e) {
                    EMLogger.logError(e.getMessage(), e);
                }

                myNetworkSettingsUI.getMyJCSModeComboBox().setSelectedIndex(0);
            } else {
                if (myNetworkSettingsUI.getJChkBoxSwitchBack().isVisible()) {
                    myNetworkSettingsUI.getJChkBoxSwitchBack().setEnabled(true);
                }
                myTRSMode.setMyModeType(ModeType.PAoTDMMode);

                myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(true);
                myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(false);
                myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(true);
                myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(false);
                myNetworkSettingsUI.getJChkBoxSwitchBack().setEnabled(true);
                // Notify wizard controller about this change. PIU FSM changes have to made in the
                // from the wizard controller.
                notifyWizardControllerAboutModeChange(ModeType.PAoTDMMode);
                PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoTDMMode);
                try {
                    // Uses the circuit-switched builder, which also covers E1, E1T1 and FLEXBUS
                    // PIUs and builds NOPIU outside FC as PWE_relay.
                    createCSBasedModeChangeNewConfiguration(piuType, ModeType.PAoTDMMode);
                    myTrsMainController.initializeInterfaceFlags();
                } catch (Exception e) {
                    EMLogger.logError(e.getMessage(), e);
                }

                myNetworkSettingsUI.getMyJCSModeComboBox().setSelectedIndex(1);
            }
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }
    /**
     * This method is used to create and launch new configuration when network change to TDM Mode
     * is selected.
     */
    private void handleTDMMode() {
        // Runs when the CS combo shows "TDM". If the copy is already in TDM, nothing happens. A
        // declined popup keeps PAoTDM and selects CS index 1. Acceptance turns switch back off,
        // resets the spinner to the saved timeout, removes the timers, builds a TDM configuration
        // and selects index 0.
        ModeType piuModeType = myTRSMode.getMyModeType();
        PIUType piuType = localSCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
        if (ModeType.TDMMode.equals(piuModeType)) {
            return;
        }
        try {
            // As in the other handlers, only the NO_CHANGE_NETWORK text counts as declining.
            if (showConfirmationPopupForPIUModeChangeCSOnline(ModeType.TDMMode).equals(
                    myBuilder.getMessage(ResourceBundleType.NO_CHANGE_NETWORK))) {
               if (PIUType.TYPE_PWE_E1T1.equals(piuType)) {
                   CommFIQATDMEquipmentViewUI.clearPanel();
               } else if (PIUType.TYPE_PWE_B_E1T1.equals(piuType)){
                   CommFIQBTDMEquipmentViewUI.clearPanel();
               }
               myTRSMode.setMyModeType(ModeType.PAoTDMMode);
               myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(true);
               myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(false);
               myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(true);
               myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(false);
               // Notify wizard controller about this change. PIU FSM changes have to made in the
               // from the wizard controller.
               notifyWizardControllerAboutModeChange(ModeType.PAoTDMMode);
               PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoTDMMode);

               try {
                   myTrsMainController.initializeInterfaceFlags();
               }catch (Exception e) {
                   EMLogger.logError(e.getMessage(), e);
               }

               myNetworkSettingsUI.getMyJCSModeComboBox().setSelectedIndex(1);
            } else {
                // The spinner is reset to the saved timeout before it is disabled, so a later
                // range check sees the last value that was accepted.
                if (myNetworkSettingsUI.getJChkBoxSwitchBack().isVisible()) {
                    int a = Integer.parseInt(myOMUSIGTimeout);
                    myNetworkSettingsUI.getSpinnerOMUSIGTimeout().setValue(a);
                    myNetworkSettingsUI.getJChkBoxSwitchBack().setEnabled(false);
                    myNetworkSettingsUI.getJChkBoxSwitchBack().setSelected(false);
                    myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutLbl().setEnabled(false);
                    myNetworkSettingsUI.getMyPlatyOMUSIGTimeoutMinLbl().setEnabled(false);
                    myNetworkSettingsUI.getSpinnerOMUSIGTimeout().setEnabled(false);
                }
                myTRSMode.setMyModeType(ModeType.TDMMode);
                // Removes the resiliency timers, as on every accepted switch to TDM.
                removeNRParamsfromBTSNEMo();

                myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(false);
                myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(true);
                myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(false);
                myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(true);
                // Notify wizard controller about this change. PIU FSM changes have to made in the
                // from the wizard controller.
                PIURadioButtonUIHelper.setPiuModetype(ModeType.TDMMode);

                notifyWizardControllerAboutModeChange(ModeType.TDMMode);

                try {
                    createCSBasedModeChangeNewConfiguration(piuType, ModeType.TDMMode);
                    myTrsMainController.initializeInterfaceFlags();
                } catch (Exception e) {
                    EMLogger.logError(e.getMessage(), e);
                }

                myNetworkSettingsUI.getMyJCSModeComboBox().setSelectedIndex(0);

            }
         } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }

    }
    
    /**
     * Removing NR params  SwitchOverStartTimer and SwitchOverFailBackTimer on mode change to TDM or
     * Circuit switch mode.
     */
    private void removeNRParamsfromBTSNEMo(){
        // Sets both resiliency timers on BTSNE to null. Does nothing when the model or its BTSNE
        // object is missing.
        if(localSCFDataModel!=null &&
                localSCFDataModel.getBTSNE() != null)
        {
            localSCFDataModel.getBTSNE().setSwitchOverFailBackTimer(null);
            localSCFDataModel.getBTSNE().setSwitchOverStartTimer(null);
        } 
    }

    /**
     * This method is used to handle Relay Mode  change to normal PIU Mode is selected.
     */
    private void handleRelayToNormalModeType() {
        // Runs when the relay box is unchecked. PS index 0 is treated as the PWE side and index 1
        // as the PAoPSN side. Any other index, such as -1 with no selection, does nothing.
        PIUType piuType = localSCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
        if(myNetworkSettingsUI.getMyJPSModeComboBox().getSelectedIndex()==0)
        {
            try {
                // PWE side: a declined popup re-checks the relay box and rebuilds the PWE_relay
                // configuration. Acceptance moves to plain PWE, disables the satellite option and
                // builds a PWE template.
                if(showConfirmationPopupForRelayModeChange(ModeType.PWE_relayMode).equals(
                        myBuilder.getMessage(ResourceBundleType.NO_CHANGE_NETWORK))) {
                    myNetworkSettingsUI.getJChkBoxRelayConfig().setSelected(true);
                    myTRSMode.setMyModeType(ModeType.PWE_relayMode);
                    myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);
                    myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(false);
                    myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(true);
                    myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);
                    notifyWizardControllerAboutModeChange(ModeType.PWE_relayMode);
                    PIURadioButtonUIHelper.setPiuModetype(ModeType.PWE_relayMode);
                    try {
                          createNewConfiguration_PWE_Relay(piuType);
                          myTrsMainController.initializeInterfaceFlags();
                      } catch (Exception e) {
                          EMLogger.logError(e.getMessage(), e);
                      }

                 }
                 else
                 {
                     myTRSMode.setMyModeType(ModeType.PWEMode);
                     myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(false);
                     myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(false);
                     myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(false);
                     myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);

                     myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);
                     myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(true);

                     notifyWizardControllerAboutModeChange(ModeType.PWEMode);

                     PIURadioButtonUIHelper.setPiuModetype(ModeType.PWEMode);
                     try {
                         createModeBasedNetworkChangeNewConfigurations(piuType, ModeType.PWEMode);
                     } catch (Exception e) {
                         EMLogger.logError(e.getMessage(), e);
                     }

                 }
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
            }
        }
        else if(myNetworkSettingsUI.getMyJPSModeComboBox().getSelectedIndex()==1)
        {
            try {
               // PAoPSN side: here the reply is compared with the CANCEL_STR text rather than
               // NO_CHANGE_NETWORK. A match keeps PAoPSN_relay and rebuilds that configuration,
               // and any other reply moves to plain PAoPSN.
               if(showConfirmationPopupForRelayModeChange(ModeType.PAoPSN_relayMode).equals(
                       myBuilder.getMessage(ResourceBundleType.CANCEL_STR))) {
                   myTRSMode.setMyModeType(ModeType.PAoPSN_relayMode);
                   myNetworkSettingsUI.getJChkBoxRelayConfig().setSelected(true);
                   myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);
                   myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(false);
                   myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(true);
                   myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);
                   notifyWizardControllerAboutModeChange(ModeType.PAoPSN_relayMode);
                   PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoPSN_relayMode);
                   try {
                       createNewConfiguration_PAoPSN_Relay(piuType);
                       myTrsMainController.initializeInterfaceFlags();
                   } catch (Exception e) {
                       EMLogger.logError(e.getMessage(), e);
                   }
               }else {
                   // Moving to PAoPSN clears the PAoPSN equipment view that matches the PIU before
                   // a PAoPSN template is built, without resetting interface flags.
                   myTRSMode.setMyModeType(ModeType.PAoPSNMode);
                   if (PIUType.TYPE_PWE_E1T1.equals(piuType)) {

                       CommFIQAPAoPSNEquipmentViewUI.clearPanel();
                   } else if (PIUType.TYPE_PWE_B_E1T1.equals(piuType)){
                       CommFIQBPAoPSNEquipmentViewUI.clearPanel();
                   }
                   myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(false);
                   myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);

                   myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);
                   myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(true);

                   notifyWizardControllerAboutModeChange(ModeType.PAoPSNMode);

                   PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoPSNMode);
                   try {
                       createNewConfiguration_PAoPSN(piuType);
                   } catch (Exception e) {
                       EMLogger.logError(e.getMessage(), e);
                   }

               }
            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
               }
         }
    }

    /**
     * This method is used to create new configuration if network mode to PAoPSN mode
     * is selected.
     *
     * @param piuType
     * @throws EMException
     */
    private void createNewConfiguration_PAoPSN(PIUType piuType) throws EMException
    {
        // Picks the PAoPSN template by PIU type. The PWE PIU families use an unknown hardware
        // variant, and NOPIU uses the copy's variant. Any other PIU gets no call, and creation
        // errors propagate to the caller.
        if (PIUType.TYPE_PWE_E1T1.equals(piuType)) {
            myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_E1T1, HwVariant.TYPE_UNKNOWN,
                ModeType.PAoPSNMode, FileType.TRS_TEMPLATE);
        }
        else if(PIUType.TYPE_PWE_E1.equals(piuType)) {
            myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_E1, HwVariant.
                    TYPE_UNKNOWN, ModeType.PAoPSNMode,
                    FileType.TRS_TEMPLATE);
        }
        else if(PIUType.TYPE_PWE_B_E1T1.equals(piuType)) {
            myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_B_E1T1, HwVariant.
                    TYPE_UNKNOWN, ModeType.PAoPSNMode,
                    FileType.TRS_TEMPLATE);
        }
        else if(PIUType.TYPE_PWE_B_E1.equals(piuType)) {
            myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_B_E1, HwVariant.
                    TYPE_UNKNOWN, ModeType.PAoPSNMode,
                    FileType.TRS_TEMPLATE);
        }
        else if(PIUType.TYPE_NOPIU.equals(piuType)) {
            myTrsMainController.createNewConfiguration(PIUType.TYPE_NOPIU,
                    myTRSMode.getHwVariant(), ModeType.PAoPSNMode,
                    FileType.TRS_TEMPLATE);
        }
    }
    /**
     * This method is used to create new configuration if network mode to PAoPSN_Relay mode
     * is selected.
     *
     * @param piuType
     * @throws EMException
     */
    private void createNewConfiguration_PAoPSN_Relay(PIUType piuType) throws EMException
    {
        // Same mapping as the PAoPSN builder, for PAoPSN_relay: PWE families with an unknown
        // hardware variant, NOPIU with the copy's variant, and no call for other PIUs.
        if(PIUType.TYPE_PWE_E1T1.equals(piuType)){
                myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_E1T1, HwVariant.
                        TYPE_UNKNOWN, ModeType.PAoPSN_relayMode,
                        FileType.TRS_TEMPLATE);
         }
         else if(PIUType.TYPE_PWE_E1.equals(piuType)){
                myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_E1, HwVariant.
                        TYPE_UNKNOWN, ModeType.PAoPSN_relayMode,
                        FileType.TRS_TEMPLATE);
         }
         else if(PIUType.TYPE_PWE_B_E1T1.equals(piuType)){
                myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_B_E1T1,
                        HwVariant.TYPE_UNKNOWN, ModeType.PAoPSN_relayMode,
                        FileType.TRS_TEMPLATE);
         }
         else if(PIUType.TYPE_PWE_B_E1.equals(piuType)){
                myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_B_E1, HwVariant.
                         TYPE_UNKNOWN, ModeType.PAoPSN_relayMode,
                         FileType.TRS_TEMPLATE);
         }
         else if(PIUType.TYPE_NOPIU.equals(piuType)){
                myTrsMainController.createNewConfiguration(PIUType.TYPE_NOPIU,
                        myTRSMode.getHwVariant(), ModeType.PAoPSN_relayMode,
                        FileType.TRS_TEMPLATE);
         }
    }
    /**
     * This method is used to create new configuration if network mode to PWE_Relay mode
     * is selected.
     *
     * @param piuType
     * @throws EMException
     */
    private void createNewConfiguration_PWE_Relay(PIUType piuType) throws EMException
    {
        // PWE_relay mapping. It also covers ETH E1T1, which, like NOPIU, uses the copy's hardware
        // variant.
        if(PIUType.TYPE_PWE_E1T1.equals(piuType)){
                myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_E1T1, HwVariant.
                        TYPE_UNKNOWN, ModeType.PWE_relayMode,
                        FileType.TRS_TEMPLATE);
         }
         else if(PIUType.TYPE_PWE_E1.equals(piuType)){
                myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_E1,
                        HwVariant.TYPE_UNKNOWN, ModeType.PWE_relayMode,
                        FileType.TRS_TEMPLATE);
         }
         else if(PIUType.TYPE_PWE_B_E1T1.equals(piuType)){
                myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_B_E1T1,
                        HwVariant.TYPE_UNKNOWN, ModeType.PWE_relayMode,
                        FileType.TRS_TEMPLATE);
         }
         else if(PIUType.TYPE_PWE_B_E1.equals(piuType)){
                myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_B_E1, HwVariant.
                        TYPE_UNKNOWN, ModeType.PWE_relayMode,
                        FileType.TRS_TEMPLATE);
         }
         else if(PIUType.TYPE_ETH_E1T1.equals(piuType)){
                myTrsMainController.createNewConfiguration(PIUType.TYPE_ETH_E1T1,
                        myTRSMode.getHwVariant(), ModeType.PWE_relayMode,
                        FileType.TRS_TEMPLATE);
         }
         else if(PIUType.TYPE_NOPIU.equals(piuType)){
                myTrsMainController.createNewConfiguration(PIUType.TYPE_NOPIU,
                        myTRSMode.getHwVariant(), ModeType.PWE_relayMode,
                        FileType.TRS_TEMPLATE);
         }
    }

    /**
     * This method is used to mode PAoPSN_relay .
     */
    private void handlePAoPSN_relayMode()
    {
        // Switches to PAoPSN_relay without asking. For the two E1T1 PWE PIUs, the matching relay
        // equipment view is cleared before the template is created. ETH E1T1 and NOPIU use the
        // copy's hardware variant. Interface flags are not reset here.
        myTRSMode.setMyModeType(ModeType.PAoPSN_relayMode);
        myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);
        myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(false);
        myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(true);
        myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);
        notifyWizardControllerAboutModeChange(ModeType.PAoPSN_relayMode);
        PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoPSN_relayMode);
        PIUType piuType = localSCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
        try{
            if(PIUType.TYPE_PWE_E1T1.equals(piuType)){
                CommFIQAPAoPSN_relayEquipmentViewUI.clearPanel();
                myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_E1T1, HwVariant.TYPE_UNKNOWN,
                    ModeType.PAoPSN_relayMode, FileType.TRS_TEMPLATE);
            }
            else if(PIUType.TYPE_PWE_E1.equals(piuType)){

                myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_E1, HwVariant.TYPE_UNKNOWN,
                    ModeType.PAoPSN_relayMode, FileType.TRS_TEMPLATE);
            } else if(PIUType.TYPE_PWE_B_E1T1.equals(piuType)){

                CommFIQBPAoPSN_relayEquipmentViewUI.clearPanel();
                myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_B_E1T1, HwVariant.TYPE_UNKNOWN,
                    ModeType.PAoPSN_relayMode, FileType.TRS_TEMPLATE);
           }
           else if(PIUType.TYPE_PWE_B_E1.equals(piuType)){
                myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_B_E1, HwVariant.TYPE_UNKNOWN,
                    ModeType.PAoPSN_relayMode, FileType.TRS_TEMPLATE);
           }
           else if(PIUType.TYPE_ETH_E1T1.equals(piuType)){
                myTrsMainController.createNewConfiguration(PIUType.TYPE_ETH_E1T1,
                        myTRSMode.getHwVariant(), ModeType.PAoPSN_relayMode,
                        FileType.TRS_TEMPLATE);
           } else if(PIUType.TYPE_NOPIU.equals(piuType)){
               myTrsMainController.createNewConfiguration(PIUType.TYPE_NOPIU, myTRSMode.getHwVariant(),
                       ModeType.PAoPSN_relayMode, FileType.TRS_TEMPLATE);
           }
        } catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }
    /**
     * This method is used to mode PWE_relay .
     */
   private void handlePWE_relayMode() {
       // Switches to PWE_relay without asking and clears the matching relay view for the two E1T1
       // PWE PIUs. No configuration is created for NOPIU or any PIU not listed. Interface flags
       // are reset for every PIU unless creation throws first.
       PIUType piuType = localSCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
       myTRSMode.setMyModeType(ModeType.PWE_relayMode);
       myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);
       myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(false);
       myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(true);
       myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);
       notifyWizardControllerAboutModeChange(ModeType.PWE_relayMode);
       PIURadioButtonUIHelper.setPiuModetype(ModeType.PWE_relayMode);
       try {
           if (PIUType.TYPE_PWE_E1T1.equals(piuType)) {
               CommFIQAPWE_relayEquipmentViewUI.clearPanel();
               myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_E1T1, HwVariant.TYPE_UNKNOWN,
                       ModeType.PWE_relayMode, FileType.TRS_TEMPLATE);

           } else if (PIUType.TYPE_PWE_E1.equals(piuType)) {
               myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_E1, HwVariant.TYPE_UNKNOWN,
                       ModeType.PWE_relayMode, FileType.TRS_TEMPLATE);

           } else if (PIUType.TYPE_PWE_B_E1T1.equals(piuType)) {
               CommFIQBPWE_relayEquipmentViewUI.clearPanel();
               myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_B_E1T1, HwVariant.TYPE_UNKNOWN,
                       ModeType.PWE_relayMode, FileType.TRS_TEMPLATE);

           } else if (PIUType.TYPE_PWE_B_E1.equals(piuType)) {
               myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_B_E1, HwVariant.TYPE_UNKNOWN,
                       ModeType.PWE_relayMode, FileType.TRS_TEMPLATE);

           } else if (PIUType.TYPE_ETH_E1T1.equals(piuType)) {
               myTrsMainController.createNewConfiguration(PIUType.TYPE_ETH_E1T1, myTRSMode.getHwVariant(),
                       ModeType.PWE_relayMode, FileType.TRS_TEMPLATE);
           }
           myTrsMainController.initializeInterfaceFlags();
       } catch (Exception e) {
           EMLogger.logError(e.getMessage(), e);
       }
    }


   /**
    * This method is used to Handle PAoPSN Mode
    */
    private void handlePAoPSNMode(){
        // Runs when the PS combo shows "Packet Abis". If the copy is already in PAoPSN, nothing
        // happens. A declined popup restores PWE, or PWE_relay when the relay box is checked, and
        // selects index 0. Acceptance switches to PAoPSN, clears the matching PAoPSN view,
        // unchecks relay, builds a template and selects index 1.
        ModeType piuModeType = myTRSMode.getMyModeType();
        PIUType piuType = localSCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
        if (ModeType.PAoPSNMode.equals(piuModeType)) {
            return;
        }
        // Display a confirmation pop-up.
        try {
            // Only the NO_CHANGE_NETWORK text counts as declining.
            if (showConfirmationPopupForPIUModeChangeOnline(ModeType.PAoPSNMode).equals
                    (myBuilder.getMessage(ResourceBundleType.NO_CHANGE_NETWORK))) {
                if(myNetworkSettingsUI.getJChkBoxRelayConfig().isSelected()){
                    myTRSMode.setMyModeType(ModeType.PWE_relayMode);
                    myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);
                    myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(false);
                    myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(true);
                    myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);
                    notifyWizardControllerAboutModeChange(ModeType.PWE_relayMode);
                    PIURadioButtonUIHelper.setPiuModetype(ModeType.PWE_relayMode);
                    try {
                        myTrsMainController.initializeInterfaceFlags();
                    } catch (Exception e) {
                        EMLogger.logError(e.getMessage(), e);
                    }
                }
                else{
                myTRSMode.setMyModeType(ModeType.PWEMode);

                    myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);
                    myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(false);
                    myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(true);
                    myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);
                // Notify wizard controller about this change. PIU FSM changes have to made in the
                // from the wizard controller.
                notifyWizardControllerAboutModeChange(ModeType.PWEMode);
                PIURadioButtonUIHelper.setPiuModetype(ModeType.PWEMode);
                    try {
                        myTrsMainController.initializeInterfaceFlags();
                    } catch (Exception e) {
                        EMLogger.logError(e.getMessage(), e);
                    }
                }
                myNetworkSettingsUI.getMyJPSModeComboBox().setSelectedIndex(0);
            } else {

                // The mode is set before the views are cleared and the template built, so code
                // called from here sees PAoPSN in the copy.
                myTRSMode.setMyModeType(ModeType.PAoPSNMode);
                if (PIUType.TYPE_PWE_E1T1.equals(piuType)) {
                    CommFIQAPAoPSNEquipmentViewUI.clearPanel();
                } else if (PIUType.TYPE_PWE_B_E1T1.equals(piuType)){
                    CommFIQBPAoPSNEquipmentViewUI.clearPanel();
                }
                if(myNetworkSettingsUI.isRelayModeSelected())
                {
                    myNetworkSettingsUI.getJChkBoxRelayConfig().setSelected(false);
                }
                myNetworkSettingsUI.getMyJEWCircuitSwitchedRadioBtn().setSelected(false);
                myNetworkSettingsUI.getMyJEWPacketSwitchedRadioBtn().setSelected(true);
                myNetworkSettingsUI.getMyJCSModeComboBox().setEnabled(false);
                myNetworkSettingsUI.getMyJPSModeComboBox().setEnabled(true);

                // Notify wizard controller about this change. PIU FSM changes have to made in the
                // from the wizard controller.
                notifyWizardControllerAboutModeChange(ModeType.PAoPSNMode);

                PIURadioButtonUIHelper.setPiuModetype(ModeType.PAoPSNMode);

                try {
                    createModeBasedNetworkChangeNewConfigurations(piuType, ModeType.PAoPSNMode);
                } catch (Exception e) {
                    EMLogger.logError(e.getMessage(), e);
                }
                // Selected after the template is built. A combo event it fires finds the copy
                // already in PAoPSN and returns at the first check of handlePAoPSNMode.
                myNetworkSettingsUI.getMyJPSModeComboBox().setSelectedIndex(1);
            }

        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
        }

    }
    /**
     * This method is used to get the confirmation popup for packet switched network change.
     *
     * @param piuModeType - PIU Modetype
     * @return String - Selected option String
     */
    private String showConfirmationPopupForPacketNetworkChangeOnline(ModeType piuModeType)
    {
        // Builds the texts for leaving a circuit mode, depending on launch mode and current mode.
        // FC uses the FC texts. Otherwise GF and EP have their own texts and every other launch
        // mode, null included, gets the ME text. For modes other than TDM and PAoTDM, heading and
        // message stay empty.
        EMLogger.logMethodEntry();
        String selectedOption = "";
        String messageHeading = "";
        try {
            /* Description string for the pop-up */
            String confirmMessage = "";
            if(LaunchingModeBTSType. FC.equals(lanchMode)){
                if (ModeType.TDMMode.equals(piuModeType)) {
                    confirmMessage = myBuilder.
                    getMessage(ResourceBundleType.NETWORK_CHANGE_FROM_CS_TO_PS_TDM_DESCRIPTION_FC);
                    messageHeading = myBuilder.getMessage(ResourceBundleType.
                            NETWORK_CHANGE_FROM_CS_TO_PS);
                } else if (ModeType.PAoTDMMode.equals(piuModeType)){
                    confirmMessage = myBuilder.
                    getMessage(ResourceBundleType.NETWORK_CHANGE_FROM_CS_TO_PS_PAoTDM_DESCRIPTION_FC);
                    messageHeading = myBuilder.getMessage(ResourceBundleType.
                            NETWORK_CHANGE_FROM_CS_TO_PS);
                }
            }else {
                if (ModeType.TDMMode.equals(piuModeType)) {
                    if(LaunchingModeBTSType. GF.equals(lanchMode)){
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                NETWORK_CHANGE_FROM_CS_TO_PS_TDM_DESCRIPTION_GF);
                    }else if (LaunchingModeBTSType. EP.equals(lanchMode)){
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                NETWORK_CHANGE_FROM_CS_TO_PS_TDM_DESCRIPTION);
                    }else {
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                NETWORK_CHANGE_FROM_CS_TO_PS_TDM_DESCRIPTION_ME);
                    }
                    messageHeading = myBuilder.getMessage(ResourceBundleType.
                            NETWORK_CHANGE_FROM_CS_TO_PS);
                } else if (ModeType.PAoTDMMode.equals(piuModeType)){
                    if(lanchMode.equals(LaunchingModeBTSType. GF)){
                        confirmMessage = myBuilder.
                        getMessage(ResourceBundleType.NETWORK_CHANGE_FROM_CS_TO_PS_PAoTDM_DESCRIPTION_GF);
                    }else if (lanchMode.equals(LaunchingModeBTSType. EP)){
                        confirmMessage = myBuilder.
                        getMessage(ResourceBundleType.NETWORK_CHANGE_FROM_CS_TO_PS_PAoTDM_DESCRIPTION);
                    }else {
                        confirmMessage = myBuilder.
                        getMessage(ResourceBundleType.NETWORK_CHANGE_FROM_CS_TO_PS_PAoTDM_DESCRIPTION_ME);
                    }
                    messageHeading = myBuilder.getMessage(ResourceBundleType.
                            NETWORK_CHANGE_FROM_CS_TO_PS);
                }
            }
            /* This popup is used to ask user to select the appropriate action */
            selectedOption = myBuilder.
            showConfirmationPopup(messageHeading, confirmMessage,
                    myBuilder.getMessage(ResourceBundleType.POPUP_NETWORK_CHANGE_DIALOG_TITLE),
                    myBuilder.getMessage(ResourceBundleType.CHANGE_NETWORK),
                    myBuilder.getMessage(ResourceBundleType.NO_CHANGE_NETWORK));
        } catch (EMException e) {
            // If a message lookup throws, the error is logged and "" is returned. "" never equals
            // the NO_CHANGE_NETWORK text, so callers go ahead as if the change were accepted.
            EMLogger.logError("Message for the key not present in Transmission Constants " +
                    e.getMessage(), e);

        }
        EMLogger.logMethodExit();
        return selectedOption;
    }
    /**
     * This method is used to get the confirmation popup for circuit switched network change.
     *
     * @param piuModeType - PIU Modetype
     * @return String - Selected option String
     */
    private String showConfirmationPopupForCircuitNetworkChangeOnline(ModeType piuModeType)
    {
        // Builds the texts for leaving a packet mode. PAoPSN and its relay form share one set of
        // texts, and PWE and its relay form another. The FC, GF, EP and ME variants are chosen as
        // in the packet popup.
        EMLogger.logMethodEntry();
        String selectedOption = "";
        String messageHeading = "";
        try {
            /* Description string for the pop-up */
            String confirmMessage = "";
            if (LaunchingModeBTSType.FC.equals(lanchMode)) {
                if (ModeType.PAoPSNMode.equals(piuModeType) || ModeType.PAoPSN_relayMode.equals(piuModeType)) {
                    confirmMessage = myBuilder.
                    getMessage(ResourceBundleType.NETWORK_CHANGE_FROM_PS_TO_CS_PAoPSN_DESCRIPTION_FC);
                    messageHeading = myBuilder.getMessage(ResourceBundleType.
                            NETWORK_CHANGE_FROM_PS_TO_CS);
                } else if (ModeType.PWEMode.equals(piuModeType) || ModeType.PWE_relayMode.equals(piuModeType)) {
                    confirmMessage = myBuilder.
                    getMessage(ResourceBundleType.NETWORK_CHANGE_FROM_PS_TO_CS_PWE_DESCRIPTION_FC);
                    messageHeading = myBuilder.getMessage(ResourceBundleType.
                            NETWORK_CHANGE_FROM_PS_TO_CS);
                }
            }else {
                if (ModeType.PAoPSNMode.equals(piuModeType) || ModeType.PAoPSN_relayMode.equals(piuModeType)) {
                    if (LaunchingModeBTSType.GF.equals(lanchMode)) {
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                NETWORK_CHANGE_FROM_PS_TO_CS_PAoPSN_DESCRIPTION_GF);
                    } else if (LaunchingModeBTSType.EP.equals(lanchMode)) {
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                NETWORK_CHANGE_FROM_PS_TO_CS_PAoPSN_DESCRIPTION);
                    } else {
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                NETWORK_CHANGE_FROM_PS_TO_CS_PAoPSN_DESCRIPTION_ME);
                    }
                    messageHeading = myBuilder.getMessage(ResourceBundleType.
                            NETWORK_CHANGE_FROM_PS_TO_CS);
                } else if (ModeType.PWEMode.equals(piuModeType) || ModeType.PWE_relayMode.equals(piuModeType)) {
                    if (LaunchingModeBTSType.GF.equals(lanchMode)) {
                        confirmMessage = myBuilder.
                        getMessage(ResourceBundleType.NETWORK_CHANGE_FROM_PS_TO_CS_PWE_DESCRIPTION_GF);
                    } else if (LaunchingModeBTSType.EP.equals(lanchMode)) {
                        confirmMessage = myBuilder.
                        getMessage(ResourceBundleType.NETWORK_CHANGE_FROM_PS_TO_CS_PWE_DESCRIPTION);
                    } else {
                        confirmMessage = myBuilder.
                        getMessage(ResourceBundleType.NETWORK_CHANGE_FROM_PS_TO_CS_PWE_DESCRIPTION_ME);
                    }
                    messageHeading = myBuilder.getMessage(ResourceBundleType.
                            NETWORK_CHANGE_FROM_PS_TO_CS);
                }
            }

            // Whatever the block above chose, this block sets the message and heading again for
            // the same modes: EP gets the plain text and every other launch mode, FC and GF
            // included, gets the ME text.
            if (ModeType.PAoPSNMode.equals(piuModeType) || ModeType.PAoPSN_relayMode.equals(piuModeType)) {
                if(LaunchingModeBTSType. EP.equals(lanchMode)){
                    confirmMessage = myBuilder.
                    getMessage(ResourceBundleType.NETWORK_CHANGE_FROM_PS_TO_CS_PAoPSN_DESCRIPTION);
                }else {
                    confirmMessage = myBuilder.
                    getMessage(ResourceBundleType.NETWORK_CHANGE_FROM_PS_TO_CS_PAoPSN_DESCRIPTION_ME);
                }
                messageHeading = myBuilder.getMessage(ResourceBundleType.
                        NETWORK_CHANGE_FROM_PS_TO_CS);
            } else if (ModeType.PWEMode.equals(piuModeType) || ModeType.PWE_relayMode.equals(piuModeType)) {
                if(LaunchingModeBTSType. EP.equals(lanchMode)){
                    confirmMessage = myBuilder.
                    getMessage(ResourceBundleType.NETWORK_CHANGE_FROM_PS_TO_CS_PWE_DESCRIPTION);
                }else {
                    confirmMessage = myBuilder.
                    getMessage(ResourceBundleType.NETWORK_CHANGE_FROM_PS_TO_CS_PWE_DESCRIPTION_ME);
                }
                messageHeading = myBuilder.getMessage(ResourceBundleType.
                        NETWORK_CHANGE_FROM_PS_TO_CS);
            }
            /* This popup is used to ask user to select the appropriate action */
            selectedOption = myBuilder.
            showConfirmationPopup(messageHeading, confirmMessage,
                    myBuilder.getMessage(ResourceBundleType.POPUP_NETWORK_CHANGE_DIALOG_TITLE),
                    myBuilder.getMessage(ResourceBundleType.CHANGE_NETWORK),
                    myBuilder.getMessage(ResourceBundleType.NO_CHANGE_NETWORK));
        } catch (EMException e) {
            EMLogger.logError("Message for the key not present in Transmission Constants " +
                    e.getMessage(), e);

        }
        EMLogger.logMethodExit();
        return selectedOption;
    }


    /**
     * This method is used get the confirmation popup for CS PIU MODE type change.
     *
     * @param piuModeType - PIU Modetype
     * @return String - selceted option String
     */
    private String showConfirmationPopupForPIUModeChangeCSOnline(ModeType piuModeType) {
        // Texts for moving between TDM and PAoTDM inside circuit switching, keyed on the target
        // mode. The dialog uses the mode-change title.
        EMLogger.logMethodEntry();
        String selectedOption = "";
        String messageHeading = "";
        try {
            /* Description string for the pop-up */
            String confirmMessage = "";
            if(LaunchingModeBTSType. FC.equals(lanchMode)){
                if(ModeType.PAoTDMMode.equals(piuModeType)){
                  confirmMessage = myBuilder.getMessage(ResourceBundleType.
                          TRS_MAIN_TDM_TO_PAoTDM_UNDO_COMMISSIONING_DESCRIPTION_FC);
                  messageHeading = myBuilder.getMessage(ResourceBundleType.
                          MODE_CHANGE_FROM_TDM_TO_PAoTDM);
                } else if(ModeType.TDMMode.equals(piuModeType)){
                    confirmMessage = myBuilder.getMessage(ResourceBundleType.
                            TRS_MAIN_PAoTDM_TO_TDM_UNDO_COMMISSIONING_DESCRIPTION_FC);
                    messageHeading = myBuilder.getMessage(ResourceBundleType.
                            MODE_CHANGE_FROM_PAoTDM_TO_TDM);
                }
            }else {
                if(ModeType.PAoTDMMode.equals(piuModeType)){
                    if(LaunchingModeBTSType. GF.equals(lanchMode)){
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                TRS_MAIN_TDM_TO_PAoTDM_UNDO_COMMISSIONING_DESCRIPTION_GF);
                    }else if (LaunchingModeBTSType. EP.equals(lanchMode)){
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                TRS_MAIN_TDM_TO_PAoTDM_UNDO_COMMISSIONING_DESCRIPTION);
                    }else {
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                TRS_MAIN_TDM_TO_PAoTDM_UNDO_COMMISSIONING_DESCRIPTION_ME);
                    }
                    messageHeading = myBuilder.getMessage(ResourceBundleType.
                            MODE_CHANGE_FROM_TDM_TO_PAoTDM);
                } else if(ModeType.TDMMode.equals(piuModeType)){
                    if(LaunchingModeBTSType. GF.equals(lanchMode)){
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                TRS_MAIN_PAoTDM_TO_TDM_UNDO_COMMISSIONING_DESCRIPTION_GF);
                    }else if (LaunchingModeBTSType. EP.equals(lanchMode)){
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                TRS_MAIN_PAoTDM_TO_TDM_UNDO_COMMISSIONING_DESCRIPTION);
                    }else {
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                TRS_MAIN_PAoTDM_TO_TDM_UNDO_COMMISSIONING_DESCRIPTION_ME);
                    }
                    messageHeading = myBuilder.getMessage(ResourceBundleType.
                            MODE_CHANGE_FROM_PAoTDM_TO_TDM);
                }
            }
            // Sets the message and heading again for both target modes: EP gets the plain text and
            // every other launch mode the ME text, replacing the FC or GF text chosen above.
            if(ModeType.PAoTDMMode.equals(piuModeType)){
                if(LaunchingModeBTSType. EP.equals(lanchMode)){
                    confirmMessage = myBuilder.getMessage(ResourceBundleType.
                            TRS_MAIN_TDM_TO_PAoTDM_UNDO_COMMISSIONING_DESCRIPTION);
                }else {
                    confirmMessage = myBuilder.getMessage(ResourceBundleType.
                            TRS_MAIN_TDM_TO_PAoTDM_UNDO_COMMISSIONING_DESCRIPTION_ME);
                }
                messageHeading = myBuilder.getMessage(ResourceBundleType.
                        MODE_CHANGE_FROM_TDM_TO_PAoTDM);
            } else if(ModeType.TDMMode.equals(piuModeType)){
                if(LaunchingModeBTSType. EP.equals(lanchMode)){
                    confirmMessage = myBuilder.getMessage(ResourceBundleType.
                            TRS_MAIN_PAoTDM_TO_TDM_UNDO_COMMISSIONING_DESCRIPTION);
                }else {
                    confirmMessage = myBuilder.getMessage(ResourceBundleType.
                            TRS_MAIN_PAoTDM_TO_TDM_UNDO_COMMISSIONING_DESCRIPTION_ME);
                }
                messageHeading = myBuilder.getMessage(ResourceBundleType.
                        MODE_CHANGE_FROM_PAoTDM_TO_TDM);
            }
            /* This popup is used to ask user to select the appropriate action */
            selectedOption = myBuilder.
            showConfirmationPopup(messageHeading, confirmMessage,
                    myBuilder.getMessage(ResourceBundleType.POPUP_MODE_CHANGE_DIALOG_TITLE),
                    myBuilder.getMessage(ResourceBundleType.CHANGE_NETWORK),
                    myBuilder.getMessage(ResourceBundleType.NO_CHANGE_NETWORK));
        } catch (EMException e) {
            EMLogger.logError("Message for the key not present in Transmission Constants " +
                    e.getMessage(), e);

        }
        EMLogger.logMethodExit();
        return selectedOption;
    }
    /**
     * This method is used to get the confirmation popup for  RELAY MODE change.
     *
     * @param piuModeType - PIU Modetype
     * @return String - selceted option String
     */
    private String showConfirmationPopupForRelayModeChange(ModeType piuModeType) {
        // Texts for leaving a relay mode: PAoPSN_relay leads to the relay-to-PAoPSN texts and
        // PWE_relay to the relay-to-PWE texts, with the mode-change title.
        EMLogger.logMethodEntry();
        String selectedOption = "";
        String messageHeading = "";
        try {
            /* Description string for the pop-up */
            String confirmMessage = "";
            if(LaunchingModeBTSType. FC.equals(lanchMode)){
                if(ModeType.PAoPSN_relayMode.equals(piuModeType)){
                  confirmMessage = myBuilder.getMessage(ResourceBundleType.
                          TRS_MAIN_RELAY_TO_PAoPSN_COMMISSIONING_DESCRIPTION_FC);
                  messageHeading = myBuilder.getMessage(ResourceBundleType.
                          MODE_CHANGE_FROM_RELAY_TO_PAoPSN);
                } else if(ModeType.PWE_relayMode.equals(piuModeType)){
                    confirmMessage = myBuilder.getMessage(ResourceBundleType.
                            TRS_MAIN_RELAY_TO_PWE_COMMISSIONING_DESCRIPTION_FC);
                    messageHeading = myBuilder.getMessage(ResourceBundleType.
                            MODE_CHANGE_FROM_RELAY_TO_PWE);
                }
            }else {
                if(ModeType.PAoPSN_relayMode.equals(piuModeType)){
                    if(LaunchingModeBTSType. GF.equals(lanchMode)){
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                TRS_MAIN_RELAY_TO_PAoPSN_COMMISSIONING_DESCRIPTION_GF);
                    }else if (LaunchingModeBTSType. EP.equals(lanchMode)){
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                TRS_MAIN_RELAY_TO_PAoPSN_COMMISSIONING_DESCRIPTION);
                    }else {
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                TRS_MAIN_RELAY_TO_PAoPSN_COMMISSIONING_DESCRIPTION_ME);
                    }
                    messageHeading = myBuilder.getMessage(ResourceBundleType.
                            MODE_CHANGE_FROM_RELAY_TO_PAoPSN);
                } else if(ModeType.PWE_relayMode.equals(piuModeType)){
                    if(LaunchingModeBTSType. GF.equals(lanchMode)){
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                TRS_MAIN_RELAY_TO_PWE_COMMISSIONING_DESCRIPTION_GF);
                    }else if (LaunchingModeBTSType. EP.equals(lanchMode)){
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                TRS_MAIN_RELAY_TO_PWE_COMMISSIONING_DESCRIPTION);
                    }else {
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                TRS_MAIN_RELAY_TO_PWE_COMMISSIONING_DESCRIPTION_ME);
                    }
                    messageHeading = myBuilder.getMessage(ResourceBundleType.
                            MODE_CHANGE_FROM_RELAY_TO_PWE);
                }
            }
            // Again sets the message for both relay modes: EP gets the plain text and all other
            // launch modes the ME text.
            if(ModeType.PAoPSN_relayMode.equals(piuModeType)){
                if(LaunchingModeBTSType. EP.equals(lanchMode)){
                    confirmMessage = myBuilder.getMessage(ResourceBundleType.
                            TRS_MAIN_RELAY_TO_PAoPSN_COMMISSIONING_DESCRIPTION);
                }else {
                    confirmMessage = myBuilder.getMessage(ResourceBundleType.
                            TRS_MAIN_RELAY_TO_PAoPSN_COMMISSIONING_DESCRIPTION_ME);
                }
                messageHeading = myBuilder.getMessage(ResourceBundleType.
                        MODE_CHANGE_FROM_RELAY_TO_PAoPSN);
            } else if(ModeType.PWE_relayMode.equals(piuModeType)){
                if(LaunchingModeBTSType. EP.equals(lanchMode)){
                    confirmMessage = myBuilder.getMessage(ResourceBundleType.
                            TRS_MAIN_RELAY_TO_PWE_COMMISSIONING_DESCRIPTION);
                }else {
                    confirmMessage = myBuilder.getMessage(ResourceBundleType.
                            TRS_MAIN_RELAY_TO_PWE_COMMISSIONING_DESCRIPTION_ME);
                }
                messageHeading = myBuilder.getMessage(ResourceBundleType.
                        MODE_CHANGE_FROM_RELAY_TO_PWE);
            }
            /* This popup is used to ask user to select the appropriate action */
            selectedOption = myBuilder.
            showConfirmationPopup(messageHeading, confirmMessage,
                    myBuilder.getMessage(ResourceBundleType.POPUP_MODE_CHANGE_DIALOG_TITLE),
                    myBuilder.getMessage(ResourceBundleType.CHANGE_NETWORK),
                    myBuilder.getMessage(ResourceBundleType.NO_CHANGE_NETWORK));
        } catch (EMException e) {
            EMLogger.logError("Message for the key not present in Transmission Constants " +
                    e.getMessage(), e);

        }
        EMLogger.logMethodExit();
        return selectedOption;
    }
    /**
     * This method is used get the confirmation popup for PWE / PAoPSN PIU MODE type change.
     *
     * @param piuModeType - PIU Modetype
     * @return String - selceted option String
     */
    private String showConfirmationPopupForPIUModeChangeOnline(ModeType piuModeType) {
        // Texts for moving between PWE and PAoPSN inside packet switching, keyed on the target
        // mode. The block after the launch-mode choice decides the final message for both modes.
        EMLogger.logMethodEntry();
        String selectedOption = "";
        String messageHeading = "";
        try {
            /* Description string for the pop-up */
            String confirmMessage = "";
            if(LaunchingModeBTSType. FC.equals(piuModeType)){
                if(ModeType.PAoPSNMode.equals(piuModeType)){
                  confirmMessage = myBuilder.getMessage(ResourceBundleType.
                          TRS_MAIN_PWE_TO_PAoPSN_UNDO_COMMISSIONING_DESCRIPTION_FC);
                  messageHeading = myBuilder.getMessage(ResourceBundleType.
                          MODE_CHANGE_FROM_PWE_TO_PAoPSN);
                } else if(ModeType.PWEMode.equals(piuModeType)){
                    confirmMessage = myBuilder.getMessage(ResourceBundleType.
                            TRS_MAIN_PAoPSN_TO_PWE_UNDO_COMMISSIONING_DESCRIPTION_FC);
                    messageHeading = myBuilder.getMessage(ResourceBundleType.
                            MODE_CHANGE_FROM_PAoPSN_TO_PWE);
                }
            }else {
                if(ModeType.PAoPSNMode.equals(piuModeType)){
                    if(LaunchingModeBTSType. GF.equals(lanchMode)){
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                TRS_MAIN_PWE_TO_PAoPSN_UNDO_COMMISSIONING_DESCRIPTION_GF);
                    }else if (LaunchingModeBTSType. EP.equals(lanchMode)){
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                TRS_MAIN_PWE_TO_PAoPSN_UNDO_COMMISSIONING_DESCRIPTION);
                    }else {
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                TRS_MAIN_PWE_TO_PAoPSN_UNDO_COMMISSIONING_DESCRIPTION_ME);
                    }
                    messageHeading = myBuilder.getMessage(ResourceBundleType.
                            MODE_CHANGE_FROM_PWE_TO_PAoPSN);
                } else if(ModeType.PWEMode.equals(piuModeType)){
                    if(LaunchingModeBTSType. GF.equals(lanchMode)){
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                TRS_MAIN_PAoPSN_TO_PWE_UNDO_COMMISSIONING_DESCRIPTION_GF);
                    }else if (LaunchingModeBTSType. EP.equals(lanchMode)){
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                TRS_MAIN_PAoPSN_TO_PWE_UNDO_COMMISSIONING_DESCRIPTION);
                    }else {
                        confirmMessage = myBuilder.getMessage(ResourceBundleType.
                                TRS_MAIN_PAoPSN_TO_PWE_UNDO_COMMISSIONING_DESCRIPTION_ME);
                    }
                    messageHeading = myBuilder.getMessage(ResourceBundleType.
                            MODE_CHANGE_FROM_PAoPSN_TO_PWE);
                }
            }
            // The final message for both target modes: EP gets the plain text and every other
            // launch mode the ME text.
            if(ModeType.PAoPSNMode.equals(piuModeType)){
                if(LaunchingModeBTSType. EP.equals(lanchMode)){
                    confirmMessage = myBuilder.getMessage(ResourceBundleType.
                            TRS_MAIN_PWE_TO_PAoPSN_UNDO_COMMISSIONING_DESCRIPTION);
                }else {
                    confirmMessage = myBuilder.getMessage(ResourceBundleType.
                            TRS_MAIN_PWE_TO_PAoPSN_UNDO_COMMISSIONING_DESCRIPTION_ME);
                }
                messageHeading = myBuilder.getMessage(ResourceBundleType.
                        MODE_CHANGE_FROM_PWE_TO_PAoPSN);
            } else if(ModeType.PWEMode.equals(piuModeType)){
                if(LaunchingModeBTSType. EP.equals(lanchMode)){
                    confirmMessage = myBuilder.getMessage(ResourceBundleType.
                            TRS_MAIN_PAoPSN_TO_PWE_UNDO_COMMISSIONING_DESCRIPTION);
                }else {
                    confirmMessage = myBuilder.getMessage(ResourceBundleType.
                            TRS_MAIN_PAoPSN_TO_PWE_UNDO_COMMISSIONING_DESCRIPTION_ME);
                }
                messageHeading = myBuilder.getMessage(ResourceBundleType.
                        MODE_CHANGE_FROM_PAoPSN_TO_PWE);
            }
            /* This popup is used to ask user to select the appropriate action */
            selectedOption = myBuilder.
            showConfirmationPopup(messageHeading, confirmMessage,
                    myBuilder.getMessage(ResourceBundleType.POPUP_MODE_CHANGE_DIALOG_TITLE),
                    myBuilder.getMessage(ResourceBundleType.CHANGE_NETWORK),
                    myBuilder.getMessage(ResourceBundleType.NO_CHANGE_NETWORK));
        } catch (EMException e) {
            EMLogger.logError("Message for the key not present in Transmission Constants " +
                    e.getMessage(), e);

        }
        EMLogger.logMethodExit();
        return selectedOption;
    }
    /**
     * Inner class used as a proxy/Adapter between EM and third party frameworks.
     *
     */
    protected class NetworkSettingsUIControllerBuilder {

        /**
         * To get instance of popup context.
         *
         * @return PopupContext - Popup Context
         */
        public PopupContext getPopupContextInstance() {
            // A new context is built on each call, so settings made by getPopupContext never carry
            // over.
            return new PopupContext();
        }

        /**
         * This method returns BaseStationUIController on EMException.
         *
         * @return BaseStationUIController
         *
         * @throws EMException
         */
        public ControllerInterface getBaseStationUIController() throws EMException {
            // Returns the controller registered under the BTS model dispatcher id. The callers
            // cast it to SCFModelDispatcherInterface to get the latest SCF model.
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return ControllerRepository.getController(ControllerId.
                    APPLICATION_BTSMODEL_DISPATCHER_ID);
        }

        /**
         * This method returns instance of a WizardUIController
         *
         * @param ctrlId
         * WizardUIController Id
         *
         * @return WizardUIControllerInterface
         *
         * @throws EMException
         */
        public WizardUIControllerInterface getUIController(UIControllerIDType ctrlId)
        throws EMException {
            EMLogger.logMethodEntry();
            // Looks the UI controller up in the wizard controller repository. launchWizardUI casts
            // the transmission one to TransmissionMainCommWizardUIController.
            WizardUIControllerInterface wizardCtrl = WizardControllerRepository.getUIController(ctrlId);
            EMLogger.logMethodExit();
            return wizardCtrl;
        }

        /**
         * An Abstract method to get the ControllerInstance.
         *
         * @param controllerId
         * Controller id Object
         *
         * @return ControllerInterface
         *
         * @throws EMException
         */
        public ControllerInterface getController(ControllerId controllerId) throws EMException {
            return ControllerRepository.getController(controllerId);
        }

        /**
         * This generic method is used to show confirmation dialog pop-ups.
         *
         * @param alertTitle
         * - Title for the alert Dialog.
         * @param description
         * - Description string for the Dialog
         * @param dialogTitle
         * - Title for the Dialog.
         * @param yesButtonName
         * - Name of the Yes Button
         * @param noButtonName
         * - Name of the No Button
         *
         * @return Selected Option from the User.
         * @exception EMException
         * If EMException occurs
         */
        public String showConfirmationPopup(String alertTitle, String description,
                String dialogTitle, String yesButtonName, String noButtonName)
        throws EMException {
            EMLogger.logMethodEntry();
            // Returns the dialog's result unchanged. The callers compare it with the
            // NO_CHANGE_NETWORK text to learn whether the user declined.
            String retValue = Popup.confirmationDialog(alertTitle, description, dialogTitle, yesButtonName,
                    noButtonName);
            EMLogger.logMethodExit();
            return retValue;
        }

        /**
         * This method returns an instance of error dialog for showing error popup.
         *
         * @param alertString
         * Alert String
         * @param messageInfo
         * Information String
         * @param title
         * Alert Title
         *
         * @return EMErrorDialog error dialog
         *
         * @throws EMException
         */
        public Popup.EMErrorDialog errorDialog(String alertString, String messageInfo, String title)
        throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return Popup.errorDlg(alertString, messageInfo, title);
        }

        /**
         * This method is used to get message from EM.
         *
         * @param string
         * String to get Message
         *
         * @return String
         * Returns the equivalent message from EM
         *
         * @throws EMException
         */
        public String getMessage(ResourceBundleType string) throws EMException {
            EMLogger.logMethodEntry();
            String str = "";
            // Delegates to TransmissionUtilities. The declared EMException is what the popup
            // methods catch when a key is missing.
            str = TransmissionUtilities.getMessage(string);
            EMLogger.logMethodExit();
            return str;
        }

        /**
         * Cached data object shared by every launch that uses this builder.
         */
        private NetworkSettingsData data = null;

        /**
         * Constructor for NetworkSettingsUIControllerBuilder.
         */
        public NetworkSettingsUIControllerBuilder() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }

        /**
         * Getter method for getting an instance of NetworkSettingsUI.
         *
         * @return NetworkSettingsUI
         */
        public NetworkSettingsUI getNetworkSettingsUIRef() {
            EMLogger.logMethodEntry();
            // Builds a new panel on every call, unlike the controller's getNetworkSettingsUIRef,
            // which reuses its current one.
            NetworkSettingsUI ref = new NetworkSettingsUI();
            EMLogger.logMethodExit();
            return ref;
        }

        /**
         * This method is used to return a reference of NetworkSettingsData.
         *
         * @return NetworkSettingsData ref
         */
        public NetworkSettingsData getNetworkSettingsDataRef() {
            // Created on first use and then returned for every later call.
            EMLogger.logMethodEntry();
            if (null == data) {
                data = new NetworkSettingsData();
            }
            EMLogger.logMethodExit();
            return data;
        }

        /**
         * Method to set the runnable object for the Event Dispatch thread.
         *
         * @param r
         * A Runnable object to be put into the event queue
         */
        public void invokeLater(Runnable r) {
            EMLogger.logMethodEntry();
            // Queues the runnable on the Swing event thread. The offline rebuild and the suspend
            // cleanup both go through here.
            SwingUtilities.invokeLater(r);
            EMLogger.logMethodExit();
        }
    }

   /**
    * This method is used to get the pop-up context for the screen.
    *
    * @return PopupContext instance
    */
    @Override
    public PopupContext getPopupContext() {
        // Allows popups for this screen and marks the context as one where the SCF file has not
        // been sent.
        EMLogger.logMethodEntry();
        PopupContext popUpContext = myBuilder.getPopupContextInstance();
        popUpContext.setPopupAllowed(true);
        popUpContext.setMySCreenContextType(ScreenContextType.SCF_NOT_SENT);
        EMLogger.logMethodExit();
        return popUpContext;
    }

    /**
     * This method is used to suspend UI controller.
     */
    @Override
    public void suspendUIController() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // The cleanup is queued on the event thread. Once it runs, the panel field is null, so
        // getNetworkSettingsUIRef asks the builder for a new panel and setNextState leaves the UI
        // alone.
        Runnable r = new Runnable() {
            @Override
            public void run() {
                myNetworkSettingsUI.removeAll();
                myNetworkSettingsUI = null;
            }
        };
        myBuilder.invokeLater(r);
    }

    /**
     * This method is used to update SCFDataModel.
     *
     * @param scfModelforUpdation - An SCFDataModel object
     * @throws EMException - An EMException
     */
    @Override
    public void updateDataModel(SCFDataModel scfModelforUpdation) throws EMException {
        // Merges this screen's state into the transmission controller's latest model and copies
        // the result into the given model. Nothing is merged if the controller has no instance
        // handler or the handler has no latest model.
        EMLogger.logMethodEntry();
        SCFDataModel scfDataModel = null;
        if (myTrsMainController.getSCFModelInstanceHandlerRef() != null) {
           scfDataModel = myTrsMainController.
           getSCFModelInstanceHandlerRef().getLatestScfModel();
        }
        if (scfDataModel != null) {
            // The latest model's timing type follows the check box: SATELLITE when checked, NORMAL
            // when not.
            if (myNetworkSettingsUI.isSatelliteAbisEnabled()) {
                scfDataModel.getMyTRScmData().getMyTRENEmo().setAbisSignalTimingType(AbisSignalTimingType.SATELLITE);
            } else {
                scfDataModel.getMyTRScmData().getMyTRENEmo().setAbisSignalTimingType(AbisSignalTimingType.NORMAL);
            }

            // The SBACK object from the given model is moved into the latest model first, so it
            // survives when the TRS data is copied back in the next step.
            scfDataModel.getMyTRScmData().setMySBACKMo(
                scfModelforUpdation.getMyTRScmData().getMySBACKMo());
            TRScmData trsCMData = scfDataModel.getMyTRScmData();
        // The given model receives a copy of the merged TRS data, SBACK included.
        if (null != trsCMData) {
            scfModelforUpdation.setMyTRScmData(trsCMData.copy());
        }
            // The merged model is stored back as the handler's current model.
            myTrsMainController.getSCFModelInstanceHandlerRef().updateCurrentScfModel(scfDataModel);
        }
        scfDataModel = (SCFDataModel) scfModelforUpdation.clone();
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to create new configurations  if Mode change  is 
     * selected in Network change population PrePopulated Data ...
     */
    public void createModeBasedNetworkChangeNewConfigurations(PIUType piuType, ModeType myModeType) {
        // Chooses the template by PIU type, with the first match winning. The PWE families use an
        // unknown hardware variant, ETH E1T1 and NOPIU use the copy's variant, and other PIUs get
        // no call. Errors are logged here and not thrown, so callers' catch blocks see only their
        // own later calls.
        try {
            if(PIUType.TYPE_PWE_E1T1.equals(piuType)){
                myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_E1T1, HwVariant.TYPE_UNKNOWN,
                    myModeType, FileType.TRS_TEMPLATE);
            } else if(PIUType.TYPE_PWE_E1.equals(piuType)) {
                myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_E1, HwVariant.TYPE_UNKNOWN,
                        myModeType, FileType.TRS_TEMPLATE);
            } else if(PIUType.TYPE_PWE_B_E1T1.equals(piuType)) {
                myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_B_E1T1, HwVariant.
                        TYPE_UNKNOWN, myModeType, FileType.TRS_TEMPLATE);
            } else if(PIUType.TYPE_PWE_B_E1.equals(piuType)) {
                myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_B_E1, HwVariant.
                        TYPE_UNKNOWN, myModeType, FileType.TRS_TEMPLATE);
            } else if(PIUType.TYPE_ETH_E1T1.equals(piuType)) {
                myTrsMainController.createNewConfiguration(PIUType.TYPE_ETH_E1T1,
                        myTRSMode.getHwVariant(), myModeType, FileType.TRS_TEMPLATE);
            } else if(PIUType.TYPE_NOPIU.equals(piuType)) {
                myTrsMainController.createNewConfiguration(PIUType.TYPE_NOPIU,
                        myTRSMode.getHwVariant(), myModeType,
                        FileType.TRS_TEMPLATE);
            }
        }
        catch (Exception e) {
            EMLogger.logError(e.getMessage(), e);
        }
    }
    /**
     * This method is used to create new configurations  if Mode change  is
     * selected in Network change population PrePopulated Data ...
     */
    public void createCSBasedModeChangeNewConfiguration(PIUType piuType, ModeType myModeType) {
        // Circuit-switched template choice. It adds E1, E1T1 and FLEXBUS to the PWE families, all
        // with an unknown hardware variant. A PIU type matches at most one of these checks, so at
        // most one configuration is created.
        try {
            if (PIUType.TYPE_PWE_E1T1.equals(piuType)) {
                myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_E1T1, HwVariant.TYPE_UNKNOWN,
                    myModeType,
                    FileType.TRS_TEMPLATE);
            }
            if (PIUType.TYPE_PWE_E1.equals(piuType)) {
                myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_E1, HwVariant.TYPE_UNKNOWN,
                    myModeType,
                    FileType.TRS_TEMPLATE);
            }
            if(PIUType.TYPE_PWE_B_E1T1.equals(piuType)) {
                myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_B_E1T1, HwVariant.
                        TYPE_UNKNOWN, myModeType, FileType.TRS_TEMPLATE);
            }
            if(PIUType.TYPE_PWE_B_E1.equals(piuType)) {
                myTrsMainController.createNewConfiguration(PIUType.TYPE_PWE_B_E1, HwVariant.
                        TYPE_UNKNOWN, myModeType, FileType.TRS_TEMPLATE);
            }
            if (PIUType.TYPE_E1.equals(piuType)) {
                myTrsMainController.createNewConfiguration(PIUType.TYPE_E1, HwVariant.TYPE_UNKNOWN,
                    myModeType,
                    FileType.TRS_TEMPLATE);
            }
            if (PIUType.TYPE_E1T1.equals(piuType)) {
                myTrsMainController.createNewConfiguration(PIUType.TYPE_E1T1, HwVariant.TYPE_UNKNOWN,
                    myModeType,
                    FileType.TRS_TEMPLATE);
            }
            if (PIUType.TYPE_FLEXBUS.equals(piuType)) {
                myTrsMainController.createNewConfiguration(PIUType.TYPE_FLEXBUS, HwVariant.TYPE_UNKNOWN,
                    myModeType,
                    FileType.TRS_TEMPLATE);
            }
            // ETH E1T1 uses the copy's hardware variant, and NOPIU is handled only when ETH E1T1
            // did not match.
            if(PIUType.TYPE_ETH_E1T1.equals(piuType)) {
                myTrsMainController.createNewConfiguration(PIUType.TYPE_ETH_E1T1,
                        myTRSMode.getHwVariant(), myModeType,
                        FileType.TRS_TEMPLATE);
            }
            else if(PIUType.TYPE_NOPIU.equals(piuType)) {
                    // With no PIU, only an FC launch keeps the requested mode. Every other launch
                    // mode builds PWE_relay: a GF launch asking for TDM gets a PWE_relay
                    // configuration.
                    if(LaunchingModeBTSType. FC.equals(lanchMode)){
                        myTrsMainController.createNewConfiguration(PIUType.TYPE_NOPIU,
                                myTRSMode.getHwVariant(), myModeType,
                            FileType.TRS_TEMPLATE);
                    }else {
                        myTrsMainController.createNewConfiguration(PIUType.TYPE_NOPIU,
                                myTRSMode.getHwVariant(), ModeType.PWE_relayMode,
                        FileType.TRS_TEMPLATE);
                    }
            }
        } catch (Exception e) {
                EMLogger.logError(e.getMessage(), e);
         }

    }
    /**
     * This method is used to notify that new configuration is loaded
     */
    @Override
    public void notifyNewConfigurationLoaded() {
    }

    /**
     * This method is used to set whether upload from BTS is selected.
     *
     * @param isUploadFromBTS boolean object
     */
    @Override
    public void setIsUploadFromBTSSelected(boolean isUploadFromBTS) {
    }

    /**
     * This method is used to initialize.
     *
     * @param btsParamInfoInterface - An BTSParamInfoInterface
     * @param scfDataModel - An SCFDataModel object.
     */
    @Override
    public void init(BTSParamInfoInterface btsParamInfoInterface, 
            SCFDataModel scfDataModel) {
        // Saves the launch mode for the popups and the GF combo rule. It must run before
        // launchWizardUI for the PWE entry to be removed on GF.
        lanchMode = btsParamInfoInterface.getLaunchingModeBTSType();
    }
    
    /**
     * This method is used to handle a configuration change.
     *
     * @param path - path of the configuration
     */
    @Override
    public void updateForConfigurationChange(String path) {
    }
    
    /**
     * This method is used to set state of Satellite ABIS when leanGSM is enabled.
     */
    private void setSatelliteAbisChkboxState() {
        // When lean GSM is supported and enabled in the local model, the satellite option is
        // unchecked and disabled with a tooltip. Otherwise nothing is changed, so this never
        // re-enables the option.
        if (InstanceCreator.isFeatureSupported(FeatureTypeEnum.LEAN_GSM_SUPPORTED) 
                && MEManagedObjectUtil.isLeanGSMEnabled(localSCFDataModel)) {
            myNetworkSettingsUI.getJChkBoxSatelliteAbis().setSelected(false);
            myNetworkSettingsUI.getJChkBoxSatelliteAbis().setEnabled(false);
            myNetworkSettingsUI.getMyJLabelForSatelliteAbisInfo().setEnabled(false);
            myNetworkSettingsUI.getJChkBoxSatelliteAbis().setToolTipText(
                    CommissioningUtil.getFromResourceBundle(
                            ResourceBundleType.NETWORK_SETTINGS_SATELLITE_OPTION_DISABLE));
        }
    }
}
