/*
 * Drives the Q1 management screen. It keeps an EOC allocation table and an optional
 * primary/secondary EOC pair for Q1 loop protection in an EOCMainModel. Each EOC's interface, time
 * slot, bit range and shared sampling rate is checked against free values from Q1ManagementUtil,
 * and each failure is recorded in an ordered error map keyed by row and column. Edits follow a
 * fixed order: remove every EOC from the common PDH allocation controller, validate, then add them
 * back, so no row is checked against its own allocation. Results go back into the SCF model as
 * CREATE and DELETE lists built against the AUTO managed object, and baud rate and Q1 address live
 * in the shared Q1PortSettingsModel. init must run before launchUI, which builds the panel and
 * registers this controller as the listener behind the event handlers.
 */
package com.nokia.ebts.eem.transmission.q1management;
import com.nokia.ebts.eem.application.siteinformationreport.Q1ManagementDataSubLevelController;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.Q1ManagementAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalRangeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SamplingRateType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.licensingutilities.LicensingUtility;
import com.nokia.ebts.eem.transmission.synchronization.SynchronizationUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.Q1PollingListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainUIController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.BTSCmdSender;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.Color;
import java.awt.event.ActionListener;
import java.awt.event.FocusListener;
import java.awt.event.ItemListener;
import java.awt.event.KeyListener;
import java.awt.event.MouseAdapter;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.LinkedHashMap;
import javax.swing.JComponent;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.MCBLCBSourceItem;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCSignalUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCUseType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.validation.Q1MgmtRangeChecks;
import com.nokia.ebts.eem.scfhandling.validation.ResultType;
import com.nokia.ebts.eem.scfhandling.validation.ValRes;
import com.nokia.ebts.eem.scfhandling.scfmodel.EocSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.util.Q1LoopType;
import java.awt.Component;
import java.util.Iterator;
import java.util.Vector;
import javax.swing.DefaultComboBoxModel;
import javax.swing.JComboBox;
import javax.swing.plaf.metal.MetalComboBoxButton;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BaudRateType;
import com.nokia.ebts.eem.transmission.util.Q1PortSettingsModel;
import com.nokia.ebts.eem.common.constants.EMGeneralConstants;
import java.util.List;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import java.awt.Point;
import java.awt.event.MouseEvent;
import com.nokia.ebts.eem.transmission.commonallocations.ConflictContextType;
import java.awt.event.ActionEvent;
import java.awt.event.KeyEvent;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.scfhandling.scfutil.EOCType;
import java.awt.event.ItemEvent;
import javax.swing.JTable;
import com.nokia.ebts.eem.common.emcomponents.EMButton;
import java.awt.event.FocusEvent;
import javax.swing.ComboBoxModel;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.common.beangenerationframework.TRSDataNotificationInterface;
import com.nokia.ebts.eem.common.constants.EMControllerNotificationsConstants;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.licensing.model.Licence;
import com.nokia.ebts.eem.licensing.util.LicenceCode;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionNavigationBarUI;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.jalsalor.widgets.navigation.NavigationButton;
import java.util.Map;
import javax.swing.SwingUtilities;
import javax.swing.border.Border;

/**
 * The Q1 Management UI controller class.
 */

