/*
 * Maps three level names to constants that each carry their own display string, and resolves a
 * string back to a constant by a case-insensitive match against those strings, throwing
 * EMException when nothing matches.
 */
package com.nokia.ebts.eem.commissioning.util;

import com.nokia.ebts.eem.common.exception.EMException;

/** This class used to identify the level node.*/
public enum ViewFrameworkXMLLevelEnum {
	COLLAPSED("COLLAPSE"),EXPANDED("EXPANDED"),NONE("None");
		
	private String strViewFrameworkXMLLevelEnum = null;
	private ViewFrameworkXMLLevelEnum(String ViewFrameworkXMLLevelEnumStr){
		strViewFrameworkXMLLevelEnum = ViewFrameworkXMLLevelEnumStr;
	}
	
	public String toString(){
		return strViewFrameworkXMLLevelEnum;
	}
	
	public static ViewFrameworkXMLLevelEnum getViewFrameworkXMLLevelEnum(String findViewFrameworkXMLLevelEnumStr)
	throws EMException {
		ViewFrameworkXMLLevelEnum[] values = ViewFrameworkXMLLevelEnum.values();
		for(ViewFrameworkXMLLevelEnum enumList : values){
			// The match is against the stored string, not the constant name. So "collapse" gives
			// COLLAPSED, while "COLLAPSED" matches nothing and throws; a null argument never
			// matches and also throws.
			if(enumList.toString().equalsIgnoreCase(findViewFrameworkXMLLevelEnumStr)){
				return enumList;
			}
		}
		throw new EMException("No enum const ViewFrameworkXMLLevelEnum." + findViewFrameworkXMLLevelEnumStr);
	}
}
