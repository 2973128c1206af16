package com.nokia.ebts.eem.application.snapshots.controller.snapshotfetch;

import com.nokia.ebts.eem.application.commandlineutility.EMCLIConstants;
import com.nokia.ebts.eem.application.snapshots.controller.SavingStatusTypeEnum;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsLogTypeEnum;
import com.nokia.ebts.eem.application.snapshots.controller.SnapshotsResponseHandler;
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
 * Fetches the UKPT logs from the BTS and writes them to a .bz2 file. The fetch blocks until
 * processResponse delivers the data.
 */
public class SnapshotUKPTController extends SnapshotFeatureController implements SnapshotsResponseHandler {
  /** Set when processResponse has delivered the UKPT data for the current send */
  private boolean ukptResponseReceived;

  /** Label to which UKPT process shall be displayed */
  EMLabel ukptProgressLabel;

  /**
   * Getter function for ukptProgressLabel
   *
   * @return EMLabel
   */
  public EMLabel getUkptProgressLabel() {
    return ukptProgressLabel;
  }

  /**
   * Setter function for ukptProgressLabel
   *
   * @param ukptProgressLabel
   */
  public void setUkptProgressLabel(EMLabel ukptProgressLabel) {
    this.ukptProgressLabel = ukptProgressLabel;
  }

  /**
   * This will return the panel of controller using which user can choose to fetch logs
   *
   * @return EMPanel
   */
  @Override
  public EMPanel getUIPanel() {
    //checks whether the instance of Panel is null or not
    if(myFeaturePanel == null) {
      myFeaturePanel = EMPanel.getInstance();
      initializePanel(myFeaturePanel, this, true);
      // The cast relies on initializePanel placing the progress label at index 1; the panel is
      // built once and cached.
      ukptProgressLabel = (EMLabel) myFeaturePanel.getComponent(1);
      ukptProgressLabel.setText(EMResourceBundle.getMessage(ResourceBundleType.UKPT_LOGS_FETCH_LABEL));
    }
    return myFeaturePanel;
  }

  /**
   * This method initializes the instances required for controller to process
   * the fetch events.
   */
  @Override
  public void initUIController() {
    //No Implementation required in this class
  }

  /** Override super class method*/
  @Override
  public void fetch() {
    // initFetch runs first; sendCommand then blocks this thread until the response arrives.
    initFetch();
    currentLogSaveOperation = SnapshotsLogTypeEnum.UKPT_LOGS;
    controllerBuilder.setCurrentLogSaveOperation(currentLogSaveOperation);
    updateUIForObjectSaveStart(getFetchLabel(ResourceBundleType.SNAPSHOTS_LOGS_FETCHING,
                                             ResourceBundleType.UKPT_LOGS_FETCH_LABEL));
    sendCommand();
  }

  /** This method sends the command to BTS for fetching UKPT logs.*/
  private void sendCommand() {
    try {
      // myHWUnitType and unitIndex are not assigned in this class, so they must already hold the
      // target unit when the command is sent.
      synchronized (this) {
          ukptResponseReceived = false;
      }
      controllerBuilder.setMyBTSRespAwaitStatus(true);
      mySnapshotsCmdSender.prepareAndSendCommand(myHWUnitType, unitIndex, mySnapshotsResponseProcessor);
      synchronized (this) { // lock on current object
          // This waits on the controller's monitor with no timeout. It ends only once processResponse
          // has delivered the data, a NACK has completed the fetch, or on interrupt.
          while (!ukptResponseReceived && !controllerBuilder.isCurrentFetchComplete()) {
              wait();
          }
      }
    } catch (EMException ex) {
      controllerBuilder.setMyBTSRespAwaitStatus(false);
      EMLogger.logError("Error in sending ukpt logs fetch command to BTS", ex);
    } catch (InterruptedException e) {
      EMLogger.logError("UKPT logs fetch thread is interrupted", e);
    }

  }

  /** This method will be called after file saving is complete to update the progress UI
     */
  @Override
  public void updateUIForObjectSaveCompletion(SavingStatusTypeEnum savedStatus) {
      // The fetch is marked complete before the branch, so it stays set even if reading the config
      // value throws.
      controllerBuilder.setCurrentFetchComplete(true);
      try {
          // Boolean.valueOf gives false for null or any text but "true" (in any case).
          if (Boolean.valueOf(ConfigUtil.getConfigValue(ConfigUtilType.USE_COMMAND_LINE_INTERFACE))) {
              EMCLIConstants.getConsole().println("* Status:" + savedStatus.toString());
          } else {
              updateUKPTSaveCompleteLabel(savedStatus);
          }
      } catch (EMException e) {
          EMLogger.logError("Exception while accessing config value", e);
      }
  }

