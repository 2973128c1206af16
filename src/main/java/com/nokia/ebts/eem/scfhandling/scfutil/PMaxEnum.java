package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;
import com.nokia.ebts.eem.common.log.EMLogger;

import java.util.HashMap;
import java.util.Map;

public enum PMaxEnum {

	/**
	 * The second string is the first in tenths, written without the decimal point, e.g. "41.8" ->
	 * "418". getpMaxEnum accepts either form.
	 */
	PMAX_5_W("37.0", "370"), PMAX_8_W("39.0", "390"), PMAX_10_W("40.0", "400"), PMAX_15_W(
			"41.8", "418"), PMAX_20_W("43.0", "430"), PMAX_30_W(String
			.valueOf(44.8), "448"), PMAX_40_W("46.0",
			"460"), PMAX_60_W("47.8", "478"), PMAX_80_W("49.0",
			"490"), PMAX_UNKNOWN("0.0", "0");

	/**
	 * Enum constants are shared. setpMaxEnum therefore changes toString and getpMaxEnum matching
	 * for every user.
	 */
	private String pMaxEnum = "";
	private String PMaxValue = null;

	private PMaxEnum(String pMaxEnum, String pMaxValue) {
		this.pMaxEnum = pMaxEnum;
		this.PMaxValue = pMaxValue;
	}

	/**
	 * One map per constant, created on first add. getStringValue reads it only on PMAX_UNKNOWN, so
	 * values must be added to that constant first.
	 */
	private Map<String, String> UNKNOWN_LNCEL_MAP = null;

	/**
	 * Function to get the enum value for the corresponding pmaxEnum string
	 * 
	 * @param pMaxEnumType
	 * @throws EMException
	 */
	public static PMaxEnum getpMaxEnum(String pMaxEnumType) throws EMException {
		PMaxEnum[] values = values();
		for (PMaxEnum pMaxEnum : values) {
			// Case-insensitive, and the first match in declaration order wins. A null argument
			// matches nothing and throws. "0.0" or "0" gives PMAX_UNKNOWN.
			if (pMaxEnum.toString().equalsIgnoreCase(pMaxEnumType)
					|| pMaxEnum.PMaxValue.equalsIgnoreCase(pMaxEnumType)) {
				return pMaxEnum;
			}
		}
		throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE,
				SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
						+ pMaxEnumType);
	}

	/**
	 * Function to set the string value of this enum constant
	 * 
	 * @param pMaxEnum
	 */
	public void setpMaxEnum(String pMaxEnum) {
		EMLogger.logMethodEntry();
		this.pMaxEnum = pMaxEnum;
		EMLogger.logMethodExit();
	}

	/**
	 * Function to add the pmax unknown to the map
	 * 
	 * @param distNameIndex
	 * @param pMaxEnum
	 */
	public void addUnknownLCELValueToMap(String distNameIndex, String pMaxEnum) {
		if (UNKNOWN_LNCEL_MAP == null) {
			UNKNOWN_LNCEL_MAP = new HashMap<String, String>();
		}
		UNKNOWN_LNCEL_MAP.put(distNameIndex, pMaxEnum);
	}

	/**
	 * Function to get the string value for the corresponding pmax enum string
	 * 
	 * @param distNameIndex
	 */
	public String getStringValue(String distNameIndex) {
		// For PMAX_UNKNOWN, returns null when nothing was added for this index.
		if (this.equals(PMAX_UNKNOWN))
			return UNKNOWN_LNCEL_MAP == null ? null : UNKNOWN_LNCEL_MAP.get(distNameIndex);
		else
			return this.pMaxEnum;
	}

	@Override
	public String toString() {
		return pMaxEnum;
	}

}
