/*
 * Maps each token constant to a one-character symbol, returned by toString, and looks a constant
 * up from such a symbol, throwing EMException when none matches.
 */
package com.nokia.ebts.eem.common.viewframework.userinterface;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * ViewFrameworkTokenEnum
 *
 */
public enum ViewFrameworkTokenEnum {
    TAG_REFERENCE_TOKEN("#"),
    OBJECT_REFERENCE_TOKEN("$"),
    ID_APPEND_TOKEN("_"),
    START_BRACKET("("),
    SEARCH_FROM_PARAMETER("*"),
    END_BRACKET(")");

    private String strViewFrameworkTokenEnum = null;

    ViewFrameworkTokenEnum(String ViewFrameworkTokenEnumStr) {
        strViewFrameworkTokenEnum = ViewFrameworkTokenEnumStr;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Enum#toString()
     */
    @Override
    public String toString() {
        // Returns the symbol rather than the constant name, and getViewFrameworkTokenEnum matches
        // against this value.
        return strViewFrameworkTokenEnum;
    }

    /*
     * (non-Javadoc)
     *
     * @see java.lang.Enum#valueOf(java.lang.Class, java.lang.String)
     */
    public static ViewFrameworkTokenEnum getViewFrameworkTokenEnum(String findViewFrameworkTokenEnumStr) throws EMException {

        // Scans the constants in declaration order and returns the first whose symbol matches, so
        // "(" yields START_BRACKET.
        for (ViewFrameworkTokenEnum enumList : values()) {
            if (enumList.toString().equalsIgnoreCase(findViewFrameworkTokenEnumStr)) {
                return enumList;
            }
        }

        // Reached for any unmatched string and also for null, since equalsIgnoreCase returns false
        // for null.
        throw new EMException("No enum const ViewFrameworkTokenEnum." + findViewFrameworkTokenEnumStr);
    }
}
