package com.nokia.ebts.eem.batchupload.history;

import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadLogs;

/**
 * This interface is responsible for reading and writing upload related data
 */
public interface HistoryDao {

    /**
     * This method returns the upload logs
     * 
     * @return {@link BatchUploadLogs}
     */
    public BatchUploadLogs read() throws HistoryDaoException;

    /**
     * This method writes the upload logs to history file
     * 
     * @param {@link BatchUploadLogs}
     * @exception {@link HistoryDaoException}
     */
    public void write(BatchUploadLogs batchUploadLogs) throws HistoryDaoException;
}
