/*
 * Runs one BTS upload as a fixed sequence: upload registers this processor with the message
 * broker, marks the log as ongoing, connects, blocks until update sees SCF_FILE_UPLOAD_COMPLETE,
 * then calls the subclass's processUpload. The completion flag is the state shared between the
 * broker-driven update and the uploading thread. Disconnection and deregistration sit in a finally
 * block, so the processor leaves the broker whether the steps succeed or throw.
 */
package com.nokia.ebts.eem.batchupload.framework;

import com.nokia.ebts.eem.batchupload.connection.ConnectionException;
import com.nokia.ebts.eem.batchupload.connection.Connector;
import com.nokia.ebts.eem.batchupload.datamodel.UploadLog;
import com.nokia.ebts.eem.batchupload.datamodel.UploadState;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessage;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessageBroker;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessageType;
import com.nokia.ebts.eem.batchupload.util.FileUploadStatus;
import com.nokia.ebts.eem.batchupload.util.Observer;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * The Abstract class that defines the template of the 
 * order/steps to be followed for upload. It acts as base
 * for all other upload process.
 *
 */
public abstract class UploadProcessor implements Observer{

	protected int myBscId;
	protected int myBcfId;
	private Connector myConnector;
	protected String myUploadPath;
	protected UploadLog myUploadLog; 
	private boolean allConnectionTriggeredMessagesComplete;
	
	public UploadProcessor(int bscId, int bcfId, Connector connector, String uploadPath, UploadLog uploadLog) {
	
		myBscId = bscId;
		myBcfId = bcfId;
		myConnector = connector;
		myUploadPath = uploadPath;
		myUploadLog = uploadLog;
	}
	
	/**
	 * Declared final so subclasses can change only processUpload, not the order of the steps.
	 */
	public final void upload()  throws ConnectionException, UploadException {
		
		boolean connected = false;
		BatchUploadMessageBroker batchUploadMsgBroker = BatchUploadMessageBroker.getInstance();
		batchUploadMsgBroker.register(this);
		
		try {

			informUploadStart();
			
			// Cleared before connect because connecting is what leads to the SCF completion
			// message; clearing it after connect could erase a message that had already arrived.
			allConnectionTriggeredMessagesComplete = false;
			myConnector.connect();
			waitTillConnTriggeredMsgsAreCompleted();
			
			// Set only after the wait returns, so a connect that throws leaves it false and
			// disConnect is skipped.
			connected = true;
			EMLogger.logBatchUploadInfo("SCF file upload over. Starting Process upload");
			processUpload();
			
		} catch(InterruptedException exception) {
			
			EMLogger.logBatchUploadError("Wait after connection interrrupted");
			EMLogger.logError(exception.getStackTrace().toString(),exception);
			// Restores the interrupt status that wait cleared, so code further up this thread can
			// still see it.
			Thread.currentThread().interrupt();
			throw new UploadException("Wait after connection interrupted", exception);
			
		} finally {
			
			if(connected) {
				myConnector.disConnect();
			}
			
			batchUploadMsgBroker.deregister(this);
		}
		
	}

	/**
	 * Blocks until the SCF file upload complete message has been received,
	 * checking the flag again every two seconds.
	 */
	private void waitTillConnTriggeredMsgsAreCompleted() throws InterruptedException {
		
		// wait needs the monitor of the object it waits on; the timeout makes the loop recheck the
		// flag even if nothing notifies that object.
		synchronized(FileUploadStatus.getInstance()) {
			
			while( ! allConnectionTriggeredMessagesComplete) {
				
				FileUploadStatus.getInstance().wait(2000);
				
			}
			
		}
		
	}
	
	private void informUploadStart() {
		
		myUploadLog.setUploadStatus(UploadState.UPLOAD_ONGOING.getMyUploadStateStr());
		BatchUploadMessageBroker batchUploadMsgBroker = BatchUploadMessageBroker.getInstance();
		BatchUploadMessage batchUploadMsg = new BatchUploadMessage(BatchUploadMessageType.UPLOAD_ONGOING);
		batchUploadMsg.setUploadLog(myUploadLog);
		batchUploadMsgBroker.addMessage(batchUploadMsg);
		
	}
	
	protected abstract void processUpload() throws UploadException;

	@Override
	public void update(BatchUploadMessage message) {
		
		// Every other message type is ignored.
		switch(message.getMessageType()) {
		
			case SCF_FILE_UPLOAD_COMPLETE :
				allConnectionTriggeredMessagesComplete = true;
				break;
		}
		
	}
	
}
