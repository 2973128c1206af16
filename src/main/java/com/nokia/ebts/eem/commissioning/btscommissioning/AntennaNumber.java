/*
 * Stands for antenna numbers 1 to 24 as shared typed constants: the private constructor means the
 * 24 static fields are the only instances. getTsc turns an int into its constant through a static
 * map that is filled on first use, and getAntennaNumber turns a constant back into its int.
 */
package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * This class is used to represent the up to 24 antenna sector system.
 */
public class AntennaNumber {

    /**
     * Every instance gets its value from the constructor, so each one holds a number from 1 to 24.
     */
    private int myAntennaNumber = -1;
    
    /**
     * Raw map from Integer keys (autoboxed ints) to the matching constants; only addMap puts
     * entries in it.
     */
    private static HashMap myMap = new HashMap();
    
    /**
     * Records that the map has been filled, so the entries are added only once.
     */
    private static boolean myMapInit = false;
    
    private AntennaNumber(int antennaNumber) {
        myAntennaNumber = antennaNumber;
    }

    public static final AntennaNumber ANTENNA_ONE = new AntennaNumber(1);

    public static final AntennaNumber ANTENNA_TWO = new AntennaNumber(2);

    public static final AntennaNumber ANTENNA_THREE = new AntennaNumber(3);

    public static final AntennaNumber ANTENNA_FOUR = new AntennaNumber(4);

    public static final AntennaNumber ANTENNA_FIVE = new AntennaNumber(5);

    public static final AntennaNumber ANTENNA_SIX = new AntennaNumber(6);

    public static final AntennaNumber ANTENNA_SEVEN = new AntennaNumber(7);

    public static final AntennaNumber ANTENNA_EIGHT = new AntennaNumber(8);

    public static final AntennaNumber ANTENNA_NINE = new AntennaNumber(9);

    public static final AntennaNumber ANTENNA_TEN = new AntennaNumber(10);

    public static final AntennaNumber ANTENNA_ELEVEN = new AntennaNumber(11);

    public static final AntennaNumber ANTENNA_TWELVE = new AntennaNumber(12);

    public static final AntennaNumber ANTENNA_THIRTEEN = new AntennaNumber(13);

    public static final AntennaNumber ANTENNA_FOURTEEN = new AntennaNumber(14);

    public static final AntennaNumber ANTENNA_FIFTEN = new AntennaNumber(15);

    public static final AntennaNumber ANTENNA_SIXTEEN = new AntennaNumber(16);

    public static final AntennaNumber ANTENNA_SEVENTEEN = new AntennaNumber(17);

    public static final AntennaNumber ANTENNA_EIGHTEEN = new AntennaNumber(18);

    public static final AntennaNumber ANTENNA_NINETEEN = new AntennaNumber(19);

    public static final AntennaNumber ANTENNA_TWENTY = new AntennaNumber(20);

    public static final AntennaNumber ANTENNA_TWENTYONE = new AntennaNumber(21);

    public static final AntennaNumber ANTENNA_TWENTYTWO = new AntennaNumber(22);

    public static final AntennaNumber ANTENNA_TWENTYTHREE = new AntennaNumber(23);

    public static final AntennaNumber ANTENNA_TWENTYFOUR = new AntennaNumber(24);
    
    /**
     * Reverse of getTsc: ANTENNA_THREE gives 3, and null gives -1 instead of throwing.
     */
    public static int getAntennaNumber(AntennaNumber antennaNumber) {
        return antennaNumber == null ? -1 : antennaNumber.myAntennaNumber;
    }

    /**
     * The flag is set before the puts; calls after the first one return without touching the map.
     */
    private static void addMap() {
        if (!myMapInit) {
            myMapInit = true;
            myMap.put(1, ANTENNA_ONE);
            myMap.put(2, ANTENNA_TWO);
            myMap.put(3, ANTENNA_THREE);
            myMap.put(4, ANTENNA_FOUR);
            myMap.put(5, ANTENNA_FIVE);
            myMap.put(6, ANTENNA_SIX);
            myMap.put(7, ANTENNA_SEVEN);
            myMap.put(8, ANTENNA_EIGHT);
            myMap.put(9, ANTENNA_NINE);
            myMap.put(10, ANTENNA_TEN);
            myMap.put(11, ANTENNA_ELEVEN);
            myMap.put(12, ANTENNA_TWELVE);
            myMap.put(13, ANTENNA_THIRTEEN);
            myMap.put(14, ANTENNA_FOURTEEN);
            myMap.put(15, ANTENNA_FIFTEN);
            myMap.put(16, ANTENNA_SIXTEEN);
            myMap.put(17, ANTENNA_SEVENTEEN);
            myMap.put(18, ANTENNA_EIGHTEEN);
            myMap.put(19, ANTENNA_NINETEEN);
            myMap.put(20, ANTENNA_TWENTY);
            myMap.put(21, ANTENNA_TWENTYONE);
            myMap.put(22, ANTENNA_TWENTYTWO);
            myMap.put(23, ANTENNA_TWENTYTHREE);
            myMap.put(24, ANTENNA_TWENTYFOUR);
        }
    }

    /**
     * Fills the map if needed, then looks up the index: getTsc(5) returns ANTENNA_FIVE. Any number
     * with no entry, such as 0 or 25, is logged and causes an EMException with INVALID_ARGUMENT.
     */
    public static AntennaNumber getTsc(int index) throws EMException {
        addMap();
        if (myMap.get(index) != null) {
            return (AntennaNumber) myMap.get(index);
        } else {
            EMLogger.logError("Invalid antenna number " + index + " passed.");
            throw new EMException(EMErrorCodes.INVALID_ARGUMENT);
        }
    }
}
