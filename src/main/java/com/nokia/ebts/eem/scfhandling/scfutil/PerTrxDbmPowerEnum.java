/*
 * Lists the allowed per-TRX power values in dBm, each held as its decimal string, and maps an
 * incoming string back to the constant. getPerTrxDbmPowerEnum scans the constants in declaration
 * order and compares strings case-insensitively. It throws EMException if nothing matches. The
 * match is textual, so "40" does not match "40.0". A null argument never matches and also ends in
 * the exception.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.exception.EMException;

public enum PerTrxDbmPowerEnum {

  PER_TRX_DBM_ROW_40_6("40.6"),
  PER_TRX_DBM_ROW_42_0("42.0"),
  PER_TRX_DBM_ROW_44_2("44.2"),
  PER_TRX_DBM_ROW_46_5("46.5"),
  PER_TRX_DBM_ROW_47_0("47.0"),
  PER_TRX_DBM_ROW_48_1("48.1"),
  PER_TRX_DBM_ROW_48_5("48.5"),
  PER_TRX_DBM_ROW_48_8("48.8"),
  PER_TRX_DBM_ROW_37_0("37.0"),
  PER_TRX_DBM_ROW_39_3("39.3"),
  PER_TRX_DBM_ROW_44_1("44.1"),
  PER_TRX_DBM_ROW_47_4("47.4"),
  PER_TRX_DBM_ROW_49_0("49.0"),
  PER_TRX_DBM_ROW_40_0("40.0"),
  PER_TRX_DBM_ROW_41_0("41.0"),
  PER_TRX_DBM_ROW_44_0("44.0"),
  PER_TRX_DBM_ROW_45_4("45.4"),
  PER_TRX_DBM_ROW_0("0.0"),
  PER_TRX_DBM_ROW_38_2("38.2"),
  PER_TRX_DBM_ROW_39_0("39.0"),
  PER_TRX_DBM_ROW_37_1("37.1"),
  PER_TRX_DBM_ROW_38_6("38.6"),
  /**
   * This constant carries the same "40.0" string as PER_TRX_DBM_ROW_40_0 declared earlier, so
   * getPerTrxDbmPowerEnum("40.0") returns PER_TRX_DBM_ROW_40_0 and never this one.
   */
  PER_TRX__DBM_ROW_40_0("40.0"),
  PER_TRX_DBM_ROW_40_8("40.8"),
  PER_TRX_DBM_ROW_41_2("41.2"),
  PER_TRX_DBM_ROW_41_8("41.8"),
  PER_TRX_DBM_ROW_43_0("43.0"),
  PER_TRX_DBM_ROW_44_8("44.8"),
  PER_TRX_DBM_ROW_46_0("46.0"),
  PER_TRX_DBM_ROW_47_8("47.8"),
  PER_TRX_DBM_ROW_30_0("30.0"),
  PER_TRX_DBM_ROW_37_6("37.6"),
  PER_TRX_DBM_ROW_38_8("38.8");

	private String strPerTrxDbmPowerEnum = null;

	PerTrxDbmPowerEnum(String PerTrxDbmPowerEnumStr) {
		strPerTrxDbmPowerEnum = PerTrxDbmPowerEnumStr;
	}

	@Override
	public String toString() {
		return strPerTrxDbmPowerEnum;
	}

	public static PerTrxDbmPowerEnum getPerTrxDbmPowerEnum(String findPerTrxDbmPowerEnumStr)
			throws EMException {
		PerTrxDbmPowerEnum[] values = PerTrxDbmPowerEnum.values();
		// The first match in declaration order wins, which is why the order of constants matters
		// wherever two share a string.
		for (PerTrxDbmPowerEnum enumList : values) {
			if (enumList.toString().equalsIgnoreCase(findPerTrxDbmPowerEnumStr))
				return enumList;
		}
		throw new EMException("No enum const PerTrxDbmPowerEnum."
				+ findPerTrxDbmPowerEnumStr);
	}

}
