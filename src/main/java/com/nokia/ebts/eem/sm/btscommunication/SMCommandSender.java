package com.nokia.ebts.eem.sm.btscommunication;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.CommandSender;
import com.nokia.ebts.eem.common.communication.ReferenceNumberGenerator;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.FENumberTSC;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.EMResourceBundle;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.sm.util.BTSPasswordOperationType;
import com.nokia.ebts.eem.sm.util.BTSPasswordUtil;

/**
 * Builds security management password commands and sends them to the BCF. Command ID 77 carries a
 * password operation and 78 checks whether a password exists.
 */
public class SMCommandSender extends CommandSender {
    
    private SMCommandSenderBuilder myBuilder = null;
    
    private static final String SPACE = " ";
    
    /**
     * These lengths are static and not final, so their setters change the message layout for every
     * instance.
     */
    private static int PSWD_IE_MAX_LEN = 13;
    
    private static final int CMD_MOD_IE_MAX_LEN = 5;
    
    private static int PSWD_STR_MAX_LEN = 9;
    
    /**
     * Default Constructor
     * It Instantiates the builder
     */
    public SMCommandSender () {
        EMLogger.logMethodEntry();
        myBuilder = new SMCommandSenderBuilder();
        EMLogger.logMethodExit();
    }
    
    /**
     * The builder supplies IE encoding, reference numbers and the command handler. Passing a
     * subclass replaces all of them.
     */
    public SMCommandSender (SMCommandSenderBuilder inBuilder) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        myBuilder = inBuilder;
    }
    
    /**
     * This method will send Passwords for Passwords operations to BTS
     * @param pswdOperation decides the operation to be done on BTS
     * @param oldPwd a string holding oldpassword
     * @param newPwd a string holding new password
     * @return a short holding reference number
     * @throws EMException when anything goes wrong
     */
      public short sendPwdCmd(BTSPasswordOperationType pswdOperation, String oldPwd, String newPwd) throws EMException {
        EMLogger.logMethodEntry();
				
        short refNumber = -1;
        BTSMessageContext cmdParam = null;
        // All three arguments are required. Any null throws NULL_PARAM_ERROR_CODE.
        if(pswdOperation!=null && oldPwd!=null && newPwd!=null) {
            //Command Mode IE
            byte[] cmndModeValueArray = null;
            InformationElement cmdModeIE = null;
            cmndModeValueArray = new byte[] {
                    (byte) pswdOperation.getPasswordOperationCMDMode()
            };
		    
            // Tag 258 carries the command mode as a single byte taken from the operation.
            cmdModeIE = myBuilder.getIEFromData(258, cmndModeValueArray, false);

            //Old Password IE
            int pswdIndexToStart = 0;
            // The password is copied into a 9-byte buffer that starts zero-filled, so shorter
            // passwords are padded with zero bytes. getBytes uses the platform default charset.
            byte[] oldPswdValueArray = new byte[ PSWD_STR_MAX_LEN ];
            oldPswdValueArray = myBuilder.appendBytes(oldPswdValueArray, oldPwd.getBytes(), pswdIndexToStart);
            InformationElement oldPasswordIE = myBuilder.getIEFromData(281, oldPswdValueArray, false);

            //New Password IE
            byte[] newPswdValueArray = new byte[ PSWD_STR_MAX_LEN ];
            newPswdValueArray = myBuilder.appendBytes(newPswdValueArray, newPwd.getBytes(), pswdIndexToStart);
            // Old and new passwords share tag 281. Only their order in the message, old first,
            // tells them apart.
            InformationElement newPasswordIE = myBuilder.getIEFromData(281, newPswdValueArray, false);
		    
            // Create messageArray to insert details in it
            byte[] messageArray = new byte[CMD_MOD_IE_MAX_LEN + 
                                           PSWD_IE_MAX_LEN + 
                                           PSWD_IE_MAX_LEN ];	
            // Insert all the IE's
            int indexToStart = 0;		
            messageArray = myBuilder.appendBytes(messageArray, cmdModeIE.ieToByteArray(), indexToStart);
            // Offsets advance by the reserved sizes, not by the actual IE lengths. The constants
            // must therefore cover what ieToByteArray returns for 1-byte and 9-byte values.
            indexToStart += CMD_MOD_IE_MAX_LEN;
            messageArray = myBuilder.appendBytes(messageArray, oldPasswordIE.ieToByteArray(), indexToStart);
            indexToStart += PSWD_IE_MAX_LEN;
            messageArray = myBuilder.appendBytes(messageArray, newPasswordIE.ieToByteArray(), indexToStart);
		   

				
            refNumber = myBuilder.generateRefNum();
            // Only this overload records the operation type on the response processor. The other
            // overloads leave it as it was.
            SMResponseProcessor respProcessor = myBuilder.getReferenceOfSMResponseProcessor(); 
            respProcessor.setBTSPasswordOperationType(pswdOperation);
				
            cmdParam = fillCommandParam(respProcessor, refNumber,
                                        messageArray,
                                        (byte) 77,
                                        PackageIdTSC.SECURITY_MGMT_PKG_ID,
                                        FENumberTSC.BCF_COMMAND);
			
            // The header is attached before sendToBTS registers and sends the context.
            attachCommandHeader(cmdParam);
            sendToBTS(cmdParam);
			
            myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
        	               myBuilder.getMessage(ResourceBundleType.EVENT_SEND_PASSWORD_CMD)+SPACE + 
        	               pswdOperation.getPasswordOperationString());

        } else {
            // Passwords are masked in the log. Only whether each one is null is shown.
            EMLogger.logError("null parameter found while sending password command to BTS" +
                    "pswdOperation="+pswdOperation+
                		",Oldpswd ="+(oldPwd == null ? "null" : "****")+
                		",NewPswd ="+(newPwd == null ? "null" : "****"));
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }	
			
        EMLogger.logMethodExit();
        // Returns the reference number stored in the context, which is refNumber.
        return cmdParam.getReferenceNo();
    }
	
	
     /* This method will send Passwords for Passwords operations to BTS
     * @param pswdOperation decides the operation to be done on BTS
     * @param pswd a string holding password
     * @return a short holding reference number
     * @throws EMException when anything goes wrong
     */

      public short sendPwdCmd(BTSPasswordOperationType pswdOperation, String pswd) throws EMException {
        EMLogger.logMethodEntry();
				
        short refNumber;
        BTSMessageContext cmdParam;
        if(pswdOperation!=null && pswd!=null)
        {
            //Command Mode IE
            byte[] cmndModeValueArray = null;
            InformationElement cmdModeIE = null;
            cmndModeValueArray = new byte[] {
                (byte) pswdOperation.getPasswordOperationCMDMode()
            };
		    
            cmdModeIE = myBuilder.getIEFromData(258, cmndModeValueArray, false);
		    
            //Password IE
            int pswdIndexToStart = 0;
            byte[] pswdValueArray = new byte[ PSWD_STR_MAX_LEN ];
            pswdValueArray = myBuilder.appendBytes(pswdValueArray, pswd.getBytes(), pswdIndexToStart);
            InformationElement passwordIE = myBuilder.getIEFromData(281, pswdValueArray, false);
		   
            // Create messageArray to insert details in it
            byte[] messageArray = new byte[CMD_MOD_IE_MAX_LEN +
                                                              PSWD_IE_MAX_LEN ];	
            // Insert all the IE's
            int indexToStart = 0;		
            messageArray = myBuilder.appendBytes(messageArray, cmdModeIE.ieToByteArray(), indexToStart);
            indexToStart += CMD_MOD_IE_MAX_LEN;
            messageArray = myBuilder.appendBytes(messageArray, passwordIE.ieToByteArray(), indexToStart);
		   
			
            refNumber = myBuilder.generateRefNum();
				
            cmdParam = fillCommandParam(myBuilder.getReferenceOfSMResponseProcessor(), refNumber,
                messageArray,
                (byte) 77,
                PackageIdTSC.SECURITY_MGMT_PKG_ID,
                FENumberTSC.BCF_COMMAND);
						
            attachCommandHeader(cmdParam);
            sendToBTS(cmdParam);

            myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
                    myBuilder.getMessage(ResourceBundleType.EVENT_SEND_PASSWORD_CMD)+SPACE + 
                           pswdOperation.getPasswordOperationString());
        } else {
                EMLogger.logError("null parameter found while sending password command to BTS" +
                                "pswdOperation="+pswdOperation+
                                    ",pswd ="+(pswd == null ? "null" : "****"));
                 throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        }
        EMLogger.logMethodExit();
        return cmdParam.getReferenceNo();
    }

	
    /**
     * This method will send Passwords for Passwords operations to BTS.
     * It will create byte stream for all operations that takes only command mode as input
     * @param pswdOperation enum for password operations
     * @return a short holding reference number
     * @throws EMException if anything goes wrong
     */
    public short sendPwdCmd(BTSPasswordOperationType pswdOperation) throws EMException {
        EMLogger.logMethodEntry();
        if(pswdOperation==null){
        	
            EMLogger.logError("null pswdOperation found while sending password command to BTS" +
            		"pswdOperation="+pswdOperation);
            throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE);
        	
        }        
        //Command Mode IE
        byte[] cmndModeValueArray = null;
        InformationElement cmdModeIE = null;
        cmndModeValueArray = new byte[] {
                (byte) pswdOperation.getPasswordOperationCMDMode()
        };
	    
        cmdModeIE = myBuilder.getIEFromData(258, cmndModeValueArray, false);		
	    // The command mode IE is the whole message
        byte[] messageArray = cmdModeIE.ieToByteArray();	
			
			
        short refNumber = myBuilder.generateRefNum();
	    
        BTSMessageContext cmdParam = fillCommandParam(myBuilder.getReferenceOfSMResponseProcessor(), refNumber,
                                                       messageArray,
                                                       (byte) 77,
                                                       PackageIdTSC.SECURITY_MGMT_PKG_ID,
                                                       FENumberTSC.BCF_COMMAND);
			
        attachCommandHeader(cmdParam);
        sendToBTS(cmdParam);
        EMLogger.logInfo("Password command sent with ");
        myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
                           myBuilder.getMessage(ResourceBundleType.EVENT_SEND_PASSWORD_CMD)+SPACE + 
                           pswdOperation.getPasswordOperationString());
        EMLogger.logMethodExit();
        return cmdParam.getReferenceNo();
    }

	
    /*This method will send the check for password existence command to BTS
     * with an empty message body
     * @return a short holding reference number
     * @throws EMException if anything goes wrong
     */
    public short sendPwdExistenceCmd() throws EMException {
        EMLogger.logMethodEntry();
        short refNumber;
        BTSMessageContext cmdParam;
        refNumber = myBuilder.generateRefNum();			
        // The existence check uses command 78 with an empty body.
        cmdParam = fillCommandParam(myBuilder.getReferenceOfSMResponseProcessor(), refNumber,
                                    new byte[0],
                                    (byte) 78,
                                    PackageIdTSC.SECURITY_MGMT_PKG_ID,
                                    FENumberTSC.BCF_COMMAND);
        attachCommandHeader(cmdParam);
        sendToBTS(cmdParam);
        myBuilder.logEvent(EventType.EVENT_TYPE_INFO,
                           myBuilder.getMessage(ResourceBundleType.EVENT_SEND_PASSWORD_EXISTENCE_CMD));
        EMLogger.logMethodExit();
        return cmdParam.getReferenceNo();
    }

   
    /**
     * Method to send a BTS command
     * 
     * @param cmdParam
     *                Describes the BTS command parameters
     * @throws EMException
     *             when anything goes wrong
     */
    @Override
    public void sendToBTS(BTSMessageContext cmdParam) throws EMException {
        EMLogger.logMethodEntry();
        CmdHandler cmdHndlr = myBuilder.getCmdHandlerInstance();
        // The context is added to the reference table before sending, so it is already present
        // when the response for this reference number is handled.
        cmdHndlr.addToRefTable(cmdParam);
        cmdHndlr.sendToBTS(cmdParam);
        EMLogger.logMethodExit();
    }

   
    
    /**
     * Method to construct a command parameter obj
     * 
     * @param theProcRef
     *                Reference of the response processor
     * @param refNumber
     *                Reference number of the command
     * @param messageArray
     *                byte array
     * @param commandId
     *                command that is to be fired
     * @param packageId
     *                package of the command
     * @param destination
     *                FE number the command is sent to
     * @return Object representing the command parameters
     */
    private BTSMessageContext fillCommandParam(SMResponseProcessor theProcRef, short refNumber, byte[] messageArray, byte commandId,
                                               PackageIdTSC packageId, FENumberTSC destination) {
        EMLogger.logMethodEntry();
        BTSMessageContext messageCxt = new BTSMessageContext();
        // The command ID is widened from byte to short. For example, 77 stays 77.
        messageCxt.setCommandID((short) commandId);
        messageCxt.setPkgId(packageId);
        messageCxt.setRspProcReference(theProcRef);
        messageCxt.setTlvobject(messageArray);
        messageCxt.setFENumber(destination);
        messageCxt.setReferenceNo(refNumber);
        EMLogger.logMethodExit();
        return messageCxt;

    }
    
    /**
     * Wraps the static utilities used by this class so a subclass can replace them through the
     * second constructor.
     */
    protected class SMCommandSenderBuilder {
        
        public CmdHandler getCmdHandlerInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new CmdHandler();
        }
        
        public void logEvent(EventType event_type, String pswdCmdevent) {
            EMLogger.logMethodEntry();
            BTSPasswordUtil.logEvent(event_type, pswdCmdevent);
            EMLogger.logMethodExit();
        }
        
        public short generateRefNum() {
            return ReferenceNumberGenerator.getReferenceNumber();
        }
        
        public SMResponseProcessor getReferenceOfSMResponseProcessor() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return SMResponseProcessor.getReference();
        }
        
        public InformationElement getIEFromData(int tag, byte[] content, boolean isIEConstructed) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return MessageUtil.getIEFromData(tag, content, isIEConstructed);
        }
        
        public byte[] appendBytes(byte[] mainByteArray, byte[] byteArrayToAppend, int indexToStart) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return MessageUtil.appendBytes(mainByteArray,byteArrayToAppend,indexToStart);
        }
        
        public String getMessage(ResourceBundleType resourceBundleType) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return EMResourceBundle.getMessage(resourceBundleType);
        }
        
    }
    
    public static void setPSWD_IE_MAX_LEN(int pSWD_IE_MAX_LEN) {
        PSWD_IE_MAX_LEN = pSWD_IE_MAX_LEN;
    }
    
    public static void setPSWD_STR_MAX_LEN(int pSWD_STR_MAX_LEN) {
        PSWD_STR_MAX_LEN = pSWD_STR_MAX_LEN;
    }
    
}
