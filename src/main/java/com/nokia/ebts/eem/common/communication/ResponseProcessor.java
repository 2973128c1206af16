package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.EMCommandHeaderConstants;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Abstract class for response processor
 *
 */
public abstract class ResponseProcessor {
    /**
     * Stays -1 until detachCommandHeader succeeds. After that it holds the first raw byte,
     * sign-extended, so bytes 0x80 to 0xFF give negative values.
     */
    protected int myReceivedMessageType = -1;

    /**
     * processes the response for given Message Context
     * @param MESSAGE_CONTEXT MessageContext
     */
    public abstract void processResponse(MessageContext MESSAGE_CONTEXT);
     
     /**
      * Sends page size
      * @param PAG_SIZE double
      */
   public abstract void sendPagSize(double PAG_SIZE);

   /**
    * splits the message from the command header
    * @param SCAPI_MESSAGE_CONTEXT BTSMessageContext
    * @throws EMException if the response data or its TLV object is null or empty, or shorter than the command header
    */
   public void detachCommandHeader(BTSMessageContext SCAPI_MESSAGE_CONTEXT) throws EMException
   {
       EMLogger.logMethodEntry();
       // A null context, a null TLV or an empty TLV throws EMException with NULL_PARAM_ERROR_CODE.
       if(SCAPI_MESSAGE_CONTEXT != null && SCAPI_MESSAGE_CONTEXT.getTlvobject() != null && SCAPI_MESSAGE_CONTEXT.getTlvobject().length > 0)
       {
           byte[] MY_TLV = null;
           // Data shorter than the header throws with the same code. Data exactly as long as the
           // header leaves an empty TLV.
           if(SCAPI_MESSAGE_CONTEXT.getTlvobject().length < EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal())
           {
               EMLogger.logError("Response data shorter than command header in detachCommandheader");
               throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"Response data shorter than command header");
           }
           MY_TLV = new byte[SCAPI_MESSAGE_CONTEXT.getTlvobject().length - EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal()];
           // Read before the array is replaced below, because afterwards byte 0 belongs to the
           // payload. Each call strips another header.
           myReceivedMessageType = SCAPI_MESSAGE_CONTEXT.getTlvobject()[0];
           System.arraycopy(SCAPI_MESSAGE_CONTEXT.getTlvobject(), EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal(), MY_TLV, 0x00, SCAPI_MESSAGE_CONTEXT.getTlvobject().length - EMCommandHeaderConstants.SIZE_CMD_HEADER.getEMCommandHeaderConstantsVal());
           SCAPI_MESSAGE_CONTEXT.setTlvobject(MY_TLV);
           EMLogger.logMethodExit();
       }
       else
       {
           EMLogger.logError("Null Parameter passed in detachCommandheader");
           throw new EMException(EMErrorCodes.NULL_PARAM_ERROR_CODE,"Null response data or tlv object");
       }
   }

}
