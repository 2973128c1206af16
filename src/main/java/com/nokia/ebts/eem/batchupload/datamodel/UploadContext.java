package com.nokia.ebts.eem.batchupload.datamodel;

/**
 * Enum for the values of the upload reason.
 * 
 * 
 */
public enum UploadContext {

    /**
     * The only value. Adding values widens what BatchUploadInput can carry.
     */
    COMMISSIONING_REPORT; // If the upload is requested by commissioning
}
