package com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch;

import com.nokia.ebts.eem.application.commandlineutility.EMCLIConstants;
import com.nokia.ebts.eem.application.snapshots.controller.SavingStatusTypeEnum;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsLogTypeEnum;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsResponseHandler;
import com.nokia.ebts.eem.common.btsdata.BTSObject;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ConfigUtil;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.jalsalor.widgets.icons.CommonIcons;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * This class is for the Feature [SM Blackbox File]. For fetching SM Blackbox File
 * file it extends {@link SnapshotFeatureController} and
 * implements {@link SnapshotsResponseHandler} so that this class can
 * send command to fetch SM Blackbox File file and also to receive the response and
 * to save this response into a file.
 * 
 * @see SnapshotsResponseHandler
 */
public class SnapshotSMBlackboxFileController extends SnapshotFeatureController implements
																		SnapshotsResponseHandler {

	/**
	 * {@link EMLabel} object for SM Blackbox File fetch.
	 */
	EMLabel smBlackboxLabel;

	/**
	 * Set by processResponse under this instance's monitor once the response is handled.
	 */
	private boolean smBlackboxResponseArrived;

	public EMLabel getSmBlackboxLabel() {
		return smBlackboxLabel;
	}
	
	public void setSmBlackboxLabel(EMLabel smBlackboxLabel) {
		this.smBlackboxLabel = smBlackboxLabel;
	}
	
	/** {@inheritDoc} */
	@Override
	public EMPanel getUIPanel() {

		if (null == myFeaturePanel) {
			myFeaturePanel = EMPanel.getInstance();
			initializePanel(myFeaturePanel,this,true);
			// The cast relies on initializePanel putting the progress label at child index 1. The
			// panel is built only once.
			smBlackboxLabel = (EMLabel)myFeaturePanel.getComponent(1);
			smBlackboxLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.SM_BLACKBOX_FILE_FETCH_LABEL));
		}

		return myFeaturePanel;
	}

	/** {@inheritDoc} */
	@Override
	public void initUIController() {
		// intentionally no implementation
	}

	/**
	 * Sends the SM Blackbox fetch command for the system module's index, then blocks the calling
	 * thread until processResponse notifies this instance.
	 */
	private void sendSMBlackboxLogsFetch() {
		
		
		int unitType = -1;
		int unitIndex = -1;
		// finding the system module from the object model.
		// Since the unit index will be same as SM in case of SM Blackbox logs	
		BTSObject systemModule = myBTSModelRef.getSystemModule();
		
		// Without a system module, no command is sent and nothing waits, so fetch ends with only
		// an error logged.
		if ( null == systemModule ) {

			EMLogger.logError(" No system module found in ObjectModel");
			return ;
		}
		
		unitType = 201;
		unitIndex = systemModule.getIndex();
		
		/*
		 * setting the hardware name in the connection object 
		 * and its type, so that the received response
		 * can be saved to the appropriate file name.
		 */
		myHWUnitName = "SM_Blackbox";
		// The response is saved under the same unit type that the command was sent with.
		myHWUnitType = unitType;

		
		currentLogSaveOperation =  SnapshotsLogTypeEnum.SM_BLACKBOX_FILE;
		controllerBuilder.setCurrentLogSaveOperation(currentLogSaveOperation);
		

		try {
			// The await flag is set before the command goes out and before this thread waits. An
			// interrupt ends the wait and is only logged.
			// blocks until processResponse, or a NACK that completes the fetch, notifies
			synchronized (this) {
				smBlackboxResponseArrived = false;
				controllerBuilder.setMyBTSRespAwaitStatus(true);
				mySnapshotsCmdSender.prepareAndSendCommand(
						unitType, unitIndex, mySnapshotsResponseProcessor);
				// The monitor is this controller, so processResponse must synchronize on the same
				// object for its notifyAll to release this wait.
				while (!smBlackboxResponseArrived && !controllerBuilder.isCurrentFetchComplete()) {
					wait();
				}
			}
		} catch (EMException ex) {
			controllerBuilder.setMyBTSRespAwaitStatus(false);
			EMLogger.logError("Error in sending SM Blackbox file fetch command to BTS", ex);
		} catch (InterruptedException e) {
			EMLogger.logError("SM Blackbox file fetch thread is interrupted", e);
		}
	}
	
	
	/** {@inheritDoc} */
	@Override
	public void fetch() {
		
		updateUIForObjectSaveStart(getFetchLabel(ResourceBundleType.SNAPSHOTS_LOGS_FETCHING,
			ResourceBundleType.SM_BLACKBOX_FILE_FETCH_LABEL));
		
		//this method is used for getting fetch SM Blackbox File initialized.
		initFetch();
		
		// Hence, sending the SM Blackbox logs fetch command
		sendSMBlackboxLogsFetch();
	}

	/** {@inheritDoc} */
	@Override
	public void updateUIForObjectSaveCompletion(SavingStatusTypeEnum savedStatus) {
		// Completion is marked before the console or label branch, so it is recorded even when
		// reading the config value throws.
		controllerBuilder.setCurrentFetchComplete(true);
		try {
			if (Boolean.valueOf(ConfigUtil
					.getConfigValue(ConfigUtilType.USE_COMMAND_LINE_INTERFACE)))
				EMCLIConstants.getConsole().println(
						"* Status:" + savedStatus.toString());
			else
				 updateSMBlackBoxFileSaveCompleteLabel(savedStatus);
		} catch (EMException e) {
			EMLogger.logError("Exception while accessing config value", e);
		}
	}

	private void updateSMBlackBoxFileSaveCompleteLabel(SavingStatusTypeEnum savedStatus) {
		// While a cancel is in progress, the label set by the cancel handlers stays, and no status
		// is collected.
		if (!controllerBuilder.isCancelProgress()) {
			String fetchedStatus = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_FETCHED);
			if (savedStatus == SavingStatusTypeEnum.SAVING_SUCESSFUL) {
				smBlackboxLabel.setIcon(CommonIcons.getProgressSuccessIcon());
				smBlackboxLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SM_BLACKBOX_FILE_FETCH_LABEL)
						+ " "
						+ fetchedStatus);
			} else {
				smBlackboxLabel.setIcon(CommonIcons.getProgressFailedIcon());
				smBlackboxLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SM_BLACKBOX_FILE_FETCH_LABEL)
						+ " "
						+ controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_FAILED));
				// The collected status is switched to failed so that it matches the label text.
				fetchedStatus = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_FAILED);
			}
			collectFetchingStatusInformation(getFeatureName(), fetchedStatus);
			controllerBuilder.setCurrentFetchComplete(true);
		}	
	}
	
	/** {@inheritDoc} */
	@Override	
	public void deleteSavedFile() {
	}
	

	/** {@inheritDoc} */
	@Override
	public void processResponse(byte[] responseMsgBytes, short refNo) {
		
		/*
		 *  Deletes the reference number from the connection table
		 *  to indicate that the file transfer is done, before the
		 *  response is saved to file.
		 */
		controllerBuilder.deleteFromRefTable(refNo);
		
		saveSMBlackboxLogs(responseMsgBytes);
		// saveSMBlackboxLogs reports no outcome, so the status passed here is always
		// SAVING_SUCESSFUL.
		updateUIForObjectSaveCompletion(SavingStatusTypeEnum.SAVING_SUCESSFUL);
		
		// Setting the status to false so that other threads which are waiting
		// can now send the commands, and releasing the thread waiting
		// in sendSMBlackboxLogsFetch.
		// The flag is cleared before notifying, so the released sender and other waiting threads
		// see the BTS as free.
		synchronized (this) {
			controllerBuilder.setMyBTSRespAwaitStatus(false);
			smBlackboxResponseArrived = true;
			notifyAll();
		}
		
	}
	
	private void saveSMBlackboxLogs(byte[] smBlackBoxdata) {
		
		String defaultFileName = controllerBuilder.getMyDefaultFileName()
				+ "_SM_Blackbox.bz2";
		// For example, a default name "site1" gives <save path>\site1_SM_Blackbox.bz2.
		String completeFileName = getMyLogsSavePath() + File.separator + defaultFileName;
		
		byte[] mydata = smBlackBoxdata;
		File sm_BlackboxLogsFile = new File(completeFileName);
		FileOutputStream fileOutputStream = null;
		try {
			// An existing file with this name is overwritten.
			fileOutputStream = new FileOutputStream(sm_BlackboxLogsFile);
			// Writing the content
	
			fileOutputStream.write(mydata);
			// Releasing the resources
			fileOutputStream.flush();
			fileOutputStream.close();
		} catch (FileNotFoundException e) {
			EMLogger.logError(completeFileName + " file not found",e);
		} catch (IOException e) {
			EMLogger.logError("IO Exception while saving SM Blackbox logs",e);
		}	
	}
	
	
	/** {@inheritDoc} */
	@Override
	public void processACKNACK(byte[] responseMsgBytes, short refNo) {
		super.processACKNACK(responseMsgBytes, refNo);

	}
	
	/** {@inheritDoc} */
	@Override
	public void updateProgressUIForCancelled() {
		smBlackboxLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SM_BLACKBOX_FILE_CANCELLED));
		smBlackboxLabel.setIcon(CommonIcons.getProgressFailedIcon());
	}

	/** {@inheritDoc} */
	@Override
	public void updateProgressUIForCancelling() {
		smBlackboxLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SM_BLACKBOX_FILE_CANCELLING));
		smBlackboxLabel.setIcon(CommonIcons.getProgressFailedIcon());
	}

	@Override
	public void fetchForCLI() {
	
		// The CLI path skips updateUIForObjectSaveStart. The result is printed by
		// updateUIForObjectSaveCompletion when the command-line config value is true.
		EMCLIConstants.getConsole().println("* Fetching SM Blcak box file...");
	
		//this method is used for getting fetch SM Blackbox File initialized.
		initFetch();
		
		// Hence, sending the SM Blackbox logs fetch command
		sendSMBlackboxLogsFetch();
	
	}

	
}
