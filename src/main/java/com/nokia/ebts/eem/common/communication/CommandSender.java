package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EMCommandHeaderConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Command Sender abstracts all highlevel sender logic of EM
 * Provides implementation which are similar for all connection
 * handler (BTS & EBTSP) or which can be similar but handled
 * differently for different handlers
 * 
 */
public abstract class CommandSender 
{
	/** Size of ack message of EM */
	private static final int SIZE_ACK_MESSAGE = 10;
	/** Size of content value of ack */
	private static final int SIZE_ACK_CONTENT = 3;
	
	/** Builder for Command Sender */
	private CommandSenderBuilder myBuilder = null;

    /******************************************************************
     *                           CONSTRUCTORS
     ******************************************************************/
	/**
     * Default CTOR
     * 
     */
	public CommandSender ()
	{
        this.myBuilder = new CommandSenderBuilder ();
    }	
	
	/**
     * Constructor Of Command Sender
     * @param inBuilder
     */
	public CommandSender (CommandSenderBuilder inBuilder)
	{
		// inBuilder is stored without a check; a null builder makes formAckMsg throw
		// NullPointerException.
		this.myBuilder = inBuilder;
	}
	 
	/**
     * Send given command parameter to BTS
     * 
     * @param cmdParam - contains the object passed from BL 
     *           (contains details like tlv object and translator reference)
     *            
     * @result void
	 * @throws EMException 
     */
	public abstract void sendToBTS(BTSMessageContext cmdParam) throws EMException;

	/**
	 * Non-static inner class, so each builder belongs to a CommandSender. A subclass overriding
	 * getIEFromData changes how formAckMsg builds its IE.
	 */
	protected class CommandSenderBuilder {
		
		/**
		 * Method for creating information element from contents
		 * and tag id
		 * @param tag
		 * @param contents
		 * @param param
		 * @return
		 * @throws EMException
		 */
		public InformationElement getIEFromData(int tag, byte[] contents, boolean param) throws EMException 
		{
			return MessageUtil.getIEFromData(tag, contents, param);
		}
		
	}
	
	/**
	 * Attach command header to TLV object in command parameter
	 * @param commandData contains the object passed from BL 
     *           (contains details like tlv object and translator reference)
     *            
	 */	
	public void attachCommandHeader(BTSMessageContext commandData) throws EMException
	{
	    // Same header layout as CommandSenderUtil.attachCommandHeader; a change to one must be
	    // made in both.
	    if(commandData == null)
	    {
	    	 EMLogger.logError("Null Parameter passed in attachCommandheader"); 
		     throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE, "NULL Message context"); 
	    }

	    byte[] cmdHeader = new byte[EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal()];

	    // The short command ID keeps only its low 8 bits, e.g. 129 becomes byte -127.
	    cmdHeader[EMCommandHeaderConstants.CMD_HEADER_CMD_ID.getEMCommandHeaderConstantsVal()] = (byte)commandData.getCommandID(); // command ID
	    cmdHeader[EMCommandHeaderConstants.CMD_HEADER_SPARE.getEMCommandHeaderConstantsVal()] = 0; // Spare byte

	    // Reference number
	    byte[] temp = MessageUtil.convertToByteArray(commandData.getReferenceNo());
	    cmdHeader[EMCommandHeaderConstants.CMD_HEADER_REF_NO_1.getEMCommandHeaderConstantsVal()] = temp[0];
	    cmdHeader[EMCommandHeaderConstants.CMD_HEADER_REF_NO_2.getEMCommandHeaderConstantsVal()] = temp[1];

	    // Adding command header to TLV object    
	    int tempLen = commandData.getTlvobject().length;
	    // The TLV is replaced by header plus original bytes, so calling this twice on one context
	    // prepends two headers. getTlvobject() must be non-null or the length read throws.
	    byte[] tempTLV= new byte[EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal() + tempLen];
	    System.arraycopy(cmdHeader,0,tempTLV,0,EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal());
	    System.arraycopy(commandData.getTlvobject(),0,tempTLV,EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal(),tempLen);
	    commandData.setTlvobject(tempTLV);
	}
	
	/**
	 * Form ack message for given reference
	 * @param refNo
	 */
	public byte[] formAckMsg( short refNo)
	{	    
	    byte[] ackVal = new byte[SIZE_ACK_MESSAGE];

	    // 0x81 is the ack command ID; as a byte it is -127, the value CommandSenderUtil.sendToBTS
	    // leaves out of the reference table.
	    ackVal[EMCommandHeaderConstants.CMD_HEADER_CMD_ID.getEMCommandHeaderConstantsVal()] = (byte)0x81; // command ID
	    ackVal[EMCommandHeaderConstants.CMD_HEADER_SPARE.getEMCommandHeaderConstantsVal()] = 0; // Spare byte

	    // Reference number
	    byte[] temp = MessageUtil.convertToByteArray(refNo);
	    ackVal[EMCommandHeaderConstants.CMD_HEADER_REF_NO_1.getEMCommandHeaderConstantsVal()] = temp[0];
	    ackVal[EMCommandHeaderConstants.CMD_HEADER_REF_NO_2.getEMCommandHeaderConstantsVal()] = temp[1];
	    
	    // Creating ack IE
	    byte[] ackContents = new byte[SIZE_ACK_CONTENT];
	    ackContents[0] = 0x01;
	    ackContents[1] = 0x00;
	    ackContents[2] = 0x00;
	    InformationElement ackIE = null;
		try {
			// Tag 35: acknowledgement IE
			ackIE = this.myBuilder.getIEFromData(35, ackContents , false);
			// Adding ack IE
		    System.arraycopy(ackIE.ieToByteArray(),0,ackVal,EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal(),ackIE.ieToByteArray().length);
		} catch (EMException e) {
			EMLogger.logError("Exception raised in forming ack message",e);
			// Callers get null, not a partial message, when the IE cannot be built.
			return null;
		}
	    
		return ackVal;
	}
}
