/*
 * Defines two selection defaults, each labelled by a single separator character that toString
 * returns, and offers a static lookup from that character back to its constant.
 */
package com.nokia.ebts.eem.common.viewframework.viewmodel;

import com.nokia.ebts.eem.common.exception.EMException;

public enum DefaultSelectedStateEnum
{
	DEFAULT_SELECTED(",") , DEFAULT_UNSELECTED(";");
	
	
	private String strDefaultSelectedStateEnum = null;
	
	DefaultSelectedStateEnum(String DefaultSelectedStateEnumStr)
	{
		strDefaultSelectedStateEnum = DefaultSelectedStateEnumStr;
	}
	
	public String toString()
    {
    	return strDefaultSelectedStateEnum;
    }
	

	/**
	 * Returns DEFAULT_SELECTED for "," and DEFAULT_UNSELECTED for ";". Any other string, including
	 * null, throws EMException, because equalsIgnoreCase returns false for null.
	 */
	public static DefaultSelectedStateEnum getDefaultSelectedStateEnum(String findDefaultSelectedStateEnumStr) throws EMException
	{
		for(DefaultSelectedStateEnum enumList : DefaultSelectedStateEnum.values())
		{
			if(enumList.toString().equalsIgnoreCase(findDefaultSelectedStateEnumStr))
			{
				return enumList;
			}
		}
		throw new EMException("No enum const DefaultSelectedStateEnum." + findDefaultSelectedStateEnumStr);
	}
}
