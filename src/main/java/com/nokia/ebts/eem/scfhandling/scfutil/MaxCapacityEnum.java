package com.nokia.ebts.eem.scfhandling.scfutil;

/**
 * This enum class defines the MaxCapacity value for WBBPxxData MO
 */
public enum MaxCapacityEnum {

    /**
     * Defines value for MaxCapacity attribute as per ANT Line value for any of
     * the PerRxWattPower value else returns value based number of DPP available
     * on the baseband boards
     */
    UNCHECKING_DPP {
        // This constant has no fixed table, so every power row goes to the computed value and
        // mcpaPower is always used.
        @Override
        public String getMaxCapacity(PerTrxWattPowerEnum perTRXPowerWattEnumVal, int mcpaPower) {
            return MaxCapacityEnum.getMaxCapacityForAntLine(perTRXPowerWattEnumVal, mcpaPower);
        }
    },

    /**
     * Defines value for MaxCapacity attribute as per ANT Line value for any of
     * the PerRxWattPower value else returns below value based on number of DPP
     * available on the baseband boards and capacity supported by previous BTS
     * versions
     */
    EX_4_1_AND_PREVIOUS_BTS_SUPPORT {
        @Override
        public String getMaxCapacity(PerTrxWattPowerEnum perTRXPowerWattEnumVal, int mcpaPower) {
            // Only the 15.0 and 20.0 rows are fixed here. Any other row leaves the switch and is
            // computed. A null row makes the switch throw NullPointerException.
            switch (perTRXPowerWattEnumVal) {
                case PER_TRX_WATT_ROW_15: // 15.0
                    return "5-6";
                case PER_TRX_WATT_ROW_20:// 20.0
                    return "4";
            }
            // For rows listed above, mcpaPower is ignored. It only matters on this path.
            return MaxCapacityEnum.getMaxCapacityForAntLine(perTRXPowerWattEnumVal, mcpaPower);
        }
    },

    /**
     * Defines value for MaxCapacity attribute as per ANT Line value for any of
     * the PerRxWattPower value else returns below value based on number of DPP
     * available on the baseband boards and capacity supported by Peer
     * Technology
     */
    RFM_SHARE_WITH_PEER_TECHNOLOGY {
        @Override
        public String getMaxCapacity(PerTrxWattPowerEnum perTRXPowerWattEnumVal, int mcpaPower) {
            // In this table, 15.0 and 20.0 share the range "3-5", and 10.0 and 12.5 share the
            // single value "5".
            switch (perTRXPowerWattEnumVal) {
                case PER_TRX_WATT_ROW_15: // 15.0
                    return "3-5";
                case PER_TRX_WATT_ROW_20:// 20.0
                    return "3-5";
                case PER_TRX_WATT_ROW_10:// 10.0
                    return "5";
                case PER_TRX_WATT_ROW_12_5:// 12.5
                    return "5";
            }
            return MaxCapacityEnum.getMaxCapacityForAntLine(perTRXPowerWattEnumVal, mcpaPower);
        }
    },

    /**
     * Defines value for MaxCapacity attribute as per ANT Line value for any of
     * the PerRxWattPower value else returns below value based on number of DPP
     * available on the baseband boards
     */
    DPP_FOR_NORMAL_RFM {
        @Override
        public String getMaxCapacity(PerTrxWattPowerEnum perTRXPowerWattEnumVal, int mcpaPower) {
            switch (perTRXPowerWattEnumVal) {
                case PER_TRX_WATT_ROW_15: // 15.0
                    return "5-6";
                case PER_TRX_WATT_ROW_20:// 20.0
                    return "4-6";
                case PER_TRX_WATT_ROW_30:// 30.0
                    return "3";

            }
            return MaxCapacityEnum.getMaxCapacityForAntLine(perTRXPowerWattEnumVal, mcpaPower);
        }
    },

