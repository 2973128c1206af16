/*
 * Saves the events part of a snapshot by handing the work to the events UI controller, either with
 * a Swing progress label or by printing to the command-line console. initUIController must run
 * before fetch, fetchForCLI or deleteSavedFile, because each of them calls the events controller
 * it stores. getUIPanel must run before any label update, because it is what sets
 * eventsProcessLabel. A fetch records the current operation on the shared controllerBuilder, shows
 * a saving message, lets processSave write to the logs save path, then maps the returned status to
 * an icon and a message.
 */
package com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch;

import com.nokia.ebts.eem.application.commandlineutility.EMCLIConstants;
import com.nokia.ebts.eem.application.event.EventUIController;
import com.nokia.ebts.eem.application.snapshots.controller.SavingStatusTypeEnum;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsLogTypeEnum;
import com.nokia.ebts.eem.common.constants.ImagesPath;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMImageIcon;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.jalsalor.widgets.icons.CommonIcons;

import javax.swing.ImageIcon;

public class SnapshotEventController extends SnapshotFeatureController{

	/**
	 * Default Constructor
	 */
	public SnapshotEventController() {
    // do nothing
	}
	/**
	 * Events UI Controller
	 */
	private EventUIController myEventController;

	public EventUIController getMyEventController() {
		return myEventController;
	}

	public void setMyEventController(EventUIController myEventController) {
		this.myEventController = myEventController;
	}

	/**
	 * Label which represents intermediate step in Events-Save procedure
	 */
	EMLabel eventsProcessLabel;

	public EMLabel getEventsProcessLabel() {
		return eventsProcessLabel;
	}

	public void setEventsProcessLabel(EMLabel eventsProcessLabel) {
		this.eventsProcessLabel = eventsProcessLabel;
	}

	@Override
	public EMPanel getUIPanel() {
		if(myFeaturePanel == null) {
			myFeaturePanel = EMPanel.getInstance();			
			initializePanel(myFeaturePanel, this, true);	
			// The cast relies on initializePanel having placed an EMLabel at index 1 of the new
			// panel.
			eventsProcessLabel = (EMLabel)myFeaturePanel.getComponent(1);		
			eventsProcessLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.EVENTS_FETCH_PROGRESS_LABEL));
		}
		return myFeaturePanel;
	}

	@Override
	public void initUIController() {
		// If no events controller is registered, getControllerInstance supplies one; on
		// EMException the error is logged and the field keeps its previous value.
		try {
			//Reuse the registered events controller, or create one if none exists
			myEventController = (EventUIController)controllerBuilder.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID) == null?
					(EventUIController)controllerBuilder.getControllerInstance(ControllerId.APPLICATION_EVENT_CONTROLLER_ID):(EventUIController)controllerBuilder.getController(ControllerId.APPLICATION_EVENT_CONTROLLER_ID);
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
		}
	}

	@Override
	public void fetch(){
		currentLogSaveOperation = SnapshotsLogTypeEnum.EVENTS;
		controllerBuilder.setCurrentLogSaveOperation(currentLogSaveOperation);
		updateUIForObjectSaveStart(getFetchLabel(ResourceBundleType.SNAPSHOTS_LOGS_SAVING, ResourceBundleType.EVENTS_FETCH_PROGRESS_LABEL));
		// The save runs on the calling thread, and its status decides the final icon and text
		// shown below.
		SavingStatusTypeEnum savedStatus =  myEventController.processSave(getMyLogsSavePath());
		updateUIForObjectSaveCompletion(savedStatus);		
	}

	@Override
	public void updateUIForObjectSaveCompletion(SavingStatusTypeEnum savedStatus) {
		// While a cancel is in progress nothing is shown or collected, so the cancelling or
		// cancelled text set by the methods below stays on the label.
		if(!controllerBuilder.isCancelProgress()){
			ImageIcon statusIcon = CommonIcons.getProgressSuccessIcon();
			String fetchedStatus = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_SAVED);
			String statusMessage = controllerBuilder.getMessage(ResourceBundleType.EVENTS_FETCH_PROGRESS_LABEL)+ "   " + fetchedStatus;
			// Three outcomes: no data keeps the success icon but reports "not available", fail
			// switches to the fail image, and any other status, including success, is reported as
			// saved.
			if(savedStatus == SavingStatusTypeEnum.SAVING_SUCESSFULL_BUT_NO_DATA){
				statusMessage = controllerBuilder.getMessage(ResourceBundleType.EVENTS_FETCH_PROGRESS_LABEL)+ "   " + controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_NOT_AVAILABLE);
				fetchedStatus = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_NOT_AVAILABLE);
			}
			else if(savedStatus == SavingStatusTypeEnum.SAVING_FAIL){
				statusIcon  = new EMImageIcon(ImagesPath.PROGRESS_FAIL_IMG);
				statusMessage = controllerBuilder.getMessage(ResourceBundleType.EVENTS_FETCH_PROGRESS_LABEL)+ "   " + controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_NOT_SAVED);
				fetchedStatus = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_NOT_SAVED);
			}
			updateStatusForSTEP(eventsProcessLabel, statusIcon, statusMessage);
			// The summary entry uses the same trailing message as the label, e.g. "not saved" for
			// SAVING_FAIL.
			collectFetchingStatusInformation(getFeatureName(), fetchedStatus);
		}		
	}
	@Override
	public void deleteSavedFile() {
		// Removing saved output is left entirely to the events controller.
		myEventController.deleteSavedFile();
	}
	@Override
	public void updateProgressUIForCancelled() {
		eventsProcessLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_EM_EVENTS_CANCELLED));
		eventsProcessLabel.setIcon(CommonIcons.getProgressFailedIcon());
	}
	@Override
	public void updateProgressUIForCancelling() {
		eventsProcessLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_EM_EVENTS_CANCELLING));
		eventsProcessLabel.setIcon(CommonIcons.getProgressFailedIcon());
	}
	@Override
	public void fetchForCLI() {
		currentLogSaveOperation = SnapshotsLogTypeEnum.EVENTS;
		controllerBuilder.setCurrentLogSaveOperation(currentLogSaveOperation);
		EMCLIConstants.getConsole().println("* Saving Events...");
		SavingStatusTypeEnum savedStatus =  myEventController.processSave(getMyLogsSavePath());
		// Unlike fetch, the CLI path prints the enum's own toString, does not check for
		// cancellation and does not call collectFetchingStatusInformation.
		EMCLIConstants.getConsole().println("* Status:" + savedStatus.toString());
		
	}	
}
