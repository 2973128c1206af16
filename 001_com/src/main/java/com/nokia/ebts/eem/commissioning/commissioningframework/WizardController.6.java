package com.nokia.ebts.eem.commissioning.commissioningframework;

import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.application.main.BTSName;
import com.nokia.ebts.eem.commissioning.commissioningprocessor.CommissioningCommandSender;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.commissioning.util.CommissioningEventsType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.commissioning.util.WizardModeToFileTypeMap;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.guiutil.EMFileChooser;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.CommonFileFilter;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.RMODmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.FileType;
import com.nokia.ebts.eem.swmgmnt.swdownload.SWDownloadCommInterface;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityBuilder;
import com.nokia.ebts.eem.transmission.packetabissecurity.PacketAbisSecurityData;
import com.nokia.ebts.eem.transmission.physicalifsettings.physicalifsettingscontroller.PhysicalIFSettingsPAoPSNUIListener;
import com.nokia.ebts.eem.transmission.transmissioncommon.SendResponseProcessor;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmissionnew.cmp.controller.CMPController;
import java.awt.BorderLayout;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;
import javax.swing.JFileChooser;
import javax.swing.JScrollPane;

/**
 * Drives the commissioning wizard. It validates and saves the SCF, handles the cancel popup
 * choices and sends the SCF load and SW download commands. It tracks the awaited response in
 * myCmdResState and two connection states: myCurrentEmState and myEMState.
 */
public class WizardController implements ControllerInterface, WizardControllerInterface, ActionListener, CommissioningResponseInterface, TimeOutHandlerInterface, SCFNotificationInterface, RefTableNotificationInterface, MenuItemSetNotificationInterface, CommissioningStateChangeIndicationInterface, CommissionableFromExternalSource{

    // Reference to the WizardUI
    private WizardUI myWizardUI;
    private ScreenInformationData myCurrentScreenInfo = null ;
    private SCFDataModel mySCFDataModel=null;
    private WizardBuilder myBuilder=null;
    private WizardCommandStateType myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
    private EMState myCurrentEmState = null;
    protected BlockingGlassPane blockingPane = null;

    // Mode in which the wizard operates.
    private WizardModeType myWizardModeType = WizardModeType.UnknownMode;
    private boolean isSCFToBeSendAfterUndoComm = false;
    private NavigationTreeHandler myTreeHandler;

    private EMState myEMState = EMState.OFFLINE;
    private boolean isNavigateToBaseStationView = false;
    
   

