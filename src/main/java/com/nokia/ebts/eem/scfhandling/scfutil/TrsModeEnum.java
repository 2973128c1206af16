package com.nokia.ebts.eem.scfhandling.scfutil;

/**
 * Each constant carries the transmission mode string that toString returns.
 */
public enum TrsModeEnum {

	TRS_MODE_1("PWE"), TRS_MODE_2("TDM"), TRS_MODE_3("PWE_relay"), TRS_MODE_4(
			"PAoPSN"), TRS_MODE_5("PAoPSN_relay"), TRS_MODE_6("PAoTDM");

	private String trsModeEnum = null;

	private TrsModeEnum(String trsModeEnumStr) {
		trsModeEnum = trsModeEnumStr;
	}

	@Override
	public String toString() {
		return trsModeEnum;
	}

	/**
	 * Returns enum constant for trs mode type.
	 * 
	 * @see java.lang.Enum#valueOf(Class, String)
	 * @throws IllegalArgumentException
	 *             if type is invalid
	 */
	public static TrsModeEnum getTrsModeEnum(String trsModeEnumType) {
		// Matching ignores case, so "pwe_RELAY" returns TRS_MODE_3. A null argument matches
		// nothing and then fails on toUpperCase with NullPointerException.
		for (TrsModeEnum trsModeEnum : TrsModeEnum.values()) {
			if (trsModeEnum.toString().equalsIgnoreCase(trsModeEnumType)) {
				return trsModeEnum;
			}
		}
		// match not found, throw exception
		throw new IllegalArgumentException("No enum const TrsModeEnum."
				+ trsModeEnumType.toUpperCase());
	}
}
