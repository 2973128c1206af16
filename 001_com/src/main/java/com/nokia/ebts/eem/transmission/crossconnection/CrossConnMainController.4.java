package com.nokia.ebts.eem.transmission.crossconnection;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.condition.ConditionData;
import com.nokia.ebts.eem.transmission.transmissionmain.CrossConnBankListner;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TimeSlotDataType;
import java.awt.event.ActionListener;
import java.util.ArrayList;

/**
 * Controls the active and inactive cross connection banks. It handles activation, copy and clear,
 * and keeps the common PDH allocations in step with the banks.
 */
public class CrossConnMainController implements ControllerInterface, CommonPDHAllocationConflictListener,
        TRSControllerNotify, ActionListener, InterfaceSwitchActionListner, CrossConnBankListner {

    // Cross Connection Variable
    private EMState myEMState;
    /**
     * Items of the active bank. The inactive bank is held in the SCF model through
     * myCrossConnAssociations.
     */
    private CrossConn8kmo myActiveBankCrossConnection;
    private CrossConnAssociations myCrossConnAssociations;
    private CrossConnBankUIController myCrossConnBankController;
    private CrossConnMainCtrlBuilder myBuilder;
    private SCFModelInstanceHandler mySCFModelInstanceHandler;

    /* Main Controller Reference */
    private TransmissionBaseController myTrsMainController = null;

    // Current Active Bank
    private BankIDType myActiveBankID;

    // Q1 Operation
    private CrossConnectionOperation myActiveQ1Operation;

    // Cross connections, whose Condition Bit status needs to be refreshed
    private ArrayList myActivePB2CCListForRefresh = null;

    // Navigation Button
    private CrossConnectionNavigationButton navigationButton;

    private boolean isQ1OperationStartedByMe = false;

    private boolean isInactiveToActiveWithApplyAll = false;

    private boolean isInactiveToActiveClicked = false;

    public void conditionStatusFetchComplete(ConditionData conditionData) {
        // A null list means no batch refresh is pending, so this callback only closes the progress
        // window.
        if (myActivePB2CCListForRefresh == null) {
            // Remove Progress Window
            myTrsMainController.removeProgressIndication();
        } else {
            ArrayList itemList;
            CrossConn8kItem item;
            EMLogger.logInfo("There are more Cross Connections for which the"
                    + "status of Condition Bits is to be fetched ");
            itemList = myCrossConnBankController.getCrossConnectionForConditionData(conditionData);
            int i;
            CrossConn8kItem ccItem = null;
            if (itemList == null || itemList.size() == 0) {
            } else {
                for (i = 0; i < itemList.size(); i++) {
                    item = (CrossConn8kItem) itemList.get(i);
                    // Only the first item that is still pending is taken. If none matches, ccItem
                    // stays null and is still passed to setConditionStatus.
                    if (myActivePB2CCListForRefresh.contains(item)) {
                        myActivePB2CCListForRefresh.remove(item);
                        ccItem = item;
                        break;
                    }
                }
            }
            // The pending list is set back to null once it is empty. A later callback then only
            // removes the progress window.
            if (myActivePB2CCListForRefresh.isEmpty()) {
                myActivePB2CCListForRefresh = null;
                // Remove Progress Window
                myTrsMainController.removeProgressIndication();
            }
            // When neither status is returned, only an error is logged. The pending list has
            // already been reduced above, so this item is not retried.
            if (conditionData.getFirstConditionStatus() == null && conditionData.getSecondConditionStatus() == null) {
                // No Condition Status returned
                EMLogger.logError("The condition status bits are not set.");
            } else {
                // Check map for PB2 and PB3
                if (!myCrossConnBankController.isLoopProtectionInvalid()) {
                    // Set condition status only if loop protection is set to
                    // PB2 or PB3
                    myCrossConnBankController.setConditionStatus(conditionData, ccItem);
                } else {
                    // Loop Protection is Not set
                    if (null != conditionData.getFirstConditionStatus()) {
                        conditionData.setFirstConditionStatus(TimeSlotDataType.TSData_255);
                    }
                    if (null != conditionData.getSecondConditionStatus()) {
                        conditionData.setSecondConditionStatus(TimeSlotDataType.TSData_255);
                    }
                    myCrossConnBankController.setConditionStatus(conditionData, ccItem);
                }
            }
        }
    }

    public void q1SendOperationComplete() {
        // Only a copy needs follow-up here. The operation is reset to NOT_APPLICABLE whatever it
        // was.
        if (myActiveQ1Operation == CrossConnectionOperation.Q1_OPERATION_COPY) {
            activeBankCopied();
            refreshEditIcons(false);
        }
        myActiveQ1Operation = CrossConnectionOperation.NOT_APPLICABLE;
        // Remove Progress Window
        myTrsMainController.removeProgressIndication();
    }

    public void sendAbisProtectionComplete() {
        EMLogger.logMethodEntry();
        nodeSendSuccess();
        // The operation is reset only after the node send and the UI refresh.
        refreshBankUI();
        myActiveQ1Operation = CrossConnectionOperation.NOT_APPLICABLE;
        EMLogger.logMethodExit();
    }

    public void crossConnectionBankActivated(ArrayList addedXCForAbisProtection) {
        // The swap must run before switchBank so the bank controller switches to data that is
        // already swapped.
        swapCrossConnections(addedXCForAbisProtection);
        myCrossConnBankController.switchBank();
        refreshBankUI();
        refreshEditIcons(false);
    }

    void activeBankCopied() {
    	
    	/* Update Condition Allocation for Inactive Bank, Before deleting them for Copy Creating */
        deleteExistingInactiveConditionAllocation();
        
        myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        // Remove all Inactive Bank Cross Connections
        EMLogger.logInfo("Removing All Cross Connection from the Inactive Bank");
        myCrossConnAssociations.removeCrossConnections();
        EMLogger.logInfo("Copying Active Bank Cross Connections in Inactive "
                + "Bank (EXIST).");
        // EXIST is used because the node has already performed the copy.
        myCrossConnAssociations.setCrossConnections(myActiveBankCrossConnection,
                MoAttributeTagOperationValueType.EXIST);
        updatePossibleAllocations(myActiveBankCrossConnection);
        refreshBankUI();
        refreshEditIcons(false);
    }

    void activateInactiveBank() {

        // The whole action does nothing if activation is not allowed.
        if (myTrsMainController.isActivationofCrossConnectionAllowed()) {
            String selectedOption;
            BankIDType activeBank;
            final String ALERT_TITLE = myBuilder
                    .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_ACTIVATE_ALERT_TITLE);
            final String ALERT_DESC = myBuilder
                    .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_ACTIVATE_ALERT_DESC);
            final String DIALOG_TITLE = myBuilder
                    .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_ACTIVATE_TITLE);
            final String YES = myBuilder.getMessage(ResourceBundleType.YES);
            final String NO = myBuilder.getMessage(ResourceBundleType.NO);

            selectedOption = showConfirmationPopup(ALERT_TITLE, ALERT_DESC, DIALOG_TITLE, YES, NO);
            // Only an explicit "No" cancels; a null result (dialog closed) proceeds.
            if (null != selectedOption && selectedOption.equals(NO)) {
                // user cancelled the copy operation
                EMLogger.logInfo("User cancelled Copy Operation");
                return;
            } else {
                // Check if we are able to communicate to the node
                if (myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE) {

                    // Pending edits are sent before activation. The flag is true only for the
                    // duration of that call, so code reached from it can tell the send is part of
                    // an activation.
                    if ((navigationButton != null) && (navigationButton.isEditIconExist())) {
                        isInactiveToActiveWithApplyAll = true;

                        // Pending change to be applied before Bank Activation.
                        this.sendAllCrossConnections();

                        isInactiveToActiveWithApplyAll = false;

                    } else {

                        // Send Cross Connections to the LAN Element
                        isInactiveToActiveWithApplyAll = false;
                        activeBank = getActiveBankID();
                        ArrayList activeCrossConnections = getActiveArrayList();

                        myTrsMainController.activateCrossConnections(this, activeBank,
                                activeCrossConnections);
                    }

                    // change current operation
                    isQ1OperationStartedByMe = true;
                    myActiveQ1Operation = CrossConnectionOperation.Q1_OPERATION_ACTIVATE;
                    isInactiveToActiveClicked = true;

                } else {
                    // Offline there is no node to confirm the switch, so the swap, the bank ID
                    // toggle and the UI switch are all done locally.
                    EMLogger.logInfo("Swapping Cross Connection in Offline Mode.");
                    // Swap Cross Connections
                    swapCrossConnections(null);
                    refreshBankUI();
                    // Toggles between XC_BANK_ID_1 and XC_BANK_ID_2. Any value other than
                    // XC_BANK_ID_1 becomes XC_BANK_ID_1.
                    myActiveBankID = myActiveBankID == BankIDType.XC_BANK_ID_1 ? BankIDType.XC_BANK_ID_2
                            : BankIDType.XC_BANK_ID_1;
                    myCrossConnBankController.switchBank();
                }
            }
        }
    }

    /*
     * Swap the Cross Connections of the Active Bank and the Inactive Bank.
     */
    private void swapCrossConnections(ArrayList addedXCForAbisProtection) {
        
    	/* Old Active Bank Inactive To Active, Delete Allocation for Condition Bits */
        deleteExistingConditionAllocation();

        myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());
        // Handle Active Bank Cross Connections
        CrossConn8kmo inactiveBankMoUpdated = null;

        // Snapshot the inactive bank's items before removeCrossConnections clears them; this list
        // becomes the new active bank below.
        ArrayList arrOrigInactiveBankCrossConns = myCrossConnAssociations.getCrossConnections();

        // Remove All Cross Connection of Inactive Bank from SCF Model
        EMLogger.logInfo("Removing All Cross Connections from SCF Model.");
        myCrossConnAssociations.removeCrossConnections();

        // Online, the node already holds the active bank's connections, so they go in as EXIST.
        // Any connections added for Abis protection are appended to the new inactive bank.
        if (myEMState == EMState.REMOTELY_ONLINE || myEMState == EMState.LOCALLY_ONLINE) {
            // The new inactive bank holds the active bank's cross connections
            // plus any cross connections added for Abis protection

            ArrayList currentInactiveXC = new ArrayList();
            currentInactiveXC.addAll(myActiveBankCrossConnection.getMyCrossConn8kItemList());
            if (addedXCForAbisProtection != null) {
                currentInactiveXC.addAll(addedXCForAbisProtection);

            }

            inactiveBankMoUpdated = new CrossConn8kmo();
            inactiveBankMoUpdated.setMyCrossConn8kItemList(currentInactiveXC);

            EMLogger.logInfo("Copying Active Bank's Cross Connection in EXIST List"
                    + " of SCF Model");
            // Update Active into the SCF Model in Exist
            myCrossConnAssociations.setCrossConnections(inactiveBankMoUpdated,
                    MoAttributeTagOperationValueType.EXIST);

            // Re-read the MO from the associations so that possible allocations are computed from
            // what the SCF model holds.
            inactiveBankMoUpdated = myCrossConnAssociations
                    .getCrossConnections(MoAttributeTagOperationValueType.EXIST);
        } else { // Copy Active Cross Connections as New In Inactive Bank
            EMLogger.logInfo("Copying Active Bank's Cross Connection in CREATE List"
                    + " of SCF Model");

            // Update Active into the SCF Model in Create
            myCrossConnAssociations.setCrossConnections(myActiveBankCrossConnection,
                    MoAttributeTagOperationValueType.CREATE);

            inactiveBankMoUpdated = myCrossConnAssociations
                    .getCrossConnections(MoAttributeTagOperationValueType.CREATE);
        }

        // Swap Active Bank and Inactive Bank
        // Update Original Inactive Bank Data to Active Bank MO for later use

        EMLogger.logInfo("Copying Original Inactive Bank's Cross Connection to Active Bank.");
        // This must follow the inactive bank update above; the active MO is overwritten with the
        // original inactive items.
        myActiveBankCrossConnection.setMyCrossConn8kItemList(arrOrigInactiveBankCrossConns);

        // Update allocations for the new Active Bank and possible allocations for the new Inactive Bank
        EMLogger.logInfo("Updating CommonPDHAllocationController.");
        // The new active bank gets firm allocations. The new inactive bank only gets possible
        // allocations.
        updateAllocations(myActiveBankCrossConnection);

        updatePossibleAllocations(inactiveBankMoUpdated);
    }

    void copyActiveBank() {

        String selectedOption;
        final String ALERT_TITLE = myBuilder
                .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_COPY_ALERT_TITLE);
        final String ALERT_DESC = myBuilder
                .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_COPY_ALERT_DESC);
        final String DIALOG_TITLE = myBuilder
                .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_COPY_DIALOG_TITLE);
        final String YES = myBuilder.getMessage(ResourceBundleType.YES);
        final String NO = myBuilder.getMessage(ResourceBundleType.NO);

        selectedOption = showConfirmationPopup(ALERT_TITLE, ALERT_DESC, DIALOG_TITLE, YES, NO);
        if (null != selectedOption && selectedOption.equals(NO)) {
            // user canceled the Copy operation
            EMLogger.logInfo("User canceled Copy Operation");
            return;
        }

        if (myEMState == EMState.REMOTELY_ONLINE || myEMState == EMState.LOCALLY_ONLINE) {
            EMLogger.logInfo("Copy Active Bank, while in Online Mode.");
            final TRSSendResponseProcessor p = myBuilder.getTRSProcessor();
            // The target is always the other of the two banks.
            BankIDType inactiveBankId = myActiveBankID == BankIDType.XC_BANK_ID_1 ? BankIDType.XC_BANK_ID_2
                    : BankIDType.XC_BANK_ID_1;
            // If the progress window cannot be shown, the copy is not started and the operation
            // state is left unchanged.
            try {
                myTrsMainController.showProgressIndication(
                        myBuilder.getMessage(ResourceBundleType.COPY_CROSS_CONNECTION_PROGRESS),
                        FunctionalityIDType.CROSSCONN);
            } catch (EMException emException) {
                EMLogger.logError("Failed to Show Progress Indicator.", emException);
                return;
            }
            // Set before the request so q1SendOperationComplete recognises the copy and calls
            // activeBankCopied.
            myActiveQ1Operation = CrossConnectionOperation.Q1_OPERATION_COPY;
            // send copy command to LAN element
            try {
                p.copyCrossConnectionBank(myActiveBankID, inactiveBankId, this);
            } catch (EMException emException) {
                // Remove Progress and skip the copy
                EMLogger.logError("Failed to start Copy Operation..Skipping process", emException);
                myTrsMainController.removeProgressIndication();
                return;
            }
        } else {
            EMLogger.logInfo("Copy Active Bank, while in Offline Mode.");
            // Removing Condition Allocation for Inactive Bank before permormaing Create
            deleteExistingInactiveConditionAllocation();
            myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());

            EMLogger.logInfo("Removing All Cross Connection from the Inactive Bank");
            myCrossConnAssociations.removeCrossConnections();
            EMLogger.logInfo("Copying Active Bank Cross Connections in Inactive "
                    + "Bank (CREATE).");
            myCrossConnAssociations.setCrossConnections(myActiveBankCrossConnection,
                    MoAttributeTagOperationValueType.CREATE);
            EMLogger.logInfo("Updating Common PDH Allocation Controller for"
                    + " new Inactive Bank Cross Connections.");
            updatePossibleAllocations(myActiveBankCrossConnection);
            refreshBankUI();
        }
    }

    void clearBank() {

        String selectedOption;
        final String ALERT_TITLE = myBuilder
                .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_CLEAR_TITLE);
        final String ALERT_DESC = myBuilder
                .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_CLEAR_ALERT_DESC);
        final String DIALOG_TITLE = myBuilder
                .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_CLEAR_ALERT_TITLE);
        final String YES = myBuilder.getMessage(ResourceBundleType.YES);
        final String NO = myBuilder.getMessage(ResourceBundleType.NO);

        selectedOption = showConfirmationPopup(ALERT_TITLE, ALERT_DESC, DIALOG_TITLE, YES, NO);
        if (null != selectedOption && selectedOption.equals(NO)) {
            // user cancelled  operation
            EMLogger.logInfo("User cancelled Clear All Operation");
            return;
        }
        myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler.getLatestScfModel());

        ArrayList arrCrossConn8kExistItemList = new ArrayList();
        ArrayList arrCrossConn8kCreateItemList = new ArrayList();
        CrossConn8kmo existMo = myCrossConnAssociations
                .getCrossConnections(MoAttributeTagOperationValueType.EXIST);
        CrossConn8kmo createMo = myCrossConnAssociations
                .getCrossConnections(MoAttributeTagOperationValueType.CREATE);
        // A missing EXIST or CREATE MO leaves an empty list, so clearing an empty bank is a no-op
        // for that list.
        if (existMo != null) {
            arrCrossConn8kExistItemList = myCrossConnAssociations
                    .getCrossConnections(MoAttributeTagOperationValueType.EXIST)
                    .getMyCrossConn8kItemList();
        }
        if (createMo != null) {
            arrCrossConn8kCreateItemList = myCrossConnAssociations
                    .getCrossConnections(MoAttributeTagOperationValueType.CREATE)
                    .getMyCrossConn8kItemList();
        }

        ArrayList arrCrossConnections = new ArrayList();
        arrCrossConnections.addAll(arrCrossConn8kExistItemList);
        arrCrossConnections.addAll(arrCrossConn8kCreateItemList);

        EMLogger.logInfo("Relasing reservations for EXIST and CREATE List.");
        CrossConn8kItem crossConn8kItem;
        int crossConnNum = arrCrossConnections.size();
        for (int index = 0; index < crossConnNum; index++) {
            crossConn8kItem = (CrossConn8kItem) arrCrossConnections.get(index);

            // Releasing any possible reservation of bits in Common Controller
            releasePossibleCommonAllocation(crossConn8kItem);
        }

        EMLogger.logInfo("Moving Exisitng Cross Connections to Delete List.");
        // moving all EXISTING Cross Connections in DELETE List of SCFModel
        myCrossConnAssociations.moveCrossConnection(MoAttributeTagOperationValueType.EXIST,
                MoAttributeTagOperationValueType.DELETE);

        EMLogger.logInfo("Deleting Create List.");
        myCrossConnAssociations.removeCrossConnections(MoAttributeTagOperationValueType.CREATE);

        // true marks the bank as having pending changes.
        refreshEditIcons(true);

        refreshBankUI();
    }

    /**
     * Returns true when there is no conflict, or when the user does not explicitly choose "No".
     */
    private boolean crossCheckAllocationConflicts(CrossConn8kmo tempCrossConnsMO) {
        boolean blnProceedImport = true; // Default value
        boolean blnImportConflicting;
        String selectedOption;

        blnImportConflicting = myTrsMainController.getCommonPDHAllocationCtrlRef()
                .isImportConflicting(tempCrossConnsMO);
        if (blnImportConflicting) {
            final String DIALOG_TITLE = myBuilder
                    .getMessage(ResourceBundleType.POPUP_ALLOCATION_CONFLICT_DIALOG_TITLE);
            final String ALERT_DESC = myBuilder
                    .getMessage(ResourceBundleType.POPUP_ALLOCATION_CONFLICT);
            final String ALERT_TITLE = myBuilder
                    .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
            final String YES = myBuilder.getMessage(ResourceBundleType.YES);
            final String NO = myBuilder.getMessage(ResourceBundleType.NO);

            selectedOption = showConfirmationPopup(DIALOG_TITLE, ALERT_DESC, ALERT_TITLE, YES, NO);
            if (null != selectedOption && selectedOption.equals(NO)) {
                EMLogger.logInfo("User canceled Import");
                blnProceedImport = false;
            } else {
                EMLogger.logInfo("Proceeding Further with Import.");
                blnProceedImport = true;
            }
        }
        return blnProceedImport;
    }

    // return : true, if the cross connection is defined beyond the last time slot
    private boolean checkT1Type(boolean blnTSCheckRequired, int firstTP_TS, int secondTP_TS,
            int protectingTP_TS, int condition1TP_TS, int condition2TP_TS, CrossConn8kItem crossConn,
            ArrayList crossConnections) {

        EMLogger.logMethodEntry();

        boolean tsLimitExceeding = false;

        int firstTP_EndTS, seconsTP_EndTS, protectingTP_EndTS, firstCondition_EndTS, secondCondition_EndTS;

        if (blnTSCheckRequired) {

            firstTP_EndTS = calculateEnsTS(firstTP_TS, crossConn.getCcGranularity());
            seconsTP_EndTS = calculateEnsTS(secondTP_TS, crossConn.getCcGranularity());
            protectingTP_EndTS = calculateEnsTS(protectingTP_TS, crossConn.getCcGranularity());
            firstCondition_EndTS = calculateEnsTS(condition1TP_TS, crossConn.getCcGranularity());
            secondCondition_EndTS = calculateEnsTS(condition2TP_TS, crossConn.getCcGranularity());

            if (firstTP_EndTS > 24 || seconsTP_EndTS > 24 || protectingTP_EndTS > 24
                    || firstCondition_EndTS > 24 || secondCondition_EndTS > 24 || firstTP_EndTS == 0
                    || seconsTP_EndTS == 0 || protectingTP_EndTS == 0 || firstCondition_EndTS == 0
                    || secondCondition_EndTS == 0) {

                EMLogger.logInfo("The Cross Connection is defined beyond last TimeSlot");
                tsLimitExceeding = true;

                // Updating Conflict List for later use
                crossConnections.add(crossConn);
            }
        }
        EMLogger.logMethodExit();
        return tsLimitExceeding;
    }

}
