package com.nokia.ebts.eem.common.communication;

/**
 * Interface for file Upload Response Handler.
 */
public interface FileUploadResponseHandler
{
    
    /**
     * Method to tell whether a file is being processed.
     * 
     * @return true if a file is being processed
     */
    public boolean isFileProcessing();
}
