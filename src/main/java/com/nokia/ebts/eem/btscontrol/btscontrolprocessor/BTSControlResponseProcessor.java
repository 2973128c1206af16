/*
 * Receives response messages from the BTS and routes each one by package id to clock control,
 * object control or RTC handling. Responses with a missing or shorter than four byte TLV payload
 * are only logged as error events. Clock responses first drop their reference number from the
 * command handler's reference table, then are decoded into ACK/NACK results or a ClockControlModel
 * for the clock controller taken from ControllerRepository. Object and RTC payloads go to parsers
 * with the command id and reference number read before the header is detached. Collaborators come
 * from an inner builder that can be swapped on the single shared instance.
 */
package com.nokia.ebts.eem.btscontrol.btscontrolprocessor;

import com.nokia.ebts.eem.btscontrol.clockcontrol.ClockControlRespInterface;
import com.nokia.ebts.eem.btscontrol.model.ClockControlModel;
import com.nokia.ebts.eem.btscontrol.model.ObjResponseData;
import com.nokia.ebts.eem.btscontrol.objectcontrol.ObjectMgmtRespInterface;
import com.nokia.ebts.eem.btscontrol.util.BTCControlNackReasonType;
import com.nokia.ebts.eem.btscontrol.util.BTSControlConstants;
import com.nokia.ebts.eem.btscontrol.util.BTSControlUtil;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.communication.BTSMessageContext;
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
import com.nokia.ebts.eem.connection.communication.CmdHandler;

/**
 * This class is responsible for identifying the package Id (clock control,
 * object control or RTC control) of the received response message and parse
 * the messages and pass to hander classes.
 * This class is singleton class.
 */

public class BTSControlResponseProcessor extends ResponseProcessor {

    /**
     * Created lazily by the first getReference() call and shared by every caller afterwards.
     */
    private static BTSControlResponseProcessor theBTSControlRespProcessorRef = null;

    /**
     * Source of every parser, handler, model and conversion helper the processor uses; replacing
     * it changes where all of them come from.
     */
    private BTSControlResponseProcessorBuilder myBuilder = null;

    private BTSControlResponseProcessor() {
        EMLogger.logMethodEntry();
        myBuilder = new BTSControlResponseProcessorBuilder();
        EMLogger.logMethodExit();
    }

    /**
     * This method is used to return the singleton instance of this class
     * 
     * @return BTSControlResponseProcessor
     */
    public static synchronized BTSControlResponseProcessor getReference() {
        EMLogger.logMethodEntry();

        // The class-level lock of this synchronized method keeps two threads from each creating an
        // instance.
        if (theBTSControlRespProcessorRef == null) {
            theBTSControlRespProcessorRef = new BTSControlResponseProcessor();
        }
        EMLogger.logMethodExit();
        return theBTSControlRespProcessorRef;
    }

    public static synchronized BTSControlResponseProcessor getReference(
            BTSControlResponseProcessorBuilder builderRef) {
        EMLogger.logMethodEntry();
        // Uses the existing instance without creating one, so getReference() must already have
        // run; the new builder then applies to every holder of the shared instance.
        theBTSControlRespProcessorRef.setMyBuilder(builderRef);
        EMLogger.logMethodExit();
        return theBTSControlRespProcessorRef;
    }


    /**
     * This method is used to set the builder reference
     * 
     * @param myBuilder
     * 
     * @return void
     */

    public synchronized void setMyBuilder(
            BTSControlResponseProcessorBuilder myBuilder) {
        // Synchronized like processResponse, so the builder cannot change while a response is
        // being processed.
        this.myBuilder = myBuilder;

    }

