/*
 * Lists the snapshot log categories, each paired with a lowercase text label that toString returns
 * and that getSnapshotsLogTypeEnum matches against.
 */
package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.common.exception.EMException;

public enum SnapshotsLogTypeEnum {

    SITE_INFORMATION_REPORT("site_information_report"),
    UKPT_LOGS("ukpt_logs"),
    BASEBAND_MEMORY_DUMP("baseband_memory_dump"),
    HW_UNIT_LOGS("hw_unit_logs"),
    EM_EMGCS_LOGS("em_emgcs_logs"),
    ALARMS("alarms"),
    EVENTS("events"),
    TEST_REPORTS("test_reports"),
    SM_BLACKBOX_FILE("sm_blackbox_file"),
    SYSTEM_STATS("system_stats"),
    RPSW_LOG("rpsw_log");

    private String strSnapshotsLogTypeEnum = null;

    private SnapshotsLogTypeEnum(String SnapshotsLogTypeEnumStr) {
        strSnapshotsLogTypeEnum = SnapshotsLogTypeEnumStr;
    }

    @Override
    public String toString() {
        return strSnapshotsLogTypeEnum;
    }
    
    /**
     * Linear scan comparing labels case-insensitively; "HW_UNIT_LOGS" finds HW_UNIT_LOGS. A null
     * or unknown string matches nothing, so an EMException naming that string is thrown.
     */
    public static SnapshotsLogTypeEnum getSnapshotsLogTypeEnum (String findSnapshotsLogTypeEnumStr) throws EMException {
        
        SnapshotsLogTypeEnum[] values = SnapshotsLogTypeEnum.values();
        for (SnapshotsLogTypeEnum enumList : values) {
            if (enumList.toString().equalsIgnoreCase(findSnapshotsLogTypeEnumStr)) {
                return enumList;
            }
        }
        
        throw new EMException("No enum const SnapshotsLogTypeEnum." + findSnapshotsLogTypeEnumStr);
    }
}
