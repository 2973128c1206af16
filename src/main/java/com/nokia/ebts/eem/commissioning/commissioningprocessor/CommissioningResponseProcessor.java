/*
 * Receives BTS messages for the commissioning wizard, the report upload controller and batch
 * upload, and routes each one by message type, command byte and package ID. processResponse is the
 * single entry point: it handles a zipped report, an ACK/NACK, a commissioning state reply or a
 * report timestamp reply, then removes the request from the command handler's reference table.
 * Controller lookups, IE parsing and command-handler creation all go through the replaceable
 * builder, and the one shared instance is obtained through getReference. Registered observers
 * receive CommissioningReportUploadData for batch upload, and file-size callbacks feed the report
 * upload controller's progress bar.
 */
package com.nokia.ebts.eem.commissioning.commissioningprocessor;

import com.nokia.ebts.eem.batchupload.commissioningreportupload.CommissioningReportUploadData;
import com.nokia.ebts.eem.batchupload.commissioningreportupload.CommissioningReportUploadObserver;
import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadStatus;
import com.nokia.ebts.eem.batchupload.datamodel.UploadState;
import com.nokia.ebts.eem.batchupload.util.BatchUploadHelperUtil;
import com.nokia.ebts.eem.commissioning.commissioningframework.CommissioningResponseInterface;
import com.nokia.ebts.eem.commissioning.reporthandling.ReportUploadResponseInterface;
import com.nokia.ebts.eem.commissioning.util.CommissioningConstants;
import com.nokia.ebts.eem.commissioning.util.CommissioningEventsType;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.FileUploadProgressHandler;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.ZipExtractor;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.scfhandling.scfutil.CommissioningState;

import java.io.UnsupportedEncodingException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;

/**
 * <p>
 * It is the response processor for Commissioning and report handling controllers
 * 
 * </p>
 * 
 */
public class CommissioningResponseProcessor extends ResponseProcessor implements FileUploadProgressHandler {

	/**
	 * The lazily created shared instance; both getReference methods create it and return it.
	 */
	private static CommissioningResponseProcessor theCommissioningRespProcessorRef = null;
	private CommissioningResponseProcessorBuilder myBuilder= null;
	/**
	 * Observers are kept in registration order and notified in that order. The list accepts
	 * duplicates, so an observer registered twice is notified twice.
	 */
	private List<CommissioningReportUploadObserver> observers = new ArrayList<CommissioningReportUploadObserver>();

	/**
	 * Both sizes stay 0 until the upload callbacks set them. They are passed unchanged to the
	 * report upload controller.
	 */
	private long uploadedFileSize = 0;
	private long totalFileSize = 0;

	/**
	 * Private so instances come only from getReference. It starts with a default builder, which
	 * getReference(builder) may replace.
	 */
	private CommissioningResponseProcessor() {

		EMLogger.logMethodEntry();
		myBuilder = new CommissioningResponseProcessorBuilder();

		EMLogger.logMethodExit();
	}

	/**
	 * Processes the ACK/NACK or response data received
	 * 
	 * @param responseData  reference of {@link MessageContext} contains the response data
	 * 
	 */

