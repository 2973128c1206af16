/*
 * Drives scheduled batch uploads from a BTS list file. setScheduleManager registers this service
 * with the schedule manager, and setBatchUploadInput stores the settings; start() reads both, so
 * they must be called first. update() routes incoming messages. On each schedule start the BTS
 * list is checked: if it is missing a stop message is sent, if its modification time changed a
 * change message is sent, and then a new upload thread runs unless one is in progress. Run state
 * is kept in the shared BatchUploadStatus singleton, and outgoing messages go to the
 * BatchUploadMessageBroker singleton.
 */
package com.nokia.ebts.eem.batchupload.service;

import com.nokia.ebts.eem.batchupload.btslist.BtsListConfigReadException;
import com.nokia.ebts.eem.batchupload.btslist.datamodel.ConnectionData;
import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadInput;
import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadLog;
import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadStatus;
import com.nokia.ebts.eem.batchupload.datamodel.UploadLog;
import com.nokia.ebts.eem.batchupload.factory.InternalFactory;
import com.nokia.ebts.eem.batchupload.framework.BatchUploadThread;
import com.nokia.ebts.eem.batchupload.history.HistoryException;
import com.nokia.ebts.eem.batchupload.history.HistoryManager;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessage;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessageBroker;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessageType;
import com.nokia.ebts.eem.batchupload.schedule.ScheduleManager;
import com.nokia.ebts.eem.batchupload.util.BatchUploadHelperUtil;
import com.nokia.ebts.eem.batchupload.util.DateUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.GeneralUtil;

import java.io.File;
import java.util.Date;
import java.util.GregorianCalendar;
import java.util.List;

public final class BatchUploadServiceImpl implements BatchUploadService {

    /**
     * Settings stored by setBatchUploadInput; they supply the BTS list path, output directory and
     * upload context read on every run.
     */
    private BatchUploadInput myBatchUploadInput;

    /**
     * Log of the current run; null until the first run, rebuilt by startBatchUpload before each
     * run, and stored in history on each upload message other than the start.
     */
    private BatchUploadLog myCurrentBatchUploadLog;

    /**
     * Connections reread from the BTS list when a run starts; both the upload thread and the log
     * entries are built from them.
     */
    private List<ConnectionData> myConnectionDataList;

    private ScheduleManager myScheduleManager;

    private HistoryManager myHistoryManager;

    /**
     * Thread of the run in progress, or null when none; stop() uses this to decide whether to stop
     * a thread or clear the status flags itself.
     */
    private BatchUploadThread myCurrentBatchUploadThread;

    /**
     * Modification time of the BTS list, first set by start() and replaced when a change is
     * reported; each schedule start compares the file against it.
     */
    private long myBtsfilePreviousModifiedDate;

    /**
     * Finish time of the latest run, replaced when a run completes or stops; until then it holds a
     * fixed time in the past.
     */
    private Date myBatchUploadFinishTime = new GregorianCalendar(1971, 1, 1, 20, 2).getTime();

    @Override
    public void setBatchUploadInput(BatchUploadInput uploadData) throws InvalidBtsListException,
            InvalidUploadDirectoryException {
        // Null input is rejected before storing, but the BTS list is validated after the field is
        // replaced, so the input stays stored even when validateBTSList throws.
        GeneralUtil.checkIfNull(uploadData, "BatchUploadInput");
        myBatchUploadInput = uploadData;
        BatchUploadHelperUtil.validateBTSList(myBatchUploadInput.getBtsListFile());
    }

    @Override
    public void start() {
        // The baseline modification time read here is what isConfigFileUpdated compares against,
        // and the scheduled flag must be true for startBatchUpload to begin any run.
        Thread scheduleThread = new Thread(myScheduleManager, "SchedulerThread");
        scheduleThread.start();
        myBtsfilePreviousModifiedDate = BatchUploadHelperUtil.getLastModifiedDate(myBatchUploadInput.getBtsListFile());
        BatchUploadStatus.getInstance().setMyBatchUploadScheduled(true);
    }

    @Override
    public void stop() {
        // With a run active only the thread is told to stop and the flags are left as they are;
        // with none, both flags are cleared here.
        if (myCurrentBatchUploadThread != null) {
            myCurrentBatchUploadThread.stopExecution();
        } else {
            BatchUploadStatus.getInstance().setMyBatchUploadInProgress(false);
            BatchUploadStatus.getInstance().setMyBatchUploadScheduled(false);
        }
        myScheduleManager.stop();
    }

    @Override
    public BatchUploadLog getCurrentBatchUploadStatus() {
        return myCurrentBatchUploadLog;
    }

