package com.nokia.ebts.eem.common.communication;

/**
 * Interface for file Upload Progress Handler method.
 */
public interface FileUploadProgressHandler
{
    
    /**
     * Method to set Total File Size.
     * 
     * @param totalFileSize
     */
    public void setTotalFileSize(long totalFileSize);
    
    /**
     * Method to get Uploaded File Size.
     * 
     * @return uploaded file size
     */
    public long getUploadedFileSize();
    
    /**
     * Method to set Uploaded File size.
     * 
     * @param uploadedFileSize
     */
    public void setUploadedFileSize(long uploadedFileSize);
}
