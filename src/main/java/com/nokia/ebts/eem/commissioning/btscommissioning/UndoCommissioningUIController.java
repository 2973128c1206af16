/*
 * Drives the undo commissioning screen of the BTS wizard. On launch it builds the UI through the
 * builder and sends the undo commissioning command through the wizard controller. It then starts
 * an indeterminate progress bar and disables the back, finish and commission buttons. Later events
 * unlock the screen: a nack shows its reason, going offline shows the label and enables finish,
 * and a device status update after a recorded reset re-enables all three buttons. UI text changes
 * from event handlers are mostly queued on the Swing event thread through the builder, while
 * button states change on the calling thread; the reset flag links processBTSReset to
 * updateDeviceStatus and is cleared at each launch.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.commissioning.commissioningframework.BTSResetInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.BTSStateType;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningEventInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.ScreenNameType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardControllerInterface;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardModeType;
import com.nokia.ebts.eem.commissioning.commissioningframework.WizardUIControllerInterface;
import com.nokia.ebts.eem.commissioning.util.ButtonStateType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.PopupContext;
import com.nokia.ebts.eem.commissioning.util.ScreenContextType;
import com.nokia.ebts.eem.common.communication.TimeOutData;
import com.nokia.ebts.eem.common.constants.LaunchContext;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.BTSParamInfoInterface;
import com.nokia.ebts.eem.common.controller.EMState;
import com.nokia.ebts.eem.common.controller.EMTrigger;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfmodel.SCFDataModel;
import com.nokia.ebts.eem.scfhandling.scfutil.CommissioningState;

import javax.swing.JComponent;
import javax.swing.SwingUtilities;

/**
 * Controller of the undo commissioning screen: sends the undo commissioning command and updates the UI and wizard buttons on the resulting events.
 */
public class UndoCommissioningUIController implements WizardUIControllerInterface, CommissioningEventInterface, TimeOutHandlerInterface,BTSResetInterface {

	/**
	 * UndoCommissioningUI reference.
	 */
	private UndoCommissioningUI myUndoCommissioningUI = null;
	/**
	 * Builder used to create UI objects and access helpers.
	 */
	private UndoCommissioningUIControllerBuilder myBuilder = null;
	
	/**
	 * Wizard controller reference. 
	 */
	private WizardControllerInterface myWizRef = null;
	
	
	/**
	 * Wizard mode reference. 
	 */
	private WizardModeType myWizMode = WizardModeType.UnknownMode;
	
	/**
	 * Set only by processBTSReset for three reset triggers and cleared only by launchWizardUI;
	 * updateDeviceStatus re-enables the screen only while it is true.
	 */
	private boolean resetOccured = false;
	