    // Java doc is availbale in parent class
    @Override
    public synchronized void processResponse(MessageContext responseData) {
        EMLogger.logMethodEntry();

        // The null checks come first so the length test never dereferences null; a three byte
        // payload, for example, is rejected without looking at the package id.
        if (responseData == null || responseData.getTlvobject() == null
                || responseData.getTlvobject().length < 4) {

            EMLogger.logError("NULL response received from BTS");
            myBuilder.logEvent(EventType.EVENT_TYPE_ERROR,
                    BTSControlConstants.EVENT_MSG_INVALID_RESPONSE_FROM_BTS);
            return;

        } else {

            PackageIdTSC packageID = responseData.getPkgId();

            if (PackageIdTSC.CLOCK_CONTROL_PKG_ID == packageID) {
                try {
                    EMLogger.logInfo("response for ClockControlCommand");
                    // The reference entry is removed before parsing, so it is gone even when the
                    // clock response later turns out invalid; the builder hands out a new
                    // CmdHandler on each call.
                    CmdHandler cmdHnd = myBuilder.getCmdHandlerInstance();
                    cmdHnd.deleteFromRefTable(((BTSMessageContext) responseData)
                            .getReferenceNo());
                    processClockControlResponse(responseData);
                } catch (EMException e) {
                    EMLogger.logError("Invalid response received from BTS", e);
                    myBuilder.logEvent(EventType.EVENT_TYPE_ERROR,
                            BTSControlConstants.EVENT_MSG_INVALID_RESPONSE_FROM_BTS);
                }
            } else if (PackageIdTSC.OBJ_CONTROL_PKG_ID == packageID) {
                try {
                    EMLogger.logInfo("response for object management command");
                    processObjMgmtResponse(responseData);
                } catch (EMException e) {
                    EMLogger.logError("Invalid Object Management Response", e);
                    // A failed object response is still reported to the controller, identified
                    // only by its reference number.
                    processObjMgmtInvalidResponse(((BTSMessageContext) responseData)
                            .getReferenceNo());
                }
            } else if (PackageIdTSC.RTC_CONTROL_PKG_ID == packageID) {
                try {
                    EMLogger.logInfo("RTC CFG Response Received from BTS");
                    processRTCResponse(responseData);
                } catch (EMException e) {
                    // RTC failures are only logged; no error event is raised, unlike the other
                    // branches.
                    EMLogger.logError("Invalid RTC Configuration Response", e);
                }
            } else {
                EMLogger.logError("Invalid Package ID received from BTS");
                myBuilder.logEvent(EventType.EVENT_TYPE_ERROR,
                        BTSControlConstants.EVENT_MSG_INVALID_RESPONSE_FROM_BTS);
            }
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method processes the invalid msg received
     * 
     * @param referenceNo
     * @return void
     */
    private void processObjMgmtInvalidResponse(short referenceNo) {
        EMLogger.logMethodEntry();
        ObjectMgmtRespInterface ctrlRef;
        EMLogger.logInfo("Received Object management command response");

        try {
            ctrlRef = (ObjectMgmtRespInterface) ControllerRepository
                    .getController(ControllerId.OBJMGMT_CONTROLLER_ID);
            EMLogger.logInfo("Calling the Handler's handleObjControlResp");
            // Masking turns the signed short into an unsigned int, so a reference number of -1
            // becomes 65535 while 15 stays 15.
            ctrlRef.handleInvalidResp(referenceNo & 0xFFFF);
        } catch (EMException e) {
            EMLogger.logError("Error processing Invalid Response", e);
        }

        EMLogger.logMethodExit();
    }

    /**
     * This method processes the Clock response which is received from bts
     * 
     * @param responseData
     * @return void
     */
    private void processClockControlResponse(MessageContext responseData)
            throws EMException {
        EMLogger.logMethodEntry();
        byte recdCommand;
        // A get response must carry exactly this many information elements.
        int clockControlRespIELength = 2;
        ClockControlRespInterface ccUIController = null;

        ccUIController = (ClockControlRespInterface) ControllerRepository
                .getController(ControllerId.CLOCK_CONTROLLER_ID);
        // Repeats the processResponse guard for this private entry point; the clock controller has
        // already been fetched by this point.
        if (responseData.getTlvobject() == null)
        {
            EMLogger.logError("Response with null tlvObject received from BTS");
            myBuilder.logEvent(EventType.EVENT_TYPE_ERROR,
                    BTSControlConstants.EVENT_MSG_INVALID_RESPONSE_FROM_BTS);
            return;
        }
        
        // The command byte is read from the undetached payload; after detachCommandHeader each
        // branch reads getTlvobject again for the remaining content.
        recdCommand = responseData.getTlvobject()[0];

        detachCommandHeader((BTSMessageContext) responseData);

        switch (recdCommand) {

        // A byte is signed in Java, so -127 matches a first byte of 0x81.
        case -127:
            
            EMLogger.logInfo("Processing ACK/NACK");
            byte[] acknackArray = responseData.getTlvobject();
            processACKNACK(acknackArray);

            break;

        case 13:
            
            EMLogger.logInfo("Processing Response of get command");
            byte[] response = responseData.getTlvobject();
            // we are expecting 2 ies: OSC value ie and clock sync state ie
            InformationElement[] ieArr = MessageUtil
                    .getIEListFromByteArray(response);
            
            // Accepted only if there are two elements, the first has exactly six content bytes and
            // the second has at most two. Otherwise the controller is told first, and the
            // exception then reaches processResponse, which logs the error event.
            if (!(ieArr.length == clockControlRespIELength
                    && ieArr[0].getContentArray().length == 6
                    && ieArr[1].getContentArray().length <= 2))
            {
                ccUIController.processInvalidResponse();
                throw new EMException(
                        EMErrorCodes.INVALID_RESPONSE,
                        "Invalid length of OSC values / Clock Synchronisation state Element in message "
                                + "M_bts__OSC_STATE_RES");
            } else {
                InformationElement responseIE = ieArr[0];
                byte responseArray[] = responseIE.getContentArray();

                /*
                 * The Response Data array contains the oven oscillator current
                 * value, oven oscillator permanent value, oven oscillator state
                 * and BTS Adjustment state information parameter in sequence.
                 */

                byte oscCurrentValue[] = new byte[] { 0x00, 0x00, 0x00, 0x00 };
                byte oscPermValue[] = new byte[] { 0x00, 0x00, 0x00, 0x00 };
                byte oscState[] = new byte[] { 0x00, 0x00 };
                byte btsAdjustmentState[] = new byte[] { 0x00, 0x00 };

                int arrSrcOffset = 0;
                int arrDstOffset = 2;

                // The buffers are zero-filled and each value lands in their tail: content
                // {b0,b1,b2,b3,b4,b5} yields oscCurrentValue {0,0,b0,b1}, oscPermValue
                // {0,0,b2,b3}, oscState {0,b4} and btsAdjustmentState {0,b5}.
                System.arraycopy(responseArray, arrSrcOffset, oscCurrentValue,
                        arrDstOffset, 2);
                arrSrcOffset += 2;
                arrDstOffset = 2;
                System.arraycopy(responseArray, arrSrcOffset, oscPermValue,
                        arrDstOffset, 2);
                arrSrcOffset += 2;
                arrDstOffset = 1;
                System.arraycopy(responseArray, arrSrcOffset, oscState,
                        arrDstOffset, 1);
                arrSrcOffset++;
                arrDstOffset = 1;
                System.arraycopy(responseArray, arrSrcOffset,
                        btsAdjustmentState, arrDstOffset, 1);

                // A fresh model is taken from the builder for every response, so no clock state
                // carries over between responses.
                ClockControlModel ccData = myBuilder
                        .getClockControlModelInstance();
                int currentValue = myBuilder.byteArrayTOInt(oscCurrentValue);
                ccData.setOscCurrentAdjustmentValue(currentValue);

                int permValue = myBuilder.byteArrayTOInt(oscPermValue);
                ccData.setOscPermanentAdjustmentValue(permValue);
                short oscStateValue = myBuilder.byteArrayTOShort(oscState);
                ccData.setOvenOscState(oscStateValue);
                short btsState = myBuilder
                        .byteArrayTOShort(btsAdjustmentState);
                ccData.setBtsAdjustmentState(btsState);

                // sync state ie; the sync source byte is optional
                byte[] syncStateContent = ieArr[1].getContentArray();
                // The sync state is the first byte; the sync source is set only when a second byte
                // is present.
                ccData.setSyncState(syncStateContent[0]);
                if(syncStateContent.length == 2)
                    ccData.setSyncSource(syncStateContent[1]);
                // Now launch the clock control UI
                ccUIController.launchClockControlUI(ccData);
            }
            break;

        default:
            // Any command byte other than the two handled cases is rejected, and the exception is
            // logged by processResponse.
            throw new EMException(EMErrorCodes.INVALID_RESPONSE,
                    "Invalid response");
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method needs to detach the ack nack response and handles by
     * passing to the ui controller
     * 
     * @param acknackResponse
     * @return void
     */

    private void processACKNACK(byte[] acknackResponse) throws EMException {
        EMLogger.logMethodEntry();
        InformationElement acknackIE = myBuilder
                .getIEFromByteArray(acknackResponse);
        byte[] acknackArray = acknackIE.getContentArray();
        // Only one byte (the ACK/NACK code) or three bytes (the code plus a two byte reason) are
        // accepted.
        if (acknackArray.length != 1 && acknackArray.length != 3) {
            throw new EMException(EMErrorCodes.INVALID_IE,
                    "Invalid length of Ack-Nack Element in message bts__Ack");
        } else {
            byte[] reason = new byte[] { 0x00, 0x00 };
            int arrSrcOffset = 0;
            int arrDstOffset = 0;
            // The post-increment leaves the offset at 1, so a NACK reason is copied from content
            // bytes 1 and 2; content {2,r1,r2} gives reason {r1,r2}.
            short acknack = (short) acknackArray[arrSrcOffset++];

            ClockControlRespInterface ccUIController = (ClockControlRespInterface) ControllerRepository
                    .getController(ControllerId.CLOCK_CONTROLLER_ID);
            // A code of 1 is treated as ACK, 2 as NACK, and any other value is rejected.
            switch (acknack) {
            case 1:

                EMLogger.logInfo(" Received response:: ACK");
                ccUIController.processAck();
                break;

            case 2:
                EMLogger.logInfo(" Received response:: NACK");
                System.arraycopy(acknackArray, arrSrcOffset, reason,
                        arrDstOffset, 2);

                // The two reason bytes are converted to an int by the builder, then mapped to a
                // nack reason type before reaching the controller.
                int reasonForNACK = myBuilder.byteArrayTOInt(reason);
                // translate reasonForNACK to NackReason
                BTCControlNackReasonType BTCControlNackReasonType = BTSControlUtil
                        .getNackReason(reasonForNACK);
                ccUIController.processNack(BTCControlNackReasonType);
                break;
            default:
                throw new EMException(EMErrorCodes.INVALID_RESPONSE,
                        "Invalid response");
            }
        }

    }
    
    /**
     * Parses an RTC configuration response, leaving its handling to RTCConfigureResponseParser.
     */
    private void processRTCResponse(MessageContext ctxt) throws EMException {
        EMLogger.logMethodEntry();
        
        byte[] tlvObject;
        byte cmdId = ctxt.getTlvobject()[0];
        short refNo = ((BTSMessageContext) ctxt).getReferenceNo();
        RTCConfigureResponseParser parser = null;
        
        // Unlike the clock and object paths, the header is detached through the builder, so a
        // substituted builder can intercept this step.
        myBuilder.detachCommandHeader((BTSMessageContext) ctxt);
        tlvObject = ctxt.getTlvobject();
        parser = myBuilder.getRTCRespParserInstance();
        // The parser receives the payload left after detaching, plus the command id and reference
        // number captured beforehand.
        parser.processRTCResponse(tlvObject, cmdId, refNo);
        EMLogger.logMethodExit();
    }


    /** 
     * This method handles the object management response messages
     * 
     * @param ctxt : MessageContext
     * @return void
     */
    private void processObjMgmtResponse(MessageContext ctxt)
            throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logInfo("Received Object management command response");

        byte cmdId;
        byte[] tlvObject;
        short refNo;
        ObjResponseData data;
        ObjectControlResponseParser parser;
        ObjectMgmtRespInterface ctrlRef;

        // As in the RTC path, the command id and reference number must be read before the header
        // is detached.
        cmdId = ctxt.getTlvobject()[0];
        refNo = ((BTSMessageContext) ctxt).getReferenceNo();

        detachCommandHeader((BTSMessageContext) ctxt);
        tlvObject = ctxt.getTlvobject();

        parser = myBuilder.getObjRespParserInstance();
        // The parsed result is handed to the object management controller from
        // ControllerRepository, which decides what to do with it.
        data = parser.processObjControlResponse(tlvObject, cmdId, refNo);

        ctrlRef = (ObjectMgmtRespInterface) ControllerRepository
                .getController(ControllerId.OBJMGMT_CONTROLLER_ID);
        EMLogger.logInfo("Calling the Handler's handleObjControlResp");
        ctrlRef.handleObjControlResp(data);

        EMLogger.logMethodExit();
    }

    /**
     * Supplies the collaborators used by the response processor.
     */
    protected class BTSControlResponseProcessorBuilder {

        /**
         * Every getter builds a new object on each call, so nothing is shared between responses;
         * as an inner class each builder belongs to one processor instance.
         */
        public CmdHandler getCmdHandlerInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            return new CmdHandler();
        }

        /**
         * Routes back to the enclosing processor's own detachCommandHeader.
         */
        public void detachCommandHeader(BTSMessageContext context)
                throws EMException {
            BTSControlResponseProcessor.this.detachCommandHeader(context);
        }

        public ObjectControlResponseParser getObjRespParserInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            return new ObjectControlResponseParser();
        }

        public RTCConfigureResponseParser getRTCRespParserInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            return new RTCConfigureResponseParser();
        }

        public ClockControlModel getClockControlModelInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            return new ClockControlModel();
        }

        /**
         * This and the two conversion methods below delegate straight to MessageUtil, which lets a
         * substituted builder stub message decoding.
         */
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

        public short byteArrayTOShort(byte[] theMsgBuffer) throws EMException {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            return MessageUtil.byteArrayTOShort(theMsgBuffer);
        }

        /**
         * Error events raised by the processor all go through here to BTSControlUtil.logEvent.
         */
        public void logEvent(EventType eventType, String descString) {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();

            BTSControlUtil.logEvent(eventType, descString);
        }

    }

    /**
     * Intentionally empty; the size value is ignored by this processor.
     */
    @Override
    public void sendPagSize(double mySize) {
    }
    
}
