/*
 * Maps the two textual AISG mode flags, "false" and "true", to enum constants and back; toString
 * yields the text and getMHAAisgModeEnum parses it.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

public enum MHAAisgModeEnum {
    MHA_AISG_MODE_FALSE("false"), MHA_AISG_MODE_TRUE("true");

    private String mhaAisgModeEnum = null;

    private MHAAisgModeEnum(String byPassEnumStr) {
        mhaAisgModeEnum = byPassEnumStr;
    }

    @Override
    public String toString() {
        return mhaAisgModeEnum;
    }

    /**
     * Matches ignoring case, so "TRUE" gives MHA_AISG_MODE_TRUE; null or any other text ends in an
     * EMException naming the mhaAisgModeEnabled parameter.
     */
    public static MHAAisgModeEnum getMHAAisgModeEnum(String mhaAisgModeEnumType) throws EMException  {
        MHAAisgModeEnum[] values = MHAAisgModeEnum.values();

        for (MHAAisgModeEnum mhaAisgModeEnum : values) {
            if (mhaAisgModeEnum.toString().equalsIgnoreCase(mhaAisgModeEnumType)) {
                return mhaAisgModeEnum;
            }
        }
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
        		SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + MHAMoPnameValueEnum.MHA_AISG_MODE.toString());
    }
}
