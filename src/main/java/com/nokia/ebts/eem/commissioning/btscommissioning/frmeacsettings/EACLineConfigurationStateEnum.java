package com.nokia.ebts.eem.commissioning.btscommissioning.frmeacsettings;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This is a class where the configuration states are defined.<br>
 */
public enum EACLineConfigurationStateEnum {
    /** enum constant COMPLETE_AND_IN_USE. */
    COMPLETE_AND_IN_USE("COMPLETE_AND_IN_USE"),
    /** enum constant COMPLETE_AND_NOT_IN_USE. */
    COMPLETE_AND_NOT_IN_USE("COMPLETE_AND_NOT_IN_USE"),
    /** enum constant INCOMPLETE. */
    INCOMPLETE("INCOMPLETE"),
    /** enum constant UNCONFIGURED. */
    UNCONFIGURED("UNCONFIGURED");

    /** Enum value for field status. */
    private String strEACLineConfigurationStateEnum = null;

    /** Private constructure */
    private EACLineConfigurationStateEnum(
            String strEACLineConfigurationStateEnum) {
        // Each text equals its constant's name, so toString matches name().
        this.strEACLineConfigurationStateEnum = strEACLineConfigurationStateEnum;
    }

    /**
     * Overriding toString method.
     * 
     * @return EACLineConfigurationStateEnum string constant.
     */
    @Override
    public String toString() {
        return strEACLineConfigurationStateEnum;
    }

    /**
     * Method to provide EACLineConfigurationStateEnum constant based on String value
     * 
     * @param findEACLineConfigurationStateEnumStr
     * @return constant mapped to the value in String.
     * @throws EMException
     */
    public static EACLineConfigurationStateEnum getEACLineConfigurationStateEnum(
            String findEACLineConfigurationStateEnumStr) throws EMException {
        // Matching ignores case, so "incomplete" gives INCOMPLETE. Unknown text, and null, find no
        // match and throw EMException.
        EACLineConfigurationStateEnum[] values = EACLineConfigurationStateEnum
                .values();
        for (EACLineConfigurationStateEnum enumList : values) {
            if (enumList.toString()
                    .equalsIgnoreCase(findEACLineConfigurationStateEnumStr)) {
                return enumList;
            }
        }
        throw new EMException("No enum const EACLineConfigurationStateEnum."
                + findEACLineConfigurationStateEnumStr);
    }
}
