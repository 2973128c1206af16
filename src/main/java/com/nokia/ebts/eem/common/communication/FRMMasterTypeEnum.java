/*
 * Maps integer codes of FRM master types to enum constants and back: toString returns the code as
 * decimal text, and the static lookup turns an integer into its constant or throws EMException.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This class represent EnumFrmMasterType. Each value valid and type of FRM
 * master device.
 */
public enum FRMMasterTypeEnum
{
    /**
     * DEFAULT_VAL carries -1, which lies outside the 0 to 2 range used by the other constants.
     */
    DEFAULT_VAL(-1),
    MASTER2G(0),
    MASTER3G(1),
    MASTERLTE(2);
   
    private int intFRMMasterTypeEnum = 0;
    
    private FRMMasterTypeEnum(int FRMMasterTypeEnumVal)
    {
        this.intFRMMasterTypeEnum = FRMMasterTypeEnumVal;
    }

    /**
     * @return String
     */
    public String toString()
    {
        return Integer.toString(this.intFRMMasterTypeEnum);
    }

    /**
     * @return int
     */
    public int getValue()
    {
        return this.intFRMMasterTypeEnum;
    }

    /**
     * Scans values() in declaration order, so 1 returns MASTER3G, while 5 matches nothing and
     * throws EMException.
     */
    public static FRMMasterTypeEnum getFRMMasterTypeEnum(int findFRMMasterTypeEnumStr)
                    throws EMException
    {
        for (FRMMasterTypeEnum enumList : FRMMasterTypeEnum.values())
        {
            if (enumList.getValue() == findFRMMasterTypeEnumStr)
            {
                return enumList;
            }
        }
        throw new EMException("No enum const FRMMasterTypeEnum." + findFRMMasterTypeEnumStr);
    }
}
