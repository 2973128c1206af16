package com.nokia.ebts.eem.batchupload.framework;

import com.nokia.ebts.eem.batchupload.btslist.datamodel.ConnectionData;
import com.nokia.ebts.eem.batchupload.connection.ConnectionModelConversionException;
import com.nokia.ebts.eem.batchupload.connection.ConnectionModelProvider;
import com.nokia.ebts.eem.batchupload.connection.Connector;
import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadLog;
import com.nokia.ebts.eem.batchupload.datamodel.UploadContext;
import com.nokia.ebts.eem.batchupload.datamodel.UploadLog;
import com.nokia.ebts.eem.batchupload.datamodel.UploadState;
import com.nokia.ebts.eem.batchupload.factory.InternalFactory;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessage;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessageBroker;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessageType;
import com.nokia.ebts.eem.batchupload.util.BatchUploadHelperUtil;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.connection.ui.ConnModel;

import java.math.BigInteger;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.List;

/**
 * This is the batch upload thread responsible for getting a list of BTS connection data for upload.
 * It starts the sequential upload of each BTS one from the list. It also takes care of informing the
 * message broker about the progress of upload
 *
 */
public class BatchUploadThread extends Thread implements Job{

	private List<ConnectionData> myBtsConnectionList;
	private BatchUploadLog myBatchUploadLog;
	/**
	 * Set from another thread through stopExecution and read in run. It is checked only before
	 * each BTS starts, so an upload already running finishes first.
	 */
	private boolean myBatchUploadStopped;
	private UploadContext myUploadContext;
	private String myUploadPath;
	
	/**
	 * It is the constuctor for the class
	 * @param btsConnectionList the connection data of the BTSs to be uploaded
	 * @param uploadPath the upload folder path
	 * @param batchUploadLog the batch upload log holding the upload log of each BTS
	 * @param uploadContext the upload context passed on to the upload processors
	 */
	public BatchUploadThread(List<ConnectionData> btsConnectionList, String uploadPath, BatchUploadLog batchUploadLog, UploadContext uploadContext) {
		
		myBtsConnectionList = btsConnectionList;
		myUploadPath = uploadPath;
		myBatchUploadLog = batchUploadLog;
		myUploadContext = uploadContext;
		myBatchUploadStopped = false;
	}

	/**
	 * Executes the upload of data one by one. The upload processor for each BTS
	 * is obtained from the factory.
	 */
	public void run() {
		
		// Send Batch Upload started message
		BatchUploadMessage batchUploadStartMsg = new BatchUploadMessage(BatchUploadMessageType.BATCH_UPLOAD_STARTED);
		sendMessage(batchUploadStartMsg);
		
		// Loop through the list of BTSs to be uploaded
		
		for(ConnectionData connectionData : myBtsConnectionList) {
			
			UploadLog uploadLog = null;
			try {			
				
				 // The log is fetched and timestamped before the stop check. The BTS at which a
				 // stop is noticed therefore gets a timestamp but is not uploaded.
				 uploadLog = getUploadLog(connectionData.getBscId(), connectionData.getBcfId());
				 
				 if(!myBatchUploadStopped) {
					 
				        Connector connector = InternalFactory.getConnector();
						// The connector gets its model only here; UploadProcessor.upload calls
						// connect, which needs it.
						initializeConnector(connector , connectionData);
						
						UploadProcessor uploadProcessor = InternalFactory.
															getUploadProcessor(
																					myUploadContext, 
																					connectionData.getBscId().intValue(),
																					connectionData.getBcfId().intValue(),
																					connector,
																					myUploadPath, 
																					uploadLog
																				);
						
						// Blocks until this BTS is done, so the BTSs are handled strictly one
						// after another.
						uploadProcessor.upload();
				
				 } else {
					 
					 break;
					 
				 }
				
			} catch (Exception exception) {
				
				// A failure marks only this BTS as failed; the loop carries on with the next one.
				handleUploadException(exception, uploadLog);
				
			}// try..catch - Exceptional handling over.

		}// for - list of BTS over
		
		BatchUploadMessageBroker batchUploadMsgBroker = BatchUploadMessageBroker.getInstance();
		
		// The closing message depends only on the flag. A stop requested after the last BTS began
		// still reports the batch as stopped.
		if(myBatchUploadStopped) {
			
			BatchUploadMessage batchUploadMsg = new BatchUploadMessage(BatchUploadMessageType.BATCH_UPLOAD_STOPPED);	
			batchUploadMsgBroker.addMessage(batchUploadMsg);
			
		} else {
			
			BatchUploadMessage batchUploadMsg = new BatchUploadMessage(BatchUploadMessageType.BATCH_UPLOAD_COMPLETED);
			batchUploadMsgBroker.addMessage(batchUploadMsg);
		}
		
	}// run method ends
	
	@Override
	public void execute() {
		
		// Runs run() on a new thread. Thread.start may be called only once, so a second execute
		// throws IllegalThreadStateException.
		start();
		
	}

	@Override
	public void stopExecution() {
		
		myBatchUploadStopped = true;
		
	}
	
	private void initializeConnector(Connector connector , ConnectionData connectionData) throws ConnectionModelConversionException, EMException{
		
		ConnectionModelProvider connectionModelProvider = InternalFactory.getConnectionModelProvider();
		
		ConnModel connModel =  connectionModelProvider.getConnectionModel(connectionData , 
																   BatchUploadHelperUtil.getConnectionType());
		
		connector.setConnectionData(connModel);
		
	}
	
	private UploadLog getUploadLog(BigInteger bscId, BigInteger bcfId) {
		
		UploadLog uploadLog = myBatchUploadLog.getUploadLogFromBatchUploadLog(bscId,bcfId);
		
		Date date = new Date();
        // Produces day, abbreviated month, four-digit year and 24-hour time. The month name
        // follows the default locale.
        DateFormat dateFormat = new SimpleDateFormat("dd MMM yyyy HH:mm:ss");
        uploadLog.setTimeStamp(dateFormat.format(date));
        
        return uploadLog; 
	}
	
	private void handleUploadException(Exception uploadException, UploadLog uploadLog) {
		
		uploadLog.setFailureReason(uploadException.getMessage());
		uploadLog.setUploadStatus(UploadState.COMPLETED_FAILED.getMyUploadStateStr());
		
		BatchUploadMessage batchUploadMsg = new BatchUploadMessage(BatchUploadMessageType.UPLOAD_FAILED);
		batchUploadMsg.setUploadLog(uploadLog);
		
		BatchUploadMessageBroker batchUploadMsgBroker = BatchUploadMessageBroker.getInstance();
		batchUploadMsgBroker.addMessage(batchUploadMsg);
		
	}
	
	private void sendMessage(BatchUploadMessage batchUploadMsg) {
		
		BatchUploadMessageBroker msgBroker = BatchUploadMessageBroker.getInstance();
		msgBroker.addMessage(batchUploadMsg);
		
	}

}