	/**
	 * UndoCommissioningUIController() constructor creates the default builder.
	 */
	public UndoCommissioningUIController() {
		EMLogger.logMethodEntry();
		// The default builder uses the real Swing queue, resource bundle and UI class; the other
		// constructor lets tests inject a replacement.
		myBuilder = new UndoCommissioningUIControllerBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * UndoCommissioningUIController constructor is used as builder pattern to ease
	 * unit test the class.
	 * 
	 * @param inBuilder
	 */
	public UndoCommissioningUIController(UndoCommissioningUIControllerBuilder inBuilder) {
		EMLogger.logMethodEntry();
		// The builder must not be null, since launch, message lookup and every queued UI update go
		// through it.
		myBuilder = inBuilder;
		EMLogger.logMethodExit();
	}
	
	/**
	 * Nothing is read here; the screen takes no BTS parameters or SCF data.
	 */
	@Override
	public void init(BTSParamInfoInterface btsParamInfoInterface,SCFDataModel scfDataModel) {
		
		
	}

	/**
	 * Launched UI as per it's name. This method ignore scfDataModel for this class. 
	 */
	@Override
	public JComponent launchWizardUI(ScreenNameType scrName,SCFDataModel scfDataModel,WizardControllerInterface wizardController,BTSStateType btsState,
			WizardModeType myWizMode, LaunchContext launchedFrom)throws EMException {
		EMLogger.logMethodEntry();

		// Reuses the existing UI unless suspendUIController dropped it, then initialize resets it
		// for this run.
		myUndoCommissioningUI = getUndoCommissioningUIReference();
		myUndoCommissioningUI.initialize();
		
		// The wizard reference must be stored before the command is sent, because the send and all
		// later event handlers call it through this field.
		myWizRef = wizardController;
		// The parameter shadows the field, so this. is required to keep the mode for
		// getSelectedMode.
		this.myWizMode = myWizMode;
		
		myWizRef.sendUndoCommissionCmd();
		this.setProgressBarVisible(true);

		// Disabling the finish button
		myWizRef.setFinishState(ButtonStateType.DISABLED);
		// Disabling the back button
		myWizRef.setBackState(ButtonStateType.DISABLED);
		// Disabling the commissionBTS button
		myWizRef.setCommissionBTSState(ButtonStateType.DISABLED);
		// Clearing the flag here stops a reset seen during an earlier launch from re-enabling the
		// buttons before this undo completes.
		resetOccured = false;
		EMLogger.logMethodExit();
		return this.myUndoCommissioningUI;
	}

	/**
	 * This method method is used to set progressbar visible/invisible.
	 * @param isProgressVisible
	 */
	

	private void setProgressBarVisible(boolean isProgressVisible) {
		EMLogger.logMethodEntry();
		// True shows the label and bar and starts the indeterminate animation; false stops the
		// animation first, then hides both.
		if (isProgressVisible) {
			// On CommissionBTS start, visibity of progress bar is switched on
			myUndoCommissioningUI.getmyPlatyProgressLbl().setVisible( true);
			myUndoCommissioningUI.getmyJUndoCommProgressBar().setVisible(true);
			EMLogger.logInfo("progressBar is Prossessing");
			myUndoCommissioningUI.getmyJUndoCommProgressBar().setIndeterminate(true);
		} else {

			// Switching off the visibility of progress bar on event indicating it for success/failure.
			myUndoCommissioningUI.getmyJUndoCommProgressBar().setIndeterminate(false);
			EMLogger.logInfo("progressBar is closed");
			myUndoCommissioningUI.getmyPlatyProgressLbl().setVisible( false);
			myUndoCommissioningUI.getmyJUndoCommProgressBar().setVisible(false);
		}
		// Repaints once after either branch so the visibility change shows at once.
		myUndoCommissioningUI.repaint();
		EMLogger.logMethodExit();

	}
	
	/**
	 * Update scfDataModel object with the user entered parameters.
	 */
	@Override
	public void updateDataModel(SCFDataModel scfModelforUpdation) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("SCF Data Model is not applicable for this screen");
		EMLogger.logMethodExit();
	}



	/**
	 * Hides the progress bar while a connection is attempted and shows the undo commissioning label when offline.
	 */
	@Override
	public void setConnectionState(EMState state) {
		EMLogger.logMethodEntry();
		// While a local or remote connection is attempted the undo is no longer waiting on a
		// reply, so only the progress bar is stopped.
		if(EMState.ATTEMPTING_LOCAL_CONNECTION.equals(state)||EMState.ATTEMPTING_REMOTE_CONNECTION.equals(state) ){
			
			Runnable r = new Runnable() {
				@Override
				public void run() {
					// Checked inside the runnable because suspendUIController may clear the field
					// before the queued task runs.
					if(myUndoCommissioningUI != null){

						synchronized (myUndoCommissioningUI) {
							setProgressBarVisible(false);
						}
					}
				}
			};
			myBuilder.invokeLater(r);

		}else if(EMState.OFFLINE.equals(state)) {
			// Unlike the connecting branch, the offline update runs directly on the calling
			// thread, under the UI object's lock.
			if(myUndoCommissioningUI != null){
				
				synchronized (myUndoCommissioningUI) {
				myUndoCommissioningUI.getMyPlatyUndoCommLbl().setText(myBuilder.getMessageFromResBundle(ResourceBundleType.COMM_UNDO_COMMISSIONING_LABEL));
				myUndoCommissioningUI.getMyPlatyUndoCommLbl().setVisible( true);
				// Only finish is enabled here; the commission button is handed to the wizard's own
				// disconnect handling.
				myWizRef.setFinishState(ButtonStateType.ENABLED);
				myWizRef.updateCommBTSButtonForDisconnect();

			}
			}
		}
		EMLogger.logMethodExit();
	}

	@Override
	public void suspendUIController() {
		EMLogger.logMethodEntry();
		if(null != myUndoCommissioningUI){
			// Dropping the reference makes the next launch build a fresh UI through the builder.
			myUndoCommissioningUI = null;
		}
		EMLogger.logMethodExit();
	}


