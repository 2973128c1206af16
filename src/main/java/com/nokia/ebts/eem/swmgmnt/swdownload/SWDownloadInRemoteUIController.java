package com.nokia.ebts.eem.swmgmnt.swdownload;

import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.swmgmnt.swmodel.SWDownloadModel;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWCmdResStateProcessor;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWCommandSender;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWFileType;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWOperationalState;
import com.nokia.ebts.eem.swmgmnt.swprocessor.SWUtil;

import java.io.File;

import javax.swing.SwingUtilities;

public class SWDownloadInRemoteUIController implements SWDownloadConnectionModeInterface {

	/**
	 * Never changed in this class, so every UI update gets true.
	 */
	private boolean BCFStateValid = true;
	private SWDownloadInRemoteUIControllerBuilder myBuilder = null;
	private SWDownloadUIController mySWDownloadUIControllerRef = null;
	private SWDownloadModel mySWDownloadModel = null;

	/**
	 * Order matters: the builder must exist before the controller lookup, and the model is read
	 * from the controller reference, so that reference must be set first.
	 */
	public SWDownloadInRemoteUIController() {
		EMLogger.logMethodEntry();
		myBuilder = new SWDownloadInRemoteUIControllerBuilder();
		mySWDownloadUIControllerRef = getSWDownloadControllerRef();
		mySWDownloadModel = myBuilder.getSWDownloadModel();
		EMLogger.logMethodExit();
	}

	/**
	 * The supplied builder provides every collaborator this controller uses.
	 */
	public SWDownloadInRemoteUIController(
			SWDownloadInRemoteUIControllerBuilder inBuilder) {
		EMLogger.logMethodEntry();
		myBuilder = inBuilder;
		mySWDownloadUIControllerRef = getSWDownloadControllerRef();
		mySWDownloadModel = myBuilder.getSWDownloadModel();
		EMLogger.logMethodExit();
	}

	/**
	 * This Method is used to obtain reference of SWDownloadUIController which is used to invoke public methods of that class.
	 * It gets called naturally at the time of creation of Object of this class.
	 * @return SWDownloadUIController Reference
	 * @throws EMRuntimeException
	 */
	private SWDownloadUIController getSWDownloadControllerRef() {
		//Member function level EM Final Logging
		EMLogger.logMethodEntry();
		// A failed repository lookup becomes an unchecked exception, so construction fails instead
		// of leaving a null reference.
		try {
			mySWDownloadUIControllerRef = myBuilder.getSWDownloadController();
		} catch (EMException e) {
			EMLogger.logError("Reference of SW Download UI Controller cannot be found.",e);
            EMLogger.logMethodExit();
			throw new EMRuntimeException(
					e, "Reference of SW Download UI Controller cannot be found.");
		}
		EMLogger.logMethodExit();
		return mySWDownloadUIControllerRef;
	}

	/**
	 * Method to Start sending MF File . 
	 */
	public void handleBTSMFRequestDwldRequired() {
		EMLogger.logMethodEntry();
		// Marked as MF before sending, so the ACK for this file selects SW_DOWNLOAD_TIMEOUT.
		SWCmdResStateProcessor.setSendingFileStatus(SWFileType.MF_FILE);
		startSendingMFFile();
		EMLogger.logMethodExit();
		
	}

	/**
	 * Method to Start sending Application File
	 * @param appFileName
	 */
	public void handleBTSAFRequest(String appFileName) {
		//Member function level EM Final Logging
		EMLogger.logMethodEntry();
		startSendingSWFile( appFileName);
		//Member function level EM Final Logging
		EMLogger.logMethodExit();	
	}

