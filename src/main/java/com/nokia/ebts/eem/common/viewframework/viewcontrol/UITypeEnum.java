/*
 * Lists the supported UI types, each holding the string that toString returns; getUITypeEnum maps
 * text back to a constant.
 */
package com.nokia.ebts.eem.common.viewframework.viewcontrol;

import com.nokia.ebts.eem.common.exception.EMException;

public enum UITypeEnum {

    /**
     * Representation of all uniquely specified supported types
     */
    SVG("SVG"),
    SWING("Swing"),
    DEFAULT("Default");

    /**
     * Private member of string representation of the element
     */
    private String strUITypeEnum = null;

    /**
     * Constructor
     * @param UITypeEnumStr
     */
    private UITypeEnum(String UITypeEnumStr) {
        strUITypeEnum = UITypeEnumStr;
    }

    public String toString() {
        return strUITypeEnum;
    }

    public static UITypeEnum getUITypeEnum(String findUITypeEnumStr) throws EMException {
        UITypeEnum[] values = UITypeEnum.values();
        for(UITypeEnum enumList : values) {
            // Case is ignored, so "swing" yields SWING; null matches nothing, as equalsIgnoreCase
            // returns false for null.
            if(enumList.toString().equalsIgnoreCase(findUITypeEnumStr))
                return enumList;
        }
        // Unmatched text such as "Html" raises EMException rather than returning null.
        throw new EMException("No enum const UITypeEnum." + findUITypeEnumStr);
    }
}
