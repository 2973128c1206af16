package com.nokia.ebts.eem.scfhandling.scfutil;

import com.nokia.ebts.eem.common.EMErrorCodes;
import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This enumeration class represents the EAC Id for EAC connection diagram.
 * 
 */
public enum EACIdEnum {
	
	eac_Id_1("1"),
	eac_Id_2("2"),
	eac_Id_3("3"),
	eac_Id_4("4"),
	eac_Id_5("5"),
	eac_Id_6("6"),
	eac_Id_7("7"),
	eac_Id_8("8");

	/**
	 * EAC Id Enum for EAC Connection diagram.
	 */
	private String eacIdEnum = null;

	/**
	 * EacIdEnum initialization from string constructor.
	 * 
	 * @param eacIdEnumStr
	 *            string parameter to initialize EacIdEnum.
	 */
	private EACIdEnum(String eacIdEnumStr) {
		eacIdEnum = eacIdEnumStr;
	}

	/*
	 * (non-Javadoc)
	 * 
	 * @see java.lang.Object#toString()
	 */
	@Override
	public String toString() {
		// Returns the digit label, not the constant name, so valueOf cannot parse it back.
		return eacIdEnum;
	}

	/**
	 * This method returns EacIdEnum of given string representation.
	 * 
	 * @param eacIdEnumType
	 *            - string representation of EacIdEnum.
	 * @return EacIdEnum enum.
	 * @throws EMException
	 *             - if not able to get EacIdEnum enum.
	 */
	public static EACIdEnum getEacIdEnum(String eacIdEnumType) throws EMException{
		
		// Only "1" to "8" match. Any other text, such as "0" or "9", and null as well, throws
		// EMException naming EAC_ID.
		EACIdEnum[] values = EACIdEnum.values();
		
		for (EACIdEnum eacIdEnum : values) {
			if (eacIdEnum.toString().equalsIgnoreCase(eacIdEnumType)) {
				return eacIdEnum;
			}
		}
		// throw checked exception if nothing is found
		throw new EMException(
				EMErrorCodes.XML_IO_OPERATION_FAILURE,
				SCFHandlingUtil
						.getFromResourceBundle(ResourceBundleType.SCF_VAL_INV_VALUE_FOUND)
						+ SMODMoPnameValueEnum.EAC_ID.toString());
	}
}
