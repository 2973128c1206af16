package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This class represent EnumFrmSharedStatusType. Each value valid and type of
 * Master device information regarding Antenna can be shared or not.
 */
public enum FRMSharedStatusTypeEnum
{
    /**
     * -1 is a real code here, so a lookup of -1 returns DEFAULT_VAL instead of failing.
     */
    DEFAULT_VAL(-1),
    NOT_SHARED(0),
    SHARED(1);

    
    private int intFRMSharedStatusTypeEnum = 0;
    
    private FRMSharedStatusTypeEnum(int FRMSharedStatusTypeEnumVal)
    {
        this.intFRMSharedStatusTypeEnum = FRMSharedStatusTypeEnumVal;
    }

    /**
     * @return String
     */
    public String toString()
    {
        // Returns the numeric code, e.g. SHARED gives "1", not the constant name, so valueOf
        // cannot read it back.
        return Integer.toString(this.intFRMSharedStatusTypeEnum);
    }

    /**
     * @return int
     */
    public int getValue()
    {
        return this.intFRMSharedStatusTypeEnum;
    }

    /**
     * Linear search by code; any value outside -1..1 throws EMException.
     */
    public static FRMSharedStatusTypeEnum getFRMSharedStatusTypeEnum(int findFRMSharedStatusTypeEnumStr)
                    throws EMException
    {
        for (FRMSharedStatusTypeEnum enumList : FRMSharedStatusTypeEnum.values())
        {
            if (enumList.getValue() == findFRMSharedStatusTypeEnumStr)
            {
                return enumList;
            }
        }
        throw new EMException("No enum const FRMSharedStatusTypeEnum." + findFRMSharedStatusTypeEnumStr);
    }
}
