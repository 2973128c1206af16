package com.nokia.ebts.eem.transmission.util;

import com.nokia.ebts.eem.common.constants.ResourceBundleType;
import com.nokia.ebts.eem.common.exception.EMException;

/**
 * This class will provide SupportedFeatureTypeEnum enum type Enum
 */

public enum SupportedFeatureTypeEnum {
	DEFAULT_VAL(""),
	/**
	 * Labels are localised messages fetched when the enum class initialises, so toString returns
	 * translated text, not the constant name.
	 */
	TRANSMISSION(TransmissionUtilities.getMessage(ResourceBundleType.TRANSMISSION)),
	SYNCHRONIZATION(TransmissionUtilities.getMessage(ResourceBundleType.SYNCHRONIZATION)),
	SYNC_SOURCES(TransmissionUtilities.getMessage(ResourceBundleType.SYNC_SOURCES)),
	SYNC_PROTECTION(TransmissionUtilities.getMessage(ResourceBundleType.SYNC_PROTECTION)),
	SYNC_OUTPUT(TransmissionUtilities.getMessage(ResourceBundleType.SYNC_OUTPUT)),
	
	;
	private String strSupportedFeatureTypeEnum = null;
	
	/**
	* Constructor
	*
	* @param SupportedFeatureTypeEnumStr passes SupportedFeatureTypeEnum
	*/
	
	SupportedFeatureTypeEnum(String SupportedFeatureTypeEnumStr){
		strSupportedFeatureTypeEnum = SupportedFeatureTypeEnumStr;
	}
	
	/**
	 * To identify the string value of enum
	 *
	 * @see java.lang.Enum#toString()
	 */
	public String toString(){
		return strSupportedFeatureTypeEnum;
	}
	
	/**
	 * To get the Enum for the string
	 *
	 * @param findSupportedFeatureTypeEnumStr the SupportedFeatureTypeEnum string type to be converted to enum 
	 * @throws EMException if enum for string value not found
	 * @return SupportedFeatureTypeEnum SupportedFeatureTypeEnum enum type
	 */
	public static SupportedFeatureTypeEnum getSupportedFeatureTypeEnum(String findSupportedFeatureTypeEnumStr) throws EMException{
		// Matches the localised label case-insensitively and returns the first match in
		// declaration order. A string matching no label raises EMException.
		final SupportedFeatureTypeEnum[] values = SupportedFeatureTypeEnum.values();
		for(final SupportedFeatureTypeEnum enumList : values){
			if(enumList.toString().equalsIgnoreCase(findSupportedFeatureTypeEnumStr)){
				return enumList;
			}
		}
		throw new EMException("No enum const SupportedFeatureTypeEnum." + findSupportedFeatureTypeEnumStr);
	}

}
