package com.nokia.ebts.eem.scfhandling.scfhandlingprocessor;

import com.nokia.ebts.eem.application.main.EMUIController;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.CommandSender;
import com.nokia.ebts.eem.common.communication.FileUploadHandler;
import com.nokia.ebts.eem.common.communication.ReferenceNumberGenerator;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.communication.RefTable;
import com.nokia.ebts.eem.scfhandling.scfutil.SCFHandlingUtil;

/**
 * This class is responsible for sending commands to the BTS.
 */

public class SCFHandlingCommandSender extends CommandSender implements FileUploadHandler{

	private SCFHandlingCommandSenderBuilder myBuilder = null;
	 /**
	  * True only from the moment sendUploadSCFCommand sets it until the next sendToBTS call, which
	  * clears it.
	  */
	 private boolean isCmdSCFUpload = false;
	 
	/**
	 * Constructor.
	 * 
	 */
	public SCFHandlingCommandSender() {
		EMLogger.logMethodEntry();
		myBuilder =  new SCFHandlingCommandSenderBuilder();
		EMLogger.logMethodExit();
	}
	
	/**
	   * This constructor allows injecting a builder.
	   * 
	   */
	 public SCFHandlingCommandSender(final SCFHandlingCommandSenderBuilder inBuilder) {
		  	EMLogger.logMethodEntry();
		 	EMLogger.logMethodExit();
		    myBuilder = inBuilder;
		  }
	
	
	
	/**
	 * This API sends the Site Configuration File to the BTS.
	 * 
	 * @param scf
	 *          - Site Configuration File to be sent.
	 * @return reference number of the sent command
	 * @throws EMException
	 *           If the given SCF is null.
	 */
	public short sendSCF(String scf) throws EMException {
		EMLogger.logMethodEntry();
		BTSMessageContext cmdParam = null; 
		if(null == scf){
			throw new EMException();
		}	
		// Encoded with the platform default charset.
		byte[] messageArray = scf.getBytes();
		// A fixed reference number rather than a generated one, so every call returns 2.
		short refNumber = 2;
		cmdParam = fillCommandParam(myBuilder.getReferenceOfResponseProcessor(),
				refNumber, messageArray,
				Integer.valueOf(0xFF).byteValue(),
				PackageIdTSC.SCF_HANDLING_CONTROLLER_PKG_ID,
				FENumberTSC.BCF_COMMAND);
		cmdParam.setMessageType((byte)0x81);
		// A send failure is logged and passed on to the caller.
		try {
			sendToBTS(cmdParam);
		} catch (EMException e2) {
			EMLogger.logError("Unable to send SCF to BTS.",e2);
			throw e2;
		}
		EMLogger.logMethodExit();
		return refNumber;
	}
	
