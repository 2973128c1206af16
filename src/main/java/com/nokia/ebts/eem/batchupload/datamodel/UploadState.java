package com.nokia.ebts.eem.batchupload.datamodel;

/**
 * Upload state
 * 
 * 
 */
public final class UploadState {

    // Upload not started
    public static final UploadState NOT_STARTED = new UploadState("");

    // Upload completed successfully
    public static final UploadState COMPLETED_SUCCESSFULLY = new UploadState("Pass");

    // Upload completed with failure
    public static final UploadState COMPLETED_FAILED = new UploadState("Fail");

    // Upload in progress
    public static final UploadState UPLOAD_ONGOING = new UploadState("Ongoing");

    /**
     * State for the BTS.
     */
    private String myUploadStateStr;

    /**
     * Constructor
     * 
     * @param uploadStateStr
     */
    private UploadState(String uploadStateStr) {
        // The constructor is private, so only the four constants exist and they can be compared
        // with ==.
        this.myUploadStateStr = uploadStateStr;
    }

    /**
     * Getter function for {@link #myUploadStateStr}
     * 
     * @return - Value of {@link #myUploadStateStr}.
     */
    public String getMyUploadStateStr() {
        // Returns the text form, such as Pass, Fail or Ongoing.
        return myUploadStateStr;
    }
}
