/*
 * Takes BTS responses for the SCF handling package, routes them by message type and first payload
 * byte, decodes them into files, NACK reason strings, commissioning states or error records, and
 * hands them to the SCF handling controller looked up in the controller repository. One lazily
 * created instance is shared, processResponse is synchronized, and each callback runs while
 * holding the controller's monitor. All collaborators come through a nested builder that the
 * second getReference overload can replace. Upload progress setters store sizes and push them to
 * the controller's progress bar, so setTotalFileSize must run before setUploadedFileSize for the
 * bar to show the current total.
 */
package com.nokia.ebts.eem.scfhandling.scfhandlingprocessor;

import com.nokia.ebts.eem.batchupload.datamodel.BatchUploadStatus;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessage;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessageBroker;
import com.nokia.ebts.eem.batchupload.messaging.BatchUploadMessageType;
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
import com.nokia.ebts.eem.scfhandling.scfcontroller.SCFHandlingResponseInterface;
import com.nokia.ebts.eem.scfhandling.scfutil.CommissioningState;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFErrors;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingConstants;

/**
 * This class is responsible for processing commands received from BTS to
 * application. It decodes messages and invokes appropriate methods of
 * application after parsing received message.
 */

public class SCFHandlingResponseProcessor extends ResponseProcessor implements FileUploadProgressHandler {

	/**
	 * Single shared instance, created on the first call to the no-argument getReference.
	 */
	private static SCFHandlingResponseProcessor theSCFHandlingRespProcessorRef = null;

	/**
	 * Every collaborator (command handler, IE parsing, integer conversion, controller lookup) is
	 * obtained through this builder, so swapping it changes all of them at once.
	 */
	private SCFHandlingResponseProcessorBuilder myBuilder = null;
	/**
	 * Instantiates a new SCF handling response processor.
	 */
	private SCFHandlingResponseProcessor() {
		EMLogger.logMethodEntry();
		this.myBuilder = new SCFHandlingResponseProcessorBuilder();		
		EMLogger.logMethodExit();
	}

	/**
	 * Gets the reference.
	 * 
	 * @return the reference
	 */
	public synchronized static SCFHandlingResponseProcessor getReference() {
		EMLogger.logMethodEntry();
		// The static synchronized lock keeps two threads from each creating an instance on first
		// use.
		if (theSCFHandlingRespProcessorRef == null) {
			theSCFHandlingRespProcessorRef = new SCFHandlingResponseProcessor();
		}
		EMLogger.logMethodExit();
		return theSCFHandlingRespProcessorRef;
	}
	
	/**
	 * Swaps the builder on the existing instance; the no-argument overload must have run first,
	 * because this overload never creates the instance.
	 */
	public synchronized static SCFHandlingResponseProcessor getReference(SCFHandlingResponseProcessorBuilder inBuilder) {
		EMLogger.logMethodEntry();		
		theSCFHandlingRespProcessorRef.myBuilder = inBuilder;
		EMLogger.logMethodExit();
		return theSCFHandlingRespProcessorRef;
	}

