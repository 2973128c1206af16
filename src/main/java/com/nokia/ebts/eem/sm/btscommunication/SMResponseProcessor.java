package com.nokia.ebts.eem.sm.btscommunication;

import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.MessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.compatibility.FeatureTypeEnum;
import com.nokia.ebts.eem.common.constants.EventType;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.common.util.instancefactory.InstanceCreator;
import com.nokia.ebts.eem.connection.communication.CmdHandler;
import com.nokia.ebts.eem.sm.btspasswordmodel.BTSPasswordAckNackResponseData;
import com.nokia.ebts.eem.sm.btspasswordmodel.BTSPasswordExistenceResponseData;
import com.nokia.ebts.eem.sm.btspasswordmodel.BTSPasswordModel;
import com.nokia.ebts.eem.sm.btspasswordmodel.BTSPasswordResponseData;
import com.nokia.ebts.eem.sm.btspasswordmodel.IBTSPasswordBTSResponseListener;
import com.nokia.ebts.eem.sm.serviceaccountpasswordmodel.ServiceAcPasswordModel;
import com.nokia.ebts.eem.sm.util.BTSPasswordOperationType;
import com.nokia.ebts.eem.sm.util.BTSPasswordUtil;

/**
 * This is the SM Response Processor class for BTS connection. This class
 * extends ResponseProcessor which contains processResponse() for
 * processing the BTSMessageContext received from BTS .Once response is processed
 * the class will create a BTS Response Data Object and send it to the password model
 * for furthur processing.
 */
public class SMResponseProcessor extends ResponseProcessor {

    /**
     * Static, so every constructor call and getReference(builder) call replaces the builder that
     * the shared instance uses.
     */
    private static SMResponseProcessorBuilder myBuilder = null;
    /**
     * Created lazily under the class lock by the getReference methods.
     */
    private static SMResponseProcessor myResponseProcessorRef = null;
    private BTSPasswordOperationType bTSPasswordOperationType;
    /**
     * Constructor that sets the builder object to a new instance of the SMResponseProcessorBuilder
     */
    public SMResponseProcessor() {
        EMLogger.logMethodEntry();
        // This replaces the static builder for all instances, including the singleton.
        myBuilder = new SMResponseProcessorBuilder();
        EMLogger.logMethodExit();
    }

