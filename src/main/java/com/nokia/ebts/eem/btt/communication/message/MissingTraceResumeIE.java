/*
 * Decodes a missing trace resume information element with tag 397. unpack parses the raw message
 * with MessageUtil and looks at each inner element carrying this tag. It takes the first four
 * content bytes as the BTS real time and hands the remaining bytes to a new MissingCounterValueIE
 * to unpack. An inner element with any other tag makes the whole call log the message and throw
 * EMException. The decoded values are read back through the getters, and pack returns no bytes.
 */
package com.nokia.ebts.eem.btt.communication.message;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * Missing trace resume IE. Its content is the BTS real time
 * followed by the missing counter values.
 *
 */
public class MissingTraceResumeIE extends BTTIE {

    private long btsRealTime;

    /** Array Start Index */
    public static final int arrayStartIndex = 0;
    /**
     * Null until unpack reaches a matching inner element; each such element replaces it with a new
     * instance.
     */
    private MissingCounterValueIE myMissingCounters;

    /**
     * Length of the real-time prefix; realTimeStartIndex has the same value, so the counter bytes
     * are copied from just after it.
     */
    private static final int REAL_TIME_LENGTH = 4;

    /** Start index of real time in the byte array*/
    public static final int realTimeStartIndex = 4;

    /**
     * Constructor for missing trace resume IE
     */
    public MissingTraceResumeIE() {
        EMLogger.logMethodEntry();
        myIdentifier = 397;
        myLength = 0;
        EMLogger.logMethodExit();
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
                // Guards both copies below, since with fewer than four bytes the prefix copy would
                // throw an index exception instead of EMException.
                if (ieBytes == null || ieBytes.length < REAL_TIME_LENGTH) {
                    EMLogger.logError("Missing trace resume IE content is too short");
                    EMException emExp = new EMException();
                    throw emExp;
                }
                byte[] realTimeBytes = new byte[REAL_TIME_LENGTH];

                System.arraycopy(ieBytes, arrayStartIndex, realTimeBytes,
                                 arrayStartIndex, REAL_TIME_LENGTH);

                this.setBtsRealTime(MessageUtil
                                    .byteArrayTOLong(realTimeBytes));

                // The counters take the rest of the content: 12 bytes leave 8 for the counters,
                // and exactly 4 bytes pass an empty array on.
                byte[] missingCounters =
                    new byte[ieBytes.length - REAL_TIME_LENGTH];

                System.arraycopy(ieBytes, realTimeStartIndex, missingCounters,
                                 arrayStartIndex, missingCounters.length);

                // The nested element is stored first and then unpacked through the getter, and any
                // EMException it throws propagates out of this method.
                setMissingCounters(new MissingCounterValueIE());
                getMissingCounters().unpack(missingCounters);

            } else {
                // Reached for any non-matching inner element, even after a matching one has
                // already set the real time and counters.
                EMLogger.logError("Can't create ack nack IE from this byte array");
                EMLogger.logError("The ack nack byte array is ");
                for (byte temp : message) {
                    EMLogger.logError(temp + "");
                }
                EMException emExp = new EMException();
                throw emExp;
            }
        }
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

    public MissingCounterValueIE getMissingCounters() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myMissingCounters;
    }

    public void setMissingCounters(MissingCounterValueIE missingCounters) {
        EMLogger.logMethodEntry();
        this.myMissingCounters = missingCounters;
        EMLogger.logMethodExit();
    }
}
