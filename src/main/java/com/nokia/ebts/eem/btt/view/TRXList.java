/*
 * Supplies the fixed list of TRX names, "TRX1" through "TRX24", held in one static Vector that is
 * built on the first request and then shared by every caller.
 */
package com.nokia.ebts.eem.btt.view;

import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.Vector;

public class TRXList 
{
	/**
	 * Null until the first getTRXList call; afterwards every call returns this same mutable
	 * instance, so a change made by one caller is seen by all later callers.
	 */
	private static Vector<String> myTrxList;

	private final static String TRX1 = "TRX1";
	private final static String TRX2 = "TRX2";
	private final static String TRX3 = "TRX3";
	private final static String TRX4 = "TRX4";
	private final static String TRX5 = "TRX5";
	private final static String TRX6 = "TRX6";
	private final static String TRX7 = "TRX7";
	private final static String TRX8 = "TRX8";
	private final static String TRX9 = "TRX9";
	private final static String TRX10 = "TRX10";
	private final static String TRX11 = "TRX11";
	private final static String TRX12 = "TRX12";
	private final static String TRX13 = "TRX13";
	private final static String TRX14 = "TRX14";
	private final static String TRX15 = "TRX15";
	private final static String TRX16 = "TRX16";
	private final static String TRX17 = "TRX17";
	private final static String TRX18 = "TRX18";
	private final static String TRX19 = "TRX19";
	private final static String TRX20 = "TRX20";
	private final static String TRX21 = "TRX21";
	private final static String TRX22 = "TRX22";
	private final static String TRX23 = "TRX23";
	private final static String TRX24 = "TRX24";

	public static Vector<String> getTRXList()
	{
                EMLogger.logMethodEntry();
		// Builds the list only while the field is null, so later calls skip the 24 adds and return
		// the existing Vector.
		if(null == myTrxList)
		{
			myTrxList = new Vector<String>();
			addTRX();
		}
                EMLogger.logMethodExit();
		return myTrxList;
	}

	/**
	 * Adds the names in ascending order, so index i holds "TRX" followed by i+1; for example,
	 * index 0 is "TRX1" and index 23 is "TRX24".
	 */
	private static void addTRX()
	{
		EMLogger.logMethodEntry();
		// Assigns a fresh Vector before adding, so the field ends with exactly these 24 entries.
		myTrxList = new Vector<String>();
		myTrxList.add(TRX1);
		myTrxList.add(TRX2);
		myTrxList.add(TRX3);
		myTrxList.add(TRX4);
		myTrxList.add(TRX5);
		myTrxList.add(TRX6);
		myTrxList.add(TRX7);
		myTrxList.add(TRX8);
		myTrxList.add(TRX9);
		myTrxList.add(TRX10);
		myTrxList.add(TRX11);
		myTrxList.add(TRX12);
		myTrxList.add(TRX13);
		myTrxList.add(TRX14);
		myTrxList.add(TRX15);
		myTrxList.add(TRX16);
		myTrxList.add(TRX17);
		myTrxList.add(TRX18);
		myTrxList.add(TRX19);
		myTrxList.add(TRX20);
		myTrxList.add(TRX21);
		myTrxList.add(TRX22);
		myTrxList.add(TRX23);
		myTrxList.add(TRX24);
                EMLogger.logMethodExit();
	}
}