    @Override
    public HistoryManager getHistoryManager() {
        return myHistoryManager;
    }

    @Override
    public void setScheduleManager(ScheduleManager scheduleManager) {
        myScheduleManager = scheduleManager;
        // The manager is called at once, so a null argument fails here.
        myScheduleManager.register(this);
    }

    @Override
    public ScheduleManager getScheduleManager() {
        return myScheduleManager;
    }

    @Override
    public Date getLatestBatchUploadFinishTime() {
        return myBatchUploadFinishTime;
    }

    @Override
    public void update(BatchUploadMessage data) {
        // The five upload lifecycle types share one handler; any other type, such as
        // BTS_LIST_FILE_UPDATED, matches no case and is ignored.
        switch (data.getMessageType()) {
            case SCHEDULE_START:
                handleUpdateOfScheduler(data);
                break;
            case BATCH_UPLOAD_STARTED:
                handleUpdateOfBatchUpload(data);
                break;
            case BATCH_UPLOAD_STOPPED:
                handleUpdateOfBatchUpload(data);
                break;
            case BATCH_UPLOAD_COMPLETED:
                handleUpdateOfBatchUpload(data);
                break;
            case BATCH_UPLOAD_INFO:
                handleUpdateOfBatchUpload(data);
                break;
            case BATCH_UPLOAD_ERROR:
                handleUpdateOfBatchUpload(data);
                break;
        }
    }

    private void handleUpdateOfBatchUpload(BatchUploadMessage batchUploadMsg) {
        try {
            BatchUploadMessageType batchUploadMsgType = batchUploadMsg.getMessageType();
            // Every upload message except the start stores the current log, so INFO and ERROR
            // messages also write it to history.
            if (myCurrentBatchUploadLog != null
                    && !batchUploadMsgType.equals(BatchUploadMessageType.BATCH_UPLOAD_STARTED)) {
                saveHistory();
            }
            switch (batchUploadMsgType) {
                case BATCH_UPLOAD_STARTED:
                    BatchUploadStatus.getInstance().setMyBatchUploadInProgress(true);
                    break;
                case BATCH_UPLOAD_STOPPED:
                    // A stop also clears the scheduled flag, so later schedule starts begin no run
                    // until start() sets it again.
                    unInitializeBatchUploadThread();
                    break;
                case BATCH_UPLOAD_COMPLETED:
                    // Completion clears only the in-progress flag, leaving the schedule active so
                    // the next schedule start can run again.
                    BatchUploadStatus.getInstance().setMyBatchUploadInProgress(false);
                    myCurrentBatchUploadThread = null;
                    myBatchUploadFinishTime = new Date();
                    break;
            }

        } catch (Exception scheduleException) {
            EMLogger.logError(scheduleException.getStackTrace().toString(), scheduleException);
            EMLogger.logBatchUploadError("Invalid Schedule Exception " + scheduleException.getMessage());
            batchUploadMsg = new BatchUploadMessage(BatchUploadMessageType.BATCH_UPLOAD_ERROR);
            sendMessage(batchUploadMsg);
        }
    }

    private void handleUpdateOfScheduler(BatchUploadMessage batchUploadMsg) {
        BatchUploadMessageType msgType = batchUploadMsg.getMessageType();
        switch (msgType) {
            case SCHEDULE_START:
                handleScheduleStart();
                break;
        }
    }

    private void runBatchUpload() {
        try {
            // The thread is stored before execute() so that stop() can reach it during the run.
            myCurrentBatchUploadThread = initializeBatchUploadThread();
            myCurrentBatchUploadThread.execute();
        } catch (BtsListConfigReadException exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            handleConfigFileReadException(exception);
        }
    }

    private BatchUploadThread initializeBatchUploadThread() throws BtsListConfigReadException {
        // The thread receives the current log object, the same one that saveHistory later stores.
        BatchUploadThread batchUploadThread = InternalFactory.getBatchUploadThread(myConnectionDataList,
                myBatchUploadInput.getOutPutDirectory(), myCurrentBatchUploadLog,
                myBatchUploadInput.getUploadContext());
        batchUploadThread.setName("BatchUploadThread");
        return batchUploadThread;
    }

    private void unInitializeBatchUploadThread() {
        BatchUploadStatus.getInstance().setMyBatchUploadInProgress(false);
        BatchUploadStatus.getInstance().setMyBatchUploadScheduled(false);
        myCurrentBatchUploadThread = null;
        myBatchUploadFinishTime = new Date();
    }

