/*
 * Fetches baseband logs from the base station as one snapshot step. It sends a fetch command
 * through the shared command sender, then blocks the calling thread on this object's monitor until
 * woken. processResponse writes the received bytes to a .bz2 file under the logs path and reports
 * success or failure. It then clears the pending reference and the await flag and wakes the
 * waiting thread. Completion goes either to a progress label built by getUIPanel or to the
 * console, chosen by the command-line configuration value. The GUI and CLI fetch paths share the
 * same send-and-wait code after initFetch.
 */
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
import com.jalsalor.widgets.icons.CommonIcons;

import java.io.File;
import java.io.FileNotFoundException;
import java.io.FileOutputStream;
import java.io.IOException;

public class SnapshotBasebandLogsController extends SnapshotFeatureController implements SnapshotsResponseHandler {

	/**
	 * Built in getUIPanel from the panel's second child; null before that, so GUI completion and
	 * cancel updates need the panel to exist first.
	 */
	EMLabel basebandProgressLabel;
	BTSObject systemModule;
	/**
	 * Result of the last write attempt; saveBasebandLogs resets it before each write, and
	 * processResponse reads it right after that call.
	 */
	private boolean basebandLogsSaved;
	
	public EMLabel getBasebandProgressLabel() {
		return basebandProgressLabel;
	}

	public void setBasebandProgressLabel(EMLabel basebandProgressLabel) {
		this.basebandProgressLabel = basebandProgressLabel;
	}

	@Override
	public EMPanel getUIPanel() {
		
		if (myFeaturePanel == null) {
			myFeaturePanel = EMPanel.getInstance();
			initializePanel(myFeaturePanel,this, true);        
			basebandProgressLabel = (EMLabel)myFeaturePanel.getComponent(1);
	        basebandProgressLabel.setText(controllerBuilder.getMessage(ResourceBundleType.BASEBAND_LOGS_FETCH_LABEL));
		}
		
		return myFeaturePanel;	
		
	}

	/**
	 * No other controller has to be looked up for this step.
	 */
	@Override
	public void initUIController() {			
	}
		
	@Override
	public void fetch() {	
		// The next two calls block this thread until a response or a failure arrives, so the
		// fetching label has to be shown first.
		updateUIForObjectSaveStart(getFetchLabel(ResourceBundleType.SNAPSHOTS_LOGS_FETCHING, ResourceBundleType.BASEBAND_LOGS_FETCH_LABEL));
		initFetch();
		sendBasebandLogsFetch();
	}
		
	/**
	 * Sends the baseband logs fetch command and waits for the response
	 */
	private void sendBasebandLogsFetch() {
		
		// Holding the monitor across the send means processResponse's synchronized notifyAll
		// cannot run before wait() releases the lock, so the wake-up is not lost even for a fast
		// response.
		synchronized(this) {
			
			int unitType = -1;
			int unitIndex = -1;
			systemModule = myBTSModelRef.getSystemModule();
			// Without a system module nothing is sent, nothing waits and completion is
			// reported as failed.
			if(null==systemModule)
			{
				EMLogger.logError(" No system module found in ObjectModel");
				updateUIForObjectSaveCompletion(SavingStatusTypeEnum.SAVING_FAIL);
				return;
			}
			// The unit type is fixed at 0 and the index comes from the system module; a module
			// with index 2 sends the pair (0, 2).
			unitType = 0;
			unitIndex = systemModule.getIndex();
			myHWUnitName = "Baseband";
			myHWUnitType = unitType;
			
			
			currentLogSaveOperation = SnapshotsLogTypeEnum.BASEBAND_MEMORY_DUMP;
			controllerBuilder.setCurrentLogSaveOperation(currentLogSaveOperation);
			try {
				
				EMLogger.logInfo("\n[Snapshot]  BasebandLogs Fetch-- ");

				mySnapshotsCmdSender.prepareAndSendCommand(unitType,unitIndex,mySnapshotsResponseProcessor);	
				
				// The await flag is raised only after the send returns without an exception;
				// processResponse clears it.
				controllerBuilder.setMyBTSRespAwaitStatus(true);								
			 	// Releases the monitor and resumes once processResponse calls notifyAll on this
			 	// object.
			 	wait();			 		 	
				 			 		 	
			} catch (EMException ex) { 			
				
				// On a send failure the thread does not wait and completion is reported as failed.
				EMLogger.logError("Error in sending baseband logs fetch command to BTS", ex);
				updateUIForObjectSaveCompletion(SavingStatusTypeEnum.SAVING_FAIL);
				
			} catch (InterruptedException e) {
			 	
				// On interrupt the wait ends and only the error is logged.
				EMLogger.logError("TRSDataAdapter thread is interrupted", e);
			}	
		}
		
	}

	@Override
	public void updateUIForObjectSaveCompletion(SavingStatusTypeEnum savedStatus) {
				
		// The fetch is marked complete before any reporting, even if the configuration read below
		// fails.
		controllerBuilder.setCurrentFetchComplete(true);
		
		try {
			
			// If the configuration value cannot be read, neither the console nor the label is
			// updated; only the error is logged.
			if(Boolean.valueOf(ConfigUtil.getConfigValue(ConfigUtilType.USE_COMMAND_LINE_INTERFACE))){
				EMCLIConstants.getConsole().println("* Status:"+ savedStatus.toString());	
			}
			else {
				updateBBLogsSaveCompleteLabel(savedStatus);
			}
			
		} catch (EMException e) {
			EMLogger.logError("Exception while accessing config value",e);
		}		
	}
	
