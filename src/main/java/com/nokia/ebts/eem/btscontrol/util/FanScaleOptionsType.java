package com.nokia.ebts.eem.btscontrol.util;

/**
 * Fan scale of the climate control graph: the current (measured) or the commanded fan speed;
 * DEFAULT marks a unit whose fan control is not shown.
 */
public enum FanScaleOptionsType {
	CLIMCTRL_FAN_DEFAULT,
	CLIMCTRL_FAN_CURRENT,
	CLIMCTRL_FAN_COMMANDED;

	/**
	 * @return true when the commanded fan speed is shown
	 */
	public boolean getCommandedBoolVal() {
		return this == CLIMCTRL_FAN_COMMANDED;
	}

	/**
	 * @return true when the unit's fan is shown, false for the DEFAULT (not supported) option
	 */
	public boolean getFanRequiredBoolVal() {
		return this != CLIMCTRL_FAN_DEFAULT;
	}
}
