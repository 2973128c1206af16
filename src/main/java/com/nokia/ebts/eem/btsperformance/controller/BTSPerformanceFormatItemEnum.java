/*
 * Lists the two trace display formats and maps between them and their labels; the format classes
 * use these labels as their combo box descriptions.
 */
package com.nokia.ebts.eem.btsperformance.controller;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This Enum represents Tracing Format Item
 */
public enum BTSPerformanceFormatItemEnum {
    TABLE("TABLE"),
    GRAPH("GRAPH");

    private String strBTSPerformanceFormatItemEnum = null;

    BTSPerformanceFormatItemEnum(String BTSPerformanceFormatItemEnumStr) {
        strBTSPerformanceFormatItemEnum = BTSPerformanceFormatItemEnumStr;
    }

    @Override
    public String toString() {
        return strBTSPerformanceFormatItemEnum;
    }

    /**
     * Matches labels case-insensitively, so "graph" and "GRAPH" both give GRAPH. A null or unknown
     * label matches nothing, and the method throws EMException naming the input.
     */
    public static BTSPerformanceFormatItemEnum getBTSPerformanceFormatItemEnum(String findBTSPerformanceFormatItemEnumStr)
            throws EMException {
        BTSPerformanceFormatItemEnum[] values = BTSPerformanceFormatItemEnum.values();
        for (BTSPerformanceFormatItemEnum enumList : values) {
            if (enumList.toString().equalsIgnoreCase(findBTSPerformanceFormatItemEnumStr)) {
                return enumList;
            }
        }
        throw new EMException("No enum const BTSPerformanceFormatItemEnum." + findBTSPerformanceFormatItemEnumStr);
    }
}
