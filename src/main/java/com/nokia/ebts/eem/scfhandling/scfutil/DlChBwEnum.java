package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This enumeration class represents DL channel bandwidth.
 * 
 */
public enum DlChBwEnum {

	/** Holds 1.4 MHz type for DlChBw. */
	DL_CH_BW_1_4("1.4 MHz"),
	/** Holds 3 MHz type for DlChBw. */
	DL_CH_BW_3("3 MHz"),
	/** Holds 5 MHz type for DlChBw. */
	DL_CH_BW_5("5 MHz"),
	/** Holds 10 MHz type for DlChBw. */
	DL_CH_BW_10("10 MHz"),
	/** Holds 15 MHz type for DlChBw. */
	DL_CH_BW_15("15 MHz"),
	/** Holds 20 MHz type for DlChBw. */
	DL_CH_BW_20("20 MHz");

	/** string to hold DL channel bandwidth. */
	private String dlChBwEnum = null;

	/**
	 * DlChBwEnum initialization from string constructor.
	 * 
	 * @param dlChBwEnumStr
	 *            string parameter to initialize DlChBwEnum.
	 */
	private DlChBwEnum(String dlChBwEnumStr) {
		dlChBwEnum = dlChBwEnumStr;
	}

	/**
	 * This method returns DlChBwEnum of given string representation.
	 * 
	 * @param dlChBwEnumType
	 *            - string representation of DlChBwEnum.
	 * @return DlChBwEnum enum.
	 * @throws EMException
	 *             - if not able to get DlChBwEnum enum.
	 */
	public static DlChBwEnum getDlChBwEnum(String dlChBwEnumType)
			throws EMException {

		// The input is matched against the label, ignoring case, so "10 mhz" gives DL_CH_BW_10.
		// The constant name "DL_CH_BW_10" matches nothing, and null throws EMException.
		DlChBwEnum[] values = DlChBwEnum.values();

		for (DlChBwEnum dlChBwEnum : values) {
			if (dlChBwEnum.toString().equalsIgnoreCase(dlChBwEnumType)) {
				return dlChBwEnum;
			}
		}
		// throw checked exception if nothing is found
		throw new EMException(
				EMErrorCodes.XML_IO_OPERATION_FAILURE,
				SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
						+ LNCELMoPnameValueEnum.DL_CH_BW.toString());
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Returns the label rather than the constant name, so valueOf(toString()) fails. Use
		// getDlChBwEnum instead.
		return dlChBwEnum;
	}
}
