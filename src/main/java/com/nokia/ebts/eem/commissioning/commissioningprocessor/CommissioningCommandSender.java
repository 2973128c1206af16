package com.nokia.ebts.eem.commissioning.commissioningprocessor;

import com.nokia.ebts.eem.batchupload.commissioningreportupload.CommissioningReportUploadObserver;
import com.nokia.ebts.eem.commissioning.util.CommissioningUtil;
import com.nokia.ebts.eem.commissioning.util.FileUploadType;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.CommandSender;
import com.nokia.ebts.eem.common.communication.ReferenceNumberGenerator;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.connection.communication.RefTable;

/**
 * This class is responsible for sending commands related to commissioning
 * 
 */
public class CommissioningCommandSender extends CommandSender {
	/**
	 * All factories and lookups go through this builder, so a replacement builder passed to the
	 * second constructor changes where IEs, reference numbers, handlers and the response processor
	 * come from.
	 */
	private CommissioningCommandSenderBuilder myBuilder = null;
	/**
	 * One-shot flag read by sendToBTS. While it is true the next sendToBTS skips addToRefTable,
	 * and every sendToBTS clears it again. Only sendUploadReportCmd sets it.
	 */
	private boolean isCmdRepUpload = false;

	/**
	 * This is the class "constructor".
	 */
	public CommissioningCommandSender() {
		EMLogger.logMethodEntry();
		myBuilder = new CommissioningCommandSenderBuilder();
		EMLogger.logMethodExit();

	}
	/**
	 * This is the class "constructor" which takes the builder object, so that
	 * the dependency can be injected.
	 */
	public CommissioningCommandSender(
			CommissioningCommandSenderBuilder inBuilder) {
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		myBuilder = inBuilder;
	}

	/**
	 * Sends Undo Commissioning command. This method creates the required data
	 * structures and sends the command.
	 * 
	 * Note: This calls functions with the exception in their signature. For
	 * example- attachCommandHeader, sendToBTS etc.
	 * 
	 * Note: This calls the functions private to this file.
	 * 
	 * @param isEraseBypass
	 *            Whether the OM bypass has to be erased.
	 * @return Reference Number of command sent.
	 * @exception EMException
	 *                This exception comes from : getIEFromData , attachCommandHeader
	 *                , sendToBTS
	 */
	public short sendUndoCommissioningCmd(boolean isEraseBypass)
			throws EMException {
		EMLogger.logMethodEntry();

		

		BTSMessageContext cmdParam = null;
		
		// cmnd mode value array for UNDO COMMISSIONING command is created here
		cmdParam = makeUndoCommissioningCmd(isEraseBypass);

		// attach command header
		attachCommandHeader(cmdParam);

		// send the command to BTS
		sendToBTS(cmdParam);
		EMLogger.logInfo("Sent Undo Commissioning Cmd ");
		EMLogger.logMethodExit();
		// The number returned is the one generated in makeUndoCommissioningCmd. It is the same
		// number sendToBTS passed to addToRefTable.
		return cmdParam.getReferenceNo();
	}


	/**
	 * This method makes an object of undo commissioning command with IEs so that
	 * the command can be put on the transport layer.
	 * 
	 * @param isEraseBypass
	 *            Whether the OM bypass has to be erased.
	 * @return A BTSMessageContext object which has information.
	 * @exception EMException
	 *                This exception comes from : getIEFromData
	 */
	private BTSMessageContext makeUndoCommissioningCmd(boolean isEraseBypass)
			throws EMException {
		EMLogger.logMethodEntry();

		

		byte[] messageArray = null;
		byte[] cmndModeValueArray = null;
		// command mode value: 32 undo with erase bypass, 31 undo without
		if(isEraseBypass) {
			cmndModeValueArray = new byte[] { 32 };
		} else {
			cmndModeValueArray = new byte[] { 31 };
		}
		

		// make IE from data (258 is the command mode IE tag)
		InformationElement cmdModeIE = myBuilder.getIEFromData(
				258, cmndModeValueArray, false);

		messageArray = cmdModeIE.ieToByteArray();

		// A fresh reference number is drawn for every undo command. Upload commands use the fixed
		// file upload number instead.
		short refNumber = myBuilder.generateRefNum();

		BTSMessageContext cmdParam = createMessageContext(
				myBuilder.getReferenceOfResponseProcessor(), refNumber,
				messageArray, (byte) 27,
				PackageIdTSC.WIZARD_CONTROLLER_PKG_ID,
				FENumberTSC.BCF_COMMAND);

		EMLogger.logMethodExit();
		return cmdParam;
	}

