/*
 * Lists the SSM state as Enabled or Disabled, with toString giving the display text and
 * getSsmStateEnum parsing it back.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

public enum SsmStateEnum {
	ENABLED("Enabled"), DISABLED("Disabled");;
	
	private String ssmStateEnum = null;
	
	private SsmStateEnum(String ssmStateEnumStr) {
		ssmStateEnum = ssmStateEnumStr;
	}
	
	public String toString() {
		return ssmStateEnum;
	}
	
	/**
	 * Case-insensitive, so "ENABLED" maps to ENABLED; no match throws IllegalArgumentException,
	 * and null throws NullPointerException.
	 */
	public static SsmStateEnum getSsmStateEnum(String ssmStateEnumType) {
		SsmStateEnum[] values = SsmStateEnum.values();
		for (SsmStateEnum ssmStateEnum : values) {
			if (ssmStateEnum.toString().equalsIgnoreCase(ssmStateEnumType))
				return ssmStateEnum;
		}
		throw new IllegalArgumentException("No enum const SsmStateEnum."
				+ ssmStateEnumType.toUpperCase());
	}

}
