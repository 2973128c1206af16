/*
 * Fixed set of Abis bundle IDs, 1 to 16 plus a no-bundle value, each holding its ID as a string.
 * getTsc turns a string into the matching constant through a map filled on first use, and getInt
 * turns a constant back into a number.
 */
package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;

/**
 * This class holds the Bundle ID for the AbisConnectivity 
 *
 */
public final class BundleIdType
{
	public static final BundleIdType BUN_1= new BundleIdType("1");
	public static final BundleIdType BUN_2= new BundleIdType("2");
	public static final BundleIdType BUN_3= new BundleIdType("3");
	public static final BundleIdType BUN_4= new BundleIdType("4");
	public static final BundleIdType BUN_5= new BundleIdType("5");
	public static final BundleIdType BUN_6= new BundleIdType("6");
	public static final BundleIdType BUN_7= new BundleIdType("7");
	public static final BundleIdType BUN_8= new BundleIdType("8");
	public static final BundleIdType BUN_9= new BundleIdType("9");
	public static final BundleIdType BUN_10= new BundleIdType("10");
	public static final BundleIdType BUN_11= new BundleIdType("11");
	public static final BundleIdType BUN_12= new BundleIdType("12");
	public static final BundleIdType BUN_13= new BundleIdType("13");
	public static final BundleIdType BUN_14= new BundleIdType("14");
	public static final BundleIdType BUN_15= new BundleIdType("15");
	public static final BundleIdType BUN_16= new BundleIdType("16");
	public static final BundleIdType NO_BUN= new BundleIdType("No Bundle");


	/**
	 * Keys are the exact ID strings, including "No Bundle"; theMapInit records that addMap has
	 * already run, so the entries are added only once.
	 */
	static private HashMap theMap= new HashMap();
	static private boolean theMapInit= false;
	private String myBundleID=null;

	private BundleIdType(String bundleId)
	{
		myBundleID=bundleId;
	}
	
	/**
	 * This method returns the ID of the Bundle
	 * @return String
	 */
	public String getBundleID()
	{
		return this.myBundleID;
	}

	/**
	 * Returns a readable form of the Bundle ID
	 *
	 */
	public String toString()
	{
		return "BundleID:\n" + "ID = " + getBundleID();
	}
	
	/**
	 * Returns the Integer.parseInt(BundleID) or -1
	 * @return int
	 */
	public int getInt()
	{
			// NO_BUN holds this same literal reference, so it yields -1 before parseInt could fail
			// on "No Bundle"; any other constant parses its digits, so BUN_12 gives 12.
			if (this.myBundleID == NO_BUN.myBundleID)
			{
				return -1;
			}

			return Integer.parseInt(this.myBundleID);
	}


	/**
	 * Populates the Map
	 *
	 */
	private static void addMap()
	{
		// The flag makes repeated getTsc calls skip refilling the map.
		if (!theMapInit)
		{
			theMapInit= true;
			theMap.put("1", BUN_1);
			theMap.put("2", BUN_2);
			theMap.put("3", BUN_3);
			theMap.put("4", BUN_4);
			theMap.put("5", BUN_5);
			theMap.put("6", BUN_6);
			theMap.put("7", BUN_7);
			theMap.put("8", BUN_8);
			theMap.put("9", BUN_9);
			theMap.put("10", BUN_10);
			theMap.put("11", BUN_11);
			theMap.put("12", BUN_12);
			theMap.put("13", BUN_13);
			theMap.put("14", BUN_14);
			theMap.put("15", BUN_15);
			theMap.put("16", BUN_16);
			theMap.put("No Bundle", NO_BUN);
		}
	}

	/**
	 * Checks if the Bundle ID is present in Map if yes return 
	 * the bundle ID 
	 * @param bundleIdValue
	 * @return BundleIdType
	 * @throws EMException
	 */
	public static BundleIdType getTsc(String bundleIdValue) throws EMException
	{
		// The lookup is by exact string: "7" returns BUN_7, while "07", " 7", "17" or null find no
		// entry, so they are logged and raise EMException.
		addMap();
		if (theMap.get(bundleIdValue) != null)
		{
			return (BundleIdType) theMap.get(bundleIdValue);
		}
		else
		{
			EMLogger.logError("Invalid value " + bundleIdValue +
							  "passed in BundleIDType");
			throw new EMException("Bundle Value is out of range.");
		}
	}
}
