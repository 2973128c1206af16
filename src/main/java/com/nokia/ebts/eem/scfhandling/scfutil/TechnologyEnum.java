/*
 * Enum of radio technologies, each tied to its SCF string. getTechnologyEnum compares ignoring
 * case but on the whole string, so "utran" gives TECHNOLOGY_3G and "UTRAN_EUTRA" gives
 * TECHNOLOGY_3G_OLD. Any other value raises an EMException naming the technology parameter.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

public enum TechnologyEnum {
    TECHNOLOGY_2G("GERAN"), TECHNOLOGY_3G("UTRAN"), TECHNOLOGY_LTE("EUTRA"),TECHNOLOGY_3G_OLD("UTRAN_EUTRA");
    private String technologyEnum = null;

    TechnologyEnum(String technologyEnumStr) {
        this.technologyEnum = technologyEnumStr;
    }

    public String toString() {
        return (this.technologyEnum);
    }

    public static TechnologyEnum getTechnologyEnum(String technologyEnumType) throws EMException {
        TechnologyEnum[] values = TechnologyEnum.values();
        for (TechnologyEnum technologyEnum : values) {
            if ((technologyEnum.toString()).equalsIgnoreCase(technologyEnumType)) {
                return (technologyEnum);
            }
        }
        // Reached when no constant matches, including a null argument, since
        // equalsIgnoreCase(null) is false.
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
                SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
                        + SMODMoPnameValueEnum.TECHNOLOGY.toString());

    }
}
