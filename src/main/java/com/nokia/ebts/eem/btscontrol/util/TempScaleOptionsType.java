package com.nokia.ebts.eem.btscontrol.util;

/**
 * Temperature scale of the climate control graph; DEFAULT before any is chosen, shown in
 * Celsius.
 */
public enum TempScaleOptionsType {
	CLIMCTRL_TEMP_SCALE_DEFAULT,
	CLIMCTRL_TEMP_SCALE_CELSIUS,
	CLIMCTRL_TEMP_SCALE_FAHRENHEIT;

	/**
	 * @return true when temperatures are shown in Celsius
	 */
	public boolean getBoolVal() {
		return this != CLIMCTRL_TEMP_SCALE_FAHRENHEIT;
	}
}