	/*
	 * This method is used to trigger appropriate SCF handling response
	 * processing method
	 */
	@Override
	public synchronized void processResponse(MessageContext responseData) {

		EMLogger.logMethodEntry();
		if (responseData == null) {
			EMLogger.logError("NULL response received from BTS");
			CommissioningUtil.logEvent(EventType.EVENT_TYPE_ERROR, "Invalid response received from BTS");
			EMLogger.logMethodExit();
			return;
		}

		PackageIdTSC packageID = responseData.getPkgId();
		// Only the SCF handling package is processed; any other package ID is logged and dropped.
		if (packageID == PackageIdTSC.SCF_HANDLING_CONTROLLER_PKG_ID) {

			//Removing the request entry corresponding to this response from the reference table
			CmdHandler cmdHandler = this.myBuilder.getCmdHandlerInstance();
			BTSMessageContext btsMessageContext = (BTSMessageContext) responseData;
			short referenceNo = btsMessageContext.getReferenceNo();
			try {
				// The request entry is cleared before the response is handled; if removal fails it
				// is only logged and processing still goes on.
				cmdHandler.deleteFromRefTable(referenceNo);
			} catch (EMException e) {
				EMLogger.logError(e.getMessage(), e);
			}

			processSCFHandlingResponse(responseData, referenceNo);
		} else {
			EMLogger.logError("Invalid Package ID received from BTS");
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Dispatches on the message type and, for control responses, on the first payload byte,
	 * passing the reference number along so the controller can match the response to its request.
	 */
	private void processSCFHandlingResponse(MessageContext responseData, short referenceNo) {
		EMLogger.logMethodEntry();
		if (responseData.getTlvobject() == null || responseData.getTlvobject().length == 0) {
			EMLogger.logError("NULL response received from BTS");
			CommissioningUtil.logEvent(EventType.EVENT_TYPE_ERROR, "Invalid response received from BTS");
			EMLogger.logMethodExit();
			return;
		}

		// Read before detachCommandHeader changes the buffer, so the switch below sees the command
		// byte of the original payload.
		byte recvCommand = responseData.getTlvobject()[0];
		BTSMessageContext btsData = (BTSMessageContext) responseData;

		// -127: SCF file received, -128: SCF control response
		if (btsData.getMessageType() == -127) {

			EMLogger.logInfo("Processing SCF file");
			byte[] scfFile = responseData.getTlvobject();
			SCFHandlingResponseInterface respIF = this.getSCFHandlingResIFRef();
			CommissioningUtil.logEvent(EventType.EVENT_TYPE_INFO, SCFHandlingConstants.EVENT_RECEIVED_SCF_FROM_BTS);
			try {
				synchronized (respIF) {
					// doing unzipping of received file
					byte[] extractedData = new ZipExtractor().getUnzippedByteArrayFromByteArray(scfFile);
					respIF.processSCFByteArray(extractedData, referenceNo);
				}
			} catch (NullPointerException e) {
				EMLogger.logError(" Nullpointer occured in synchronized block for processACKNACK" + e, e);

				StackTraceElement[] traces = e.getStackTrace();
				for (StackTraceElement trace : traces) {
					EMLogger.logError(trace.toString());
				}
			}
			
			//Notify the batch upload that the SCF file upload is complete
			if(BatchUploadStatus.getInstance().isMyBatchUploadInProgress())
			{
				BatchUploadMessageBroker batchUploadMsgBroker = BatchUploadMessageBroker.getInstance();
				BatchUploadMessage batchUploadMsg = new BatchUploadMessage(BatchUploadMessageType.SCF_FILE_UPLOAD_COMPLETE);
				batchUploadMsgBroker.addMessage(batchUploadMsg);
			}
		} else if (btsData.getMessageType() == -128) {
			// Runs before the payload is read again, so each handler below parses the buffer as
			// left by the base class's header removal.
			detachCommandHeader(responseData);
			switch (recvCommand) {
			case (byte) 0x81:
				EMLogger.logInfo("Processing ACK/NACK");
				byte[] acknackArray = responseData.getTlvobject();
				processACKNACK(acknackArray,referenceNo);
				break;

			case (byte) 0x1D:
				EMLogger.logInfo("Processing SCF Errors Response");
				byte[] scfErrorsRes = responseData.getTlvobject();
				processSCFErrors(scfErrorsRes, referenceNo);
				break;

			case (byte) 0x1E:
				EMLogger.logInfo("Processing Commissioning State Response");
				byte[] commissStateRes = responseData.getTlvobject();
				processCommissioningState(commissStateRes, referenceNo);
				break;

			default:
				EMLogger.logError("Unknown application message type received");
				break;
			}
		} else {
			EMLogger.logError("Unknown response message received");
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Turns the base class's checked EMException into a log entry, so dispatch continues with
	 * whatever buffer is left.
	 */
	private void detachCommandHeader(MessageContext responseData) {
		EMLogger.logMethodEntry();
		BTSMessageContext btsMessageContext = (BTSMessageContext) responseData;
		try {
			super.detachCommandHeader(btsMessageContext);
		} catch (EMException e) {
			EMLogger.logError("Null data passed in BTSMessageContext", e);
		}
	}

	/**
	 * Parses the payload as a list of IEs, each holding an unsigned error-type byte followed by
	 * description text; for content {3,'a','b'} this yields type 3 with description "ab". Any IE
	 * with empty content throws, so the controller is not called for that response.
	 */
	private void processSCFErrors(byte[] response, short referenceNo) {
		EMLogger.logMethodEntry();
		try {
			InformationElement[] responseIEs = this.myBuilder.getIEList(response);

			// More than five IEs discards the whole response without any callback.
			if (responseIEs.length > 5) {
				EMLogger.logError("More than 5 IE's of SCF_ERRORS_RES received");
				return;
			}

			SCFErrors[] errorsInSCF = new SCFErrors[responseIEs.length];

			for (int i = 0; i < responseIEs.length; i++) {
				byte[] scfErrorsArray = responseIEs[i].getContentArray();
				if (scfErrorsArray == null || scfErrorsArray.length < 1) {
					throw new EMException(EMErrorCodes.INVALID_RESPONSE, "Invalid length of SCF error in message SCF_ERRORS_RES");
				}
				int sourceOffset = 0;
				int destOffset = 0;
				// A one-byte IE gives a zero-length array here, so its description becomes an
				// empty string.
				byte[] desc = new byte[scfErrorsArray.length - 1];

				int errorType = scfErrorsArray[sourceOffset++] & 0xFF;
				System.arraycopy(scfErrorsArray, sourceOffset, desc, destOffset, scfErrorsArray.length - 1);

				// Decoded with the platform default charset and interned.
				String errorDesc = new String(desc).intern();
				SCFErrors scfErrors = this.myBuilder.getSCFErrorsRef(errorType, errorDesc);
				errorsInSCF[i] = scfErrors;
			}

			SCFHandlingResponseInterface scfResponseIFRef = this.getSCFHandlingResIFRef();
			try {
				synchronized (scfResponseIFRef) {
					scfResponseIFRef.processSCFErrors(errorsInSCF,referenceNo);
				}
			} catch (NullPointerException e) {
				EMLogger.logError(" Nullpointer occured in synchrnized block for processACKNACK" + e, e);
			}

		} catch (EMException e) {
			EMLogger.logError("Null or invalid data sent to InformationElement", e);
		}

		EMLogger.logMethodExit();

	}

	/**
	 * Expects one IE whose content is exactly one byte; that byte is mapped to a reason string and
	 * then to a CommissioningState for the controller.
	 */
	private void processCommissioningState(byte[] response, short referenceNo) {
		EMLogger.logMethodEntry();
		try {
			InformationElement responseIE = this.myBuilder.getIEFromByteArray(response);
			byte[]	commissStateArray = responseIE.getContentArray();

			if(commissStateArray.length!=1)
			{
				throw new EMException(EMErrorCodes.INVALID_RESPONSE, "Invalid length of Commissioning State in message M_BTS_COMMISS_STATE_RES");
			}

			// Masking makes the byte unsigned, so a byte of -1 becomes 255 before the lookup.
			int commissState = commissStateArray[0] & 0xFF;
			String commissStatus = SCFHandlingConstants.getReasonString(commissState);
			SCFHandlingResponseInterface resIFRef = this.getSCFHandlingResIFRef();
			try{
				synchronized (resIFRef) {
								resIFRef.processCommissioningState(CommissioningState.convertToCommissioningState(commissStatus), referenceNo);
				}
			} catch(NullPointerException e){
				EMLogger.logError(" Nullpointer occured in synchrnized block for processACKNACK" + e, e);
			}

		} catch (EMException e) {
			EMLogger.logError("Null or invalid data sent to InformationElement", e);
		}
		EMLogger.logMethodExit();
	}
	/**
	 * Only a NACK reaches the controller; an ACK is just logged, and any other flag value is
	 * logged as unrecognized.
	 */
	public void processACKNACK(byte[] response, short referenceNo) {
		EMLogger.logMethodEntry();
		try {
			InformationElement acknackIE = this.myBuilder.getIEFromByteArray(response);
			byte[] acknackArray = acknackIE.getContentArray();
			if (acknackArray == null || acknackArray.length < 1) {
				throw new EMException(EMErrorCodes.INVALID_RESPONSE, "Invalid length of ACK/NACK response");
			}

			byte[] nackReason = { 0x00, 0x00 };
			int srcOffset = 0;
			int destOffset = 0;
			
			// 1 = ACK, 2 = NACK followed by a 16-bit reason code
			short ackNack = (short) acknackArray[srcOffset++];
			if (ackNack == 2) {
				EMLogger.logInfo("Received NACK");	
				// A NACK needs at least three content bytes: the flag plus the two-byte reason.
				if (acknackArray.length < srcOffset + nackReason.length) {
					throw new EMException(EMErrorCodes.INVALID_RESPONSE, "Invalid length of NACK reason in ACK/NACK response");
				}
				
				// The two bytes after the flag fill nackReason, which the builder converts to an
				// int for the reason-string lookup.
				System.arraycopy(acknackArray, srcOffset, nackReason, destOffset, 2);
				int reasonForNack = this.myBuilder.byteArrayTOInt(nackReason);

				String nack = SCFHandlingConstants.getReasonString(reasonForNack);

				SCFHandlingResponseInterface respIFRef = this.getSCFHandlingResIFRef();
				try {
					synchronized (respIFRef) {				
						if (respIFRef != null) {
							respIFRef.processACKNACK(nack, referenceNo);
						}
					}
				} catch (NullPointerException e) {
					EMLogger.logError(" Nullpointer occured in synchrnized block for processACKNACK" + e, e);
				}

			} else if (ackNack == 1) {
				EMLogger.logInfo("ACK for SCF file download received");
			} else {
				EMLogger.logError(" ACK NACK not Recognized  ");
			}
		} catch (EMException e) {
			EMLogger.logError("Null or invalid data sent to InformationElement", e);
		}
	}

	/**
	 * Returns null when the lookup throws, and callers depend on their NullPointerException
	 * handlers to absorb that.
	 */
	private SCFHandlingResponseInterface getSCFHandlingResIFRef() {
		EMLogger.logMethodEntry();
		SCFHandlingResponseInterface respIFRef = null;
		try {
			respIFRef = this.myBuilder.getSCFHandlingResIFRef();
		} catch (EMException e) {
			EMLogger.logError("SCFHandlingController not found in ControllerRepository", e);
		}
		EMLogger.logMethodExit();
		return respIFRef;
	}
	
	/**
	 * Factory for collaborators, each method delegating to a static utility or constructor; it is
	 * an inner class, so instances need an enclosing processor.
	 */
	protected class SCFHandlingResponseProcessorBuilder {		
							
		
		public CmdHandler getCmdHandlerInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// A new CmdHandler is created on each call.
			return new CmdHandler();
		}
		
		public SCFHandlingResponseInterface getSCFHandlingResIFRef() throws EMException {
			EMLogger.logMethodEntry();
			SCFHandlingResponseInterface respIFRef = null;			
			
			// Whatever the repository holds under this ID is cast to the response interface, so a
			// registered object of another type throws ClassCastException here.
			respIFRef = (SCFHandlingResponseInterface) ControllerRepository.getController(ControllerId.SCFHANDLING_CONTROLLER_ID);
			
			EMLogger.logMethodExit();
			return respIFRef;
		}
		
		public InformationElement getIEFromByteArray(byte[] myByteArray) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return MessageUtil.getIEFromByteArray(myByteArray);			
		}
		
		public int byteArrayTOInt(byte[] theMsgBuffer) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return MessageUtil.byteArrayTOInt(theMsgBuffer);
		}
		
		public SCFErrors getSCFErrorsRef(int errorType,String errorDesc) {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new SCFErrors(errorType, errorDesc);
		}
		
		public InformationElement[] getIEList(byte[] response) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return MessageUtil.getIEListFromByteArray(response);
		}
		
	}