public class Q1ManagementUIController extends MouseAdapter implements ControllerInterface, KeyListener, ActionListener, ItemListener, FocusListener,
        CommonPDHAllocationConflictListener, Q1PortSettingsSetInterface, TRSControllerNotify, InterfaceSwitchActionListner, Q1PollingListner {

    /**
     * The screen panel. It stays null until launchUI and is set back to null by the task that
     * destroyUI queues, so many methods test it to tell whether the screen is open.
     */
    private Q1ManagementUI myQ1ManagementUI;

    /**
     * Helper that computes free and possible interfaces, time slots, bit ranges and sampling
     * rates, and reports protection state; built in init.
     */
    private Q1ManagementUtil myQ1ManagementUtil;

    /**
     * Either the standalone main controller or the commissioning controller, chosen by context in
     * init; it supplies the SCF handler, the allocation controller, progress indication and the
     * send-all state.
     */
    private TransmissionBaseController myTrsMainController = null;

    private CommonPDHAllocationController myCommonAllocationController = null;

    /**
     * Current application state; online and snapshot states decide whether the port settings tab,
     * the polling mode and the send-all button are shown.
     */
    private EMState myEMState;

    // Context
    private ContextType myContext = null;

    private SCFModelInstanceHandler mySCFModelHandler = null;

    /**
     * Association over the SCF model, rebound with updateSCFInstance before each read or write of
     * the Q1 management MOs; several methods switch it between a temporary and the latest model,
     * so the order of those calls matters.
     */
    private Q1ManagementAssociations myQ1MgmtAssociationObj;
  
    /**
     * Holds the table rows, the primary and secondary loop EOCs and one sampling rate shared by
     * all of them; created anew by setModels on each UI launch.
     */
    private EOCMainModel myEOCMainModel;

    private EOCTableCellRenderer myEOCTblCellRendr;

    private Q1ManagementUIControllerBuilder myBuilder;

    private BTSCmdSender myBTSCmdSender = null;

    /**
     * Maps the prefix plus a column number, e.g. "_Unavailable3", to the message shown for that
     * column; filled by fillErrorTypes in init.
     */
    private HashMap myErrorTypeMap = null;

    private static final String UNAVIALBLE = "_Unavailable";

    /**
     * Error positions keyed by row followed by column as text, e.g. row 2, column 3 gives "23" and
     * the primary EOC's time slot gives "212"; each value is {row, column}. Insertion order is
     * kept so showLastError ends on the most recently added error.
     */
    private LinkedHashMap myErrorList = null;

    private static final int MAX_NO_OF_INTERFACES = 16;

    /**
     * Column indexes of the EOC table, also used as the column part of error keys.
     */
    private static final int IF_COL = 0;

    private static final int USE_COL = 1;

    private static final int TS_COL = 2;

    private static final int BITS_COL = 3;

    /**
     * Pseudo row numbers for the primary (21) and secondary (22) loop EOCs in error keys and
     * validation; many methods use the literals 21 and 22 for the same meaning.
     */
    private static final int PRIMARY_EOC_INDEX = 21;

    private static final int SECONDARY_EOC_INDEX = 22;

    /**
     * Column number used only for sampling-rate errors, which are not shown on a table cell.
     */
    private static final int SAMP_COL = 6;

    /**
     * Tab indexes of the screen: the EOC allocation tab and the Q1 port settings tab.
     */
    private static final int EOC_ALLOC_TAB_INDEX = 0;

    private static final int Q1_PORT_TAB_INDEX = 1;

    private static final int BTS_POLLING_ADDR = 0xFF0;// 4080

    private static final Color ERROR_COLOR = Color.RED;

    private static final int BAUD_RATE_9600_INDEX = 4;

    private static final String EMPTY_STRING = "";

    private boolean myIsItemStateTriggered = false;

    /**
     * Passed to validateAllEOC so that only free sampling rates count as valid.
     */
    private static final boolean CHECK_POSSIBLE_CONFLICTS = true;
    
    /**
     * Edit flags for port settings and EOC settings; compareModel ORs new results into them, so
     * once set they stay set until a clear method or a finished send or fetch resets them.
     */
    private boolean myQ1PortSettingsEditFlag = false;

    private boolean myQ1EOCSettingsEditFlag = false;    

    // EOC error flag
    private boolean myEocErrPresent = false;

    // Conflict flag
    private boolean myConflictsPresentFlag;

    // Registration Flag
    private static boolean myRegisteredAlready = false;

    // Licensing Utility
    private LicensingUtility myLicenceUtilityRef;

    /**
     * When set, the next fetch notification passes the port settings to the SIR controller instead
     * of refreshing this screen.
     */
    private boolean isFetchForSir = false;

    /**
     * Receives port settings for the site information report; set by the
     * getQ1ManagementDataFromSCF methods.
     */
    private Q1ManagementDataSubLevelController mySIRCntRef = null;

    /**
     * Navigation bar entry whose edit and error icons this controller keeps in step with its
     * flags; created once and reused on later init calls.
     */
    private Q1ManagementNavigationButton navigationButton;
    
    private SynchronizationUIController mySynchCntrRef;

    /**
     * Constructor.
     */
    public Q1ManagementUIController(ContextType context) {
        // Default builder; the BTS command sender is taken from it before anything else uses it.
        myBuilder = new Q1ManagementUIControllerBuilder();
        myBTSCmdSender = myBuilder.getBTSCmdSender();
        myContext = context;
    }

    /**
     * Constructor.
     */
    public Q1ManagementUIController(ContextType context, Q1ManagementUIControllerBuilder builder) {
        // Accepts a supplied builder, which lets the factory methods be replaced.
        myContext = context;
        myBuilder = builder;
        myBTSCmdSender = myBuilder.getBTSCmdSender();
    }

    /**
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#init(com.nokia.ebts.eem.common.controller.EMState,
     *      com.nokia.ebts.eem.common.controller.BTSParamInfoInterface)
     */
    public void init(EMState currState, BTSParamInfoInterface paramInfoInterface) throws EMException {

        // Binds the controller to its surroundings: picks the main or commissioning controller by
        // context, registers for allocation events once per class, then builds associations, the
        // helper and the navigation button from that controller. A context other than the two
        // handled ones is logged and rejected with an EMException.
        myEMState = currState;
        // Initialise a new errorlist
        myErrorList = new LinkedHashMap();
        // Must run before any validation, since showLastError looks messages up in this map.
        fillErrorTypes();
        if ((myContext == ContextType.LAUNCHED_STANDALONE)) {
            myTrsMainController = (TransmissionMainUIController) myBuilder
                    .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
            // Common Allocation Controller
            myCommonAllocationController = myTrsMainController.getCommonPDHAllocationCtrlRef();
            // The guard is static, so only the first instance registers for allocation events;
            // disposeController resets it for the next one.
            if (!myRegisteredAlready) {
                myCommonAllocationController.addListenerForActiveAllocations(this);
                myCommonAllocationController.addListenerForInactiveAllocations(this);
                myRegisteredAlready = true;
            }
        } else if (myContext == ContextType.LAUNCHED_IN_COMMISSIONING) {
            // Get the controller for the Trasmission Commissioning UI
            // controller here
            myTrsMainController = myBuilder.getTrsCommController();
            // Common Allocation Controller
            myCommonAllocationController = myTrsMainController.getCommonPDHAllocationCtrlRef();
            if (!myRegisteredAlready) {
                myCommonAllocationController.addListenerForActiveAllocations(this);
                myCommonAllocationController.addListenerForInactiveAllocations(this);
                myRegisteredAlready = true;
            }
        } else {
            EMLogger.logError("Q1 Management  controller initiated by  undesired context");
            throw new EMException("Q1 Management  controller initiated by  undesired context");
        }

        // The SCF handler comes from the chosen controller, so it must be set before the
        // association and helper are built below.
        mySCFModelHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
        SCFDataModel scfData = mySCFModelHandler.getLatestScfModel();
        myQ1MgmtAssociationObj = myBuilder.getQ1MgmtAssociations(scfData);
        // The helper receives this controller and the shared allocation controller, so its
        // free-value queries reflect the allocations this controller adds and removes.
        myQ1ManagementUtil = myBuilder.getQ1ManagementUtilRef(this, myTrsMainController, myCommonAllocationController, mySCFModelHandler);
        if (navigationButton == null) {
            navigationButton = new Q1ManagementNavigationButton(this);
        }
        // Registers for interface switch and Q1 polling notifications; disposeController removes
        // both.
        myTrsMainController.registerInterfaceSwitchActionListner(this);

        myTrsMainController.registerQ1PollingListner(this);

        myLicenceUtilityRef = myBuilder.getLicensingUtilityRef(myTrsMainController);

    }
    
    public void setSynchControllerRef(SynchronizationUIController synchCntr) {
        mySynchCntrRef = synchCntr;
    }

    /**
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
     */
    public JComponent[] launchUI(MenuItemIdTSC param) {
        // Only the Q1 management menu item yields a panel; any other item returns null.
        if (param == MenuItemIdTSC.Q1_MANAGEMENT) {
            JComponent components[] = new JComponent[1];
            // The panel is built once; later calls reuse it and only refresh the send-all button
            // state below.
            if (myQ1ManagementUI == null) {

                myQ1ManagementUI = myBuilder.getQ1ManagementUI();
                // Models and renderers are set before initialize so the panel lays out with its
                // empty combo models.
                setModels();
                myQ1ManagementUI.initialize();
                // In snapshot state the port settings tab and polling mode are added. Snapshot is
                // not an online state, so the else branch below also runs and hides the button
                // panel.
                if (myEMState == EMState.SNAPSHOT) {
                    Runnable run = new Runnable() {
                        public void run() {
                            myQ1ManagementUI.addQ1PortSettingsTab();
                            myQ1ManagementUI.setVisiblePollingMode(true);
                            updatePollingMode();
                        }
                    };
                    myBuilder.invokeLater(run);
                }
                // Outside commissioning and while online, the port settings tab and polling mode
                // are shown; otherwise the button panel is hidden.
                if ((myContext != ContextType.LAUNCHED_IN_COMMISSIONING)
                        && ((myEMState == EMState.LOCALLY_ONLINE) || (myEMState == EMState.REMOTELY_ONLINE))) {

                    Runnable run = new Runnable() {
                        public void run() {
                            myQ1ManagementUI.addQ1PortSettingsTab();
                            myQ1ManagementUI.setVisiblePollingMode(true);
                            updatePollingMode();
                        }
                    };
                    myBuilder.invokeLater(run);

                } else {

                    Runnable run = new Runnable() {
                        public void run() {
                            myQ1ManagementUI.getPlatyQ1MgmtBtnPnl().setVisible(false);
                            myQ1ManagementUI.setVisiblePollingMode(true);

                        }
                    };
                    myBuilder.invokeLater(run);

                }

                // Queued after the layout tasks: attaches listeners, loads EOCs from the SCF model
                // and validates them by removing, checking and re-adding allocations. The flag
                // from validateAllEOC is overwritten by the Q1 protection check, so the error
                // state comes from that check or from the error flag the validators set.
                Runnable run = new Runnable() {
                    public void run() {
                        myQ1ManagementUI.getPlatyConflictBtn().setVisible(myConflictsPresentFlag);
                        addListners();
                        updateEOCAllocationOnUI();
                        deleteAllEOCFromAllocations();
                        boolean flag = false;
                        flag = validateAllEOC(CHECK_POSSIBLE_CONFLICTS);
                        addAllEOCToAllocations();
                        flag = validateQ1protection();
                        setErrorPresent(!flag || myEocErrPresent);

                    }
                };
                 myBuilder.invokeLater(run);

                // Flag For showOriginalSettingsBtn
                boolean showOrgSettings = showOriginalSettings(mySCFModelHandler.getLatestScfModel());
                // With both protections configured and an update Q1 MO present, the screen opens
                // already marked as edited and shows the info text and icon.
                if (!showOrgSettings && checkProtEnable(mySCFModelHandler.getLatestScfModel())) {
                	myQ1EOCSettingsEditFlag = true;
                    navigationButton.setQ1MgmtEditIcon(true);
                    myTrsMainController.setNavigationEditIcon(FunctionalityIDType.Q1MGMT);
                    setInfoTextandIconVisible(true);
                }
                // With no EOC error, no synchronization protection and complete MCB/LCB data, the
                // loop protection check box is disabled and reset, and the info label explains
                // why.
                if (!myEocErrPresent
                        && (myQ1ManagementUtil.isSynchProtectionConfigured() == false)
                        && isMCBLCBDataComplete()) {
                    // Disable the Q1 loop protection check box
                    myQ1ManagementUtil.setEnableComps(myQ1ManagementUI.getQ1LoopChk(), false );
                    myQ1ManagementUI.resetQ1LoopProtComponent();
                    myQ1ManagementUI.getQ1LoopProtInfoLbl().setText(
                            TransmissionUtilities.getMessage(ResourceBundleType.Q1_LOOP_PROTECTION_INFO));
                }
				myQ1ManagementUI.setSendAllButtonState(!myEocErrPresent && !myConflictsPresentFlag);
				updateAddBtnStatus();
            }
            // While online the send-all state is taken from the main controller on every call,
            // overriding the value set during first build.
            if ((myEMState == EMState.LOCALLY_ONLINE) || (myEMState == EMState.REMOTELY_ONLINE)) {
                boolean sendAllBtnState = myTrsMainController.isSendAllBtnEnable();

                myQ1ManagementUI.setSendAllButtonState(sendAllBtnState);
            }
            components[0] = myQ1ManagementUI;
            return components;

        } else {
            return null;
        }

    }

    /**
     * @see #launchUI(com.nokia.ebts.eem.common.constants.MenuItemIdTSC)
     */
    public JComponent[] launchUI(MenuItemIdTSC menuItem, LaunchContext launchContext) {
        // The launch context is not used.
        return launchUI(menuItem);
    }
    
    /**
     * Registers every entry of the model's EOC list with the allocation controller; the
     * counterpart of deleteAllEOCFromAllocations.
     */
    private void addAllEOCToAllocations() {
        EMLogger.logMethodEntry();
        EOCAllocModel eocRow;
        if (myEOCMainModel != null) {
            ArrayList eocList = myEOCMainModel.getEOCList();
            for (int i = 0; i < eocList.size(); i++) {
                eocRow = (EOCAllocModel) eocList.get(i);
                addRowToAllocations(eocRow);
            }

        }
        EMLogger.logMethodExit();

    }

    private void addRowToAllocations(EOCAllocModel eocRow) {
        EMLogger.logMethodExit();
        // Loop slots may be empty, so null rows are ignored.
        if (eocRow == null) {
            return;
        }

      // Only rows whose time slot fits the sampling-rate granularity and whose end bit matches are
      // registered; deleteRowFromAllocations applies the same tests, so an invalid row is neither
      // added nor removed.
      if (!myQ1ManagementUtil.tsGranMismatch(eocRow.getTimeSlot(), myEOCMainModel.getSampleRate())&& isEOCValid(eocRow)) {
        InterfaceIDType ifNum;
        SignalTimeSlotType timeSlot;
        SamplingRateType rate;
        EOCSignalRangeType range;
        try {
            ifNum = eocRow.getInterface();
            timeSlot = eocRow.getTimeSlot();
            rate = myEOCMainModel.getSampleRate();
            range = eocRow.getBits();
            // Granularity comes from the shared sampling rate, so every EOC is registered with the
            // same granularity.
            PDHGranularityType granularityType = PDHGranularityType.getTSC(rate.getSamplingRate());
            PDHGranularity granularity = PDHGranularityFactory.createPDHGranularity(granularityType);
            // Each EOC is recorded in both the active and the inactive allocation sets, keyed by
            // interface, time slot and start bit.
            myCommonAllocationController.addActiveAllocation(SignalType.Q1EOC, ifNum, timeSlot, BitType
                    .convertToBitType(range.getStartBit()), granularity);
            myCommonAllocationController.addInactiveAllocation(SignalType.Q1EOC, ifNum, timeSlot, BitType
                    .convertToBitType(range.getStartBit()), granularity);

        } catch (EMException e) {
            // A failed conversion only logs; the row stays unregistered.
            EMLogger.logError("Conversion to TSC failed", e);
        }
        EMLogger.logMethodExit();
      }
    }
    
    /**
     * This Method is used to validate All EOC values based on sampling Rates of
     * Eocs and even checks for Possible conflicts resulting into missing
     * Samping rates
     * 
     * @param checkPossibleConflicts
     *            whether only free sampling rates are accepted
     * @return true if no EOC was found invalid
     */
    public boolean validateAllEOC(boolean checkPossibleConflicts) {
        // Need Validation for EOC
        // Validate Tables Row by Row
        boolean isAnyEOCInvalid = false;
        // Boolean To Aggregate One EOC Information
        boolean isEOCInvalid = false;

        // Rows are walked in EOC list order: indexes below the table row count are table rows,
        // index equal to that count is the primary EOC and the next one the secondary EOC.
        EMLogger.logMethodEntry();
        if (myEOCMainModel != null) {
            EOCAllocModel eocItem = null;
            for (int row = 0; (myEOCMainModel.getEOCList() != null) && (row < myEOCMainModel.getEOCList().size()); row++) {
                boolean valid = false;
                eocItem = ((EOCAllocModel) myEOCMainModel.getEOCList().get(row));
                // Validate EOC Sampling Rates
                SamplingRateType[] sampleRatesPossible = null;
                // With the flag set only sampling rates still free for this interface and time
                // slot count; otherwise any possible rate is accepted.
                if (checkPossibleConflicts) {
                    sampleRatesPossible = myQ1ManagementUtil.getFreeSamplingRates(eocItem.getInterface(), eocItem.getTimeSlot());
                } else {
                    sampleRatesPossible = myQ1ManagementUtil.getPossibleSamplingRates(eocItem.getInterface(), eocItem.getTimeSlot());
                }

                String[] sampeRateStrList = myQ1ManagementUtil.extractStringListFrmSampleRateListForUI(sampleRatesPossible);
                // Check for Sampling Rates of EOC
                if (myEOCMainModel.getSampleRate() != null) {
                    // A null sampling rate leaves valid false, which records a rate error for the
                    // row.
                    valid = contains(sampeRateStrList, myEOCMainModel.getSampleRate().getSamplingRateForUI());
                }
                // Validate Primary Model
                if ((row == myEOCMainModel.getTblRowCount()) && (myEOCMainModel.getPrimaryEOC() != null)) {
                    isEOCInvalid = validateAllComponentsOfEOC(valid, myEOCMainModel.getPrimaryEOC(), PRIMARY_EOC_INDEX);
                    // Invoke for
                    // triggering Q1 loop Repaint
                    updateQ1loopPnlRndr(PRIMARY_EOC_INDEX);
                }
                // Validate Secondary Model
                else if ((row == myEOCMainModel.getTblRowCount() + 1) && (myEOCMainModel.getSecondaryEOC() != null)) {
                    isEOCInvalid = validateAllComponentsOfEOC(valid, myEOCMainModel.getSecondaryEOC(), SECONDARY_EOC_INDEX);
                    // Invoke for
                    // triggering Q1 loop Repaint
                    updateQ1loopPnlRndr(SECONDARY_EOC_INDEX);
                }// Common Rows Model
                else if (row < myEOCMainModel.getTblRowCount()) {
                    // Table rows are validated under their own table index.
                    isEOCInvalid = validateAllComponentsOfEOC(valid, eocItem, row);
                }

                // Identify Any EOC is Invalid to aggregate Erroor Status
                if (!isAnyEOCInvalid) {
                    if (!isEOCInvalid) {
                        isAnyEOCInvalid = true;
                    }
                }

                // The row is marked valid when its components passed or its rate is acceptable.
                if (isEOCInvalid || valid) {
                    // EOC Info Valid Update Valid Flag
                    eocItem.setValid(true);
                } else {
                    // Update that the EOC IS Invalid
                    isEOCInvalid = true;
                }
            }

        }
        EMLogger.logMethodExit();
        return !isAnyEOCInvalid;
    }

    /**
     * This method is to validate all components of a EOC
     * 
     * @param valid
     * @return true if bits, time slot and interface are valid
     */

    private boolean validateAllComponentsOfEOC(boolean valid, EOCAllocModel eocItem, int row) {
        // Validate Samp Rate
        Integer[] errPos = new Integer[2];
        // The key is row then column as text, e.g. row 4 gives "46".
        errPos[0] = row;
        errPos[1] = SAMP_COL;
        String key = new StringBuilder().append(row).append("").append(SAMP_COL).toString();
        
        // A rejected rate is recorded under the sampling-rate column and its message is shown at
        // once.
        if (!valid) {
            // Set Error For EOC Sampling Rates
            setErrorPresent(true);
            if (myQ1ManagementUI != null) {
                myQ1ManagementUI.setErrorText(ResourceBundleType.EOC_SAMP_RATES_UNAVAILABLE);
            }
            myErrorList.put(key, errPos);

        } else {
            myErrorList.remove(new StringBuilder().append(row).append("").append(SAMP_COL).toString());
        }
        // Validate Bits
        boolean bitsValid = false;
        // Each of the three checks updates the error map, cell highlight and message on its own
        // and calls showLastError, so all three run even after one fails.
        bitsValid = validateSelectedBits(eocItem.getBits(), row);
        // Validate TS
        boolean tsValid = false;
        tsValid = validateSelectedTS(eocItem.getTimeSlot(), row);
        // Validate IF
        boolean ifValid = false;
        ifValid = validateSelectedIF(eocItem.getInterface(), row);

       
        // Only when bits, time slot and interface all pass are this row's three cell highlights
        // and keys cleared.
        if (bitsValid && tsValid && ifValid) {
            if (myQ1ManagementUI != null) {
                myEOCTblCellRendr.clearErrorAt(row, BITS_COL);
                myEOCTblCellRendr.clearErrorAt(row, TS_COL);
                myEOCTblCellRendr.clearErrorAt(row, IF_COL);
            }
            myErrorList.remove(new StringBuilder().append(row).append("").append(BITS_COL).toString());
            myErrorList.remove(new StringBuilder().append(row).append("").append(TS_COL).toString());
            myErrorList.remove(new StringBuilder().append(row).append("").append(IF_COL).toString());
            valid = true;
        } else {
            valid = false;
            setErrorPresent(true);
        }
        return valid;
    }

    /**
     * This method is helper routine used to validate Selected IF
     * 
     * @param valueIF
     * @param row
     */
    private boolean validateSelectedIF(InterfaceIDType valueIF, int row) {
        // Checks that the interface is not used by another EOC and is still free. Both lists
        // exclude this row, so the row's own interface does not count against it.
        EMLogger.logMethodEntry();
        // Store the Current Row
        String[] eocVals = getExistEocValues(row, IF_COL);
        // Make a Local Copy of the Free Interfaces List
        String[] freeIf = getFreeUnallocatedInterfaces(row);
        boolean valid = true;
        // EXIST Check if interface from this row is not already selected in any
        // other rows INCLUDING Primary and Secondary Rows
        // Interface Col Index**********
        Integer[] errPos = new Integer[2];
        errPos[0] = row;
        errPos[1] = IF_COL;
        String key = new StringBuilder().append(row).append("").append(IF_COL).toString();

        // Duplicate use by another table row or by a loop EOC is an error.
        if (contains(eocVals, valueIF.getInterfaceID())) {
            valid = false;
            setErrorPresent(true);
            // Set Error For EOC row in Main Table
            if (myQ1ManagementUI != null) {
                myQ1ManagementUI.setErrorText(ResourceBundleType.EOC_IF_EXIST);
            }
            myErrorList.put(key, errPos);

        }

        // FreeUnAllocated interface Check *****************************
        if (!contains(freeIf, valueIF.getInterfaceID())) {
            valid = false;
            setErrorPresent(true);
            // Set Error For EOC row in Main Table
            if (myQ1ManagementUI != null) {
                myQ1ManagementUI.setErrorText(ResourceBundleType.IF_UNAVAILABLE);
            }
            myErrorList.put(key, errPos);

        }
        // If No Errors Removed the current Element from myErrorList
        if (valid) {
            myErrorList.remove(key);
            if (myQ1ManagementUI != null) {
                myEOCTblCellRendr.clearErrorAt(row, errPos[1]);
            }
        }

        // Rebuilds the displayed message and highlights from the whole map, not just this check.
        showLastError();

        // Return the Status of Row Check
        EMLogger.logMethodExit();
        return valid;
    }

    /**
     * This method is helper routine used to display the Errors Present in the
     * List of Errors
     */
    private void showLastError() {
        // Replays the whole error map onto the screen. Each setErrorText overwrites the previous
        // one, so the last-inserted error's message stays visible. Does nothing while the panel is
        // absent.
        EMLogger.logMethodEntry();
        if (myQ1ManagementUI != null) {

            int size = myErrorList.size();

            ResourceBundleType msg = null;
            myQ1ManagementUI.eraseErrorText();
           
            // Resets the renderer's error position before the map is replayed.
            myEOCTblCellRendr.setErrorAt(-1, -1);

            // Any recorded error disables send-all and sets the error state.
            if (size > 0) {
                setEnableSendBtn(myQ1ManagementUI.getPlatySendAllBtn(), false);
                setErrorPresent(true);
                for (int i = 0; i < size; i++) {
                    Object key = myErrorList.keySet().toArray()[i];
                    Integer[] errPos = (Integer[]) ((Integer[]) myErrorList.get(key));
                    // Set the Row Index
                    int row = errPos[0];
                    // Set the Column Index
                    int col = errPos[1];
                    // Sampling-rate errors show only a message; they have no table cell to
                    // highlight.
                    if (col == SAMP_COL) {
                        msg = (ResourceBundleType) myErrorTypeMap.get(UNAVIALBLE + SAMP_COL);
                        myQ1ManagementUI.setErrorText(msg);
                    }
                    else {
                        msg = (ResourceBundleType) myErrorTypeMap.get(UNAVIALBLE + col);
                        myQ1ManagementUI.setErrorText(msg);
                        // Check if the index for any of primary or secondary
                        // Model
                        if (row == PRIMARY_EOC_INDEX || row == SECONDARY_EOC_INDEX) {
                            updateQ1loopPnlRndr(row);
                        } else {
                            myEOCTblCellRendr.setErrorAt(row, col);
                        }
                    }

                }
            } else if (!validateQ1protection()) {
                setErrorPresent(true);
                
            } else {
                myQ1ManagementUI.setErrorIconOnTab(EOC_ALLOC_TAB_INDEX, false);
                setEnableSendBtn(myQ1ManagementUI.getPlatySendAllBtn(), !myConflictsPresentFlag);
                if(checkQ1Add() && (myConflictsPresentFlag == false)) {
                    // Set Error present false
                    myEocErrPresent = false;
                    setErrorPresent(false);
                }
                myEOCTblCellRendr.clearErrors();
            }
            // Update Q1 Protection Panel
            if (myQ1ManagementUtil.isSynchProtectionConfigured() == false) {
                myQ1ManagementUI.getQ1LoopProtInfoLbl().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.Q1_LOOP_PROTECTION_INFO));
            }
            myEOCTblCellRendr.validate();
            
            // Repaint
            myQ1ManagementUI.repaint();
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is helper routine to update O & M TS ,BITS Combobox model
     * 
     * @param index
     *            primary or secondary EOC index
     */
    private void updateQ1loopPnlRndr(int index) {
        // Only the primary's time slot and bits are refreshed, because the primary interface is a
        // fixed label; the secondary also refreshes its interface combo.
        EMLogger.logMethodEntry();
        if (myQ1ManagementUI != null) {

            if (index == PRIMARY_EOC_INDEX) {
                updateQ1LoopComboBoxModel(myQ1ManagementUI.getPrimaryTSCmboBox());
                updateQ1LoopComboBoxModel(myQ1ManagementUI.getPrimaryBitsCmboBox());
            } else if (index == SECONDARY_EOC_INDEX) {
                updateQ1LoopComboBoxModel(myQ1ManagementUI.getSecondaryIntfcCmboBox());
                updateQ1LoopComboBoxModel(myQ1ManagementUI.getSecondaryTSCmboBox());
                updateQ1LoopComboBoxModel(myQ1ManagementUI.getSecondaryBitsCmboBox());
            }
        }
        EMLogger.logMethodExit();
    }



	/**
	 * Checks the loop protection panel against the MCB/LCB sources. With the check box off it
	 * passes at once; otherwise it fails when the first source's interface is not an EOC interface
	 * or differs from the primary's, or when the secondary EOC is missing. Each failure queues an
	 * error text and icon and disables send-all.
	 */
	private boolean validateQ1protection() {
		EMLogger.logMethodEntry();	
		synchronized (myEOCMainModel) {
			
			InterfaceIDType eocif=null;
			EOCAllocModel primaryEOC = null;
			EOCAllocModel secondaryEOC = null;
			String[] existEOCStr =null;
			final int rowCount   = myEOCMainModel.getTblRowCount();
			// The MCB/LCB sources are read from the UPDATE synchronization MO; null or empty means
			// no source interface.
			ArrayList mcbLcbList = getMcbLcblist(mySCFModelHandler.getLatestScfModel());
			if (mcbLcbList == null || mcbLcbList.isEmpty()) { eocif = null; }
			else { eocif =((MCBLCBSourceItem)mcbLcbList.get(0)).getMyInterfaceID();}
			primaryEOC = myEOCMainModel.getPrimaryEOC();
			// Row -1 excludes no table row, so the list holds the interfaces of all table rows
			// plus the primary and secondary.
			existEOCStr = getExistEocValues(-1,0);
			if(!myQ1ManagementUI.getQ1LoopChk().isSelected()) return true;

			// Fails when there is no source but a primary exists, or when the source interface is
			// used by no EOC.
			if (eocif == null && primaryEOC != null||(eocif != null && !contains(existEOCStr,eocif.getInterfaceID()))) {
				Runnable run = new Runnable() {
					public void run() {
				myQ1ManagementUI.setErrorText(ResourceBundleType.Q1_NO_MCB_LCB_FOUND);
						navigationButton.setQ1MgmtErrorIcon(true);
					}
				};
				myBuilder.invokeLater(run);
				setEnableSendBtn(myQ1ManagementUI.getPlatySendAllBtn(),false);
				return false;
			}

			if((myEOCMainModel.getSecondaryEOC())!=null){
				// The secondary counts only if an EOC in the list uses its interface.
				secondaryEOC=getEOCRowForIF((myEOCMainModel.getSecondaryEOC()).getInterface());
			}
			if(secondaryEOC==null){
				Runnable run = new Runnable() {
					public void run() {
				myQ1ManagementUI.setErrorText(ResourceBundleType.Q1_NO_SECONDARY_IF_FOUND);
						navigationButton.setQ1MgmtErrorIcon(true);
					}
				};
				myBuilder.invokeLater(run);
				setEnableSendBtn(myQ1ManagementUI.getPlatySendAllBtn(),false);
				return false;
			}
			
			// The primary EOC must sit on the same interface as the first source.
			if (eocif != null &&(primaryEOC!=null)&&eocif.getInt() != primaryEOC.getInterface().getInt()) {
				Runnable run = new Runnable() {
					public void run() {
						myQ1ManagementUI.setErrorText(ResourceBundleType.Q1_NO_MCB_LCB_FOUND);
						navigationButton.setQ1MgmtErrorIcon(true);
					}
				};
				myBuilder.invokeLater(run);
				setEnableSendBtn(myQ1ManagementUI.getPlatySendAllBtn(),false);
				return false;
			}
			// Each table row is checked in turn; the first failure disables send-all and ends the
			// check.
			for (int index=0;index<rowCount;index++) {
				if (!validateQ1protection(myEOCMainModel.getTblSignalAt(index))) {
					setEnableSendBtn(myQ1ManagementUI.getPlatySendAllBtn(),false);
					return false;   
				}
			}

		}
		EMLogger.logMethodExit();
		return true;
	}

	/**
	 * The row argument is not read; the result depends only on whether a secondary EOC exists.
	 * With a secondary it clears the error text when the Q1 address passes and no error is
	 * flagged, and returns true; without one it sets the error and tab icon and returns false.
	 */
	private boolean validateQ1protection(EOCAllocModel eocRow) {
		EMLogger.logMethodEntry();
		synchronized (myEOCMainModel) {

			EOCAllocModel secondaryEOC = myEOCMainModel.getSecondaryEOC();


			if (secondaryEOC == null) {
				myQ1ManagementUI.setErrorText(ResourceBundleType.Q1_NO_SECONDARY_IF_FOUND);
				setErrorPresent(true);
			}
			else{
				if (checkQ1Add() && !myEocErrPresent) {
					setErrorPresent(false);
					myQ1ManagementUI.eraseErrorText();
				}
				return true;
			}
		}
		setErrorPresent(myEocErrPresent);
		myQ1ManagementUI.setErrorIconOnTab(0, true);
		EMLogger.logMethodExit();	
		return !myEocErrPresent;
	}
	
	/**
	 * get the Row of the EOC Interface.
	 * @param value the interface to look for
	 * @return the EOC row using that interface, or null if none does.
	 */
	private EOCAllocModel getEOCRowForIF(InterfaceIDType value) {
		// Searches the EOC list by interface number; if nothing matches, the last iteration leaves
		// null, which is returned. A null argument also gives null.
		EMLogger.logMethodEntry();

		EOCAllocModel eocRow = null;
		if(value != null) {
			int rowCount = myEOCMainModel.getEOCCount();
			ArrayList eocList = myEOCMainModel.getEOCList();

			
			for (int index = 0; index < rowCount ; index++) {

				eocRow = (EOCAllocModel)eocList.get(index);
				if (value.getInt() == eocRow.getInterface().getInt()) {
					break;
				}

				eocRow = null;

			}
		}

		EMLogger.logMethodExit();
		return eocRow;

	}
	
	/**
	 * Returns false for an address outside the allowed range, for 4080 when the polling value
	 * equals the BSC polling text, and for any other address when it equals the BTS polling text.
	 * An empty field passes.
	 */
	private boolean checkQ1Add(){
		EMLogger.logMethodEntry();
		String str =myQ1ManagementUI.getPlatyQ1AddTextFld().getText();
		int add;
		// Text that is not a number is caught below and treated as invalid.
		if(!str.equals("")){
			try{
				add=Integer.parseInt(str); 
				ValRes valresulttype = Q1MgmtRangeChecks.checkQ1Address(add);
				if (valresulttype.getValidationResult() != ResultType.VALRES_SUCCESS) {
					EMLogger.logMethodExit();
					return false;
				}
				String modeBSCpoll = TransmissionUtilities.getMessage(
                        ResourceBundleType.BSC_POLLING);
                String modeBTSpoll = TransmissionUtilities.getMessage(
                        ResourceBundleType.BTS_POLLING);
				if(add==4080 && myQ1ManagementUI.getQ1PollingValueLbl().equals(modeBSCpoll))
				{
						EMLogger.logMethodExit();	
						return false;
				}
				
				if(add!=4080 && myQ1ManagementUI.getQ1PollingValueLbl().equals(modeBTSpoll))
				{
						EMLogger.logMethodExit();	
						return false;
				}
			}catch(NumberFormatException llE)
			{
				EMLogger.logError("parse int failed for Q1 Address",llE);
				EMLogger.logMethodExit();	
				return false;
			}

		}
		EMLogger.logMethodExit();	
		return true;
	}

	/**
	 * Collects the values of column col of all table rows except row,
	 * followed by the values of the primary and secondary EOC.
	 * @param row the row to skip
	 * @param col the column to read
	 * @return String[]
	 */
	private String[] getExistEocValues(int row, int col) {

		// The array is sized by the total EOC count and filled from the table first; the skipped
		// row leaves a null slot. For example with three rows, row 1 and column 0 the first
		// entries are interface of row 0, null, interface of row 2, then primary and secondary.
		final int eocCount = myEOCMainModel.getEOCCount();
		final int rowCount = myEOCMainModel.getTblRowCount();
		String[] freeValues = new String[eocCount];

		String str = null;

		for (int j = 0; j < rowCount; j++) {

			if (row != j) {
				switch (col) {
				case 0:
					str = ((InterfaceIDType)myEOCMainModel.getTblValueAt(j, col)).getInterfaceID(); break;
				case 1:
					str = ((EOCUseType)myEOCMainModel.getTblValueAt(j, col)).getEOCUseStrforUI(); break;
				case 2: 
					str = ((SignalTimeSlotType)myEOCMainModel.getTblValueAt(j, col)).getSignalTimeSlotStr(); break;
				case 3: 
					str = ((EOCSignalRangeType)myEOCMainModel.getTblValueAt(j, col)).getRangeStr(); break;
				// Columns beyond 3 yield empty strings.
				default : str = "";
				}
				

				freeValues[j] = str;
			}// End if
		} // end for
		

		String strPrim = "";
		String strSec = "";

		switch (col) {
		case 0:
			if(myEOCMainModel.getPrimaryEOC() != null) {
				// Passing 21 or 22 leaves out the primary or secondary value, so a loop EOC is not
				// compared with itself.
				if (row != 21) {
					strPrim = myEOCMainModel.getPrimaryEOC().getInterface().getInterfaceID();
				} 
			}
			if(myEOCMainModel.getSecondaryEOC() != null) {
				if (row != 22) {
					strSec = myEOCMainModel.getSecondaryEOC().getInterface().getInterfaceID();
				} 
			}
			break;
		case 1:
			if(myEOCMainModel.getPrimaryEOC() != null) {
				if (row != 21) {
					strPrim = myEOCMainModel.getPrimaryEOC().getUsage().getEOCUseStrforUI();
				}
			}
			if(myEOCMainModel.getSecondaryEOC() != null) {
				if (row != 22) {
					strSec = myEOCMainModel.getSecondaryEOC().getUsage().getEOCUseStrforUI();
				}
			}
			break;
		case 2:
			if(myEOCMainModel.getPrimaryEOC() != null) {
				if (row != 21) {
					strPrim = myEOCMainModel.getPrimaryEOC().getTimeSlot().getSignalTimeSlotStr();
				}
			}
			if(myEOCMainModel.getSecondaryEOC() != null) {
				if (row != 22) {
					strSec = myEOCMainModel.getSecondaryEOC().getTimeSlot().getSignalTimeSlotStr();
				}
			}
			break;			
		case 3:
			if(myEOCMainModel.getPrimaryEOC() != null) {
				if (row != 21) {
					strPrim = myEOCMainModel.getPrimaryEOC().getBits().getRangeStr();
				}
			}
			if(myEOCMainModel.getSecondaryEOC() != null) {
				if (row != 22) {
					strSec = myEOCMainModel.getSecondaryEOC().getBits().getRangeStr();
				}
			}
			break;
		default : break;
		}
		

		// Check for string values
		if (strPrim.trim().length() != 0) {
			freeValues[rowCount] = strPrim;
			if (strSec.trim().length() != 0) {
				freeValues[rowCount + 1] = strSec; 
			}
		}

		

		return freeValues;
	}

	/**
	 * Returns the interface IDs of all EOCs.
	 * @return the interface IDs in EOC list order
	 */
	private String[] getExistEocIFList() {


		// Interface IDs of all EOCs, table and loop alike, in EOC list order; used to see whether
		// a source interface already carries an EOC.
		ArrayList eocList = myEOCMainModel.getEOCList();

		final int numEOCs = eocList.size();


		String[] freeValues = new String[numEOCs];
		String str = null;
		EOCAllocModel eocRow = null;
		
		for (int j = 0; j < numEOCs; j++) {          
			
			eocRow = (EOCAllocModel) eocList.get(j);
			str = eocRow.getInterface().getInterfaceID();
			
			
		
			freeValues[j] = str;

			

		}// end for
		return freeValues;
	}


	/**
	 * Checks that the selected time slot is free for the EOC in the given row.
	 * @param valueTS the selected time slot
	 * @param row the EOC row
	 */
	private boolean validateSelectedTS(SignalTimeSlotType valueTS, int row){

		// Rows 21 and 22 select the primary and secondary EOC; other values index the table.
		EMLogger.logMethodEntry();
		EOCAllocModel eocRow = null;

		if (row == 21) {
			eocRow = myEOCMainModel.getPrimaryEOC();
		} else if (row == 22) {
			eocRow = myEOCMainModel.getSecondaryEOC();
		} else {
			eocRow = myEOCMainModel.getTblSignalAt(row);
		}

		// Free time slots for the row's interface at the shared sampling rate.
		final SignalTimeSlotType[] freeTS = myQ1ManagementUtil.getFreeTimeSlots(eocRow.getInterface(),
				myEOCMainModel.getSampleRate());
		
		myQ1ManagementUtil.getFreeSamplingRates(
				eocRow.getInterface(), eocRow.getTimeSlot());
		myQ1ManagementUtil.getFreeBitRanges(
				eocRow.getInterface(), eocRow.getTimeSlot(), myEOCMainModel.getSampleRate());


		Integer[] errPos = new Integer[2];
		errPos[0] = row;
		// Column 2 is the time slot column, giving keys like "52" for row 5.
		errPos[1] = 2;

		String key = String.valueOf(row)+ ""+String.valueOf(errPos[1]);
		boolean isTimeSlotOK = true;
		String[] freeTSStrList = myQ1ManagementUtil.extractStringListFrmTSList(freeTS);

		// A time slot that is not free records an error and shows its message.
		if(!contains(freeTSStrList, valueTS.getSignalTimeSlotStr())) {						

			isTimeSlotOK = false;
			setErrorPresent(true);
			if(myQ1ManagementUI != null) {
				myQ1ManagementUI.setErrorText(ResourceBundleType.TS_UNAVAILABLE);
			}
			myErrorList.put(key,errPos);
		}
		if(isTimeSlotOK) {
			myErrorList.remove(key);
			if(myQ1ManagementUI != null ) {    
				myEOCTblCellRendr.clearErrorAt(row, errPos[1]);
			}
		}

		showLastError();
		EMLogger.logMethodExit();
		return isTimeSlotOK;

	}

	/**
	 * Checks that the selected bit range is valid and free for the EOC in the given row.
	 * @param valueBit the selected bit range
	 * @param row the EOC row
	 */
	private boolean validateSelectedBits(EOCSignalRangeType valueBit,int row){

		// Same row selection as validateSelectedTS; the check is against the row's current time
		// slot and the shared rate.
		EMLogger.logMethodEntry();

		EOCAllocModel eocRow = null;

		if (row == 21) {
			eocRow = myEOCMainModel.getPrimaryEOC();
		} else if (row == 22) {
			eocRow = myEOCMainModel.getSecondaryEOC();

		} else {
			eocRow = myEOCMainModel.getTblSignalAt(row);

		}

		final String[] avlblBitRanges = myQ1ManagementUtil.getFreeBitRanges(eocRow.getInterface(),
				eocRow.getTimeSlot(), myEOCMainModel.getSampleRate());


		Integer[] errPos = new Integer[2];
		errPos[0] = row;
		errPos[1] = 3;

		String key = String.valueOf(row)+ ""+String.valueOf(errPos[1]);
		boolean isBitsOK = true;

		// The range must both fit the time slot and sampling rate exactly and appear among the
		// free ranges.
		if(!isBitRangeOK(eocRow.getTimeSlot(), valueBit.getRangeStr(), myEOCMainModel.getSampleRate())
				|| !contains(avlblBitRanges, valueBit.getRangeStr())
		) {
			isBitsOK = false;
			setErrorPresent(true);
			if(myQ1ManagementUI != null) {
				myQ1ManagementUI.setErrorText(ResourceBundleType.EOC_BITS_UNAVAILABLE);
			}
			myErrorList.put(key,errPos);
		}

		if(isBitsOK) {
			myErrorList.remove(key);
			if(myQ1ManagementUI != null ) {    
				myEOCTblCellRendr.clearErrorAt(row, errPos[1]);
			}
		}

		showLastError();
		EMLogger.logMethodExit();	

		return isBitsOK;

	}

	/**
	 * @param timeSlot
	 * @param bitRangeValue
	 * @param samplingRate
	 * @return whether the bit range fits the time slot and sampling rate
	 */
	private boolean isBitRangeOK(SignalTimeSlotType timeSlot, String bitRangeValue, SamplingRateType samplingRate) {

		// Rebuilds the range that starts at the given start bit for this time slot and rate; the
		// range passes only when that string equals the given one and the time slot 0 rule holds.
		// Parse or conversion failures give false.
		boolean isBitRangeOK;    	

		try {
			EOCSignalRangeType rangeType = EOCSignalRangeType.getSignalEOCRangeType(bitRangeValue);
			EOCSignalRangeType tempRange = EOCSignalUtil.getSignalRange(
					timeSlot, samplingRate, BitType.convertToBitType(rangeType.getStartBit()));
			if (tempRange.getRangeStr().equals(bitRangeValue) && isRangeOkIfTS0(rangeType,timeSlot)) {
				isBitRangeOK = true;
			} else isBitRangeOK = false;

		} catch (EMException llE) {
			EMLogger.logError(llE.getStackTrace().toString(), llE);
			isBitRangeOK = false;
		}

		return isBitRangeOK;
	}
	/**
	 * In time slot 0 the start bit must be 4 or higher; in any other time slot every start bit
	 * passes.
	 */
	private boolean isRangeOkIfTS0(EOCSignalRangeType rangeType,SignalTimeSlotType ts) {
		if (ts == SignalTimeSlotType.ZERO) {
			if (rangeType.getStartBit() > 3) return true;
			else return false;
		}
		return true;
	}
	/**
	 * Removes every EOC of the model's list from the allocation controller; the first step of each
	 * revalidation.
	 */
	private void deleteAllEOCFromAllocations() {

		if(myEOCMainModel != null) {
			ArrayList eocList = myEOCMainModel.getEOCList(); 

			for (int i = 0; i < eocList.size(); i++) {
				deleteRowFromAllocations((EOCAllocModel)eocList.get(i));
			}
		}	
	}

	private void deleteRowFromAllocations(EOCAllocModel eocRow) {
		EMLogger.logMethodEntry();
		PDHGranularityType granularityType = null;
		// The same fit and end-bit tests as addRowToAllocations, so removal never touches an
		// allocation that was never added.
		if((eocRow == null) || 
				(myQ1ManagementUtil.tsGranMismatch(eocRow.getTimeSlot(),myEOCMainModel.getSampleRate()))
				) {
			return;
		}

		if(!isEOCValid(eocRow)) {
			return;
		}

		try {
			EOCSignalRangeType range = eocRow.getBits();   			
			SamplingRateType rate = myEOCMainModel.getSampleRate();
			granularityType = PDHGranularityType.getTSC(rate.getSamplingRate());
			PDHGranularity granularity = 
				PDHGranularityFactory.createPDHGranularity(granularityType);
			// Deleted from both active and inactive sets with the same key used when adding.
			myCommonAllocationController.deleteActiveAllocation(
					SignalType.Q1EOC, 
					eocRow.getInterface(),
					eocRow.getTimeSlot(),
					BitType.convertToBitType(range.getStartBit()),
					granularity);
			myCommonAllocationController.deleteInactiveAllocation(
					SignalType.Q1EOC, 
					eocRow.getInterface(), 
					eocRow.getTimeSlot(), 
					BitType.convertToBitType(range.getStartBit()),
					granularity);
		} catch (EMException llEx) {
			EMLogger.logError("String to TSC conversion failed", llEx);
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Returns whether both synchronisation protection and Q1 protection are configured.
	 */
	public boolean checkProtEnable(SCFDataModel scfModel){
		// The SCF argument is not read; both answers come from the helper's current state.
		EMLogger.logMethodEntry();		
		boolean q1ProtFlag =false;
		boolean syncExistflag=true;
		syncExistflag=myQ1ManagementUtil.isSynchProtectionConfigured();
		q1ProtFlag = myQ1ManagementUtil.isQ1ProtectionConfigured();

		EMLogger.logMethodExit(); 
		return (q1ProtFlag&&syncExistflag);

	}

	private void setInfoTextandIconVisible(boolean flag){

		// Shows or hides the info icon and the warning text together.
		myQ1ManagementUtil.setVisibleComps(myQ1ManagementUI.getmyPlatyInfoIconLbl(), flag);
		myQ1ManagementUtil.setVisibleComps(myQ1ManagementUI.getmyWarningTextLbl(), flag);


	}

	/**
	 * With the loop check box selected and enabled, requires at least two MCB/LCB sources, read
	 * from UPDATE unless both protections are configured, in which case from AUTO; fewer sources
	 * set an error and disable send-all. Otherwise loop protection is removed.
	 */
	public void createOrDelQ1LoopProtection() {
		EMLogger.logMethodEntry();  
		if (myQ1ManagementUI.getQ1LoopChk().isSelected()
				&& myQ1ManagementUI.getQ1LoopChk().isEnabled()) {
			ArrayList mcbLcbItems = null;
			SynchAssociations syncAssociation = myBuilder.getSyncAssociation(mySCFModelHandler.getLatestScfModel());
			try {
				if (!checkProtEnable(mySCFModelHandler.getLatestScfModel())) {
					mcbLcbItems = syncAssociation.getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);
				} else {
					mcbLcbItems = syncAssociation.getMCBLCBSourceList(MoAttributeTagOperationValueType.AUTO);
				}
				if ((mcbLcbItems == null) || ((mcbLcbItems != null) && (mcbLcbItems.size() < 2))) {
					myQ1ManagementUI.setErrorText(ResourceBundleType.Q1_NO_MCB_LCB_FOUND);
					setEnableSendBtn(myQ1ManagementUI.getPlatySendAllBtn(),false);
					setErrorPresent(true);
					return;
				}
			} catch (EMException ex) {
				// A read failure only logs and continues to the refresh below.
				EMLogger.logError("error occurred while trying to retrieve MCB/LCB source items", ex);				
			}
			if (!checkProtEnable(mySCFModelHandler.getLatestScfModel())) {
				showLastError();
			} 
		} else {
			removeQ1Protection();
			EMLogger.logMethodExit();
			return;
		}
		EMLogger.logMethodExit();

	}
	   
	/**
	 * Clears the loop slots, refreshes errors, then rewrites the CREATE and DELETE lists so the
	 * SCF model drops the loop EOCs.
	 */
	private void removeQ1Protection() {
		EMLogger.logMethodEntry();
		clearQ1LoopProtPanel();
		showLastError();
		updateModel();
		EMLogger.logMethodExit();
	}

	private void clearQ1LoopProtPanel(){
		if(myEOCMainModel.getPrimaryEOC()!= null) {
			myEOCMainModel.setPrimaryEOC(null);  
		}
		if(myEOCMainModel.getSecondaryEOC()!=null)	{
			myEOCMainModel.setSecondaryEOC(null);
		}
		myQ1ManagementUI.resetQ1LoopProtComponent();

	}

	/**
	 * Only columns 0, 2, 3 and 6 have messages; a lookup for column 1 yields null.
	 */
	private void fillErrorTypes() {
		myErrorTypeMap = new HashMap();

		myErrorTypeMap.put("_Unavailable0", ResourceBundleType.IF_UNAVAILABLE);
		myErrorTypeMap.put("_Unavailable3", ResourceBundleType.EOC_BITS_UNAVAILABLE);
		myErrorTypeMap.put("_Unavailable6", ResourceBundleType.EOC_SAMP_RATES_UNAVAILABLE);
		myErrorTypeMap.put("_Unavailable2", ResourceBundleType.TS_UNAVAILABLE);
	}

    //Sets up the EOC table model and renderers and fills the combo boxes with their default models
    private void setModels() {
        // Builds fresh models for each launch; must run before listeners are attached so these
        // setModel calls trigger no handlers.
        EMLogger.logMethodEntry();
        myEOCMainModel = myBuilder.getEOCDataModel();
        myQ1ManagementUI.setEOCModel(myEOCMainModel.getEOCTableModel());
        EMLogger.logInfo("EOC Count ::" + myEOCMainModel.getEOCCount());
        String bRate[] = myQ1ManagementUtil.getBaudRateStrList();
        myQ1ManagementUI.getJBaudRateComboBox().setModel(new DefaultComboBoxModel(bRate));
        // Index 4 of the baud rate list is the preselected entry.
        myQ1ManagementUI.getJBaudRateComboBox().setSelectedIndex(4);
        myEOCTblCellRendr = myBuilder.getRendererReference();
        // One renderer instance serves every column class, so cell error marks are tracked in one
        // place.
        for (int i = 0; i < myQ1ManagementUI.getJEOCTbl().getColumnCount(); i++) {
            final int index = i;
            myQ1ManagementUI.getJEOCTbl().setDefaultRenderer(myQ1ManagementUI.getJEOCTbl().getColumnClass(index), myEOCTblCellRendr);
        }

        // The granularity combo starts with a single blank item and stays disabled until an EOC
        // exists.
        myQ1ManagementUI.getMyGranularityCombo().setRenderer(new ComboBoxErrorIconRenderer());
        final Vector emptyVec = new Vector();
        EOCComboBoxObject emptyItem = new EOCComboBoxObject();
        emptyItem.setAvailable(true);
        emptyItem.setEocAllocated(false);
        emptyItem.setValue("");
        emptyVec.add(emptyItem);
        myQ1ManagementUI.getMyGranularityCombo().setModel(new DefaultComboBoxModel(emptyVec));
        myQ1ManagementUI.getMyGranularityCombo().setEnabled(false);
        
        setRenderernDefaultModel(myQ1ManagementUI.getPrimaryTSCmboBox());
        setRenderernDefaultModel(myQ1ManagementUI.getPrimaryBitsCmboBox());
        setRenderernDefaultModel(myQ1ManagementUI.getSecondaryIntfcCmboBox());
        setRenderernDefaultModel(myQ1ManagementUI.getSecondaryTSCmboBox());
        setRenderernDefaultModel(myQ1ManagementUI.getSecondaryBitsCmboBox());

        EMLogger.logMethodExit();
    }

    /**
     * Gives a loop panel combo the error-icon renderer and a single blank, available, unallocated
     * item.
     */
    private void setRenderernDefaultModel(JComboBox comboBox) {
        comboBox.setRenderer(new ComboBoxErrorIconRenderer());
        final Vector emptyVec = new Vector();
        EOCComboBoxObject emptyItem = new EOCComboBoxObject();
        emptyItem.setAvailable(true);
        emptyItem.setEocAllocated(false);
        emptyItem.setValue("");
        emptyVec.add(emptyItem);
        comboBox.setModel(new DefaultComboBoxModel(emptyVec));
    }

    

    /**
     * This controller is the mouse, key, item, focus and action listener for every control;
     * removeListners detaches exactly the same set, so the two lists must be kept in step.
     */
    private void addListners() {
            
        myQ1ManagementUI.getJEOCTbl().addMouseListener(this);
        myQ1ManagementUI.getJEOCTbl().setEditingRow(-1);

        myQ1ManagementUI.getInterfaceCbBox().addItemListener(this);
        myQ1ManagementUI.getInUseCbBox().addItemListener(this);
        myQ1ManagementUI.getTimeslotCbBox().addItemListener(this);
        myQ1ManagementUI.getBitsCbBox().addItemListener(this);
        myQ1ManagementUI.getJBaudRateComboBox().addItemListener(this);
        myQ1ManagementUI.getJEOCTbl().addKeyListener(this);
        
        myQ1ManagementUI.getJEOCTbl().addFocusListener(this);
        myQ1ManagementUI.getInterfaceCbBox().addFocusListener(this);
        myQ1ManagementUI.getInUseCbBox().addFocusListener(this);
        myQ1ManagementUI.getTimeslotCbBox().addFocusListener(this);
        myQ1ManagementUI.getBitsCbBox().addFocusListener(this);
        
        myQ1ManagementUI.getPlatyDeleteBtn().addActionListener(this);
        myQ1ManagementUI.getPlatyEOCAddBtn().addActionListener(this);
        myQ1ManagementUI.getPlatyConflictBtn().addActionListener(this);
        myQ1ManagementUI.getPlatySendAllBtn().addActionListener(this);
        myQ1ManagementUI.getPlatyFetchQ1MgmtSettingsBtn().addActionListener(this);
        myQ1ManagementUI.getPlatyQ1AddTextFld().addKeyListener(this);
        myQ1ManagementUI.getPlatyQ1AddTextFld().addFocusListener(this);
        myQ1ManagementUI.getMyGranularityCombo().addItemListener(this);
        myQ1ManagementUI.getQ1LoopChk().addActionListener(this);        
        myQ1ManagementUI.getPrimaryTSCmboBox().addItemListener(this);
        myQ1ManagementUI.getPrimaryBitsCmboBox().addItemListener(this);
        myQ1ManagementUI.getSecondaryIntfcCmboBox().addItemListener(this);
        myQ1ManagementUI.getSecondaryTSCmboBox().addItemListener(this);
        myQ1ManagementUI.getSecondaryBitsCmboBox().addItemListener(this);
        addMouseListenerToQ1LoopPnlCmbBoxes();
    }
    //Registers this controller as mouse listener on the arrow button of the combo box
    private void addmouselistenerComboBox(Component parentComp) {
        // Only the arrow-button children of the Metal look are given the mouse listener;
        // mousePressedHandlingForQ1LoopPnl casts event sources to that button type.
        Component[] comp = ((JComboBox)parentComp).getComponents();
        for(int i=0;i<comp.length;i++){
            if(comp[i] instanceof MetalComboBoxButton){
                ((JComboBox)parentComp).getComponent(i).addMouseListener(this);
            }
        }
    }

    /**
     * Mirror of addListners; called when the controller is suspended.
     */
    private void removeListners() {
        myQ1ManagementUI.getJEOCTbl().removeMouseListener(this);
        myQ1ManagementUI.getInterfaceCbBox().removeItemListener(this);
        myQ1ManagementUI.getInUseCbBox().removeItemListener(this);
        myQ1ManagementUI.getTimeslotCbBox().removeItemListener(this);
        myQ1ManagementUI.getBitsCbBox().removeItemListener(this);
        myQ1ManagementUI.getJBaudRateComboBox().removeItemListener(this);
        myQ1ManagementUI.getJEOCTbl().removeKeyListener(this);
        
        myQ1ManagementUI.getJEOCTbl().removeFocusListener(this);
        myQ1ManagementUI.getInterfaceCbBox().removeFocusListener(this);
        myQ1ManagementUI.getInUseCbBox().removeFocusListener(this);
        myQ1ManagementUI.getTimeslotCbBox().removeFocusListener(this);
        myQ1ManagementUI.getBitsCbBox().removeFocusListener(this);
        myQ1ManagementUI.getPlatyDeleteBtn().removeActionListener(this);
        myQ1ManagementUI.getPlatyEOCAddBtn().removeActionListener(this);
        myQ1ManagementUI.getPlatyConflictBtn().removeActionListener(this);
        myQ1ManagementUI.getPlatySendAllBtn().removeActionListener(this);
        myQ1ManagementUI.getPlatyFetchQ1MgmtSettingsBtn().removeActionListener(this);
        myQ1ManagementUI.getPlatyQ1AddTextFld().removeKeyListener(this);
        myQ1ManagementUI.getPlatyQ1AddTextFld().removeFocusListener(this);
        myQ1ManagementUI.getMyGranularityCombo().removeItemListener(this);
        myQ1ManagementUI.getQ1LoopChk().removeActionListener(this);
        myQ1ManagementUI.getPrimaryTSCmboBox().removeItemListener(this);
        myQ1ManagementUI.getPrimaryBitsCmboBox().removeItemListener(this);
        myQ1ManagementUI.getSecondaryIntfcCmboBox().removeItemListener(this);
        myQ1ManagementUI.getSecondaryTSCmboBox().removeItemListener(this);
        myQ1ManagementUI.getSecondaryBitsCmboBox().removeItemListener(this);        
        removeMouseListenerFromQ1LoopPnlCmbBoxes();
    }
    
//remove this controller as mouse listener from the arrow button of the combo box
    private void removemouselistenerComboBox(Component parentComp) {
        // Mirror of addmouselistenerComboBox.
        Component[] comp = ((JComboBox)parentComp).getComponents();
        for(int i=0;i<comp.length;i++){
            if(comp[i] instanceof MetalComboBoxButton){
                ((JComboBox)parentComp).getComponent(i).removeMouseListener(this);
            }
        }
    }

    /**
     * Detaches from the arrow buttons of the five loop panel combos.
     */
    private void removeMouseListenerFromQ1LoopPnlCmbBoxes() {
        removemouselistenerComboBox(myQ1ManagementUI.getPrimaryTSCmboBox());
        removemouselistenerComboBox(myQ1ManagementUI.getPrimaryBitsCmboBox());
        removemouselistenerComboBox(myQ1ManagementUI.getSecondaryIntfcCmboBox());
        removemouselistenerComboBox(myQ1ManagementUI.getSecondaryTSCmboBox());
        removemouselistenerComboBox(myQ1ManagementUI.getSecondaryBitsCmboBox());
    }

    /**
     * Attaches to the arrow buttons of the five loop panel combos.
     */
    private void addMouseListenerToQ1LoopPnlCmbBoxes() {
        addmouselistenerComboBox(myQ1ManagementUI.getPrimaryTSCmboBox());
        addmouselistenerComboBox(myQ1ManagementUI.getPrimaryBitsCmboBox());
        addmouselistenerComboBox(myQ1ManagementUI.getSecondaryIntfcCmboBox());
        addmouselistenerComboBox(myQ1ManagementUI.getSecondaryTSCmboBox());
        addmouselistenerComboBox(myQ1ManagementUI.getSecondaryBitsCmboBox());   
    }
    /**
     * Returns true when the model has no update Q1 management MO and
     * synchronization protection is configured.
     */
    
    public boolean showOriginalSettings(SCFDataModel scfModel) {
        // The update MO lookup throws when the MO is missing; that exception is the only way
        // q1ProtFlag becomes true.
        EMLogger.logMethodEntry();
        myBuilder.getSyncAssociation(scfModel);
        boolean q1ProtFlag = false;
        boolean syncExistflag = false;
        syncExistflag = myQ1ManagementUtil.isSynchProtectionConfigured();
        try {
            //throws if the SCF contains no update Q1 management MO
            Q1ManagementAssociations qMgmtAssociationObj = myBuilder.getQ1MgmtAssociations(scfModel);
            qMgmtAssociationObj.getQ1MgmtMo(MoAttributeTagOperationValueType.UPDATE);
        } catch (EMException e1) {
            q1ProtFlag = true;
            EMLogger.logError("Update MO does not exist", e1);
        }
        EMLogger.logMethodExit();
        return (q1ProtFlag && syncExistflag);
    }
    /**
     * Update the UI with new model
     */
    public void updateUI() {
        // Stops any cell edit, clears the model and errors, then reloads EOCs and port settings
        // from the latest SCF model.
        EMLogger.logMethodEntry();
        stopCellEditing();
        clearUI();
        updateEOCAllocationOnUI();
        updateQ1PortSettings();
        // While online the send-all state follows the main controller.
        if (myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE) {
            boolean sendAllBtnState = myTrsMainController.isSendAllBtnEnable();
            myQ1ManagementUI.setSendAllButtonState(sendAllBtnState);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Clears the EOC model, the errors and the input fields of the UI.
     */
    private void clearUI() {
        // Clears the model under its lock, the renderer marks and the error map, and empties the
        // granularity combo; widget resets are queued.
        if (myEOCMainModel != null) {
            synchronized (myEOCMainModel) {
                myEOCMainModel.clearModel();
            }
        }
        myEOCTblCellRendr.clearErrors();
        myErrorList.clear();
        updateSamplingRateInUI(null);
        Runnable run = new Runnable() {

            @Override
            public void run() {
                myQ1ManagementUI.getPlatyDeleteBtn().setEnabled(false);
                myQ1ManagementUI.getPlatyEOCAddBtn().setEnabled(true);
                myQ1ManagementUI.getPlatyQ1AddTextFld().setText("");
                myQ1ManagementUI.eraseErrorText();
                myQ1ManagementUI.repaint();
            }
        };
        myBuilder.invokeLater(run);
        updateAddBtnStatus();
    }
//*****updating UI with latest model data
    private void updateEOCAllocationOnUI() {
        // Loads the current EOC allocations from the latest SCF model into the EOC model and the
        // table, re-registers them with the allocation controller, then refreshes the loop panel,
        // the info label and the buttons. A missing MO only logs.
        EMLogger.logMethodEntry();
        SCFDataModel scfModel = mySCFModelHandler.getLatestScfModel();

        try {
            ArrayList currentlist = getCurrentAllocations(scfModel);
            ArrayList eocList = null;
            if (currentlist != null && currentlist.size() > 0) {
                // Each allocation is routed to the table, the primary slot or the secondary slot
                // by its loop type.
                eocList = myQ1ManagementUtil.convertEocSettingsItemListToEOCAllocModelList(getCurrentAllocations(scfModel));
                updateEOClistToModel(eocList);
                if (myQ1ManagementUI.getJEOCTbl().getRowCount() > 0) {
                    myQ1ManagementUI.getJEOCTbl().getSelectionModel().setSelectionInterval(0, 0);
                }
                // The shared sampling rate is taken from the first allocation.
                myEOCMainModel.setSampleRate(((EocSettingsItem) currentlist.get(0)).getEocBitRate());
                updateSamplingRateInUI(eocList);
                Runnable run = new Runnable() {

                    @Override
                    public void run() {
                       myQ1ManagementUI.getPlatyDeleteBtn().setEnabled(true);                       
                    }
                };
                myBuilder.invokeLater(run);
            } else {
                Runnable run = new Runnable() {

                    @Override
                    public void run() {
                        myQ1ManagementUI.getPlatyDeleteBtn().setEnabled(false); 
                    }
                };
                myBuilder.invokeLater(run);
            }
            // Remove and re-add the allocations around the loop panel refresh so the combos see
            // this screen's EOCs as their own.
            deleteAllEOCFromAllocations();
            updateQ1loopUIfromModel();
            addAllEOCToAllocations();
            updateQ1LoopProtInfoLbl();
            int rowCount = myQ1ManagementUI.getJEOCTbl().getRowCount();
            int rowSel = myQ1ManagementUI.getJEOCTbl().getSelectedRow();
            // A missing or out-of-range selection is reset to the first row.
            if (rowCount > 0 && (rowSel < 0 || rowSel > rowCount)) {
                myQ1ManagementUI.getJEOCTbl().getSelectionModel().setSelectionInterval(0, 0);
            }
            myQ1ManagementUI.getJEOCTbl().repaint();
        } catch (EMException e1) {
            EMLogger.logError("One of create, exist or delete MO does not exist", e1);
        }
        updateAddBtnStatus();
        updateDeleteButtonStatus();
        EMLogger.logMethodExit();
    }

    private void updateAddBtnStatus() {
        // Row -1 leaves no table row out, so every EOC's interface counts as used.
        String[] freeInterfaces = getFreeUnallocatedInterfaces(-1);
        try {
            // No free interface: the add button is disabled and a warning shown.
            if (freeInterfaces.length <= 0) {
                Runnable run = new Runnable() {

                    @Override
                    public void run() {
                        myQ1ManagementUI.getPlatyEOCAddBtn().setEnabled(false);
                        myQ1ManagementUI.setInfoText(ResourceBundleType.Q1_ADDITON_DISABLED_WARNING);
                    }
                };
                myBuilder.invokeLater(run);
            } else if (myEOCMainModel.getTblRowCount() >= myQ1ManagementUtil.getTotalNumberOfInterfaces()) {
                Runnable run = new Runnable() {

                    @Override
                    public void run() {
                        myQ1ManagementUI.getPlatyEOCAddBtn().setEnabled(false);
                        if (myQ1ManagementUI.getmyWarningTextLbl().getText().equals(TransmissionUtilities.getMessage(ResourceBundleType.Q1_ADDITON_DISABLED_WARNING)) && !myQ1ManagementUtil.isSynchProtectionConfigured()) {
                            myQ1ManagementUI.getQ1LoopProtInfoLbl().setText(TransmissionUtilities.getMessage(ResourceBundleType.Q1_LOOP_PROTECTION_INFO));
                        }
                    }
                };
                myBuilder.invokeLater(run);
            } else {
                Runnable run = new Runnable() {

                    @Override
                    public void run() {
                        myQ1ManagementUI.getPlatyEOCAddBtn().setEnabled(true);
                        if (myQ1ManagementUI.getmyWarningTextLbl().getText().equals(TransmissionUtilities.getMessage(ResourceBundleType.Q1_ADDITON_DISABLED_WARNING)) && !myQ1ManagementUtil.isSynchProtectionConfigured()) {
                            myQ1ManagementUI.getQ1LoopProtInfoLbl().setText(TransmissionUtilities.getMessage(ResourceBundleType.Q1_LOOP_PROTECTION_INFO));
                        }
                    }
                };
                myBuilder.invokeLater(run);
            }
        } catch (EMException e) {
           EMLogger.logError("Exception Caught. " + e.getMessage(), e);
        }
    }

    private void updateDeleteButtonStatus() {
        // Enabled state follows the JTable row count; queued to the Swing thread.
        int rowCount = myQ1ManagementUI.getJEOCTbl().getRowCount();
        if (rowCount > 0) {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    myQ1ManagementUI.getPlatyDeleteBtn().setEnabled(true);
                }
            };
            myBuilder.invokeLater(run);
        } else {
            Runnable run = new Runnable() {

                @Override
                public void run() {
                    myQ1ManagementUI.getPlatyDeleteBtn().setEnabled(false);
                }
            };
            myBuilder.invokeLater(run);
        }
    }



    /**
     * The function get the list of unallocated free interface.
     *
     * @param row the row whose own allocation is not counted
     * @return list of free unallocated interface
     */
    
    public String[] getFreeUnallocatedInterfaces(int row) {
        // Interfaces the helper reports as free, minus those used by other EOCs of this screen.
        // The row to leave out may be a table index, 21 for the primary or 22 for the secondary.
        InterfaceIDType[] freeInterfaceList = myQ1ManagementUtil.getFreeInterfaces();
        SCFDataModel scf = mySCFModelHandler.getLatestScfModel();
        // In TDM mode only interfaces 1 to 4 are offered.
        if (scf.getMyTRScmData().getMyTRENEmo() != null && scf.getMyTRScmData().getMyTRENEmo().getMyModeType() == ModeType.TDMMode) {
            freeInterfaceList = filterInterfaceListForTDM(freeInterfaceList);
        }
        ArrayList freeUnallocatedInterfaces = new ArrayList();
        // One flag per interface number minus one, e.g. interface 3 sets index 2.
        boolean allocatedIF[] = new boolean[16];
        for (int x = 0; x < 16; x++) {
            allocatedIF[x] = false;
        }
        try {
            for (int j = 0; j < myEOCMainModel.getTblRowCount(); j++) {
                if (row != j) {
                    int ifIndex = ((InterfaceIDType) myEOCMainModel.getTblValueAt(j, 0)).getInt();
                    allocatedIF[ifIndex - 1] = true;
                }
            }
            if (row != 21 && myEOCMainModel.getPrimaryEOC() != null) {
                int ifIndex = myEOCMainModel.getPrimaryEOC().getInterface().getInt();
                allocatedIF[ifIndex - 1] = true;
            }
            if (row != 22 && myEOCMainModel.getSecondaryEOC() != null) {
                int ifIndex = myEOCMainModel.getSecondaryEOC().getInterface().getInt();
                allocatedIF[ifIndex - 1] = true;
            }
            for (int i = 0; i < freeInterfaceList.length; i++) {
                if (allocatedIF[freeInterfaceList[i].getInt() - 1] == false) {
                    freeUnallocatedInterfaces.add(freeInterfaceList[i].getInterfaceID());
                }
            }
        } catch (Exception e1) {
            EMLogger.logError("Unexpected value encountered in interface", e1);
        }
        String retString[] = new String[freeUnallocatedInterfaces.size()];
        Iterator itr = freeUnallocatedInterfaces.iterator();
        int i = 0;
        while (itr.hasNext()) {
            retString[i++] = (String) itr.next();
        }
        return retString;
    }
    
//******keeps only the interfaces numbered 1 to 4; unused entries of the returned array stay null
    private InterfaceIDType[] filterInterfaceListForTDM(InterfaceIDType[] freeInterfaceList) {
        InterfaceIDType[] updatedList = new InterfaceIDType[4];
        int count = 0;
        for (int i = 0; freeInterfaceList != null && i < freeInterfaceList.length; i++) {
            if (freeInterfaceList[i].getInt() <= 4) {
                updatedList[count++] = freeInterfaceList[i];
            }
        }
        return updatedList;
    }

    /**
     * Routes converted allocations to the table, the primary slot or the secondary slot by loop
     * type; other types are logged.
     */
    private void updateEOClistToModel(ArrayList eocList) {
        if (eocList != null && !eocList.isEmpty()) {
            for (int i = 0; i < eocList.size(); i++) {
                EOCAllocModel eocAlloc = (EOCAllocModel) eocList.get(i);
                if (eocAlloc.getLoopType() == Q1LoopType.NONE_EOC) {
                    myEOCMainModel.addTblRow(eocAlloc);
                } else if (eocAlloc.getLoopType() == Q1LoopType.PRIMARY_EOC) {
                    myEOCMainModel.setPrimaryEOC(eocAlloc);
                } else if (eocAlloc.getLoopType() == Q1LoopType.SECONDARY_EOC) {
                    myEOCMainModel.setSecondaryEOC(eocAlloc);
                } else {
                    EMLogger.logError("unKnown Q1 Loop Type found.");
                }
            }
        }
    }

    /**
     * Fills the granularity combo from the given list, or empties and disables it when the list is
     * null or empty. The item listener is removed while the model and selection change, so this
     * does not call setSampleRateChanged.
     */
    private void updateSamplingRateInUI(final ArrayList currentlist) {
        if (currentlist != null && currentlist.size() >= 1) {
            myQ1ManagementUI.getMyGranularityCombo().setEnabled(true);
            // The first list supplies every entry shown; an entry is marked available only when it
            // also appears in the possible rates for the current EOCs.
            SamplingRateType[] freeSampRates = myQ1ManagementUtil.getExistSamplingRates();
            SamplingRateType[] psblRatesArr = myQ1ManagementUtil.getPossibleSampleRates(currentlist);
            String[] freeSampleRateStrList = myQ1ManagementUtil.extractStringListFrmSampleRateListForUI(freeSampRates);
            String[] freePossibleSampleRateStrList = myQ1ManagementUtil
                    .extractStringListFrmSampleRateListForUI(psblRatesArr);

            // Update model data without triggering listener.
            myQ1ManagementUI.getMyGranularityCombo().removeItemListener(this);
            myIsItemStateTriggered = true;

            Vector vecData = getCmbModelData(freeSampleRateStrList, freePossibleSampleRateStrList, null);
            myQ1ManagementUI.getMyGranularityCombo().setModel(new DefaultComboBoxModel(vecData));

            // Set the selection.
            EOCComboBoxObject selItem = myQ1ManagementUtil.getSelectedCmbItem(vecData, myEOCMainModel.getSampleRate()
                    .getSamplingRateForUI());
            myQ1ManagementUI.getMyGranularityCombo().setSelectedItem(selItem);
            myQ1ManagementUI.getMyGranularityCombo().addItemListener(this);
            myIsItemStateTriggered = false;
        } else {

            // Update model data without triggering listener.
            myQ1ManagementUI.getMyGranularityCombo().removeItemListener(this);
            myIsItemStateTriggered = true;
            Vector emptyVec = new Vector();
            EOCComboBoxObject emptyItem = new EOCComboBoxObject();
            emptyItem.setAvailable(true);
            emptyItem.setEocAllocated(false);
            emptyItem.setValue(""); //$NON-NLS-1$
            emptyVec.add(emptyItem);
            myQ1ManagementUI.getMyGranularityCombo().setModel(new DefaultComboBoxModel(emptyVec));
            myQ1ManagementUI.getMyGranularityCombo().setEnabled(false);
            myQ1ManagementUI.getMyGranularityCombo().addItemListener(this);
            myIsItemStateTriggered = false;
        }

    }

    /**
     * Same as the list version but driven by the model's own EOC list.
     */
    private void updateSamplingRateInUI() {
        if (myEOCMainModel != null && myEOCMainModel.getEOCCount() >= 1) {
            myQ1ManagementUI.getMyGranularityCombo().setEnabled(true);
            SamplingRateType[] freeSampRates = myQ1ManagementUtil.getExistSamplingRates();
            SamplingRateType[] psblRatesArr = myQ1ManagementUtil.getPossibleSampleRates(myEOCMainModel.getEOCList());
            String[] freeSampleRateStrList = myQ1ManagementUtil.extractStringListFrmSampleRateListForUI(freeSampRates);
            String[] freePossibleSampleRateStrList = myQ1ManagementUtil
                    .extractStringListFrmSampleRateListForUI(psblRatesArr);

            // Update model data without triggering listener.
            myQ1ManagementUI.getMyGranularityCombo().removeItemListener(this);
            myIsItemStateTriggered = true;

            Vector vecData = getCmbModelData(freeSampleRateStrList, freePossibleSampleRateStrList, null);
            myQ1ManagementUI.getMyGranularityCombo().setModel(new DefaultComboBoxModel(vecData));

            // Set the selection.
            EOCComboBoxObject selItem = myQ1ManagementUtil.getSelectedCmbItem(vecData, myEOCMainModel.getSampleRate()
                    .getSamplingRateForUI());
            myQ1ManagementUI.getMyGranularityCombo().setSelectedItem(selItem);
            myQ1ManagementUI.getMyGranularityCombo().addItemListener(this);

            myIsItemStateTriggered = false;
        } else {

            // Update model data without triggering listener.
            myQ1ManagementUI.getMyGranularityCombo().removeItemListener(this);
            myIsItemStateTriggered = true;
            Vector emptyVec = new Vector();
            EOCComboBoxObject emptyItem = new EOCComboBoxObject();
            emptyItem.setAvailable(true);
            emptyItem.setEocAllocated(false);
            emptyItem.setValue(""); //$NON-NLS-1$
            emptyVec.add(emptyItem);
            myQ1ManagementUI.getMyGranularityCombo().setModel(new DefaultComboBoxModel(emptyVec));
            myQ1ManagementUI.getMyGranularityCombo().setEnabled(false);
            myQ1ManagementUI.getMyGranularityCombo().addItemListener(this);
            myIsItemStateTriggered = false;
        }

    }

    /**
     * Syncs the loop panel with the model: with synchronization protection and no primary the
     * check box is unticked but enabled; with a primary it is ticked and the primary and secondary
     * values are shown; otherwise it is unticked and disabled.
     */
    private void updateQ1loopUIfromModel() {
        myIsItemStateTriggered = true;
        if (myEOCMainModel != null && myEOCMainModel.getPrimaryEOC() != null
                || myQ1ManagementUtil.isSynchProtectionConfigured()) {
            if (myQ1ManagementUtil.isSynchProtectionConfigured() && myEOCMainModel.getPrimaryEOC() == null) {
                myQ1ManagementUI.getQ1LoopChk().setSelected(false);
                myQ1ManagementUI.getQ1LoopChk().setEnabled(true);
                myQ1ManagementUI.resetQ1LoopProtComponent();
                myIsItemStateTriggered = false;
                return;
            }

            if (myEOCMainModel.getPrimaryEOC() != null) {
                myQ1ManagementUI.getQ1LoopChk().setSelected(true);
                myQ1ManagementUI.getQ1LoopChk().setEnabled(true);
                // Copies are read so that filling the combos cannot alter the stored EOCs.
                EOCAllocModel eocAlloc = myEOCMainModel.getPrimaryEOC().getCopy();
                myQ1ManagementUI.getPrimaryIntfcValLbl().setText(eocAlloc.getInterface().getInterfaceID());
                myQ1ManagementUI.getPrimaryInUseValLbl().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_NA));
                myQ1ManagementUI.getPrimaryTSCmboBox().setEnabled(true);
                myQ1ManagementUI.getPrimaryBitsCmboBox().setEnabled(true);

                // The time slot combo is filled before the bits combo because free bit ranges
                // depend on the time slot.
                setValueForQ1TSCombBox(Q1LoopType.PRIMARY_EOC, eocAlloc.getTimeSlot().getSignalTimeSlotStr());
                setValueForQ1BitCombBox(Q1LoopType.PRIMARY_EOC, eocAlloc.getBits().getRangeStr());
            }

            if (myEOCMainModel.getSecondaryEOC() != null) {

                EOCAllocModel eocAlloc = myEOCMainModel.getSecondaryEOC().getCopy();
                setValueForQ1IntrfcCombBox(Q1LoopType.SECONDARY_EOC, eocAlloc.getInterface().getInterfaceID());
                myQ1ManagementUI.getSecondaryInUseValLbl().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_NA));

                myQ1ManagementUI.getSecondaryIntfcCmboBox().setEnabled(true);
                myQ1ManagementUI.getSecondaryTSCmboBox().setEnabled(true);
                myQ1ManagementUI.getSecondaryBitsCmboBox().setEnabled(true);
                setValueForQ1TSCombBox(Q1LoopType.SECONDARY_EOC, eocAlloc.getTimeSlot().getSignalTimeSlotStr());
                setValueForQ1BitCombBox(Q1LoopType.SECONDARY_EOC, eocAlloc.getBits().getRangeStr());

            } else {

                // A primary without a secondary shows the missing-secondary message.
                myQ1ManagementUI.setErrorText(ResourceBundleType.Q1_NO_SECONDARY_IF_FOUND);
            }
            myIsItemStateTriggered = false;
            return;
        }

        myQ1ManagementUI.getQ1LoopChk().setSelected(false);
        myQ1ManagementUI.getQ1LoopChk().setEnabled(false);
        myQ1ManagementUI.resetQ1LoopProtComponent();

        myIsItemStateTriggered = false;

    }

    /**
     * With synchronization protection and exactly two priority interfaces, the label names the
     * second one's number, e.g. the message followed by "2."; otherwise the general loop
     * protection info is shown.
     */
    private void updateQ1LoopProtInfoLbl() {
        if (myQ1ManagementUtil.isSynchProtectionConfigured()) {
            ArrayList priorityIFList = myQ1ManagementUtil.getPriorityIFList();
            if (priorityIFList.size() == 2) {
                myQ1ManagementUI.getQ1LoopProtInfoLbl().setText(
                        myBuilder.getMessage(ResourceBundleType.SYNC_LOOP_PROTECTION_MSG)
                                + ((InterfaceIDType) priorityIFList.get(1)).getInt() + ".");
                myQ1ManagementUI.getQ1LoopProtInfoLbl().setVisible(true);
            } else {
                myQ1ManagementUI.getQ1LoopProtInfoLbl().setText(
                        TransmissionUtilities.getMessage(ResourceBundleType.Q1_LOOP_PROTECTION_INFO));
            }
        } else {
            myQ1ManagementUI.getQ1LoopProtInfoLbl().setText(
                    TransmissionUtilities.getMessage(ResourceBundleType.Q1_LOOP_PROTECTION_INFO));
        }
    }

    /**
     * Lists every possible time slot, marks those free for the loop EOC's interface at the shared
     * rate, and selects the given value. The listener is removed meanwhile so the programmatic
     * selection triggers no edit.
     */
    private void setValueForQ1TSCombBox(Q1LoopType loopType, String selItemStr) {
        String[] possibleList = null;
        String[] eocList = null;
        JComboBox eocAllocationsCbBox = null;

        String[] cmbBxModelStr = null;
        InterfaceIDType ifNum = null;

        if (loopType == Q1LoopType.PRIMARY_EOC) {
            ifNum = myEOCMainModel.getPrimaryEOC().getInterface();
            eocAllocationsCbBox = myQ1ManagementUI.getPrimaryTSCmboBox();

        } else if (loopType == Q1LoopType.SECONDARY_EOC) {
            ifNum = myEOCMainModel.getSecondaryEOC().getInterface();
            eocAllocationsCbBox = myQ1ManagementUI.getSecondaryTSCmboBox();
        }

        possibleList = myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil.getAllPossibleTS());
        cmbBxModelStr = myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil.getFreeTimeSlots(ifNum,
                myEOCMainModel.getSampleRate()));
        eocAllocationsCbBox.removeItemListener(this);
        Vector vecData = getCmbModelData(possibleList, cmbBxModelStr, eocList);
        eocAllocationsCbBox.setModel(new DefaultComboBoxModel(vecData));

        // Set the selection.
        EOCComboBoxObject selItem = myQ1ManagementUtil.getSelectedCmbItem(vecData, selItemStr);
        eocAllocationsCbBox.setSelectedItem(selItem);
        eocAllocationsCbBox.addItemListener(this);
    }

    /**
     * Lists every bit range, marks those free for the loop EOC's interface, time slot and rate,
     * and selects the given value without firing the item listener.
     */
    private void setValueForQ1BitCombBox(Q1LoopType loopType, String selItemStr) {
        String[] possibleList = null;
        String[] eocList = null;
        JComboBox eocAllocationsCbBox = null;

        String[] cmbBxModelStr = null;
        InterfaceIDType ifNum = null;
        SignalTimeSlotType timeSlot = null;
        if (loopType == Q1LoopType.PRIMARY_EOC) {
            ifNum = myEOCMainModel.getPrimaryEOC().getInterface();
            timeSlot = myEOCMainModel.getPrimaryEOC().getTimeSlot();
            eocAllocationsCbBox = myQ1ManagementUI.getPrimaryBitsCmboBox();

        } else if (loopType == Q1LoopType.SECONDARY_EOC) {
            ifNum = myEOCMainModel.getSecondaryEOC().getInterface();
            timeSlot = myEOCMainModel.getSecondaryEOC().getTimeSlot();
            eocAllocationsCbBox = myQ1ManagementUI.getSecondaryBitsCmboBox();
        }
        SamplingRateType sampRate = myEOCMainModel.getSampleRate();
        possibleList = myQ1ManagementUtil.getExistBits();
        cmbBxModelStr = myQ1ManagementUtil.getFreeBitRanges(ifNum, timeSlot, sampRate);
        eocAllocationsCbBox.removeItemListener(this);
        Vector vecData = getCmbModelData(possibleList, cmbBxModelStr, eocList);
        eocAllocationsCbBox.setModel(new DefaultComboBoxModel(vecData));
        // Set the selection.

        EOCComboBoxObject selItem = myQ1ManagementUtil.getSelectedCmbItem(vecData, selItemStr);
        eocAllocationsCbBox.setSelectedItem(selItem);
        eocAllocationsCbBox.addItemListener(this);
    }

    /**
     * Whatever the loop type, the secondary interface combo is filled; entries used by other EOCs
     * are marked allocated, and the lists leave out the secondary's own interface via row 22.
     */
    private void setValueForQ1IntrfcCombBox(Q1LoopType loopType, String selItemStr) {
        String[] possibleList = null;
        String[] eocList = null;
        JComboBox eocAllocationsCbBox = null;

        String[] cmbBxModelStr = null;
        if (loopType == Q1LoopType.PRIMARY_EOC) {
            // This item is always enabled with fixed value. No need to set values

        } else if (loopType == Q1LoopType.SECONDARY_EOC) {
            eocAllocationsCbBox = myQ1ManagementUI.getSecondaryIntfcCmboBox();
        }

        possibleList = myQ1ManagementUtil.getAllPosibleIFs();
        eocList = getExistEocValues(22, 0);
        cmbBxModelStr = getFreeUnallocatedInterfaces(22);
        eocAllocationsCbBox = myQ1ManagementUI.getSecondaryIntfcCmboBox();
        eocAllocationsCbBox.removeItemListener(this);
        Vector vecData = getCmbModelData(possibleList, cmbBxModelStr, eocList);
        eocAllocationsCbBox.setModel(new DefaultComboBoxModel(vecData));
        // Set the selection.
        EOCComboBoxObject selItem = myQ1ManagementUtil.getSelectedCmbItem(vecData, selItemStr);
        eocAllocationsCbBox.setSelectedItem(selItem);
        eocAllocationsCbBox.addItemListener(this);
    }

    /**
     * One entry per element of exist, in order, marked available when it also occurs in free and
     * allocated when it occurs in eoc. For example exist {1,2,3}, free {2}, eoc {3} gives 1
     * unavailable, 2 available, 3 unavailable and allocated. A null exist yields an empty vector.
     */
    private Vector getCmbModelData(String[] exist, String[] free, String[] eoc) {

        Vector cmbModel = new Vector();
        EOCComboBoxObject cmbObject = null;
        if (null != exist) {
            for (int index = 0; index < exist.length; index++) {
                cmbObject = new EOCComboBoxObject();

                cmbObject.setValue(exist[index]);
                cmbObject.setAvailable(contains(free, exist[index]));
                cmbObject.setEocAllocated(contains(eoc, exist[index]));
                cmbModel.addElement(cmbObject);
            }
        }
        return cmbModel;

    }

    /**
     * A null array contains nothing; the value itself must not be null, while null slots in the
     * array are skipped by equals.
     */
    private boolean contains(String[] strArray, String value) {
        if (strArray != null) {
            for (int index = 0; index < strArray.length; index++) {
                if (value.equals(strArray[index])) {
                    return true;
                }
            }
        }
        return false;
    }

    /**
     * Rebinds the association to the given model and passes the AUTO, CREATE and DELETE item lists
     * to the shared combining helper; a missing MO contributes null.
     */
    private ArrayList getCurrentAllocations(SCFDataModel scfModel) throws EMException {
        ArrayList existList = null;
        ArrayList deleteList = null;
        ArrayList createList = null;
        myQ1MgmtAssociationObj.updateSCFInstance(scfModel);
        Q1Mgmtmo existMo = myQ1MgmtAssociationObj.getQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);
        if (existMo != null) {
            existList = existMo.getEocSettingItemList();
        }
        Q1Mgmtmo deleteMo = myQ1MgmtAssociationObj.getQ1MgmtMo(MoAttributeTagOperationValueType.DELETE);
        if (deleteMo != null) {
            deleteList = deleteMo.getEocSettingItemList();
        }
        Q1Mgmtmo createMo = myQ1MgmtAssociationObj.getQ1MgmtMo(MoAttributeTagOperationValueType.CREATE);
        if (createMo != null) {
            createList = createMo.getEocSettingItemList();
        }

        // find free and occupied list of value.
        return Q1ManagementAssociations.getCurrentAllocations(existList, createList, deleteList);
    }

    /**
     * Only outside commissioning and while online or in snapshot; shows the edited baud rate and
     * the edited or stored Q1 address, then validates the address.
     */
    public void updateQ1PortSettings() {
        EMLogger.logMethodEntry();
        if ((myContext != ContextType.LAUNCHED_IN_COMMISSIONING)
                && (myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE || myEMState == EMState.SNAPSHOT)) {
            SCFDataModel scfModel = mySCFModelHandler.getLatestScfModel();
            final Q1PortSettingsModel q1PortSettings = Q1PortSettingsModel.getQ1PortSettingsModel();
            myQ1MgmtAssociationObj.updateSCFInstance(scfModel);
            // Listeners are detached while the baud rate selection is queued.
            myQ1ManagementUI.getJBaudRateComboBox().removeActionListener(this);
            myQ1ManagementUI.getJBaudRateComboBox().removeItemListener(this);
            Runnable run = new Runnable() {
                public void run() {
                    myIsItemStateTriggered = true;
                    if (q1PortSettings.getEditedBaudRate() != null) {
                        myQ1ManagementUI.getJBaudRateComboBox().setSelectedItem(
                                q1PortSettings.getEditedBaudRate().getBaudRateString());
                    }
                    myIsItemStateTriggered = false;
                }
            };
            myBuilder.invokeLater(run);
            myQ1ManagementUI.getJBaudRateComboBox().addActionListener(this);
            myQ1ManagementUI.getJBaudRateComboBox().addItemListener(this);

            int val = -1;
            if (q1PortSettings.isQ1AddressEdited()) {
                val = q1PortSettings.getEditedQ1Address();
            } else {
                val = q1PortSettings.getQ1Address();
            }
            // -9999 marks a Q1 address that has no value
            if (val == -9999) {
                myQ1ManagementUI.getPlatyQ1AddTextFld().setText(""); //$NON-NLS-1$
            } else {
                final int q1Address = val;
                Runnable run3 = new Runnable() {
                    public void run() {
                        myQ1ManagementUI.getPlatyQ1AddTextFld().setText(Integer.toString(q1Address));
                    }
                };
                myBuilder.invokeLater(run3);
            }
            // Queued after the text update so validation reads the new address.
            Runnable run3 = new Runnable() {
                public void run() {
                    validateAllOnQ1PortAddScreen();
                }
            };
            myBuilder.invokeLater(run3);
            EMLogger.logMethodExit();
        }
    }

    /**
     * Only outside commissioning and while online; stores the UI baud rate and address as the
     * edited values. The baud rate is set first, so a non-numeric address still keeps the baud
     * rate change.
     */
    public void saveToModel() {
        if ((myContext != ContextType.LAUNCHED_IN_COMMISSIONING)
                && (myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE)) {
            try {
                Q1PortSettingsModel.getQ1PortSettingsModel().setEditedBaudRate(
                        BaudRateType.convertToBaudRateType((String) myQ1ManagementUI.getJBaudRateComboBox()
                                .getSelectedItem()));
                Q1PortSettingsModel.getQ1PortSettingsModel().setEditedQ1Address(
                        Integer.parseInt(myQ1ManagementUI.getPlatyQ1AddTextFld().getText()));
            } catch (EMException e) {
                EMLogger.logError("Baud rate could not be saved to model", e);
            } catch (NumberFormatException e) {
                EMLogger.logError("Q1Address is null, cant be saved", e);
            }

        }
    }

    /**
     * Port screen validation currently consists of the address check.
     */
    private void validateAllOnQ1PortAddScreen() {

        validateQ1Add();
    }

    /**
     * Hides the EOC tab error icon and the address error labels on the Swing thread.
     */
    private void hideAllErrorIcons() {
        Runnable run = new Runnable() {
            public void run() {
                myQ1ManagementUI.setErrorIconOnTab(0, false);
                myQ1ManagementUI.getPlatyQ1AddErrLbl().setVisible(false);
                myQ1ManagementUI.getPlatyErrDescLbl().setVisible(false);
            }
        };
        myBuilder.invokeLater(run);
    }

    /**
     * Central error switch: sets the flag and navigation error icon, and queues the send-all
     * state. On error send-all is off; when cleared and online it follows the main controller and
     * stays off while conflicts exist.
     */
    private void setErrorPresent(boolean isErrorPresent)
    {
    	myEocErrPresent = isErrorPresent;
    	if(isErrorPresent)
    	{
    		navigationButton.setQ1MgmtErrorIcon(true);
    		if(myQ1ManagementUI != null){
    			Runnable run = new Runnable(){
    				public void run( ) {
    					myQ1ManagementUI.setSendAllButtonState(false);
    				}
    			};
    			myBuilder.invokeLater(run);
    		}
    	}else{
    		navigationButton.setQ1MgmtErrorIcon(false);
    		if(myQ1ManagementUI != null){
    			Runnable run = new Runnable(){
    				public void run( ) {
    					if(myEMState==EMState.LOCALLY_ONLINE 
    							|| myEMState==EMState.REMOTELY_ONLINE){
    						boolean sendAllBtnState = myTrsMainController.isSendAllBtnEnable();
    						myQ1ManagementUI.setSendAllButtonState(sendAllBtnState
    								&& !myConflictsPresentFlag);
    					}
    				}
    			};
    			myBuilder.invokeLater(run);
    		}
    	}
    }
    
    /**
     * Validates the Q1 address field with three outcomes: out of range, reserved for the wrong
     * polling mode, or valid. An empty field only resets the theme and tab icon and leaves the
     * error flag unchanged.
     */
    private void validateQ1Add() {

        EMLogger.logMethodEntry();
        
        String q1AddText = myQ1ManagementUI.getPlatyQ1AddTextFld().getText();

        if (!q1AddText.equals("")) {

            try {

                int add = Integer.parseInt(myQ1ManagementUI
                        .getPlatyQ1AddTextFld().getText());
                
                // An out-of-range address shows its message, the error theme and tab icon, and
                // sets the error state.
                if (Q1MgmtRangeChecks.checkQ1Address(add)
                        .getValidationResult() != ResultType.VALRES_SUCCESS) {

                	Runnable run = new Runnable() {
						
						@Override
						public void run() {
							
		                    myQ1ManagementUI.getPlatyQ1AddErrLbl().setVisible(
		                            true);
		                    myQ1ManagementUI.getPlatyErrDescLbl()
		                            .setVisible(true);
		                    myQ1ManagementUI.getPlatyErrDescLbl()
		                            .setText(
		                                    TransmissionUtilities
		                                            .getMessage(ResourceBundleType.Q1_MGMT_ADD_ERR_DES_LBL));
		                    myQ1ManagementUtil.setErrorTheme(myQ1ManagementUI
		                            .getPlatyQ1AddTextFld());
		                    myQ1ManagementUI.getPlatyErrDescLbl()
		                            .setForeground(ERROR_COLOR);
		                    myQ1ManagementUI.setErrorIconOnTab(1, true);
						}
					};
					myBuilder.invokeLater(run);
					setErrorPresent(true);
                } else {
                	
                	// In range: the polling check reads the field again on the Swing thread.
                	Runnable run = new Runnable() {
						
						@Override
						public void run() {
	                		int add = Integer.parseInt(myQ1ManagementUI
	                                .getPlatyQ1AddTextFld().getText());
	                		String mode = TransmissionUtilities
	                		.getMessage(ResourceBundleType.BSC_POLLING);
	                		// Address 4080 is refused while the polling value equals the BSC
	                		// polling text.
	                		if(add == 4080 && myQ1ManagementUI.getQ1PollingValueLbl().equals(mode))
	                		{
	                			myQ1ManagementUI.getPlatyQ1AddErrLbl().setVisible(true);
	                			myQ1ManagementUI.getPlatyErrDescLbl().setVisible(true);
	                			myQ1ManagementUI.getPlatyErrDescLbl()
                                	.setText(TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_ADD_ERR_BSC_POLL_LBL));
	                			myQ1ManagementUtil.setErrorTheme(myQ1ManagementUI
                                	.getPlatyQ1AddTextFld());
	                			myQ1ManagementUI.setErrorIconOnTab(1, true);
	                			setErrorPresent(true);
	                		}else
	                		{
	                			myQ1ManagementUtil.setDefaultTheme(myQ1ManagementUI
	                                .getPlatyQ1AddTextFld());
	                			myQ1ManagementUI.setErrorIconOnTab(1, false);
	                			myQ1ManagementUI.getPlatyQ1AddErrLbl().setVisible(
	                                false);
	                			myQ1ManagementUI.getPlatyErrDescLbl().setVisible(
	                                false);
	                			// false & anything is false, so a valid address clears the error
	                			// state here.
	                			setErrorPresent(false & myConflictsPresentFlag);
	                		}
						}
					};
					myBuilder.invokeLater(run);
                }
            } catch (NumberFormatException e) {
            	
                EMLogger.logError("parse int failed for Q1 Address", e);

                Runnable run = new Runnable() {
					
					@Override
					public void run() {
		                myQ1ManagementUI.getPlatyQ1AddErrLbl().setVisible(true);

		                myQ1ManagementUI.getPlatyErrDescLbl().setVisible(true);
		                
		                myQ1ManagementUI
		                        .getPlatyErrDescLbl()
		                        .setText(
		                                TransmissionUtilities
		                                        .getMessage(ResourceBundleType.Q1_MGMT_ADD_NUM_ERR_DES_LBL));
					}
				};
				myBuilder.invokeLater(run);
                
                myQ1ManagementUtil.setErrorTheme(myQ1ManagementUI
                        .getPlatyQ1AddTextFld());
                setErrorPresent(true);
                myQ1ManagementUI.setErrorIconOnTab(1, true);
            }
        } else {
        	
            myQ1ManagementUtil.setDefaultTheme(myQ1ManagementUI
                    .getPlatyQ1AddTextFld());
            myQ1ManagementUI.setErrorIconOnTab(1, false);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Called from suspendController. Checks whether the Q1 address shown on
     * the UI differs from the one held in the Q1 port settings model.
     */
    public boolean checkQ1AddressEdited() {
        // Compares the stored address with the field; empty or non-numeric text counts as not
        // edited.
        boolean isQ1AddressEdited = false;
        try {
            if (((Q1PortSettingsModel.getQ1PortSettingsModel().getQ1Address()) != Integer
                    .parseInt(myQ1ManagementUI.getPlatyQ1AddTextFld().getText()))) {
                // Then something was edited
                isQ1AddressEdited = true;
            }
        } catch (NumberFormatException e) {
            EMLogger.logError(
                    "Q1Address is invalid on UI, cant be savedto model", e);
        }
        return isQ1AddressEdited;
    }

    /**
     * Compares the stored baud rate's text with the combo selection; a null stored rate counts as
     * not edited.
     */
    public boolean checkQ1BaudRateEdited() {
        boolean isQ1BaudRateEdited = false;
        try {
            if (Q1PortSettingsModel.getQ1PortSettingsModel().getBaudRate() != null) {
                if (!(Q1PortSettingsModel.getQ1PortSettingsModel()
                        .getBaudRate().getBaudRateString())
                        .equals((String) myQ1ManagementUI
                                .getJBaudRateComboBox().getSelectedItem())) {
                    // Then something was edited
                    isQ1BaudRateEdited = true;
                }
            }
        } catch (NumberFormatException e) {
            EMLogger.logError(
                    "Q1 Baud Rate is invalid on UI, cant be savedto model", e);
        }
        return isQ1BaudRateEdited;
    }

    /**
     * Derives the expected end bit from the start bit, granularity and time slot and compares it
     * with the row's end bit. Outside nx64k the end is start + granularity*multiple/8 - 1, with
     * multiple 2 in time slot 0: if toInt() gives 16, start 4 ends at 5, or at 7 in time slot 0.
     * For nx64k the end is 8.
     */
    private boolean isEOCValid(EOCAllocModel eocRow) {
        EMLogger.logMethodEntry();
        try {
            EOCSignalRangeType range = eocRow.getBits();
            SamplingRateType rate = myEOCMainModel.getSampleRate();
            PDHGranularityType granularityType = PDHGranularityType.getTSC(rate.getSamplingRate());

            PDHGranularity granularity = PDHGranularityFactory
                    .createPDHGranularity(granularityType);

            int endBit = 8;
            int iStartBit = range.getStartBit();
            int multiple = 1;
            if (eocRow.getTimeSlot().getSignalTimeSlotInt() == SignalTimeSlotType.ZERO
                    .getSignalTimeSlotInt()) {
                multiple = 2;
            }

            if (granularity.getType() != PDHGranularityType.Granularity_nx64k) {
                endBit = iStartBit + (granularity.toInt() * multiple) / 8 - 1;
            }

            // Throws EMException if the end bit is out of range
            BitType.convertToBitType(endBit);

            if (endBit == range.getEndBit()) {
                EMLogger.logMethodExit();
                return true;
            }

            EMLogger.logMethodExit();
            return false;
        } catch (EMException e) {
            EMLogger.logError("EOC Row being processed is found invalid", e);
        }
        EMLogger.logMethodExit();
        return false;
    }

    /**
     * Compares a temporary SCF model with the current EOC state, preferring its CREATE MO and
     * falling back to AUTO; port settings are compared only for a CREATE MO. Results are ORed into
     * the edit flags and the combined answer is returned with the navigation edit icon updated.
     */
    public boolean compareModel(SCFDataModel tempScfData) {
        EMLogger.logMethodEntry();
        myQ1MgmtAssociationObj.updateSCFInstance(tempScfData);
        MoAttributeTagOperationValueType tempMoType = null;
        boolean result = false;
        boolean resultPortSettings = false;
        try {
            Q1Mgmtmo tempMo = myQ1MgmtAssociationObj
                    .getQ1MgmtMo(MoAttributeTagOperationValueType.CREATE);
            tempMoType = MoAttributeTagOperationValueType.CREATE;
            if (tempMo == null) {
                tempMo = myQ1MgmtAssociationObj
                        .getQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);
                tempMoType = MoAttributeTagOperationValueType.AUTO;
            }
            if(tempMo==null){
            	EMLogger.logError("New Model has no CREATE / AUTO Mo");
            	result = false;
            }else{
            	result = compareMO(tempMo);
                if (tempMoType == MoAttributeTagOperationValueType.CREATE) {
                    resultPortSettings = comparePortSettings(tempMo);
                }    
            }            
        } catch (EMException e) {
            // A missing MO counts as a difference.
            EMLogger
                    .logError(
                            " One the Q1 mgmt mo from create,exist and deletedoes not exist",
                            e);
            EMLogger.logMethodExit();
            result = true;
        }

        myQ1EOCSettingsEditFlag = (result || myQ1EOCSettingsEditFlag);
        myQ1PortSettingsEditFlag = (resultPortSettings || myQ1PortSettingsEditFlag);
        EMLogger.logMethodExit();
        return isQ1MgmtEdited();
    }

    /**
     * Shows the navigation edit icon when either edit flag is set and hides it otherwise; the
     * return value matches.
     */
    private boolean isQ1MgmtEdited() {
        if (myQ1EOCSettingsEditFlag || myQ1PortSettingsEditFlag) {
        	if(navigationButton != null){
        		navigationButton.setQ1MgmtEditIcon(true);
        	}
            
            return true;
        }
        
        if(navigationButton != null){
    		navigationButton.setQ1MgmtEditIcon(false);
    	}
        
        return false;
 
    }

    /**
     * Resets both edit flags without touching the navigation icon.
     */
    public void clearEditFlag()
    {
    	myQ1EOCSettingsEditFlag = false;
        myQ1PortSettingsEditFlag = false;               
    }

    /**
     * Clears the error flag and every recorded error position; the navigation icon is left as it
     * is.
     */
    public void clearErrorFlag(){
    	myEocErrPresent = false;
    	myErrorList.clear();
    }
    
    /**
     * Edited only when the MO carries a baud rate that differs from the stored one.
     */
    private boolean comparePortSettings(Q1Mgmtmo q1MoPassed) {
        boolean result = false;

        if ((q1MoPassed.getQ1RemoteBaudRate() != null)
                && (q1MoPassed.getQ1RemoteBaudRate() != Q1PortSettingsModel
                        .getQ1PortSettingsModel().getBaudRate())) {
            result = true;
        }
        return result;
    }

    /**
     * Different sizes mean edited; equal sizes are compared item by item at the same index, so the
     * same items in a different order also count as edited. A null list and an empty one are
     * treated alike.
     */
    private boolean compareMO(Q1Mgmtmo q1MoPassed) throws EMException {

        EMLogger.logMethodEntry();
        boolean result = false;
        ArrayList passedList = q1MoPassed.getEocSettingItemList();
        myQ1MgmtAssociationObj.updateSCFInstance(mySCFModelHandler.getLatestScfModel());
        ArrayList currentAllocList = myQ1MgmtAssociationObj
                .getCurrentAllocations();

        if ((currentAllocList != null) && (passedList != null)) {
            if (currentAllocList.size() != passedList.size()) {
                EMLogger.logMethodExit();
                result = true;
            } else {
                for (int i = 0; i < currentAllocList.size(); i++) {
                    // Each EOC Alloc Item is compared index to index
                    if (!Q1ManagementAssociations.compareEOCSignal(
                            (EocSettingsItem) currentAllocList.get(i),
                            (EocSettingsItem) passedList.get(i))) {
                        EMLogger.logMethodExit();
                        return true;
                    }
                }
                result = false;
            }
        } else if ((currentAllocList == null) && (passedList == null)) {
            result = false;
        } else if ((currentAllocList != null) && (passedList == null)) {
            if (currentAllocList.isEmpty()) {
                result = false;
            } else {
                result = true;
            }
        } else {
            if (passedList.isEmpty()) {
                result = false;
            } else {
                result = true;
            }
        }
        EMLogger.logMethodExit();
        return result;
    }

    /**
     * Rebinds to the fetched model only to read its AUTO MO, then rebinds to the latest model and
     * makes the fetched MO its AUTO. CREATE is built from the current EOCs with the fetched items
     * as the removal argument, DELETE the other way round.
     */
    public void makeCreateDeleteListsForFetch(SCFDataModel fetchedScfData,
            boolean isCOmmStateChanged) {

        EMLogger.logMethodEntry();
        try {
            myQ1MgmtAssociationObj.updateSCFInstance(fetchedScfData);
            Q1Mgmtmo existMo = myQ1MgmtAssociationObj
                    .getQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);

            ArrayList currentEOCList = getCurrentAllocations(mySCFModelHandler
                    .getLatestScfModel());

            myQ1MgmtAssociationObj.updateSCFInstance(mySCFModelHandler
                    .getLatestScfModel());
            myQ1MgmtAssociationObj.setManagedObject(
                    MoAttributeTagOperationValueType.AUTO, existMo);

            myQ1MgmtAssociationObj.setItemList(
                    MoAttributeTagOperationValueType.CREATE,
                    Q1ManagementAssociations.getCurrentAllocations(
                            currentEOCList, null, existMo
                                    .getEocSettingItemList()));
            myQ1MgmtAssociationObj.setItemList(
                    MoAttributeTagOperationValueType.DELETE,
                    Q1ManagementAssociations
                            .getCurrentAllocations(existMo
                                    .getEocSettingItemList(), null,
                                    currentEOCList));

        } catch (EMException e) {
            EMLogger.logError(
                    "One of the exist, delete and create mosdoes not exist", e);
        }
        EMLogger.logMethodExit();

    }

    /**
     * Reads the current EOCs from the opened model and the AUTO MO from the latest model, then
     * writes that AUTO list into the opened model and rebuilds its CREATE and DELETE lists against
     * it. The association is switched between models, so these steps must stay in this order.
     */
    public void makeCreateDeleteListsForOpen(SCFDataModel tempScfModel) {
        EMLogger.logMethodEntry();

        try {
            ArrayList currentEOCList = getCurrentAllocations(tempScfModel);
            myQ1MgmtAssociationObj.updateSCFInstance(mySCFModelHandler
                    .getLatestScfModel());
            Q1Mgmtmo currentExistMo = myQ1MgmtAssociationObj
                    .getQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);

            myQ1MgmtAssociationObj.updateSCFInstance(tempScfModel);
            myQ1MgmtAssociationObj.setItemList(
                    MoAttributeTagOperationValueType.AUTO, currentExistMo
                            .getEocSettingItemList());

            Q1Mgmtmo createMo = myQ1MgmtAssociationObj
                    .getQ1MgmtMo(MoAttributeTagOperationValueType.CREATE);
            Q1Mgmtmo deleteMo = myQ1MgmtAssociationObj
                    .getQ1MgmtMo(MoAttributeTagOperationValueType.DELETE);

            createMo.setEocSettingItemList(Q1ManagementAssociations
                    .getCurrentAllocations(currentEOCList, null, currentExistMo
                            .getEocSettingItemList()));
            deleteMo.setEocSettingItemList(Q1ManagementAssociations
                    .getCurrentAllocations(currentExistMo
                            .getEocSettingItemList(), null, currentEOCList));
        } catch (EMException e) {
            EMLogger.logError(
                    "One of the exist, delete and create mosdoes not exist", e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * Shows the conflict button and disables send-all, then sets the conflict flag; the navigation
     * icon reflects whether Q1 management is among the conflicting controllers.
     */
    public void activeAllocationConflictsOcurred(List errCtlrList,boolean omusigAllocated) {
    	EMLogger.logMethodEntry();
    	if(myQ1ManagementUI != null){
    		Runnable run = new Runnable(){
	    		public void run() {
	                myQ1ManagementUI.getPlatyConflictBtn().setVisible(true);	
	                myQ1ManagementUI.setSendAllButtonState(false);
	    		}
    		};
    		myBuilder.invokeLater(run);
    	}
    	updateConflictErrorIcon(errCtlrList);
    	myConflictsPresentFlag = true;
        EMLogger.logMethodExit();
    }

    /**
     * Hides the conflict button and restores send-all unless an EOC error remains.
     */
    public void activeAllocationConflictsCleared(boolean omusigAllocated) {
        EMLogger.logMethodEntry();
        if(myQ1ManagementUI != null){
        	Runnable run = new Runnable(){
        		public void run( ) {
                    myQ1ManagementUI.getPlatyConflictBtn().setVisible(false);	
                    myQ1ManagementUI.setSendAllButtonState(!myEocErrPresent);
        		}
        	};
        	myBuilder.invokeLater(run);
        }
        myConflictsPresentFlag = false;
        updateConflictErrorIcon(null);
        EMLogger.logMethodExit();
    }

    /**
     * Deregisters from the main and allocation controllers and resets the static guard so a later
     * instance registers again.
     */
    public EMGeneralConstants disposeController() {

        if (myTrsMainController != null) {

            myTrsMainController.deregisterInterfaceSwitchActionListner(this);
            myTrsMainController.deregisterQ1PollingListner(this);

        }
        myCommonAllocationController
                .removeListenerForActiveAllocations(this);
        myCommonAllocationController
                .removeListenerForInactiveAllocations(this);
        myRegisteredAlready = false;
        destroyUI();
        return EMGeneralConstants.SUCCESS;
    }

    /**
     * Order matters: the model and port settings are saved from the widgets before listeners are
     * detached and the panel destroyed.
     */
    public void suspendController() {

        checkQ1AddressEdited();
        updateModel();
        saveToModel();
        removeListners();
        destroyUI();
    }

    /**
     * The panel is cleared and the field set to null on the Swing thread, so it may still be
     * non-null just after this returns.
     */
    private void destroyUI() {
    	if(myQ1ManagementUI != null){
    		Runnable run = new Runnable(){
        		public void run( ) {
                	myQ1ManagementUI.removeAll();
                	myQ1ManagementUI = null;
        		}
        	};
        	myBuilder.invokeLater(run);
    	}
    }

    /**
     * Only when the panel is closed: revalidates all EOCs against free rates so synchronization
     * protection changes still update the error state.
     */
    public void validateQ1MgmntForSynchProt()
    {
    	if(myQ1ManagementUI == null)
    	{
			deleteAllEOCFromAllocations();
			boolean valid = validateAllEOC(true);
			setErrorPresent(!valid);
			addAllEOCToAllocations();
    	}
    } 

	/**
	 * Address 0x0FF0 (4080) means BTS polling and disables the address field; an address passing
	 * either range check means BSC polling; anything else shows the loop-none text and leaves the
	 * field enabled. Port settings are refreshed afterwards.
	 */
	public void updatePollingMode() {

		EMLogger.logMethodEntry();
		Q1PortSettingsModel q1PortSettings = Q1PortSettingsModel.getQ1PortSettingsModel();
		ResourceBundleType msgType = null;
		boolean isBscPolling = true;
		int q1Addr = q1PortSettings.getQ1Address();
		if(q1Addr == 0x0FF0) {
			msgType = ResourceBundleType.BTS_POLLING;
			isBscPolling = false;
		} else {
			if ((Q1MgmtRangeChecks.checkQ1Address(q1Addr).getValidationResult()==ResultType.VALRES_SUCCESS) 
					|| (Q1MgmtRangeChecks.checkQ1AddressSpecialRange(q1Addr).getValidationResult()==ResultType.VALRES_SUCCESS)){
				msgType = ResourceBundleType.BSC_POLLING;
			}else {
				msgType = ResourceBundleType.Q1_LOOP_NONE;
			}
		}
		final ResourceBundleType tempMsgType = msgType;
		final boolean tempIsBscPolling = isBscPolling;
		Runnable run = new Runnable() {

			@Override
			public void run() {

				myQ1ManagementUI.setPollingMode(tempMsgType);
				myQ1ManagementUI.getPlatyQ1AddTextFld().setEnabled(tempIsBscPolling);
			}
		};

		myBuilder.invokeLater(run);
		updateQ1PortSettings();
		EMLogger.logMethodExit();
	}

	/**
	 * A fetch started for the site information report only hands the port settings to that
	 * controller and resets the flag; otherwise polling mode is refreshed and the Q1 settings are
	 * fetched, with a failure removing the progress indication and showing an error dialog.
	 */
	@Override
	public void notifyControllerForFetch() {
		EMLogger.logMethodEntry();
		if(isFetchForSir){
			Q1PortSettingsModel q1PortSettings = Q1PortSettingsModel.getQ1PortSettingsModel();
			setPortSetings(q1PortSettings);
			isFetchForSir = false;
			return;
		}
		updatePollingMode();
		TRSSendResponseProcessor trsProcessor = myBuilder.getResponseProcessorRef();
		try {
			EMLogger.logInfo("Fetching Q1 Management Settings from BTS");
			trsProcessor.fetchQ1ManagementSettings(this);
		} catch (EMException ex) {
			EMLogger.logError("Fetch Q1 Management Settings Failed", ex);
			myTrsMainController.removeProgressIndication();
			String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
			String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_Q1_MGMT_TITLE);
			try {
				myBuilder.errorDialog(alertTitle, message, dialogTitle);
			} catch (EMException e) {
				EMLogger.logError("Error in showing Pop up",e);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Only edited EOC settings are sent, packed into a fresh SCF model that carries just the Q1
	 * management list; without edits the send is completed at once.
	 */
	@Override
	public void notifyControllerForSend() {
		SCFDataModel newSCFModel;
		TRSSendResponseProcessor processor;
		TransmissionSendDataModel sendingData;
		EMLogger.logMethodEntry();
		if(myQ1EOCSettingsEditFlag){
			sendingData = new TransmissionSendDataModel();
			newSCFModel	= new SCFDataModel();
			TRScmData trsCmData = new TRScmData();
			SCFDataModel latestSCFModel	=	mySCFModelHandler.getLatestScfModel();
			trsCmData.setQ1MgmtList(latestSCFModel.getMyTRScmData().getQ1MgmtList());
			newSCFModel.setMyTRScmData(trsCmData);
			sendingData.setSCFData(newSCFModel);
			try {
				processor = myBuilder.getResponseProcessorRef();
				processor.sendQ1Settings(sendingData,this);
			} catch (EMException e) {
				EMLogger.logError("Exception :Cannot initiate send operation:", e);
				myTrsMainController.removeProgressIndication();
				String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
				String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
				String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
				try {
					myBuilder.errorDialog(alertTitle, message, dialogTitle);
				} catch (EMException ex) {
					EMLogger.logError("Error in showing Pop up",ex);
				}
			}			
		} else {
			q1SendOperationComplete();
		}
		EMLogger.logMethodExit();
	}


	/**
	 * Sends the whole latest SCF model, not only the Q1 list.
	 */
	public void syncUpQ1DataWithSynchProtAndSend() {
		EMLogger.logMethodEntry();

		SCFDataModel latestSCFModel = mySCFModelHandler.getLatestScfModel();
		latestSCFModel = mySCFModelHandler.getLatestScfModel();
		TransmissionSendDataModel sendingData = new TransmissionSendDataModel();
		sendingData.setSCFData(latestSCFModel);

		try {
			TRSSendResponseProcessor processor = myBuilder.getResponseProcessorRef();
			processor.sendQ1Settings(sendingData,this);

		} catch (EMException e) {
			EMLogger.logError("Exception :Cannot initiate send operation:", e);
			myTrsMainController.removeProgressIndication();
			String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
			String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
			String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
			try {
				myBuilder.errorDialog(alertTitle, message, dialogTitle);

			} catch (EMException ex) {
				EMLogger.logError("Error in showing Pop up",ex);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Returns the UPDATE MCB/LCB sources, or null when reading them fails.
	 */
	@SuppressWarnings("rawtypes")
	private ArrayList getMcbLcblist(SCFDataModel scfModel) {
		SynchAssociations syncAssociation = myBuilder.getSyncAssociation(scfModel);
		try {
			ArrayList updateMcbLcbItems = syncAssociation.getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);
			return updateMcbLcbItems;
		} catch (EMException ex) {
			EMLogger.logError("error occurred while trying to retrieve MCB/LCB source items",ex);
		}
		return null;
	}

	/**
	 * Clears edit state, refreshes the open panel and its loop protection, then commits the sent
	 * allocations.
	 */
	public void q1SendOperationComplete() {
		EMLogger.logMethodEntry();
		navigationButton.setQ1MgmtEditIcon(false);
		clearEditIconForQ1EOCSettings();
		clearEditIconForQ1PortSettings();
		if(myQ1ManagementUI != null) {
			myTrsMainController.enableStopBtn(false);
			updateUI();
			createOrDelQ1LoopProtection();
			myTrsMainController.removeProgressIndication();
		}
		sendOperationComplete();

	}

	/**
	 * Edit flag accessors; they do not change the navigation icon.
	 */
	public void setEditIconForQ1PortSettings() {
		myQ1PortSettingsEditFlag = true;
	}

	public void clearEditIconForQ1PortSettings() {
		myQ1PortSettingsEditFlag = false;
	}

	public void setEditIconForQ1EOCSettings() {
		myQ1EOCSettingsEditFlag = true;
	}

	public void clearEditIconForQ1EOCSettings() {
		myQ1EOCSettingsEditFlag = false;
	}

	public boolean getEditIconForQ1PortSettings() {
		return myQ1PortSettingsEditFlag;
	}

	public boolean getEditIconForQ1EOCSettings() {
		return myQ1EOCSettingsEditFlag;
	}

	/**
	 * Commits a send: current allocations become the AUTO list and CREATE and DELETE are flushed.
	 * The current list is computed before the flush, since it is derived from those MOs.
	 */
	public void sendOperationComplete() {
		EMLogger.logMethodEntry();
		try {
			ArrayList currentlist = getCurrentAllocations(mySCFModelHandler.getLatestScfModel());
			myQ1MgmtAssociationObj.updateSCFInstance(mySCFModelHandler.getLatestScfModel());
			myQ1MgmtAssociationObj.flushManagedObject(MoAttributeTagOperationValueType.CREATE);
			myQ1MgmtAssociationObj.flushManagedObject(MoAttributeTagOperationValueType.DELETE);
			Q1Mgmtmo existMo = myQ1MgmtAssociationObj.getQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);
			existMo.setEocSettingItemList(currentlist);
			SynchAssociations syncAssociation = myBuilder.getSyncAssociation(mySCFModelHandler.getLatestScfModel());
			ArrayList updateMcbLcbItems = syncAssociation.getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);
			ArrayList existMcbLcbItems = syncAssociation.getMCBLCBSourceList(MoAttributeTagOperationValueType.AUTO);
			// When both source lists are present but empty, the loop check box is disabled.
			if(updateMcbLcbItems != null && updateMcbLcbItems.size() < 1 &&
					(existMcbLcbItems != null && existMcbLcbItems.size() < 1) && myQ1ManagementUI != null) {
				myQ1ManagementUtil.setEnableComps(myQ1ManagementUI.getQ1LoopChk(), false);
			}
		} catch (EMException e) {
			EMLogger.logError("For Q1 Mgmt create or delete or exist does not exist",e);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Stops the running Q1 operation; a user-initiated stop also shows a warning.
	 */
	public void stopQ1Operation(boolean isUserStop) {
		EMLogger.logMethodEntry();
		TRSSendResponseProcessor trsProcessorObj = myBuilder.getResponseProcessorRef();
		trsProcessorObj.stopQ1Operation(this);
		if(isUserStop){
			String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_DIALOG_TITLE);
			String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_STOP_WARNING_DESC);
			String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_Q1_MGMT_TITLE);
			try {
				myBuilder.warningDialog(alertTitle, message, dialogTitle);
			} catch (EMException ex) {
				EMLogger.logError("Error in showing Pop up" + ex.getMessage(), ex);
			}
		}
		EMLogger.logMethodExit();
	}

	/**
	 * Walks every EOC item of every Q1 MO in the latest model and returns false at the first item
	 * that fails isEOCModelValid.
	 */
	public boolean isDataValid() {

		boolean dataValid = true;
		mySCFModelHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
		SCFDataModel scfDataModel = mySCFModelHandler.getLatestScfModel();

		ArrayList q1MgmtList  = scfDataModel.getMyTRScmData().getQ1MgmtList();
		if (q1MgmtList != null) {
			Q1Mgmtmo q1Mgmt;
			for(int i=0; i < q1MgmtList.size(); i++) {
				q1Mgmt =(Q1Mgmtmo) q1MgmtList.get(i);
				if (q1Mgmt != null) {
					ArrayList eocItemList = q1Mgmt.getEocSettingItemList();
					if (eocItemList != null) {
						for(int eocCounter = 0 ; eocCounter< eocItemList.size(); eocCounter++){
							EocSettingsItem eocItem = (EocSettingsItem)eocItemList.get(eocCounter);
							if(!isEOCModelValid(eocItem)) {
								return false;
							}
						}
					}
				}
			}	
		}
		return dataValid;
	}

	/**
	 * Same end-bit rule as isEOCValid, but uses the item's own bit rate and time slot.
	 */
	private boolean isEOCModelValid(EocSettingsItem eocItem) {
		int iStartBit;
		int endBit;
		try {
			EOCSignalRangeType range= eocItem.getEocBits();
			SamplingRateType rate = eocItem.getEocBitRate();
			PDHGranularityType granularityType = PDHGranularityType.getTSC(rate.getSamplingRate());
			PDHGranularity granularity = PDHGranularityFactory.createPDHGranularity(granularityType);
			endBit = 8;
			iStartBit = range.getStartBit();
			int multiple = 1;
			if(eocItem.getEocTS() == SignalTimeSlotType.ZERO) {
				multiple = 2;
			}
			if(granularity.getType() != PDHGranularityType.Granularity_nx64k) {
				endBit = iStartBit + (granularity.toInt() *multiple/8) - 1; 
			}
			BitType.convertToBitType(endBit);
			if(endBit != range.getEndBit()){
				return false;
			}
		} catch (EMException e) {
			EMLogger.logError("EOC Row being processed is found invalid",e);
			EMLogger.logMethodExit();
			return false;
		}
		return true;
	}

	/**
	 * For each address the CREATE MO's value is checked when set, otherwise the AUTO MO's; -9999
	 * means unset and passes.
	 */
	public boolean isPortSettingsValid(SCFDataModel model) {

		boolean retVal = true;
		myQ1MgmtAssociationObj.updateSCFInstance(model);
		Q1Mgmtmo createMo = myQ1MgmtAssociationObj.fetchQ1MgmtMo(MoAttributeTagOperationValueType.CREATE);
		Q1Mgmtmo existMo = myQ1MgmtAssociationObj.fetchQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);

		// Checking of Q1MgmtList for Q1RemoteAddress
		if (createMo != null && createMo.getQ1RemoteAddress() != -9999) {
			if (Q1MgmtRangeChecks.checkQ1Address(createMo.getQ1RemoteAddress()).getValidationResult()!=ResultType.VALRES_SUCCESS) {
				retVal = false;
			}
		} else {
			if (existMo != null && existMo.getQ1RemoteAddress() != -9999
					&& Q1MgmtRangeChecks.checkQ1Address(existMo.getQ1RemoteAddress()).getValidationResult()!=ResultType.VALRES_SUCCESS)
				retVal = false;			
		}

		if (createMo != null && createMo.getQ1RemoteGroupAddress() != -9999) {
			if (Q1MgmtRangeChecks.checkQ1GroupAddress(createMo.getQ1RemoteGroupAddress()).getValidationResult()!=ResultType.VALRES_SUCCESS) {
				retVal = false;
			}
		} else {
			if (existMo != null && existMo.getQ1RemoteGroupAddress() != -9999
					&& Q1MgmtRangeChecks.checkQ1GroupAddress(existMo.getQ1RemoteGroupAddress()).getValidationResult()!=ResultType.VALRES_SUCCESS)
				retVal = false;
		}

		return retVal;
	}


	/**
	 * Rebuilds CREATE and DELETE from the model's EOCs against the AUTO list: CREATE from the
	 * model's items with AUTO as the removal argument, DELETE the other way round. AUTO itself is
	 * not changed.
	 */
	@SuppressWarnings("rawtypes")
	public void updateModel() {
		EMLogger.logMethodEntry();
		ArrayList existList = null;
		try {
			myQ1MgmtAssociationObj.updateSCFInstance(mySCFModelHandler.getLatestScfModel());
			Q1Mgmtmo existMo = myQ1MgmtAssociationObj.getQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);
			if(existMo != null){
				existList = existMo.getEocSettingItemList();
			}
			ArrayList fromModelList = myQ1ManagementUtil.convertEocAllocModelListToEOCSettingsItemList(myEOCMainModel.getEOCList(),myEOCMainModel.getSampleRate());
			ArrayList newCreateList = Q1ManagementAssociations.getCurrentAllocations(fromModelList, null, existList);
			ArrayList newDeleteList = Q1ManagementAssociations.getCurrentAllocations(existList, null, fromModelList);
			myQ1MgmtAssociationObj.setItemList(MoAttributeTagOperationValueType.CREATE, newCreateList);
			myQ1MgmtAssociationObj.setItemList(MoAttributeTagOperationValueType.DELETE, newDeleteList);
		} catch (EMException e) {
			EMLogger.logError("One of the exist, delete and create mosdoes not exist", e);
		}
		EMLogger.logMethodExit();
	}


	/**
	 * The CREATE MO is taken from the temporary model before updateModel rebinds the association
	 * to the latest model; the current allocations are then written into that CREATE MO, and the
	 * edited baud rate too while online.
	 */
	@SuppressWarnings("unchecked")
	public void prepareForNodeSave(SCFDataModel tempSCFModel) {
		myQ1MgmtAssociationObj.updateSCFInstance(tempSCFModel);
		try {
			Q1Mgmtmo createMo = myQ1MgmtAssociationObj.getQ1MgmtMo(MoAttributeTagOperationValueType.CREATE);
			if(myQ1ManagementUI != null) {			
				updateModel();
			}
			ArrayList currentAllocations = getCurrentAllocations(mySCFModelHandler.getLatestScfModel());
			createMo.setEocSettingItemList(currentAllocations); 
			myQ1MgmtAssociationObj.updateSCFInstance(mySCFModelHandler.getLatestScfModel());

			if(myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE) {
				BaudRateType rate = Q1PortSettingsModel.getQ1PortSettingsModel().getEditedBaudRate();
				createMo.setQ1RemoteBaudRate(rate);
			}
		} catch (EMException e) {
			EMLogger.logError("One of delete, create and exist mos does not exist", e);
		}

	}
    /**
     * Called when the interface mode changes; in T1 mode the EOC allocations
     * on time slots not supported by T1 are removed from the Q1 models.
     */
    public void updateInterfaceMode(String interfaceMode)
    {

        // With the panel open, switching to T1 removes table rows on time slot 0 or above 24 and
        // adjusts loop protection; any other mode only reapplies the sampling rate.
        if(myQ1ManagementUI != null)
        {

            if("T1 100 ohm".equals(interfaceMode))
            {
                /// first criteria is when E1/T1 switches to T1... remove anything from E1 TS.
                if (this.myEOCMainModel != null)
                {
                    int rows= this.myEOCMainModel.getTblRowCount();
                    
                    for(int i = 0; i < rows; i++)
                    {
                       
                        EOCAllocModel eoc = this.myEOCMainModel.getTblSignalAt(i);                   
                        int ts=eoc.getTimeSlot().getSignalTimeSlotInt();
                        if(ts>24 || ts ==0)
                        {
                            deleteEOCAllocationFrmTbl(i);
                            // Deleting shifts later rows up, so the same index is checked again
                            // with one row fewer.
                            i--;
                            rows--;
                        }
                    }
                    updateE1toT1Q1Protection();
                    
                }

                if(this.myQ1ManagementUI.getJEOCTbl().getSelectedRow()>=0)
                {
                    this.navigationButton.setQ1MgmtEditIcon(true);
                    this.setEditIconForQ1EOCSettings();
                }
                // Reapplying the rate revalidates the remaining EOCs.
                if(this.myEOCMainModel.getEOCCount() > 0)
                  this.setSampleRateChanged();
                
                int rowCount = this.myQ1ManagementUI.getJEOCTbl().getRowCount();
                this.myQ1ManagementUI.getPlatyEOCAddBtn().setEnabled(true);
                if(rowCount == 0)
                {
                    Runnable run = new Runnable()
                    {
                        @Override
                        public void run()
                        {
                            myQ1ManagementUI.getPlatyDeleteBtn().setEnabled(false);
                        }    
                    };
                    this.myBuilder.invokeLater( run);
                }
                this.updateAddBtnStatus();
                this.updateModel();
            }
            else
            {
                int rowCount = this.myQ1ManagementUI.getJEOCTbl().getRowCount();
                if(rowCount >= 0)
                {
                    this.setSampleRateChanged();                    
                }
                
            }
            
        }
        else
        {//no UI present: update the SCF model directly
            // Without the panel the SCF model is edited directly: items on time slot 0 or 25 to 31
            // are dropped from each MO and the navigation edit icon is set.
            if("T1 100 ohm".equals(interfaceMode))
            {
                ArrayList q1EOCListForCommonAlloc = new ArrayList();
                
                
                this.mySCFModelHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
                SCFDataModel scfDataModel = this.mySCFModelHandler.getLatestScfModel();
                ArrayList q1MgmtList = scfDataModel.getMyTRScmData().getQ1MgmtList();
                if(q1MgmtList != null )
                {
                    for(int i=0; i < q1MgmtList.size(); i++)
                    {
                        Q1Mgmtmo q1Mgmt = (Q1Mgmtmo)q1MgmtList.get(i);
                        if(q1Mgmt != null)
                        {
                            ArrayList eocItemList = q1Mgmt.getEocSettingItemList();
                            ArrayList eocItemListUpdated=  new ArrayList();
                            
                            if(eocItemList != null){
                                eocItemListUpdated.addAll(eocItemList);
                                for(int j=0; j< eocItemList.size(); j++)
                                {
                                    EocSettingsItem eocItem =( EocSettingsItem) eocItemList.get(j);
                                    
                                        if ((eocItem.getEocTS().getSignalTimeSlotInt() > SignalTimeSlotType.TWENTYFOUR.getSignalTimeSlotInt()&&
                                                eocItem.getEocTS().getSignalTimeSlotInt() <= SignalTimeSlotType.THIRTYONE.getSignalTimeSlotInt()) ||
                                                eocItem.getEocTS().getSignalTimeSlotInt() == SignalTimeSlotType.ZERO.getSignalTimeSlotInt())
                                        {
                                            eocItemListUpdated.remove(eocItem);
                                            this.navigationButton.setQ1MgmtEditIcon(true);
                                        }
                                    eocItem = null;                                
                                }
                            
                            // Items of non-DELETE MOs feed the common allocation update; a DELETE
                            // MO's items are taken out of it.
                            if(q1Mgmt.getMyOperationAtrb() != MoAttributeTagOperationValueType.DELETE)
                                {
                                    q1EOCListForCommonAlloc.addAll(eocItemListUpdated);
                                }
                                else
                                {
                                    q1EOCListForCommonAlloc.removeAll(eocItemListUpdated);
                                }
                                q1Mgmt.setEocSettingItemList(eocItemListUpdated);
                            }
                            eocItemList = null;
                            eocItemListUpdated = null;
                        }
                        q1Mgmt = null;
                    }
                    scfDataModel.getMyTRScmData().setQ1MgmtList(q1MgmtList);
                    
                }
                boolean eocErrorFlag = false;
                for(int eocCounter =0; eocCounter < q1EOCListForCommonAlloc.size(); eocCounter++)
                {
                    EocSettingsItem eocItem =( EocSettingsItem) q1EOCListForCommonAlloc.get(eocCounter);
                    // A 4 kHz item is moved to 8 kHz before validation.
                    if(SamplingRateType.SAMPLING_RATE_4KHZ == eocItem.getEocBitRate())
                    {
                        eocItem.setEocBitRate(SamplingRateType.SAMPLING_RATE_8KHZ);
                    }
                    if(!eocErrorFlag && !isEOCModelValid(eocItem))
                    {
                        eocErrorFlag  = true;
                    }
                }
                // Errors are cleared only when every remaining item passes the end-bit rule.
                if(!eocErrorFlag)
                {
                    navigationButton.setQ1MgmtErrorIcon(false);
                    this.clearErrorFlag();
                }
                // The allocation controller receives one combined MO built from all remaining
                // items.
                Q1Mgmtmo moForCommonAlloc = new Q1Mgmtmo();
                moForCommonAlloc.setEocSettingItemList(q1EOCListForCommonAlloc);
                
                this.myCommonAllocationController.updateAllocation(moForCommonAlloc);
                
            }
        }
    }
    
    /**
     * Only with loop protection on: if both loop EOCs sit on time slot 0 or above 24 protection is
     * removed; if one does, the other goes back to the table first. Allocations are removed before
     * and added after.
     */
    private void updateE1toT1Q1Protection()
    {
        if(myQ1ManagementUI.getQ1LoopChk().isSelected())
        {
            // Remove all EOCs from COMMON Allocations
            deleteAllEOCFromAllocations();
           /// second criteria if q1 loop is enabled check for TS of primary and secondary > 24... move primary/secondary to Table from Q1 loop panel
            EOCAllocModel primEoc = this.myEOCMainModel.getPrimaryEOC();
            EOCAllocModel secEoc = this.myEOCMainModel.getSecondaryEOC();
            if (null != primEoc && null != secEoc)
            {
                int tsPrim = primEoc.getTimeSlot().getSignalTimeSlotInt();
                int tsSec = secEoc.getTimeSlot().getSignalTimeSlotInt();
                boolean isPrimInvalid = (tsPrim > 24 || tsPrim == 0);
                boolean isSecInvalid = (tsSec > 24 || tsSec == 0);
                if (isPrimInvalid && isSecInvalid)
                {
                    this.myQ1ManagementUI.getQ1LoopChk().setSelected(false);
                    this.removeQ1Protection();
                }
                else if (isPrimInvalid)
                {
                    this.myQ1ManagementUI.getQ1LoopChk().setSelected(false);
                    this.myEOCMainModel.moveSecondaryEOCfrmQ1LoopPaneltoTbl();
                    this.removeQ1Protection();
                }
                else if (isSecInvalid)
                {
                    this.myQ1ManagementUI.getQ1LoopChk().setSelected(false);
                    this.myEOCMainModel.movePrimaryEOCfrmQ1LoopPaneltoTbl();
                    this.removeQ1Protection();
                }
                else
                {
                    EMLogger.logInfo("No action needed.");
                }
            }
            
            // add the EOCs back to COMMON Allocations
            addAllEOCToAllocations();    
            if(this.myEOCMainModel.getEOCList() == null || this.myEOCMainModel.getEOCList().isEmpty()) 
            {
                this.myQ1ManagementUI.getMyGranularityCombo().setEnabled(false);
            }
        }
    }
    /* Applies the selected sampling rate to the EOC model and revalidates all EOCs */
    private void setSampleRateChanged()
    {
        // Stops any cell edit, then applies the combo's rate to the model; a blank item means
        // null. Allocations are re-added before updateModel and the whole set is revalidated
        // afterwards.
        EMLogger.logMethodEntry();
        if(this.myQ1ManagementUI.getJEOCTbl().getCellEditor() != null)
        {
            this.myQ1ManagementUI.getJEOCTbl().getCellEditor().stopCellEditing();
        }
        EOCComboBoxObject cmb = (EOCComboBoxObject) this.myQ1ManagementUI.getMyGranularityCombo().getSelectedItem();
        String selStr = cmb.getValue();
        
        /* Remove All EOCs From COMMON Allocation List */
        this.deleteAllEOCFromAllocations();
        
        if("".equals(selStr))
        {
            selStr =null;
        }
        try
        {
            // A conversion failure is logged and leaves the previous rate.
            this.myEOCMainModel.setSampleRate(SamplingRateType.convertToSamplingRateType(selStr));
        }
        catch (EMException e)
        {
            EMLogger.logError("Invalid Sampling Rate.", e);
        }        
        /* all the eocs are added afresh */
        this.addAllEOCToAllocations();
        
        this.updateModel();
        
         // Remove All EOCs From COMMON Allocation List */
        this.deleteAllEOCFromAllocations();
        boolean valid = this.validateAllEOC(true);
        this.setErrorPresent(!valid);
         // Add validated EOCs back to the COMMON Allocation List */
        this.addAllEOCToAllocations();
        if(valid)
        {
            this.myQ1ManagementUI.eraseErrorText();
        }
        this.showLastError();
        EMLogger.logMethodExit();
    }
     
    public void q1SettingsFetchOperationComplete(Q1Mgmtmo q1MgmtMo)
    {
        // Applies fetched settings: the fetched MO updates common allocations and becomes AUTO,
        // CREATE and DELETE are flushed, and the panel is reloaded. Edit flags are cleared,
        // conflicts raise a warning, and the EOCs are revalidated against possible rates.
        EMLogger.logMethodEntry();
        this.myTrsMainController.enableStopBtn(false);
        
        CommonPDHAllocationController commonPDHCtrl = this.myTrsMainController.getCommonPDHAllocationCtrlRef();
        commonPDHCtrl.updateAllocation(q1MgmtMo);
        SCFDataModel scfData = this.mySCFModelHandler.getLatestScfModel();
        
        this.myQ1MgmtAssociationObj.updateSCFInstance(scfData);
        try
        {
            this.myQ1MgmtAssociationObj.flushManagedObject(MoAttributeTagOperationValueType.DELETE);
            this.myQ1MgmtAssociationObj.flushManagedObject(MoAttributeTagOperationValueType.CREATE);
            this.myQ1MgmtAssociationObj.setManagedObject(MoAttributeTagOperationValueType.AUTO, q1MgmtMo);
            this.updateUI();
            this.updateQ1LoopInUseValue();
        }
        catch(EMException e)
        {
            EMLogger.logError("Managed Object for one of opeation type doesnot exist ", e);
        }
        this.navigationButton.setQ1MgmtEditIcon(false);
        this.clearEditIconForQ1EOCSettings();
        this.clearEditIconForQ1PortSettings();
       
        Runnable run = new Runnable()
        {
            @Override
            public void run()
            {
                updateQ1ForInconsistentSettings();   
            }
        };
        this.myBuilder.invokeLater( run);
        this.myTrsMainController.removeProgressIndication();
        try
        {
            if(commonPDHCtrl.isActiveAllocationConflicting())
            {
                String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_FETCH_CONFLICT_DIALOG_TITLE);
                String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_FETCH_CONFLICT_WARNING_DESC);
                String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_Q1_MGMT_TITLE);
                this.myBuilder.warningDialog(alertTitle, message, dialogTitle);
            }
        }
        catch(EMException e1)
        {
            EMLogger.logError("Error in showing warning popup for conflict in fetch", e1);
        }
        this.deleteAllEOCFromAllocations();
        // The Q1 protection check runs first; EOC validation follows only when it passes.
        boolean isvalid = this.validateQ1protection();
        isvalid = isvalid && this.validateAllEOC(false);
        this.setErrorPresent(!isvalid || this.myConflictsPresentFlag);
        this.addAllEOCToAllocations();
    
       EMLogger.logMethodExit();
    }
    /**
     * Copies each loop EOC's use value into its label; does nothing when there is no primary EOC.
     */
    @Override
    public void updateQ1LoopInUseValue()
    {
        EMLogger.logMethodEntry();
        if((this.myEOCMainModel == null || this.myEOCMainModel.getPrimaryEOC() == null)  &&
           !this.myQ1ManagementUtil.isSynchProtectionConfigured())
            return;
        
        if(myQ1ManagementUtil.isSynchProtectionConfigured() && this.myEOCMainModel.getPrimaryEOC() == null)
            return;        
        if(this.myEOCMainModel.getPrimaryEOC() != null )
        {
            EOCAllocModel eocAlloc= this.myEOCMainModel.getPrimaryEOC().getCopy();
            this.myQ1ManagementUI.getPrimaryInUseValLbl().setText(eocAlloc.getUsage().getEOCUseStrforUI());
        }
        if(this.myEOCMainModel.getSecondaryEOC() != null)
        {
            EOCAllocModel eocAlloc= this.myEOCMainModel.getSecondaryEOC().getCopy();
            this.myQ1ManagementUI.getSecondaryInUseValLbl().setText(eocAlloc.getUsage().getEOCUseStrforUI());
        }
        
        EMLogger.logMethodExit();
    }
    
    public void commandSendFailed(String errorMsg)
    {
        // Removes the progress indication and logs an event; the dialog is shown only while
        // online.
        EMLogger.logMethodEntry();
        this.myTrsMainController.removeProgressIndication();
        
        String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
        String message = errorMsg + " " +TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
        String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_Q1_MGMT_TITLE);

        String eventString = TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1) + " "
        + alertTitle + " " +TransmissionUtilities.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2) + " "
        + errorMsg;
        TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventString);

        if(this.myEMState == EMState.LOCALLY_ONLINE || this.myEMState == EMState.REMOTELY_ONLINE)
        {
            try 
            {                    
                this.myBuilder.errorDialog(alertTitle, message, dialogTitle);
            } 
            catch (EMException ex) 
            {
                EMLogger.logError("Error in showing error dialog", ex);
            }
        }
        else
        {
            EMLogger.logInfo("No need to show error dialog");
        }
        
        EMLogger.logMethodExit();
    }
    
    
    public boolean isQ1DataErrorFree()
    {
        // Reflects only the EOC error flag.
        if(this.myEocErrPresent)
            return false;
        else 
            return true;
    }
    /* Reflects inconsistent Q1 protection settings in the UI or the navigation button */
    public void updateQ1ForInconsistentSettings()
    {
        // With both protections configured, ticks the loop check box and flags an error for any
        // allocation that has a protecting interface unless the UPDATE and AUTO source lists each
        // hold more than one item.
        EMLogger.logMethodEntry();
        if(this.checkProtEnable(this.mySCFModelHandler.getLatestScfModel()) == true)
        {
            if(myQ1ManagementUI != null)
            {
            myQ1ManagementUI.getQ1LoopChk().setSelected(true);
            this.myQ1ManagementUtil.setEnableComps(this.myQ1ManagementUI.getQ1LoopChk(), true);    
            }
            SCFDataModel scfModel = this.mySCFModelHandler.getLatestScfModel();
            try
            {
                ArrayList currentlist = getCurrentAllocations(scfModel);
                if(currentlist != null && currentlist.size() > 0)
                {
                    for(int i = 0 ; i < currentlist.size(); i++ )
                    {
                        EocSettingsItem item = (EocSettingsItem)currentlist.get(i);
                        if(item.getProtectingInterface()!= null)                   
                        {
                            SynchAssociations syncAssociation = this.myBuilder.getSyncAssociation(this.mySCFModelHandler.getLatestScfModel());
                            ArrayList updateMcbLcbItems = syncAssociation.getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);
                            boolean noUpdateMo = updateMcbLcbItems != null && updateMcbLcbItems.size() > 1;
                            
                            ArrayList existMcbLcbItems = syncAssociation.getMCBLCBSourceList(MoAttributeTagOperationValueType.AUTO);
                            boolean oneExistMo = existMcbLcbItems != null && existMcbLcbItems.size() > 1;
                            
                            if(!noUpdateMo || !oneExistMo)
                            {
                                
                                // Without the panel only the navigation error icon is set.
                                if(this.myQ1ManagementUI != null)
                                    this.setErrorPresent(true);
                                else
                                    this.navigationButton.setQ1MgmtErrorIcon(true);
                                
                            }                    
                        }

                    }
                }                    
            }                                      
            catch(EMException e1)
            {
                EMLogger.logError("One of create, exist or delete MO does not exist", e1);
            }
        }
        EMLogger.logMethodExit();
    }

    /** This method returns the id of this controller. 
     * 
     * @return controllerID - The id of this controller 
     */
    @Override
    public ControllerId getControllerID() 
    {
        return ControllerId.TRANSMISSION_Q1_MGMT_CONTROLLER_ID;
    }

    /** This method returns information about a requested state transition to a certain state.
     * @return EMStateTransition - The information for a requested state transition.
     */
    @Override
    public EMStateTransition isStateAllowed(EMState myNextState, EMTrigger myTrigger) 
    {
        // Every state transition is allowed.
        return EMStateTransition.ALLOWED;
    }

    /** This method call informs the controller about the new state which has been agreed by all other controllers.
     * @param state - The new state which was agreed by all
     */
    @Override
    public void setState(EMState state) 
    {
        this.myEMState = state;
    }

    /** This method returns information whether this controller allows the blocking state 
     * or not.
     * @return blockingAllowed - information whether the blocking state is allowed
     */
    @Override
    public boolean isBlockingAllowed() 
    {
        // This controller does not allow the blocking state.
        return false;
    }    
    
    /** This method is called to open the help dialog when F1 is called.
     */
    @Override
    public void showF1Help(){}

    /**
     * Opens the table's combo editor for the pressed cell. The row is removed from the allocations
     * while the free lists are computed, so its own values show as available, and then added back.
     */
    private void mousePressedHandlingForEOCTbl(MouseEvent e)
    {
        EMLogger.logMethodEntry();
        String[] existList = null;
        String[] eocList = null;
        Point p = e.getPoint();
        int row = this.myQ1ManagementUI.getJEOCTbl().rowAtPoint(p);
        int col = this.myQ1ManagementUI.getJEOCTbl().columnAtPoint(p);
        JComboBox eocAllocationsCbBox = null;
        if(row >= 0)
        {
            Object currObj = this.myEOCMainModel.getTblValueAt(row, col);
            String selItemStr="";
            String[] cmbBxModelStr = null;
            EOCAllocModel eocRow = this.myEOCMainModel.getTblSignalAt(row);
            deleteRowFromAllocations(eocRow);
            switch(col)
            {
                  case 0:
                    {
                        existList = myQ1ManagementUtil.getAllPosibleIFs();
                        eocList = this.getExistEocValues(row, col);
                        cmbBxModelStr = this.getFreeUnallocatedInterfaces(row);
                        eocAllocationsCbBox = this.myQ1ManagementUI.getInterfaceCbBox();
                        selItemStr = ((InterfaceIDType) currObj).getInterfaceID();
                        break;
                    }        
                // The use column always offers ON and OFF.
                case 1:
                    {
                        cmbBxModelStr =  new String[2];
                        cmbBxModelStr[0] = EOCUseType.ON.getEOCUseStrforUI();
                        cmbBxModelStr[1] = EOCUseType.OFF.getEOCUseStrforUI();
                        existList = cmbBxModelStr;
                        eocAllocationsCbBox= this.myQ1ManagementUI.getInUseCbBox();    
                        selItemStr = ((EOCUseType) currObj).getEOCUseStrforUI();                        
                        break;
                    }        
                    case 2:
                    {
                        InterfaceIDType ifNum = (InterfaceIDType)this.myEOCMainModel.getTblValueAt(row, 0); 
                        existList = myQ1ManagementUtil.extractStringListFrmTSList(this.myQ1ManagementUtil.getAllPossibleTS());                        
                        cmbBxModelStr = myQ1ManagementUtil.extractStringListFrmTSList(this.myQ1ManagementUtil.getFreeTimeSlots(ifNum, this.myEOCMainModel.getSampleRate()));
                        eocAllocationsCbBox= this.myQ1ManagementUI.getTimeslotCbBox(); 
                        selItemStr = ((SignalTimeSlotType) currObj).getSignalTimeSlotStr();
                        break;
                    }        
                case 3:
                    {
                        InterfaceIDType ifName = (InterfaceIDType)this.myEOCMainModel.getTblValueAt(row, 0); 
                        SignalTimeSlotType timeSlot = (SignalTimeSlotType)this.myEOCMainModel.getTblValueAt(row, 2); 
                        SamplingRateType sampRate = this.myEOCMainModel.getSampleRate();
                        existList = myQ1ManagementUtil.getExistBits();
                        cmbBxModelStr = this.myQ1ManagementUtil.getFreeBitRanges(ifName, timeSlot, sampRate);
                        eocAllocationsCbBox= this.myQ1ManagementUI.getBitsCbBox();
                        selItemStr = ((EOCSignalRangeType) currObj).getRangeStr();
                        
                        break;
                    }        
                default:
                    break;
            }
           
            this.addRowToAllocations(eocRow);
            eocAllocationsCbBox.removeItemListener(this);
          
            try 
            {
                Vector vecData = getCmbModelData(existList, cmbBxModelStr, eocList);
                eocAllocationsCbBox.setModel(new DefaultComboBoxModel(vecData));
                EOCComboBoxObject selItem = this.myQ1ManagementUtil.getSelectedCmbItem(vecData, selItemStr); 
                eocAllocationsCbBox.setSelectedItem(selItem);
                // The cell editor is opened before the popup is shown.
                this.myQ1ManagementUI.getJEOCTbl().editCellAt(row, col);
                
                eocAllocationsCbBox.showPopup(); 
            } 
            catch (Exception e1) 
            {
                EMLogger.logError("Error encountered while showing pop up of eco combo Box", e1);
            }

            
            eocAllocationsCbBox.addItemListener(this);
        }
        EMLogger.logMethodExit();
        
    }
    /**
     * Only left-button presses are handled; other sources are the loop panel arrow buttons
     * registered in addmouselistenerComboBox.
     */
    @Override
    public void mousePressed(MouseEvent e)
    {
        if(e.getSource() == this.myQ1ManagementUI.getJEOCTbl() && e.getButton() == 1)
        {
            this.mousePressedHandlingForEOCTbl(e);            
        }
        else if(e.getButton() == 1)
        {
            this.mousePressedHandlingForQ1LoopPnl(e);
        }
    }

    /**
     * mousePressedHandlingForQ1LoopPnl
     * 
     * This method is called whenever a combo box of the Q1 loop panel is clicked
     */
    private void mousePressedHandlingForQ1LoopPnl(MouseEvent e) {
        // Handled only while the loop check box is ticked; the pressed arrow button's parent
        // identifies the combo, and disabled combos are ignored.
        EMLogger.logMethodEntry();
        if (myQ1ManagementUI.getQ1LoopChk().isSelected()) {
            String existList[] = null;
            String eocList[] = null;
            JComboBox eocAllocationsCbBox = null;
            String selItemStr = "";
            String cmbBxModelStr[] = null;
            EOCAllocModel eocRow = null;
            // The clicked EOC row is removed from the allocations while its free values are
            // computed, and added back afterwards.
            if ((((MetalComboBoxButton) e.getSource()).getParent() == myQ1ManagementUI
                .getPrimaryTSCmboBox())
                && myQ1ManagementUI.getPrimaryTSCmboBox().isEnabled()) {
                Object currObj = myQ1ManagementUI.getPrimaryTSCmboBox().getSelectedItem();
                // The loop EOC is removed from the allocations while its free values are computed;
                // the primary interface is parsed from its label.
                eocRow = myEOCMainModel.getPrimaryEOC();
                deleteRowFromAllocations(eocRow);
                InterfaceIDType ifNum = null;
                try {
                    ifNum =
                        InterfaceIDType.getTsc(myQ1ManagementUI.getPrimaryIntfcValLbl().getText());
                    existList =
                        myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil
                            .getAllPossibleTS());
                    cmbBxModelStr =
                        myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil
                            .getFreeTimeSlots(ifNum, myEOCMainModel.getSampleRate()));
                    eocAllocationsCbBox = myQ1ManagementUI.getPrimaryTSCmboBox();
                    selItemStr = ((EOCComboBoxObject) currObj).getValue();
                }
                catch (EMException e1) {
                    EMLogger.logError("Invalid Interface ID found", e1);
                }
            }
            else if ((((MetalComboBoxButton) e.getSource()).getParent() == myQ1ManagementUI
                .getPrimaryBitsCmboBox())
                && myQ1ManagementUI.getPrimaryBitsCmboBox().isEnabled()) {
                Object currObj = myQ1ManagementUI.getPrimaryBitsCmboBox().getSelectedItem();
                eocRow = myEOCMainModel.getPrimaryEOC();
                deleteRowFromAllocations(eocRow);
                InterfaceIDType ifNum = null;
                try {
                    ifNum =
                        InterfaceIDType.getTsc(myQ1ManagementUI.getPrimaryIntfcValLbl().getText());
                    SignalTimeSlotType timeSlot =
                        SignalTimeSlotType.getTsc(((EOCComboBoxObject) myQ1ManagementUI
                            .getPrimaryTSCmboBox().getSelectedItem()).getValue());

                    SamplingRateType sampRate = myEOCMainModel.getSampleRate();
                    existList = myQ1ManagementUtil.getExistBits();
                    cmbBxModelStr = myQ1ManagementUtil.getFreeBitRanges(ifNum, timeSlot, sampRate);
                    eocAllocationsCbBox = myQ1ManagementUI.getPrimaryBitsCmboBox();
                    selItemStr = ((EOCComboBoxObject) currObj).getValue();
                }
                catch (EMException e1) {
                    EMLogger.logError("Invalid Interface ID or/and TimeSlot found", e1);
                }
            }
            else if ((((MetalComboBoxButton) e.getSource()).getParent() == myQ1ManagementUI
                .getSecondaryIntfcCmboBox())
                && myQ1ManagementUI.getSecondaryIntfcCmboBox().isEnabled()) {
                Object currObj = myQ1ManagementUI.getSecondaryIntfcCmboBox().getSelectedItem();
                eocRow = myEOCMainModel.getSecondaryEOC();
                deleteRowFromAllocations(eocRow);
                existList = myQ1ManagementUtil.getAllPosibleIFs();
                eocList =
                    getExistEocValues(22, 0);
                cmbBxModelStr = getFreeUnallocatedInterfaces(22);
                eocAllocationsCbBox = myQ1ManagementUI.getSecondaryIntfcCmboBox();
                selItemStr = ((EOCComboBoxObject) currObj).getValue();
            }
            else if ((((MetalComboBoxButton) e.getSource()).getParent() == myQ1ManagementUI
                .getSecondaryTSCmboBox())
                && myQ1ManagementUI.getSecondaryTSCmboBox().isEnabled()) {
                Object currObj = myQ1ManagementUI.getSecondaryTSCmboBox().getSelectedItem();
                eocRow = myEOCMainModel.getSecondaryEOC();
                deleteRowFromAllocations(eocRow);
                InterfaceIDType ifNum = null;
                try {
                    ifNum =
                        InterfaceIDType.getTsc(((EOCComboBoxObject) myQ1ManagementUI
                            .getSecondaryIntfcCmboBox().getSelectedItem()).getValue());
                    existList =
                        myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil
                            .getAllPossibleTS());
                    cmbBxModelStr =
                        myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil
                            .getFreeTimeSlots(ifNum, myEOCMainModel.getSampleRate()));
                    eocAllocationsCbBox = myQ1ManagementUI.getSecondaryTSCmboBox();
                    selItemStr = ((EOCComboBoxObject) currObj).getValue();
                }
                catch (EMException e1) {
                    EMLogger.logError("Invalid Interface ID found", e1);
                }
            }
            else if ((((MetalComboBoxButton) e.getSource()).getParent() == myQ1ManagementUI
                .getSecondaryBitsCmboBox())
                && myQ1ManagementUI.getSecondaryBitsCmboBox().isEnabled()) {
                Object currObj = myQ1ManagementUI.getSecondaryBitsCmboBox().getSelectedItem();
                eocRow = myEOCMainModel.getSecondaryEOC();
                deleteRowFromAllocations(eocRow);
                InterfaceIDType ifNum = null;
                try {
                    ifNum =
                        InterfaceIDType.getTsc(((EOCComboBoxObject) myQ1ManagementUI
                            .getSecondaryIntfcCmboBox().getSelectedItem()).getValue());
                    SignalTimeSlotType timeSlot =
                        SignalTimeSlotType.getTsc(((EOCComboBoxObject) myQ1ManagementUI
                            .getSecondaryTSCmboBox().getSelectedItem()).getValue());
                    SamplingRateType sampRate = myEOCMainModel.getSampleRate();
                    existList = myQ1ManagementUtil.getExistBits();
                    cmbBxModelStr = myQ1ManagementUtil.getFreeBitRanges(ifNum, timeSlot, sampRate);
                    eocAllocationsCbBox = myQ1ManagementUI.getSecondaryBitsCmboBox();
                    selItemStr = ((EOCComboBoxObject) currObj).getValue();
                }
                catch (EMException e1) {
                    EMLogger.logError("Invalid Interface ID or/and TimeSlot found", e1);
                }
            }
            else {
                // Any other source returns before the allocation is re-added, as none was removed.
                EMLogger.logInfo("No Handling Needed.");
                return;
            }
            addRowToAllocations(eocRow);
            if (eocAllocationsCbBox != null) {
                // In order to avoid repeated execution of the itemStateChanged method.
                eocAllocationsCbBox.removeItemListener(this);
                try {
                    Vector vecData = getCmbModelData(existList, cmbBxModelStr, eocList);
                    eocAllocationsCbBox.setModel(new DefaultComboBoxModel(vecData));
                    EOCComboBoxObject selItem = myQ1ManagementUtil.getSelectedCmbItem(vecData, selItemStr);
                    eocAllocationsCbBox.setSelectedItem(selItem);
                    eocAllocationsCbBox.showPopup();
                }
                catch (Exception e1) {
                    EMLogger.logError("Error encountered while showing pop up of eco combo Box",
                        e1);
                }

                eocAllocationsCbBox.addItemListener(this);

            }
        }
        EMLogger.logMethodExit();
        return;
    }

    /**
     * keyTyped
     * 
     * This method is called when user types something in UI screen
     * 
     * param e KeyEvent object
     */
    public void keyTyped(KeyEvent e) {
    }

    /**
     * keyPressed
     * 
     * This method is called when user presses some special key like arrow key to handle cell
     * editing in JTable
     * 
     * @param e KeyEvent object.
     */
    public void keyPressed(KeyEvent e) {
        // For table columns 0 to 3 the selected cell's combo is refilled like a mouse press, but
        // no popup is shown.
        int row = myQ1ManagementUI.getJEOCTbl().getSelectedRow();
        int col = myQ1ManagementUI.getJEOCTbl().getSelectedColumn();
        if (e.getSource() == myQ1ManagementUI.getJEOCTbl() && (col >= 0 && col <= 3)) {
            String existList[] = null;
            String eocList[] = null;
            if (row >= 0) {
                Object currObj = myEOCMainModel.getTblValueAt(row, col);
                EOCAllocModel eocRow = myEOCMainModel.getTblSignalAt(row);
                String cmbBxModelStr[] = null;
                JComboBox eocAllocationsCbBox = null;
                deleteRowFromAllocations(eocRow);
                String selStr = "";
                switch (col) {
                    case 0:
                        existList = myQ1ManagementUtil.getAllPosibleIFs();
                        eocList = getExistEocValues(row, col);
                        cmbBxModelStr = getFreeUnallocatedInterfaces(row);
                        eocAllocationsCbBox = myQ1ManagementUI.getInterfaceCbBox();
                        selStr = ((InterfaceIDType) currObj).getInterfaceID();
                        break;
                    case 1:
                        cmbBxModelStr = new String[2];
                        cmbBxModelStr[0] = EOCUseType.ON.getEOCUseStrforUI();
                        cmbBxModelStr[1] = EOCUseType.OFF.getEOCUseStrforUI();
                        existList = cmbBxModelStr;
                        eocAllocationsCbBox = myQ1ManagementUI.getInUseCbBox();
                        selStr = ((EOCUseType) currObj).getEOCUseStrforUI();
                        break;
                    case 2:
                        InterfaceIDType ifNum =
                            (InterfaceIDType) myEOCMainModel.getTblValueAt(row, 0);
                        existList =
                            myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil
                                .getAllPossibleTS());
                        cmbBxModelStr =
                            myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil
                                .getFreeTimeSlots(ifNum, myEOCMainModel.getSampleRate()));
                        eocAllocationsCbBox = myQ1ManagementUI.getTimeslotCbBox();
                        selStr = ((SignalTimeSlotType) currObj).getSignalTimeSlotStr();
                        break;
                    case 3:
                        InterfaceIDType ifName =
                            (InterfaceIDType) myEOCMainModel.getTblValueAt(row, 0);
                        SignalTimeSlotType timeSlot =
                            (SignalTimeSlotType) myEOCMainModel.getTblValueAt(row, 2);
                        SamplingRateType sampRate = myEOCMainModel.getSampleRate();
                        existList = myQ1ManagementUtil.getExistBits();
                        cmbBxModelStr =
                            myQ1ManagementUtil.getFreeBitRanges(ifName, timeSlot, sampRate);
                        eocAllocationsCbBox = myQ1ManagementUI.getBitsCbBox();
                        selStr = ((EOCSignalRangeType) currObj).getRangeStr();
                        break;
                    default:
                        break;
                }
                addRowToAllocations(eocRow);
                // In order to avoid repeated execution of the itemStateChanged method.
                eocAllocationsCbBox.removeItemListener(this);
                try {
                    Vector vecData = getCmbModelData(existList, cmbBxModelStr, eocList);
                    eocAllocationsCbBox.setModel(new DefaultComboBoxModel(vecData));
                    EOCComboBoxObject selItem = myQ1ManagementUtil.getSelectedCmbItem(vecData, selStr);
                    eocAllocationsCbBox.setSelectedItem(selItem);
                    myQ1ManagementUI.getJEOCTbl().editCellAt(row, col);
                }
                catch (Exception e1) {
                    EMLogger.logError("Error encountered while showing pop up of eco combo Box",
                        e1);
                }
                eocAllocationsCbBox.addItemListener(this);
            }
        }
        // TAB is consumed so it does not move focus out of the table.
        if (e.getKeyCode() == KeyEvent.VK_TAB) {
            e.consume();
        }
    }

    /**
     * keyReleased
     * 
     * This method is called whenever user releases the key that is pressed
     * 
     * param e KeyEvent object
     */
    public void keyReleased(KeyEvent e) {
        // Each released key in the address field clears the error state, revalidates the address
        // and marks port settings as edited.
        if (e.getSource() == myQ1ManagementUI.getPlatyQ1AddTextFld()) {
            hideAllErrorIcons();
            setErrorPresent(false);
            validateQ1Add();
            // Mark the Q1 management settings as edited
            navigationButton.setQ1MgmtEditIcon(true);
            setEditIconForQ1PortSettings();
        }
    }

    /**
     * actionPerformed
     * 
     * This method executes the action performed on the button click in UI
     * 
     * @param e ActionEvent object.
     */
    public void actionPerformed(ActionEvent e) {
        // Dispatches buttons and the loop check box by event source.
        if (e.getActionCommand() == "Q1Management") {
            ((TransmissionMainUIController) myTrsMainController)
                .launchUI(MenuItemIdTSC.Q1_MANAGEMENT);
        }
        else if (e.getSource() == myQ1ManagementUI.getPlatyEOCAddBtn()) {
            // The edit mark is set only if a row was actually added.
            int prevRowCount = myEOCMainModel.getTblRowCount();
            addEOCAllocationToTbl();
            int currRowCount = myEOCMainModel.getTblRowCount();
            if (prevRowCount != currRowCount) {
                navigationButton.setQ1MgmtEditIcon(true);
                setEditIconForQ1EOCSettings();
            }
            Runnable run = new Runnable() {
                public void run() {
                    myQ1ManagementUI.getPlatyDeleteBtn().setEnabled(true);
                }
            };
            myBuilder.invokeLater(run);
            updateAddBtnStatus();
            updateModel();

        }
        else if (e.getSource() == myQ1ManagementUI.getPlatyDeleteBtn()) {
            // With no selection, row 0 is deleted.
            int row = 0;
            int rowCountOld = myQ1ManagementUI.getJEOCTbl().getRowCount();
            if (myQ1ManagementUI.getJEOCTbl().getSelectedRow() >= 0) {
                navigationButton.setQ1MgmtEditIcon(true);
                setEditIconForQ1EOCSettings();
                row = myQ1ManagementUI.getJEOCTbl().getSelectedRow();

            }
            deleteEOCAllocationFrmTbl(row);
            int rowCountCurrent = myQ1ManagementUI.getJEOCTbl().getRowCount();

            if (rowCountOld > rowCountCurrent) {
                navigationButton.setQ1MgmtEditIcon(true);
                setEditIconForQ1EOCSettings();
            }

            myQ1ManagementUI.getPlatyEOCAddBtn().setEnabled(true);
            if (rowCountCurrent == 0) {
                Runnable run = new Runnable() {
                    public void run() {
                        myQ1ManagementUI.getPlatyDeleteBtn().setEnabled(false);
                    }
                };
                myBuilder.invokeLater(run);
            }

            updateAddBtnStatus();
            updateModel();
        }
        else if (e.getSource() == myQ1ManagementUI.getPlatySendAllBtn()) {
            // Sending proceeds only when the licence check returns the send-all text; the model
            // and port settings are saved first.
            if (myLicenceUtilityRef.checkLicenceForSendAll().equals(
                myBuilder.getMessage(ResourceBundleType.SEND_ALL))) {
                updateModel();
                saveToModel();
                myTrsMainController.sendNodeConfigurations();
            }
        }
        else if (e.getSource() == myQ1ManagementUI.getPlatyFetchQ1MgmtSettingsBtn()) {
            stopCellEditing();
            fetchSettingsFromBTS();
        }
        else if (e.getSource() == myQ1ManagementUI.getPlatyConflictBtn()) {
            myCommonAllocationController
                .showConflicts(ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
        }
        else if (e.getSource().equals(myQ1ManagementUI.getQ1LoopChk())) {
            actionHandlingQ1LoopCheckBx();
            navigationButton.setQ1MgmtEditIcon(true);
            setEditIconForQ1EOCSettings();
        }
    }

    /**
     * Unticked: both loop EOCs return to the table, their errors are cleared and everything is
     * revalidated. Ticked: at least two MCB/LCB sources are required before the loop EOCs are set
     * up.
     */
    public void actionHandlingQ1LoopCheckBx() {
        if (!myQ1ManagementUI.getQ1LoopChk().isSelected()) {
            deleteAllEOCFromAllocations();
            myEOCMainModel.movePrimaryEOCfrmQ1LoopPaneltoTbl();
            myEOCMainModel.moveSecondaryEOCfrmQ1LoopPaneltoTbl();
            clearErrorListForQ1Eoc();
            validateAllEOC(false);
            updateDeleteBtnStatus();
            removeQ1Protection();
            // Without synchronization protection the check box is disabled after unticking.
            if (!myQ1ManagementUtil.isSynchProtectionConfigured()) {
                myQ1ManagementUtil.setEnableComps(myQ1ManagementUI.getQ1LoopChk(), false);
            }
            updateSamplingRateInUI();
            validateAllEOC(false);
            showLastError();
            addAllEOCToAllocations();
            myQ1ManagementUI.getJEOCTbl().getSelectionModel()
                .setSelectionInterval(0, 0);
        }
        else {
            SynchAssociations syncAssociation =
                myBuilder.getSyncAssociation(mySCFModelHandler.getLatestScfModel());
            try {
                ArrayList mcbLcbItems = null;
                if (!checkProtEnable(mySCFModelHandler.getLatestScfModel())) {
                    mcbLcbItems =
                        syncAssociation
                            .getMCBLCBSourceList(MoAttributeTagOperationValueType.UPDATE);
                }
                else {
                    mcbLcbItems =
                        syncAssociation.getMCBLCBSourceList(MoAttributeTagOperationValueType.AUTO);
                }
                if (mcbLcbItems == null || mcbLcbItems.size() < 2) {
                    myQ1ManagementUI.setErrorText(ResourceBundleType.Q1_NO_MCB_LCB_FOUND);
                    setEnableSendBtn(myQ1ManagementUI.getPlatySendAllBtn(), false);
                    setErrorPresent(true);
                    return;
                }
                addEOCinQ1LoopProtPanel(mcbLcbItems);
            }
            catch (EMException ex) {
                EMLogger.logError("error occurred while trying to retrieve MCB/LCB source items",
                    ex);
            }
            if (!checkProtEnable(mySCFModelHandler.getLatestScfModel())) {
                showLastError();
            }

        }
    }

    /**
     * Enabled state follows the model's table row count.
     */
    private void updateDeleteBtnStatus() {
        if (myEOCMainModel.getTblRowCount() > 0) {
            Runnable run = new Runnable() {
                public void run() {
                    myQ1ManagementUI.getPlatyDeleteBtn().setEnabled(true);
                }
            };
            myBuilder.invokeLater(run);
        }
        else {
            Runnable run = new Runnable() {
                public void run() {
                    myQ1ManagementUI.getPlatyDeleteBtn().setEnabled(false);
                }
            };
            myBuilder.invokeLater(run);
        }
    }

   /**
    * Moves or allocates the Primary and Secondary EOC of the Q1 loop protection panel.
    * 
    * @param mcbLcbItems
    *           : Source items, first for the Primary and second for the Secondary interface.
    */   
   private void addEOCinQ1LoopProtPanel(ArrayList mcbLcbItems)
   {
      // The first two sources define the primary and secondary interfaces. An EOC already on such
      // an interface is moved into the loop slot; otherwise a new EOC is built from a free slot of
      // interface, time slot, bits and rate.
      InterfaceIDType primaryIF = ((MCBLCBSourceItem)mcbLcbItems.get(0)).getMyInterfaceID();
      InterfaceIDType secondaryIF = ((MCBLCBSourceItem)mcbLcbItems.get(1)).getMyInterfaceID();

      String[] eocIFList = getExistEocIFList();

      boolean isPrimaryInTable = contains(eocIFList, primaryIF.getInterfaceID());
      boolean isSecondaryInTable = contains(eocIFList, secondaryIF.getInterfaceID());


      // Allocations and errors are cleared before the loop slots change.
      deleteAllEOCFromAllocations();
      clearErrorFlag();

      // Take Primary I/F Allocation, if already available in the Q1Panel
      if (isPrimaryInTable)
      {
         myEOCMainModel.movePrimaryEOCfrmTbltoQ1LoopPanel(primaryIF); // from myEOCMainModel move the Primary IF to Q1MgmtPanelModel

      }
      else
      {
         // If not allocated, calculate new EOC I/F, TS & Bits.
         ArrayList freeSlotVal = myQ1ManagementUtil.getFreeSlotForTSnSampleRatenBitRange(primaryIF, myEOCMainModel.getSampleRate());

         // If 4 items found, then set new EOC Allocation.
         if (freeSlotVal.size() == 4)
         {
            EOCAllocModel eocAlloc = new EOCAllocModel(EOCType.EOC, EOCUseType.ON, (InterfaceIDType) freeSlotVal.get(0), (SignalTimeSlotType) freeSlotVal.get(1),
                  (EOCSignalRangeType) freeSlotVal.get(2), Q1LoopType.PRIMARY_EOC);

            myEOCMainModel.setPrimaryEOC(eocAlloc);

            if (myEOCMainModel.getSampleRate() == null)
            {
               // The shared rate is set only when no EOC has set it yet.
               myEOCMainModel.setSampleRate((SamplingRateType) freeSlotVal.get(3));
            }

            // Show proper sampling rate.
            updateSamplingRateInUI();
            // Removes error previously set.
            validateSelectedSampRate(myEOCMainModel.getSampleRate().getSamplingRateForUI(), 21);

         }
         else
         {
            EMLogger.logError("Unable to add Primary row.");
         }
      }

      // Take Secondary I/F Allocation, if already available in the Q1Panel
      if (isSecondaryInTable)
      {
         myEOCMainModel.moveSecondaryEOCfrmTbltoQ1LoopPanel(secondaryIF); // from myEOCMainModel move the Secondary IF to Q1MgmtPanelModel
      }
      else
      {

         // If not allocated, calculate new EOC I/F, TS & Bits.
         ArrayList freeSlotVal = null;

         freeSlotVal = myQ1ManagementUtil.getFreeSlotForTSnSampleRatenBitRange(secondaryIF, myEOCMainModel.getSampleRate());
         if (freeSlotVal.size() != 4)
         {
            // When the secondary interface has no free slot, any free slot is used.
            freeSlotVal = myQ1ManagementUtil.calculateFreeSlotForEOCAllocation(myEOCMainModel.getSampleRate());
         }

         // If 4 items found, then set new EOC Allocation.
         if (freeSlotVal.size() == 4)
         {
            EOCAllocModel eocAlloc = new EOCAllocModel(EOCType.EOC, EOCUseType.ON, (InterfaceIDType) freeSlotVal.get(0), (SignalTimeSlotType) freeSlotVal.get(1),
                  (EOCSignalRangeType) freeSlotVal.get(2), Q1LoopType.SECONDARY_EOC);

            myEOCMainModel.setSecondaryEOC(eocAlloc);

            if (myEOCMainModel.getSampleRate() == null)
            {
               myEOCMainModel.setSampleRate((SamplingRateType) freeSlotVal.get(3));
               // Show proper sampling rate.
               updateSamplingRateInUI();
               // If Samp Rate set for first time in configuration, then set
               // red color nedeed for it.
               validateSelectedSampRate(myEOCMainModel.getSampleRate().getSamplingRate(), 22);
            }
         }
         else
         {
            EMLogger.logError("Unable to add Secondary EOC.");
         }

         showLastError();
      }

      updateDeleteBtnStatus();

      Runnable run = new Runnable()
      {
         public void run()
         {
            updateQ1loopUIfromModel();
            addAllEOCToAllocations();
         }
      };
      myBuilder.invokeLater(run);
      // Revalidation runs immediately, while the loop panel refresh is queued.
      deleteAllEOCFromAllocations();
      boolean valid = validateAllEOC(false);
      setErrorPresent(!valid);
      addAllEOCToAllocations();
      updateModel();
   }
   
   /**
    * Method to fetch an EOC from the BTS
    */
   private void fetchSettingsFromBTS()
   {
      // The progress indication is shown first; if that fails the fetch is not started.
      EMLogger.logMethodEntry();  

      //Show Popup dialog with  Progress Bar during Fetch operation.
      try
      {
         EMLogger.logInfo("Showing Progress Indication for Fetch");
         myTrsMainController.showProgressIndication(TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_FETCH_PROGRESS), FunctionalityIDType.Q1MGMT);
         
      }
      catch (EMException elog)
      {
         EMLogger.logError("Error in displaying Progress Indicator", elog);
         EMLogger.logMethodExit();
         return;
      }
     
      try 
      {
         startFetchOperationFromBTS();
      }
      catch (EMException e)
      {
         EMLogger.logError("Exception : Can't initiate node fetch process :", e);
         myTrsMainController.removeProgressIndication();
         
         // Dialog Title for error popup
         String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
      
         // Set proper message for the error popup
         String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);

         String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_Q1_MGMT_TITLE);  

         try
         {
            myBuilder.errorDialog(alertTitle,message,dialogTitle);
         }
         catch(EMException ex)
         {
            EMLogger.logError("Exception in showing Error Popup", ex);
         }  
      }
      
      EMLogger.logMethodExit();
   }

   /**
    * @throws EMException : for initializing the BTS Command sender fetch operation
    */
   private void startFetchOperationFromBTS() throws EMException
   {     

      // Command to Fetch Q1 Port Settings
      createQ1PortSettingsFetchCommand(this);
   }
   
   /**
    * Method to Q1 Port Settings Fetch Command to be passed to the Command Sender.
    * 
    * @param handlingController : ControllerInterface
    * @throws EMException
    */
   public void createQ1PortSettingsFetchCommand(ControllerInterface handlingController) throws EMException
   {
      // For a GF BTS the baud rate and address fetch is skipped.
      EMLogger.logMethodEntry();

      // Fetch command for  Q1Port Settings.
      if(!BTSName.isGF()) // Q1 baud rate and address are not fetched for a GF BTS
      {
         myBTSCmdSender.fetchQ1BaudRateAndAddress(handlingController);
      }
      EMLogger.logMethodExit();
   }
   
   /**
    * Method to stop cell editor.
    * @return The stopcellEditing value
    */
  private boolean stopCellEditing()
  {
     // Returns false when there is no panel or no active cell editor.
     EMLogger.logMethodEntry();

     boolean isEditingStopped = false;

     if(myQ1ManagementUI!=null && myQ1ManagementUI.getJEOCTbl().getCellEditor() != null)
     {
        isEditingStopped = myQ1ManagementUI.getJEOCTbl().getCellEditor().stopCellEditing();
     }

     EMLogger.logMethodExit();

     return isEditingStopped;
  }

   /**
    * This method deletes selected EOC Allocation in EOC Allocation Table.
    * 
    * @param row
    *           : Contains row number for which have to be deleted.
    */
   private void deleteEOCAllocationFrmTbl(int row)
   {
      // Clears the row's errors and shifts later rows' error keys before the row is removed, since
      // updateErrorRefs uses the row count that still includes it.
      if (row >= 0)
      {
         validateColumn(null, row, 0);
         updateErrorRefs(row);

         EOCAllocModel eocRow = myEOCMainModel.getTblSignalAt(row);

         deleteRowFromAllocations(eocRow);

         myEOCMainModel.removeTblRow(row);

         // The granularity combo is refreshed for the remaining EOCs.
         updateSamplingRateInUI();

         myQ1ManagementUI.getJEOCTbl().getSelectionModel().setSelectionInterval(0, 0);

         // Revalidate all EOC allocations
         deleteAllEOCFromAllocations();
         boolean valid = validateAllEOC(false);
         setErrorPresent(!valid);
         addAllEOCToAllocations();


         if (valid)
         {
            myQ1ManagementUI.eraseErrorText();
         }
         showLastError();
      }

      // Should Disable Sampl Rate Combo Box if no EOC is configured
      if(myEOCMainModel.getEOCCount() <= 0)
      {
         //set model to null
         myEOCMainModel.setSampleRate(null);
         // disbale EOC Samp Rates
         myQ1ManagementUI.getMyGranularityCombo().setEnabled(false);
         myQ1ManagementUI.getMyGranularityCombo().setSelectedIndex(-1);
      }
      
      // Disable Del Btn if no row is present or no row is selected  
      updateDeleteBtnStatus();
      if(myQ1ManagementUI != null && myQ1ManagementUI.getJEOCTbl().getCellEditor() != null)
      {
         myQ1ManagementUI.getJEOCTbl().getCellEditor().stopCellEditing();
      }
   }
   
   /**
    * Shifts the error positions of the rows below a deleted row up by one.
    * 
    * @param row
    *           : Contains row number for which have to be deleted.
    */
   private void updateErrorRefs(int row)
   {
      // Moves each error of rows below the deleted one up by one, e.g. deleting row 1 turns key
      // "32" into "22". Only those shifted entries are copied, so errors of earlier rows and of
      // rows 21 and 22 are not carried over.
      int rowCount = myEOCMainModel.getTblRowCount() - 1;
      LinkedHashMap tempList = new LinkedHashMap();
      for (int index = rowCount; index > row; index--)
      {
         int colCount = myEOCMainModel.getTblColumnCount();
         for (int col = 0; col < colCount; col++)
         {
            String key = index + "" + col;
            Object objVal = myErrorList.get(key);
            Integer[] errPos = null;
            if (objVal != null)
            {
               errPos = (Integer[]) objVal;
               errPos[0] = index - 1;
               key = (index - 1) + "" + col;
               tempList.put(key, errPos);
            }
         }
      }
      myEOCTblCellRendr.setErrorAt(-1, -1);
      myErrorList = tempList;
   }
   
   /**
    * This method is to validate whether I/F Selected for any particular row is
    * same or not.
    * 
    * 
    * @param cmbObj : Combo Box object.
    * @param row : Particular row no.
    * @param col : Particular column no.
    * @return : True if error is not Present else False-To Stop Cell Editores stop cell editing.
    */
   private boolean validateColumn(EOCComboBoxObject cmbObj, int row, int col)
   {
      // An unavailable combo item records an error at the row and column and returns false;
      // otherwise keys for columns 0 to 6 of the row are removed and the error state clears if the
      // address passes.
      EMLogger.logMethodEntry();
      String key = row + "" + col;
      
      myQ1ManagementUI.eraseErrorText();
      // Whether I/F Combo is available or Not, If not available(i.e. for other
      // row selected I/F is same) then put error.

      
      if(cmbObj != null && !cmbObj.isAvailable())
      {
         setErrorPresent(true);
         Integer[] errPos = new Integer[2];
         errPos[0] = row;
         errPos[1] = col;
         myErrorList.remove(key);
         myEOCTblCellRendr.clearErrorAt(row, errPos[1]);
         myErrorList.put(key, errPos);              
         showLastError();
         EMLogger.logMethodExit();
         return false;
      }
    
      
      int cols = 6;
      
      for (int index = 0; index <= cols; index++)
      {
         key = row + "" + index;
         myEOCTblCellRendr.clearErrorAt(row, col);
         myErrorList.remove(key);
      }  
      if(checkQ1Add())
      {
         setErrorPresent(false);
      }
      EMLogger.logMethodExit();
      
      return true;
      
   }
   
   /**
    * This method is to clear the error list for Q1 EOC's
    */
   private void clearErrorListForQ1Eoc()
   {
      // Removes keys for columns 0 to 3 of rows 21 and 22.
      int cols = 3;
      String key = "";
      int row = 21;
      for (int index = 0; index <= cols; index++)
      {
         key = row + "" + index;
         myErrorList.remove(key);
      }
      
      row = 22;
      for (int index = 0; index <= cols; index++)
      {
         key = row + "" + index;
         myErrorList.remove(key);
      }
      
   }

   /**
    * This method will add new EOC Allocation to table.
    */
   private void addEOCAllocationToTbl()
   {
      // Adds a row in use ON from a free slot, sets the rate if none is set, selects the row and
      // revalidates everything.
      EMLogger.logMethodEntry();
      ArrayList freeSlotVal = myQ1ManagementUtil.calculateFreeSlotForEOCAllocation(myEOCMainModel.getSampleRate());

      // If 4 items found, then set new EOC Allocation.
      if (freeSlotVal.size() == 4)
      {
         EOCAllocModel eocAlloc = new EOCAllocModel(EOCType.EOC, EOCUseType.ON, (InterfaceIDType) freeSlotVal.get(0), (SignalTimeSlotType) freeSlotVal.get(1),
               (EOCSignalRangeType) freeSlotVal.get(2),
               Q1LoopType.NONE_EOC);

         myEOCMainModel.addTblRow(eocAlloc);

         if (myEOCMainModel.getSampleRate() == null)
         {
            myEOCMainModel.setSampleRate((SamplingRateType) freeSlotVal.get(3));
         }

         // Show proper sampling rate.
         updateSamplingRateInUI();
         // Removes error previously set.
         validateSelectedSampRate(myEOCMainModel.getSampleRate().getSamplingRateForUI(), myEOCMainModel.getTblRowCount() - 1);

         addRowToAllocations(eocAlloc);
         int selRow = myEOCMainModel.getTblRowCount() - 1;
         myQ1ManagementUI.getJEOCTbl().getSelectionModel().setSelectionInterval(selRow, selRow);
      }
      else
      {
         EMLogger.logError("Unable to add new row.");
      }
      // Revalidate all EOC allocations
      deleteAllEOCFromAllocations();
      boolean valid = validateAllEOC(false);
      setErrorPresent(!valid);
      addAllEOCToAllocations();

      if (valid)
      {
         myQ1ManagementUI.eraseErrorText();
      }
      showLastError();
      EMLogger.logMethodExit();
   }

   /**
    * @param value
    *           : Checked if Sampling Rate isset.
    * @param row
    *           : For given row.
    * @return : if validation is successfull or not.
    */
   private boolean validateSelectedSampRate(String value, int row)
   {
      // Checks rate, then time slot, then bits, recording the first failure; a rate failure is
      // stored under column 3. On success key row+"3" is removed and table cell marks cleared for
      // table rows.
      EMLogger.logMethodEntry();
      EOCAllocModel eocRow = null;
      if (row == 21)
      {
         eocRow = myEOCMainModel.getPrimaryEOC();
         
      }
      else if (row == 22)
      {
         eocRow = myEOCMainModel.getSecondaryEOC();
        
      }
      else
      {
         eocRow = myEOCMainModel.getTblSignalAt(row);
      }

      SignalTimeSlotType[] freeTS = myQ1ManagementUtil.getFreeTimeSlots(eocRow.getInterface(), myEOCMainModel.getSampleRate());
      SamplingRateType[] avlblSampleRates = myQ1ManagementUtil.getFreeSamplingRates(eocRow.getInterface(), eocRow.getTimeSlot());
       String[] avlblBitRanges = myQ1ManagementUtil.getFreeBitRanges(eocRow.getInterface(), eocRow.getTimeSlot(), myEOCMainModel.getSampleRate());

      Integer[] errPos = new Integer[2];
      errPos[0] = row;
      errPos[1] = 3;
      String key = row + "" + 3; // Reading current error position.

      String[] freeTSStrList = myQ1ManagementUtil.extractStringListFrmTSList(freeTS);
      String[] freeSampleRateStrList = myQ1ManagementUtil.extractStringListFrmSampleRateListForUI(avlblSampleRates);

      if (!contains(freeSampleRateStrList, value))
      {
         myQ1ManagementUI.setErrorText(ResourceBundleType.EOC_SAMP_RATES_UNAVAILABLE);
         myErrorList.put(key, errPos);
         EMLogger.logMethodExit();
         return false;
      }
      else if (!contains(freeTSStrList, eocRow.getTimeSlot().getSignalTimeSlotStr()))
      {
         errPos[1] = 2;
         key = row + "" + 2;
         myQ1ManagementUI.setErrorText(ResourceBundleType.TS_UNAVAILABLE);
         myErrorList.put(key, errPos);
         EMLogger.logMethodExit();
         return false;
      }
      else if(!contains(avlblBitRanges,eocRow.getBits().getRangeStr()))
      {
         errPos[1] = 3;
         key = row + "" + 3;
         myQ1ManagementUI.setErrorText(ResourceBundleType.EOC_BITS_UNAVAILABLE);
         myErrorList.put(key, errPos);
         EMLogger.logMethodExit();
         return false;
      }


      myErrorList.remove(key);
      
      if(row !=21  && row != 22)
      {  
         myEOCTblCellRendr.clearErrorAt(row, errPos[1]);
      }
      myQ1ManagementUI.eraseErrorText();
      if(checkQ1Add())
      {
      }
      
      EMLogger.logMethodExit();
      return true;
   }

   
   /**
    * Handles selection changes of the combo boxes in the Q1ManagementUI.
    */
   @Override
   public void itemStateChanged(ItemEvent e)
   {
      // Handles only SELECTED events from visible combos, routed by source: baud rate, table
      // editors (parent is a JTable), the granularity combo, and loop panel combos (parent is an
      // EMPanel).
      if(e.getSource() instanceof JComboBox && ((JComboBox)e.getSource()).isVisible() && (e.getStateChange() == ItemEvent.SELECTED))
      {
         myIsItemStateTriggered =true;
         if(e.getSource() ==  myQ1ManagementUI.getJBaudRateComboBox())
         {
            navigationButton.setQ1MgmtEditIcon(true);
            // Mark the Q1 Port settings as edited
            setEditIconForQ1PortSettings();
            
         }
         else if(e.getSource() == myQ1ManagementUI.getInterfaceCbBox() && 
        		 ((EOCComboBoxObject)(myQ1ManagementUI.getInterfaceCbBox().getSelectedItem())).isEocAllocated())
         {
        	// Choosing an interface already used by another EOC only shows a popup.
        	String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_EOC_LBL);
            String message = TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_IF_ALREADY_ALLOCATED);
            String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_TITLE_LBL);
            myQ1ManagementUtil.showInfoPopupDialog(alertTitle, message, dialogTitle);     
         }
         else
          {             
            boolean valid = false;
            EOCComboBoxObject cmbObj = (EOCComboBoxObject) ((JComboBox) e.getSource()).getSelectedItem();    
            //JCombo Box is an editor of the EOC Allocation Table
            
            if(((JComboBox) e.getSource()).getParent() instanceof JTable)
            {
               String selObj = cmbObj.getValue();
               int column = myQ1ManagementUI.getJEOCTbl().getSelectedColumn();
               int row = myQ1ManagementUI.getJEOCTbl().getSelectedRow();
               setEditIconForQ1EOCSettings();
               // Mark Q1 Management as edited
               navigationButton.setQ1MgmtEditIcon(true);
               
               // The use column needs no free-value check and is written directly.
               if (column == 1)
               {
                  // Test(Use) column selected. Set new value to allocation table.
                  valid = true;
                  try
                  {
                     EOCUseType eocUse = EOCUseType.getTSC(selObj);
                     myEOCMainModel.setTblValueForUseCol(eocUse, row);
                  }
                  catch (EMException e3)
                  {
                     valid = false;
                     EMLogger.logError("Invalid Signal TimeSlot found.", e3);
                  }
               }

               else
               {
                  if (row != -1 && column != -1)
                  {
                     // Take old object, delete from table & append same
                     // object with Changed Value & loop for performing
                     // validation.
                     EOCAllocModel oldEocRow = myEOCMainModel.getTblSignalAt(row);
                     EOCAllocModel eocRow = null;
                     deleteRowFromAllocations(oldEocRow);

                     myEOCMainModel.removeTblRow(row);

                     eocRow = new EOCAllocModel(EOCType.EOC, oldEocRow.getUsage(), oldEocRow.getInterface(), oldEocRow.getTimeSlot(), oldEocRow.getBits(), oldEocRow
                           .getLoopType());

                     switch (column)
                     {
                        case 0:
                           try
                           {
                              InterfaceIDType selIF = InterfaceIDType.getTsc(selObj);
                              valid = itemStateChangedForInterFace(row, selIF, eocRow, oldEocRow, valid);
                           }
                           catch (EMException e1)
                           {
                              valid = false;
                              EMLogger.logError("Invalid Interface ID found.", e1);
                           }
                           break;

                        case 2:
                           try
                           {
                              SignalTimeSlotType ts = SignalTimeSlotType.getTsc(selObj);
                              valid = itemStateChangedForTimeslot(row, column, cmbObj, ts, eocRow, oldEocRow, valid);
                           }
                           catch (EMException e1)
                           {
                              valid = false;
                              EMLogger.logError("Invalid Signal TimeSlot found.", e1);
                           }
                           break;

                        case 3:
                           try
                           {
                              EOCSignalRangeType bitRange = EOCSignalRangeType.getSignalEOCRangeType(selObj);
                              valid = itemStateChangedForBitCOL(row, column, bitRange, cmbObj, eocRow, valid);
                           }
                           catch (EMException e2)
                           {
                              valid = false;
                              EMLogger.logError("Invalid Signal TimeSlot found.", e2);
                           }
                           break;

                        default:
                           break;
                     }

                     eocRow.setValid(valid);
                  
                     if(myQ1ManagementUI.getJEOCTbl().getCellEditor() != null)
                     {
                        myQ1ManagementUI.getJEOCTbl().getCellEditor().stopCellEditing();
                     }
                     // Reselect the edited row
                     myQ1ManagementUI.getJEOCTbl().getSelectionModel().setSelectionInterval(row, row);
                  }

               }
               /*
                * Update the model & revalidate all EOC allocations with the newly
                * selected parameters.
                */
               updateModel();

               // Every edit ends with the same remove, validate, re-add sequence.
               deleteAllEOCFromAllocations();
               valid = validateAllEOC(false);
               setErrorPresent(!valid);
               addAllEOCToAllocations();

               if (valid && !myEocErrPresent)
               {
                  myQ1ManagementUI.eraseErrorText();
               }

               showLastError();
            }
            
            else if (e.getSource() == myQ1ManagementUI.getMyGranularityCombo())
            {
               // Set EOC Edit Flag as true.
               myQ1EOCSettingsEditFlag = true;
               navigationButton.setQ1MgmtEditIcon(true);
               setSampleRateChanged();
            }
            
            //Allocations for Primary & Secondary ports in Q1LOOPPanel are performed here 
            else if(((JComboBox) e.getSource()).getParent() instanceof EMPanel)
            {
               // Set EOC Edit Flag as true.
			   myQ1EOCSettingsEditFlag = true;
               navigationButton.setQ1MgmtEditIcon(true);
               itemStateChangeHandlingForQ1LoopPnl(e);
               
            }               
        }    
         myIsItemStateTriggered =false;
      }
      
      
      
   }/*End of Item State Changed Method*/
   
   /**
    * True only for the primary time slot and bits combos; the primary interface has no combo.
    */
   private boolean isComponentFromPrimary(JComboBox comboBox)
   {
	   if(comboBox != myQ1ManagementUI.getPrimaryTSCmboBox() &&
		  comboBox != myQ1ManagementUI.getPrimaryBitsCmboBox())
	           return false;
	   return true;
   
   }

    /**
     * Takes a copy of the affected loop EOC, empties the slot, lets the helper put the changed
     * copy back, refreshes dependent combos and revalidates.
     */
    private void itemStateChangeHandlingForQ1LoopPnl(ItemEvent e) {
        boolean valid = false;
        // Check if the interface or timeslot or bits is modified
        EOCComboBoxObject cmbObj = (EOCComboBoxObject) ((JComboBox) e.getSource()).getSelectedItem();
        String selObj = cmbObj.getValue();
        EOCAllocModel oldEocRow = null;
        if (isComponentFromPrimary((JComboBox)e.getSource())) {
            oldEocRow = myEOCMainModel.getPrimaryEOC().getCopy();
            myEOCMainModel.setPrimaryEOC(null);
        } else {
            oldEocRow = myEOCMainModel.getSecondaryEOC().getCopy();
            myEOCMainModel.setSecondaryEOC(null);
        }

        EOCAllocModel eocRow = null;

        deleteRowFromAllocations(oldEocRow);
        eocRow = new EOCAllocModel(EOCType.EOC, oldEocRow.getUsage(), oldEocRow.getInterface(), oldEocRow.getTimeSlot(), oldEocRow.getBits(), oldEocRow.getLoopType());

        InterfaceIDType oldIF = null;
        if (e.getSource() == myQ1ManagementUI.getPrimaryTSCmboBox()) {
            try {
                SignalTimeSlotType ts = SignalTimeSlotType.getTsc(selObj);
                valid = itemStateChangedForTimeslot(21, 2, cmbObj, ts, eocRow, oldEocRow, valid);
                updateQ1LoopComboBoxModel(myQ1ManagementUI.getPrimaryBitsCmboBox());
            } catch (EMException e1) {
                valid = false;
                EMLogger.logError("Invalid Signal TimeSlot found.", e1);
            }
        } else if (e.getSource() == myQ1ManagementUI.getPrimaryBitsCmboBox()) {
            try {
                EOCSignalRangeType bitRange = EOCSignalRangeType.getSignalEOCRangeType(selObj);
                valid = itemStateChangedForBitCOL(21, 3, bitRange, cmbObj, eocRow, valid);
            } catch (EMException e1) {
                valid = false;
                EMLogger.logError("Invalid Signal TimeSlot found.", e1);
            }
        } else if (e.getSource() == myQ1ManagementUI.getSecondaryIntfcCmboBox()) {
            InterfaceIDType selIF = null;
            // An already-allocated interface restores the old secondary EOC and reselects its
            // interface.
            if (((EOCComboBoxObject) myQ1ManagementUI.getSecondaryIntfcCmboBox().getSelectedItem()).isEocAllocated()) {
                final String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_EOC_LBL);
                final String message = TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_IF_ALREADY_ALLOCATED);
                final String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_TITLE_LBL);
                myQ1ManagementUtil.showInfoPopupDialog(alertTitle, message, dialogTitle);
                oldIF = oldEocRow.getInterface();
            }
            if (null != oldIF) {
                myEOCMainModel.setSecondaryEOC(oldEocRow);
                ComboBoxModel comboModel = myQ1ManagementUI.getSecondaryIntfcCmboBox().getModel();
                EOCComboBoxObject obj = null;
                for (int index = 0; index < comboModel.getSize(); index++) {
                    obj = (EOCComboBoxObject) comboModel.getElementAt(index);
                    if (oldIF.getInterfaceID().equals(obj.getValue())) {
                        comboModel.setSelectedItem(obj);
                        break;
                    }
                }
                return;
            }
            try {
                selIF = InterfaceIDType.getTsc(selObj);
                valid = itemStateChangedForInterFace(22, selIF, eocRow, oldEocRow, valid);
                updateQ1LoopComboBoxModel(myQ1ManagementUI.getSecondaryTSCmboBox());
                updateQ1LoopComboBoxModel(myQ1ManagementUI.getSecondaryBitsCmboBox());
            } catch (EMException e1) {
                valid = false;
                EMLogger.logError("Invalid Interface ID found.", e1);
            }
        } else if (e.getSource() == myQ1ManagementUI.getSecondaryTSCmboBox()) {
            try {
                SignalTimeSlotType ts = SignalTimeSlotType.getTsc(selObj);
                valid = itemStateChangedForTimeslot(22, 2, cmbObj, ts, eocRow, oldEocRow, valid);
                updateQ1LoopComboBoxModel(myQ1ManagementUI.getSecondaryBitsCmboBox());
            } catch (EMException e1) {
                valid = false;
                EMLogger.logError("Invalid Signal TimeSlot found.", e1);
            }
        } else if (e.getSource() == myQ1ManagementUI.getSecondaryBitsCmboBox()) {
            try {
                EOCSignalRangeType bitRange = EOCSignalRangeType.getSignalEOCRangeType(selObj);
                valid = itemStateChangedForBitCOL(22, 3, bitRange, cmbObj, eocRow, valid);
            } catch (EMException e1) {
                valid = false;
                EMLogger.logError("Invalid Signal TimeSlot found.", e1);
            }
        } else {
            EMLogger.logInfo("No Action Handling Needed.");
            return;
        }

        eocRow.setValid(valid);
        deleteAllEOCFromAllocations();
        valid = valid && validateAllEOC(false);
        setErrorPresent(!valid);

        addAllEOCToAllocations();
        updateModel();

        showLastError();

        if (valid && !myEocErrPresent) {
            myQ1ManagementUI.eraseErrorText();
        } 
    }

    /**
     * Rebuilds one loop combo from the current selections; skipped when the interface reads the NA
     * text.
     */
    private void updateQ1LoopComboBoxModel(JComboBox comboBox) {
        String[] existList = null;
        String[] eocList = null;
        JComboBox eocAllocationsCbBox = null;
        String selItemStr = "";
        String[] cmbBxModelStr = null;

        if (comboBox == myQ1ManagementUI.getPrimaryTSCmboBox()) {
            Object currObj = myQ1ManagementUI.getPrimaryTSCmboBox().getSelectedItem();
            InterfaceIDType ifNum = null;
            try {
                if(!myQ1ManagementUI.getPrimaryIntfcValLbl().getText().equalsIgnoreCase(TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_NA))) {
                    ifNum = InterfaceIDType.getTsc(myQ1ManagementUI.getPrimaryIntfcValLbl().getText());
                    existList = myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil.getAllPossibleTS());
                    cmbBxModelStr = myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil.getFreeTimeSlots(ifNum, myEOCMainModel.getSampleRate()));
                    eocAllocationsCbBox = myQ1ManagementUI.getPrimaryTSCmboBox();
                    selItemStr = ((EOCComboBoxObject) currObj).getValue();
                }
            } catch (EMException e1) {
                EMLogger.logError("Invalid Interface ID found", e1);
            }
        } else if (comboBox == myQ1ManagementUI.getPrimaryBitsCmboBox()) {
            Object currObj = myQ1ManagementUI.getPrimaryBitsCmboBox().getSelectedItem();
            InterfaceIDType ifNum = null;
            try {
                if (!myQ1ManagementUI.getPrimaryIntfcValLbl().getText().equalsIgnoreCase(TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_NA))) {
                    ifNum = InterfaceIDType.getTsc(myQ1ManagementUI.getPrimaryIntfcValLbl().getText());
                    SignalTimeSlotType timeSlot = SignalTimeSlotType.getTsc(((EOCComboBoxObject) myQ1ManagementUI.getPrimaryTSCmboBox().getSelectedItem()).getValue());
                    SamplingRateType sampRate = myEOCMainModel.getSampleRate();
                    existList = myQ1ManagementUtil.getExistBits();
                    cmbBxModelStr = myQ1ManagementUtil.getFreeBitRanges(ifNum, timeSlot, sampRate);
                    eocAllocationsCbBox = myQ1ManagementUI.getPrimaryBitsCmboBox();
                    selItemStr = ((EOCComboBoxObject) currObj).getValue();
                }
            } catch (EMException e1) {
                EMLogger.logError("Invalid Interface ID or/and TimeSlot found", e1);
            }
        } else if (comboBox == myQ1ManagementUI.getSecondaryIntfcCmboBox()) {
            Object currObj = myQ1ManagementUI.getSecondaryIntfcCmboBox().getSelectedItem();
            InterfaceIDType ifNum = null;
            try {
                if(!((EOCComboBoxObject) myQ1ManagementUI.getSecondaryIntfcCmboBox().getSelectedItem()).getValue().equalsIgnoreCase(TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_NA))) {
                    ifNum = InterfaceIDType.getTsc(((EOCComboBoxObject) myQ1ManagementUI.getSecondaryIntfcCmboBox().getSelectedItem()).getValue());
                    eocList = getExistEocValues(22, 0);
                    existList = myQ1ManagementUtil.getAllPosibleIFs();
                    cmbBxModelStr = getFreeUnallocatedInterfaces(22);
                    eocAllocationsCbBox = myQ1ManagementUI.getSecondaryIntfcCmboBox();
                    selItemStr = ((EOCComboBoxObject) currObj).getValue();
                }
            } catch (EMException e1) {
                EMLogger.logError("Invalid Interface ID or/and TimeSlot found", e1);
            }
        } else if (comboBox == myQ1ManagementUI.getSecondaryTSCmboBox()) {
            Object currObj = myQ1ManagementUI.getSecondaryTSCmboBox().getSelectedItem();
            InterfaceIDType ifNum = null;
            try {
                if (!((EOCComboBoxObject) myQ1ManagementUI.getSecondaryIntfcCmboBox().getSelectedItem()).getValue().equalsIgnoreCase(TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_NA))) {
                    ifNum = InterfaceIDType.getTsc(((EOCComboBoxObject) myQ1ManagementUI.getSecondaryIntfcCmboBox().getSelectedItem()).getValue());
                    existList = myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil.getAllPossibleTS());
                    cmbBxModelStr = myQ1ManagementUtil.extractStringListFrmTSList(myQ1ManagementUtil.getFreeTimeSlots(ifNum, myEOCMainModel.getSampleRate()));
                    eocAllocationsCbBox = myQ1ManagementUI.getSecondaryTSCmboBox();
                    selItemStr = ((EOCComboBoxObject) currObj).getValue();
                }
            } catch (EMException e1) {
                EMLogger.logError("Invalid Interface ID or/and TimeSlot found", e1);
            }
        } else if (comboBox == myQ1ManagementUI.getSecondaryBitsCmboBox()) {
            Object currObj = myQ1ManagementUI.getSecondaryBitsCmboBox().getSelectedItem();
            InterfaceIDType ifNum = null;
            try {
                if(!((EOCComboBoxObject) myQ1ManagementUI.getSecondaryIntfcCmboBox().getSelectedItem()).getValue().equalsIgnoreCase(TransmissionUtilities.getMessage(ResourceBundleType.Q1_MGMT_NA))) {
                    ifNum = InterfaceIDType.getTsc(((EOCComboBoxObject) myQ1ManagementUI.getSecondaryIntfcCmboBox().getSelectedItem()).getValue());
                    SignalTimeSlotType timeSlot = SignalTimeSlotType.getTsc(((EOCComboBoxObject) myQ1ManagementUI.getSecondaryTSCmboBox().getSelectedItem()).getValue());
                    SamplingRateType sampRate = myEOCMainModel.getSampleRate();
                    existList = myQ1ManagementUtil.getExistBits();
                    cmbBxModelStr = myQ1ManagementUtil.getFreeBitRanges(ifNum, timeSlot, sampRate);
                    eocAllocationsCbBox = myQ1ManagementUI.getSecondaryBitsCmboBox();
                    selItemStr = ((EOCComboBoxObject) currObj).getValue();
                }
            } catch (EMException e1) {
                EMLogger.logError("Invalid Interface ID or/and TimeSlot found", e1);
            }
        }

        if (null != eocAllocationsCbBox) {
            eocAllocationsCbBox.removeItemListener(this);
            Vector vecData;
            try {
                vecData = getCmbModelData(existList, cmbBxModelStr, eocList);
                eocAllocationsCbBox.setModel(new DefaultComboBoxModel(vecData));
                EOCComboBoxObject selItem = myQ1ManagementUtil.getSelectedCmbItem(vecData, selItemStr);
                eocAllocationsCbBox.setSelectedItem(selItem);
            } catch (Exception e1) {
                EMLogger.logError("Error encountered while showing pop up of eco combo Box", e1);
            }
            eocAllocationsCbBox.addItemListener(this);
        }
    }

    /**
     * Sets the new interface on the copy and puts it back in the primary, secondary or table
     * position, then validates the interface.
     */
    private boolean itemStateChangedForInterFace(int row, InterfaceIDType selIF, EOCAllocModel eocRow, EOCAllocModel oldEocRow, boolean valid) {
        SamplingRateType[] freeSamplingRate;
        String[] freeRange;

        // Keep the TS and bit range of the old record if the new interface
        // still has free bits
        SignalTimeSlotType[] freeTimeSlots = myQ1ManagementUtil.getFreeTimeSlots(selIF, myEOCMainModel.getSampleRate());
        eocRow.setInterface(selIF);
        if (freeTimeSlots != null) {
            if (freeTimeSlots.length > 0) {

                freeSamplingRate = myQ1ManagementUtil.getFreeSamplingRates(selIF, freeTimeSlots[0]);
                if (freeSamplingRate != null) {

                    if (freeSamplingRate.length > 0) {

                        freeRange = myQ1ManagementUtil.getFreeBitRanges(selIF, freeTimeSlots[0], freeSamplingRate[0]);
                        if (freeRange != null) {

                            if (freeRange.length > 0) {
                                eocRow.setTimeSlot(oldEocRow.getTimeSlot());
                                eocRow.setBits(oldEocRow.getBits());
                            }
                        }
                    }
                }
            }
        }
        if (row == 21) {
            myEOCMainModel.setPrimaryEOC(eocRow);
        } else if (row == 22) {
            myEOCMainModel.setSecondaryEOC(eocRow);
        } else if (row < 21) {
            myEOCMainModel.addTblRow(row, eocRow);
        }
        updateSamplingRateInUI();
        valid = validateSelectedIF(selIF, row);
        return valid;
    }

    /**
     * Sets the bit range, reinserts the row and validates via the combo item's availability.
     */
    private boolean itemStateChangedForBitCOL(int row, int column, EOCSignalRangeType selBit, EOCComboBoxObject cmbObj, EOCAllocModel eocRow, boolean valid) {
        eocRow.setBits(selBit);

        if (row == 21) {
            myEOCMainModel.setPrimaryEOC(eocRow);
        } else if (row == 22) {
            myEOCMainModel.setSecondaryEOC(eocRow);
        } else if (row < 21) {
            myEOCMainModel.addTblRow(row, eocRow);
        }
        updateSamplingRateInUI();
        valid = validateColumn(cmbObj, row, column);
        return valid;
    }

    /**
     * Sets the time slot and keeps the old bits when the new slot has free ranges; rows above 22
     * are rejected.
     */
    private boolean itemStateChangedForTimeslot(int row, int column, EOCComboBoxObject cmbObj, SignalTimeSlotType selTS, EOCAllocModel eocRow, EOCAllocModel oldEocRow, boolean valid) {
        SamplingRateType[] freeSamplingRate;
        String[] freeRange = null;

        eocRow.setTimeSlot(selTS);
        // Keep the bit range of the old record if the new TS still has free bits
        freeSamplingRate = myQ1ManagementUtil.getFreeSamplingRates(oldEocRow.getInterface(), selTS);
        if (freeSamplingRate != null) {

            if (freeSamplingRate.length > 0) {

                freeRange = myQ1ManagementUtil.getFreeBitRanges(oldEocRow.getInterface(), selTS, freeSamplingRate[0]);
                if (freeRange != null) {

                    if (freeRange.length > 0) {
                        eocRow.setBits(oldEocRow.getBits());
                    }
                }
            }
        }

        if (row == 21) {
            myEOCMainModel.setPrimaryEOC(eocRow);
        } else if (row == 22) {
            myEOCMainModel.setSecondaryEOC(eocRow);
        } else if (row < 21) {
            myEOCMainModel.addTblRow(row, eocRow);
        } else {
            EMLogger.logError("Invalid Loop Type Found.");
            return false;
        }
        updateSamplingRateInUI();
        valid = validateColumn(cmbObj, row, column);
        return valid;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void focusGained(FocusEvent e) {
        // Gaining focus revalidates the address.
        if (e.getSource() == myQ1ManagementUI.getPlatyQ1AddTextFld()) {
            validateAllOnQ1PortAddScreen();
            validateQ1Add();
        }
    }

    /**
     * The button argument is not used; the screen's send-all state is set on the Swing thread.
     */
    private void setEnableSendBtn(EMButton comp, boolean enable) {
        Runnable run = new Runnable() {
            @Override
            public void run() {
                myQ1ManagementUI.setSendAllButtonState(enable);
            }
        };
        myBuilder.invokeLater(run);
    }

    /**
     * The navigation error icon is cleared only when Q1 management is not among the conflicting
     * controllers and no EOC error is flagged.
     */
    private void updateConflictErrorIcon(List errCtlrList) {
        if (!(contains(errCtlrList)) && !myEocErrPresent) {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    navigationButton.setQ1MgmtErrorIcon(false);
                }
            };
            myBuilder.invokeLater(run);
        } else {
            Runnable run = new Runnable() {
                @Override
                public void run() {
                    navigationButton.setQ1MgmtErrorIcon(true);
                }
            };
            myBuilder.invokeLater(run);
        }
    }

    /**
     * True when the list holds the Q1 management ID; null yields false.
     */
    private boolean contains(List list){
      boolean existsOrNot=false;
        for(int i=0;list!=null && i<list.size() ;i++) {
            if(list.get(i)==FunctionalityIDType.Q1MGMT) { existsOrNot=true; break; }
        }
    return existsOrNot;
    }

	/*
	 * Factory for the UI objects, dialogs and helpers used by the controller.
	 */
	protected class Q1ManagementUIControllerBuilder {
		public String getMessage(ResourceBundleType key) {
			String label = null;
			label = TransmissionUtilities.getMessage(key);
			return label;
		}

		/**
		 * Returns the existing panel if there is one.
		 */
		public Q1ManagementUI getQ1ManagementUI() {
			if (Q1ManagementUIController.this.myQ1ManagementUI == null) {
				return new Q1ManagementUI();
			}
			return Q1ManagementUIController.this.myQ1ManagementUI;
		}

		public void showInfoPopupDialog(String alertString, String messageInfo,
				String dialogTitle) throws EMException {
			Popup.informationDialog(alertString, messageInfo, dialogTitle);
		}

		// Runs directly on the event dispatch thread, otherwise queues it there
		public void invokeLater(Runnable runnableObj) {
			// Runs at once on the Swing thread, otherwise queues the task.
			if (SwingUtilities.isEventDispatchThread()) {
				runnableObj.run();
			} else {
				try {
					SwingUtilities.invokeLater(runnableObj);
				} catch (Exception e) {
					throw new EMRuntimeException(e, "Failed to invokeAndWait ");
				}
			}
		}

		public String confirmationDialog(String alertTitle, String message,
				String dialogTitle, String yesBtnName, String noBtnName)
				throws EMException {
			String selectedOption = Popup.confirmationDialog(alertTitle, message,
					dialogTitle, yesBtnName, noBtnName);
			return selectedOption;
		}

		public BTSCmdSender getBTSCmdSender() {
			return new BTSCmdSender();
		}

		public Q1ManagementAssociations getQ1MgmtAssociations(SCFDataModel scfModel) {
			return new Q1ManagementAssociations(scfModel);
		}

		public TransmissionMainAssociations getTransmissionMainAssociations(
				SCFDataModel scfModel) {
			return new TransmissionMainAssociations(scfModel);
		}

		public ControllerInterface getController(ControllerId ctrlId)
				throws EMException {
			ControllerInterface ctrl = ControllerRepository.getController(ctrlId);
			return ctrl;
		}

		public TransmissionMainCommWizardUIController getTrsCommController()
				throws EMException {
			return (TransmissionMainCommWizardUIController) WizardControllerRepository
					.getUIController(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
		}

		public Q1ManagementUtil getQ1ManagementUtilRef(
				Q1ManagementUIController q1MgmntCtlr,
				TransmissionBaseController trsMainController,
				CommonPDHAllocationController commonAllocationController,
				SCFModelInstanceHandler scfModelHandler) throws EMException {
			return new Q1ManagementUtil(q1MgmntCtlr, trsMainController,
					commonAllocationController, scfModelHandler);
		}

		public TRSSendResponseProcessor getResponseProcessorRef() {
			return TRSSendResponseProcessor.getInstance();
		}

		public EOCTableModel getEOCTableModel() {
			return new EOCTableModel();
		}

		public EOCMainModel getEOCDataModel() {
			return new EOCMainModel();
		}

		public EOCTableCellRenderer getRendererReference() {
			return new EOCTableCellRenderer();
		}

		public void errorDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {
			Popup.errorDialog(alertTitle, message, dialogTitle);
		}

		public void warningDialog(String alertTitle, String message,
				String dialogTitle) throws EMException {
			Popup.warningDialog(alertTitle, message, dialogTitle);
		}

		public SynchAssociations getSyncAssociation(SCFDataModel scfModel) {
			return new SynchAssociations(scfModel);
		}

		public LicensingUtility getLicensingUtilityRef(
				TransmissionBaseController myTrsMainController) {
			LicensingUtility licensingUtility = myTrsMainController
					.getLicensingUtility(myTrsMainController);
			return licensingUtility;
		}
	}

	public ContextType getMyContext() {
		return myContext;
	}

	/**
	 * False when no synchronization controller has been set.
	 */
	private boolean isMCBLCBDataComplete() {
		boolean isMCBLCBDataComplete = false;
		if (null != mySynchCntrRef) {
			isMCBLCBDataComplete = mySynchCntrRef.isMCBLCBDataComplete();
		}
		return isMCBLCBDataComplete;
	}

	/**
	 * Starts a port settings fetch for the report, keeps the report controller and returns the
	 * EXIST MO in a list, empty when missing.
	 */
	public ArrayList getQ1ManagementDataFromSCF(SCFDataModel myScfData,
			Q1ManagementAssociations myAssociation,
			Q1ManagementDataSubLevelController cntRef) {
		sendQ1PortSettingsForSIR();
		mySIRCntRef = cntRef;
		ArrayList myQ1Data = new ArrayList<>();
		try {
			myAssociation.updateSCFInstance(myScfData);
			Q1Mgmtmo existMo = myAssociation
					.getQ1MgmtMo(MoAttributeTagOperationValueType.EXIST);
			if (existMo != null) {
				myQ1Data.add(existMo);
			}
		} catch (EMException e) {
			EMLogger.logError(" Null data recieved from SCF ", e);
		}
		return myQ1Data;
	}

	/**
	 * Same as above but returns the AUTO MO.
	 */
	public ArrayList getQ1ManagementDataFromSCFForAuto(SCFDataModel myScfData,
			Q1ManagementAssociations myAssociation,
			Q1ManagementDataSubLevelController cntRef) {
		sendQ1PortSettingsForSIR();
		mySIRCntRef = cntRef;
		ArrayList myQ1Data = new ArrayList<>();
		try {
			myAssociation.updateSCFInstance(myScfData);
			Q1Mgmtmo existMo = myAssociation
					.getQ1MgmtMo(MoAttributeTagOperationValueType.AUTO);
			if (existMo != null) {
				myQ1Data.add(existMo);
			}
		} catch (EMException e) {
			EMLogger.logError(" Null data recieved from SCF ", e);
		}
		return myQ1Data;
	}

	/**
	 * The flag is set before fetching so the next fetch notification goes to the report
	 * controller.
	 */
	public void sendQ1PortSettingsForSIR() {
		isFetchForSir = true;
		try {
			startFetchOperationFromBTS();
		} catch (EMException e) {
			EMLogger.logError(" Command not send for Q1 Port Settings", e);
		}
	}

	public void setPortSetings(Q1PortSettingsModel q1PortSettings) {
		mySIRCntRef.sendQ1Data(q1PortSettings);
	}

	/**
	 * With the panel open the UI is compared with stored values; otherwise the model's edited
	 * flags are used.
	 */
	public boolean getQ1portSettingChangePopup() {
		boolean isPopupRequiredForQ1Address = false;
		boolean isPopupRequiredForBaudRate = false;
		if (null != myQ1ManagementUI) {
			isPopupRequiredForQ1Address = checkQ1AddressEdited();
			isPopupRequiredForBaudRate = checkQ1BaudRateEdited();
		} else {
			isPopupRequiredForQ1Address = Q1PortSettingsModel
					.getQ1PortSettingsModel().isQ1AddressEdited();
			isPopupRequiredForBaudRate = Q1PortSettingsModel
					.getQ1PortSettingsModel().isBaudRateEdited();
		}
		if (!isPopupRequiredForQ1Address && !isPopupRequiredForBaudRate) {
			return false;
		}
		return true;
	}

	@Override
	public void initializeInterfaceFlags(int interface_count) {
	}

	@Override
	public void updateDataFromInitialFetch(TransmissionFetchDataModel dataFromFetch) {
		updateQ1ForInconsistentSettings();
	}

	@Override
	public void initializeModelDataFromSCF() {
	}

	@Override
	public void updateUI(final MenuItemIdTSC menuItem) throws EMException {
		if (menuItem == MenuItemIdTSC.Q1_MANAGEMENT) {
			updateUI();
		}
	}

	@Override
	public void updateModel(final MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.Q1_MANAGEMENT) {
			updateModel();
		}
	}

	@Override
	public void nodeSendSuccess() {
		sendOperationComplete();
	}

	@Override
	public void stopQ1Operation(FunctionalityIDType functionalityIdType,
			boolean isUserClicked) {
		if (functionalityIdType == FunctionalityIDType.Q1MGMT
				|| functionalityIdType == FunctionalityIDType.Q1LOOPPROT) {
			stopQ1Operation(isUserClicked);
		}
	}

	@Override
	public void update(final SCFDataModel scfData) {
		// Valid data clears errors; otherwise only the navigation error icon is set.
		if (true == isDataValid()) {
			clearErrorFlag();
		} else {
			navigationButton.setQ1MgmtErrorIcon(true);
		}
	}

	// To get the navigation button
	@Override
	public NavigationButton createNavigationButton() {
		return navigationButton.getNavigationButton();
	}

	@Override
	public boolean isErrorExist() {
		boolean isErrorIconExist = false;
		if (null != navigationButton) {
			isErrorIconExist = navigationButton.isErrorExist();
		}
		return isErrorIconExist;
	}

	@Override
	public void clearAllNavigationErrorIcons() {
		if (null != navigationButton) {
			navigationButton.setQ1MgmtErrorIcon(false);
		}
	}

	@Override
	public void clearAllNavigationEditIcons() {
		navigationButton.setQ1MgmtEditIcon(false);
	}

	@Override
	public boolean isEditIconExist() {
		boolean isEditIconExist = false;
		if (null != navigationButton) {
			isEditIconExist = navigationButton.isEditIconExist();
		}
		return isEditIconExist;
	}

	@Override
	public TransmissionSendDataModel prepareModelToSend(
			final TRScmData trScmData,
			final TransmissionSendDataModel transmissionSendDataModel) {
		// The Q1 list is copied only when the edit icon is shown.
		if (isEditIconExist()) {
			transmissionSendDataModel.getSCFData().getMyTRScmData()
					.setQ1MgmtList(trScmData.getQ1MgmtList());
		}
		return transmissionSendDataModel;
	}

	@Override
	public void fetchDataForSIR(TRSDataNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest) {
	}

	@Override
	public boolean getUpdatedSCF(final SCFDataModel myScfData) {
		prepareForNodeSave(myScfData);
		return true;
	}

	@Override
	public void fetchDataForSIR(GenericNotificationInterface argGenericNotification,
			EMControllerNotificationsConstants notificationRequest, PIUType piuType) {
	}

	@Override
	public void cancelTimer() {
		// Port settings are saved only while the panel is open.
		if (null != myQ1ManagementUI) {
			if (null != Q1PortSettingsModel.getQ1PortSettingsModel()) {
				saveToModel();
			}
		}
	}

	@Override
	public EMHelpConstants showF1Help(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.Q1_MANAGEMENT) {
			return EMHelpConstants.HELP_TX_Q1MGMT_UI;
		}
		return null;
	}

	@Override
	public void suspendController(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.Q1_MANAGEMENT) {
			suspendController();
		}
	}

	@Override
	public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.Q1_MANAGEMENT) {
			return this;
		}
		return null;
	}

	@Override
	public void updateUI(InterfaceIDSuper interfaceId, MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.Q1_MANAGEMENT) {
			updateUI();
		}
	}

	@Override
	public boolean[] getErrorFlags(MenuItemIdTSC mnuItem) {
		return null;
	}

	@Override
	public void compareModelWhenOpenConfig(final SCFDataModel tempScfModel) {
		if (null != navigationButton) {
			navigationButton.setQ1MgmtEditIcon(compareModel(tempScfModel));
		}
		makeCreateDeleteListsForOpen(tempScfModel);
	}

	@Override
	public void getUpdatedSCF(SCFDataModel scfData,
			MenuItemIdTSC activeFunctionality) {
		if (activeFunctionality == MenuItemIdTSC.Q1_MANAGEMENT) {
			// The argument model is not used; the latest model's Q1 list is replaced by its CREATE
			// MO alone.
			SCFDataModel scfData1 = mySCFModelHandler.getLatestScfModel();
			myTrsMainController.createQ1ManagementList(scfData1);
			prepareForNodeSave(scfData1);
			Q1ManagementAssociations myQ1MgmtAssoc = myTrsMainController
					.getQ1MangementAss();
			if (null != myQ1MgmtAssoc) {
				myQ1MgmtAssoc.updateSCFInstance(scfData1);
				final ArrayList list = new ArrayList();
				list.add(myQ1MgmtAssoc
						.fetchQ1MgmtMo(MoAttributeTagOperationValueType.CREATE));
				scfData1.getMyTRScmData().setQ1MgmtList(list);
			}
		}
	}

	/**
	 * This method validates the Q1Mangement data for the given wizard mode.
	 * 
	 * @param wizardMode
	 *            Type of the Wizard Mode.
	 * @throws EMException
	 *             an object of base type of all the exceptions of EEM
	 *             application
	 * @return a Boolean value indicating whether data is valid or not
	 */
	private boolean handleQ1ManagementDataValidations(final WizardModeType wizardMode)
			throws EMException {
		// In file mode the Q1 list is also rebuilt and reduced to its CREATE MO; in both modes
		// conflicts are checked only when port and EOC data pass.
		EMLogger.logMethodEntry();

		boolean result = true;
		boolean result1 = true;
		boolean result2 = true;

		final SCFDataModel scfData = mySCFModelHandler.getLatestScfModel();

		if (wizardMode == WizardModeType.FILE_MODE) {
			myTrsMainController.createQ1ManagementList(scfData);
			result1 = isPortSettingsValid(scfData);

			result2 = isQ1DataErrorFree();

			if (!result1 || !result2) {
				result = false;
			}
			// Check for conflict for Q1 Management
			if (result) {
				result = !myTrsMainController
						.getCommonPDHAllocationCtrlRef().isImportConflicting(
								scfData);
			}
			final Q1ManagementAssociations myQ1MgmtAssoc = myTrsMainController
					.getQ1MangementAss();
			if (null != myQ1MgmtAssoc) {
				myQ1MgmtAssoc.updateSCFInstance(scfData);
				final ArrayList list = new ArrayList();
				list.add(myQ1MgmtAssoc
						.fetchQ1MgmtMo(MoAttributeTagOperationValueType.CREATE));
				scfData.getMyTRScmData().setQ1MgmtList(list);
			}

		} else {

			result1 = isPortSettingsValid(scfData);

			result2 = isQ1DataErrorFree();

			if (!result1 || !result2) {
				result = false;
			}

			// Check for conflict for Q1 Management
			if (result) {
				result = !myTrsMainController
						.getCommonPDHAllocationCtrlRef().isImportConflicting(
								scfData);
			}
		}

		EMLogger.logMethodExit();

		return result;
	}

	@Override
	public boolean isSCFDataValid(MenuItemIdTSC activeFunctionality) {
		boolean result = true;
		WizardModeType wizardMode;
		if (activeFunctionality == MenuItemIdTSC.Q1_MANAGEMENT) {
			// The main controller is cast to the commissioning controller; an exception leaves the
			// result true.
			wizardMode = ((TransmissionMainCommWizardUIController) myTrsMainController)
					.getSelectedMode();
			try {
				result = handleQ1ManagementDataValidations(wizardMode);
			} catch (EMException e) {
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		return result;
	}

	@Override
	public JComponent[] launchUIFromCommissioningWizard(MenuItemIdTSC menuItem, SCFDataModel scfDataModel) {

		if (menuItem == MenuItemIdTSC.Q1_MANAGEMENT) {
			// Creating the Q1 Management object.
			myTrsMainController.createQ1ManagementList(scfDataModel);
			JComponent[] q1ManageUI = this.launchUI(menuItem);
			return q1ManageUI;
		} else {
			return null;
		}

	}

	@Override
	public Map<LicenceCode, Licence> getLicenceInfo() {
		return null;
	}

	@Override
	public void interfaceSwitchNotify(InterfaceIDSuper interfaceId,
			MenuItemIdTSC menuItem) {
	}

	@Override
	public boolean[] getEditFlags(MenuItemIdTSC mnuItem) {
		return null;
	}

	@Override
	public void updateInterfaceMode(SCFDataModel scfModel, String interfaceModeType,
			InterfaceModeType interfaceMode, boolean isEditflagrequired) {
		updateInterfaceMode(interfaceModeType);
	}

	@Override
	public TrafficValidationRes verifyErrorBeforeSendDataToTRS(boolean sendButtonClicked, boolean stopButtonClicked) {
		// Only when both flags are set; edited port settings count as an error.
		if (sendButtonClicked && stopButtonClicked) {
			boolean isValiidationErrorFound = false;
			TrafficValidationRes q1trafficValidationRes = new TrafficValidationRes();
			isValiidationErrorFound = getQ1portSettingChangePopup();
			q1trafficValidationRes.setFunctionalityMenu(MenuItemIdTSC.Q1_MANAGEMENT);
			if (isValiidationErrorFound) {
				q1trafficValidationRes.setValidState(TrafficValidationRes.validationState.ERROR);
			}
			else {
				q1trafficValidationRes.setValidState(TrafficValidationRes.validationState.NO_ERROR);
			}
			q1trafficValidationRes.setFunctionalityEdit(getEditIconForQ1PortSettings());
			return q1trafficValidationRes;
		}
		return null;
	}

	@Override
	public void clearAllErrorFlag() {
		clearErrorFlag();
	}

	@Override
	public void updateQ1forPollingMode() {
		// Refreshes port settings and polling mode, then clears the port settings edit flag.
		updateQ1PortSettings();
		updatePollingMode();
		clearEditIconForQ1PortSettings();
	}

	@Override
	public boolean getEditIconforPollingMode() {
		boolean isEditIconPresent = false;
		// True only when both edit flags are set.
		isEditIconPresent = getEditIconForQ1EOCSettings() && getEditIconForQ1PortSettings();
		return isEditIconPresent;
	}

	@Override
	public void setEditIcon(boolean isEditFlagReq) {
		if (null != navigationButton) {
			navigationButton.setQ1MgmtEditIcon(isEditFlagReq);
		}
	}

	@Override
	public void clearSelection(MenuItemIdTSC menuItem) {
		if (menuItem == MenuItemIdTSC.Q1_MANAGEMENT) {
			if (null != navigationButton) {
				navigationButton.getNavigationButton().setBorder(null);
			}
		}
	}

	@Override
	public void setSelection(MenuItemIdTSC menuItem, final Border myBorder,
			TransmissionNavigationBarUI navBarUI) {
		if (menuItem == MenuItemIdTSC.Q1_MANAGEMENT) {
			if (null != navigationButton) {
				navigationButton.getNavigationButton().setBorder(myBorder);
				navigationButton.getNavigationButton().setSelected(true);
				navBarUI.scrollToItem(navigationButton.getNavigationButton());
			}
		}
	}

	@Override
	public void nackResponseForSetQ1portSettings(String nackIdStr) {
	}

	@Override
	public void possibleAllocationConflictsOcurred(List errCtlrList,
			boolean omusigAllocated) {
	}

	@Override
	public void possibleAllocationConflictsCleared(boolean omusigAllocated) {
	}

	@Override
	public void focusLost(FocusEvent arg0) {
	}
}
