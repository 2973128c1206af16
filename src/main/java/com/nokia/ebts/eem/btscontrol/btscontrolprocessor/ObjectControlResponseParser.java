/*
 * Interprets the reply to an object-control command as an acknowledgement or a negative
 * acknowledgement and returns it as an ObjResponseData. processObjControlResponse first removes
 * the reference number from the command handler's reference table. It then parses the bytes into
 * one information element and checks the command id and the content bytes. Any other reply raises
 * EMException with INVALID_RESPONSE. The nested builder supplies the handler, the result object,
 * IE parsing and byte-to-int conversion, so a builder passed to the second constructor can replace
 * them.
 */
package com.nokia.ebts.eem.btscontrol.btscontrolprocessor;

import com.nokia.ebts.eem.btscontrol.model.ObjResponseData;
import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.connection.communication.CmdHandler;

/**
 * This class parses the response for block,unblock,resetcommand etc.
 */
public class ObjectControlResponseParser {
    
    /**
     * Package-private source of collaborators, set once by either constructor.
     */
    ObjMgmtResponseParserBuilder myBuilder = null;
    public ObjectControlResponseParser() {
        EMLogger.logMethodEntry();
        myBuilder = new ObjMgmtResponseParserBuilder();
        EMLogger.logMethodExit();
    }

    public ObjectControlResponseParser(final ObjMgmtResponseParserBuilder myBuilderInstance) {
        EMLogger.logMethodEntry();
        myBuilder= myBuilderInstance; 
        EMLogger.logMethodExit();
    }
    
    /**
     * Processes response for the commands sent for object management requests
     * @param byteArray
     * @param cmdId
     * @param refNo
     * @return ObjResponseData 
     * @throws EMException
     */
    public ObjResponseData processObjControlResponse(final byte[] byteArray, final byte cmdId, final short refNo) throws EMException{
        EMLogger.logMethodEntry();        
        // A new result object and a new CmdHandler come from the builder on each call.
        ObjResponseData data = myBuilder.getObjRespDataRef();
        CmdHandler cmdHandler = myBuilder.getCmdHandlerInstance();        
        // The reference entry is removed before any check, so it is gone even when this method
        // goes on to throw.
        cmdHandler.deleteFromRefTable(refNo);
        EMException invalidRespException = null;
        // Only one IE is parsed from the array. A malformed array makes the builder throw before
        // the command id is checked, and an empty content array makes contentArray[0] throw
        // ArrayIndexOutOfBoundsException.
        InformationElement ackNackIE = myBuilder.getIEFromByteArray(byteArray);        
        byte[] contentArray = ackNackIE.getContentArray();        
        // -127 is the ack/nack message id, first content byte is 1 for ack and 2 for nack
        if (-127 == cmdId) { 
            // An ack is accepted at any content length, since only the first byte is read; for
            // example, content {1} gives a positive response carrying refNo.
            if (contentArray[0] == 1) {
                data.setResponseType(true);
                data.setReferenceNo(refNo);
            } else if ((contentArray[0] == 2) && (contentArray.length == 3)) {
                // A nack needs exactly three content bytes, and the last two are joined by
                // byteArrayToint into the reason. For example, content {2, x, y} gives a nack with
                // the reason from {x, y}, while {2, x} is rejected.
                data.setResponseType(false);
                data.setReferenceNo(refNo);
                data.setNackReason(myBuilder.byteArrayToint(new byte[] {contentArray[1], contentArray[2]}));
            } else {
                // Reached when the first byte is neither 1 nor 2, or when a nack does not have
                // exactly three bytes.
                invalidRespException = new EMException(EMErrorCodes.INVALID_RESPONSE);
                throw invalidRespException;
            }
        } else {
            EMLogger.logError("There is some invalid response to the Object management request");
            invalidRespException = new EMException(EMErrorCodes.INVALID_RESPONSE);
            throw invalidRespException;
        }
        EMLogger.logMethodExit();        
        return data;
    }
    /**
     * Builder class supplying the collaborators used by the parser
     */
    protected class ObjMgmtResponseParserBuilder {
        public ObjMgmtResponseParserBuilder(){
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
        }
        public InformationElement getIEFromByteArray(final byte[] array) throws EMException{
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return MessageUtil.getIEFromByteArray(array);
        }
        public CmdHandler getCmdHandlerInstance() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new CmdHandler();
        }
        public ObjResponseData getObjRespDataRef() {
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return new ObjResponseData();
        }
        public InformationElement[] getIEListFromByteArray(final byte[] array) throws EMException{
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return MessageUtil.getIEListFromByteArray(array);
        }
        /**
         * Delegates to MessageUtil.byteArrayTOInt; processObjControlResponse uses it to turn the
         * two nack reason bytes into an int.
         */
        public int byteArrayToint(final byte[] array) throws EMException{
            EMLogger.logMethodEntry();
            EMLogger.logMethodExit();
            return MessageUtil.byteArrayTOInt(array);
        }
    }
}
