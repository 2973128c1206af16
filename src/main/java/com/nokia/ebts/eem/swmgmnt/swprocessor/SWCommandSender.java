package com.nokia.ebts.eem.swmgmnt.swprocessor;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.CommandSender;
import com.nokia.ebts.eem.common.communication.EMTimer;
import com.nokia.ebts.eem.common.communication.ReferenceNumberGenerator;
import com.nokia.ebts.eem.common.constants.ConfigUtilType;
import com.nokia.ebts.eem.common.constants.EMCommandHeaderConstants;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.controller.ControllerId;
import com.nokia.ebts.eem.common.controller.ControllerInterface;
import com.nokia.ebts.eem.common.controller.ControllerRepository;
import com.nokia.ebts.eem.common.controller.TimeOutHandlerInterface;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.StringTokenizer;

/**
 * This class is used to send various commands to BTS. Following command senders
 * are available in this class. 1. Send software download request command (SW
 * Files) 2. Send FTP Information command (SW Files) 3. Send cancel command
 * (SW Files) 4. Send use current software command (SW Files) 5. Send SW version
 * command (SW Files)
 */
public class SWCommandSender extends CommandSender {
	private SWCommandSenderBuilder myBuilder = null;

        /** Bit-mask constant for extracting byte  **/
	private static final int ONE_BYTE_MASK = 0xff;

	/**
	 * The default constructor wires the real dependencies through a fresh SWCommandSenderBuilder.
	 */
	public SWCommandSender() {
		super();
		EMLogger.logMethodEntry();
		/*
		 * The builder wraps the dependencies of the SWCommandSender class on
		 * other classes, so that they can be replaced in unit tests.
		 */
		myBuilder = new SWCommandSenderBuilder();
		EMLogger.logMethodExit();
	}

	/**
	 * A supplied builder replaces every outside call this class makes, so tests can pass a
	 * subclass with stubs.
	 */
	public SWCommandSender(SWCommandSenderBuilder inBuilder) {
		super();
		EMLogger.logMethodEntry();
		EMLogger.logMethodExit();
		myBuilder = inBuilder;
	}

	/**
	 * This method is used to send software download request command to BTS.
	 * 
	 * @param mfIdentity
	 * @param mfVersion
	 * @param swLoadMode
	 * @param ackPeriod
	 * @throws EMException
	 */
	public void sendSWDownloadCommand(String mfIdentity, String mfVersion, int swLoadMode, int ackPeriod) throws EMException {
		EMLogger.logMethodEntry();

		if (null == mfIdentity || null == mfVersion) {
			EMLogger.logError("String argument passed was found null.");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "String argument passed was found null.");
		}

		byte[] messageByteArray = createMessageByteArray(0x83, mfIdentity, mfVersion, swLoadMode, ackPeriod);
		
		// Reference number 0 is shared with the FTP info, cancel, use current and file commands.
		short refNumber = 0;
		BTSMessageContext cmdData = fillCommandParam(myBuilder.getReferenceOfResponseProcessor(), refNumber, messageByteArray, Integer
				.valueOf(0x83).byteValue(), PackageIdTSC.SW_DOWNLOAD_PKG_ID, FENumberTSC.BCF_COMMAND);

		attachCommandHeader(cmdData);
		sendToBTS(cmdData);

