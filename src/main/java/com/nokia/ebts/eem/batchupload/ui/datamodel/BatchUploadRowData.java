package com.nokia.ebts.eem.batchupload.ui.datamodel;

import com.nokia.ebts.eem.batchupload.util.BatchUploadColumnType;
import com.nokia.ebts.eem.batchupload.util.CombinerWarningMapping;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * this class contains the data of one row of the batch upload table
 *
 */
public class BatchUploadRowData {

    /*Contains slNo */
    private String slNo;
    /*Contains bsc id */
    private String bscId;
    /*Contains bcf id */
    private String bcfId;
    /*Contains time stamp */
    private String timeStamp;
    /*Contains upload state */
    private String myUploadState;
    /*Contains failure reason */
    private String failureReason;

    /**
     * constructor that leaves all members unset.
     * @param slNoMapping wein object
     * @param bscIdMapping wein object
     * @param bcfIdMapping wein object
     * @param timeStampMapping wein object
     * @param uploadStatus upload status
     * @param failureReasonWein failure reason
     */
    public BatchUploadRowData(CombinerWarningMapping slNoMapping,
	    CombinerWarningMapping bscIdMapping,
	    CombinerWarningMapping bcfIdMapping,
	    CombinerWarningMapping timeStampMapping,
	    CombinerWarningMapping uploadStatus, String failureReasonWein) {

    }

    /**
     * constructor to initialise the members.
     * @param slNoMap
     * @param bscIdMap
     * @param bcfIdMap
     * @param timeStampMap
     * @param uploadStatus
     * @param failureReasonMap
     */
    public BatchUploadRowData(String slNoMap, String bscIdMap, String bcfIdMap,
	    String timeStampMap, String uploadStatus, String failureReasonMap) {

	// Values are stored as given. Null is kept and comes back from the getters and getValueAt.
	this.slNo = slNoMap;
	this.bscId = bscIdMap;
	this.bcfId = bcfIdMap;
	this.timeStamp = timeStampMap;
	this.myUploadState = uploadStatus;
	this.failureReason = failureReasonMap;
    }

    /**
     * getter method for slNo
     * @return  String slNo
     */
    public String getSlNo() {
	return slNo;
    }

    /**
     * setter function.
     * @param slNo The slNo to set.
     */
    public void setSlNo(String slNo) {
	this.slNo = slNo;
    }

    /**
     * return bscId
     * @return the bscId
     */
    public String getBscId() {
	return bscId;
    }

    /**
     * setter function
     * @param bscId The bscId to set.
     */
    public void setBscId(String bscId) {
	this.bscId = bscId;
    }

    /**
     * returns bcfid
     * @return the bcfId
     */
    public String getBcfId() {
	return bcfId;
    }

    /**
     * setter function
     * @param bcfId The bcfId to set.
     */
    public void setBcfId(String bcfId) {
	this.bcfId = bcfId;
    }

    /**
     * returns time stamp
     * @return the timeStamp
     */
    public String getTimeStamp() {
	return timeStamp;
    }

    /**
     * setter function
     * @param timeStamp The timeStamp to set.
     */
    public void setTimeStamp(String timeStamp) {
	this.timeStamp = timeStamp;
    }

    /**
     * returns upload state
     * @return the myUploadState
     */
    public String getMyUploadState() {
	return myUploadState;
    }

    /**
     * setter function
     * @param myUploadState The myUploadState to set.
     */
    public void setMyUploadState(String myUploadState) {
	this.myUploadState = myUploadState;
    }

    /**
     * returns failure reason
     * @return the failureReason
     */
    public String getFailureReason() {
	return failureReason;
    }

    /**
     * setter function
     * @param failureReason The failureReason to set.
     */
    public void setFailureReason(String failureReason) {
	this.failureReason = failureReason;
    }

    /**
     * Function to update the upload status
     * uploadStatus
     */
    public synchronized void updateStatus(String uploadStatus) {
	// Locks on this row instance while the status is replaced. setMyUploadState writes the same
	// field without the lock.
	this.myUploadState = uploadStatus;
    }

    /**
     * This Function returns the value of the given column of this row.
     * BatchUploadColumnType the enum type of batch upload table
     */
    public Object getValueAt(BatchUploadColumnType btchupType) {
	// Each column type maps to one field. A type not listed here yields null.
	Object toBeReturned = null;
	if (btchupType == BatchUploadColumnType.SL_NUM) {
	    toBeReturned = getSlNo();
	} else if (btchupType == BatchUploadColumnType.BSC_Id) {
	    toBeReturned = getBscId();
	} else if (btchupType == BatchUploadColumnType.BCF_Id) {
	    toBeReturned = getBcfId();
	} else if (btchupType == BatchUploadColumnType.TIME_STAMP) {
	    toBeReturned = getTimeStamp();
	} else if (btchupType == BatchUploadColumnType.UPLOAD_STATUS) {
	    toBeReturned = getMyUploadState();
	} else if (btchupType == BatchUploadColumnType.FAILURE_REASON) {
	    toBeReturned = getFailureReason();
	}
	return toBeReturned;
    }

    /**
     * This Function used to set the values on TableModel
     * @param aValue the value that user currently enter
     * @param btchupType the batch upload column type
     */
    public void setValueAt(Object aValue, BatchUploadColumnType btchupType) {
	// Each branch casts aValue to String, so any other value type throws ClassCastException. An
	// unlisted column type changes nothing.
	EMLogger.logMethodEntry();

	// depending on this value , set the values of row
	if (btchupType == BatchUploadColumnType.SL_NUM) {
	    setSlNo((String) aValue);
	} else if (btchupType == BatchUploadColumnType.BSC_Id) {
	    setBscId((String) aValue);
	} else if (btchupType == BatchUploadColumnType.BCF_Id) {
	    setBcfId((String) aValue);
	} else if (btchupType == BatchUploadColumnType.TIME_STAMP) {
	    setTimeStamp((String) aValue);
	} else if (btchupType == BatchUploadColumnType.UPLOAD_STATUS) {
	    setMyUploadState((String) aValue);
	} else if (btchupType == BatchUploadColumnType.FAILURE_REASON) {
	    setFailureReason((String) aValue);
	} 
	EMLogger.logMethodExit();
    }
}