    /**
     * Defines value for MaxCapacity attribute as per ANT Line value for any of
     * the PerRxWattPower value else returns below value based on number of DPP
     * available on the baseband boards
     */
    DPP_FOR_VEGAS_FRM {
        @Override
        public String getMaxCapacity(PerTrxWattPowerEnum perTRXPowerWattEnumVal, int mcpaPower) {
            switch (perTRXPowerWattEnumVal) {
                case PER_TRX_WATT_ROW_15: // 15.0
                    return "6";
                case PER_TRX_WATT_ROW_20: // 20.0
                    return "5-6";
                case PER_TRX_WATT_ROW_30: // 30.0
                    return "4";
                case PER_TRX_WATT_ROW_40:// 40.0
                    return "3";

            }
            return MaxCapacityEnum.getMaxCapacityForAntLine(perTRXPowerWattEnumVal, mcpaPower);

        }
    },

    /**
     * Defines value for MaxCapacity attribute as per ANT Line value for any of
     * the PerRxWattPower value else returns below value based on number of DPP
     * available on the baseband boards
     */    
    DPP_FOR_NORMAL_RRH {
        @Override
        public String getMaxCapacity(PerTrxWattPowerEnum perTRXPowerWattEnumVal, int mcpaPower) {
            // This table fixes the 10.0 and 13.3 rows, which the other tables do not list. Any row
            // not listed here is computed.
            switch (perTRXPowerWattEnumVal) {
                case PER_TRX_WATT_ROW_20: // 20.0
                    return "3";
                case PER_TRX_WATT_ROW_10: // 10.0
                    return "5-6";
                case PER_TRX_WATT_ROW_13_3:// 13.3
                    return "4-6";

            }
            return MaxCapacityEnum.getMaxCapacityForAntLine(perTRXPowerWattEnumVal, mcpaPower);
        }
    },

    /**
     * Defines value for MaxCapacity attribute as per ANT Line value for any of
     * the PerRxWattPower value else returns below value based on number of DPP
     * available on the baseband boards
     */
    DPP_FOR_RENO_RRH {
        @Override
        public String getMaxCapacity(PerTrxWattPowerEnum perTRXPowerWattEnumVal, int mcpaPower) {
            switch (perTRXPowerWattEnumVal) {
                case PER_TRX_WATT_ROW_15: // 15.0
                    return "5-6";
                case PER_TRX_WATT_ROW_20:// 20.0
                    return "4-6";
                case PER_TRX_WATT_ROW_30:// 30.0
                    return "3";

            }
            return MaxCapacityEnum.getMaxCapacityForAntLine(perTRXPowerWattEnumVal, mcpaPower);
        }
    };

    /**
     * Defines abstract method to calculate the MaxCapacity based on the
     * PerTRXPower and MCPA
     * 
     * @param perTRXPowerWattEnumVal
     * @param mcpaPower
     * @return MaxCapacity
     */
    public abstract String getMaxCapacity(PerTrxWattPowerEnum perTRXPowerWattEnumVal, int mcpaPower);

    /**
     * Defines common functionality to calculate the MaxCapacity based on the
     * PerTRXPower and MCPA and also this method returns the value based on ANT
     * Line
     * 
     * @param perTRXPowerWattEnumVal
     * @param mcpaPower
     * @return MaxCapacity
     */
    private static String getMaxCapacityForAntLine(PerTrxWattPowerEnum perTRXPowerWattEnumVal, int mcpaPower) {
        // Relies on the row's toString giving decimal text such as "15.0". Non-numeric text makes
        // parseFloat throw NumberFormatException.
        float perTRXPower = Float.parseFloat(perTRXPowerWattEnumVal.toString());
        // The cast truncates: 60 / 15.0 gives 4, and 80 / 12.5 = 6.4 gives 6. A zero power gives
        // Infinity, which casts to Integer.MAX_VALUE and is then capped to 6. 0 / 0.0 is NaN,
        // which casts to 0. A negative mcpaPower gives a negative result, which is not raised.
        int maxCapacity = (int)(mcpaPower / perTRXPower);
        // Caps at 6, the top value the fixed tables use. For example, 120 / 10.0 = 12 becomes 6.
        maxCapacity = (maxCapacity > 6) ? 6 : maxCapacity;
        // Unlike the fixed tables, this always yields a single whole number, never a range such as
        // "5-6", so callers of getMaxCapacity must accept both forms.
        return String.valueOf(maxCapacity);
    }

}
