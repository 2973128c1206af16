package com.nokia.ebts.eem.common.btsdata;

import com.nokia.ebts.eem.common.EMConstants;

/**
 * The enum values are for different status of the Composite cell .
 * 
 */
public enum CompositeCellStateConfEnum {
    
    /**
     * Multi Floor Composite Cell.
     */
    COMP_CELL_MUL_FLOOR(0x01, EMConstants.COMP_CELL_MUL_FLOOR_CONF),
    
    /**
     * High Speed Composite Cell.
     */
    COMP_CELL_HIGH_SPEED(0x02, EMConstants.COMP_CELL_HIGH_SPEED_CONF),
    
    /**
     * Lean GSM Composite Cell.
     */
    COMP_CELL_LEAN_GSM(0x03, EMConstants.COMP_CELL_LEAN_GSM_CONF),
    
    
    /**
     * This is for Lean GSM and Composite Cell feature not in use.
     */
    COMP_CELL_OR_LEAN_GSM_FEATURE_NOT_IN_USE(0x00, EMConstants.COMP_CELL_FEATURE_NOT_IN_USE),

    /**
     * UNKNOWN..
     */
    UNKNOW(-1, "Unknown");
    
    /**
     * variable to store the integer status.
     */
    private int compStatus;
    
    /**
     * variable to store the composite cell status in string.
     */
    private String strCompStatus;
    
    /**
     * Constructor of the class.
     * 
     * @param status integer value of the composite cell configuration status.
     */
    private CompositeCellStateConfEnum(int status) {
        // This constructor leaves strCompStatus null, so toString returns null for any constant
        // built with it.
        compStatus = status;
    }
    
    /**
     * Constructor of the class.
     * 
     * @param status integer value of the composite cell configuration status.
     * @param strStatus string form of the status value.
     */
    private CompositeCellStateConfEnum(int status, String strStatus) {
        compStatus = status;
        strCompStatus = strStatus;
    }
    
    /**
     * return the integer configuration status of composite cell.
     * 
     * @return integer equivalent of composite Cell Status.
     */
    public int getValue() {
        return compStatus;
    }
    
    /**
     * Method to get the enum value in String value.
     * 
     * @return String getting Composite Cell status as String.
     */
    @Override
    public String toString() {
        // This returns the display text from EMConstants, not the constant name. UNKNOW gives
        // "Unknown".
        return strCompStatus;
    }
    
    /**
     * Method to return the enum object of the integer value.
     * 
     * @param findCompState integer value.
     * @return CompositeCellStateConfEnum Enum object for the value, UNKNOW if none matches.
     */
    public static CompositeCellStateConfEnum getCompositeCellStatusEnum(int findCompState) {
        // The codes are unique, so the first match in declaration order is the only one. An
        // unlisted code gives UNKNOW, and -1 matches UNKNOW directly.
        for (CompositeCellStateConfEnum enumList : values()) {
            if (enumList.getValue() == findCompState) {
                return enumList;
            }
        }
        return UNKNOW;
    }
    
    
    /**
     * Method to return true if Lean GSm is enabled and false if not enabled.
     * @param confEnum  object of the CompositeCellStateConfEnum enum
     * @return boolean true if lean Gsm enabled or false if Lean GSM not enabled
     * .
     */
    public static boolean isLeanGsmEnabled(CompositeCellStateConfEnum confEnum) {
        // Only COMP_CELL_LEAN_GSM counts; null gives false.
        return ((confEnum == COMP_CELL_LEAN_GSM) ? true:false);
    }

    /**
     * Method to return true if Composite Cell is enabled and false if not enabled.
     * @param confEnum  object of the CompositeCellStateConfEnum enum
     * @return boolean true if composite cell enabled or false if composite cell not enabled
     * .
     */
    public static boolean isCompositeCellEnabled(CompositeCellStateConfEnum confEnum) {
        // Lean GSM does not count as a composite cell here, only high speed and multi floor. Null
        // gives false.
        return (((confEnum == COMP_CELL_HIGH_SPEED)|| (confEnum == COMP_CELL_MUL_FLOOR)) ? true:false);
    }
}
