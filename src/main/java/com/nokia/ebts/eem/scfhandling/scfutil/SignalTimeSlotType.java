/*
 * Represents signalling time slots 0 to 31 as shared instances that carry the slot number as a
 * string, plus INVALID_VALUE holding "255". getTsc turns a slot string into its instance through a
 * map filled on the first call. getSignalTimeSlotInt turns an instance back into its number.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

public class SignalTimeSlotType {
	
	/**
	 * Each instance's slot number as decimal text, also returned by toString and
	 * getSignalTimeSlotStr.
	 */
	private String mySignalTimeSlotStr=null;
	public static final SignalTimeSlotType ZERO = new SignalTimeSlotType("0");
	public static final SignalTimeSlotType ONE = new SignalTimeSlotType("1");
	public static final SignalTimeSlotType TWO = new SignalTimeSlotType("2");
	public static final SignalTimeSlotType THREE = new SignalTimeSlotType("3");
	public static final SignalTimeSlotType FOUR = new SignalTimeSlotType("4");
	public static final SignalTimeSlotType FIVE = new SignalTimeSlotType("5");
	public static final SignalTimeSlotType SIX = new SignalTimeSlotType("6");
	public static final SignalTimeSlotType SEVEN = new SignalTimeSlotType("7");
	public static final SignalTimeSlotType EIGHT = new SignalTimeSlotType("8");
	public static final SignalTimeSlotType NINE = new SignalTimeSlotType("9");
	public static final SignalTimeSlotType TEN = new SignalTimeSlotType("10");
	public static final SignalTimeSlotType ELEVEN = new SignalTimeSlotType("11");
	public static final SignalTimeSlotType TWELVE = new SignalTimeSlotType("12");
	public static final SignalTimeSlotType THIRTEEN = new SignalTimeSlotType("13");
	public static final SignalTimeSlotType FOURTEEN = new SignalTimeSlotType("14");
	public static final SignalTimeSlotType FIFTEEN = new SignalTimeSlotType("15");
	public static final SignalTimeSlotType SIXTEEN = new SignalTimeSlotType("16");
	public static final SignalTimeSlotType SEVENTEEN = new SignalTimeSlotType("17");
	public static final SignalTimeSlotType EIGHTEEN = new SignalTimeSlotType("18");
	public static final SignalTimeSlotType NINETEEN = new SignalTimeSlotType("19");
	public static final SignalTimeSlotType TWENTY = new SignalTimeSlotType("20");
	public static final SignalTimeSlotType TWENTYONE = new SignalTimeSlotType("21");
	public static final SignalTimeSlotType TWENTYTWO = new SignalTimeSlotType("22");
	public static final SignalTimeSlotType TWENTYTHREE = new SignalTimeSlotType("23");
	public static final SignalTimeSlotType TWENTYFOUR = new SignalTimeSlotType("24");
	public static final SignalTimeSlotType TWENTYFIVE = new SignalTimeSlotType("25");
	public static final SignalTimeSlotType TWENTYSIX = new SignalTimeSlotType("26");
	public static final SignalTimeSlotType TWENTYSEVEN = new SignalTimeSlotType("27");
	public static final SignalTimeSlotType TWENTYEIGHT = new SignalTimeSlotType("28");
	public static final SignalTimeSlotType TWENTYNINE = new SignalTimeSlotType("29");
	public static final SignalTimeSlotType THIRTY = new SignalTimeSlotType("30");
	public static final SignalTimeSlotType THIRTYONE = new SignalTimeSlotType("31");
	/**
	 * Not registered in the map, so getTsc("255") throws; this instance is reached only through
	 * the field.
	 */
	public static final SignalTimeSlotType INVALID_VALUE = new SignalTimeSlotType("255");
	
	/**
	 * Keys are the slot strings "0" to "31". The map stays empty until the first getTsc call, and
	 * myMapInit keeps addMap from filling it twice.
	 */
	private static HashMap myMap = new HashMap();
	private static boolean myMapInit = false;
	
	private SignalTimeSlotType(final String signalTimeSlot){
		mySignalTimeSlotStr=signalTimeSlot;
	}
	
	public String getSignalTimeSlotStr() {
		return mySignalTimeSlotStr;
	}
	
	public String toString() {
		return mySignalTimeSlotStr;
	}

	private static void addMap()
	{
		if(!myMapInit){
				// The flag is set before the puts, and each key equals the constant's own string,
				// so getTsc(s).getSignalTimeSlotStr() equals s for every slot from 0 to 31.
				myMapInit = true;
				myMap.put("0", ZERO);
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
		}
	}
	
	/**
	 * Parses the stored string on each call. Values are 0 to 31, or 255 for INVALID_VALUE, so
	 * parsing succeeds for every constant.
	 */
	public int getSignalTimeSlotInt() {
		return Integer.valueOf(mySignalTimeSlotStr);
	}
	
	/**
	 * Matches exact text only: "7" gives SEVEN, while "07", " 7", "32", "255" or null are not
	 * keys. Those cases log the key and raise EMException with a fixed out-of-range message.
	 */
	public static SignalTimeSlotType getTsc(final String key) throws EMException{
		addMap();
		if(myMap.get(key)!=null){
			return (SignalTimeSlotType) myMap.get(key);
		}
		else{
			EMLogger.logError("Invalid value " + key + "passed in SignalTimeSlotType");
			throw new EMException("Timeslot Value is out of range.");
		}
	}
}
