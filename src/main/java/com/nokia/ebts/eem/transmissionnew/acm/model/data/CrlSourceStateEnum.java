/*
 * Two-valued enabled/disabled state linking a numeric code, a display label and a boolean, with
 * lookups from label text or boolean.
 */
package com.nokia.ebts.eem.transmissionnew.acm.model.data;

public enum CrlSourceStateEnum {
	DISABLED(0, "Disabled", false), 
	ENABLED(1, "Enabled", true);
	
	int state;
	String description;
	boolean boolState;
	
	
	
	private CrlSourceStateEnum(int state, String description, boolean boolState) {
		this.state = state;
		this.description = description;
		this.boolState = boolState;
	}

	@Override
	public String toString() {
		return description;
	}
	
	/**
	 * This numeric code is what CrlUsageStateEnumConverter writes into command strings.
	 */
	public int getState() {
		return state;
	}
	
	public boolean getBoolSate() {
		return boolState;
	}

	/**
	 * Case-insensitive match on the "Enabled" label; any other text, including null, yields
	 * DISABLED.
	 */
	public static CrlSourceStateEnum getState(String stateString) {
		if (ENABLED.toString().equalsIgnoreCase(stateString)) {
			return ENABLED;
		} else {
			return DISABLED;
		}
	}
	
	public static CrlSourceStateEnum getState(boolean stateBool) {
		if (stateBool) {
			return ENABLED;
		} else {
			return DISABLED;
		}
	}

}
