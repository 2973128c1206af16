/*
 * Collects the results of commissioning report and timestamp requests for a waiting manager, and
 * mirrors the upload state into the UploadLog. The object registers itself with the batch upload
 * message broker when constructed. Its completion setters set a flag and notify on this object's
 * monitor, where the manager waits, and a connection change to OFFLINE also notifies to wake it.
 * uninitialize removes it from the broker.
 */
package com.nokia.ebts.eem.batchupload.commissioningreportupload;

import com.nokia.ebts.eem.batchupload.datamodel.UploadLog;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessage;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessageBroker;
import com.nokia.ebts.eem.common.controller.EMState;

public class CommissioningReportUploadObserverImpl implements CommissioningReportUploadObserver {

	private UploadLog myUploadLog;
	private CommissioningReportUploadData myReportData;
	private boolean reportUploadComplete;
	private boolean reporttimeStampRetrieveComplete;

	public CommissioningReportUploadObserverImpl(UploadLog uploadLog)  {
		myUploadLog = uploadLog;
		reportUploadComplete = false;
		reporttimeStampRetrieveComplete = false;
		BatchUploadMessageBroker.getInstance().register(this);
	}
		
	@Override
	public boolean isReportRetrievingCompleted()
	{
		return reportUploadComplete;
	}
	
	@Override
	public boolean isTimestampRetrievingCompleted()
	{
		return reporttimeStampRetrieveComplete;
	}
	
	@Override
	public void update(CommissioningReportUploadData data) {
		myReportData = data;
		// Every data update copies the reported upload state string into the log, so the log
		// follows each state that arrives.
		myUploadLog.setUploadStatus( myReportData.getMyUploadState().getMyUploadStateStr() );
	}

	@Override
	public CommissioningReportUploadData getData() {
		return myReportData;
	}
	
	@Override
	public synchronized void setCommissioningReportTimeStampRetrieveComplete() 
	{
		reporttimeStampRetrieveComplete = true;
		notify();
	}

	@Override
	public synchronized void setCommissioningReportUploadComplete() 
	{
		reportUploadComplete = true;
		notify();
	}
	
	@Override
	public synchronized void update(BatchUploadMessage message) {
		switch(message.getMessageType())
		{
		case CONNECTION_STATE_CHANGE:
			EMState emState = message.getConnectionState();
			if(emState == EMState.OFFLINE)
				notify();
			break;

		default:
			break;
		
		}
		
	}
	@Override
	public void uninitialize()
	{
		BatchUploadMessageBroker.getInstance().deregister(this);
	}
	
}
