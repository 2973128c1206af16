/*
 * Maps the instance id strings "0" to "8" onto enum constants, and toString gives that string
 * back.
 */
package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

public enum InstanceIdEnum {
	
	INSTANCE_0("0"), INSTANCE_1("1"), INSTANCE_2("2"), INSTANCE_3("3"), INSTANCE_4("4"), INSTANCE_5("5"), INSTANCE_6("6"), INSTANCE_7("7"), INSTANCE_8("8");
		
	InstanceIdEnum(String instanceIdEnumStr) {
		this.instanceIdEnum = instanceIdEnumStr;
	}

	private String instanceIdEnum = null;

	public String toString() {
		return instanceIdEnum;
	}
	
	/**
	 * Returns the first constant whose string equals the argument, ignoring case, so "3" gives
	 * INSTANCE_3. "9", "" or null match none and raise an EMException whose message comes only
	 * from the resource bundle.
	 */
	public static InstanceIdEnum getInstanceIdEnum(String instanceIdEnumType) throws EMException {

		for (InstanceIdEnum instanceIdEnum : InstanceIdEnum.values()) {
			if (instanceIdEnum.toString().equalsIgnoreCase(instanceIdEnumType)) {
				return instanceIdEnum;
			}
		}
		
		throw new EMException(SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND));

	}

}
