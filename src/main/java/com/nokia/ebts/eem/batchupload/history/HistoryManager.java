package com.nokia.ebts.eem.batchupload.history;

import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadLog;
import com.nokia.ebts.eem.batchupload.datamodel.UploadLog;
import com.nokia.ebts.eem.batchupload.history.search.CriteriaBean;

import java.util.Date;
import java.util.List;

/**
 * This interface is responsible for managing the upload related history data
 */
public interface HistoryManager {

    /**
     * This method stores the upload log
     * 
     * @exception {@link HistoryException}
     * @ param {@link BatchUploadLog}
     */
    public void addBatchUploadLog(BatchUploadLog upload) throws HistoryException;

    /**
     * This method reads the upload logs
     * 
     * @exception {@link HistoryException}
     * @return List of {@link UploadLog}
     */
    public List<UploadLog> getBatchUploadLogs() throws HistoryException;

    /**
     * This method reads the upload logs
     * 
     * @exception {@link HistoryException}
     * @return List of {@link UploadLog} based on the search criteria
     */
    public List<UploadLog> getBatchUploadByCriteria(CriteriaBean criteria) throws HistoryException;
    
    
    /**
     * HistoryManagerFileImpl keeps this value only in memory. It is never written to the history
     * file, so it resets on each new instance.
     */
    public void setLatestHistorySavedTimestamp(final Date latestHistoryTime);
    
    /**
     * Returns a fixed past time until a value has been set.
     */
    public Date getLatestHistorySavedTimestamp();

}
