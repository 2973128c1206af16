package com.nokia.ebts.eem.commissioning.commissioningframework;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.btscommissioning.GoalSelectionUIController;
import com.nokia.ebts.eem.commissioning.btscommissioning.NetworkSettingsUIController;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.repository.WizardControllerRepository;
import com.nokia.ebts.eem.commissioning.scfupload.SCFPreviewUIController;
import com.nokia.ebts.eem.commissioning.util.EditStateType;
import com.nokia.ebts.eem.commissioning.util.NavigationTreeModeType;
import com.nokia.ebts.eem.commissioning.util.WizardModeToFileTypeMap;
import com.nokia.ebts.eem.common.btsdata.BTSSWPackageVersion;
import com.nokia.ebts.eem.common.constants.MenuItemIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.guiutil.Popup;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.SaveFileUtil;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRENEmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.TRScmData;
import com.nokia.ebts.eem.scfhandling.scfutil.DownloadAbisMappingStatusType;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.monitorpwe.MonitorPWEUIController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionBaseController;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;

import java.awt.Component;
import java.awt.Cursor;
import java.awt.event.ActionListener;
import java.io.File;
import javax.swing.JFrame;

/**
 * Drives the commissioning wizard. It keeps the current screen, its UI controller, the navigation
 * tree and the shared SCF data model in step as the user moves back and forth between screens,
 * saves SCF files and opens the Monitor PWE window.
 */
