package com.nokia.ebts.eem.transmission.crossconnection;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfutil.BitType;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityFactory;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationController;
import com.nokia.ebts.eem.transmission.commonallocations.ConflictContextType;
import com.nokia.ebts.eem.transmission.transmissionmain.CrossConnBankListner;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.util.ArrayList;

import javax.swing.JComponent;

/**
 * This controller owns the cross connection view. It keeps the active bank items and the pending
 * EXIST, CREATE and DELETE lists, keeps PDH allocations in step with them, and receives fetch,
 * conflict and command failure callbacks.
 */
public class CrossConnMainController implements ControllerInterface,
        CommonPDHAllocationConflictListener, TRSControllerNotify, ActionListener,
        InterfaceSwitchActionListner, CrossConnBankListner {

    /* Member variable to store the context. */
    private ContextType myContext;
    /* Member variable to store the state of site. */
    private EMState myEMState;
    /* Member variable responsible for holding the reference of the active bank cross connections. */
    private CrossConn8kmo myActiveBankCrossConnection;
    /* Member variable responsible for holding the cross connections association. */
    private CrossConnAssociations myCrossConnAssociations;
    /* Member variable responsible for holding the interface transmission LIF association. */
    private LineInterfaceAssociations myLIFAssociations;
    /* Member variable responsible for holding the UI of Platy bank. */
    private JComponent myPlatyBankFunctionalityPanel;
    /* Member variable responsible for holding the reference of the cross connections UI controller. */
    private CrossConnUIController myCrossConnUIController;
    /* Member variable responsible for creating object of all the cross connection related Objects. */
    private CrossConnMainCtrlBuilder myBuilder;
    /* Member variable responsible for holding the instance handler of the SCF Model. */
    private SCFModelInstanceHandler mySCFModelInstanceHandler;
    /* Member variable responsible for holding the instance references of the TRS Main Controller. */
    private TransmissionBaseController myTrsMainController = null;
    /* Member variable responsible for holding the active bank that is fetched from the site. */
    private BankIDType myActiveBankID;
    /* Member variable responsible for holding the active Q1 operation. */
    private CrossConnectionOperation myActiveQ1Operation;
    /* Member variable responsible for holding a flag to indicate conflict, by considering active bank allocations. */
    private boolean blnActiveBankConflicting = false;
    /* Member variable responsible for holding a flag to indicate conflict, by considering inactive bank allocations. */
    private boolean blnInactiveBankConflicting = false;
    /* Member variable for storing the list of the PB2 cross connections to be refreshed on a condition status refresh. */
    private ArrayList myActivePB2CCListForRefresh = null;
    /**
     * This is handed to every CrossConnUIController at init.
     */
    BTSParamInfoInterface btsParamInfoInterface;

    /**
     * Method that is responsible for launching the create new cross connection
     * functionality. It creates an object of CrossConnUIController, launches
     * its UI and shows the resulting panel.
     */
    void addNewCrossConnection() {
        // Creates an instance of the create cross connection functionality.
        EMLogger.logInfo("Launching Create New Cross Connection Functionality.");
        // The LIF associations are pointed at the latest SCF model before the create UI is built.
        myLIFAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        myLIFAssociations.getInterfaceType(InterfaceIDType.IF_1);

        myCrossConnUIController = myBuilder.createCrossConnUIController(myContext, this);
        myCrossConnUIController.init(myEMState, btsParamInfoInterface);
        // Both conflict flags are pushed into the new UI, so it starts with the current active and
        // inactive bank conflict state.
        myCrossConnUIController.setConflictsButton(blnActiveBankConflicting
                                                   , ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
        myCrossConnUIController.setConflictsButton(blnInactiveBankConflicting
                                                   , ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);

        // launchUI returns an array whose first element is the panel to show.
        EMPanel crossConnCreateFunctionality = (EMPanel) myCrossConnUIController.launchUI(null)[0];
        setPanel(crossConnCreateFunctionality);
    }

    /**
     * Method that is responsible for adding the information at the Controller level.
     * 
     * @param crossConnectionToAdd
     */
    void addCrossConnection(CrossConn8kItem crossConnectionToAdd) {
        EMLogger.logMethodEntry();

        // The associations are pointed at the latest SCF model before the lists change, so the
        // edit lands in the current model instance.
        myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        addExisitingNewCrossConn(crossConnectionToAdd);
        // The allocation is reserved only after the item has been placed in the CREATE or EXIST
        // list.
        reservePossibleCommonAllocation(crossConnectionToAdd);
        refreshEditIcons(true);

        // Disposing the Create Cross Connection UI.
        if (myCrossConnUIController != null) {
            // The UI controller is cleared after disposal so that a later add does not dispose it
            // again. The null check covers adds made without an open create or modify UI.
            myCrossConnUIController.disposeController();
            myCrossConnUIController = null;
        }
        if (myPlatyBankFunctionalityPanel != null) {
            // This field must hold an EMPanel, or the cast throws ClassCastException. The bank
            // panel is shown and refreshed only if it exists.
            setPanel((EMPanel) myPlatyBankFunctionalityPanel);
            refreshBankUI();
        }

        EMLogger.logMethodExit();
    }

    /**
     * Handles the Add Cross Connection Request from user. The cross connection
     * is only added when showCCUIFlag is false.
     * 
     * @param crossConnectionToAdd
     * @param showCCUIFlag
     */
    public void addCrossConnection(CrossConn8kItem crossConnectionToAdd, boolean showCCUIFlag) {
        EMLogger.logMethodEntry();
        // A true flag only logs; the item is added only when the flag is false.
        if (showCCUIFlag) {
            EMLogger.logInfo("User did not press the condition button while modifying PB2cross connection");
            // showCondition button was marked for refresh.
        } else {
            // ok button is pressed.
            addCrossConnection(crossConnectionToAdd);
        }
        EMLogger.logMethodExit();
    }

    /**
     * A change in cross connection is made up of a create (new CC added) and a
     * delete(old CC removed). This will effectively cancel out both operations,
     * if the CC already exists in the delete list.
     */
    private void addExisitingNewCrossConn(CrossConn8kItem crossConnectionToAdd) {
        // Check whether this new Cross Connection is already there in the delete CC
        // list.
        CrossConn8kmo crossConnectionDeleteMo = myCrossConnAssociations
            .getCrossConnections(MoAttributeTagOperationValueType.DELETE);
        // The DELETE mo is created and registered on first use, so the lookup below always has a
        // list to search, even if it is empty.
        if (null == crossConnectionDeleteMo) {
            // create the mo and set them to myCrossConnAssociations.
            crossConnectionDeleteMo = new CrossConn8kmo();
            myCrossConnAssociations.setCrossConnections(
                                                        crossConnectionDeleteMo,
                                                        MoAttributeTagOperationValueType.DELETE);

        }
        ArrayList arrCrossConnItemList = crossConnectionDeleteMo.getMyCrossConn8kItemList();
        int ccIndex = indexOf(arrCrossConnItemList, crossConnectionToAdd);
        // When the item is already in the DELETE list, deleting and re-adding cancel out, so it
        // goes back to the EXIST list and no create is recorded. Only an item not pending deletion
        // enters the CREATE list. The match is by indexOf, and -1 means not found.
        if (ccIndex != -1) {
            // remove the CC from the DELETE list and add it to the EXIST list.
            myCrossConnAssociations.removeCrossConnection(crossConnectionToAdd,
                                                          MoAttributeTagOperationValueType.DELETE);
            myCrossConnAssociations.addCrossConnection(crossConnectionToAdd,
                                                       MoAttributeTagOperationValueType.EXIST);
            EMLogger.logInfo("Cross Connection to add, already found in DELETE List. Moved to CREATE List now.");
        } else {
            // add it to the CREATE list.
            EMLogger.logInfo("Item Not found in DELETE List, thus adding in CREATE List.");
            myCrossConnAssociations.addCrossConnection(crossConnectionToAdd,
                                                       MoAttributeTagOperationValueType.CREATE);
        }
    }

    /**
     * Method that is responsible for launching the modify cross connections
     * functionality for the given cross connection.
     */
    void modifyCrossConnection(CrossConn8kItem crossConnection) {
        // Creates an instance of the modify cross connection functionality.
        EMLogger.logInfo("Launching Modify Cross Connection Functionality for:" + crossConnection);
        myCrossConnUIController = myBuilder.createCrossConnUIController(myContext, this, crossConnection);
        myCrossConnUIController.init(myEMState, btsParamInfoInterface);
        myCrossConnUIController.setConflictsButton(blnActiveBankConflicting
                                                   , ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK);
        myCrossConnUIController.setConflictsButton(blnInactiveBankConflicting
                                                   , ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK);
        // This marks the UI as modifying an existing item, unlike the one built in
        // addNewCrossConnection.
        myCrossConnUIController.setUpdateCmd(true);

        // The launched panel is also a CrossConnUI. Its condition info label is hidden in modify
        // mode.
        EMPanel crossConnCreateFunctionality = (EMPanel) myCrossConnUIController.launchUI(null)[0];
        ((CrossConnUI)crossConnCreateFunctionality).getConditionInfoLabel().setVisible(false);
        setPanel(crossConnCreateFunctionality);
    }

    /**
     * Method that is responsible for updating the cross connection. When
     * showCCUIFlag is false, the original cross connection is removed and the
     * modified one is added.
     */
    public void updateCrossConnection(CrossConn8kItem crossConnectionCreated, CrossConn8kItem originalItem,
            boolean showCCUIFlag) {
        // With the flag true, nothing is removed or added. Removal runs before the add because the
        // add step looks the new item up in the DELETE list.
        if (!showCCUIFlag) {
            removeCrossConnection(originalItem);
        }
        addCrossConnection(crossConnectionCreated, showCCUIFlag);
    }

    /**
     * This method is responsible for handling Fetch cross Connection request
     * from mainGUI.
     */
    void fetchCrossConnections() {
        // If the progress indication cannot be shown, the method returns without sending any fetch
        // request.
        try {
            EMLogger.logInfo("Showing Progress Indication for Fetch Cross Connection");

            myTrsMainController.showProgressIndication(myBuilder
                .getMessage(ResourceBundleType.FETCH_CROSS_CONNECTION_PROGRESS),
                                                       FunctionalityIDType.CROSSCONN);
        } catch (EMException elog) {
            EMLogger.logError("Error in displaying Progress Indicator", elog);
            return;
        }
        TRSSendResponseProcessor trsProcessor = myBuilder.getTRSProcessor();
        EMLogger.logInfo("Using TRS Processor to fetch All the Cross Connections.");
        try {
            // Both banks are requested in one call. The result comes back through
            // q1FetchOperationComplete on this listener.
            trsProcessor.fetchCrossConnections(BankIDType.XC_BANK_ID_1, BankIDType.XC_BANK_ID_2, this);
        } catch (EMException exception) {
            EMLogger.logError("Failed to start Fetch Operation for Cross Connections.", exception);

            // The fetch never started, so the progress indication is removed here before the error
            // popup.
            myTrsMainController.removeProgressIndication();

            // show the popup for the error command that failed.
            String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
            String message = myBuilder.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
            String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
            showErrorPopUp(alertTitle, message, dialogTitle);

        }
    }

    /**
     * This method is responsible for refreshing the condition status of the
     * cross connections.
     */
    void refreshConditionStatusForActivePB2CC(ArrayList activePB2CC) {
        // The list is stored before any request is sent, so responses can refer to it.
        myActivePB2CCListForRefresh = activePB2CC;
        try {
            EMLogger.logInfo("Showing Progress Indication for Refresh Condition Bit status");

            myTrsMainController.showProgressIndication(myBuilder
                .getMessage(ResourceBundleType.REFRESH_CONDITION_STATUS_PROGRESS),
                                                       FunctionalityIDType.CROSSCONN);
        } catch (EMException elog) {
            EMLogger.logError("Error in displaying Progress Indicator", elog);
            return;
        }

        // One request is sent per item. A failure for one item does not stop the loop; each
        // failing item removes the progress indication and shows its own popup.
        for (int i = 0; i < activePB2CC.size(); i++) {
            CrossConn8kItem item = (CrossConn8kItem) activePB2CC.get(i);

            refreshConditionStatus(item);
        }
    }

    /**
     * Requests the status of the condition bits of the given cross connection.
     * 
     * @param item
     */
    private void refreshConditionStatus(CrossConn8kItem item) {
        TRSSendResponseProcessor trsProcessor = myBuilder.getTRSProcessor();
        EMLogger.logInfo("Using TRS Processor to refresh the status of Condition bits.");
        try {
            trsProcessor.refreshConditionBitStatus(item, this);
        } catch (EMException exception) {
            EMLogger.logError("Failed to start Refresh Operation for Condition bit.", exception);

            myTrsMainController.removeProgressIndication();

            // show the popup for the error command that failed.
            String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
            String message = myBuilder.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
            String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
            showErrorPopUp(alertTitle, message, dialogTitle);

        }
    }

    /**
     * One callback carries two kinds of result. Non-null condition data means a condition bit
     * refresh; otherwise it is a completed fetch of both cross connection banks.
     */
    public void q1FetchOperationComplete(TransmissionFetchDataModel fetchedData) {
        EMLogger.logInfo("Cross Connection banks fetched from site.");

        // all fetch operations for CC is finished after this.
        // the CC model data is complete after this point and can be used for
        // analysis, and populating FE GUI.

        if (fetchedData.getMyConditionDataForForCrossConn() != null) {
            // the Notification is for Condition bit update.
            conditionStatusFetchComplete(fetchedData.getMyConditionDataForForCrossConn());
        } else {
            // the Notification is for cross connection update.
            deleteExistingConditionAllocation();

            // The condition allocations were released above while the old item lists were still in
            // place. The lists are replaced below, so that release must stay ahead of them.
            CrossConnectionModel crossConnectionModel = fetchedData.getCrossConnModel();

            // The fetch has finished, so stopping it is no longer offered.
            myTrsMainController.enableStopBtn(false);

            myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());

            BankIDType activeBankID = crossConnectionModel.getActiveBankID();
            CrossConn8kmo activeBank = crossConnectionModel.getActiveBank();
            CrossConn8kmo inactiveBank = crossConnectionModel.getInactiveBank();
            activeBank.getMyCrossConn8kItemList();
            inactiveBank.getMyCrossConn8kItemList();
            EMLogger.logInfo("Active Bank Id:" + activeBankID);
            EMLogger.logInfo("Active Bank :" + activeBank);
            EMLogger.logInfo("InActive Bank :" + inactiveBank);

            // update the fetched mo list to GUI
            myActiveBankCrossConnection.setMyCrossConn8kItemList(activeBank.getMyCrossConn8kItemList());
            myActiveBankID = activeBankID;
            // The association lists are reset, and the fetched inactive bank becomes the EXIST
            // list. Later create and delete edits are tracked against it.
            myCrossConnAssociations.removeCrossConnections();
            myCrossConnAssociations.setCrossConnections(inactiveBank,
                                                        MoAttributeTagOperationValueType.EXIST);

            EMLogger.logInfo("Updating CommonPDHAllocationController");
            // Active bank items update the actual allocations, and inactive bank items update the
            // possible allocations.
            updateAllocations(activeBank);
            updatePossibleAllocations(inactiveBank);

            refreshBankUI();
            refreshEditIcons(false);

            // Resetting to NOT_APPLICABLE marks that no Q1 operation is in progress once the fetch
            // is handled.
            myActiveQ1Operation = CrossConnectionOperation.NOT_APPLICABLE;
            myTrsMainController.removeProgressIndication();
            // Conflicts are checked only after both banks' allocations have been updated. A single
            // warning covers active and inactive conflicts alike.
            warnConflicts();
        }
    }

    /**
     * Inactive allocations are released before active ones, using the lists as they were before
     * the fetch replaced them.
     */
    private void deleteExistingConditionAllocation() {
        deleteExistingInactiveConditionAllocation();
        deleteExistingActiveConditionAllocation();
    }

    /**
     * All three pending lists (EXIST, CREATE and DELETE) are scanned. A list that was never
     * created is skipped.
     */
    private void deleteExistingInactiveConditionAllocation() {
        EMLogger.logMethodEntry();

        myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        CrossConn8kmo existMo = myCrossConnAssociations
            .getCrossConnections(MoAttributeTagOperationValueType.EXIST);
        if (existMo != null) {
            ArrayList existList = existMo.getMyCrossConn8kItemList();
            deleteInactiveConditions(existList);
        }
        CrossConn8kmo createMo = myCrossConnAssociations
            .getCrossConnections(MoAttributeTagOperationValueType.CREATE);
        if (createMo != null) {
            ArrayList createList = createMo.getMyCrossConn8kItemList();
            deleteInactiveConditions(createList);
        }
        CrossConn8kmo deleteMo = myCrossConnAssociations
            .getCrossConnections(MoAttributeTagOperationValueType.DELETE);
        if (deleteMo != null) {
            ArrayList deleteList = deleteMo.getMyCrossConn8kItemList();
            deleteInactiveConditions(deleteList);
        }

        EMLogger.logMethodExit();
    }

    private void deleteExistingActiveConditionAllocation() {

        ArrayList activeList = myActiveBankCrossConnection.getMyCrossConn8kItemList();
        deleteActiveConditions(activeList);

    }

    /**
     * Only PROTECTED_BI_DIRECTIONAL items hold condition allocations. The first termination point
     * is always released, and the second only when the condition type is EQUAL. Timeslot ZERO is
     * released at 4k granularity, and any other timeslot at 8k.
     */
    private void deleteInactiveConditions(ArrayList crossConnList) {
        CommonPDHAllocationController commonAlloc = myTrsMainController
            .getCommonPDHAllocationCtrlRef();
        for (int i = 0; i < crossConnList.size(); i++) {
            CrossConn8kItem item = (CrossConn8kItem) crossConnList.get(i);
            if (item.getCcType() == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
                // reset the corresponding condition allocations
                InterfaceIDType conditionInterface = item.getConditionFirstTPSB();
                SignalTimeSlotType conditionTimeslot = item.getConditionFirstTPTS();
                BitType conditionBit = item.getConditionFirstTPBit();
                PDHGranularity granularity;
                if (conditionTimeslot == SignalTimeSlotType.ZERO) {
                    granularity = PDHGranularityFactory
                        .createPDHGranularity(PDHGranularityType.Granularity_4k);
                } else {
                    granularity = PDHGranularityFactory
                        .createPDHGranularity(PDHGranularityType.Granularity_8k);
                }
                SignalType conditionSignal = SignalType.CONDITION;
                commonAlloc.deleteInactiveAllocation(conditionSignal,
                                                     conditionInterface,
                                                     conditionTimeslot,
                                                     conditionBit,
                                                     granularity,
                                                     FunctionalityIDType.CROSSCONN.toString());
                if (item.getConditionType() == ConditionType.EQUAL) {
                    conditionInterface = item.getConditionSecondTPSB();
                    conditionTimeslot = item.getConditionSecondTPTS();
                    conditionBit = item.getConditionSecondTPBit();
                    if (conditionTimeslot == SignalTimeSlotType.ZERO) {
                        granularity = PDHGranularityFactory
                            .createPDHGranularity(PDHGranularityType.Granularity_4k);
                    } else {
                        granularity = PDHGranularityFactory
                            .createPDHGranularity(PDHGranularityType.Granularity_8k);
                    }
                    commonAlloc.deleteInactiveAllocation(conditionSignal,
                                                         conditionInterface,
                                                         conditionTimeslot,
                                                         conditionBit,
                                                         granularity,
                                                         FunctionalityIDType.CROSSCONN.toString());
                }

            }
        }

    }

    /**
     * This mirrors deleteInactiveConditions but releases active allocations: the same type filter,
     * the same EQUAL rule for the second point, and the same ZERO to 4k, otherwise 8k,
     * granularity.
     */
    private void deleteActiveConditions(ArrayList crossConnList) {
        CommonPDHAllocationController commonAlloc = myTrsMainController
            .getCommonPDHAllocationCtrlRef();
        for (int i = 0; i < crossConnList.size(); i++) {
            CrossConn8kItem item = (CrossConn8kItem) crossConnList.get(i);
            if (item.getCcType() == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
                // reset the corresponding condition allocations
                InterfaceIDType conditionInterface = item.getConditionFirstTPSB();
                SignalTimeSlotType conditionTimeslot = item.getConditionFirstTPTS();
                BitType conditionBit = item.getConditionFirstTPBit();
                PDHGranularity granularity;
                if (conditionTimeslot == SignalTimeSlotType.ZERO) {
                    granularity = PDHGranularityFactory
                        .createPDHGranularity(PDHGranularityType.Granularity_4k);
                } else {
                    granularity = PDHGranularityFactory
                        .createPDHGranularity(PDHGranularityType.Granularity_8k);
                }
                SignalType conditionSignal = SignalType.CONDITION;
                commonAlloc.deleteActiveAllocation(conditionSignal,
                                                   conditionInterface,
                                                   conditionTimeslot,
                                                   conditionBit,
                                                   granularity,
                                                   FunctionalityIDType.CROSSCONN.toString());
                if (item.getConditionType() == ConditionType.EQUAL) {
                    conditionInterface = item.getConditionSecondTPSB();
                    conditionTimeslot = item.getConditionSecondTPTS();
                    conditionBit = item.getConditionSecondTPBit();
                    if (conditionTimeslot == SignalTimeSlotType.ZERO) {
                        granularity = PDHGranularityFactory
                            .createPDHGranularity(PDHGranularityType.Granularity_4k);
                    } else {
                        granularity = PDHGranularityFactory
                            .createPDHGranularity(PDHGranularityType.Granularity_8k);
                    }
                    commonAlloc.deleteActiveAllocation(conditionSignal,
                                                       conditionInterface,
                                                       conditionTimeslot,
                                                       conditionBit,
                                                       granularity,
                                                       FunctionalityIDType.CROSSCONN.toString());
                }

            }
        }

    }

    /**
     * A single warning is shown if either the active or the inactive bank allocations conflict.
     */
    private void warnConflicts() {
        CommonPDHAllocationController commonPDHCtrl = myTrsMainController
            .getCommonPDHAllocationCtrlRef();
        if (commonPDHCtrl.isActiveAllocationConflicting()
            || commonPDHCtrl.isInActiveAllocationConflicting()) {
            String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_FETCH_CONFLICT_DIALOG_TITLE);
            String message = myBuilder.getMessage(ResourceBundleType.POPUP_FETCH_CONFLICT_WARNING_DESC);
            String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
            showWarningPopUp(alertTitle, message, dialogTitle);
        }
    }

    /**
     * The progress indication is always removed and the failure is always written to the event
     * log.
     */
    public void commandSendFailed(String command) {
        myTrsMainController.removeProgressIndication();

        // log into the event log that there is some error.

        String eventMessage = myBuilder.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE1)
                              + " "
                              + myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE)
                              + " "
                              + myBuilder.getMessage(ResourceBundleType.EVENT_LOG_TRS_FAILURE2)
                              + " " + command;
        TransmissionUtilities.logEvent(EventType.EVENT_TYPE_ERROR, eventMessage);

        // alert for failure only for connected states.
        String alertTitle = myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
        // The command text is followed directly by the description, with no separator added here.
        String message = command
                         + myBuilder.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DESC);
        String dialogTitle = myBuilder.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
        
        // The error popup is shown only in LOCALLY_ONLINE or REMOTELY_ONLINE state. In every other
        // state the failure goes only to the log.
        if(myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE){
            showErrorPopUp(alertTitle, message, dialogTitle);
        } else {
            EMLogger.logInfo("No need to show error pop up");
        }
        
    }
    
}
