/*
 * Fixed set of eight pseudowire identifiers, PW_1 to PW_8, each holding its number as text; the
 * private constructor keeps callers from creating others, so instances can be compared by
 * reference.
 */
package com.nokia.ebts.eem.transmission.util;

public class PseudoWireId {

	private PseudoWireId(String pseudoWireId)
	{
		myPseudoWireId = pseudoWireId;
	}
	private String myPseudoWireId = null;
	public static final PseudoWireId PW_1 = new PseudoWireId("1");
	public static final PseudoWireId PW_2 = new PseudoWireId("2");
	public static final PseudoWireId PW_3 = new PseudoWireId("3");
	public static final PseudoWireId PW_4 = new PseudoWireId("4");
	public static final PseudoWireId PW_5 = new PseudoWireId("5");
	public static final PseudoWireId PW_6 = new PseudoWireId("6");
	public static final PseudoWireId PW_7 = new PseudoWireId("7");
	public static final PseudoWireId PW_8 = new PseudoWireId("8");
	
	public String getPseudoWireId() {
		return myPseudoWireId;
	}
	
}