public class WizardController implements ControllerInterface,
        WizardControllerInterface, ActionListener,
        CommissioningResponseInterface, TimeOutHandlerInterface,
        SCFNotificationInterface, RefTableNotificationInterface, MenuItemSetNotificationInterface, CommissioningStateChangeIndicationInterface, CommissionableFromExternalSource
{

    private ScreenNameType myCurrentScreenType = null;

    private WizardUI myWizardUI;

    private ScreenInformationData myCurrentScreenInfo = null;

    private WizardUIControllerInterface myCurrentUIController = null;

    private SCFDataModel mySCFDataModel = null;

    private WizardBuilder myBuilder = null;

    private EMState myCurrentEmState = null;

    private WizardModeType myWizardModeType = WizardModeType.UnknownMode;

    /**
     * This is volatile so every thread sees the latest value. Back navigation reads it before
     * restoring the default cursor.
     */
    private volatile boolean myIsSCFUploadinProgress = false;

    private NavigationTreeHandler myTreeHandler;

    ControllerInterface myMonitorPWECtrl;

    JFrame moniPWElaunchUI = null;

    BTSParamInfoInterface btsParamInfoInterface;

    /**
     * Launches the Monitor PWE window. Opens only in the normal operator
     * states LOCALLY_ONLINE and REMOTELY_ONLINE.
     */
    private void launchMonitorPWEWindow()
    {
        // Any other state, including a null state, returns without opening anything.
        if (!EMState.LOCALLY_ONLINE.equals(myCurrentEmState)
                && !EMState.REMOTELY_ONLINE.equals(myCurrentEmState))
        {
            return;
        }
        try
        {
            // The repository controller is used when one is registered. Only if the lookup throws
            // is a new controller built below.
            myMonitorPWECtrl = ControllerRepository
                    .getController(ControllerId.MONITOR_PWE_CONTROLLER_ID);
        } catch (EMException e1)
        {
            EMLogger.logError(e1.getStackTrace().toString(), e1);
            // Before a new controller is built, the current screen's edits are pushed into the SCF
            // data model, or the transmission controller is given the model when the preview
            // screen is active, so the new controller starts from current data.
            if (myCurrentUIController instanceof TransmissionMainCommWizardUIController)
            {
                try
                {
                    myCurrentUIController.updateDataModel(mySCFDataModel);
                } catch (EMException e)
                {
                    EMLogger.logError("Error In Updating SCFDataModel; "
                            + e.getMessage(), e);
                }
            }


            else if (myCurrentUIController instanceof SCFPreviewUIController)
            {
                TransmissionMainCommWizardUIController transmissionCommCtrlRef =
                    (TransmissionMainCommWizardUIController)myBuilder.getUIControllerRef(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);

                try
                {
                  transmissionCommCtrlRef.initialiseSCFDataModel(mySCFDataModel);
                }catch (EMException e)
                {
                EMLogger.logError("Error In Updating SCFDataModel; "
                    + e.getMessage(), e);
                // If the transmission controller cannot take the model, the window is not opened.
                return;
                }
            }
            try
            {
                myMonitorPWECtrl = myBuilder
                        .makeNewMonitorPWEController();
               try
                {

                  myMonitorPWECtrl.init(myCurrentEmState, btsParamInfoInterface);
                }
                catch (EMException e)
                {
                  // An init failure is only logged, and the window still opens with the new
                  // controller.
                  EMLogger.logError("Launches ModifyPWE window",e);
                }
            } catch (EMException ex)
            {
                EMLogger.logFatal("failed to instantiate MonitorPWEUIController", ex);
                // A creation failure is rethrown unchecked, which aborts the caller's action.
                throw new EMRuntimeException(ex,"failed to instantiate MonitorPWEUIController");

            }
        }
        myMonitorPWECtrl.launchUI(MenuItemIdTSC.MONITOR_PWE);
        // The cast requires the controller to be a MonitorPWEUIController; any other type throws
        // ClassCastException.
        moniPWElaunchUI = ((MonitorPWEUIController) myMonitorPWECtrl).getUIFrame();
    }

    /**
     * Returns false only when an EMException escapes the save flow. A cancelled dialog still
     * returns true.
     */
    private synchronized boolean actionPerformedSaveSCFButton()
    {
        EMLogger.logMethodEntry();
        try
        {
            EMFileChooser chooser = getFileChooser();
            // This hides "All Files", so only the filter chosen below is offered.
            chooser.setAcceptAllFileFilterUsed(false);
             // Sets current dir with default value
            GUIServicesInterface emRef = null;
            String currDir = null;
            emRef = (GUIServicesInterface)myBuilder.getAppMainRef();
            currDir = emRef.getDefaultSavePath();
            chooser.setCurrentDirectory(new File(currDir));
            EMLogger.logInfo("current directory =" + currDir);

            // Suffix of the default selected file name
            String suffixStr = "SCF";
            SCFHandlingInterface scfHandlingCtrlref = null;
            SCFDataModel latestSCFDataModel = null;
            try
            {
                scfHandlingCtrlref = myBuilder
                        .getSCFHandlingRef();
                SCFPreviewUIController scfPreviewUIController = null;
                if(myCurrentUIController instanceof SCFPreviewUIController)
                {
                    scfPreviewUIController =(SCFPreviewUIController)myCurrentUIController;
                }
                latestSCFDataModel = scfPreviewUIController.getSCFDataModelForSave();
                myCurrentUIController.updateDataModel(latestSCFDataModel);
            } catch (EMException e)
            {
                EMLogger.logError(e.getStackTrace().toString(),e);
                EMLogger.logFatal("Unable to get reference of SCFHandling Controller");
            }

            //To get BCF ID
            String bcfId = getBcfId();
             // Logic for saving file names with a specified format
            String fileName = SaveFileUtil.generateFileName(bcfId, suffixStr);
            chooser.setSelectedFile(new File(fileName));
            EMLogger.logInfo("File name = " + fileName);
            WizardModeType wizardmode = getWizardMode();
            FileType file = WizardModeToFileTypeMap.getFileType(wizardmode);
            CommonFileFilter xmlFilter = null;
            // The filter follows the file type mapped from the wizard mode: HW template uses .epb,
            // TRS template uses .ept, and everything else uses .xml.
            if(FileType.HW_TEMPLATE.equals(file))
            {
                xmlFilter = myBuilder.getFileFilterInstance(new String[] {"epb"},"HW Template File");
            }
            else if(FileType.TRS_TEMPLATE.equals(file))
            {
                xmlFilter = myBuilder.getFileFilterInstance(new String[] {"ept"},"TRS Template File");
            }
            else
            {
                xmlFilter = myBuilder.getFileFilterInstance(new String[] {"xml"},"XML File");
            }
            // Adding the file filter
            chooser.setFileSelectionMode(EMFileChooser.FILES_ONLY);
            chooser.setFileFilter(xmlFilter);
            chooser.setDialogTitle(myBuilder.getMessage(ResourceBundleType.COMM_SCF_PREV_SAVE_DIALOG_TITLE));
            Component parent = Popup.getOwner();
            int retval = chooser.showSaveDialog(parent);
            if (retval == EMFileChooser.APPROVE_OPTION)
            {
                File selectedFile = chooser.getSelectedFile();
                String path = selectedFile.getPath();
                EMLogger.logInfo("File name for saving SCF"
                        + suffixStr + "=" + path);
                // Adding the extension of file
                String desc = chooser.getFileFilter()
                        .getDescription().trim();
                // These strings must match the descriptions the filters report, or no extension is
                // appended. For example, with the XML filter "site1" becomes "site1.xml", while
                // "site1.xml" is left as it is.
                if (desc.equals("HW Template File (.epb)"))
                {
                    if (!path.endsWith(".epb"))
                    {
                        path = path + ".epb";
                    }
                }
                else if (desc.equals("TRS Template File (.ept)"))
                {
                    if (!path.endsWith(".ept"))
                    {
                        path = path + ".ept";
                    }
                }else if (desc.equals("XML File (.xml)")) {
                    if (!path.endsWith(".xml")) {
                        path = path + ".xml";
                    }
                }
                // The file type is mapped again from the same wizard mode, so it matches the
                // filter offered in the dialog.
                scfHandlingCtrlref.writeToSCF(path, latestSCFDataModel,
                        WizardModeToFileTypeMap.getFileType(wizardmode));
                cancel();
                // The default directory is stored only after the write succeeds. An exception from
                // writeToSCF skips this line.
                emRef.setDefaultSavePath(chooser.getCurrentDirectory().getAbsolutePath());
            }
        } catch (EMException emexception)
        {
            EMLogger.logError(emexception.getMessage(), emexception);
            showErrorPopup(
                    myBuilder.getMessage(ResourceBundleType.SAVE_ERROR_MSG),
                    emexception.getMessage(),
                    myBuilder.getMessage(ResourceBundleType.SAVE_ERROR_MSG));
            return false;
        }
        EMLogger.logMethodExit();
        return true;
    }

    /**
     * This methods returns the SCF file chooser for the SCF version of the data model
     *
     * @return EMFileChooser
     */
    private EMFileChooser getFileChooser()
    {
        EMLogger.logMethodEntry();
        EMFileChooser fileChooser = myBuilder.getSCFFileChooser(getSCFVersion());
        EMLogger.logMethodExit();
        return fileChooser;
    }

    /**
     * Builds "major.minor", so 3 and 12 give "3.12". It returns null when the model, its FILE data
     * or its version object is missing.
     */
    private String getSCFVersion() {
        if (mySCFDataModel != null && mySCFDataModel.getMyFILEcmData() != null
                && mySCFDataModel.getMyFILEcmData().getMySCFVermo() != null) {
            int xForVersion = mySCFDataModel.getMyFILEcmData().getMySCFVermo().getScfMajorVersion();
            int yForVersion = mySCFDataModel.getMyFILEcmData().getMySCFVermo().getScfMinorVersion();
            return Integer.toString(xForVersion) + "." + Integer.toString(yForVersion);
        }
        return null;
    }

    /**
     * Asks the user to confirm reverting the settings.
     *
     * @return true if the user chose to revert the settings, false otherwise
     */
    private boolean popupForRevertSettingsConfirmation()
    {
        String btn = null;
        try
        {
            btn = myBuilder.showConfirmationPopup(
                    myBuilder
                            .getMessage(ResourceBundleType.COMM_WIZARD_REVERT_ALERT_TITLE),
                    myBuilder
                            .getMessage(ResourceBundleType.COMM_WIZARD_REVERTSETTINGS_BTN),
                    myBuilder
                            .getMessage(ResourceBundleType.COMM_WIZARD_CANCEL_BTN),
                    myBuilder
                            .getMessage(ResourceBundleType.COMM_WIZARD_REVERT_DESCRIPTION),
                    myBuilder
                            .getMessage(ResourceBundleType.COMM_WIZARD_REVERTSETTINGS_BTN));

            // Any button other than Revert Settings, compared ignoring case, counts as declining.
            if (!btn.equalsIgnoreCase(myBuilder
                    .getMessage(ResourceBundleType.COMM_WIZARD_REVERTSETTINGS_BTN)))
            {
                return false;
            }

            return true;
        } catch (EMException e)
        {
            EMLogger.logError("unable to show popup for Revert Settings", e);
            // If the popup cannot be shown, nothing is reverted.
            return false;
        }

    }

    /**
     * This method updates the EDIT state for the corresponding nodes in the
     * navigation tree
     *
     * @param editState new state of edit specific to nodes
     */
    @Override
    public void setEditState(EditStateType editState)
    {
        EMLogger.logMethodEntry();
        // Only screens that are part of the tree update the edit state. Other screens just log an
        // error.
        if (myCurrentScreenInfo.isPartOfTree())
        {
            myTreeHandler.setEditState(editState);
        }
        else
        {
            EMLogger.logError("Invalid state to update Navigation tree");
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method indicates if any child node of the Navigation tree was edited
     *
     * @return result of the navigation tree handler
     */
    @Override
    public boolean isAnyChildEdited()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myTreeHandler.isAnyChildEdited();
    }

    /**
     * Marks the child nodes of the navigation tree as unedited.
     */
    @Override
    public void setMyChildNodesUnedited()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
       myTreeHandler.setMyChildNodesUnedited();
    }

    /**
     * Enables the child nodes in the navigation tree
     */
    @Override
    public void enableChildNodes()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        myTreeHandler.enableChildNodes();
    }
    /**
     * Disables the nodes of the navigation tree for the transmission screen
     */
    @Override
    public void disableNodesForTransmissionScreen()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        myTreeHandler.disableNodesForTransmissionScreen();
    }
    /**
     * Disables the child nodes in the navigation tree
     */
    @Override
    public void disableChildNodes()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        myTreeHandler.disableChildNodes();
    }

    /**
     * This method handles action performed event @ event of pressing
     * BackButton to set the state for the current node and also
     * navigates from current screen to the previous screen.
     */
    private void actionPerformedBackButton()
    {
        EMLogger.logMethodEntry();
        if(ScreenNameType.CERTIFICATE_MGMT.equals(myCurrentScreenType))
        {
          // Leaving the certificate screen clears the CMP-view activation flag.
          updateIsCMPViewActivating(false);
        }

        // If traffic deletion is required, back navigation stops here and the user stays on Abis
        // Termination.
        if ("Abis Termination".equalsIgnoreCase(myCurrentScreenType.getScreenName())
                && isTrafficDeletionRequired())
        {
          return;
        }
        // The same rule applies on Abis Allocation when the reference signal is allocated on all
        // interfaces.
        if ("Abis Allocation".equalsIgnoreCase(myCurrentScreenType.getScreenName()) && isReferenceSignalAllocatedOnAllInerfaces())
        {
          return;
        }
        if ("Abis Allocation".equalsIgnoreCase(myCurrentScreenType.getScreenName()))
        {
           // This runs only when the check above did not stop navigation.
           checkForAllocations();
        }
        try
        {
            // Edits are committed first so that the validation below sees the values on screen.
            myCurrentUIController.updateDataModel(mySCFDataModel);
            if (myCurrentScreenInfo.isPartOfTree())
            {
                if (!myCurrentUIController.isDataValid(myCurrentScreenType,myWizardModeType))
                {
                    EMLogger.logInfo("marking erroneous node in tree...");
                    myTreeHandler.setNodeState(myCurrentScreenType,
                            TreeNodeStateType.ERROR_NODE);
                } else
                {
                    EMLogger.logInfo("marking validated node in tree...");
                    myTreeHandler.setNodeState(myCurrentScreenType,
                            TreeNodeStateType.VALIDATED_NODE);
                }
                myTreeHandler.repaint();
            }

            // The current controller is suspended before the screen type changes.
            myCurrentUIController.suspendUIController();
            myCurrentScreenType = handleBackScreen();
            // Stepping back onto the transmission screen calls cancel() instead of navigating to
            // it.
            if (!ScreenNameType.TRANSMISSION.equals(myCurrentScreenType))
            {
               myCurrentScreenInfo = myBuilder
                        .getCurrentScreenInfo(myCurrentScreenType);
               // Go further back while the screen is not supported
               while ( !myTreeHandler.compareModePresent(getCurrentScreenInfo(myCurrentScreenType)
                               .getAllModeSupported())
                       || (null != myCurrentScreenInfo.getFeatureSupport() && !InstanceCreator.isFeatureSupported(myCurrentScreenInfo.getFeatureSupport()))
                       || !myTreeHandler.isScreenSupported(myCurrentScreenInfo)
                       || !myTreeHandler.isPacketAbisSecuritySupported(myCurrentScreenInfo))
               {
                  myCurrentScreenType = handleBackScreen();
                  myCurrentScreenInfo = myBuilder
                     .getCurrentScreenInfo(myCurrentScreenType);
               }
               resetLaunchedContext();
               navigateToScreen(myCurrentScreenType);
               // The default cursor is restored only while no SCF upload is in progress.
               if(null != myWizardUI && false == myIsSCFUploadinProgress)
               {
                   myWizardUI.getPlatyBtnPanel().setCursor(new Cursor(Cursor.DEFAULT_CURSOR));
               }
            }
            else
            {
                cancel();
            }
        } catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            // On any error the user stays on the current screen, and the exception is handed to
            // handleFileException.
            handleFileException(e);
            EMLogger.logMethodExit();
            return;
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is to handle through back screen from current screen in context of snapshot.
     * @return backscreen name
     */
    private ScreenNameType handleBackScreen(){
        // Outside SNAPSHOT, the back screen always comes from the current screen info.
        ScreenNameType screenNameType = null;
        if (EMState.SNAPSHOT.equals(myCurrentEmState))
        {
            if(ScreenNameType.MODULE_CONFIGURATION.equals(myCurrentEmState) || ScreenNameType.SCF_PREVIEW_SCREEN.equals(myCurrentEmState)){
                screenNameType = ScreenNameType.SITE_SPECIFIC_INFORMATION;
            } else if (ScreenNameType.NETWORK_SETTINGS.equals(myCurrentEmState)){
                screenNameType = ScreenNameType.OTHER_PASSIVE_UNITS;
            } else {
                screenNameType = myCurrentScreenInfo.getBackScreenName();
            }
        }else{
            screenNameType = myCurrentScreenInfo.getBackScreenName();
        }
        return screenNameType;
    }

    /**
     * This method handles action performed event @ event of pressing
     * NextButton to update the navigation tree for the current node and also
     * navigates from current screen to the next screen.
     */
    private void actionPerformedNextButton()
    {
        EMLogger.logMethodEntry();

        if(myCurrentScreenType != ScreenNameType.CERTIFICATE_MGMT)
        {
            updateIsCMPViewActivating(false);
        }


        // Transmission screens clear their edit state before any check below can stop navigation.
        if (myCurrentUIController instanceof TransmissionBaseController)
        {
            ((TransmissionBaseController) myCurrentUIController)
                    .clearEditState();
        }

        // The same Abis gating as in back navigation applies: these checks can keep the user on
        // the current screen.
        if ("Abis Termination".equalsIgnoreCase(myCurrentScreenType.getScreenName())
                && isTrafficDeletionRequired())
        {
          return;
        }
        if ("Abis Allocation".equalsIgnoreCase(myCurrentScreenType.getScreenName()) && isReferenceSignalAllocatedOnAllInerfaces())
        {
          return;
        }
        if ("Abis Allocation".equalsIgnoreCase(myCurrentScreenType.getScreenName()))
        {
           checkForAllocations();
        }
        // On the Goal Selection screen, check whether the BTS is out of sync
        // and initialize the BSC Abis mapping data when its download is enabled
        if ("Goal Selection".equalsIgnoreCase(myCurrentScreenType.getScreenName()))
        {
           // Leaving Goal Selection checks the BTS sync state first.
           checkIfBTSOutOfSync();

           GoalSelectionUIController goalSelection = (GoalSelectionUIController) WizardControllerRepository.getUIController(UIControllerIDType.GOAL_SELECTION_UI_CONTROLLER_ID);

           // Abis mapping data is initialised only when one of the two radio buttons is selected,
           // TRENE data exists and Abis mapping download is enabled.
           if ((goalSelection.getSCFRadBtnState() || goalSelection.getJSCFUnCommRadioBtnState()) && null!=mySCFDataModel.getTRENE() && DownloadAbisMappingStatusType.ABISMAPPING_USAGE_YES.equals(mySCFDataModel.getTRENE().getAbisMappingDownloadEnabled()))
           {
              TransmissionMainCommWizardUIController transmissionCommCtrlRef = (TransmissionMainCommWizardUIController)myBuilder.getUIControllerRef(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID);
              transmissionCommCtrlRef.initializeBSCAbisMappingData(mySCFDataModel, btsParamInfoInterface);
           }
        }

        try
        {
            EMLogger.logInfo("User has pressed next button");
            // The order matters: commit edits, update the tree node, update the fan profile, and
            // only then work out the next screen.
            myCurrentUIController.updateDataModel(mySCFDataModel);
            updateNavigationTreeForCurrentNode();
            updateFanProfile();
            // The first screen runs its own initialisation instead of the usual screen type and
            // info lookup.
            if (myCurrentScreenInfo.isWizardFirstScreen())
            {
                initializeForWizardFirstScreen();
            }
            else
            {
                setScreenTypeAndInfo();
            }
            // In FILE_MODE, Next never steps to the following screen. It either launches CMP or
            // opens the SCF preview.
            if (WizardModeType.FILE_MODE.equals(myWizardModeType))
            {
              // The CMP check is skipped when there is no model or when the preview screen is
              // already the current one.
              if( mySCFDataModel != null && ! myCurrentScreenType.equals(ScreenNameType.SCF_PREVIEW_SCREEN) ){
                  TRScmData trsCmData = mySCFDataModel.getMyTRScmData();
                  if(null != trsCmData)
                  {
                    TRENEmo treneMo = trsCmData.getMyTRENEmo();
                  if(null != treneMo)
                  {
                    ModeType modeType = treneMo.getMyModeType();
                  // CMP is launched only for PAoPSN or PAoPSN relay mode, and only when the
                  // package supports IPSec.
                  if(   ( ModeType.PAoPSNMode.equals(modeType) || ModeType.PAoPSN_relayMode.equals(modeType) )
                          && BTSSWPackageVersion.getInstance().isIPSecSupported() )
                  {
                    if(ModeType.PAoPSNMode.equals(modeType)) {
                      setNavigationTreeViewChange(NavigationTreeModeType.PAoPSN);
                    } else if( ModeType.PAoPSN_relayMode.equals(modeType)) {
                      setNavigationTreeViewChange(NavigationTreeModeType.PAoPSN_relay);
                    }
                    launchCMPForCommissioning();
                    // On this path the current UI controller is not suspended before returning.
                    return;
                  }
                  }
                  }
              }
                myCurrentUIController.suspendUIController();
                launchSCFPreview();
                return;
            }
            // Undo commissioning has its own Next handling instead of the usual navigation.
            if (ScreenNameType.UNDOCOMMISSIONING.equals(myCurrentScreenType))
            {
                actionPerformedNextButton_UndoCommissioning();
            }
            else
            {
                // This runs while the current controller is still active, before it is suspended
                // and the next screen is shown.
                handleScreenBeforeSuspendedInSnapshot();
                myCurrentUIController.suspendUIController();
                navigateToScreen(myCurrentScreenType);
                handleForIgnoredScreenInSnapshot();
            }
        } catch (EMException e)
        {
            EMLogger.logError(e.getStackTrace().toString(), e);
            handleFileException(e);
            EMLogger.logMethodExit();
            return;
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method is to handle through screen that is suspended before back screen in context snapshot.
     */
    private void handleScreenBeforeSuspendedInSnapshot() {

        // Only SNAPSHOT state with the network settings screen active needs this extra handling.
        // Everything else falls through.
        if (EMState.SNAPSHOT.equals(myCurrentEmState))
        {
            UIControllerIDType controllerID = null;
           if(myCurrentUIController instanceof NetworkSettingsUIController)
           {
              NetworkSettingsUIController networkSettingsUIController = null;
              // The controller is fetched through the controller ID for NETWORK_SETTINGS, not
              // taken from the current controller reference.
              controllerID = determineNewControllerID(ScreenNameType.NETWORK_SETTINGS);
              networkSettingsUIController = (NetworkSettingsUIController)myBuilder.getUIControllerRef(controllerID);
              handleForNetworkSettingsScreenInSnapshot(networkSettingsUIController);

             // The equipment view is refreshed after the network settings handling, so it reflects
             // that handling.
             refreshEquipmentView();
           }
      }
    }

    private void refreshEquipmentView()
      {
          TransmissionMainCommWizardUIController transmissionParameterController = getTransmissionBaseControllerRef();
          transmissionParameterController.refreshEquipmentView();
      }

}
