package com.nokia.em.launcher.model;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Eenum for hard code strings of plug-in(PluginBSC) codes.
 *
 */
public enum CLPluginDefinitionsEnum {

	/**
	 * These strings are what getCLPluginDefinitionsEnum matches against. Renaming one changes
	 * which input is recognised.
	 */
	PREVIOUS_BSCID("previousBSCId"), 
	PREVIOUS_BCFID("previousBCFId"), 
	EMFUNCTIONS_SWVERSION("swVersion"), 
	EMFUNCTIONS_MIV("miv"), 
	EMFUNCTIONS_EMVERSION("emVersion"),
	FLEXI("FLEXI"), 
	MULTI("MULTI"), 
	COMPACT ("COMPACT"),
	MULTI10 ("MULTI10");

	private String strCLPluginDefinitionsEnum = "";

	/**
	 * Constructor which sets input string to enum.
	 * 
	 * @param CLPluginDefinitionsEnumVal
	 *            string value of constant
	 */
	private CLPluginDefinitionsEnum(String CLPluginDefinitionsEnumVal) {
		this.strCLPluginDefinitionsEnum = CLPluginDefinitionsEnumVal;
	}

	/**
	 * Get method for string
	 * 
	 * @return String Enum value
	 */
	public String getValue() {
		return this.strCLPluginDefinitionsEnum;
	}

	/**
	 * Gets the Enum equivalent of string value of Enum
	 * 
	 * @param findCLPluginDefinitionsEnumStr
	 *            string value of constant
	 * @return CLPluginDefinitionsEnum equivalent of findCLPluginDefinitionsEnumStr
	 * @throws EMException if no constant has the given value
	 */
	public static CLPluginDefinitionsEnum getCLPluginDefinitionsEnum(final String findCLPluginDefinitionsEnumStr) throws EMException {

		// This scan compares exact, case-sensitive values and returns the first match, so values
		// must stay unique. Null matches nothing and raises EMException.
		for (final CLPluginDefinitionsEnum Enum : CLPluginDefinitionsEnum.values()) {
			if (Enum.getValue().equals(findCLPluginDefinitionsEnumStr))
				return Enum;
		}
		throw new EMException(
				"No enum const CLPluginDefinitionsEnum." + findCLPluginDefinitionsEnumStr);
	}
}
