/*
 * Maps property key strings to enum constants; each constant keeps its own text, which toString
 * returns and the lookup matches against.
 */
package com.nokia.ebts.eem.application.btsdisplay;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This is used to get the list of properties enum from an enum string 
 *
 */

public enum PropertiesEnum {
	
	name("name"),
	jrxmlFile("jrxmlFile"),
	Unallocated("Unallocated");
	
   
	
	private String strPropertiesEnum = null;
	PropertiesEnum(String PropertiesEnumStr)
	{
		this.strPropertiesEnum = PropertiesEnumStr;
		
	}

	public String toString()
	{
		return this.strPropertiesEnum;
	}
	
	public static PropertiesEnum getPropertiesEnum(String findPropertiesEnumStr) throws EMException
	{
		PropertiesEnum[] values = PropertiesEnum.values();
		for(PropertiesEnum enumList : values)
		{
			// The match ignores case, so "JRXMLFILE" returns jrxmlFile; a null argument matches
			// nothing and falls through to the exception.
			if(enumList.toString().equalsIgnoreCase(findPropertiesEnumStr))
			{
				return enumList;
			}
		}
		throw new EMException("No enum const PropertiesEnum."+findPropertiesEnumStr);
	}

}
