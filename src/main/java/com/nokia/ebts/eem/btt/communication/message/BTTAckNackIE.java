package com.nokia.ebts.eem.btt.communication.message;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * The acknowledgement is to indicate positive or negative ack or nack.
 * Note: Acknowledgement IE is tagged with the identifier of the information
 * element which is ack or nack.
 *
 */

public class BTTAckNackIE extends BTTIE {

    private BTTAckNackType ackNackType;
    private NackReasonType nackReason;

    /** Ack nack array start index */
    public static final int arrayStartIndex = 0;

    /** Ack nack Length = Value(Ack/NAck)*/
    public static final int ackNackLength = 1;

    /**
     * Constructor of Ack Nack
     */
    public BTTAckNackIE() {
        EMLogger.logMethodEntry();
        // unpack accepts only inner elements whose tag equals this identifier.
        myIdentifier = 400;
        myLength = 0;
        EMLogger.logMethodExit();
    }

    /**
     * Method to get the ack nack
     * @return AckNackType Type of ack/nack
     */
    public BTTAckNackType getAckNackType() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return ackNackType;
    }

    /**
     * Method to set the ack nack
     * @param ackNackType Type of ack/nack
     */
    public void setAckNackType(BTTAckNackType ackNackType) {
        EMLogger.logMethodEntry();
        this.ackNackType = ackNackType;
        EMLogger.logMethodExit();
    }

    /**
     * Method to get the nack reason
     * @return NackReasonType Type of nack Reason
     */
    public NackReasonType getNackReason() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return nackReason;
    }

    /**
     * Method to set the nack reason
     * @param nackReason Type of nack Reason
     */
    public void setNackReason(NackReasonType nackReason) {
        EMLogger.logMethodEntry();
        this.nackReason = nackReason;
        EMLogger.logMethodExit();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] pack() throws EMException {
        EMLogger.logMethodEntry();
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
        com.nokia.ebts.eem.common.ie.InformationElement[] innerIEArrray = ie.getIEs();

        // Every inner element must carry this identifier. The first one with another tag throws,
        // and values set from earlier matching elements stay set. When several match, the last one
        // wins. With no inner elements nothing is set and no error is raised.
        for (com.nokia.ebts.eem.common.ie.InformationElement innerIE : innerIEArrray) {
            if (innerIE.getTag() == myIdentifier) {
                byte[] ieBytes = innerIE.getContentArray();
                // Content must hold at least the one ack/nack byte, so null or empty content is
                // rejected.
                if (ieBytes == null || ieBytes.length < ackNackLength) {
                    EMLogger.logError("Ack nack IE content is too short");
                    EMException emExp = new EMException();
                    throw emExp;
                }
                // The first content byte is the ack/nack value.
                this.setAckNackType(BTTAckNackType.getAckNack(ieBytes[arrayStartIndex]));
                // Any bytes after the first form the nack reason, read as one integer. For
                // example, 3 content bytes leave 2 reason bytes. With exactly one byte, the nack
                // reason from an earlier call is left as it was.
                if (ieBytes.length > ackNackLength) {
                    byte[] nackReason = new byte[ieBytes.length - ackNackLength];
                    System.arraycopy(ieBytes, ackNackLength, nackReason,
                                                    arrayStartIndex, (ieBytes.length - ackNackLength));
                    int nackReasonVal = MessageUtil.byteArrayTOInt(nackReason);
                    this.setNackReason(NackReasonType.getNackReasonType(nackReasonVal));
                }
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
