package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EMCommandHeaderConstants;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

/**
 * Static counterparts of CommandSender methods, working through a CmdHandler instead of a
 * CommandSender subclass.
 */
public class CommandSenderUtil {

	/**
	 * Send given command parameter to BTS
	 * 
	 * @param cmdParam
	 * @param ref
	 * @result void
	 *****************************************************************/
	public static void sendToBTS(BTSMessageContext cmdParam, CmdHandler ref) {
		EMLogger.logMethodEntry();
		try {

	      // The reference is recorded only after sendToBTS returns without an exception.
	      ref.sendToBTS(cmdParam);	      
	      // Ack messages (command ID 0x81) are not tracked in the reference table
	      if(cmdParam.getCommandID() != -127) {
	          ref.addToRefTable(cmdParam);
				}
			}
			catch (EMException ex) {
				// The failure is only logged here.
				EMLogger.logError("Connection Error", ex);
			}
		EMLogger.logMethodExit();
	}

	/**
	 * This method sends the given message to BTS
	 */
	public static short prepareCommandParametersAndSendToBTS(byte[] commandByte, byte commandId, ResponseProcessor ref,
			PackageIdTSC pkgId, CmdHandler cmdHandler)
			throws EMException {
		EMLogger.logMethodEntry();

		BTSMessageContext parameters = new BTSMessageContext();

		parameters.setPkgId(pkgId);
		parameters.setRspProcReference(ref);
		parameters.setTlvobject(commandByte);
		parameters.setFENumber(FENumberTSC.BCF_COMMAND);
		// A byte ID is sign-extended, so 0x81 (byte -127) becomes short -127, matching the ack
		// check in sendToBTS.
		parameters.setCommandID((short) commandId);
		// Taken before the header is built so the header and the returned value carry the same
		// number.
		short refNum = ReferenceNumberGenerator.getReferenceNumber();
		parameters.setReferenceNo(refNum);

		// The header is prepended before sendToBTS so the sent context already carries it.
		attachCommandHeader(parameters);
		cmdHandler.sendToBTS(parameters);
		if(parameters.getCommandID() != -127) {
			cmdHandler.addToRefTable(parameters);
		}

		EMLogger.logMethodExit();
		return refNum;
	}
	
	/**
	 * Attach command header to TLV object in command parameter
	 * @param commandData contains the object passed from BL 
     *           (contains details like tlv object and translator reference)
     *            
	 */	
	public static void attachCommandHeader(BTSMessageContext commandData) throws EMException
	{
	    if(commandData == null)
	    {
	    	 EMLogger.logError("Null Parameter passed in attachCommandheader"); 
		     throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL Message context"); 
	    }

	    byte[] cmdHeader = new byte[EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal()];

	    cmdHeader[EMCommandHeaderConstants.CMD_HEADER_CMD_ID.getEMCommandHeaderConstantsVal()] = (byte)commandData.getCommandID(); // command ID
	    cmdHeader[EMCommandHeaderConstants.CMD_HEADER_SPARE.getEMCommandHeaderConstantsVal()] = 0; // Spare byte

	    // Reference number
	    byte[] temp = MessageUtil.convertToByteArray(commandData.getReferenceNo());
	    cmdHeader[EMCommandHeaderConstants.CMD_HEADER_REF_NO_1.getEMCommandHeaderConstantsVal()] = temp[0];
	    cmdHeader[EMCommandHeaderConstants.CMD_HEADER_REF_NO_2.getEMCommandHeaderConstantsVal()] = temp[1];

	    // Adding command header to TLV object    
	    int tempLen = commandData.getTlvobject().length;
	    byte[] tempTLV= new byte[EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal() + tempLen];
	    System.arraycopy(cmdHeader,0,tempTLV,0,EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal());
	    System.arraycopy(commandData.getTlvobject(),0,tempTLV,EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal(),tempLen);
	    commandData.setTlvobject(tempTLV);
	}

	
}
