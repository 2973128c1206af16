package com.nokia.ebts.eem.batchupload.datamodel;

/**
 * Enum for returning the status of batch upload process
 * 
 * 
 */

public enum BatchUploadProcessStatus {

    BATCH_UPLOAD_STARTED, // Batch Upload process started
    BATCH_UPLOAD_COMPLETED, // Batch Upload process completed
    BATCH_UPLOAD_STOPPED, // Batch Upload process stopped.
    BATCH_UPLOAD_ERROR, // Batch Upload process error
    /**
     * Separate from BATCH_UPLOAD_COMPLETED, which covers a single run rather than all runs.
     */
    ALL_BATCH_UPLOAD_COMPLETED // All batch uploads has been completed.
}
