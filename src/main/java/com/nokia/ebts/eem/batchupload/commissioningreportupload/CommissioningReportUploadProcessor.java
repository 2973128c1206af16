/*
 * Runs one commissioning report upload for a BSC and BCF pair. When the EX commissioning report
 * feature is supported, it first asks for the report timestamp and skips fetching if the
 * repository already holds a report with that timestamp. Otherwise it fetches the report and names
 * it, by that timestamp or, without the feature, by a timestamp read from the report text, then
 * saves it. On success an UPLOAD_PASSED message with a completed status is posted to the broker.
 * The report manager is uninitialized in every case, so its observer registrations are released
 * even on failure.
 */
package com.nokia.ebts.eem.batchupload.commissioningreportupload;

import com.nokia.ebts.eem.batchupload.connection.Connector;
import com.nokia.ebts.eem.batchupload.datamodel.UploadLog;
import com.nokia.ebts.eem.batchupload.datamodel.UploadState;
import com.nokia.ebts.eem.batchupload.factory.InternalFactory;
import com.nokia.ebts.eem.batchupload.framework.UploadException;
import com.nokia.ebts.eem.batchupload.framework.UploadProcessor;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessage;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessageBroker;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessageType;
import com.nokia.ebts.eem.common.compatibility.CompatibilityChecker;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;

import java.util.Date;

/**
 * This class corresponds to the processor of commissioning report upload
 */
public class CommissioningReportUploadProcessor extends UploadProcessor {

	
	private CommissioningReportManager myCommissioningReportMgr; 
	private CommissioningReportRepository myCommissioningReportRepository;
		
	public CommissioningReportUploadProcessor(int bscId, int bcfId, Connector connector, String uploadPath,UploadLog uploadLog) {
		super(bscId, bcfId, connector, uploadPath,uploadLog);
		// Creating the manager here registers its observer with the sender from construction until
		// processUpload finishes.
		initializeCommReportManager(uploadPath);
	}
	
	@Override
	protected void processUpload() throws UploadException {
		
		boolean isCommReportAlreadyUploaded = false;	
		boolean commissioningReportUploaded = false;
		String reportName = null;
		Date latestCommReportDate = null;	
		boolean isEXBts = CompatibilityChecker.isFeatureSupported( FeatureTypeEnum.EX_COMMISSIONING_REPORT);
		try {
			if(isEXBts){	
				latestCommReportDate = myCommissioningReportMgr.getCommissioningReportTimeStamp();			
				// Without the feature, latestCommReportDate stays null and this check is skipped,
				// so the report is always fetched.
				isCommReportAlreadyUploaded = myCommissioningReportRepository.findByProperty("Timestamp",latestCommReportDate,myBscId,myBcfId);
			}
			if (!isCommReportAlreadyUploaded) {				
					String commissioningReport = myCommissioningReportMgr.getCommissioningReport();						   
					if(isEXBts){
						reportName = myCommissioningReportRepository.getUniqueNameForReport(latestCommReportDate,myBscId,myBcfId);							
					} else {
							reportName = myCommissioningReportRepository.getUniqueNameForReport(commissioningReport, myBscId,myBcfId);
					}			
				
					myCommissioningReportRepository.saveReport(commissioningReport,reportName);			
					commissioningReportUploaded=true;		
			}											
			else {
				// A report already in the repository counts as a successful upload without
				// fetching anything.
				commissioningReportUploaded=true;
			}		
			if (commissioningReportUploaded) {			
				uploadSuccessMessage();
			}			
		} catch (Exception exception) {
			// Any failure, including a CommissioningReportManagementException, becomes an
			// UploadException, and no success message is posted.
			throw new UploadException("Error uploading report - "+exception.getMessage() , exception);
		} finally {
			myCommissioningReportMgr.uninitialize();
		}		
	}
	
	private void initializeCommReportManager(String uploadPath) {
		
		myCommissioningReportRepository = InternalFactory.getCommissioningReportRepository(uploadPath);
		myCommissioningReportMgr = InternalFactory.getCommissioningReportMgr(myUploadLog);
	}
	
		
	private void uploadSuccessMessage() {
		
		BatchUploadMessageBroker batchUploadMsgBroker = BatchUploadMessageBroker.getInstance();
		BatchUploadMessage batchUploadMsg = new BatchUploadMessage(BatchUploadMessageType.UPLOAD_PASSED);
		// The status is set before the log is attached, so the broker message carries
		// COMPLETED_SUCCESSFULLY.
		myUploadLog.setUploadStatus(UploadState.COMPLETED_SUCCESSFULLY.getMyUploadStateStr());
		batchUploadMsg.setUploadLog(myUploadLog);
		batchUploadMsgBroker.addMessage(batchUploadMsg);
	}
}
