package com.nokia.ebts.eem.transmission.crossconnection;

import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.scfhandling.scfassociations.CrossConnAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.ConditionType;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserData;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserDataSelector;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularity;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityType;
import com.nokia.ebts.eem.scfhandling.scfutil.PDHGranularityWithN;
import com.nokia.ebts.eem.scfhandling.scfutil.PWIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.SignalTimeSlotType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.commonallocations.ConflictContextType;
import com.nokia.ebts.eem.transmission.transmissionmain.CrossConnBankListner;
import com.nokia.ebts.eem.transmission.transmissionmain.InterfaceSwitchActionListner;
import com.nokia.ebts.eem.transmission.transmissionmain.TRSControllerNotify;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

/**
 * 
 * Controller class for Cross Connections(CX).
 * 
 *
 */
public class CrossConnMainController implements ControllerInterface,
        CommonPDHAllocationConflictListener, TRSControllerNotify,
        ActionListener, InterfaceSwitchActionListner, CrossConnBankListner {

    private CrossConn8kmo myActiveBankCrossConnection;
    private CrossConnAssociations myCrossConnAssociations;
    private CrossConnMainCtrlBuilder myBuilder;
    private SCFModelInstanceHandler mySCFModelInstanceHandler;

    private TransmissionBaseController myTrsMainController = null;
    CrossConnectionModel myCrossConnModelRef;

    boolean myCumulativeErrorStatus;
    /**
     * These are tracked separately per bank context. The CX error icon is cleared only when
     * neither bank reports a conflict.
     */
    boolean isActiveConflictInCX = false;
    boolean isInactiveConflictInCX = false;

    private CrossConnectionNavigationButton navigationButton;

    /**
     * This method cheks if any of the cross connection payload formats has
     * changed so that any of the corresponding cross connections need to be
     * deleted.
     * 
     * @param pseudoWireId
     *            Pseudo wire whose status has changed.
     * @param payLoadMapData
     *            Payload status of the current instance.
     */
    public void checkAndRemoveCCOutOfUse(PWIDType pseudoWireId,
            char[] payLoadMapData) {

        // The associations are pointed at the latest SCF model first, so the search and removal
        // work on current data and not on a stale instance.
        myCrossConnAssociations.updateSCFInstance(mySCFModelInstanceHandler
                .getLatestScfModel());
        ArrayList<CrossConn8kItem> ccs = myCrossConnAssociations
                .getCrossConnections();
        CrossConn8kItem ccToBeDeleted = null;
        for (CrossConn8kItem cc : ccs) {
            // Only the first endpoint that uses this pseudowire and whose time slot is marked '0'
            // is removed on each call, because both loops break on the first match. If the first
            // endpoint matches but its slot is still in the payload, the second endpoint is still
            // checked.
            if (pseudoWireId.toString().equals(cc.getFirstTPSB().myInterfaceID)) {

                SignalTimeSlotType sinalType = cc
                        .getFirstTPConnectionUnit_E0_TS();
                // The time slot number indexes the payload map directly, so payLoadMapData must
                // have an entry for every slot a cross connection can use.
                int i = Integer.parseInt(sinalType.toString());
                if (payLoadMapData[i] == '0') {
                    ccToBeDeleted = cc;
                    break;
                }
            }
            if (!pseudoWireId.toString().equals(cc.getSecondTPSB().myInterfaceID)) {
                continue;
            }
            SignalTimeSlotType sinalType = cc.getSecondTPConnectionUnit_E0_TS();
            int i = Integer.parseInt(sinalType.toString());
            if (payLoadMapData[i] == '0') {
                ccToBeDeleted = cc;
                break;
            }
        }
        if (ccToBeDeleted != null) {
            myCrossConnAssociations.removeCrossConnection(ccToBeDeleted,
                    MoAttributeTagOperationValueType.CREATE);
            releasePossibleCommonAllocation(ccToBeDeleted);
            refreshEditIcons(true);
        }

    }

    private void checkAndRemoveActiveCcOutOfRange(boolean skipCheck) {

        ArrayList activeCrossConnectionsToBeDeleted = new ArrayList();

        // This walks a clone, so removals from the bank's own list in the second loop cannot shift
        // indices while it is still being scanned.
        ArrayList arrActiveBankCrossConns = (ArrayList) myActiveBankCrossConnection
                .getMyCrossConn8kItemList().clone();

        for (int j = 0; j < arrActiveBankCrossConns.size(); j++) {
            CrossConn8kItem crossConnection = (CrossConn8kItem) arrActiveBankCrossConns
                    .get(j);
            boolean isCCOutOfRange = isTSOutOfRange(crossConnection);
            // When skipCheck is true, every cross connection is removed, whether or not it is in
            // range.
            if (isCCOutOfRange || skipCheck) {
                activeCrossConnectionsToBeDeleted.add(crossConnection);
                refreshEditIcons(true);
            }
        }

        // Matches are collected first and removed afterwards, so the list being scanned is not
        // changed mid-loop.
        for (int j = 0; j < activeCrossConnectionsToBeDeleted.size(); j++) {
            myCrossConnAssociations.removeCrossConnection(
                    myActiveBankCrossConnection,
                    (CrossConn8kItem) activeCrossConnectionsToBeDeleted.get(j));
            releaseCommonAllocation((CrossConn8kItem) activeCrossConnectionsToBeDeleted
                    .get(j));
        }
    }

    private ArrayList checkAndRemoveInactiveCcOutOfRange(boolean skipCheck) {

        ArrayList inactiveCrossConnectionsToBeDeleted = new ArrayList();
        ArrayList arrInactiveBankCrossConns = myCrossConnAssociations
                .getCrossConnections();
        for (int i = 0; i < arrInactiveBankCrossConns.size(); i++) {
            CrossConn8kItem crossConnection = (CrossConn8kItem) arrInactiveBankCrossConns
                    .get(i);
            boolean isCCOutOfRange = isTSOutOfRange(crossConnection);
            if (isCCOutOfRange || skipCheck) {
                inactiveCrossConnectionsToBeDeleted.add(crossConnection);
                refreshEditIcons(true);
            }
        }
        // Removal happens only after the scan, because the list from getCrossConnections may be
        // the same list that removal changes.
        for (int j = 0; j < inactiveCrossConnectionsToBeDeleted.size(); j++) {
            myCrossConnAssociations
                    .removeCrossConnection(
                            (CrossConn8kItem) inactiveCrossConnectionsToBeDeleted
                                    .get(j),
                            MoAttributeTagOperationValueType.CREATE);
            releasePossibleCommonAllocation((CrossConn8kItem) inactiveCrossConnectionsToBeDeleted
                    .get(j));
        }
        // This returns the list fetched before the removals above.
        return arrInactiveBankCrossConns;
    }

    /**
     * Checks whether any time slot used by the cross connection is out of
     * range
     * 
     * @param crossConnection
     *            - Cross Connection Item
     * 
     * @return Returns true if TS is out of range
     */
    private boolean isTSOutOfRange(CrossConn8kItem crossConnection) {
        int firstTP_TS = crossConnection.getFirstTPConnectionUnit_E0_TS()
                .getSignalTimeSlotInt();

        // -1 marks an endpoint this cross connection type does not use. calculateEnsTS passes -1
        // through unchanged, and -1 passes both range tests below.
        int secondTP_TS = -1;
        int protectingTP_TS = -1;
        int condition1TP_TS = -1;
        int condition2TP_TS = -1;

        // Unidirectional fixed data has no second endpoint. Only protected bidirectional
        // connections have protecting and condition slots, and the second condition slot exists
        // only for an EQUAL condition.
        if (crossConnection.getCcType() != CrossConnectionType.UNI_DIRECTIONAL_FIXED_DATA) {
            secondTP_TS = crossConnection.getSecondTPConnectionUnit_E0_TS()
                    .getSignalTimeSlotInt();
        }

        if (crossConnection.getCcType() == CrossConnectionType.PROTECTED_BI_DIRECTIONAL) {
            protectingTP_TS = crossConnection
                    .getProtectingTPConnectionUnit_E0_TS()
                    .getSignalTimeSlotInt();
            condition1TP_TS = crossConnection.getConditionFirstTPTS()
                    .getSignalTimeSlotInt();
            if (crossConnection.getConditionType() == ConditionType.EQUAL) {
                condition2TP_TS = crossConnection.getConditionSecondTPTS()
                        .getSignalTimeSlotInt();
            }
        }

        crossConnection.getCcGranularity();
        int firstTP_EndTS = calculateEnsTS(firstTP_TS,
                crossConnection.getCcGranularity());
        int seconsTP_EndTS = calculateEnsTS(secondTP_TS,
                crossConnection.getCcGranularity());
        int protectingTP_EndTS = calculateEnsTS(protectingTP_TS,
                crossConnection.getCcGranularity());
        int firstCondition_EndTS = calculateEnsTS(condition1TP_TS,
                crossConnection.getCcGranularity());
        int secondCondition_EndTS = calculateEnsTS(condition2TP_TS,
                crossConnection.getCcGranularity());

        // An endpoint is in range only when its last slot is between 1 and 24 (or it is unused). A
        // start or end slot of 0 counts as out of range. For example, an nx64k block with n = 4
        // starting at slot 22 ends at 25 and is out of range, while the same block starting at
        // slot 21 ends at 24 and stays.
        if ((firstTP_EndTS <= 24) && (seconsTP_EndTS <= 24)
                && (protectingTP_EndTS <= 24) && (firstCondition_EndTS <= 24)
                && (secondCondition_EndTS <= 24)
                && (firstTP_EndTS != 0 && seconsTP_EndTS != 0
                        && protectingTP_EndTS != 0
                        && firstCondition_EndTS != 0 && secondCondition_EndTS != 0)) {
            return false;
        }
        return true;

    }

    /**
     * Returns the last time slot occupied from startTS. Only nx64k granularity spans several slots
     * (start + n - 1, e.g. 5 + 3 - 1 = 7). Any other granularity ends on its start slot, and -1
     * stays -1.
     */
    private int calculateEnsTS(int startTS, PDHGranularity granularity) {
        int endTS = -1;
        if (startTS != -1) {
            if (granularity.getType() != PDHGranularityType.Granularity_nx64k) {
                return startTS;
            } else {
                endTS = startTS
                        + ((PDHGranularityWithN) granularity).getNSize()
                        - 1;
            }
        } else {
            endTS = -1;
        }

        return endTS;
    }

    public void addActiveCCIntoModel(CrossConn8kItem item) {
        EMLogger.logMethodEntry();
        // The existing active condition allocation is cleared before the item is added. After the
        // add, allocations are recomputed from the whole active bank, including the new item.
        deleteExistingActiveConditionAllocation();
        myActiveBankCrossConnection.getMyCrossConn8kItemList().add(item);
        refreshBankUI();
        updateAllocations(myActiveBankCrossConnection);
        EMLogger.logMethodExit();
    }

    public CrossConnectionModel getCCDataHandler() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myCrossConnModelRef;
    }

    public void updateUIforLicenceIndication() {
        EMLogger.logMethodEntry();
        updateUI(true);
        EMLogger.logMethodExit();
    }

    /**
     * Updates the CX error icon
     * 
     * @param errCtlrList
     * @param omusigAllocated
     */
    private void updateConflictErrorIcon(List errCtlrList,
            ConflictContextType context, boolean omusigAllocated) {
        // With no main controller, nothing is updated, and the conflict flags keep their previous
        // values.
        if (myTrsMainController != null) {
            boolean isCXinConflictList = contains(errCtlrList);

            setConflictStateForCX(isCXinConflictList, context);

            // The icon is cleared only if there is no conflict in either bank, no cumulative
            // error, and omusigAllocated is true. Any other combination sets it.
            if (!isActiveConflictInCX && !isInactiveConflictInCX
                    && !myCumulativeErrorStatus && omusigAllocated) {

                final Runnable run = new Runnable() {

                    @Override
                    public void run() {
                        navigationButton.setCrossConnErrorIcon(false);
                        myTrsMainController
                                .clearNavigationErrorIcon(FunctionalityIDType.CROSSCONN);
                    }
                };

                // Icon changes are posted through the builder's invokeLater rather than made
                // directly on the calling thread.
                myBuilder.invokeLater(run);
            } else {
                final Runnable run = new Runnable() {

                    @Override
                    public void run() {
                        navigationButton.setCrossConnErrorIcon(true);
                        myTrsMainController
                                .setNavigationErrorIcon(FunctionalityIDType.CROSSCONN);
                    }

                };

                myBuilder.invokeLater(run);
            }

        }
    }

    /**
     * Only the flag for the given context changes. Any other context type leaves both flags
     * unchanged.
     */
    private void setConflictStateForCX(boolean isCXinConflictList,
            ConflictContextType context) {

        if (isCXinConflictList) {
            if (ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK == context) {
                isActiveConflictInCX = true;

            } else if (ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK == context) {
                isInactiveConflictInCX = true;
            }

        } else {
            if (ConflictContextType.ALLOCATIONS_CONSIDERING_ACTIVE_BANK == context) {
                isActiveConflictInCX = false;

            } else if (ConflictContextType.ALLOCATIONS_CONSIDERING_INACTIVE_BANK == context) {
                isInactiveConflictInCX = false;
            }
        }

    }

    private boolean contains(List list) {
        boolean existsOrNot = false;
        for (int i = 0; list != null && i < list.size(); i++) {
            // Enum constants are compared by identity. A null list gives false.
            if (list.get(i) == FunctionalityIDType.CROSSCONN) {
                existsOrNot = true;
                break;
            }
        }
        return existsOrNot;
    }

    private void showInfoPopUpForNoCrossConnData() {

        EMLogger.logMethodEntry();

        String alertTitle = myBuilder
                .getMessage(ResourceBundleType.CROSSCONN_FILE_BROWSE_ALERT_TITLE);
        String dialogTitle = myBuilder
                .getMessage(ResourceBundleType.CROSSCONN_FILE_BROWSE_DIALOG_TITLE);
        String desc = myBuilder
                .getMessage(ResourceBundleType.CROSSCONN_FILE_BROWSE_DESC);
        showInfoPopUp(alertTitle, desc, dialogTitle);

        EMLogger.logMethodExit();
    }

    private void handleDataExtraThanCrossConn(SCFDataModel crossConnModel,
            String scfName) {
        EMLogger.logMethodEntry();
        Vector infoItemList = crossConnModel.getModifiedInfoList();
        // The popup appears only when the imported model reports modified info items.
        if (infoItemList != null && infoItemList.size() > 0) {
            myBuilder
                    .showInformationPopup(
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.CROSSCONN_FILE_BROWSE_DIALOG_TITLE),
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.CROSSCONN_FILE_BROWSE_ALERT_TITLE),
                            TransmissionUtilities
                                    .getMessage(ResourceBundleType.COMM_GOAL_SEL_TRANS_TEMPLATE_DESC_INFO),
                            scfName, crossConnModel);
        }
        EMLogger.logMethodExit();
    }

    private void showErrorPopUpForErrorInParsingFile(
            EMException exceptionOccured) {
        EMLogger.logMethodEntry();

        String alertTitle = null;
        String message = null;
        String dialogTitle = null;
        // Only the cross connection limit error gets its own message. Every other error code is
        // reported as an IO failure.
        if (exceptionOccured.getCode() == EMErrorCodes.MAX_CC_LIMIT_CROSSED) {
            EMLogger.logInfo("Number of Cross Connection limit exceeded. "
                    + "Aborting import Operation. Chained Message:"
                    + exceptionOccured.getMessage());
            alertTitle = myBuilder
                    .getMessage(ResourceBundleType.POPUP_MAXIMUM_CROSS_CONN_LIMIT_TITLE);
            message = myBuilder
                    .getMessage(ResourceBundleType.POPUP_MAXIMUM_CROSS_CONN_LIMIT_DESC);
            dialogTitle = myBuilder
                    .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
        } else {
            EMLogger.logInfo("Unidentified IO Failure. Message:"
                    + exceptionOccured.getMessage());
            alertTitle = myBuilder
                    .getMessage(ResourceBundleType.POPUP_CROSS_CONN_IO_FAILURE_ALERT);
            message = myBuilder
                    .getMessage(ResourceBundleType.POPUP_CROSS_CONN_IO_FAILURE_DESC);
            dialogTitle = myBuilder
                    .getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
        }
        /* Show the error message */
        showErrorPopUp(alertTitle, message, dialogTitle);
        EMLogger.logMethodExit();
    }

    private int showFileChooserExportDialog(EMFileChooser fileChooser) {
        EMLogger.logMethodEntry();
        // The save dialog opens with the generated default name preselected.
        File fileSelected = new File(getDefaultFileName().trim());
        fileChooser.setSelectedFile(fileSelected);
        String strDialogTitle = myBuilder
                .getMessage(ResourceBundleType.CROSS_CONNECTION_SAVE_DIALOG_TITLE);
        fileChooser.setDialogTitle(strDialogTitle);
        FileChooserData fileChooserData = FileChooserDataSelector
                .getFileChooserData(
                        FileChooserDataSelector.CONTEXT.CROSS_CONNECTION_EXPORT);
        fileChooser.setFileFilters(fileChooserData);
        int approveOption = fileChooser.showSaveDialog(Popup.getOwner());
        EMLogger.logInfo("Value returned by Save cross connection dialog: "
                + approveOption);
        EMLogger.logMethodExit();
        return approveOption;
    }

    private int showFileChooserImportDialog(EMFileChooser fileChooser) {
        EMLogger.logMethodEntry();
        String label = myBuilder
                .getMessage(ResourceBundleType.CROSS_CONNECTION_OPEN_DIALOG_TITLE);
        fileChooser.setDialogTitle(label);
        FileChooserData fileChooserData = FileChooserDataSelector
                .getFileChooserData(
                        FileChooserDataSelector.CONTEXT.CROSS_CONNECTION_IMPORT);
        fileChooser.setFileFilters(fileChooserData);
        int approveOption = fileChooser.showOpenDialog(Popup.getOwner());
        EMLogger.logInfo("Value returned by open cross connection dialog: "
                + approveOption);
        EMLogger.logMethodExit();
        return approveOption;
    }

    private String handleFileChooserSelection(int selection,
            EMFileChooser fileChooser,
            GUIServicesInterface mainCntrl) {
        EMLogger.logMethodEntry();
        String selectedFile = null;
        // 0 is the file chooser's approve option
        if (selection == 0) {
            selectedFile = fileChooser.getSelectedFile().getPath();
            EMLogger.logInfo(" File selected for Export : " + selectedFile);
            // The dot is searched for in the whole path, so a dot in a directory name also stops
            // "xcs" from being appended.
            int indexOfDot = selectedFile.indexOf('.');
            selectedFile = (indexOfDot != -1) ? selectedFile : selectedFile
                    + "." + "xcs";
            /* Save the path of this file for initialization of next dialog box */
            mainCntrl.setDefaultSavePath(fileChooser.getCurrentDirectory()
                    .getAbsolutePath());
        }
        EMLogger.logMethodExit();
        return selectedFile;
    }

    private String getDefaultFileName() {
        EMLogger.logMethodEntry();
        String defaultFilename = null;
        // File naming falls back in two steps: a name built from the BCF id, then a name built
        // from "UNKNOWN", and finally the bare string "UNKNOWN" if generation fails again.
        try {
            BTSModelInterface btsModelDispatcher = (BTSModelInterface) myBuilder
                    .getBTSModelDispatcherInstance();
            String bcfId = Mapping.getBCFIdStr(btsModelDispatcher.getBCFId());
            defaultFilename = SaveFileUtil.generateFileName(bcfId,
                    "Cross_Connections");
        } catch (EMException e) {
            EMLogger.logError(e.getMessage(), e);
            try {
                defaultFilename = SaveFileUtil.generateFileName("UNKNOWN",
                        "Cross_Connections");
            } catch (EMException e1) {
                EMLogger.logError(e1.getMessage(), e1);
                defaultFilename = "UNKNOWN";
            }
        }
        EMLogger.logInfo("Default file name: " + defaultFilename);
        EMLogger.logMethodExit();
        return defaultFilename;
    }

}
