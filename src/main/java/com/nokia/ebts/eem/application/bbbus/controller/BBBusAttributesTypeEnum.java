package com.nokia.ebts.eem.application.bbbus.controller;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This Enum contains information about types of Attributes in BBBus UI.
 */
public enum BBBusAttributesTypeEnum
{
    KEY_ATTRIBUTES("key_attributes"),
    ALL_ATTRIBUTES("all_attributes");

    private String strBBBusAttributesTypeEnum = null;
    
    private BBBusAttributesTypeEnum(String BBBusAttributesTypeEnumStr)
    {
        this.strBBBusAttributesTypeEnum = BBBusAttributesTypeEnumStr;
    }
    
    /**
     * Returns the lower-case key, not the constant name, and lookup compares against this value.
     */
    @Override
    public String toString()
    {
        return this.strBBBusAttributesTypeEnum;
    }
    
    /**
     * Method returns BBBusAttributesTypeEnum after searching with the provided String value.
     * 
     * @param  findBBBusAttributesTypeEnumStr BBBusAttributesTypeEnum String value will be passed to this function.
     * @return BBBusAttributesTypeEnum BBBusAttributesTypeEnum will be returned based on the input provided.
     * @throws EMException EMException Custom exception thrown in case of failure.
     */
    public static BBBusAttributesTypeEnum getBBBusAttributesTypeEnum(String findBBBusAttributesTypeEnumStr) throws EMException
    {
        for (BBBusAttributesTypeEnum enumList:BBBusAttributesTypeEnum.values())
        {
            // Matching ignores case, so "ALL_ATTRIBUTES" also finds ALL_ATTRIBUTES. A null
            // argument matches nothing and ends in the exception.
            if (enumList.toString().equalsIgnoreCase(findBBBusAttributesTypeEnumStr))
            {
                return enumList;
            }
        }
        
        throw new EMException("No enum const BBBusAttributesTypeEnum." + findBBBusAttributesTypeEnumStr);
    }
}
