package com.nokia.ebts.eem.batchupload.datamodel;

/**
 * Class for holding the input for Batch Upload process.
 * 
 * It has elements : <br>
 * 
 * 1. BTS List File Path. <br>
 * 2. Output Directory Path. <br>
 * 3. Upload Context.
 * 
 */
public class BatchUploadInput {

    /**
     * BTS List File Path.
     */
    String btsListFile;

    /**
     * Output Directory Path.
     */
    String outPutDirectory;

    /**
     * Upload Context.
     */
    UploadContext uploadContext;

    /**
     * Getter function for {@link #btsListFile}
     * 
     * @return - Value of {@link #btsListFile}.
     */
    public String getBtsListFile() {
        // The fields are package-private, so other classes in this package can read them without
        // the getters.
        return btsListFile;
    }

    /**
     * Setter function for {@link #btsListFile}
     * 
     * @param btsListFile
     *            - Value to be set to {@link #btsListFile}
     */
    public void setBtsListFile(String btsListFile) {
        // The path is stored as given. Nothing checks it for null or for an existing file.
        this.btsListFile = btsListFile;
    }

    /**
     * Getter function for {@link #outPutDirectory}
     * 
     * @return - Value of {@link #outPutDirectory}.
     */
    public String getOutPutDirectory() {
        return outPutDirectory;
    }

    /**
     * Setter function for {@link #outPutDirectory}
     * 
     * @param outPutDirectory
     *            - Value to be set to {@link #outPutDirectory}
     */
    public void setOutPutDirectory(String outPutDirectory) {
        // As with btsListFile, nothing checks that the directory exists.
        this.outPutDirectory = outPutDirectory;
    }

    /**
     * Getter function for {@link #uploadContext}
     * 
     * @return - Value of {@link #uploadContext}.
     */
    public UploadContext getUploadContext() {
        return uploadContext;
    }

    /**
     * Setter function for {@link #uploadContext}
     * 
     * @param uploadContext
     *            - Value to be set to {@link #uploadContext}
     */
    public void setUploadContext(UploadContext uploadContext) {
        // UploadContext has one value, COMMISSIONING_REPORT. A null argument is stored as null.
        this.uploadContext = uploadContext;
    }
}
