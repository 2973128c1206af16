package com.nokia.ebts.eem.batchupload.history.search;

/**
 * The search criteria of the batch upload history: BCF and BSC id, the date range (as text in
 * the history date format) and the upload status and failure reason. A value of "All" matches
 * every entry.
 */
public class CriteriaBean {

	private String myBcfId;
	private String myBscId;
	private String myFromDate;
	private String myToDate;
	private String myUploadStatus;
	private String myFailureReason;

	public String getBcfId() {
		return myBcfId;
	}

	public void setBcfId(String theBcfId) {
		myBcfId = theBcfId;
	}

	public String getBscId() {
		return myBscId;
	}

	public void setBscId(String theBscId) {
		myBscId = theBscId;
	}

	public String getFromDate() {
		return myFromDate;
	}

	public void setFromDate(String theFromDate) {
		myFromDate = theFromDate;
	}

	public String getToDate() {
		return myToDate;
	}

	public void setToDate(String theToDate) {
		myToDate = theToDate;
	}

	public String getUploadStatus() {
		return myUploadStatus;
	}

	public void setUploadStatus(String theUploadStatus) {
		myUploadStatus = theUploadStatus;
	}

	public String getFailureReason() {
		return myFailureReason;
	}

	public void setFailureReason(String theFailureReason) {
		myFailureReason = theFailureReason;
	}
}
