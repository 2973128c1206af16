package com.nokia.ebts.eem.btsperformance.controller;

import com.nokia.ebts.eem.btsperformance.util.BTSPerformanceConstants;
import com.nokia.ebts.eem.btsperformance.util.BTSPerformanceUtil;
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

/**
 * BTSPerformanceResponseProcessor gets the response from the BTS and gives it to the view
 */
public class BTSPerformanceResponseProcessor extends ResponseProcessor implements FileUploadProgressHandler{

	/**
	 * Null until the no-argument getReference() first runs; after that the same instance is
	 * returned for the life of the class.
	 */
	private static BTSPerformanceResponseProcessor theBTSPerformanceResponseProcessorRef = null;
	private BTSPerformanceResponseProcessorBuilder myBuilder = null;
	/**
	 * Both sizes are only handed to the view's progress bar. totalFileSize comes from
	 * setTotalFileSize and is never reset here.
	 */
	private long uploadedFileSize = 0;
	private long totalFileSize = 0;


	/**
	 * Default Constructor of BTSPerformanceResponseProcessor
	 */
	public BTSPerformanceResponseProcessor(){
		EMLogger.logMethodEntry();
		// create builder;
		myBuilder = new BTSPerformanceResponseProcessorBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * Returns a singleton reference of BTSPerformanceResponseProcessor
	 * @return
	 * 		BTSPerformanceResponseProcessor object reference
	 */
	public static synchronized BTSPerformanceResponseProcessor getReference(){
		EMLogger.logMethodEntry();
		// Lazy creation under the class lock, so concurrent first calls still build only one
		// instance and one builder.
		if(theBTSPerformanceResponseProcessorRef == null){
			theBTSPerformanceResponseProcessorRef = new BTSPerformanceResponseProcessor();
		}
		EMLogger.logMethodExit();
		return theBTSPerformanceResponseProcessorRef;
	}



	/**
	 * Returns the singleton reference of BTSPerformanceResponseProcessor and replaces its builder
	 * @param inBuilder
	 * 	      BTSPerformanceResponseProcessorBuilder to be used
	 * @return
	 * 		BTSPerformanceResponseProcessor object reference
	 */
	public static synchronized BTSPerformanceResponseProcessor getReference(BTSPerformanceResponseProcessorBuilder inBuilder){
		EMLogger.logMethodEntry();
		// set the given builder.
		theBTSPerformanceResponseProcessorRef.myBuilder = inBuilder;
		EMLogger.logMethodExit();
		return theBTSPerformanceResponseProcessorRef;
	}

	/**
	 * Processes a response received from the BTS.
	 *
	 * @param responseData response received from BTS
	 */
	@Override
	public synchronized void processResponse(MessageContext responseData){

		EMLogger.logMethodEntry();

		// A null context is reported as an event and ends processing, with no view callback.
		if(responseData == null){
			EMLogger.logError("NULL response received from BTS");
			BTSPerformanceUtil.logEvent(EventType.EVENT_TYPE_ERROR, "Invalid response received from BTS");
			EMLogger.logMethodExit();
			return;
		}
		PackageIdTSC packageID = responseData.getPkgId();
		// Only BTS performance package responses are handled; any other package is only logged.
		if(packageID == PackageIdTSC.BTS_PERFORMANCE_PKG_ID){

			myBuilder.getCmdHandlerInstance();
			// Assumes every context with this package ID is a BTSMessageContext; any other type
			// throws ClassCastException.
			BTSMessageContext btsMessageContext =  (BTSMessageContext)responseData;
			short referenceNo = btsMessageContext.getReferenceNo();
			processBTSPerformanceResponse(responseData,referenceNo);
		}
		else{
			EMLogger.logError("Invalid Package ID received from BTS");
		}
		EMLogger.logMethodExit();

   }


	/**
	 * processBTSPerformanceResponse processes the responses received from the BTS
	 *
	 * @param responseData response received from BTS
	 * @param referenceNo Reference number for the Message
	 */
	private  void processBTSPerformanceResponse(MessageContext responseData,short referenceNo) {
		EMLogger.logMethodEntry();
		// The array must also be non-empty, since index 0 is read next.
		if(responseData.getTlvobject()==null){		
			EMLogger.logError("NULL response received from BTS");
			BTSPerformanceUtil.logEvent(EventType.EVENT_TYPE_ERROR, "Invalid response received from BTS");
			EMLogger.logMethodExit();
			return;
		}
		// Read before the header step, so the switch sees the first byte of the array as received.
		// The ACK/NACK branch fetches the array again after that step.
		byte recvCommand = responseData.getTlvobject()[0];		
		BTSMessageContext btsData = (BTSMessageContext)responseData;
		// message type -128: ACK/NACK, -127: tracing log file
		if( btsData.getMessageType() == -128){
			/*detach command header from message context*/
			detachCommandHeader(responseData);
			// Within message type -128, only command -127 leads to ACK/NACK handling.
			switch(recvCommand ){
			case -127:
				/*Processing command to check ACKNACK*/
				EMLogger.logInfo("Processing ACK/NACK");
				byte[] acknackArray= responseData.getTlvobject();
				processACKNACK(acknackArray,referenceNo);
				break;
			default:
				EMLogger.logError("Unknown application message type received");
			}
		}else if( btsData.getMessageType() == -127){
			/*Processing command to fetch Tracing Information*/
			EMLogger.logInfo("Processing Tracing Log file");
			byte[] tracingLogFile= responseData.getTlvobject();
			BTSPerformanceUtil.logEvent(EventType.EVENT_TYPE_INFO,BTSPerformanceConstants.EVENT_RECEIVED_TRACING_FROM_BTS);
			BTSPerformanceResponseInterface respIF = getBTSPerformanceResponseInterfaceRef();
			CmdHandler cmdHandler = myBuilder.getCmdHandlerInstance();
			try {				
				// The reference entry is dropped before the payload is unzipped, so it goes even
				// if extraction fails. A failed delete is only logged.
				cmdHandler.deleteFromRefTable(referenceNo);
			}catch (EMException e) {
				EMLogger.logError(e.getMessage());
			}
			try {
				// Locks the controller so tracing data and ACK/NACK callbacks to it do not
				// interleave. A null controller throws NullPointerException when entering the
				// block.
				synchronized (respIF) {
					try{
						if(tracingLogFile!= null){
							ZipExtractor zipExtractor = new ZipExtractor();
							// The payload arrives zip-compressed; the view receives the
							// decompressed bytes.
							byte[] extractedData = zipExtractor.getUnzippedByteArrayFromByteArray(tracingLogFile);
							respIF.processTracingByteArray(extractedData);
						}
						else{
							EMLogger.logError(" Tracing Log file is not uploaded from BTS");
						}
						}catch(Exception e){
							e.printStackTrace();
							EMLogger.logError("Exception occured..."+e.getMessage());
						}
				}
			} catch (NullPointerException e) {
				if(respIF != null){
					respIF.processInvalidResponse();
				}
				EMLogger.logError(" Nullpointer occured in synchronized block for processACKNACK"+ e);
				StackTraceElement[] traces=e.getStackTrace();
				for (StackTraceElement er:traces){
						EMLogger.logError(er.toString());
					}			    
			}
		}else{
			EMLogger.logError("Unknown response message received");
		}

		EMLogger.logMethodExit();
	}

	/**
	 * Removes command header from response data 
	 *
	 * @param responseData response received from BTS
	 */
	private void detachCommandHeader(MessageContext responseData){

		EMLogger.logMethodEntry();

		BTSMessageContext btsMessageContext =  (BTSMessageContext)responseData;

		try{
			// A failure is only logged; ACK/NACK processing continues with the context as it is.
			super.detachCommandHeader(btsMessageContext);
		}catch (EMException e) {

			EMLogger.logError("Null data passed in BTSMessageContext");
		}
	}

	/**
	 * Processing the ACK and NACK if received from BTS
	 *
	 * @param response response received from BTS
	 * @param referenceNo Reference number for the Message
	 */
	public void processACKNACK(byte[] response,short referenceNo){
		EMLogger.logMethodEntry();
		InformationElement acknackIE;
		try {
			// Null or malformed TLV data raises EMException, which ends the method with a log
			// entry.
			acknackIE = myBuilder.getIEFromByteArray(response);
			byte[] acknackArray=acknackIE.getContentArray();
			int reasonForNack;
			byte[] nackReason={0,0};

			int srcOffset=0,destOffset=0;
			// Byte 0 of the content is the status. The post-increment leaves srcOffset at 1, so
			// the two NACK reason bytes are at indexes 1 and 2.
			short ackNack=(short)acknackArray[srcOffset++];

			// 2: NACK, 1: ACK
			if (ackNack==2){

				EMLogger.logInfo("Received NACK");
				// A NACK needs at least 3 content bytes. A shorter array makes arraycopy throw
				// IndexOutOfBoundsException, which this method does not catch.
				System.arraycopy(acknackArray, srcOffset, nackReason, destOffset,2);
				reasonForNack = myBuilder.byteArrayTOInt(nackReason);
				String nack=BTSPerformanceConstants.getReasonString((int)reasonForNack);
				BTSPerformanceResponseInterface respIFRef = getBTSPerformanceResponseInterfaceRef();	
				try {						
					// With a null controller, entering the block throws NullPointerException,
					// which is caught and logged below.
					synchronized (respIFRef) {						
						if(respIFRef!=null){
							respIFRef.processACKNACK(nack,referenceNo);
						}
					}
				} catch (NullPointerException e) {

					EMLogger.logError(" Nullpointer occured in synchrnized block for processACKNACK"+ e);
				}

			}else if (ackNack ==1) {
				// An ACK is only logged; the view gets no callback.
				EMLogger.logInfo("ACK for SCF file download received");
			}else{
				EMLogger.logError(" ACK NACK not Recognized  ");
			}

		} catch (EMException e1) {
			EMLogger.logError("Null or invalid data sent to InformationElement");
		}

	}

	/**
	 * Returns the reference to BTSPerformanceResponseInterface
	 */
	private  BTSPerformanceResponseInterface getBTSPerformanceResponseInterfaceRef() {

		EMLogger.logMethodEntry();

		BTSPerformanceResponseInterface respIFRef = null;
		try {
			// A failed lookup is logged and null is returned, so callers receive null rather than
			// an exception.
			respIFRef = myBuilder.getBTSPerformanceResponseInterfaceRef();
		} catch (EMException e) {
			EMLogger.logError("SCFHandlingController not found in ControllerRepository");
		}
		EMLogger.logMethodExit();

		return respIFRef;
	}


	/**
	 * This class is responsible for creating new components.
	 * This class is internal to BTSPerformanceResponseProcessor.<br>
	 */
	protected class BTSPerformanceResponseProcessorBuilder {

		/**
		 * creates and returns a new CmdHandler instance
		 *
		 * @return CmdHandler instance
		 */
		public CmdHandler getCmdHandlerInstance(){
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Every call creates a new CmdHandler; no instance is kept.
			return new CmdHandler();
		}

		/**
		 * gets a reference to BTSPerformanceResponseInterface from
		 * ControllerRepository
		 *
		 * @return reference to BTSPerformanceResponseInterface
		 * @throws EMException if the controller lookup fails
		 */
		public BTSPerformanceResponseInterface getBTSPerformanceResponseInterfaceRef()throws EMException{

			EMLogger.logMethodEntry();
			BTSPerformanceResponseInterface  respIFRef = null;
			// Assumes the controller registered under this ID implements
			// BTSPerformanceResponseInterface; otherwise ClassCastException.
			respIFRef = (BTSPerformanceResponseInterface)ControllerRepository.getController(
															 ControllerId.BTS_PERFORMANCE_CONTROLLER_ID
			                                                  );
			EMLogger.logMethodExit();

			return respIFRef;

		}

		/**
		 * creates a InformationElement instance and returns the same
		 *
		 * @param myByteArray
		 *            input data array with TLV
		 *
		 * @return InformationElement instance
		 *
		 * @throws EMException
		 *             if byteArray is null or contains invalid data
		 */
		public InformationElement getIEFromByteArray(byte[] myByteArray) throws EMException {

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return MessageUtil.getIEFromByteArray(myByteArray);
		}

		/**
		 * Returns integer value from byte array
		 *
		 * @param theMsgBuffer
		 *            array whose data is the value of the int to be returned.
		 *
		 * @return int value corresponding to the byte array
		 *
		 * @throws EMException
		 *             if value cannot be represented in the range of int
		 */
		public int byteArrayTOInt(byte[] theMsgBuffer) throws EMException{

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return MessageUtil.byteArrayTOInt(theMsgBuffer);
		}

		/**
		 * Gets list of information elements
		 *
		 * @param response
		 *            Response data
		 *
		 * @return Sets of information elements in the array format
		 *
		 * @throws EMException
		 */
		public InformationElement[] getIEList (byte[] response) throws EMException{

			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return MessageUtil.getIEListFromByteArray(response);
		}



	}
	/**
	 * Page size is ignored by this processor.
	 */
	@Override
	public void sendPagSize(double mySize) {

	}
	
	/**
	 * Sets Uploaded FileSize of the current file
	 *
	 * @param size uploaded filesize
	 */
	@Override
	public void setUploadedFileSize(long size) {
		// Each new uploaded size is pushed to the view at once, paired with the most recently set
		// total.
		uploadedFileSize = size;
		updateProgressBar();
	}

	/**
	 * retrives Uploaded FileSize of the current file
	 *
	 * @return uploaded filesize
	 */
	@Override
	public long getUploadedFileSize() {
		return uploadedFileSize;
	}
	
	/**
	 * Updates Progress Bar 
	 *
	 */
	public void updateProgressBar(){
		BTSPerformanceResponseInterface BTSPerformanceHandlingInterface = null;
		try {
			// The controller is looked up on every update. Any failure, including a null
			// controller, is logged and that update is skipped.
			BTSPerformanceHandlingInterface = myBuilder.getBTSPerformanceResponseInterfaceRef();
			BTSPerformanceHandlingInterface.updateProgressBar(uploadedFileSize, totalFileSize);
			
		}catch(Exception exception){
			EMLogger.logError("exception in updating Progres Bar");
		}
	 }


	@Override
	public void setTotalFileSize(long totalfileSize) {
		// Only stored; the view sees the new total on the next setUploadedFileSize. Set it before
		// uploads begin so the first update has it.
		totalFileSize = totalfileSize;
	}
}
