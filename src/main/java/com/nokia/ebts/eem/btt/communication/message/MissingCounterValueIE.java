package com.nokia.ebts.eem.btt.communication.message;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class should pack and unpack the counter value Message as written in 
 * Interface Document.
 */

public class MissingCounterValueIE extends BTTIE {
    /**
     * Counter value array
     */
    private long[] counterValue;

    /**
     * Bytes for Counter value
     */
    private static final int BYTES_FOR_COUNTER_VALUE = 5;

    /**
     * Indexes of the bytes of one counter value.
     */
    public static final int counterValue_Index_0 = 0;

    public static final int counterValue_Index_1 = 1;

    public static final int counterValue_Index_2 = 2;

    public static final int counterValue_Index_3 = 3;

    public static final int counterValue_Index_4 = 4;

    public MissingCounterValueIE() {
        EMLogger.logMethodEntry();
        myLength = 0;
        EMLogger.logMethodExit();
    }

    /**
     * Returns the counter value
     * 
     * @return counterValue
     */
    public long[] getCounterValue() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Returns the stored array itself, so a caller's changes are seen here. It is null until
        // set or unpacked.
        return counterValue;
    }

    /**
     * Sets the counterValue in the class attribute.
     * 
     * @param counterValue is an array of user counter values.
     */
    public void setCounterValue(long[] counterValue) {
        EMLogger.logMethodEntry();
        // Keeps the caller's array, not a copy of it.
        this.counterValue = counterValue;
        EMLogger.logMethodExit();
    }

    /**
     * Packing is not supported for this IE.
     * 
     * @return byte[] - always null.
     */
    @Override
    public byte[] pack() throws EMException {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return null;
    }

    /**
     * Unpacks the received message and stores it in different attributes of
     * this class.
     * 
     * @param message is the bytearray to be unpacked. It will not include
     *            the payload information.
     */
    @Override
    public void unpack(byte[] message) throws EMException {
        // Each counter value takes 5 bytes, so the count is message.length / 5. For example, 12
        // bytes give 2 values and the last 2 bytes are ignored. An empty array gives an empty
        // counterValue. A null message throws NullPointerException.
        EMLogger.logMethodEntry();

        // Calculate the number of Array Elements in Missing Counter
        int sizeOfCounterArray = message.length / BYTES_FOR_COUNTER_VALUE;

        // Replaces any array set earlier through setCounterValue.
        counterValue = new long[sizeOfCounterArray];
        // Loop will run sizeOfCounterArray times.
        for (int i = 0; i < sizeOfCounterArray; i++) {
            // Value i is read from message bytes i*5 to i*5+4. For example, value 1 comes from
            // bytes 5 to 9.
            byte[] value = new byte[5];
            // Store the missing counter in value container.
            value[counterValue_Index_0] = message[(i * BYTES_FOR_COUNTER_VALUE)
                    + counterValue_Index_0];

            value[counterValue_Index_1] = message[(i * BYTES_FOR_COUNTER_VALUE)
                    + counterValue_Index_1];
            value[counterValue_Index_2] = message[(i * BYTES_FOR_COUNTER_VALUE)
                    + counterValue_Index_2];
            value[counterValue_Index_3] = message[(i * BYTES_FOR_COUNTER_VALUE)
                    + counterValue_Index_3];
            value[counterValue_Index_4] = message[(i * BYTES_FOR_COUNTER_VALUE)
                    + counterValue_Index_4];
            counterValue[i] = MessageUtil.byteArrayTOLong(value);
        }
        EMLogger.logMethodExit();

    }
}
