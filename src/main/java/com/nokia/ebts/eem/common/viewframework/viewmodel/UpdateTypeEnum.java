/*
 * Lists the kinds of change reported for a view object, each with an upper-case label matching its
 * name that toString returns.
 */
package com.nokia.ebts.eem.common.viewframework.viewmodel;

import com.nokia.ebts.eem.common.exception.EMException;

public enum UpdateTypeEnum {
    
	ADDED("ADDED"), UPDATED("UPDATED"), DELETED ("DELETED") ,
	LEVELCHANGE ("LEVELCHANGE");
	
    private String strUpdateTypeEnum = null;
    UpdateTypeEnum(String UpdateTypeEnumStr) 
    {
    	strUpdateTypeEnum = UpdateTypeEnumStr;
    }
    
	public String toString()
    {
    	return strUpdateTypeEnum;
    }
    
    /**
     * Compares labels in declaration order ignoring case, so "deleted" gives DELETED. A null or
     * unknown string throws EMException.
     */
    public static UpdateTypeEnum getUpdateTypeEnum(String findUpdateTypeEnumStr) throws  EMException
	{
    	for(UpdateTypeEnum enumList : UpdateTypeEnum.values())
		{
			if(enumList.toString().equalsIgnoreCase(findUpdateTypeEnumStr))
				return enumList;
		}
		throw new EMException("No enum const UpdateTypeEnum." + findUpdateTypeEnumStr);
	}

}
