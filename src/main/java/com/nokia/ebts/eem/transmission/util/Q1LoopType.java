/*
 * Closed set of three Q1 loop types whose text equals the constant's name; the final class and
 * private constructor allow no other instances.
 */
package com.nokia.ebts.eem.transmission.util;

public final class Q1LoopType {

	public static final Q1LoopType PRIMARY_EOC = new Q1LoopType("PRIMARY_EOC");
	public static final Q1LoopType SECONDARY_EOC = new Q1LoopType("SECONDARY_EOC");
	public static final Q1LoopType NONE_EOC = new Q1LoopType("NONE_EOC");
	
	/* Don't allow to instantiate */
	private Q1LoopType(String q1LoopTypeStr) {
		myQ1LoopTypeStr = q1LoopTypeStr;
	}

	private String myQ1LoopTypeStr = null;

	public String getQ1LoopTypeStr() {
		return myQ1LoopTypeStr;
	}
}
