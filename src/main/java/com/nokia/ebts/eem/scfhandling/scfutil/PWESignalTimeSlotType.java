/*
 * Gives the signal time slot numbers 1 to 31 as shared constants, each holding its number as a
 * string. getTsc resolves a string such as "7" to its constant through a map that is filled on the
 * first call; any other string is logged and rejected with an EMException. A constant can give
 * back its number as text through getSignalTimeSlotStr or as an int through getSignalTimeSlotInt.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * The constructor is private, so the 31 constants below are the only instances and can be compared
 * with ==.
 */
public class PWESignalTimeSlotType {
	private String mySignalTimeSlotStr = null;

	/*
	 * Static instances for all the available Signal Time Slot Types
	 */
	public static final PWESignalTimeSlotType ONE = new PWESignalTimeSlotType(
			"1");
	public static final PWESignalTimeSlotType TWO = new PWESignalTimeSlotType(
			"2");
	public static final PWESignalTimeSlotType THREE = new PWESignalTimeSlotType(
			"3");
	public static final PWESignalTimeSlotType FOUR = new PWESignalTimeSlotType(
			"4");
	public static final PWESignalTimeSlotType FIVE = new PWESignalTimeSlotType(
			"5");
	public static final PWESignalTimeSlotType SIX = new PWESignalTimeSlotType(
			"6");
	public static final PWESignalTimeSlotType SEVEN = new PWESignalTimeSlotType(
			"7");
	public static final PWESignalTimeSlotType EIGHT = new PWESignalTimeSlotType(
			"8");
	public static final PWESignalTimeSlotType NINE = new PWESignalTimeSlotType(
			"9");
	public static final PWESignalTimeSlotType TEN = new PWESignalTimeSlotType(
			"10");
	public static final PWESignalTimeSlotType ELEVEN = new PWESignalTimeSlotType(
			"11");
	public static final PWESignalTimeSlotType TWELVE = new PWESignalTimeSlotType(
			"12");
	public static final PWESignalTimeSlotType THIRTEEN = new PWESignalTimeSlotType(
			"13");
	public static final PWESignalTimeSlotType FOURTEEN = new PWESignalTimeSlotType(
			"14");
	public static final PWESignalTimeSlotType FIFTEEN = new PWESignalTimeSlotType(
			"15");
	public static final PWESignalTimeSlotType SIXTEEN = new PWESignalTimeSlotType(
			"16");
	public static final PWESignalTimeSlotType SEVENTEEN = new PWESignalTimeSlotType(
			"17");
	public static final PWESignalTimeSlotType EIGHTEEN = new PWESignalTimeSlotType(
			"18");
	public static final PWESignalTimeSlotType NINETEEN = new PWESignalTimeSlotType(
			"19");
	public static final PWESignalTimeSlotType TWENTY = new PWESignalTimeSlotType(
			"20");
	public static final PWESignalTimeSlotType TWENTYONE = new PWESignalTimeSlotType(
			"21");
	public static final PWESignalTimeSlotType TWENTYTWO = new PWESignalTimeSlotType(
			"22");
	public static final PWESignalTimeSlotType TWENTYTHREE = new PWESignalTimeSlotType(
			"23");
	public static final PWESignalTimeSlotType TWENTYFOUR = new PWESignalTimeSlotType(
			"24");
	public static final PWESignalTimeSlotType TWENTYFIVE = new PWESignalTimeSlotType(
			"25");
	public static final PWESignalTimeSlotType TWENTYSIX = new PWESignalTimeSlotType(
			"26");
	public static final PWESignalTimeSlotType TWENTYSEVEN = new PWESignalTimeSlotType(
			"27");
	public static final PWESignalTimeSlotType TWENTYEIGHT = new PWESignalTimeSlotType(
			"28");
	public static final PWESignalTimeSlotType TWENTYNINE = new PWESignalTimeSlotType(
			"29");
	public static final PWESignalTimeSlotType THIRTY = new PWESignalTimeSlotType(
			"30");
	public static final PWESignalTimeSlotType THIRTYONE = new PWESignalTimeSlotType(
			"31");

	/**
	 * The map is raw, so values come back as Object and getTsc must cast them.
	 */
	private static HashMap myMap = new HashMap();

	private static boolean myMapInit = false;

	// Private constructor
	private PWESignalTimeSlotType(String signalTimeSlot) {
		// The stored string is both the constant's value and its key in the map, so each
		// constant's text must match the key addMap gives it.
		mySignalTimeSlotStr = signalTimeSlot;
	}

	/*
	 * This method returns String value of Signal Time Slot
	 */
	public String getSignalTimeSlotStr() {
		return mySignalTimeSlotStr;
	}

	/*
	 * This method creates HashMap with available Signal Time Slot Types
	 */
	private static void addMap() {
		// Because of this guard the 31 entries are added only once; later calls return without
		// touching the map.
		if (!myMapInit) {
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
		}
	}

	/*
	 * This method returns int value of Signal Time Slot
	 */
	public int getSignalTimeSlotInt() {
		// This always parses because each stored string is a plain decimal from "1" to "31"; for
		// example, TWELVE yields 12.
		return Integer.valueOf(mySignalTimeSlotStr);
	}

	/*
	 * This method returns object of Signal Time Slot
	 */
	public static PWESignalTimeSlotType getTsc(String signalTimeSlot)
			throws EMException {
		addMap();
		// Matching is on the exact string, so "0", "32", "01" or " 5" all miss and throw, and a
		// null argument also misses because get(null) returns null.
		if (myMap.get(signalTimeSlot) != null) {
			return (PWESignalTimeSlotType) myMap.get(signalTimeSlot);
		} else {
			EMLogger.logError("Invalid value " + signalTimeSlot
					+ "passed in PWESignalTimeSlotType");
			// The exception text is fixed and does not include the rejected value; only the log
			// line above records it.
			throw new EMException("Timeslot Value is out of range.");
		}

	}

}
