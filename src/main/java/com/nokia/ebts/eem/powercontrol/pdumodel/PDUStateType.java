package com.nokia.ebts.eem.powercontrol.pdumodel;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Hashtable;

/**
 * Typesafe enumeration of PDU states. Each constant carries the numeric code that getTsc maps back
 * to the same instance, so states can be compared with ==.
 */
public class PDUStateType {

    private int myState = -1;

    private static Hashtable myMap = new Hashtable();
    private static boolean myMapInit = false;
    /*
     * Enumeration constructor
     */
    private PDUStateType(int state) {
        myState = state;
    }

    public static final PDUStateType BTS_PDU_OFF = new PDUStateType(0);
    public static final PDUStateType BTS_PDU_ON = new PDUStateType(1);
    public static final PDUStateType EM_PDU_OFF = new PDUStateType(2);
    public static final PDUStateType EM_PDU_ON = new PDUStateType(3);
    public static final PDUStateType UNKNOWN = new PDUStateType(4);
    public static final PDUStateType NOT_CONNECTED = new PDUStateType(255);
    /*
     * Function that should be called by clients who wish to use this enumeration.
     * The action this function performs is to    
     * add the enumeration values to a hashtable for lookups later on.
     * @return void
     */

    public static void addMap() {
        // The flag turns repeated calls into no-ops, which lets getTsc call this on every lookup.
        if (!myMapInit) {
            myMapInit = true;
            myMap.put(new Integer((0x00)), BTS_PDU_OFF);
            myMap.put(new Integer((0x01)), BTS_PDU_ON);
            myMap.put(new Integer((0x02)), EM_PDU_OFF);
            myMap.put(new Integer((0x03)), EM_PDU_ON);
            myMap.put(new Integer((0x04)), UNKNOWN);
            myMap.put(new Integer(255), NOT_CONNECTED);
        }
    }

    /**
     * Gets the TSC object based on the index passed in.
     * @return TSC object
     * @throws EMException
     */
    public static PDUStateType getTsc(int index) throws EMException {
        addMap();
        // Only 0 to 4 and 255 have entries. Any other index takes the error path below.
        if (myMap.get(new Integer(index)) != null) {
            return (PDUStateType) myMap.get(new Integer(index));
        } else {
            EMLogger.logError("Invalid pdu state " + index + " passed.");
            // Unknown codes are logged and rejected, not mapped to UNKNOWN.
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT);
        }
    }

    public int getPDUState() {
        return myState;
    }
}
