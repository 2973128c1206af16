/*
 * Enumerates modulation types, a default constant plus GMSK and 8PSK entries whose strings come
 * from TestsConstants; toString returns that string.
 */
package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.tests.testscommon.TestsConstants;

public enum ModulationTypesEnum
{
	DEFAULT_VAL("DEFAULT"),
	MODULATION_GMSK(TestsConstants.MODULATION_GMSK),
	MODULATION_8PSK(TestsConstants.MODULATION_8PSK);

	private String strModulationTypesEnum = null;

	private ModulationTypesEnum(String ModulationTypesEnumStr)
	{
		strModulationTypesEnum = ModulationTypesEnumStr;
	}

	@Override
	public String toString()
	{
		return strModulationTypesEnum;
	}

	/**
	 * Case-insensitive reverse lookup by toString value; the first match in declaration order
	 * wins, and null or unmatched text throws EMException.
	 */
	public static ModulationTypesEnum getModulationTypesEnum(String findModulationTypesEnumStr) throws EMException
	{
		ModulationTypesEnum[] values = values();
		for (ModulationTypesEnum enumList : values)
		{
			if (enumList.toString().equalsIgnoreCase(findModulationTypesEnumStr))
			{
				return enumList;
			}
		}
		throw new EMException("No enum const ModulationTypesEnum." + findModulationTypesEnumStr);
	}
}