	/**
	 * This API is to send the command to BTS to start the file uploading
	 * of SCF. 
	 * 
	 * @return reference number used for the file upload
	 * @throws EMException
	 * 	If a file snapshot is processing or the upload entry can't be made.
	 */
	public short sendUploadSCFCommand() throws EMException { 
		EMLogger.logMethodEntry(); 
		// The cast requires the registered main controller to be an EMUIController.
		EMUIController emuiControllerInstance = (EMUIController) myBuilder.getEMUIControllerInstance();
		// While a file snapshot is processing, this sender is queued as a FileUploadHandler, and
		// its sendFileUpload reruns this method. The caller still gets an exception for this
		// attempt.
		if (emuiControllerInstance.isFileSnapshotProcessing()) {
			emuiControllerInstance.addFileUploadMessage(this);
			throw new EMException();
		}
		
		try { 
			// This context carries no payload. It only reserves the default file-upload reference
			// number in the RefTable before anything is sent.
			BTSMessageContext cmdParam = fillCommandParam(
					myBuilder.getReferenceOfResponseProcessor(),
					(short)EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal(), null,
					Integer.valueOf(0x19).byteValue(),
					PackageIdTSC.SCF_HANDLING_CONTROLLER_PKG_ID,
					FENumberTSC.BCF_COMMAND);
			myBuilder.getRefTableInstance().makeEntryForFileUpload(cmdParam);
		} catch (EMException emobj) {
			EMLogger.logError(" File Upload failed "+ emobj.getMessage(),emobj);
			EMLogger.logMethodExit();
			// If the entry fails while a snapshot is being fetched, the upload is queued and
			// reported as a duplicate key. Otherwise it is reported as an ongoing file transfer
			// and nothing is queued.
			if (emuiControllerInstance.isSnapshotFetching()) {
				emuiControllerInstance.addFileUploadMessage(this);
				throw new EMException(EMErrorCodes.DUPLICATE_KEY);
			} else {
				throw new EMException(
						EMErrorCodes.FILE_TRANSFER_ONGOING_EXC);
			}
		} 
		BTSMessageContext cmdParam = null; 
		byte[] messageArray = new byte[258]; 
		byte[] cmndModeValueArray = new byte[] {0x1E};
		InformationElement cmdModeIE = myBuilder.getIEFromData(0x102,cmndModeValueArray,false);
		messageArray = cmdModeIE.ieToByteArray();
		// Uses the same command id and reference number as the reserved entry, now with the
		// command-mode IE as payload.
		cmdParam = fillCommandParam(myBuilder.getReferenceOfResponseProcessor(), (short)EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal(),
				messageArray, 
				Integer.valueOf(0x19).byteValue(),
				PackageIdTSC.SCF_HANDLING_CONTROLLER_PKG_ID,
				FENumberTSC.BCF_COMMAND);
		attachCommandHeader(cmdParam);
		// Set just before sending so that sendToBTS does not add a second RefTable entry for this
		// command.
		isCmdSCFUpload = true;
		sendToBTS(cmdParam);
		return (short)EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal();
	}

