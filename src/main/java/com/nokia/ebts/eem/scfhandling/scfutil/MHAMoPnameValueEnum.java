/*
 * Lists the parameter names of an MHA managed object as enum constants, each carrying its text
 * name. getParamList builds a fresh list of those names for callers to iterate, and
 * getMHAMoPnameValueEnum turns a name back into its constant. toString returns the text name,
 * which both lookups rely on.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import java.util.ArrayList;

public enum MHAMoPnameValueEnum {
    ACTIVE("active"), ALARM_THRESHOLD_LEVEL("alarmThresholdLevel"), BYPASS_SUPPORTED("bypassSupported"), ANTL_ID("antlId"), CONNECTION(
            "connection"), LNA_NUMBER("lnaNumber"), MHA_ALARM_DETECTION("mhaAlarmDetection"), MHA_GAIN("mhaGain"), MHA_TYPE("mhaType"), PROD_CODE(
            "prodCode"), SCANNED_ANTENNA_INTERFACE("scannedAntennaInterface"), SER_NUM("serNum"), MHA_AISG_MODE("mhaAisgModeEnabled"), ;

    private String mhaMoPnameValueEnum = null;

    private MHAMoPnameValueEnum(String mhaMoPnameValueEnumStr) {
        mhaMoPnameValueEnum = mhaMoPnameValueEnumStr;
    }

    @Override
    public String toString() {
        return mhaMoPnameValueEnum;
    }

    /**
     * Returns a new ArrayList on each call, so edits by one caller never reach later callers;
     * entries appear in the order of the add calls below.
     */
    public static ArrayList<String> getParamList() {
        ArrayList<String> mhaParamList = new ArrayList<String>();

        mhaParamList.add(MHAMoPnameValueEnum.ACTIVE.toString());
        mhaParamList.add(MHAMoPnameValueEnum.ALARM_THRESHOLD_LEVEL.toString());
        mhaParamList.add(MHAMoPnameValueEnum.BYPASS_SUPPORTED.toString());
        mhaParamList.add(MHAMoPnameValueEnum.ANTL_ID.toString());
        mhaParamList.add(MHAMoPnameValueEnum.CONNECTION.toString());
        mhaParamList.add(MHAMoPnameValueEnum.LNA_NUMBER.toString());
        mhaParamList.add(MHAMoPnameValueEnum.MHA_ALARM_DETECTION.toString());
        mhaParamList.add(MHAMoPnameValueEnum.MHA_GAIN.toString());
        mhaParamList.add(MHAMoPnameValueEnum.MHA_TYPE.toString());
        mhaParamList.add(MHAMoPnameValueEnum.PROD_CODE.toString());
        mhaParamList.add(MHAMoPnameValueEnum.SCANNED_ANTENNA_INTERFACE.toString());
        mhaParamList.add(MHAMoPnameValueEnum.SER_NUM.toString());
        mhaParamList.add(MHAMoPnameValueEnum.BYPASS_SUPPORTED.toString());
        mhaParamList.add(MHAMoPnameValueEnum.MHA_AISG_MODE.toString());

        return mhaParamList;
    }

    /**
     * Compares names ignoring case, so "MHAGAIN" returns MHA_GAIN. An unknown name throws
     * IllegalArgumentException whose message upper-cases the input. A null name instead fails with
     * NullPointerException at that toUpperCase call.
     */
    public static MHAMoPnameValueEnum getMHAMoPnameValueEnum(String mhaMoPnameValueEnumType) {
        MHAMoPnameValueEnum[] values = MHAMoPnameValueEnum.values();

        for (MHAMoPnameValueEnum mhaMoPnameValueEnum : values) {
            if (mhaMoPnameValueEnum.toString().equalsIgnoreCase(mhaMoPnameValueEnumType)) {
                return mhaMoPnameValueEnum;
            }
        }
        throw new IllegalArgumentException("No enum const MHAMoPnameValueEnum." + mhaMoPnameValueEnumType.toUpperCase());
    }

}