    /**
     * Constructor that sets the builder object
     * @param builder the builder object for SMResponseProcessor
     */
    public SMResponseProcessor(SMResponseProcessorBuilder builder) {
        EMLogger.logMethodEntry();
        myBuilder = builder;
        EMLogger.logMethodExit();
    }
    /**
     * ACK/NACK message is of size 2
     */
    public static final int ACK_NACK_MSG_SIZE = 2;

    
    /**
     * Method to obtain the command byte from the incoming byte array
     * @param theByteArray The byte array
     * @return The command byte
     */
    private int getCommandByte(byte[] theByteArray) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Masks to an unsigned value from 0 to 255, so a command byte of 0x81 (signed -127)
        // compares equal to 0x81 (129) in processResponse.
        return ((int) theByteArray[0]) & 0xFF;

    }
    
    /**
     * This method is used to get the singleton instance of the SM ResponseProcessor
     * @return the singleton instance of the SM ResponseProcessor
     */
    public static synchronized SMResponseProcessor getReference() {
        EMLogger.logMethodEntry();
        // The check and creation run under the class lock, so concurrent callers get the same
        // instance.
        if (myResponseProcessorRef == null) {
             myResponseProcessorRef = new SMResponseProcessor();
        }
            EMLogger.logMethodExit();
            return myResponseProcessorRef;        

    }
    
    /**
    * This method is used to get the singleton instance of the SM ResponseProcessor
    * @param aBuilderRef the builder object for SMResponseProcessor
    * @return the singleton instance of the SM ResponseProcessor
    */
    public static synchronized SMResponseProcessor getReference(SMResponseProcessorBuilder aBuilderRef) {
        EMLogger.logMethodEntry();
        if (myResponseProcessorRef == null) {
             myResponseProcessorRef = new SMResponseProcessor();
        }
            // The builder is replaced even when the instance already exists, so all later
            // responses use aBuilderRef.
            myBuilder = aBuilderRef;
            EMLogger.logMethodExit();
            return myResponseProcessorRef;        
    }

   /*
    * (non-Javadoc)
    * !overridden processResponse()
    * @see com.nokia.ebts.eem.common.communication.ResponseProcessor#processResponse(com.nokia.ebts.eem.common.communication.MessageContext)
    */
    
    /**
     * This is processResponse method. which processes the MessageContext obtained from Connection 
     * @param responseData is the MessageContext received from Connection
     */
    @Override
    public synchronized void processResponse(MessageContext responseData) {
        EMLogger.logMethodEntry();

        // Casting a null reference succeeds, so the null check below still covers it. A context of
        // another type throws ClassCastException here.
        BTSMessageContext response = (BTSMessageContext) responseData;
        // Null or empty TLV input returns without notifying any model.
        if ((responseData == null) || (responseData.getTlvobject() == null) || (responseData.getTlvobject().length == 0)) {     
            EMLogger.logError("null or invalid BTSMessageContext");
            EMLogger.logMethodExit();
            return;
        }

        BTSPasswordResponseData respDataObj = null;
        // Stays 0 if the package id does not match, or if an exception occurs before the reference
        // number is read.
        short referenceNo = 0;
        // Other packages are reported as invalid with reference number 0, and the reference table
        // is not cleared.
        if (response.getPkgId() == PackageIdTSC.SECURITY_MGMT_PKG_ID) {
            try {

                byte[] tlvObject = response.getTlvobject();
                // The command id is read from the first TLV byte before detachCommandHeader runs.
                // The handlers below re-read the TLV from the context after the header is
                // detached.
                int commandId = getCommandByte(tlvObject);
                // Set the reference no of the response message
                referenceNo = ((BTSMessageContext) responseData).getReferenceNo();
                // detaching the command header
                detachCommandHeader(response);

                if (commandId == 0x81) {
                    respDataObj = processAckNack(response, referenceNo);
                } else if (commandId == 0x4F) {
                    EMLogger.logError("SMResponseProcessor: Password Existence Response Recieved by SMResponse Processor");
                    // Process Password Existence Response
                    respDataObj = processPwdExistenceRes(response, referenceNo);

                } else {
                    // An unknown command still falls through to the reference table cleanup below.
                    EMLogger.logError("Recd. unknown Command Id in response");
                    respDataObj = new BTSPasswordResponseData();
                    respDataObj.setResponseType(BTSPasswordResponseData.BTSPasswordResponseType.PWD_INVALID_RES);
                }

                // delete  node from hashtable
                CmdHandler cmdHnd = myBuilder.getCmdHandlerInstance();
                // This runs for every command id, but not when an EMException is thrown above. The
                // builder returns a new CmdHandler on each call.
                cmdHnd.deleteFromRefTable(referenceNo);

            } catch (EMException e1) {

                // On this path the entry in the reference table is not deleted.
                EMLogger.logError("Recd. response is invalid", e1);
                respDataObj = new BTSPasswordResponseData();
                respDataObj.setResponseType(BTSPasswordResponseData.BTSPasswordResponseType.PWD_INVALID_RES);

                respDataObj.setReferenceNo(referenceNo);

            }// end of catch

            
        } else {
            EMLogger.logError("Invalid Package ID received from Connection");
            respDataObj = new BTSPasswordResponseData();
            respDataObj.setResponseType(BTSPasswordResponseData.BTSPasswordResponseType.PWD_INVALID_RES);
        }

        // Reached for every non-null, non-empty context. Because this method is synchronized,
        // responses are handed on one at a time.
        sendToModel(respDataObj);
        EMLogger.logMethodExit();
    }

    /**
     * This is processPwdExistenceResponse method. This method will process
     * Password Existence Response Message received from Connection
     * @param response is the MessageContext received from Connection
     * @param aRefNo the reference number of the response
     * @return the BTS Password Response Data
     */
    private BTSPasswordResponseData processPwdExistenceRes(MessageContext response, short aRefNo) {

        EMLogger.logMethodEntry();
        BTSPasswordExistenceResponseData btsPswdExistResponse = new BTSPasswordExistenceResponseData();
        btsPswdExistResponse.setReferenceNo(aRefNo);

        try {
            // Expects at least one content byte. Only EMException is caught here, so other runtime
            // exceptions propagate out of processResponse.
            InformationElement pswdExistIE = myBuilder.getIEFromByteArray(response.getTlvobject());
            byte[] pswdExistArray = pswdExistIE.getContentArray();
            // Password Existence Response from BTS
            if (pswdExistArray[0] == 1) {
            	EMLogger.logInfo("password exists at BTS");
                btsPswdExistResponse.setResponseType(BTSPasswordResponseData.BTSPasswordResponseType.PWD_EXISTENCE_RES);
                btsPswdExistResponse.setPwdExistence(true);
                
            }

            else if (pswdExistArray[0] == 0) {
            	EMLogger.logInfo("password does not exists at BTS");
                btsPswdExistResponse.setResponseType(BTSPasswordResponseData.BTSPasswordResponseType.PWD_EXISTENCE_RES);
                btsPswdExistResponse.setPwdExistence(false);
                    
            }
            
            else {
            	// Any first byte other than 0 or 1 is reported as invalid, and existence is not
            	// set.
            	EMLogger.logError(" Pswd Existence resp not Recognized ");
                btsPswdExistResponse.setResponseType(BTSPasswordResponseData.BTSPasswordResponseType.PWD_INVALID_RES);
            }


        } catch (EMException e) {
            // Invalid resp. sent to InformationElement 
            EMLogger.logError("Null or invalid data sent to InformationElement", e);
            btsPswdExistResponse.setResponseType(BTSPasswordResponseData.BTSPasswordResponseType.PWD_INVALID_RES);
        }

        return btsPswdExistResponse;
    }

    /**
     * This is processAckNack method. This method will process
     * the ACK/NACK message received from Connection and Set Appropriate
     * response Type and if NACK then set the cause for it
     * @param response is the MessageContext received from Connection
     * @param aRefNo the reference number of the response
     * @return the BTS Password Response Data
     */
    private BTSPasswordResponseData processAckNack(MessageContext response, short aRefNo) {

        EMLogger.logMethodEntry();
        BTSPasswordAckNackResponseData btsPswdResponse = new BTSPasswordAckNackResponseData();
        btsPswdResponse.setReferenceNo(aRefNo);

        try {
            InformationElement acknackIE = myBuilder.getIEFromByteArray(response.getTlvobject());
            byte[] acknackArray = acknackIE.getContentArray();
            // Stays {0x00, 0x00} unless a NACK is parsed.
            byte[] nackReason = {0x00,0x00}; // by default the nack reason is invalid
            int srcOffset = 0;
            int destOffset = 0;
            // NACK handling
            short ackNack = (short) acknackArray[srcOffset++];
            if (ackNack == 0x02) {
            	EMLogger.logInfo("Received NACK");
                // Copies two reason bytes. For example, content {0x02, 0x00, 0x05} gives
                // nackReason {0x00, 0x05}. A NACK therefore needs at least three content bytes.
                // ACK_NACK_MSG_SIZE is the reason length, not the whole message length.
                System.arraycopy(acknackArray, 
                                 srcOffset, 
                                 nackReason,
                                 destOffset, 
                                 ACK_NACK_MSG_SIZE);
                btsPswdResponse.setResponseType(BTSPasswordResponseData.BTSPasswordResponseType.PWD_NACK);

                // If this throws, the type is already PWD_NACK but no NACK reason is set.
                int reasonForNack = myBuilder.byteArrayTOInt(nackReason);
                btsPswdResponse.setNackReason(reasonForNack);

            } else if (ackNack == 0x01) {
                // ACK from BTS
            	EMLogger.logInfo("ACK for password command");
                btsPswdResponse.setResponseType(BTSPasswordResponseData.BTSPasswordResponseType.PWD_ACK);

            } else {
            	EMLogger.logError("ACK NACK not Recognized");
                btsPswdResponse.setResponseType(BTSPasswordResponseData.BTSPasswordResponseType.PWD_INVALID_RES);
            }


        } catch (EMException e) {
            // Invalid resp. sent to InformationElement 
            EMLogger.logError("Null or invalid data sent to InformationElement", e);
        }

        // If parsing fails before a type is set, the object keeps its initial response type.
        // sendToModel drops objects whose type is null.
        return btsPswdResponse;
    }

    /**
     * This is sendToModel method. This method will notify
     * the password model with the processed response of type
     * BTSPasswordResponseData.
     * @param respDataObj is the data to be sent to Model
     */

    private void sendToModel(BTSPasswordResponseData respDataObj) {

        EMLogger.logMethodEntry();

        // A dropped response is only logged; no listener is told.
        if ((respDataObj == null) || (respDataObj.getResponseType() == null)) {
            // null param. or invalid response-type recd.
            EMLogger.logError("null param. or invalid response-type recd.");
            EMLogger.logMethodExit();
            return;
        }

        IBTSPasswordBTSResponseListener respIf = null;
        // The target model depends on the operation type last set by setBTSPasswordOperationType.
        respIf = getBTSPasswordModelInstance();

        // The casts below rely on this class building ACK and NACK results as
        // BTSPasswordAckNackResponseData and existence results as
        // BTSPasswordExistenceResponseData.
        if (respDataObj.getResponseType() == BTSPasswordResponseData.BTSPasswordResponseType.PWD_ACK) {
            // ACK received from BTS
            respIf.handlePwdRespAck((BTSPasswordAckNackResponseData) respDataObj);
            EMLogger.logInfo("BTS Password ACK Response sent to Controller");
        } else if (respDataObj.getResponseType() == BTSPasswordResponseData.BTSPasswordResponseType.PWD_NACK) {
            // NACK received from BTS
            respIf.handlePwdRespNack((BTSPasswordAckNackResponseData) respDataObj);
            EMLogger.logInfo("BTS Password NACK Response sent to Controller");
        } else if (respDataObj.getResponseType() == BTSPasswordResponseData.BTSPasswordResponseType.PWD_EXISTENCE_RES) {
            EMLogger.logError("SMResponseProcessor: Password Existence Response sent to BTSPasswordModel");
            // Existence Response received from BTS
            respIf.handlePwdExistenceResp((BTSPasswordExistenceResponseData) respDataObj);
            EMLogger.logInfo("BTS Password Existence Response sent to Model");
        } else if (respDataObj.getResponseType() == BTSPasswordResponseData.BTSPasswordResponseType.PWD_INVALID_RES) {
            // Invalid response received 
            respIf.handleInvalidResp(respDataObj);
            EMLogger.logInfo("Controller informed of Invalid message");
        } else {
            // Thrown out of processResponse to the caller.
            throw new RuntimeException("An unknown response type was recd.");
        }
        EMLogger.logMethodExit();

    }
    
    /**
     * This method will set the password operation type in response processor
     * @param pswdOperation operation type of password like add, modify or delete
     */
    public void setBTSPasswordOperationType(BTSPasswordOperationType pswdOperation){
        // This value persists for all later responses until it is set again.
        this.bTSPasswordOperationType  = pswdOperation;
    }
    
    /**
     * This will return reference to the respective model i.e  BTSPasswordModel or ServiceAcPasswordModel.
     * @return password model
     */
    public IBTSPasswordBTSResponseListener getBTSPasswordModelInstance() {
        IBTSPasswordBTSResponseListener passwordModel = null;
        // The service account model is used only when the feature is supported and the operation
        // is MODIFY_SERVICE_AC_PWD. A null operation type selects BTSPasswordModel.
        if(InstanceCreator.isFeatureSupported(FeatureTypeEnum.SERVICE_ACCOUNT_PASSWORD)
                && (bTSPasswordOperationType == BTSPasswordOperationType.MODIFY_SERVICE_AC_PWD)){
            passwordModel = ServiceAcPasswordModel.getModelRef();
        } else {
            passwordModel = BTSPasswordModel.getModelRef();
        }
        return passwordModel;
    }

    /*
    * (non-Javadoc)
    * 
    * @see com.nokia.ebts.eem.common.communication.ResponseProcessor#sendPagSize
    *      (double)
    */
    @Override
    public void sendPagSize(double aPagSize) {
    }

    /*
     * Inner Class for Builder
     */
    protected class SMResponseProcessorBuilder {

        public void logEvent(EventType event_type, String event_msg) {
            BTSPasswordUtil.logEvent(event_type, event_msg);
        }

        public CmdHandler getCmdHandlerInstance() {
            return new CmdHandler();
        }

        public InformationElement getIEFromByteArray(byte[] myByteArray)
            throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return MessageUtil.getIEFromByteArray(myByteArray);
        }

        public int byteArrayTOInt(byte[] theMsgBuffer) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return MessageUtil.byteArrayTOInt(theMsgBuffer);
        }

        public IBTSPasswordBTSResponseListener getPasswordModelInstance() throws EMException {
            return BTSPasswordModel.getModelRef();
        }
    }

}
