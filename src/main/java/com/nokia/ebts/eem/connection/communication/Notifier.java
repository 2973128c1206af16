/*
 * Passes a message payload assembled from BTS packets to a ResponseProcessor, choosing the route
 * by a message type code. Callers set up the instance through its setters and then call
 * routeResponse. Solicited messages use the reference data and reference number set beforehand.
 * Transmission messages use the command id, package id and processor set beforehand. Junk,
 * unsolicited and file-loading messages look up a fixed default reference number in the reference
 * table through NotifierBuilder. Each route wraps the payload in a message context for the
 * processor, and failed table lookups are logged rather than thrown.
 */
package com.nokia.ebts.eem.connection.communication;

import com.nokia.ebts.eem.common.communication.BTSMessageContext;
import com.nokia.ebts.eem.common.communication.ResponseProcessor;
import com.nokia.ebts.eem.common.communication.TRSMessageContext;
import com.nokia.ebts.eem.common.constants.EMDefaultConstants;
import com.nokia.ebts.eem.common.constants.PackageIdTSC;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Routes a consolidated message received from the BTS to the response
 * processor that belongs to it, depending on the message type.
 */
public class Notifier {

    /**
     * Creates message contexts and performs reference table lookups; the second constructor lets a
     * caller supply a different builder.
     */
    private NotifierBuilder myNotifierBuilder;

    /**
     * Set by setRefData for the solicited route, and overwritten by the lookups in the junk and
     * unsolicited routes.
     */
    private ReferenceData myRefData;

    /**
     * Copied into the context only on the solicited route.
     */
    private short myReferenceNo;

    /**
     * Payload without the L3 header; every route puts it into its context as the TLV object.
     */
    private byte[] myConsolidatedMsg;

    /**
     * Set by setResponseProcessor for the transmission route. The solicited, junk and unsolicited
     * routes overwrite it with the processor from the reference data, so whatever was stored last
     * is what a later transmission route uses unless it is set again.
     */
    private ResponseProcessor myResponseProcessor;

    /**
     * Read only by the transmission route, together with myPkgId.
     */
    private short myCommandId;

    private PackageIdTSC myPkgId;

    public Notifier() {
        EMLogger.logMethodEntry();
        myNotifierBuilder = new NotifierBuilder();
        EMLogger.logMethodExit();
    }

    public Notifier(NotifierBuilder theNotifierBuilder) {
        EMLogger.logMethodEntry();
        myNotifierBuilder = theNotifierBuilder;
        EMLogger.logMethodExit();
    }

    /**
     * Runs exactly one private route for each code defined in PacketHandler. An unknown code is
     * only logged and nothing is delivered.
     */
    public void routeResponse(int msgType) {
        EMLogger.logMethodEntry();

        EMLogger.logError("my Msg Type: " + msgType);
        switch (msgType) {
        case PacketHandler.MSG_ID_SOLICITED_MSG:
            sendToProcessResponse();
            EMLogger.logMethodExit();
            break;
        case PacketHandler.MSG_ID_UNSOLICITED_MSG:
            sendUnsolicitedMsgTOApplication();
            EMLogger.logMethodExit();
            break;
        case PacketHandler.MSG_ID_JUNK_MSG:
            sendJunkTOApplication();
            EMLogger.logMethodExit();
            break;
        case PacketHandler.MSG_ID_TRANSMISSION_MSG:
            sendTOTransmission();
            EMLogger.logMethodExit();
            break;

        case PacketHandler.MSG_ID_FILE_LOADING:
            sendFile();
            EMLogger.logMethodExit();
            break;

        default:
            EMLogger
                    .logError("Invalid msgtype : does not match any valid msgType");
            break;
        }

    }