	@Override
	public int getSelectedOption() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return 1;//for undo commissioning yes is selected for sure so returning 1.
	}

	@Override
	public void updateLocalDataModel(SCFDataModel mySCFDataModel) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("This method is not implementable as there is no SCFDataModel for this UI ");
		EMLogger.logMethodExit();
	
		
	}

	/**
	 * This method is check data validity on next button click.
	 */
	@Override
	public boolean isDataValid(ScreenNameType btsTypeScreen, WizardModeType wizardMode) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		// The screen has no user input, so navigation is never blocked.
		return true;
	}

	/**
	 * Returns the wizard mode this screen was launched with.
	 */
	@Override
	public WizardModeType getSelectedMode() {
		EMLogger.logMethodEntry();
		
		EMLogger.logMethodExit();
		return this.myWizMode;
	}

	@Override
	public void updateDeviceStatus(int deviceStatus) {
		EMLogger.logMethodEntry();
		// For example, after processBTSReset gets HW_RESET_FROM_SOM and the wizard reports
		// BTS_UNCOMMISSIONED_EM_ONLINE, the label is shown and the three buttons are enabled;
		// without a recorded reset, or in any other BTS state, only the info message is logged.
		if(resetOccured && BTSStateType.BTS_UNCOMMISSIONED_EM_ONLINE.equals(myWizRef.getBTSState())
				&& myUndoCommissioningUI!=null){
			Runnable r = new Runnable() {
				@Override
				public void run() {
					myUndoCommissioningUI.getMyPlatyUndoCommLbl().setText(myBuilder.getMessageFromResBundle(ResourceBundleType.COMM_UNDO_COMMISSIONING_LABEL));
					myUndoCommissioningUI.getMyPlatyUndoCommLbl().setVisible(true);
				}
			};
			myBuilder.invokeLater(r);

			// Buttons are enabled at once on this thread, while the label text changes later on
			// the event thread.
			myWizRef.setBackState(ButtonStateType.ENABLED);
			myWizRef.setFinishState(ButtonStateType.ENABLED);
			myWizRef.setCommissionBTSState(ButtonStateType.ENABLED);
		}else{
			
			EMLogger.logInfo("BTS state is not BTS_UNCOMMISSIONED_EM_ONLINE");
		}
		
		EMLogger.logMethodExit();

	}

	@Override
	public void processTestStartedCompletedStatus(byte[] msg) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("This method is not implementable as UndoCommissioning Controller doesn't need this event  ");
		EMLogger.logMethodExit();
	}
	@Override
	public void processTestReportResponse(byte[] msg) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("This method is not implementable as UndoCommissioning Controller doesn't need this event  ");
		EMLogger.logMethodExit();
	}
	@Override
	public void updateCommissioningReportStatus(byte[] msg) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("This method is not implementable as UndoCommissioning Controller doesn't need this event  ");
		EMLogger.logMethodExit();
	}
	@Override
	public void processReportUpdateResponse(byte[] msg) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("This method is not implementable as UndoCommissioning Controller doesn't need this event  ");
		EMLogger.logMethodExit();
	}

	@Override
	public void processCommissioningState(CommissioningState CommState) {
		EMLogger.logMethodEntry();
		// Unknown.equals(null) is false, so the null check still catches a missing state; both
		// cases log an error and return early.
		if(CommissioningState.Unknown.equals(CommState)|| null == CommState){
			EMLogger.logError("Unknown Commissioning state msg received");
			return;
		}
		EMLogger.logMethodExit();
	}

	
	/**
	 * Processing the uncommissioning Nack.</br>
	 * This will stop processing progress bar.</br>
	 * Showing the error message. </br>
	 * Enabling the back, uncommission BTS and finish buttons.</br>
	 */
	@Override
	public void processUndoCommissioningNack(String nackReason){
		EMLogger.logMethodEntry();
		// Copied into a final local so the anonymous Runnable can capture it.
		final String nackRes = nackReason;
		Runnable r = new Runnable() {
			@Override
			public void run() {
				setProgressBarVisible(false);
				// The shown text is heading + " , " + reason + "</html>"; for a reason "X" it ends
				// in " , X</html>".
				myUndoCommissioningUI.getMyPlatyUndoCommLbl().setText(myBuilder.getMessageFromResBundle(ResourceBundleType.COMM_UNDO_COMMISSIONING_NACK_HEADING)
						+ " , " + nackRes+ "</html>");
				myUndoCommissioningUI.getMyPlatyUndoCommLbl().setVisible(true);
			}
		};
		myBuilder.invokeLater (r);


		// Same unlock as a successful reset: back, finish and commission are enabled right away.
		myWizRef.setBackState(ButtonStateType.ENABLED);
		myWizRef.setFinishState(ButtonStateType.ENABLED);
		myWizRef.setCommissionBTSState(ButtonStateType.ENABLED);
		EMLogger.logMethodExit();
	}

	@Override
	public void processUploadedSCFData(SCFDataModel scfdata) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("This method is not implementable as UndoCommissioning Controller doesn't need this event  ");
		EMLogger.logMethodExit();
	}

	@Override
	public void processUploadSCFNack(String nackReason) {
		EMLogger.logMethodEntry();
		EMLogger.logInfo("This method is not implementable as UndoCommissioning Controller doesn't need this event  ");
		EMLogger.logMethodExit();
	}

	@Override
	public void handleTimeOut(TimeOutData myTimeOutData) {

	}

	/**
	 * Returns the UndoCommissioningUI, creating it through the builder if it does not exist yet.
	 * 
	 * @return UndoCommissioningUI object
	 */
	public UndoCommissioningUI getUndoCommissioningUIReference() {
		// Lazily created once; a fresh builder object is requested only after the field is null.
		if(myUndoCommissioningUI == null)
			myUndoCommissioningUI = myBuilder.getUndoCommissioningUIReference();
		return myUndoCommissioningUI;
	}

