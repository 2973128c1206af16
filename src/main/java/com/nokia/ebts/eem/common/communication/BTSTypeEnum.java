/*
 * Maps each BTS type constant to a fixed integer code and back. getValue and toString expose the
 * code, while getBTSTypeEnum scans every constant for a given code and throws EMException when
 * none matches. The codes have gaps (9, 21, 23 and others), so ordinal() does not equal the code.
 */
package com.nokia.ebts.eem.common.communication;

import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This class provide enum of Constants for Constants
 * It contain enum for BTS Type
 * 
 */
public enum BTSTypeEnum {

	/**
	 * -1 lies below every real code, which start at 0, so it cannot clash with them.
	 */
	DEFAULT_VAL(-1),
	SECOND_GEN_GSM_900(0),
	SECOND_GEN_GSM_1800(1),
	TALK_FAMILY_GSM_900(2),
	TALK_FAMILY_GSM_1800(3),
	PRIME_SITE_GSM_900(4),
	PRIME_SITE_GSM_1800(5),
	TALK_FAMILY_GSM_1900(6),
	PRIME_SITE_GSM_1900(7),
	SECOND_GEN_GSM_1900(8),
	METRO_SITE_GSM_900(10),
	METRO_SITE_GSM_1800(11),
	METRO_SITE_GSM_1900(12),
	METRO_SITE_GSM_900_1800(13),
	IN_SITE_GSM_900(14),
	IN_SITE_GSM_1800(15),
	IN_SITE_GSM_1900(16),
	ULTR_SITE_GSM_900(17),
	ULTR_SITE_GSM_1800(18),
	ULTR_SITE_GSM_TDMA_1900(19),
	ULTR_SITE_GSM_900_1800(20),
	ULTR_SITE_GSM_TDMA_850(22),
	METRO_SITE_GSM_TDMA_850(24),
	ULTR_SITE_GSM_800_OR_1900(25),
	FLEXI_EDGE_GSM_900(26),
	FLEXI_EDGE_GSM_1800(27),
	FLEXI_EDGE_GSM_1900(28),
	FLEXI_EDGE_GSM_850(29),
	FLEXI_EDGE_GSM_900_1800(30),
	FLEXI_EDGE_GSM_800_1900(31),
	FLEXI_ME(32),
	FLEXI_ME_GSM(33),
	FLEXI_ME_WCDMA(37),
	FLEXI_FSME(40),
	FLEXI_FSME_GSM(41),
	FLEXI_FSME_WCDMA(42),
	FLEXI_COMPACT(45);
	
	/**
	 * The 0 initializer is always overwritten by the constructor, so each constant holds the code
	 * from its declaration.
	 */
	private int intBTSTypeEnum = 0;
	
	/**************************************************************
	 * Constructor to set enum int
	 * @param BTSTypeEnumVal
	 *************************************************************/
	BTSTypeEnum (int BTSTypeEnumVal) { intBTSTypeEnum = BTSTypeEnumVal; }	
	
	/**************************************************************
	 * @desc toString
	 *************************************************************/
	@Override
	public String toString() {
		// Yields the numeric code rather than the constant name, so FLEXI_ME prints as "32" in
		// logs and string concatenation.
		return Integer.toString(intBTSTypeEnum);
	}
	
	/**************************************************************
	 * @desc getValue
	 *************************************************************/	
	public int getValue()	{		
		return intBTSTypeEnum;		
	}
	
	/**************************************************************
	 * @desc get enum with enum value passed
	 * @param int val
	 * @return BTSTypeEnum object
	 * @throws EMException
	 *************************************************************/	
	public static BTSTypeEnum getBTSTypeEnum(int findBTSTypeEnumStr) throws EMException {
		BTSTypeEnum[] values = BTSTypeEnum.values();
		// Each code appears on only one constant, so the first match is the only one. For example,
		// 13 returns METRO_SITE_GSM_900_1800, while 9 falls through to the exception.
		for (BTSTypeEnum enumList : values) {
			if (enumList.getValue() == findBTSTypeEnumStr) { 
				return enumList; 
			}
		}
		throw new EMException("No enum const BTSTypeEnum." + findBTSTypeEnumStr);
	}
}
