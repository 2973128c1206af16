/*
 * Enumerates transceiver identifiers TRXID1 to TRXID36 plus a DEFAULT fallback, each holding its
 * number (1 to 36, or 255 for DEFAULT). A constant can be looked up by its integer number or by a
 * name such as "TRX12". The name lookup drops the first three characters, parses the rest as an
 * integer and hands that number to the integer lookup. Any number without its own constant
 * resolves to DEFAULT.
 */
package com.nokia.ebts.eem.btt.model;

import com.nokia.ebts.eem.common.log.EMLogger;

public enum TRXID
{
    TRXID1("TRX1", 1),
    TRXID2("TRX2", 2),   
    TRXID3("TRX3", 3),   
    TRXID4("TRX4", 4),   
    TRXID5("TRX5", 5),   
    TRXID6("TRX6", 6),   
    TRXID7("TRX7", 7),   
    TRXID8("TRX8", 8),   
    TRXID9("TRX9", 9),
    TRXID10("TRX10", 10),
    TRXID11("TRX11", 11),
    TRXID12("TRX12", 12),
    TRXID13("TRX13", 13),
    TRXID14("TRX14", 14),
    TRXID15("TRX15", 15),
    TRXID16("TRX16", 16),
    TRXID17("TRX17", 17),
    TRXID18("TRX18", 18),
    TRXID19("TRX19", 19),
    TRXID20("TRX20", 20),
    TRXID21("TRX21", 21),
    TRXID22("TRX22", 22),
    TRXID23("TRX23", 23),
    TRXID24("TRX24", 24),
    TRXID25("TRX25", 25),
    TRXID26("TRX26", 26),
    TRXID27("TRX27", 27),
    TRXID28("TRX28", 28),
    TRXID29("TRX29", 29),
    TRXID30("TRX30", 30),
    TRXID31("TRX31", 31),
    TRXID32("TRX32", 32),
    TRXID33("TRX33", 33),
    TRXID34("TRX34", 34),
    TRXID35("TRX35", 35),
    TRXID36("TRX36", 36),
    /**
     * DEFAULT has no matching case in getTRXID(int), so 255 is resolved through the switch's
     * default branch along with every other unmapped number.
     */
    DEFAULT("TRX255",255)
    ;
    /**
     * @param trxID Name of TRX
     * @param index ID of TRX
     * 
     * Constructor:
     * This method stores the given TRX index.
     */
    private TRXID(String trxID, int index)
    {
        EMLogger.logMethodEntry();
        // Only the number is kept; the name string passed to the constructor is not stored, so
        // getTRXID(String) parses the number back out of the caller's text instead.
        myIndex = index;
        EMLogger.logMethodExit();

    }
    
    /**
     * Set once per constant by the constructor and returned unchanged by getTRXID().
     */
    private int myIndex;
    /**
     * Length of the "TRX" prefix shared by every constant name, used as the substring offset so
     * that "TRX12" yields "12".
     */
    private static final int TRX_ID_START_INDEX = 3;

    /**
     * @return This function return the value of the current TRXID myIndex.

     */
    public int getTRXID()
    {
        EMLogger.logMethodEntry();
        EMLogger.logMethodExit();
        // Yields 1 to 36 for the numbered constants and 255 for DEFAULT.
        return myIndex;
    }
    /**
     * @param index ID of TRX
     * @return TRXID
     * 
     * This method takes TRX id and and maps it to the 
     * corresponding TRXID value and returns that to 
     * the caller  
     */
    public static TRXID getTRXID(int index)
    {
        EMLogger.logMethodEntry();
        // Starting from DEFAULT means any index without a case below is returned as DEFAULT, never
        // null.
        TRXID retTRXID=DEFAULT;
        // Each case n returns TRXIDn, so for example 12 gives TRXID12.
        switch (index)
        {
            case 1:
                retTRXID=TRXID1;
                break;

            case 2:
                retTRXID=TRXID2;
                break;

            case 3:
                retTRXID=TRXID3;
                break;
                
            case 4:
                retTRXID=TRXID4;
                break;
                
            case 5:
                retTRXID=TRXID5;
                break;
                
            case 6:
                retTRXID=TRXID6;
                break;
            case 7:
                retTRXID=TRXID7;
                break;
                
            case 8:
                retTRXID=TRXID8;
                break;
                
            case 9:
                retTRXID=TRXID9;
                break;
                
            case 10:
                retTRXID=TRXID10;
                break;
                
            case 11:
                retTRXID=TRXID11;
                break;
            case 12:
                retTRXID=TRXID12;
                break;
            case 13:
                retTRXID=TRXID13;
                break;
            case 14:
                retTRXID=TRXID14;
                break;
            case 15:
                retTRXID=TRXID15;
                break;
            case 16:
                retTRXID=TRXID16;
                break;
            case 17:
                retTRXID=TRXID17;
                break;
            case 18:
                retTRXID=TRXID18;
                break;
            case 19:
                retTRXID=TRXID19;
                break;
            case 20:
                retTRXID=TRXID20;
                break;
            case 21:
                retTRXID=TRXID21;
                break;
            case 22:
                retTRXID=TRXID22;
                break;
            case 23:
                retTRXID=TRXID23;
                break;
            case 24:
                retTRXID=TRXID24;
                break;
            case 25:
                retTRXID=TRXID25;
                break;
            case 26:
                retTRXID=TRXID26;
                break;
            case 27:
                retTRXID=TRXID27;
                break;
            case 28:
                retTRXID=TRXID28;
                break;
            case 29:
                retTRXID=TRXID29;
                break;
            case 30:
                retTRXID=TRXID30;
                break;
            case 31:
                retTRXID=TRXID31;
                break;
            case 32:
                retTRXID=TRXID32;
                break;
            case 33:
                retTRXID=TRXID33;
                break;
            case 34:
                retTRXID=TRXID34;
                break;
            case 35:
                retTRXID=TRXID35;
                break;
            case 36:
                retTRXID=TRXID36;
                break;               
            // Reached for 0, negative numbers, 37 and above, and 255, all of which leave DEFAULT
            // in place.
            default:
                break;
        }
        EMLogger.logMethodExit();
        return retTRXID;
    }
    /**
     * @param TRXID
     * @return TRXID
     * 
     * This method gets the TRXID for the corresponding 
     * TRX name and returns to the caller.
     */
    public static TRXID getTRXID(String TRXID)
    {
        EMLogger.logMethodEntry();
        TRXID retTRX= DEFAULT;
        // The three leading characters are skipped without being checked, so "TRX7" and "ABC7"
        // both give 7. "TRX255" gives 255 and so DEFAULT. A non-numeric remainder makes parseInt
        // throw NumberFormatException, input shorter than three characters throws
        // StringIndexOutOfBoundsException, and a null argument throws NullPointerException.
        int index=Integer.parseInt(TRXID.substring(TRX_ID_START_INDEX));
        // Reuses the integer mapping, so both lookups always agree on which constant a number maps
        // to.
        retTRX=getTRXID(index);
        EMLogger.logMethodExit();
        return retTRX;
    }
}