	private void updateBBLogsSaveCompleteLabel(SavingStatusTypeEnum savedStatus) {
			
		if (!controllerBuilder.isCancelProgress()) {
			
			String fetchedStatus = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_FETCHED);
			
			// Only SAVING_SUCESSFUL counts as success. SAVING_FAIL and every other status take the
			// failed branch, which uses the failed text for both the label and the summary.
			if(savedStatus == SavingStatusTypeEnum.SAVING_SUCESSFUL){							
				basebandProgressLabel.setIcon(CommonIcons.getProgressSuccessIcon());
				basebandProgressLabel.setText(controllerBuilder.getMessage(ResourceBundleType.BASEBAND_LOGS_FETCH_LABEL)+ "   " + fetchedStatus);
			}
			else {
				
				basebandProgressLabel.setIcon(CommonIcons.getProgressFailedIcon());

				basebandProgressLabel.setText(controllerBuilder.getMessage(ResourceBundleType.BASEBAND_LOGS_FETCH_LABEL) + "   " + controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_FAILED));
				fetchedStatus = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_FAILED);
			}	
			
			collectFetchingStatusInformation(getFeatureName(),fetchedStatus);	
		} 
	}

	/**
	 * No file is removed for this step.
	 */
	@Override
	public void deleteSavedFile() {		
	}

	@Override
	public void processResponse(byte[] responseMsgBytes, short refNo) {		

		// Completion is reported as SAVING_SUCESSFUL only when saveBasebandLogs wrote the file;
		// write errors there are logged and reported as failed.
		saveBasebandLogs(responseMsgBytes);				
		
		updateUIForObjectSaveCompletion(basebandLogsSaved ? SavingStatusTypeEnum.SAVING_SUCESSFUL : SavingStatusTypeEnum.SAVING_FAIL);
		
		// The reference entry and await flag are cleared before the fetch thread is woken, so it
		// resumes with no response still recorded as pending.
		controllerBuilder.deleteFromRefTable(refNo);
		controllerBuilder.setMyBTSRespAwaitStatus(false);	
		
		// notifyAll requires the monitor; entering it also waits until the fetch thread has
		// released the lock inside wait().
		synchronized(this) {		
			notifyAll();			
		}
					
	}

	private void saveBasebandLogs(byte[] basebandData){
		
		// The default name is the builder's default plus a suffix; for example, "snap" becomes
		// "snap_Baseband.bz2".
		String defaultFileName = controllerBuilder.getMyDefaultFileName() + "_Baseband.bz2";
		try {
			// In command-line mode the prefix comes from the CLI snapshot options; if the
			// configuration read fails, the GUI default name is kept.
			if(Boolean.valueOf(ConfigUtil.getConfigValue(ConfigUtilType.USE_COMMAND_LINE_INTERFACE))){
				defaultFileName = EMCLIConstants.getDefaultFileNameForSnapshotOptions("BaseBand")+"_Baseband.bz2";
			}
		} catch (EMException ex) {
			EMLogger.logError("Exception arised for BaseBand Log save in Snapshot fetch thorough CLI",ex);
		}
		// For example, logs path /tmp/logs with separator "/" gives /tmp/logs/snap_Baseband.bz2.
		String completeFileName = getMyLogsSavePath() + File.separator +  defaultFileName;
		
		
		
		byte[] mydata = basebandData; // = [ Bytes ...Baseband contents...]
		File basebandLogsFile = new File(completeFileName);
		
		FileOutputStream fileOutputStream = null;
		// Reset before each attempt so that a failed write after an earlier success is not
		// reported as saved.
		basebandLogsSaved = false;
				
		try {
			
			// Creates the file, or overwrites an existing one; the whole response payload is
			// written unchanged.
			fileOutputStream = new FileOutputStream(basebandLogsFile);
			
			fileOutputStream.write(mydata);
			
			fileOutputStream.flush();
			fileOutputStream.close();
			// Set only after close has returned without an exception.
			basebandLogsSaved = true;
			
		} catch (FileNotFoundException e) {
			// Raised when the path cannot be opened for writing, for example when the target
			// directory does not exist.
			EMLogger.logError(completeFileName+ " file not found", e);			
		} catch (IOException e) {
			EMLogger.logError("IO Exception while saving Baseband logs", e);
		}
		
	}
	
	@Override
	public void processACKNACK(byte[] responseMsgBytes, short refNo) {
		
		// Acknowledgements are handled by the base class without change.
		super.processACKNACK(responseMsgBytes, refNo);
		
	}
	
	@Override
	public void updateProgressUIForCancelled() {
		
		basebandProgressLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_BASEBAND_CANCELLED));
		basebandProgressLabel.setIcon(CommonIcons.getProgressFailedIcon());
	}

	@Override
	public void updateProgressUIForCancelling() {
		
		basebandProgressLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_BASEBAND_CANCELLING));
		basebandProgressLabel.setIcon(CommonIcons.getProgressFailedIcon());
	}

	@Override
	public void fetchForCLI() {
		// Unlike fetch, no fetching label is set; completion still reaches the console through the
		// configuration check in updateUIForObjectSaveCompletion.
		EMCLIConstants.getConsole().println("* Fetching BaseBand Logs...");
		initFetch();
		sendBasebandLogsFetch();

	}
}
