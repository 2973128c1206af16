package com.nokia.ebts.eem.transmission.transmissionmain;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.ObjectNotificationInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.model.TunnelNotificationInterface;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.scfhandling.scfassociations.LineInterfaceAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.SynchAssociations;
import com.nokia.ebts.eem.scfhandling.scfassociations.TransmissionMainAssociations;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.PlatformInterfaceSettingsItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.SyncSourcesItem;
import com.nokia.ebts.eem.scfhandling.scfutil.FileChooserData;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.HwVariant;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceCRCUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceIDType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.InterfaceUsageType;
import com.nokia.ebts.eem.scfhandling.scfutil.MoAttributeTagOperationValueType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.scfhandling.scfutil.SynchType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1FramingFormatType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1InterfaceType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineBuildoutType;
import com.nokia.ebts.eem.scfhandling.scfutil.T1LineCodeType;
import com.nokia.ebts.eem.transmission.commonallocations.CommonPDHAllocationConflictListener;
import com.nokia.ebts.eem.transmission.lineinterface.EditLIFListener;
import com.nokia.ebts.eem.transmission.lineinterface.LineInterfaceUpdateNotifier;
import com.nokia.ebts.eem.transmission.trsdata.SCFModelInstanceHandler;
import com.nokia.ebts.eem.transmission.util.BankIDType;
import com.nokia.ebts.eem.transmission.util.ContextType;
import com.nokia.ebts.eem.transmission.util.FunctionalityIDType;
import com.nokia.ebts.eem.transmission.util.InterfaceIDSuper;
import com.nokia.ebts.eem.transmission.util.TransmissionUtilities;

import java.awt.event.ActionListener;
import java.awt.event.MouseListener;
import java.io.File;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JFileChooser;