    private void saveHistory() {
        try {
            // A history failure is logged but not rethrown, so the status updates that follow
            // still run.
            myHistoryManager.addBatchUploadLog(myCurrentBatchUploadLog);
        } catch (HistoryException historyException) {
            EMLogger.logError(historyException.getStackTrace().toString(), historyException);
            EMLogger.logBatchUploadError(" History Exception " + historyException.getMessage());
        }
    }

    private void initializeBatchUploadLog() {
        List<UploadLog> uploadLogList = BatchUploadHelperUtil.initializeUploadLogList(myConnectionDataList);
        myCurrentBatchUploadLog = InternalFactory.getBatchUploadLog();
        myCurrentBatchUploadLog.setUploadLogList(uploadLogList);
    }

    @Override
    public void setHistoryManager(HistoryManager historyManager) {
        myHistoryManager = historyManager;
    }

    private void handleScheduleStart() {
        try {
            // A deleted file ends the schedule through a STOPPED message instead of a run. A
            // changed file is reported and the run then starts anyway.
            if (isconfigFileDeleted()) {
                sendBatchUploadStopMsg();
            } else {
                if (isConfigFileUpdated()) {
                    sendFileUpdatedMsg();
                }
                startBatchUpload();
            }
        } catch (BtsListConfigReadException exception) {
            EMLogger.logError(exception.getStackTrace().toString(), exception);
            handleConfigFileReadException(exception);

        }
    }

    private void startBatchUpload() throws BtsListConfigReadException {
        // A run starts only when none is in progress and the schedule is still active; only then
        // are the connection data and the log rebuilt, so a running thread keeps its log.
        if (!BatchUploadStatus.getInstance().isMyBatchUploadInProgress()
                && BatchUploadStatus.getInstance().isMyBatchUploadScheduled()) {
            // The BTS list is reread on every run, so edits to it take effect at the next schedule
            // start.
            myConnectionDataList = BatchUploadHelperUtil.getConnectionDataList(myBatchUploadInput.getBtsListFile());
            List<UploadLog> localUploadLogList = BatchUploadHelperUtil.initializeUploadLogList(myConnectionDataList);
            initializeBatchUploadLog();
            myCurrentBatchUploadLog.setUploadLogList(localUploadLogList);
            runBatchUpload();
        }
    }

    private boolean isconfigFileDeleted() {
        File configFile = new File(myBatchUploadInput.getBtsListFile());
        if (configFile.exists()) {
            return false;
        } else {
            return true;
        }

    }

    private void sendBatchUploadStopMsg() {
        BatchUploadMessage batchUploadMsg = new BatchUploadMessage(BatchUploadMessageType.BATCH_UPLOAD_STOPPED);
        batchUploadMsg.setMessage("BTS List file is Deleted");
        sendMessage(batchUploadMsg);
    }

    private boolean isConfigFileUpdated() {
        long lastModified = getLastModifiedTimeForBtsList();
        // Any difference counts as a change, even an earlier time. Example: baseline 1000, file
        // now 2000, so this returns true; sendFileUpdatedMsg then stores 2000 and the next check
        // returns false.
        if (lastModified != myBtsfilePreviousModifiedDate) {
            return true;
        } else {
            return false;
        }
    }

    private long getLastModifiedTimeForBtsList() {
        File configFile = new File(myBatchUploadInput.getBtsListFile());
        long lastModified = configFile.lastModified();
        return lastModified;
    }

    private void sendFileUpdatedMsg() {
        long lastModified = getLastModifiedTimeForBtsList();
        Date lastModifiedDate = new Date(lastModified);
        BatchUploadMessage batchUploadMsg = new BatchUploadMessage(BatchUploadMessageType.BTS_LIST_FILE_UPDATED);
        batchUploadMsg.setMessage(DateUtil.getFormatedDateString(lastModifiedDate));
        sendMessage(batchUploadMsg);
        // Storing the new time after sending means each change is reported once.
        myBtsfilePreviousModifiedDate = lastModified;
    }

    private void handleConfigFileReadException(BtsListConfigReadException exception) {
        EMLogger.logBatchUploadError("Exception in Reading Configuration file" + exception.getMessage());
        BatchUploadMessage batchUploadMsg = new BatchUploadMessage(BatchUploadMessageType.BATCH_UPLOAD_ERROR);
        // The message carries only the exception text, while the log line adds a fixed prefix.
        batchUploadMsg.setMessage(exception.getMessage());
        sendMessage(batchUploadMsg);
    }

    private void sendMessage(BatchUploadMessage batchUploadMsg) {
        // Every message this class produces goes to the broker singleton rather than straight to
        // update().
        BatchUploadMessageBroker msgBroker = BatchUploadMessageBroker.getInstance();
        msgBroker.addMessage(batchUploadMsg);
    }

}
