/*
 * Lists the kinds of UI and model actions, each holding a string label that toString returns, and
 * offers a static lookup that maps a label back to its constant. Labels mix upper-case and
 * camel-case forms, so lookup by label is not the same as valueOf by constant name.
 */
package com.nokia.ebts.eem.common.viewframework.viewmodel;

import com.nokia.ebts.eem.common.exception.EMException;

public enum ActionTypeEnum
{
	CLICK("CLICK") ,
	MOUSEOVER("MOUSEOVER") ,
	MOUSEOUT("MOUSEOUT") ,
	ADDED ("ADDED") ,
	REMOVED ("REMOVED") ,
	UPDATED ("UPDATED") ,
	
	LAYER_SELECTED("layerSelected"),
	ITEM_STATE_CHANGED("itemStateChanged"),
	TEXT_UPDATED("textUpdated"),
	HEIGHLIGHT_HWUNIT("HEIGHLIGHT_HWUNIT"),
	
	FOCUS_GAINED("FOCUS_GAINED"),
	FOCUS_LOST("FOCUS_LOST");

	private String strActionTypeEnum = null;
	ActionTypeEnum(String ActionTypeEnumStr)
	{
		strActionTypeEnum = ActionTypeEnumStr;
	}
	
	public String toString()
    {
    	return strActionTypeEnum;
    } 
	
	/**
	 * Scans the constants in declaration order and returns the first whose label matches ignoring
	 * case, so "layerselected" gives LAYER_SELECTED. A null or unknown string matches nothing and
	 * throws EMException.
	 */
	public static ActionTypeEnum getActionTypeEnum(String findActionTypeEnumStr) throws EMException
	{
		for(ActionTypeEnum enumList : ActionTypeEnum.values())
		{
			if(enumList.toString().equalsIgnoreCase(findActionTypeEnumStr))
				return enumList;
		}
		throw new EMException("No enum const ActionTypeEnum." + findActionTypeEnumStr);
	}
	
}
