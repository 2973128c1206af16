/*
 * Two-valued on/off state for equipment view elements; toString gives the constant's own name, and
 * getStateEnum maps true to ENABLED and false to DISABLED.
 */
package com.nokia.ebts.eem.transmission.transmissionmain.equipmentview;

public enum StateEnum {
	ENABLED("ENABLED"), DISABLED("DISABLED");

	private String strObjectTypeEnum = null;

	private StateEnum(String ObjectTypeEnumStr) {
		strObjectTypeEnum = ObjectTypeEnumStr;
	}

	@Override
	public String toString() {
		return strObjectTypeEnum;
	}

	public static StateEnum getStateEnum(boolean state) {
		if (state) {
			return ENABLED;
		} else {
			return DISABLED;
		}
	}
}
