package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Enumerated type of supported Layout Constraints. E.g RIGHT, LEFT, CENTER, TOP
 * 
 */
public enum LayoutConstraintsEnum {
    /**
     * Layout Constraint </locationInfo>: CENTER.
     */
    CENTER("CENTER", 2),
    /**
     * Layout Constraint </locationInfo>: LEFT.
     */
    LEFT("LEFT", 0),
    /**
     * Layout Constraint </locationInfo>: RIGHT.
     */
    RIGHT("RIGHT", 1),
    /**
     * Layout Constraint </locationInfo>: TOP.
     */
    TOP("TOP", 3);
    /**
     * stores the string value of the enumerated type.
     */
    private String strLayoutConstraintsEnum = null;
    /**
     * stores the integer value of the enumerated type.
     */
    private int intLayoutConstraintsEnum = 0;

    /**
     * Constructor for LayoutConstraintsEnum Type.
     * 
     * @param LayoutConstraintsEnumStr
     *            String value of the enumerated type.
     * @param LayoutConstraintsEnumVal
     *            Integer value of the enumerated type.
     * 
     */
    LayoutConstraintsEnum(String LayoutConstraintsEnumStr,
            int LayoutConstraintsEnumVal) {
        strLayoutConstraintsEnum = LayoutConstraintsEnumStr;
        intLayoutConstraintsEnum = LayoutConstraintsEnumVal;
    }

    /**
     * Overrides toString() method. Converts Enumerated type to String.
     * 
     * @return String variable containing data values
     * 
     */
    @Override
    public String toString() {
        // Returns the stored name, which getLayoutConstraintsEnum matches against.
        return strLayoutConstraintsEnum;
    }

    /**
     * This method returns the value of the Enumerated type.
     * 
     * @return - Returns the value of the Enumerated type.
     * 
     */
    public int getValue() {
        // The integer values do not follow declaration order (CENTER is 2), so use this value and
        // not ordinal().
        return intLayoutConstraintsEnum;
    }

    /**
     * This method matches the input string to Enumerated type.
     * 
     * @param findLayoutConstraintsEnumStr
     *            - the Layout Constraint Enum String.
     * @return LayoutConstraintsEnum - LayoutConstraintsEnum
     * @throws EMException
     *             if no match is found for given string
     */
    public static LayoutConstraintsEnum getLayoutConstraintsEnum(
            final String findLayoutConstraintsEnumStr) throws EMException {
        // This is a case-insensitive linear search, so "left" gives LEFT. No match, including null
        // input, throws EMException.
        LayoutConstraintsEnum[] values = LayoutConstraintsEnum.values();
        for (LayoutConstraintsEnum enumList : values) {
            if (enumList.toString()
                    .equalsIgnoreCase(findLayoutConstraintsEnumStr)) {
                return enumList;
            }
        }
        throw new EMException("No enum const LayoutConstraintsEnum."
                + findLayoutConstraintsEnumStr);
    }
}
