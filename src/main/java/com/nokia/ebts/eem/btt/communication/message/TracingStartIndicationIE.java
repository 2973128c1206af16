/*
 * Decodes a tracing start indication information element with tag 401 into a single BTS real time.
 * unpack parses the message with MessageUtil and converts the whole content of each inner element
 * carrying this tag. An inner element with another tag logs the message and throws EMException.
 * pack returns no bytes.
 */
package com.nokia.ebts.eem.btt.communication.message;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Tracing start indication IE carrying the BTS real time.
 *
 */

public class TracingStartIndicationIE extends BTTIE {

    /**
     * Holds 0 until unpack or setBtsRealTime assigns it; if several inner elements match, the last
     * one wins.
     */
    private long btsRealTime;

    /**
     * Constructor for start indication IE
     */
    public TracingStartIndicationIE() {
        EMLogger.logMethodEntry();
        myIdentifier = 401;

        EMLogger.logMethodExit();
    }

    public long getBtsRealTime() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return btsRealTime;
    }

    public void setBtsRealTime(long btsRealTime) {
        EMLogger.logMethodEntry();
        this.btsRealTime = btsRealTime;
        EMLogger.logMethodExit();
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] pack() throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return null;   //TODO Need to set the value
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
        com.nokia.ebts.eem.common.ie.InformationElement[] innerIEArray =
            ie.getIEs();

        for (com.nokia.ebts.eem.common.ie.InformationElement innerIE :
             innerIEArray) {
            if (innerIE.getTag() == myIdentifier) {
                byte[] ieBytes = innerIE.getContentArray();
                // No length check comes first, so the whole content array, whatever its size, is
                // passed to byteArrayTOLong.
                this.setBtsRealTime(MessageUtil.byteArrayTOLong(ieBytes));
            } else {
                // Each byte of the raw message is logged on its own line before the throw, so the
                // rejected input can be read from the log.
                EMLogger.logError("Can't create StartIndication IE from this byte array");
                EMLogger.logError("The StartIndication byte array is ");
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
