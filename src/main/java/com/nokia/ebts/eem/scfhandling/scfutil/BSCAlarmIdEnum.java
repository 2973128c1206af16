package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * The Enum BSCAlarmIdEnum.
 * 
 */

public enum BSCAlarmIdEnum {

		ALARM_Id_1("1"),
		ALARM_Id_2("2"),
		ALARM_Id_3("3"),
		ALARM_Id_4("4"),
		ALARM_Id_5("5"),
		ALARM_Id_6("6"),
		ALARM_Id_7("7"),
		ALARM_Id_8("8"),
		ALARM_Id_9("9"),
		ALARM_Id_10("10"),
		ALARM_Id_11("11"),
		ALARM_Id_12("12"),
		ALARM_Id_13("13"),
		ALARM_Id_14("14"),
		ALARM_Id_15("15"),
		ALARM_Id_16("16"),
		ALARM_Id_17("17"),
		ALARM_Id_18("18"),
		ALARM_Id_19("19"),
		ALARM_Id_20("20"),
		ALARM_Id_21("21"),
		ALARM_Id_22("22"),
		ALARM_Id_23("23"),
		ALARM_Id_24("24");

		/** The BSC alarm id value. */
		private String bscAlarmIdEnum = null;

		/**
		 * Instantiates a new BSC alarm id enum.
		 * 
		 * @param bscAlarmIdEnumStr
		 *            the bsc alarm id enum str
		 */
		private BSCAlarmIdEnum(String bscAlarmIdEnumStr) {

			bscAlarmIdEnum = bscAlarmIdEnumStr;

		}

		@Override
		public String toString() {
			// Returns the numeric string given to the constructor, for example "7" for ALARM_Id_7.
			// The lookup below compares against this value.
			return bscAlarmIdEnum;
		}

		/**
		 * Gets the BSC alarm id enum.
		 * 
		 * @param bscAlarmIdEnumType
		 *            the bsc alarm id enum type
		 * @return the BSC alarm id enum
		 * @throws EMException
		 *             the eM exception
		 */
		public static BSCAlarmIdEnum getBSCAlarmIdEnumEnum(String bscAlarmIdEnumType)
				throws EMException {
			BSCAlarmIdEnum[] values = BSCAlarmIdEnum.values();

			for (BSCAlarmIdEnum bscAlarmIdEnum : values) {
				// Matching is case-insensitive, although every value is made of digits. Only "1"
				// to "24" match, so "01" or " 1" do not. A null argument matches nothing and
				// reaches the exception below.
				if (bscAlarmIdEnum.toString().equalsIgnoreCase(bscAlarmIdEnumType)) {
					return bscAlarmIdEnum;
				}
			}

			// An unknown value is reported with the XML I/O failure code, and the message ends
			// with the BSC alarm id parameter name.
			throw new EMException(
					EMErrorCodes.XML_IO_OPERATION_FAILURE,
					SCFHandlingUtil
							.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
							+ SMODMoPnameValueEnum.BSC_ALARM_ID.toString());
		}

	}
