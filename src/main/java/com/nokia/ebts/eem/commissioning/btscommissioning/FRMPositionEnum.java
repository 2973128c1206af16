package com.nokia.ebts.eem.commissioning.btscommissioning;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This enum represents the FRM position number.
 */
public enum FRMPositionEnum 
{
    /**
     * There is no element for 0, so getFRMPositionEnum(0) throws. DEFAULT_VAL maps to -1.
     */
    DEFAULT_VAL(-1), ONE(1), TWO(2), THREE(3);

    private int intFRMPositionEnum = 0;

    /**
    * This constructor is used for assigning the element.
    */
    private FRMPositionEnum(int FRMPositionEnumVal) 
    {
        intFRMPositionEnum = FRMPositionEnumVal;
    }

    /**
    * The function returns the integer value of the enum element as a string
    */
    public String toString()
    {
        // This returns the number rather than the constant name, e.g. TWO gives "2", so
        // valueOf(toString()) does not round-trip.
        return Integer.toString(intFRMPositionEnum);
    }

    /**
    * The function return integer value of enum element
    */
    public int getValue()
    {
        return intFRMPositionEnum;
    }

    /**
    * The function finds the enum element matching the given integer value
    */
    public static FRMPositionEnum getFRMPositionEnum(int findFRMPositionEnumStr)
                                                    throws EMException
    {
        FRMPositionEnum[] values = FRMPositionEnum.values();

        for (FRMPositionEnum enumList : values)
        {
            if (enumList.getValue() == findFRMPositionEnumStr)
            {
                return enumList;
            }
        }

        // Any value other than -1, 1, 2 or 3 ends here.
        throw new EMException("No enum const FRMPositionEnum." + findFRMPositionEnumStr);
    }
}