		// start the configured timer for SW load progress indication
		int timeoutValue = Integer.parseInt(SWUtil.getConfigurationValue(ConfigUtilType.SW_DOWNLOAD_TIMEOUT));
		// Integer.parseInt throws an unchecked NumberFormatException if the configured timeout is
		// not numeric; the timer is started only after sendToBTS returned without an exception.
		String message = SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_START_DL_REQ_TIMEOUT);
		ControllerInterface ctrl = ControllerRepository.getController(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
		// The controller registered under this id must implement TimeOutHandlerInterface, or this
		// cast throws ClassCastException.
		EMTimer.scheduleTimer((TimeOutHandlerInterface) ctrl, timeoutValue, refNumber, message);

		SWUtil.logEvent(EventType.EVENT_TYPE_INFO, SWUtil.getMessage(ResourceBundleType.EVENT_MSG_DL_REQ_SUCCESS_SENT));

		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to send FTP information command to BTS.
	 * 
	 * @param ipAddress
	 * @param portNumber
	 * @param loginId
	 * @param loginPassword
	 * @param swPkgDirPath
	 * @throws EMException
	 */
	public void sendFTPInfoCommand(String ipAddress, int portNumber, String loginId, String loginPassword, String swPkgDirPath) throws EMException {
		EMLogger.logMethodEntry();

		if (null == ipAddress || null == loginId || null == loginPassword || null == swPkgDirPath) {
			EMLogger.logError("String argument passed was found null.");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "String argument passed was found null.");
		}

		// login id must be 10 and password 5 characters long
		if (loginId.length() != 10 || loginPassword.length() != 5) {
			EMLogger.logError("Invalid argument was passed.");
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT, "Invalid argument was passed.");
		}

		// The length checks above keep the 10- and 5-byte copies of login id and password within
		// the strings.
		byte[] messageByteArray = createMessageByteArray(0x3A, ipAddress, portNumber, loginId, loginPassword, swPkgDirPath);
		short refNumber = 0;
		BTSMessageContext cmdData = fillCommandParam(myBuilder.getReferenceOfResponseProcessor(), refNumber, messageByteArray, Integer
				.valueOf(0x3A).byteValue(), PackageIdTSC.SW_DOWNLOAD_PKG_ID, FENumberTSC.BCF_COMMAND);

		attachCommandHeader(cmdData);
		sendToBTS(cmdData);

		// start the configured timer for SW load progress indication
		int timeoutValue = Integer.parseInt(SWUtil.getConfigurationValue(ConfigUtilType.SW_DOWNLOAD_TIMEOUT));
		String message = SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_FTP_INFO_CMD_TIMEOUT);
		ControllerInterface ctrl = ControllerRepository.getController(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
		EMTimer.scheduleTimer((TimeOutHandlerInterface) ctrl, timeoutValue, refNumber, message);

		SWUtil.logEvent(EventType.EVENT_TYPE_INFO, SWUtil.getMessage(ResourceBundleType.EVENT_MSG_FTP_INFO_CMD_SUCCESS_SENT));

		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to send SW Version command to BTS.
	 * 
	 * @throws EMException
	 */
	public void sendSWVersionCommand() throws EMException {
		EMLogger.logMethodEntry();
		byte[] messageByteArray = createMessageByteArray(0x11);
		// This is the only command with a generated reference number; the others use 0 and so
		// share one reference-table entry and one timer key.
		short refNumber = ReferenceNumberGenerator.getReferenceNumber();
		BTSMessageContext cmdData = fillCommandParam(myBuilder.getReferenceOfResponseProcessor(), refNumber, messageByteArray, Integer
				.valueOf(0x11).byteValue(), PackageIdTSC.SW_DOWNLOAD_PKG_ID, FENumberTSC.BCF_COMMAND);

		attachCommandHeader(cmdData);
		sendToBTS(cmdData);

		// start the configured timer for SW version response
		int timeoutValue = Integer.parseInt(SWUtil.getConfigurationValue(ConfigUtilType.SW_DOWNLOAD_TIMEOUT));
		String message = SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_SW_VER_CMD_TIMEOUT);
		ControllerInterface ctrl = ControllerRepository.getController(ControllerId.SW_VERSION_ENQUIRY_CONTROLLER_ID);
		EMTimer.scheduleTimer((TimeOutHandlerInterface) ctrl, timeoutValue, refNumber, message);
		SWUtil.logEvent(EventType.EVENT_TYPE_INFO, SWUtil.getMessage(ResourceBundleType.EVENT_MSG_SW_VERSION_CMD_SUCCESS_SENT));
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to send cancel command to BTS.
	 * 
	 * @throws EMException
	 */
	public void sendCancelCommand() throws EMException {

		EMLogger.logMethodEntry();

		// Unlike the other commands, cancel starts no timer, and the local download is cancelled
		// only after the cancel command has gone out.
		byte[] messageByteArray = createMessageByteArray(0x10);
		short refNumber = 0;
		BTSMessageContext cmdData = fillCommandParam(myBuilder.getReferenceOfResponseProcessor(), refNumber, messageByteArray, Integer
				.valueOf(0x10).byteValue(), PackageIdTSC.SW_DOWNLOAD_PKG_ID, FENumberTSC.BCF_COMMAND);

		attachCommandHeader(cmdData);
		sendToBTS(cmdData);

		// cancel any running software download
		myBuilder.getCmdHandlerInstance().cancelSwDownload();
		SWUtil.logEvent(EventType.EVENT_TYPE_INFO, SWUtil.getMessage(ResourceBundleType.EVENT_MSG_DL_CANCEL_CMD_SUCCESS_SENT));
		// also remove entry from connection table
		myBuilder.getCmdHandlerInstance().deleteFromRefTable(refNumber);
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to send use current software command to BTS.
	 * 
	 * @throws EMException
	 */
	public void sendUseCurrentCommand() throws EMException {
		EMLogger.logMethodEntry();
		// This uses the same command id 0x83 as the download request, but the one-argument
		// overload builds a wildcard identity, an all-0xFF version, and a mode and ack period of
		// 0.
		byte[] messageByteArray = createMessageByteArray(0x83);
		short refNumber = 0;
		BTSMessageContext cmdData = fillCommandParam(myBuilder.getReferenceOfResponseProcessor(), refNumber, messageByteArray, Integer
				.valueOf(0x83).byteValue(), PackageIdTSC.SW_DOWNLOAD_PKG_ID, FENumberTSC.BCF_COMMAND);

		attachCommandHeader(cmdData);
		sendToBTS(cmdData);

		// start the configured timer for SW load progress indication
		int timeoutValue = Integer.parseInt(SWUtil.getConfigurationValue(ConfigUtilType.SW_DOWNLOAD_TIMEOUT));
		String message = SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_USE_CURRENT_REQ_TIMEOUT);
		ControllerInterface ctrl = ControllerRepository.getController(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
		EMTimer.scheduleTimer((TimeOutHandlerInterface) ctrl, timeoutValue, refNumber, message);
		SWUtil.logEvent(EventType.EVENT_TYPE_INFO, SWUtil.getMessage(ResourceBundleType.EVENT_MSG_USE_CURRENT_SUCCESS_SENT));
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to send a SW file to BTS. The file content is read
	 * into a byte array and handed to the connection layer.
	 * 
	 * @throws EMException
	 */
	public void sendFile(String fileFullName) throws EMException {
		EMLogger.logMethodEntry();
		if (fileFullName == null) {
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "File Name (absolute) argument passed was found null.");
		}
		byte[] messageByteArray = convertFiletoByteArray(fileFullName);
		short refNumber = 0;
		BTSMessageContext cmdData = fillCommandParam(myBuilder.getReferenceOfResponseProcessor(), refNumber, messageByteArray, Integer
				.valueOf(0xff).byteValue(), PackageIdTSC.SW_DOWNLOAD_PKG_ID, FENumberTSC.BCF_COMMAND);

		// The file goes out with message type 0x81 and command id 0xff, without
		// attachCommandHeader and without the reference-table step in sendToBTS, unlike the other
		// commands.
		cmdData.setMessageType((byte) 0x81);
		sendFileToBTS(cmdData);

		// timer scales the configured timeout by the number of data chunks in the file
		int timeoutValue = Integer.parseInt(SWUtil.getConfigurationValue(ConfigUtilType.SW_DOWNLOAD_TIMEOUT));
		// The integer division counts only whole chunks, but at least one, before scaling, e.g. a
		// configured timeout of 30 and a file of 2.5 × MAX_DATA_LENGTH bytes gives 30 × 2 = 60.
		timeoutValue = timeoutValue * Math.max(1, messageByteArray.length / EMDefaultConstants.MAX_DATA_LENGTH.getEMDefaultConstantsVal());
		String message = SWUtil.getMessage(ResourceBundleType.POP_MSG_FOR_START_DL_REQ_TIMEOUT);

		ControllerInterface ctrl = ControllerRepository.getController(ControllerId.SW_DOWNLOAD_CONTROLLER_ID);
		EMTimer.scheduleTimer((TimeOutHandlerInterface) ctrl, timeoutValue, refNumber, message);
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to fill all the required parameters of BTS command
	 * into BTS message context.
	 * 
	 * @param processorRef
	 * @param refNumber
	 * @param messageByteArray
	 * @param commandId
	 * @param packageId
	 * @param destination
	 * @return
	 */
	private BTSMessageContext fillCommandParam(
			SWResponseProcessor processorRef, short refNumber,
			byte[] messageByteArray, byte commandId, PackageIdTSC packageId,
			FENumberTSC destination) {
		EMLogger.logMethodEntry();
		BTSMessageContext btsMessageCxt = new BTSMessageContext();
		btsMessageCxt.setRspProcReference(processorRef);
		btsMessageCxt.setReferenceNo(refNumber);
		btsMessageCxt.setTlvobject(messageByteArray);
		// commandId is a signed byte, so widening it to short keeps the sign: an id above 0x7F
		// arrives negative, e.g. 0x83 is -125 as a byte and -125 (0xFF83) as a short, while 0x10
		// and 0x11 stay 16 and 17.
		btsMessageCxt.setCommandID((short) commandId);
		btsMessageCxt.setPkgId(packageId);
		btsMessageCxt.setFENumber(destination);
		EMLogger.logMethodExit();
		return btsMessageCxt;
	}

	/**
	 * This method is used to convert file content to byte array. This is
	 * internally called when the send file method is called.
	 * 
	 * @param filename
	 * @return
	 * @throws EMException
	 */
	private byte[] convertFiletoByteArray(String filename) throws EMException {
		EMLogger.logMethodEntry();
		File swFile = new File(filename);
		InputStream inStream;
		try {
			inStream = myBuilder.getFileInputStream(swFile);
		} catch (FileNotFoundException e) {
			EMLogger.logError(swFile + " does not exist", e);
			// A missing file is reported as an EMException with FILE_NOT_FOUND_EXCEPTION, so
			// nothing is sent and no timer starts.
			throw new EMException(EMErrorCodes.FILE_NOT_FOUND_EXCEPTION, swFile + " does not exist");
		}
		EMLogger.logInfo("Converting SW file " + swFile + " to bye array");
		// The length is read from the file system after the stream is open; the array holds
		// exactly that many bytes, cut to int.
		long length = swFile.length();
		EMLogger.logInfo(swFile + "'s size is " + length + " bytes");
		byte[] bytes = new byte[(int) length];
		int offset = 0;
		try {
			inStream.read(bytes, offset, bytes.length);
			inStream.close();
		} catch (IOException e1) {
			EMLogger.logError("I/O Error occured while reading " + swFile, e1);
			throw new EMException(EMErrorCodes.FILE_IO_EXCEPTION,
					"I/O Error occured while reading " + swFile);
		}
		EMLogger.logMethodExit();
		return bytes;
	}

	/**
	 * This method is used to create a byte array for information elements to be
	 * included for different commands.
	 * 
	 * @param commandID
	 * @return
	 * @throws EMException
	 */
	private byte[] createMessageByteArray(int commandID) throws EMException {
		EMLogger.logMethodEntry();
		byte[] messageArray = null;
		switch (commandID) {
		case 0x10:
			messageArray = new byte[258];
			// for cancel command
			// take one byte byte array
			// preapare outward command mode value array
			byte[] commandModeValueArray = new byte[1];
			// put command ID = 0x1A for cancel
			commandModeValueArray[0] = (byte) 0x1A;
			// create information element IE for outward command mode
			InformationElement commandModeIE = myBuilder.getIEFromData(
					258, commandModeValueArray,
					false);
			messageArray = commandModeIE.ieToByteArray();
			break;
		case 0x11:
			// SW Version command carries the outward command mode IE
			// with the value 0x06
			messageArray = new byte[258];			
			//OutWardCommandMode
			byte[] cmndModeValueArray = new byte[1];
			cmndModeValueArray[0]= (byte) 0x06 ;			
			InformationElement cmdModeIE = myBuilder.getIEFromData(
					258 , cmndModeValueArray, false);		
			//append InformationElement in byte array
			messageArray = cmdModeIE.ieToByteArray();
			break;			
		case 0x83:
			// for use current command
			/*
			 * It should include fileIdentity/version to get final up-loaded
			 * file details...
			 */
			/*
			 * Here we are using the values 0x2A reserved for wild card when
			 * Identity is not known.
			 */
			messageArray = new byte[30];
			// take 11 byte sized byte array - 8(filename)+3(extension)
			byte[] fileIdentityValueArray = new byte[11];
			for (int index = 0; index < 11; index++) {
				fileIdentityValueArray[index] = 0x2A;
			}
			EMLogger.logInfo("File Identity value array prepared with value: "
					+ new String(fileIdentityValueArray, 0,
							fileIdentityValueArray.length));
			// get IE from data using IETag for File Identity
			InformationElement fileIdentityIE = myBuilder.getIEFromData(
					37, fileIdentityValueArray, false);
			// copy byte array in message byte array
			byte[] fileIdentityByteArray = fileIdentityIE.ieToByteArray();
			// The wildcard identity, version, mode and ack IEs share a fixed 30-byte buffer, so
			// their encoded lengths must add up to at most 30.
			System.arraycopy(fileIdentityByteArray, 0, messageArray, 0,
					fileIdentityByteArray.length);

			// take 3 byte sized byte array
			byte[] fileVersionValueArray = new byte[3];
			// version is not known, so all three parts are set to 0xFF
			fileVersionValueArray[0] = (byte) 0xFF;
			fileVersionValueArray[1] = (byte) 0xFF;
			fileVersionValueArray[2] = (byte) 0xFF;
			// Java bytes are signed, so each 0xFF version part is logged as -1, giving "-1.-1--1".
			EMLogger.logInfo("File Version value array prepared with value: "
					+ fileVersionValueArray[0] + "."
					+ fileVersionValueArray[1] + "-"
					+ fileVersionValueArray[2]);
			// get IE from data using IETag for File Version
			InformationElement fileVersionIE = myBuilder.getIEFromData(
					120, fileVersionValueArray, false);
			// copy byte array in message byte array
			byte[] fileVersionByteArray = fileVersionIE.ieToByteArray();
			System.arraycopy(fileVersionByteArray, 0, messageArray,
					fileIdentityByteArray.length, fileVersionByteArray.length);
			int offset = fileIdentityByteArray.length
					+ fileVersionByteArray.length;

			// create byte array for SW Load mode value
			byte[] swLoadModeValueArray = new byte[1];
			swLoadModeValueArray[0] = 0x00;
			EMLogger.logInfo("SWLoad mode value byte array is prepared"
					+ " with value:" + swLoadModeValueArray[0]);
			// get swloadmodeIE from this value array
			InformationElement swLoadModeIE = myBuilder.getIEFromData(
					138, swLoadModeValueArray, false);
			byte[] swLoadModeByteArray = swLoadModeIE.ieToByteArray();
			// copy this information element to message array
			System.arraycopy(swLoadModeByteArray, 0, messageArray, offset,
					swLoadModeByteArray.length);
			// add swLoadModeByteArray.length to offset
			offset += swLoadModeByteArray.length;

			// prepare byte array for ack period
			byte[] ackPeriodValueArray = new byte[1];
			// the interval is expected in only 0 (no ack packet send by BTS)
			ackPeriodValueArray[0] = 0x00;
			EMLogger.logInfo("Ack period byte value array is prepared with "
					+ "value:" + ackPeriodValueArray[0]);
			// get IE from data
			InformationElement ackPeriodIE = myBuilder.getIEFromData(
					134, ackPeriodValueArray, false);
			byte[] ackPeriodByteArray = ackPeriodIE.ieToByteArray();
			// place the object in the array
			System.arraycopy(ackPeriodByteArray, 0, messageArray, offset,
					ackPeriodByteArray.length);
			
			break;
		// An unknown id leaves messageArray null, and that null is returned to the caller.
		default:
			EMLogger.logError("Invalid Command ID Recieved - " + commandID);
			break;
		}
		EMLogger.logMethodExit();
		return messageArray;
	}

	/**
	 * This method is used to create a byte array for information elements to be
	 * included in the software download request command.
	 * 
	 * @param commandID
	 * @param masterFileIdentity
	 * @param masterFileVersion
	 * @param swLoadMode
	 * @param ackPeriod
	 * @return
	 * @throws EMException
	 */
	private byte[] createMessageByteArray(int commandID,
			String masterFileIdentity, String masterFileVersion, int swLoadMode, int ackPeriod) throws EMException {
		EMLogger.logMethodEntry();
		// The four IEs are packed one after another into a fixed 30-byte buffer; their encoded
		// lengths must add up to at most 30 or System.arraycopy throws, and unused trailing bytes
		// stay 0. masterFileIdentity must contain '.', or substring(0, -1) throws
		// StringIndexOutOfBoundsException.
		byte[] messageArray = new byte[30];
		// this message is for start download command
		// 1 master file identity IE
		// 2 master file version IE
		// 3 swLoadMode IE
		// 4 ack period IE
		// count keeps track of number of bytes copied into byte array
		int copiedByteCount = 0;
		// take 11 byte sized byte array
		byte[] fileIdentityValueArray = new byte[11];
		// pad file name to 8 and extension to 3 characters with spaces
		String swFileName = masterFileIdentity.substring(0, masterFileIdentity.indexOf('.'));
		int strIndex = 0;
		for (strIndex = swFileName.length(); strIndex < 8; ++strIndex) {
			swFileName = swFileName + ' ';
		}
		String swFileExtn = masterFileIdentity.substring(masterFileIdentity.indexOf('.') + 1);
		for (strIndex = swFileExtn.length(); strIndex < 3; ++strIndex) {
			swFileExtn = swFileExtn + ' ';
		}
		// The name is the part before the first '.' and the extension everything after it; each is
		// padded with spaces and then cut to 8 and 3 bytes, e.g. "SWPKG.BN" gives "SWPKG   BN ".
		System.arraycopy(swFileName.getBytes(), 0, fileIdentityValueArray, 0, 8);
		System.arraycopy(swFileExtn.getBytes(), 0, fileIdentityValueArray, 8,3);
		EMLogger.logInfo("File Identity value array prepared with value: "
				+ new String(fileIdentityValueArray, 0, fileIdentityValueArray.length));
		// get IE from data using IETag for master file identity
		InformationElement fileIdentityIE = myBuilder.getIEFromData(
				37, fileIdentityValueArray, false);
		byte[] fileIdentityByteArray = fileIdentityIE.ieToByteArray();
		System.arraycopy(fileIdentityByteArray, 0, messageArray, copiedByteCount, fileIdentityByteArray.length);
		copiedByteCount += fileIdentityByteArray.length;

		// take 3 byte sized byte array
		byte[] fileVersionValueArray = new byte[3];
		// The version must look like "major.minor-build", e.g. "2.10-3" gives {2, 10, 3}; a
		// missing '.' or '-' throws StringIndexOutOfBoundsException and a non-number throws
		// NumberFormatException. byteValue keeps only the low 8 bits, so 300 becomes 44.
		fileVersionValueArray[0] = Integer.valueOf(masterFileVersion.substring(0, masterFileVersion.indexOf('.'))).byteValue();
		fileVersionValueArray[1] = Integer.valueOf(masterFileVersion.substring(masterFileVersion.indexOf('.') + 1, masterFileVersion.indexOf('-'))).byteValue();
		fileVersionValueArray[2] = Integer.valueOf(masterFileVersion.substring(masterFileVersion.indexOf('-') + 1)).byteValue();
		EMLogger.logInfo("File Version value array prepared with value: "
				+ fileVersionValueArray[0] + "."
				+ fileVersionValueArray[1] + "-"
				+ fileVersionValueArray[2]);
		// get IE from data using IETag for master file version
		InformationElement fileVersionIE = myBuilder.getIEFromData(
				120,
				fileVersionValueArray, false);
		byte[] fileVersionByteArray = fileVersionIE.ieToByteArray();
		System.arraycopy(fileVersionByteArray, 0, messageArray,
				copiedByteCount, fileVersionByteArray.length);
		copiedByteCount += fileVersionByteArray.length;

		// create byte array for SW Load mode value
		byte[] swLoadModeValueArray = new byte[1];
		// Only the low 8 bits of swLoadMode and ackPeriod are sent, e.g. 257 becomes 1.
		swLoadModeValueArray[0] = (byte) swLoadMode;
		EMLogger.logInfo("SWLoad mode value byte array is prepared"
				+ " with value:" + swLoadModeValueArray[0]);
		// get swloadmodeIE from this value array
		InformationElement swLoadModeIE = myBuilder.getIEFromData(
				138,
				swLoadModeValueArray, false);
		byte[] swLoadModeByteArray = swLoadModeIE.ieToByteArray();
		// copy this information element to message array
		System.arraycopy(swLoadModeByteArray, 0, messageArray,
				copiedByteCount, swLoadModeByteArray.length);
		// add swLoadModeByteArray.length to copiedByteCount
		copiedByteCount += swLoadModeByteArray.length;

		// prepare byte array for ack period
		byte[] ackPeriodValueArray = new byte[1];
		ackPeriodValueArray[0] = (byte) ackPeriod;
		EMLogger.logInfo("Ack period byte value array is prepared with "
				+ "value: " + ackPeriodValueArray[0]);
		// get IE from data
		InformationElement ackPeriodIE = myBuilder.getIEFromData(
				134, ackPeriodValueArray, false);
		byte[] ackPeriodByteArray = ackPeriodIE.ieToByteArray();
		// place the object in the array
		System.arraycopy(ackPeriodByteArray, 0, messageArray,
				copiedByteCount, ackPeriodByteArray.length);
		EMLogger.logMethodExit();
		return messageArray;
	}

	/**
	 * This method is used to create a byte array for the FTP information
	 * element of the FTP information command.
	 * 
	 * @param commandID
	 * @param ipAddress
	 * @param portNumber
	 * @param loginId
	 * @param loginPassword
	 * @param swPkgDirPath
	 * @return
	 * @throws EMException
	 */
	private byte[] createMessageByteArray(int commandID, String ipAddress, int portNumber, String loginId, String loginPassword,
			String swPkgDirPath) throws EMException {
		EMLogger.logMethodEntry();

		// command header + IP (4) + port (2) + login id (10) + password (5) + directory path
		byte[] messageArray = new byte[EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal() + 4 + 2 + 10 + 5 + swPkgDirPath.length()];		

		// count keeps track of number of bytes copied into byte array
		int copiedByteCount = 0;
								
		// take 21 + <sw package directory path> byte sized byte array
		byte[] ftpInfoValueArray = new byte[21 + swPkgDirPath.length()];

		// put the IP address present in xxx.xxx.xxx.xxx form into byte array
		StringTokenizer st = new StringTokenizer(ipAddress, ".");
		// first check whether proper number of tokens were received in the IP address
		if (st.countTokens() == 4) {
			ftpInfoValueArray[0] = Integer.valueOf(st.nextToken()).byteValue();
			ftpInfoValueArray[1] = Integer.valueOf(st.nextToken()).byteValue();
			ftpInfoValueArray[2] = Integer.valueOf(st.nextToken()).byteValue();
			ftpInfoValueArray[3] = Integer.valueOf(st.nextToken()).byteValue();
		} else {
			throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
					"Invalid Argument passed.");
		}

		// put ftp port number in byte array
		byte[] portNumberBytes = new byte[2];
		// Only the low 16 bits of portNumber survive the cast to short.
		portNumberBytes = MessageUtil
				.convertToByteArray((short) portNumber);
		System.arraycopy(portNumberBytes, 0, ftpInfoValueArray, 4, 2);

		// put the login id and password into the byte array
		System.arraycopy(loginId.getBytes(), 0, ftpInfoValueArray, 6, 10);
		// The path is copied with length() bytes, so its byte encoding must be at least as long as
		// its character count.
		System.arraycopy(loginPassword.getBytes(), 0, ftpInfoValueArray, 6+10,5);

		// put the directory path into the byte array
		System.arraycopy(swPkgDirPath.getBytes(), 0, ftpInfoValueArray, 6+10+5,swPkgDirPath.length());

		EMLogger.logInfo("FTP Info value array prepared");

		// get IE from data using IETag for FTP info
		InformationElement ftpInfoIE = myBuilder.getIEFromData(
				316, ftpInfoValueArray, false);
		
		// copy this information element to message array
		byte[] ftpInfoByteArray = ftpInfoIE.ieToByteArray();
		// The FTP info IE is copied at offset 0, so the whole IE must fit in messageArray or
		// System.arraycopy throws; any bytes after it stay 0.
		System.arraycopy(ftpInfoByteArray, 0, messageArray,
				copiedByteCount, ftpInfoByteArray.length);
		copiedByteCount = ftpInfoByteArray.length;
		
		EMLogger.logMethodExit();
		return messageArray;
	}

	/**
	 * This method is used to send BTS command. The command is first added to
	 * the reference table; an already existing entry for the same reference
	 * number is tolerated.
	 * 
	 * @param cmdParam
	 * @throws EMException
	 */
	@Override
	public void sendToBTS(BTSMessageContext cmdParam) throws EMException {
		EMLogger.logMethodEntry();

		if (null == cmdParam) {
			EMLogger.logError("BTSMessageContext argument passed was found null.");
			throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "BTSMessageContext argument passed was found null.");
		}
		
		CmdHandler cmdHndlr = myBuilder.getCmdHandlerInstance();
		try {
			// The entry is registered before the send, so it exists by the time any reply for this
			// reference number comes back.
			cmdHndlr.addToRefTable(cmdParam);
		}
		catch (EMException assignExcep) {
			EMLogger.logError(assignExcep.getStackTrace().toString(), assignExcep);			
			// Only DUPLICATE_KEY is swallowed, because most commands here reuse reference number 0
			// and would otherwise fail on a second send; every other code is rethrown and nothing
			// is sent.
			if (assignExcep.getCode() == EMErrorCodes.DUPLICATE_KEY)
			{
				/*
				 * by pass the exception if the entry already exists
				 */					
				EMLogger.logInfo("Entry with ref number" + cmdParam.getReferenceNo() + "already exists in connection table");
			}
			else
			{
			    throw assignExcep;
			}
		}
		
		cmdHndlr.sendToBTS(cmdParam);
		EMLogger.logMethodExit();
	}

	/**
	 * This method is used to send SW file from command sender to connection and
	 * communication layer.
	 * 
	 * @param cmdData
	 * @throws EMException 
	 */
	private void sendFileToBTS(BTSMessageContext cmdData) throws EMException {
		EMLogger.logMethodEntry();
		CmdHandler cmdHndlr = myBuilder.getCmdHandlerInstance();
		cmdHndlr.sendFileToBTS(cmdData);		
		EMLogger.logMethodExit();
	}
	
	/*
	 * The builder class wraps the calls done from SWCommandSender to
	 * objects in other classes, so that they can be replaced for unit
	 * testing purpose.
	 */
	protected class SWCommandSenderBuilder {		
				
		/**
		 * All IEs in this class are built through this method with isIEConstructed false.
		 */
		public InformationElement getIEFromData(int tag,
				byte[] content, boolean isIEConstructed) throws EMException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return MessageUtil.getIEFromData(tag,
					content, isIEConstructed);
		}

		public InputStream getFileInputStream(File swFile)
				throws FileNotFoundException {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return new FileInputStream(swFile);
		}
		
		public SWResponseProcessor getReferenceOfResponseProcessor() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			return SWResponseProcessor.getReference();
		}
		
		public CmdHandler getCmdHandlerInstance() {
			EMLogger.logMethodEntry();
			EMLogger.logMethodExit();
			// Each call returns a new CmdHandler, so sendCancelCommand and sendToBTS work on
			// separate instances from one call to the next.
			return new CmdHandler();
		}
	}
}
