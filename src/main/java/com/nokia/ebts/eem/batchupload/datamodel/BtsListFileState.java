package com.nokia.ebts.eem.batchupload.datamodel;

/**
 * BatchUploadMessage uses BTS_LIST_FILE_SAME as its default state.
 */
public enum BtsListFileState {
    BTS_LIST_FILE_SAME, // Batch upload file is not modified.
    BTS_LIST_FILE_MODIFIED, // Batch upload file is modified.
    BTS_LIST_FILE_DELETED // Batch upload file is deleted.
}
