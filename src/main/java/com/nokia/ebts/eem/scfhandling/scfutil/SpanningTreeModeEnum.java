/*
 * Maps spanning tree modes between names and numeric code strings. getSpanningTreeMode parses a
 * name, toValue gives the code, and getStringForValue turns a code back into a name.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

public enum SpanningTreeModeEnum {
	NONE("NONE","255"), RSTP("RSTP","2"), MSTP("MSTP","3"); 
	
	private String spanningTreeMode = null;
	private String spanningTreeValue = null;
	
	private SpanningTreeModeEnum(String spanningTreeModeStr,String value) {
		spanningTreeMode = spanningTreeModeStr;
		spanningTreeValue = value;
	}
	
	public String toString() {
		return spanningTreeMode;
	}
	
	/**
	 * Matches ignoring case, e.g. "rstp" yields RSTP; an unknown name throws
	 * IllegalArgumentException, while null reaches toUpperCase in the message and throws
	 * NullPointerException instead.
	 */
	public static SpanningTreeModeEnum getSpanningTreeMode(String losTriggerType) {
		SpanningTreeModeEnum[] values = SpanningTreeModeEnum.values();
		for (SpanningTreeModeEnum spanningTreeMode : values) {
			if (spanningTreeMode.toString().equalsIgnoreCase(losTriggerType))
				return spanningTreeMode;
		}
		throw new IllegalArgumentException("No enum const SpanningTreeMode."
				+ losTriggerType.toUpperCase());
	}
	
	public String toValue() {
		return spanningTreeValue;
	}
	
	/**
	 * Exact, case-sensitive lookup of a code, e.g. "3" returns "MSTP"; an unknown code or null
	 * returns an empty string rather than throwing.
	 */
	public static String getStringForValue(String value) {
		String EMPTY = "";
		SpanningTreeModeEnum[] values = SpanningTreeModeEnum.values();
		for (SpanningTreeModeEnum spanningTreeMode : values) {
			if (spanningTreeMode.toValue().equals(value))
				return spanningTreeMode.toString();
		}
		return EMPTY;
	}
}
