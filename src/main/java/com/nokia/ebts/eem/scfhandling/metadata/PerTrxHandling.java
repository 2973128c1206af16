package com.nokia.ebts.eem.scfhandling.metadata;

import com.nokia.ebts.eem.commissioning.btscommissioning.localsectorsettings.AntennaLine;
import com.nokia.ebts.eem.commissioning.util.MEManagedObjectUtil;
import com.nokia.ebts.eem.common.log.EMLogger;
import com.nokia.ebts.eem.scfhandling.scfutil.PerTrxWattPowerEnum;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/**
 * Per-TRX power handling of a GSM local sector from the power its antenna lines leave for GSM:
 * the per-TRX powers the sector may use and the number of TRXs an antenna line carries at a
 * per-TRX power. The power rows offered depend on the radio type of the lines (RM or RRH) and on
 * whether TX power pooling is enabled.
 */
public class PerTrxHandling {

    /** Most TRXs one antenna line carries. */
    private static final int MAX_TRX_PER_ANTENNA_LINE = 6;

    /** Capacity shown where it is not fixed per line: pooled RRH power. */
    private static final String NOT_APPLICABLE = "NA";

    private static final String RRH = "RRH";

    private static final List<PerTrxWattPowerEnum> RM_ROWS = Arrays.asList(
        PerTrxWattPowerEnum.PER_TRX_WATT_ROW_10, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_12,
        PerTrxWattPowerEnum.PER_TRX_WATT_ROW_15, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20,
        PerTrxWattPowerEnum.PER_TRX_WATT_ROW_26_6, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_30,
        PerTrxWattPowerEnum.PER_TRX_WATT_ROW_40, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_60);

    private static final List<PerTrxWattPowerEnum> RM_POOLING_ROWS = Arrays.asList(
        PerTrxWattPowerEnum.PER_TRX_WATT_ROW_15, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20,
        PerTrxWattPowerEnum.PER_TRX_WATT_ROW_30);

    private static final List<PerTrxWattPowerEnum> RRH_ROWS = Arrays.asList(
        PerTrxWattPowerEnum.PER_TRX_WATT_ROW_5_1, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_7_3,
        PerTrxWattPowerEnum.PER_TRX_WATT_ROW_10, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_13_3,
        PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_40);

    private static final List<PerTrxWattPowerEnum> RRH_POOLING_ROWS = Arrays.asList(
        PerTrxWattPowerEnum.PER_TRX_WATT_ROW_7_3, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_8_5,
        PerTrxWattPowerEnum.PER_TRX_WATT_ROW_10, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_12,
        PerTrxWattPowerEnum.PER_TRX_WATT_ROW_13_3, PerTrxWattPowerEnum.PER_TRX_WATT_ROW_15,
        PerTrxWattPowerEnum.PER_TRX_WATT_ROW_20);

    /**
     * The number of TRXs the antenna line carries at the per-TRX power: the power the line leaves
     * for GSM over the per-TRX power, truncated and at most six. With pooling an RRH line shares
     * its power dynamically, so it has no fixed capacity ("NA").
     * @param theTxPowerPooling whether TX power pooling is enabled
     * @param theAntennaLine the antenna line
     * @param thePerTrxPower the per-TRX power
     * @return the capacity as text
     */
    public String getMaxCapacity(boolean theTxPowerPooling, AntennaLine theAntennaLine, PerTrxWattPowerEnum thePerTrxPower) {
        EMLogger.logMethodEntry();
        String capacity;
        if (theTxPowerPooling && RRH.equals(MEManagedObjectUtil.getHWTypeFromIdentifier(theAntennaLine))) {
            capacity = NOT_APPLICABLE;
        } else {
            int trxCount = (int) (theAntennaLine.getANTPower() / Float.parseFloat(thePerTrxPower.toString()));
            capacity = String.valueOf(Math.min(trxCount, MAX_TRX_PER_ANTENNA_LINE));
        }
        EMLogger.logMethodExit();
        return capacity;
    }

    /**
     * The per-TRX powers (watt strings) a sector over the given antenna lines may use: the rows
     * of each line's radio type that the power the line leaves for GSM covers, gathered over all
     * lines without repeats.
     * @param theTxPowerPooling whether TX power pooling is enabled
     * @param theAntennaLines the sector's antenna lines
     * @return the per-TRX powers
     */
    public List<String> getPerTrxPowerListStr(boolean theTxPowerPooling, List<AntennaLine> theAntennaLines) {
        EMLogger.logMethodEntry();
        List<String> perTrxPowers = new ArrayList<String>();
        if (theAntennaLines != null) {
            for (AntennaLine antennaLine : theAntennaLines) {
                boolean rrh = RRH.equals(MEManagedObjectUtil.getHWTypeFromIdentifier(antennaLine));
                List<PerTrxWattPowerEnum> rows = rrh ? (theTxPowerPooling ? RRH_POOLING_ROWS : RRH_ROWS)
                    : (theTxPowerPooling ? RM_POOLING_ROWS : RM_ROWS);
                for (PerTrxWattPowerEnum row : rows) {
                    if (Float.parseFloat(row.toString()) <= antennaLine.getANTPower()
                        && !perTrxPowers.contains(row.toString())) {
                        perTrxPowers.add(row.toString());
                    }
                }
            }
        }
        EMLogger.logMethodExit();
        return perTrxPowers;
    }
}
