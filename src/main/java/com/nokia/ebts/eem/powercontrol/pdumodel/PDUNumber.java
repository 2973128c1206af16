package com.nokia.ebts.eem.powercontrol.pdumodel;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Hashtable;

/**
 * Class defining different PDU numbers by implementing a multiton pattern.
 * Supported PDU numbers are 1 to 12.
 *
 *
 */
public class PDUNumber {
    // ordinal value of PDU
    private int myPDUNumber = -1;

    /**
     * Filled only on the first getTsc call, when all twelve constants already exist.
     */
    private static Hashtable myMap = new Hashtable();

    private static boolean myMapInit = false;

    /**
     * Private constructor prevents instantiation from other classes
     * @param int pduNumber
     */
    private PDUNumber(int pduNumber)
    {
        // The constructor always sets the number, so callers never see the -1 default.
        myPDUNumber = pduNumber;
    }

    // Multiton pattern
    public final static PDUNumber PDU_ONE = new PDUNumber(1);
    public final static PDUNumber PDU_TWO = new PDUNumber(2);
    public final static PDUNumber PDU_THREE = new PDUNumber(3);
    public final static PDUNumber PDU_FOUR = new PDUNumber(4);
    public final static PDUNumber PDU_FIVE = new PDUNumber(5);
    public final static PDUNumber PDU_SIX = new PDUNumber(6);
    public final static PDUNumber PDU_SEVEN = new PDUNumber(7);
    public final static PDUNumber PDU_EIGHT = new PDUNumber(8);
    public final static PDUNumber PDU_NINE = new PDUNumber(9);
    public final static PDUNumber PDU_TEN = new PDUNumber(10);
    public final static PDUNumber PDU_ELEVEN = new PDUNumber(11);
    public final static PDUNumber PDU_TWELVE = new PDUNumber(12);

    /**
     * Method to get actual PDU number
     * @return int PDU number
     */
    public int getPDUNumber() { return myPDUNumber; }

    /**
     * Fills the lookup map from PDU number to PDUNumber object once.
     */
    private static void addMap()
    {
        // The flag is set before filling, so later calls leave the map untouched.
        if (!myMapInit) {
            myMapInit = true;
            myMap.put(new Integer(1), PDUNumber.PDU_ONE);
            myMap.put(new Integer(2), PDUNumber.PDU_TWO);
            myMap.put(new Integer(3), PDUNumber.PDU_THREE);
            myMap.put(new Integer(4), PDUNumber.PDU_FOUR);
            myMap.put(new Integer(5), PDUNumber.PDU_FIVE);
            myMap.put(new Integer(6), PDUNumber.PDU_SIX);
            myMap.put(new Integer(7), PDUNumber.PDU_SEVEN);
            myMap.put(new Integer(8), PDUNumber.PDU_EIGHT);
            myMap.put(new Integer(9), PDUNumber.PDU_NINE);
            myMap.put(new Integer(10), PDUNumber.PDU_TEN);
            myMap.put(new Integer(11), PDUNumber.PDU_ELEVEN);
            myMap.put(new Integer(12), PDUNumber.PDU_TWELVE);
        }
    }

    /**
     * returns PDUNumber object for given index.
     * @return PDUNumber object pduNumberObj
     */
    public static PDUNumber getTsc(int index) throws EMException
    {
        // Valid indexes are 1 to 12. Values such as 0, 13 or negatives are logged and throw
        // EMException with INVALID_ARGUMENT. The same index always yields the same instance, so
        // comparing with == works.
        PDUNumber.addMap();
        if (myMap.get(new Integer(index)) != null) {
            return (PDUNumber) myMap.get(new Integer(index));
        } else {
            EMLogger.logError("Invalid pdu number " + index + " passed.");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT);
        }
    }


}
