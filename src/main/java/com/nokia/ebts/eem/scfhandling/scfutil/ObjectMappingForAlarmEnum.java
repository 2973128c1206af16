package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This is the Enum Class to represent the Object Mapping for Alarm.
 */
public enum ObjectMappingForAlarmEnum {
	OBJ_MAP_BCF("BCF"), OBJ_MAP_TRX("TRX");

	private String objectMappingForAlarmEnum = null;

	private ObjectMappingForAlarmEnum(String objectMappingForAlarmEnumStr) {
		objectMappingForAlarmEnum = objectMappingForAlarmEnumStr;
	}

	/**
	 * Returns "BCF" or "TRX", the strings the lookup below compares against.
	 */
	public String toString() {
		return objectMappingForAlarmEnum;
	}

	/**
	 * This function returns the ObjectMappingForAlarm object for a given
	 * String.
	 * 
	 * @param String
	 *            objectMappingForAlarmEnumType
	 * @return ObjectMappingForAlarmEnum
	 * @throws EMException
	 */
	public static ObjectMappingForAlarmEnum getObjectMappingForAlarmEnum(
			String objectMappingForAlarmEnumType) throws EMException {
		// The match ignores case, so "bcf" gives OBJ_MAP_BCF. A null argument matches nothing and
		// ends in the exception.
		ObjectMappingForAlarmEnum objectMappingForAlarm[] = values();
		for (ObjectMappingForAlarmEnum objectMappingForAlarmEnum : objectMappingForAlarm) {
			if (objectMappingForAlarmEnum.toString().equalsIgnoreCase(
					objectMappingForAlarmEnumType)) {
				return objectMappingForAlarmEnum;
			}
		}
		// If no constant matches, the message is the resource-bundle text followed by the
		// objectMappingForAlarm parameter name.
		throw new EMException(
				EMErrorCodes.XML_IO_OPERATION_FAILURE,
				SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
						+ RMODMoPnameValueEnum.OBJECT_MAPPING_FOR_ALARM.toString());

	}
}