	/*
	 * Method to increment file count and set Send Sw download complete/ Send AF command time out of DM if downloading MF/AF file.
	 */
	public int handleBTSACK() {
		EMLogger.logMethodEntry();	
		// Every ACK counts one downloaded file. An MF or AF ACK gets the per-file timeout, and any
		// other status gets the completion timeout. A non-numeric config value throws
		// NumberFormatException.
		int timeoutValue = 0;	
		mySWDownloadUIControllerRef.incrementDownloadedFileCount(
				1);
		if(SWCmdResStateProcessor.getSendingFileStatus()==SWFileType.MF_FILE || SWCmdResStateProcessor.getSendingFileStatus()==SWFileType.AF_FILE){
			timeoutValue = Integer.parseInt(SWUtil.getConfigurationValue(ConfigUtilType.SW_DOWNLOAD_TIMEOUT));
		}else{
			timeoutValue = Integer.parseInt(SWUtil.getConfigurationValue(ConfigUtilType.SW_DOWNLOAD_COMPLETE_TIMEOUT));
		}
		//Member function level EM Final Logging
		EMLogger.logMethodExit();
		return timeoutValue;
		
	}

	
	/**
	 * Method to call start sending SW File for MF file
	 */
	private void startSendingMFFile() {
		//Member function level EM Final Logging
		EMLogger.logMethodEntry();
		startSendingSWFile(mySWDownloadModel.getMFFileIdentity());
		//Member function level EM Final Logging
		EMLogger.logMethodExit();
	
	}
	
	/*
	 * Method to start sending SW file received File Should Be AF
	 */
	private void startSendingSWFile(String fileName) {
		//Member function level EM Final Logging
		EMLogger.logMethodEntry();
		
		// A null name stops here without resetting the UI or flushing progress.
		if(fileName == null) {
			EMLogger.logError("Name of file to be sent is invalid.");
			return;
		}
		
		//Condition to check whether AF is present at the package path
		//If the requested AF is not present at package path
		if (!new File(mySWDownloadModel.getPhysicalPackagePath() + File.separator + fileName).exists()) {
			
			// The existence check joins the package path and file name. The send path is built
			// the same way.
			EMLogger.logError("Application file : " +fileName+ " doesn't exist at path: "
					+ mySWDownloadModel.getPhysicalPackagePath());
			SWUtil.showErrorPopup(
					SWUtil.getMessage(ResourceBundleType.POP_TITLE_FOR_AF_NOT_PRESENT),
					SWUtil.getMessage(ResourceBundleType.APP_FILE_TXT) + " " + fileName+ " "
							+ SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_AF_NOT_PRESENT),
					SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_UPDATE_SW_ERROR));
			
			// The UI reset runs on the Swing event thread. The error popup is shown before it is
			// queued.
			Runnable r = new Runnable() {
				public void run() {

					mySWDownloadUIControllerRef.updateSWDownloadUI(
							SWOperationalState.NO_SW_DOWNLOAD, BCFStateValid);

				}
			};
			myBuilder.invokeLater(r);
			
			SWUtil.logEvent(EventType.EVENT_TYPE_ERROR,SWUtil.getMessage(ResourceBundleType.EVENT_MSG_REQUESTED_AF_NOT_PRESENT));
			
			//Flushing Previous Progress Params
			mySWDownloadUIControllerRef.flushPreviousDownloadProgressParams();
			//Exit method level logging written explicitly before the early return
			EMLogger.logMethodExit();

