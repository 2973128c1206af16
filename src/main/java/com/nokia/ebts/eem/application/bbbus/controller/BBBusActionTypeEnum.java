package com.nokia.ebts.eem.application.bbbus.controller;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This Enum contains information about types of Button Action type in BBBus UI.
 */
public enum BBBusActionTypeEnum
{
    CLOSE_OPERATION("close_operation"),
    HELP_OPERATION("help_operation"), 
    /**
     * The key has a capital O, but lookup ignores case, so "save_operation" still returns this
     * constant.
     */
    SAVE_OPERATION("save_Operation"),
    SAVE_ALL_OPERATION("save_all_operation"),
    PRINT_OPERATION("print_operation");
    
    private String strBBBusActionTypeEnum = null;
      
    private BBBusActionTypeEnum(String BBBusActionTypeEnumStr)
    { 
        this.strBBBusActionTypeEnum = BBBusActionTypeEnumStr;
    }
    
    /**
     * Returns the lower-case key, not the constant name, and lookup compares against this value.
     */
    @Override
    public String toString()
    {
        return this.strBBBusActionTypeEnum;
    }
    
    /**
     * Method returns BBBusActionTypeEnum after searching with the provided String value.
     * 
     * @param  findBBBusActionTypeEnumStr BBBusActionTypeEnum String value will be passed to this function.
     * @return BBBusActionTypeEnum BBBusActionTypeEnum will be returned based on the input provided.
     * @throws EMException EMException Custom exception thrown in case of failure.
     */
    public static BBBusActionTypeEnum getBBBusActionTypeEnum(String findBBBusActionTypeEnumStr) throws EMException 
    {
        for (BBBusActionTypeEnum enumList:BBBusActionTypeEnum.values()) 
        {
            // Matching ignores case, so "CLOSE_OPERATION" also finds CLOSE_OPERATION. A null
            // argument matches nothing and ends in the exception.
            if (enumList.toString().equalsIgnoreCase(findBBBusActionTypeEnumStr))
            {
                return enumList;
            }
        }
        
        throw new EMException("No enum const BBBusActionTypeEnum." + findBBBusActionTypeEnumStr);
    }
}
