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

/** This class is responsible to provide fetch option and handle of SystemStats logs.*/
public class SnapshotSystemStatsController extends SnapshotFeatureController implements SnapshotsResponseHandler {
    /** Label to display progress status.*/
    EMLabel systemStatsLabel;

    /** Set when the response for the current fetch has been handled.*/
    private volatile boolean myResponseReceived;

    /**
     * Getter function for systemStatsLabel
     *
     * @return EMLabel
     */
    public EMLabel getSystemStatsLabel() {
        return systemStatsLabel;
    }

    /**
     * Setter function for systemStatsLabel
     *
     * @param systemStatsLabel
     */
    public void setSystemStatsLabel(EMLabel systemStatsLabel) {
        this.systemStatsLabel = systemStatsLabel;
    }

    /**
     * This will return the panel of controller using which user can choose to fetch logs
     *
     * @return EMPanel
     */
    @Override
    public EMPanel getUIPanel() {
        // The panel is built once and cached, so the label reference and its initial text are set
        // only on the first call.
        if (myFeaturePanel == null) {
            myFeaturePanel = EMPanel.getInstance();
            initializePanel(myFeaturePanel, this, true);
            // The cast relies on initializePanel placing the progress label at index 1 of the
            // panel.
            systemStatsLabel = (EMLabel) myFeaturePanel.getComponent(1);
            systemStatsLabel.setText(EMResourceBundle.
                                     getMessage(ResourceBundleType.SYSTEM_STATS_FILE_FETCH_LABEL));
        }

        return myFeaturePanel;
    }

    /** Override super class method*/
    @Override
    public void initUIController() {
    }

    /** Override super class method*/
    @Override
    public void fetch() {
        // The label shows the fetching state before the send, because sendSystemStatsLogsFetch
        // blocks this thread until the response arrives.
        updateUIForObjectSaveStart(getFetchLabel(ResourceBundleType.SNAPSHOTS_LOGS_FETCHING,
                                                 ResourceBundleType.SYSTEM_STATS_FILE_FETCH_LABEL));
        initFetch();
        sendSystemStatsLogsFetch();
    }

    /** This method sends the systemstats logs fetch command to the BTS.*/
    private void sendSystemStatsLogsFetch() {
        int unitType = -1;
        int unitIndex = -1;
        BTSObject systemModule = myBTSModelRef.getSystemModule();
        // With no system module, nothing is sent and nothing waits, so no completion update is
        // made for this fetch.
        if (null == systemModule) {
            EMLogger.logError(" No system module found in ObjectModel");
            return;
        }
        unitType = 202;
        unitIndex = systemModule.getIndex();
        myHWUnitName = "System_Stats";
        myHWUnitType = unitType;
        // The log type is recorded on the builder before the command goes out, so it is already
        // set when a response can arrive.
        currentLogSaveOperation = SnapshotsLogTypeEnum.SYSTEM_STATS;
        controllerBuilder.setCurrentLogSaveOperation(currentLogSaveOperation);
        myResponseReceived = false;
        try {
            // The await flag is set before the send, so a quick response clears it for good;
            // processResponse clears it, and so does a failed send.
            controllerBuilder.setMyBTSRespAwaitStatus(true);
            mySnapshotsCmdSender.prepareAndSendCommand(unitType, unitIndex, mySnapshotsResponseProcessor);
            // This blocks on the controller's own monitor with no timeout. The wait ends only when
            // processResponse marks the response received, a NACK completes the fetch, or the
            // thread is interrupted.
            synchronized (this) { // lock on current object
                while (!myResponseReceived && !controllerBuilder.isCurrentFetchComplete()) {
                    wait();
                }
            }

        } catch (EMException ex) {
            controllerBuilder.setMyBTSRespAwaitStatus(false);
            EMLogger.logError("Error in sending System stats file fetch command to BTS", ex);
        } catch (InterruptedException e) {
            // On interrupt the error is logged and the fetch returns without a completion update.
            EMLogger.logError("System stats file fetch thread is interrupted", e);
        }

    }

