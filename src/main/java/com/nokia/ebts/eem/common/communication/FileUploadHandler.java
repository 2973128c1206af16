package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Interface for file uploading.
 */
public interface FileUploadHandler
{

    /**
     * Method represent to perform file upload.
     * 
     * @throws EMException
     */
    public void sendFileUpload() throws EMException;
}
