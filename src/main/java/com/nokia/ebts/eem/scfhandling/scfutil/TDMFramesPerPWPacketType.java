/*
 * Represents the allowed counts of TDM frames per PW packet as fixed constants holding the strings
 * "1" to "32", plus INVALID holding "99". getTsc maps a string to its constant through a lazily
 * filled static map. For any other string it logs an error and throws EMException. Each constant's
 * string can be read back as text through getTDMFramesPerPWPackStr, getParamString or toString, or
 * as an int through getSignalTimeSlotInt.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class TDMFramesPerPWPacketType
{
    /**
     * The decimal text of the count; every constant sets it to digits only, which is what lets
     * getSignalTimeSlotInt parse it.
     */
    private String myTDMFramesPerPWPackStr = null;

    public final static TDMFramesPerPWPacketType ONE = new TDMFramesPerPWPacketType("1");
    public final static TDMFramesPerPWPacketType TWO = new TDMFramesPerPWPacketType("2");
    public final static TDMFramesPerPWPacketType THREE = new TDMFramesPerPWPacketType("3");
    public final static TDMFramesPerPWPacketType FOUR = new TDMFramesPerPWPacketType("4");
    public final static TDMFramesPerPWPacketType FIVE = new TDMFramesPerPWPacketType("5");
    public final static TDMFramesPerPWPacketType SIX = new TDMFramesPerPWPacketType("6");
    public final static TDMFramesPerPWPacketType SEVEN = new TDMFramesPerPWPacketType("7");
    public final static TDMFramesPerPWPacketType EIGHT = new TDMFramesPerPWPacketType("8");
    public final static TDMFramesPerPWPacketType NINE = new TDMFramesPerPWPacketType("9");
    public final static TDMFramesPerPWPacketType TEN = new TDMFramesPerPWPacketType("10");
    public final static TDMFramesPerPWPacketType ELEVEN = new TDMFramesPerPWPacketType("11");
    public final static TDMFramesPerPWPacketType TWELVE = new TDMFramesPerPWPacketType("12");
    public final static TDMFramesPerPWPacketType THIRTEEN = new TDMFramesPerPWPacketType("13");
    public final static TDMFramesPerPWPacketType FOURTEEN = new TDMFramesPerPWPacketType("14");
    public final static TDMFramesPerPWPacketType FIFTEEN = new TDMFramesPerPWPacketType("15");
    public final static TDMFramesPerPWPacketType SIXTEEN = new TDMFramesPerPWPacketType("16");
    public final static TDMFramesPerPWPacketType SEVENTEEN = new TDMFramesPerPWPacketType("17");
    public final static TDMFramesPerPWPacketType EIGHTEEN = new TDMFramesPerPWPacketType("18");
    public final static TDMFramesPerPWPacketType NINETEEN = new TDMFramesPerPWPacketType("19");
    public final static TDMFramesPerPWPacketType TWENTY = new TDMFramesPerPWPacketType("20");
    public final static TDMFramesPerPWPacketType TWENTYONE = new TDMFramesPerPWPacketType("21");
    public final static TDMFramesPerPWPacketType TWENTYTWO = new TDMFramesPerPWPacketType("22");
    public final static TDMFramesPerPWPacketType TWENTYTHREE = new TDMFramesPerPWPacketType("23");
    public final static TDMFramesPerPWPacketType TWENTYFOUR = new TDMFramesPerPWPacketType("24");
    public final static TDMFramesPerPWPacketType TWENTYFIVE = new TDMFramesPerPWPacketType("25");
    public final static TDMFramesPerPWPacketType TWENTYSIX = new TDMFramesPerPWPacketType("26");
    public final static TDMFramesPerPWPacketType TWENTYSEVEN = new TDMFramesPerPWPacketType("27");
    public final static TDMFramesPerPWPacketType TWENTYEIGHT = new TDMFramesPerPWPacketType("28");
    public final static TDMFramesPerPWPacketType TWENTYNINE = new TDMFramesPerPWPacketType("29");
    public final static TDMFramesPerPWPacketType THIRTY = new TDMFramesPerPWPacketType("30");
    public final static TDMFramesPerPWPacketType THIRTYONE = new TDMFramesPerPWPacketType("31");
    public final static TDMFramesPerPWPacketType THIRTYTWO = new TDMFramesPerPWPacketType("32");
    /**
     * "99" is registered in the map too, so getTsc("99") returns INVALID instead of throwing.
     */
    public final static TDMFramesPerPWPacketType INVALID = new TDMFramesPerPWPacketType("99");
    
    /**
     * Raw map from the count string to its constant, shared statically and filled once by addMap.
     */
    private static HashMap myMap = new HashMap();
    private static boolean myMapInit = false;
    
    /**
     * The parameter is stored as the count string despite its name.
     */
    private TDMFramesPerPWPacketType(String signalTimeSlot) 
    {
        this.myTDMFramesPerPWPackStr = signalTimeSlot;
    }
        
    public String getTDMFramesPerPWPackStr()
    {
        return myTDMFramesPerPWPackStr;
    }

    /**
     * Returns the same string as getTDMFramesPerPWPackStr.
     */
    public String getParamString() {
            return this.myTDMFramesPerPWPackStr;
    }

    /**
     * The flag check sits inside this method, so getTsc can call it on every lookup and the puts
     * still run only once.
     */
    private static void addMap()
    {
        if (!myMapInit)
        {
            myMapInit = true;
            myMap.put("1", ONE);
            myMap.put("2", TWO);
            myMap.put("3", THREE);
            myMap.put("4", FOUR);
            myMap.put("5", FIVE);
            myMap.put("6", SIX);
            myMap.put("7", SEVEN);
            myMap.put("8", EIGHT);
            myMap.put("9", NINE);
            myMap.put("10", TEN);
            myMap.put("11", ELEVEN);
            myMap.put("12", TWELVE);
            myMap.put("13", THIRTEEN);
            myMap.put("14", FOURTEEN);
            myMap.put("15", FIFTEEN);
            myMap.put("16", SIXTEEN);
            myMap.put("17", SEVENTEEN);
            myMap.put("18", EIGHTEEN);
            myMap.put("19", NINETEEN);
            myMap.put("20", TWENTY);
            myMap.put("21", TWENTYONE);
            myMap.put("22", TWENTYTWO);
            myMap.put("23", TWENTYTHREE);
            myMap.put("24", TWENTYFOUR);
            myMap.put("25", TWENTYFIVE);
            myMap.put("26", TWENTYSIX);
            myMap.put("27", TWENTYSEVEN);
            myMap.put("28", TWENTYEIGHT);
            myMap.put("29", TWENTYNINE);
            myMap.put("30", THIRTY);
            myMap.put("31", THIRTYONE);
            myMap.put("32", THIRTYTWO);
            myMap.put("99", INVALID);
        }
    }
    
    /**
     * Parses the held string and unboxes it, so TWELVE gives 12 and INVALID gives 99. Every
     * constant holds plain digits, so parsing cannot fail for them.
     */
    public int getSignalTimeSlotInt()
    {
        return Integer.valueOf(myTDMFramesPerPWPackStr);
    }

    /**
     * Matching is by exact string, so "12" resolves to TWELVE while "012", " 12", "33" or null are
     * not found. Those cases are logged and raise EMException.
     */
    public static TDMFramesPerPWPacketType getTsc(String key) throws EMException
    {
    	addMap();
    	if (myMap.get(key) != null)
    	{
    		return (TDMFramesPerPWPacketType)myMap.get(key);
    	} else 	{
    		EMLogger.logError("Invalid value " + key
					+ "passed in TDMFramesPerPWPacketType");
    		 throw new EMException("TDMFramesPerPWPacke Value is out of range.");
    	}
    }
    	
    /**
     * Wraps the return in entry and exit log calls, so each string conversion produces two log
     * calls.
     */
    public String toString() {
    	EMLogger.logMethodEntry();
    	EMLogger.logMethodExit();
    	return getTDMFramesPerPWPackStr();
    }
}
