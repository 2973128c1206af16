package com.nokia.ebts.eem.batchupload.ui.datamodel;

import com.nokia.ebts.eem.batchupload.datamodel.UploadLog;

import java.util.List;

/**
 * This class is used to save and retrieve data.
 */
public class BatchUploadSaveData {

    /**
     * All schedule and path values are held as plain strings and are not parsed or checked here,
     * so callers must agree on their formats.
     */
    private String btsListFile;
    private String outPutDirectory;
    private String successfulUploads;
    private String endDate;
    private String startDate;
    private String startTime;
    private String endsAfter;
    private String nextScheduleTimer;
    
    /**
     * Kept by reference: setUploadLog stores the caller's list and getUploadLog returns that same
     * list, so changes through either side are visible to the other. It is null until set.
     */
    private List<UploadLog> uploadLog;

    /**
     * @return the nextScheduleTimer
     */
    public String getNextScheduleTimer() {
        // Like every getter here, this returns null until the matching setter has been called.
        return nextScheduleTimer;
    }

    /**
     * @param nextScheduleTimer the nextScheduleTimer to set
     */
    public void setNextScheduleTimer(String nextScheduleTimer) {
        this.nextScheduleTimer = nextScheduleTimer;
    }

    /**
     * @return the btsListFile
     */
    public String getBtsListFile() {
        return btsListFile;
    }

    /**
     * @param btsListFile the btsListFile to set
     */
    public void setBtsListFile(String btsListFile) {
        this.btsListFile = btsListFile;
    }

    /**
     * @return the outPutDirectory
     */
    public String getOutPutDirectory() {
        return outPutDirectory;
    }

    /**
     * @param outPutDirectory the outPutDirectory to set
     */
    public void setOutPutDirectory(String outPutDirectory) {
        this.outPutDirectory = outPutDirectory;
    }

    /**
     * @return the successfulUploads
     */
    public String getSuccessfulUploads() {
        return successfulUploads;
    }

    /**
     * @param successfulUploads the successfulUploads to set
     */
    public void setSuccessfulUploads(String successfulUploads) {
        this.successfulUploads = successfulUploads;
    }

    /**
     * @return the endDate
     */
    public String getEndDate() {
        return endDate;
    }

    /**
     * @param endDate the endDate to set
     */
    public void setEndDate(String endDate) {
        this.endDate = endDate;
    }

    /**
     * @return the startDate
     */
    public String getStartDate() {
        return startDate;
    }

    /**
     * @param startDate the startDate to set
     */
    public void setStartDate(String startDate) {
        this.startDate = startDate;
    }

    /**
     * @return the startTime
     */
    public String getStartTime() {
        return startTime;
    }

    /**
     * @param startTime the startTime to set
     */
    public void setStartTime(String startTime) {
        this.startTime = startTime;
    }

    /**
     * @return the endsAfter
     */
    public String getEndsAfter() {
        return endsAfter;
    }

    /**
     * @param endsAfter the endsAfter to set
     */
    public void setEndsAfter(String endsAfter) {
        this.endsAfter = endsAfter;
    }

    /**
     * @return the uploadLog
     */
    public List<UploadLog> getUploadLog() {
        return uploadLog;
    }

    /**
     * @param uploadLog the uploadLog to set
     */
    public void setUploadLog(List<UploadLog> uploadLog) {
        this.uploadLog = uploadLog;
    }
}
