package com.nokia.ebts.eem.btt.communication.message;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Trace Complete IE carries the reason for the trace completion. Note: Trace
 * Complete IE is tagged with the identifier.
 *
 *
 */

public class BTTTraceCompleteIE extends BTTIE {

    private TraceCompleteReasonType myTraceCompleteReason;

    /** Array start index */
    public static final int arrayStartIndex = 0;

    /**
     * Constructor of Trace Complete
     */
    public BTTTraceCompleteIE() {
        EMLogger.logMethodEntry();
        // unpack accepts only inner elements whose tag equals this identifier.
        myIdentifier = 398;
        myLength = 0;
        EMLogger.logMethodExit();
    }

    /**
     * Method to get the reason for trace complete
     *
     * @return TraceCompleteReasonType for the trace completion
     */
    public TraceCompleteReasonType getTraceCompleteReason() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myTraceCompleteReason;
    }

    /**
     * Method to set the reason for trace complete
     * @param traceCompleteReason reason for trace complete
     */
    public void setTraceCompleteReason(
                        TraceCompleteReasonType traceCompleteReason) {
        EMLogger.logMethodEntry();
        this.myTraceCompleteReason = traceCompleteReason;
        EMLogger.logMethodExit();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] pack() throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return null;  //TODO Need to set the value
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public void unpack(byte[] message) throws EMException {

        EMLogger.logMethodEntry();

        //Creating IE from the byte array
        com.nokia.ebts.eem.common.ie.InformationElement ie =
                                    MessageUtil.getIEFromByteArray(message);

        //Getting Inner IE
        com.nokia.ebts.eem.common.ie.InformationElement[] innerIEArray = ie.getIEs();

        // Any inner element with another tag throws, and a reason already set from an earlier
        // matching element stays set. The last matching element wins.
        for (com.nokia.ebts.eem.common.ie.InformationElement innerIE : innerIEArray) {

           if (innerIE.getTag() == myIdentifier) {
                byte[] ieBytes = innerIE.getContentArray();
                // With arrayStartIndex at 0 this rejects null and empty content.
                if (ieBytes == null || ieBytes.length <= arrayStartIndex) {
                    EMLogger.logError("Trace complete IE content is too short");
                    EMException emExp = new EMException();
                    throw emExp;
                }
                // Only the first content byte is read as the reason; any further bytes are
                // ignored.
                this.setTraceCompleteReason(
                            TraceCompleteReasonType.getReasonType(ieBytes[arrayStartIndex]));
           } else {
               EMLogger.logError("Can't create ack nack IE from this byte array");
               EMLogger.logError("The ack nack byte array is ");
               // Logs the whole message as signed decimal values, one log line per byte.
               for (byte temp : message) {
                   EMLogger.logError(temp + "");
               }
               EMException emExp = new EMException();
               throw emExp;
           }
         }
        EMLogger.logMethodExit();
    }
}
