/*
 * Saves the site information report as one step of a snapshot fetch by handing the logs save path
 * to a SiteInformationReportUIController and showing the returned status. initUIController must
 * give the controller a report controller, unless the setter already did, before fetch or
 * fetchForCLI run. Neither path sends a BTS command or waits for a response: processSave returns
 * the status directly. fetch records the current log operation, runs the save and updates the
 * progress label. fetchForCLI does the same but prints to the console instead.
 */
package com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch;

import com.nokia.ebts.eem.application.commandlineutility.EMCLIConstants;
import com.nokia.ebts.eem.application.siteinformationreport.SiteInformationReportUIController;
import com.nokia.ebts.eem.application.snapshots.controller.SavingStatusTypeEnum;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsLogTypeEnum;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.emcomponents.EMLabel;
import com.nokia.ebts.eem.common.emcomponents.EMPanel;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.exception.EMRuntimeException;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.jalsalor.widgets.icons.CommonIcons;

public class SnapshotSIRController extends SnapshotFeatureController {

	/**
	 * Does the actual report saving; it is null until initUIController or the setter assigns it.
	 */
	private SiteInformationReportUIController mySIRController;
	
	public SiteInformationReportUIController getMySIRController() {
		return mySIRController;
	}

	public void setMySIRController(SiteInformationReportUIController mySIRController) {
		this.mySIRController = mySIRController;
	}
	
	private EMLabel sirProgressLabel;

	public EMLabel getSirProgressLabel() {
		return sirProgressLabel;
	}

	public void setSirProgressLabel(EMLabel sirProgressLabel) {
		this.sirProgressLabel = sirProgressLabel;
	}

	/** {@inheritDoc} */
	@Override
	public EMPanel getUIPanel() {
		
		// The panel is built only once, so later calls return the same panel and label.
		if(null == myFeaturePanel) {
			myFeaturePanel = EMPanel.getInstance();
			initializePanel(myFeaturePanel,this,true);
			// The progress label is taken from index 1 of the panel that initializePanel fills.
			sirProgressLabel = (EMLabel)myFeaturePanel.getComponent(1);
			sirProgressLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SIR_FETCH_LABEL));
		}
		
		return myFeaturePanel;
	}

	/** {@inheritDoc} */
	@Override
	public void initUIController() {
		// The shared report controller is used first; a new instance is made only if the builder
		// throws.
		try {
			this.mySIRController = (SiteInformationReportUIController)
									controllerBuilder.getController(ControllerId.APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID);
		} catch (EMException e) {

			EMLogger.logError(e.getStackTrace().toString(),e);

			// falling back to a new controller instance
			try {
				// The new instance is initialised with the builder's EM state and BTS parameter
				// info before use.
				this.mySIRController = (SiteInformationReportUIController) controllerBuilder
						.getControllerInstance(ControllerId.APPLICATION_SITE_INFORMATION_REPORT_CONTROLLER_ID);
				this.mySIRController.init(controllerBuilder.getEMState()
						,controllerBuilder.getBtsParamInfo());
			} catch (EMException ex) {
				// This turns the failure into an unchecked exception, so no snapshot step runs
				// with a null report controller.
				throw new EMRuntimeException(ex,
						"failed to instantiate SiteInformationReportUIController");
			}
		}

	}

	/** {@inheritDoc} */
	@Override
	public void fetch() {
		updateUIForObjectSaveStart(getFetchLabel(ResourceBundleType.SNAPSHOTS_LOGS_FETCHING,
				ResourceBundleType.SIR_FETCH_LABEL));
		// The builder records this operation before the save, so other code can see which log is
		// being saved.
		currentLogSaveOperation =  SnapshotsLogTypeEnum.SITE_INFORMATION_REPORT;
		controllerBuilder.setCurrentLogSaveOperation(currentLogSaveOperation);
		
		// This runs synchronously and throws a NullPointerException if no report controller was
		// set.
		SavingStatusTypeEnum savedStatus =  mySIRController.processSave(getMyLogsSavePath());
		
		updateUIForObjectSaveCompletion(savedStatus);
	}

	/** {@inheritDoc} */
	@Override
	public void updateUIForObjectSaveCompletion(SavingStatusTypeEnum savedStatus) {
		// While a cancel is in progress, the cancel label is left as it is and no status is
		// collected.
		if (!controllerBuilder.isCancelProgress()) {
			// This is the reported status for success; the no-data and failure branches replace
			// it.
			String fetchedStatus = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_SAVED);
			if (savedStatus == SavingStatusTypeEnum.SAVING_SUCESSFUL) {
				sirProgressLabel.setIcon(CommonIcons.getProgressSuccessIcon());  
				sirProgressLabel.setText(controllerBuilder
						.getMessage(ResourceBundleType.SIR_FETCH_LABEL)
						+ " "
						+ controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_FETCHED));
			} else if (savedStatus == SavingStatusTypeEnum.SAVING_SUCESSFULL_BUT_NO_DATA) {
				// A save with no data gets the completed-with-errors icon and the in-progress
				// label text followed by the not-available message.
				sirProgressLabel.setIcon(CommonIcons.getProgressCompletedWithErrorsIcon());  
	 			sirProgressLabel.setText(getFetchLabel(ResourceBundleType.SNAPSHOTS_LOGS_FETCHING, 
	 					ResourceBundleType.SIR_FETCH_LABEL) + "   " + controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_NOT_AVAILABLE));
				fetchedStatus = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_NOT_AVAILABLE); 
			}
			else 
				if (savedStatus == SavingStatusTypeEnum.SAVING_FAIL) {
				sirProgressLabel.setIcon(CommonIcons.getProgressFailedIcon());  
				sirProgressLabel.setText(controllerBuilder
						.getMessage(ResourceBundleType.SIR_FETCH_LABEL)
						+ "   "
						+ controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_FAILED));
				fetchedStatus = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_FAILED);
			}
			// Whatever status text was chosen above is recorded under this feature's name.
			collectFetchingStatusInformation(getFeatureName(), fetchedStatus);
		}
	}

	/** {@inheritDoc} */
	@Override
	public void deleteSavedFile() {
	}

	/** {@inheritDoc} */
	@Override
	public void updateProgressUIForCancelled() {
		sirProgressLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_SIR_CANCELLED));
		sirProgressLabel.setIcon(CommonIcons.getProgressFailedIcon());
	}

	/** {@inheritDoc} */
	@Override
	public void updateProgressUIForCancelling() {
		sirProgressLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_SIR_CANCELLING));
		sirProgressLabel.setIcon(CommonIcons.getProgressFailedIcon());
	}

	@Override
	public void fetchForCLI() {
		// The console path skips updateUIForObjectSaveCompletion, so no label changes and no
		// status is collected.
		currentLogSaveOperation =  SnapshotsLogTypeEnum.SITE_INFORMATION_REPORT;
		controllerBuilder.setCurrentLogSaveOperation(currentLogSaveOperation);
		EMCLIConstants.getConsole().println("* Saving SIR...");
		SavingStatusTypeEnum savedStatus =  mySIRController.processSave(getMyLogsSavePath());
		EMCLIConstants.getConsole().println("* Status:"+savedStatus.toString());
	}
}
