package com.nokia.ebts.eem.transmission.transmissionmain;
import com.nokia.ebts.eem.application.interfaces.MivMismatchNotificationInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.LaunchingModeBTSType;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisMappingmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.AbisTerminationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.PATransportMo;
import com.nokia.ebts.eem.scfhandling.scfmodel.Q1Mgmtmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.Synchronizationmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.MOAttributeUtil;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.pwesynchronization.ToPSyncEdataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionSendDataModel;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.TrafficValidationRes;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMCounterInterface;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPInterface;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

public class TransmissionMainUIController extends TransmissionBaseController
        implements ControllerInterface, AlarmNotificationInterface,
                   TimeOutHandlerInterface, BTSCommStateChangeNotificationInterface,
                   Q1PortSettingsSetInterface,
                   GenericNotificationInterface,
                   PIUModeTRSSendResponseProcessorInterface,
                   SCFUpdateNotificationInterface,
                   MivMismatchNotificationInterface,
                   PAoPSNPerformanceMonitoringInterface,
                   PWEPerformanceMonitoringInterface,
                   PerformanceMonitoringInterface,
                   TunnelNotificationInterface,
                   IPCPLCPInterface,
                   EthernetOAMCounterInterface,
                   LoopAlarmNotifier {


    private TransmissionMainUIControllerBuilder myBuilder;
    private InstallDialogUI myInstallDialogUI;
    private boolean myAutomaticFetchAfterSendFailFlag = false;

    /**
     * Fills the flat accessors of the model from its nested FILE and TRS data. Callers that read
     * the flat fields need this to run first.
     */
    private void setFlatSCFDataModel(final SCFDataModel scfDataModel) {
        scfDataModel.setSCFVER(scfDataModel.getMyFILEcmData().getMySCFVermo());
        scfDataModel.setCXCONList(scfDataModel.getMyTRScmData().getMyCrossConnList());
        scfDataModel.setABISMList(scfDataModel.getMyTRScmData().getMyAbisMappingList());
        scfDataModel.setABISTList(scfDataModel.getMyTRScmData().getMyAbisTerminationList());
        scfDataModel.setPWEC(scfDataModel.getMyTRScmData().getMyPseudoWireConfigmo());
        scfDataModel.setTRENE(scfDataModel.getMyTRScmData().getMyTRENEmo());
        scfDataModel.setEPORT(scfDataModel.getMyTRScmData().getMyEthernetPortmo());
        scfDataModel.setSYNCList(scfDataModel.getMyTRScmData().getMySynchronizationmo());
        scfDataModel.setQ1MGMTList(scfDataModel.getMyTRScmData().getQ1MgmtList());
        scfDataModel.setUNIT(scfDataModel.getMyTRScmData().getMyUnitmo());
        scfDataModel.setIpRoutesMoList(scfDataModel.getMyTRScmData().getIpRoutesMoList());
    }

    /**
     * Method to save Node data in the scf model.
     *
     */
    private boolean saveNodeConfigurations() {
        boolean saveResult = false;
        final SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
        if (scfModel != null) {
            updateActiveFunctionalityModel();
            // Controllers update a copy, never the model held by mySCFModelInstanceHandler.
            // updateActiveFunctionalityModel runs first so the copy starts from the latest state.
            SCFDataModel tempModel = copySCFModel(scfModel);
            // The flat fields are filled from the copy's nested data before any controller sees
            // the copy.
            setFlatSCFDataModel(tempModel);
            if (myTRSControllerList != null) {
                final Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
                // Stop at the first controller that fails to update the model
                while (itr.hasNext()) {
                    final ControllerInterface myCntl = itr.next();
                    // Every entry in myTRSControllerList must be a TRSControllerNotify, or this
                    // cast throws ClassCastException. checkEachFeatureForError filters with
                    // instanceof, but this loop does not.
                    saveResult = ((TRSControllerNotify)myCntl).getUpdatedSCF(tempModel);
                    if (!saveResult) {
                        break;
                    }
                }
            }
            myTransmissionMainAssociations.getModeType();
            if (BTSName.isGF()) {
                final MOAttributeUtil moDistNameUtil = new MOAttributeUtil(LaunchingModeBTSType.GF);
                moDistNameUtil.changeClassDistNameAndVersion(tempModel);
                // GF only. This runs after the class names and version are changed, and sets the
                // hardware variant to outdoor only when none was set. An existing variant is kept.
                if (null == tempModel.getTRENE().getHwVariant()) {
                    tempModel.getTRENE().setHwVariant(HwVariant.TYPE_OUTDOOR);
                }
            }
            saveToNodeFile(tempModel, saveResult);
        } else {
            EMLogger.logInfo("SCFDataModel is not exist for saving Node Configurations.");
            final String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_SAVE_TITLE);
            final String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_SAVE_NOMODEL_DESC);
            final String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
            showInfoPopupDialog(alertTitle, message, dialogTitle);
        }
        return saveResult;
    }

    private SCFDataModel copySCFModel(final SCFDataModel oldModel) {
        // PWE and PAoPSN modes, each with its relay variant, have their own copy routines. Every
        // other mode builds a fresh plan model below.
        final ModeType modeType = myTransmissionMainAssociations.getModeType();
        if ((modeType == ModeType.PWEMode) || (modeType == ModeType.PWE_relayMode)) {
            return copySCFModelForPWEMode(oldModel);
        } else if ((modeType == ModeType.PAoPSNMode) || (modeType == ModeType.PAoPSN_relayMode)) {
            return copySCFModelForPAoPSNMode(oldModel);
        } else {
            SCFDataModel newModel = null;
            newModel = new SCFDataModel();
            final TRScmData trsCmData = new TRScmData();
            final ArrayList abisTerminationList = new ArrayList();
            final ArrayList abisMappingList = new ArrayList();
            final ArrayList crossConnectionList = new ArrayList();
            final ArrayList q1MgmtList = new ArrayList();
            final ArrayList synchList = new ArrayList();
            // trsCmData must be attached here, because the TRENE copy further down is set through
            // newModel.getMyTRScmData().
            newModel.setMyTRScmData(trsCmData);
            newModel.getCMData().setMyScopeAtrb(CmDataScopeType.all);
            newModel.getCMData().setMyTypeAtrb("plan"); //$NON-NLS-1$
            trsCmData.setMyScopeAtrb(CmDataScopeType.TRS);
            trsCmData.setMyPhaseAtrb(CmDataPhaseType.FULL);
            oldModel.getMyTRScmData().getMySynchronizationmo();
            ArrayList sync = null;
            ArrayList mcblcb = null;
            final SynchAssociations syncAsso = new SynchAssociations(oldModel);
            // The synchronization object is rebuilt under id "1" with the UPDATE operation. Only
            // the sync sources, the MCB/LCB sources and the 2 MHz clock output are carried over
            // from the old model.
            final Synchronizationmo mo = syncAsso.getSynchMo(MoAttributeTagOperationValueType.UPDATE);
            sync = mo.getSyncSourceItemList();
            mcblcb = mo.getMCBLCBSourceItemList();
            final Synchronizationmo updateSyncMo = TransmissionUtilities
                    .getNewSynchsMO(MoAttributeTagOperationValueType.UPDATE, "1"); //$NON-NLS-1$
            updateSyncMo.setSyncSourceItemList(sync);
            updateSyncMo.setMCBLCBSourceItemList(mcblcb);
            updateSyncMo.setMyTwoMHzClockOutput(mo.getMyTwoMHzClockOutput());
            final PIUType piuType = oldModel.getTRENE().getPiuType();
            // ToP sync data is copied only outside TDM mode, and only for the four listed PIU
            // types. For any other PIU type the rebuilt sync object has none.
            if ((modeType != ModeType.TDMMode)
                    && ((PIUType.TYPE_PWE_B_E1 == piuType) || (PIUType.TYPE_PWE_B_E1T1 == piuType)
                            || (PIUType.TYPE_NOPIU == piuType) || (PIUType.TYPE_ETH_E1T1 == piuType))) {
                final ToPSyncEdataModel topSyncEdata = syncAsso.getToPandSyncEdata(MoAttributeTagOperationValueType.UPDATE)
                        .copy();
                updateSyncMo.setToPSyncEdata(topSyncEdata);
            }
            synchList.add(updateSyncMo.copy());
            trsCmData.setMySynchronizationmo(synchList);
            trsCmData.setMyUnitmo(oldModel.getMyTRScmData().getMyUnitmo().copy());
            newModel.getMyTRScmData().setMyTRENEmo(oldModel.getMyTRScmData().getMyTRENEmo().copy());
            trsCmData.setMyAbisTerminationList(abisTerminationList);
            trsCmData.setMyAbisMappingList(abisMappingList);
            trsCmData.setQ1MgmtList(q1MgmtList);
            trsCmData.setMyCrossConnList(crossConnectionList);
            // Abis termination, Abis mapping, Q1 management and 8k cross-connection each get
            // exactly one CREATE object with id "1". Their item lists start empty, so the
            // controllers fill them later.
            final AbisTerminationmo createMo = TransmissionUtilities.getNewAbisMO(
                    MoAttributeTagOperationValueType.CREATE,
                    "1"); //$NON-NLS-1$
            createMo.setMyReferenceTimeslotsList(new ArrayList());
            abisTerminationList.add(createMo);
            final AbisMappingmo createMappingMo = TransmissionUtilities.getNewAbisMappingmo(
                    MoAttributeTagOperationValueType.CREATE, "1"); //$NON-NLS-1$

            createMappingMo.setAbisSignalAllocationsItemList(new ArrayList());
            createMappingMo.setEdapAllocationsItemList(new ArrayList());
            abisMappingList.add(createMappingMo);
            final Q1Mgmtmo createQ1Mo = TransmissionUtilities.getNewQ1Mgmtmo(MoAttributeTagOperationValueType.CREATE,
                    "1");
            q1MgmtList.add(createQ1Mo);
            final CrossConn8kmo createCrossMo = TransmissionUtilities.getNewCrossConn8kmo(
                    MoAttributeTagOperationValueType.CREATE, "1");
            crossConnectionList.add(createCrossMo);
            // PA transport is copied only in PAoTDM mode, and only when the old model has one.
            if ((modeType == ModeType.PAoTDMMode) && (null != oldModel.getMyTRScmData().getMyPATransportMo())) {
                final PATransportMo paTransportMo = oldModel.getMyTRScmData().getMyPATransportMo().copy();
                newModel.setPATransport(paTransportMo);
            }
            return newModel;
        }
    }

    /**
     * Only controllers that implement TRSControllerNotify are asked, and null results are dropped.
     * With no controllers the result is an empty list, which isSendAllowed treats as allowed.
     */
    private List<TrafficValidationRes> checkEachFeatureForError(final boolean isSendButtonPressed,
                                                                final boolean isQ1portchange) {
        final List<TrafficValidationRes> validationResult = new ArrayList<TrafficValidationRes>();
        if (myTRSControllerList != null) {
            final Iterator itr = myTRSControllerList.iterator();
            while (itr.hasNext()) {
                final ControllerInterface myCntl = (ControllerInterface)itr.next();
                if (myCntl instanceof TRSControllerNotify) {
                    final TrafficValidationRes res = ((TRSControllerNotify)myCntl).verifyErrorBeforeSendDataToTRS(
                            isSendButtonPressed, isQ1portchange);
                    if (null != res) {
                        validationResult.add(res);
                    }
                }
            }
        }
        return validationResult;
    }

    @Override
    public void sendNodeConfigurations() {
        EMLogger.logMethodEntry();
        String alertTitle;
        String message;
        String dialogTitle;
        final boolean isQ1PortEdited = false;
        // Both steps run before the flag check, so they also take effect when the send is turned
        // into a fetch.
        updateActiveFunctionalityModel();
        removeLoopForOutOfUseInterface();
        // While this flag is set, a send request performs a fetch instead. It returns before
        // validation and before the progress indicator is shown.
        if (myAutomaticFetchAfterSendFailFlag) {
            fetchNodeConfigurations();
            return;
        }
        // isSendAllowed may show error or confirmation dialogs itself. A false result ends the
        // method silently.
        if (isSendAllowed(true)) {
            try {
                showProgressIndication(myBuilder.getMessage(ResourceBundleType.TX_NODE_SEND_PROGRESS_TEXT),
                        FunctionalityIDType.NODEOPERATIONS);
            } catch (final EMException e) {
                EMLogger.logError("Exception : Cannot display progress bar:Null Param", e);
                alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
                message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
                dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
                showErrorPopupDialog(alertTitle, message, dialogTitle);
                return;
            }
            try {
                if (isQ1PortEdited) {
                    startSendOperationToBTS();
                } else {
                    notifyControllerForSend();
                }
            } catch (final EMException e) {
                EMLogger.logError("Exception :Cannot initiate send operation:", e);
                // The progress indicator is removed before the error dialog so it does not stay on
                // screen after a failed start.
                removeProgressIndication();
                alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
                message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
                dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
                showErrorPopupDialog(alertTitle, message, dialogTitle);
            }
        }
        EMLogger.logMethodExit();
    }

    private void startSendOperationToBTS() throws EMException {
        EMLogger.logMethodEntry();
        createQ1PortSettingsSetCommand(this);
        EMLogger.logMethodExit();
    }

    /**
     * isSendButtonPressed is passed to every controller's check. The cross-connection activation
     * check passes false.
     */
    private boolean isSendAllowed(final boolean isSendButtonPressed) {
        boolean result = true;
        String alertTitle;
        String message;
        String dialogTitle;
        final ModeType piuModeType = myTransmissionMainAssociations.getModeType();
        // PAoPSN, PAoTDM and PAoPSN relay modes skip validation entirely, so no popup is shown and
        // the method returns true.
        if ((piuModeType != ModeType.PAoPSNMode) && (piuModeType != ModeType.PAoTDMMode)
                && (piuModeType != ModeType.PAoPSN_relayMode)) {
            final List<TrafficValidationRes> validationResult = checkEachFeatureForError(isSendButtonPressed, false);
            TrafficValidationRes res = null;
            TrafficValidationRes resAbisP = null;
            TrafficValidationRes lineInterfaceRes = null;
            TrafficValidationRes interfaceLoopRes = null;

            if (validationResult.size() > 0) {
                final Iterator itr = validationResult.iterator();
                while (itr.hasNext()) {
                    final TrafficValidationRes myValResult = (TrafficValidationRes)itr.next();
                    // When several results share a menu id, the last one wins.
                    if (myValResult.getFunctionalityMenu() == MenuItemIdTSC.TRAFFIC_ALLOCATION) {
                        res = myValResult;
                    }
                    if (myValResult.getFunctionalityMenu() == MenuItemIdTSC.ABIS_PROTECTION) {
                        resAbisP = myValResult;
                    }
                    if (myValResult.getFunctionalityMenu() == MenuItemIdTSC.LINE_INTERFACE_SETTINGS) {
                        lineInterfaceRes = myValResult;
                    }
                    if (myValResult.getFunctionalityMenu() == MenuItemIdTSC.INTERFACE_LOOPS) {
                        interfaceLoopRes = myValResult;
                    }
                }
            }
            // Checks run in a fixed priority: traffic allocation failure, then Abis protection
            // failure, then remote confirmation. Only the first matching branch shows a dialog.
            if (res != null && !res.getResult()) {
                result = false;
                EMLogger.logError("Cannot continue send.Problem in Traffic Validation");
                alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_INCOMPLETE_ALERT_TITLE);
                message = res.getReason() + " "
                        + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_SEND_FAIL);
                dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
                showErrorPopupDialog(alertTitle, message, dialogTitle);
            } else if (resAbisP != null && !resAbisP.getResult()) {
                result = false;
                EMLogger.logError("Cannot continue send.Problem in Abis Protection Validation");
                alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_INCOMPLETE_ALERT_TITLE);
                message = resAbisP.getReason() + " "
                        + TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_SEND_FAIL);
                dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
                showErrorPopupDialog(alertTitle, message, dialogTitle);
            } else if (myEMState == EMState.REMOTELY_ONLINE && ((lineInterfaceRes != null
                    && lineInterfaceRes.getFunctionalityEdit())
                    || (lineInterfaceRes != null && interfaceLoopRes != null && interfaceLoopRes
                            .getFunctionalityEdit()))) {
                alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.REMOTE_CONNECTION_MODE);
                dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
                final String yesBtn = TransmissionUtilities.getMessage(ResourceBundleType.YES);
                final String noBtn = TransmissionUtilities.getMessage(ResourceBundleType.NO);
                String description = null;
                // The line interface reason takes precedence over the loop reason. If neither is
                // set, a generic remote warning is used.
                if (lineInterfaceRes != null && lineInterfaceRes.getFunctionalityEdit()) {
                    description = lineInterfaceRes.getReason();
                } else if (interfaceLoopRes != null && interfaceLoopRes.getFunctionalityEdit()) {
                    description = interfaceLoopRes.getReason();
                }
                if (description == null) {
                    description = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_REMOTE_SEND_ALL_WARNING);
                }
                String option = null;
                try {
                    option = myBuilder.showConfirmationPopup(alertTitle, description, dialogTitle, yesBtn, noBtn);
                    // Only an explicit No blocks the send. Any other answer leaves result true.
                    if (option.equals(noBtn)) {
                        result = false;
                    }
                } catch (final EMException ex) {
                    result = false;
                    EMLogger.logError("Exception in showing Confirmation Popup dialog", ex);
                }
            }
            return result;
        } else {
            result = true;
            return result;
        }
    }

    @Override
    public void activateCrossConnections(final ControllerInterface controller, final BankIDType activeBank,
                                         final ArrayList activeCrossConnections) {
        String alertTitle;
        String message;
        String dialogTitle;
        updateActiveFunctionalityModel();
        try {
            showProgressIndication(myBuilder.getMessage(ResourceBundleType.TX_ACTIVATE_CROSSCONN_PROGRESS_TEXT),
                    FunctionalityIDType.CROSSCONN);
        } catch (final EMException e) {
            EMLogger.logError("Exception : Cannot display progress bar:Null Param", e);
            alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
            message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
            dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
            showErrorPopupDialog(alertTitle, message, dialogTitle);
            return;
        }
        // A new, empty model is built to hold what is sent. Each controller adds its own part from
        // the latest model's TRS data into sendingData.
        final SCFDataModel newSCFModel = new SCFDataModel();
        final TRScmData trsCmData = new TRScmData();
        TransmissionSendDataModel sendingData = null;
        final SCFDataModel latestSCFModel = mySCFModelInstanceHandler.getLatestScfModel();
        sendingData = new TransmissionSendDataModel();
        newSCFModel.setMyTRScmData(trsCmData);
        sendingData.setSCFData(newSCFModel);
        if (myTRSControllerList != null) {
            final Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
            while (itr.hasNext()) {
                final ControllerInterface myCntl = itr.next();
                ((TRSControllerNotify)myCntl).prepareModelToSend(latestSCFModel.getMyTRScmData(), sendingData);
            }
        }
        try {
            final TRSSendResponseProcessor processor = myBuilder.getTRSSendResponseProcessorInstance();
            processor.sendActivateInactiveBank(sendingData, activeBank, activeCrossConnections, this);
        } catch (final EMException e) {
            EMLogger.logError("Exception :Cannot initiate activate operation:", e);
            // On failure the progress indicator is removed before the error dialog is shown.
            removeProgressIndication();
            alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_CROSS_CONNECTION_TITLE);
            message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_ERROR_SENDING_COMMAND);
            dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);
            showErrorPopupDialog(alertTitle, message, dialogTitle);
        }
    }

    /**
     * This runs the same validation as a send, with isSendButtonPressed false. It can therefore
     * show the same error or remote-confirmation dialogs.
     */
    @Override
    public boolean isActivationofCrossConnectionAllowed() {
        boolean value = false;
        if (isSendAllowed(false)) {
            value = true;
        }
        return value;
    }

    private void showInstallPIUDialog() {
        // Controllers are disposed before the user is asked to save or discard the configuration.
        disposeAllControllers();
        updateNavigationButton();
        // The install dialog opens only when saveOrDiscardConfiguration returns true.
        if (saveOrDiscardConfiguration("")) {
            boolean flag = false;
            flag = unsavedChangesExists();
            // If unsaved changes remain, the SVG view is cleared and node operation is relaunched
            // before the install dialog opens.
            if (flag) {
                mySVGAdapter.clearValues();
                mySVGAdapter.clearSelection();
                launchNodeOperation();
            }
            myInstallDialogUI = myBuilder.getInstallDialogUIInstance(this);
            myInstallDialogUI.showInstallDialog();
        }
    }

}
