package com.nokia.ebts.eem.commissioning.commissioningframework;
import com.nokia.ebts.eem.application.interfaces.SCFNotificationInterface;
import com.nokia.ebts.eem.commissioning.commissioningprocessor.CommissioningCommandSender;
import com.nokia.ebts.eem.commissioning.repository.UIControllerIDType;
import com.nokia.ebts.eem.commissioning.util.BlockingGlassPane;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningEventsType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EMHelpConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMStateTransition;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.RefTableNotificationInterface;
import com.nokia.ebts.eem.transmission.transmissionmain.TransmissionMainCommWizardUIController;
import java.awt.event.ActionListener;
import javax.swing.SwingUtilities;

/**
 * The controller class provides a set of methods that are required
 * for controlling the flow of commissioning through out it's 
 * execution.
 * 
 * Contains an instance of WizardUI and WizardBuilder.
 * WizardUI is used to make changes to User Interface.
 * WizardBuilder is used to perform operations on the model.
 */        
public class WizardController implements ControllerInterface, WizardControllerInterface, ActionListener, 
CommissioningResponseInterface, TimeOutHandlerInterface, SCFNotificationInterface, RefTableNotificationInterface
, MenuItemSetNotificationInterface, CommissioningStateChangeIndicationInterface, CommissionableFromExternalSource {

	private ScreenNameType myCurrentScreenType = null;
	private WizardUI myWizardUI;
	private WizardUIControllerInterface myCurrentUIController = null;
	private WizardBuilder myBuilder = null;
	/**
	 * Starts with no command response pending. Every non-NO_RES_AWAITED value means a response is
	 * outstanding.
	 */
	private WizardCommandStateType myCmdResState = WizardCommandStateType.NO_RES_AWAITED;
	private EMState myCurrentEmState = null;

	/** 
	 * Glass pane for disabling events, 
	 * when commissioning not in progress.
	 */
	protected BlockingGlassPane blockingPane = null;
	private SendSCFActionHandlerAuto sendSCFActionHandlerAuto;
	/**
	 * True while no wizard UI is open. It drives the exit confirmation in isStateAllowed.
	 */
	private boolean myWizUIdisposed = true;
	/**
	 * -1 means no saved reference number. Any other value is used to restart its timer after
	 * reconnection.
	 */
	private short referenceNoBackUp = -1;
	private boolean notifyRefTblUpdateRespAwaited = false;
	private boolean isSCFToBeSendAfterUndoComm = false;
	private boolean myPWESettingsSentFlag;
	private boolean myPAoPSNSettingsSentFlag;
	/**
	 * Starts offline until setState reports otherwise.
	 */
	private EMState myEMState = EMState.OFFLINE;
	private boolean isCommissioningStateChanged = false;
	private boolean isNavigateToBaseStationView = false;


	
	private void setUIListeners(){
		
		myWizardUI.getPlatyNextBtn().addActionListener(this);
		myWizardUI.getPlatyCancelBtn().addActionListener(this);
		myWizardUI.getPlatySCFPreviewBtn().addActionListener(this);
		myWizardUI.getPlatyBackBtn().addActionListener(this);
		// Send SCF is handled by sendSCFActionHandlerAuto rather than this controller. That field
		// must be assigned before this method runs.
		myWizardUI.getPlatySendSCFButton().addActionListener(sendSCFActionHandlerAuto);
		myWizardUI.getPlatySaveSCFButton().addActionListener(this);
		myWizardUI.getPlatyFinishBtn().addActionListener(this);
		myWizardUI.getPlatyBtnPnlHelpBtn().addActionListener(this);
		myWizardUI.getPlatyViewPnlHlpBtn().addActionListener(this);
		myWizardUI.getPlatyManualTestBtn().addActionListener(this);
		myWizardUI.getPlatyRevertSettingsBtn().addActionListener(this);
		myWizardUI.getPlatyCommBTSBtn().addActionListener(this);
		myWizardUI.getPlatyModifyPWEBtn().addActionListener(this);
		myWizardUI.getPlatyMonitorPWEBtn().addActionListener(this);
		myWizardUI.getPlatyReturnToTransmissionBtn().addActionListener(this);
	}
	

	/**
	 * Invokes the help according to the help string passed.
	 * 
	 * @param help_const help string
	 */
	private void showHelp(final EMHelpConstants help_const){
		EMLogger.logMethodEntry();
		if(null == help_const){
			EMLogger.logError("null help string received");
		}else{
			try {
				myBuilder.invokeHelp(help_const);
			} catch (EMException e) {
				EMLogger.logError("Help not invoked", e);
			}
		}
		EMLogger.logMethodExit();
	}
	
	
	private void setButtonsVisible(final WizardButtonType[] buttons) {		
		EMLogger.logMethodEntry();
		if(null == buttons){
			EMLogger.logError("null argument passed");
			return;
		}
		// Hides every button first, so the array is the complete set of visible buttons. An empty
		// array leaves all of them hidden.
		setButtonsInvisible();
		
		EMLogger.logInfo("making specific buttons visible on buttonPanel of WizardUi");
		for(int loopCounter = 0; loopCounter < buttons.length; loopCounter++){
			if(WizardButtonType.NEXT.equals(buttons[loopCounter])){
				myWizardUI.getPlatyNextBtn().setVisible(true);
				// Focus moves to Next only when it can actually be pressed.
				if(myWizardUI.getPlatyNextBtn().isEnabled())
					myWizardUI.getPlatyNextBtn().requestFocusInWindow();
			}else if(WizardButtonType.BACK.equals(buttons[loopCounter])){
				myWizardUI.getPlatyBackBtn().setVisible(true);
			}else if(WizardButtonType.CANCEL.equals(buttons[loopCounter])){
				myWizardUI.getPlatyCancelBtn().setVisible(true);
			}else if(WizardButtonType.SCF_PREVIEW.equals(buttons[loopCounter])){
				myWizardUI.getPlatySCFPreviewBtn().setVisible(true);
			}else if(WizardButtonType.SEND_SCF.equals(buttons[loopCounter])){
				myWizardUI.getPlatySendSCFButton().setVisible(true);
			}else if(WizardButtonType.SAVE_AND_EXIT.equals(buttons[loopCounter])){
				myWizardUI.getPlatySaveSCFButton().setVisible(true);
			}else if(WizardButtonType.FINISH.equals(buttons[loopCounter])){
				myWizardUI.getPlatyFinishBtn().setVisible(true);
			}else if(WizardButtonType.REVERT_SETTINGS.equals(buttons[loopCounter])){
				myWizardUI.getPlatyRevertSettingsBtn().setVisible(true);
			}else if(WizardButtonType.COMMISSION_BTS.equals(buttons[loopCounter])){
				myWizardUI.getPlatyCommBTSBtn().setVisible(true);
				// The label is reloaded from the resource bundle each time the button is shown.
				setCommissionBTSBtnText(myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_COMM_BTS_BTN));
			}else if(WizardButtonType.MANUAL_TEST.equals(buttons[loopCounter])){
				myWizardUI.getPlatyManualTestBtn().setVisible(true);
			}else if(WizardButtonType.MONITOR_PWE.equals(buttons[loopCounter])){
				addPWEModeButtonToBtnPanel(myWizardUI.getPlatyMonitorPWEBtn());
				// Absolute placement at y 8: x 513 on the SCF preview screen, x 620 on every other
				// screen.
				if (myCurrentScreenType == ScreenNameType.SCF_PREVIEW_SCREEN){
					myWizardUI.getPlatyMonitorPWEBtn().setLocation(513, 8);
				} else {
					myWizardUI.getPlatyMonitorPWEBtn().setLocation(620, 8);
				}
			}else if(WizardButtonType.MODIFY_PWE_CONN.equals(buttons[loopCounter])){
				addPWEModeButtonToBtnPanel(myWizardUI.getPlatyModifyPWEBtn());
			} else if (WizardButtonType.RETURN_TO_TRANSMISSION.equals(buttons[loopCounter])) {
				myWizardUI.getPlatyReturnToTransmissionBtn().setVisible(true);
				// The label comes from the enum string, not from the resource bundle.
				setReturnToTransmissionBtnText(WizardButtonType.RETURN_TO_TRANSMISSION.getWizardButtonTypeString());
			}else{
				// Unknown entries are logged and skipped. The remaining entries are still
				// processed.
				EMLogger.logError("Unsupported button name received");
			}
		}
		EMLogger.logMethodExit();
		
	}
	
	/**
	 * Invisible all the buttons.
	 */
	private void setButtonsInvisible() {
		EMLogger.logMethodEntry();
		
		myWizardUI.getPlatyNextBtn().setVisible(false);
		myWizardUI.getPlatyBackBtn().setVisible(false);
		myWizardUI.getPlatyCancelBtn().setVisible(false);
		myWizardUI.getPlatySCFPreviewBtn().setVisible(false);
		myWizardUI.getPlatySendSCFButton().setVisible(false);
		myWizardUI.getPlatySaveSCFButton().setVisible(false);
		myWizardUI.getPlatyFinishBtn().setVisible(false);
		myWizardUI.getPlatyManualTestBtn().setVisible(false);
		myWizardUI.getPlatyRevertSettingsBtn().setVisible(false);
		myWizardUI.getPlatyCommBTSBtn().setVisible(false);
		myWizardUI.getPlatyModifyPWEBtn().setVisible(false);
		myWizardUI.getPlatyMonitorPWEBtn().setVisible(false);
		myWizardUI.getPlatyReturnToTransmissionBtn().setVisible(false);
		EMLogger.logMethodExit();
	}
	
	private UIControllerIDType determineNewControllerID(final ScreenNameType screenName) {
		EMLogger.logMethodEntry();
		UIControllerIDType ctrlID = ScreenControllerIDMap.getController(screenName);
		EMLogger.logMethodExit();
		return ctrlID;
	}

	/**
	 * Pops up dialog to confirm traffic deletion.
	 * It's the duty of the caller of this method to perform, 
	 * according the value returned.
	 * 
	 *  @return boolean true for continuing, false for not
	 */
	public boolean showAbisAllocationDeletionPopup(){
		EMLogger.logMethodEntry();
		boolean result = true;
		final String selectedOption;
		selectedOption = showConfirmationPopup(
				myBuilder.getMessage(ResourceBundleType.POPUP_CONFIRM_TRAFFIC_DELETION_HEADING), 
				myBuilder.getMessage(ResourceBundleType.DELETE_STR), 
				myBuilder.getMessage(ResourceBundleType.CANCEL_STR), 
				myBuilder.getMessage(ResourceBundleType.POPUP_CONFIRM_TRAFFIC_DELETION_DESC), 
				myBuilder.getMessage(ResourceBundleType.POPUP_CONFIRM_TRAFFIC_DELETION_TITLE));
		
		// Only an explicit Cancel stops the deletion. A null result, such as a closed dialog,
		// counts as continue. The answer is matched by its localized label text.
		if(null != selectedOption && selectedOption.equals(myBuilder.getMessage(ResourceBundleType.CANCEL_STR))){
			EMLogger.logInfo("User does not want to continue");
			result = false;
		}
		EMLogger.logMethodExit();
		return result;
	}
	
	/**
	 * Pops up dialog to confirm reference signal requirement.
	 * It's the duty of the caller of this method to perform, 
	 * according the value returned.
	 * 
	 *  @return true for continuing, false for not
	 */
	public boolean showReferenceSignalRequiredPopup() 
	{
		EMLogger.logMethodEntry();
		boolean result = true;
		final String selectedOption;
		UIControllerIDType controllerTRSRef = UIControllerIDType.TRANSMISSION_UI_CONTROLLER_ID;
		// The controller registered under the transmission ID must be a
		// TransmissionMainCommWizardUIController, or this cast throws.
		TransmissionMainCommWizardUIController transmissionCommCtrlRef = 
				(TransmissionMainCommWizardUIController)myBuilder.getUIControllerRef(controllerTRSRef);
	
		selectedOption = showConfirmationPopup(
				myBuilder.getMessage(ResourceBundleType.POPUP_REFERENCE_SIGNAL_REQUIRED_HEADING), 
				myBuilder.getMessage(ResourceBundleType.YES), 
				myBuilder.getMessage(ResourceBundleType.NO), 
				myBuilder.getMessage(ResourceBundleType.POPUP_REFERENCE_SIGNAL_REQUIRED_DESC1) + 
				transmissionCommCtrlRef.getTrafficCtrlRef().getInterfacesWithNoReferenceString() +
				myBuilder.getMessage(ResourceBundleType.POPUP_REFERENCE_SIGNAL_REQUIRED_DESC2), 
				myBuilder.getMessage(ResourceBundleType.POPUP_REFERENCE_SIGNAL_REQUIRED_TITLE));
		
		if(null != selectedOption && selectedOption.equals(myBuilder.getMessage(ResourceBundleType.NO))){
			EMLogger.logInfo("User does not want to continue");
			result = false;
		}
		 
		// References are allocated only on an explicit YES. A null answer still returns true, but
		// nothing is allocated.
		if(null != selectedOption && selectedOption.equals(myBuilder.getMessage(ResourceBundleType.YES))){
			EMLogger.logInfo("User wants to continue");
			
			transmissionCommCtrlRef.getTrafficCtrlRef().allocateReferenceForInterfacesNotHavingReference();		
			
		}

		EMLogger.logMethodExit();
		return result;
	}
	
	/**
	 * Pops up dialog to inform user that BTS is Out of Sync.
	 * 
	 *  @return true for continuing, false for not
	 */
	public boolean showBTSOutOfSyncPopup() 
	{
		EMLogger.logMethodEntry();
		boolean result = true;
		final String selectedOption;
	
		selectedOption = showConfirmationPopup(
				myBuilder.getMessage(ResourceBundleType.POPUP_BTS_OUT_OF_SYNC_HEADING), 
				myBuilder.getMessage(ResourceBundleType.YES), 
				myBuilder.getMessage(ResourceBundleType.NO), 
				myBuilder.getMessage(ResourceBundleType.POPUP_BTS_OUT_OF_SYNC_DESC), 
				myBuilder.getMessage(ResourceBundleType.POPUP_BTS_OUT_OF_SYNC_TITLE));
		
		// Only NO returns false. YES and a null answer both continue, and YES only logs.
		if(null != selectedOption && selectedOption.equals(myBuilder.getMessage(ResourceBundleType.NO))){
			EMLogger.logInfo("User does not want to continue");
			result = false;
		}
		 
		if(null != selectedOption && selectedOption.equals(myBuilder.getMessage(ResourceBundleType.YES))){
			EMLogger.logInfo("User wants to continue");			
		}

		EMLogger.logMethodExit();
		return result;
	}

	/**
	 * Sets the state of Next button on screen as passed.
	 * 
	 * @param nextState the state of next button on screen
	 */
	@Override
	public void setNextState(final ButtonStateType nextState) {
		EMLogger.logMethodEntry();
		// Swing components are changed only on the event dispatch thread. Calls from other threads
		// are queued through myBuilder.invokeLater, and the UI is rechecked for null when the task
		// runs.
		if(ButtonStateType.ENABLED.equals(nextState)){
			if(SwingUtilities.isEventDispatchThread()){
				if(myWizardUI != null && myWizardUI.getPlatyNextBtn() != null){
					myWizardUI.getPlatyNextBtn().setEnabled(true);
				}
			}else{
				Runnable r = new Runnable(){

					@Override
					public void run() {
						if(null != myWizardUI && myWizardUI.getPlatyNextBtn() != null){
							myWizardUI.getPlatyNextBtn().setEnabled(true);
						}else{
							return;
						}
					}
				};
				myBuilder.invokeLater(r);
			}
		}else if(ButtonStateType.DISABLED.equals(nextState)){
			// Even on the event dispatch thread, a null UI falls through to the queued task, which
			// then returns without doing anything.
			if((null != myWizardUI) && SwingUtilities.isEventDispatchThread()){
				myWizardUI.getPlatyNextBtn().setEnabled(false);
			}else{
				Runnable r = new Runnable(){
					@Override
					public void run() {
						if(null == myWizardUI){
							return;
						}
						myWizardUI.getPlatyNextBtn().setEnabled(false);
					}
				};
				myBuilder.invokeLater(r);
			}
		}else{
			// Any value other than ENABLED or DISABLED ends here, not only null.
			EMLogger.logError("nextState received as null");
		}
		EMLogger.logMethodExit();
	}
	
	/**
	 * sets Send SCF button on screen as passed.
	 * @param sendFCSState the state of Send SCF button on screen
	 */
	public void setSendSCFState(final ButtonStateType sendFCSState){
		EMLogger.logMethodEntry();
		// Follows the same event dispatch thread rule as setNextState.
		if(ButtonStateType.ENABLED.equals(sendFCSState)){
			if(SwingUtilities.isEventDispatchThread()){
				myWizardUI.getPlatySendSCFButton().setEnabled(true);
			}else{
				Runnable r = new Runnable(){
					@Override
					public void run() {
						myWizardUI.getPlatySendSCFButton().setEnabled(true);
					}
				};
				myBuilder.invokeLater(r);
			}
			
		}else if(ButtonStateType.DISABLED.equals(sendFCSState)){
			if(SwingUtilities.isEventDispatchThread()){
				myWizardUI.getPlatySendSCFButton().setEnabled(false);
			}else{
				Runnable r = new Runnable(){
					@Override
					public void run() {
						myWizardUI.getPlatySendSCFButton().setEnabled(false);
					}
				};
				myBuilder.invokeLater(r);
			}
		}else{
			EMLogger.logError("sendFCSState received as null");
		}
		EMLogger.logMethodExit();

	}
	
	

	
	/**
	 * It is called whever there is change of state of EM
	 * from Offline to Online or Vice-versa.
	 */
	@Override
	public EMStateTransition isStateAllowed(final EMState nextState, final EMTrigger trigger) {
		EMLogger.logMethodEntry();
		// Null arguments return null rather than an EMStateTransition value.
		if(null != nextState && null != trigger){
			
			// The BTS reset notification goes to the current screen for every trigger, before the
			// user-exit check.
			if(myCurrentUIController instanceof BTSResetInterface) {
				((BTSResetInterface)myCurrentUIController).processBTSReset(trigger);
			}
			if(EMTrigger.EVENT_USER_EXIT.equals(trigger)){
				String btnPressed = null;
				// A confirmation is asked only while a command response is pending or the wizard
				// UI is still open. Otherwise btnPressed stays null and exit is allowed.
				if (myCmdResState != WizardCommandStateType.NO_RES_AWAITED){
					// command is in execution
					btnPressed = showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.EMUI_NO_EXIT_DLG_TITLE),
							myBuilder.getMessage(ResourceBundleType.YES),
							myBuilder.getMessage(ResourceBundleType.NO),
							myBuilder.getMessage(ResourceBundleType.COMM_EXIT_EM_CONFIRM_STR),
							myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ALERT_TITLE));
				} else if (!myWizUIdisposed){
					btnPressed = showConfirmationPopup(myBuilder.getMessage(ResourceBundleType.EMUI_NO_EXIT_DLG_TITLE),
							myBuilder.getMessage(ResourceBundleType.YES),
							myBuilder.getMessage(ResourceBundleType.NO),
							myBuilder.getMessage(ResourceBundleType.COMM_EXIT_EM_NO_RES_AWAITED_STR),
							myBuilder.getMessage(ResourceBundleType.COMM_WIZARD_ALERT_TITLE));
				}
				// Any answer other than YES blocks the exit. A null answer, including the case
				// where no dialog was shown, allows it.
				if(btnPressed != null && !btnPressed.equals(myBuilder.getMessage(ResourceBundleType.YES))) {
					return EMStateTransition.NOT_ALLOWED;
				} else {
					return EMStateTransition.ALLOWED;					
				}
			}
			EMLogger.logMethodExit();
			return EMStateTransition.ALLOWED;
			
		}else{
			EMLogger.logError("either EMState or EMTrigger is received as a null");	
		}
		return null;
	}
	
	
	@Override
	public synchronized void setState(EMState state) {
		EMLogger.logMethodEntry();
		// The state is stored before the null check, so a null state is still recorded here even
		// though the rest of the method is skipped.
		myEMState = state;
		if (null == state) {
			EMLogger.logError("EMState received as a null");
			EMLogger.logMethodExit();
			return;
		}
		if(EMState.OFFLINE.equals(state)){
			handleOfflineState();
			// Cleared on every transition to offline.
			isCommissioningStateChanged = false;
		}else if(EMState.LOCALLY_ONLINE.equals(state) || EMState.REMOTELY_ONLINE.equals(state)){
			// A pending SCF send after undoing commissioning takes precedence over normal online
			// handling, so in that case handleOnlineState is skipped and no timer is restarted for
			// this transition.
			if (myWizardUI != null && isSCFToBeSendAfterUndoComm) {
				sendSCF();
				isSCFToBeSendAfterUndoComm = false;
			} else {
				handleOnlineState();
				// Navigating to the base station view cancels the wizard and returns early, so the
				// current UI controller is not told the new connection state on this path.
				if (isNavigateToBaseStationView) {
					cancel();
					isNavigateToBaseStationView = false;
					myPWESettingsSentFlag = false;
					myPAoPSNSettingsSentFlag = false;
					myCurrentEmState = state;
					return;
				}
			}
		}else{
			// Any state that is neither offline nor online stops the timers of this controller and
			// the current UI controller, but only while a command response is awaited.
			if(myCmdResState != WizardCommandStateType.NO_RES_AWAITED){
				myBuilder.cancelTimer(this);
				if(myCurrentUIController instanceof TimeOutHandlerInterface){
					myBuilder.cancelTimer((TimeOutHandlerInterface)myCurrentUIController);
				}
			}
			// The glass pane is released whatever the response state, so a non-online state does
			// not leave input blocked.
			if(null != blockingPane) {
				blockingPane.block(false);
			}
		}
		myCurrentEmState = state;
		if(myCurrentUIController != null){
			myCurrentUIController.setConnectionState(myCurrentEmState);
		}
		EMLogger.logMethodExit();
	}
	
	private void handleOnlineState() {
		EMLogger.logMethodEntry();
		if(myCmdResState != WizardCommandStateType.NO_RES_AWAITED)
		{
			// An interrupted report upload is stopped and then requested again from the start.
			if(WizardCommandStateType.UPLD_REP_RES_AWAITED.equals(myCmdResState))
			{
				// stop the interrupted report upload and request it again
				CommissioningCommandSender myCommandSender = myBuilder.getCommissioningCommandSenderInstance();
				myCommandSender.sendStopFileUploadCmd(FileUploadType.COMM_REPORT);
				uploadReport();
			}
			else
			{
				// -1 means no reference number was saved, so no timer is restarted.
				if(referenceNoBackUp != -1){
					startTimer(referenceNoBackUp);
				}
			}
			// Cleared after use so a later reconnection cannot restart a timer for the same
			// reference number.
			referenceNoBackUp = -1; 
			EMLogger.logInfo("Timers restarted after reconnection");
		}else{
			// With no response awaited there is nothing to resume, so only the glass pane is
			// released.
			if(null != blockingPane) {
				blockingPane.block(false);
			}
		}
		EMLogger.logInfo("No handling to be done");
		EMLogger.logMethodExit();
		
	}

	private void uploadReport()
	{              
		
		// Does nothing while no wizard UI exists.
		if(myWizardUI != null)
		{
			try
			{
				EMLogger.logInfo("Sending Upload report command....");
				// The current UI controller must implement CommissioningEventInterface. If it does
				// not, the ClassCastException below is caught, no command is sent and
				// myCmdResState is left unchanged.
				CommissioningEventInterface commProgress = 
					(CommissioningEventInterface)myCurrentUIController; 
				// The current screen is told about the upload before the command is sent.
				commProgress.updateSentReportUploadCmd();
				CommissioningCommandSender myCommandSender = myBuilder.getCommissioningCommandSenderInstance();
				short refno = myCommandSender.sendUploadReportCmd(PackageIdTSC.WIZARD_CONTROLLER_PKG_ID);
				EMLogger.logInfo("refno"+refno);
				// The state is set only after a successful send. For errors other than an ongoing
				// transfer, myCmdResState keeps its previous value.
				myCmdResState = WizardCommandStateType.UPLD_REP_RES_AWAITED;
				blockingPane.block(false);

				CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO, CommissioningEventsType.EVENT_SEND_REPORT_UPLOAD_CMD.getCommissioningEventsTypeString());
				
				EMLogger.logInfo("Sent Upload Report Cmd ");

			}
			catch(EMException e)
			{
				EMLogger.logError(e.getStackTrace().toString(), e);
				// When another file transfer is running, the upload is not lost. A reference table
				// listener is registered and the response state is set, so the upload can be
				// retried once the table update arrives.
				if(EMErrorCodes.FILE_TRANSFER_ONGOING_EXC.equals(e.getCode()))
				{
					EMLogger.logInfo("Another file transfer ongoing while uploading Report");
					addRefTableListener();
					notifyRefTblUpdateRespAwaited = true;
					myCmdResState = WizardCommandStateType.UPLD_REP_RES_AWAITED;
				} else {
					EMLogger.logError("Exception occured while sending report upload command " + e.getStackTrace());
				}
			} catch(ClassCastException exception) {
				EMLogger.logInfo(" current controller doenot need to any msg from BTS");
				EMLogger.logError(exception.getStackTrace().toString(), exception);
				EMLogger.logMethodExit();
			}
		}
	}
	
}
