/*
 * Maps integer composite-cell status codes to enum constants that carry display labels from
 * EMConstants, and answers whether a status counts as lean GSM or as an enabled composite cell.
 */
package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.EMConstants;

public enum CompositeCellStatusEnum {
    COMP_CELL_MUL_FLOOR(1, EMConstants.COMP_CELL_MUL_FLOOR), COMP_CELL_HIGH_SPEED(2, EMConstants.COMP_CELL_HIGH_SPEED), COMP_CELL_LEAN_GSM(3, EMConstants.COMP_CELL_LEAN_GSM), COMP_CELL_DISABLE(0, EMConstants.COMP_CELL_DISABLE), UNKNOW(-1, "Unknown");

    private int compStatus;
    private String strCompStatus;

    @SuppressWarnings("unused")
    CompositeCellStatusEnum(int sts)
    {
        compStatus = sts;
    }

    CompositeCellStatusEnum(int sts, String stsStr)
    {
        compStatus = sts;
        strCompStatus = stsStr;
    }

    public int getValue()
    {
        return compStatus;
    }

    public String toString()
    {
        return strCompStatus;
    }

    /**
     * Scans the constants in declaration order and returns the first whose code matches, so an
     * unmatched code such as 5 yields UNKNOW rather than null.
     */
    public static CompositeCellStatusEnum getCompositeCellStatusEnum(int findCompState)
    {
        for(CompositeCellStatusEnum enumList : CompositeCellStatusEnum.values())
        {
            if(enumList.getValue() == findCompState)
                return enumList;
        }
        return UNKNOW;
    }
    public static boolean isLeanGsmEnabled(CompositeCellStatusEnum coEnum)
    {
        return (coEnum == COMP_CELL_LEAN_GSM);
    }
    
    public static boolean isCompositeCellEnabled(CompositeCellStatusEnum coEnum){
        
        // Only multi-floor (1) and high-speed (2) count here; lean GSM (3) is checked separately
        // by isLeanGsmEnabled.
        return (coEnum == COMP_CELL_HIGH_SPEED  || coEnum == COMP_CELL_MUL_FLOOR);
    }
}