    /**
     * this function is supposed to send the junk msg to application via the
     * default reference no.
     */
    private void sendJunkTOApplication() {
        EMLogger.logMethodEntry();
        BTSMessageContext myMessageContext = myNotifierBuilder
                .getBTSMessageContextInstance();
        // The constant is narrowed to a signed byte before widening to short, so any value above
        // 127 ends up negative.
        myMessageContext
                .setCommandID((short) (byte) EMDefaultConstants.CMD_ID_JUNK_MSG
                        .getEMDefaultConstantsVal());
        myMessageContext.setTlvobject(myConsolidatedMsg);
        try {
            // Any message that is not tied to a pending request is delivered through the processor
            // registered under the default reference number.
            myRefData = myNotifierBuilder
                    .getValueFromRefTable((short) EMDefaultConstants.DEFAULT_REFERENCE_NO
                            .getEMDefaultConstantsVal());
        } catch (EMException e) {
            EMLogger
                    .logError(
                            "EMException while doing a getValueFromRefTable for default Reference no.",
                            e);
        }

        // If the lookup failed and left no reference data or processor, the resulting
        // NullPointerException is caught and logged, and the message is dropped.
        try {
            myResponseProcessor = myRefData.getRspProcReference();
            myResponseProcessor.processResponse(myMessageContext);
        } catch (NullPointerException n) {
            EMLogger
                    .logError(
                            "Seems like we have earlier received a EMException while doing a getValueFromRefTable and this"
                                    + " is a result of that", n);
        }

        EMLogger.logMethodExit();
    }

    /**
     * this function is supposed to send the solicited msg to application based
     * on pkgId and cmdId of the reference data.
     */
    private void sendToProcessResponse() {
        EMLogger.logMethodEntry();
        // Precondition: setRefData must have been called. This route has no catch, so a null
        // reference data throws to the caller of routeResponse.
        myResponseProcessor = myRefData.getRspProcReference();
        EMLogger
                .logError("Response Processor: "
                        + myResponseProcessor.getClass());

        BTSMessageContext myMessageContext = myNotifierBuilder
                .getBTSMessageContextInstance();
        // The command and package ids come from the stored reference data, not from myCommandId
        // and myPkgId.
        myMessageContext.setCommandID((short) myRefData.getCmdId());
        myMessageContext.setPkgId(myRefData.getPkgId());
        myMessageContext.setReferenceNo(myReferenceNo);
        myMessageContext.setTlvobject(myConsolidatedMsg);
        myResponseProcessor.processResponse(myMessageContext);

        EMLogger.logMethodExit();
    }

    /**
     * This function is supposed to send the unsolicited msg from btsapp on one
     * common reference no., the default ref no.
     */
    private void sendUnsolicitedMsgTOApplication() {
        EMLogger.logMethodEntry();
        BTSMessageContext myMessageContext = myNotifierBuilder
                .getBTSMessageContextInstance();
        // Same narrowing as on the junk route: the constant passes through byte before becoming
        // the short command id.
        myMessageContext
                .setCommandID((short) (byte) EMDefaultConstants.CMD_ID_UNSOLICITED_MSG
                        .getEMDefaultConstantsVal());
        myMessageContext.setTlvobject(myConsolidatedMsg);
        try {
            myRefData = myNotifierBuilder
                    .getValueFromRefTable((short) EMDefaultConstants.DEFAULT_REFERENCE_NO
                            .getEMDefaultConstantsVal());
        } catch (EMException e) {
            EMLogger
                    .logError(
                            "EMException while doing a getValueFromRefTablefor default Reference no. with code"
                                    + e.getCode(), e);
        }
        try {
            myResponseProcessor = myRefData.getRspProcReference();
            myResponseProcessor.processResponse(myMessageContext);
        } catch (NullPointerException n) {
            EMLogger
                    .logError(
                            "Seems like we have earlier received a EMException while doing a getValueFromRefTable and this "
                                    + " is a result of that", n);
        }
        EMLogger.logMethodExit();
    }

    /**
     * this function is supposed to send the msg to the transmission response
     * processor with the set pkgId and cmdId.
     */
    private void sendTOTransmission() {
        EMLogger.logMethodEntry();
        TRSMessageContext messageContext = null;
        // With no payload set, a null context is passed to the processor instead of an empty one.
        if (null != myConsolidatedMsg) {
            messageContext = new TRSMessageContext();
            messageContext.setCommandID(myCommandId);
            messageContext.setPkgId(myPkgId);
            messageContext.setTlvobject(myConsolidatedMsg);
        }
        // Needs setResponseProcessor to have been called, or whatever an earlier route left in the
        // field; a null processor throws here.
        myResponseProcessor.processResponse(messageContext);

        EMLogger.logMethodExit();
    }

