/*
 * Converts per-TRX power enum values between watt and dBm forms through three lazily filled static
 * lookup tables, choosing on every call by whether BTSName reports FC or GF. On FC or GF,
 * getWattFromDbm reads a dBm-keyed table and getDbmfromWatt reads a watt-keyed table; each is
 * filled once on first use and guarded by its own boolean flag. On other BTS types, both methods
 * share one watt-keyed table built on first use, and the watt lookup scans its values. An unmapped
 * input gives null rather than an exception.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.application.main.BTSName;

import java.util.HashMap;
import java.util.Map;

/**
 * Class Name: WattDbmUtility
 * Description: Converts per TRX power between watt and dBm values
 *
 */
public class WattDbmUtility {

    /**
     * Watt-to-dBm table for BTS types other than FC and GF; it stays null until initDbmMap runs,
     * and both public methods test for that null instead of a flag.
     */
    private static HashMap<PerTrxWattPowerEnum, PerTrxDbmPowerEnum> myWattDbmMap;
    /**
     * This map is created eagerly, so addDbmWattMap only fills it. myWattDbmMap is instead created
     * by initDbmMap, and the FC/GF watt-to-dBm table is kept in myFcGfWattDbmMap.
     */
    private static HashMap<PerTrxDbmPowerEnum, PerTrxWattPowerEnum> myDbmWattMap = new HashMap<PerTrxDbmPowerEnum, PerTrxWattPowerEnum>();
    /**
     * Read only by getDbmfromWatt on FC or GF; assigned only in addWattDbmMap, so it is null
     * before that first call.
     */
    private static HashMap<PerTrxWattPowerEnum, PerTrxDbmPowerEnum> myFcGfWattDbmMap;

    /**
     * Guards only the FC/GF watt-to-dBm build in getDbmfromWatt; the non-FC/GF table is guarded by
     * its null check instead.
     */
    private static boolean myWattDbmMapInit = false;
    /**
     * Guards the FC/GF dBm-to-watt entries so they are inserted only on the first getWattFromDbm
     * call for FC or GF.
     */
    private static boolean myDbmWattMapInit = false;