/**
 * Builder class for UndoCommissioningUI.
 *
 */
	protected class UndoCommissioningUIControllerBuilder {

		public UndoCommissioningUIControllerBuilder() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}

		/**
		 * getUndoCommissioningUIReference() method creates and returns a new UndoCommissioningUI object
		 * 
		 * @return UndoCommissioningUI object
		 */
		public UndoCommissioningUI getUndoCommissioningUIReference() {
			// Returns a new instance on every call; reuse comes from the controller's cached
			// field.
			return new UndoCommissioningUI();
		}

		public String getMessageFromResBundle(ResourceBundleType key) {

			EMLogger.logMethodEntry();	
			EMLogger.logMethodExit();	
			// Looks up the localized text for the key through the shared commissioning utility.
			return CommissioningUtil.getFromResourceBundle(key);
		
		}

		public void invokeLater(Runnable r) {
			EMLogger.logMethodEntry();
			// Queues the task on the Swing event thread so the handlers, which may run elsewhere,
			// never touch components directly.
			SwingUtilities.invokeLater(r);
			EMLogger.logMethodExit();
		}
		public PopupContext getPopupContextInstance(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// A new context is returned each call, so the settings applied by getPopupContext
			// never carry over between calls.
			return new PopupContext();
		}

	}

	@Override
	public void updateSentReportUploadCmd() {
				
	}

	@Override
	public void updateSentReportUploadAck() {
				
	}


	@Override
	public void processInvalidBTSConfId(byte[] msg) {
				
	}



	@Override
	public PopupContext getPopupContext() {
		// Popups are turned off and the context marks that no SCF was sent, since this screen
		// sends an undo command rather than SCF data.
		PopupContext popUpContext = myBuilder.getPopupContextInstance();
		popUpContext.setPopupAllowed(false);
		popUpContext.setMySCreenContextType(ScreenContextType.SCF_NOT_SENT);
		return popUpContext;
	}

	@Override
	public void processBTSReset(EMTrigger emtrigger) {

		// Only HW_RESET_FROM_SOM, LOGICAL_RESET_FROM_SOM and HW_RESET_FROM_BSC set the flag; any
		// other trigger leaves it as it was, and this method never sets it false.
		if(EMTrigger.HW_RESET_FROM_SOM.equals(emtrigger) || EMTrigger.LOGICAL_RESET_FROM_SOM.equals(emtrigger) || EMTrigger.HW_RESET_FROM_BSC.equals(emtrigger)){
			resetOccured = true;
		}
	}

	@Override
	public void showCommReportecievedSize(double packetSize) {

	}

}
