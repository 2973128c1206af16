package com.nokia.ebts.eem.batchupload.framework;

/**
 * Upload Exception class for the exceptions thrown by Upload Processor objects
 */
public class UploadException extends Exception {
    /**
     * Generic message text; no constructor here applies it, so callers must pass it explicitly.
     */
    public static final String DEFAULT_MSG = "Upload Failed";
    
    public UploadException() {
        super();
    }
    
    public UploadException(String msg) {
        super(msg);
    }
    
    public UploadException(Throwable cause) {
        super(cause);
    }
    
    public UploadException(String msg, Throwable cause) {
        super(msg, cause);
    }
}
