/*
 * Lists the allowed per-TRX power values in watts, each held as its decimal string. It converts
 * between these constants and their text for parsing and display. getPerTrxWattPowerEnum finds a
 * constant by a case-insensitive comparison of strings. When nothing matches, it raises an
 * EMException whose message combines a resource bundle text with the per-TRX power parameter name.
 * toDisplayString renders the value with or without a watt suffix.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

public enum PerTrxWattPowerEnum {
    // power enums
    PER_TRX_WATT_ROW_0("0.0"),
    PER_TRX_WATT_ROW_5_6("5.6"),
    PER_TRX_WATT_ROW_5_7("5.7"),
    PER_TRX_WATT_ROW_6_6("6.6"),
    PER_TRX_WATT_ROW_8("8.0"),
    PER_TRX_WATT_ROW_5_0("5.0"),
    PER_TRX_WATT_ROW_11_4("11.4"),
    PER_TRX_WATT_ROW_26_6("26.6"),
    PER_TRX_WATT_ROW_65("65.0"),
    PER_TRX_WATT_ROW_70("70.0"),
    PER_TRX_WATT_ROW_75("75.0"),
    PER_TRX_WATT_ROW_5_1("5.1"),
    PER_TRX_WATT_ROW_7_6("7.6"),
    PER_TRX_WATT_ROW_7_3("7.3"),
    PER_TRX_WATT_ROW_7_8("7.8"),
    PER_TRX_WATT_ROW_8_5("8.5"),
    PER_TRX_WATT_ROW_10("10.0"),
    PER_TRX_WATT_ROW_12("12.0"),
    PER_TRX_WATT_ROW_12_5("12.5"),
    PER_TRX_WATT_ROW_13("13.0"),
    PER_TRX_WATT_ROW_13_3("13.3"),
    PER_TRX_WATT_ROW_15("15.0"),
    PER_TRX_WATT_ROW_20("20.0"),
    PER_TRX_WATT_ROW_30("30.0"),
    PER_TRX_WATT_ROW_30_5("30.5"),
    PER_TRX_WATT_ROW_40("40.0"),
    PER_TRX_WATT_ROW_40_5("40.5"),
    PER_TRX_WATT_ROW_60("60.0"),
    PER_TRX_WATT_ROW_16("16.0"),
    PER_TRX_WATT_ROW_25("25.0"),
    PER_TRX_WATT_ROW_26("26.0"),
    PER_TRX_WATT_ROW_35("35.0"),
    PER_TRX_WATT_ROW_45("45.0"),
    PER_TRX_WATT_ROW_50("50.0"),
    PER_TRX_WATT_ROW_50_5("50.5"),
    PER_TRX_WATT_ROW_55("55.0"),
    PER_TRX_WATT_ROW_80("80.0");

    private String perTrxPowerEnum = null;

	PerTrxWattPowerEnum(String perTrxPowerEnumStr)  {
		perTrxPowerEnum = perTrxPowerEnumStr;
	}

	@Override
	public String toString() {
		return perTrxPowerEnum;
	}

	/**
	 * Compares against the literal strings, so "12.5" finds PER_TRX_WATT_ROW_12_5 while "12.50" or
	 * "12.5W" does not. A null argument matches nothing and leads to the exception.
	 */
	public static PerTrxWattPowerEnum getPerTrxWattPowerEnum( String perTrxPowerEnumType) throws EMException {
        PerTrxWattPowerEnum[] values = PerTrxWattPowerEnum.values();
        for (PerTrxWattPowerEnum perTrxPowerEnum : values) {
            if( perTrxPowerEnum.toString().equalsIgnoreCase(perTrxPowerEnumType) )
                return perTrxPowerEnum;
        }
        // The error code and resource bundle message describe an invalid value found, and the
        // message is followed by the PER_TRX_POWER parameter name so the failing field can be
        // identified.
        throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
		        SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) 
		        + LSECTMoPnameValueEnum.PER_TRX_POWER.toString());
	}
    /**
     *
     * @param style = 1 for displayString with unit
     *                0 for displayString without unit
     * @return displayString with unit else displayString without unit
     */
    public String toDisplayString(int style){
        String dispStr;
        // Only style 1 adds the unit; 0 and every other integer fall to the plain form. For
        // example, PER_TRX_WATT_ROW_12_5 gives "12.5 W" for style 1 and "12.5" for style 0 or 7.
        switch (style) {
        case 1:
            dispStr = this.toString() + " W";
            break;
        case 0:
        default:
            dispStr = this.toString();
            break;
        }
        return dispStr;
    }
}
