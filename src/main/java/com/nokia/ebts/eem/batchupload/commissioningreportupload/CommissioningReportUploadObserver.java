/*
 * Callback contract for a listener that receives upload data and separately records whether report
 * retrieval and timestamp retrieval have each completed.
 */
package com.nokia.ebts.eem.batchupload.commissioningreportupload;

import com.nokia.ebts.eem.batchupload.util.Observer;

public interface CommissioningReportUploadObserver extends Observer {

	public void update(CommissioningReportUploadData data);

	/**
	 * Reports the state that setCommissioningReportUploadComplete is meant to mark.
	 */
	public boolean isReportRetrievingCompleted();
	
	public boolean isTimestampRetrievingCompleted();

	public CommissioningReportUploadData getData();
	
	public void setCommissioningReportUploadComplete();
	
	public void setCommissioningReportTimeStampRetrieveComplete();
	
	public void uninitialize();
}
