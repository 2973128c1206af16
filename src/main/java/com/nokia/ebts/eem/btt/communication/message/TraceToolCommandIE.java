package com.nokia.ebts.eem.btt.communication.message;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class is responsible for packing and unpacking the trace tool command
 * Message as written in Interface Document.The message consists of interface
 * Mask buffer,statistics mask buffer and TraceTrigger.
 */

public class TraceToolCommandIE extends BTTIE {
    /**
     * This is a trace trigger.
     * This will be used to specify whether immediately tracing need to be done or on obestructed call etc..
     */
    private short myTrigger;

    private long myInterfaceMask;

    private TriggerInfoIE myTriggerInfo;

    private long myStatisticsMask;

    private ObjectIdentityIE myObjectIdentity;

    private static final int triggerTypeByteSize = 1;

    /**
     * Starting index of the Array.
     */
    public static final int arrayStartIndex = 0;

    /**
     * Index of the first mask byte that is packed; the mask is packed in 6 bytes.
     */
    public static final int maskByteStartIndex = 0x02;

    /**
     * Creates a TraceToolCommandIE object.
     */
    public TraceToolCommandIE() {
        EMLogger.logMethodEntry();
        myIdentifier = 394; // IE ID
        myLength = 0; // LENGTH
        EMLogger.logMethodExit();
    }

    /**
     * Packs the trace trigger, trigger info, interface mask, statistics mask
     * and object identity with the information element and sets the packed
     * data to myData
     * 
     * @return byte[] - Returns packed Information Element.
     */
    @Override
    public byte[] pack() throws EMException {
        EMLogger.logMethodEntry();
        // myTriggerInfo and myObjectIdentity must be set before pack(), or a NullPointerException
        // is thrown.
        byte[] triggerInfoIEBytes = myTriggerInfo.pack();

        byte[] interfaceMaskBytes = MessageUtil
                .convertToByteArray(myInterfaceMask);
        // The interface mask is sent as 6 bytes taken from index 2 of the converted long, dropping
        // the first two bytes. The converted array must hold at least 8 bytes, or arraycopy
        // throws.
        byte[] updatedInterfaceMaskBytes = new byte[6];
        int updatedInterfaceMaskBytesLength = updatedInterfaceMaskBytes.length;
        System.arraycopy(interfaceMaskBytes, maskByteStartIndex,
                updatedInterfaceMaskBytes, arrayStartIndex,
                updatedInterfaceMaskBytesLength);

        byte[] statsMaskBytes = MessageUtil
                .convertToByteArray(myStatisticsMask);
        // The statistics mask is cut to 6 bytes the same way as the interface mask.
        byte[] updatedStatsMaskBytes = new byte[6];
        int updatedStatsMaskBytesLength = updatedStatsMaskBytes.length;
        System.arraycopy(statsMaskBytes, maskByteStartIndex,
                updatedStatsMaskBytes, arrayStartIndex,
                updatedStatsMaskBytesLength);

        byte[] objectBytes = myObjectIdentity.pack();
        // The size is 1 trigger byte, the packed trigger info, 6 + 6 mask bytes and the packed
        // object identity. For example, with 13-byte and 8-byte sub-IEs it is 1 + 13 + 6 + 6 + 8 =
        // 34.
        int sizeOfData = triggerTypeByteSize + triggerInfoIEBytes.length
                + objectBytes.length + updatedInterfaceMaskBytesLength
                + updatedStatsMaskBytesLength;
        myData = new byte[sizeOfData];
        // Only the low 8 bits of the trigger are sent.
        myData[arrayStartIndex] = (byte)myTrigger;
        // Field order is trigger, trigger info, interface mask, statistics mask, object identity.
        // indexOfDest must advance by each length in exactly that order.
        int indexOfDest = 1;
        System.arraycopy(triggerInfoIEBytes, arrayStartIndex, myData,
                indexOfDest, triggerInfoIEBytes.length);
        indexOfDest += triggerInfoIEBytes.length;
        System.arraycopy(updatedInterfaceMaskBytes, arrayStartIndex, myData,
                indexOfDest, updatedInterfaceMaskBytesLength);
        indexOfDest += updatedInterfaceMaskBytesLength;

        System.arraycopy(updatedStatsMaskBytes, arrayStartIndex, myData,
                indexOfDest, updatedStatsMaskBytesLength);
        indexOfDest += updatedStatsMaskBytesLength;

        System.arraycopy(objectBytes, arrayStartIndex, myData, indexOfDest,
                objectBytes.length);

        EMLogger.logMethodExit();
        return createIE();
    }

    /**
     * Unpacking is not supported for this IE; the message is ignored.
     * 
     * @param msgContent is the byte Array of the Trace Tool Command IE.
     */
    @Override
    public void unpack(byte[] msgContent) throws EMException {
        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
    }

    public long getInterfaceMask() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myInterfaceMask;
    }

    public void setInterfaceMask(long interfaceMask) {
        EMLogger.logMethodEntry();
        myInterfaceMask = interfaceMask;
        EMLogger.logMethodExit();
    }

    public ObjectIdentityIE getObjectIdentity() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myObjectIdentity;
    }

    public void setObjectIdentity(ObjectIdentityIE objectIdentity) {
        EMLogger.logMethodEntry();
        myObjectIdentity = objectIdentity;
        EMLogger.logMethodExit();
    }

    public long getStatisticsMask() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myStatisticsMask;
    }

    public void setStatisticsMask(long statisticsMask) {
        EMLogger.logMethodEntry();
        myStatisticsMask = statisticsMask;
        EMLogger.logMethodExit();
    }

    public short getTraceTriggerType() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myTrigger;
    }

    /**
     * Only the low 8 bits of this value reach the packed data.
     */
    public void setTraceTriggerType(short trigger) {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        myTrigger = trigger;
    }

    public TriggerInfoIE getTriggerInfo() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        return myTriggerInfo;
    }

    public void setTriggerInfo(TriggerInfoIE triggerInfo) {
        EMLogger.logMethodEntry();
        myTriggerInfo = triggerInfo;
        EMLogger.logMethodExit();
    }
}