    /** This method will be called after file saving is complete to update the progress UI*/
    @Override
    public void updateUIForObjectSaveCompletion(SavingStatusTypeEnum savedStatus) {
        // The fetch is marked complete before the output branch, so it stays set even if reading
        // the config value throws.
        controllerBuilder.setCurrentFetchComplete(true);
        try {
            // Boolean.valueOf gives false for null or any text but "true" (in any case), so only
            // that value selects console output.
            if (Boolean.valueOf(ConfigUtil.getConfigValue(ConfigUtilType.USE_COMMAND_LINE_INTERFACE))) {
                EMCLIConstants.getConsole().println("* Status:" + savedStatus.toString());
            } else {
                updateSystemStatsSaveCompleteLabel(savedStatus);
            }
        } catch (EMException e) {
            EMLogger.logError("Exception while accessing config value", e);
        }
    }
    /**
     * After every fetch load operation the progress label status would be updated<br/>
     * depending upon the status of the operation.
     */
    private void updateSystemStatsSaveCompleteLabel(SavingStatusTypeEnum savedStatus) {
        // After a cancel, both the label and the collected status are left alone, so the cancel UI
        // stays in place.
        if (!controllerBuilder.isCancelProgress()) {
            String fetchedStatus = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_FETCHED);
            if (savedStatus == SavingStatusTypeEnum.SAVING_SUCESSFUL) {
                systemStatsLabel.setIcon(CommonIcons.getProgressSuccessIcon());
                systemStatsLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SYSTEM_STATS_FILE_FETCH_LABEL) + " " +
                                         fetchedStatus);
            } else {
                systemStatsLabel.setIcon(CommonIcons.getProgressFailedIcon());
                systemStatsLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SYSTEM_STATS_FILE_FETCH_LABEL) +
                                         " " +
                                         controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_FAILED));
                // Any status other than SAVING_SUCESSFUL counts as failed, and the collected text
                // matches the label.
                fetchedStatus = controllerBuilder.getMessage(ResourceBundleType.SNAPSHOTS_LOGS_FAILED);

            }
            collectFetchingStatusInformation(getFeatureName(), fetchedStatus);
            controllerBuilder.setCurrentFetchComplete(true);
        }
    }

    /**
    * Nothing is deleted for System Stats on cancel.
    */
    @Override
    public void deleteSavedFile() {

    }

    /**
     * This method receives the System Stats response from BTS and saves it.
     *
     * @param responseMsgBytes response message byte array
     * @param refNo reference number of the request
     */
    @Override
    public void processResponse(byte[] responseMsgBytes, short refNo) {
        // The reference entry is removed first, so the request is no longer tracked once its
        // response is handled.
        controllerBuilder.deleteFromRefTable(refNo);
        saveSystemStatsLogs(responseMsgBytes);
        // saveSystemStatsLogs catches its own I/O errors and returns nothing, so the status passed
        // here is always SAVING_SUCESSFUL.
        updateUIForObjectSaveCompletion(SavingStatusTypeEnum.SAVING_SUCESSFUL);
        controllerBuilder.setMyBTSRespAwaitStatus(false);
        synchronized (this) { // lock on current object
            // This wakes the thread waiting in sendSystemStatsLogsFetch only after the file and
            // the UI are updated.
            myResponseReceived = true;
            notifyAll();
        }

    }

    /** This method writes the received System Stats data byte array to a .bz2 file
     * in the logs save path.* @param systemStatsResponse received system stats response.
     */
    private void saveSystemStatsLogs(byte[] systemStatsResponse) {
        String defaultFileName = controllerBuilder.getMyDefaultFileName();
        // For example, the default name "snap01" becomes "snap01_System_Stats.bz2".
        defaultFileName = defaultFileName + "_System_Stats.bz2";
        // The path is joined with a backslash; for example, "C:\logs" gives
        // "C:\logs\snap01_System_Stats.bz2".
        String completeFileName = getMyLogsSavePath() + File.separator + defaultFileName;
        byte[] mydata = systemStatsResponse;
        File sm_BlackboxLogsFile = new File(completeFileName);
        FileOutputStream fileOutputStream = null;
        try {
            // FileOutputStream creates or truncates the file, so an earlier file with the same
            // name is replaced.
            fileOutputStream = new FileOutputStream(sm_BlackboxLogsFile);
            fileOutputStream.write(mydata);
            fileOutputStream.flush();
            fileOutputStream.close();
        } catch (FileNotFoundException e) {
            // FileNotFoundException is a subclass of IOException, so it must be caught first. It
            // covers a path that cannot be opened for writing.
            EMLogger.logError(completeFileName + " file not found", e);
        } catch (IOException e) {
            EMLogger.logError("IO Exception while saving system stats logs", e);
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
        systemStatsLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SYSTEM_STATS_FILE_CANCELLED));
        systemStatsLabel.setIcon(CommonIcons.getProgressFailedIcon());
    }

    /**
     * This method will update the progress label to Cancelling state.
     */
    @Override
    public void updateProgressUIForCancelling() {
        systemStatsLabel.setText(controllerBuilder.getMessage(ResourceBundleType.SYSTEM_STATS_FILE_CANCELLING));
        systemStatsLabel.setIcon(CommonIcons.getProgressFailedIcon());
    }

    /**
     * The CLI path prints to the console instead of setting the fetching label, then uses the same
     * blocking send.
     */
    @Override
    public void fetchForCLI() {
        EMCLIConstants.getConsole().println("* Fetching System stats...");
        initFetch();
        sendSystemStatsLogsFetch();
    }
}