	/**
	 * Progress counters in bytes, written by the upload code and read when the progress bar is
	 * refreshed.
	 */
	private long uploadedFileSize = 0;
	private long totalFileSize = 0;

	@Override
	public void setUploadedFileSize(long fileSize) {
		uploadedFileSize = fileSize;
		// Each size update immediately pushes both counters to the controller.
		updateProgressBar();
	}

	@Override
	public long getUploadedFileSize() {
		return uploadedFileSize;
	}

	@Override
	public void sendPagSize(double mySize) {

	}
	/**
	 * Fetches the controller directly from the builder and catches every exception, so a missing
	 * controller or a failing update only logs an error.
	 */
	public void updateProgressBar()
	{	
		SCFHandlingResponseInterface scfHandlingInterface = null;
		try
		{
			scfHandlingInterface = this.myBuilder.getSCFHandlingResIFRef();
			scfHandlingInterface.updateProgressBar(uploadedFileSize,totalFileSize);
		}
		catch(Exception exception)
		{
			EMLogger.logError("exception in updating Progres Bar",exception);	
		}
	}
	
	@Override
	public void setTotalFileSize(long totalfileSize) {
		// Only stores the total; the bar picks it up on the next setUploadedFileSize.
		totalFileSize = totalfileSize;
	}
	
}
