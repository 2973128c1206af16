/*
 * Lists three shapes, each with a lowercase name that serves as its string form, and finds a shape
 * from such a name.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;

public enum ObjectShapeEnum {

	RECTANGLE("rectangle"),
	CIRCLE("circle"),
	OVAL("oval");
	
	private String strObjectShapeEnum = null;
	
	ObjectShapeEnum(String ObjectShapeEnumStr)
	{
		strObjectShapeEnum = ObjectShapeEnumStr;
	}
	
	public String toString()
	{		
		return strObjectShapeEnum;
	}
	
	/**
	 * Compares the input with each constant's toString ignoring case, so "Circle" gives CIRCLE. No
	 * match, including null input, ends in an EMException.
	 */
	public static ObjectShapeEnum getObjectShapeEnum(String findObjectShapeEnumStr) throws EMException
	{
		ObjectShapeEnum[] values = ObjectShapeEnum.values();
		
		for( ObjectShapeEnum enumList : values )
		{
			if( enumList.toString().equalsIgnoreCase( findObjectShapeEnumStr ) )
				return enumList;
		}
		throw new EMException( "No enum const ObjectShapeEnum." + findObjectShapeEnumStr );
	}
	
}
