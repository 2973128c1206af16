package com.nokia.ebts.eem.application.snapshots.controller;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This enum is used to present action which, need to be performed at BTS side.
 * 
 */
public enum SnapshotsActionTypeEnum {

	/**
	 * Operation will be assigned with common string of all snapshots operation.
	 */
	CLOSE_OPERATION("close_operation"),
	FETCH_OPERATION("fetch_operation"),
	CANCEL_OPERATION("cancel_operation"),
	HELP_OPERATION("help_operation"),	
	;

	/**
	 * Each snapshots operation will store string. 
	 */
	private String strSnapshotsActionTypeEnum = null;
	
    /**
     * This constructor will be called into respective snapshots operation.
     * @param SnapshotsActionTypeEnumStr Snapshots operation string
     */
    private SnapshotsActionTypeEnum(String SnapshotsActionTypeEnumStr) {
    	// toString() returns this string and lookup matches against it, so changing it changes
    	// which inputs resolve.
    	strSnapshotsActionTypeEnum = SnapshotsActionTypeEnumStr;
     }
    
    /**
     * This function will return snapshots operation string.
     * @return Snapshot operation respective string
     */
    @Override
    public String toString() {
        return strSnapshotsActionTypeEnum;
    }
    
    /**
     * This function, used to execute respective operation.
     * It will return operation enum type.
     * @param findSnapshotsActionTypeEnumStr based on this string respective operation enum will be return.
     * @return Operation enum type.
     * @throws EMException If respective operation String not found within this enum
     */
    public static SnapshotsActionTypeEnum getSnapshotsActionTypeEnum(String findSnapshotsActionTypeEnumStr)
                                                                throws EMException {
    	// Matching is case-insensitive on the stored string, not the constant name; for example
    	// "FETCH_OPERATION" still resolves, because it equals "fetch_operation" ignoring case.
    	SnapshotsActionTypeEnum[] values = values();
        for (SnapshotsActionTypeEnum enumList : values) {
            if (enumList.toString().equalsIgnoreCase(findSnapshotsActionTypeEnumStr)) {
                return enumList;
            }
        }
        // Unknown input throws instead of returning null. Null input also ends here, because
        // equalsIgnoreCase(null) is false.
        throw new EMException("No enum const SnapshotsActionTypeEnum." + findSnapshotsActionTypeEnumStr);
    }    

}
