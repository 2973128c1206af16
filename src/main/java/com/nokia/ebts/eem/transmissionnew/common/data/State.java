/*
 * Two-valued on/off flag convertible to and from an int, the text "true"/"false" and a boolean.
 */
package com.nokia.ebts.eem.transmissionnew.common.data;

public enum State {
	
	DISABLED(0, "false", false),
	ENABLED(1, "true", true);
	
	int state;
	String description;
	boolean boolState;
	
	State(int st, String str, boolean b_st) {
		this.state = st;
		this.description = str;
		this.boolState = b_st;
	}
	
	@Override
	public String toString() {
		return description;
	}
	
	public int getState() {
		return state;
	}
	
	public boolean getBoolSate() {
		return boolState;
	}
	
	/**
	 * Only "true" in any case gives ENABLED; "Enabled", "1", null or anything else gives DISABLED.
	 */
	public static State getState(String st) {
		if (ENABLED.toString().equalsIgnoreCase(st))
			return ENABLED;
		return DISABLED;
	}
	
	public static State getState(boolean st) {
		if (st)
			return ENABLED;
		return DISABLED;
	}
}
