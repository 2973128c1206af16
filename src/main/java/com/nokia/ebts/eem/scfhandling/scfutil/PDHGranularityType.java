/*
 * Describes PDH granularities as six shared instances. Each carries a display identifier, a size
 * number and the integer written in the SCF file. The two getTSC overloads resolve an SCF integer
 * or a size string through one map that is built on the first lookup, and both return null for an
 * unknown key.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.HashMap;
import java.util.Map;

public class PDHGranularityType {
	/**
	 * The third argument is the SCF file code, not the size: 4k is written as 10 and 16k as 3.
	 */
	public static final PDHGranularityType Granularity_4k = new PDHGranularityType ("4k", 4, 10);
	public static final PDHGranularityType Granularity_8k = new PDHGranularityType ("8k", 8, 1);
	public static final PDHGranularityType Granularity_16k = new PDHGranularityType ("16k", 16, 3);
	public static final PDHGranularityType Granularity_32k = new PDHGranularityType ("32k", 32, 5);
	public static final PDHGranularityType Granularity_64k = new PDHGranularityType ("64k", 64, 7);
    /**
     * Shares toInt 64 with Granularity_64k. Only its identifier "nx64k" and its SCF code 8 tell
     * the two apart.
     */
    public static final PDHGranularityType Granularity_nx64k = new PDHGranularityType ("nx64k", 64, 8);
	
	private int myIntGranularity;
	private String myGranularityIdentifier;
	private int mySCFFileInt;
	
	/**
	 * Holds Integer keys for the SCF codes and String keys for the sizes. It stays null until the
	 * first getTSC call.
	 */
	private static Map mapIntGranularity = null;
	
	private PDHGranularityType (String strGranularityIdentifier, int intGranularity, int scfInt) {
		this.myIntGranularity = intGranularity;
		this.myGranularityIdentifier = strGranularityIdentifier;
		this.mySCFFileInt = scfInt;
	}	
	
	public String toString() {
		return this.myGranularityIdentifier;
	}
	
	public int toInt() {
		return this.myIntGranularity;
	}
	
	/**
	 * The int is an SCF code, not a size: getTSC(3) returns 16k, getTSC(16) returns null, and
	 * getTSC(8) returns nx64k rather than 8k.
	 */
	public static PDHGranularityType getTSC(int granularityNum) {
		if (PDHGranularityType.mapIntGranularity == null) {
			initTSCMap();
		}
		return (PDHGranularityType)(PDHGranularityType.mapIntGranularity.get(granularityNum));
	}
	
	/**
	 * The string is the size without the "k" suffix: "16" returns 16k, and "16k" returns null.
	 */
	public static PDHGranularityType getTSC(String identifier) {
		if (PDHGranularityType.mapIntGranularity == null)
			initTSCMap();
		return (PDHGranularityType)(PDHGranularityType.mapIntGranularity.get(identifier));
	}
	
	private static void initTSCMap() {
		PDHGranularityType.mapIntGranularity = new HashMap();
		// The following integers are the values that need to be entered in the scf file only.
		PDHGranularityType.mapIntGranularity.put(10, PDHGranularityType.Granularity_4k);
		PDHGranularityType.mapIntGranularity.put(1, PDHGranularityType.Granularity_8k);
		PDHGranularityType.mapIntGranularity.put(3, PDHGranularityType.Granularity_16k);
		PDHGranularityType.mapIntGranularity.put(5, PDHGranularityType.Granularity_32k);
		PDHGranularityType.mapIntGranularity.put(7, PDHGranularityType.Granularity_64k);
        PDHGranularityType.mapIntGranularity.put(8, PDHGranularityType.Granularity_nx64k);

		PDHGranularityType.mapIntGranularity.put("4", PDHGranularityType.Granularity_4k);
		PDHGranularityType.mapIntGranularity.put("8", PDHGranularityType.Granularity_8k);
		PDHGranularityType.mapIntGranularity.put("16", PDHGranularityType.Granularity_16k);
		PDHGranularityType.mapIntGranularity.put("32", PDHGranularityType.Granularity_32k);
		PDHGranularityType.mapIntGranularity.put("64", PDHGranularityType.Granularity_64k);
        PDHGranularityType.mapIntGranularity.put("nx64", PDHGranularityType.Granularity_nx64k);
	}
	
	public int getSCFFileInt() {
		return mySCFFileInt;
	}
}
