/*
 * Names TRX type choices as constants carrying display strings. toString returns that string, and
 * getTRXTypesEnum maps a string back by case-insensitive match, throwing EMException when nothing
 * matches.
 */
package com.nokia.ebts.eem.tests.looptest;

import com.nokia.ebts.eem.common.exception.EMException;

public enum TRXTypesEnum {
	DEFAULT_VAL("DEFAULT"),
	TRX_TYPE_4UD("trx4UD"),
	TRX_TYPE_2UD("trx2UD"),
	TRX_TYPE_ALL_EXCEPT_4UD("AllExcept4UD"),
	TRX_TYPE_ALL("All");

   
	private String strTRXTypesEnum = null;
	TRXTypesEnum(String TRXTypesEnumStr)
	{
		this.strTRXTypesEnum = TRXTypesEnumStr;
	}
	
	@Override
	public String toString()
	{
		return strTRXTypesEnum;
	}

	public static TRXTypesEnum getTRXTypesEnum(String findTRXTypesEnumStr) throws EMException
	{
		TRXTypesEnum[] enumListArray = values();
		for (TRXTypesEnum enumList : enumListArray)
		{
			if(enumList.toString().equalsIgnoreCase(findTRXTypesEnumStr))
			{
				return enumList;
			}
		}
		// A null argument also ends here, because equalsIgnoreCase never matches null.
		throw new EMException("No enum const TRXTypesEnum."+findTRXTypesEnumStr);
	}
	
}
