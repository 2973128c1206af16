package com.nokia.ebts.eem.batchupload.datamodel;

/**
 * Carries the outcome of a batch upload run: the process status, the list file state, its
 * timestamp and an error message.
 */
public class BatchUploadMessage {

    /**
     * Batch upload process status {@link BatchUploadProcessStatus}
     */
    private BatchUploadProcessStatus myBatchUploadProcessStatus;

    /**
     * State of the batch upload list file {@link BtsListFileState}
     */
    private BtsListFileState myBtsListFileState = BtsListFileState.BTS_LIST_FILE_SAME;

    /**
     * Modified timestamp of the bts list file.
     */
    private String myBtsListModifiedTimestamp;

    /**
     * error message.
     */
    private String myErrorMsg;

    /**
     * Gets result of batch upload process
     * 
     * @return batch upload process status
     */
    public BatchUploadProcessStatus getBatchUploadProcessStatus() {
        // Null until set, because the status has no default.
        return myBatchUploadProcessStatus;
    }

    /**
     * Sets the result of batch upload process
     * 
     * @param batchUploadProcessStatus
     *            Batch upload process status
     */
    public void setBatchUploadProcessStatus(BatchUploadProcessStatus batchUploadProcessStatus) {
        myBatchUploadProcessStatus = batchUploadProcessStatus;
    }

    /**
     * Gets the state of the bts list file
     * 
     * @return state of the bts list file
     */
    public BtsListFileState getBtsListFileState() {
        // Defaults to BTS_LIST_FILE_SAME, so a message that never had this set reports the file as
        // unchanged.
        return myBtsListFileState;
    }

    /**
     * 
     * Sets the state of the bts list file
     * 
     * @param btsListFileState
     *            state of the bts list file
     */
    public void setBtsListFileState(BtsListFileState btsListFileState) {
        this.myBtsListFileState = btsListFileState;
    }

    /**
     * 
     * Gets the bts list file last modified time stamp
     * 
     * @return last modified time stamp
     */
    public String getBtsListModifiedTimestamp() {
        return myBtsListModifiedTimestamp;
    }

    /**
     * 
     * Sets the bts list file last modified time stamp
     * 
     * @param btsListModifiedTimestamp
     *            last modified time stamp
     */
    public void setBtsListModifiedTimestamp(String btsListModifiedTimestamp) {
        // The timestamp is kept as a string, and no format is checked here.
        this.myBtsListModifiedTimestamp = btsListModifiedTimestamp;
    }

    /**
     * Get the error message.
     * 
     * @return error message
     */
    public String getMyErrorMsg() {
        return myErrorMsg;
    }

    /**
     * Sets the error message.
     * 
     * @param myErrorMsg
     *            error message
     */
    public void setMyErrorMsg(String myErrorMsg) {
        // Stays null unless an error message is set.
        this.myErrorMsg = myErrorMsg;
    }
}
