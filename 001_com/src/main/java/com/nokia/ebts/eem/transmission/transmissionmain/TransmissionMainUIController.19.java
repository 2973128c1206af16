package com.nokia.ebts.eem.transmission.transmissionmain;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.MivMismatchNotificationInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.btsdata.Mapping;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.AlarmNotificationInterface;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.GenericNotificationInterface;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.ModelDataBuilder;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.scfhandling.scfassociations.PhysicalIFSettingsAssociations;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserData;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserDataSelector;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PortIDType;
import com.nokia.ebts.eem.tests.testscommon.SCFUpdateNotificationInterface;
import com.nokia.ebts.eem.transmission.paopsnperformancemonitoring.PAoPSNPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.performancemonitoring.PerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingsmodel.PhysicalIFSettingsData;
import com.nokia.ebts.eem.transmission.pweperformancemonitoring.PWEPerformanceMonitoringInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PIUModeTRSSendResponseProcessorInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.PhysicalIFSettingsFetchedDataModel;
import com.nokia.ebts.eem.transmission.transmissionprocessor.Q1PortSettingsSetInterface;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TRSSendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionprocessor.TransmissionFetchDataModel;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;
import com.nokia.ebts.eem.transmissionnew.ethernetoam.controller.EthernetOAMCounterInterface;
import com.nokia.ebts.eem.transmissionnew.ipcplcp.model.service.IPCPLCPInterface;
import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import javax.swing.JFileChooser;

/**
 * Main transmission view controller. It receives many kinds of node notifications and owns two
 * pieces of state: the cached BCF id used for save file names and the flag that requests an
 * automatic fetch after a PIU mode send failure.
 */
