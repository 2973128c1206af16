/*
 * Mutable holder for one commissioning report upload: the report text, its timestamp, an upload
 * state and error details. Observers receive it through update and return it from getData.
 */
package com.nokia.ebts.eem.batchupload.commissioningreportupload;

import com.nokia.ebts.eem.batchupload.datamodel.UploadState;

import java.util.Date;

public class CommissioningReportUploadData {

	/**
	 * Null until a setter assigns it, as are the other object fields.
	 */
	private Date commissioningReportTimeStamp;
	
	private UploadState myUploadState;
	
	private String commissioningReport;
	
	/**
	 * Set separately from errorHappened, so a message may be present while the flag is false, or
	 * absent while it is true.
	 */
	private String errorMessage;
	
	/**
	 * Starts false; only setErrorHappened changes it.
	 */
	private boolean errorHappened = false;

	
	public Date getCommissioningReportTimeStamp() {
		return commissioningReportTimeStamp;
	}

	public void setCommissioningReportTimeStamp(Date commissioningReportTimeStamp) {
		this.commissioningReportTimeStamp = commissioningReportTimeStamp;
	}

	public UploadState getMyUploadState() {
		return myUploadState;
	}

	public void setMyUploadState(UploadState myUploadState) {
		this.myUploadState = myUploadState;
	}

	public String getCommissioningReport() {
		return commissioningReport;
	}

	public void setCommissioningReport(String commissioningReport) {
		this.commissioningReport = commissioningReport;
	}	
	
	public String getErrorMessage() {
		return errorMessage;
	}

	public void setErrorMessage(String errorMessage) {
		this.errorMessage = errorMessage;
	}

	public boolean isErrorHappened() {
		return errorHappened;
	}

	public void setErrorHappened(boolean errorHappened) {
		this.errorHappened = errorHappened;
	}	
}
