/*
 * Decodes an interface response information element with tag 395 from raw bytes. unpack parses the
 * message with MessageUtil and walks its inner elements. For a matching element it splits the
 * content into a four-byte BTS real time and the trailing trace bytes, which the getters then
 * expose. An inner element with a different tag makes unpack log the whole message and throw. pack
 * produces no bytes.
 */
package com.nokia.ebts.eem.btt.communication.message;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.InformationElement;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Interface response IE. Its content is the BTS real time followed by
 * the trace bytes.
 */
public class BTTInterfaceResponseIE extends BTTIE {

    /**
     * Set only by unpack or setBtsRealTime, and stays 0 until one of them runs.
     */
    private long btsRealTime;

    private byte[] myTraceBytes;

    /**
     * Width of the real-time prefix; realTimeStartIndex has the same value, so the trace copy
     * starts right after the prefix.
     */
    private static final int REAL_TIME_LENGTH = 4;

    /** Array Start Index*/
    public static final int arrayStartIndex = 0;

    /** Start index of real time in the byte array*/
    public static final int realTimeStartIndex = 4;

    /**
     * Constructor of CU CALL INTERFACE response
     */
    public BTTInterfaceResponseIE() {
        myIdentifier = 395;
        myLength = 0;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public byte[] pack() throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return null;
    }

    /**
     * Reads the BTS real time and the trace bytes from the message.
     */
    @Override
    public void unpack(byte[] message) throws EMException {

        InformationElement ie =
                MessageUtil.getIEFromByteArray(message);

        InformationElement[] innerIEArray = ie.getIEs();

        for (InformationElement innerIE : innerIEArray) {
            if (innerIE.getTag() == myIdentifier) {

                byte[] ieBytes = innerIE.getContentArray();
                // Content shorter than the prefix is rejected before any copy, so the arraycopy
                // calls below cannot run past the end of the array.
                if (ieBytes == null || ieBytes.length < REAL_TIME_LENGTH) {
                    EMLogger.logError("Interface response IE content is too short");
                    EMException emExp = new EMException();
                    throw emExp;
                }
                byte[] realTimeBytes = new byte[REAL_TIME_LENGTH];

                System.arraycopy(ieBytes, arrayStartIndex, realTimeBytes, arrayStartIndex,
                        REAL_TIME_LENGTH);

                this.setBtsRealTime(MessageUtil
                        .byteArrayTOLong(realTimeBytes));

                // Everything after the prefix counts as trace data: a 10-byte content gives 6
                // trace bytes, and exactly 4 bytes gives an empty array rather than null.
                myTraceBytes = new byte[ieBytes.length - REAL_TIME_LENGTH];

                System.arraycopy(ieBytes, realTimeStartIndex, myTraceBytes,
                        arrayStartIndex, myTraceBytes.length);

            } else {
                // Any inner element with another tag aborts the parse, even after a matching one
                // has already filled the fields.
                EMLogger.logError("Can't create ack nack IE from this byte array");
                EMLogger.logError("The ack nack byte array is ");
                for (byte temp : message) {
                    EMLogger.logError(temp + "");
                }
                EMException emExp = new EMException();
                throw emExp;
            }
        }
    }

    /**
     * @return The btsRealTime.
     */
    public long getBtsRealTime() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return btsRealTime;
    }

    /**
     * @param btsRealTime The btsRealTime to set.
     */
    public void setBtsRealTime(long btsRealTime) {
        EMLogger.logMethodEntry();
        this.btsRealTime = btsRealTime;
        EMLogger.logMethodExit();
    }

    public byte[] getTraceBytes() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns the stored array itself, so changes the caller makes to it show up here.
        return myTraceBytes;
    }

    public void setTraceBytes(byte[] traceBytes) {
        EMLogger.logMethodEntry();
        this.myTraceBytes = traceBytes;
        EMLogger.logMethodExit();
    }
}