	/**
	 * Sends Upload report command. This method creates the required data
	 * structures and sends the command.
	 * 
	 * Note: This calls functions with the exception in their signature. For
	 * example- attachCommandHeader, sendToBTS etc.
	 * 
	 * Note: This calls the functions private to this file.
	 * 
	 * @param pkgId
	 *            Package Id
	 * 
	 * @return Reference Number of command sent.
	 * @exception EMException
	 *                This exception comes from : makeEntryForFileUpload , getIEFromData ,
	 *                attachCommandHeader , sendToBTS
	 */
	public short sendUploadReportCmd(PackageIdTSC pkgId)
			throws EMException {
		EMLogger.logMethodEntry();
		
		try {
			// The ref table entry under the fixed file upload number is made before anything is
			// sent. If that entry cannot be made, any EMException is turned into
			// FILE_TRANSFER_ONGOING_EXC and no command goes out.
			myBuilder.makeEntryForFileUpload(makeCheckUploadReportMessageContext(pkgId));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.FILE_TRANSFER_ONGOING_EXC);
		}
		
		BTSMessageContext cmdParam = null;
		// cmnd mode value array for Upload Report command is created here
		cmdParam = makeUploadReportCmd(pkgId); 
		
		// attach command header
		attachCommandHeader(cmdParam);
		// This is set after the header is attached and just before the send, because the entry
		// already exists from makeEntryForFileUpload. If attachCommandHeader throws, the flag
		// stays false.
		isCmdRepUpload = true;
		// send the command to BTS
		sendToBTS(cmdParam);
		EMLogger.logInfo("Sent Upload Report Cmd ");
		return cmdParam.getReferenceNo();
	}

	/**
	 * Sends the command to upload the commissioning report timestamp.
	 * 
	 * @param pkgId
	 *            Package Id
	 * 
	 * @return Reference Number of command sent.
	 * @exception EMException
	 *                This exception comes from : makeEntryForFileUpload , getIEFromData ,
	 *                attachCommandHeader , sendToBTS
	 */
	public short sendUploadCommissioningReportTimestampCmd(PackageIdTSC pkgId)
			throws EMException {
		EMLogger.logMethodEntry();
		
		try {
			myBuilder.makeEntryForFileUpload(makeCheckUploadReportMessageContext(pkgId));
		} catch (EMException e) {
			EMLogger.logError(e.getStackTrace().toString(), e);
			EMLogger.logMethodExit();
			throw new EMException(EMErrorCodes.FILE_TRANSFER_ONGOING_EXC);
		}
		
		BTSMessageContext cmdParam = null;
		// This method never sets isCmdRepUpload, so sendToBTS also tries addToRefTable for this
		// command. A failure there is only logged.
		cmdParam = makeUploadReportTimestampCmd(pkgId); 
		
		// attach command header
		attachCommandHeader(cmdParam);
		// send the command to BTS
		sendToBTS(cmdParam);
		EMLogger.logInfo("Sent Upload Report Cmd ");
		return cmdParam.getReferenceNo();
	}

	/**
	 * This method makes an object of Upload Report command with IEs so that the
	 * command can be put on the transport layer.
	 * 
	 * @param pkgId
	 *            Package Id
	 * @return A BTSMessageContext object which has information.
	 * @exception EMException
	 *                This exception comes from : getIEFromData
	 */
	private BTSMessageContext makeUploadReportCmd(PackageIdTSC pkgId) throws EMException {
		EMLogger.logMethodEntry();
		

		byte[] messageArray = null;
		byte[] cmndModeValueArray = { 6 };
		
		// make IE from data (258 is the command mode IE tag)
		InformationElement cmdModeIE = null;
		cmdModeIE = myBuilder.getIEFromData(258,
				cmndModeValueArray, false);
		messageArray = cmdModeIE.ieToByteArray();

		// The fixed file upload reference number is used here instead of a generated one. It
		// matches the entry made through makeCheckUploadReportMessageContext, and
		// sendStopFileUploadCmd deletes that entry by the same number.
		BTSMessageContext cmdParam = createMessageContext(
				myBuilder.getReferenceOfResponseProcessor(),
				(short) EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal(),
				messageArray, Integer.valueOf(28)
				.byteValue(),pkgId,
				FENumberTSC.BCF_COMMAND);

		EMLogger.logMethodExit();
		return cmdParam;

	}

	/**
	 * This method makes an object of the upload report timestamp command with
	 * IEs so that the command can be put on the transport layer.
	 * 
	 * @param pkgId
	 *            Package Id
	 * @return A BTSMessageContext object which has information.
	 * @exception EMException
	 *                This exception comes from : getIEFromData
	 */
	private BTSMessageContext makeUploadReportTimestampCmd(PackageIdTSC pkgId) throws EMException {
		EMLogger.logMethodEntry();
		

		byte[] messageArray = null;
		// Command mode 78 selects the timestamp upload. The command ID 28 and the fixed reference
		// number are the same as for makeUploadReportCmd.
		byte[] cmndModeValueArray = { 78 };
		
		// make IE from data (258 is the command mode IE tag)
		InformationElement cmdModeIE = null;
		cmdModeIE = myBuilder.getIEFromData(258,
				cmndModeValueArray, false);
		messageArray = cmdModeIE.ieToByteArray();

		BTSMessageContext cmdParam = createMessageContext(
				myBuilder.getReferenceOfResponseProcessor(),
				(short) EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal(),
				messageArray, Integer.valueOf(28)
				.byteValue(),pkgId,
				FENumberTSC.BCF_COMMAND);

		EMLogger.logMethodExit();
		return cmdParam;

	}

	/**
	 * Creates the message context used to make the entry of the upload report
	 * command in the ref table.
	 * 
	 * @param pkgId
	 *            Package Id
	 * @return A BTSMessageContext so that a reference can be done for
	 *         checking whether a command is still not deleted from the refTable.
	 */
	
	private BTSMessageContext makeCheckUploadReportMessageContext(PackageIdTSC pkgId) {
		EMLogger.logMethodEntry();

		// create msg context
		BTSMessageContext cmdParam = createMessageContext(
				myBuilder.getReferenceOfResponseProcessor(),
				(short) EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal(),
				null, Integer.valueOf(28).byteValue(), pkgId,
				FENumberTSC.BCF_COMMAND);

		EMLogger.logMethodExit();
		return cmdParam;
	}

	/**
	 * Sends the is BTS ready for download command.
	 * 
	 * @param isCommissionStandalone
	 *            Whether the commissioning is standalone.
	 * @return Reference Number of command sent.
	 * @exception EMException
	 *                This exception comes from : getIEFromData , attachCommandHeader
	 *                , sendToBTS
	 */
	public short sendIsBtsReadyForDownloadCmd(
			boolean isCommissionStandalone) throws EMException {
		EMLogger.logMethodEntry();

		BTSMessageContext cmdParam2 = null;

		EMLogger.logInfo("Command to send: M_bts__SCF_LOAD_CMD");
		
		// cmnd mode value array for is BTS ready for download command is created here
		cmdParam2 = makeIsBtsReadyForDownloadCmd(isCommissionStandalone);

		// attach command header
		attachCommandHeader(cmdParam2);

		// send the command to BTS
		sendToBTS(cmdParam2);
		EMLogger.logInfo("Is BTS Ready for Download Cmd ");

		return cmdParam2.getReferenceNo();
	}

	/**
	 * This method makes an object of is BTS ready for download command with
	 * reference number and message array etc so that the command can be put on
	 * the transport layer.
	 * 
	 * @param isCommissionStandalone
	 *            Whether the commissioning is standalone.
	 * @return A BTSMessageContext object which has information.
	 * @exception EMException
	 *                This exception comes from : getIEFromData
	 */
	private BTSMessageContext makeIsBtsReadyForDownloadCmd(
			boolean isCommissionStandalone) throws EMException{
		EMLogger.logMethodEntry();
		
		byte[] messageArray = null;
		byte[] cmndModeValueArray = null;

		// Command mode 61 is used for standalone download and 29 otherwise. Command ID 25 is
		// shared by both.
		if (isCommissionStandalone) {
			EMLogger.logInfo("Command Mode set to: SCF_DOWNLOAD_STANDALONE");
			
			cmndModeValueArray = new byte[] { 61 };
		} else {
			EMLogger.logInfo("Command Mode set to: SCF_DOWNLOAD");
			cmndModeValueArray = new byte[] { 29 };
		}
		// make IE from data (258 is the command mode IE tag)
		InformationElement cmdModeIE = null;
		cmdModeIE = myBuilder.getIEFromData(258,
				cmndModeValueArray, false);
		messageArray = cmdModeIE.ieToByteArray();

		short refNumber = myBuilder.generateRefNum();

		BTSMessageContext cmdParam = createMessageContext(
				myBuilder.getReferenceOfResponseProcessor(), refNumber,
				messageArray, Integer.valueOf(25).byteValue(),
				PackageIdTSC.WIZARD_CONTROLLER_PKG_ID,
				FENumberTSC.BCF_COMMAND);

		EMLogger.logMethodExit();
		return cmdParam;
	}

	/**
	 * This method is used for putting data in the messageContext.
	 * 
	 * @param ref
	 *            Reference of the response processor
	 * @param refNumber
	 *            Reference Number
	 * @param messageArray
	 *            Message
	 * @param commandId
	 *            Identifier of the command.
	 * @param packageId
	 *            Package identifier Name
	 * @param destination
	 *            Destination FE number
	 * @return messageCxt with information.
	 */
	public static BTSMessageContext createMessageContext(ResponseProcessor ref, 
			short refNumber, byte[] messageArray, byte commandId, 
			PackageIdTSC packageId, FENumberTSC destination) {
		EMLogger.logMethodEntry();

		BTSMessageContext messageCxt = new BTSMessageContext();

		// The byte command ID is widened with its sign to a short. All IDs passed in this class,
		// from 25 to 69, fit in a byte, so for example (byte) 27 becomes (short) 27.
		messageCxt.setCommandID((short) commandId);
		messageCxt.setPkgId(packageId);
		messageCxt.setRspProcReference(ref);
		messageCxt.setTlvobject(messageArray);
		messageCxt.setFENumber(destination);
		messageCxt.setReferenceNo(refNumber);

		EMLogger.logMethodExit();
		return messageCxt;
	}
	
	
		/**
		 * The ACK is sent under the reference number it acknowledges, not a new one. Send and
		 * delete failures are only logged, and the final info line is logged even when the send
		 * failed.
		 */
		public void sendACK(short refNo){
		
			EMLogger.logMethodEntry();
			byte[] ackMesg = formAckMsg(refNo);
			BTSMessageContext cmdParam1 = createMessageContext(myBuilder.getReferenceOfResponseProcessor(), refNo,
					ackMesg, Integer.valueOf(28).byteValue(),PackageIdTSC.WIZARD_CONTROLLER_PKG_ID,FENumberTSC.BCF_COMMAND);
			try {
				sendToBTS(cmdParam1);
				// The ref table deletion is tried only after a successful send.
				try{
					// remove the commissioning reference number from the refTable
					myBuilder.getCmdHandlerInstance().deleteFromRefTable((short) 2);
				} catch(EMException ee){
					EMLogger.logError("SOM_M_BTS_COMMIS_REF_NUM not present in refTable", ee);
				}
				
			} 	catch (EMException e2) {
				EMLogger.logError("Unable to send to BTS " +e2.getMessage(),
						e2);
						}
			EMLogger.logInfo("Sent Ack in Response to Report Uploaded ");
		}

		/**
		 * This overridden method will send the cmdParam to handler which will do
		 * necessary processing and then send it to BTS.
		 * 
		 * @param cmdParam
		 *            Message context of the command.
		 * @see BTSMessageContext
		 */
		@Override
		public void sendToBTS(BTSMessageContext cmdParam) throws EMException {
			EMLogger.logMethodEntry();
			CmdHandler commandHandler = null;
			commandHandler = myBuilder.getCmdHandlerInstance();
			// A failed addToRefTable is only logged, and the command is still sent.
			if (!isCmdRepUpload){
				try {
					commandHandler.addToRefTable(cmdParam);
				} catch (EMException e) {
					EMLogger.logError(e.getMessage(), e);
				}
			}
			// The flag is cleared before the handler sends, so it is reset even when
			// commandHandler.sendToBTS throws.
			isCmdRepUpload = false;
			commandHandler.sendToBTS(cmdParam);
			EMLogger.logMethodExit();

		}
		
		/**
		 * Every EMException from building, sending or deleting is logged and swallowed, so callers
		 * get no failure signal. The stop message itself gets a generated reference number.
		 */
		public void sendStopFileUploadCmd(FileUploadType fileType){
			EMLogger.logMethodEntry();
			BTSMessageContext cmdParam = null;
			try {
				// command mode value: 37 stops SCF upload, 36 stops report upload
				if(FileUploadType.SCF.equals(fileType))
				{
					byte [] cmdModeValSCF={37};
					cmdParam = createStopFileUploadMsg(cmdModeValSCF);   
				}
				else
				{
					byte [] cmdModeValREP={36};
					cmdParam = createStopFileUploadMsg(cmdModeValREP);
				}
				attachCommandHeader(cmdParam);
				sendToBTS(cmdParam);
				String stopFileUploadStr = CommissioningUtil.getFromResourceBundle(ResourceBundleType.EVENT_SEND_STOP_FILE_UPLOAD_CMD);
				myBuilder.logEvent(EventType.EVENT_TYPE_INFO,stopFileUploadStr);
				// The file upload entry is removed only after the stop command was sent. If
				// sending fails, the catch below is reached and the entry stays.
				myBuilder.delFromRefTable((short)EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD.getEMDefaultConstantsVal());
			} catch (EMException e) {
				EMLogger.logError(e.getMessage(), e);
			}
			EMLogger.logMethodExit();
		}
		
		/**
		 * This method will form the stop file upload message.
		 * 
		 * @param cmdModeVal
		 *            The command mode value. It has to be set for either report upload or SCF upload.
		 * @throws EMException
		 */
		private BTSMessageContext createStopFileUploadMsg(byte[] cmdModeVal) throws EMException{
			EMLogger.logMethodEntry();
			byte[] messageArray = null;
			
			// make IE from data (258 is the command mode IE tag)
			InformationElement cmdModeIE = myBuilder.getIEFromData(258, cmdModeVal, false);
			messageArray = cmdModeIE.ieToByteArray();

			short refNumber = myBuilder.generateRefNum();

			BTSMessageContext cmdParam = createMessageContext(
					myBuilder.getReferenceOfResponseProcessor(), refNumber,
					messageArray, Integer.valueOf(69).byteValue(),
					PackageIdTSC.WIZARD_CONTROLLER_PKG_ID,
					FENumberTSC.BCF_COMMAND);

			EMLogger.logMethodExit();
			return cmdParam;
		}

	
	/**
	 * This class is to act as a BUILDER design pattern for CommissioningCommandSender class.
	 */
	protected class CommissioningCommandSenderBuilder {
		/**
		 * This method returns the Commanhandler instance.
		 * 
		 * @return reference of CommandHandler.
		 * @see CmdHandler
		 */
		public CmdHandler getCmdHandlerInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Each call returns a new CmdHandler. In sendACK, the handler used for the deletion is
			// a different one from the handler that sent the message.
			return (new CmdHandler());
		}

		/**
		 * This method returns the reference of CommissioningResponsesProcessor.
		 * 
		 * @return reference of CommissioningResponsesProcessor.
		 * @see CommissioningResponseProcessor
		 */

		public CommissioningResponseProcessor getReferenceOfResponseProcessor() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return CommissioningResponseProcessor.getReference();
		}

		/**
		 * This method returns a unique refNum every time.
		 */
		public short generateRefNum() {
			return ReferenceNumberGenerator.getReferenceNumber();
		}

		/**
		 * This method returns the Information Element from passed data.
		 */
		public InformationElement getIEFromData(int tag, byte[] content,
				boolean isIEConstructed) throws EMException{
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Every caller in this class passes false for isIEConstructed.
			return MessageUtil.getIEFromData(tag, content, isIEConstructed);
		}
		

		
		public void logEvent(EventType event_type, String commissioning_event) {
			EMLogger.logMethodEntry();
			CommissioningUtil.logEvent(event_type, commissioning_event);
			EMLogger.logMethodExit();
		}
		
		public void makeEntryForFileUpload(BTSMessageContext msgContext) throws EMException {
			EMLogger.logMethodEntry();
			RefTable.getInstance().makeEntryForFileUpload(msgContext);
			EMLogger.logMethodExit();
		}
		

		public void delFromRefTable(Short myReferenceNo) throws EMException {
			EMLogger.logMethodEntry();
			RefTable.getInstance().delFromRefTable(myReferenceNo);
			EMLogger.logMethodExit();
		}

	}
	
	public void register(CommissioningReportUploadObserver observer) {
		// Observers are added on the processor reference from the builder. That is the same
		// processor whose reference is stored in every message context built here.
		myBuilder.getReferenceOfResponseProcessor().register(observer);
	}
	
	public void deregister(CommissioningReportUploadObserver observer) {
		myBuilder.getReferenceOfResponseProcessor().deregister(observer);
	}


}
