package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Enum for the in use values.
 * 
 * <P>
 * <B>Methods, constants, and properties:</B>
 * <UL>
 * <LI>{@link InUseEnum#getInUseEnum(String)}
 * <LI>{@link InUseEnum#toString()}
 * </UL>
 */
public enum InUseEnum {
    TRUE("true"),

    FALSE("false");

    /**
     * text for enum
     */
    private String inUseEnum = null;

    /**
     * Constructor
     * 
     * @param inUseEnumStr
     *            <B>M</B> enum for inUse
     */
    InUseEnum(String inUseEnumStr) {
        inUseEnum = inUseEnumStr;
    }

    /**
     * Get the string of the enum
     * 
     * @return inUseEnum
     */
    @Override
    public String toString() {
        return inUseEnum;
    }

    /**
     * Converts the String to InUseEnum
     * 
     * @param inUseEnumType
     * @return InUseEnum
     * @throws EMException if no value matches
     */
    public static InUseEnum getInUseEnum(String inUseEnumType) throws EMException {
        InUseEnum[] values = InUseEnum.values();
        for (InUseEnum inUseEnum : values) {
            // Matches the text "true" or "false" ignoring case. Null or any other text throws
            // EMException, and the message names IN_USE.
            if (inUseEnum.toString().equalsIgnoreCase(inUseEnumType)) {
                return inUseEnum;
            }
        }
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, SCFHandlingUtil
                .getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
                + RMODMoPnameValueEnum.IN_USE.toString());
    }
}
