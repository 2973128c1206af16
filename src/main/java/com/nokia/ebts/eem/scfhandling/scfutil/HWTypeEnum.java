package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Enum for various HW Types.
 * 
 * <P>
 * <B>Methods, constants, and properties:</B>
 * <UL>
 * <LI>{@link HWTypeEnum#getHWTypeEnum(String)}
 * <LI>{@link HWTypeEnum#toString()}
 * </UL>
 */
public enum HWTypeEnum {
    RM("RM"),

    RRH("RRH");

    /**
     * text for enum
     */
    private String hwTypeEnum = null;

    /**
     * Constructor
     * 
     * @param hwTypeEnumStr
     *            <B>M</B> enum for HWTypeEnum
     */
    HWTypeEnum(String hwTypeEnumStr) {
        hwTypeEnum = hwTypeEnumStr;
    }

    /**
     * Get the string of the enum
     * 
     * @return hwTypeEnum
     */
    @Override
    public String toString() {
        return hwTypeEnum;
    }

    /**
     * Converts the String to HWTypeEnum, ignoring case
     * 
     * @param hwTypeEnumType
     * @return HWTypeEnum
     * @throws EMException if no value matches
     */
    public static HWTypeEnum getHWTypeEnum(String hwTypeEnumType) throws EMException {
        // Matching ignores case, so "rrh" yields RRH. An unknown value, or null (equalsIgnoreCase
        // returns false), throws EMException, and the message names HW_TYPE.
        HWTypeEnum[] values = HWTypeEnum.values();
        for (HWTypeEnum hwTypeEnum : values) {
            if (hwTypeEnum.toString().equalsIgnoreCase(hwTypeEnumType)) {
                return hwTypeEnum;
            }
        }
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, SCFHandlingUtil
                .getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
                + RMODMoPnameValueEnum.HW_TYPE.toString());
    }
}
