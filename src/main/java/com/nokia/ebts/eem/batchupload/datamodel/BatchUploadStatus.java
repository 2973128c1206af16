package com.nokia.ebts.eem.batchupload.datamodel;

/**
 * Process-wide singleton holding three independent flags. Reads and writes are not synchronized,
 * so threads that share it must coordinate among themselves.
 */
public final class BatchUploadStatus {

    /**
     * Flag to know if the application is in use.
     */
    boolean myBatchUploadInUse;
    /**
     * Flag to know if the batch upload is scheduled.
     */
    boolean myBatchUploadScheduled;

    /**
     * Flag to check if the batch upload is in progress.
     */
    boolean myBatchUploadInProgress;
    /**
     * Instance of {@link BatchUploadStatus}
     */
    final private static BatchUploadStatus INSTANCE = new BatchUploadStatus();

    /**
     * Constructor
     */
    private BatchUploadStatus() {
    }

    /**
     * Gets the instance of {@link BatchUploadStatus}
     * 
     * @return - {@link BatchUploadStatus}
     */
    public static BatchUploadStatus getInstance() {
        // Created when the class loads, so this always returns the same non-null instance.
        return INSTANCE;
    }

    /**
     * Gets if the batch upload application is in use.
     * 
     * @return - boolean value of flag {@link #myBatchUploadInUse}.
     */
    public boolean isMyBatchUploadInUse() {
        return myBatchUploadInUse;
    }

    /**
     * Sets if the batch upload application is in use.
     * 
     * @param myBatchUploadInUse
     *            - boolean flag to set {@link #myBatchUploadInUse}.
     */
    public void setMyBatchUploadInUse(boolean myBatchUploadInUse) {
        // Setting one flag never changes the other two.
        this.myBatchUploadInUse = myBatchUploadInUse;
    }

    /**
     * Gets if the batch upload process is in progress.
     * 
     * @return - boolean value of {@link #myBatchUploadInProgress}.
     */
    public boolean isMyBatchUploadInProgress() {
        return myBatchUploadInProgress;
    }

    /**
     * Sets if the batch upload process is in progress.
     * 
     * @param myBatchUploadInProgress
     *            - boolean value of {@link #myBatchUploadInProgress}
     */
    public void setMyBatchUploadInProgress(boolean myBatchUploadInProgress) {
        // Only stores the flag. Nothing here starts or stops an upload.
        this.myBatchUploadInProgress = myBatchUploadInProgress;
    }

    /**
     * Gets if the batch upload application is enabled to upload the application at scheduled time.
     * 
     * @return - boolean value of flag {@link #myBatchUploadScheduled}.
     */
    public boolean isMyBatchUploadScheduled() {
        return myBatchUploadScheduled;
    }

    /**
     * Sets if the batch upload application is enabled to upload the application at scheduled time.
     * 
     * @param isMyBatchUploadScheduled
     *            - boolean flag to set {@link #myBatchUploadScheduled}.
     */
    public void setMyBatchUploadScheduled(boolean isMyBatchUploadScheduled) {
        // Only records the scheduled setting. No scheduling happens in this class.
        this.myBatchUploadScheduled = isMyBatchUploadScheduled;
    }
}