public class TransmissionMainUIController extends TransmissionBaseController implements ControllerInterface, AlarmNotificationInterface, TimeOutHandlerInterface,
                                                    BTSCommStateChangeNotificationInterface, Q1PortSettingsSetInterface, GenericNotificationInterface,
                                                    PIUModeTRSSendResponseProcessorInterface, SCFUpdateNotificationInterface,
                                                    MivMismatchNotificationInterface, PAoPSNPerformanceMonitoringInterface,
                                                    PWEPerformanceMonitoringInterface, PerformanceMonitoringInterface, TunnelNotificationInterface,IPCPLCPInterface,EthernetOAMCounterInterface, LoopAlarmNotifier {

    // Set to true when a PIU mode change command failed to send, so that configurations are fetched again.
    private boolean myAutomaticFetchAfterSendFailFlag = false;
    /**
     * Source of the file chooser, BTS model dispatcher, SCF controller, send-response processor
     * and interface settings associations used here.
     */
    private TransmissionMainUIControllerBuilder myBuilder;
    /**
     * This is resolved on the first save and reused afterwards. If the lookup fails it is set to
     * "Unknown", and that value is kept for later saves as well.
     */
    private String bcfId = null;

    private boolean isMannualTREOperation;
    private List<LoopAlarmObserver> myLoopAlarmObserver;
    /**
     * Handles a configuration file opened while online. Every popup-and-return path leaves the
     * current SCF model unchanged. Only the path that reaches updateCurrentScfModel at the end
     * makes the opened file the current model.
     */
    private void processOpenCondigWhenOnline(SCFDataModel tempScfModel) {

        // Show the OMUSIG mismatch message when the PIU type is PWE and the mode is toggled.
        boolean piuType = false;
        // A failure to read the PIU type is only logged. piuType stays false, so the file is
        // handled as if the PIU were not PWE.
        try {
            piuType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
        } catch (EMException e1) {
            EMLogger.logError("Not able to get PIU Type from BTSmodel", e1);
        }
        // A PWE PIU with a toggled mode stops here: the popup is shown and the opened model is not
        // made current.
        if (piuType
                && isModeToggeled(tempScfModel))
        {
            String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.OMUSIG_MISMATCH);

            String message = TransmissionUtilities.getMessage(ResourceBundleType.REMOTE_OMUSIG_OPEN_MSG);
            String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);

            showInfoPopupDialog(alertTitle, message, dialogTitle);
        } else {
            if (myEMState == EMState.REMOTELY_ONLINE) {

                // In remote mode, either a differing OMUSIG signal or an unused OMUSIG interface
                // blocks the open. The return skips the model update.
                if (!isOMUSIGSignalIdentical(tempScfModel) || !isOMUSIGInterfaceInUse(tempScfModel)) {
                    String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.OMUSIG_MISMATCH);

                    String message = TransmissionUtilities.getMessage(ResourceBundleType.REMOTE_OMUSIG_OPEN_MSG);
                    String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);

                    showInfoPopupDialog(alertTitle, message, dialogTitle);
                    return;
                }

                // This is reset before the second read, so a failed lookup again counts as not
                // PWE.
                piuType = false;
                try {
                    piuType = TransmissionUtilities.isPIUTypePWE(TransmissionUtilities.getPIUTypeFromBTSModel());
                } catch (EMException e1) {
                    EMLogger.logError("Not able to get PIU Type from BTSmodel", e1);
                }
                if (piuType) {
                    // PWE settings are compared only when the common TRS data reports PWE mode. A
                    // detected change blocks the open.
                    if (TRSCommonData.getInstance().getTrsModeType() == ModeType.PWEMode) {
                        boolean isPWESettingsChanged = false;
                        if (null != pweSettingsChangedListner) {
                            for (int i = 0; i < pweSettingsChangedListner.size(); i++) {
                                isPWESettingsChanged = pweSettingsChangedListner.get(i)
                                        .compareModel(tempScfModel);
                            }
                        }

                        if (isPWESettingsChanged) {
                            String alertTitle = TransmissionUtilities
                                    .getMessage(ResourceBundleType.REMOTE_PWE_SETTINGS_CHANGED);

                            String message = TransmissionUtilities
                                    .getMessage(ResourceBundleType.REMOTE_PWE_SETTINGS_MSG);
                            String dialogTitle = TransmissionUtilities
                                    .getMessage(ResourceBundleType.POPUP_NODE_TITLE);

                            showInfoPopupDialog(alertTitle, message, dialogTitle);
                            return;
                        }
                    }
                }
            }

            // This is read before updateCurrentScfModel runs, so it still holds the model that was
            // active before the file was opened.
            SCFDataModel existingscfModel = mySCFModelInstanceHandler.getLatestScfModel();

            // verify whether the configuration files are compatible for comparison
            if (isModelsComparisonAllowed(tempScfModel)) {

                // Every entry in myTRSControllerList must be a TRSControllerNotify. Any other type
                // makes the cast throw ClassCastException.
                if (null != myTRSControllerList) {
                    Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
                    while (itr.hasNext()) {
                        ControllerInterface myCntl = itr.next();
                        ((TRSControllerNotify) myCntl).compareModelWhenOpenConfig(tempScfModel);

                    }
                }

                // update the common pdh allocations
                updateCommonPDHAllocations(MoAttributeTagOperationValueType.CREATE,
                        null);

                // Update the Q1 port settings model when the BTS is neither GF nor FC and not in PWE mode.

                if (!BTSName.isGF() && !BTSName.isFC()) {
                    // The mode check uses the model that was active before the open, not the
                    // opened file.
                    if (ModeType.PWEMode != existingscfModel.getMyTRScmData().getMyTRENEmo().getMyModeType()) {
                        updateQ1PortSettingsModel(tempScfModel);
                    }
                }
            } else {
                String alertTitle = TransmissionUtilities
                        .getMessage(ResourceBundleType.POPUP_PIU_MISMATCH_TITLE);
                String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_PIU_MISMATCH_DESC);
                String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);

                showInfoPopupDialog(alertTitle, message, dialogTitle);
            }

            // This is reached after both the comparison branch and the PIU mismatch branch, so an
            // incompatible file still becomes the current model once its popup is shown.
            mySCFModelInstanceHandler.updateCurrentScfModel(tempScfModel);
        }
    }

    /**
     * Description : This method is implementation of
     * {@link PIUModeTRSSendResponseProcessorInterface#commandSendFailedForPIUModeChange(String)}.It is invoked when
     * command is failed for sending.
     * 
     */
    public void commandSendFailedForPIUModeChange(String command) {
        // Reports a failed PIU mode change command and then fetches the configuration again. The
        // popup appears only when locally or remotely online, but the flag and the fetch happen in
        // every state.
        EMLogger.logMethodEntry();
        EMLogger.logError("Command send failed :" + command);
        String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.PIU_MODE_CHANGE);

        String message = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_OPEARTION_FAILED_DESC)
                + " " + command + TransmissionUtilities.getMessage(ResourceBundleType.NEWLINE);
        String dialogTitle = TransmissionUtilities
                .getMessage(ResourceBundleType.POPUP_COMMAND_FAILED_DIALOG_TITLE);

        // operation failed popup will not come when the below given state in not there.
        if (myEMState == EMState.LOCALLY_ONLINE || myEMState == EMState.REMOTELY_ONLINE) {
            showErrorPopupDialog(dialogTitle, message, alertTitle);
        }

        // set the flag so that configurations are fetched again after the send failure.
        myAutomaticFetchAfterSendFailFlag = true;
        // Uses the same fetch choice as fetchNodeConfiguration: nodes that support PWE mode
        // configuration use the PWE mode fetch.
        if (!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PWE_MODE_CONFIG)) {
        fetchNodeConfigurations();
        }
        else
        {
            fetchPWEModeConfigurations();
        }

    }

    public boolean isMannualTREOperation() {
        return isMannualTREOperation;
    }

    public void setMannualTREOperation(boolean isMannualTREOperation) {
        this.isMannualTREOperation = isMannualTREOperation;
    }

    /**
     * Forwards to every registered loop alarm observer in list order. With no list, nothing is
     * done.
     */
    public void removeLoopForOutOfUseInterface() {
        if (myLoopAlarmObserver != null) {
            for (int i = 0; i < myLoopAlarmObserver.size(); i++) {
                myLoopAlarmObserver.get(i).removeLoopForOutOfUseInterface();
            }
        }    
    }

    
    /**
     * Each null check guards one step of the getter chain. If the handler, the latest model or its
     * TRScmData is missing, nothing is updated.
     */
    private void updateExistingTRSCmData() {
	if (null != mySCFModelInstanceHandler && null
		!= mySCFModelInstanceHandler.getLatestScfModel() && null
			!= mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData()) {
	    TRScmData myExistingTRScmData = mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData()
		    .copy();
	    mySCFModelInstanceHandler.getLatestScfModel().updateExistingTRScmData(myExistingTRScmData);
	}
    }

    @Override
    public boolean isAutomaticFetchAfterSendFailRequired() {
        // Once set by a PIU mode send failure, this stays true; the code shown here never sets it
        // back to false.
        return myAutomaticFetchAfterSendFailFlag;
    }

    @Override
    public void fetchNodeConfiguration() {
        // Nodes that support PWE mode configuration use the PWE mode fetch; all others use the
        // plain node fetch.
        if (!CompatibilityChecker.isFeatureSupported(FeatureTypeEnum.PWE_MODE_CONFIG)) {
            fetchNodeConfigurations();
            }
            else
            {
                fetchPWEModeConfigurations();
            }
    }

    /**
     * Description :This method is used to set empty values to all the View and TableModel.
     * 
     */
    @Override
    public void clearValues() {

        // The SVG adapter may not exist yet, so it is skipped when null.
        if (null != mySVGAdapter) {
            mySVGAdapter.clearValues();
        }

        // These panels are cleared through static calls, so all of them are emptied regardless of
        // which equipment view is currently shown.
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

        CommFSM_ETHE1T1_PAoPSNEquipmentViewUI.clearPanel();
        TXETH_E1T1_PAoPSN_FSMEquipmentViewUI.clearPanel();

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

    }

    /**
     * Saves the given model as a node configuration file chosen by the user. If the dialog is
     * cancelled, nothing is written and no popup is shown. Any EMException raised along the way
     * ends in an error popup.
     */
    private void saveToNodeFile(SCFDataModel tempModel, boolean saveResult) {
        try {
            // Get the file chooser instance.
            EMFileChooser chooser = myBuilder.getFileChooserInstance();
            // set the title for dialog
            String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.NODE_SAVE_DIALOG_TITLE);
            chooser.setDialogTitle(dialogTitle);

            // Get the Save Path

            String currDir = null;
            currDir = SaveFileUtil
                    .getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_TRANSMISSION_MAIN);
            // If the stored directory cannot be applied, the error is logged and a fallback
            // directory is set so the dialog still opens.
            try {
                chooser.setCurrentDirectory(new File(currDir));
            } catch (java.lang.ArrayIndexOutOfBoundsException e1) {
                EMLogger.logError("Unable to set current directory to " + currDir, e1);
                chooser.setCurrentDirectory(new File(""));
            }

            EMLogger.logInfo(" DefaultSavePath is: " + currDir);
            String defaultFilename = null;
            // The BTS model is queried only while no BCF id is cached.
            if (bcfId == null) {
                try {
                    BTSModelInterface btsModelDispatcher = (BTSModelInterface)myBuilder.getBTSModelDispatcherInstance();
                    bcfId = Mapping.getBCFIdStr(btsModelDispatcher.getBCFId());
                } catch (EMException e) {
                    EMLogger.logError(e.getMessage(), e);
                    bcfId = "Unknown";
                }
            }

            // Two fallbacks guarantee defaultFilename is never null: first a generated name for
            // "Unknown", then a fixed name.
            try {
                defaultFilename = SaveFileUtil.generateFileName(bcfId, "Configuration");

            } catch (EMException e) {
                EMLogger.logError(e.getMessage(), e);
                try {
                    defaultFilename = SaveFileUtil.generateFileName("Unknown", "Configuration");
                } catch (EMException e1) {
                    EMLogger.logError(e1.getMessage(), e1);
                    defaultFilename = "BCFIDUnknown_Configuration.nod";
                }
            }
            FileChooserData fileChooserData = FileChooserDataSelector
                    .getFileChooserData(FileChooserDataSelector.CONTEXT.NODE_LEVEL_EXPORT);
            chooser.setFileFilters(fileChooserData);
            chooser.setSelectedFile(new File(defaultFilename));

            // Show save dialog and check if its opened
            int retval = chooser.showSaveDialog(Popup.getOwner());
            EMLogger.logInfo("Value returned by save Node dialog: " + retval);

            // if save is selected
            if (retval == JFileChooser.APPROVE_OPTION) {
                // A failure to remember the chosen directory is only logged; the file is still
                // written.
                try {
                    // Save the current selected path as default save path
                    myBuilder.setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_TRANSMISSION_MAIN, chooser
                            .getCurrentDirectory().getAbsolutePath());

                } catch (EMException e) {
                    EMLogger.logError(e.getMessage(), e);
                }

                // get the selected file path
                String selectedFile = chooser.getSelectedFile().getPath();
                EMLogger.logInfo("Selected file to save: " + selectedFile);

                // Append extension as .nod
                if (!selectedFile.endsWith(".nod")) {
                    selectedFile = selectedFile + "." + "nod";
                }

                SCFHandlingInterface scfController = myBuilder.getSCFControllerInstance();
                // The file type comes from the same node-level export chooser data that set the
                // dialog filters.
                scfController.writeToSCF(selectedFile, tempModel, fileChooserData.getFileType());

                saveResult = true;
            }

        } catch (EMException ex) {
            EMLogger.logError("Exception in saving Node Configuration :", ex);
            String alertTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_SAVE_TITLE);
            String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.POPUP_NODE_TITLE);
            showErrorPopupDialog(alertTitle, ex.getMessage(), dialogTitle);
        }

    }

    /**
     * Description : This method is to send a specific command.
     * 
     * @param cmdCreatorList
     * @param handlingController
     * @throws EMException
     */
    public void sendSpecificCommandConfiguration(ArrayList cmdCreatorList,
            ControllerInterface handlingController) throws EMException {
        // Sending and response handling are delegated to the shared processor from the builder.
        // The handling controller is passed through with the commands.
        TRSSendResponseProcessor processor = myBuilder.getTRSSendResponseProcessorInstance();
        processor.sendSpecificCommand(cmdCreatorList, handlingController);
    }

    /**
     * Copies interface usage and port role for the Ethernet ports from the fetched physical
     * interface data into the SCF model. The map must contain FE1 and FE2 entries, because only
     * EMException is caught here.
     */
    private void updateForEthernetInterfaceSettings(final TransmissionFetchDataModel fetchedData,
            final SCFDataModel fetchedScfData) {


        PhysicalIFSettingsFetchedDataModel myPhysicalIFSettingsFetchedDataModel = fetchedData
                .getMyPhysicalIFSettingsFetchedData();
        HashMap<PortIDType, PhysicalIFSettingsData> myHaspMapForPhysicalIFSettingsData = myPhysicalIFSettingsFetchedDataModel
                .getMyHaspMapForPhysicalIFSettingsData();

        PhysicalIFSettingsAssociations myPhysicalIFSettingsAssociations = myBuilder
                .getPhysicalIFSettingsAssociations(fetchedScfData);
        // Update the Data in SCF DataModel.

        try {

            EthernetPortServiceHandlerMutableInterface ethernetPortData =
                    ModelDataBuilder.getInstance().getMutableEthernetPortServiceHandler();
            
                ethernetPortData.setInterfaceUsage(PortIDType.Port_FE1,
                        myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_FE1).getInterfaceUsage());
                ethernetPortData.setPortRoleType(PortIDType.Port_FE1,
                        myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_FE1).getMyPortRole());
                ethernetPortData.setInterfaceUsage(PortIDType.Port_FE2,
                        myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_FE2).getInterfaceUsage());
                ethernetPortData.setPortRoleType(PortIDType.Port_FE2,
                        myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_FE2).getMyPortRole());
                
                // The SFP port is optional and is copied only when the fetched map has an entry
                // for it.
                if(myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_SFP)!= null) {
                ethernetPortData.setInterfaceUsage(PortIDType.Port_SFP,
                        myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_SFP).getInterfaceUsage());
                ethernetPortData.setPortRoleType(PortIDType.Port_SFP,
                        myHaspMapForPhysicalIFSettingsData.get(PortIDType.Port_SFP).getMyPortRole());
                }
                myPhysicalIFSettingsAssociations.writePISPAoPSNDataInSCF(ethernetPortData, true);
        } catch (EMException e) {
            EMLogger.logError("Error in setting Ethernet IF Settings data in SCF data model", e);
        }
    }

    /**
     * Returns the first non-null reference any TRS controller gives for the menu item, in list
     * order. It returns null when the list is null or no controller matches.
     */
    @Override
    public ControllerInterface getTRSControllerRef(MenuItemIdTSC menuItem) {
        ControllerInterface myCntlRef = null;
        if (null != myTRSControllerList) {
            Iterator<ControllerInterface> itr = myTRSControllerList.iterator();
            while (itr.hasNext()) {
                ControllerInterface myCntl = itr.next();
                myCntlRef = ((TRSControllerNotify) myCntl).getTRSControllerRef(menuItem);
                if (null != myCntlRef) {
                    return myCntlRef;
                }
            }
        }
        return myCntlRef;
    }
}
