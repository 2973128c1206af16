/*
 * Maps each technology type to a fixed int code and, through the static lookup, maps a code back
 * to its constant.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This Enumeration class defines the Technology Type.
 */

public enum TechnologyTypeEnum {

    DEFAULT_VAL(-1),
    TECHNOLOGY_TYPE_2G(0),
    TECHNOLOGY_TYPE_3G(1),
    TECHNOLOGY_TYPE_LTE(2);
    
    private int intTechnologyTypeEnum = 0;

    private TechnologyTypeEnum(int TechnologyTypeEnumVal)
    {
        intTechnologyTypeEnum = TechnologyTypeEnumVal;
    }

    @Override
    public String toString()
    {
        // Prints the numeric code rather than the constant name, so TECHNOLOGY_TYPE_LTE becomes
        // "2".
        return Integer.toString(intTechnologyTypeEnum);
    }

    public int getValue()
    {
        return intTechnologyTypeEnum;
    }

    public static TechnologyTypeEnum getTechnologyTypeEnum(int findEnum) throws EMException
    {
        // Searches linearly over the four constants, so -1 returns DEFAULT_VAL and is not treated
        // as an error.
        for(TechnologyTypeEnum enumList : TechnologyTypeEnum.values())
        {
            if( enumList.getValue() == findEnum)
            {
                return enumList;
            }
        }
        // Reached only when no code matches; for example, 5 gives a message ending in
        // "TechnologyTypeEnum.5".
        throw new EMException("No enum const TechnologyTypeEnum." + findEnum);
    }
}
