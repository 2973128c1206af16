package com.nokia.ebts.eem.application.alarm;

/**
 * The AlarmTableColumnIndexType class is a class is used
 * for Alarm Monitor Table Index.
 * ONLY MODIFY IF YOU KNOW WHAT YOU ARE DOING !
 */
public final class AlarmTableColumnIndexType {

    /**
     * Every instance is built through the constructor, so -9999 is always overwritten and never
     * returned.
     */
    private int myTableColmnIndex = -9999;

    /**
     * The private constructor means these eight constants are the only instances, so they can be
     * compared with ==. Each carries a distinct index from 0 to 7.
     */
    public final static AlarmTableColumnIndexType COLUMN_SEVERITY = new AlarmTableColumnIndexType(
            0);

    public final static AlarmTableColumnIndexType COLUMN_TIME = new AlarmTableColumnIndexType(
            1);

    public final static AlarmTableColumnIndexType COLUMN_EVENT = new AlarmTableColumnIndexType(
            2);

    public final static AlarmTableColumnIndexType COLUMN_DESCRIPTION = new AlarmTableColumnIndexType(
            3);

    public final static AlarmTableColumnIndexType COLUMN_OBJECT = new AlarmTableColumnIndexType(
            4);

    public final static AlarmTableColumnIndexType COLUMN_CODE = new AlarmTableColumnIndexType(
            5);

    public final static AlarmTableColumnIndexType COLUMN_STATE = new AlarmTableColumnIndexType(
            6);

    public final static AlarmTableColumnIndexType COLUMN_DIG_INFO = new AlarmTableColumnIndexType(
            7);

    /**
     * constructor to create object of type AlarmTableColumnIndexType
     * only used to create instances of AlarmTableColumnIndexType.
     */
    private AlarmTableColumnIndexType(int btsTableCollIndex) {
        // The index is stored as given, with no check, so it is up to each constant to supply a
        // unique value.
        myTableColmnIndex = btsTableCollIndex;
    }

    /** Method to get the column index from the AlarmTableColumnIndexType.
     * @return index of the current AlarmTableColumnIndexType
     */
    public int getColumnIndex() {
        return myTableColmnIndex;
    }
}