    /**
     * Description: This function used to update map entries for FC and GF
     *
     * @param: None
     * @return: None
     */
    private static void addDbmWattMap() {
        myDbmWattMapInit = true;

        // All 29 keys are distinct dBm constants. This table has pairs the non-FC/GF table lacks,
        // e.g. PER_TRX_DBM_ROW_37_6 to PER_TRX_WATT_ROW_5_7, so
        // getWattFromDbm(PER_TRX_DBM_ROW_37_6) gives PER_TRX_WATT_ROW_5_7 on FC or GF but null
        // elsewhere.
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_0, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_0);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_37_0, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_5_0);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_37_1, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_5_1);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_37_6, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_5_7);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_38_2, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_6_6);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_38_6, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_7_3);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_38_8, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_7_6);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_39_0, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_8);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_10);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_8, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_12);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_0, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_12_5);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_2, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_13_3);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_15);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_42_0, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_16);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_0, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_25);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_2, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_26_6);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_8, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_30);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_45_4, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_35);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_0, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_40);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_5, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_45);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_0, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_50);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_4, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_55);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_8, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_60);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_48_1, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_65);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_48_5, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_70);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_48_8, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_75);
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_49_0, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_80);
        // Out of sequence with the rows above, which has no effect because HashMap keeps no
        // insertion order.
        myDbmWattMap.put(PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_39_3, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_8_5);
    }

    /**
     * Description: This function used to initialize map entries
     *
     * @param: None
     * @return: None
     */
    private static void initDbmMap() {
        // Assigning a new map is what makes myWattDbmMap non-null, which stops the null checks in
        // both public methods from rebuilding it.
        myWattDbmMap = new HashMap<PerTrxWattPowerEnum, PerTrxDbmPowerEnum>();

        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_0, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_0);

        // Some keys below are put more than once, such as PER_TRX_WATT_ROW_7_3,
        // PER_TRX_WATT_ROW_5_0, PER_TRX_WATT_ROW_25, PER_TRX_WATT_ROW_26 and PER_TRX_WATT_ROW_55;
        // each repeat carries the same dBm value, so the later put replaces the entry with an
        // equal one.
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_5_0, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_37_0);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_6_6, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_38_2);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_7_3, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_38_6);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_8, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_39_0);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_8_5, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_39_3);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_5_1, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_37_1);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_7_3, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_38_6);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_12, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_8);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_12_5, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_0);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_13_3, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_2);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_15, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_25, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_0);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_26, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_1);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_30, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_8);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_35, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_45_4);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_40, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_0);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_55, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_4);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_60, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_8);

        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_5_0, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_37_0);
        // PER_TRX_WATT_ROW_11_4 and PER_TRX_WATT_ROW_26 appear only in this table, so
        // getDbmfromWatt(PER_TRX_WATT_ROW_11_4) returns PER_TRX_DBM_ROW_40_6 here but null on FC
        // or GF.
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_11_4, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_6);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_16, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_42_0);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_26, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_1);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_26_6, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_2);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_55, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_4);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_80, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_49_0);

        // Each key in this table maps to a different dBm value, which keeps the reverse scan in
        // getWattFromDbm unambiguous; a new pair that reuses a dBm value would make that scan's
        // result depend on HashMap iteration order.
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_10, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_25, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_0);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_35, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_45_4);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_45, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_5);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_50, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_0);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_65, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_48_1);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_70, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_48_5);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_75, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_48_8);
    }

    /**
     * Description: This function used to update map entries for FC and GF
     *
     * @param: None
     * @return: None
     */
    private static void addWattDbmMap() {
        // This builds in the myWattDbmMap field, then moves the result to myFcGfWattDbmMap and
        // restores the non-FC/GF table, so each path keeps its own table.
        final HashMap<PerTrxWattPowerEnum, PerTrxDbmPowerEnum> otherTable = myWattDbmMap;
        // A fresh map is needed so the reference saved in otherTable is never filled with FC/GF
        // entries.
        myWattDbmMap = new HashMap<PerTrxWattPowerEnum, PerTrxDbmPowerEnum>();
        // Only the FC/GF branch of getDbmfromWatt reads this flag.
        myWattDbmMapInit = true;

        // Keys are distinct except PER_TRX_WATT_ROW_7_3, put twice with the same value;
        // PER_TRX_WATT_ROW_5_7 and PER_TRX_WATT_ROW_7_6 appear here but not in the non-FC/GF
        // table.
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_0, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_0);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_5_0, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_37_0);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_5_7, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_37_6);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_6_6, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_38_2);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_7_3, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_38_6);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_8, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_39_0);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_5_1, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_37_1);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_7_3, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_38_6);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_7_6, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_38_8);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_10, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_0);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_12, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_40_8);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_12_5, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_0);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_13_3, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_2);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_15, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_41_8);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_16, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_42_0);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_43_0);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_25, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_0);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_26_6, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_2);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_30, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_44_8);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_35, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_45_4);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_40, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_0);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_45, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_46_5);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_50, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_0);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_55, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_4);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_60, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_47_8);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_65, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_48_1);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_70, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_48_5);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_75, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_48_8);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_80, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_49_0);
        myWattDbmMap.put(PerTrxWattPowerEnum.PER_TRX_WATT_ROW_8_5, PerTrxDbmPowerEnum.PER_TRX_DBM_ROW_39_3);
        myFcGfWattDbmMap = myWattDbmMap;
        // If initDbmMap has not run yet, otherTable is null, and restoring it keeps myWattDbmMap
        // null, so the non-FC/GF path still builds its own table on first use.
        myWattDbmMap = otherTable;
    }

    /**
     * Description: This function used to de-referencing DBM to find corresponding watt
     *
     * @param: PerTrxDbmPowerEnum
     * @return: equivalent Watt
     */

    public static PerTrxWattPowerEnum getWattFromDbm(final PerTrxDbmPowerEnum perTrxDbm)
    {
        // The BTS type is read on each call, not cached, so the table used follows whatever
        // BTSName reports at the time of the call.
        if(BTSName.isFC() || BTSName.isGF()) {
            if (!myDbmWattMapInit) {
                addDbmWattMap();
            }
            // Direct lookup; a dBm constant with no entry, or a null argument, gives null.
            return myDbmWattMap.get(perTrxDbm);
        }
        else {
            // The non-FC/GF path keeps only a watt-keyed table, so this branch has no dBm-keyed
            // map and searches the values instead.
            if (null == myWattDbmMap) {
                initDbmMap();
            }
            PerTrxWattPowerEnum w = null;
            // Linear scan over the table's 29 entries; for example, PER_TRX_DBM_ROW_40_6 is found
            // as the value of key PER_TRX_WATT_ROW_11_4, which is returned.
            for (Map.Entry<PerTrxWattPowerEnum, PerTrxDbmPowerEnum> wD : myWattDbmMap.entrySet()) {
                // equals is called on the stored value, never on the argument, so a null argument
                // is not dereferenced and simply matches nothing.
                if (wD.getValue().equals(perTrxDbm)) {
                    w = wD.getKey();
                    break;
                }
            }
            // Null when no entry holds the dBm value, for example PER_TRX_DBM_ROW_37_6 or
            // PER_TRX_DBM_ROW_38_8, which only the FC/GF table maps.
            return w;
        }
    }

    /**
     * Description: This function used to de-referencing Watt to find corresponding DBM
     *
     * @param: PerTrxWattPowerEnum
     * @return: equivalent DBM
     */

    public static PerTrxDbmPowerEnum getDbmfromWatt(final PerTrxWattPowerEnum perTrxWatt)
    {
        if(BTSName.isFC() || BTSName.isGF()) {
            // addWattDbmMap leaves myWattDbmMap as it found it, so this first call does not
            // disturb the non-FC/GF table.
            if (!myWattDbmMapInit) {
                addWattDbmMap();
            }
            // Reads the separate FC/GF table, not myWattDbmMap; for example, PER_TRX_WATT_ROW_7_6
            // gives PER_TRX_DBM_ROW_38_8, while PER_TRX_WATT_ROW_11_4 gives null.
            return myFcGfWattDbmMap.get(perTrxWatt);
        }
        else {
            // Same null check as in getWattFromDbm, so whichever method runs first on a non-FC/GF
            // BTS builds the shared table.
            if (null == myWattDbmMap) {
                initDbmMap();
            }
            // Direct lookup; a watt constant without an entry, such as PER_TRX_WATT_ROW_5_7, gives
            // null.
            return myWattDbmMap.get(perTrxWatt);
        }
    }

}
