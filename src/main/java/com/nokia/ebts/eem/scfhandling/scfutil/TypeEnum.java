package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * Class Name: TypeEnum Description: Input or output type
 */
public enum TypeEnum {

	INPUT("Input"), OUTPUT("Output");
	private String typeEnum = null;

	TypeEnum(String typeEnumStr) {
		this.typeEnum = typeEnumStr;
	}

	/**
	 * getTypeEnum matches input against this string, so changing a label changes which input it
	 * accepts.
	 */
	public String toString() {
		return typeEnum;
	}

	/**
	 * @param typeIdEnumType
	 *            string form of the type
	 * @return the matching TypeEnum
	 * @throws EMException
	 *             if no type matches
	 */
	public static TypeEnum getTypeEnum(String typeIdEnumType) throws EMException {
		TypeEnum typeIdEnum;
		TypeEnum sValues[] = TypeEnum.values();
		for (TypeEnum sEnum : sValues) {
			// This is an exact, case-sensitive match. Null or "input" matches nothing and reaches
			// the throw.
			if (sEnum.toString().equals(typeIdEnumType)) {
				typeIdEnum = sEnum;
				return typeIdEnum;
			}
		}
		throw new EMException(EMErrorCodes.XML_IO_OPERATION_FAILURE, SCFHandlingUtil.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND) + SMODMoPnameValueEnum.TYPE.toString());
	}
}