	@Override
	public synchronized void processResponse(MessageContext responseData) {
		
		// Synchronized on the shared instance, so responses are handled one at a time and observer
		// notifications from different responses do not interleave.
		EMLogger.logMethodEntry();
		try {
			if (null == responseData) {
                EMLogger.logError("NULL response received from BTS");
                myBuilder.logEvent(EventType.EVENT_TYPE_ERROR, "Invalid response received from BTS");
                EMLogger.logMethodExit();
                return;
            }
			// responseData must be a BTSMessageContext. Only EMException is caught below, so any
			// other runtime exception leaves this method.
			BTSMessageContext btsResponse = (BTSMessageContext) responseData;
			// The command byte is read from the first TLV byte before detachCommandHeader runs in
			// the 0x80 branch. The switch therefore uses the value captured here.
			byte recvdCommand = btsResponse.getTlvobject()[0];
			// Message type 0x81 goes to report handling, 0x80 goes to the command switch, and any
			// other type is only logged.
			if (btsResponse.getMessageType() == (byte) (0x81)) {
				EMLogger.logInfo("Processing Commissioning Report");
				byte[] fileArray = responseData.getTlvobject();
				processReceivedReport(fileArray, responseData.getPkgId());
				try {
					CmdHandler cmdHnd = myBuilder.getCmdHandlerInstance();
					// The reference entry is removed after the report has been processed. A failed
					// removal is logged and does not affect report delivery.
					cmdHnd.deleteFromRefTable(btsResponse.getReferenceNo());
				} catch (EMException e1) {
					EMLogger.logInfo("unable to Delete from Reftable");
					EMLogger.logError(e1.getStackTrace().toString(), e1);
				}

			} else if (btsResponse.getMessageType() == (byte) (0x80)) {
				detachCommandHeader((BTSMessageContext) responseData);
				switch (recvdCommand) {
				case (byte) 0x81: {
					EMLogger.logInfo("Processing ACK/NACK");
					byte[] acknackArray = responseData.getTlvobject();
					try {
						CmdHandler cmdHnd = myBuilder.getCmdHandlerInstance();
						// The entry is removed before the ACK/NACK is parsed, so it is cleared
						// even when parsing later fails.
						cmdHnd.deleteFromRefTable(btsResponse.getReferenceNo());
					} catch (EMException e1) {
					    EMLogger.logError(e1.getStackTrace().toString(), e1);
						EMLogger.logInfo("unable to Delete from Reftable");
					}
					try {
						// An EMException from processACKNACK, including a short array or an
						// unexpected first byte, is logged here and does not reach the outer
						// catch.
						processACKNACK(acknackArray, responseData.getPkgId());

					} catch (EMException e) {
					    EMLogger.logError("Invalid ackNack received", e);
					}
					break;
				}
				// commissioning state response (M_BTS_COMMISS_STATE_RES)
				case 30: {
					{
						// The wizard controller is looked up before the payload is parsed. If the
						// lookup fails, the EMException goes to the outer catch and no state is
						// applied.
						CommissioningResponseInterface wizardController = myBuilder
						        .getCommissioningWizardCntroller();
						EMLogger.logInfo("Processing Commmissioning State Response message");
						byte[] response = responseData.getTlvobject();
						InformationElement responseIE = myBuilder.getIEFromByteArray(response);
						byte[] responseArray = responseIE.getContentArray();
						// The state content must be exactly one byte. Any other length throws, and
						// the outer catch logs it.
						if (responseArray.length != 1) {
							throw new EMException(EMErrorCodes.INVALID_RESPONSE, "Invalid length of Commissioning State in message M_BTS_COMMISS_STATE_RES");
						}
						// Masking makes the byte unsigned. For example, the byte 0xFF (-1 as a
						// Java byte) becomes 255 and selects CommissioningState.Unknown.
						int commState = (int) (responseArray[0]) & 0xFF;
						if (commState == 1) {
							EMLogger.logInfo("BTS Commissioned");
							wizardController.processCommissioningStateMsg(CommissioningState.Commisssioned);
							CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO,
										CommissioningEventsType.EVENT_RECEIVED_COMM_STATE_COMMISSIONED_FROM_BTS
										.getCommissioningEventsTypeString());
							
						} else if (commState == 0) {
							EMLogger.logInfo("BTS Uncommissioned");
							wizardController.processCommissioningStateMsg(CommissioningState.UnCommissioned);
							CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO, 
										CommissioningEventsType.EVENT_RECEIVED_COMM_STATE_UNCOMMISSIONED_FROM_BTS
										.getCommissioningEventsTypeString());
							
						} else if (commState == 255) {
							EMLogger.logInfo("BTS Commissioned");
							wizardController.processCommissioningStateMsg(CommissioningState.Unknown);
						} else {
							EMLogger.logError("Unsupported state of BTS received");
						}
						break;
					}
				}

				// commissioning report timestamp response
				case 82: {

					try {
						// Seven bytes from TLV offset 4 fill positions 0 to 6 of this ten-byte
						// buffer, and positions 7 to 9 stay zero. A TLV shorter than 11 bytes
						// makes arraycopy throw, and the generic catch handles it.
						byte[] dateContent = { 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00, 0x00 };
						String commReportTimestamp = null;
						System.arraycopy(btsResponse.getTlvobject(), 4, dateContent, 0, 7);
						commReportTimestamp = BatchUploadHelperUtil.getRealTimeStringFromIE(dateContent);

						// The formatted timestamp must match this pattern. A ParseException is
						// reported to batch upload as a failure.
						Date commissioningReportTimeStamp = new SimpleDateFormat("dd MMM yyyy HH:mm:ss.SSS")
						        .parse(commReportTimestamp);

						CommissioningReportUploadData commissioningReportData = new CommissioningReportUploadData();
						commissioningReportData.setMyUploadState(UploadState.UPLOAD_ONGOING);
						commissioningReportData.setCommissioningReportTimeStamp(commissioningReportTimeStamp);

						// Each observer receives the timestamp and then is told the timestamp
						// retrieval is complete, in that order.
						for (CommissioningReportUploadObserver observer : observers) {
							observer.update(commissioningReportData);
							observer.setCommissioningReportTimeStampRetrieveComplete();
						}
					} catch (Exception exception) {
						EMLogger.logError(exception.getStackTrace().toString(), exception);
						// A null exception message is replaced with the default failure text
						// inside reportCommissioningReportFailureToBatchUpload.
						reportCommissioningReportFailureToBatchUpload(exception.getMessage());
					}
					try {
						// This runs whether or not the timestamp was parsed, so the reference
						// entry is cleared in both cases.
						CmdHandler cmdHnd = myBuilder.getCmdHandlerInstance();
						cmdHnd.deleteFromRefTable(btsResponse.getReferenceNo());
					} catch (EMException e1) {
					    EMLogger.logError(e1.getStackTrace().toString(), e1);
						EMLogger.logInfo("unable to Delete from Reftable");
					}
					break;
				}

				// Unknown commands are logged only, and their reference-table entry is not
				// removed.
				default: {
					EMLogger.logError("Unknown command received");
				}
				}

			} else {
				EMLogger.logError("Unsupported type of MSG received");
			}
		} catch (EMException e) {
			EMLogger.logError("Invalid response received from BTS", e);
        }

		EMLogger.logMethodExit();
		return;

	}

	/**
	 * Notify gui to display the packet size
	 * 
	 * @param mySize  packetsize in double
	 * 
	 */

	@Override
	public void sendPagSize(double mySize) {
		CommissioningResponseInterface wizardController = null;
		try {
			// If the wizard controller cannot be found, the packet size is dropped after logging.
			wizardController = myBuilder.getCommissioningWizardCntroller();
		} catch (EMException e) {
			EMLogger.logError("WizardController ref not found",e);
			return;
		}
		wizardController.processPacketSize(mySize);
	}

	/**
	 * Processes the report received from BTS by forwarding it to the report upload or
	 * commissioning wizard controller
	 * 
	 * @param fileArray 	zipped file array
	 * @param pkgId 		ID of the package
	 * 
	 */
	private void processReceivedReport(byte[] fileArray, PackageIdTSC pkgId) {

		// The report is unzipped into text for observers and then unzipped again as raw bytes for
		// the controller chosen by package ID.
		EMLogger.logMethodEntry();

		try {
			// ISO-8859-1 maps each byte to exactly one char, so the string length equals the byte
			// count. Every Java platform must support this charset, so the catch below is not
			// reached in practice.
			// The report comes compressed, as for the controllers below.
			String commReport = new String(new ZipExtractor().getUnzippedByteArrayFromByteArray(fileArray), "ISO-8859-1").intern();

			// Observers get the report text only while a batch upload is in progress.
			if (BatchUploadStatus.getInstance().isMyBatchUploadInProgress()) {
				CommissioningReportUploadData commissioningReportData = new CommissioningReportUploadData();
				commissioningReportData.setMyUploadState(UploadState.UPLOAD_ONGOING);
				commissioningReportData.setCommissioningReport(commReport);

				// Each observer receives the full report text and then an upload-complete signal.
				for (CommissioningReportUploadObserver observer : observers) {
					EMLogger.logInfo("This observer is notified in CommissioningResponseProcessor");
					observer.update(commissioningReportData);
					observer.setCommissioningReportUploadComplete();
				}
			}
		} catch (UnsupportedEncodingException e) {
		    EMLogger.logError(e.getStackTrace().toString(), e);
		}

		// This event is logged for every received report, including ones with an unknown package
		// ID.
		CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO, 
				CommissioningEventsType.EVENT_RECEIVED_REPORT_FROM_BTS.getCommissioningEventsTypeString());
		if (PackageIdTSC.REPORT_CONTROL_PKG_ID.equals(pkgId)) {
			ReportUploadResponseInterface reportController = null;
			try {
				// If the report controller lookup fails, the method returns before the report is
				// delivered to it. Batch upload observers have already been notified by then.
				reportController = myBuilder.getReportUploadController();
			} catch (EMException e) {
				EMLogger.logError("ReportUIController ref not found",e);
				return;
			}
			byte[] extractedData = new ZipExtractor().getUnzippedByteArrayFromByteArray(fileArray);
			reportController.processReportMsg(extractedData);
		}
		else if (PackageIdTSC.WIZARD_CONTROLLER_PKG_ID.equals(pkgId)) {
			CommissioningResponseInterface wizardController = null;
			try {
				wizardController = myBuilder.getCommissioningWizardCntroller();
			} catch (EMException e) {
				EMLogger.logError("WizardController ref not found",e);
				return;
			}
			byte[] extractedData = new ZipExtractor().getUnzippedByteArrayFromByteArray(fileArray);
			wizardController.processCommissioningReport(extractedData);
		}
		else {
			EMLogger.logError("Report for unknown destination received - packageID mismatch");
		}
		EMLogger.logMethodExit();

	}

	/**
	 * Processes the ACK/NACK received from BTS
	 * 
	 * @param acknackResponse 	response data
	 * @param pkgID 		ID of the package
	 * @throws EMException
	 * 
	 */

	private void processACKNACK(byte[] acknackResponse, PackageIdTSC pkgID) throws EMException {
		// The IE content is laid out as byte 0 = ACK/NACK flag (0x01 or 0x02), and for a NACK
		// bytes 1 and 2 hold the reason code.
		EMLogger.logMethodEntry();
		try {
			InformationElement acknackIE = myBuilder.getIEFromByteArray(acknackResponse);
			byte[] acknackArray = acknackIE.getContentArray();
			int reasonForNACK = 0;
			byte[] reason = { 0x00, 0x00 };
			int arrSrcOffset = 0;
			int arrDstOffset = 0;
			byte acknack = acknackArray[arrSrcOffset++];
			if (acknack == 0x02) {
				EMLogger.logInfo(" Received response:: NACK");
				// For example, content {0x02, a, b} copies a and b into reason. byteArrayTOInt
				// turns them into an int, which getNackReason maps to display text.
				System.arraycopy(acknackArray, arrSrcOffset, reason, arrDstOffset, 2);
				reasonForNACK = myBuilder.byteArrayTOInt(reason);
				String message = myBuilder.getNackReason(reasonForNACK);
				if (PackageIdTSC.REPORT_CONTROL_PKG_ID.equals(pkgID)) {
					ReportUploadResponseInterface reportController = myBuilder.getReportUploadController();
					reportController.displayNACK(message);
				}

				else if (PackageIdTSC.WIZARD_CONTROLLER_PKG_ID.equals(pkgID)) {
					CommissioningResponseInterface wizardController = myBuilder.getCommissioningWizardCntroller();
					wizardController.displayNACK(message);
				}
				else if (PackageIdTSC.BATCH_UPLOAD_PKG_ID.equals(pkgID)) {
					// For a batch upload NACK, the reason text goes to observers as a failed
					// upload.
					reportCommissioningReportFailureToBatchUpload(message);
				}
				else {
					EMLogger.logError("ACK for unknown destination has been received");
				}
			} else if (acknack == 0x01) {
				// An ACK is forwarded only to the wizard controller. ACKs for any other package
				// are just logged.
				if (PackageIdTSC.WIZARD_CONTROLLER_PKG_ID.equals(pkgID)) {
					CommissioningResponseInterface wizardController = myBuilder.getCommissioningWizardCntroller();
					wizardController.processACK();
				}
				else {
					EMLogger.logError("ACK for unknown destination has been received");
				}
			} else {
				// Any first byte other than 0x01 or 0x02 is rejected as an invalid response.
				throw new EMException(EMErrorCodes.INVALID_RESPONSE, "Invalid response");
			}
		} catch (IndexOutOfBoundsException indexOut) {
		    EMLogger.logError("Invalid ACK/NACK from BTS", indexOut);
			throw new EMException(EMErrorCodes.ARRAY_LENGTH_MISMATCH, "Array Index wrong" + indexOut);
		}
		EMLogger.logMethodExit();
		return;
	}

	/**
	 * Get the object reference of {@link CommissioningResponseProcessor} class, static data is referenced
	 * 
	 * @return object reference of {@link CommissioningResponseProcessor}
	 * 
	 */
	public static synchronized CommissioningResponseProcessor getReference() {
		EMLogger.logMethodEntry();
		// Class-level synchronization makes sure concurrent first calls create only one instance.
		if (null == theCommissioningRespProcessorRef) {
			theCommissioningRespProcessorRef = new CommissioningResponseProcessor();
		}
		EMLogger.logMethodExit();
		return theCommissioningRespProcessorRef;
	}
	
	/**
	 * Get the object reference of {@link CommissioningResponseProcessor} class, static data is referenced.
	 * And sets the incoming builder reference on that instance
	 * 
	 * @param  inbuilder builder to be used
	 * @return object reference of {@link CommissioningResponseProcessor}
	 * 
	 */
	public static synchronized CommissioningResponseProcessor getReference(CommissioningResponseProcessorBuilder inbuilder) {
		EMLogger.logMethodEntry();
		if (null == theCommissioningRespProcessorRef) {
			theCommissioningRespProcessorRef = new CommissioningResponseProcessor();
		}
		// The builder is replaced on every call, including for an instance that already exists.
		// Later calls to getReference() keep the replaced builder.
		theCommissioningRespProcessorRef.myBuilder = inbuilder;
		EMLogger.logMethodExit();
		return theCommissioningRespProcessorRef;
	}

	/**
	 * Wraps the static utilities, controller lookups and command-handler creation behind instance
	 * methods, so supplying a different builder through getReference changes how all of them
	 * resolve.
	 */
	protected class CommissioningResponseProcessorBuilder {

		/**
		 * Only logs method entry and exit. Neither argument is used here.
		 */
		public void logEvent(EventType eventType,String descString) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
		}

		public int byteArrayTOInt(byte[] theMsgBuffer) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return MessageUtil.byteArrayTOInt(theMsgBuffer);
		}

		public InformationElement getIEFromByteArray(byte[] myByteArray) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return MessageUtil.getIEFromByteArray(myByteArray);
		}

		public CmdHandler getCmdHandlerInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Each call returns a fresh CmdHandler, so the processor keeps no handler between
			// responses.
			return new CmdHandler();
		}

		public ReportUploadResponseInterface getReportUploadController() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// The controller is fetched from ControllerRepository on every call. The cast requires
			// the registered object to implement ReportUploadResponseInterface.
			return (ReportUploadResponseInterface) ControllerRepository
			        .getController(ControllerId.COMMISSIONING_REPORT_UPLOAD_CONTROLLER_ID);
		}

		public CommissioningResponseInterface getCommissioningWizardCntroller() throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return (CommissioningResponseInterface) ControllerRepository
			        .getController(ControllerId.COMMISSIONING_WIZARD_CONTROLLER_ID);
		}

		public String getNackReason(int reasonForNACK) {
			// Maps the numeric reason code from a NACK to its display text.
			return CommissioningConstants.getNackReason(reasonForNACK);
		}
	}

    /**
     * Registers an observer to be notified about the commissioning report upload.
     * 
     * @param observer
     *            of a specific controller
     */
    public void register(CommissioningReportUploadObserver observer) {
        observers.add(observer);
    }

    /**
     * Removes a previously registered commissioning report upload observer.
     * 
     * @param observer
     *            of a specific controller
     */
    public void deregister(CommissioningReportUploadObserver observer) {
        observers.remove(observer);
    }

    /**
     * Parses the given message bytes into a list of information elements.
     * 
     */
    public InformationElement[] getIEListFromByteArray(byte messageByte[]) throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Delegates straight to MessageUtil rather than going through the builder, so replacing
        // the builder does not affect it.
        return MessageUtil.getIEListFromByteArray(messageByte);
    }
    
    /**
     * This method tries to notify the illegal states or failure happened.
     * 
     * @param message
     *            to be shown to user
     */
    void reportCommissioningReportFailureToBatchUpload(String message) {
        // Only acts while batch upload is in use. Otherwise the failure is dropped without
        // notifying anyone.
        if (true == BatchUploadStatus.getInstance().isMyBatchUploadInUse()) {
            CommissioningReportUploadData commissioningReportData = new CommissioningReportUploadData();
            commissioningReportData.setErrorHappened(true);
            commissioningReportData.setMyUploadState(UploadState.COMPLETED_FAILED);
            String errorMessage;
            // A null message is replaced by a default text, so observers always receive a non-null
            // error message.
            if (null != message) {
                errorMessage = message;
            } else {
                errorMessage = "Report upload failed";
            }
            commissioningReportData.setErrorMessage(errorMessage);
            // Each observer receives the failed data and then a timestamp-retrieve-complete
            // signal, so it does not wait for the timestamp that failed.
            for (CommissioningReportUploadObserver observer : observers) {
                observer.update(commissioningReportData);
                observer.setCommissioningReportTimeStampRetrieveComplete();
            }
        }
    }
    
	@Override
	public void setUploadedFileSize(long size) {
		// Each uploaded-size update immediately pushes both sizes to the progress bar. For
		// example, with a total of 1000 and an uploaded size of 250, the controller receives (250,
		// 1000).
		uploadedFileSize = size;
	    updateProgressBar();
	}
	
	@Override
    public long getUploadedFileSize() {
		return this.uploadedFileSize;
	}

    public void updateProgressBar(){
        ReportUploadResponseInterface reportController = null;
        try {
            // Any exception, including a failed controller lookup, is logged and swallowed, so the
            // upload continues without a progress update.
            reportController = myBuilder.getReportUploadController();
            reportController.updateProgressBar(uploadedFileSize, totalFileSize);
	    } catch (Exception e) {
	        EMLogger.logError("exception in updating Progres Bar" + e.toString(), e);
	    }
	}
	
	@Override
	public void setTotalFileSize(long totalfileSize) {
		// Only stores the value and does not refresh the bar. It should be set before the
		// uploaded-size updates so the bar receives the right total.
		this.totalFileSize = totalfileSize;
	}

}