			return;
		}

		// Calling Method to send SW File
		mySWDownloadModel.setCurrentlyDownloadingFileName(fileName);
		// The state is captured now, so the queued UI update shows this state even if it changes
		// before the runnable runs.
		final SWOperationalState temp_State = SWCmdResStateProcessor
				.getCurrOperationalState();
		Runnable r = new Runnable() {
			public void run() {

				mySWDownloadUIControllerRef.updateSWDownloadUI(temp_State,
						BCFStateValid);

			}
		};
		myBuilder.invokeLater(r);
		mySWDownloadUIControllerRef
				.sendSWMgmntCommandToSender(400);
		SWUtil.logEvent(EventType.EVENT_TYPE_INFO,SWUtil.getMessage(ResourceBundleType.EVENT_MSG_FILE_RECORDS_SUCCESS_SENT)+" : "+mySWDownloadModel.getCurrentlyDownloadingFileName());

		//Member function level EM Final Logging
		EMLogger.logMethodExit();
	}
	/**
	 * Method to Send SW Download Commands
	 * @param commandID
	 */
	public void sendSWMgmntCommandToSender(int commandID) {
		//Member function level EM Final Logging
		EMLogger.logMethodEntry();
				
		SWCommandSender swCommandSender = myBuilder
		.getSWCommandSenderInstance();
		
		// Set before the try so the catch can name the command. For any ID other than 400, only an
		// error is logged and nothing is sent.
		String cmdName = "";
		
		try {
			if(commandID ==400){
				cmdName="FILE RECORDS";
				// Uses the name stored by startSendingSWFile, so that must run first.
				String absoluteFileLocation=mySWDownloadModel.getPhysicalPackagePath() + File.separator + mySWDownloadModel.getCurrentlyDownloadingFileName(); 
				swCommandSender.sendFile(absoluteFileLocation);
				//Setting Last Sent Command
				SWCmdResStateProcessor
				.setLastSentCmd(400);
			}else{
				EMLogger.logError("Invalid Command ID Recieved - "+commandID);
			}
			
		} catch (EMException eme) {
			
			EMLogger.logError("Failed to send "+cmdName,eme);
			SWUtil.logEvent(EventType.EVENT_TYPE_INFO,SWUtil.getMessage(ResourceBundleType.EVENT_MSG_SEND_FAILED_UPDATE_SW_COMMAND)+" : "+cmdName);
		}
		//Member function level EM Final Logging
		EMLogger.logMethodExit();

	}

	
	/**
	 * Method  to Start SW Download Activity .
	 * @param isBTSInitSWDL
	 */
	public void startSWDownload(boolean isBTSInitSWDL) {
		//Member function level EM Final Logging
		EMLogger.logMethodEntry();
		
		// Only a user-started download with the checkbox ticked asks for confirmation. Answering
		// NO returns before any state change. If the popup fails, the error is logged and the
		// download goes ahead.
		if (isBTSInitSWDL == false && myBuilder.getSWDownloadUI().getJCheckBox().isSelected()) {
			try {
				if (myBuilder.showConfirmationPopup(SWUtil
						.getMessage(ResourceBundleType.POP_TITLE_FOR_SW_DOWNLOAD_LONG_TIME_OPERATION),
						SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_SW_DOWNLOAD_LONG_TIME_OPERATION),
						SWUtil.getMessage(ResourceBundleType.POP_TITLEBAR_STR_FOR_SW_DOWNLOAD_LONG_TIME_OPERATION),
						SWUtil.getMessage(ResourceBundleType.MAP_YES),
						SWUtil.getMessage(ResourceBundleType.MAP_NO))
						.equalsIgnoreCase(SWUtil.getMessage(ResourceBundleType.MAP_NO))) {

					EMLogger.logInfo("NO Selected");

					return;
				}
			} catch (EMException e) {
				EMLogger.logError("Error while displaying Pop Up", e);
			}
		}

		// The state becomes STARTING before the start and resume commands, and DURING only after
		// both have been issued.
		SWCmdResStateProcessor
				.setCurrOperationalState(SWOperationalState.STARTING_SW_DOWNLOAD);
		EMLogger.logInfo("Operational State is changed to "+SWOperationalState.STARTING_SW_DOWNLOAD.getSWOperationalStateStr());

		// Update SW Download UI
		if(isBTSInitSWDL == false){
			mySWDownloadUIControllerRef.updateSWDownloadUI(
					SWOperationalState.STARTING_SW_DOWNLOAD,
					BCFStateValid);
		}

		
		// Calling Method to send Start Command

		mySWDownloadUIControllerRef.sendSWMgmntCommandToSender(129);

		// Calling Method to send Resume Command
						mySWDownloadUIControllerRef
								.sendSWMgmntCommandToSender(131);

		// Changing Operational State to during SW Download
		SWCmdResStateProcessor
				.setCurrOperationalState(SWOperationalState.DURING_SW_DOWNLOAD);
		EMLogger.logInfo("Operational State is changed to "+SWOperationalState.DURING_SW_DOWNLOAD.getSWOperationalStateStr());

		//Member function level EM Final Logging
		EMLogger.logMethodExit();
		
	}
	/**
	 *This method is blank implementation which is not used in this controller
	 */
	@Override
	public void stopSWDownload() {
		//Member function level EM Final Logging
		EMLogger.logMethodEntry();
		EMLogger.logInfo("This method has blank implementation.");
		//Member function level EM Final Logging
		EMLogger.logMethodExit();
		
	}
	/**
	 * This method is blank implementation which is not used in this controller
	 */
	@Override
	public void handleCloseOperation() {
		//Member function level EM Final Logging
		EMLogger.logMethodEntry();
		//Member function level EM Final Logging
		EMLogger.logMethodExit();
		
		
	}
	protected class SWDownloadInRemoteUIControllerBuilder {
			
		public SWCommandSender getSWCommandSenderInstance(){
			//Member function level EM Final Logging
			EMLogger.logMethodEntry();
			
			//Member function level EM Final Logging
			EMLogger.logMethodExit();
			// A new sender is created on every call.
			return new SWCommandSender();
		}
		
		public SWDownloadUIController getSWDownloadController() throws EMException{
			//Member function level EM Final Logging
			EMLogger.logMethodEntry();					
			//Member function level EM Final Logging
			EMLogger.logMethodExit();
			return (SWDownloadUIController) ControllerRepository
			.getController(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
		}
		
		public SWDownloadUI getSWDownloadUI(){
			//Member function level EM Final Logging
			EMLogger.logMethodEntry();
			
			//Member function level EM Final Logging
			EMLogger.logMethodExit();
			// Reads the outer controller reference, which must already be assigned when this is
			// called.
			return mySWDownloadUIControllerRef.mySWDownloadUI;		
		}
		
		public String showConfirmationPopup( 
				String heading,String message,
				String dialogTitle, String yesButtonName,
				String noButtonName) throws EMException{
			
			return SWUtil.showConfirmationPopup(heading, message, dialogTitle, yesButtonName, noButtonName);
		}
		
		public SWDownloadModel getSWDownloadModel(){
			//Member function level EM Final Logging
			EMLogger.logMethodEntry();				
			//Member function level EM Final Logging
			EMLogger.logMethodExit();
			// Reads the model from the outer controller reference, so the constructor resolves
			// that reference first.
			return mySWDownloadUIControllerRef.mySWDownloadModel;			
		}
		
		public void invokeLater(Runnable r){
			//Member function level EM Final Logging
			EMLogger.logMethodEntry();			
			SwingUtilities.invokeLater(r);
			//Member function level EM Final Logging
			EMLogger.logMethodExit();		
		}
	}
	@Override
	public void handleAFCountInd(short refNum) {
			EMLogger.logMethodEntry();
		try {
			// If cancelling fails, the error is only logged and a new timer is still scheduled.
			EMTimer.cancelTimerbyRefNumber(refNum);
		} catch (EMException e) {
			EMLogger.logError(
					"Error during canceling EMtimer", e);
		}
		int timeoutValue = 0;
		try {
			String  message = getTimeoutMessage();
			// The controller is also cast to TimeOutHandlerInterface, so it must implement both
			// interfaces. The timer uses reference number 0 and the per-file timeout.
			final SWDownloadControllerInterface ctrl = (SWDownloadControllerInterface)ControllerRepository.getController(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
			timeoutValue = Integer.parseInt(SWUtil.getConfigurationValue(ConfigUtilType.SW_DOWNLOAD_TIMEOUT));
			EMTimer.scheduleTimer((TimeOutHandlerInterface) ctrl, timeoutValue,
					  (short) 0, message);
		} catch (EMException e1) {
			EMLogger.logError(e1.getMessage(),e1);
		}
			EMLogger.logMethodExit();
	}

	@Override
	public String getTimeoutMessage() {
		//Member function level EM Final Logging
		EMLogger.logMethodEntry();
		//Member function level EM Final Logging
		EMLogger.logMethodExit();
		return SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_START_DL_REQ_TIMEOUT);
	}	
}
