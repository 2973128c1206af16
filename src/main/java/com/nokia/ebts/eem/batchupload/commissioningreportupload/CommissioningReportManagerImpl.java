/*
 * Drives two request and response exchanges through CommissioningCommandSender: fetching the
 * commissioning report and fetching its timestamp. The constructor obtains an upload observer
 * bound to the UploadLog and registers it with the sender. Each public call sends a command,
 * blocks the calling thread on the observer's monitor until the observer flags completion and
 * notifies, then reads the data the observer holds. A successful report fetch is followed by an
 * acknowledgement to the sender. uninitialize must be called when finished to deregister the
 * observer from the sender and uninitialize the observer.
 */
package com.nokia.ebts.eem.batchupload.commissioningreportupload;

import com.nokia.ebts.eem.batchupload.datamodel.UploadLog;
import com.nokia.ebts.eem.batchupload.factory.InternalFactory;
import com.nokia.ebts.eem.commissioning.commissioningprocessor.CommissioningCommandSender;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Date;

public class CommissioningReportManagerImpl implements CommissioningReportManager {

	private CommissioningCommandSender myCommissioningCommandSender;
	private CommissioningReportUploadObserver myUploadObserver;
	private UploadLog myUploadLog;

	public CommissioningReportManagerImpl( UploadLog uploadLog) {
			
		myUploadLog = uploadLog;
		myUploadObserver = InternalFactory.getCommissioningReportUploadObserver( myUploadLog) ; 
		myCommissioningCommandSender = InternalFactory.getCommissioningCommandSender() ;
		// Registration happens here, before any command is sent, so the observer is already
		// listening when a response comes back.
		myCommissioningCommandSender.register(myUploadObserver);
	}
	
	/**
	 * send message to commissioning command sender and wait till get the result
	 */
	@Override
	public String getCommissioningReport() throws CommissioningReportManagementException {
		try {
			sendUploadReportCommand();
			waitTillReportUploadIsCompleted();
			CommissioningReportUploadData commissioningReportData = myUploadObserver.getData();
			// The error flag and message come from the observer's data. This exception is thrown
			// outside the EMException handler, so it is not logged here and no acknowledgement is
			// sent.
			if (commissioningReportData.isErrorHappened())
				throw new CommissioningReportManagementException( commissioningReportData.getErrorMessage());
			
			// The acknowledgement is sent only after an error-free report has been received.
			sendUploadReportCommandAcknowledgement();
			return commissioningReportData.getCommissioningReport();
		} catch (EMException e) {
			// An EMException from sending is logged twice, once in the general log with its stack
			// trace and once in the batch upload log, then rethrown wrapped.
			EMLogger.logError("Commissining report upload failed -"+e.getCode().getEMErrorCodesVal(), e);
			EMLogger.logBatchUploadError("Commissining report upload failed -"+e.getCode().getEMErrorCodesVal());
			throw new CommissioningReportManagementException( "Commissioning report upload failed"  , e);
		}
	}
	
	@Override
	public Date getCommissioningReportTimeStamp() throws CommissioningReportManagementException {
		Date commissioningReportTimeStamp = null;
		try {
			sendGetCommissioningReportTimeStamp();
			waitTillGetCommissioningReportTimeStampIsCompleted();
			CommissioningReportUploadData commissioningReportData = myUploadObserver.getData();
			if (commissioningReportData.isErrorHappened())
				throw new CommissioningReportManagementException( commissioningReportData.getErrorMessage());
			
			commissioningReportTimeStamp = commissioningReportData.getCommissioningReportTimeStamp();
			
		} catch (EMException e) {
			EMLogger.logError("Retrieving commissioning report time stamp failed "+e.getCode().getEMErrorCodesVal(), e);
			EMLogger.logBatchUploadError("Retrieving commissioning report time stamp failed "+e.getCode().getEMErrorCodesVal());
			throw new CommissioningReportManagementException( "Retrieving commissioning report time stamp failed "  , e);
		}
		return commissioningReportTimeStamp;
	}
	
	@Override
	public void uninitialize()
	{
		// Deregistering from the sender before uninitializing the observer stops further updates
		// from reaching an observer that is being torn down.
		myCommissioningCommandSender.deregister(myUploadObserver);
		myUploadObserver.uninitialize();
	}
	
	private void sendGetCommissioningReportTimeStamp()
			throws EMException {
		((CommissioningCommandSender)myCommissioningCommandSender).sendUploadCommissioningReportTimestampCmd(PackageIdTSC.BATCH_UPLOAD_PKG_ID);
		
	}

	private void sendUploadReportCommand() throws EMException {
		((CommissioningCommandSender)myCommissioningCommandSender).sendUploadReportCmd(PackageIdTSC.BATCH_UPLOAD_PKG_ID);
	}

	private void sendUploadReportCommandAcknowledgement() {
		((CommissioningCommandSender)myCommissioningCommandSender).sendACK((short)2);
	}
	
	/**
	 * Checks the completion flag under the observer's lock and waits on that same monitor, which
	 * the observer's synchronized setters notify. Because the check happens inside the lock, a
	 * completion flagged before the wait begins is seen and no wait occurs. A single wakeup ends
	 * the wait, so the observer's notify when the connection goes offline also returns here.
	 */
	private void waitTillReportUploadIsCompleted() {
		boolean isObserverUpdated = false;
		while( ! isObserverUpdated) {
			try {				
				synchronized (myUploadObserver) {	
					if( !  myUploadObserver.isReportRetrievingCompleted()  )
					{
						EMLogger.logInfo("Waiting in waitTillReportUploadIsCompleted");
						((CommissioningReportUploadObserver)myUploadObserver).wait();
					}
					EMLogger.logBatchUploadInfo("Commissioning report manager notified");
					isObserverUpdated = true; 
				}
			}  catch (InterruptedException e) {
				// An interrupt is logged and treated as the end of the wait, so the caller goes on
				// to read the observer's data.
				isObserverUpdated = true;
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
	}
	
	/**
	 * Uses the same wait pattern as the report wait, but on the timestamp completion flag.
	 */
	private void waitTillGetCommissioningReportTimeStampIsCompleted() throws CommissioningReportManagementException {
		boolean isObserverUpdatedForTimeStamp = false;
		while( ! isObserverUpdatedForTimeStamp) {
			try {				
				synchronized (myUploadObserver) {	
					if( ! ( (CommissioningReportUploadObserver)myUploadObserver).isTimestampRetrievingCompleted() )
					{
						EMLogger.logBatchUploadInfo("Waiting in waitTillReportTimeStampIsCompleted");
						((CommissioningReportUploadObserver)myUploadObserver).wait();
					}
					isObserverUpdatedForTimeStamp = true; 
				}
			}  catch (InterruptedException e) {
				isObserverUpdatedForTimeStamp = true;
				EMLogger.logError(e.getStackTrace().toString(), e);
			}
		}
		EMLogger.logBatchUploadInfo("Timestamp received");
	}
	
}