    private void sendFile() {
        EMLogger.logMethodEntry();
        // Created directly rather than through the builder, so a substituted builder does not
        // affect this context.
        BTSMessageContext messageContext = new BTSMessageContext();
        messageContext.setMessageType((byte) -127);
        messageContext.setTlvobject(myConsolidatedMsg);
        messageContext
                .setReferenceNo((short) EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD
                        .getEMDefaultConstantsVal());
        try {
            // The lookup key goes through a byte cast, while the reference number set on the
            // context above uses a plain short cast.
            ReferenceData refData = myNotifierBuilder
                    .getValueFromRefTable((short) (byte) EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD
                            .getEMDefaultConstantsVal());
            messageContext.setCommandID((short) refData.getCmdId());
            messageContext.setPkgId(refData.getPkgId());
            // The command and package ids are copied from the file-upload entry first, so the
            // processor sees them in the context.
            refData.getRspProcReference().processResponse(messageContext);
            EMLogger.logError("jump into senfile method, response processor: "
                    + refData.getRspProcReference().getClass());
        } catch (EMException e) {
            EMLogger
                    .logError(
                            "EMException while doing a getValueFromRefTablefor default Reference no. for file with code"
                                    + e.getCode(), e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * This method passes the size of the file received so far to the response
     * processor of the file upload reference no.
     * 
     * @param packetSize
     */
    public void sendPacketSize(double packetSize) {
        EMLogger.logMethodEntry();
        try {
            ReferenceData refData = myNotifierBuilder
                    .getValueFromRefTable((short) (byte) EMDefaultConstants.DEFAULT_REFERENCE_NO_FILE_UPLOAD
                            .getEMDefaultConstantsVal());
            // Forwards the size unchanged; only an EMException from the lookup is caught here.
            refData.getRspProcReference().sendPagSize(packetSize);
        } catch (EMException e) {
            EMLogger
                    .logError(
                            "EMException while doing a getValueFromRefTablefor default Reference no. for file with code"
                                    + e.getCode(), e);
        }
        EMLogger.logMethodExit();
    }

    /**
     * None of these setters validates its value. routeResponse reads the fields later, so the ones
     * its chosen route needs must be set before that call.
     */
    public void setCommandId(short _commandId) {
        EMLogger.logMethodEntry();
        myCommandId = _commandId;
        EMLogger.logMethodExit();
    }

    public void setConsolidatedMsg(byte[] _consolidatedMsg) {
        EMLogger.logMethodEntry();
        myConsolidatedMsg = _consolidatedMsg;
        EMLogger.logMethodExit();
    }

    public void setPkgId(PackageIdTSC _pkgId) {
        EMLogger.logMethodEntry();
        myPkgId = _pkgId;
        EMLogger.logMethodExit();
    }

    public void setRefData(ReferenceData _refData) {
        EMLogger.logMethodEntry();
        myRefData = _refData;
        EMLogger.logMethodExit();
    }

    public void setResponseProcessor(ResponseProcessor _responseProcessor) {
        EMLogger.logMethodEntry();
        myResponseProcessor = _responseProcessor;
        EMLogger.logMethodExit();
    }

    public void setReferenceNo(short _referenceNo) {
        EMLogger.logMethodEntry();
        myReferenceNo = _referenceNo;
        EMLogger.logMethodExit();
    }

    /**
     * Wraps context creation and the RefTable singleton lookup behind methods. Because it is an
     * inner class, each instance is tied to an enclosing Notifier.
     */
    protected class NotifierBuilder {
        public BTSMessageContext getBTSMessageContextInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new BTSMessageContext();
        }

        public ReferenceData getValueFromRefTable(short referenceNo)
                throws EMException {
            return RefTable.getInstance().getValueFromRefTable(referenceNo);
        }
    }
}
