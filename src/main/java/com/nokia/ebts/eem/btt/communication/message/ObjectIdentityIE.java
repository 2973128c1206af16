package com.nokia.ebts.eem.btt.communication.message;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.ie.MessageUtil;
import com.nokia.ebts.eem.common.log.EMLogger;

/**
 * This class packs the Identified that are to be specified for tracing
 */

public class ObjectIdentityIE extends BTTIE {

    /**
     * Type of the object whose tracing needed to be done.This type should be
     * unique for every object
     */
    private int myType;

    /**
     * Unique Number in the type of object
     */
    private short myNumber;

    /**
     * Unique Sub number in the object of that type's numbers.
     */
    private short mySubNumber;

    /**
     * Starting index of the Array.
     */
    public static final int arrayStartIndex = 0;

    /**
     * Index of the number in the packed data.
     */
    public static final int trxNumberIndex = 2;

    /**
     * Index of the sub number in the packed data.
     */
    public static final int trxSubNumberIndex = 3;

    public ObjectIdentityIE() {
        EMLogger.logMethodEntry();
        // 64 is this IE's identifier. TraceToolCommandIE packs this IE inside its own data.
        myIdentifier = 64;
        myLength = 0;
        EMLogger.logMethodEntry();
    }

    /**
     * Returns the number of the object within its type.
     * 
     * @return short number
     */
    public short getNumber() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodEntry();
        return myNumber;
    }

    /**
     * This method will set the number of the object within its type.
     * 
     * @param number the number
     */
    public void setNumber(short number) {
        // Only the low 8 bits are packed. For example, 258 is sent as 2.
        EMLogger.logMethodEntry();
        myNumber = number;
        EMLogger.logMethodEntry();
    }

    /**
     * Returns the mysubnumber.
     * 
     * @return short subnumber
     */
    public short getSubNumber() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodEntry();
        return mySubNumber;
    }

    /**
     * This method will set the subnumber.
     * 
     * @param mySubNumber the subnumber
     */
    public void setSubNumber(short mySubNumber) {
        // Only the low 8 bits are packed, as with the number.
        EMLogger.logMethodEntry();
        this.mySubNumber = mySubNumber;
        EMLogger.logMethodEntry();
    }

    /**
     * This method will return the type of the object.
     * 
     * @return int type
     */
    public int getType() {
        EMLogger.logMethodEntry();
        EMLogger.logMethodEntry();
        return myType;
    }

    /**
     * This method will set the mytype.Every object is associated with the
     * unique type or groups.
     * 
     * @param type the type
     */
    public void setType(int type) {
        // Only the low 16 bits are packed. For example, 0x10005 is sent as 5.
        EMLogger.logMethodEntry();
        myType = type;
        EMLogger.logMethodEntry();
    }

    /**
     * Packs the type, number and sub number with the information element and
     * sets the packed data to myData
     * 
     * @return byte[] - Returns packed Information Element.
     */
    @Override
    public byte[] pack() throws EMException {
        EMLogger.logMethodEntry();
        byte[] typeBytes = MessageUtil.convertToByteArray((short) myType);
        // Data layout is 4 bytes: type in bytes 0 and 1, number at 2, sub number at 3.
        myData = new byte[4];
        // Packing the type information in the myData with only short number of bytes
        System.arraycopy(typeBytes, 0, myData, 0, typeBytes.length);
        // The cast keeps only the low 8 bits of the number.
        myData[trxNumberIndex] = (byte) myNumber;
        myData[trxSubNumberIndex] = (byte) mySubNumber;
        EMLogger.logMethodEntry();
        return createIE();
    }

    /**
     * Unpacking is not supported for this IE; the message is ignored.
     * 
     * @param message is the byte Array of the Object Identity IE.
     */
    @Override
    public void unpack(byte[] message) throws EMException {
        EMLogger.logMethodEntry();
        EMLogger.logMethodEntry();

    }
}
