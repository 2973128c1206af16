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

/**
 * The Q1 Management UI controller class.
 */

public class Q1ManagementUIController extends MouseAdapter implements ControllerInterface, KeyListener, ActionListener, ItemListener, FocusListener,
        CommonPDHAllocationConflictListener, Q1PortSettingsSetInterface, TRSControllerNotify, InterfaceSwitchActionListner, Q1PollingListner {

    private Q1ManagementUI myQ1ManagementUI;

    private Q1ManagementUtil myQ1ManagementUtil;

    private TransmissionBaseController myTrsMainController = null;

    private CommonPDHAllocationController myCommonAllocationController = null;

    private EMState myEMState;

    // Context
    private ContextType myContext = null;

    private SCFModelInstanceHandler mySCFModelHandler = null;

    private Q1ManagementAssociations myQ1MgmtAssociationObj;
  
    private EOCMainModel myEOCMainModel;

    private EOCTableCellRenderer myEOCTblCellRendr;

    private Q1ManagementUIControllerBuilder myBuilder;

    private BTSCmdSender myBTSCmdSender = null;

    private HashMap myErrorTypeMap = null;

    private static final String UNAVIALBLE = "_Unavailable";

    private LinkedHashMap myErrorList = null;

    private static final int MAX_NO_OF_INTERFACES = 16;

    private static final int IF_COL = 0;

    private static final int USE_COL = 1;

    private static final int TS_COL = 2;

    private static final int BITS_COL = 3;

    /**
     * Row numbers past the table, used in the error list and the renderer for the primary and
     * secondary Q1 loop EOCs. validateAllEOC maps list entries at getTblRowCount() and
     * getTblRowCount() + 1 to these two indices.
     */
    private static final int PRIMARY_EOC_INDEX = 21;

    private static final int SECONDARY_EOC_INDEX = 22;

    private static final int SAMP_COL = 6;

    private static final int EOC_ALLOC_TAB_INDEX = 0;

    private static final int Q1_PORT_TAB_INDEX = 1;

    private static final int BTS_POLLING_ADDR = 0xFF0;// 4080

    private static final Color ERROR_COLOR = Color.RED;

    private static final int BAUD_RATE_9600_INDEX = 4;

    private static final String EMPTY_STRING = "";

    private boolean myIsItemStateTriggered = false;

    private static final boolean CHECK_POSSIBLE_CONFLICTS = true;
    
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

    private boolean isFetchForSir = false;

    private Q1ManagementDataSubLevelController mySIRCntRef = null;

    private Q1ManagementNavigationButton navigationButton;
    
    private SynchronizationUIController mySynchCntrRef;

    /**
     * Constructor.
     */
    public Q1ManagementUIController(ContextType context) {
        myBuilder = new Q1ManagementUIControllerBuilder();
        myBTSCmdSender = myBuilder.getBTSCmdSender();
        myContext = context;
    }

    /**
     * Constructor.
     */
    public Q1ManagementUIController(ContextType context, Q1ManagementUIControllerBuilder builder) {
        myContext = context;
        myBuilder = builder;
        myBTSCmdSender = myBuilder.getBTSCmdSender();
    }

    /**
     * @see com.nokia.ebts.eem.common.controller.ControllerInterface#init(com.nokia.ebts.eem.common.controller.EMState,
     *      com.nokia.ebts.eem.common.controller.BTSParamInfoInterface)
     */
    public void init(EMState currState, BTSParamInfoInterface paramInfoInterface) throws EMException {

        myEMState = currState;
        // Initialise a new errorlist
        myErrorList = new LinkedHashMap();
        fillErrorTypes();
        // Only standalone and commissioning contexts are accepted. Any other context logs an error
        // and throws, leaving the SCF model and helpers unset.
        if ((myContext == ContextType.LAUNCHED_STANDALONE)) {
            myTrsMainController = (TransmissionMainUIController) myBuilder
                    .getController(ControllerId.TRANSMISSION_TRANSMISSIONMAINUICONTROLLER_ID);
            // Common Allocation Controller
            myCommonAllocationController = myTrsMainController.getCommonPDHAllocationCtrlRef();
            // The flag is static, so only the first controller to pass through init registers with
            // the allocation controller. Any later instance is never added as a listener.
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

        // This step needs myTrsMainController, which only the branches above set.
        mySCFModelHandler = myTrsMainController.getSCFModelInstanceHandlerRef();
        SCFDataModel scfData = mySCFModelHandler.getLatestScfModel();
        myQ1MgmtAssociationObj = myBuilder.getQ1MgmtAssociations(scfData);
        myQ1ManagementUtil = myBuilder.getQ1ManagementUtilRef(this, myTrsMainController, myCommonAllocationController, mySCFModelHandler);
        // The navigation button is created once and kept if init runs again.
        if (navigationButton == null) {
            navigationButton = new Q1ManagementNavigationButton(this);
        }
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
        if (param == MenuItemIdTSC.Q1_MANAGEMENT) {
            JComponent components[] = new JComponent[1];
            // The UI is built and validated only on the first launch. Later launches return the
            // same component.
            if (myQ1ManagementUI == null) {

                myQ1ManagementUI = myBuilder.getQ1ManagementUI();
                setModels();
                myQ1ManagementUI.initialize();
                // In SNAPSHOT the online test below is false, so the else branch also runs and
                // hides the button panel after the port settings tab is added.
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
                // The Q1 port settings tab is added only for online states outside commissioning.
                // All other cases hide the button panel instead.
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

                Runnable run = new Runnable() {
                    public void run() {
                        myQ1ManagementUI.getPlatyConflictBtn().setVisible(myConflictsPresentFlag);
                        addListners();
                        updateEOCAllocationOnUI();
                        // The allocations are removed before the check and added back after it, so
                        // that each row's own time slot is not counted against it when free
                        // sampling rates are computed.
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
                // The edit icon is set when original settings are not shown and protection is
                // enabled in the latest SCF model.
                if (!showOrgSettings && checkProtEnable(mySCFModelHandler.getLatestScfModel())) {
                	myQ1EOCSettingsEditFlag = true;
                    navigationButton.setQ1MgmtEditIcon(true);
                    myTrsMainController.setNavigationEditIcon(FunctionalityIDType.Q1MGMT);
                    setInfoTextandIconVisible(true);
                }
                // The Q1 loop protection check box is disabled only when there is no EOC error,
                // synchronization protection is not configured and the MCB/LCB data is complete.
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
            // This runs on every launch. When online, it overrides the send-all state set from the
            // local error and conflict flags with the state held by the main controller.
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
        return launchUI(menuItem);
    }
    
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
        if (eocRow == null) {
            return;
        }

      // Only rows whose time slot fits the sampling rate granularity and that pass isEOCValid are
      // allocated.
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
            // The granularity is derived from the main model's sampling rate, so all rows share
            // it. If the conversion throws, the row is logged and left out of both allocation
            // lists.
            PDHGranularityType granularityType = PDHGranularityType.getTSC(rate.getSamplingRate());
            PDHGranularity granularity = PDHGranularityFactory.createPDHGranularity(granularityType);
            // Each row takes the same interface, time slot, start bit and granularity in both the
            // active and the inactive allocations.
            myCommonAllocationController.addActiveAllocation(SignalType.Q1EOC, ifNum, timeSlot, BitType
                    .convertToBitType(range.getStartBit()), granularity);
            myCommonAllocationController.addInactiveAllocation(SignalType.Q1EOC, ifNum, timeSlot, BitType
                    .convertToBitType(range.getStartBit()), granularity);

        } catch (EMException e) {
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

        EMLogger.logMethodEntry();
        if (myEOCMainModel != null) {
            EOCAllocModel eocItem = null;
            // A null EOC list counts as no rows. The list is fetched again on each pass.
            for (int row = 0; (myEOCMainModel.getEOCList() != null) && (row < myEOCMainModel.getEOCList().size()); row++) {
                boolean valid = false;
                eocItem = ((EOCAllocModel) myEOCMainModel.getEOCList().get(row));
                // Validate EOC Sampling Rates
                SamplingRateType[] sampleRatesPossible = null;
                // With the flag set, only free sampling rates count. Otherwise every possible rate
                // for the interface and time slot is accepted.
                if (checkPossibleConflicts) {
                    sampleRatesPossible = myQ1ManagementUtil.getFreeSamplingRates(eocItem.getInterface(), eocItem.getTimeSlot());
                } else {
                    sampleRatesPossible = myQ1ManagementUtil.getPossibleSamplingRates(eocItem.getInterface(), eocItem.getTimeSlot());
                }

                String[] sampeRateStrList = myQ1ManagementUtil.extractStringListFrmSampleRateListForUI(sampleRatesPossible);
                // Check for Sampling Rates of EOC
                if (myEOCMainModel.getSampleRate() != null) {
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
                    isEOCInvalid = validateAllComponentsOfEOC(valid, eocItem, row);
                }

                // Identify Any EOC is Invalid to aggregate Erroor Status
                if (!isAnyEOCInvalid) {
                    if (!isEOCInvalid) {
                        isAnyEOCInvalid = true;
                    }
                }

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
        errPos[0] = row;
        errPos[1] = SAMP_COL;
        // The key is row then column with no separator, e.g. row 2 and SAMP_COL give "26" and the
        // primary row 21 with TS_COL gives "212". Column indices are all single digits, so each
        // row and column pair gives its own key.
        String key = new StringBuilder().append(row).append("").append(SAMP_COL).toString();
        
        // The sampling-rate error is recorded under its own key, apart from the other fields. The
        // returned value covers only bits, time slot and interface, so a rate error remains in the
        // list even when this method returns true.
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
        bitsValid = validateSelectedBits(eocItem.getBits(), row);
        // Validate TS
        boolean tsValid = false;
        tsValid = validateSelectedTS(eocItem.getTimeSlot(), row);
        // Validate IF
        boolean ifValid = false;
        ifValid = validateSelectedIF(eocItem.getInterface(), row);

       
        if (bitsValid && tsValid && ifValid) {
            // The renderer is touched only once the UI exists. Before that, errors are still kept
            // in myErrorList.
            if (myQ1ManagementUI != null) {
                myEOCTblCellRendr.clearErrorAt(row, BITS_COL);
                myEOCTblCellRendr.clearErrorAt(row, TS_COL);
                myEOCTblCellRendr.clearErrorAt(row, IF_COL);
            }
            myErrorList.remove(new StringBuilder().append(row).append("").append(BITS_COL).toString());
            myErrorList.remove(new StringBuilder().append(row).append("").append(TS_COL).toString());
            myErrorList.remove(new StringBuilder().append(row).append("").append(IF_COL).toString());
            // The valid parameter is reused here as the return value, so it no longer holds the
            // sampling-rate result.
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

        // An interface is valid only if no other row, including the primary and secondary rows,
        // already uses it, and it is in the free list. Both checks write to the same key, and when
        // both fail the text from the second one is set last.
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
        EMLogger.logMethodEntry();
        if (myQ1ManagementUI != null) {

            int size = myErrorList.size();

            ResourceBundleType msg = null;
            myQ1ManagementUI.eraseErrorText();
           
            // Resets the highlighted cell before the loop marks the cells that still have errors.
            myEOCTblCellRendr.setErrorAt(-1, -1);

            if (size > 0) {
                setEnableSendBtn(myQ1ManagementUI.getPlatySendAllBtn(), false);
                setErrorPresent(true);
                for (int i = 0; i < size; i++) {
                    // LinkedHashMap keeps insertion order, so the error put most recently is the
                    // one whose text is set last.
                    Object key = myErrorList.keySet().toArray()[i];
                    Integer[] errPos = (Integer[]) ((Integer[]) myErrorList.get(key));
                    // Set the Row Index
                    int row = errPos[0];
                    // Set the Column Index
                    int col = errPos[1];
                    if (col == SAMP_COL) {
                        // The message is looked up by UNAVIALBLE plus the column, e.g.
                        // "_Unavailable6" for the sampling rate column.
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
                // The error flag is cleared only when checkQ1Add passes and no allocation
                // conflicts are present. Otherwise it keeps its earlier value.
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
        EMLogger.logMethodEntry();
        if (myQ1ManagementUI != null) {

            // The primary loop refreshes only its time slot and bits boxes, while the secondary
            // loop also refreshes its interface box. Any other index does nothing.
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

}