	/**
	 * This method is to issue the Stop file upload command.
	 * Errors are logged and not propagated.
	 * 
	 */
	public void sendStopFileUploadCmd(FileUploadType fileType) {
		
		EMLogger.logMethodEntry();
		BTSMessageContext cmdParam = null;
		try {
			byte[] cmdModeValSCF = new byte[] {0x25};   	
			cmdParam = createStopFileUploadMsg(cmdModeValSCF);
			attachCommandHeader(cmdParam);

			// If this send throws, the event is not logged and the default upload reference stays
			// in the RefTable. The exception is only logged.
			sendToBTS(cmdParam);
			String stopFileUploadStr = myBuilder
					.getMessageFromResBundle(ResourceBundleType.EVENT_SEND_STOP_FILE_UPLOAD_CMD);					
			myBuilder.logEvent(EventType.EVENT_TYPE_INFO, stopFileUploadStr);
			
			/*
			 * Remove the default file upload reference number from the RefTable.
			 */
			myBuilder.delFromRefTable((short)EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal());
			
		} catch (EMException emException) {
			EMLogger.logError(emException.getMessage(), emException);
		}
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to create stop file upload message.
	 * 
	 * @param cmdModeVal
	 * 	Command mode value
	 * @return cmdParam
	 * 	
	 * @throws EMException
	 */
	private BTSMessageContext createStopFileUploadMsg(byte[] cmdModeVal) throws EMException{
		EMLogger.logMethodEntry();
		byte[] messageArray = null;
		InformationElement cmdModeIE = myBuilder.getIEFromData(0x102,cmdModeVal,false);
		messageArray = cmdModeIE.ieToByteArray();
		// Unlike the upload command, the stop command gets a freshly generated reference number,
		// so sendToBTS enters it in the RefTable as usual.
		short refNumber = myBuilder.generateRefNum();
		BTSMessageContext cmdParam = fillCommandParam(myBuilder.getReferenceOfResponseProcessor(),refNumber, messageArray, 
				Integer.valueOf(0x45).byteValue(),
				PackageIdTSC.SCF_HANDLING_CONTROLLER_PKG_ID,
				FENumberTSC.BCF_COMMAND);
		EMLogger.logMethodExit();
		return cmdParam;
	}

	/**
	 * This method is to send Ack handling response to BTS
	 * after a successful SCF File Upload from BTS.
	 * 
	 * @param refNo
	 *   Ref number
	 * 
	 */
	public void sendAck(final short refNo) {

		EMLogger.logMethodEntry();
		byte[] ackMesg = formAckMsg(refNo);
		// The ack reuses the reference number passed in rather than generating a new one.
		BTSMessageContext cmdParam = fillCommandParam(myBuilder.getReferenceOfResponseProcessor(), refNo, ackMesg, 
				Integer.valueOf(0x1C).byteValue(), 
				PackageIdTSC.SCF_HANDLING_CONTROLLER_PKG_ID,
				FENumberTSC.BCF_COMMAND);
		// Sending and event logging are guarded separately, so the event is still logged when the
		// send fails.
		try {
			sendToBTS(cmdParam);
		} catch (EMException e2) {
			EMLogger.logError("Unable to send Ack to BTS "+e2.getMessage(),e2);
		}
		try {
			myBuilder.logEvent(EventType.EVENT_TYPE_INFO, 
					myBuilder.getMessageFromResBundle(ResourceBundleType.COMM_SEND_ACK_FOR_SCF_RECEIVED));
			EMLogger.logInfo("Sent Ack in Response to SCF Uploaded ");
		} catch (EMException e3) {
			EMLogger.logError("Unable to fetch COMM_SEND_ACK_FOR_SCF_RECEIVED"
					+"from Resource Bundle "+e3.getMessage(), e3);
		}
	}

	/**
	 * This method is to fill BTSMessage parameters.
	 * 
	 * @param theProcRef
	 *   Reference of the response processor
	 * @param refNumber
	 *   Ref number
	 * @param messageArray
	 *   Message array to be sent
	 * @param commandId
	 *   Command identifier
	 * @param packageId
	 *   Package Identifier
	 * @param destination
	 *   Fenumber value
	 *  
	 * @return BTSMessageContext
	 *   object of BTSMessageContext
	 */
	private BTSMessageContext fillCommandParam(SCFHandlingResponseProcessor theProcRef,
			short refNumber, byte[] messageArray,
			byte commandId, PackageIdTSC packageId,
			FENumberTSC destination) {
		EMLogger.logMethodEntry();
		BTSMessageContext messageCxt = new BTSMessageContext();
		// The byte is sign-extended, so command ids above 0x7F become negative. For example, 0xFF
		// arrives as -1, while 0x19 stays 25.
		messageCxt.setCommandID((short)commandId);
		messageCxt.setPkgId(packageId);
		messageCxt.setRspProcReference(theProcRef);
		messageCxt.setTlvobject(messageArray);
		messageCxt.setFENumber(destination);
		messageCxt.setReferenceNo(refNumber);
		EMLogger.logMethodExit();
		return messageCxt;
	}
	
	/**
	 * This method is for SCF Handling Module : To make entry in
	 * Ref table for each command sent to BTS except
	 *  for file upload and also sends the command to BTS.
	 * @param cmdParam
	 *   Object of BTSMessageContext
	 * @throws EMException
	 */
	@Override
	public void sendToBTS(BTSMessageContext cmdParam) throws EMException{
		EMLogger.logMethodEntry();
		CmdHandler commandHandler = null;
		commandHandler = myBuilder.getCmdHandlerInstance();
		// Skipped while isCmdSCFUpload is set, because sendUploadSCFCommand has already entered
		// the upload in the RefTable under the default file-upload reference number. A failed
		// entry is only logged and the command is still sent.
		if(!isCmdSCFUpload){
			try {
				commandHandler.addToRefTable(cmdParam);
			} catch (EMException emobj1) {
				EMLogger.logError(" Failed to send command to BTS ",emobj1);
			}
		}
		// Cleared before sending, so the flag covers exactly one call even if the send below
		// throws.
		isCmdSCFUpload = false;
		commandHandler.sendToBTS(cmdParam);
		EMLogger.logMethodExit();
	}

	/**
	 * This method is to send SCF File Upload request to BTS.
	 * @throws EMException
	 * 
	 */
	@Override
	public void sendFileUpload() throws EMException {
		// Reruns the whole upload sequence, including the snapshot check, so the sender can be
		// queued again.
		sendUploadSCFCommand();	
	}
	


	  
	  /**
	   * Routes every outside dependency through overridable methods, so a builder passed to the
	   * second constructor can replace them.
	   */
	  protected class SCFHandlingCommandSenderBuilder {

		    /**
		     * This FE instance method gets the command handler instance from connection
		     * module
		     * 
		     * @return CmdHandler class object
		     */
			public CmdHandler getCmdHandlerInstance() {
				EMLogger.logMethodEntry();
				EMLogger.logMethodExit();
				// Returns a new CmdHandler on every call. No instance is kept between commands.
				return new CmdHandler();
			}
			
			
		    /**
		     * This FE instance method gets the UI controller instance 
		     * 
		     * @return UI Controller
		     * @throws EMException
		     * 			UI Controller instance can't be fetched
		     */
		    public ControllerInterface getEMUIControllerInstance() throws EMException {
		      EMLogger.logMethodEntry();
		      EMLogger.logMethodExit();
		      return ControllerRepository.getController(ControllerId.APPLICATION_MAIN_CONTROLLER_ID);
		    }

		    /**
		     * This FE instance method gets the reference table instance
		     * 
		     * @return RefTable class object
		     */
		    public RefTable getRefTableInstance() {
		    	EMLogger.logMethodEntry();
		    	EMLogger.logMethodExit();
		    	return RefTable.getInstance();
		    }
		    
		    /**
		     * This FE instance method gets reference of the response processor 
		     * 
		     * @return ResponseProcessor
		     */
		    public SCFHandlingResponseProcessor getReferenceOfResponseProcessor() {
		      EMLogger.logMethodEntry();
		      EMLogger.logMethodExit();
		      return SCFHandlingResponseProcessor.getReference();
		    }
		    
		    /**
		     * This FE instance method gets the reference number
		     * 
		     * @return short
		     * 	Reference Number
		     */
		    public short generateRefNum() {
				return ReferenceNumberGenerator.getReferenceNumber();
		    }
		    
		    /**
		     * This FE instance method gets the InformationElement
		     * of the given parameters.
		     * 
		     * @param tag
		     * 	Tag of the IE
		     * @param content
		     * 	Content in byte format
		     * @param isIEConstructed
		     * 	isConstructed  
		     * @return InformationElement 
		     * 
		     * @throws EMException
		     */
		    public InformationElement getIEFromData(int tag, byte[] content, boolean isIEConstructed) throws EMException {
		    	EMLogger.logMethodEntry();
		    	EMLogger.logMethodExit();
		    	return MessageUtil.getIEFromData(tag, content, isIEConstructed);
		    }
		    
		    /**
		     * This FE instance method gets the String of resource bundle
		     * 
		     * @param paramName
		     * 	Resource bundle key
		     * @return String 
		     * 	Message from the resource bundle
		     * @throws EMException
		     */
		    public String getMessageFromResBundle(ResourceBundleType paramName) throws EMException {
		    	EMLogger.logMethodEntry();
		    	EMLogger.logMethodExit();
		    	return EMResourceBundle.getMessage(paramName);
		    }

		    /**
		     * This FE instance method logs the event
		     * 
		     * @param eventType
		     * 	Enumeration Event Type
		     * @param descString
		     * 	Description String of the Event
		     */
		    public void logEvent(EventType eventType, String descString) {
		    	EMLogger.logMethodEntry();
		    	SCFHandlingUtil.logEvent(eventType, descString);
		    	EMLogger.logMethodExit();
		    }
		    
		    /**
		     * This FE instance method delete the ref no 
		     * from the reference table
		     * 
		     * @param myReferenceNo
		     * 	Reference No to be deleted
		     * @throws EMException
		     * 	Exception occurred
		     */
		    public void delFromRefTable(Short myReferenceNo) throws EMException {
		    	EMLogger.logMethodEntry();
		    	RefTable.getInstance().delFromRefTable(myReferenceNo);
		    	EMLogger.logMethodExit();
		     }
	  }
	
}
