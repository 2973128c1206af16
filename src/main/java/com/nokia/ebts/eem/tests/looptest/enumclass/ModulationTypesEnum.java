package com.nokia.ebts.eem.tests.looptest.enumclass;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

/**
 * Modulation types whose toString gives the string used for lookup; DEFAULT_VAL uses "DEFAULT".
 */
public enum ModulationTypesEnum {

	DEFAULT_VAL("DEFAULT"),
	MODULATION_GMSK(TestsConstants.MODULATION_GMSK),
	MODULATION_8PSK(TestsConstants.MODULATION_8PSK);

	// String variable to assign corresponding Modulation Enum String Const.
	private String strModulationTypesEnum = null;

	/**
	 * Constructor
	 * 
	 * @param ModulationTypesEnumStr Modulation Type Enum as String
	 */
	private ModulationTypesEnum(String ModulationTypesEnumStr) {
		strModulationTypesEnum = ModulationTypesEnumStr;
	}

	@Override
	public String toString() {
		return strModulationTypesEnum;
	}

	/**
	 * Method to get the ModulationTypesEnum instance
	 * 
	 * @param findModulationTypesEnumStr String of the corresponding ModulationTypesEnum
	 *            
	 * @return ModulationTypesEnum returning the ModulationTypesEnum instance.
	 * @throws EMException 
	 */
	public static ModulationTypesEnum getModulationTypesEnum(String findModulationTypesEnumStr) throws EMException {

		// Case-insensitive scan in declaration order. Null or unknown strings end in EMException.
		for (ModulationTypesEnum enumList : ModulationTypesEnum.values()) {
			if (enumList.toString().equalsIgnoreCase(findModulationTypesEnumStr)) {
				return enumList;
			}
		}
		throw new EMException("No enum const ModulationTypesEnum." + findModulationTypesEnumStr);
	}
}
