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
 * This class is for the Feature [RPSW Logs]. For fetching RPSW
 * Logs it extends {@link SnapshotFeatureController} and
 * implements {@link SnapshotsResponseHandler} so that this class can
 * send command to fetch RPSW logs and also to receive the response and
 * to save this response into a file.
 * 
 * @see SnapshotsResponseHandler
 */
public class SnapshotRPSWLogsController extends SnapshotFeatureController
		implements SnapshotsResponseHandler {

	/**
	 * {@link EMLabel} object for RPSW Log fetch.
	 */
	EMLabel rpswLogLabel;

	/**
	 * Set when processResponse has handled the response for the current fetch.
	 * Guarded by this instance.
	 */
	private boolean myResponseReceived;

	public EMLabel getRPSWLabel() {
		return rpswLogLabel;
	}
	
	public void setRPSWLabel(EMLabel RPSWLabel) {
		this.rpswLogLabel = RPSWLabel;
	}

	/** {@inheritDoc} }*/
	@Override
	public EMPanel getUIPanel() {

		if (null == myFeaturePanel) {
			myFeaturePanel = EMPanel.getInstance();
			initializePanel(myFeaturePanel,this,false);
			// The cast relies on initializePanel putting the progress label at child index 1. The
			// panel is built only once, and later calls return the cached instance.
			rpswLogLabel = (EMLabel)myFeaturePanel.getComponent(1);
			rpswLogLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.RPSW_LOG_FETCH_LABEL));
		}

		return myFeaturePanel;
	}

	/** {@inheritDoc} */
	@Override
	public void initUIController() {
		// intentionally no implementation
	}

	/** {@inheritDoc} */
	@Override
	public void fetch() {
		
		updateUIForObjectSaveStart(getFetchLabel(ResourceBundleType.SNAPSHOTS_LOGS_FETCHING,
				ResourceBundleType.RPSW_LOG_FETCH_LABEL));
		
		//this method is used for getting fetch RPSW logs initialized.
		initFetch();
		
		// Hence, sending the RPSW logs fetch command
		sendRPSWLogsFetch();
	}
	
	
	/**
	 * this method is used for sending RPSW logs fetch command.
	 * 
	 * @see #initFetch()
	 */
	private void sendRPSWLogsFetch() {
		int unitType = -1;
		int unitIndex = -1;
		// finding the system module from the object model.
		// Since the unit index will be same as SM in case of RPSW logs
		BTSObject systemModule = myBTSModelRef.getSystemModule();
		
		// Without a system module, no command is sent and nothing waits, so the fetch ends with
		// only an error logged.
		if ( null == systemModule ) {
			EMLogger.logError(" No system module found in ObjectModel");
			return;
		}

		unitType = 203;
		unitIndex = systemModule.getIndex();
				
		/*
		 * setting the hardware name in the connection object 
		 * and its type, so that the received response
		 * can be saved to the appropriate file name.
		 */
		myHWUnitName = "RPSW_LOG";
		// The response is saved under the same unit type that the command was sent with.
		myHWUnitType = unitType;

		currentLogSaveOperation =  SnapshotsLogTypeEnum.RPSW_LOG;
		controllerBuilder.setCurrentLogSaveOperation(currentLogSaveOperation);

		try {
			// The await flag is set and the response marker cleared before the command goes out. The
			// wait is released by processResponse, or by a NACK that completes the fetch, calling
			// notifyAll on this same instance. An interrupt ends the wait and is only logged.
			controllerBuilder.setMyBTSRespAwaitStatus(true);
			synchronized (this) {
				myResponseReceived = false;
			}
			mySnapshotsCmdSender.prepareAndSendCommand(
					unitType, unitIndex, mySnapshotsResponseProcessor);
			// blocks until processResponse notifies
			synchronized (this) {
				// The monitor is this controller, so processResponse must synchronize on the same
				// object for the notify to reach this wait.
				while (!myResponseReceived && !controllerBuilder.isCurrentFetchComplete()) {
					wait();
				}
			}
		} catch (EMException ex) {
			controllerBuilder.setMyBTSRespAwaitStatus(false);
			EMLogger.logError("Error in sending RPSW_LOG file fetch command to BTS", ex);
		} catch (InterruptedException e) {
			EMLogger.logError("RPSW_LOG logs file fetch thread is interrupted", e);
		}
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
				updateRPSWSaveCompleteLabel(savedStatus); 
		} catch (EMException e) {
			EMLogger.logError("Exception while accessing config value", e);
		}
	}
	
	private void updateRPSWSaveCompleteLabel(SavingStatusTypeEnum savedStatus) {
		// While a cancel is in progress, the label set by the cancel handlers stays, and no status
		// is collected.
		if (!controllerBuilder.isCancelProgress()) {
			String fetchedStatus = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_FETCHED);
			if (savedStatus == SavingStatusTypeEnum.SAVING_SUCESSFUL) {
				rpswLogLabel.setIcon(CommonIcons.getProgressSuccessIcon());
				rpswLogLabel.setText(controllerBuilder.getMessage(ResourceBundleType.RPSW_LOG_FETCH_LABEL)
						+ " " + fetchedStatus);
			} else {
				rpswLogLabel.setIcon(CommonIcons.getProgressFailedIcon());
				rpswLogLabel.setText(controllerBuilder.getMessage(ResourceBundleType.RPSW_LOG_FETCH_LABEL)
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
		
		saveRPSWLogs(responseMsgBytes);
		// saveRPSWLogs reports no outcome, so the status passed here is always SAVING_SUCESSFUL.
		updateUIForObjectSaveCompletion(SavingStatusTypeEnum.SAVING_SUCESSFUL);
		
		// Setting the status to false so that other threads which are waiting
		// can now send the commands, and releasing the thread waiting
		// in sendRPSWLogsFetch.
		controllerBuilder.setMyBTSRespAwaitStatus(false);
		// The flag is cleared before notifying, so the released sender and other waiting threads
		// see the BTS as free.
		synchronized (this) {
			myResponseReceived = true;
			notifyAll();
		}
	}
	


	private void saveRPSWLogs(byte[] RPSWResponse) {
		
		String defaultFileName = controllerBuilder.getMyDefaultFileName()
				+ "_RPSW_log.bz2";
		// For example, a default name "site1" gives <save path>\site1_RPSW_log.bz2.
		String completeFileName = getMyLogsSavePath() + File.separator + defaultFileName;
		
		byte[] mydata = RPSWResponse;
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
			EMLogger.logError("IO Exception while saving RPSW logs",e);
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
		rpswLogLabel.setText(controllerBuilder.getMessage(ResourceBundleType.RPSW_LOG_CANCELLED));
		rpswLogLabel.setIcon(CommonIcons.getProgressFailedIcon());
	}

	/** {@inheritDoc} */
	@Override
	public void updateProgressUIForCancelling() {
		rpswLogLabel.setText(controllerBuilder.getMessage(ResourceBundleType.RPSW_LOG_CANCELLING));
		rpswLogLabel.setIcon(CommonIcons.getProgressFailedIcon());
	}


	@Override
	public void fetchForCLI() {
	
		// The CLI path skips updateUIForObjectSaveStart. The result is printed by
		// updateUIForObjectSaveCompletion when the command-line config value is true.
		EMCLIConstants.getConsole().println("* Fetching RPSW Logs...");
	
		//this method is used for getting fetch RPSW logs initialized.
		initFetch();
		
		// Hence, sending the RPSW logs fetch command
		sendRPSWLogsFetch();
	
	}



}
