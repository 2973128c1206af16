/*
 * Static factory methods that build the batch-upload collaborators, each call creating a fresh
 * instance, so nothing is cached or shared between callers. The logs from getBatchUploadLog and
 * getUploadLog are meant to be passed on to the thread, processor, observer and manager methods,
 * which is how those objects end up writing to one shared log. The class holds no state, so its
 * methods can be called in any order.
 */
package com.nokia.ebts.eem.batchupload.factory;

import com.nokia.ebts.eem.batchupload.btslist.BtsListConfigReader;
import com.nokia.ebts.eem.batchupload.btslist.BtsListConfigReaderJaxbImpl;
import com.nokia.ebts.eem.batchupload.btslist.datamodel.ConnectionData;
import com.nokia.ebts.eem.batchupload.commissioningreportupload.CommissioningReportManager;
import com.nokia.ebts.eem.batchupload.commissioningreportupload.CommissioningReportManagerImpl;
import com.nokia.ebts.eem.batchupload.commissioningreportupload.CommissioningReportRepository;
import com.nokia.ebts.eem.batchupload.commissioningreportupload.CommissioningReportUploadObserver;
import com.nokia.ebts.eem.batchupload.commissioningreportupload.CommissioningReportUploadObserverImpl;
import com.nokia.ebts.eem.batchupload.commissioningreportupload.CommissioningReportUploadProcessor;
import com.nokia.ebts.eem.batchupload.connection.ConnectionModelProvider;
import com.nokia.ebts.eem.batchupload.connection.Connector;
import com.nokia.ebts.eem.batchupload.connection.ConnectorImpl;
import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadLog;
import com.nokia.ebts.eem.batchupload.datamodel.UploadContext;
import com.nokia.ebts.eem.batchupload.datamodel.UploadLog;
import com.nokia.ebts.eem.batchupload.framework.BatchUploadThread;
import com.nokia.ebts.eem.batchupload.framework.UploadProcessor;
import com.nokia.ebts.eem.batchupload.history.HistoryException;
import com.nokia.ebts.eem.batchupload.history.HistoryManagerFileImpl;
import com.nokia.ebts.eem.batchupload.schedule.Schedule;
import com.nokia.ebts.eem.batchupload.schedule.ScheduleManager;
import com.nokia.ebts.eem.batchupload.schedule.ScheduleManagerImpl;
import com.nokia.ebts.eem.commissioning.commissioningprocessor.CommissioningCommandSender;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.ui.LocalConnectionModel;
import com.nokia.ebts.eem.connection.ui.RemoteConnectionModel;

import java.util.List;

/**
 * This class consists of factory methods for internal utility classes of Batch
 * Upload.
 */
public class InternalFactory {
    
    public static ConnectionModelProvider getConnectionModelProvider() {
        return new ConnectionModelProvider();
    }

    /**
     * Only constructs the object from the given list, path, log and context; nothing here starts
     * or runs it, so the caller decides when it executes.
     */
    public static BatchUploadThread getBatchUploadThread(List<ConnectionData> btsConnectionList, 
            String uploadPath, BatchUploadLog batchUploadLog, UploadContext uploadContext) {
        BatchUploadThread batchUploadThread = new BatchUploadThread(btsConnectionList, uploadPath,
                batchUploadLog, uploadContext);
        return batchUploadThread;
    }

    public static RemoteConnectionModel getRemoteConnectionModel() {
        return new RemoteConnectionModel();
    }

    public static LocalConnectionModel getLocalConnectionModel() {
        return new LocalConnectionModel();
    }

    public static CommissioningReportRepository getCommissioningReportRepository(
            String upload) {
        return new CommissioningReportRepository(upload);
    }

    /**
     * Each connector gets its own new CmdHandler, so two connectors from separate calls never
     * share a command handler.
     */
    public static Connector getConnector() {
        return new ConnectorImpl(new CmdHandler());
    }

    public static BtsListConfigReader getBTSListConfigReader() {
        return new BtsListConfigReaderJaxbImpl();
    }

    public static ScheduleManager getScheduleManager(Schedule scheduleData) {
        return new ScheduleManagerImpl(scheduleData);
    }

    /**
     * Picks the processor from the upload context; bscId and bcfId are passed through unchanged
     * and are used only in the commissioning-report branch.
     */
    public static UploadProcessor getUploadProcessor(UploadContext context,
            int bscId, int bcfId, Connector connector, String uploadPath,
            UploadLog uploadLog) {
        // Starts as null so that any context other than the one handled below falls through and is
        // returned as is.
        CommissioningReportUploadProcessor commReportUploadProcessor = null;
        // Compared by reference, so the caller must pass the UploadContext.COMMISSIONING_REPORT
        // constant itself; for example, UploadContext.COMMISSIONING_REPORT yields a
        // CommissioningReportUploadProcessor, and any other value makes the method return null,
        // which callers must check before use.
        if (context == UploadContext.COMMISSIONING_REPORT) {
            commReportUploadProcessor = new CommissioningReportUploadProcessor(
                    bscId, bcfId, connector, uploadPath, uploadLog);
        }
        return commReportUploadProcessor;
    }

    /**
     * Any HistoryException raised while the manager is built from the history file path is passed
     * on unchanged to the caller.
     */
    public static HistoryManagerFileImpl getHistoryManager(String historyFile)
            throws HistoryException {
        return new HistoryManagerFileImpl(historyFile);
    }

    public static BatchUploadLog getBatchUploadLog() {
        return new BatchUploadLog();
    }
    
    public static UploadLog getUploadLog() {
        return new UploadLog();
    }

    /**
     * Pass the same UploadLog given to the manager and processor so the observer's entries land in
     * that one log.
     */
    public static CommissioningReportUploadObserver getCommissioningReportUploadObserver(
            UploadLog uploadLog) {
        return new CommissioningReportUploadObserverImpl(uploadLog);
    }

    public static CommissioningReportManager getCommissioningReportMgr(
            UploadLog uploadLog) {
        return new CommissioningReportManagerImpl(uploadLog);
    }

    public static CommissioningCommandSender getCommissioningCommandSender() {
        return new CommissioningCommandSender();
    }
}
