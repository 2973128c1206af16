package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This enum class defines the values of MHAAlarmDetection attribute of MHA MO
 * for various products
 *
 */
public enum MhaAlarmDetectionEnum {

    /**
     * This value indicates false for number of MH Alarms attribute for BTS
     * versions older than or equals to ME1 MP3.
     */
    FALSE("0"),

    /**
     * This value indicates false for number of MH Alarms attribute for BTS
     * versions newer than ME1 MP3.
     */
    FALSE_STR("false"),
    /**
     * This value indicates true for number of MH Alarms attribute for BTS
     * versions older than or equals to ME1 MP3.
     */
    TRUE("1"),

    /**
     * This value indicates true for number of MH Alarms attribute for BTS
     * versions newer than ME1 MP3.
     */
    TRUE_STR("true");

    /**
     * Holds the string representation of the MhaAlarmDetectionEnum object.
     */
    private String mhaAlarmDetectionEnum = null;

    /**
     * Initializes the MhaAlarmDetectionEnum object.
     * 
     * @param mhaAlarmDetectionEnumStr
     */
    MhaAlarmDetectionEnum(final String mhaAlarmDetectionEnumStr) {
        this.mhaAlarmDetectionEnum = mhaAlarmDetectionEnumStr;
    }

    /**
     * Returns the MhaAlarmDetectionEnum type of the MhaAlarmDetectionEnum object.
     * 
     * @return mhaAlarmDetectionEnum
     */
    @Override
    public String toString() {
        return this.mhaAlarmDetectionEnum;
    }

    /**
     * This method returns the MhaAlarmDetectionEnum value based on the BTS
     * version
     * 
     * @param mhaAlarmDetectionEnum
     * @param isMIVGreaterThanME1MP3
     * @return newMHAAlarmDetectionEnum
     */
    public static MhaAlarmDetectionEnum getNewMhaAlarmDetectionEnum(
            final MhaAlarmDetectionEnum mhaAlarmDetectionEnum, final Boolean isMIVGreaterThanME1MP3) {

        // When no version is known, the value is passed through unchanged, whichever form it has.
        if (null == isMIVGreaterThanME1MP3) {
            return mhaAlarmDetectionEnum;
        }

        // Unboxing here is only reached because null was handled above. Swapping the two checks
        // would throw NullPointerException.
        if (isMIVGreaterThanME1MP3) {
            // Newer versions take the text forms, so FALSE ("0") becomes FALSE_STR ("false") and
            // TRUE ("1") becomes TRUE_STR ("true").
            if (mhaAlarmDetectionEnum == FALSE) {
                return FALSE_STR;
            } else if (mhaAlarmDetectionEnum == TRUE) {
                return TRUE_STR;
            }
        } else {
            // Older versions take the numeric forms, the reverse of the mapping above.
            if (mhaAlarmDetectionEnum == FALSE_STR) {
                return FALSE;
            } else if (mhaAlarmDetectionEnum == TRUE_STR) {
                return TRUE;
            }
        }

        // Reached when the value already has the form the version needs, for example TRUE_STR with
        // a newer version.
        return mhaAlarmDetectionEnum;
    }

    /**
     * Identifies the MhaAlarmDetectionEnum object based on string value.
     * 
     * @param mhaAlarmDetectionEnumType
     * @return MhaAlarmDetectionEnum
     * @throws EMException
     *             is thrown if string enum value is not matching with the enum
     *             defined in MhaAlarmDetectionEnum class.
     */
    public static MhaAlarmDetectionEnum getMhaAlarmDetectionEnum(final String mhaAlarmDetectionEnumType)
            throws EMException {

        for (final MhaAlarmDetectionEnum mhaAlarmDetectionEnum : MhaAlarmDetectionEnum.values()) {

            // Unlike the MHA type lookup, this match is case-sensitive, so "True" or "FALSE" is
            // rejected. A null input matches nothing and ends in the exception.
            if (mhaAlarmDetectionEnum.toString().equals(mhaAlarmDetectionEnumType)) {

                return mhaAlarmDetectionEnum;
            }
        }

        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
                SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
                        + MHAMoPnameValueEnum.MHA_ALARM_DETECTION.toString());
    }
}