public abstract class TransmissionBaseController implements ActionListener, MouseListener,
        CommonPDHAllocationConflictListener,
        RemotePweSettingsChangedNotifier,
        ObjectNotificationInterface,
        TunnelNotificationInterface,
        SFPObjectNotification, InterfaceSwitchActionNotifier,NotifyForNewPWEModeConfiguration,NotifySynchronizationForUpdate,
        Q1PollingNotifier, CrossConnBankNotifier, LineInterfaceUpdateNotifier
{
    /* Following members are private/protected */
    protected InterfaceUI mySelectedInterfaceRef = null;
    protected TransmissionMainUI myTransmissionMainUI;
    protected SCFModelInstanceHandler mySCFModelInstanceHandler = null;
    private TransmissionBaseControllerBuilder myBuilder = null;
    protected TransmissionMainAssociations myTransmissionMainAssociations = null;
    protected LineInterfaceAssociations myLineInterfaceAssoc = null;
    /**
     * Selects which TDM update runs in updateForE1TDMMode. Any other context is only logged.
     */
    private ContextType contextType = ContextType.LAUNCHED_STANDALONE;
    /**
     * volatile so that a state change written on another thread is seen when a loaded file is
     * adjusted to the connection state.
     */
    protected volatile EMState myEMState = EMState.OFFLINE;
    protected List<InterfaceSwitchActionListner> interfaceSwitchListnerList;
    protected List<ListnerWhenPWEModeConfigure> pweModeConfigureListner;
    protected List<EditLIFListener> lineInterfaceNotifierList;

    protected void updateInterfaceMode(InterfaceModeType interfaceModeType, PIUType piuType) {
        int interface_Count = 8;
        // Eight interfaces are configured by default. Only four are used for E1 120 ohm or T1 100
        // ohm on a PWE_E1T1 or PWE_B_E1 PIU, and for E1 75 ohm on any PIU.
        if (interfaceModeType == InterfaceModeType.MODE_E1_120 && (piuType == PIUType.TYPE_PWE_E1T1 || piuType == PIUType.TYPE_PWE_B_E1)) {
            interface_Count = 4;
        } else if (interfaceModeType == InterfaceModeType.MODE_T1_100 && (piuType == PIUType.TYPE_PWE_E1T1 || piuType == PIUType.TYPE_PWE_B_E1)) {
            //for T1
            interface_Count = 4;
        } else if (interfaceModeType == InterfaceModeType.MODE_E1_75) {
            interface_Count = 4;
        }
        SCFDataModel scfModel = mySCFModelInstanceHandler.getLatestScfModel();
        // The association is rebound to the latest SCF model before writing, so the new settings
        // go into the current model and not an earlier one.
        myLineInterfaceAssoc.updateSCFInstance(scfModel);
        try {
            // Interface IDs are numbered from 1 and looked up by their decimal text, so a count of
            // 4 touches IDs "1" to "4".
            for (int i = 1; i <= interface_Count; i++) {
                InterfaceIDType ifId = InterfaceIDType.getTsc(Integer.toString(i));
                myLineInterfaceAssoc.setInterfaceType(ifId, interfaceModeType);
                // E1 modes turn CRC on and clear every T1-only attribute to null, so no T1 values
                // are left over from an earlier T1 setting.
                if (interfaceModeType == InterfaceModeType.MODE_E1_120 || interfaceModeType == InterfaceModeType.MODE_E1_75) {
                    myLineInterfaceAssoc.setInterfaceCRCInUse(ifId, InterfaceCRCUsageType.CRC_IN_USE);
                    myLineInterfaceAssoc.setInterfaceT1FramingFormat(ifId, null);
                    myLineInterfaceAssoc.setInterfaceT1LineCode(ifId, null);
                    myLineInterfaceAssoc.setInterfaceT1LIFType(ifId, null);
                    myLineInterfaceAssoc.setInterfaceT1LineBuildout(ifId, null);
                }
                // T1 clears CRC and sets the T1 defaults: ESF framing, B8ZS line code, network
                // interface and 0.0 dB buildout. Any other mode changes only the interface type.
                if (interfaceModeType == InterfaceModeType.MODE_T1_100) {
                    myLineInterfaceAssoc.setInterfaceCRCInUse(ifId, null);
                    myLineInterfaceAssoc.setInterfaceT1FramingFormat(ifId, T1FramingFormatType.TYPE_ESF);
                    myLineInterfaceAssoc.setInterfaceT1LineCode(ifId, T1LineCodeType.TYPE_B8ZS);
                    myLineInterfaceAssoc.setInterfaceT1LIFType(ifId, T1InterfaceType.TYPE_NETWORK_INTERFACE);
                    myLineInterfaceAssoc.setInterfaceT1LineBuildout(ifId, T1LineBuildoutType.TYPE_0_DOT_0_DB);
                }
            }
        } catch (EMException e) {

            EMLogger.logError("Problem in getting InterfaceIDType TSC orsetting Line Interface Type at Association" , e);
        }
    }

    public void handleInterfaceModeChangeAction(InterfaceModeType interfaceModeType){

        PIUType piuType = myTransmissionMainAssociations.getPiuType();
        // && binds tighter than ||, so the FC check applies only to TYPE_NOPIU. The other listed
        // PIU types take the TDM path on any node.
        if(piuType == PIUType.TYPE_PWE_E1T1 || piuType == PIUType.TYPE_PWE_B_E1T1|| piuType == PIUType.TYPE_E1T1
                      || piuType== PIUType.TYPE_E1 || piuType== PIUType.TYPE_ETH_E1T1 || BTSName.isFC()
                      && PIUType.TYPE_NOPIU.equals(piuType)) {
            updateForE1TDMMode(piuType,interfaceModeType);
        } else {

            if (piuType == PIUType.TYPE_E1T1) {
                try {
                    myTransmissionMainUI.getTransmissionPIUUI().setTextForHeading(myBuilder.getMessage(ResourceBundleType.FIPA)+" "+
                            myBuilder.getMessage(ResourceBundleType.TRANSMISSION_PIU));
                    if (interfaceModeType == InterfaceModeType.MODE_E1_120) {
                        myTransmissionMainUI.getTransmissionPIUUI().setTextForSubHeading("(" + myBuilder.getMessage(ResourceBundleType.E1_INTERFACE_SYMM)+")");
                    } else if (interfaceModeType == InterfaceModeType.MODE_T1_100) {
                        myTransmissionMainUI.getTransmissionPIUUI().setTextForSubHeading("(" + myBuilder.getMessage(ResourceBundleType.T1_INTERFACE_SYMM)+")");
                    }
                } catch (EMException e){
                    EMLogger.logError("ResourceBundle exception",e);
                    myTransmissionMainUI.getTransmissionPIUUI().setTextForSubHeading("");

                }
            }
            // The model is updated before the edit icons and UI refresh, so they show the new
            // mode. Listeners are notified last with the latest model.
            updateInterfaceMode(interfaceModeType, piuType);
            setNavigationEditIcon(FunctionalityIDType.LIF);
            if (lineInterfaceNotifierList != null) {
                for (int i = 0; i < lineInterfaceNotifierList.size(); i++) {
                    lineInterfaceNotifierList.get(i).updateLIFEditicon(true);
                }
            }
            updateUI();
            updateInterfacesEditIcon();
            updateActiveFunctionalityUI();
            // Any mode other than E1_120 is reported to listeners with the "T1 100 ohm" label.
            String interfaceMode = "";
            if(interfaceModeType == InterfaceModeType.MODE_E1_120) {
                interfaceMode = "E1 120 ohm";
            } else {
                interfaceMode = "T1 100 ohm";
            }
            if(interfaceSwitchListnerList != null) {
                for (int i = 0; i < interfaceSwitchListnerList.size(); i++) {
                    // The final true separates this path from updateForE1TDMMode, which passes
                    // false.
                    interfaceSwitchListnerList.get(i).updateInterfaceMode(mySCFModelInstanceHandler.getLatestScfModel(),interfaceMode,interfaceModeType,true);
                }
            }
        }
    }

    @Override
    public void registerPWEModeConfigureListner(ListnerWhenPWEModeConfigure obj) {
        // The list is created lazily. A null listener is ignored and the same listener may be
        // added more than once.
        if (pweModeConfigureListner == null) {
            pweModeConfigureListner = new ArrayList<ListnerWhenPWEModeConfigure>();
        }
        if (obj != null)
            pweModeConfigureListner.add(obj);
    }

    @Override
    public void deregisterPWEModeConfigureListner(ListnerWhenPWEModeConfigure obj) {
        // List.remove takes out only the first matching entry, so a listener added twice stays
        // registered once.
        if (pweModeConfigureListner != null && obj != null)
            pweModeConfigureListner.remove(obj);
    }

    public void handlePIUModeChangeAction(InterfaceModeType interfaceModeType,FileType fileType){
        PIUType piuType = myTransmissionMainAssociations.getPiuType();
        HwVariant hwVariant = myTransmissionMainAssociations.getHwVariant();
        try {
            // E1 modes map to TDM and pseudo wire to PWE. T1_100 and any other value are only
            // logged as invalid.
            if (interfaceModeType == InterfaceModeType.MODE_E1_75 || interfaceModeType == InterfaceModeType.MODE_E1_120) {
                // The new configuration is created before the mode is applied and the mode type
                // stored. If creation throws, both later steps are skipped.
                createNewConfiguration(piuType, hwVariant, ModeType.TDMMode, fileType);
                updateForE1TDMMode(piuType,interfaceModeType);
                myTransmissionMainAssociations.setModeType(ModeType.TDMMode);
            } else if (interfaceModeType == InterfaceModeType.MODE_PSEUDO_WIRE) {
                createNewConfiguration(piuType, hwVariant, ModeType.PWEMode, fileType);
                updateForPWEMode(piuType, InterfaceModeType.MODE_PSEUDO_WIRE);
                myTransmissionMainAssociations.setModeType(ModeType.PWEMode);
                updateEthernetFEPanel();
            } else {
                EMLogger.logError("Invalid mode selection : " + interfaceModeType);
            }
        }catch (EMException e1){
            EMLogger.logError("Not able to create NewConfiguration " +e1, e1);
        }

        // This runs even after a failed or invalid selection, so the right view is always
        // refreshed.
        updateRightViewWithNodeLevelOperation();

    }

    protected void fillDefaultsTxData(SCFDataModel scfModel, PIUType piuType) throws EMException {
        // Fills default transmission values into the given SCF model
        EMLogger.logMethodEntry();
        // A null model or PIU type throws NULL_PARAM_ERROR_CODE before anything is written.
        if (piuType != null && scfModel != null) {
            // Update the default SCF Instance
            myTransmissionMainAssociations.updateSCFInstance(scfModel);
            // The PIU type is stored before the interface count is read from the same association.
            myTransmissionMainAssociations.setPiuType(piuType);
            int interface_count = myTransmissionMainAssociations.getNoOfInterfaces();
            LineInterfaceAssociations lifAssociation = new LineInterfaceAssociations(scfModel); // StartUP defaults
            for (int i = 1; i <= interface_count; i++) {
                String idText = Integer.toString(i);
                InterfaceIDType id = InterfaceIDType.getTsc(idText);
                PlatformInterfaceSettingsItem interfaceItem = new PlatformInterfaceSettingsItem();
                interfaceItem.setInterfaceID(id);
                interfaceItem.setInterfaceName("Interface " + i);
                // Only interface 1 starts in use, and all others start unused.
                if (i == 1) {
                    interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_YES);
                } else {
                    interfaceItem.setInterfaceInUse(InterfaceUsageType.INTERFACE_USAGE_NO);
                }

                // Some PIU types get 75 ohm E1 and others 120 ohm E1. Any other PIU type leaves
                // the interface type unset.
                if (piuType == PIUType.TYPE_E1 || piuType == PIUType.TYPE_FLEXBUS || piuType == PIUType.TYPE_PWE_E1) {
                    interfaceItem.setInterfaceType(InterfaceModeType.MODE_E1_75);
                }

                if (piuType == PIUType.TYPE_E1T1 || piuType == PIUType.TYPE_PWE_E1T1) {
                    interfaceItem.setInterfaceType(InterfaceModeType.MODE_E1_120);
                }
                interfaceItem.setInterfaceCRCUsage(InterfaceCRCUsageType.CRC_IN_USE);
                lifAssociation.addInterfaceObject(interfaceItem);
            }
            SynchAssociations synchAssocation = new SynchAssociations(scfModel);

            // The existing UPDATE priority list is kept and the defaults are appended after its
            // entries. A missing list starts empty.
            ArrayList synchList = synchAssocation.getPrioritySourceList(MoAttributeTagOperationValueType.UPDATE);
            if (null == synchList) {
                synchList = new ArrayList();

            }

            // Default sync order: priority 1 is the Rx clock of IF_1, and priority 2 falls back to
            // internal timing.
            SyncSourcesItem synchItem = new SyncSourcesItem();
            synchItem.setInterface(InterfaceIDType.IF_1);
            synchItem.setPriorityID(1);
            synchItem.setMySyncType(SynchType.TYPE_RX_CLOCK);
            synchList.add(synchItem);
            SyncSourcesItem synchItem2 = new SyncSourcesItem();
            synchItem2.setPriorityID(2);
            synchItem2.setMySyncType(SynchType.TYPE_INTERNAL_TIMING);
            synchList.add(synchItem2);
            synchAssocation.setPrioritySourceList(MoAttributeTagOperationValueType.UPDATE, synchList);

        } else {
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        // On the null-parameter path the exception leaves before the method exit is logged.
        EMLogger.logMethodExit();
    }

    protected SCFDataModel populateDataModelFromFilePath(String fileName, FileType fileType) throws EMException {
        EMLogger.logMethodEntry();
        SCFDataModel scfModel = null;
        try {
            SCFHandlingInterface scfCtrl = (SCFHandlingInterface) myBuilder.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
            scfModel = scfCtrl.populateDataModelFromFilePath(fileName, fileType);
            // The last processed SCF is passed as a fallback so the loaded model can be adjusted
            // to the current connection state.
            SCFDataModel fallbackSCF = mySCFModelInstanceHandler.getLatestScfModel();// Get last processed SCF, used as
                                                                                     // fallback
            myBuilder.updateSCFDataModelForConnectionStatus(myEMState, scfModel, fallbackSCF); // Update the SCF Model
                                                                                               // based on Node status

        } catch (EMException e) {
            EMLogger.logError("Exception in getting SCFDataModel from SCFHandlingController: " +e.getMessage(), e);
            // The error is logged here and also rethrown, so callers still see the failure.
            throw e;
        }
        EMLogger.logMethodExit();
        return scfModel;
    }

    protected void showTransConfigInfoPopup(String dialogTitle, String alertTitle, String description, String scfName,
            SCFDataModel model) {
        myBuilder.showInformationPopup(dialogTitle, alertTitle, description, scfName, model);
    }

    public void setSelectedInterface(InterfaceIDSuper interfaceId) {
        InterfaceUI interfaceUI = myTransmissionMainUI.getInterfaceUI(interfaceId);
        if (interfaceUI != null) {
            // The previous interface is cleared before the new one is marked, so at most one stays
            // highlighted. An unknown ID leaves the old selection in place.
            if (mySelectedInterfaceRef != null) {
                mySelectedInterfaceRef.clearInterfaceSelection();
            }
            interfaceUI.setInterfaceSelection();
            mySelectedInterfaceRef = interfaceUI;
        } else {
            EMLogger.logError("can't set interface selection Null InterfaceId received");
        }
    }

    /**
     * Returns the chosen path, or null if the dialog is not approved or the default directory
     * cannot be read.
     */
    protected String showFileChooser(FileChooserData fileChooserData) {

        String selectedFile = null;
        try {
            String dialogTitle = TransmissionUtilities.getMessage(ResourceBundleType.NODE_OPEN_DIALOG_TITLE);
            String fileName = "Configuration";
            EMFileChooser chooser = myBuilder.getFileChooserInstance(dialogTitle, fileName);
            String currDir = null;
            currDir = SaveFileUtil.getCurrentDirectory(ConfigUtilType.REPORT_SAVE_PATH_GOAL_SELECTION);
            // Clears any file already selected on the chooser before it opens.
            chooser.setSelectedFile(new File(""));
            File currDirFile = new File(currDir);
            chooser.setCurrentDirectory(currDirFile);
            EMLogger.logInfo(" DefaultSavePath is: " + currDir);
            ArrayList<CommonFileFilter> fileFilters = fileChooserData.getFileFilterTypes();
            for (CommonFileFilter fileFilter : fileFilters) {
                chooser.addChoosableFileFilter(fileFilter); // adding respective SCF file and Filter objects
            }
            chooser.setFileFilter(fileChooserData.getDefaultFileFilterType());// Setting default select SCF file filter
            // Only the given filters are offered, with no "All files" choice.
            chooser.setAcceptAllFileFilterUsed(false);
            int retval = chooser.showOpenDialog(Popup.getOwner());
            EMLogger.logInfo("Value returned by open Node Config dialog: " + retval);

            if (retval == JFileChooser.APPROVE_OPTION) {
                // save the Current directory for Goal selection used for Node configuration
                try {
                    // The directory is remembered only on approval. A failure to save it is logged
                    // and the file is still returned.
                    myBuilder.setConfigValueOfReportFile(ConfigUtilType.REPORT_SAVE_PATH_GOAL_SELECTION,
                            chooser.getCurrentDirectory().getAbsolutePath());
                } catch (EMException e) {
                    EMLogger.logError(e.getMessage(), e);
                }
                selectedFile = chooser.getSelectedFile().getPath();

            }
        } catch (EMException ex) {
            EMLogger.logError("Exception in getting default file path from ConfigUtil :" + ex.getMessage(), ex);
        }
        return selectedFile;
    }

    @Override
    public void possibleAllocationConflictsOcurred(ArrayList errCtlrList) {
        // Do nothing

    }

    @Override
    public void possibleAllocationConflictsCleared() {
        // Do nothing

    }

    /**
     * Always true in this class, and subclasses may override it.
     */
    public boolean isSendBtnEnabled() {
        return true;
    }

    public abstract void switchInterface(InterfaceIDSuper interfaceId, boolean selected);

    protected abstract void updateInterfacesEditIcon();

    protected abstract void updateInterfacesErrorIcon();

    protected abstract void updateUI();

    public void sendNodeConfigurations() {
        // Empty implementation

    }

    /**
     * Always false in this class.
     */
    public boolean isSendAllBtnEnable() {

        return false;
    }

    public abstract void handleError(boolean error);

    @Override
    public void activateCrossConnections(ControllerInterface controller, BankIDType activeBank, ArrayList activeCrossConnections) {
    }

    @Override
    public boolean isActivationofCrossConnectionAllowed() {
        // Cross-connection activation is refused unless a subclass overrides this.
        return false;
    }

    private void updateForE1TDMMode(PIUType piuType , InterfaceModeType interfaceMode){
        ModeType myCurrentMode = null;
        SCFDataModel scfModel = null;
        // The trs mode is read only when every link from handler to mode is present. Otherwise the
        // mode stays null and interface 1 is not set here, but the context update still runs.
        if(null != mySCFModelInstanceHandler && null != mySCFModelInstanceHandler.getLatestScfModel() &&
                null != mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData() && null !=
                mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo() && null !=
                mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getTrsMode()) {
            myCurrentMode =  mySCFModelInstanceHandler.getLatestScfModel().getMyTRScmData().getMyTRENEmo().getTrsMode();
            scfModel = mySCFModelInstanceHandler.getLatestScfModel();
            myLineInterfaceAssoc.updateSCFInstance(scfModel);
            Integer interfaceMin = 1;
            try {
                // Only interface 1 is set here. updateInterfaceMode below sets all interfaces.
                myLineInterfaceAssoc.setInterfaceType(InterfaceIDType.getTsc(interfaceMin.toString()), interfaceMode);
            } catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
            }
        }

        if(contextType == ContextType.LAUNCHED_STANDALONE){
            updateForE1TDMModeInTransmission(piuType,interfaceMode,myCurrentMode);
        }
        else if(contextType == ContextType.LAUNCHED_IN_COMMISSIONING){
            updateForE1TDMModeInCommissioning(piuType,interfaceMode,myCurrentMode);
        }
        else{
            EMLogger.logError("Provided PIUType is not supported "+piuType);
        }
        // Stays empty for modes other than E1 and T1, and that empty label is passed to listeners.
        String strInterfaceMode = "";
        if(interfaceMode == InterfaceModeType.MODE_E1_120 || interfaceMode == InterfaceModeType.MODE_E1_75) {
            if(interfaceMode == InterfaceModeType.MODE_E1_120) {
                strInterfaceMode = "E1 120 ohm";
            }else {
                strInterfaceMode = "E1 75 ohm";
            }
        } else if(interfaceMode == InterfaceModeType.MODE_T1_100){
            strInterfaceMode = "T1 100 ohm";
        }
        updateInterfaceMode(interfaceMode, piuType);
        if(lineInterfaceNotifierList != null) {
            for(int i=0;i<lineInterfaceNotifierList.size();i++) {
                lineInterfaceNotifierList.get(i).updateLIFEditicon(true);
            }
        }
        setNavigationEditIcon(FunctionalityIDType.LIF);
        updateUI();
        updateInterfacesEditIcon();
        updateActiveFunctionalityUI();
        if(interfaceSwitchListnerList != null) {
            for (int i = 0; i < interfaceSwitchListnerList.size(); i++) {
                interfaceSwitchListnerList.get(i).updateInterfaceMode(mySCFModelInstanceHandler.getLatestScfModel(),strInterfaceMode,interfaceMode,false);
            }
        }
    }

}