  /**
   * After every fetch load operation the progress label status would be updated<br/>
   * depending upon the status of the operation.
   */
  private void updateUKPTSaveCompleteLabel(SavingStatusTypeEnum savedStatus) {
    // After a cancel, both the label and the collected status are left alone.
    if(!controllerBuilder.isCancelProgress()){
      String fetchedStatus = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_FETCHED);
      if((savedStatus == SavingStatusTypeEnum.SAVING_SUCESSFUL) ) {
        ukptProgressLabel.setIcon(CommonIcons.getProgressSuccessIcon());
        ukptProgressLabel.setText(controllerBuilder.getMessage(ResourceBundleType.UKPT_LOGS_FETCH_LABEL) +
                                  "   " +
                                  fetchedStatus);
      }else {
        ukptProgressLabel.setIcon(CommonIcons.getProgressFailedIcon());
        ukptProgressLabel.setText(controllerBuilder.getMessage(ResourceBundleType.UKPT_LOGS_FETCH_LABEL) +
                                  "   " +
                                  controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_FAILED));
        // Any status other than SAVING_SUCESSFUL is reported as failed, and the collected text
        // matches the label.
        fetchedStatus = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_FAILED);
      }
      collectFetchingStatusInformation(getFeatureName(), fetchedStatus);
      controllerBuilder.setCurrentFetchComplete(true);
    }
  }

  /**
     * Nothing is deleted for UKPT logs on cancel.
     */
    @Override
    public void deleteSavedFile() {

    }

  /** This method writes the received UKPT data byte array to a .bz2 file in the logs save path. */
  private void saveUkptLogs(byte[] ukptData) {
    //creates a file name for saving the ukpt logs
    String defaultFileName = controllerBuilder.getMyDefaultFileName();
    try {
        // In CLI mode, the builder's default name is replaced by the CLI name for "UKPT". If the
        // config read fails, the builder's name is kept.
        if (Boolean.valueOf(ConfigUtil.getConfigValue(ConfigUtilType.USE_COMMAND_LINE_INTERFACE))) {
            defaultFileName = EMCLIConstants.getDefaultFileNameForSnapshotOptions("UKPT");
        }
    } catch (EMException ex) {
        EMLogger.logError("Exception arised for UKPT Log save in Snapshot fetch thorough CLI",
                          ex);
    }
    // For example, the name "snap01" gives "snap01_UKPT.bz2", joined to the save path with a
    // backslash.
    defaultFileName = defaultFileName + "_UKPT.bz2";
    String completeFileName = getMyLogsSavePath() + File.separator + defaultFileName;
    byte[] mydata = ukptData;
    File ukptLogsFile = new File(completeFileName);
    FileOutputStream fileOutputStream = null;
    //saves the ukpt data from BTS in the system
    try {
      // FileOutputStream creates or truncates the file, so an earlier file with the same name is
      // replaced.
      fileOutputStream = new FileOutputStream(ukptLogsFile);
      fileOutputStream.write(mydata);
      fileOutputStream.flush();
      fileOutputStream.close();
    } catch (FileNotFoundException e) {
      EMLogger.logError(completeFileName + " file not found", e);
    } catch (IOException e1) {
      EMLogger.logError("IO Exception while saving UKPT logs", e1);
    }
  }

  /** Override super class method*/
  @Override
  public void processACKNACK(byte[] responseMsgBytes, short refNo) {
      super.processACKNACK(responseMsgBytes, refNo);
  }

    /**
     * This method will update the progress label to Cancelled state.<br/>
     */
    @Override
    public void updateProgressUIForCancelled() {
        ukptProgressLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_UKPT_CANCELLED));
        ukptProgressLabel.setIcon(CommonIcons.getProgressFailedIcon());
    }

    /**
     * This method will update the progress label to Cancelling state.
     */
    @Override
    public void updateProgressUIForCancelling() {
        ukptProgressLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_UKPT_CANCELLING));
        ukptProgressLabel.setIcon(CommonIcons.getProgressFailedIcon());
    }

    @Override
    public void processResponse(byte[] responseMsgBytes, short refNo) {
        // The await flag is cleared for every response, including one with no payload.
        controllerBuilder.setMyBTSRespAwaitStatus(false);
        // Only a non-null payload completes the fetch. A null one keeps the reference entry and
        // does not wake the thread waiting in sendCommand.
        if (null != responseMsgBytes) {
            controllerBuilder.deleteFromRefTable(refNo);
            //saves the ukpt data received from BTS
            saveUkptLogs(responseMsgBytes);
            // saveUkptLogs catches its own I/O errors, so the status passed here is always
            // SAVING_SUCESSFUL.
            updateUIForObjectSaveCompletion(SavingStatusTypeEnum.SAVING_SUCESSFUL);
            synchronized (this) { // lock on current object
                // This wakes sendCommand only after the file and the UI are updated.
                ukptResponseReceived = true;
                notifyAll();
            }
        }
    }
    @Override
    public void fetchForCLI() {
        // The CLI path skips the fetching label, prints progress to the console, then uses the
        // same blocking send.
        initFetch();
        currentLogSaveOperation = SnapshotsLogTypeEnum.UKPT_LOGS;
        controllerBuilder.setCurrentLogSaveOperation(currentLogSaveOperation);
        EMCLIConstants.getConsole().println("* Fetching UKPT Logs...");
        sendCommand();
    }
}
