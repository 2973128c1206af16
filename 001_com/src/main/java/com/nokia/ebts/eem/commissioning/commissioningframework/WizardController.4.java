package com.nokia.ebts.eem.commissioning.commissioningframework;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.btscommissioning.CommissioningProgressUIController;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.licensing.interfaces.TRSLicensingInterface;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kItem;
import com.nokia.ebts.eem.scfhandling.scfmodel.CrossConn8kmo;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CrossConnectionType;
import com.nokia.ebts.eem.scfhandling.scfutil.ModeType;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import java.awt.event.ActionListener;
import java.util.ArrayList;
import javax.swing.tree.TreePath;

public class WizardController implements ControllerInterface, WizardControllerInterface,
										 ActionListener, CommissioningResponseInterface,
										 TimeOutHandlerInterface, SCFNotificationInterface,
										 RefTableNotificationInterface, MenuItemSetNotificationInterface,
										 CommissioningStateChangeIndicationInterface,CommissionableFromExternalSource {
	
	private ScreenNameType           myCurrentScreenType         = null;
	private ScreenNameType           myNewScreenType             = null;
	private ScreenInformationData    myCurrentScreenInfo         = null;
	private WizardUIControllerInterface myCurrentUIController    = null; 	
	private SCFDataModel             mySCFDataModel              = null;	
	private WizardBuilder            myBuilder                   = null;
	private EMState               	 myCurrentEmState            = null; 	
	protected BlockingGlassPane      blockingPane          		 = null;
	private SCFDataModel             myFallBackSCFDataModel      = null;
	private WizardModeType           myWizardModeType            = WizardModeType.UnknownMode;
	private String					 myFallBackSCFName 			 = null;
	private boolean					 myIsSCFNodeClicked			 = false;
	private SCFDataModel 			 unCommBTSSCFDataModel; 	
	BTSStateType 					 myBtsState 				 = BTSStateType.EM_OFFLINE;
	private SCFDataModel             mySCFDataModelBeforeUndoComm = null;
	private SCFDataModel             myFallBackSCFDataModelBeforeUndoComm = null;
	private String 					 myFallBackSCFPathBeforeUndoComm = null;
	private boolean					isSCFToBeSendAfterUndoComm = false;
	private NavigationTreeHandler    myTreeHandler;
	ControllerInterface 			 myMonitorPWECtrl;
	
	private EMState myEMState = EMState.OFFLINE;

	protected TRSLicensingInterface myLicenceInterface;
	BTSParamInfoInterface btsParamInfoInterface;				


	/**
	 * Sends the SCF after a licence check and a user confirmation. The licensing controller is
	 * fetched from the builder, or created and initialised when fetching fails.
	 */
	private void sendSCF()
	{
		UIControllerIDType controllerTRSRef = UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID;

		TransmissionMainCommWizardUIController transmissionCommCtrlRef = (TransmissionMainCommWizardUIController)
				myBuilder.getUIControllerRef(controllerTRSRef);

		ControllerInterface controllerID = null;

		try {
			controllerID = myBuilder
					.getController(ControllerId.LICENSING_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);

			try {
				try {
					// If controller does not exist, create new
					controllerID = myBuilder.getLicensingController();
				} catch (EMException e1) {
					EMLogger.logFatal(
							"failed to instantiate LicensingController", e1);
					throw new EMRuntimeException(e1,
							"failed to instantiate LicensingController");
				}

				// initialize controller
				controllerID
						.init(myEMState, btsParamInfoInterface);
			} catch (EMException e1) {
				EMLogger.logError(e1.getMessage(), e1);
			}
		}
		// If init threw, this is an uninitialised controller. If creation failed, an
		// EMRuntimeException has already left the method.
		myLicenceInterface = (TRSLicensingInterface) controllerID;

		/**
		 * To check all Licence for TRS wizard
		 */
		String cmdString = "";

		cmdString = myBuilder
				.getMessage(ResourceBundleType.SEND_SCF);
		// In FILE_MODE only the file-mode licence check decides. Otherwise the transmission
		// controller's licence validation selects SEND_SCF or CANCEL.
		if (WizardModeType.FILE_MODE.equals(myWizardModeType)) {
			cmdString = checkForLicenceViolationFileMode();
		} else if (transmissionCommCtrlRef.checkLicensesValidation() == true) {

			cmdString = myBuilder
					.getMessage(ResourceBundleType.SEND_SCF);
		} else {
			cmdString = myBuilder
					.getMessage(ResourceBundleType.CANCEL);

		}
		if (cmdString == myBuilder
				.getMessage(ResourceBundleType.SEND_SCF)) {
			boolean result=false;
			updateDataModel();			
			//if BTS is commissioned and FallBacKData is null Then only need to show the POPUP
			if (BTSStateType.BTS_COMMISSIONED_EM_ONLINE.equals(getBTSState()) && getFallBackData() == null) {
				result=popupForNullFallBack();					
			}
			else{
				result=AskForConfirmationIncaseOfReset();
			}
			if (result) {				
				blockingPane.block(false);
				blockingPane.block(true);				
				// After an undo commissioning, wait before sending the SCF
				if(isSCFToBeSendAfterUndoComm){
					 
					 try {
						 if(EMState.LOCALLY_ONLINE.equals(myEMState)){
							 Thread.sleep(8000);
						 }
						 else if(EMState.REMOTELY_ONLINE.equals(myEMState)){
							 Thread.sleep(16000);
						 }
					} catch (InterruptedException e2) {
						EMLogger.logError(e2.getStackTrace().toString(), e2);
					}			    	 
				} 				
				sendSCFLoadCmd();				
				// Disposed after the load command and cleared, so a later send does not dispose it
				// again.
				if(myMonitorPWECtrl != null){
					myMonitorPWECtrl.disposeController();
					myMonitorPWECtrl = null;
				}				
			} else {
				EMLogger.logInfo("user doesn't want to proceed as it can causeHW Reset");
			}
		}
	}

	
	 
	public void setBlockingPane(boolean flag) {
		blockingPane.block(flag);
	}

	/** 
	* This method split collect all InactivePB2CC
	* in a list 
	*/
	public ArrayList getInActivePB2CC(ArrayList crossConnList)
	{
		EMLogger.logMethodEntry();
		ArrayList<CrossConn8kItem> inActivePB2CC= new ArrayList<CrossConn8kItem>();
		
		if(null!=crossConnList)
		{
			for(int i=0;i<crossConnList.size();i++){
				
				CrossConn8kItem item = (CrossConn8kItem)crossConnList.get(i);
				if(CrossConnectionType.PROTECTED_BI_DIRECTIONAL.equals(item.getCcType())){
					inActivePB2CC.add(item);
				}
			}	
		}
		EMLogger.logMethodExit();
		return inActivePB2CC;
	}
	/** 
	* This method split collect all InactiveM2CC
	* in a list 
	*/
	public ArrayList getInActiveM2CC(ArrayList crossConnList)
	{
		ArrayList<CrossConn8kItem> inActiveM2CC= new ArrayList<CrossConn8kItem>();
		
		if(null!=crossConnList)
		{
			for(int i=0;i<crossConnList.size();i++){
				
				CrossConn8kItem item = (CrossConn8kItem)crossConnList.get(i);
				if(CrossConnectionType.MASKED_BI_DIRECTIONAL.equals(item.getCcType())){
					inActiveM2CC.add(item);
				}
			}	
		}
		EMLogger.logMethodExit();
		return inActiveM2CC;
	}
	
	/** 
	* This method split collect all InactiveB2CC
	* in a list 
	*/
	public ArrayList getInActiveB2CC(ArrayList crossConnList)
	{
		ArrayList<CrossConn8kItem> inActiveB2CC= new ArrayList<CrossConn8kItem>();
		if(null==crossConnList)
			return null;
		
		CrossConn8kmo item = (CrossConn8kmo)crossConnList.get(0);
		if(null!=item)
		{
			for(int i=0;i<item.getMyCrossConn8kItemList().size();i++){
				
				CrossConn8kItem crossConnItem = (CrossConn8kItem)item.getMyCrossConn8kItemList().get(i);
				if(CrossConnectionType.BI_DIRECTIONAL.equals(crossConnItem.getCcType())){
					inActiveB2CC.add(crossConnItem);
				}
			}	
		}
		EMLogger.logMethodExit();

		return inActiveB2CC;
	}
	
	
	/**
	 * This method handles the action performed when user clicks 
	 * the HELP button on button-panel.
	 */
	private void actionPerformedHelpButtonPanel()
	{
		EMLogger.logMethodEntry();

		/* Help from different BTSStates*/
		if(ScreenNameType.GOAL_SELECTION.equals(myCurrentScreenType) 
		   || ScreenNameType.HW_CONFIG.equals(myCurrentScreenType)) {
				showHelp(CommissioningUtil.getHelpConstant(
					            myCurrentScreenType, 
					            getBTSState(), 
					            getEMState()));
			
		} else {
			showHelp(CommissioningUtil.getHelpConstant(
		            myCurrentScreenType));
		}
		
		
		EMLogger.logMethodExit();
	}
	
	/**
	 * This method handles the action performed 
	 * when user clicks the REVERT SETTINGS button on button-panel.
	 */
	private void actionPerformedRevertSettingsButton()
	{
		EMLogger.logMethodEntry();
		if(popupForRevertSettingsConfirmation())
		{
			// The progress controller is flagged as a fallback attempt before the fallback SCF
			// goes out.
			UIControllerIDType commProgressID = determineNewControllerID(ScreenNameType.COMM_PROGRESS);
			CommissioningProgressUIController commProgressUICntrl = 
				(CommissioningProgressUIController) myBuilder.getUIControllerRef(commProgressID);
			commProgressUICntrl.setIsFallBackAttempted(true);
			sendFallbackSCF();
			
		}
		EMLogger.logMethodExit();
		
	}
	/**
	 * This method handles the action performed 
	 * when user clicks the MANUAL TESTS button on button-panel.
	 */
	private void actionPerformedManualTestsButton()
	{
		EMLogger.logMethodEntry();
		
		// The screen being left is marked valid or erroneous in the tree before its data is saved
		// and its controller suspended.
		if(myCurrentScreenInfo.isPartOfTree()) {				
			if(!myCurrentUIController.isDataValid(myCurrentScreenType, myWizardModeType)) {
				EMLogger.logInfo ("marking erroneous node in tree...");
				
				myTreeHandler.setNodeState(myCurrentScreenType, TreeNodeStateType.ERROR_NODE);			
			} else {
				EMLogger.logInfo ("marking validated node in tree...");

				myTreeHandler.setNodeState(myCurrentScreenType, TreeNodeStateType.VALIDATED_NODE);
			}
			myTreeHandler.repaint();
		}
		updateDataModel();
		myCurrentUIController.suspendUIController();
		myCurrentScreenType = ScreenNameType.MANUAL_TEST;
		navigateToScreen(myCurrentScreenType);
		
		
		EMLogger.logMethodExit();
	}

	/*															
	 * Method to check the change in interface type if BTSState is UnCommissioned								
	 */
	public boolean isInterfaceModeChangedAllow(
			SCFDataModel scfDataModel) {
		
		boolean allowFlag = true;

		
		// Returns false whenever all four conditions hold, whichever button the user picks. It
		// returns true only when the popup is never reached.
		if (BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE.equals(myBtsState)
				&& !myBuilder.IsPIUTypeChanged(scfDataModel,unCommBTSSCFDataModel)
				&& myBuilder.IsInterfaceTypeChanged(scfDataModel,unCommBTSSCFDataModel)
				&& myBuilder.isDataPresentInAnyTimeSlot(unCommBTSSCFDataModel)) {
			  
				String btn = null;
				try {
					btn = myBuilder.showConfirmationPopup(
							myBuilder.getMessage(
									ResourceBundleType.POPUP_PIU_CHANGE_ALERT_TITLE),
									myBuilder.getMessage(ResourceBundleType.POPUP_PIU_CHANGE_CONTINUE_BUTTON), 
									myBuilder.getMessage(ResourceBundleType.POPUP_PIU_CHANGE_CANCEL_BUTTON),
									myBuilder.getMessage(ResourceBundleType.POPUP_PIU_CHANGE_DESCRIPTION), 
									myBuilder.getMessage(ResourceBundleType.POPUP_PIU_CHANGE_DIALOG_TITLE));
				} catch (EMException e) {
					EMLogger.logError("unable to show popup for Undo Commis", e);
					allowFlag = false;
				}

				// On CONTINUE the current model, fallback model and fallback path are kept so the
				// SCF can be sent once undo commissioning completes. Both PWE and PAoPSN sent
				// flags are reset.
				if (btn != null && btn.equalsIgnoreCase(myBuilder.getMessage(
						ResourceBundleType.POPUP_PIU_CHANGE_CONTINUE_BUTTON))) {
					// Save the current SCF Data Model.
					mySCFDataModelBeforeUndoComm = mySCFDataModel;
					myFallBackSCFDataModelBeforeUndoComm = myFallBackSCFDataModel;
					myFallBackSCFPathBeforeUndoComm = myFallBackSCFName;
					isSCFToBeSendAfterUndoComm = true;
					sendUndoCommissionCmdWithEraseByPass(true);
					setPWESettingsSentFlag(false); // Make sure flag is reset completely!
					setPAoPSNSettingsSentFlag(false);
				} else { // User clicked CANCEL;
					EMLogger
							.logInfo("User clicked CANCEL: Don't wanna to change the interface mode...");
				}
				allowFlag = false;
		}
		return allowFlag;
	}
	
	/*															
	 * Method to check Mode and UID conditions for allowing PIU/Mode or not
	 */
	private boolean isPIUModeChangeAllowed(SCFDataModel scfDataModel) {
				
		boolean allowFlag = true;
			
		/* Undo commissioning is offered when the BTS is uncommissioned, the PIU mode
		 * has changed and the BTS's current mode is TDM with data in a time slot,
		 * PWE or Packet Aware over PSN.
		 */
			if (BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE.equals(myBtsState)
				&& myBuilder.isPIUModeChanged(scfDataModel,unCommBTSSCFDataModel)) {
		
				// && binds tighter than ||, so this is (TDM with time-slot data) or PWE mode.
				if(unCommBTSSCFDataModel != null &&
					(ModeType.TDMMode.equals(
						unCommBTSSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())&&
						myBuilder.isDataPresentInAnyTimeSlot(unCommBTSSCFDataModel) ||
					 ModeType.PWEMode.equals(
						unCommBTSSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType()))) {
	
					String btn = null;
					try {
						btn = myBuilder.showConfirmationPopup(
								myBuilder.getMessage(
										ResourceBundleType.POPUP_PIU_CHANGE_ALERT_TITLE),
								myBuilder.getMessage(ResourceBundleType.POPUP_PIU_CHANGE_CONTINUE_BUTTON), 
								myBuilder.getMessage(ResourceBundleType.POPUP_PIU_CHANGE_CANCEL_BUTTON),
								myBuilder.getMessage(ResourceBundleType.PWE_SETTINGS_UNDO_COMMISSIONING_DESCRIPTION), 
								myBuilder.getMessage(ResourceBundleType.POPUP_PIU_CHANGE_DIALOG_TITLE));
					} catch (EMException e) {
						EMLogger.logError("unable to show popup for Undo Commis", e);
						allowFlag = false;
					}
	
					// Only the PWE sent flag is reset here, unlike the interface mode path, which
					// resets both.
					if (btn != null && btn.equalsIgnoreCase(myBuilder.getMessage(
							ResourceBundleType.POPUP_PIU_CHANGE_CONTINUE_BUTTON))) {
						// Save the current SCF Data Model.
						mySCFDataModelBeforeUndoComm = mySCFDataModel;
						myFallBackSCFDataModelBeforeUndoComm = myFallBackSCFDataModel;
						myFallBackSCFPathBeforeUndoComm = myFallBackSCFName;
						isSCFToBeSendAfterUndoComm = true;
						sendUndoCommissionCmdWithEraseByPass(true);
						setPWESettingsSentFlag(false); // Make sure flag is reset completely!
					} else { // User clicked CANCEL;
						EMLogger
								.logInfo("User clicked CANCEL: Don't wanna to change the interface mode...");
					}
					allowFlag = false;
				}
		
				// A TDM model with time-slot data meets this condition as well as the one above.
				// In that case the user sees a second popup with the PAoPSN text.
				if(unCommBTSSCFDataModel != null &&
						(ModeType.TDMMode.equals(
								unCommBTSSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType())&&
								myBuilder.isDataPresentInAnyTimeSlot(unCommBTSSCFDataModel) ||
								ModeType.PAoPSNMode.equals(
								unCommBTSSCFDataModel.getMyTRScmData().getMyTRENEmo().getMyModeType()))) {

							String btn = null;
							try {
								btn = myBuilder.showConfirmationPopup(
										myBuilder.getMessage(
												ResourceBundleType.POPUP_PIU_CHANGE_ALERT_TITLE),
										myBuilder.getMessage(ResourceBundleType.POPUP_PIU_CHANGE_CONTINUE_BUTTON), 
										myBuilder.getMessage(ResourceBundleType.POPUP_PIU_CHANGE_CANCEL_BUTTON),
										myBuilder.getMessage(ResourceBundleType.PAoPSN_SETTINGS_UNDO_COMMISSIONING_DESCRIPTION), 
										myBuilder.getMessage(ResourceBundleType.POPUP_PIU_CHANGE_DIALOG_TITLE));
							} catch (EMException e) {
								EMLogger.logError("unable to show popup for Undo Commis", e);
								allowFlag = false;
							}

							// Only the PAoPSN sent flag is reset on this path.
							if (btn != null && btn.equalsIgnoreCase(myBuilder.getMessage(
									ResourceBundleType.POPUP_PIU_CHANGE_CONTINUE_BUTTON))) {
								// Save the current SCF Data Model.
								mySCFDataModelBeforeUndoComm = mySCFDataModel;
								myFallBackSCFDataModelBeforeUndoComm = myFallBackSCFDataModel;
								myFallBackSCFPathBeforeUndoComm = myFallBackSCFName;
								isSCFToBeSendAfterUndoComm = true;
								sendUndoCommissionCmdWithEraseByPass(true);
								setPAoPSNSettingsSentFlag(false); // Make sure flag is reset completely!
							} else { // User clicked CANCEL;
							EMLogger
								.logInfo("User clicked CANCEL: Don't wanna to change the interface mode...");
							}
							allowFlag = false;
					}
			
		}
		// False once either popup has been shown, true only when neither condition matched.
		return allowFlag;
	}
	
	
	/**
	 * This method updates the values present in UI and 
	 * puts the values into MO-objects.
	 *
	 */
	public void updateDataModel() {
		EMLogger.logMethodEntry();
		try {
			myCurrentUIController.updateDataModel(mySCFDataModel);
			EMLogger.logMethodExit();
		} catch (EMException e1) {
			EMLogger.logError(e1.getStackTrace().toString(), e1);
			handleFileException(e1);
			EMLogger.logMethodExit();
		}
	}
	
    /**
	 * Implementation to perform tasks/operations which are needed
	 * for proper and successful screen selection.
	 * 
	 * @param selectedPath
	 *            Source object which has triggered this call.
	 */
	public void updateScreenSelection(TreePath selectedPath) {
		EMLogger.logMethodEntry();
		// In snapshot state the HW config and transmission parameter screens can't be selected
		if(EMState.SNAPSHOT.equals(myCurrentEmState)) {
			WizardTreeObject selectedNode =  myTreeHandler.selectPath(selectedPath);
			ScreenNameType clickedNode = selectedNode.getNodeName();
			if(ScreenNameType.HW_CONFIG.equals(clickedNode)||ScreenNameType.TRANSMISSION_PARAMETER.equals(clickedNode)){
				return;
			}
		}
		// The node being left is marked before any switch, even when the same node is selected
		// again.
		if(myCurrentScreenInfo.isPartOfTree()) {
			if(!myCurrentUIController.isDataValid(myCurrentScreenType, myWizardModeType)) {
				myTreeHandler.setNodeState(myCurrentScreenType, TreeNodeStateType.ERROR_NODE);			
			} else {
				myTreeHandler.setNodeState(myCurrentScreenType, TreeNodeStateType.VALIDATED_NODE);
			}
			myTreeHandler.getNavigationTree().clearSelection();
		}
		WizardTreeObject selectedNode = myTreeHandler.selectPath(selectedPath);
		
		myNewScreenType = selectedNode.getNodeName();
		
		// Reselecting the current screen stops here, so its controller is not suspended or
		// relaunched.
		if(myCurrentScreenType == myNewScreenType) {
			return;
		}
		myCurrentUIController.suspendUIController();
		myTreeHandler.checkIfCurrentNodeHasChild();
		myCurrentScreenType = selectedNode.getNodeName();
		myCurrentScreenInfo = getCurrentScreenInfo(myCurrentScreenType);
        // The SCF preview gets no UI controller of its own. myIsSCFNodeClicked is true only while
        // actionFromTree runs, and myCurrentUIController keeps the suspended previous controller.
        if(ScreenNameType.SCF_PREVIEW_SCREEN.equals(myCurrentScreenType)){
           myIsSCFNodeClicked = true;
           updateSCFDataModelForSCFPreviewScreenForSnapshot();
           actionFromTree();
           myIsSCFNodeClicked = false;
           myTreeHandler.repaint();
           return;
        }
		UIControllerIDType ctrlID = determineNewControllerID(myCurrentScreenType);
		myCurrentUIController = myBuilder.getUIControllerRef(ctrlID);
		BTSStateType currBtsState = getBTSState();
		//Set the BTSState of BTS for first time
		//If btsState changed during active state  then do not change it ,if changed during offline mode change it.
		if( myCurrentScreenInfo.isWizardFirstScreen() ||
				( ((myBtsState != currBtsState) && (BTSStateType.EM_OFFLINE.equals(currBtsState)))))
		{
			myBtsState = currBtsState;
		}
		  EMLogger.logInfo( " BTS state sending in launchwizardui =="+myBtsState.getBTSStateTypeString());								
		// If the view cannot be restored, the method returns without launching any UI for the new
		// screen.
		if(ScreenNameType.TRANSMISSION.equals(myCurrentScreenType)) {
		  // For the transmission wizard the values are kept across views
		  // by restoring the view of the launched context
		  try {
				restoreViewForLaunchedContext();
			  } catch (EMException e) {
					EMLogger.logError("Unable to restore view for LaunchedContext",e);
					return;
			  }
		} else {		  		  
		  launchWizardUI();
		  updateMonitorPWEUIScreen();	//setting visibility of Monitor PWE UI screen
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * Updating SCF Data model for SNAPSHOT selected from tree.
	 */
	private void updateSCFDataModelForSCFPreviewScreenForSnapshot(){
		// Only in SNAPSHOT is the model replaced by one loaded from the snapshot SCF file.
		if(EMState.SNAPSHOT.equals(myEMState)){
			String filePath =  getSCFFilePathForSnapshot();
			SCFDataModel scfDataModel = getSCFDataModelFromSCFFile(filePath);
			mySCFDataModel = scfDataModel;
		}
	}

}
