package com.nokia.ebts.eem.commissioning.commissioningframework;
import com.nokia.ebts.eem.application.interfaces.BTSModelInterface;
import com.nokia.ebts.eem.application.interfaces.GUIServicesInterface;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.application.main.EMUI;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.commissioning.util.CommissioningEventsType;
import com.nokia.ebts.eem.commissioning.util.NavigationTreeModeType;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.RefTableEntryType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataPhaseType;
import com.nokia.ebts.eem.scfhandling.scfutil.CmDataScopeType;
import com.nokia.ebts.eem.scfhandling.scfutil.CommissioningState;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.scfhandling.scfutil.PIUType;
import com.nokia.ebts.eem.transmission.transmissionmain.BTSCommStateChangeNotificationInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import com.nokia.ebts.eem.transmission.trsdata.TRSCommonData;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandler;
import com.nokia.ebts.eem.transmission.trsdata.pwedata.ethernetportdata.EthernetPortServiceHandlerMutableInterface;
import java.awt.event.ActionListener;

/**
 * Drives the commissioning wizard. It takes BTS responses, commissioning state changes, reference
 * table updates and timeouts, and uses myCmdResState to decide which of them apply to the command
 * still in progress.
 */
public class WizardController implements ControllerInterface, WizardControllerInterface,
    ActionListener, CommissioningResponseInterface, TimeOutHandlerInterface,
    SCFNotificationInterface, RefTableNotificationInterface, MenuItemSetNotificationInterface, CommissioningStateChangeIndicationInterface,
    CommissionableFromExternalSource {

    private ScreenNameType myCurrentScreenType = null;

    private WizardUI myWizardUI;

    private WizardUIControllerInterface myCurrentUIController = null;

    private SCFDataModel mySCFDataModel = null;

    private boolean isAlive = false;

    private WizardBuilder myBuilder = null;

    /**
     * Starts as NO_RES_AWAITED and returns to it once a Commissioned or Uncommissioned state has
     * been handled. notifyForRefTableUpdate and handleOfflineState both branch on it.
     */
    private WizardCommandStateType myCmdResState = WizardCommandStateType.NO_RES_AWAITED;

    private EMState myCurrentEmState = null;

    protected BlockingGlassPane blockingPane = null;

    private SCFDataModel myFallBackSCFDataModel = null;

    private String myFallBackSCFName = null;

    private boolean notifyRefTblUpdateRespAwaited = false;

    private SCFDataModel unCommBTSSCFDataModel;

    /**
     * This and the next two fields keep the SCF state from before undo commissioning. They are
     * copied back when Uncommissioned arrives on the SCF preview screen.
     */
    private SCFDataModel mySCFDataModelBeforeUndoComm = null;

    private SCFDataModel myFallBackSCFDataModelBeforeUndoComm = null;

    private String myFallBackSCFPathBeforeUndoComm = null;

    private NavigationTreeHandler myTreeHandler;

    /**
     * Set when undo commissioning was started from the PWE settings. It keeps the SCF models from
     * being reset and is cleared after Uncommissioned is handled.
     */
    private boolean myUndoCommSentFromPWESettingsCtrl;

    private boolean isCommissioningStateChanged = false;

    private boolean myUndoCommAlreadySent;

    private boolean isNavigateToBaseStationView = false;

    /**
    * This function adds WizardController as RefTableNotificationListener to detect
    * whenever FILE_UPLOAD is completed.
    */
    private void addRefTableListener() {
        // Only FILE_UPLOAD updates are registered. If registration fails it is only logged, so
        // blocked uploads are then never retried from notifyForRefTableUpdate.
        final CmdHandler cmdHandler = myBuilder.getCmdHandler();

        try {
            cmdHandler.registerForRefTableUpdation(this, RefTableEntryType.FILE_UPLOAD);
            EMLogger.logInfo("Reference table listener added to watch file transfer");
        }
        catch(final EMException e) {
            EMLogger.logError("Exception occured while registering listner for reference table", e);
        }
    }

    /**
    * @see com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface
    */
    @Override
    public void notifyForRefTableUpdate(final RefTableEntryType refEntry) {
        // Cleared for every entry type, including unexpected ones.
        notifyRefTblUpdateRespAwaited = false;
        if(RefTableEntryType.FILE_UPLOAD.equals(refEntry)) {
            // A report or SCF upload that waited for an earlier transfer is sent again now.
            // myCmdResState is not changed here.
            if(WizardCommandStateType.UPLD_REP_RES_AWAITED.equals(myCmdResState)) {
                EMLogger.logInfo("Earlier file transfer completed, start report uplaod again.");
                uploadReport();
            }
            else if(WizardCommandStateType.UPLD_SCF_RES_AWAITED.equals(myCmdResState)) {
            	EMLogger.logInfo("Earlier file transfer completed, start SCF uplaod again.");
                sendUploadSCFCmd();
            }
            else {
            	EMLogger.logInfo("No file transfer is going on, SCF upload can be started.");
            }
        }
        else {
            EMLogger.logError("Incorrect entry type received.");
        }
    }

    /**
     * Unblocks the UI, cancels the timer and drops the fallback SCF model first. Buttons are then
     * reset in the same way in both branches, but a popup is shown only when a response was still
     * awaited.
     */
    private void handleOfflineState() {
        EMLogger.logMethodEntry();

        if(blockingPane != null) {
            blockingPane.block(false);
        }
        myBuilder.cancelTimer(this);
        myFallBackSCFDataModel = null;
        if(WizardCommandStateType.NO_RES_AWAITED.equals(myCmdResState)) {
            if(myWizardUI != null) {
                myWizardUI.setPlatySendSCFButtonState(false);
                myWizardUI.getPlatyNextBtn().setEnabled(true);
                myWizardUI.getPlatyManualTestBtn().setEnabled(false);
                myWizardUI.getPlatyRevertSettingsBtn().setEnabled(false);
                myWizardUI.getPlatyCommBTSBtn().setEnabled(false);
                myWizardUI.getPlatyMonitorPWEBtn().setEnabled(false);
                myWizardUI.getPlatyReturnToTransmissionBtn().setEnabled(false);
            }
            else {
                EMLogger.logInfo("WizardUI is already disposed off");
            }
        }
        else {
             //Show an error dialog to the user
            showErrorPopup(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ONLINE_OFFLINE_ERROR_DESCR),
                                   myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ONLINE_OFFLINE_ERROR_HEADING),
                                   myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ONLINE_OFFLINE_ERROR_TITLE));

            if(myWizardUI != null) {
                // On the undo commissioning screen the pending undo is reported to the current
                // controller as a negative acknowledgement, and Back is made usable again.
                if(ScreenNameType.UNDOCOMMISSIONING.equals(myCurrentScreenType)) {

                    final String reason = myBuilder.getMessage(ResourceBundleType.EMUI_AUTOCONN_DLG_TITLE);

                    ((CommissioningEventInterface)myCurrentUIController).processUndoCommissioningNack(reason);
                    myBuilder.cancelTimer(this);
                    myWizardUI.getPlatyBackBtn().setVisible(true);
                    myWizardUI.getPlatyBackBtn().setEnabled(true);
                    myWizardUI.getPlatyCommBTSBtn().setVisible(false);
                    myWizardUI.getPlatyReturnToTransmissionBtn().setVisible(false);
                }
                else if(ScreenNameType.SCF_PREVIEW_SCREEN.equals(myCurrentScreenType)) {

                    myBuilder.getMessage(ResourceBundleType.EMUI_AUTOCONN_DLG_TITLE);

                    myBuilder.cancelTimer(this);
                }
                myWizardUI.setPlatySendSCFButtonState(false);
                myWizardUI.getPlatyNextBtn().setEnabled(true);
                myWizardUI.getPlatyManualTestBtn().setEnabled(false);
                myWizardUI.getPlatyRevertSettingsBtn().setEnabled(false);
                myWizardUI.getPlatyCommBTSBtn().setEnabled(false);
                myWizardUI.getPlatyMonitorPWEBtn().setEnabled(false);
                myWizardUI.getPlatyReturnToTransmissionBtn().setEnabled(false);
            }
            else {
                EMLogger.logInfo("WizardUI is already disposed off");
            }
        }

        EMLogger.logMethodExit();
    }


    /**
     * @see com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface
     */
    @Override
    public boolean isBlockingAllowed() {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();

        return true;
    }

    @Override
    public synchronized void processResponse(final byte[] msg, final int commandId) {
        EMLogger.logMethodEntry();
        //Handling for undo commissioning is done in processCommissioningStateMsg_Uncommissioned function
        if(!ScreenNameType.UNDOCOMMISSIONING.equals(myCurrentScreenType)) {
            EMLogger.logInfo("Accepting Response");
            try {
                // If the current controller does not implement CommissioningEventInterface, the
                // ClassCastException is caught below and the response is dropped.
                final CommissioningEventInterface commProgress = (CommissioningEventInterface)myCurrentUIController;

                if(null != commProgress) {
                    switch(commandId) {
                        case 26: // test started/completed status
                            commProgress.processTestStartedCompletedStatus(msg);
                            break;
                        case 31: // report update
                        	// Report indications are ignored unless isAlive is set.
                        	if(!isAlive){
                        		EMLogger.logError("report indication received but commissioning is not alive");
                        		return;
                        	}
                            commProgress.processReportUpdateResponse(msg);
                            if(msg != null){
                            	InformationElement responseIE = null;
                            try {
                                responseIE = myBuilder.getIEFromByteArray(msg);
                                final byte[] responseArray = responseIE.getContentArray();
                                // The first content byte is read unsigned, so 0xFF gives 255
                                // instead of -1. Types 0 and 4 start a new report upload.
                                final int repUpdationType = (int)(responseArray[0] & 0xff);
                                if(repUpdationType == 0 || repUpdationType == 4){
                                	uploadReport();
                                }
                            }
                            catch(EMException e){
                            	EMLogger.logError("Commis Tests Status IE not received from msg received" + e.getMessage(),e);
                            }
                            }
                            break;
                        case 62: // invalid BTS configuration indication
                            commProgress.processInvalidBTSConfId(msg);
                            break;
                        case 138: // test report
                            commProgress.processTestReportResponse(msg);
                            break;

                        default:
                            EMLogger.logError("Unknown CommandID response received");
                            break;

                    } //end of switch
                } //end of if
                else {
                    EMLogger.logError("reference of Current UI Controller in WizardController is not initialized");
                }

            }
            catch(final ClassCastException exception) {
                EMLogger.logInfo(" current controller doenot need to any msg from BTS");
                EMLogger.logError(exception.getStackTrace().toString(), exception);

                EMLogger.logMethodExit();
                return;
            }

        }
        else {
            EMLogger.logInfo("No Handling in case of UndoCommissioning screen");
        }


        EMLogger.logMethodExit();

    }
    
    @Override
    public synchronized void processDeviceStatusMsg(int deviceStatus){
        EMLogger.logMethodEntry();
               try {
        	// Because || short-circuits, mySCFDataModel is only dereferenced when the first two
        	// tests are false. A null model there ends in the NullPointerException handler below.
        	if((!EMState.REMOTELY_ONLINE.equals(myCurrentEmState)    || 
                !ScreenNameType.SCF_PREVIEW_SCREEN.equals(myCurrentScreenType) ||
        	    !CmDataPhaseType.FULL.equals(mySCFDataModel.getMyTRScmData().getMyPhaseAtrb()) ) && myWizardUI != null)  {
        	        final CommissioningEventInterface commProgress = (CommissioningEventInterface)myCurrentUIController;
        	        commProgress.updateDeviceStatus(deviceStatus);
        	}
        }catch(final ClassCastException exception) {
            EMLogger.logInfo("Current UIController does not need device status msg");
            EMLogger.logError(exception.getStackTrace().toString(), exception);
        }catch(NullPointerException nullException) {
        	EMLogger.logError(nullException.getStackTrace().toString(), nullException);
            EMLogger.logInfo("Commissioning Progress UI is no more current screen");
        }
            
               
        EMLogger.logMethodExit();
    }
    
    @Override
    public int getCurrentDeviceStatus() {
        try {
        		final BTSModelInterface myBTSModelInterface = myBuilder.getBTSModelInterfaceReference();
        		final int devStatus = myBTSModelInterface.getBCFstate();
                EMLogger.logInfo("Returning deviceStatus as: "+devStatus);
        		return devStatus;
			} catch (EMException e) {
				EMLogger.logError("BTSModelDispatcher not found", e);
			}
        return 255;
    }

    /**
     * @param commState commissioning state received from BTS
     */
    @Override
    public synchronized void processCommissioningStateMsg(final CommissioningState commState) {
        EMLogger.logMethodEntry();

        if(!CommissioningState.Unknown.equals(commState) && null!=commState) {
        	
        	BTSCommStateChangeNotificationInterface trsref = null;
            try {
            		trsref = (BTSCommStateChangeNotificationInterface)myBuilder.getTRSMainRef();
            		trsref.notifyBTSCommStateChanged();
    		}
    	    catch (EMException e) {
    			EMLogger.logError("TRS reference could not be found",e);
    		} catch (ClassCastException cse){
                EMLogger.logError("Got Class cast exception",cse);
            }

            // process all the states

            if(CommissioningState.UnCommissioned.equals(commState)) {
            	processCommissioningStateMsg_Uncommissioned(commState);
            }

            if(CommissioningState.Commisssioned.equals(commState)) {
        	processCommissioningStateMsg_Commissioned(commState);
            }
            
            EMLogger.logMethodExit();

        }
        else {
            EMLogger.logError("Unknown Commissioning state msg received");
        }
    }
    
    /**
     * Always hides the configuration update label and clears myUndoCommAlreadySent. The switch to
     * the progress screen happens only while an SCF download is awaited on the preview screen.
     * Otherwise the state goes to the current controller.
     */
    private void processCommissioningStateMsg_Commissioned(final CommissioningState commState) {
    	GUIServicesInterface ctrl = null;
        try {
			ctrl = (GUIServicesInterface)ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}

        final EMUI emUI = (EMUI) ctrl.getEMUIReference();
        emUI.setBtsConfigUpdateLblInvisible();
        myUndoCommAlreadySent = false;

        if (WizardCommandStateType.DWNLD_SCF_RES_AWAITED.equals(myCmdResState) &&
             ScreenNameType.SCF_PREVIEW_SCREEN.equals(myCurrentScreenType)) {
            myBuilder.cancelTimer(this);

            //if this function is called than it is confirmed that we received commissioning state as Commissioned.
            EMLogger.logInfo("Commissioning State Response received..");
            // The old controller is suspended and the new one reset before navigating, so the
            // progress screen opens with default values.
            myCurrentUIController.suspendUIController();
            myCurrentScreenType = ScreenNameType.COMM_PROGRESS;

            final UIControllerIDType controllerID = determineNewControllerID(myCurrentScreenType);
            final WizardUIControllerInterface myComProgUIController = myBuilder.getUIControllerRef(controllerID);

           //Reset screen to reset the values to default values
            try{
               final ResetScreenInterface currcontroller = (ResetScreenInterface)myComProgUIController;
               currcontroller.resetScreen();
            }
            catch(final ClassCastException exc) {
                EMLogger.logInfo("Current controller does not require resetScreen");
                EMLogger.logError(exc.getStackTrace().toString(), exc);
            }
            
            navigateToScreen(myCurrentScreenType);

            //unblock UI
            blockingPane.block(false);

            // The SCF data is passed to the application only when its scope is not all.
            if ((CmDataScopeType.all != mySCFDataModel.getCMData().getMyScopeAtrb())) {
                sendSCFDataModelToApplication();
            }
            
            // Set here and cleared only in the Uncommissioned path.
            isCommissioningStateChanged = true;
            //reset command
            myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
            
            // For the PWE E1 and E1T1 PIU variants the Ethernet port list is rebuilt from the TRS
            // data after commissioning.
            if(PIUType.TYPE_PWE_E1.equals(mySCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType()) || PIUType.TYPE_PWE_E1T1.equals(mySCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType())
            	|| PIUType.TYPE_PWE_B_E1.equals(mySCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType()) || PIUType.TYPE_PWE_B_E1T1.equals(mySCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType()))
            	{
                final EthernetPortServiceHandlerMutableInterface pisServiceHandler = myBuilder.getMutableEthernetPortServiceHandler();
                //Create the Ethernet port list from the TRS data
                ((EthernetPortServiceHandler)pisServiceHandler).createEthernetPortListFromTRS();
            	}

        }
        else {
            final CommissioningEventInterface undocomm = (CommissioningEventInterface)myCurrentUIController;
            undocomm.processCommissioningState(commState);
        }
    	
    }
    
    /**
     * Acted on only while an undo commissioning response is awaited. For PWE E1 and E1T1 PIU types
     * the TRS mode is set to TDM, using the fallback model or else the one saved before undo.
     */
    private void processCommissioningStateMsg_Uncommissioned(final CommissioningState commState) {
        if(WizardCommandStateType.UNDO_COMM_RES_AWAITED.equals(myCmdResState)) {
        	PIUType piuType = null;
        	try {
				if (myFallBackSCFDataModel != null)
				{
					piuType = myFallBackSCFDataModel.getMyTRScmData().getMyTRENEmo().getPiuType();
					if(PIUType.TYPE_PWE_E1T1.equals(piuType) || PIUType.TYPE_PWE_E1.equals(piuType) 
													|| PIUType.TYPE_PWE_B_E1T1.equals(piuType) || PIUType.TYPE_PWE_B_E1.equals(piuType))
					{
						TRSCommonData.getInstance().setTrsModeType(ModeType.TDMMode);
					}
					
				}
				else if(myFallBackSCFDataModelBeforeUndoComm != null) 
				{
					piuType = myFallBackSCFDataModelBeforeUndoComm.getMyTRScmData().getMyTRENEmo().getPiuType();
					if(PIUType.TYPE_PWE_E1T1.equals(piuType) || PIUType.TYPE_PWE_E1.equals(piuType) 
						|| PIUType.TYPE_PWE_B_E1T1.equals(piuType) || PIUType.TYPE_PWE_B_E1.equals(piuType))					
					{
						TRSCommonData.getInstance().setTrsModeType(ModeType.TDMMode);
					}
				}
			} catch (NullPointerException ex) {
				EMLogger.logError(ex.getStackTrace().toString(), ex);
			}
            myBuilder.cancelTimer(this);
            // When navigating to the base station view, only the timer is cancelled. myCmdResState
            // and the other flags are then left unchanged.
            if(!isNavigateToBaseStationView) {
                if(myUndoCommSentFromPWESettingsCtrl) {
                    myUndoCommAlreadySent = true;
                }
                // The SCF models are reset unless the undo came from the PWE settings.
                if(!myUndoCommSentFromPWESettingsCtrl) {
                    myFallBackSCFDataModel = null;
                    myFallBackSCFName = "";
                    mySCFDataModel = new SCFDataModel();
                    unCommBTSSCFDataModel = new SCFDataModel();
                }

                EMLogger.logInfo(CommissioningEventsType.EVENT_RECEIVED_COMM_STATE_UNCOMMISSIONED_FROM_BTS.getCommissioningEventsTypeString() + " event Received.");

                // On the preview screen the saved pre-undo models replace the ones just reset, so
                // the user keeps the SCF being previewed.
                if(ScreenNameType.SCF_PREVIEW_SCREEN.equals(myCurrentScreenType)) {
                    //Restore the SCF data from before the undo commissioning
                    mySCFDataModel = mySCFDataModelBeforeUndoComm;
                    myFallBackSCFDataModel = myFallBackSCFDataModelBeforeUndoComm;
                    myFallBackSCFName = myFallBackSCFPathBeforeUndoComm;
                    if(myUndoCommSentFromPWESettingsCtrl) {
                        final UIControllerIDType controllerTRSRef = UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID;
                        final TransmissionMainCommWizardUIController transmissionCommCtrlRef = (TransmissionMainCommWizardUIController)myBuilder.getUIControllerRef(controllerTRSRef);
                        transmissionCommCtrlRef.processCommissioningState(commState);
                    }
                }
                else {
                    // On any other screen the current controller handles the state, and the
                    // undo-done launch context is stored.
                    final CommissioningEventInterface undocomm = (CommissioningEventInterface)myCurrentUIController;
                    undocomm.processCommissioningState(commState);
                    storeContextFromUndoComm(LaunchContext.UNDO_COMMISSIONING_DONE);
                }

                //resetting command response state
                myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
                myUndoCommSentFromPWESettingsCtrl = false;
                isCommissioningStateChanged = false;
            }

        }
        else {
            EMLogger.logError("Uncommissioned state received in invalid state");
        }
		
    }

    /**
     * This function sets a different navigation tree state
     * @param newNavigationTreeModeType new navigation tree mode
     */
    public void setNavigationTreeViewChange(NavigationTreeModeType newNavigationTreeModeType) {
        EMLogger.logMethodEntry();
        myTreeHandler.setMyNavigationTreeState(newNavigationTreeModeType);
        EMLogger.logMethodExit();
    }

    /**
     * This function updates the navigation tree view
     * @param newNavigationTreeModeType new navigation tree mode
     */
    @Override
    public void navigationTreeViewChange(NavigationTreeModeType newNavigationTreeModeType) {
        EMLogger.logMethodEntry();
        myTreeHandler.updateNavigationTreeView(newNavigationTreeModeType);
        EMLogger.logMethodExit();
    }

}
