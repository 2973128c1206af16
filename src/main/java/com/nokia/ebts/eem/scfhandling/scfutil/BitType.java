package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 ** This class is used as the construct BIT type similar to enum.
 ** The implementation of this class should be done in equivalent
 ** to enum structure.This class takes care of construct the valid
 ** BIT types.
 ** 
 ** Sample usage
 ** <ol>
 ** <li>BitType bit = BitType.convertToBitType(integerValue);</li>
 ** <li>BitType.BIT_3</li>
 ** </ol>
 **
 */
public class BitType
{
    private int myBit;

    /**
     * This map must stay declared above BIT_1 to BIT_8. Static initializers run in textual order,
     * and each constructor call puts into this map. If it were moved below them, it would still be
     * null and the first constant would fail with a NullPointerException.
     */
    private static HashMap myHashMap = new HashMap();

    /** Static instantiation for valid bit values. */
    public static final BitType BIT_1 = new BitType(1);

    /** Static instantiation for valid bit values. */
    public static final BitType BIT_2 = new BitType(2);

    /** Static instantiation for valid bit values. */
    public static final BitType BIT_3 = new BitType(3);

    /** Static instantiation for valid bit values. */
    public static final BitType BIT_4 = new BitType(4);

    /** Static instantiation for valid bit values. */
    public static final BitType BIT_5 = new BitType(5);

    /** Static instantiation for valid bit values. */
    public static final BitType BIT_6 = new BitType(6);

    /** Static instantiation for valid bit values. */
    public static final BitType BIT_7 = new BitType(7);

    /** Static instantiation for valid bit values. */
    public static final BitType BIT_8 = new BitType(8);



    /**
     * Constructor to create the BitType object. Add the bit value to HashMap.
     * This is a private constructor. So developers can not create instances of
     * BitType.
     * 
     * @param bit
     *            The int value of valid BIT value.
     */
    private BitType(int bit)
    {

        EMLogger.logMethodEntry();

        myBit = bit;
        // The int is autoboxed to an Integer key in this raw map, so convertToBitType finds it by
        // the same int. Two constants built with the same value would leave only the later one in
        // the map.
        myHashMap.put(myBit, this);

        EMLogger.logMethodExit();
    }

    /**
     * This method return the value of the bitType.
     * 
     * @return The int value of the bitType.
     */
    public int getValue()
    {

        EMLogger.logMethodEntry();

        EMLogger.logMethodExit();
        return myBit;
    }

    /**
     * This method return corresponding BitType value for a given key.
     * 
     * @param key :
     *            its the key value for which bitType is expected.
     * @return BitType :
     *         The corresponding bitType object for the given key.
     ** @exception EMException :
     *            for not corresponding bitType found.
     * 
     */
    public static BitType convertToBitType(int key) throws EMException
    {

        EMLogger.logMethodEntry();

        // Only 1 to 8 are registered. For example, 0 or 9 logs an error and throws
        // INVALID_ARGUMENT.
        if ( myHashMap.containsKey(key) == false )
        {

            EMLogger.logError("No BitType exists corresponding to passed key"
                    + key);

            EMLogger.logMethodExit();

            throw new EMException(EMErrorCodes.INVALID_ARGUMENT,
                    "Bit Value is out of range.");

        }
        EMLogger.logMethodExit();
        // The cast is needed because the map is raw. The same shared instance is returned, so
        // comparing with == works.
        return ( BitType ) myHashMap.get(key);

    }

    /**
     * Implementation of toString() method.
     * 
     */
    @Override
    public String toString()
    {
        return String.valueOf(myBit);
    }

}