    /**
     * Method to check if SCF is valid in case of composite cell
     * @return true if the SCF is valid, false otherwise (an error popup is shown then)
     */
    private boolean isValidSCFInCompositeCell (SCFDataModel scfDataModel) {
    	boolean isValid = true;
    	if (scfDataModel.getLSECTList() != null
    			&& scfDataModel.getLSECTList().size() > 0
    			&& MEManagedObjectUtil.isCompositeCellEnable(scfDataModel)) {
    		// if composite cell is enabled, check that only RRH and no WL CEL elements are found in SCF datamodel. If not, SCF is not valid
    		if (scfDataModel.getRMODList() != null) {
	    		for (RMODmo rmoDmo : scfDataModel.getRMODList()) {
	    			// Every RMOD must have the RRH hardware type from the resource bundle,
	    			// compared case-insensitively. The first non-RRH entry rejects the SCF. A null
	    			// RMOD list passes this part.
	    			if(!rmoDmo.getHwType().equalsIgnoreCase(EMResourceBundle.getMessage(ResourceBundleType.SCF_TYPE_RRH))) {
	    				isValid = false;
	    				break;
	    			}
	    		}
    		}
    		// Any WL CEL entry rejects the SCF, even if all RMODs are RRH.
    		if (scfDataModel.getWLCELList() != null && scfDataModel.getWLCELList().size() > 0) {
    			isValid = false;
    		}
    	}
    	
    	if (isValid == false) {
    		showErrorPopup(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_READ_NACK_COMPOSITE_CELL), 
    				myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_READ_NACK_COMPOSITE_CELL_HEADING), 
    				myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_READ_NACK_COMPOSITE_CELL_TITLE));
    	}
    	return isValid;
    }

    /**
     * @param btnPressed text of the button pressed in the cancel popup
     */
    private void handleCancelBtnEvent(String btnPressed) {
        EMLogger.logMethodEntry();
        String[] popupButtons = new String[3];
        String buttons = CommissioningUtil
                .getFromResourceBundle(ResourceBundleType.SCF_NOT_SENT_POPUP_BUTTONS);
        // The array from line 104 is replaced by the split result. The button text must hold at
        // least two slash-separated entries, because index 1 is read below.
        popupButtons = buttons.split("/");
        // Save: the data model is refreshed first so the partial SCF holds the screens' current
        // values. The wizard is cancelled only after a successful write. A write error or a
        // dismissed chooser leaves the wizard open.
        if (btnPressed.equalsIgnoreCase(myBuilder
                .getMessage(ResourceBundleType.COMM_WIZARD_SAVE_BTN))) {
            updateDataModel();
            String fileName = CommissioningUtil.openFileDialog(myWizardModeType,
                    getBcfId());
            if (fileName != null) {
                try{
                    myBuilder.getSCFHandlingRef().writeToSCF(fileName,
                            mySCFDataModel, FileType.PARTIAL_SCF);
                }catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    showErrorPopup(
                            myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_SAVE_NACK_TITLE),
                            myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_SAVE_NACK_HEADING),
                            myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_SAVE_NACK_DESCR));
                    return;
                }

                cancel();
            } else {
                EMLogger.logInfo("User cancelled the FileChooser");
            }
        }else if (btnPressed.equalsIgnoreCase(popupButtons[1])
                || btnPressed.equalsIgnoreCase(myBuilder
                        .getMessage(ResourceBundleType.COMM_WIZARD_CANCEL_BTN))) {
            // For GF and FC base stations the static RP3 flag is set before the wizard closes.
            if (BTSName.isGF() || BTSName.isFC()) {
                PhysicalIFSettingsPAoPSNUIListener.isRP3 = true;
            }
            cancel();
        } else if (btnPressed.equalsIgnoreCase(myBuilder
                .getMessage(ResourceBundleType.COMM_WIZARD_SAVE_AND_UNDOCOMM_BTN))) {
            updateDataModel();
            String fileName = CommissioningUtil.openFileDialog(myWizardModeType,
                    getBcfId());
            if (fileName != null) {
                try{
                    myBuilder.getSCFHandlingRef().writeToSCF(fileName,
                            mySCFDataModel, FileType.PARTIAL_SCF);
                }catch (EMException e) {
                    EMLogger.logError(e.getStackTrace().toString(), e);
                    showErrorPopup(
                            myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_SAVE_NACK_TITLE),
                            myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_SAVE_NACK_HEADING),
                            myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_SAVE_NACK_DESCR));
                    return;
                }
                // Clearing this flag keeps sendSCFLoadCmd from sending the SCF in its offline
                // branch after the undo. The PWE and PAoPSN sent flags are reset so those settings
                // are sent again next time.
                this.isSCFToBeSendAfterUndoComm = false;
                sendUndoCommissionCmdWithEraseByPass(true);
                setPWESettingsSentFlag(false);
                setPAoPSNSettingsSentFlag(false);
                isNavigateToBaseStationView = true;
            } else {
                EMLogger.logInfo("User cancelled the FileChooser");
            }

        } else if (btnPressed.equalsIgnoreCase(myBuilder
                .getMessage(ResourceBundleType.COMM_WIZARD_UNDOCOMM_BTN))) {
            this.isSCFToBeSendAfterUndoComm = false;
            sendUndoCommissionCmdWithEraseByPass(true);
            isNavigateToBaseStationView = true;
        } else {
            // An unrecognised button text leaves the wizard unchanged.
            return;
        }
        EMLogger.logMethodExit();
    }

    /**
     * Saving is never blocked by this controller.
     */
    @Override
    public boolean isSaveSCFAllowed(){
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return true;
    }

    /**
     * Method to get all controllers for current handler
     * only controllers of current handler to be validated
     */
    private HashMap<ScreenNameType, UIControllerIDType> getControllersForCurrentNavigationTreeHandler() {
        EMLogger.logMethodEntry();
        HashMap<ScreenNameType, UIControllerIDType> controllersForCurrentNavigationTreeHandler = new HashMap<ScreenNameType, UIControllerIDType>();
        HashMap<ScreenNameType, UIControllerIDType> screens = myBuilder.getScreenControllerIDMap();
        final Set<ScreenNameType> screenSet = screens.keySet();
        final Iterator<ScreenNameType> iterator = screenSet.iterator();
        while(iterator.hasNext()){
            ScreenNameType screen_type = iterator.next();
            ScreenInformationData screenData = getCurrentScreenInfo(screen_type);
            if (null != screenData) {
                String allmodeSupported = screenData.getAllModeSupported();
                if (myTreeHandler.compareModePresent(allmodeSupported)) {                    	
                    controllersForCurrentNavigationTreeHandler.put(screen_type, screens.get(screen_type));
                } else {
                	if (null != myCurrentScreenInfo.getFeatureSupport()
                			&& !InstanceCreator.isFeatureSupported(myCurrentScreenInfo.getFeatureSupport())) {
                    	controllersForCurrentNavigationTreeHandler.put(screen_type, screens.get(screen_type));
                    }
                }
            } else {
                EMLogger.logError("Screen information could not be read for "
                        +screen_type.getScreenName());
            }
        }
        EMLogger.logMethodExit();
        return controllersForCurrentNavigationTreeHandler;
    }

    /**
     * Return true if all Wizard screens are valid, false otherwise
     * @return true if all screens are valid,False otherwise
     */
    private boolean isSCFValid(){
        EMLogger.logMethodEntry();
        HashMap<ScreenNameType, UIControllerIDType> screens = getControllersForCurrentNavigationTreeHandler();
        final Set<ScreenNameType> screenSet = screens.keySet();
        final Iterator<ScreenNameType> iterator = screenSet.iterator();
        while(iterator.hasNext()){
            ScreenNameType screen_type = iterator.next();
            UIControllerIDType ctrlIdType = screens.get(screen_type);
            WizardUIControllerInterface ctrlRef = myBuilder.getUIControllerRef(ctrlIdType);
            ctrlRef.updateLocalDataModel(mySCFDataModel);
            if(!ctrlRef.isDataValid(screen_type, myWizardModeType)){
                return false;
            }
        }

       
            // The transmission physical settings are always validated as well, whether or not the
            // navigation tree lists that screen.
            UIControllerIDType controllerTRSRef = UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID;
            TransmissionMainCommWizardUIController transmissionCommCtrlRef = ((TransmissionMainCommWizardUIController)myBuilder.getUIControllerRef(controllerTRSRef));
            transmissionCommCtrlRef.updateLocalDataModel(mySCFDataModel);
            if(!transmissionCommCtrlRef.isDataValid(ScreenNameType.PHYSICAL_SETTING, myWizardModeType)){
                return false;
            }
       

        EMLogger.logMethodExit();
        return true;
    }

    /**
     * This method opens a file chooser to choose where to save the SCF
     * @return The path of the file chosen by the user.
     */
    private String openFileDialog(){
        EMLogger.logMethodEntry();
        String scfPath= null;
        EMFileChooser fc = myBuilder.getFileChooserReference();
        fc.setAcceptAllFileFilterUsed(false);

        // The wizard mode selects the filter: HW template gives .epb, TRS template gives .ept,
        // anything else gives .xml.
        final FileType file = WizardModeToFileTypeMap.getFileType(myWizardModeType);

        CommonFileFilter xmlFilter = null;
        if(FileType.HW_TEMPLATE.equals(file)){
            xmlFilter = myBuilder.getFileFilterInstance(new String[] {"epb"},"HW Template File");
        }else if(FileType.TRS_TEMPLATE.equals(file)){
            xmlFilter = myBuilder.getFileFilterInstance(new String[] {"ept"},"TRS Template File");
        }else{
            xmlFilter = myBuilder.getFileFilterInstance(new String[] {"xml"},"XML File");
        }

        fc.setFileFilter(xmlFilter);
        fc.setDialogTitle(myBuilder.getMessage(ResourceBundleType.COMM_SAVE_SCF_DIAG_TITLE));
        fc.setFileSelectionMode(JFileChooser.FILES_ONLY);

        ControllerInterface appRef =null;
        try{
            appRef = myBuilder.getAppMainRef();
            GUIServicesInterface appGui = ((GUIServicesInterface)appRef);
            fc.setCurrentDirectory(new File(appGui.getDefaultSavePath()));
            String bcfId=getBcfId();
            String myFileName = myBuilder.generateFileName(bcfId, "SCF");
            fc.setSelectedFile(new File(myFileName));
            // Cancel, error and a missing application reference all return null. Callers treat
            // null as "user cancelled".
            int result = fc.showSaveDialog(myBuilder.getOwner());;

            if( result == JFileChooser.CANCEL_OPTION){
                scfPath = null;
            }else if ( result == JFileChooser.APPROVE_OPTION){
                scfPath = fc.getSelectedFile().getAbsolutePath();
                // The extension is added only when the trimmed filter description equals one of
                // these literals. For example, "site" with the XML filter becomes "site.xml", and
                // "site.xml" stays as it is. With any other description the path is returned as
                // typed.
                String desc = fc.getFileFilter().getDescription().trim();
                if("HW Template File (.epb)".equals(desc)){
                    if(!scfPath.endsWith(".epb"))
                        scfPath = scfPath + ".epb";
                }
                else if("TRS Template File (.ept)".equals(desc)){
                    if(!scfPath.endsWith(".ept"))
                        scfPath = scfPath + ".ept";
                }
                else if("XML File (.xml)".equals(desc)){
                    if(!scfPath.endsWith(".xml"))
                        scfPath = scfPath + ".xml";
                }

                // The default save path is updated only after an approved selection.
                appGui.setDefaultSavePath(fc.getCurrentDirectory().getAbsolutePath());
            }else{
                scfPath = null;
                EMLogger.logError("JFileChooser returned error");
            }

        }catch (EMException e) {
            EMLogger.logError("Application reference could not be found", e);
        }

        EMLogger.logMethodExit();
        return scfPath;
    }

    public String getBcfId(){
        // For example, BCF id 12 gives "12". No BTS NE object, or the value -9999, gives the
        // localized "not known" text.
        String bcfID=null;
        if(null!=mySCFDataModel && null != mySCFDataModel.getMyBTScmData() && null != mySCFDataModel.getMyBTScmData().getMyBTSNEmo() ){
            bcfID=Integer.toString(mySCFDataModel.getMyBTScmData().getMyBTSNEmo().getBcfId());
        }
        if(bcfID==null || bcfID.equals("-9999")){
            bcfID = myBuilder.getMessage(ResourceBundleType.NOT_KNOWN);
        }
        return bcfID;
    }

    private void handleFileException(EMException e){
        EMLogger.logMethodEntry();
        EMErrorCodes errorCode = e.getCode();
        String msg = null;
        String errorString = null;
        // The popup text is the mapped error text followed directly by the exception message, with
        // no separator. A missing mapping counts as empty text.
        errorString = myBuilder.getErrorString(errorCode);
        if (errorString == null) {
            errorString = "";
        }

        if (e.getMessage() != null) {

            msg = e.getMessage();
            errorString += msg;

        }
        EMLogger.logInfo("Exception in SCF reading");
        showErrorPopup(
                errorString,
                myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_READ_NACK_HEADING),
                myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_SCF_READ_NACK_TITLE));
        EMLogger.logMethodExit();
    }

    @Override
    public void sendSWDownloadUseCurrentCmd() {
        // The command is sent only when locally online. In any other state nothing is sent and
        // nothing is shown.
        if (EMState.LOCALLY_ONLINE.equals(myCurrentEmState)) {
            SWDownloadCommInterface swDownloadCommRef = null;
            try {
                swDownloadCommRef = myBuilder
                        .getSWDownloadCommInterfaceRef();
                swDownloadCommRef.sendSWDownloadWithUseCurrent();
                EMLogger.logInfo("Send command: sendSWDownloadUseCurrentCmd() ");

            }

            catch (EMException e) {
                EMLogger.logError(e.getStackTrace().toString(), e);
                EMLogger.logInfo("SWDownloadUIController not found.");
            }
        }
    }

    public void sendSCFLoadCmd(){
        EMLogger.logMethodEntry();
        short refno;
        try{
            // myCurrentEmState is checked first. The myEMState branch sends only when an SCF send
            // after undo commissioning is pending.
            if (EMState.LOCALLY_ONLINE.equals(myCurrentEmState) || EMState.REMOTELY_ONLINE.equals(myCurrentEmState)) {

                CommissioningCommandSender cmdSender = myBuilder.getCommissioningCommandSenderInstance();
                refno = cmdSender.sendIsBtsReadyForDownloadCmd(isCommStandaloneOption());

                EMLogger.logInfo("Send command: sendIsBtsReadyForDownloadCmd() ");

                // The awaited state is set before the timer starts, so a response or timeout finds
                // the right state.
                myCmdResState = WizardCommandStateType.SCF_LOAD_CMD_RES_AWAITED;
                startTimer(refno);
                // The Packet Abis security data is sent only on a local connection, after the
                // ready-for-download request.
                if (EMState.LOCALLY_ONLINE.equals(myCurrentEmState)){                    	
                    EMLogger.logError("Start sending the PSk file");
                    PacketAbisSecurityBuilder myPASBuilder = PacketAbisSecurityBuilder.getInstance();
                    SendResponseProcessor<PacketAbisSecurityData> myPASSendRespProcessor = myPASBuilder.getPacketAbisSecuritySendResponseProcessorInstance();
                    myPASSendRespProcessor.send(myPASBuilder.getPacketAbisSecurityModel(), myPASBuilder.getPacketAbisSecurityData());
                    EMLogger.logError("End of sending the PSk file");
                }
                CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_SEND_IS_BTS_READY_FOR_DOWNLOAD.getCommissioningEventsTypeString());

            } else if (EMState.LOCALLY_ONLINE.equals(myEMState)
                    || EMState.REMOTELY_ONLINE.equals(myEMState)) {

                if (isSCFToBeSendAfterUndoComm) {
                    CommissioningCommandSender cmdSender = myBuilder.getCommissioningCommandSenderInstance();
                    refno = cmdSender.sendIsBtsReadyForDownloadCmd(isCommStandaloneOption());

                    EMLogger.logInfo("Send command: sendIsBtsReadyForDownloadCmd() ");

                    myCmdResState = WizardCommandStateType.SCF_LOAD_CMD_RES_AWAITED;
                    startTimer(refno);
                    CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO,
                            CommissioningEventsType.EVENT_SEND_IS_BTS_READY_FOR_DOWNLOAD.getCommissioningEventsTypeString());
                }else{
                    myBuilder.showErrorPopup(
                            myBuilder.getErrorString(EMErrorCodes.NO_CONNECTION_OPEN),
                            myBuilder.getMessage(ResourceBundleType.COMM_SCF_DOWNLOADING_NACK_HEADING),
                            myBuilder.getMessage(ResourceBundleType.COMM_SCF_DOWNLOADING_NACK_TITLE));
                    // The glass pane is released so the UI is usable again after the error. The
                    // same applies at line 416.
                    if(null != blockingPane)
                        blockingPane.block(false);
                }

            } else {

                myBuilder.showErrorPopup(
                        myBuilder.getErrorString(EMErrorCodes.NO_CONNECTION_OPEN),
                        myBuilder.getMessage(ResourceBundleType.COMM_SCF_DOWNLOADING_NACK_HEADING),
                        myBuilder.getMessage(ResourceBundleType.COMM_SCF_DOWNLOADING_NACK_TITLE));
                if(null != blockingPane)
                    blockingPane.block(false);
            }

        }catch(EMException e){
            // A send failure is only logged. The awaited state and timer may already be set if the
            // failure came after the request was sent.
            EMLogger.logFatal("SCF Load command could not be sent");
            EMLogger.logError(e.getStackTrace().toString(), e);
        }

        EMLogger.logMethodExit();
    }

    /**
     * this method removes the left-hand image from the left-hand image-panel and adds the jtree
     * to left-hand tree-panel
     */
    private void showNavigationTree(){
        EMLogger.logMethodEntry();
        EMPanel myPlatyNavigationPnl = myWizardUI.getPlatyNavigationPnl();
        if(!(myPlatyNavigationPnl.getComponent(0) instanceof JScrollPane)){
            myPlatyNavigationPnl.removeAll();
            myPlatyNavigationPnl.add(myWizardUI.getJNavgationScrollPane(myTreeHandler.getNavigationTree()));
            // Rows are expanded before validate so the whole tree is laid out at once.
            myTreeHandler.expandAllRows();
            myPlatyNavigationPnl.repaint();
            myPlatyNavigationPnl.validate();
        }else{
            EMLogger.logError("Tree present");
        }
        EMLogger.logMethodExit();
    }

    /**
     * this method removes the jtree from the left-hand tree-panel and adds the image on left-hand
     * image-panel to it
     * @param image
     */
    private void showLeftImage(String image){
        EMLogger.logMethodEntry();
        // The UI reference is fetched again here rather than relying on the field.
        myWizardUI = getWizardUIInstance();
        EMPanel myPlatyNavigationPnl = myWizardUI.getPlatyNavigationPnl();
        // The tree is removed only when the image panel is not already first. Otherwise Swing's
        // add() moves the existing image panel back to index 0.
        if(!(myPlatyNavigationPnl.getComponent(0) instanceof EMPanel)){
            myPlatyNavigationPnl.removeAll();
            myTreeHandler.getNavigationTree().setVisible(false);
        }
       
        myWizardUI.getMyNavigationImagePnl().setPanelImage(image);

        // Index 0 keeps the image panel first, which is the child showNavigationTree checks.
        myPlatyNavigationPnl.add(myWizardUI.getMyNavigationImagePnl(),BorderLayout.CENTER,0);
        myPlatyNavigationPnl.repaint();
        myPlatyNavigationPnl.validate();
        EMLogger.logMethodExit();
    }



    /**
     * The flag is set only when the transmission controller already holds a CMP controller.
     * Otherwise the call does nothing.
     */
    public void updateIsCMPViewActivating(final boolean isCMPViewActivating) {
        TransmissionMainCommWizardUIController transmissionCommCtrlRef = ((TransmissionMainCommWizardUIController) myBuilder
                .getUIControllerRef(UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID));
        CMPController theCmpController = transmissionCommCtrlRef.getMycmpController();
        if (null != theCmpController) {
            theCmpController.isCMPViewActivating = isCMPViewActivating;
        }
    }

}
