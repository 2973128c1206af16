/*
 * Defines three fixed PDUControlType instances holding the codes 0x00, 0x01 and 0xFF, and maps a
 * code back to its instance through a static Hashtable. The table is filled lazily on the first
 * lookup. Callers can compare instances by reference and read the code with getPDUControl; an
 * unknown code is logged and raises EMException.
 */
package com.nokia.ebts.eem.powercontrol.pdumodel;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Hashtable;

/**
 * Class defining different types control of PDU
 * by implementing a multiton pattern.
 *
 *
 */
public class PDUControlType
{
    /**
     * The constructor always overwrites this -1 default, so no shown instance keeps it.
     */
    private int myControllerType = -1;

    /**
     * The table is declared before the constants, so it exists before they are created.
     */
    private static Hashtable myMap = new Hashtable();
    private static boolean myMapInit = false;

    // Private constructor prevents instantiation from other classes
    private PDUControlType(int controller)
    {
        myControllerType = controller;
    }

    // Multiton
    public final static PDUControlType BTS_CTRL = new PDUControlType(0x00);
    public final static PDUControlType USER_CTRL = new PDUControlType(0x01);
    public final static PDUControlType NOT_CONNECTED = new PDUControlType(0xFF);

    /**
     * Because the flag is set on the first call, later calls, including direct ones from other
     * classes, do nothing.
     */
    public static void addMap()
    {
        if (!myMapInit) {
            myMapInit = true;
            myMap.put(new Integer(0x00), PDUControlType.BTS_CTRL);
            myMap.put(new Integer(0x01), PDUControlType.USER_CTRL);
            myMap.put(new Integer(0xFF), PDUControlType.NOT_CONNECTED);
        }
    }

    /**
     * For example, getTsc(0xFF) returns NOT_CONNECTED, while getTsc(2) logs an error and throws
     * INVALID_ARGUMENT.
     */
    public static PDUControlType getTsc(int index) throws EMException
    {
        PDUControlType.addMap();
        if (myMap.get(new Integer(index)) != null) {
            return (PDUControlType) myMap.get(new Integer(index));
        } else {
            EMLogger.logError("Invalid pdu state " + index + " passed.");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT);
        }
    }

    public int getPDUControl()
    {
        return myControllerType;
    }
}
