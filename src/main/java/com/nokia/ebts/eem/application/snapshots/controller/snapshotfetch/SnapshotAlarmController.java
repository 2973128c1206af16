/*
 * Saves alarms as one step of a snapshot fetch. It finds or creates the alarm UI controller and
 * hands the save to it in the same thread. It then reports the result on a progress label or, in
 * the command-line path, on the console. getUIPanel must run before any GUI completion or cancel
 * update, because it builds the panel on first use and takes the progress label from it. Both
 * fetch paths need the alarm controller already set by initUIController or setMyAlarmController,
 * and both record ALARMS as the current log save operation on the shared builder.
 */
package com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch;

import com.nokia.ebts.eem.application.alarm.AlarmUIController;
import com.nokia.ebts.eem.application.commandlineutility.EMCLIConstants;
import com.nokia.ebts.eem.application.snapshots.controller.SavingStatusTypeEnum;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsLogTypeEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.jalsalor.widgets.icons.CommonIcons;

import javax.swing.ImageIcon;

public class SnapshotAlarmController extends  SnapshotFeatureController{

	 /**
	  * Does the actual save and file deletion; null until initUIController or setMyAlarmController
	  * assigns it.
	  */
	 private AlarmUIController myAlarmController = null;	   
	 /**
	  * Taken from the panel's second child in getUIPanel, so it stays null until the panel has
	  * been built.
	  */
	 EMLabel alarmsProcessLabel;
	
	
	public AlarmUIController getMyAlarmController() {
		return myAlarmController;
	}

	
	public void setMyAlarmController(AlarmUIController myAlarmController) {
		this.myAlarmController = myAlarmController;
	}

	public EMLabel getAlarmsProcessLabel() {
		return alarmsProcessLabel;
	}

	public void setAlarmsProcessLabel(EMLabel alarmsProcessLabel) {
		this.alarmsProcessLabel = alarmsProcessLabel;
	}

	@Override
	public EMPanel getUIPanel() {
		
		// Builds the panel only on the first call; later calls return the same instance and leave
		// the label text as last set.
		if (myFeaturePanel == null) {
			myFeaturePanel = EMPanel.getInstance();
			initializePanel(myFeaturePanel,this, true);
			// Index 1 depends on the layout initializePanel creates; the cast throws
			// ClassCastException if that child is not an EMLabel.
			alarmsProcessLabel = (EMLabel)myFeaturePanel.getComponent(1);
			alarmsProcessLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.ALARMS_FETCH_PROGRESS_LABEL));	        
	        
		}			
		
		return myFeaturePanel;
		
	}

	@Override
	public void initUIController() {
			
		try {
			
			// Reuses the alarm controller already registered with the builder and creates one only
			// when getController returns null.
			myAlarmController = (AlarmUIController) controllerBuilder.getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID) == null
					? (AlarmUIController) controllerBuilder.getControllerInstance(ControllerId.APPLICATION_ALARM_CONTROLLER_ID)
					: (AlarmUIController) controllerBuilder.getController(ControllerId.APPLICATION_ALARM_CONTROLLER_ID);
					
		} catch (EMException ex) {
			 // A failure to obtain the controller is rethrown unchecked, wrapping the original
			 // exception.
			 throw new EMRuntimeException(ex,"failed to instantiate AlarmUIController");			
		}
		
	}
	
	@Override
	public void fetch() {
		
		currentLogSaveOperation = SnapshotsLogTypeEnum.ALARMS;
		
		controllerBuilder.setCurrentLogSaveOperation(currentLogSaveOperation);
		
		updateUIForObjectSaveStart(getFetchLabel(ResourceBundleType.SNAPSHOTS_LOGS_SAVING, ResourceBundleType.ALARMS_FETCH_PROGRESS_LABEL));
	
		// processSave runs in this thread, so the completion label is only updated after it
		// returns a status.
		SavingStatusTypeEnum savedStatus = myAlarmController.processSave(getMyLogsSavePath());
		
		updateUIForObjectSaveCompletion(savedStatus);
	
	}

	@Override
	public void updateUIForObjectSaveCompletion(SavingStatusTypeEnum savedStatus) {
				
		// While a cancel is in progress nothing is shown or collected, so the cancel labels set
		// elsewhere stay in place.
		if (!controllerBuilder.isCancelProgress()) {
			
			// Defaults describe success. For example, SAVING_SUCESSFUL keeps the success icon, the
			// label text "<alarms label>   <saved>" and the collected status "<saved>". Any status
			// not matched below gets this same result.
			ImageIcon statusIcon = CommonIcons.getProgressSuccessIcon();
			String fetchedStatus = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_SAVED);
			String statusMessage = controllerBuilder.getMessage(ResourceBundleType.ALARMS_FETCH_PROGRESS_LABEL) + "   " + fetchedStatus;
			// No data keeps the success icon, but the label reads not saved and the summary reads
			// not available.
			if( savedStatus == SavingStatusTypeEnum.SAVING_SUCESSFULL_BUT_NO_DATA)
			{
				statusMessage = controllerBuilder.getMessage(ResourceBundleType.ALARMS_FETCH_PROGRESS_LABEL) + "   " + controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_NOT_SAVED);
				fetchedStatus = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_NOT_AVAILABLE);
			}
			else if (savedStatus == SavingStatusTypeEnum.SAVING_FAIL)
			{
				// On failure the icon changes, and both the label and the summary report not
				// saved.
				statusIcon = new EMImageIcon(ImagesPath.PROGRESS_FAIL_IMG);

				statusMessage = controllerBuilder.getMessage(ResourceBundleType.ALARMS_FETCH_PROGRESS_LABEL) + "   " + controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_NOT_SAVED);
				fetchedStatus = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_NOT_SAVED);
			}
			updateStatusForSTEP(alarmsProcessLabel, statusIcon,statusMessage);
			// Passes the feature name and the short status text, not the full label text, to the
			// fetch summary.
			collectFetchingStatusInformation(getFeatureName(),fetchedStatus);								    			
		}		
	}

	
	@Override
	public void deleteSavedFile() {		
		myAlarmController.deleteSavedFile();
	}
	

	@Override
	public void updateProgressUIForCancelled() {
		
		// Both cancel states use the failed icon; only the message text differs.
		alarmsProcessLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_EM_ALARMS_CANCELLED));
		alarmsProcessLabel.setIcon(CommonIcons.getProgressFailedIcon());
	
	}

	@Override
	public void updateProgressUIForCancelling() {
		
		alarmsProcessLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_EM_ALARMS_CANCELLING));
		alarmsProcessLabel.setIcon(CommonIcons.getProgressFailedIcon());			
	}


	@Override
	public void fetchForCLI() {
		
		
		// The command-line path never touches the panel or label; all progress goes to the
		// console.
		currentLogSaveOperation = SnapshotsLogTypeEnum.ALARMS;		
		controllerBuilder.setCurrentLogSaveOperation(currentLogSaveOperation);
		
		EMCLIConstants.getConsole().println("* Saving Alarms...");
		
		SavingStatusTypeEnum savedStatus = myAlarmController.processSave(getMyLogsSavePath());
		
		// The status enum's own text is printed; processSave must return non-null here because
		// toString is called on the result.
		EMCLIConstants.getConsole().println("* Status:"+ savedStatus.toString());		
		
	}

}
